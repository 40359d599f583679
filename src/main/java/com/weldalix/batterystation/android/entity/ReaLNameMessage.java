/*
 * Declares a class with no fields or methods, so its instances carry no state.
 */
package com.weldalix.batterystation.android.entity;

public class ReaLNameMessage {
}
