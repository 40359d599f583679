package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * The count of unread news.
 */
public class UnReadNewCountBean implements Serializable {
}
