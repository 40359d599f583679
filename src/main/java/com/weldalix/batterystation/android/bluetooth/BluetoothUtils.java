/*
 * Lazily created singleton around the default Bluetooth adapter; getAdapter asks the system on
 * every call, and that returns null on a phone without Bluetooth.
 */
package com.weldalix.batterystation.android.bluetooth;

import android.bluetooth.BluetoothAdapter;

/**
 * 手机蓝牙适配器
 */
public class BluetoothUtils {

    private static BluetoothUtils instance;

    public static synchronized BluetoothUtils getInstance() {
        if (instance == null) {
            instance = new BluetoothUtils();
        }
        return instance;
    }

    public BluetoothAdapter getAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * 手机有蓝牙且已打开
     */
    public boolean isBluetoothOn() {
        BluetoothAdapter adapter = getAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
