/*
 * Holds one page of promotion items in a slimmer form: the outer class keeps paging counters and a
 * list of PageDataBean items, and each item carries text, link, time and an int status. The item
 * string getters turn null into an empty string, so code reading them needs no null checks of its
 * own. The paging getters and getPageData return stored values unchanged.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so it can be passed whole where Java serialization is used; its nested
 * PageDataBean is Serializable as well, so a pageData list of items serializes with it.
 */
public class PromoteNewListEntry implements Serializable {

    private int pageCount;
    private int pageIndex;
    private int pageSize;
    private int start;
    private int total;
    /**
     * Null until set. getPageData returns this list itself, so it can be null and is never
     * replaced by an empty list.
     */
    private List<PageDataBean> pageData;

    public int getPageCount() {
        return pageCount;
    }

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getStart() {
        return start;
    }

    public int getTotal() {
        return total;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageData(List<PageDataBean> pageData) {
        this.pageData = pageData;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class PageDataBean implements Serializable {

        private String cardImgUrl;
        private String desc;
        private long endTime;
        private String h5url;
        private String id;
        private long startTime;
        /**
         * A primitive int, so status reads 0 when never set and can never be null.
         */
        private int status;
        private String title;

        public String getCardImgUrl() {
            // Only the getter maps null to empty: after setCardImgUrl(null) the field still holds
            // null, but getCardImgUrl() returns "". The same rule holds for desc, h5url, id and
            // title.
            return cardImgUrl==null?"":cardImgUrl;
        }

        public String getDesc() {
            return desc==null?"":desc;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getH5url() {
            return h5url==null?"":h5url;
        }

        public String getId() {
            return id==null?"":id;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title==null?"":title;
        }

        public void setCardImgUrl(String cardImgUrl) {
            this.cardImgUrl = cardImgUrl;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setH5url(String h5url) {
            this.h5url = h5url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
