/*
 * Wraps the AMap GeoFenceClient. It adds polygon fences, follows a lifecycle owner to pause and
 * resume monitoring, and reports enter, leave, stay and location-failure broadcasts to listeners.
 * The constructor creates the client with a broadcast PendingIntent and a creation callback that
 * counts successes. A receiver, registered on resume and unregistered on pause, turns each
 * broadcast into a status, records per customId whether the user is inside, and tells the single
 * listener and every live weak listener whether all fences now report outside. removeGeoFence,
 * also run on destroy, clears the fences, both counters and the inside map.
 */
package com.weldalix.batterystation.android.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.model.LatLng;
import com.weldalix.batterystation.android.MyApplication;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 * 伪单例：可以创建多个。
 * 此对象和activity生命周期同步。
 * remove时候，就清空地理围栏。
 * */
public class GeoFenceClientUtil implements LifecycleObserver {

    /**
     * volatile makes the double-checked locking in getInstance see a fully built object. The
     * constructor is public, though, so other instances can still exist beside this shared one.
     */
    private static volatile GeoFenceClientUtil instance;

    public static GeoFenceClientUtil getInstance() {
        if (instance == null) {
            synchronized (GeoFenceClientUtil.class) {
                if (instance == null) {
                    instance = new GeoFenceClientUtil();
                }
            }
        }
        return instance;
    }


    /**
     * Created in the constructor and never reassigned, so the null checks below only guard the
     * declared default.
     */
    private GeoFenceClient fenceClient = null;
    private final static String GEOFENCE_BROADCAST_ACTION = "com.weldalix.batterystation.geofence.polygon";
    //触发类型
    private int activatesAction = GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED;


    private HashMap<String, GeoFence> fenceMap = new HashMap<>();
    private List<LatLng> polygonPoints = new ArrayList<>();
    List<GeoFence> fenceList = new ArrayList<>();
    //目前设置了几个地理围栏的个数。
    private int geoFenceCount = 0;
    /**
     * Counts polygon requests passed to the client; geoFenceCount counts only those the callback
     * reports as created. Comparing the two shows how many requests have not yet succeeded.
     */
    private int setGeoFenceCount = 0;

    /*
     *要全局处理的话，就添加监听器。
     * */
    private List<WeakReference<GeoFenceClientListener>> listenerList = new ArrayList<>();
    /**
     * A single strongly held listener, notified before the weak list and cleared on destroy.
     */
    private GeoFenceClientListener geoFenceClientListener;

    public static final int STATUS_UNKNOWN = 0;//未知状态
    public static final int STATUS_IN = 1;//进入围栏
    public static final int STATUS_OUT = 2;//离开围栏
    public static final int STATUS_STAYED = 3;//停留在围栏内
    public static final int STATUS_LOCFAIL = 4;//定位失败

    /**
     * Last status reported by a broadcast. It stays STATUS_UNKNOWN until the first one arrives and
     * is not reset by removeGeoFence.
     */
    private int currentStatus = STATUS_UNKNOWN;
    /**
     * Maps each fence's customId to whether its last broadcast counted as inside; it decides the
     * release flag sent to listeners.
     */
    private Map<String, Boolean> fenceReceiveMap = new HashMap<>();
    /**
     * Tracks receiver registration so that registering twice or unregistering an unregistered
     * receiver is avoided.
     */
    private boolean isRegisterReceivers;

    /**
     * The application context is used, so the client does not hold an activity. Broadcasts go out
     * with GEOFENCE_BROADCAST_ACTION, which registerReceivers listens for.
     */
    public GeoFenceClientUtil() {
        fenceClient = new GeoFenceClient(MyApplication.myApplication);
        //创建一个PendingIntent
        fenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);
        fenceClient.setGeoFenceListener(new GeoFenceListener() {
            @Override
            public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {
                // Only successful creations are counted; a failed request leaves geoFenceCount
                // unchanged.
                Logger.i("GeoFenceClientUtil " + "onGeoFenceCreateFinished : " + geoFenceList.size() + ",errorCode=" + errorCode + " ,customId= " + customId);
                if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {
                    geoFenceCount++;
                }

            }
        });
        setActivateAction(activatesAction);
    }

    /**
     * Returns this so setup calls can be chained.
     */
    public GeoFenceClientUtil setActivateAction(int actionType) {
        fenceClient.setActivateAction(actionType);
        return this;
    }

    public GeoFenceClientUtil registerReceivers() {
        //防止多次注册广播
        if (isRegisterReceivers) {
            return this;
        }
        // The filter also admits connectivity broadcasts, but the receiver acts only on the
        // geofence action, so those pass without effect.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(GEOFENCE_BROADCAST_ACTION);
        ContextCompat.registerReceiver(MyApplication.myApplication, mGeoFenceReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        isRegisterReceivers = true;
        return this;
    }


    /**
     * 创建一个多边形围栏。
     *
     * @param polygonPoints 多边形的顶点，至少3个;
     * @param customId      为添加的围栏指定一个ID。
     */
    public void addPolygonFenceD(List<DPoint> polygonPoints, String customId) {
        // With null or fewer than three vertices, nothing is counted or sent to the client.
        if (polygonPoints == null || polygonPoints.size() < 3) {
            Logger.i("GeoFenceClientUtil 参数不全 polygonPoints.size() < 3");
            return;
        }

        setGeoFenceCount++;
        fenceClient.addGeoFence(polygonPoints, customId);
    }

    /**
     * These callbacks run only after this object is added as an observer to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (fenceClient != null) {
            registerReceivers();
            fenceClient.resumeGeoFence();
        }
    }

    /**
     * Unregisters before pausing, so broadcasts arriving while paused are not handled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (fenceClient != null) {
            if (isRegisterReceivers) {
                MyApplication.myApplication.unregisterReceiver(mGeoFenceReceiver);
                isRegisterReceivers = false;
            }
            fenceClient.pauseGeoFence();

        }
    }

    /**
     * Clears the single listener but leaves the weak list in place.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        geoFenceClientListener = null;
        removeGeoFence();
    }

    /*
     * 全局处理，增删监听器
     * */
    public void addGeoFenceClientListener(GeoFenceClientListener geoFenceClientListener) {
        // Null and already-present listeners are ignored. Only a weak reference is stored, so the
        // caller must keep its own strong reference or the listener stops receiving events.
        if (geoFenceClientListener == null) return;
        if (checkContainsListener(geoFenceClientListener)) return;
        WeakReference<GeoFenceClientListener> wf = new WeakReference<>(geoFenceClientListener);
        listenerList.add(wf);
    }

    /**
     * Also drops entries whose listener has already been garbage collected.
     */
    public void removeGeoFenceClientListener(GeoFenceClientListener geoFenceClientListener) {
        Iterator<WeakReference<GeoFenceClientListener>> iterator = listenerList.iterator();
        while (iterator.hasNext()) {
            WeakReference<GeoFenceClientListener> next = iterator.next();
            if (next != null && next.get() != null) {
                if (next.get() == geoFenceClientListener) {
                    iterator.remove();
                }
            } else {
                // 顺便清掉已被回收的监听器
                iterator.remove();
            }
        }
    }

    /**
     * Compares by identity, not equals.
     */
    public boolean checkContainsListener(GeoFenceClientListener geoFenceClientListener) {
        if (geoFenceClientListener == null) return false;
        for (WeakReference<GeoFenceClientListener> wf : listenerList) {
            if (wf != null && wf.get() != null && wf.get() == geoFenceClientListener) {
                return true;
            }
        }
        return false;
    }

    public void checkGeoFenceClientListenerStatus() {
        listenerList.size();
    }



    public void setGeoFenceClientListener(GeoFenceClientListener l) {
        this.geoFenceClientListener = l;
    }

    /**
     * Cleared references are skipped here but stay in the list until removeGeoFenceClientListener
     * prunes them.
     */
    public void callGeoFenceClientListener(Context context, Intent intent, String fenceId, String customId, int status, boolean isErr) {
        for (WeakReference<GeoFenceClientListener> wf : listenerList) {
            if (wf != null && wf.get() != null) {
                wf.get().onReceive(context, intent, fenceId, customId, status, isErr);
            }
        }
    }

    private GeoFenceClient getFenceClient() {
        return fenceClient;

    }

    /**
     * 移除地理围栏
     */
    public void removeGeoFence() {
        // Resets counters and the inside map even when the client is null, so the next release
        // check starts from an empty map.
        if (fenceClient != null) {
            fenceClient.removeGeoFence();
        }
        geoFenceCount = 0;
        setGeoFenceCount = 0;
        fenceReceiveMap.clear();


    }

    public int getFenceReceiveMapSize() {
        return fenceReceiveMap.size();
    }

    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            String action = intent.getAction();
            // Connectivity broadcasts also reach this receiver and fail this check.
            if (action.equals(GEOFENCE_BROADCAST_ACTION)) {
                Bundle bundle = intent.getExtras();
                String customId = bundle.getString(GeoFence.BUNDLE_KEY_CUSTOMID);
                String fenceId = bundle.getString(GeoFence.BUNDLE_KEY_FENCEID);

                boolean isInFence = false;
                final int status = bundle.getInt(GeoFence.BUNDLE_KEY_FENCESTATUS);

                final StringBuffer sb = new StringBuffer();
                // Raw codes 1 to 4 map to the STATUS constants. Any other code counts as inside
                // but leaves currentStatus unchanged, so listeners receive the previous status.
                switch (status) {
                    case 1:
                        currentStatus = STATUS_IN;
                        sb.append("进入围栏 ");
                        isInFence = true;
                        break;
                    case 2:
                        currentStatus = STATUS_OUT;
                        sb.append("离开围栏 ");
                        break;
                    case 3:
                        currentStatus = STATUS_STAYED;
                        sb.append("停留在围栏内 ");
                        isInFence = true;
                        break;
                    case 4:
                        currentStatus = STATUS_LOCFAIL;
                        sb.append("定位失败");
                        // 定位失败时按仍在围栏内处理
                        isInFence = true;
                        break;
                    default:
                        isInFence = true;
                        break;
                }
                // Compares the raw code with STATUS_LOCFAIL, so the ids are logged for every code
                // except 4.
                if (status != STATUS_LOCFAIL) {
                    if (!TextUtils.isEmpty(customId)) {
                        sb.append(" customId: " + customId);
                    }
                    sb.append(" fenceId: " + fenceId);
                }
                // A HashMap accepts a null key, so every fence without a customId shares one
                // entry.
                fenceReceiveMap.put(customId, isInFence);
                // 所有围栏都不在范围内时才释放
                Iterator<Map.Entry<String, Boolean>> iterator = fenceReceiveMap.entrySet().iterator();
                // Release is true only when no entry is true. Example: A reports 1, giving
                // {A:true}, so false; B reports 2, giving {A:true, B:false}, so false; A reports
                // 2, giving {A:false, B:false}, so true.
                boolean doRelease = true;
                while (iterator.hasNext()) {
                    Map.Entry<String, Boolean> stringBooleanEntry = iterator.next();
                    if (stringBooleanEntry.getValue() != null) {
                        if (stringBooleanEntry.getValue()) {
                            doRelease = false;
                            break;
                        }
                    }
                }
                // The release flag is passed as the listener's isErr argument.
                if (geoFenceClientListener != null) {
                    geoFenceClientListener.onReceive(context, intent, fenceId, customId, currentStatus, doRelease);
                }
                callGeoFenceClientListener(context, intent, fenceId, customId, currentStatus, doRelease);
                String s = "GeoFenceClientUtil : " + Thread.currentThread() + "," + sb.toString();
                Logger.i(s);
            }
        }
    };

    public int getGeoFenceCount() {
        return geoFenceCount;
    }

    /**
     * Overwrites the success counter that the creation callback increments.
     */
    public void setGeoFenceCount(int geoFenceCount) {
        this.geoFenceCount = geoFenceCount;
    }

    public int getSetGeoFenceCount() {
        return setGeoFenceCount;
    }

    public void setSetGeoFenceCount(int setGeoFenceCount) {
        this.setGeoFenceCount = setGeoFenceCount;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    /**
     * Receives each geofence broadcast with the mapped status and whether every recorded fence now
     * reports outside.
     */
    public interface GeoFenceClientListener {
        void onReceive(Context context, Intent intent, String fenceId, String customId, int status, boolean isErr);
    }
}
