/*
 * Wraps one refund list entry for the multi-type adapter as an item type plus either a battery
 * bean or a deposit bean. The constructor used decides which bean is set. The type-only
 * constructor leaves both null, and the setters can fill either bean later.
 */
package com.weldalix.batterystation.android.rentbattery.refund;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.weldalix.batterystation.android.entity.RefundPayListBean;

public class RefundMultipleItem implements MultiItemEntity {
    public static final int REFUND_BATTERY = 1;
    public static final int REFUND_CONTROL = 2;
    /**
     * There is no setter, so the type stays as constructed and keeps choosing the same row layout.
     */
    private int itemType;

    private RefundPayListBean.ContentBean batteryData;
    private RefundPayListBean.ScooterDepositsBean depositsData;

    public RefundMultipleItem(int vTtpe, RefundPayListBean.ContentBean batteryData) {
        this.itemType = vTtpe;
        this.batteryData = batteryData;
    }


    public RefundPayListBean.ContentBean getBatteryData() {
        return this.batteryData;
    }

    public RefundPayListBean.ScooterDepositsBean getDepositsData() {
        return this.depositsData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setBatteryData(RefundPayListBean.ContentBean data) {
        batteryData = data;
    }

    public void setDepositsData(RefundPayListBean.ScooterDepositsBean data) {
        depositsData = data;
    }

    /**
     * The type is not checked against the bean; pass REFUND_CONTROL so the adapter reads
     * depositsData.
     */
    public RefundMultipleItem(int vTtpe, RefundPayListBean.ScooterDepositsBean depositsData) {
        this.itemType = vTtpe;
        this.depositsData = depositsData;
    }

    public RefundMultipleItem(int vTtpe) {
        this.itemType = vTtpe;
    }

}
