package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import priledex.demo.com.rummy.MainActivity;
import priledex.demo.com.rummy.R;

/**
 * Puts the table picture, scaled to the menu's size, behind the main menu and keeps it in MainActivity.fundo.
 */
public class BackgroundLoader implements Runnable {
    public final MainActivity activity;
    public final View view;

    public BackgroundLoader(MainActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        // Width and height are at least 1, because a view not yet laid out reports 0.
        MainActivity.fundo = new BitmapDrawable(activity.getResources(), LogMessageBuilder.decodeScaledBitmap(activity,
                R.drawable.classicm3, Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), true));
        // The same drawable is kept in the static field MainActivity.fundo.
        view.setBackground(MainActivity.fundo);
    }
}
