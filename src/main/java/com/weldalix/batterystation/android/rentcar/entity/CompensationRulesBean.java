/*
 * Holds two strings, content and type, that data binding can observe and that can be passed
 * between Android components inside a Parcel. Each setter stores its value and then raises a
 * change notice through BaseObservable, and the Parcel constructor reads the strings back in the
 * order writeToParcel wrote them.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class CompensationRulesBean extends BaseObservable implements Parcelable {
    private String content;
    private String type;

    public CompensationRulesBean() {
    }

    @Bindable
    public String getContent() {
        return this.content;
    }

    @Bindable
    public String getType() {
        return this.type;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // content is written before type, and the Parcel constructor must read them in this same
        // order, because a Parcel stores bare values with no field names.
        dest.writeString(this.content);
        dest.writeString(this.type);
    }

    protected CompensationRulesBean(Parcel in) {
        this.content = in.readString();
        this.type = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a bean, and newArray to allocate an array whose
     * slots start as null.
     */
    public static final Parcelable.Creator<CompensationRulesBean> CREATOR = new Parcelable.Creator<CompensationRulesBean>() {
        @Override // android.os.Parcelable.Creator
        public CompensationRulesBean createFromParcel(Parcel source) {
            return new CompensationRulesBean(source);
        }

        @Override // android.os.Parcelable.Creator
        public CompensationRulesBean[] newArray(int size) {
            return new CompensationRulesBean[size];
        }
    };
}
