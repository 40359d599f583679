/*
 * Scans raw advertisement bytes for the iBeacon prefix 4C 00 02 15. At the first match it copies
 * the 21 bytes that follow into an iBeacon holder, together with the caller's RSSI and device
 * address; null or short input, or no match, yields null.
 */
package com.weldalix.batterystation.android.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * 从广播数据中解析 iBeacon：厂商数据 4C 00 02 15 + UUID 16 字节 + major 2 字节 + minor 2 字节 + 发射功率 1 字节
 */
public class IBeaconClass {

    public static class iBeacon {
        public String proximityUuid;
        public int major;
        public int minor;
        public int txPower;
        public int rssi;
        public String bluetoothAddress;

        @Override
        public String toString() {
            return "iBeacon{uuid=" + proximityUuid + ", major=" + major + ", minor=" + minor
                    + ", txPower=" + txPower + ", rssi=" + rssi + ", address=" + bluetoothAddress + "}";
        }
    }

    /**
     * @return 不是 iBeacon 广播时为 null
     */
    public static iBeacon fromScanData(BluetoothDevice device, int rssi, byte[] scanData) {
        if (scanData == null) {
            return null;
        }
        // The bound keeps the 4 prefix bytes plus 16 UUID, 2 major, 2 minor and 1 power byte
        // inside the array, so i + 24 is the last index read; an array shorter than 25 bytes never
        // enters the loop.
        for (int i = 0; i + 25 <= scanData.length; i++) {
            if ((scanData[i] & 0xFF) == 0x4C && scanData[i + 1] == 0x00
                    && scanData[i + 2] == 0x02 && scanData[i + 3] == 0x15) {
                iBeacon beacon = new iBeacon();
                StringBuilder uuid = new StringBuilder();
                for (int j = 0; j < 16; j++) {
                    uuid.append(String.format("%02x", scanData[i + 4 + j] & 0xFF));
                    // A dash after bytes 3, 5, 7 and 9 gives the 8-4-4-4-12 grouping of lowercase
                    // hex.
                    if (j == 3 || j == 5 || j == 7 || j == 9) {
                        uuid.append('-');
                    }
                }
                beacon.proximityUuid = uuid.toString();
                // Big-endian: bytes 01 02 give 258; the masks stop sign extension, so FF FF gives
                // 65535.
                beacon.major = ((scanData[i + 20] & 0xFF) << 8) | (scanData[i + 21] & 0xFF);
                beacon.minor = ((scanData[i + 22] & 0xFF) << 8) | (scanData[i + 23] & 0xFF);
                // Kept signed, so byte C5 gives -59.
                beacon.txPower = scanData[i + 24];
                beacon.rssi = rssi;
                beacon.bluetoothAddress = device != null ? device.getAddress() : null;
                return beacon;
            }
        }
        return null;
    }
}
