/*
 * Holds a fence record with an id, a name, an integer role and an AreasBean value, each a bindable
 * property. Setters store the value and raise a change notice through BaseObservable, so bound
 * views see a replaced areas object, but changes inside the existing AreasBean are not reported by
 * this class.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class FenceResp extends BaseObservable {
    private AreasBean areas;
    private String id;
    private String name;
    private int role;

    @Bindable
    public AreasBean getAreas() {
        return this.areas;
    }

    @Bindable
    public String getId() {
        return this.id;
    }

    @Bindable
    public String getName() {
        return this.name;
    }

    @Bindable
    public int getRole() {
        return this.role;
    }

    public void setAreas(AreasBean areas) {
        this.areas = areas;
        notifyPropertyChanged(BR.areas);
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setRole(int role) {
        this.role = role;
        notifyPropertyChanged(BR.role);
    }
}
