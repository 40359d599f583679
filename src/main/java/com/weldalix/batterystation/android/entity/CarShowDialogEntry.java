/*
 * Serializable pair of a text description and an integer value, set and read through plain
 * accessors; they start as null and 0.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class CarShowDialogEntry implements Serializable {
    private String desc;
    private int val;

    public String getDesc() {
        return desc;
    }

    public int getVal() {
        return val;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setVal(int val) {
        this.val = val;
    }
}
