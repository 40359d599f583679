// Stand-in for AMap 3D map SDK (com.amap.api.maps): camera changes (move, zoom, fit a box).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** a null point keeps the camera where it is (the short-rent map centres on null before its first fix) */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng == null ? c.target : latLng, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate changeLatLng(LatLng latLng) {
        return newLatLng(latLng);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(latLng == null ? c.target : latLng, Projection.clampZoom(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, Projection.clampZoom(zoom), c.tilt, c.bearing));
    }

    /** moves the camera by these pixels (the map content moves the other way) */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate((c, w, h) -> {
            double[] center = Projection.world(c.target, c.zoom);
            return new CameraPosition(Projection.fromWorld(center[0] + xPixel, center[1] + yPixel, c.zoom), c.zoom, c.tilt, c.bearing);
        });
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return newLatLngBoundsRect(bounds, padding, padding, padding, padding);
    }

    /** centres the box and zooms so that it fits the view less the paddings */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        return new CameraUpdate((c, w, h) -> {
            double[] sw = Projection.world(bounds.southwest, 0);
            double[] ne = Projection.world(bounds.northeast, 0);
            double spanX = Math.abs(ne[0] - sw[0]);
            double spanY = Math.abs(sw[1] - ne[1]);
            double availableX = Math.max(1, w - paddingLeft - paddingRight);
            double availableY = Math.max(1, h - paddingTop - paddingBottom);
            double zoomX = spanX == 0 ? Projection.MAX_ZOOM : Math.log(availableX / spanX) / Math.log(2);
            double zoomY = spanY == 0 ? Projection.MAX_ZOOM : Math.log(availableY / spanY) / Math.log(2);
            float zoom = Projection.clampZoom((float) Math.min(zoomX, zoomY));
            // the centre of the box, shifted by the difference of the paddings
            double cx = (sw[0] + ne[0]) / 2 * Math.pow(2, zoom) - (paddingLeft - paddingRight) / 2.0;
            double cy = (sw[1] + ne[1]) / 2 * Math.pow(2, zoom) - (paddingTop - paddingBottom) / 2.0;
            return new CameraPosition(Projection.fromWorld(cx, cy, zoom), zoom, c.tilt, c.bearing);
        });
    }
}
