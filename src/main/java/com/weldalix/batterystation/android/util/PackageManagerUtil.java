/*
 * Detects three apps by looking up their package names, and launches route planning in the two map
 * apps through their own URI schemes. Calling the matching have method before a start method
 * matters, because start pins the intent to one package and startActivity throws
 * ActivityNotFoundException when that package cannot handle it.
 */
package com.weldalix.batterystation.android.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.weldalix.batterystation.android.MyApplication;

/**
 * 第三方应用：是否安装高德地图、百度地图、应用宝，以及用地图导航
 */
public class PackageManagerUtil {

    public static final String GAODE_PACKAGE = "com.autonavi.minimap";
    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    public static final String YINGYONGBAO_PACKAGE = "com.tencent.android.qqdownloader";

    private static boolean isInstalled(String packageName) {
        try {
            // Any installed version counts; only NameNotFoundException is treated as absent.
            MyApplication.myApplication.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean haveGaodeMap() {
        return isInstalled(GAODE_PACKAGE);
    }

    public static boolean haveBaiduMap() {
        return isInstalled(BAIDU_PACKAGE);
    }

    public static boolean haveYingYongBao() {
        return isInstalled(YINGYONGBAO_PACKAGE);
    }

    /**
     * 高德地图从当前位置导航到终点（GCJ-02 坐标）
     */
    public static void startGaodeApp(Context context, double lat, double lon) {
        start(context, GAODE_PACKAGE, "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lon + "&dev=0&t=0");
    }

    /**
     * 高德地图从起点导航到终点（GCJ-02 坐标）
     */
    public static void startGaodeApp(Context context, double latStart, double lonStart, double lat, double lon) {
        start(context, GAODE_PACKAGE, "amapuri://route/plan/?slat=" + latStart + "&slon=" + lonStart
                + "&dlat=" + lat + "&dlon=" + lon + "&dev=0&t=0");
    }

    /**
     * 百度地图从起点导航到终点（GCJ-02 坐标）
     */
    public static void startBaiduApp(Context context, double latStart, double lonStart, double lat, double lon) {
        // Coordinates are passed as latitude,longitude pairs and coord_type=gcj02 declares them
        // GCJ-02, so WGS-84 input needs PositionUtil first; mode=riding asks for a riding route.
        start(context, BAIDU_PACKAGE, "baidumap://map/direction?origin=" + latStart + "," + lonStart
                + "&destination=" + lat + "," + lon + "&coord_type=gcj02&mode=riding");
    }

    private static void start(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        // NEW_TASK is always added so a non-Activity context such as the application can start the
        // intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
