package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Moves the layout's animation progress from its y value toward zero as the animation runs.
 */
public class RefreshProgressAnimation extends Animation {
    public final SwipeRefreshLayout refreshLayout;

    public RefreshProgressAnimation(SwipeRefreshLayout refreshLayout2) {
        refreshLayout = refreshLayout2;
    }

    @Override
    public void applyTransformation(float f, Transformation transformation) {
        // Linear interpolation: with y = 0.8 and f = 0.5 the progress becomes 0.4, and at f = 1 it
        // is 0.
        refreshLayout.setAnimationProgress(refreshLayout.y + ((-refreshLayout.y) * f));
        refreshLayout.c(f);
    }
}
