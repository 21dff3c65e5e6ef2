/*
 * Reads the saved coins once, when the screen is created, and starts the stake at the shared
 * Constants.stake, showing both. The plus and minus buttons hand a signed step to
 * StakeClickListener, and canStake checks a stake against the coins read here. Ads load only while
 * Constants.isAdDisabled is false.
 */
package priledex.demo.com.rummy;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import priledex.demo.com.rummy.helper.Constants;
import priledex.demo.com.rummy.helper.SharedPrefHelper;
import unnamed.CloseScreenClickListener;
import unnamed.StakeClickListener;
import unnamed.StakeNextClickListener;

/**
 * The stake screen: the player's coins, the stake for the next match (raised and lowered in steps within the
 * coins), then on to the opponents.
 */
public class PlaySubActivity extends AppCompatActivity {

    /**
     * Given to the plus button's listener as +STEP and to the minus button's as -STEP.
     */
    public static final long STEP = 100;

    @BindView(R.id.imgback)
    public ImageView imgback;
    @BindView(R.id.imgnext)
    public RelativeLayout imgnext;
    @BindView(R.id.imgminus)
    public RelativeLayout imgminus;
    @BindView(R.id.imgplus)
    public RelativeLayout imgplus;
    @BindView(R.id.txtcoins)
    public TextView txtcoins;
    @BindView(R.id.lblpcoins)
    public TextView lblpcoins;
    @BindView(R.id.adView)
    public AdView adView;
    @BindView(R.id.btnclose)
    public LinearLayout btnclose;

    /**
     * Snapshot of the saved coins taken in onCreate; a later change to the stored value isn't seen
     * until the screen is created again.
     */
    public long coins;
    public long stake;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_sub);
        ButterKnife.bind(this);
        if (!Constants.isAdDisabled) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }
        else
        {
            // With ads off, the banner is removed from the layout and frees its space instead of
            // staying blank.
            adView.setVisibility(View.GONE);
        }
        // setClipToOutline exists only from API 21, so older devices show the image unclipped.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ){
            imgback.setClipToOutline(true);
        }

        // A player with no saved coins reads 0 here.
        coins = new SharedPrefHelper(this).getLongValue("coins");
        txtcoins.setText(String.valueOf(coins));
        stake = Constants.stake;
        lblpcoins.setText(String.valueOf(stake));

        imgplus.setOnClickListener(new StakeClickListener(this, STEP));
        imgminus.setOnClickListener(new StakeClickListener(this, -STEP));
        imgnext.setOnClickListener(new StakeNextClickListener(this));
        btnclose.setOnClickListener(new CloseScreenClickListener(this));
    }

    /**
     * A stake above the player's coins is refused with a message.
     */
    public boolean canStake(long value) {
        // Equal is allowed: with 300 coins a stake of 300 passes, and 301 is refused with the
        // message.
        if (value <= coins) {
            return true;
        }
        Toast.makeText(this, "Not enough coins for a stake of " + value, Toast.LENGTH_SHORT).show();
        return false;
    }
}
