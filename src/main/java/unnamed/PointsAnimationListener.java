/*
 * On each animation frame, writes the animator's current value, converted with toString, into the
 * activity's txtpoints text view.
 */
package unnamed;

import android.animation.ValueAnimator;

import priledex.demo.com.rummy.MainActivity;

public class PointsAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MainActivity activity;

    public PointsAnimationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        activity.txtpoints.setText(valueAnimator.getAnimatedValue().toString());
    }
}
