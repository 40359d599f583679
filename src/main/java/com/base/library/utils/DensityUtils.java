/*
 * Converts dp to pixels with the system display density, rounding half up (e.g. 10 dp at density
 * 2.75 gives 27.5 + 0.5, so 28).
 */
package com.base.library.utils;

import android.content.res.Resources;

/**
 * dp 转像素
 */
public class DensityUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
