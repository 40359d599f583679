/*
 * Sets window flags for a transparent status bar with content laid out beneath it, and switches
 * status-bar icons between dark and light; each method reads the current system UI flags and
 * changes only its own bits, so calls can be combined.
 */
package com.weldalix.batterystation.android.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏：透明（内容延伸到状态栏下），浅色模式（深色文字图标），深色模式（浅色文字图标）
 */
public class StatusBarUtil {

    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        // A translucent status flag draws its own tinted bar over the colour set below, so it is
        // cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor takes effect only while the window draws system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void StatusBarLightMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void StatusBarDarkMode(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
