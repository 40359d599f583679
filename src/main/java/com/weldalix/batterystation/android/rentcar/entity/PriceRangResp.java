/*
 * Read-only holder of three integers, the lowest price, the highest price and delta, each with a
 * getter and with no setter or constructor that fills them.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import java.io.Serializable;

/**
 * The price range of the rent cars.
 */
public class PriceRangResp implements Serializable {
    private int minPrice;
    private int maxPrice;
    private int delta;

    public int getMinPrice() {
        return minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public int getDelta() {
        return delta;
    }
}
