package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * A menu entry of a promotion.
 */
public class Menu618Entry implements Serializable {
}
