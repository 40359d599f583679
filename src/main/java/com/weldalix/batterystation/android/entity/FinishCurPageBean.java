/*
 * Wraps one int type, set in the constructor and read straight from the public field.
 */
package com.weldalix.batterystation.android.entity;

public class FinishCurPageBean {
    public int type;

    public FinishCurPageBean(int type) {
        this.type = type;
    }
}
