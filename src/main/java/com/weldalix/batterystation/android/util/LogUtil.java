/*
 * Writes Android log lines only when MyConfiguration.isDebug() is true; otherwise every public
 * method returns at once. The tag is the simple class name of the code that called LogUtil. The
 * message is prefixed with that caller's method name and line, both read from a fresh stack trace.
 * all() splits long text across several numbered tags.
 */
package com.weldalix.batterystation.android.util;

import android.util.Log;

import com.weldalix.batterystation.android.MyConfiguration;

/**
 *
 * 简介: 日志的工具类，针对android不同的等级
 *       再此基础上，进行的封装，根据 MyConfiguration.isDebug() 决定是否输出日志，可以保证发布时，输出日志不影响
 */
public class LogUtil {
    public static final String customTagPrefix = "Scooter Log";
    /**
     * Characters per log line in all().
     */
    private static int LOG_MAXLENGTH = 2000;
    private LogUtil() {
    }

    public static void all(String content) {
        if (!MyConfiguration.isDebug())
            return;
        String tag = generateTag();
        // 每 LOG_MAXLENGTH 个字符打印一条，最多100条
        int length = content.length(), currentCount = 0, maxCount = LOG_MAXLENGTH;
        for (int i = 0; i < 100; i++) {
            if (length <= maxCount) {
                Log.i(tag + "___" + i, content.substring(currentCount, length));
                break;
            }
            Log.i(tag + "___" + i, content.substring(currentCount, maxCount));
            currentCount = maxCount;
            maxCount = maxCount + LOG_MAXLENGTH;
        }
    }

    /**
     * Logs only the caller's method and line, as a trace point.
     */
    public static void d() {
        if (!MyConfiguration.isDebug())
            return;
        Log.d(generateTag(), generatePrefix());
    }

    public static void e(String content) {
        if (!MyConfiguration.isDebug())
            return;
        Log.e(generateTag(), generatePrefix() + " " + content);
    }

    private static String generatePrefix() {
        // Index 2 skips this method and the LogUtil method that called it, landing on the app's
        // code. It must therefore be called directly from a public LogUtil method; one more
        // wrapper layer would report LogUtil itself.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String fullClassName = caller.getClassName();
        String className = fullClassName.substring(fullClassName.lastIndexOf(".") + 1);
        // Yields a prefix such as "onCreate(L:42)".
        return String.format("%s(L:%d)", caller.getMethodName(), caller.getLineNumber());
    }


    private static String generateTag() {
        // Same index-2 rule as generatePrefix; the package is cut off, keeping only the class name
        // after the last dot.
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String tag = caller.getClassName();
        tag = tag.substring(tag.lastIndexOf(".") + 1);
        return tag;
    }


    public static void i(String content) {
        if (!MyConfiguration.isDebug())
            return;
        Log.i(generateTag(), generatePrefix() + " " + content);
    }


    public static void v(String content) {
        if (!MyConfiguration.isDebug())
            return;
        Log.v(generateTag(), generatePrefix() + " " + content);
    }


    public static void w(String content) {
        if (!MyConfiguration.isDebug())
            return;
        Log.w(generateTag(), generatePrefix() + " " + content);
    }

    public static void wtf(String content) {
        if (!MyConfiguration.isDebug())
            return;
        Log.wtf(generateTag(), generatePrefix() + " " + content);
    }

    public static void d(String content) {
        if (!MyConfiguration.isDebug())
            return;
        Log.d(generateTag(), generatePrefix() + " " + content);
    }


    public static void e(String content, Throwable tr) {
        if (!MyConfiguration.isDebug())
            return;
        Log.e(generateTag(), generatePrefix() + " " + content, tr);
    }


    public static void i(String content, Throwable tr) {
        if (!MyConfiguration.isDebug())
            return;
        Log.i(generateTag(), generatePrefix() + " " + content, tr);
    }


    public static void v(String content, Throwable tr) {
        if (!MyConfiguration.isDebug())
            return;
        Log.v(generateTag(), generatePrefix() + " " + content, tr);
    }


    public static void w(String content, Throwable tr) {
        if (!MyConfiguration.isDebug())
            return;
        Log.w(generateTag(), generatePrefix() + " " + content, tr);
    }


    public static void wtf(String content, Throwable tr) {
        if (!MyConfiguration.isDebug())
            return;
        Log.wtf(generateTag(), generatePrefix() + " " + content, tr);
    }


    public static void d(String content, Throwable tr) {
        if (!MyConfiguration.isDebug())
            return;
        Log.d(generateTag(), generatePrefix() + " " + content, tr);
    }

    /**
     * Logs only the throwable under the caller's tag, with no method and line prefix.
     */
    public static void w(Throwable tr) {
        if (!MyConfiguration.isDebug())
            return;
        Log.w(generateTag(), tr);
    }

    public static void wtf(Throwable tr) {
        if (!MyConfiguration.isDebug())
            return;
        Log.wtf(generateTag(), tr);
    }
}
