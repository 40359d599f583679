/*
 * Draws one walking route on an AMap map as a single polyline: the start point, then every point
 * of every step's polyline in order, then the end point. The points are rebuilt from the WalkPath
 * on each addToMap and zoomToSpan call. addToMap removes the earlier line first, so at most one
 * line from this overlay is on the map, and removeFromMap may be called any number of times.
 */
package com.weldalix.batterystation.android.Overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行路线图层：把一条步行路线画在地图上，从起点经过每一步的折线到终点。
 * addToMap 画线，removeFromMap 移除，zoomToSpan 让整条路线出现在屏幕内。
 */
public class WalkRouteOverlay {

    private final AMap mAMap;
    private final WalkPath mWalkPath;
    private final LatLng mStartPoint;
    private final LatLng mEndPoint;
    /**
     * The line currently on the map, or null when nothing is drawn.
     */
    private Polyline mPolyline;

    /**
     * context is not kept; a null start or end stays null and is left out of the route.
     */
    public WalkRouteOverlay(Context context, AMap amap, WalkPath walkPath, LatLonPoint start, LatLonPoint end) {
        this.mAMap = amap;
        this.mWalkPath = walkPath;
        this.mStartPoint = toLatLng(start);
        this.mEndPoint = toLatLng(end);
    }

    /**
     * 添加步行路线到地图上；已画过的先移除，地图上只留一条
     */
    public void addToMap() {
        removeFromMap();
        mPolyline = mAMap.addPolyline(new PolylineOptions()
                .addAll(getRoutePoints())
                .width(18)
                .color(Color.parseColor("#FF6800")));
    }

    /**
     * 去掉地图上的步行路线
     */
    public void removeFromMap() {
        if (mPolyline != null) {
            mPolyline.remove();
            mPolyline = null;
        }
    }

    /**
     * 移动镜头，使整条路线都在屏幕内
     */
    public void zoomToSpan() {
        List<LatLng> points = getRoutePoints();
        if (points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        // 100 is the padding in pixels kept between the route's bounds and the edges of the map.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    /**
     * Steps without a polyline are skipped; e.g. a start point, two steps of 3 and 2 points, and
     * an end point give 7 points.
     */
    private List<LatLng> getRoutePoints() {
        List<LatLng> points = new ArrayList<>();
        if (mStartPoint != null) {
            points.add(mStartPoint);
        }
        if (mWalkPath != null && mWalkPath.getSteps() != null) {
            for (WalkStep step : mWalkPath.getSteps()) {
                if (step.getPolyline() == null) {
                    continue;
                }
                for (LatLonPoint point : step.getPolyline()) {
                    points.add(toLatLng(point));
                }
            }
        }
        if (mEndPoint != null) {
            points.add(mEndPoint);
        }
        return points;
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }
}
