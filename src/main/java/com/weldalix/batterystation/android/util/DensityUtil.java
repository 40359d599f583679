/*
 * Converts dp and sp to whole pixels, adding 0.5 before truncating so positive values round to
 * nearest, e.g. 10 dp at density 2.75 is 28 px. Overloads without a Context read
 * MyApplication.myApplication, so it must be set before they are called.
 */
package com.weldalix.batterystation.android.util;

import android.content.Context;

import com.weldalix.batterystation.android.MyApplication;

/**
 * dp、sp 与像素的换算，屏幕宽度
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dp2px(MyApplication.myApplication, dp);
    }

    public static int sp2px(float sp) {
        return (int) (sp * MyApplication.myApplication.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
