/*
 * Serializable holder of four float values, each with a plain getter and setter. No value is
 * derived from another here, so each one must be set on its own.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class ElectricNotChargedEntry implements Serializable {

    private float count;
    private float energy;
    private float price;
    private float money;

    public float getCount() {
        return count;
    }

    public void setCount(float count) {
        this.count = count;
    }

    public float getEnergy() {
        return energy;
    }

    public void setEnergy(float energy) {
        this.energy = energy;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }
}
