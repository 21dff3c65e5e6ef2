package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Ends a change animation by clearing its listener, restoring the view's alpha and translation,
 * and reporting the change finished so the animator can stop tracking the holder.
 */
public class ViewChangeAnimatorListener extends AnimatorListenerAdapter {
    public final DefaultItemAnimator itemAnimator;
    public final DefaultItemAnimator.a holder;
    public final ViewPropertyAnimator viewAnimator;
    public final View view;

    public ViewChangeAnimatorListener(DefaultItemAnimator animator, DefaultItemAnimator.a holder, ViewPropertyAnimator animator2, View view) {
        this.itemAnimator = animator;
        this.holder = holder;
        viewAnimator = animator2;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Cleared first so a reused ViewPropertyAnimator does not call this listener again for a
        // later animation.
        viewAnimator.setListener(null);
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        itemAnimator.dispatchChangeFinished(holder.b, false);
        // Removal happens after dispatch so a(), which runs after it, sees the holder no longer in
        // s.
        itemAnimator.s.remove(holder.b);
        itemAnimator.a();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        itemAnimator.dispatchChangeStarting(holder.b, false);
    }
}
