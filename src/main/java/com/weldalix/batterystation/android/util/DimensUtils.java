/*
 * Converts dip to pixels, rounding positive values to the nearest pixel.
 */
package com.weldalix.batterystation.android.util;

import android.content.Context;

/**
 * dip 转像素
 */
public class DimensUtils {

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
