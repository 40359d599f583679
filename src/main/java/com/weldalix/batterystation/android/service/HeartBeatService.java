/*
 * Runs as a foreground service that keeps a low-importance notification showing the app name, and
 * owns one HeartBeatUtil for its whole lifetime. onCreate first builds the notification and
 * promotes the service to the foreground, then creates the HeartBeatUtil with this service as its
 * context. onDestroy passes onDestroy on to that helper before the service itself is torn down.
 * Binding is refused, so the service runs only while it is started.
 */
package com.weldalix.batterystation.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.weldalix.batterystation.android.R;

/**
 * 前台服务：运行期间由 HeartBeatUtil 定时请求用户心跳，并把结果转成通知、提醒和事件
 */
public class HeartBeatService extends Service {

    /**
     * The channel id is also passed as the user-visible channel name.
     */
    private static final String CHANNEL_ID = "heart_beat_service";
    private static final int NOTIFICATION_ID = 100;

    private HeartBeatUtil heartBeatUtil;

    @Override
    public void onCreate() {
        super.onCreate();
        Notification.Builder builder;
        // Before Android O there are no notification channels, so the builder takes no channel id.
        // From O on, the channel must exist before a notification posted on it can be shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = new Notification.Builder(this);
        } else {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        }
        Notification notification = builder
                .setSmallIcon(R.mipmap.app_logo)
                .setContentTitle(getString(R.string.app_name))
                .build();
        // From Android Q the foreground service type is passed explicitly as data sync. Older
        // releases use the two-argument overload, which has no type parameter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        heartBeatUtil = new HeartBeatUtil(this);
    }

    @Override
    public void onDestroy() {
        // The null check keeps onDestroy from failing if onCreate ended before heartBeatUtil was
        // assigned.
        if (heartBeatUtil != null) {
            heartBeatUtil.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }
}
