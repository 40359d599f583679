/*
 * Holds one media item, its content and its type, as an observable for data binding. It can also
 * travel in a Parcel between Android components. writeToParcel writes content and then type, and
 * the Parcel constructor used by CREATOR reads them back in that same order.
 */
package com.weldalix.batterystation.android.sellCar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class MultimediaDetailsBean extends BaseObservable implements Parcelable {

    private String content;//内容
    private String type;//视频/图片

    public MultimediaDetailsBean() {
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getType() {
        return type;
    }


    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }


    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor; swapping it would
        // exchange content and type on the receiving side.
        dest.writeString(this.content);
        dest.writeString(this.type);
    }

    protected MultimediaDetailsBean(Parcel in) {
        this.content = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<MultimediaDetailsBean> CREATOR = new Parcelable.Creator<MultimediaDetailsBean>() {
        @Override
        public MultimediaDetailsBean createFromParcel(Parcel source) {
            return new MultimediaDetailsBean(source);
        }

        @Override
        public MultimediaDetailsBean[] newArray(int size) {
            return new MultimediaDetailsBean[size];
        }
    };
}
