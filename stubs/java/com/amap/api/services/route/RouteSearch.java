// Stand-in for AMap search SDK (com.amap.api.services.route): walking routes without AMap's servers. A route
// is the straight line between the two points: its length is their distance and its time that length at a
// walking pace of 1.2 m/s. Answers (code 1000) come from the message queue.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final int WalkDefault = 0;
    private static final double WALKING_SPEED = 1.2;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        /**
         * The mode is dropped in this stub, so every query walks the same way; AMap's query keeps
         * the mode it is given.
         */
        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this(fromAndTo);
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener mListener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        mListener = listener;
    }

    private WalkRouteResult calculateWalkRoute(WalkRouteQuery query) {
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        float distance = AMapUtils.calculateLineDistance(new LatLng(from.getLatitude(), from.getLongitude()),
                new LatLng(to.getLatitude(), to.getLongitude()));
        long duration = Math.round(distance / WALKING_SPEED);
        // The step's line is just the two end points, one straight step in one path; AMap's
        // walking paths follow the streets in many steps.
        List<LatLonPoint> line = new ArrayList<>();
        line.add(from);
        line.add(to);
        WalkStep step = new WalkStep(line, distance, duration);
        WalkPath path = new WalkPath(distance, duration, Collections.singletonList(step));
        return new WalkRouteResult(from, to, Collections.singletonList(path));
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        mHandler.post(() -> {
            WalkRouteResult result = calculateWalkRoute(query);
            if (mListener != null) {
                mListener.onWalkRouteSearched(result, 1000);
            }
        });
    }
}
