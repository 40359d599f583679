/*
 * Holds one page of red packet records together with its paging numbers and a sorter. Each
 * PageDataBean links a record's own ids (activity, user, red packet) to a nested RedPacketBean
 * with the packet's display data, plus a received flag. All access is through plain getters and
 * setters, with no computation between the paging fields.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

public class RedPacketListBean implements Serializable {

    /**
     * Null until set and may be empty, so iterate only after a null check.
     */
    private List<PageDataBean> pageData;
    private SorterBean sorter;
    /**
     * The paging numbers are doubles, so indexes and counts need a cast before use as int; (int)
     * 2.0 gives 2, and whole values up to 2^53 are held exactly.
     */
    private double total;
    private double pageIndex;
    private double pageSize;
    /**
     * Stored as given, not computed from total and pageSize; for total 25 and pageSize 10 a
     * ceiling division would give 3, but this field holds whatever was set.
     */
    private double pageCount;
    private double start;

    public double getPageCount() {
        return pageCount;
    }

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public double getPageIndex() {
        return pageIndex;
    }

    public double getPageSize() {
        return pageSize;
    }

    public SorterBean getSorter() {
        return sorter;
    }

    public double getStart() {
        return start;
    }

    public double getTotal() {
        return total;
    }

    public void setPageCount(double pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageData(List<PageDataBean> pageData) {
        this.pageData = pageData;
    }

    public void setPageIndex(double pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(double pageSize) {
        this.pageSize = pageSize;
    }

    public void setSorter(SorterBean sorter) {
        this.sorter = sorter;
    }

    public void setStart(double start) {
        this.start = start;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    /**
     * Has no fields, so an instance carries no sorting details.
     */
    public static class SorterBean {
    }

    /**
     * One record in the page; its redPacketId and the id inside redPacket are separate fields and
     * are not kept in step by this class.
     */
    public static class PageDataBean {

        private String id;
        private String activityId;
        private String userId;
        private String userPhone;
        private String redPacketId;
        private RedPacketBean redPacket;
        /**
         * Set by the app once the user has received this packet from the unreceived list, so its
         * row shows it as received however the row views are reused.
         */
        private boolean received;

        public String getActivityId() {
            return activityId;
        }

        public String getId() {
            return id;
        }

        public RedPacketBean getRedPacket() {
            return redPacket;
        }

        public String getRedPacketId() {
            return redPacketId;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRedPacket(RedPacketBean redPacket) {
            this.redPacket = redPacket;
        }

        public void setRedPacketId(String redPacketId) {
            this.redPacketId = redPacketId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        /**
         * False on creation and changed only through setReceived.
         */
        public boolean isReceived() {
            return received;
        }

        public void setReceived(boolean received) {
            this.received = received;
        }

        /**
         * Packet display data for a list row; needReceived here is a primitive boolean, unlike the
         * Object field of the same name in RedPacketDetailBean.
         */
        public static class RedPacketBean {

            private String id;
            private String name;
            private String ownerId;
            private String owner;
            private String backgroundUrl;
            private String buttonUrl;
            private String desc;
            private float amount;
            private long expirationTime;
            /**
             * Primitive, so it is false unless set; it is distinct from PageDataBean.received.
             */
            private boolean needReceived;
            private List<String> goodsIds;

            public float getAmount() {
                return amount;
            }

            public String getBackgroundUrl() {
                return backgroundUrl;
            }

            public String getButtonUrl() {
                return buttonUrl;
            }

            public String getDesc() {
                return desc;
            }

            public long getExpirationTime() {
                return expirationTime;
            }

            public List<String> getGoodsIds() {
                return goodsIds;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getOwner() {
                return owner;
            }

            public String getOwnerId() {
                return ownerId;
            }

            public boolean isNeedReceived() {
                return needReceived;
            }

            public void setAmount(float amount) {
                this.amount = amount;
            }

            public void setBackgroundUrl(String backgroundUrl) {
                this.backgroundUrl = backgroundUrl;
            }

            public void setButtonUrl(String buttonUrl) {
                this.buttonUrl = buttonUrl;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setExpirationTime(long expirationTime) {
                this.expirationTime = expirationTime;
            }

            public void setGoodsIds(List<String> goodsIds) {
                this.goodsIds = goodsIds;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNeedReceived(boolean needReceived) {
                this.needReceived = needReceived;
            }

            public void setOwner(String owner) {
                this.owner = owner;
            }

            public void setOwnerId(String ownerId) {
                this.ownerId = ownerId;
            }
        }
    }
}
