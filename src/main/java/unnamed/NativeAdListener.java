package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

import priledex.demo.com.rummy.MainActivity;

/**
 * The native ad's events: a failed load is only logged, and adFrame stays empty.
 */
public class NativeAdListener extends AdListener {
    public final MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // No retry follows; the code is the ad SDK's load error.
        Log.e("TAG", "native ad failed to load: " + errorCode);
    }
}
