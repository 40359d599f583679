package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The exchange orders still to be synced.
 */
public class SncyOrderListBean implements Serializable {
    public List<SncyOrderEntry> list;
}
