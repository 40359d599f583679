package com.weldalix.batterystation.android.util;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Reports the outcome of a QQ SDK operation to the user through a short toast.
 */
public class MyIUiListener implements IUiListener {

    @Override
    public void onCancel() {
        ToastUtils.showShort("取消操作");
    }

    @Override
    public void onComplete(Object arg0) {
        ToastUtils.showShort("分享成功");

    }

    @Override
    public void onError(UiError arg0) {

        // All three error fields are logged for diagnosis, while only the message is shown to the
        // user.
        LogUtil.i("errorCode = " + arg0.errorCode + "   errorMessage = " + arg0.errorMessage + "   errorDetail = " + arg0.errorDetail);
        ToastUtils.showShort(arg0.errorMessage);
    }

}
