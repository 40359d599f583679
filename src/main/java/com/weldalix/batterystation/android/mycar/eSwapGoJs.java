/*
 * Connects page script to native code. eSwapGoUserInfo, exposed to a WebView, only wraps the
 * script's callback name in a MESSAGE_RING_SETTING message and sends it to the handler given at
 * construction, which does the work on its own thread.
 */
package com.weldalix.batterystation.android.mycar;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

public class eSwapGoJs {

    private Context context;
    private Handler mHandler;
    public static final int MESSAGE_RING_SETTING = 1001;



    /**
     * defautl constructor function
     */
    public eSwapGoJs() {
    }


    public eSwapGoJs(Context context, Handler handler) {
        this.context = context;
        this.mHandler = handler;

    }

    /**
     * js调用获取用户信息
     */
    @JavascriptInterface
    public void eSwapGoUserInfo(final String callbackName) {
        Message msg1 = Message.obtain();
        msg1.obj = callbackName;
        msg1.what = MESSAGE_RING_SETTING;
        mHandler.sendMessage(msg1);

    }


}
