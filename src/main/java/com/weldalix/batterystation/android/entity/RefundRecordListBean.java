/*
 * Holds one page of package refund records returned by packRefundRecord. The page itself carries
 * only the content list, with no total or page number, so the caller tracks paging from the query
 * parameters it sent.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of package refund records.
 */
public class RefundRecordListBean implements Serializable {
    /**
     * Null when the answer has no records field. The getter returns this same list.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
        /**
         * A String, the same type as the applyId parameter that getDetailRefundFee sends.
         */
        private String applyId;
        private String packageName;
        private String listPicture;
        private int refundType;
        private int refundRule;
        private int period;
        private int days;
        private int status;
        private long applyTime;
        /**
         * A double, so it carries binary rounding: 0.1 + 0.2 sums to 0.30000000000000004.
         */
        private double refundAmount;

        public String getApplyId() {
            return applyId;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getListPicture() {
            return listPicture;
        }

        public int getRefundType() {
            return refundType;
        }

        public int getRefundRule() {
            return refundRule;
        }

        public int getPeriod() {
            return period;
        }

        public int getDays() {
            return days;
        }

        public int getStatus() {
            return status;
        }

        public long getApplyTime() {
            return applyTime;
        }

        public double getRefundAmount() {
            return refundAmount;
        }
    }
}
