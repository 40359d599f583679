/*
 * Describes one of the user's packages with the times and residue counters, refund settings and a
 * frozen value. DataServer.getNowComboMultipleData reads only type: 0 gives a month package row,
 * and any other value, such as 1, gives a times package row.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * A package (combo) of the user.
 */
public class MyComboBean implements Serializable {
    private long id;
    private String packageName;
    private int type;
    private int status;
    private int times;
    private int residue;
    private int refundType;
    private int refundRule;
    private int frozen;

    public long getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getTimes() {
        return times;
    }

    public int getResidue() {
        return residue;
    }

    public int getRefundType() {
        return refundType;
    }

    public int getRefundRule() {
        return refundRule;
    }

    public int getFrozen() {
        return frozen;
    }
}
