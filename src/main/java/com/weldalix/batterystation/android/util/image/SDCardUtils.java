/*
 * Reports whether external storage is mounted for reading and writing; a read-only mount gives
 * false.
 */
package com.weldalix.batterystation.android.util.image;

import android.os.Environment;

/**
 * 外部存储
 */
public class SDCardUtils {

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
