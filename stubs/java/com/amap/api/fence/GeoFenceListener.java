// Stand-in for AMap location SDK geofences (com.amap.api.fence): the result of adding fences.
package com.amap.api.fence;

import java.util.List;

public interface GeoFenceListener {
    void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId);
}
