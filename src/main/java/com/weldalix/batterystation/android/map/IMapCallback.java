/*
 * Interface through which the map layer reports events back to its host: camera moves, taps on the
 * map and on markers, walking-route search start and end, reverse-geocoded city, and location
 * fixes.
 */
package com.weldalix.batterystation.android.map;

import com.amap.api.maps.model.LatLng;
import com.weldalix.batterystation.android.entity.FindStationListBean;

public interface IMapCallback {
    void onCameraChange(LatLng latLng);

    void onMapClick();

    void onMapMarkerClick(String id, FindStationListBean station);

    void onWalkRouteSearchedStart();

    void onWalkRouteSearchedEnd(int errorText);

    void onRegeocodeSearched(String city, String cityCode);

    void onLocationChanged(String city, String cityCode, double latitude, double longitude);
}
