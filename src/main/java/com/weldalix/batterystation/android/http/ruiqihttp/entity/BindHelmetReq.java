/*
 * Request body for the helmet-binding call, holding helmet and vehicle identifiers plus the user
 * id. As a data-binding observable, it notifies bound views each time a setter runs.
 */
package com.weldalix.batterystation.android.http.ruiqihttp.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class BindHelmetReq extends BaseObservable {
    private String helmetMac; // 头盔mac地址
    private String helmetSn;// 头盔序列号
    private String userId;// 用户id
    private String vehicleMac; // 车辆mac地址
    private String vehicleSn;// 车辆序列号

    @Bindable
    public String getHelmetMac() {
        return helmetMac;
    }

    /**
     * The field is stored before notifyPropertyChanged, so a bound expression that re-reads the
     * getter during the notice sees the new value; every setter below keeps this order.
     */
    public void setHelmetMac(String helmetMac) {
        this.helmetMac = helmetMac;
        notifyPropertyChanged(211);
    }

    @Bindable
    public String getHelmetSn() {
        return helmetSn;
    }

    public void setHelmetSn(String helmetSn) {
        this.helmetSn = helmetSn;
        notifyPropertyChanged(212);
    }

    @Bindable
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(550);
    }

    @Bindable
    public String getVehicleMac() {
        return vehicleMac;
    }

    public void setVehicleMac(String vehicleMac) {
        this.vehicleMac = vehicleMac;
        notifyPropertyChanged(557);
    }

    @Bindable
    public String getVehicleSn() {
        return vehicleSn;
    }

    public void setVehicleSn(String vehicleSn) {
        this.vehicleSn = vehicleSn;
        notifyPropertyChanged(558);
    }
}
