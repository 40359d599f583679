/*
 * Carries one double, singlePrice, through a plain getter and setter.
 */
package com.weldalix.batterystation.android.entity;

public class BenefitBean {
    private double singlePrice;

    public double getSinglePrice() {
        return singlePrice;
    }

    public void setSinglePrice(double singlePrice) {
        this.singlePrice = singlePrice;
    }
}
