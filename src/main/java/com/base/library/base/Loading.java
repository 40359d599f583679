/*
 * Callbacks for a loading indicator: start, error, finish and cancel-listener registration.
 */
package com.base.library.base;

/**
 * 请求过程中的加载提示：开始、出错、结束，以及用户取消
 */
public interface Loading {

    void onStart();

    void onError(Throwable e);

    void onFinish();

    void setOnCancelListener(OnCancelListener listener);
}
