/*
 * Serializable wrapper for a single int isConvert, stored and returned without interpretation.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class IsConvertEntry implements Serializable {

    private int isConvert;

    public int getIsConvert() {
        return isConvert;
    }

    public void setIsConvert(int isConvert) {
        this.isConvert = isConvert;
    }
}
