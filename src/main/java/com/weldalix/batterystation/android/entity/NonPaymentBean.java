/*
 * Describes one battery-rights statement not paid yet: its statementId, amount, finishTime and
 * status, each 0 until filled from outside the class.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * A battery-rights statement not paid yet.
 */
public class NonPaymentBean implements Serializable {
    private long statementId;
    private double amount;
    private long finishTime;
    private int status;

    public long getStatementId() {
        return statementId;
    }

    public double getAmount() {
        return amount;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public int getStatus() {
        return status;
    }
}
