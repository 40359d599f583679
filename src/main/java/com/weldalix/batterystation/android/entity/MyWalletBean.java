/*
 * Holds the user's wallet balance as a double amount, which is 0 until set.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * The user's wallet balance.
 */
public class MyWalletBean implements Serializable {
    private double amount;

    public double getAmount() {
        return amount;
    }
}
