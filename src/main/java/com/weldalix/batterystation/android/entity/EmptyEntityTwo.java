/*
 * Declares an empty class with no fields or methods.
 */
package com.weldalix.batterystation.android.entity;

public class EmptyEntityTwo {
}
