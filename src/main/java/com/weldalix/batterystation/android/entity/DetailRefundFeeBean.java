/*
 * Carries one refund-fee option's amounts, day counts, fees and a selection flag. Most values can
 * only be read through methods. Only the selection flag and the service fee have setters, so those
 * two are the state a caller can change once the object is filled.
 */
package com.weldalix.batterystation.android.entity;

public class DetailRefundFeeBean {

    private int canRefundDays;
        private double packAmount;
        private int packDays;
        private int period;
        private double fee;
        private double refundUnit;
        private double refundAmount;
        /**
         * The one flag changed through setSelect and read through isSelect.
         */
        private boolean isSelect;
        private double weldalixServiceFee;

    public int getCanRefundDays() {
            return canRefundDays;
        }

        public double getPackAmount() {
            return packAmount;
        }

        public int getPackDays() {
            return packDays;
        }

        public int getPeriod() {
            return period;
        }

        public double getFee() {
            return fee;
        }

        public double getRefundUnit() {
            return refundUnit;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public double getWeldalixServiceFee() {
            return weldalixServiceFee;
        }

        public void setWeldalixServiceFee(double weldalixServiceFee) {
            this.weldalixServiceFee = weldalixServiceFee;
        }
    }
