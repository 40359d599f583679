/*
 * Wraps one list of ElectricRecordBean records in its content field; the list is stored and
 * returned as given.
 */
package com.weldalix.batterystation.android.entity;

import java.util.List;

public class ElectricRecordResp {

    private List<ElectricRecordBean> content;


    public List<ElectricRecordBean> getContent() {
        return content;
    }

    public void setContent(List<ElectricRecordBean> content) {
        this.content = content;
    }

}
