/*
 * Exposes a shared ObservableTransformer singleton. It hands each upstream Observable to
 * LoadingTransHelper.passThroughLoadingDialog and then returns that same upstream instance to the
 * compose chain.
 */
package com.weldalix.batterystation.android.http.loading;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * description：统一处理 RxJava Loading Dialog 状态的转换器
 */
public final class LoadingDialogTransformer implements ObservableTransformer {

    public static final LoadingDialogTransformer INSTANCE = new LoadingDialogTransformer();

    /**
     * Private, so INSTANCE is the only instance callers can pass to compose.
     */
    private LoadingDialogTransformer() {
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        LoadingTransHelper.passThroughLoadingDialog(upstream);
        return upstream;
    }
}
