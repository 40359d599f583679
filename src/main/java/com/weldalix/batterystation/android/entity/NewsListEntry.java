/*
 * Holds one page of news with pageCount and pageData. Each item has id, title, desc, h5url,
 * publishTime, a read mark, and dateString and dateTitle text.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of news.
 */
public class NewsListEntry implements Serializable {
    /**
     * pageCount is kept as given; nothing here compares it with the size of pageData.
     */
    private int pageCount;
    private List<PageDataBean> pageData;

    public int getPageCount() {
        return pageCount;
    }

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public static class PageDataBean implements Serializable {
        private String id;
        private String title;
        private String desc;
        private String h5url;
        private long publishTime;
        /**
         * read, dateString and dateTitle are the only fields with setters, so they are the only
         * ones code can change after a page arrives; the rest stay as received.
         */
        private boolean read;
        private String dateString;
        private String dateTitle;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getH5url() {
            return h5url;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public String getDateString() {
            return dateString;
        }

        public void setDateString(String dateString) {
            this.dateString = dateString;
        }

        public String getDateTitle() {
            return dateTitle;
        }

        public void setDateTitle(String dateTitle) {
            this.dateTitle = dateTitle;
        }
    }
}
