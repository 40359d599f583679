/*
 * Wraps a Function0 callback around the activity and an order number captured at construction;
 * invoking it passes that number to callPhoneWithoutCheck and returns null.
 */
package com.weldalix.batterystation.android.rentcar.orderdetail;

import kotlin.jvm.functions.Function0;

public final class OrderDetailHongHuAction implements Function0 {
    public final OrderDetailHongHuAndHuanDianActivity activity;
    public final String orderNo;

    public OrderDetailHongHuAction(OrderDetailHongHuAndHuanDianActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    public final Object invoke() {
        activity.callPhoneWithoutCheck(orderNo);
        return null;
    }
}
