/*
 * Type/name pair for data binding. setName notifies views bound to BR.name, while setType only
 * stores the value.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class CarConfigInfoBean extends BaseObservable{
    private String type;
    /**
     * Defaults to an empty string, but the constructor overwrites it with whatever is passed, null
     * included.
     */
    private String name = "";

    public CarConfigInfoBean(String type, String name) {
        this.type = type;
        this.name = name;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
