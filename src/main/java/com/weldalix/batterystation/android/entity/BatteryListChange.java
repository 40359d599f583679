/*
 * Empty class with no fields or methods, so any use depends on its type alone.
 */
package com.weldalix.batterystation.android.entity;

public class BatteryListChange {

}
