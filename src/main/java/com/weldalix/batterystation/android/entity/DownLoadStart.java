/*
 * Serializable type with no fields, so only its class distinguishes it.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class DownLoadStart implements Serializable {
}
