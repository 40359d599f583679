/*
 * Exposes a shared ObservableTransformer singleton. It hands each upstream Observable to
 * LoadingTransHelper.passThroughLoadingStateSync and then returns that same upstream instance to
 * the compose chain.
 */
package com.weldalix.batterystation.android.http.loading;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * description：同步处理 RxJava Loading Dialog 状态的转换器
 */
public final class LoadingStateSyncTransformer implements ObservableTransformer {

    public static final LoadingStateSyncTransformer INSTANCE = new LoadingStateSyncTransformer();

    /**
     * Private, so INSTANCE is the only instance callers can pass to compose.
     */
    private LoadingStateSyncTransformer() {
    }

    @Override
    public final ObservableSource apply(Observable upstream) {
        LoadingTransHelper.passThroughLoadingStateSync(upstream);
        return upstream;
    }
}
