// Stand-in for AMap 3D map SDK (com.amap.api.maps): where the map's location layer gets the user's location.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
