/*
 * Holds one coupon offered for the current payment, with its discount values and validity window.
 * All fields are read-only except open, which has a setter.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * A coupon that can be used for the payment at hand.
 */
public class CouponCanUseToPayEntry implements Serializable {
    private String id;
    private String name;
    private String desc;
    private int discountType;
    private double amount;
    private double discount;
    /**
     * moneyOff is an int here but a double in the coupon list's CouponBean, so code that handles
     * both has to deal with two types.
     */
    private int moneyOff;
    private long startTime;
    private long endTime;
    private boolean open;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getDiscountType() {
        return discountType;
    }

    public double getAmount() {
        return amount;
    }

    public double getDiscount() {
        return discount;
    }

    public int getMoneyOff() {
        return moneyOff;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
