/*
 * Observable holder for an area's type and an untyped coordinates list; each setter stores the
 * value and then notifies data binding through its generated BR id so bound views re-read the
 * getter.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.List;

public class AreasBean extends BaseObservable {
    private List<?> coordinates;
    private String type;

    @Bindable
    public List<?> getCoordinates() {
        return coordinates;
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setCoordinates(List<?> coordinates) {
        this.coordinates = coordinates;
        notifyPropertyChanged(BR.coordinates);
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }
}
