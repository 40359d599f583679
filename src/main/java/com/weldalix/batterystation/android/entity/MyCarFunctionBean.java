/*
 * Describes one function entry with a title, a type, a view type and an int imgId, built through
 * one of two constructors. It extends BaseObservable, so the base class keeps the listeners.
 * Setters for title, type and viewType call notifyPropertyChanged with fixed numbers.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class MyCarFunctionBean extends BaseObservable{
    private String title;
    private int type;
    private int viewType;
    private int imgId;

    /**
     * Sets type, title and imgId. viewType stays 0.
     */
    public MyCarFunctionBean(int type, String title, int imgId){
        this.type = type;
        this.title = title;
        this.imgId = imgId;
    }

    /**
     * Same as the three-argument form, but it also sets viewType.
     */
    public MyCarFunctionBean(int viewType, int type, String title, int imgId){
        this.type = type;
        this.viewType = viewType;
        this.title = title;
        this.imgId = imgId;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    /**
     * Sends 521; the type and viewType setters send 533 and 563.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(521);
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(533);
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyPropertyChanged(563);
    }
}
