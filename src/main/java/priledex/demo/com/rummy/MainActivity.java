/*
 * Runs the game's home screen: it restores the player's name, picture and coin count from
 * preferences, resumes a two-hour bonus timer, loads native, interstitial and rewarded ads, and
 * routes taps to the offline game, the online lobby, settings, the tutorial and the ranking or
 * profile dialogs. onPause and onDestroy save the moment the screen was left and the static
 * elapsed time, and onCreate reads both back to work out how much of the bonus is left before
 * restarting TimerService. Static fields such as user, sp, dataProcessor and time are shared with
 * the listener classes built here, each of which receives this activity. Billing results arrive
 * through onPurchasesUpdated and are sorted by SKU in handlePurchases.
 */
package priledex.demo.com.rummy;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.mikhaellopez.circularimageview.CircularImageView;

import demo.example.android.trivialdrivesample.util.IabHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import quanorel.Tutorial;
import quanorel.Usera;

import unnamed.BackClickListener;
import unnamed.BackgroundLoader;
import unnamed.BannerAdClickListener;
import unnamed.BlockAdsClickListener;
import unnamed.BuyFiftyClickListener;
import unnamed.BuyFiveClickListener;
import unnamed.BuyOneClickListener;
import unnamed.BuyTenClickListener;
import unnamed.CloseRankingListener;
import unnamed.CountdownReceiver;
import unnamed.DoublePointsListener;
import unnamed.ExitClickListener;
import unnamed.InfoClickListener;
import unnamed.InfoOkClickListener;
import unnamed.InstallClickListener;
import unnamed.MediaHierarchyListener;
import unnamed.MoreAppsClickListener;
import unnamed.NativeAdListener;
import unnamed.NativeAdLoadedListener;
import unnamed.PlayClickListener;
import unnamed.PointsAnimationListener;
import unnamed.PointsPlusClickListener;
import unnamed.ProfileClickListener;
import unnamed.RateAppClickListener;
import unnamed.RateClickListener;
import unnamed.RateLaterListener;
import unnamed.RateNeverListener;
import unnamed.RateNowListener;
import unnamed.RewardedAdListener;
import unnamed.ShareClickListener;
import unnamed.SkipDoubleListener;
import unnamed.StartupTask;
import unnamed.SubscriptionReceiver;
import unnamed.TutorialNextClickListener;
import unnamed.TutorialNextListener;
import unnamed.TutorialPreviousClickListener;
import unnamed.TutorialPreviousListener;
import unnamed.UpdateAppListener;

import priledex.demo.com.rummy.helper.Constants;
import priledex.demo.com.rummy.helper.CustomProgressDialog;
import priledex.demo.com.rummy.helper.MyBilling;
import priledex.demo.com.rummy.helper.SharedPrefHelper;
import priledex.demo.com.rummy.helper.TimerService;

/**
 * Serves as the in-app billing listener and as the click listener for the buttons registered in
 * onCreate with MainActivity.this.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener, View.OnClickListener
{
    @BindView(R.id.txtname)
    public TextView txtname;
    @BindView(R.id.txtpoints)
    public TextView txtpoints;
    @BindView(R.id.txtadcount)
    public TextView txtadcount;
    @BindView(R.id.imgprofile)
    public CircularImageView imgprofile;

    @BindView(R.id.adFrame)
    public LinearLayout adFrame;
    public ProgressDialog progressDialog;

    @BindView(R.id.btnblockads)
    public ImageView btnblockads;

    /**
     * Static, so its value outlives this activity instance and is visible to other classes.
     */
    public static boolean rewardshow = false;

    /**
     * Static holder for the native ad view, reachable from the ad listener classes without a
     * reference to the activity.
     */
    public static UnifiedNativeAdView adView;

    /**
     * Compared with minVersion before online play; a minVersion above this value blocks online
     * play until the app is updated.
     */
    public static final int VERSION = 1;
    /**
     * Static flag that onDestroy resets to false so the next launch starts clear.
     */
    public static boolean addVpa;

    public int counter;
    public InterstitialAd interstitialAd;
    /**
     * Gates the interstitial: the online and play branches show the ad only while this is true,
     * and otherwise open their screen directly.
     */
    public boolean adReady = false;
    public CustomProgressDialog customProgressDialog;

    /**
     * Static and possibly null until loaded; onClick checks it for null before reading points,
     * subscription state, name or picture.
     */
    public static Usera user;
    /**
     * Zero is read as "not loaded yet" in onClick, which then asks the player to wait instead of
     * opening the online lobby.
     */
    public int minVersion;

    public static MyBilling mb;

    /**
     * Opened in onCreate on the "rummy_prefs" file; used here mostly for contains() checks before
     * values are read through dataProcessor.
     */
    public static SharedPreferences sp;

    /**
     * Static, so onDestroy sets it to null rather than leaving it attached past this activity.
     */
    public static BitmapDrawable fundo;
    public int pageNo = 1;
    public int slot;
    /**
     * Reset to 0 each time showtutorial opens the tutorial dialog.
     */
    public int tutoindex = 0;
    /**
     * Set in onCreate to the launch time in milliseconds, as a decimal string.
     */
    public static String strKey;

    /**
     * Static elapsed value for the bonus timer; onPause and onDestroy store it under "passedtime"
     * so the next onCreate can resume from it.
     */
    public static long time;

    @BindView(R.id.jogar)
    public Button jogar;

    public SharedPreferences vpaPrefs;

    /**
     * Created in onCreate, so it posts to the main thread's looper.
     */
    public Handler h;

    public RewardedVideoAd rewardedVideoAd;

    public UnifiedNativeAd nativeAd;

    /**
     * Static wrapper used for all typed reads and writes of the timer, coins, name and picture
     * values.
     */
    public static SharedPrefHelper dataProcessor;

    @BindView(R.id.layprofile)
    public LinearLayout layprofile;

    @BindView(R.id.laypoints)
    public LinearLayout laypoints;

    @BindView(R.id.btnplus)
    public RelativeLayout btnplus;

    public BillingClient billingClient;

    @BindView(R.id.shrebtn)
    public RelativeLayout shrebtn;

    @BindView(R.id.ratebtn)
    public RelativeLayout ratebtn;

    @BindView(R.id.infobtn)
    public RelativeLayout infobtn;

    @BindView(R.id.morebtn)
    public RelativeLayout morebtn;

    @BindView(R.id.textTimer)
    public TextView textTimer;

    public View tSelecRank;

    /**
     * Static, so it is shared by every instance and by other classes.
     */
    public static String lastIdOpenned;
    public static int index = 0;

    /**
     * Built once in the constructor so the same instance registered in onResume is the one
     * unregistered in onStop.
     */
    public BroadcastReceiver countdownReceiver;

    /**
     * Receivers need the activity reference, so the countdown receiver is bound to this instance
     * as soon as it exists, before any lifecycle callback runs.
     */
    public MainActivity() {
        countdownReceiver = new CountdownReceiver(this);
    }

    // Setter used by the native ad loaded listener
    public static UnifiedNativeAd storeNativeAd(MainActivity activity, UnifiedNativeAd ad) {
        // Returns the ad it was given so the caller can store and use it in a single expression.
        activity.nativeAd = ad;
        return ad;
    }

    // Getter used by the native ad loaded listener
    public static UnifiedNativeAd getNativeAd(MainActivity activity) {
        return activity.nativeAd;
    }

    @Override
    public void onClick(View v)
    {
        // Reached only for views that set MainActivity.this as their listener in onCreate; the
        // other buttons use their own listener classes.
        switch (v.getId())
        {
            case R.id.online:
                Bundle eventParams = new Bundle();
                eventParams.putString("time", String.valueOf(System.currentTimeMillis()));

                // Online play needs both the user and the minimum version from startup; until both
                // arrive a notice is shown and nothing opens.
                if (user == null || minVersion == 0)
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Aguarde...");
                    builder.setMessage("Ainda não carregamos as informações necessárias");

                    builder.setPositiveButton("Ok", null);
                    builder.show();
                }
                else {

                    // Example: with VERSION 1, a minVersion of 2 shows the update prompt, whose
                    // positive button hands off to UpdateAppListener, while a minVersion of 1 lets
                    // the player continue.
                    if (minVersion > VERSION)
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("Atualização necessária...");
                        builder.setMessage("Por favor atualize o aplicativo para jogar online");

                        builder.setPositiveButton("Ok", new UpdateAppListener(this));

                        builder.setNegativeButton("Depois", null);
                        builder.show();

                    }else
                    if(user.isSubs()){
                        startActivity(new Intent(MainActivity.this, Escolhe_Online.class));

                    }
                    else {

                        // When the interstitial is ready this branch only shows it and starts no
                        // activity itself; the lobby is opened directly only when no ad is ready.
                        if (adReady) {
                            interstitialAd.show();
                        } else {
                            startActivity(new Intent(MainActivity.this, Escolhe_Online.class));
                        }

                    }

                }
                break;

            case R.id.configs:
                startActivity(new Intent(MainActivity.this, ConfigActivity.class));
                break;

            case R.id.tutorial:
                showtutorial();
                break;

            case R.id.jogar:

                // Order matters: the double-points offer is checked first, so a subscriber with
                // more than 100 points and a loaded video still gets the dialog. Example: 150
                // points plus a loaded video opens the dialog; 100 points does not, since the test
                // is strictly greater.
                if (user != null && user.getPontos() > 100 && rewardedVideoAd.isLoaded()) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Double points?");
                    builder.setMessage("Double the points of this match by watching a sponsored vídeo!");

                    builder.setPositiveButton("Double", new DoublePointsListener(this));

                    builder.setNegativeButton("Not now", new SkipDoubleListener(this));

                    builder.show();
                }else if (user != null && user.isSubs()) {

                    // Subscribers start the game with "dobro" set to true and see no ad.
                    Intent intent = new Intent(MainActivity.this, RummyIndiano.class);
                    intent.putExtra("dobro", true);
                    // The null checks repeat the one above, so name and picture are added only
                    // when the user has loaded.
                    if (user != null) {
                        intent.putExtra("nome", user.getNome());
                    }
                    if (user != null) {
                        intent.putExtra("pp", user.getPp());
                    }
                    startActivity(intent);
                } else {
                    // Non-subscribers see the interstitial when one is ready; otherwise the game
                    // starts without the "dobro" extra.
                    if (adReady) {
                        interstitialAd.show();
                    } else {
                        Intent intent = new Intent(MainActivity.this, RummyIndiano.class);
                        if (user != null) {
                            intent.putExtra("nome", user.getNome());
                        }
                        if (user != null) {
                            intent.putExtra("pp", user.getPp());
                        }
                        startActivity(intent);
                    }
                }
                break;

            case R.id.mural: {
                startActivity(new Intent(MainActivity.this, Mural.class));
                break;
            }

            case R.id.perfil:
            // Both the profile and ranking buttons open the same ranking layout.
            case R.id.ranking: {

                final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.layout_ranking, null);
                builder.setView(dialogLayout);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

                // The close button gets a listener that holds the created dialog, so the dialog
                // must exist before the listener is attached.
                dialogLayout.findViewById(R.id.rank_fechar).setOnClickListener(new CloseRankingListener(this, alertDialog));

                break;
            }

        }
    }

    /**
     * Static helper taking the activity, so listener classes can ask for a new rewarded video; the
     * ad unit comes from a string resource and the request names a test device id.
     */
    public static void loadRewardedAd(MainActivity mainActivity) {
        mainActivity.rewardedVideoAd.loadAd(mainActivity.getResources().getString(R.string.rewardad),
                new AdRequest.Builder().addTestDevice("194BEC2E4A981455417B8DEB11B5C930").build());
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // A successful response with a null list is not treated as success and falls to the
        // generic error toast.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            handlePurchases(purchases);

        } else if (responseCode == BillingClient.BillingResponse.USER_CANCELED) {

            Toast.makeText(MainActivity.this, "Compra não efetuada", Toast.LENGTH_SHORT).show();
        } else {

            Toast.makeText(MainActivity.this, "Ocorreu um erro durante a compra", Toast.LENGTH_SHORT).show();
        }
    }
    public final void handlePurchases(List<Purchase> purchases) {

        // Each purchase is checked on its own, so a list holding several purchases with unlisted
        // SKUs runs checkSubs and atualizaBannerBuy once per such purchase.
        for (Purchase purchase : purchases) {

            // The four consumable SKUs "f1", "f5", "f10" and "f50" are matched exactly; any other
            // SKU falls to the last branch.
            if (purchase.getSku().equals("f1")) {

                String purchaseToken = purchase.getPurchaseToken();

            } else if (purchase.getSku().equals("f5")) {

                String purchaseToken = purchase.getPurchaseToken();


            } else if (purchase.getSku().equals("f10")) {

                String purchaseToken = purchase.getPurchaseToken();

            } else if (purchase.getSku().equals("f50")) {

                String purchaseToken = purchase.getPurchaseToken();

            } else {
                // A SKU outside the four listed is handled by re-querying subscriptions and then
                // calling the banner refresh hook.
                checkSubs();
                atualizaBannerBuy();

            }
        }
    }

    /**
     * Builds the purchase dialog; each of its four buttons gets a listener that holds the dialog
     * so the listener can act on it after a choice.
     */
    public void buyFichas(){

        AlertDialog.Builder builder1 = new AlertDialog.Builder(MainActivity.this);

        final View v = getLayoutInflater().inflate(R.layout.layout_buy, null);

        builder1.setView(v);

        final AlertDialog dialog1 = builder1.create();

        (v.findViewById(R.id.compra1)).setOnClickListener(new BuyOneClickListener(this, dialog1));

        (v.findViewById(R.id.compra5)).setOnClickListener(new BuyFiveClickListener(this, dialog1));
        (v.findViewById(R.id.compra10)).setOnClickListener(new BuyTenClickListener(this, dialog1));
        (v.findViewById(R.id.compra50)).setOnClickListener(new BuyFiftyClickListener(this, dialog1));

        dialog1.show();
    }

    @Override
    public void onDestroy() {

        Log.e("TAG","main activity on Destory");
        try
        {
            // This call can throw IabAsyncInProgressException while an operation is still running;
            // the error is printed so the rest of the teardown still happens.
            mb.onDestroy();
        } catch (IabHelper.IabAsyncInProgressException e)
        {
            e.printStackTrace();
        }
        // Static fields outlive the activity, so they are reset here for the next launch.
        addVpa = false;
        fundo = null;

        // The old timestamps are removed first; they are written again below only if the timer
        // flag is still on.
        if(sp.contains("timertime")){

            sp.edit().remove("timertime").apply();
            sp.edit().remove("passedtime").apply();
        }

        // Saves the moment the screen was destroyed and the elapsed timer value, which onCreate
        // later subtracts to find the time left.
        if(dataProcessor.getCondi("timer")){

            Date currentDate = Calendar.getInstance().getTime();

            Log.e("TAG", "Destroy time"+currentDate.getTime());
            Log.e("TAG","passedtime"+time);

            dataProcessor.setLongValue("timertime",currentDate.getTime());
            dataProcessor.setLongValue("passedtime",time);
        }

        // Runs after the timestamps are saved, so the service is stopped only once the remaining
        // time can be rebuilt on the next launch.
        Intent intent = new Intent(this, TimerService.class);
        intent.setAction("stop timer");

        startService(intent);

        super.onDestroy();

    }
    @Override
    public void onPause() {
        Log.e("TAG","On Pause");

        // Same save steps as onDestroy, so the remaining bonus time is kept even when the activity
        // is later killed without onDestroy running.
        if(sp.contains("timertime")){

            sp.edit().remove("timertime").apply();
            sp.edit().remove("passedtime").apply();
        }

        if(dataProcessor.getCondi("timer")){

            Date currentDate = Calendar.getInstance().getTime();

            Log.e("TAG", "Destroy time"+currentDate.getTime());
            Log.e("TAG","passedtime"+time);

            dataProcessor.setLongValue("timertime",currentDate.getTime());
            dataProcessor.setLongValue("passedtime",time);
        }

        super.onPause();

    }
    /**
     * Returns quietly when the billing client is null or not ready; owned in-app purchases pass to
     * handlePurchases only on an OK response.
     */
    public void checkBuys(){

        if(billingClient!=null&&billingClient.isReady()){

            Purchase.PurchasesResult result= billingClient.queryPurchases(BillingClient.SkuType.INAPP);

            if(result.getResponseCode() == BillingClient.BillingResponse.OK){

                handlePurchases(result.getPurchasesList());

            }
        }
    }

    /**
     * Queries subscriptions only when the billing client exists and is ready.
     */
    public void checkSubs(){


        if(billingClient!=null&&billingClient.isReady()){

            Purchase.PurchasesResult result= billingClient.queryPurchases(BillingClient.SkuType.SUBS);

            if(result.getResponseCode() == BillingClient.BillingResponse.OK){


            }
        }
    }
    /**
     * Requires billingClient to be set, since it is used with no null check; starts the
     * subscription purchase flow for the given SKU.
     */
    public void buySub(String sku){

        BillingFlowParams p = BillingFlowParams.newBuilder().setSku(sku).setType(BillingClient.SkuType.SUBS).build();

        billingClient.launchBillingFlow(MainActivity.this, p);

    }

    @Override
    public void onResume() {
        try {
            // Registration errors are caught and printed, so a failure here does not stop the
            // points animation or onResume.
            registerReceiver((countdownReceiver), new IntentFilter(
                    "com.entertainex.rummy.countdown_br"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The coin animation restarts from 0 on every resume, so the count shown catches up with
        // coins changed on other screens.
        startXpAnimation();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Paired with the registration in onResume; an unregister error is printed rather than
            // thrown.
            unregisterReceiver(countdownReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 11 with RESULT_OK refreshes the name and picture, falling back to "Guest"
        // and the default image when nothing is saved.
        if (resultCode == RESULT_OK && requestCode == 11) {

            if (sp.contains("playername")) {
                txtname.setText(dataProcessor.getString("playername"));
            } else {
                txtname.setText("Guest");
            }
            if (sp.contains("playerimg")) {

                Bitmap myBitmap = BitmapFactory.decodeFile(dataProcessor.getString("playerimg"));

                imgprofile.setImageBitmap(myBitmap);
            } else {
                imgprofile.setImageResource(R.drawable.add_player_img);
            }
        }
        // Every result, not only request 11, is passed on before the superclass handles it.
        mb.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        // Back does not close the activity directly; it opens the exit dialog, whose exit button
        // has its own listener.
        exitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Created and started before the layout is set.
        mb = new MyBilling(this);
        mb.onCreate();

        setContentView(R.layout.activity_main);

        // Must run before any @BindView field is used; btnblockads is used a few lines below.
        ButterKnife.bind(this);

        // Captures the launch time now; it is stored in strKey further down.
        String key = System.currentTimeMillis() + "";

        sp = getSharedPreferences("rummy_prefs", MODE_PRIVATE);

        dataProcessor = new SharedPrefHelper(this);

        btnblockads.setOnClickListener(new BlockAdsClickListener(this));

        // Native ads load only when the shared ads-disabled flag is false.
        if(!Constants.isAdDisabled){

            loadnativead();

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {

            final int permissionmedia = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            final int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            List<String> permissions = new ArrayList<String>();

            // Only missing storage permissions are requested, all together under request code 1;
            // nothing is requested when both are granted.
            if (permission != PackageManager.PERMISSION_GRANTED)
            {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }if (permissionmedia != PackageManager.PERMISSION_GRANTED)
            {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (!permissions.isEmpty())
            {

                final int requestCode = 1;
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), requestCode);
            }

        }
        if (sp.contains("playerimg")) {

            Bitmap myBitmap = BitmapFactory.decodeFile(dataProcessor.getString("playerimg"));

            imgprofile.setImageBitmap(myBitmap);
        } else {
            imgprofile.setImageResource(R.drawable.add_player_img);
        }

        txtadcount.setText("" + Constants.adcounts);

        Log.e("TAG","timer available "+sp.contains("timer"));
        // A missing "timer" key is treated as first run: the flag is written as false and the
        // timer label hidden.
        if (sp.contains("timer")) {

            if (dataProcessor.getCondi("timer")) {

                Log.e("TAG","timer value"+ dataProcessor.getCondi("timer"));

                textTimer.setVisibility(View.VISIBLE);

                // With no saved leave time the label stays visible but no service is started and
                // no remaining time is set.
                if(sp.contains("timertime")){

                    long destroytime = dataProcessor.getLongValue("timertime");

                    Date currentDate = Calendar.getInstance().getTime();
                    long current = currentDate.getTime();

                    // t is the time in milliseconds since onPause or onDestroy saved the leave
                    // time.
                    long t = current - destroytime;

                    long timerpassedtime = dataProcessor.getLongValue("passedtime");

                    Log.e("TAG","timer value "+ "t: "+t +" bonus: "+ 7200000L + " timerpassedtime: " + timerpassedtime);

                    // bonus timer lasts two hours, or what was left of it when the screen was left
                    if(t < (timerpassedtime == 0 ? 7200000L : timerpassedtime)){

                        dataProcessor.setCondi("timer", true);
                        Constants.timertime = timerpassedtime == 0 ? 7200000L - t : timerpassedtime - t;

                        Intent intent=new Intent(this, TimerService.class);
                        intent.setAction("start timer");

                        startService(intent);
                        textTimer.setVisibility(View.VISIBLE);
                    }
                    else{
                        dataProcessor.setCondi("timer", false);
                        textTimer.setVisibility(View.GONE);
                    }

                }

            }else{
                textTimer.setVisibility(View.GONE);
            }
        } else {

            dataProcessor.setCondi("timer", false);
            textTimer.setVisibility(View.GONE);
            txtadcount.setText("" + Constants.adcounts);
        }

        // New installs start with 10000 coins; an existing value is never overwritten here.
        if (!sp.contains("coins")) {

            dataProcessor.setLongValue("coins",10000L);
        }

        if (sp.contains("playername")) {
            txtname.setText(dataProcessor.getString("playername"));
        } else {
            txtname.setText("Guest");
        }

        if (sp.contains("playerimg")) {

            Bitmap myBitmap = BitmapFactory.decodeFile(dataProcessor.getString("playerimg"));

            imgprofile.setImageBitmap(myBitmap);
        } else {
            imgprofile.setImageResource(R.drawable.add_player_img);
        }

        // Set up before the play button can be tapped, since onClick calls isLoaded on this object
        // without a null check.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedAdListener(this));


        layprofile.setOnClickListener(new ProfileClickListener(this));

        btnplus.setOnClickListener(new PointsPlusClickListener(this));

        shrebtn.setOnClickListener(new ShareClickListener(this));

        ratebtn.setOnClickListener(new RateClickListener(this));


        infobtn.setOnClickListener(new InfoClickListener(this));

        morebtn.setOnClickListener(new MoreAppsClickListener(this));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please Wait.....");
        progressDialog.setCancelable(false);

        // Stores the launch-time key captured before the preferences were opened.
        strKey = key;

        final BroadcastReceiver subscriptionReceiver = new SubscriptionReceiver(this);

        final IntentFilter intentFilter = new IntentFilter("buy_subs");
        // Registered for the "buy_subs" action for the life of this activity.
        registerReceiver(subscriptionReceiver, intentFilter);

        final IntentFilter refreshprofile = new IntentFilter("refresh_img");

        View fundoView = findViewById(R.id.main_fundo);
        // Posted to the view's queue so the loader runs after the view is attached and laid out.
        fundoView.post(new BackgroundLoader(this, fundoView));
        vpaPrefs = getSharedPreferences("PREFS_PRIVATE", MODE_PRIVATE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE);

        String version = "";

        try {
            // If the package lookup fails the error is printed and the label shows an empty
            // version.
            PackageInfo pInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.txtsobre)).setText("Indian Rummy version " + version);

        findViewById(R.id.volta).setOnClickListener(new BackClickListener(this));
        h=new Handler();
        // The play button gets its own listener class rather than this activity's onClick.
        jogar.setOnClickListener(new PlayClickListener(this));
        findViewById(R.id.tutorial).setOnClickListener(MainActivity.this);

        findViewById(R.id.perfil).setOnClickListener(MainActivity.this);

        findViewById(R.id.ranking).setOnClickListener(MainActivity.this);

        findViewById(R.id.mural).setOnClickListener(MainActivity.this);
        findViewById(R.id.configs).setOnClickListener(MainActivity.this);

        findViewById(R.id.online).setOnClickListener(MainActivity.this);

        // Startup work runs on a separate thread so the main thread is not blocked while the
        // activity finishes creating.
        new Thread(new StartupTask(this)).start();

        startXpAnimation();

    }

    public final void startXpAnimation() {

        // Counts up from 0 to the saved coin value over 5 seconds; the long coin value is cast to
        // int for the animator, and PointsAnimationListener receives each step.
        ValueAnimator animation = ValueAnimator.ofInt(0, (int) dataProcessor.getLongValue("coins"));
        animation.setDuration(5000L); //in milliseconds
        animation.addUpdateListener(new PointsAnimationListener(this));
        animation.start();
    }

    public void atualizaBannerBuy() {
    }

    /**
     * The ad unit comes from a string resource; the loaded-ad listener receives the result, and
     * the general listener handles ad events.
     */
    public void loadnativead() {

        AdLoader.Builder builder1 = new AdLoader.Builder(this, getResources().getString(R.string.nativead));
        builder1.forUnifiedNativeAd(new NativeAdLoadedListener(this));

        AdLoader adLoader = builder1.withAdListener(new NativeAdListener(this)).build();


        adLoader.loadAd(new AdRequest.Builder().build());


    }
    /**
     * Each asset view is registered with the ad view so the SDK can track it, and setNativeAd is
     * called last, once every view is filled.
     */
    public void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        TextView txt = (TextView) adView.findViewById(R.id.ad_headline);
        txt.setText(nativeAd.getHeadline());
        adView.setHeadlineView(txt);
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        Button butt = (Button) adView.findViewById(R.id.ad_call_to_action);
        butt.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(butt);

        ImageView img = (ImageView) adView.findViewById(R.id.ad_app_icon);

        // Missing optional text assets are made INVISIBLE, so they keep their space and the layout
        // does not shift.
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // The icon is handled differently: when absent it is GONE, so its space collapses.
        if (nativeAd.getIcon() != null) {
            img.setImageDrawable(nativeAd.getIcon().getDrawable());

            img.setScaleType(ImageView.ScaleType.FIT_XY);
            adView.setIconView(img);

        } else {
            img.setVisibility(View.GONE);
        }

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        TextView advertiser = (TextView) adView.findViewById(R.id.ad_advertiser);
        advertiser.setText(nativeAd.getAdvertiser());
        adView.setAdvertiserView(advertiser);

        // The media view may be absent from the layout, so the listener is attached only when it
        // was found.
        if (mediaView != null) {
            mediaView.setOnHierarchyChangeListener(new MediaHierarchyListener(this));

        }

        // Tells the Google Mobile Ads SDK that populating the native ad view is finished.
        adView.setNativeAd(nativeAd);

    }

    public void exitDialog() {
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.exitdialoglayout);

        dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.transdialog_back));
        dialog.setCancelable(true);

        // The dialog's own window attributes are copied first so that only width, height and
        // margin change.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

        wmlp.copyFrom(dialog.getWindow().getAttributes());

        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        wmlp.horizontalMargin = 15.0f;

        dialog.findViewById(R.id.btnexit).setOnClickListener(new ExitClickListener(this, dialog));

        dialog.findViewById(R.id.btnrateapp).setOnClickListener(new RateAppClickListener(this));

        dialog.findViewById(R.id.banneradimg).setOnClickListener(new BannerAdClickListener(this));

        dialog.findViewById(R.id.btninstall).setOnClickListener(new InstallClickListener(this));


        // The edited attributes take effect only once set back on the window, which is done before
        // the dialog is shown.
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }

    public void getDialogAvalia() {


        // Shown only while the "Avalia2" preference is false; it cannot be cancelled, so the
        // player must choose one of the three buttons.
        if (!vpaPrefs.getBoolean("Avalia2", false)) {


            androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
            alertDialog.setTitle(getString(R.string.estagostando));
            alertDialog.setMessage(getString(R.string.avalie));

            alertDialog.setPositiveButton(getString(R.string.avaliar), new RateNowListener(this));

            alertDialog.setNeutralButton(getString(R.string.agoranao), new RateLaterListener(this));

            alertDialog.setNegativeButton(getString(R.string.nunca), new RateNeverListener(this));
            alertDialog.setCancelable(false);
            alertDialog.create().show();


        }
    }

    public void infoDialog() {
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.howtoplay_dialog);

        dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.transdialog_back));
        dialog.setCancelable(true);

        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();

        wmlp.copyFrom(dialog.getWindow().getAttributes());

        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wmlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        TextView txthowtoplay = (TextView) dialog.findViewById(R.id.txthowtoplay);

        // The resource string is parsed as HTML, so its markup shows as formatting in the dialog
        // text.
        Spanned htmlAsSpanned = Html.fromHtml(getResources().getString(R.string.howrummyin2));

        txthowtoplay.setText(htmlAsSpanned);

        dialog.findViewById(R.id.btnok).setOnClickListener(new InfoOkClickListener(this, dialog));

        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
    }

    /**
     * Requires billingClient to be set; starts a one-time in-app purchase flow for the given SKU.
     */
    public void buyFichasInterface(String item) {

        BillingFlowParams p = BillingFlowParams.newBuilder().setSku(item).setType(BillingClient.SkuType.INAPP).build();

        billingClient.launchBillingFlow(MainActivity.this, p);
    }

    public void showtutorial() {


        final Tutorial tuto = new Tutorial(this);

        tutoindex = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("How to play:");
        final AlertDialog dialog = builder.create();

        // These placeholder listeners are needed so the buttons exist; they are replaced after
        // show() below.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Next", new TutorialNextListener(this));
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Previously", new TutorialPreviousListener(this));

        dialog.setView(tuto.getLayout());
        dialog.show();
        // Buttons can be fetched only after show(); the Previous button starts hidden because the
        // tutorial opens on its first page.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setVisibility(View.INVISIBLE);

        // Replacing the button's own click listener stops the dialog from closing on each tap, so
        // Next and Previous can page through the tutorial.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new TutorialNextClickListener(this, tuto, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                .setOnClickListener(new TutorialPreviousClickListener(this, dialog, tuto));
    }

    /**
     * Requires interstitialAd to be set; it fetches the next interstitial with a plain request.
     */
    public void requestNewInterstitial() {


        AdRequest adRequest = new AdRequest.Builder()
                .build();

        interstitialAd.loadAd(adRequest);
    }

    /**
     * Rewarded-video callbacks with empty bodies; calling them changes no state in this activity.
     */
    public void onRewarded(RewardItem rewardItem) {
    }

    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    public void onRewardedVideoAdLeftApplication() {
    }

    public void onRewardedVideoAdLoaded() {
    }

    public void onRewardedVideoAdOpened() {
    }

    public void onRewardedVideoCompleted() {
    }

    public void onRewardedVideoStarted() {
    }

}
