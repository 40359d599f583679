/*
 * Empty class with no fields or methods; its instances carry only their type.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class RefreshOrderListEvent {
}
