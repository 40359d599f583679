/*
 * Serializable type with no fields; it carries no data.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class DownLoadEnd implements Serializable {
}
