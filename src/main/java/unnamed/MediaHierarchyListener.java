/*
 * Watches the native ad's media view for added children and lets each ImageView among them size
 * itself to its image's proportions.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import priledex.demo.com.rummy.MainActivity;

/**
 * Lets an image added to the native ad's media view keep its proportions.
 */
public class MediaHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final MainActivity activity;

    public MediaHierarchyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Only image children are changed; any other child is left as it was added.
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
        }
    }

    /**
     * Nothing to undo when a child leaves.
     */
    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
