/*
 * Holds one page of charged electricity bills, each with btime, etime, energy and money. The class
 * declares only getters, so content and every field stay null or 0 unless filled from outside the
 * class; a null content is the empty case callers must handle.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the charged electricity bills.
 */
public class ElectrickHistoryBillEntry implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
        private long btime;
        private long etime;
        private double energy;
        private double money;

        public long getBtime() {
            return btime;
        }

        public long getEtime() {
            return etime;
        }

        public double getEnergy() {
            return energy;
        }

        public double getMoney() {
            return money;
        }
    }
}
