/*
 * Opens app screens by class name, built from a shared package prefix plus a relative name, and
 * adds the extras each screen reads. start adds FLAG_ACTIVITY_NEW_TASK when the context is not an
 * Activity.
 */
package com.weldalix.batterystation.android.intentactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.weldalix.batterystation.android.entity.BatsBean;
import com.weldalix.batterystation.android.entity.CarListBean;

/**
 * 打开登录页和自有车辆的各个页面（与 Common.startMyCarOldOrNew 一样按类名打开）
 */
public class IntentActivityMethod {

    private static final String PACKAGE = "com.weldalix.batterystation.android.";

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context, such as the application, needs a
        // new-task flag; an Activity keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Intent intent(Context context, String className) {
        // Relative names are appended to PACKAGE, so "ui.activity.LoginActivity" becomes
        // com.weldalix.batterystation.android.ui.activity.LoginActivity. A misspelt name only
        // fails when startActivity runs.
        return new Intent().setClassName(context, PACKAGE + className);
    }

    /**
     * 登录
     */
    public static void ActivitytoLoginActivity(Context context) {
        start(context, intent(context, "ui.activity.LoginActivity"));
    }

    /**
     * 车辆设置
     */
    public static void carActivitytoCarSettingActivity(Context context, CarListBean bean) {
        Intent intent = intent(context, "mycar.mycarsetting.MyCarSettingActivity");
        // putExtra only accepts the bean because it is Serializable or Parcelable, and the
        // settings screen reads it under "car_list_bean".
        intent.putExtra("car_list_bean", bean);
        start(context, intent);
    }

    /**
     * 远程寻车：鸣笛、唤醒、断电
     */
    public static void carActivitytoSeekRemoteActivity(Context context, String sID, int outageStatus) {
        Intent intent = intent(context, "mycar.SeekRemoteActivity");
        intent.putExtra("addressactivity_sid", sID);
        intent.putExtra("car_remote_outage_status", outageStatus);
        start(context, intent);
    }

    /**
     * 车辆位置（与远程寻车同一页面）
     */
    public static void carActivitytoMyCarAddressActivity(Context context, String sID) {
        // Opens the same screen as remote seek, but without "car_remote_outage_status", so that
        // screen gets its default for the key.
        Intent intent = intent(context, "mycar.SeekRemoteActivity");
        intent.putExtra("addressactivity_sid", sID);
        start(context, intent);
    }

    /**
     * 车辆电池
     */
    public static void carActivitytoCarBatteryActivity(Context context, String sID) {
        Intent intent = intent(context, "mycar.mycarbattery.MyCarBatterymainActivity");
        intent.putExtra("battery_car_sid_in", sID);
        start(context, intent);
    }

    /**
     * 骑行轨迹
     */
    public static void carActivitytoMyCarTravelActivity(Context context, String sID) {
        // sID is not passed on; the trip screen opens with no extras.
        start(context, intent(context, "mycar.TripWebActivity"));
    }

    /**
     * 电池详情
     */
    public static void CarBatterytoBatterySettingDetail(Context context, BatsBean bean) {
        Intent intent = intent(context, "mycar.batterysettingdetail.BatterySettingDetailActivity");
        intent.putExtra("batteryt_setting_data", bean);
        start(context, intent);
    }
}
