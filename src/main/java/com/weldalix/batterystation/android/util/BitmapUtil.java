/*
 * Encodes a bitmap as JPEG at quality 90 and returns it as single-line Base64, or null for a null
 * bitmap; JPEG drops any transparency.
 */
package com.weldalix.batterystation.android.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片转 Base64（JPEG）
 */
public class BitmapUtil {

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
