/*
 * Reports the current connection type by checking the network-state permission, then Wi-Fi, then
 * mobile. The result is a two-entry string array whose first entry is a code. The boolean helpers
 * each compare that code.
 */
package com.weldalix.batterystation.android.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     *获取当前网络类型</br>
     *@param context
     *@return 第一项为网络类型，移动网络时第二项为子类型名称</br>
     * Unknown:未知</br>
     * 1:MOBILE(移动(数据)) </br>
     * 2:WIFI </br>
     */
    public static String[] getNetType(Context context){
        // "Unknown" in both slots is what the caller gets whenever no check succeeds, including on
        // a null context or an exception.
        String[] netType = {"Unknown","Unknown"};
        if(context == null){
            return netType;
        }

        try {
            PackageManager pm = context.getPackageManager();
            boolean permission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission("android.permission.ACCESS_NETWORK_STATE",
                    context.getPackageName()));
            // 没有读取网络状态的权限时视为未知网络
            if (permission == false) {
                netType[0] = "Unknown";
                return netType;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if(connectivityManager == null){
                netType[0] = "Unknown";
                return netType;
            }
            // Wi-Fi is checked first, so with both Wi-Fi and mobile connected the result is "2".
            NetworkInfo wifiNetworkInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetworkInfo != null
                    && wifiNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                netType[0] = "2";
                return netType;
            }
            NetworkInfo mobileNetworkInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNetworkInfo != null
                    && mobileNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                netType[0] = "1";
                // Only the mobile case fills the second slot. For example, a connected mobile
                // network can give {"1", subtype name}, while Wi-Fi gives {"2", "Unknown"}.
                netType[1] = mobileNetworkInfo.getSubtypeName();
                return netType;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return netType;
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isNetAvailable(Context context) {
        // Calls getNetType up to twice, so each call queries the system again.
        return "1".equals(getNetType(context)[0]) || "2".equals(getNetType(context)[0]);
    }


    /**
     *描述 网络类型是否为wifi
     */
    public static boolean isWifi(Context context) {
        return "2".equals(getNetType(context)[0]);
    }

    /**
     *描述  网络类型是否为手机网络
     */
    public static boolean isMobile(Context context) {
        return "1".equals(getNetType(context)[0]);
    }


}
