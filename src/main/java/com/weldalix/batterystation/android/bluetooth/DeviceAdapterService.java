/*
 * Lazily created singleton holding one upgrade flag; the field is volatile, so a value set on one
 * thread is seen by BLEScanner's checks on another.
 */
package com.weldalix.batterystation.android.bluetooth;

import android.content.Context;

/**
 * 蓝牙适配器的使用状态：固件升级期间 BLEScanner 不再发起扫描，扫描会拖慢升级数据的传输。
 */
public class DeviceAdapterService {

    private static DeviceAdapterService instance;
    private volatile boolean isUpgrade;

    public static synchronized DeviceAdapterService getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceAdapterService();
        }
        return instance;
    }

    public void setIsUpgrade(boolean isUpgrade) {
        this.isUpgrade = isUpgrade;
    }

    public boolean isUpgrade() {
        return isUpgrade;
    }
}
