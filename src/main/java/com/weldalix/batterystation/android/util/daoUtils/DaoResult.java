package com.weldalix.batterystation.android.util.daoUtils;

/**
 * 数据库异步操作的结果回调
 */
public interface DaoResult<T> {

    /**
     * 操作成功，data 为操作的数据（查询时为查到的数据）
     */
    void onSuccess(T data);

    /**
     * 操作失败，data 为操作的数据
     */
    void onFail(T data);
}
