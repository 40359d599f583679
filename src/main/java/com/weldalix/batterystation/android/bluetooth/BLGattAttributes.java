/*
 * UUID strings of the vehicle's GATT service and of its write and notify characteristics, plus the
 * standard descriptor that switches notifications on; callers parse them with UUID.fromString or
 * ParcelUuid.fromString.
 */
package com.weldalix.batterystation.android.bluetooth;

/**
 * 车辆中控（及头盔）蓝牙串口服务的 UUID：写特征收命令，通知特征回传数据。
 */
public class BLGattAttributes {

    public static final String SCOOTER_SERVICE_UUID = "6e400001-b5a3-f393-e0a9-e50e24dcca9e";
    public static final String SCOOTER_WRITE_UUID = "6e400002-b5a3-f393-e0a9-e50e24dcca9e";
    public static final String SCOOTER_NOTIFY_UUID = "6e400003-b5a3-f393-e0a9-e50e24dcca9e";
    /**
     * 通知开关（Client Characteristic Configuration）
     */
    public static final String CLIENT_CHARACTERISTIC_CONFIG = "00002902-0000-1000-8000-00805f9b34fb";
}
