package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The battery configuration list as kept in the preferences.
 */
public class BatteryConfigSPEntry implements Serializable {
    public List<BatteryConfigEntry> list;
}
