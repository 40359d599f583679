package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * A firmware update of the own scooter.
 */
public class UpdateEntry implements Serializable {
}
