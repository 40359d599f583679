/*
 * Serializable holder for three warning settings with no validation; warnDay and warning are ints,
 * while warnTimes is a float.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class ComboNoticeEntry implements Serializable {
    private int warnDay;
    /**
     * A float keeps fractions, so a whole-number value such as 3 reads back as 3.0; it is not
     * rounded to an int here.
     */
    private float warnTimes;
    private int warning;

    public int getWarnDay() {
        return warnDay;
    }

    public float getWarnTimes() {
        return warnTimes;
    }

    public int getWarning() {
        return warning;
    }

    public void setWarnDay(int warnDay) {
        this.warnDay = warnDay;
    }

    public void setWarnTimes(float warnTimes) {
        this.warnTimes = warnTimes;
    }

    public void setWarning(int warning) {
        this.warning = warning;
    }
}
