// Stand-in for the QQ open SDK (com.tencent.tauth): sharing to QQ. The QQ app is not on this machine, so a
// share ends in onError ("QQ is not installed").
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    /** "QQ is not installed" */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "您还没有安装QQ", "QQ is not installed on this device"));
        }
    }
}
