/*
 * Wraps a page of message-center entries with a total count.
 */
package com.weldalix.batterystation.android.msgcenter.bean;

import java.util.ArrayList;
import java.util.List;

public class MsgCenterTotalBean {

    private List<MsgCenterMsgBean> list;
    private int total;

    public List<MsgCenterMsgBean> getList() {
        // A null list yields a fresh empty list that is not stored, so items added to it are lost.
        return list==null?new ArrayList<>():list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<MsgCenterMsgBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
