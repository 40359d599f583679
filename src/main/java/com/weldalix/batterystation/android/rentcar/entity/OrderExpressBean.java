/*
 * Carries one order's shipment details as bindable strings that can also pass through a Parcel:
 * delivery date, carrier name, waybill number, order id, and the receiver's address, name and
 * phone. BaseObservable keeps the listener bookkeeping. Each setter writes its field and then
 * calls notifyPropertyChanged with its generated BR id, so bound views reread only that getter.
 * Parceling writes the seven strings in a fixed order, and the protected Parcel constructor reads
 * them back in the same order.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

public class OrderExpressBean extends BaseObservable implements Parcelable {
    private String deliveryDate;  //送货日期
    private String expressCompanyName;  //物流公司名称
    private String expressNo; //运单号
    private String orderId;  //订单ID
    private String receiverAddr; //收货人地址
    private String receiverName; //收货人姓名
    private String receiverPhone; //收货人手机号

    @Bindable
    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
        // Notifies only after the assignment, so a view that rereads getDeliveryDate gets the new
        // value; each setter pairs its field with its own BR id, and a mismatched id would refresh
        // the wrong binding.
        notifyPropertyChanged(BR.deliveryDate);
    }
    @Bindable
    public String getExpressCompanyName() {
        return expressCompanyName;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        this.expressCompanyName = expressCompanyName;
        notifyPropertyChanged(BR.expressCompanyName);
    }
    @Bindable
    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
        notifyPropertyChanged(BR.expressNo);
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
    public String getReceiverAddr() {
        return receiverAddr;
    }

    public void setReceiverAddr(String receiverAddr) {
        this.receiverAddr = receiverAddr;
        notifyPropertyChanged(BR.receiverAddr);
    }
    @Bindable
    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
        notifyPropertyChanged(BR.receiverName);
    }
    @Bindable
    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
        notifyPropertyChanged(BR.receiverPhone);
    }

    public OrderExpressBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of these strings may be null; writeString and readString carry null through a
        // Parcel, so fields that were never set stay null after a round trip.
        dest.writeString(this.deliveryDate);
        dest.writeString(this.expressCompanyName);
        dest.writeString(this.expressNo);
        dest.writeString(this.orderId);
        dest.writeString(this.receiverAddr);
        dest.writeString(this.receiverName);
        dest.writeString(this.receiverPhone);
    }

    /**
     * The read order must match writeToParcel exactly, because a Parcel stores no field names and
     * a swap would silently move values between fields.
     */
    protected OrderExpressBean(Parcel in) {
        this.deliveryDate = in.readString();
        this.expressCompanyName = in.readString();
        this.expressNo = in.readString();
        this.orderId = in.readString();
        this.receiverAddr = in.readString();
        this.receiverName = in.readString();
        this.receiverPhone = in.readString();
    }

    /**
     * Android uses this public static creator to rebuild instances from a Parcel; it delegates to
     * the protected constructor.
     */
    public static final Creator<OrderExpressBean> CREATOR = new Creator<OrderExpressBean>() {
        @Override
        public OrderExpressBean createFromParcel(Parcel source) {
            return new OrderExpressBean(source);
        }

        @Override
        public OrderExpressBean[] newArray(int size) {
            return new OrderExpressBean[size];
        }
    };
}
