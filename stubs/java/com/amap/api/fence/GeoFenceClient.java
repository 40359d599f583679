// Stand-in for AMap location SDK geofences (com.amap.api.fence): polygon fences checked against the place set
// on StandInLocation (there is no device to locate). When a fence is added and whenever the place changes,
// each fence whose inside/outside state is new is broadcast (action of createPendingIntent, extras
// GeoFence.BUNDLE_KEY_*) if the activate action asks for it. Paused clients broadcast nothing; on resume the
// states are checked again.
package com.amap.api.fence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.DPoint;
import com.amap.api.location.StandInLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeoFenceClient {
    /** activate actions (flags) */
    public static final int GEOFENCE_IN = 1;
    public static final int GEOFENCE_OUT = 2;
    public static final int GEOFENCE_STAYED = 4;

    private static int sFenceCount;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<GeoFence> mFences = new ArrayList<>();
    private final Map<GeoFence, Integer> mStates = new HashMap<>();
    private GeoFenceListener mListener;
    private String mAction;
    private int mActivateAction = GEOFENCE_IN;
    private boolean mPaused;
    private final Runnable mCheck = this::check;
    private final Runnable mWatcher = () -> mHandler.post(mCheck);

    public GeoFenceClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public PendingIntent createPendingIntent(String action) {
        mAction = action;
        return PendingIntent.getBroadcast(mContext, 0, new Intent(action).setPackage(mContext.getPackageName()), PendingIntent.FLAG_IMMUTABLE);
    }

    public void setActivateAction(int action) {
        mActivateAction = action;
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        mListener = listener;
    }

    /** adds a polygon fence (three points or more) */
    public void addGeoFence(List<DPoint> points, String customId) {
        final List<GeoFence> created = new ArrayList<>();
        final int errorCode;
        if (points == null || points.size() < 3) {
            errorCode = 1;
        } else {
            GeoFence fence = new GeoFence(String.valueOf(++sFenceCount), customId, points);
            mFences.add(fence);
            created.add(fence);
            errorCode = GeoFence.ADDGEOFENCE_SUCCESS;
            StandInLocation.watch(mWatcher);
        }
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onGeoFenceCreateFinished(created, errorCode, customId);
            }
            check();
        });
    }

    public void pauseGeoFence() {
        mPaused = true;
    }

    public void resumeGeoFence() {
        mPaused = false;
        mHandler.post(mCheck);
    }

    public void removeGeoFence() {
        mFences.clear();
        mStates.clear();
        StandInLocation.unwatch(mWatcher);
    }

    private void check() {
        if (mPaused || mAction == null || mFences.isEmpty()) {
            return;
        }
        AMapLocation place = StandInLocation.current();
        for (GeoFence fence : new ArrayList<>(mFences)) {
            int state;
            if (place.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                state = GeoFence.STATUS_LOCFAIL;
            } else {
                state = fence.contains(place.getLatitude(), place.getLongitude()) ? GeoFence.STATUS_IN : GeoFence.STATUS_OUT;
            }
            Integer before = mStates.put(fence, state);
            if (before != null && before == state) {
                continue;
            }
            // STATUS_STAYED is never produced here, so GEOFENCE_STAYED on its own gives no
            // broadcast; the SDK reports a stay once the device has been inside a fence for some
            // time.
            boolean wanted = state == GeoFence.STATUS_LOCFAIL
                    || (state == GeoFence.STATUS_IN && (mActivateAction & GEOFENCE_IN) != 0)
                    || (state == GeoFence.STATUS_OUT && (mActivateAction & GEOFENCE_OUT) != 0);
            if (wanted) {
                Intent intent = new Intent(mAction).setPackage(mContext.getPackageName());
                intent.putExtra(GeoFence.BUNDLE_KEY_FENCEID, fence.getFenceId());
                intent.putExtra(GeoFence.BUNDLE_KEY_CUSTOMID, fence.getCustomId());
                intent.putExtra(GeoFence.BUNDLE_KEY_FENCESTATUS, state);
                mContext.sendBroadcast(intent);
            }
        }
    }
}
