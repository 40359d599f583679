/*
 * Scroller that ViewPager uses to animate page changes, with one fixed duration for every scroll.
 * ScaleBannerView injects it into the pager's private scroller field by reflection.
 */
package com.weldalix.batterystation.android.view.scalebanner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaleBannerScroller extends Scroller {

    private int mDuration = 800;

    public ScaleBannerScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored, so flings, settles and setCurrentItem all take
        // mDuration, which defaults to 800 ms.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    public ScaleBannerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public ScaleBannerScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }
}
