/*
 * Holds the reply to a return request as six text fields and one fee. Each field has a @Bindable
 * getter and a setter that calls notifyPropertyChanged with the matching generated BR id, so views
 * bound to it refresh. The object can also cross Android component boundaries as a Parcelable.
 * writeToParcel emits the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Any new field therefore has to be added to both
 * places at the same position.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class RentApplyReturnResp extends BaseObservable implements Parcelable {

    
    private String backGoodsTime;
    
    private String orderId;
    
    private String sn;
    
    private String takeGoodsTime;
    
    private String devOpsPhone;

    private String promptMsg;

    /**
     * Kept as a double and written last, after all six strings, so it is read last as well.
     */
    private double dispatchFee;


    /**
     * Annotated so data binding can observe it; the generated BR.backGoodsTime id used by the
     * setter is what links the two.
     */
    @Bindable
    public String getBackGoodsTime() {
        return backGoodsTime;
    }

    public void setBackGoodsTime(String backGoodsTime) {
        this.backGoodsTime = backGoodsTime;
        notifyPropertyChanged(BR.backGoodsTime);
    }

    @Bindable
    public String getDevOpsPhone() {
        return devOpsPhone;
    }

    public void setDevOpsPhone(String devOpsPhone) {
        this.devOpsPhone = devOpsPhone;
        notifyPropertyChanged(BR.devOpsPhone);
    }
    
    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }
    
    @Bindable
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(BR.sn);
    }
    
    @Bindable
    public String getTakeGoodsTime() {
        return takeGoodsTime;
    }

    public void setTakeGoodsTime(String takeGoodsTime) {
        this.takeGoodsTime = takeGoodsTime;
        notifyPropertyChanged(BR.takeGoodsTime);
    }


    @Bindable
    public double getDispatchFee() {
        return dispatchFee;
    }

    public void setDispatchFee(double dispatchFee) {
        this.dispatchFee = dispatchFee;
        notifyPropertyChanged(BR.dispatchFee);
    }

    @Bindable
    public String getPromptMsg() {
        return promptMsg;
    }

    public void setPromptMsg(String promptMsg) {
        this.promptMsg = promptMsg;
        notifyPropertyChanged(BR.promptMsg);
    }

    public RentApplyReturnResp() {
    }

    /**
     * A Parcel stores no field names, so this order is the whole format: backGoodsTime, orderId,
     * sn, takeGoodsTime, devOpsPhone, promptMsg, then dispatchFee. Null strings can be written
     * here and read back as null by readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.backGoodsTime);
        dest.writeString(this.orderId);
        dest.writeString(this.sn);
        dest.writeString(this.takeGoodsTime);
        dest.writeString(this.devOpsPhone);
        dest.writeString(this.promptMsg);
        dest.writeDouble(this.dispatchFee);
    }

    /**
     * Returns 0 because only strings and a double are written and no file descriptors are
     * included.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror writeToParcel exactly. If orderId and sn were swapped here, each would silently
     * receive the other's value, and reading the double earlier would misalign every field after
     * it. Fields are assigned directly, so no change notifications fire during restore.
     */
    protected RentApplyReturnResp(Parcel in) {
        this.backGoodsTime = in.readString();
        this.orderId = in.readString();
        this.sn = in.readString();
        this.takeGoodsTime = in.readString();
        this.devOpsPhone = in.readString();
        this.promptMsg = in.readString();
        this.dispatchFee = in.readDouble();

    }

    /**
     * The framework looks up this static field by name to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<RentApplyReturnResp> CREATOR = new Creator<RentApplyReturnResp>() {
        @Override
        public RentApplyReturnResp createFromParcel(Parcel source) {
            return new RentApplyReturnResp(source);
        }

        @Override
        public RentApplyReturnResp[] newArray(int size) {
            return new RentApplyReturnResp[size];
        }
    };

}
