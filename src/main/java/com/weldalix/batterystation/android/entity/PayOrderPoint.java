package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * The points earned by an order.
 */
public class PayOrderPoint implements Serializable {
    private int orderPoint;

    public int getOrderPoint() {
        return orderPoint;
    }
}
