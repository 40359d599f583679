/*
 * Holds the answer of getRefundPayList. It has two separate lists: content holds one kind of
 * refundable deposit and scooterDeposits holds the other. Each entry exposes its fields only
 * through getters.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The deposits the user can have refunded.
 */
public class RefundPayListBean implements Serializable {
    /**
     * Null when the answer has no such field, so callers must check before iterating. The getter
     * returns this same list, not a copy.
     */
    private List<ContentBean> content;
    private List<ScooterDepositsBean> scooterDeposits;

    public List<ContentBean> getContent() {
        return content;
    }

    public List<ScooterDepositsBean> getScooterDeposits() {
        return scooterDeposits;
    }

    /**
     * One refundable deposit entry, with its id, count, type and status codes, amount, creation
     * time and refund description.
     */
    public static class ContentBean implements Serializable {
        private long id;
        private int num;
        private int type;
        private int status;
        /**
         * A double, so adding amounts can show binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double amount;
        private long createTime;
        private String refundDes;

        public long getId() {
            return id;
        }

        public int getNum() {
            return num;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public double getAmount() {
            return amount;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getRefundDes() {
            return refundDes;
        }
    }

    public static class ScooterDepositsBean implements Serializable {
        private String sn;
        private double amount;
        private long createTime;

        public String getSn() {
            return sn;
        }

        public double getAmount() {
            return amount;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
