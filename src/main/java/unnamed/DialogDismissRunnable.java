/*
 * When run, calls the fragment's onDismiss with its current dialog.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

public class DialogDismissRunnable implements Runnable {
  public final DialogFragment fragment;

  public DialogDismissRunnable(DialogFragment dialogFragment) {
    fragment = dialogFragment;
  }

  @Override
  public void run() {
    Dialog dialog = fragment.getDialog();
    // getDialog can return null, such as before the dialog exists, and then nothing happens.
    if (dialog != null) {
      fragment.onDismiss(dialog);
    }
  }
}
