/*
 * Holds one page of battery exchange orders, each with id, type, discount name, createTime, amount
 * and refundStatus.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.BaseObservable;
import java.io.Serializable;
import java.util.List;

/**
 * One page of battery exchange orders.
 */
public class ExchangeBatteryOrderListBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean extends BaseObservable implements Serializable {
        private String id;
        private int type;
        private String discountName;
        private long createTime;
        private double amount;
        private int refundStatus;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getDiscountName() {
            return discountName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public double getAmount() {
            return amount;
        }

        public int getRefundStatus() {
            return refundStatus;
        }
    }
}
