/*
 * Models one page of the coupon list as a tree of Serializable types: the page count, plus a list
 * of wrappers that each hold one coupon with its discount values, validity window and the cities
 * it is limited to. Every nested class is static and Serializable, so the whole page can be
 * serialized as one object. The open flag on a coupon is the only field with a setter; everything
 * else is read-only once filled.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's coupons.
 */
public class CounponListEntry implements Serializable {
    private int pageCount;
    private List<PageDataBean> pageData;

    public int getPageCount() {
        return pageCount;
    }

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    /**
     * This wrapper holds only the coupon, and getCoupon returns null if the field was never
     * filled.
     */
    public static class PageDataBean implements Serializable {
        private CouponBean coupon;

        public CouponBean getCoupon() {
            return coupon;
        }

        public static class CouponBean implements Serializable {
            private String name;
            private String desc;
            private int discountsChannel;
            private int agentType;
            private int discountType;
            /**
             * amount, discount and moneyOff are doubles here, while the pay-coupon entry keeps
             * moneyOff as an int.
             */
            private double amount;
            private double discount;
            private double moneyOff;
            private long startTime;
            private long endTime;
            private boolean open;
            private List<LimitCitys> limitCitys;

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public int getDiscountsChannel() {
                return discountsChannel;
            }

            public int getAgentType() {
                return agentType;
            }

            public int getDiscountType() {
                return discountType;
            }

            public double getAmount() {
                return amount;
            }

            public double getDiscount() {
                return discount;
            }

            public double getMoneyOff() {
                return moneyOff;
            }

            public long getStartTime() {
                return startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            public List<LimitCitys> getLimitCitys() {
                return limitCitys;
            }

            public static class LimitCitys implements Serializable {
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
