/*
 * Reports the outcome of a QQ SDK share to the user as a short toast: cancelled, succeeded, or the
 * SDK's error message, after logging its code, message and detail.
 */
package com.weldalix.batterystation.android.util;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class MyIUiListener implements IUiListener {

    @Override
    public void onCancel() {
        ToastUtils.showShort("取消操作");
    }

    @Override
    public void onComplete(Object response) {
        ToastUtils.showShort("分享成功");

    }

    @Override
    public void onError(UiError error) {

        LogUtil.i("errorCode = " + error.errorCode + "   errorMessage = " + error.errorMessage + "   errorDetail = " + error.errorDetail);
        ToastUtils.showShort(error.errorMessage);
    }

}
