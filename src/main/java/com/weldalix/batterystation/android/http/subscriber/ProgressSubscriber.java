/*
 * Bridges an Rx request to a SubscriberOnNextListener, with an optional DialogLoading. The dialog
 * opens in onStart, which runs when subscribed, and closes in onError or onComplete. A user cancel
 * disposes this observer and then calls onCancel. mReceived records whether any item arrived, so a
 * completion without items still reaches onNext, with null.
 */
package com.weldalix.batterystation.android.http.subscriber;

import android.content.Context;

import com.base.library.base.Loading;
import com.weldalix.batterystation.android.http.loading.DialogLoading;
import com.weldalix.batterystation.android.http.progress.ProgressCancelListener;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * 请求开始时显示加载框、结束时关闭，结果交给 SubscriberOnNextListener：成功时 onNext（成功但没有数据时为 null），
 * 失败时 onError 收到原始异常（服务端错误为 ApiException）。用户取消加载框时取消请求并回调 onCancel。
 */
public class ProgressSubscriber<T> extends DisposableObserver<T> implements ProgressCancelListener {

    private final SubscriberOnNextListener<T> mSubscriberOnNextListener;
    private Loading mLoading;
    /**
     * Set by the first onNext; onComplete reads it to decide whether to send a null item.
     */
    private boolean mReceived;

    /**
     * 显示加载框
     */
    public ProgressSubscriber(SubscriberOnNextListener<T> subscriberOnNextListener, Context context) {
        this(subscriberOnNextListener, context, true);
    }

    /**
     * showProgress 为 true 时显示加载框，false 或 null 时不显示
     */
    public ProgressSubscriber(SubscriberOnNextListener<T> subscriberOnNextListener, Context context, Boolean showProgress) {
        this.mSubscriberOnNextListener = subscriberOnNextListener;
        // With no context, or with showProgress false or null, mLoading stays null and every
        // dialog call below is skipped.
        if (Boolean.TRUE.equals(showProgress) && context != null) {
            mLoading = new DialogLoading(context, true);
            mLoading.setOnCancelListener(this::onCancelProgress);
        }
    }

    @Override
    protected void onStart() {
        if (mLoading != null) {
            mLoading.onStart();
        }
    }

    @Override
    public void onNext(T t) {
        mReceived = true;
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissProgress();
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onError(e);
        }
    }

    @Override
    public void onComplete() {
        dismissProgress();
        if (!mReceived && mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onNext(null);
        }
    }

    /**
     * 用户取消加载框：取消请求
     */
    @Override
    public void onCancelProgress() {
        // The observer is disposed before the listener hears onCancel, so no later result reaches
        // it after the cancel; a second cancel skips the dispose but still calls onCancel.
        if (!isDisposed()) {
            dispose();
        }
        if (mSubscriberOnNextListener != null) {
            mSubscriberOnNextListener.onCancel();
        }
    }

    private void dismissProgress() {
        if (mLoading != null) {
            mLoading.onFinish();
        }
    }
}
