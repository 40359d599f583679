package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * One trip of a day.
 */
public class TripBean implements Serializable {
}
