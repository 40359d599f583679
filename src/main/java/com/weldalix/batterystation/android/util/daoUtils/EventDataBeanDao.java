/*
 * Declares the asynchronous insert, delete and load-all of cached event records, each reporting
 * its outcome to a DaoResult callback that may be null.
 */
package com.weldalix.batterystation.android.util.daoUtils;

import com.weldalix.batterystation.android.entity.EventDataBean;

import java.util.List;

/**
 * 埋点事件的本地缓存：异步增、删、查，结果交给 DaoResult（可为 null）
 */
public interface EventDataBeanDao {

    void insertEventData(EventDataBean eventDataBean, DaoResult<EventDataBean> result);

    void deleteEventData(List<EventDataBean> eventDataBeans, DaoResult<List<EventDataBean>> result);

    void queryAllEventData(DaoResult<List<EventDataBean>> result);
}
