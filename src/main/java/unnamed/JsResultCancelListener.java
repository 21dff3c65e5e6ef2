/*
 * When the dialog is cancelled, such as by the back key, cancels the held JavaScript dialog
 * result.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnCancelListener {
    public final JsResult result;

    public JsResultCancelListener(JsResult jsResult) {
        result = jsResult;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        result.cancel();
    }
}
