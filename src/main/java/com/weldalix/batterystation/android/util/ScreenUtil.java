/*
 * Reads the platform's navigation_bar_height dimension by name and returns its pixel size, or 0
 * when the resource does not exist.
 */
package com.weldalix.batterystation.android.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕相关
 */
public class ScreenUtil {

    /**
     * 导航栏高度（像素），没有时为 0
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
