/*
 * Observable item describing one scooter type choice with a name, id, image URL, description, a
 * selected flag and a vertical flag. Setters notify their BR ids for binding, while the
 * two-argument constructor assigns fields directly without notifications.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class ScooterTypeResp extends BaseObservable {

    private String name;
    private boolean select;
    private String imgUrl;
    private String desc;
    private boolean vertical;

    @Bindable
    public boolean isVertical() {
        return vertical;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
        notifyPropertyChanged(BR.vertical);
    }

    private String id;

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }


    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(BR.imgUrl);
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public ScooterTypeResp() {
    }

    /**
     * Sets only name and select; id, imgUrl and desc stay null and vertical stays false.
     */
    public ScooterTypeResp(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    /**
     * Selection is held per item; nothing here clears select on other items, so keeping a single
     * selection is left to the caller.
     */
    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }
}
