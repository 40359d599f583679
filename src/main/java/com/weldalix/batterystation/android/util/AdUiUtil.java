/*
 * Converts the screen's pixel width and height to dp by dividing by density, e.g. 1080 px at
 * density 3.0 is 360 dp.
 */
package com.weldalix.batterystation.android.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 广告位尺寸：屏幕宽高（dp）
 */
public class AdUiUtil {

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels / dm.density;
    }

    public static float getScreenHeightDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels / dm.density;
    }
}
