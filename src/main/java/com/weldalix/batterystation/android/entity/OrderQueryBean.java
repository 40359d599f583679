/*
 * Serializable holder of two int values, expire and jwt, with plain accessors, no validation and
 * no change notification.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class OrderQueryBean implements Serializable {

    private int expire;
    private int jwt;

    public int getExpire() {
        return expire;
    }

    public int getJwt() {
        return jwt;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setJwt(int jwt) {
        this.jwt = jwt;
    }
}
