package com.weldalix.batterystation.android.bluetooth;

/**
 * DeviceDataService 的观察者：连接状态和设备回传的数据。
 * 回调可能在蓝牙线程上到达，实现方自行转到主线程处理。
 */
public interface DeviceInterface {

    /**
     * 已连接，可以发送命令
     */
    void deviceConnected();

    /**
     * 连接断开（或连接失败）
     */
    void deviceConnectLost();

    /**
     * 连接请求超时，或已发送的命令在等待时间内没有任何回复
     */
    void deviceTimeout();

    /**
     * 设备回传的一帧数据
     */
    void getDataFromService(byte[] data, int dataLen);
}
