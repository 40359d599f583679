/*
 * Runs the event-record operations through a greenDAO AsyncSession obtained from GreenDaoManager:
 * each method sets a completion listener on the session, then queues the operation. The listener
 * routes the finished AsyncOperation to callBack, which picks onSuccess or onFail and hands over
 * the records passed in, or for a load the records the operation produced.
 */
package com.weldalix.batterystation.android.util.daoUtils;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.entity.EventDataBean;
import com.weldalix.batterystation.android.util.GreenDaoManager;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncSession;

import java.util.List;

/**
 * 用 greenDAO 的异步会话操作埋点事件表；回调在数据库的工作线程上
 */
public class EventDataBeanDaoImpl implements EventDataBeanDao {

    /**
     * Looks the session up through the application-wide GreenDaoManager on every call.
     */
    private AsyncSession getAsyncSession() {
        return GreenDaoManager.getInstance(MyApplication.myApplication).getAsyncSession();
    }

    @Override
    public void insertEventData(EventDataBean eventDataBean, DaoResult<EventDataBean> result) {
        AsyncSession asyncSession = getAsyncSession();
        // The listener is set before the insert is queued, so the completion of an operation that
        // finishes quickly is still reported.
        asyncSession.setListener(operation -> callBack(operation, eventDataBean, result));
        asyncSession.insert(eventDataBean);
    }

    @Override
    public void deleteEventData(List<EventDataBean> eventDataBeans, DaoResult<List<EventDataBean>> result) {
        AsyncSession asyncSession = getAsyncSession();
        asyncSession.setListener(operation -> callBack(operation, eventDataBeans, result));
        // All given records are deleted in one transaction, so one outcome covers the whole list.
        asyncSession.deleteInTx(EventDataBean.class, eventDataBeans);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void queryAllEventData(DaoResult<List<EventDataBean>> result) {
        AsyncSession asyncSession = getAsyncSession();
        // The records come from the finished operation's result, read inside the listener because
        // they exist only once the load has run.
        asyncSession.setListener(operation -> callBack(operation, (List<EventDataBean>) operation.getResult(), result));
        asyncSession.loadAll(EventDataBean.class);
    }

    /**
     * Does nothing when no callback was given; otherwise the operation's failure flag selects
     * onFail, and the same data is passed in either case.
     */
    private static <T> void callBack(AsyncOperation operation, T data, DaoResult<T> result) {
        if (result == null) {
            return;
        }
        if (operation.isFailed()) {
            result.onFail(data);
        } else {
            result.onSuccess(data);
        }
    }
}
