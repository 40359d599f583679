// Stand-in for AMap 3D map SDK (com.amap.api.maps.model): a marker kept on the map, with its object, title,
// info window state, visibility and order. A marker placed by pixels stays at that point of the screen.
package com.amap.api.maps.model;

import android.graphics.Point;

public final class Marker {
    /** what the map does for its markers */
    public interface Host {
        void onMarkerChanged(Marker marker);

        void onMarkerRemoved(Marker marker);

        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);
    }

    private static int sCount;

    private final String id;
    private final Host host;
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private String title;
    private float zIndex;
    private boolean visible = true;
    private boolean clickable = true;
    private Object object;
    private Point pixelPosition;
    private boolean infoWindowShown;
    private boolean removed;
    private long order;

    public Marker(Host host, MarkerOptions options, long order) {
        this.id = "Marker" + (++sCount);
        this.host = host;
        this.position = options.position;
        this.icon = options.icon;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.order = order;
    }

    private void changed() {
        if (!removed) {
            host.onMarkerChanged(this);
        }
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.pixelPosition = null;
        changed();
    }

    /** fixes the marker at this point of the map view (it no longer moves with the map) */
    public void setPositionByPixels(int x, int y) {
        this.pixelPosition = new Point(x, y);
        changed();
    }

    public Point getPixelPosition() {
        return pixelPosition;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        changed();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        changed();
    }

    public long getOrder() {
        return order;
    }

    /** drawn over the others */
    public void setToTop() {
        this.order = System.nanoTime();
        changed();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible && infoWindowShown) {
            hideInfoWindow();
        }
        changed();
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void showInfoWindow() {
        if (!removed) {
            infoWindowShown = true;
            host.showInfoWindow(this);
        }
    }

    public void hideInfoWindow() {
        if (infoWindowShown) {
            infoWindowShown = false;
            host.hideInfoWindow(this);
        }
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        if (!removed) {
            hideInfoWindow();
            removed = true;
            host.onMarkerRemoved(this);
        }
    }

    public void destroy() {
        remove();
    }
}
