/*
 * Bridges the my-car view and MyCarMode. Each request method forwards to a MyCarMode built in the
 * constructor, with this presenter as its listener. Each callback reaches the view only while a
 * view is attached, because answers can arrive after the view has gone.
 */
package com.weldalix.batterystation.android.mycar.mycarmain.mvppresent;

import android.content.Context;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.CarHeartBeatEntry;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.mycar.mycarmain.mvpmodel.IMyCarMode;
import com.weldalix.batterystation.android.mycar.mycarmain.mvpmodel.MyCarMode;
import com.weldalix.batterystation.android.mycar.mycarmain.mvpview.IMyCarView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

/**
 * 我的车辆页的 Presenter：车辆列表、绑车、心跳，结果交给 IMyCarView。
 */
public class MyCarPresent extends MVPBasePresenter<IMyCarView> implements IMyCarPresent, MyCarMode.IMyCarListener,
        MyCarMode.IBindcarListener, MyCarMode.IHeartBeatListener {

    private Context mContext;
    private IMyCarMode mMyCarMode;

    public MyCarPresent(Context context) {
        this.mContext = context;
        mMyCarMode = new MyCarMode();
    }

    /**
     * token：用户 token
     */
    @Override
    public void requestBatteryCar(String token) {
        // Only the car list shows a loading state; the bind and heartbeat requests run without
        // one.
        if (!isViewDetached()) {
            getView().showLoading();
        }
        mMyCarMode.requestBatteryCar(mContext, token, this);
    }

    @Override
    public void requestHeartBeat(String imei, String carSid) {
        // The token is read from Preferences here instead of being taken from the caller, and
        // carSid is sent as the car number.
        mMyCarMode.requestHeartBeat(mContext, Preferences.getInstance(mContext).getToken(), carSid, this);
    }

    /**
     * token、时区、扫到的车辆编号
     */
    @Override
    public void requestBindCar(String token, int zone, String sn) {
        // MyCarMode takes the car number before the zone, the reverse of this method's order.
        mMyCarMode.requestBindCar(mContext, token, sn, zone, this);
    }

    @Override
    public void onGetDataSuccess(List<CarListBean> list) {
        // If the view is detached the list is dropped; nothing is kept for a later attach.
        if (isViewDetached()) {
            return;
        }
        getView().showNomal();
        getView().addData(list);
    }

    @Override
    public void onGetDataEmpty() {
        if (!isViewDetached()) {
            getView().showEmpty();
        }
    }

    @Override
    public void onGetDataFailure() {
        if (!isViewDetached()) {
            getView().showFail();
        }
    }

    @Override
    public void onBindSuccess() {
        if (!isViewDetached()) {
            getView().bindCarSucess();
        }
    }

    @Override
    public void onBindFailure() {
    }

    @Override
    public void onHeartBeatSuccess(List<CarHeartBeatEntry> list) {
        // The heartbeat list goes to the view as received, with no empty check here.
        if (!isViewDetached()) {
            getView().addHeartBeatData(list);
        }
    }
}
