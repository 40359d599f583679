/*
 * Base RxJava observer that sends each emitted value to onSuccess and turns any stream error into
 * an ErrorMsgBean through ErrorMessageFactory before handing it to onFail.
 */
package com.weldalix.batterystation.android.http;

import com.weldalix.batterystation.android.http.exception.ErrorMessageFactory;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;

import io.reactivex.rxjava3.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        ErrorMsgBean errorMsgBean = ErrorMessageFactory.getExceptionMessageBean(e);
        onFail(errorMsgBean);
    }

    @Override
    public void onNext(T t) {
        // An exception thrown by onSuccess is routed through onError, so subclasses receive it in
        // onFail instead of it leaving this method.
        try {
            onSuccess(t);
        }catch (Throwable throwable){
            onError(throwable);
        }
    }

    /**
     * 成功回调
     */
    protected abstract void onSuccess(T result);

    /**
     * 失败回调
     */
    protected abstract void onFail(ErrorMsgBean error);

}
