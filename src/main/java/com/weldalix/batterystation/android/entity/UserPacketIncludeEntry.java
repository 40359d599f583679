/*
 * Holds the answer of getUserPacketInclude: a float total price and a list of items, each with a
 * name and a double deposit.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * What a package includes, and its total price.
 */
public class UserPacketIncludeEntry implements Serializable {
    /**
     * A float, so it holds about 7 significant digits, fewer than the double item deposits.
     */
    private float totalPrice;
    private List<InItemsBean> inItems;

    public float getTotalPrice() {
        return totalPrice;
    }

    public List<InItemsBean> getInItems() {
        return inItems;
    }

    /**
     * One included item. There are no setters, so it is filled only from data.
     */
    public static class InItemsBean implements Serializable {
        private String name;
        private double deposit;

        public String getName() {
            return name;
        }

        public double getDeposit() {
            return deposit;
        }
    }
}
