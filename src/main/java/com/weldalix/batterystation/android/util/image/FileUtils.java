/*
 * Builds a time-stamped upload name, turns a file or content Uri into a file-system path, and
 * makes sure a folder exists.
 */
package com.weldalix.batterystation.android.util.image;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 图片文件：上传用的文件名、Uri 对应的文件路径、创建目录
 */
public class FileUtils {

    /**
     * 上传时的文件名：时间戳加原文件名，避免重名
     */
    public static String customPushFileName(File file) {
        return System.currentTimeMillis() + "_" + file.getName();
    }

    /**
     * file:// 直接取路径，content:// 从媒体库查询
     */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // For other schemes the media store's data column is queried; try-with-resources closes
        // the cursor, and a null or empty cursor gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (IllegalArgumentException e) {
            // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent, and
            // that case also returns null.
            return null;
        }
        return null;
    }

    /**
     * 目录已存在或创建成功返回 true
     */
    public static boolean createFolder(String path) {
        File folder = new File(path);
        // isDirectory is checked first so an existing folder counts as success; if a plain file
        // sits at the path, mkdirs fails and false is returned.
        return folder.isDirectory() || folder.mkdirs();
    }
}
