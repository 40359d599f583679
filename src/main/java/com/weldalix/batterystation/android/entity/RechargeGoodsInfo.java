/*
 * Holds one recharge goods option as a Serializable bean of int codes and two double amounts, each
 * stored and returned unchanged.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class RechargeGoodsInfo implements Serializable {

    /**
     * An int rather than a boolean, so any number can be stored; nothing limits it to 0 or 1.
     */
    private int active;
    private int code;
    /**
     * deposit and total are separate doubles, and nothing checks that deposit does not exceed
     * total.
     */
    private double deposit;
    private int id;
    private double total;
    private int type;

    public int getActive() {
        return active;
    }

    public int getCode() {
        return code;
    }

    public double getDeposit() {
        return deposit;
    }

    public int getId() {
        return id;
    }

    public double getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }
}
