/*
 * Empty class with no fields or methods, so its instances hold no state.
 */
package com.weldalix.batterystation.android.entity;

public class BuyComboScuessEntry {
}
