/*
 * Builds RxJava transformers, applied with compose, that tie a request's lifetime to a loading
 * indicator or to a LiveData page state. The Context overloads wrap the context in a DialogLoading
 * and pass it to the Loading overload. A null context or Loading returns
 * LoadingDialogTransformer.INSTANCE, and a null LiveData returns LoadingStateTransformer.INSTANCE,
 * each cast to the caller's element type.
 */
package com.weldalix.batterystation.android.http.loading;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.base.library.base.Loading;
import com.base.library.base.mvvm.State;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * 给请求加上加载提示的转换器，用于 compose：订阅时开始提示，结束（成功、失败或取消）时结束提示。
 * 没有加载提示（参数为 null）时原样返回上游。
 */
public class LoadingTransHelper {

    /**
     * Only static factories are offered; no instance is ever made.
     */
    private LoadingTransHelper() {
    }

    /**
     * 请求期间显示加载对话框
     */
    public static <T> ObservableTransformer<T, T> loadingDialog(Context context) {
        return loadingDialog(context == null ? null : new DialogLoading(context, true));
    }

    /**
     * 请求期间显示带文字 msg 的加载对话框，cancelable 为 false 时用户不能取消
     */
    public static <T> ObservableTransformer<T, T> loadingDialog(Context context, boolean cancelable, String msg) {
        return loadingDialog(context == null ? null : new DialogLoading(context, cancelable, msg));
    }

    /**
     * 请求期间由 loading 显示加载提示；用户取消提示时取消请求
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> loadingDialog(Loading loading) {
        if (loading == null) {
            return (ObservableTransformer<T, T>) LoadingDialogTransformer.INSTANCE;
        }
        return upstream -> upstream
                .doOnSubscribe(disposable -> {
                    // Cancelling the loading disposes this subscription, which stops the upstream
                    // request; doFinally still runs on dispose, so onFinish closes the indicator
                    // in that case too.
                    loading.setOnCancelListener(disposable::dispose);
                    loading.onStart();
                })
                .doOnError(loading::onError)
                .doFinally(loading::onFinish);
    }

    /**
     * 请求期间页面状态为加载中（LOADING），结束后为加载结束（FINISH）
     */
    @SuppressWarnings("unchecked")
    public static <T> ObservableTransformer<T, T> loadingState(MutableLiveData<State> loadState) {
        if (loadState == null) {
            return (ObservableTransformer<T, T>) LoadingStateTransformer.INSTANCE;
        }
        return upstream -> upstream
                .doOnSubscribe(disposable -> setState(loadState, State.LOADING))
                .doFinally(() -> setState(loadState, State.FINISH));
    }

    private static void setState(MutableLiveData<State> loadState, int code) {
        // LiveData.setValue may only be called on the main thread, where it applies at once. From
        // any other thread, such as a doFinally on a background scheduler, postValue hands the
        // change to the main thread, and values posted close together may reach observers as the
        // last one only.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadState.setValue(State.getInstance(code));
        } else {
            loadState.postValue(State.getInstance(code));
        }
    }

    /**
     * 没有加载提示时的转换：原样返回上游（LoadingDialogTransformer）
     */
    public static <T> Observable<T> passThroughLoadingDialog(Observable<T> upstream) {
        return upstream;
    }

    /**
     * 没有页面状态时的转换：原样返回上游（LoadingStateTransformer）
     */
    public static <T> Observable<T> passThroughLoadingState(Observable<T> upstream) {
        return upstream;
    }

    /**
     * 原样返回上游（LoadingStateSyncTransformer）
     */
    public static <T> Observable<T> passThroughLoadingStateSync(Observable<T> upstream) {
        return upstream;
    }
}
