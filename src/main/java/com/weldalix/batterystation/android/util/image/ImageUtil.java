/*
 * Encodes a bitmap as PNG bytes, optionally recycling it afterwards.
 */
package com.weldalix.batterystation.android.util.image;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 图片转字节（微信分享的缩略图）
 */
public class ImageUtil {

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the result.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Recycled only after encoding; a caller passing true must not use the bitmap again.
        if (needRecycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }
}
