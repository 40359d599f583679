/*
 * Checks DateTimeUtil's business-hours helpers against windows built around the current clock
 * time, and its time-ago texts against a fixed machine time. Business hours are HH:mm-HH:mm
 * strings. A whole-day window is never resting, a window that ends soon yields the minutes left,
 * and a window not yet open or already closed yields zero or less and the resting text.
 */
package com.weldalix.batterystation.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilTest {

    /**
     * Builds a window from now minus fromMinutesAgo to now plus toMinutesAhead, clamped to 00:00
     * and 24:00; at 10:30, hours(60, 10) gives 09:30-10:40.
     */
    private static String hours(int fromMinutesAgo, int toMinutesAhead) {
        Calendar c = Calendar.getInstance();
        int now = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        int from = Math.max(now - fromMinutesAgo, 0);
        int to = Math.min(now + toMinutesAhead, 24 * 60);
        return String.format("%02d:%02d-%02d:%02d", from / 60, from % 60, to / 60, to % 60);
    }

    @Test
    public void businessHoursDecideWhetherAStationCanBeBooked() {
        // open all day: never resting
        assertEquals("", DateTimeUtil.getBusinessHoursIsRest("00:00-24:00"));
        assertEquals("24小时营业", DateTimeUtil.getBusinessHours("00:00-24:00"));
        // closing soon: minutes left until the end
        long left = DateTimeUtil.getBusinessTimesToEnd(hours(60, 10));
        assertTrue(left > 0 && left <= 10);
        // closed (opens later, or closed an hour ago): 0 or less, shown as resting
        Calendar c = Calendar.getInstance();
        // Choosing by half of the day keeps both ends inside the same day: before noon the window
        // opens in one hour, after noon it closed an hour ago.
        String closed = c.get(Calendar.HOUR_OF_DAY) < 12 ? hours(-60, 120) : hours(120, -60);
        assertTrue(DateTimeUtil.getBusinessTimesToEnd(closed) <= 0);
        assertEquals("休息中", DateTimeUtil.getBusinessHoursIsRest(closed));
    }

    @Test
    public void batteryUpdateTimeIsShownAsTimeAgo() {
        // Ten days in milliseconds, so every earlier update time below stays positive; an update
        // time of 0 gives an empty text.
        long machineTime = 10 * 24 * 3600_000L;
        assertEquals("", DateTimeUtil.getTimeIntervalString(0, machineTime));
        assertEquals("刚刚", DateTimeUtil.getTimeIntervalString(machineTime - 30_000L, machineTime));
        assertEquals("45分钟前", DateTimeUtil.getTimeIntervalString(machineTime - 45 * 60_000L, machineTime));
        // 130 minutes shows as 2 whole hours, with the 10 extra minutes dropped.
        assertEquals("2小时", DateTimeUtil.getTimeIntervalString2(machineTime - 130 * 60_000L, machineTime));
        assertEquals(45, DateTimeUtil.getTimeDifferentMinute(machineTime - 45 * 60_000L, machineTime));
    }
}
