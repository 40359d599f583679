/*
 * True only for a non-null string with at least one character; a string of spaces counts as not
 * empty.
 */
package com.base.library.utils;

/**
 * 字符串判断
 */
public class StringUtil {

    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }
}
