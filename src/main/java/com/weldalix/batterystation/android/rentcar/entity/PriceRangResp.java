package com.weldalix.batterystation.android.rentcar.entity;

import java.io.Serializable;

/**
 * The price range of the rent cars.
 */
public class PriceRangResp implements Serializable {
    private double minPrice;
    private double maxPrice;
    private double delta;

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getDelta() {
        return delta;
    }
}
