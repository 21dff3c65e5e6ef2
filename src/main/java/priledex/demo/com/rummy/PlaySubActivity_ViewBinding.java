/*
 * Binds the views of a PlaySubActivity layout to the activity's fields, and clears them again. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * be set first. The two-argument one searches any root it is given. unbind may run only once, and
 * it nulls the bound fields.
 */
package priledex.demo.com.rummy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class PlaySubActivity_ViewBinding implements Unbinder {
  public PlaySubActivity target;

  @UiThread
  public PlaySubActivity_ViewBinding(PlaySubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaySubActivity_ViewBinding(PlaySubActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source tree or if the view is not of the
    // given class. The quoted field name goes into that error message.
    target.imgback = Utils.findRequiredViewAsType(source, R.id.imgback, "field 'imgback'", ImageView.class);
    target.imgnext = Utils.findRequiredViewAsType(source, R.id.imgnext, "field 'imgnext'", RelativeLayout.class);
    target.imgminus = Utils.findRequiredViewAsType(source, R.id.imgminus, "field 'imgminus'", RelativeLayout.class);
    // lblpwin and coinlay are looked up only into locals. The layout must still contain them, but
    // nothing keeps a reference to either one.
    TextView lblpwin = Utils.findRequiredViewAsType(source, R.id.lblpwin, "field 'lblpwin'", TextView.class);
    target.txtcoins = Utils.findRequiredViewAsType(source, R.id.txtcoins, "field 'txtcoins'", TextView.class);
    RelativeLayout coinlay = Utils.findRequiredViewAsType(source, R.id.coinlay, "field 'coinlay'", RelativeLayout.class);
    target.lblpcoins = Utils.findRequiredViewAsType(source, R.id.lblpcoins, "field 'lblpcoins'", TextView.class);
    target.imgplus = Utils.findRequiredViewAsType(source, R.id.imgplus, "field 'imgplus'", RelativeLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.btnclose = Utils.findRequiredViewAsType(source, R.id.btnclose, "field 'btnclose'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaySubActivity target = this.target;
    // A second unbind call ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgback = null;
    target.imgnext = null;
    target.imgminus = null;
    target.txtcoins = null;
    target.lblpcoins = null;
    target.imgplus = null;
    target.adView = null;
    target.btnclose = null;
  }
}
