/*
 * Serializable holder for a battery station: its id, its type and a list of ports. Each
 * PortInStation records a port number, current, voltage and a BatteryInStationInfo. clone copies
 * another instance's values into this existing object instead of creating a new one.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BatteryStationDetailInfo implements Serializable{

    private String id;
    private int type;
    /**
     * Starts as an empty list, so getPorts returns null only if setPorts was given null.
     */
    private List<PortInStation> ports=new ArrayList();

    /**
     * Clears and refills this instance's own list rather than taking the source list, so later
     * adds or removes on one list do not affect the other, although the PortInStation elements are
     * shared. Passing this same instance empties its ports, because the list is cleared before it
     * is copied from.
     */
    public void clone(BatteryStationDetailInfo batteryStationDetailInfo){
        this.id=batteryStationDetailInfo.id;
        this.type=batteryStationDetailInfo.type;
        this.ports.clear();
        this.ports.addAll(batteryStationDetailInfo.ports);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<PortInStation> getPorts() {
        return ports;
    }

    /**
     * Keeps the caller's list by reference, so a later clone clears and refills that same list.
     */
    public void setPorts(List<PortInStation> ports) {
        this.ports = ports;
    }

    public static class PortInStation {

        private int port;
        private int current;
        private int voltage;
       private BatteryInStationInfo battery;


        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getVoltage() {
            return voltage;
        }

        public void setVoltage(int voltage) {
            this.voltage = voltage;
        }

        public BatteryInStationInfo getBattery() {
            return battery;
        }

        public void setBattery(BatteryInStationInfo battery) {
            this.battery = battery;
        }


    }


}
