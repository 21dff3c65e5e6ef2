/*
 * Fills public Bitmap fields from drawable resources in one call to load. It picks a table image
 * and a card back from the saved "mesa" and "card" preferences, loads four icons at a full and a
 * small size, and loads 53 card faces. Every bitmap is null until load has run, and each call
 * decodes the images again for the sizes passed in. Card-sized images go through
 * LogMessageBuilder.decodeScaledBitmap; the table is decoded at full size and then scaled with
 * Bitmap.createScaledBitmap.
 */
package quanorel;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import unnamed.LogMessageBuilder;

import priledex.demo.com.rummy.R;

public class ImageLoader {
    /**
     * The index is 13 times the group plus the position in a, 2 to 10, j, q, k, with groups taken
     * from resources starting c, p, o and e; for example cartas[14] comes from p2. Index 52 holds
     * coringa.
     */
    public Bitmap[] cartas = new Bitmap[53];
    public Bitmap carta_fundo, mesa;
    /**
     * Each name without a trailing s is sized from cartaH, and the same name with s is the copy
     * sized from smallCardHeight.
     */
    public Bitmap fsr,fsrs,fsn, fsns, fsno ,fsnos,fso,fsos;

    /**
     * The width argument sets the table size, cartaW and cartaH set the back and faces, and the
     * two heights set the icon sizes.
     */
    public void load(int width,int height,int cartaW,int cartaH,int smallCardWidth,int smallCardHeight,int tinyCardWidth,int tinyCardHeight,Context context){
        // Both choices come from the same PREFS_PRIVATE preferences that Ads and RecompensaDiaria
        // open.
        SharedPreferences prefs = context.getSharedPreferences("PREFS_PRIVATE",Context.MODE_PRIVATE);
        // Only 0, 1 and 2 select a table; any other saved value leaves mesa as it was, which is
        // null on the first call.
        int tipo = (prefs.getInt("mesa",0));
        if (tipo == 0){
            // The table is 4/5 of width wide and slightly taller than width. For
            // example, with a width of 1000 the size is 800 × 1001.
            mesa = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.classicm3),width*4/5,width*5408/5400,false);
        }
        else if (tipo == 1){
            // Same size as option 0; only the drawable differs.
            mesa = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.classicm2),width*4/5,width*5408/5400,false);
        }
        else if (tipo == 2){
            // Third table option, sized like the other two.
            mesa = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.classicm1),width*4/5,width*5408/5400,false);
        }

        // The card back choice also runs 0 to 2, and other values leave carta_fundo unchanged. The
        // back is decoded at the full card size, cartaW by cartaH.
        int background_id = (prefs.getInt("card",0));
        if (background_id == 0){
            carta_fundo = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.classic,cartaW,cartaH,false);
        }
        else if (background_id == 1){
            carta_fundo = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.classicc1a,cartaW,cartaH,false);
        }
        else if (background_id == 2){
            carta_fundo = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.classicc3c,cartaW,cartaH,false);
        }

        // Each suit icon is loaded at two sizes, one from cartaH and one from smallCardHeight
        // (the "s" variant), keeping the 5012:4200 ratio. For example, with a width of 390 the
        // size is 501 × 420.
        fsr = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.fsr,(cartaH*5012/3900),(cartaH*14/13),false);
        // The small copy uses the same formulas with smallCardHeight. For a height of 130 it is
        // 130*5012/3900 = 167 wide and 130*14/13 = 140 high, truncated once after the
        // multiplication.
        fsrs = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.fsr,(smallCardHeight*5012/3900),(smallCardHeight*14/13),false);
        // Both sides of every icon depend only on a card height, so cartaW and smallCardWidth do
        // not change the icon sizes.
        fsn = LogMessageBuilder.decodeScaledBitmap(context, R.drawable.fsn, (cartaH*5012/3900), (cartaH*14/13), false);
        fsns = LogMessageBuilder.decodeScaledBitmap(context, R.drawable.fsn, (smallCardHeight*5012/3900), (smallCardHeight*14/13), false);
        // fsno uses its own drawable with the same two sizes as the other icons.
        fsno = LogMessageBuilder.decodeScaledBitmap(context, R.drawable.fsno, (cartaH*5012/3900), (cartaH*14/13), false);
        fsnos = LogMessageBuilder.decodeScaledBitmap(context, R.drawable.fsno, (smallCardHeight*5012/3900), (smallCardHeight*14/13), false);
        fso = LogMessageBuilder.decodeScaledBitmap(context, R.drawable.fso, (cartaH*5012/3900), (cartaH*14/13), false);
        fsos = LogMessageBuilder.decodeScaledBitmap(context, R.drawable.fso, (smallCardHeight*5012/3900), (smallCardHeight*14/13), false);


        // Faces use cartaW by cartaH directly, so faces and the back come out the same size.
        cartas[0] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.ca,cartaW,cartaH,false);
        cartas[1] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c2,cartaW,cartaH,false);
        cartas[2] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c3,cartaW,cartaH,false);
        cartas[3] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c4,cartaW,cartaH,false);
        cartas[4] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c5,cartaW,cartaH,false);
        cartas[5] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c6,cartaW,cartaH,false);
        cartas[6] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c7,cartaW,cartaH,false);
        cartas[7] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c8,cartaW,cartaH,false);
        cartas[8] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c9,cartaW,cartaH,false);
        cartas[9] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.c10,cartaW,cartaH,false);
        cartas[10] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.cj,cartaW,cartaH,false);
        cartas[11] =  LogMessageBuilder.decodeScaledBitmap(context,R.drawable.cq,cartaW,cartaH,false);
        cartas[12] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.ck,cartaW,cartaH,false);
        // The second group of 13 begins here, at index 13.
        cartas[13] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.pa,cartaW,cartaH,false);
        cartas[14] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p2,cartaW,cartaH,false);
        cartas[15] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p3,cartaW,cartaH,false);
        cartas[16] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p4,cartaW,cartaH,false);
        cartas[17] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p5,cartaW,cartaH,false);
        cartas[18] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p6,cartaW,cartaH,false);
        cartas[19] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p7,cartaW,cartaH,false);
        cartas[20] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p8,cartaW,cartaH,false);
        cartas[21] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p9,cartaW,cartaH,false);
        cartas[22] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.p10,cartaW,cartaH,false);
        cartas[23] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.pj,cartaW,cartaH,false);
        cartas[24] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.pq,cartaW,cartaH,false);
        cartas[25] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.pk,cartaW,cartaH,false);
        // The third group of 13 begins at index 26.
        cartas[26] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.oa,cartaW,cartaH,false);
        cartas[27] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o2,cartaW,cartaH,false);
        cartas[28] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o3,cartaW,cartaH,false);
        cartas[29] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o4,cartaW,cartaH,false);
        cartas[30] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o5,cartaW,cartaH,false);
        cartas[31] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o6,cartaW,cartaH,false);
        cartas[32] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o7,cartaW,cartaH,false);
        cartas[33] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o8,cartaW,cartaH,false);
        cartas[34] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o9,cartaW,cartaH,false);
        cartas[35] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.o10,cartaW,cartaH,false);
        cartas[36] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.oj,cartaW,cartaH,false);
        cartas[37] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.oq,cartaW,cartaH,false);
        cartas[38] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.ok,cartaW,cartaH,false);
        // The fourth group of 13 begins at index 39.
        cartas[39] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.ea,cartaW,cartaH,false);
        cartas[40] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e2,cartaW,cartaH,false);
        cartas[41] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e3,cartaW,cartaH,false);
        cartas[42] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e4,cartaW,cartaH,false);
        cartas[43] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e5,cartaW,cartaH,false);
        cartas[44] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e6,cartaW,cartaH,false);
        cartas[45] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e7,cartaW,cartaH,false);
        cartas[46] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e8,cartaW,cartaH,false);
        cartas[47] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e9,cartaW,cartaH,false);
        cartas[48] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.e10,cartaW,cartaH,false);
        cartas[49] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.ej,cartaW,cartaH,false);
        cartas[50] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.eq,cartaW,cartaH,false);
        cartas[51] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.ek,cartaW,cartaH,false);
        // The last slot, 52, holds the single coringa image, which is why the array has 53
        // entries.
        cartas[52] = LogMessageBuilder.decodeScaledBitmap(context,R.drawable.coringa,cartaW,cartaH,false);


    }
}
