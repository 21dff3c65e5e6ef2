package priledex.demo.com.rummy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class PlayerProfile_ViewBinding implements Unbinder {
  public PlayerProfile target;

  @UiThread
  public PlayerProfile_ViewBinding(PlayerProfile target) {
    // The decor view is used as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerProfile_ViewBinding(PlayerProfile target, View source) {
    this.target = target;

    target.btnclose = Utils.findRequiredViewAsType(source, R.id.btnclose, "field 'btnclose'", LinearLayout.class);
    target.imgback = Utils.findRequiredViewAsType(source, R.id.imgback, "field 'imgback'", ImageView.class);
    target.imgbtnsubmit = Utils.findRequiredViewAsType(source, R.id.imgbtnsubmit, "field 'imgbtnsubmit'", RelativeLayout.class);
    // lblplayerprof and layprofile are looked up only to check that they exist and have the right
    // type; neither is stored on the target.
    TextView lblplayerprof = Utils.findRequiredViewAsType(source, R.id.lblplayerprof, "field 'lblplayerprof'", TextView.class);
    target.laylplayerprof = Utils.findRequiredViewAsType(source, R.id.laylplayerprof, "field 'laylplayerprof'", LinearLayout.class);
    target.imgaddprof = Utils.findRequiredViewAsType(source, R.id.imgaddprof, "field 'imgaddprof'", CircularImageView.class);
    target.txtentername = Utils.findRequiredViewAsType(source, R.id.txtentername, "field 'txtentername'", EditText.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    LinearLayout layprofile = Utils.findRequiredViewAsType(source, R.id.layprofile, "field 'layprofile'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerProfile target = this.target;
    // Unbinding twice throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnclose = null;
    target.imgback = null;
    target.imgbtnsubmit = null;
    target.laylplayerprof = null;
    target.imgaddprof = null;
    target.txtentername = null;
    target.adView = null;
  }
}
