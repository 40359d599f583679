// Stand-in for AMap 3D map SDK (com.amap.api.maps): screen points of map points (Web Mercator, 256 px
// tiles scaled by the screen density, the camera target at the centre of the view).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 20;
    static float sTileSize = 256;

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** world pixel coordinates of a point at a zoom level */
    static double[] world(LatLng latLng, float zoom) {
        double size = sTileSize * Math.pow(2, zoom);
        double x = (latLng.longitude + 180) / 360 * size;
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latLng.latitude))));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    static LatLng fromWorld(double x, double y, float zoom) {
        double size = sTileSize * Math.pow(2, zoom);
        double longitude = x / size * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }

    public Point toScreenLocation(LatLng latLng) {
        double[] center = world(camera.target, camera.zoom);
        double[] p = world(latLng, camera.zoom);
        return new Point((int) Math.round(p[0] - center[0] + width / 2.0), (int) Math.round(p[1] - center[1] + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double[] center = world(camera.target, camera.zoom);
        return fromWorld(center[0] + point.x - width / 2.0, center[1] + point.y - height / 2.0, camera.zoom);
    }
}
