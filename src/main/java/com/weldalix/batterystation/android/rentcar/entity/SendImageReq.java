/*
 * Observable image entry holding a path, an int type, a check flag, a delete-icon flag and a
 * totalNum count. Each constructor sets only its own arguments, leaving the rest at null, 0 or
 * false, and setters notify their BR ids for binding.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class SendImageReq extends BaseObservable {
    private String path;
    private boolean showDeleteIc;
    private boolean check;
    private int type;

    @Bindable
    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
        notifyPropertyChanged(BR.totalNum);
    }

    /**
     * Defaults to 0; its bindable getter and setter sit above the declaration but behave like the
     * others.
     */
    private int totalNum;

    public SendImageReq() {
    }

    /**
     * Sets path and type only; showDeleteIc and check stay false.
     */
    public SendImageReq(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public SendImageReq(String path) {
        this.path = path;
    }

    /**
     * Arguments come as flag then path, the reverse order of the (path, type) constructor; type
     * stays 0.
     */
    public SendImageReq(boolean showDeleteIc, String path) {
        this.showDeleteIc = showDeleteIc;
        this.path = path;
    }

    /**
     * Sets only type, so path stays null until setPath is called.
     */
    public SendImageReq(int type) {
        this.type = type;
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Bindable
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
        notifyPropertyChanged(BR.path);
    }
    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }

    @Bindable
    public boolean isShowDeleteIc() {
        return showDeleteIc;
    }

    public void setShowDeleteIc(boolean showDeleteIc) {
        this.showDeleteIc = showDeleteIc;
        notifyPropertyChanged(BR.showDeleteIc);
    }

}
