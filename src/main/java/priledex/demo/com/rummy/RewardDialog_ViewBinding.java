/*
 * Binds RewardDialog's banner and close button to its fields and clears them on unbind. The
 * one-argument constructor searches the decor view, so the content view must be set before it
 * runs.
 */
package priledex.demo.com.rummy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class RewardDialog_ViewBinding implements Unbinder {
  public RewardDialog target;

  @UiThread
  public RewardDialog_ViewBinding(RewardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardDialog_ViewBinding(RewardDialog target, View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.btnclose = Utils.findRequiredViewAsType(source, R.id.btnclose, "field 'btnclose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardDialog target = this.target;
    // A repeated unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.btnclose = null;
  }
}
