/*
 * Serializable holder for an invitation entry's id, title, description and h5url. Each getter
 * returns an empty string when its field is null, so views can use the values directly, while the
 * setters store null as is.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class InvitationAppInfoEntry implements Serializable {

    private String id;
    private String title;
    private String desc;
    private String h5url;

    public String getDesc() {
        // Only the returned value is replaced; the field stays null, and a serialized copy keeps
        // the null.
        return desc==null?"":desc;
    }

    public String getH5url() {
        return h5url==null?"":h5url;
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setH5url(String h5url) {
        this.h5url = h5url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
