/*
 * Sends the car-list, bind and heartbeat requests to CarHttpMethods and reports each result
 * through the matching nested listener interface. Every call builds a fresh parameter map with the
 * caller's token and wraps its callbacks in a ProgressSubscriber tied to the given Context. On an
 * error it shows a message through CarHttpFailMessage, tagged with the endpoint name, before it
 * tells the listener. The heartbeat has no failure callback, so its caller only hears about
 * successes.
 */
package com.weldalix.batterystation.android.mycar.mycarmain.mvpmodel;

import android.content.Context;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BindCarAndBatteryEnttity;
import com.weldalix.batterystation.android.entity.CarHeartBeatEntry;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.http.carhttp.CarHttpFailMessage;
import com.weldalix.batterystation.android.http.carhttp.CarHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自有电动车：我的车辆列表、扫码绑车、车辆心跳。失败时由 CarHttpFailMessage 提示。
 */
public class MyCarMode implements IMyCarMode {

    @Override
    public void requestBatteryCar(Context mContext, String token, IMyCarListener ilistener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        // The list request also carries the user-family value that Preferences holds for this
        // context.
        params.put("user_family", Preferences.getInstance(mContext).getUserFamilyStatus());
        CarHttpMethods.getInstance().getMyCarList(new ProgressSubscriber<>(new SubscriberOnNextListener<List<CarListBean>>() {
            @Override
            public void onNext(List<CarListBean> data) {
                // A null list and an empty list both go to onGetDataEmpty, so onGetDataSuccess
                // only ever receives a list with at least one car.
                if (data == null || data.isEmpty()) {
                    ilistener.onGetDataEmpty();
                } else {
                    ilistener.onGetDataSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                CarHttpFailMessage.carfailMessageShow(mContext, "car/list", e);
                ilistener.onGetDataFailure();
            }
        }, mContext), params);
    }

    /**
     * 绑车：sID 为扫到的车辆编号，dPower 为时区
     */
    @Override
    public void requestBindCar(Context mContext, String token, String sID, int dPower, IBindcarListener ilistener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        // The zone key takes dPower, which is the zone argument that MyCarPresent passes in.
        params.put("zone", dPower);
        params.put("sID", sID);
        // bindCarAndBattery returns a stream that is subscribed here, while the list and heartbeat
        // calls take the subscriber as an argument.
        CarHttpMethods.getInstance().bindCarAndBattery(params)
                .subscribeWith(new ProgressSubscriber<>(new SubscriberOnNextListener<BindCarAndBatteryEnttity>() {
                    @Override
                    public void onNext(BindCarAndBatteryEnttity data) {
                        // The response body is not passed on; the listener only learns that the
                        // binding worked.
                        ilistener.onBindSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CarHttpFailMessage.carfailMessageShow(mContext, "car/bind", e);
                        ilistener.onBindFailure();
                    }
                }, mContext));
    }

    @Override
    public void requestHeartBeat(Context mContext, String token, String sID, IHeartBeatListener ilistener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("sID", sID);
        CarHttpMethods.getInstance().getCarHeartBeat(new ProgressSubscriber<>(new SubscriberOnNextListener<List<CarHeartBeatEntry>>() {
            @Override
            public void onNext(List<CarHeartBeatEntry> data) {
                // The list is passed through without the null or empty check that the car list
                // gets.
                ilistener.onHeartBeatSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                CarHttpFailMessage.carfailMessageShow(mContext, "car/heartbeat", e);
            }
        }, mContext, false), params);
    }

    /**
     * Outcomes of requestBatteryCar: cars found, nothing found (null or empty), or a failed
     * request whose message has already been shown.
     */
    public interface IMyCarListener {
        void onGetDataSuccess(List<CarListBean> list);

        void onGetDataEmpty();

        void onGetDataFailure();
    }

    public interface IBindcarListener {
        void onBindSuccess();

        void onBindFailure();
    }

    /**
     * Success only; a heartbeat failure ends at the message from CarHttpFailMessage.
     */
    public interface IHeartBeatListener {
        void onHeartBeatSuccess(List<CarHeartBeatEntry> list);
    }
}
