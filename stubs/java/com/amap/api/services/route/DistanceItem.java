// Stand-in for AMap search SDK (com.amap.api.services.route): the distance from one origin to the
// destination (metres, seconds).
package com.amap.api.services.route;

public class DistanceItem {
    private final int originId;
    private final float distance;
    private final float duration;

    DistanceItem(int originId, float distance, float duration) {
        this.originId = originId;
        this.distance = distance;
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }
}
