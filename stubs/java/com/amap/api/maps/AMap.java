// Stand-in for AMap 3D map SDK (com.amap.api.maps): the map of a MapView, without map tiles (there is no
// native renderer here). It keeps what the app puts on it (markers, lines, areas, the location layer, the
// info window) and its camera, draws the markers and lines on the view, and calls the app's listeners: a tap
// on a marker (or else on the map), a drag of the map (camera change), map loaded, info window clicks.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView mMapView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private final List<Polygon> mPolygons = new ArrayList<>();
    private CameraPosition mCamera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private long mOrder;

    private OnMarkerClickListener mOnMarkerClickListener;
    private OnMapClickListener mOnMapClickListener;
    private OnCameraChangeListener mOnCameraChangeListener;
    private OnMapLoadedListener mOnMapLoadedListener;
    private OnInfoWindowClickListener mOnInfoWindowClickListener;
    private InfoWindowAdapter mInfoWindowAdapter;
    private boolean mLoaded;

    private LocationSource mLocationSource;
    private boolean mMyLocationEnabled;
    private MyLocationStyle mMyLocationStyle = new MyLocationStyle();
    private Location mMyLocation;
    private boolean mCenteredOnLocation;
    private CustomMapStyleOptions mCustomMapStyleOptions;
    private String mCustomMapStylePath;
    private boolean mMapCustomEnable;

    private final Marker.Host mMarkerHost = new Marker.Host() {
        @Override
        public void onMarkerChanged(Marker marker) {
            mMapView.refresh();
        }

        @Override
        public void onMarkerRemoved(Marker marker) {
            mMarkers.remove(marker);
            mMapView.refresh();
        }

        @Override
        public void showInfoWindow(Marker marker) {
            for (Marker other : new ArrayList<>(mMarkers)) {
                if (other != marker) {
                    other.hideInfoWindow();
                }
            }
            View view = null;
            if (mInfoWindowAdapter != null) {
                view = mInfoWindowAdapter.getInfoWindow(marker);
                if (view == null) {
                    view = mInfoWindowAdapter.getInfoContents(marker);
                }
            }
            mMapView.showInfoWindow(marker, view);
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            mMapView.hideInfoWindow(marker);
        }
    };

    AMap(MapView mapView) {
        mMapView = mapView;
    }

    // ---- what is on the map ----

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(mMarkerHost, options, ++mOrder);
        mMarkers.add(marker);
        mMapView.refresh();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] holder = new Polyline[1];
        holder[0] = new Polyline(options, () -> {
            mPolylines.remove(holder[0]);
            mMapView.refresh();
        });
        mPolylines.add(holder[0]);
        mMapView.refresh();
        return holder[0];
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon[] holder = new Polygon[1];
        holder[0] = new Polygon(options, () -> {
            mPolygons.remove(holder[0]);
            mMapView.refresh();
        });
        mPolygons.add(holder[0]);
        mMapView.refresh();
        return holder[0];
    }

    /** removes every marker, line and area */
    public void clear() {
        for (Marker marker : new ArrayList<>(mMarkers)) {
            marker.remove();
        }
        mPolylines.clear();
        mPolygons.clear();
        mMapView.refresh();
    }

    /** the markers now on the map, in the order they are drawn */
    public List<Marker> getMapScreenMarkers() {
        // Every marker is listed whether or not it is on screen, sorted by z-index and then by the
        // order it was added; the SDK lists only the markers within the visible map.
        List<Marker> list = new ArrayList<>(mMarkers);
        list.sort((a, b) -> a.getZIndex() != b.getZIndex() ? Float.compare(a.getZIndex(), b.getZIndex()) : Long.compare(a.getOrder(), b.getOrder()));
        return list;
    }

    List<Polyline> polylines() {
        return mPolylines;
    }

    List<Polygon> polygons() {
        return mPolygons;
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public Projection getProjection() {
        return new Projection(mCamera, mMapView.mapWidth(), mMapView.mapHeight());
    }

    /** the camera moves at once; the move is reported, as the engine reports it once drawn, from the message queue */
    public void moveCamera(CameraUpdate update) {
        mCamera = update.change.apply(mCamera, mMapView.mapWidth(), mMapView.mapHeight());
        mMapView.refresh();
        final CameraPosition moved = mCamera;
        mHandler.post(() -> {
            if (mOnCameraChangeListener != null) {
                mOnCameraChangeListener.onCameraChange(moved);
                mOnCameraChangeListener.onCameraChangeFinish(moved);
            }
        });
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 250, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 250, callback);
    }

    /** the camera moves at once; the move is reported finished from the message queue */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        // durationMs is ignored and nothing is animated, so onCancel is never called; the SDK
        // moves the camera over that time and cancels the callback when another move interrupts
        // it.
        mCamera = update.change.apply(mCamera, mMapView.mapWidth(), mMapView.mapHeight());
        mMapView.refresh();
        if (mOnCameraChangeListener != null) {
            mOnCameraChangeListener.onCameraChange(mCamera);
        }
        final CameraPosition moved = mCamera;
        mHandler.post(() -> {
            if (mOnCameraChangeListener != null) {
                mOnCameraChangeListener.onCameraChangeFinish(moved);
            }
            if (callback != null) {
                callback.onFinish();
            }
        });
    }

    /** a drag of the map by these pixels (from MapView) */
    void dragBy(float dx, float dy, boolean finished) {
        double[] center = Projection.world(mCamera.target, mCamera.zoom);
        mCamera = new CameraPosition(Projection.fromWorld(center[0] - dx, center[1] - dy, mCamera.zoom), mCamera.zoom, mCamera.tilt, mCamera.bearing);
        mMapView.refresh();
        if (mOnCameraChangeListener != null) {
            mOnCameraChangeListener.onCameraChange(mCamera);
            if (finished) {
                mOnCameraChangeListener.onCameraChangeFinish(mCamera);
            }
        }
    }

    void dragFinished() {
        if (mOnCameraChangeListener != null) {
            mOnCameraChangeListener.onCameraChangeFinish(mCamera);
        }
    }

    // ---- taps ----

    /** a tap on the view: the top marker under it, else the map */
    void tap(float x, float y) {
        List<Marker> markers = getMapScreenMarkers();
        Projection projection = getProjection();
        float slop = 12 * mMapView.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (!marker.isVisible() || !marker.isClickable() || marker.getPosition() == null && marker.getPixelPosition() == null) {
                continue;
            }
            Point p = marker.getPixelPosition() != null ? marker.getPixelPosition() : projection.toScreenLocation(marker.getPosition());
            int w = marker.getIcon() == null ? 0 : marker.getIcon().getWidth();
            int h = marker.getIcon() == null ? 0 : marker.getIcon().getHeight();
            float left = p.x - marker.getAnchorU() * w - slop;
            float top = p.y - marker.getAnchorV() * h - slop;
            if (x >= left && x <= left + w + 2 * slop && y >= top && y <= top + h + 2 * slop) {
                clickMarker(marker);
                return;
            }
        }
        if (mOnMapClickListener != null) {
            mOnMapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }

    private void clickMarker(Marker marker) {
        if (mOnMarkerClickListener != null && mOnMarkerClickListener.onMarkerClick(marker)) {
            return;
        }
        if (marker.getTitle() != null || mInfoWindowAdapter != null) {
            marker.showInfoWindow();
        }
    }

    void infoWindowClicked(Marker marker) {
        if (mOnInfoWindowClickListener != null) {
            mOnInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    void mapLoaded() {
        if (!mLoaded) {
            mLoaded = true;
            if (mOnMapLoadedListener != null) {
                mOnMapLoadedListener.onMapLoaded();
            }
        }
    }

    // ---- listeners and settings ----

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        mOnCameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mOnMapLoadedListener = listener;
        if (mLoaded && listener != null) {
            mHandler.post(listener::onMapLoaded);
        }
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        mOnInfoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        // The style options, style path and enable flag are only stored; nothing here changes what
        // is drawn, whereas the SDK applies them to the map.
        mCustomMapStyleOptions = options;
    }

    public void setCustomMapStylePath(String path) {
        mCustomMapStylePath = path;
    }

    public void setMapCustomEnable(boolean enable) {
        mMapCustomEnable = enable;
    }

    /** the view as it is drawn (there are no map tiles) */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        int w = Math.max(1, mMapView.getWidth());
        int h = Math.max(1, mMapView.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mMapView.draw(new Canvas(bitmap));
        mHandler.post(() -> {
            listener.onMapScreenShot(bitmap);
            listener.onMapScreenShot(bitmap, 1);
        });
    }

    // ---- location layer ----

    public void setLocationSource(LocationSource source) {
        if (mLocationSource != null && mMyLocationEnabled) {
            mLocationSource.deactivate();
        }
        mLocationSource = source;
        if (source != null && mMyLocationEnabled) {
            source.activate(this::onMyLocation);
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == mMyLocationEnabled) {
            return;
        }
        mMyLocationEnabled = enabled;
        if (mLocationSource != null) {
            if (enabled) {
                mLocationSource.activate(this::onMyLocation);
            } else {
                mLocationSource.deactivate();
            }
        }
        mMapView.refresh();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        mMyLocationStyle = style;
    }

    public Location getMyLocation() {
        return mMyLocation;
    }

    boolean isMyLocationEnabled() {
        return mMyLocationEnabled;
    }

    MyLocationStyle myLocationStyle() {
        return mMyLocationStyle;
    }

    /** the location layer's new location; the camera follows it as the style says */
    private void onMyLocation(Location location) {
        if (!mMyLocationEnabled || location == null) {
            return;
        }
        mMyLocation = location;
        int type = mMyLocationStyle.getMyLocationType();
        // The rotate types only recentre the camera here, and its bearing never changes; with
        // LOCATION_TYPE_MAP_ROTATE the SDK also turns the map with the device heading.
        boolean center = type == MyLocationStyle.LOCATION_TYPE_FOLLOW || type == MyLocationStyle.LOCATION_TYPE_MAP_ROTATE
                || type == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE
                || (type == MyLocationStyle.LOCATION_TYPE_LOCATE && !mCenteredOnLocation);
        if (center) {
            mCenteredOnLocation = true;
            moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        } else {
            mMapView.refresh();
        }
    }
}
