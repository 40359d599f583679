package com.weldalix.batterystation.android.entity;

/**
 * 通知刷新是否还车的列表
 */

public class RefreshCarListEvent {
}
