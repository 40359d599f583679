package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * The battery that sits in one port of a station.
 */
public class BatteryInStationInfo implements Serializable {
}
