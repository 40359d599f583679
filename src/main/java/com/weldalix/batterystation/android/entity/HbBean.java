/*
 * Serializable record of an int type, an int val, a description and a received flag, all read and
 * written as plain fields.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class HbBean implements Serializable {

    private int    type;
    /**
     * Kept as a plain int; no unit or scaling is applied here.
     */
    private int    val;
    private String desc;
    /**
     * False until setReceived is called. The getter for it is named getReceived.
     */
    private boolean received;

    public String getDesc() {
        return desc;
    }

    public boolean getReceived() {
        return received;
    }

    public int getType() {
        return type;
    }

    public int getVal() {
        return val;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVal(int val) {
        this.val = val;
    }
}
