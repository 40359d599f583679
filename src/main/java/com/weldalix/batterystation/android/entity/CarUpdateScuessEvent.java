/*
 * Empty class with no fields or methods; an instance carries no data, so only its type can tell it
 * apart.
 */
package com.weldalix.batterystation.android.entity;

public class CarUpdateScuessEvent {
}
