/*
 * Declares an empty entity type with no fields or methods.
 */
package com.weldalix.batterystation.android.entity;

public class MyBatteryCarBean {
}
