/*
 * Chooses the map implementation: each call returns a new AMapView for the given context.
 */
package com.weldalix.batterystation.android.map;

import android.content.Context;

import com.weldalix.batterystation.android.map.amap.AMapView;

public class MapFactory {
    public static IMapView getMapInstance(Context mContext) {
        return new AMapView(mContext);
    }
}
