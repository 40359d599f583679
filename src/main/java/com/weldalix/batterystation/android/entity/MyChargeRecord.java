/*
 * Holds one page of charge records, each with a discount name, createTime and amount. Only getters
 * exist, so content stays null unless something outside the class fills it, for example by
 * reflection.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of charge records.
 */
public class MyChargeRecord implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
        private String discountName;
        private long createTime;
        private double amount;

        public String getDiscountName() {
            return discountName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public double getAmount() {
            return amount;
        }
    }
}
