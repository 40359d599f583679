/*
 * Formats and compares millisecond timestamps in the device's default time zone, mostly through
 * SimpleDateFormat with Locale.CHINA, and interprets "HH:mm-HH:mm" opening hours. Several methods
 * take timestamps as decimal strings and parse them with Long.parseLong, which throws
 * NumberFormatException on anything else. Every opening-hours method goes through
 * parseBusinessHours, which turns the text into start and end minutes of the day, or null.
 */
package com.weldalix.batterystation.android.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间格式化与计算。时间戳为毫秒；服务器给的时间戳有时是字符串。营业时间格式为 "HH:mm-HH:mm"。
 */
public class DateTimeUtil {

    public static final String defaultFormat = "yyyy-MM-dd HH:mm:ss";
    public static final String defaultFormat2 = "yyyy-MM-dd";
    public static final String dateFormat = "yyyy-MM-dd HH:mm";

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 格式为空时用 yyyy-MM-dd HH:mm:ss
     */
    public static String getDateTimeString(String format, long time) {
        // A formatter is created per call, so no instance is shared between threads; an empty
        // format falls back to defaultFormat.
        return new SimpleDateFormat(TextUtils.isEmpty(format) ? defaultFormat : format, Locale.CHINA).format(new Date(time));
    }

    public static String getFormatStr(String format, long time) {
        return getDateTimeString(format, time);
    }

    /**
     * yyyy-MM-dd
     */
    public static String getDateString(long time) {
        return getDateTimeString(defaultFormat2, time);
    }

    /**
     * HH:mm
     */
    public static String getMTime(long time) {
        return getDateTimeString("HH:mm", time);
    }

    /**
     * 字符串形式的时间戳按格式输出
     */
    public static String stampToDate(String format, String stamp) {
        return getDateTimeString(format, Long.parseLong(stamp));
    }

    /**
     * 字符串形式的时间戳是周几，如 "周一"
     */
    public static String dateToWeek(String stamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(stamp));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes WEEK_DAYS,
        // which starts with Sunday.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 把一种格式的时间字符串转成另一种格式，解析不了时原样返回
     */
    public static String transFromDateToOtherFormat(String fromFormat, String date, String toFormat) {
        // null or empty input is returned unchanged, as is text that fromFormat cannot parse.
        if (TextUtils.isEmpty(date)) {
            return date;
        }
        try {
            Date parsed = new SimpleDateFormat(fromFormat, Locale.CHINA).parse(date);
            return new SimpleDateFormat(toFormat, Locale.CHINA).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    public static String getSystemTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 两个字符串时间戳相差的毫秒数（end - start）
     */
    public static long getTimeDifference(String start, String end) {
        return Long.parseLong(end) - Long.parseLong(start);
    }

    /**
     * 毫秒数转 HH:mm:ss，小时可以超过 24
     */
    public static String getTimeHHmmss(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        // Hours do not wrap at 24: 90061000 ms gives "25:01:01", and negative input gives
        // "00:00:00".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 秒数转 "x小时y分钟"，不足一小时为 "y分钟"
     */
    public static String secondToTimeString(int seconds, int type) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        // Leftover seconds are dropped: 3700 gives "1小时1分钟", 59 gives "0分钟".
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }

    /**
     * 两个时间相隔的自然天数（按日期算，end 在前为负数）
     */
    public static long differDayOfMillis(long end, long start) {
        // Both times are cut to local midnight before subtracting, so 23:59 and 00:01 of the next
        // day are 1 day apart.
        return (startOfDay(end) - startOfDay(start)) / DAY;
    }

    /**
     * 两个字符串时间戳相隔的自然天数
     */
    public static String differentDays(String start, String end) {
        return String.valueOf(differDayOfMillis(Long.parseLong(end), Long.parseLong(start)));
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 数据时间到服务器时间过去的分钟数
     */
    public static int getTimeDifferentMinute(long time, long machineTime) {
        // Integer division truncates, e.g. 119 seconds apart gives 1 minute.
        return (int) ((machineTime - time) / MINUTE);
    }

    /**
     * 数据时间到服务器时间过去的小时数
     */
    public static long getTimeDifferentHour(long time, long machineTime) {
        return (machineTime - time) / HOUR;
    }

    /**
     * 数据多久以前更新的："刚刚"、"5分钟前"、"2小时前"、"3天前"；没有时间为空
     */
    public static String getTimeIntervalString(long time, long machineTime) {
        if (time <= 0) {
            return "";
        }
        long diff = machineTime - time;
        // A negative diff, where time is after machineTime, also counts as "刚刚".
        if (diff < MINUTE) {
            return "刚刚";
        }
        return getTimeIntervalString2(time, machineTime) + "前";
    }

    /**
     * 过去的时长："5分钟"、"2小时"、"3天"；没有时间或不足一分钟为空
     */
    public static String getTimeIntervalString2(long time, long machineTime) {
        long diff = machineTime - time;
        if (time <= 0 || diff < MINUTE) {
            return "";
        }
        if (diff < HOUR) {
            // Each unit is truncated, so 119 minutes gives "1小时" and 47 hours gives "1天".
            return diff / MINUTE + "分钟";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时";
        }
        return diff / DAY + "天";
    }

    /**
     * 两个时间相差的毫秒数；倒序或超过 maxSeconds 秒的视为无效，返回 0
     */
    public static long compareTimestampTime(Long start, Long end, int maxSeconds) {
        // maxSeconds is multiplied as a long so large limits cannot overflow int; start 1000, end
        // 4000, maxSeconds 2 gives 0 because 3000 > 2000.
        long diff = end - start;
        return diff < 0 || diff > maxSeconds * 1000L ? 0 : diff;
    }

    /**
     * 当前时区是否为东八区
     */
    public static boolean isInChina() {
        // getRawOffset is in milliseconds and ignores daylight saving, matching 8 * HOUR =
        // 28800000.
        return TimeZone.getDefault().getRawOffset() == 8 * HOUR;
    }

    // ---------- 营业时间 "HH:mm-HH:mm" ----------

    /**
     * 营业时间的显示文字，全天营业为 "24小时营业"
     */
    public static String getBusinessHours(String businessHours) {
        int[] minutes = parseBusinessHours(businessHours);
        // Only "00:00-24:00", 0 and 1440 minutes, counts as all day.
        if (minutes != null && minutes[0] == 0 && minutes[1] == 24 * 60) {
            return "24小时营业";
        }
        return businessHours;
    }

    /**
     * 现在不在营业时间内返回 "休息中"，否则为空
     */
    public static String getBusinessHoursIsRest(String businessHours) {
        return getBusinessTimesToEnd(businessHours) <= 0 ? "休息中" : "";
    }

    /**
     * 距离今天打烊还有多少分钟；不在营业时间内为 0 或负数。营业时间写不对时按全天营业算。
     */
    public static long getBusinessTimesToEnd(String businessHours) {
        int[] minutes = parseBusinessHours(businessHours);
        if (minutes == null) {
            // Unparsable hours count as open all day, so the station never shows as resting.
            return 24 * 60;
        }
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Before opening gives 0 and after closing the result is negative; "08:00-20:00" at 19:30
        // gives 1200 - 1170 = 30.
        if (current < minutes[0]) {
            return 0;
        }
        return minutes[1] - current;
    }

    /**
     * "08:00-20:00" 转为 {开始分钟, 结束分钟}，格式不对返回 null
     */
    private static int[] parseBusinessHours(String businessHours) {
        if (TextUtils.isEmpty(businessHours)) {
            return null;
        }
        // split drops trailing empty strings, so "08:00-" has one part and returns null.
        String[] parts = businessHours.trim().split("-");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new int[]{toMinutes(parts[0]), toMinutes(parts[1])};
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }

    private static int toMinutes(String hhmm) {
        String[] hm = hhmm.trim().split(":");
        // No range check is done: "25:70" gives 1570.
        return Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
    }
}
