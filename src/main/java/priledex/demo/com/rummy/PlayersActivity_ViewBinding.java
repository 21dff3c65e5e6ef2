/*
 * Binds the PlayersActivity layout's views to the activity's fields, including the three player
 * pictures and their progress bars, and clears those fields on unbind. The one-argument
 * constructor searches the window's decor view, so the layout must already be set. Each required
 * lookup throws when its id is absent or when the view has another type.
 */
package priledex.demo.com.rummy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class PlayersActivity_ViewBinding implements Unbinder {
  public PlayersActivity target;

  @UiThread
  public PlayersActivity_ViewBinding(PlayersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayersActivity_ViewBinding(PlayersActivity target, View source) {
    this.target = target;

    target.imgback = Utils.findRequiredViewAsType(source, R.id.imgback, "field 'imgback'", ImageView.class);
    target.imgbtnplay = Utils.findRequiredViewAsType(source, R.id.imgbtnplay, "field 'imgbtnplay'", RelativeLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.btnclose = Utils.findRequiredViewAsType(source, R.id.btnclose, "field 'btnclose'", LinearLayout.class);
    // The four picture views must be CircularImageView instances, the type the activity's fields
    // declare.
    target.imgme = Utils.findRequiredViewAsType(source, R.id.imgme, "field 'imgme'", CircularImageView.class);
    target.imgplayer1 = Utils.findRequiredViewAsType(source, R.id.imgplayer1, "field 'imgplayer1'", CircularImageView.class);
    target.imgplayer2 = Utils.findRequiredViewAsType(source, R.id.imgplayer2, "field 'imgplayer2'", CircularImageView.class);
    target.imgplayer3 = Utils.findRequiredViewAsType(source, R.id.imgplayer3, "field 'imgplayer3'", CircularImageView.class);
    // Each progress bar is looked up before its matching relplayer container. The order of the
    // lookups does not change the result.
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", ProgressBar.class);
    // relplayer1 to relplayer3 must exist in the layout but are kept only in locals, so unbind
    // does not clear them.
    RelativeLayout relplayer1 = Utils.findRequiredViewAsType(source, R.id.relplayer1, "field 'relplayer1'", RelativeLayout.class);
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", ProgressBar.class);
    RelativeLayout relplayer2 = Utils.findRequiredViewAsType(source, R.id.relplayer2, "field 'relplayer2'", RelativeLayout.class);
    target.progress3 = Utils.findRequiredViewAsType(source, R.id.progress3, "field 'progress3'", ProgressBar.class);
    RelativeLayout relplayer3 = Utils.findRequiredViewAsType(source, R.id.relplayer3, "field 'relplayer3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayersActivity target = this.target;
    // Throws on a second unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared; the local-only views were never
    // stored.
    target.imgback = null;
    target.imgbtnplay = null;
    target.adView = null;
    target.btnclose = null;
    target.imgme = null;
    target.imgplayer1 = null;
    target.imgplayer2 = null;
    target.imgplayer3 = null;
    target.progress1 = null;
    target.progress2 = null;
    target.progress3 = null;
  }
}
