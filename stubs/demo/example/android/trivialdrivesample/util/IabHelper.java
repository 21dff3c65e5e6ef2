// Stand-in for the TrivialDrive sample's IabHelper (in-app billing v3 helper): no billing service here,
// so setup reports billing unavailable and no purchase flow ever starts.
package demo.example.android.trivialdrivesample.util;

import android.content.Context;
import android.content.Intent;

/**
 * Setup always reports billing unavailable, where the sample's helper first looks for a billing
 * service.
 */
public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    public IabHelper(Context ctx, String base64PublicKey) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                "Billing service unavailable on device."));
    }

    public void dispose() throws IabAsyncInProgressException {
    }

    /** No purchase flow was started here, so no result is ours. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public static class IabAsyncInProgressException extends Exception {
    }
}
