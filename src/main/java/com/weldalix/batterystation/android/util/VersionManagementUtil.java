/*
 * Reads this app's own version name and version code from the package manager, and compares two
 * dotted version strings number by number.
 */
package com.weldalix.batterystation.android.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 版本号：当前版本名、版本号，以及两个版本名的比较
 */
public class VersionManagementUtil {

    /**
     * Returns an empty string rather than null when the package lookup fails.
     */
    public static String getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            // The long version code is cast to int, so only its low 32 bits are kept; 0 is
            // returned when the lookup fails.
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 按点分的各段数字比较：version1 较新返回 1，较旧返回 -1，相同返回 0（如 "1.10.0" 比 "1.9" 新）
     */
    public static int VersionComparison(String version1, String version2) {
        // A null on either side counts as equal, so callers see no newer version.
        if (version1 == null || version2 == null) {
            return 0;
        }
        String[] v1 = version1.split("\\.");
        String[] v2 = version2.split("\\.");
        // Runs over the longer list, and a missing segment counts as 0, so "1.0" equals "1";
        // "1.10.0" against "1.9" stops at 10 > 9 and returns 1.
        for (int i = 0; i < Math.max(v1.length, v2.length); i++) {
            int n1 = i < v1.length ? parse(v1[i]) : 0;
            int n2 = i < v2.length ? parse(v2[i]) : 0;
            if (n1 != n2) {
                return n1 > n2 ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * A segment that is empty or not a whole number, such as "2a", counts as 0; surrounding spaces
     * are trimmed first.
     */
    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
