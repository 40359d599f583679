/*
 * Declares what the app needs from a map. It has lifecycle hooks named after those of an Android
 * activity, and createMapView, which builds the map's container and takes the IMapCallback that
 * receives map events. The rest covers station and service-station markers, camera moves, routes
 * and navigation, search state and station-list refreshes.
 */
package com.weldalix.batterystation.android.map;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.FindStationListBean;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.entity.SearchCityEntry;

import java.util.List;
import java.util.Set;

/**
 * MapFactory hands out AMapView as the implementation of this interface.
 */
public interface IMapView {

    public void onResume();

    public void onSaveInstanceState(Bundle outState);

    public void onPause();

    public void onStart();

    public void onStop();

    public void onDestroy();

    public void clearPolyline();

    public void animateCameraToPhoneLoc();
    public void updateSelectedStationInfo(BatteryStationInfo stationInfo);

    /**
     * Returns the FrameLayout holding the map, ready to add to the host's layout; the given
     * callback is where the implementation reports events.
     */
    public FrameLayout createMapView(Context context, Bundle savedInstanceState, IMapCallback callback);

    public void clearBigMarker();

    public void setMidMarkerCenterPosition();

    public void drawStationMarker(int itemId, int batteryType, OrderQueryBean order, List<BatteryStationInfo> batteryStationInfos);

    public void drawServiceStationMarker(List<FindStationListBean> serviceStations);

    public void clearAllMarkers(List<BatteryStationInfo> batteryStationInfos);

    public void clearOtherMarkers(List<BatteryStationInfo> batteryStationInfos);

    public void clearServiceAllMarkers(List<FindStationListBean> serviceStations);
    public void clearSingleMarker(String id);
    public void clearSingleMarkerJustOnMap(String id);

    public void animateCamera(double latitude, double longitude);

    public void navigateRide(double latitude, double longitude);

    public void setSearchEvent(boolean clear, SearchCityEntry searchCityEntry);

    public void setStationLabelSet(boolean showWMSearch, Set<String> orderLabels, int batteryType);

    public void setMarkerType(int itemId);

    public void updateStationListData(int batteryType, OrderQueryBean order, List<BatteryStationInfo> batteryStationInfos, List<BatteryStationInfo> otherBatteryInfos);

    public void showEndMarker();

    public void reFreshMidMarker(int batteryType);
}
