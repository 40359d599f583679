/*
 * Holds a package that can be bought and serves as a data-binding model. getName, getPrice and
 * isSelect are @Bindable. setPrice and setSelect call notifyPropertyChanged with the generated BR
 * ids, so bound views redraw when price or selection changes. The other fields are read-only.
 */
package com.weldalix.batterystation.android.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.weldalix.batterystation.android.BR;
import java.io.Serializable;

/**
 * A package that can be bought.
 */
public class SelectComboBean extends BaseObservable implements Serializable {
    private int id;
    private String name;
    private float price;
    private float original_price;
    private int times;
    private int duration;
    private int type;
    private String code;
    private String remark;
    private String tag;
    private String detailPicture;
    /**
     * UI selection state, false by default. It is changed only through setSelect, so bound views
     * stay in step.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
        // Runs after the assignment, so a bound view that re-reads getPrice gets the new value.
        notifyPropertyChanged(BR.price);
    }

    public float getOriginal_price() {
        return original_price;
    }

    public int getTimes() {
        return times;
    }

    public int getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }

    public String getTag() {
        return tag;
    }

    public String getDetailPicture() {
        return detailPicture;
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // Without this call, a list row bound to isSelect would keep showing its old check state.
        notifyPropertyChanged(BR.select);
    }
}
