package quanorel;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import unnamed.LogMessageBuilder;

import priledex.demo.com.rummy.R;

public class ImageLoader {
    /**
     * Indices 0–51 are four suits of 13 cards in the order A, 2–10, J, Q, K. Index 52 is the joker
     * image, which matches Carta id 52.
     */
    public Bitmap[] cartas = new Bitmap[53];
    public Bitmap carta_fundo, mesa;
    public Bitmap fsr,fsrs,fsn, fsns, fsno ,fsnos,fso,fsos;

    public void load(int args_width,int HSPACE,int x10,int BACK_WIDTH,int BACK_HEIGHT,int DROPZONE_WIDTH,int TURNDSPACEV,int TURNDSPACE,Context context){
        SharedPreferences prefs = context.getSharedPreferences("PREFS_PRIVATE",Context.MODE_PRIVATE);
        // The table background depends on the saved "mesa" preference. Any value other than 0, 1
        // or 2 leaves mesa null.
        int tipo = (prefs.getInt("mesa",0));
        if (tipo == 0){
            // The table is 4/5 of args_width wide and slightly taller than args_width. For
            // example, with a width of 1000 the size is 800 × 1001.
            mesa = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.classicm3),args_width*4/5,args_width*5408/5400,false);
        }
        else if (tipo == 1){
            mesa = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.classicm2),args_width*4/5,args_width*5408/5400,false);
        }
        else if (tipo == 2){
            mesa = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.classicm1),args_width*4/5,args_width*5408/5400,false);
        }

        // The card back depends on the saved "card" preference. Any value other than 0, 1 or 2
        // leaves carta_fundo null.
        int background_id = (prefs.getInt("card",0));
        if (background_id == 0){
            carta_fundo = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.classic,x10,BACK_WIDTH,false);
        }
        else if (background_id == 1){
            carta_fundo = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.classicc1a,x10,BACK_WIDTH,false);
        }
        else if (background_id == 2){
            carta_fundo = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.classicc3c,x10,BACK_WIDTH,false);
        }

        // Each suit icon is loaded at two sizes, one from BACK_WIDTH and one from DROPZONE_WIDTH
        // (the "s" variant), keeping the 5012:4200 ratio. For example, with a width of 390 the
        // size is 501 × 420.
        fsr = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.fsr,(BACK_WIDTH*5012/3900),(BACK_WIDTH*14/13),false);
        fsrs = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.fsr,(DROPZONE_WIDTH*5012/3900),(DROPZONE_WIDTH*14/13),false);
        fsn = LogMessageBuilder.decodeScaledBitmap(context, R.drawable.fsn, (BACK_WIDTH*5012/3900), (BACK_WIDTH*14/13), false);
        fsns = LogMessageBuilder.decodeScaledBitmap(context, R.drawable.fsn, (DROPZONE_WIDTH*5012/3900), (DROPZONE_WIDTH*14/13), false);
        fsno = LogMessageBuilder.decodeScaledBitmap(context, R.drawable.fsno, (BACK_WIDTH*5012/3900), (BACK_WIDTH*14/13), false);
        fsnos = LogMessageBuilder.decodeScaledBitmap(context, R.drawable.fsno, (DROPZONE_WIDTH*5012/3900), (DROPZONE_WIDTH*14/13), false);
        fso = LogMessageBuilder.decodeScaledBitmap(context, R.drawable.fso, (BACK_WIDTH*5012/3900), (BACK_WIDTH*14/13), false);
        fsos = LogMessageBuilder.decodeScaledBitmap(context, R.drawable.fso, (DROPZONE_WIDTH*5012/3900), (DROPZONE_WIDTH*14/13), false);


        cartas[0] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.ca,x10,BACK_WIDTH,false);
        cartas[1] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c2,x10,BACK_WIDTH,false);
        cartas[2] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c3,x10,BACK_WIDTH,false);
        cartas[3] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c4,x10,BACK_WIDTH,false);
        cartas[4] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c5,x10,BACK_WIDTH,false);
        cartas[5] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c6,x10,BACK_WIDTH,false);
        cartas[6] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c7,x10,BACK_WIDTH,false);
        cartas[7] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c8,x10,BACK_WIDTH,false);
        cartas[8] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c9,x10,BACK_WIDTH,false);
        cartas[9] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c10,x10,BACK_WIDTH,false);
        cartas[10] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.cj,x10,BACK_WIDTH,false);
        cartas[11] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.cq,x10,BACK_WIDTH,false);
        cartas[12] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.ck,x10,BACK_WIDTH,false);
        cartas[13] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.pa,x10,BACK_WIDTH,false);
        cartas[14] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p2,x10,BACK_WIDTH,false);
        cartas[15] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p3,x10,BACK_WIDTH,false);
        cartas[16] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p4,x10,BACK_WIDTH,false);
        cartas[17] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p5,x10,BACK_WIDTH,false);
        cartas[18] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p6,x10,BACK_WIDTH,false);
        cartas[19] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p7,x10,BACK_WIDTH,false);
        cartas[20] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p8,x10,BACK_WIDTH,false);
        cartas[21] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p9,x10,BACK_WIDTH,false);
        cartas[22] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p10,x10,BACK_WIDTH,false);
        cartas[23] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.pj,x10,BACK_WIDTH,false);
        cartas[24] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.pq,x10,BACK_WIDTH,false);
        cartas[25] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.pk,x10,BACK_WIDTH,false);
        cartas[26] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.oa,x10,BACK_WIDTH,false);
        cartas[27] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o2,x10,BACK_WIDTH,false);
        cartas[28] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o3,x10,BACK_WIDTH,false);
        cartas[29] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o4,x10,BACK_WIDTH,false);
        cartas[30] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o5,x10,BACK_WIDTH,false);
        cartas[31] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o6,x10,BACK_WIDTH,false);
        cartas[32] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o7,x10,BACK_WIDTH,false);
        cartas[33] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o8,x10,BACK_WIDTH,false);
        cartas[34] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o9,x10,BACK_WIDTH,false);
        cartas[35] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o10,x10,BACK_WIDTH,false);
        cartas[36] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.oj,x10,BACK_WIDTH,false);
        cartas[37] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.oq,x10,BACK_WIDTH,false);
        cartas[38] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.ok,x10,BACK_WIDTH,false);
        cartas[39] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.ea,x10,BACK_WIDTH,false);
        cartas[40] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e2,x10,BACK_WIDTH,false);
        cartas[41] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e3,x10,BACK_WIDTH,false);
        cartas[42] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e4,x10,BACK_WIDTH,false);
        cartas[43] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e5,x10,BACK_WIDTH,false);
        cartas[44] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e6,x10,BACK_WIDTH,false);
        cartas[45] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e7,x10,BACK_WIDTH,false);
        cartas[46] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e8,x10,BACK_WIDTH,false);
        cartas[47] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e9,x10,BACK_WIDTH,false);
        cartas[48] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e10,x10,BACK_WIDTH,false);
        cartas[49] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.ej,x10,BACK_WIDTH,false);
        cartas[50] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.eq,x10,BACK_WIDTH,false);
        cartas[51] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.ek,x10,BACK_WIDTH,false);
        cartas[52] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.coringa,x10,BACK_WIDTH,false);


    }
}
