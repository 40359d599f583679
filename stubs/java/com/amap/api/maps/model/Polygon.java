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

    /** whether the point is inside the area (ray casting) */
    public boolean contains(LatLng point) {
        List<LatLng> p = options.points;
        boolean inside = false;
        for (int i = 0, j = p.size() - 1; i < p.size(); j = i++) {
            if ((p.get(i).latitude > point.latitude) != (p.get(j).latitude > point.latitude)
                    && point.longitude < (p.get(j).longitude - p.get(i).longitude) * (point.latitude - p.get(i).latitude)
                    / (p.get(j).latitude - p.get(i).latitude) + p.get(i).longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    public void remove() {
        onRemove.run();
    }
}
