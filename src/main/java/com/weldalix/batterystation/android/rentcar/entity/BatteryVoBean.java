/*
 * Observable, Parcelable record of battery state: remaining driving distance, a soc value and the
 * battery serial numbers. Its setters notify data binding through BR ids, and the parcel carries
 * the three fields in declaration order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.List;

public class BatteryVoBean extends BaseObservable implements Parcelable {
    private int driveDistance; //可行驶里程数
    private int soc;
    private List<String> batterySn;

    @Bindable
    public List<String> getBatterySn() {
        return batterySn;
    }

    @Bindable
    public int getDriveDistance() {
        return driveDistance;
    }

    @Bindable
    public int getSoc() {
        return soc;
    }

    public void setBatterySn(List<String> batterySn) {
        // The caller's list is stored by reference, not copied, so later changes to that list show
        // through the getter without any notification.
        this.batterySn = batterySn;
        notifyPropertyChanged(BR.batterySn);
    }

    public void setDriveDistance(int driveDistance) {
        this.driveDistance = driveDistance;
        notifyPropertyChanged(BR.driveDistance);
    }

    public void setSoc(int soc) {
        this.soc = soc;
        notifyPropertyChanged(BR.soc);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.driveDistance);
        dest.writeInt(this.soc);
        // writeStringList marks a null list distinctly, and createStringArrayList then returns
        // null, so a null batterySn round-trips as null; otherwise the reader gets a new ArrayList
        // with the same strings.
        dest.writeStringList(this.batterySn);
    }

    public BatteryVoBean() {
    }

    protected BatteryVoBean(Parcel in) {
        this.driveDistance = in.readInt();
        this.soc = in.readInt();
        this.batterySn = in.createStringArrayList();
    }

    public static final Parcelable.Creator<BatteryVoBean> CREATOR = new Parcelable.Creator<BatteryVoBean>() {
        @Override
        public BatteryVoBean createFromParcel(Parcel source) {
            return new BatteryVoBean(source);
        }

        @Override
        public BatteryVoBean[] newArray(int size) {
            return new BatteryVoBean[size];
        }
    };
}
