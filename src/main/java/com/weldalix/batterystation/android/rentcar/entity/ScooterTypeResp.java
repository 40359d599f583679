package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Selectable scooter type entry; select marks the chosen item in a list.
 */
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
        notifyPropertyChanged(559);
    }

    /**
     * id is declared here but bound like the other fields, with its own notification id.
     */
    private String id;

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(215);
    }


    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        notifyPropertyChanged(219);
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(141);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public ScooterTypeResp() {
    }

    /**
     * This constructor sets fields directly, so no change notification fires; it is meant for
     * building items before binding.
     */
    public ScooterTypeResp(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(281);
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(458);
    }
}
