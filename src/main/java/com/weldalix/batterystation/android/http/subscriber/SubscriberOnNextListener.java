/*
 * Callback base with a required success and failure method and an optional cancel hook that does
 * nothing unless overridden.
 */
package com.weldalix.batterystation.android.http.subscriber;

public abstract class SubscriberOnNextListener<T> {

    /**
     * 当成功时回调
     */
    public abstract void onNext(T data);

    /**
     * 当失败时调用
     */
    public abstract void onError(Throwable e);

    public void onCancel() {

    }
}
