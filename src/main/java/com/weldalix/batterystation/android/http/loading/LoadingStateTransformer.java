/*
 * Exposes a shared ObservableTransformer singleton. It hands each upstream Observable to
 * LoadingTransHelper.passThroughLoadingState and then returns that same upstream instance to the
 * compose chain.
 */
package com.weldalix.batterystation.android.http.loading;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * description：统一处理 RxJava Loading Dialog 状态的转换器
 */
public final class LoadingStateTransformer implements ObservableTransformer {

    public static final LoadingStateTransformer INSTANCE = new LoadingStateTransformer();

    /**
     * Private, so INSTANCE is the only instance callers can pass to compose.
     */
    private LoadingStateTransformer() {
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        LoadingTransHelper.passThroughLoadingState(upstream);
        return upstream;
    }
}
