// Stand-in for AMap 3D map SDK (com.amap.api.maps.model): an area kept on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final PolygonOptions options;
    private final Runnable onRemove;

    public Polygon(PolygonOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.points);
    }

    public PolygonOptions getOptions() {
        return options;
    }

    public void remove() {
        onRemove.run();
    }
}
