/*
 * Holds one entry of the notice flipper: a type code, a title, an id string and an optional news
 * entry, each with a getter and setter. Unlike the beans around it, it does not implement
 * Serializable.
 */
package com.weldalix.batterystation.android.entity;

/**
 * One line of the notice flipper of the map.
 */
public class ViewFlipperBean {
    private int type;
    private String title;
    private String dataId;
    /**
     * Null until setData is called. dataId is kept separately, so it can be set without this
     * object.
     */
    private AllTimeNewsEntry data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public AllTimeNewsEntry getData() {
        return data;
    }

    public void setData(AllTimeNewsEntry data) {
        this.data = data;
    }
}
