/*
 * Serializable class with no fields or methods, so its instances carry no state.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class BuyComboBean implements Serializable {
}
