/*
 * Holds one page of the user's expired packages: name, listPicture, type, code, and the
 * createTime, startTime and finishTime values. Only getters are declared, so unless the object is
 * filled reflectively, content stays null and each number 0.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's expired packages.
 */
public class ExpireComboBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements Serializable {
        private String packageName;
        private String listPicture;
        private int type;
        private int code;
        private long createTime;
        private long startTime;
        /**
         * The three times are separate longs; the class does not check that startTime comes before
         * finishTime.
         */
        private long finishTime;

        public String getPackageName() {
            return packageName;
        }

        public String getListPicture() {
            return listPicture;
        }

        public int getType() {
            return type;
        }

        public int getCode() {
            return code;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getFinishTime() {
            return finishTime;
        }
    }
}
