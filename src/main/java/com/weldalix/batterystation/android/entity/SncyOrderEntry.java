/*
 * Describes one record that pairs an incoming battery snapshot (in) with an outgoing one (out),
 * along with pid, r_id and an int next. InBean and OutBean have the same thirteen fields: an id
 * string plus twelve ints such as port, soc and voltage. That lets the same reading code work on
 * either side. All three classes implement Serializable, so a whole record, including both
 * snapshots, can be written with Java serialization or put into an Intent or Bundle.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

/**
 * Java serialization needs every non-transient field to be serializable as well, which is why both
 * nested classes implement it. A new field of a non-serializable type would make writing the
 * record throw NotSerializableException.
 */
public class SncyOrderEntry implements Serializable {

    private InBean in;
    /**
     * A plain int, so it reads 0 whenever the source left it out; callers cannot tell an absent
     * value from zero.
     */
    private int next;
    private OutBean out;
    private String pid;
    /**
     * Held as a String here, whereas SyncEOrderResultEntry holds r_id as an int, so matching a
     * sync result to this record needs a conversion.
     */
    private String r_id;

    /**
     * Returns null until setIn runs or a parser fills the field; the same holds for getOut.
     */
    public InBean getIn() {
        return in;
    }

    public void setIn(InBean in) {
        this.in = in;
    }

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public OutBean getOut() {
        return out;
    }

    public void setOut(OutBean out) {
        this.out = out;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getR_id() {
        return r_id;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }

    /**
     * Static nested, so it can be created without an outer SncyOrderEntry instance and holds no
     * hidden reference to one.
     */
    public static class InBean implements Serializable {

        /**
         * Each int reading defaults to 0 when absent, so 0 cannot be told apart from a missing
         * value; id, the only reference field, is null instead.
         */
        private int fault;
        private int designCapacity;
        private int cycle;
        private int soc;
        private String id;
        private int current;
        private int voltage;
        private int damage;
        private int port;
        private int nominalVoltage;
        private int nominalCurrent;
        private int temperature;
        /**
         * The accessors below store and return values exactly as given, with no validation, range
         * check or unit conversion.
         */
        private int soh;

        public int getFault() {
            return fault;
        }

        public void setFault(int fault) {
            this.fault = fault;
        }

        public int getDesignCapacity() {
            return designCapacity;
        }

        public void setDesignCapacity(int designCapacity) {
            this.designCapacity = designCapacity;
        }

        public int getCycle() {
            return cycle;
        }

        public void setCycle(int cycle) {
            this.cycle = cycle;
        }

        public int getSoc() {
            return soc;
        }

        public void setSoc(int soc) {
            this.soc = soc;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getDamage() {
            return damage;
        }

        public void setDamage(int damage) {
            this.damage = damage;
        }

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public int getNominalVoltage() {
            return nominalVoltage;
        }

        public void setNominalVoltage(int nominalVoltage) {
            this.nominalVoltage = nominalVoltage;
        }

        public int getNominalCurrent() {
            return nominalCurrent;
        }

        public void setNominalCurrent(int nominalCurrent) {
            this.nominalCurrent = nominalCurrent;
        }

        public int getTemperature() {
            return temperature;
        }

        public void setTemperature(int temperature) {
            this.temperature = temperature;
        }

        public int getSoh() {
            return soh;
        }

        public void setSoh(int soh) {
            this.soh = soh;
        }
    }

    /**
     * Mirrors InBean field for field but is a separate type, so any field change on one side must
     * be repeated on the other or the two snapshots will diverge.
     */
    public static class OutBean implements Serializable {

        private int fault;
        private int designCapacity;
        private int cycle;
        private int soc;
        private String id;
        private int current;
        private int voltage;
        private int damage;
        /**
         * As in InBean, ints left out of the source stay 0 and id stays null.
         */
        private int port;
        private int nominalVoltage;
        private int nominalCurrent;
        private int temperature;
        private int soh;

        public int getFault() {
            return fault;
        }

        public void setFault(int fault) {
            this.fault = fault;
        }

        public int getDesignCapacity() {
            return designCapacity;
        }

        public void setDesignCapacity(int designCapacity) {
            this.designCapacity = designCapacity;
        }

        public int getCycle() {
            return cycle;
        }

        public void setCycle(int cycle) {
            this.cycle = cycle;
        }

        public int getSoc() {
            return soc;
        }

        public void setSoc(int soc) {
            this.soc = soc;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getDamage() {
            return damage;
        }

        public void setDamage(int damage) {
            this.damage = damage;
        }

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public int getNominalVoltage() {
            return nominalVoltage;
        }

        public void setNominalVoltage(int nominalVoltage) {
            this.nominalVoltage = nominalVoltage;
        }

        public int getNominalCurrent() {
            return nominalCurrent;
        }

        public void setNominalCurrent(int nominalCurrent) {
            this.nominalCurrent = nominalCurrent;
        }

        public int getTemperature() {
            return temperature;
        }

        public void setTemperature(int temperature) {
            this.temperature = temperature;
        }

        public int getSoh() {
            return soh;
        }

        public void setSoh(int soh) {
            this.soh = soh;
        }
    }
}
