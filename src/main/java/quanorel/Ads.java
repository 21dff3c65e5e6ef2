/*
 * Keeps interstitial ad state for one market: the constructor loads a comma-separated list of ad
 * unit ids and a refresh time from private preferences, then starts an AdLoadTask thread holding
 * this object.
 */
package quanorel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.AdListenerImpl;
import unnamed.AdLoadTask;

public class Ads {

    public Context context;
    public String[] ads;
    public int adLevel = -1;
    public InterstitialAd interAd = null;
    public boolean isLoading = false;
    public SharedPreferences prefs;

    public Handler handler;
    public boolean isRunning = true;

    public int lastAdTry = 0;

    public long refreshtime = 0;
    public long timetowait = 0;

    public Ads(Context context,String market){
        this.context = context;
        prefs = context.getSharedPreferences("PREFS_PRIVATE",context.MODE_PRIVATE);
        // With nothing saved for this market the default id is used, so ads has at least one
        // entry.
        ads = prefs.getString("ads"+market,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX").split(",");
        refreshtime = prefs.getLong("refresh"+market,0);

        // new Handler() binds to the calling thread's Looper, so this object must be constructed
        // on a thread that has one.
        handler = new Handler();
        new Thread(new AdLoadTask(this)).start();
    }



    public AdListener adListener(final InterstitialAd interAd){
        return new AdListenerImpl(this,interAd);
    }

    public void openAd(Context context){
        interAd = null;
        lastAdTry = 0;
        timetowait = 0;
    }



    public void terminate(){
        isRunning = false;
    }
}
