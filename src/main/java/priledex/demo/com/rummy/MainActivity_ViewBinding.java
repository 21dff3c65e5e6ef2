/*
 * Butter Knife style binding that looks up each required view, casts it to the field's declared
 * type and assigns it straight into MainActivity's public fields, so the activity can use them
 * once construction returns. The constructor has to run after the activity's content view is set,
 * because every lookup searches that view tree. unbind() nulls the same fifteen fields, so the
 * activity no longer holds the views through them.
 */
package priledex.demo.com.rummy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Binds the main menu's views into MainActivity's fields, and unbind() clears them. An instance can be unbound
 * only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null and treats null as the already-unbound marker.
   */
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window through its decor view, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error Butter Knife raises when the id is absent or
    // the view has another type.
    target.txtname = Utils.findRequiredViewAsType(source, R.id.txtname, "field 'txtname'", TextView.class);
    target.txtpoints = Utils.findRequiredViewAsType(source, R.id.txtpoints, "field 'txtpoints'", TextView.class);
    target.txtadcount = Utils.findRequiredViewAsType(source, R.id.txtadcount, "field 'txtadcount'", TextView.class);
    target.imgprofile = Utils.findRequiredViewAsType(source, R.id.imgprofile, "field 'imgprofile'", CircularImageView.class);
    target.adFrame = Utils.findRequiredViewAsType(source, R.id.adFrame, "field 'adFrame'", LinearLayout.class);
    target.btnblockads = Utils.findRequiredViewAsType(source, R.id.btnblockads, "field 'btnblockads'", ImageView.class);
    target.jogar = Utils.findRequiredViewAsType(source, R.id.jogar, "field 'jogar'", Button.class);
    target.layprofile = Utils.findRequiredViewAsType(source, R.id.layprofile, "field 'layprofile'", LinearLayout.class);
    target.laypoints = Utils.findRequiredViewAsType(source, R.id.laypoints, "field 'laypoints'", LinearLayout.class);
    target.btnplus = Utils.findRequiredViewAsType(source, R.id.btnplus, "field 'btnplus'", RelativeLayout.class);
    target.shrebtn = Utils.findRequiredViewAsType(source, R.id.shrebtn, "field 'shrebtn'", RelativeLayout.class);
    target.ratebtn = Utils.findRequiredViewAsType(source, R.id.ratebtn, "field 'ratebtn'", RelativeLayout.class);
    target.infobtn = Utils.findRequiredViewAsType(source, R.id.infobtn, "field 'infobtn'", RelativeLayout.class);
    target.morebtn = Utils.findRequiredViewAsType(source, R.id.morebtn, "field 'morebtn'", RelativeLayout.class);
    target.textTimer = Utils.findRequiredViewAsType(source, R.id.textTimer, "field 'textTimer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before touching the fields, so a second call throws instead of
    // clearing again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field bound in the constructor; a field added there has to be cleared here too.
    target.txtname = null;
    target.txtpoints = null;
    target.txtadcount = null;
    target.imgprofile = null;
    target.adFrame = null;
    target.btnblockads = null;
    target.jogar = null;
    target.layprofile = null;
    target.laypoints = null;
    target.btnplus = null;
    target.shrebtn = null;
    target.ratebtn = null;
    target.infobtn = null;
    target.morebtn = null;
    target.textTimer = null;
  }
}
