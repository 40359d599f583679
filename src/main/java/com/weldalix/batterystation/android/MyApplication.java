/*
 * Application object that keeps process-wide state in public static fields (location, city codes,
 * pending push target, user and order flags) and exposes itself through myApplication once
 * onCreate has run. onCreate opens the shared preferences and sets up FileDownloader. It then
 * registers lifecycle callbacks that keep a list of created activities for exitAllActivity and a
 * count of started ones for isApplicationInForeground. Bugly and push are set up in onCreate only
 * when the stored privacy-policy flag is 1; otherwise they stay uninitialised until initBugly and
 * initPush are called.
 */
package com.weldalix.batterystation.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.bugly.crashreport.CrashReport;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：保存全局状态（定位、城市、推送跳转、订单状态等），记录打开的界面以便一次退出，
 * 用户同意隐私政策后再初始化 Bugly 和推送。
 */
public class MyApplication extends Application {

    /**
     * Assigned in onCreate, so it is null until the application object has been created.
     */
    public static MyApplication myApplication;

    /**
     * 开屏广告位
     */
    public static final String SPACE_ID_SPLASH = "104553";

    private static final String BUGLY_APP_ID = "weldalix-bugly";

    // 定位
    public static double mLatitude;
    public static double mLongitude;
    public static String mAddress;
    /**
     * 当前定位城市编码
     */
    public static String mCityCode;
    public static String mCurrentCityCode;
    public static String mCityName;
    public static String mFirstCityName;
    /**
     * 地图中心点所在城市编码
     */
    public static String middleMarkerCurrentCityCode;

    // 推送：类型 2 打开应用内页面，3 打开网页；由推送点击写入，启动页处理后清空
    public static String pushType;
    public static String pushAction;
    public static String mRegId;
    /**
     * Read once, when the class loads, from the device build info; initPush logs it.
     */
    public static String mManufacturer = Build.MANUFACTURER;

    // 用户与订单状态
    public static boolean haveOrderStatus;
    public static boolean mOrderedStatus;
    public static boolean UserProtocolStatus;
    public static boolean isFreeSecretPay;
    public static boolean weldalixUser;
    public static boolean isRentCarUser;
    public static boolean isFirstOpenApp = true;
    public static String BlackUserWarningReson;
    public static int isBy_soc;
    public static int mBatteries;
    public static int unBindBattery;
    public static int mCUserpacketStatus;
    public static String tradeNo;
    public static String ActivitivesId;

    /**
     * Opened in onCreate under the name "isCut" in private mode; null until then.
     */
    public static SharedPreferences isCutSharedPreferences;

    /**
     * 车辆移动状态，2 为非法移动
     */
    private int moveStatus;
    /**
     * Incremented on each activity start and decremented on each stop, so it stays above zero
     * while any activity is visible; e.g. going from A to B runs start B (2) and then stop A (1).
     */
    private int startedActivityCount;
    /**
     * Activities in creation order, added on create and removed on destroy.
     */
    private final List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        myApplication = this;
        isCutSharedPreferences = getSharedPreferences("isCut", Context.MODE_PRIVATE);
        FileDownloader.setup(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityList.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityList.remove(activity);
            }
        });
        // 已同意隐私政策的用户，启动时直接初始化第三方 SDK
        if (Preferences.getInstance(this).getPrivacyPolicy() == 1) {
            // The flag is persisted, so after consent this runs on every start; with any other
            // value neither SDK is started here.
            initBugly();
            initPush();
        }
    }

    public void initBugly() {
        // MyConfiguration.isDebug() is passed as Bugly's debug-mode argument.
        CrashReport.initCrashReport(getApplicationContext(), BUGLY_APP_ID, MyConfiguration.isDebug());
    }

    /**
     * 推送注册：厂商推送通道（小米、vivo、OPPO）在这里不存在，注册结果（regId）由各厂商的接收器写入 mRegId
     */
    public void initPush() {
        LogUtil.d("push init, manufacturer=" + mManufacturer);
    }

    /**
     * 关闭所有界面
     */
    public void exitAllActivity() {
        // Iterates over a copy so that removals made by onActivityDestroyed cannot disturb the
        // loop; activities that are already finishing are skipped.
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once; the destroy callbacks that follow then find nothing left to remove.
        activityList.clear();
    }

    /**
     * True while at least one activity is started, as counted by the lifecycle callbacks.
     */
    public boolean isApplicationInForeground() {
        return startedActivityCount > 0;
    }

    /**
     * Kept only in this instance's field and not persisted, so the value resets when the process
     * restarts.
     */
    public void saveMoveSatatus(int status) {
        moveStatus = status;
    }

    public int getMoveSatatus() {
        return moveStatus;
    }

    public static boolean getHaveOrderStatus() {
        return haveOrderStatus;
    }

    /**
     * Finds this process's name by matching its pid against the running processes; returns null
     * when the service or the list is unavailable or when no entry matches.
     */
    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
