/*
 * Empty event type that carries no data at all.
 */
package com.weldalix.batterystation.android.entity;

/**
 * Description: 订单成功事件
 */
public class OrderScuessEvent {
    public OrderScuessEvent() {
    }
}
