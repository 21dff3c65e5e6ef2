package priledex.demo.com.rummy.helper;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import demo.example.android.trivialdrivesample.util.IabHelper;
import demo.example.android.trivialdrivesample.util.IabResult;

/**
 * Wraps the in-app billing helper of a screen: set up in onCreate, disposed in onDestroy, activity results handed
 * on to it.
 */
public class MyBilling implements IabHelper.OnIabSetupFinishedListener {

    public Activity activity;
    public IabHelper mHelper;

    public MyBilling(Activity activity) {
        this.activity = activity;
    }

    public void onCreate() {
        // The helper is created here, so onActivityResult and onDestroy need onCreate() to have
        // run first.
        mHelper = new IabHelper(activity, "");
        mHelper.startSetup(this);
    }

    @Override
    public void onIabSetupFinished(IabResult result) {
        // The setup result is only logged; a failed setup does not stop the screen.
        Log.d("TAG", "In-app billing setup: " + result.getMessage());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mHelper.handleActivityResult(requestCode, resultCode, data);
    }

    public void onDestroy() throws IabHelper.IabAsyncInProgressException {
        mHelper.dispose();
    }
}
