/*
 * Holds a coupon's id, name, background image URL, expiry flag and discount values. Every field is
 * read-only, and the class is Serializable with only String, boolean, int and double fields.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * The detail of a coupon offered on the map.
 */
public class CouponDetailBean implements Serializable {
    private String id;
    private String name;
    private String backgroundUrl;
    private boolean expired;
    private int discountType;
    private double amount;
    private double discount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public boolean isExpired() {
        return expired;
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
}
