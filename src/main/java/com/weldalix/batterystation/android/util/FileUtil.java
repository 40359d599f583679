/*
 * Extracts a file name from a download URL.
 */
package com.weldalix.batterystation.android.util;

/**
 * 文件名
 */
public class FileUtil {

    /**
     * 下载地址里的文件名：最后一个 "/" 之后、"?" 之前的部分，如 "https://a/b/c.pdf?x=1" 为 "c.pdf"
     */
    public static String getServerFileName(String url) {
        if (url == null) {
            return null;
        }
        // Without "/" the whole path is returned, and a path ending in "/" gives an empty string.
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
