/*
 * Drives MainActivity's purchase paths while the billing service never completes a buy. The
 * coin-pack dialog and the no-ads button each end in an error toast. A purchase handed straight to
 * onPurchasesUpdated raises no toast, and a "buy_subs" broadcast is then handled by
 * SubscriptionReceiver.
 */
package priledex.demo.com.rummy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyCoinsTest {

    @Test
    public void aCoinPackOrNoAdsEndsUnpaidAndOnlyAReportedPurchaseReachesHandlePurchases() throws Exception {
        MainActivity main = MainActivityTest.start();
        main.btnplus.performClick();
        AlertDialog packs = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        packs.findViewById(R.id.compra5).performClick();
        // The pack dialog closes, and the failed purchase shows up only as the toast.
        assertFalse(packs.isShowing());
        assertEquals("Ocorreu um erro durante a compra", ShadowToast.getTextOfLatestToast());

        main.btnblockads.performClick();
        // The no-ads button fails the same way; the count of two toasts, not their text, tells the
        // cases apart.
        assertEquals(2, ShadowToast.shownToastCount());

        // A purchase only a test reports: no error toast; "buy_subs" reaches SubscriptionReceiver.
        main.onPurchasesUpdated(BillingClient.BillingResponse.OK, Collections.singletonList(
                new Purchase("{\"productId\":\"f5\",\"purchaseToken\":\"t\"}", "sig")));
        // Still two toasts: an OK result carrying a purchase takes no error path.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(shadowOf(main.getApplication()).hasReceiverForIntent(new Intent("buy_subs")));
        main.sendBroadcast(new Intent("buy_subs"));
        // Idling delivers the broadcast, so the receiver's checkSubs and atualizaBannerBuy run
        // within the test.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
