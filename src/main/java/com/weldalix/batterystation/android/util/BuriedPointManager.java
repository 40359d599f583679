/*
 * Collects analytics events into a local cache and uploads them to the server. Events are built by
 * the static initEventData methods, stored through the DAO, and uploaded in one batch on each tick
 * of a shared interval timer. The batch is deleted from the cache only after a successful upload.
 * pushOnceBuriedPointData sends one event directly and caches it only if that send fails. The same
 * singleton stops the timer when it is registered as a lifecycle observer and its owner is
 * destroyed.
 */
package com.weldalix.batterystation.android.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BuriedPointBean;
import com.weldalix.batterystation.android.entity.EventDataBean;
import com.weldalix.batterystation.android.entity.EventParamBean;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.util.daoUtils.DaoResult;
import com.weldalix.batterystation.android.util.daoUtils.EventDataBeanDao;
import com.weldalix.batterystation.android.util.daoUtils.EventDataBeanDaoImpl;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BuriedPointManager implements LifecycleObserver {
    private boolean isFirstOpenApp;
    private boolean isLogin;
    /**
     * Static, so only one upload timer exists for the whole process; onStartTimer checks it to
     * refuse a second start.
     */
    private static DisposableObserver<Long> timer;
    private long initialDelay;
    private long period;
    /**
     * Event types for the launch event sent by the timer: 1 when the user was logged in at
     * startup, 2 when not; the others are event-type codes passed in by callers.
     */
    public static int LOGIN_STATUS = 1;//app启动后已登录状态
    public static int NO_LOGIN_STATUS = 2;//app启动后未登录状态
    public static int HOME_ADVERTISING_STATUS = 3;//获取首页广告状态
    public static int ANNOUNCEMENT_LIST_STATUS = 4;//获取公告列表
    public static int ACTIVITY_CENTER_STATUS = 5;//活动中心
    public static int BANNER_ACTIVITY_STATUS = 6;//BannerActivity
    public static int COOPEN_ADVERTISING_STATUS = 7;//开屏广告

    /**
     * Stops two batch uploads from overlapping; it is set before the request and cleared in both
     * callbacks.
     */
    private boolean isPushing = false;
    private EventDataBeanDao eventDataBeanDao;

    public static BuriedPointManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the singleton and its DAO are
     * created lazily, once.
     */
    private static class SingletonHolder {
        private static BuriedPointManager instance = new BuriedPointManager();
    }

    private BuriedPointManager() {
        eventDataBeanDao = new EventDataBeanDaoImpl();
    }

    public static EventDataBean initEventData(int eventType, @NonNull String eventId) {
        // Fills in the device and location parameters automatically and stores them as a JSON
        // string.
        return initEventData(eventType, eventId, GsonUtils.toGson(initEventParamBean()));
    }

    public static void setCustomClickEvents(Context context, String eventId) {
    }

    public static void setCustomClickEvents(Context context, String eventId, String eventParams) {
    }

    /**
     * Reads the address, city, push id, manufacturer and coordinates that MyApplication holds at
     * call time.
     */
    private static EventParamBean initEventParamBean() {
        EventParamBean eventParamBean = new EventParamBean();
        eventParamBean.setAddress(MyApplication.mAddress);
        eventParamBean.setCitycode(MyApplication.mCurrentCityCode);
        String uuid = Preferences.getInstance(MyApplication.myApplication).getUUID();
        // Creates a device UUID on first use and saves it, so later events report the same device
        // id.
        if (StringUtil.isEmpty(uuid)) {
            uuid = MyConfiguration.calculateUUID();
            Preferences.getInstance(MyApplication.myApplication).setUUID(uuid);
        }
        eventParamBean.setDevice(uuid);
        eventParamBean.setDeviceToken(MyApplication.mRegId);
        eventParamBean.setDevicePlatform(MyApplication.mManufacturer);
        // A coordinate of exactly 0 is treated as unknown and sent as null rather than "0.0".
        eventParamBean.setLatitude(MyApplication.mLatitude == 0 ? null : String.valueOf(MyApplication.mLatitude));
        eventParamBean.setLongitude(MyApplication.mLongitude == 0 ? null : String.valueOf(MyApplication.mLongitude));
        return eventParamBean;
    }

    public static EventDataBean initEventData(int eventType, @NonNull String eventId, String eventParam) {
        EventDataBean eventDataBean = new EventDataBean();
        // Client type 1 is fixed for every event built here.
        eventDataBean.setClientType(1);
        eventDataBean.setEventType(eventType);
        eventDataBean.setTriggerTime(System.currentTimeMillis());
        eventDataBean.setEventId(eventId);
        int ID = Preferences.getInstance(MyApplication.myApplication).getUserID();
        // An event counts as anonymous (null userId) when no user id is stored (-1) or the token
        // is empty, so a logged-out user with a leftover id is not attributed.
        String userId = (ID == -1 || StringUtil.isEmpty(Preferences.getInstance(MyApplication.myApplication).getToken())) ? null : String.valueOf(ID);

        eventDataBean.setUserId(userId);
        eventDataBean.setSpareParam("");
        // Null or empty params leave the field unset; initNoEventParamEventData relies on this.
        if (StringUtil.isNotEmpty(eventParam))
            eventDataBean.setEventParam(eventParam);
        return eventDataBean;
    }

    public static EventDataBean initNoEventParamEventData(int eventType, @NonNull String eventId) {
        return initEventData(eventType, eventId, null);
    }

    public static void postCatchedException(Throwable throwable, int sceneTag) {
        try {
            // A null throwable is ignored, and ApiException is never reported to the crash
            // service; other throwables are sent together with the scene tag.
            if (throwable == null) {
                return;
            } else if (!(throwable instanceof ApiException)) {
                CrashReport.setUserSceneTag(MyApplication.myApplication, sceneTag);
                BuglyLog.e("postCatchedException", String.format("postCatchedException SceneTag=%s", String.valueOf(sceneTag)));
                CrashReport.postCatchedException(throwable);
            }

        } catch (Exception exceptoin) {

            // A failure while reporting is only printed, so it never propagates back to the
            // caller.
            exceptoin.printStackTrace();
        }
    }

    public void deleteEventDataBeans(List<EventDataBean> eventDataBeans) {
        // Deletes exactly the given events, with no result callback.
        getEventDataBeanDao().deleteEventData(eventDataBeans, null);
    }

    public EventDataBeanDao getEventDataBeanDao() {
        return eventDataBeanDao;
    }

    public void insertEventData(EventDataBean eventDataBean) {
        // A null event is dropped silently rather than passed to the DAO.
        if (eventDataBean == null) {
            return;
        }
        getEventDataBeanDao().insertEventData(eventDataBean, null);
    }

    public BuriedPointManager onStartTimer(long initialDelay, long period, boolean isFirstOpenApp, boolean isLogin) {
        // Example: onStartTimer(0, 60000, true, false) fires at once and then every 60 s, while a
        // negative delay or a zero period only logs an error.
        if (initialDelay < 0 || period <= 0) {
            Logger.e("BuriedPointManager onStartTimer fail because initialDelay <0  or period <= 0");
            return this;
        }
        // When a timer is already running the call leaves it unchanged, including its delay,
        // period and flags.
        if (timer != null && !timer.isDisposed()) {
            Logger.e("BuriedPointManager timer is Running");
            return this;
        }
        this.isFirstOpenApp = isFirstOpenApp;
        this.isLogin = isLogin;
        this.initialDelay = initialDelay;
        this.period = period;
        timer = Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS)
                .compose(ServiceGenerator.uiScheduler())
                .subscribeWith(new NullAbleObserver<Long>() {
                    @Override
                    protected void onSuccess(Long aLong) {
                        Logger.e("BuriedPointManager start push :" + aLong);

                        // Only the first tick after a start with isFirstOpenApp true records the
                        // launch event (type 1 or 2, id "HomeActivity"), then clears the flag.
                        if (BuriedPointManager.this.isFirstOpenApp) {
                            BuriedPointManager.this.isFirstOpenApp = false;
                            insertEventData(initEventData(isLogin ? LOGIN_STATUS : NO_LOGIN_STATUS, HomeActivity.class.getSimpleName()));
                        }

                        // Every tick then uploads whatever is cached, including that launch event.
                        pushAllCacheData();
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {

                    }
                });
        Logger.e("BuriedPointManager timer start Run initialDelay " + initialDelay + " ,period " + period);
        return this;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onStopTimer() {
        Logger.e("BuriedPointManager onStopTimer");
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
            Logger.e("BuriedPointManager timer = null");
        }
    }

    public void pushAllCacheData() {
        // The DAO hands back the whole cache, which is then wrapped into one batch request.
        getEventDataBeanDao().queryAllEventData(new DaoResult<List<EventDataBean>>() {
            @Override
            public void onSuccess(List<EventDataBean> eventDataBeans) {
                BuriedPointBean buriedPointBean = new BuriedPointBean(eventDataBeans);
                // An empty cache produces no request.
                if (StringUtil.isNotEmpty(buriedPointBean) && StringUtil.isNotEmpty(buriedPointBean.getEventList()))
                    pushAndDeleteBuriedPointData(buriedPointBean);
            }

            @Override
            public void onFail(List<EventDataBean> eventDataBeans) {

            }
        });
    }

    public NullAbleObserver<Object> pushAndDeleteBuriedPointData(BuriedPointBean req) {
        // A call made while an upload is in flight returns null and sends nothing; the cached
        // events are picked up by a later tick.
        if (isPushing) {
            return null;
        }
        isPushing = true;
        return HttpMethods.getInstance().setDataCollection(req).subscribeWith(new NullAbleObserver<Object>() {

            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                // On failure the events stay cached, so the next tick resends them.
                isPushing = false;
                Logger.e("BuriedPointManager pushAndDeleteBuriedPointData fail :" + errorMsgBean.getMsg());
            }

            @Override
            protected void onSuccess(Object o) {
                Logger.e("BuriedPointManager pushAndDeleteBuriedPointData success,delete cache data now");
                // Only the uploaded list is deleted, so events inserted during the request survive
                // for the next batch.
                deleteEventDataBeans(req.getEventList());
                isPushing = false;
            }
        });
    }

    public NullAbleObserver<Object> pushOnceBuriedPointData(EventDataBean req) {
        // Wraps the single event in a one-element batch, bypassing the cache and the isPushing
        // guard.
        BuriedPointBean buriedPointBean = new BuriedPointBean(new ArrayList<>());
        buriedPointBean.getEventList().add(req);
        return HttpMethods.getInstance().setDataCollection(buriedPointBean).subscribeWith(new NullAbleObserver<Object>() {

            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                Logger.e("BuriedPointManager pushOnceBuriedPointData fail : " + errorMsgBean.getMsg());
                // A failed single send is cached, so the timer's batch upload retries it later.
                insertEventData(req);
            }

            @Override
            protected void onSuccess(Object o) {
                Logger.e("BuriedPointManager pushOnceBuriedPointData success,delete cache data now");

            }
        });
    }
}
