/*
 * Holds one int status in a package-visible field with a public getter and setter.
 */
package com.weldalix.batterystation.android.entity;

public class Move {

    int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
