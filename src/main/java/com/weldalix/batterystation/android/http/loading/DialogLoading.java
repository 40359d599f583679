/*
 * Shows a CommonDialog loading dialog for the span of a request. onStart shows it unless the
 * activity is finishing, and onFinish dismisses it. onError leaves the dialog alone, so only
 * onFinish closes it. When the user cancels the dialog, the call goes to whichever
 * OnCancelListener was set last.
 */
package com.weldalix.batterystation.android.http.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.base.library.base.Loading;
import com.base.library.base.OnCancelListener;
import com.weldalix.batterystation.android.ui.views.CommonDialog;

/**
 * 用加载对话框显示请求进度；cancelable 为 true 时用户可按返回键取消，取消时回调 OnCancelListener。
 */
public class DialogLoading implements Loading {

    private final Context mContext;
    private final Dialog mDialog;
    private OnCancelListener mOnCancelListener;

    public DialogLoading(Context context, boolean cancelable) {
        this(context, cancelable, null);
    }

    /**
     * msg 为加载时显示的文字，为空时只显示进度圈
     */
    public DialogLoading(Context context, boolean cancelable, String msg) {
        mContext = context;
        mDialog = CommonDialog.createLoadingDialog(context, msg);
        mDialog.setCancelable(cancelable);
        // The listener field is read when the cancel happens, not here, so setOnCancelListener can
        // be called after construction, as LoadingTransHelper does in doOnSubscribe.
        mDialog.setOnCancelListener(dialog -> {
            if (mOnCancelListener != null) {
                mOnCancelListener.onCancel();
            }
        });
    }

    @Override
    public void onStart() {
        // A finishing activity gets no dialog; any other kind of context goes straight to the
        // isShowing check.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onFinish() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
    }
}
