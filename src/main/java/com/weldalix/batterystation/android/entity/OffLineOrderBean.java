package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The battery exchanges done offline, kept until they are sent.
 */
public class OffLineOrderBean implements Serializable {
    public List<OffLineOrderedEntry> list;
}
