/*
 * Polls the server for heartbeat events while a user token is stored, and turns each reply into
 * system notifications, an alarm and EventBus posts. The constructor registers on EventBus and
 * starts a one-second Timer; each tick bumps a counter, and inithttp sends getPowerHb only after
 * 30 ticks in the foreground or 4 in the background. A reply passes through parseNotification, may
 * be appended to the stored activity list, and is then re-posted on EventBus; a 401 error clears
 * the login and posts LoginOut. A Move event with status 0 silences the alarm, and onDestroy must
 * be called to stop the timer, release the player and unregister.
 */
package com.weldalix.batterystation.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.CarShowDialogEntry;
import com.weldalix.batterystation.android.entity.HbBean;
import com.weldalix.batterystation.android.entity.LoginOut;
import com.weldalix.batterystation.android.entity.Move;
import com.weldalix.batterystation.android.entity.UActivity;
import com.weldalix.batterystation.android.entity.UserActivityBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.NetworkUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

public class HeartBeatUtil   {
    Context context;
    private Timer timer;
    /**
     * Counts one-second timer ticks since the last request; it is written only on the Timer
     * thread, by the task and by inithttp.
     */
    private int times = 0;
    /**
     * Added to each event code to form the notification ID, so code 20 posts ID 130, and a later
     * code-20 event replaces that notification while other codes stay separate.
     */
    private final int NOTIFICATION_BASE_NUMBER = 110;
    private final Preferences mPreferences;
    private String token;
    /**
     * Non-null while the looping illegal-move alarm is playing; playMusic checks it so that a
     * second player is never started.
     */
    private MediaPlayer mediaPlayer;


    public HeartBeatUtil( Context context) {
        this.context = context;
        EventBus.getDefault().register(this);
        mPreferences = Preferences.getInstance();
        initTimer();

    }

    /**
     * The task runs first after 0 ms and then every 1000 ms on the Timer's own background thread,
     * so each request below is started from that thread, not the main thread.
     */
    private void initTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                times++;
                inithttp();
            }
        }, 0, 1000);
    }

    private void inithttp() {
        // Without a network the counter is not reset and keeps growing, so the first tick after
        // the network returns sends a request at once.
        if (!NetworkUtils.isNetAvailable(context))
            return;
        if (MyApplication.myApplication.isApplicationInForeground()) {//前台需要30s请求一次心跳
            // The check is less-than, so the request goes out on the 30th (or 4th) tick after the
            // last reset; moving to the background with times at 10 sends on the very next tick,
            // because 11 is already at least 4.
            if (times < 30) {
                return;
            }
        } else {//后台4s请求心跳
            if (times < 4) {
                return;
            }
        }
        // The reset comes before the token check, so a missing token is only looked at again after
        // a full interval.
        times = 0;
        token = mPreferences.getToken();
        if (TextUtils.isEmpty(token)) return;
        SubscriberOnNextListener mSubscriberOnNextListener = new SubscriberOnNextListener<HbBean>() {
            @Override
            public void onNext(HbBean hbBean) {
                if (hbBean != null) {
                    LogUtil.d("#### HbBean" + hbBean.getVal());
                    parseNotification(hbBean);//发送通知

                    // Codes from 101 up to 300 match no branch in parseNotification; they are only
                    // appended to the stored UserActivityBean list, which is then saved back, so
                    // 300 is recorded and 301 is not.
                    if (hbBean.getVal() > 100 && hbBean.getVal() <= 300) {
                        UActivity mActivity = new UActivity();
                        mActivity.setPhoneNumber(mPreferences.getPhone());
                        mActivity.setRecevied(hbBean.getReceived());
                        mActivity.setId(hbBean.getDesc());
                        mActivity.setValueType(hbBean.getVal());//通知类型
                        mActivity.setTagtype(hbBean.getType());
                        UserActivityBean mUserActivityBean = mPreferences.getKeyUserActivityBean();
                        synchronized (mUserActivityBean) {
                            mUserActivityBean.list.add(mActivity);
                        }
                        mPreferences.setKeyUserActivityBean(mUserActivityBean);
                    }

                    // Posted for every non-null reply, after notifications and storage, so
                    // subscribers see it whatever its code.
                    EventBus.getDefault().post(hbBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof HttpException) {     //HTTP错误
                    HttpException httpException = (HttpException) e;

                    //对应HTTP的状态码
                    int code = httpException.code();
                    // Only a 401 logs out: the stored token and MAC address are cleared and
                    // LoginOut is posted; other HTTP codes and non-HTTP errors are ignored, and
                    // polling goes on at the next interval.
                    if (401 == code) {
                            //token失效，退出登录
                            mPreferences.setToken(null);
                            mPreferences.setCurrentMacAddress(null);
                            LoginOut loginOut = new LoginOut();
                            EventBus.getDefault().post(loginOut);

                    }
                }
            }
        };
        // Sends the token read on this tick; the result arrives through the listener above.
        HttpMethods.getInstance().getPowerHb(new ProgressSubscriber<>(mSubscriberOnNextListener, context,null), token);

    }

    /**
     * Maps the event code to at most one notification: 10, 11, 20, 21 and 40 use fixed string
     * resources, 3 and 50 need a non-null description, 5, 6, 7 and 9 also post a
     * CarShowDialogEntry so a screen can show a dialog, and any other code does nothing.
     */
    private void parseNotification(HbBean hbBean) {
        int val = hbBean.getVal();
        if (val == 10) {//取电池
            sendNotification(10, context.getString(R.string.fetch_battery_scuess));
        } else if (val == 11) {//取电池
            sendNotification(11, context.getString(R.string.fetch_battery_fail));
        } else if (val == 20) {//换电池
            sendNotification(20, context.getString(R.string.exchange_battery_scuess));
        } else if (val == 21) {//换电池
            sendNotification(21, context.getString(R.string.exchange_battery_fail));
        } else if (val == 40) {//退电池
            sendNotification(40, context.getString(R.string.refund_battery_scuess));
        } else if (val == 2) {//车辆非法移动
            // Code 2 records the illegal-move status, starts the looping alarm sound and a
            // vibration that repeats from index 0 until cancelled, and uses fixed text when the
            // description is null.
            MyApplication.myApplication.saveMoveSatatus(2);//停车非法移动状态
            playMusic(R.raw.e);
            vibrate(new long[]{200, 1000, 1000, 200, 200, 200}, 0);
            sendNotification(2, hbBean.getDesc() != null ? hbBean.getDesc() : "车辆非法异动");
        } else if (val == 3) {
            if (hbBean.getDesc() != null) {
                sendNotification(3, hbBean.getDesc());
            }
        } else if (val == 50) {
            if (hbBean.getDesc() != null) {
                sendNotification(50, hbBean.getDesc());
            }

        } else if (val == 5) {
            if (hbBean.getDesc() != null) {
                sendNotification(5, hbBean.getDesc());
                CarShowDialogEntry event = new CarShowDialogEntry();
                event.setVal(val);
                event.setDesc(hbBean.getDesc());
                EventBus.getDefault().post(event);//通知界面显示dialog
            }
        }  else if (val == 6) {
            if (hbBean.getDesc() != null) {
                sendNotification(6, hbBean.getDesc());
                CarShowDialogEntry event = new CarShowDialogEntry();
                event.setVal(val);
                event.setDesc(hbBean.getDesc());
                EventBus.getDefault().post(event);//通知界面显示dialog
            }
        } else if (val == 7) {
            if (hbBean.getDesc() != null) {
                sendNotification(7, hbBean.getDesc());
                CarShowDialogEntry event = new CarShowDialogEntry();
                event.setVal(val);
                event.setDesc(hbBean.getDesc());
                EventBus.getDefault().post(event);//通知界面显示dialog
            }
        }else if (val == 9) {
            if (hbBean.getDesc() != null) {
                sendNotification(9, hbBean.getDesc());
                CarShowDialogEntry event = new CarShowDialogEntry();
                event.setVal(val);
                event.setDesc(hbBean.getDesc());
                EventBus.getDefault().post(event);//通知界面显示dialog
            }
        }

    }

    private void playMusic(int raw) {
        // A running player is reused, so repeated code-2 events never stack sounds; onHbEventE
        // sets it back to null so that a later event can start the alarm again.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(context, raw);
            mediaPlayer.setVolume(100.f, 100.0f);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    /**
     * 按 pattern 震动；repeat 为 -1 时只震动一次，否则从该下标开始循环震动，直到调用 cancel()。
     */
    private void vibrate(long[] pattern, int repeat) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(pattern, repeat);
        }
    }

    /**
     * Stops any vibration started by vibrate, including the repeating alarm pattern.
     */
    private void virateCancle() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }


    /**
     * Must be called when the owner is finished with this object: it stops the timer, releases the
     * alarm player, cancels vibration and unregisters from EventBus so that EventBus no longer
     * holds this instance.
     */
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        virateCancle();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread; status 0 releases and nulls the player so the next code-2
     * event creates a fresh one, while any other status leaves the alarm running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHbEventE(Move moveEvent) {
        if (moveEvent.getStatus() == 0) {//可以移动状态
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            virateCancle();
        }
    }



    public void sendNotification(int number, String content) {
        Notification.Builder builder;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Before Android O the builder takes no channel; from O on, the high-importance channel is
        // created on every call, which the system ignores once the channel exists, apart from
        // updating its name.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context);
        } else {
            NotificationChannel mChannel = new NotificationChannel("com.weldalix.batterystation.android", "com.weldalix.batterystation.android", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(mChannel);
            builder = new Notification.Builder(context, "com.weldalix.batterystation.android");
        }
        Intent mainIntent = new Intent(context, HomeActivity.class);
        // Request code 1 with no extras, so every notification opens HomeActivity through the same
        // PendingIntent.
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, 1, mainIntent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(mPendingIntent)
                .setSmallIcon(R.mipmap.app_logo)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(content);
        Notification notification = builder.build();
        // Overwrites the built defaults so that only the default sound is applied.
        notification.defaults = Notification.DEFAULT_SOUND;
        manager.notify(NOTIFICATION_BASE_NUMBER + number, notification);
    }
}
