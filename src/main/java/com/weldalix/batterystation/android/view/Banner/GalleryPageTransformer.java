/*
 * Scales and fades each banner page by its distance from the centre: position 0 keeps full size
 * and opacity, and one page away or more gives 0.85 scale and 0.6 alpha.
 */
package com.weldalix.batterystation.android.view.Banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 画廊效果：当前页原大小，两侧的页缩小并变淡
 */
public class GalleryPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformPage(View page, float position) {
        // Clamped to 1 so pages further off stay at the minimum; position 0.5 gives scale 0.925
        // and alpha 0.8.
        float offset = Math.min(Math.abs(position), 1f);
        float scale = 1f - (1f - MIN_SCALE) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
    }
}
