/*
 * Declares an empty entity type with no fields or behavior.
 */
package com.weldalix.batterystation.android.rentcar.entity;

public class OrderDetailDialogBean {
}
