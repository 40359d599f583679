/*
 * Pairs an int r_id with an int result; both stay 0 until set, and the class is Serializable so it
 * can be passed whole.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class SyncEOrderResultEntry implements Serializable {

    private int r_id;
    private int result;

    public int getR_id() {
        return r_id;
    }

    public void setR_id(int r_id) {
        this.r_id = r_id;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
