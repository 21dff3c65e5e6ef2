package priledex.demo.com.rummy;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import priledex.demo.com.rummy.helper.Constants;
import quanorel.Ads;
import quavoto.RummyView;
import rummy.Jogo;
import unnamed.BateRunnable;

/**
 * The card table: a round of four seats (the player and three AI opponents) on a RummyView that fills the screen.
 */
public class RummyIndiano extends AppCompatActivity {

    public Jogo jogo;
    public RummyView view;
    public Ads ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pot below counts four stakes. For example, a stake of 100 gives a pot of 400.
        jogo = new Jogo(RummyView.players);
        // The pot holds the four seats' stakes.
        jogo.pote = (int) (4 * Constants.stake);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        view = new RummyView(this, jogo, metrics.widthPixels, metrics.heightPixels, 13, null, null, null);
        setContentView(view.getView());
        // BateRunnable reads jogo and view from this activity, so both are set before it is
        // created.
        view.runBate = new BateRunnable(this);
        ads = new Ads(this, "rummy");
    }

    @Override
    protected void onDestroy() {
        // The ads and the view are released before super.onDestroy(), while the activity is still
        // whole.
        ads.terminate();
        view.finish();
        super.onDestroy();
    }
}
