// Stand-in for AMap location SDK (com.amap.api.location): the location client. There is no device to
// locate, so a started client reports the place set on StandInLocation (or an error when none is): once
// when started, and again each time the place is set while it runs. Reports come from the message queue.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private boolean mStarted;
    private final Runnable mReport = this::report;
    private final Runnable mWatcher = () -> mHandler.post(mReport);

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option == null ? new AMapLocationClientOption() : option;
    }

    public void startLocation() {
        mStarted = true;
        StandInLocation.watch(mWatcher);
        mHandler.post(mReport);
    }

    public void stopLocation() {
        mStarted = false;
        StandInLocation.unwatch(mWatcher);
        mHandler.removeCallbacks(mReport);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private void report() {
        if (!mStarted || mListener == null) {
            return;
        }
        AMapLocation location = StandInLocation.current();
        if (!mOption.isNeedAddress()) {
            location.setAddress("");
        }
        mListener.onLocationChanged(location);
    }
}
