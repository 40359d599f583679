// Stand-in for AMap search SDK (com.amap.api.services.route): distances without AMap's servers. Each origin's
// distance to the destination is the straight line between them (whatever the type asked for); the time is
// that length at 40 km/h. Answers (code 1000) come from the message queue.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public static final int TYPE_DISTANCE = 0;
    public static final int TYPE_DRIVING_DISTANCE = 1;
    private static final double DRIVING_SPEED = 40 / 3.6;

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = TYPE_DRIVING_DISTANCE;

        public DistanceQuery() {
        }

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnDistanceSearchListener mListener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        mListener = listener;
    }

    private DistanceResult calculateRouteDistance(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        LatLonPoint to = query.destination;
        for (int i = 0; query.origins != null && to != null && i < query.origins.size(); i++) {
            LatLonPoint from = query.origins.get(i);
            float distance = AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                    new LatLng(to.getLatitude(), to.getLongitude()));
            items.add(new DistanceItem(i + 1, distance, (float) (distance / DRIVING_SPEED)));
        }
        return new DistanceResult(items);
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        mHandler.post(() -> {
            DistanceResult result = calculateRouteDistance(query);
            if (mListener != null) {
                mListener.onDistanceSearched(result, 1000);
            }
        });
    }
}
