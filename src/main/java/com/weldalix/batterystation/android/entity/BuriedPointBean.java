/*
 * Wraps a list of EventDataBean entries. The list is stored and returned as given, and it stays
 * null after the no-arg constructor.
 */
package com.weldalix.batterystation.android.entity;

import java.util.List;

public class BuriedPointBean {
    private List<EventDataBean> eventList;

    public BuriedPointBean() {
    }

    public List<EventDataBean> getEventList() {
        return eventList;
    }

    public void setEventList(List<EventDataBean> eventList) {
        this.eventList = eventList;
    }

    public BuriedPointBean(List<EventDataBean> eventList)
    {
        this.eventList = eventList;
    }
}
