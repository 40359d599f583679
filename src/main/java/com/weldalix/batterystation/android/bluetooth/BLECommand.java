package com.weldalix.batterystation.android.bluetooth;

/**
 * 中控蓝牙命令。
 * 普通命令：[命令字][数据长度 n][数据 n 字节]；
 * 设备回复：[命令字][长度][状态，0 为成功][数据...]，例如电池信息回复为
 * 04 len 00 + 电池编号 6 字节 + 仓位（0 背仓，1 框仓）+ 电量；多字节数值低位在前。
 * 固件升级帧：[0x7E][命令字][数据长度 n][数据 n 字节][0xFF]，回复为 7E 命令字 01 状态 FF
 * （状态 0 成功，3 为校验失败）；升级帧超过一包（20 字节）时由调用方分包发送。
 */
public class BLECommand {

    /** 鉴权 */
    public static final byte CMD_AUTHENTICATION = 0x01;
    /** 电池信息 */
    public static final byte CMD_BATTERY_INFO = 0x04;
    /** 车辆状态 */
    public static final byte CMD_CAR_STATUS = 0x07;
    /** 2G 信号与 GPS */
    public static final byte CMD_GPS = 0x08;
    /** 中控设备版本 */
    public static final byte CMD_DEVICE_ID = 0x19;
    /** PMS 版本 */
    public static final byte CMD_PMS = 0x1A;
    /** 设置音量 */
    public static final byte CMD_SET_VOLUME = 0x29;
    /** 查询参数（音量） */
    public static final byte CMD_GET_VOLUME = 0x2A;
    /** 座舱锁 */
    public static final byte CMD_CABIN_LOCK = 0x38;
    /** 启动 / 熄火 */
    public static final byte CMD_ACC = 0x39;
    /** 把车辆 mac 发给头盔 */
    public static final byte CMD_HELMET_MAC = 0x52;
    /** 音量参数 */
    public static final byte PARAM_VOLUME = 0x20;

    public static final byte FRAME_HEAD = 0x7E;
    public static final byte FRAME_TAIL = (byte) 0xFF;
    public static final byte CMD_UPDATE_START = 0x20;
    public static final byte CMD_UPDATING = 0x21;
    public static final byte CMD_UPDATE_DONE = 0x22;
    /** 升级目标：中控 */
    public static final byte TARGET_SMART = 0x00;
    /** 升级目标：PMS 板 */
    public static final byte TARGET_PMS = 0x01;

    private static byte[] command(byte cmd, byte... data) {
        byte[] bytes = new byte[data.length + 2];
        bytes[0] = cmd;
        bytes[1] = (byte) data.length;
        System.arraycopy(data, 0, bytes, 2, data.length);
        return bytes;
    }

    private static byte[] frame(byte cmd, byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] bytes = new byte[length + 4];
        bytes[0] = FRAME_HEAD;
        bytes[1] = cmd;
        bytes[2] = (byte) length;
        int pos = 3;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, bytes, pos, part.length);
            pos += part.length;
        }
        bytes[pos] = FRAME_TAIL;
        return bytes;
    }

    /**
     * 十二位十六进制 mac（不带冒号）转 6 个字节
     */
    private static byte[] macToBytes(String mac) {
        byte[] bytes = new byte[6];
        for (int i = 0; i < 6 && i * 2 + 2 <= mac.length(); i++) {
            bytes[i] = (byte) Integer.parseInt(mac.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * 鉴权，数据为车辆 mac
     */
    public static byte[] authentication(String mac) {
        return command(CMD_AUTHENTICATION, macToBytes(mac));
    }

    /**
     * 查询电池信息
     *
     * @param batteryNo 1 背仓，2 框仓
     */
    public static byte[] getBatteryInfo(int batteryNo) {
        return command(CMD_BATTERY_INFO, (byte) batteryNo);
    }

    public static byte[] GetCarActiveStatus() {
        return command(CMD_CAR_STATUS);
    }

    public static byte[] getGps() {
        return command(CMD_GPS);
    }

    public static byte[] getDeviceID() {
        return command(CMD_DEVICE_ID);
    }

    public static byte[] getPms() {
        return command(CMD_PMS);
    }

    public static byte[] getVolume() {
        return command(CMD_GET_VOLUME, PARAM_VOLUME);
    }

    /**
     * 设置音量 0~8
     */
    public static byte[] setVolume(byte volume) {
        return command(CMD_SET_VOLUME, volume);
    }

    /**
     * 设置音量 0~8，中控类型 1、2（C7、C8）带参数号
     */
    public static byte[] setVolumeNew(byte volume) {
        return command(CMD_SET_VOLUME, PARAM_VOLUME, volume);
    }

    /**
     * @param state 0 熄火，1 启动
     */
    public static byte[] setAccState(int state) {
        return command(CMD_ACC, (byte) state);
    }

    /**
     * @param state 0 开舱
     */
    public static byte[] setCabinLockState(int state) {
        return command(CMD_CABIN_LOCK, (byte) state);
    }

    /**
     * 把车辆 mac（不带冒号）发给头盔完成配对
     */
    public static byte[] sendControlMacToHelmet(String mac) {
        return command(CMD_HELMET_MAC, macToBytes(mac));
    }

    /**
     * 中控固件升级开始
     *
     * @param binLength 升级数据长度，4 字节低位在前
     * @param version   固件文件中的版本信息 7 字节
     */
    public static byte[] firmwareUpdateStart(byte[] binLength, byte[] version) {
        return frame(CMD_UPDATE_START, new byte[]{TARGET_SMART}, binLength, version);
    }

    /**
     * PMS 板固件升级开始，参数同 firmwareUpdateStart
     */
    public static byte[] pmsUpdateStart(byte[] binLength, byte[] version) {
        return frame(CMD_UPDATE_START, new byte[]{TARGET_PMS}, binLength, version);
    }

    /**
     * 一页升级数据
     *
     * @param data   至多 128 字节
     * @param offset 这一页在文件中的偏移，4 字节低位在前
     */
    public static byte[] firmwareUpdating(byte[] data, byte[] offset) {
        return frame(CMD_UPDATING, offset, data);
    }

    /**
     * 升级数据发送完毕
     *
     * @param crc 升级数据的 crc，4 字节低位在前，设备据此校验
     */
    public static byte[] firmwareUpdateDone(byte[] crc) {
        return frame(CMD_UPDATE_DONE, crc);
    }
}
