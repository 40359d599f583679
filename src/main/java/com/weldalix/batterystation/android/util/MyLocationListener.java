/*
 * Wraps an AMap location client and ties it to a lifecycle: it starts on resume, stops on pause
 * and is destroyed on destroy. Static helpers build either a high-accuracy option that repeats at
 * an interval or one that locates once, both with address lookup enabled. Callers are expected to
 * chain setLocationListener and setLocationOption, then register the object as a lifecycle
 * observer so the annotated callbacks drive it.
 */
package com.weldalix.batterystation.android.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.weldalix.batterystation.android.MyApplication;

public class MyLocationListener implements LifecycleObserver {
    private AMapLocationClient mLocationClient;

    /**
     * Returns a new object with its own client on every call, not a shared instance.
     */
    public static MyLocationListener getInstance() {
        return new MyLocationListener();
    }

    /**
     * intervalTime is passed to setInterval unchanged.
     */
    public static AMapLocationClientOption getLocationClientOption(long intervalTime) {
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(intervalTime);
        //true，设置是否返回逆地理地址信息。默认是true
        mLocationOption.setNeedAddress(true);
        return mLocationOption;
    }

    public static AMapLocationClientOption getOnceLocationClientOption() {
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //true，设置是否返回逆地理地址信息。默认是true
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次，默认为false
        mLocationOption.setOnceLocation(true);
        return mLocationOption;
    }

    /**
     * Not a lifecycle callback itself; onResume calls it. It also returns this, so it can end a
     * builder chain and start location at once.
     */
    public MyLocationListener onStart() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
        return this;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        this.onStart();
    }

    public void onStop() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        this.onStop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Uses the application-wide context held in MyApplication.myApplication, so the client does
     * not keep a reference to any particular screen.
     */
    public MyLocationListener(){
        //初始化定位
        mLocationClient = new AMapLocationClient(MyApplication.myApplication);
    }

    /**
     * These setters call the client directly without a null check; the constructor has always
     * assigned it by the time they run.
     */
    public  MyLocationListener  setLocationListener(AMapLocationListener mLocationListener){
        this.mLocationClient.setLocationListener(mLocationListener);
        return this;
    }

    public MyLocationListener setLocationOption(AMapLocationClientOption clientOption){
        this.mLocationClient.setLocationOption(clientOption);
        return this;
    }

}
