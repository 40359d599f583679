/*
 * Converts between bytes and ints for device data in either byte order and formats bytes as hex or
 * bit strings; the conversions mask with 0xFF so negative Java bytes read as 0 to 255.
 */
package com.weldalix.batterystation.android.util;

/**
 * 蓝牙数据的字节与数字换算（设备数据为低位在前）
 */
public class NumberBytes {

    /**
     * 无符号字节转 int，如 (byte) 0xFF 为 255
     */
    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    /**
     * 高位在前的字节数组转 int（1~4 个字节）
     */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            // Each earlier byte shifts up 8 bits: {0x01, 0x02} gives 258; bytes beyond four shift
            // out of the int.
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    /**
     * 低位在前的字节数组转 int（1~4 个字节）
     */
    public static int bytesToIntDi(byte[] bytes) {
        int value = 0;
        for (int i = bytes.length - 1; i >= 0; i--) {
            // Reading from the last byte makes it the most significant: {0x02, 0x01} gives 258,
            // and four 0xFF bytes give -1.
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /**
     * int 转 4 个字节，低位在前
     */
    public static byte[] intToBytes(int value) {
        // Inverse of bytesToIntDi for four bytes: 258 gives {0x02, 0x01, 0x00, 0x00}.
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /**
     * 字节数组转十六进制字符串，每个字节后跟一个空格，如 {0x1A, 0x02} 为 "1A 02 "
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X ", b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * 字节转 8 位二进制字符串，最高位在前，如 (byte) 0x05 为 "00000101"
     */
    public static String byteToBit(byte b) {
        StringBuilder sb = new StringBuilder();
        for (int i = 7; i >= 0; i--) {
            sb.append((b >> i) & 0x1);
        }
        return sb.toString();
    }
}
