/*
 * Shows the player's own picture from "rummy_prefs" and sets up a banner ad and an interstitial
 * ad. When the network is up, it requests one random page of popular data from the API, and the
 * response goes to PopularDataCallback. A progress dialog that cannot be cancelled is shown while
 * that request is pending. startTimers runs three countdowns of different lengths, one for each
 * player slot. The static fields are replaced on each onCreate.
 */
package priledex.demo.com.rummy;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.Random;

import unnamed.PlayersCloseClickListener;
import unnamed.PlayerSelectClickListener;
import unnamed.PopularDataCallback;
import unnamed.Player1CountdownTimer;
import unnamed.Player2CountdownTimer;
import unnamed.Player3CountdownTimer;

import priledex.demo.com.rummy.helper.Constants;
import priledex.demo.com.rummy.helper.IsNetworkConnection;
import priledex.demo.com.rummy.helper.MyBilling;
import priledex.demo.com.rummy.helper.SharedPrefHelper;
import priledex.demo.com.rummy.pojo.Result;
import priledex.demo.com.rummy.retrofit.ApiUtils;

public class PlayersActivity extends AppCompatActivity {

    @BindView(R.id.imgback)
    public ImageView imgback;
    @BindView(R.id.imgbtnplay)
    public RelativeLayout imgbtnplay;
    @BindView(R.id.adView)
    public AdView adView;
    @BindView(R.id.btnclose)
    public LinearLayout btnclose;
    @BindView(R.id.imgme)
    public CircularImageView imgme;
    @BindView(R.id.imgplayer1)
    public CircularImageView imgplayer1;
    @BindView(R.id.imgplayer2)
    public CircularImageView imgplayer2;
    @BindView(R.id.imgplayer3)
    public CircularImageView imgplayer3;
    @BindView(R.id.progress2)
    public ProgressBar progress2;
    @BindView(R.id.progress3)
    public ProgressBar progress3;
    @BindView(R.id.progress1)
    public ProgressBar progress1;

    public static MyBilling mb;
    public static SharedPreferences sp;
    public static SharedPrefHelper dataProcessor;

    public static InterstitialAd mInterestialad;

    public ArrayList<Result> results = new ArrayList<>();

    /**
     * Kept as fields so the running countdowns can still be reached after they start.
     */
    public CountDownTimer timer1, timer2, timer3;

    public ProgressDialog progressDialog;

    /**
     * onCreate reassigns this to a random page before the request URL is built.
     */
    public int pageNo = 1;

    public String apiUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_players);
        ButterKnife.bind(this);
        mb=new MyBilling(this);
        mb.onCreate();
        if (!Constants.isAdDisabled) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }
        else
        {
            adView.setVisibility(View.GONE);
        }

        sp = this.getSharedPreferences("rummy_prefs", Context.MODE_PRIVATE);
        dataProcessor = new SharedPrefHelper(this);
        if(sp.contains("playername")){
            Bitmap bitmapIcon = BitmapFactory.decodeFile(dataProcessor.getString("playerimg"));
            imgme.setImageBitmap(bitmapIcon);
        }
        else {
            imgme.setImageResource(R.drawable.add_player_img);
        }

        // The interstitial is created and given its unit id in every case, but it is loaded only
        // when ads are enabled.
        mInterestialad = new InterstitialAd(this);
        mInterestialad.setAdUnitId(getResources().getString(R.string.interad));
        if(!Constants.isAdDisabled) {
            mInterestialad.loadAd(new AdRequest.Builder().build());
        }

        // nextInt(499) yields 0 to 498, so the page is 1 to 499. For example, 0 gives page 1 and
        // 498 gives page 499.
        pageNo = new Random().nextInt(499) + 1;

        progressDialog = new ProgressDialog(PlayersActivity.this);
        progressDialog.setMessage("Please wait");
        progressDialog.setCancelable(false);

        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ){
            imgback.setClipToOutline(true);
        }

        btnclose.setOnClickListener(new PlayersCloseClickListener(this));

        if(IsNetworkConnection.checkNetworkConnection(PlayersActivity.this)){
            // The shared Constants.celebplayer list is emptied before a new request, so earlier
            // entries are not mixed with the new page.
            Constants.celebplayer.clear();
            apiUrl = ApiUtils.getBaseUrl() + "/3/person/popular?api_key=YOUR_TMDB_API_KEY&language=en-US&page="+pageNo;
            if (results.size() >0) {
                results.clear();
            }
            Log.d("TAG","Call API GAME DATA"+pageNo);
            Log.d("TAG","Call API GAME DATA"+pageNo+ "& "+ Constants.totalpages+ "onload "+Constants.onLoad);
            // All three conditions must hold to skip the request. For example, with onLoad true
            // and Constants.totalpages at 300, page 412 shows the toast and page 250 is requested.
            if(Constants.onLoad && pageNo > Constants.totalpages && pageNo > 1) {
                //to end the loading since we have more than total page
                Toast.makeText(this,"There is not more data",Toast.LENGTH_LONG).show();
            }
            else {
                // The user cannot cancel the dialog, so it stays until code dismisses it. enqueue
                // returns at once, and the callback runs when the response or a failure arrives.
                progressDialog.show();
                ApiUtils.getService().getPopularData(apiUrl)
                        .enqueue(new PopularDataCallback(this));
            }
        }
        else {
            // Without a connection, no request is made and no dialog is shown; only this centred
            // toast appears.
            Toast toast= Toast.makeText(this,
                    "No Interent Connection",Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

        imgbtnplay.setOnClickListener(new PlayerSelectClickListener(this));

    }

    public void startTimers() {
        // The durations are in milliseconds: 3, 5 and 8 seconds.
        startCountdownTimers(3000, 5000, 8000);
    }

    /**
     * Starts one timer per player slot with a 100 ms tick. For example, 3000 ms gives about 30
     * ticks before the first timer finishes. Each call replaces the references held in timer1 to
     * timer3.
     */
    public void startCountdownTimers(long player1, long player2, long player3) {
        timer1 = new Player1CountdownTimer(this,player1,100);
        timer1.start();
        timer2 = new Player2CountdownTimer(this,player2,100);
        timer2.start();
        timer3 = new Player3CountdownTimer(this,player3,100);
        timer3.start();

    }

}
