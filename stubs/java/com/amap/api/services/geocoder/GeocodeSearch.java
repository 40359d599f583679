// Stand-in for AMap search SDK (com.amap.api.services.geocoder): reverse geocoding without AMap's servers.
// The only place known here is the one set on StandInLocation: a point within 50 km of it gets that place's
// city and area code, and, within the query radius, its address (else the city); a point further away gets
// an empty address. Answers (code 1000) come from the message queue.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.location.StandInLocation;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    private static final float CITY_RADIUS = 50000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    private RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        AMapLocation place = StandInLocation.current();
        if (place.getErrorCode() != AMapLocation.LOCATION_SUCCESS || query.getPoint() == null) {
            return new RegeocodeAddress("", "", "");
        }
        float distance = AMapUtils.calculateLineDistance(new LatLng(query.getPoint().getLatitude(), query.getPoint().getLongitude()),
                new LatLng(place.getLatitude(), place.getLongitude()));
        if (distance > CITY_RADIUS) {
            return new RegeocodeAddress("", "", "");
        }
        String formatAddress = distance <= query.getRadius() && !place.getAddress().isEmpty() ? place.getAddress() : place.getCity();
        return new RegeocodeAddress(formatAddress, place.getCity(), place.getAdCode());
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        mHandler.post(() -> {
            RegeocodeResult result = new RegeocodeResult(query, getFromLocation(query));
            if (mListener != null) {
                mListener.onRegeocodeSearched(result, 1000);
            }
        });
    }
}
