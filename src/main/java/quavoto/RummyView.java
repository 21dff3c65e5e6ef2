/*
 * Builds and holds the on-screen table for a card game, on top of the game state and layout values
 * of JogoDimens. The constructor does all setup in one pass. It reads preferences and sizes the
 * cards from the screen width. It then loads bitmaps through ImageLoader and stacks the table
 * image, a points label and a hidden panel with an alert icon, text and OK button inside base.
 * Finally it creates one face-down ImageView per card, keyed in map, and starts two background
 * tasks. Callers put getView's root on screen. Later changes go back through the superclass by way
 * of refresh, reset and setDimens.
 */
package quavoto;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import rummy.Carta;
import rummy.Jogo;
import rummy.JogoDimens;

import quanorel.ImageLoader;

import unnamed.AjeitaAlertClickListener;
import unnamed.AjeitaOkClickListener;
import unnamed.StartupTask;
import unnamed.DelayedRefreshTask;
import unnamed.DimensRefreshTask;
import unnamed.CardTouchListener;

import priledex.demo.com.rummy.R;

public class RummyView extends JogoDimens {

    public ImageView im_ajeita_alerta;
    public int pontos_show = 0;
    public boolean isCalculating = false;

	public ImageLoader images;

    public static boolean[] players = {false,true,true,true};

	public static int MAX_PONTOS = 400;

	public int cartaW;
	public int cartaH;
	public int tinyCardHeight;
	public int tinyCardWidth;
	public int smallCardHeight;
	public int smallCardWidth;

	public LinearLayout bottomBar;
    public ImageView table;
	public TextView pontos;
	public Handler handler;
	public RelativeLayout base,root;

    /**
     * Maps each card to the ImageView drawn for it; the constructor adds one entry for each card
     * from getCartas.
     */
    public Map<Carta, ImageView> map = new HashMap<>();
    public float scale = 1;

	public ImageView bgImage;
	public LinearLayout layoutajeita;

    public SharedPreferences prefs;

	public RummyView(Context ctx, Jogo j,int width,int height,int cartas,String[] points,int[] lastints,String msg) {
		super(j);
		this.width = width;
		this.height = height;

        prefs = ctx.getSharedPreferences("PREFS_PRIVATE",Context.MODE_PRIVATE);
        // Writes primeirarummy as false on the first run; later runs read false and skip the
        // write.
        if(prefs.getBoolean("primeirarummy",true)){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("primeirarummy",false);
            editor.apply();
        }
        if(jogo.getMao(jogo.getVez()).isAi()){
            j.setRefresh(true);
        }

        bgImage = new ImageView(ctx);
        bgImage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));

        map = new HashMap<>();

		handler = new Handler();

		root = new RelativeLayout(ctx);
		root.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
		base = new RelativeLayout(ctx);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // Negative right and bottom margins let base extend 1000 px past root's right and bottom
        // edges.
        params.setMargins(0,0,-1000,-1000);
		base.setLayoutParams(params);
		root.addView(base);

        bottomBar = new LinearLayout(ctx);
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,10);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomBar.setLayoutParams(params);
		root.addView(bottomBar);

        LinearLayout ll = new LinearLayout(ctx);
        ll.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
        ll.setGravity(Gravity.NO_GRAVITY);
        root.addView(ll);

		// Card width is width/6.3, and the height divides that by 0.7134146: width 1260 gives 200
		// x 280 (280.3 truncated).
		cartaW = (int) ((width * 1f) / 6.3f);
		cartaH = (int) ((cartaW * 1f) / 0.7134146f);

        smallCardWidth = ((int) ((width * 1f) / 9.0f));
        smallCardHeight = (int) (smallCardWidth / 0.7134146f);

        tinyCardWidth = ((int) ((width * 1f) / 10.0f));
        tinyCardHeight = (int) (tinyCardWidth / 0.7134146f);

        //scale
        float f = 1;
        // The cards preference picks a factor: 0 gives 0.7, 1 gives 0.78, 2 gives 0.86, 3 gives
        // 0.93, and any other value keeps 1. With width 1260 and preference 0 the card becomes 140
        // x 196. The small and tiny sizes are computed before this step, so the factor does not
        // apply to them.
        int preference = prefs.getInt("cards",0);
        if(preference == 0){
            f = 0.7f;
        } else if(preference == 1){
            f = 0.78f;
        } else if(preference == 2){
            f = 0.86f;
        } else if(preference == 3){
            f = 0.93f;
        }
        cartaW = (int)(cartaW*f);
        cartaH = (int)(cartaH*f);

		// Calls the four-argument setDimens inherited from JogoDimens, not the two-argument one
		// below, so no refresh is posted here.
		setDimens(width, height, cartaW, cartaH);

        images = new ImageLoader();
        images.load(width,height,cartaW,cartaH,
                smallCardWidth,smallCardHeight,tinyCardWidth,tinyCardHeight,ctx);

        table = new ImageView(ctx);
		table.setImageBitmap(images.mesa);
		RelativeLayout.LayoutParams mp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The table is centered horizontally, and centered vertically then shifted down by a
		// quarter card height: height 720, a table 600 tall and cartaH 196 give (98 + 120) / 2 =
		// 109.
		mp.leftMargin = (width-images.mesa.getWidth())/2;
		mp.topMargin = (int)((cartaH/2)+(height-images.mesa.getHeight()))/2;
		table.setLayoutParams(mp);
		base.addView(table);

        pontos = new TextView(ctx);
        pontos.setTextColor(Color.BLACK);
        pontos.setTextSize(12);
        pontos.setBackgroundColor(Color.argb(190, 255, 255, 255));
        pontos.setPadding(8, 8, 8, 8);
        RelativeLayout.LayoutParams pp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        pp.bottomMargin = (int)(cartaH*1.5f);
        pontos.setLayoutParams(pp);
        base.addView(pontos);

        layoutajeita = new LinearLayout(ctx);
        layoutajeita.setOrientation(LinearLayout.VERTICAL);

        im_ajeita_alerta = new ImageView(ctx);
        im_ajeita_alerta.setImageResource(R.drawable.alert);
        im_ajeita_alerta.setAdjustViewBounds(true);
        im_ajeita_alerta.setMaxWidth(width/15);
        im_ajeita_alerta.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        im_ajeita_alerta.setVisibility(View.INVISIBLE);
        layoutajeita.addView(im_ajeita_alerta);
        im_ajeita_alerta.setOnClickListener(new AjeitaAlertClickListener(this,ctx));

        TextView b1 = new TextView(ctx);
        b1.setTextSize(12);
        b1.setText(ctx.getResources().getString(R.string.orderyour));
        b1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layoutajeita.addView(b1);
        Button b = new Button(ctx);
        b.setText("Ok!");
        b.setOnClickListener(new AjeitaOkClickListener(this));
        layoutajeita.addView(b);
        layoutajeita.setGravity(Gravity.CENTER);
		layoutajeita.setVisibility(View.INVISIBLE);
		base.addView(layoutajeita);
		layoutajeita.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        refresh();

        // Each card starts showing the back bitmap rotated 90 degrees, and getTouch binds its
        // touch handler to that card.
        for(Carta c:getCartas()){
            ImageView im = new ImageView(ctx);
            im.setImageBitmap(images.carta_fundo);
            im.setRotation(90);
            im.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
            base.addView(im);
            map.put(c, im);
            im.setOnTouchListener(getTouch(c));
        }
        new Thread(new StartupTask(this)).start();

		int r = (int)(width/8);
			
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(r, r, 0, 0);
		
		new Thread(new DelayedRefreshTask(this)).start();
	}

    /**
     * Returns false when the view has no drawable, or holds a BitmapDrawable with a different
     * bitmap; any other kind of drawable counts as the same. Bitmaps are compared by reference.
     */
    public boolean isTheSame(ImageView image, Bitmap newImageBitmap) {
        Drawable drawable = image.getDrawable();
        boolean sameImage = drawable!=null;
        if (sameImage && drawable instanceof BitmapDrawable) {
            sameImage = ((BitmapDrawable)drawable).getBitmap() == newImageBitmap;
        }
        return sameImage;
    }

    public long pegaDescarteTime = 0;

	public void refresh(){
		super.refresh(false);
	}

	/**
	 * Scales by screen density and adds 0.5 before truncating, to round: 11 dp at density 1.5
	 * gives 16.5 + 0.5 = 17 px.
	 */
	public static int dip2px(Context ctx,float dipValue) {
		final float scale = ctx.getResources().getDisplayMetrics().density;
		return (int)(dipValue * scale + 0.5f);
	}

	/**
	 * This class's cartaW and cartaH hide the superclass fields, so they are copied into the
	 * superclass's fields here. The refresh task is posted to handler, which runs it later on the
	 * thread that built this view.
	 */
	public void setDimens(int width,int height){
		int x = cartaW;
		int y = cartaH;
		this.width = width;
		this.height = height;
		super.cartaH = y;
		super.cartaW = x;
		handler.post(new DimensRefreshTask(this));
	}

	public View.OnTouchListener getTouch(Carta c){
		return new CardTouchListener(this,c);
	}

	public RelativeLayout getView(){
		return root;
	}

	public int getWidth(){
		return width;
	}

	public int getHeight(){
		return height;
	}

	public void finish(){
		jogo.isRunning = false;
	}

	@Override
	public void reset(){
		super.reset();
		refresh();
	}

}
