// Stand-in for AMap 3D map SDK (com.amap.api.maps): the map view. The SDK's native map engine cannot run
// here, so the view draws no tiles: a plain background with the app's lines, areas and markers (their own
// images) and the user's location dot, plus the info window view of the selected marker. A tap reaches the
// marker under it or the map; a drag moves the camera.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;

import java.util.List;

public class MapView extends FrameLayout {
    private final AMap mMap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private InfoWindowFrame mInfoWindow;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    private boolean mDragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BitmapDescriptorFactory.init(context);
        Projection.sTileSize = 256 * context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        setBackgroundColor(Color.parseColor("#F5F3EF"));
        setClickable(true);
        mMap = new AMap(this);
    }

    public AMap getMap() {
        return mMap;
    }

    /**
     * Does nothing in this stub, and the map from getMap is usable straight after the constructor;
     * the SDK's MapView creates its map here, so it must be called before the map is used.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Empty here: the stub runs no map engine, so it has nothing to resume or pause, unlike the
     * SDK's MapView.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Empty here, so nothing is released; the SDK's MapView frees its map resources in onDestroy.
     */
    public void onDestroy() {
    }

    /**
     * Writes nothing into the bundle in this stub, while the SDK's MapView saves its map state
     * here.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    int mapWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    int mapHeight() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    void refresh() {
        positionInfoWindow();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        positionInfoWindow();
        if (right > left && bottom > top) {
            post(mMap::mapLoaded);
        }
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = mMap.getProjection();
        for (Polygon polygon : mMap.polygons()) {
            Path path = path(projection, polygon.getPoints(), true);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(polygon.getOptions().getFillColor());
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(polygon.getOptions().getStrokeColor());
            mPaint.setStrokeWidth(polygon.getOptions().getStrokeWidth());
            canvas.drawPath(path, mPaint);
        }
        for (Polyline polyline : mMap.polylines()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(polyline.getOptions().getColor());
            mPaint.setStrokeWidth(polyline.getOptions().getWidth());
            canvas.drawPath(path(projection, polyline.getPoints(), false), mPaint);
        }
        if (mMap.isMyLocationEnabled() && mMap.getMyLocation() != null) {
            Point p = projection.toScreenLocation(new LatLng(mMap.getMyLocation().getLatitude(), mMap.getMyLocation().getLongitude()));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.parseColor("#3F8CFF"));
            canvas.drawCircle(p.x, p.y, 8 * getResources().getDisplayMetrics().density, mPaint);
        }
        for (Marker marker : mMap.getMapScreenMarkers()) {
            if (!marker.isVisible() || marker.getIcon() == null || marker.getIcon().getBitmap() == null) {
                continue;
            }
            if (marker.getPosition() == null && marker.getPixelPosition() == null) {
                continue;
            }
            Point p = marker.getPixelPosition() != null ? marker.getPixelPosition() : projection.toScreenLocation(marker.getPosition());
            canvas.drawBitmap(marker.getIcon().getBitmap(), p.x - marker.getAnchorU() * marker.getIcon().getWidth(),
                    p.y - marker.getAnchorV() * marker.getIcon().getHeight(), null);
        }
    }

    private static Path path(Projection projection, List<LatLng> points, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = projection.toScreenLocation(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        if (close) {
            path.close();
        }
        return path;
    }

    // ---- touches ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger drags and taps are handled: a second finger's events fall to the default
        // branch, so the pinch zoom and rotation gestures of the SDK's MapView do nothing here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = mLastY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    mMap.dragBy(event.getX() - mLastX, event.getY() - mLastY, false);
                    mLastX = event.getX();
                    mLastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mMap.dragBy(event.getX() - mLastX, event.getY() - mLastY, true);
                } else {
                    mMap.tap(event.getX(), event.getY());
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mMap.dragFinished();
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    // ---- info window ----

    void showInfoWindow(Marker marker, View content) {
        removeInfoWindow();
        if (content == null) {
            if (marker.getTitle() == null) {
                return;
            }
            TextView text = new TextView(getContext());
            text.setText(marker.getTitle());
            text.setBackgroundColor(Color.WHITE);
            text.setTextColor(Color.BLACK);
            int padding = (int) (8 * getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            content = text;
        }
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        mInfoWindow = new InfoWindowFrame(getContext(), marker);
        mInfoWindow.addView(content);
        addView(mInfoWindow, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        positionInfoWindow();
    }

    void hideInfoWindow(Marker marker) {
        if (mInfoWindow != null && mInfoWindow.marker == marker) {
            removeInfoWindow();
        }
    }

    private void removeInfoWindow() {
        if (mInfoWindow != null) {
            mInfoWindow.removeAllViews();
            removeView(mInfoWindow);
            mInfoWindow = null;
        }
    }

    /** the info window sits above its marker's image */
    private void positionInfoWindow() {
        if (mInfoWindow == null) {
            return;
        }
        Marker marker = mInfoWindow.marker;
        if (marker.getPosition() == null && marker.getPixelPosition() == null) {
            return;
        }
        Point p = marker.getPixelPosition() != null ? marker.getPixelPosition() : mMap.getProjection().toScreenLocation(marker.getPosition());
        int iconHeight = marker.getIcon() == null ? 0 : marker.getIcon().getHeight();
        int iconTop = (int) (p.y - marker.getAnchorV() * iconHeight);
        int w = mInfoWindow.getMeasuredWidth();
        int h = mInfoWindow.getMeasuredHeight();
        if (w == 0) {
            mInfoWindow.measure(MeasureSpec.makeMeasureSpec(mapWidth(), MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(mapHeight(), MeasureSpec.AT_MOST));
            w = mInfoWindow.getMeasuredWidth();
            h = mInfoWindow.getMeasuredHeight();
        }
        mInfoWindow.setTranslationX(p.x - w / 2f);
        mInfoWindow.setTranslationY(iconTop - h);
    }

    /** holds an info window view; a tap on it is an info window click (its own views are not tapped) */
    private final class InfoWindowFrame extends FrameLayout {
        final Marker marker;

        InfoWindowFrame(Context context, Marker marker) {
            super(context);
            this.marker = marker;
            setOnClickListener(v -> mMap.infoWindowClicked(marker));
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return true;
        }
    }
}
