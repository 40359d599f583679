/*
 * Checks through the application context whether this app may post notifications, and opens the
 * system notification settings page for this app's package so the user can change that.
 */
package com.weldalix.batterystation.android.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.weldalix.batterystation.android.MyApplication;

/**
 * 通知权限：是否开启，打开系统的通知设置
 */
public class NotificationUtil {

    public static boolean checkEnabledNotification() {
        return NotificationManagerCompat.from(MyApplication.myApplication).areNotificationsEnabled();
    }

    public static void goNotificationSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
