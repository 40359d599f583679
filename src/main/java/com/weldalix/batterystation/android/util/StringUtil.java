/*
 * Static helpers that turn numbers and strings into display text and test values for emptiness.
 * They group characters with spaces or colons, format doubles to fixed decimals with
 * DecimalFormat, and parse a URL query into a map. They also check ID-number digit patterns and
 * give null-tolerant sizes and emptiness for strings, arrays, collections, maps and Android sparse
 * arrays. The methods share no state. numToEndTwoMinZero delegates to numToEndTwo,
 * setStringInsertColon relies on the Object overload of isEmpty, and isNotEmpty negates that same
 * overload.
 */
package com.weldalix.batterystation.android.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * Throwing here means even a reflective constructor call fails, so the class is only usable
     * through its static methods.
     */
    private StringUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 加空格
     *
     * @param params 字符串，例如XVZPKAEWLD
     * @param lenght 长度，比如15
     * @param len    间隔，比如4
     * @return 返回加空格后的字符串，例如：XVZP KAEW LD
     */
    public static String addSpace(String params, int lenght, int len) {
        if(TextUtils.isEmpty(params)){
            return "";
        }
        // Spaces are stripped first so an already grouped value such as "XVZP KAEW" is regrouped
        // from "XVZPKAEW"; an input of only spaces returns "".
        String ss = params.replaceAll(" ","");
        if(TextUtils.isEmpty(ss)){
            return "";
        }
        String trimmed = "";
        if (ss.length() > lenght) {
            trimmed = ss.substring(0, lenght);
        } else {
            trimmed = ss;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= trimmed.length(); i++) {
            // i is 1-based, so a space follows every len-th character except the last:
            // "XVZPKAEWLD" with len 4 gives "XVZP KAEW LD", and with len 5 gives "XVZPK AEWLD"
            // with no trailing space; len 0 throws ArithmeticException.
            if (i % len == 0 && i != trimmed.length()) {
                sb.append(trimmed.charAt(i - 1) + " " );
            } else {
                sb.append(trimmed.charAt(i - 1) );
            }
        }

        return sb.toString();
    }

    /**
     * 取保留2位小数点
     *
     * @param num
     * @return
     */
    public static String numToEndTwo(Number num) {
        if (num == null) return "0.00";
        // The pattern always prints at least one integer digit and exactly two fraction digits,
        // rounding half-even, so 0.5 gives "0.50" and 2.125 gives "2.12"; the separator follows
        // the default locale.
        DecimalFormat df = new DecimalFormat("#####0.00");
        return df.format(num);
    }

    /**
     * 取保留2位小数点
     *
     * @param num
     * @return
     */
    public static String numToEndTwo(double num) {
        DecimalFormat df = new DecimalFormat("#####0.00");
        return df.format(num);
    }

    /**
     * 保留2位小数点后只取小数部分
     *
     * @param num
     * @return
     */
    public static String numToEndTwoOnly(double num) {
        DecimalFormat df = new DecimalFormat("#####0.00");
        String numS = df.format(num);

        // The pattern always writes a two-digit fraction, so ss[1] holds those digits, e.g. 12.5
        // gives "50", splitting on the locale's decimal separator.
        String[] ss = numS.split(Pattern.quote(String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator())));

        return ss[1];

    }


    public static String getDefaultIntStringFromGson(Object obj) {
        if (null == obj) {
            return "";
        }
        if (obj instanceof Double) {
            int intValue = ((Double) obj).intValue();
            double doubleValue = ((Double) obj).doubleValue();
            // intValue truncates and saturates at the int limits, so 3.0 gives "3", 3.5 gives
            // "3.5", and 1e10 falls through to toString as "1.0E10".
            if (intValue - doubleValue == 0) {
                return String.valueOf((int) ((Double) obj).doubleValue());
            }
            return ((Double) obj).toString();
        } else {
            return obj.toString();
        }

    }

    /**
     * 取保留2位小数点
     *
     * @param num
     * @return
     */
    public static String numToEndTwoMinZero(double num) {
        // Negatives, even -0.001 that would round to zero, are clamped to "0.00".
        if (num < 0) {
            return "0.00";
        }
        return numToEndTwo(num);
    }


    /**
     * 取保留1位小数点
     *
     * @param num
     * @return
     */
    public static String numToEndOne(double num) {
        // Half-even rounding to one decimal: 2.25 gives "2.2", 2.35 gives "2.4".
        DecimalFormat df = new DecimalFormat("#####0.0");
        return df.format(num);
    }

    /**
     * 转成数字0位小数点
     *
     */
    public static String numDoubleToInt(double num) {
        // Rounds half-even to a whole number: 2.5 gives "2", 3.5 gives "4".
        DecimalFormat df = new DecimalFormat("#####0");
        return df.format(num);
    }

    /**
     * @param m 单位为米
     * @return km
     */
    public static String distanceNumToEndTwo(String m) {
        if (TextUtils.isEmpty(m)) {
            return "0.00";
        }

        DecimalFormat df = new DecimalFormat("#####0.00");

            // Metres to kilometres: "1500" gives "1.50"; non-numeric text throws
            // NumberFormatException from Double.valueOf.
            return df.format(Double.valueOf(m) / 1000.0);
    }

    /**
     * 返回长度
     *
     * @param list
     */
    public static int getListSize(List list) {
        if (list == null) {
            return 0;
        }

        return list.size();
    }

    /**
     * 如果url是http://a/b?a=10&b=20，将输出一个map，内容为<a, 10>, <b, 20>
     *
     * @param url
     * @return
     */
    public static Map<String, String> parseURLParam(String url) {
        Map<String, String> map = null;
        if (null == url) {
            return new HashMap<String, String>();
        }
        // Null or blank input yields a fresh empty map.
        url = url.trim();
        if (url.equals(""))
            return new HashMap<String, String>();

        map = new HashMap<String, String>();

        // 参数有起始 ?分隔符，这里是必须有的
        String[] fstrarr = url.split("\\?");
        // Only the text between the first and second "?" is parsed; with no "?", or nothing after
        // it (split drops trailing empty strings), the map stays empty.
        if (fstrarr.length <= 1)
            return map;    // url 没有参数

        String paramsString = fstrarr[1];

        // 第二次分隔，分成每组参数的数组，是以 & 隔开的
        String[] strarray = paramsString.split("&");

        for (int i = 0; i < strarray.length; i++) {
            try {
                String str = strarray[i];

                // "a=10" maps a to "10"; "b" and "b=" both map b to null; "c=1=2" keeps only "1";
                // a repeated key overwrites the earlier value.
                String[] kv = str.split("=");
                if (null != kv && kv.length > 0) {
                    String value = null;
                    String key = kv[0];
                    if (kv.length > 1) {
                        value = kv[1]; // 可能作空值
                    }
                    map.put(key, value);
                }
            } catch (Exception ne) {
                ne.printStackTrace();
            }

        }

        return map;
    }

    /**
     * Whole-string matches of 15 digits, 18 digits, or 17 digits then x or X; a null text throws
     * NullPointerException.
     */
    public static boolean personIdValidation(String text) {
        // 18位，末位为x或X
        String regx = "[0-9]{17}[xX]";
        String reg1 = "[0-9]{15}";
        String regex = "[0-9]{18}";
        return text.matches(regx) || text.matches(reg1) || text.matches(regex);
    }


    /***
     * 设置字符串中每隔2位插入一个 冒号
     * @return
     */
    public static String setStringInsertColon(String str) {
        // A single String argument resolves to isEmpty(Object), because non-varargs overloads are
        // chosen before varargs ones.
        if (isEmpty(str)) return "";
        // Appends ":" after each pair: "A1B2C3" becomes "A1:B2:C3:" and the trailing colon is then
        // cut, while "ABC" gives "AB:C" unchanged.
        String ss = str.replaceAll("(.{2})", "$1:");

        if ((ss.lastIndexOf(":")) == (ss.length() - 1)) {
            //如果以 : 结尾的话
            return ss.substring(0, ss.length() - 1);
        } else {
            return ss;
        }
    }

    /**
     * 判断字符串是否为空
     *
     * @param arg
     * @return
     */
    public static boolean isEmpty(String... arg) {
        // True when the array is null or any element is null or empty; calling with no arguments
        // gives false.
        if (arg == null) return true;
        int len = arg.length;
        for (int i = 0; i < len; ++i) {
            boolean result = TextUtils.isEmpty(arg[i]);
            if (result) return true;
        }
        return false;
    }

    /**
     * 判断对象内容是否不为空
     *
     * @param arg
     * @return
     */
    public static boolean isNotEmpty(Object arg) {
        return !isEmpty(arg);
    }

    /**
     * 判断对象内容是否为空
     *
     * @param obj
     * @return
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        // Only length 0 counts, so "  " is not empty.
        if (obj instanceof String && obj.toString().length() == 0) {
            return true;
        }
        if (obj.getClass().isArray() && Array.getLength(obj) == 0) {
            return true;
        }
        if (obj instanceof Collection && ((Collection) obj).isEmpty()) {
            return true;
        }
        if (obj instanceof Map && ((Map) obj).isEmpty()) {
            return true;
        }

        if (obj instanceof SparseArray && ((SparseArray) obj).size() == 0) {
            return true;
        }
        if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0) {
            return true;
        }
        if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0) {
            return true;
        }
        // SparseLongArray exists only from API 18, so on older devices this branch never reports
        // empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && obj instanceof SparseLongArray
                && ((SparseLongArray) obj).size() == 0) {
            return true;
        }
        return false;
    }


}
