/*
 * Holds one page of the records behind a charged electricity bill, each with id, bpid, bid, btime
 * and energy, laid out like ElectricityBillListEntry. With no setters or constructor, the fields
 * stay at their defaults unless they are set reflectively. Content is then null, not an empty
 * list, so callers must check it.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the records of a charged electricity bill.
 */
public class ElectrickHistoryBillDetailEntry implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
        private String id;
        private String bpid;
        private String bid;
        private long btime;
        private double energy;

        public String getId() {
            return id;
        }

        public String getBpid() {
            return bpid;
        }

        public String getBid() {
            return bid;
        }

        public long getBtime() {
            return btime;
        }

        public double getEnergy() {
            return energy;
        }
    }
}
