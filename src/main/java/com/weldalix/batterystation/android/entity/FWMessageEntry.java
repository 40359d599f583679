/*
 * Describes the firmware versions of the user's scooter: an overall status and a list of entries,
 * each with type, version, hw_version, content text and url.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The firmware versions of the own scooter.
 */
public class FWMessageEntry implements Serializable {
    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int type;
        private String version;
        /**
         * The underscore is part of the name and its getter is getHw_version, so renaming the
         * field changes the name that reflection sees.
         */
        private String hw_version;
        private String content;
        private String url;

        public int getType() {
            return type;
        }

        public String getVersion() {
            return version;
        }

        public String getHw_version() {
            return hw_version;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
