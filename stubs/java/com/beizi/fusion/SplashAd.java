// Stand-in for the BeiZi ad SDK (com.beizi.fusion): a splash ad. No ad service is reachable here, so no ad is
// ever served: loading reports onAdFailedToLoad (from the message queue) and the app goes on.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    /** "no ad to serve" */
    public static final int ERROR_NO_AD = 3;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AdListener mListener;

    public SplashAd(Context context, View skipView, String spaceId, AdListener listener, int totalTime) {
        mListener = listener;
    }

    public void loadAd(int width, int height) {
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onAdFailedToLoad(ERROR_NO_AD);
            }
        });
    }

    /** shows the loaded ad; there never is one */
    public void show(ViewGroup container) {
    }

    public void cancel(Context context) {
        mHandler.removeCallbacksAndMessages(null);
        mListener = null;
    }
}
