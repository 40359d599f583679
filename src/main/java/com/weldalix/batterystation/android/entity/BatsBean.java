/*
 * Holds the reported values of one scooter battery in private fields that only have getters. It is
 * Serializable, so it can be passed whole, for instance inside CarBatteryEntry's list.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * One battery of the own scooter, as the car API reports it.
 */
public class BatsBean implements Serializable {
    /**
     * All fields are primitives or String, so default Java serialization needs no other
     * Serializable type here.
     */
    private String sn;
    private long time;
    private long machineTime;
    private int soc;
    private int capacity;
    private int temperature;
    private int id;
    private int cycleCount;
    private int nominalVoltage;
    private int portNumber;

    public String getSn() {
        return sn;
    }

    public long getTime() {
        return time;
    }

    public long getMachineTime() {
        return machineTime;
    }

    public int getSoc() {
        return soc;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getId() {
        return id;
    }

    public int getCycleCount() {
        return cycleCount;
    }

    public int getNominalVoltage() {
        return nominalVoltage;
    }

    public int getPortNumber() {
        return portNumber;
    }
}
