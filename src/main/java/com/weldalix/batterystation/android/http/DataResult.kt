package com.weldalix.batterystation.android.http

import com.weldalix.batterystation.android.http.exception.ErrorMsgBean

/**
 * Callback pair for one request; a caller should expect exactly one of the two to fire per
 * request.
 */
interface DataResult<T> {
    /**
     * 请求成功时回调
     * @param data 返回的数据
     */
    fun onSuccess(data: T)

    /**
     * 请求失败时回调
     * @param errorBean 错误信息
     */
    fun onError(errorBean: ErrorMsgBean)
}
