/*
 * Sends the unbind request with the token saved in Preferences and passes the outcome to an
 * UnbindCarListener. On failure it shows the error message through CarHttpFailMessage before
 * calling onUnbindFail.
 */
package com.weldalix.batterystation.android.mycar.mycarsetting.mvpmpdel;

import android.content.Context;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.http.carhttp.CarHttpFailMessage;
import com.weldalix.batterystation.android.http.carhttp.CarHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 车辆设置：解绑车辆。失败时由 CarHttpFailMessage 提示。
 */
public class MyCarSettingModel implements IMyCarSettingModel {

    @Override
    public void requestUnBindCar(Context context, String imei, String carSid, UnbindCarListener unbindCarListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", Preferences.getInstance(context).getToken());
        // The imei key carries the value that MyCarSettingActivity passes as the car's sn.
        params.put("imei", imei);
        params.put("sID", carSid);
        CarHttpMethods.getInstance().unBindCar(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object data) {
                // The response body is ignored; only the success is reported.
                unbindCarListener.onUnbindSuccess();
            }

            @Override
            public void onError(Throwable e) {
                CarHttpFailMessage.carfailMessageShow(context, "car/unbind", e);
                // The Throwable is passed on after the message, so the caller does not need to
                // show one.
                unbindCarListener.onUnbindFail(e);
            }
        }, context), params);
    }

    /**
     * Success or failure of requestUnBindCar; the failure hands on the Throwable.
     */
    public interface UnbindCarListener {
        void onUnbindSuccess();

        void onUnbindFail(Throwable e);
    }
}
