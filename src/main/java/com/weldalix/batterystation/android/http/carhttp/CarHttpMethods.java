/*
 * Wraps the car service's Retrofit interface so each request gets the same RxJava handling before
 * it reaches the caller. Every call passes its Observable<HttpResult<T>> through toObservable,
 * which first applies ServiceGenerator's UI scheduler transformer and then apiCarHttpTransData,
 * which turns HttpResult<T> into plain T. Methods that take a ProgressSubscriber subscribe at once
 * and return a Disposable. Methods that return an Observable leave subscribing to the caller. One
 * shared instance holds the single carService built from the car base URL.
 */
package com.weldalix.batterystation.android.http.carhttp;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.entity.BindCarAndBatteryEnttity;
import com.weldalix.batterystation.android.entity.CarBatteryEntry;
import com.weldalix.batterystation.android.entity.CarHeartBeatEntry;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.FWMessageEntry;
import com.weldalix.batterystation.android.entity.HttpResult;
import com.weldalix.batterystation.android.entity.PutBatteryPowerNumReq;
import com.weldalix.batterystation.android.entity.UpdateEntry;
import com.weldalix.batterystation.android.http.BatteryStationService;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.List;
import java.util.Map;

/**
 * 自有电动车服务的请求入口：code 200 为成功，其余成为 ApiException（由 CarHttpFailMessage 提示）。
 */
public class CarHttpMethods {

    /**
     * Created once when the singleton is built, so a base URL change in MyConfiguration after that
     * point is not picked up.
     */
    public final BatteryStationService carService =
            ServiceGenerator.createService(BatteryStationService.class, MyConfiguration.getCarBaseUrl(), true);

    private CarHttpMethods() {
    }

    /**
     * Holder idiom: INSTANCE is built lazily on the first getInstance call, and JVM class
     * initialisation makes that creation happen once even across threads.
     */
    private static class SingletonHolder {
        private static final CarHttpMethods INSTANCE = new CarHttpMethods();
    }

    public static CarHttpMethods getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The explicit type witnesses are needed for Java to infer the transformer types. The
     * scheduler step runs before the unwrapping step, so the unwrapping and any failure it raises
     * are delivered under that scheduling.
     */
    private <T> Observable<T> toObservable(Observable<HttpResult<T>> observable) {
        return observable.compose(ServiceGenerator.<HttpResult<T>>uiScheduler())
                .compose(ServiceGenerator.<T>apiCarHttpTransData());
    }

    /**
     * subscribeWith returns the same observer, so the caller can dispose of it to cancel the
     * request.
     */
    private <T> Disposable toSubscribe(Observable<HttpResult<T>> observable, DisposableObserver<T> subscriber) {
        return toObservable(observable).subscribeWith(subscriber);
    }

    public Disposable getMyCarList(ProgressSubscriber<List<CarListBean>> subscriber, Map<String, Object> params) {
        return toSubscribe(carService.getMyCarList(params), subscriber);
    }

    /**
     * Same request as the subscriber overload, returned unsubscribed so it can be chained with
     * other streams.
     */
    public Observable<List<CarListBean>> getMyCarList(Map<String, Object> params) {
        return toObservable(carService.getMyCarList(params));
    }

    public Disposable setHttpMoveStatus(ProgressSubscriber<String> subscriber, Map<String, Object> params) {
        return toSubscribe(carService.setHttpMoveStatus(params), subscriber);
    }

    /**
     * Observable form: the caller must subscribe, and must dispose of the subscription itself.
     */
    public Observable<Map<String, String>> getMac(Map<String, Object> params) {
        return toObservable(carService.getMac(params));
    }

    public Disposable getcarDischarges(ProgressSubscriber<Object> subscriber, Map<String, Object> params) {
        return toSubscribe(carService.getcarDischarges(params), subscriber);
    }

    public Disposable getremoteAlarm(ProgressSubscriber<Object> subscriber, Map<String, Object> params) {
        return toSubscribe(carService.getremoteAlarm(params), subscriber);
    }

    public Disposable getsafeAwaken(ProgressSubscriber<Object> subscriber, Map<String, Object> params) {
        return toSubscribe(carService.getsafeAwaken(params), subscriber);
    }

    public Disposable setCarFlameout(ProgressSubscriber<Object> subscriber, Map<String, Object> params) {
        return toSubscribe(carService.setCarFlameout(params), subscriber);
    }

    public Disposable getCarBatteryList(ProgressSubscriber<CarBatteryEntry> subscriber, Map<String, Object> params) {
        return toSubscribe(carService.getCarBatteryList(params), subscriber);
    }

    /**
     * Posts a request object as the body rather than a parameter map; the Object result is left
     * for the caller to read.
     */
    public Observable<Object> postBleData(PutBatteryPowerNumReq req) {
        return toObservable(carService.postBleData(req));
    }

    public Disposable getfwMessage(ProgressSubscriber<FWMessageEntry> subscriber, Map<String, Object> params) {
        return toSubscribe(carService.getfwMessage(params), subscriber);
    }

    public Disposable getUpdate(ProgressSubscriber<UpdateEntry> subscriber, Map<String, Object> params) {
        return toSubscribe(carService.getUpdate(params), subscriber);
    }

    /**
     * Observable form so the bind result can be combined with other calls before anything is
     * subscribed.
     */
    public Observable<BindCarAndBatteryEnttity> bindCarAndBattery(Map<String, Object> params) {
        return toObservable(carService.bindCarAndBattery(params));
    }

    public Disposable getCarHeartBeat(ProgressSubscriber<List<CarHeartBeatEntry>> subscriber, Map<String, Object> params) {
        return toSubscribe(carService.getCarHeartBeat(params), subscriber);
    }

    public Disposable unBindCar(ProgressSubscriber<Object> subscriber, Map<String, Object> params) {
        return toSubscribe(carService.unBindCar(params), subscriber);
    }

    public Disposable setCarNickName(ProgressSubscriber<Object> subscriber, Map<String, Object> params) {
        return toSubscribe(carService.setCarNickName(params), subscriber);
    }
}
