/*
 * Exposes one read-only int, aliSign, which stays 0 unless a reflective parser sets it.
 */
package com.weldalix.batterystation.android.entity;

public class SignSwitchBean {
    private int aliSign;

    public int getAliSign() {
        return aliSign;
    }

}
