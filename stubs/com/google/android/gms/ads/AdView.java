// Stand-in for Google Mobile Ads' AdView (banner): no ad service here, so no ad ever fills and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing and calls no listener, unlike Mobile Ads, which requests a banner.
     */
    public void loadAd(AdRequest request) {
    }

    // An unfilled banner takes no room.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
