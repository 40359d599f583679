/*
 * Shows an AMap map with one marker per store near the app-wide position, plus a marker that
 * follows the device's own position. Stores are fetched on first view and on refresh; each fetch
 * removes the previous store markers and draws new ones from a snapshot of an on-screen label
 * view. Tapping a store marker opens RentInfoActivity with the store id, which is stored in the
 * marker's title. The markers map links each marker to its store for the info window. Location
 * updates come from a repeating location client that the map starts through activate and stops
 * through deactivate. onLazyInitView builds the map before loading stores, because drawing markers
 * needs aMap. The factory arguments choose the status-bar padding, which title is shown and the
 * open_type sent on taps.
 */
package com.weldalix.batterystation.android.rentcar.storemap;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.zxing.integration.android.IntentIntegrator;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.CustomStoreInfoWindowBinding;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.RentCarMainFrament;
import com.weldalix.batterystation.android.rentcar.RentCarQRCodeActivity;
import com.weldalix.batterystation.android.rentcar.RentInfoActivity;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.MapUtils;
import com.weldalix.batterystation.android.util.MyLocationListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class StoreMapActivity extends MVPSupportFragment implements LocationSource, AMapLocationListener, AMap.InfoWindowAdapter {

    /**
     * Null until initAMap; drawMark and onLocationChanged dereference it without a check, so both
     * rely on the map having been set up first.
     */
    private AMap aMap;
    private MapView mAMapView;
    private Marker marker;

    Marker showPopMarker;

    /**
     * Last successful fix; stays null until one arrives, which is why both recentre buttons check
     * it.
     */
    private LatLng currentLocation;

    /**
     * Created on the first successful fix and only moved afterwards, so there is at most one
     * own-position marker.
     */
    private Marker curPositionMarker;
    /**
     * Makes the camera jump to the device only on the first fix; later fixes move the marker
     * without moving the view.
     */
    private boolean isFirstLocation = true;

    private MyLocationListener myLocationListener;

    /**
     * Keyed by marker so getInfoWindow can find the store behind a tapped marker. It is emptied
     * and refilled on each successful store load.
     */
    private Map<Marker, StoreByMapResp> markers = new HashMap<>();


    public static StoreMapActivity getInstance() {
        StoreMapActivity storeMapActivity = new StoreMapActivity();
        Bundle bundle = new Bundle();
        storeMapActivity.setArguments(bundle);
        return storeMapActivity;
    }

    private static String INHOME = "inHome";

    /**
     * Marks the screen as embedded in the home page: the home title is shown and taps send
     * open_type 4 instead of 1.
     */
    public static StoreMapActivity getInstanceInHome() {
        StoreMapActivity storeMapActivity = new StoreMapActivity();
        Bundle bundle = new Bundle();
        bundle.putBoolean(INHOME, true);
        storeMapActivity.setArguments(bundle);
        return storeMapActivity;
    }

    /**
     * With this flag the fake status bar view is not padded to the status bar height.
     */
    public static StoreMapActivity getInstanceNoTopBar() {
        StoreMapActivity storeMapActivity = new StoreMapActivity();
        Bundle bundle = new Bundle();
        bundle.putBoolean("NoTopBar", true);
        storeMapActivity.setArguments(bundle);
        return storeMapActivity;
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.sctivity_store_map;
    }

    @Override
    public void initUIViews() {
        getView().findViewById(R.id.rent_scan_iv).setOnClickListener(this::onClicks);
        getView().findViewById(R.id.short_rent_car_short_tv).setOnClickListener(this::onClicks);
        getView().findViewById(R.id.short_rent_car_long_tv).setOnClickListener(this::onClicks);
        getView().findViewById(R.id.store_map_search_return).setOnClickListener(this::onClicks);

        getView().findViewById(R.id.short_rent_car_location).setOnClickListener(this::onClicks);
        getView().findViewById(R.id.short_rent_car_fresh).setOnClickListener(this::onClicks);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // All three factories set an arguments bundle, so getArguments is non-null only when the
        // fragment was built through one of them.
        if (!getArguments().getBoolean("NoTopBar", false)) {
            ViewBindinAdapter.setPaddingStatusBarHeights(getView().findViewById(R.id.fake_status_bar), "");
        }

        // The map must exist before getStoreByMap, because its success handler adds markers to
        // aMap.
        initAMap();
        getStoreByMap();

        // Read here rather than at tap time; the marker and info window listeners use the stored
        // value.
        isInHome = getArguments().getBoolean(INHOME, false);
        getView().findViewById(R.id.home_title).setVisibility(isInHome ? View.VISIBLE : View.GONE);
        getView().findViewById(R.id.default_title).setVisibility(isInHome ? View.GONE : View.VISIBLE);

        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        ContextExtKt.showRequestPermissions(requireContext(),permissions,"获取自身位置，需要定位相关权限","定位",StoreMapLazyInit.instance);
    }

    static Unit emptyUnit(){
        return null;
    }

    /**
     * Zoom used for every camera move, from the initial setup to both recentre buttons.
     */
    float zoomLevel = 16f;

    private boolean isInHome;

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.rent_scan_iv:
                // forSupportFragment sends the scan result back to this fragment; the extras reach
                // RentCarQRCodeActivity, which is set as the capture screen.
                IntentIntegrator intentIntegrator = IntentIntegrator.forSupportFragment(this)
                        .setOrientationLocked(false)
                        .addExtra("type", RentCarQRCodeActivity.QR_TYPE_RENT_LONG_CAR);
                intentIntegrator.addExtra("setResultInThis", true).addExtra("isOpenInThis", true);
                intentIntegrator.setCaptureActivity(RentCarQRCodeActivity.class).initiateScan();
                break;
            case R.id.short_rent_car_fresh:
                // Spins the refresh icon, reloads the store markers around the app-wide position
                // and recentres on the device only when a fix already exists.
                Animation animation = AnimationUtils.loadAnimation(_mActivity, R.anim.anim_ro_refresh);
                getView().findViewById(R.id.btn_fresh_img).startAnimation(animation);
                getStoreByMap();
                if (aMap != null) {
                    if (currentLocation != null) {
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, zoomLevel));
                    }
                }
                break;
            case R.id.short_rent_car_location:
                if (aMap != null) {
                    if (currentLocation != null) {
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, zoomLevel));
                    }
                }
                break;
            case R.id.short_rent_car_short_tv:
                // Works only when hosted inside RentCarMainFrament; then it asks the parent to
                // switch to its child at index 1, otherwise the tap does nothing.
                if (getParentFragment() == null)
                    return;
                if (getParentFragment() instanceof RentCarMainFrament) {
                    ((RentCarMainFrament) getParentFragment()).showHideFragment(1);
                }
                break;
            case R.id.store_map_search_return:
                _mActivity.onBackPressed();
                break;
        }
    }

    private void getStoreByMap(){
        // Queries by MyApplication's coordinates, not by currentLocation, and shows a loading
        // dialog while the request runs. Failures go to onError.
        addDisposable(RentCarHttpMethods.getInstance().getStoreByMap(MyApplication.mLongitude, MyApplication.mLatitude)
                .compose(LoadingTransHelper.loadingDialog(getActivity())).subscribeWith(new NullAbleObserver<List<StoreByMapResp>>() {
            @Override
            protected void onFail(ErrorMsgBean errorMsg) {
                StoreMapActivity.this.onError(errorMsg, true, false);
            }

            @Override
            protected void onSuccess(List<StoreByMapResp> entity) {
                // A null list leaves the markers already on the map in place; any non-null list,
                // even an empty one, replaces them.
                if (entity != null) {
                    if (markers.size() > 0) {
                        for (Map.Entry<Marker, StoreByMapResp> entry : markers.entrySet()) {
                            // Old markers are removed from the map before the map of markers is
                            // cleared, so a refresh does not stack duplicates.
                            entry.getKey().remove();
                        }
                        markers.clear();
                    }
                    for (StoreByMapResp store : entity) {
                        // Stores without an id or with a zero coordinate are skipped. Example: a
                        // store at latitude 0 gets no marker, because the tap handlers would have
                        // no usable position or id.
                        if (store.getLatitude() != 0 && store.getLongitude() != 0 && store.getId() != null) {
                            LatLng latLng = new LatLng(store.getLatitude(), store.getLongitude());
                            Marker marker = drawMarkView(latLng, store.getName(), store);
                            // The title carries the store id, which both tap listeners read back
                            // to open RentInfoActivity.
                            marker.setTitle(store.getId());
                            markers.put(marker, store);
                        }
                    }
                }
            }
        }));

    }

    //绘制自定义view
    public Marker drawMarkView(LatLng latLng, String title, StoreByMapResp data) {
        // The hidden store_info_pops layout is reused as a stamp: its name text is set, it is made
        // visible and its drawing cache is used as the marker icon.
        View view = getView().findViewById(R.id.store_info_pops);
        view.setVisibility(View.VISIBLE);
        TextView store_info_name = getView().findViewById(R.id.store_info_name);
        store_info_name.setText(title == null ? "" : title);
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache(true);
        Marker curPositionMarker1 = drawMark(latLng, bitmap);
        // Turning the cache off after each marker makes the next call rebuild it from the new name
        // instead of reusing the previous store's image.
        view.setDrawingCacheEnabled(false);
        return curPositionMarker1;
    }

    /**
     * Renders a drawable resource at its intrinsic size into a new ARGB_8888 bitmap so it can
     * serve as a marker icon.
     */
    private Bitmap getBitmap(int view) {
        Drawable drawable = ContextCompat.getDrawable(_mActivity, view);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private Marker drawMark(LatLng latLng, int resID) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // Anchor (0.5, 1) puts the bottom centre of the icon on the coordinate, so the pin's tip
        // marks the store.
        markerOptions.anchor(0.5f, 1f);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getBitmap(resID)));
        return aMap.addMarker(markerOptions);
    }

    private Marker drawMark(LatLng latLng, Bitmap bitmap) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.anchor(0.5f, 1f);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        return aMap.addMarker(markerOptions);
    }

    @Override
    public void onDestroy() {
        // Markers are cleared before the MapView is destroyed; both steps are skipped if the map
        // view was never looked up.
        super.onDestroy();
        if (mAMapView != null) {
            if (aMap != null) {
                aMap.clear();
            }
            mAMapView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView does not follow the fragment lifecycle by itself, so resume and pause are
        // forwarded here.
        if (mAMapView != null) mAMapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAMapView != null) {
            mAMapView.onPause();
        }
    }

    private void initAMap() {
        mAMapView = getView().findViewById(R.id.store_address_map);
        // No saved state is passed, so the map starts fresh each time the view is built.
        mAMapView.onCreate(null);
        // The guard configures the map and applies the custom style only once for each fragment
        // instance.
        if (aMap == null) {
            aMap = mAMapView.getMap();
            setUpMap();
            MapUtils.setMapCustomStyleFile(_mActivity, aMap);
        }
    }

    /**
     * Registers this fragment as the map's location source, so the map calls activate and
     * deactivate; it also hides the built-in controls and wires the tap listeners.
     */
    private void setUpMap() {
        // 设置定位监听
        aMap.setLocationSource(this);
        // 设置默认定位按钮是否显示，这里先不需要默认的
        aMap.getUiSettings().setMyLocationButtonEnabled(false);

        //自定义
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(4);
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。

        aMap.setMyLocationStyle(myLocationStyle);
        // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationEnabled(true);
        // 隐藏缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // The zoom is set first so the map already starts at zoomLevel before any recentring.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, zoomLevel));

        aMap.setOnMarkerClickListener(markerClickListener);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnInfoWindowClickListener(listener);
        aMap.setOnMapClickListener(onMapClickListener);
    }

    AMap.OnMapClickListener onMapClickListener = new AMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
        }
    };

    AMap.OnInfoWindowClickListener listener = new AMap.OnInfoWindowClickListener() {

        @Override
        public void onInfoWindowClick(Marker marker) {
            Intent intent = new Intent(_mActivity, RentInfoActivity.class);
            // Example: opened through getInstanceInHome, isInHome is true and 4 is sent; otherwise
            // 1.
            intent.putExtra("open_type", isInHome ? 4 : 1);
            intent.putExtra("id", marker.getTitle());
            startActivity(intent);
        }
    };

    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {

        @Override
        public boolean onMarkerClick(Marker marker) {
            Intent intent = new Intent(_mActivity, RentInfoActivity.class);
            intent.putExtra("open_type", isInHome ? 4 : 1);
            intent.putExtra("id", marker.getTitle());
            startActivity(intent);
            // Returning true marks the click as handled, so the tap goes straight to
            // RentInfoActivity, the same action as tapping the info window.
            return true;
        }
    };

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Called by the map once the location layer is enabled; it starts or restarts the
        // repeating client that feeds onLocationChanged.
        initLocationClient();
    }

    @Override
    public void deactivate() {
        // Stops and then destroys the client, but the field keeps the instance, so a later
        // activate calls onStart on that same object.
        if (myLocationListener != null) {
            myLocationListener.onStop();
            myLocationListener.onDestroy();
        }
    }

    public void initLocationClient() {
        // Unlike the list screen, this uses the repeating option with 5000 ms and this fragment as
        // listener; the first call builds and starts the client, later calls only restart it.
        getLifecycle().addObserver(myLocationListener != null ? myLocationListener.onStart() : (myLocationListener = MyLocationListener.getInstance()
                .setLocationOption(MyLocationListener.getLocationClientOption(5000L))
                .setLocationListener(this).onStart()));
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Null results and results with a non-zero error code are ignored, so currentLocation only
        // ever holds a successful fix.
        if (location != null) {
            if (location.getErrorCode() == 0) {
                currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
                if (null == curPositionMarker) {
                    curPositionMarker = aMap.addMarker(new MarkerOptions()
                            .anchor(0.5f, 1)
                            .position(new LatLng(currentLocation.latitude, currentLocation.longitude))
                            .icon(BitmapDescriptorFactory
                                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_position_circle))));
                    // Made non-clickable so that taps on the own-position pin do not reach
                    // markerClickListener, which would open RentInfoActivity.
                    curPositionMarker.setClickable(false);
                } else {
                    curPositionMarker.setPosition(currentLocation);
                }
                if (isFirstLocation) {
                    isFirstLocation = false;
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, zoomLevel));
                }
            }
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new binding is inflated for each request and gets the store mapped to the marker; for
        // a marker that is not in the map, such as the own-position pin, it receives null.
        CustomStoreInfoWindowBinding imageView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_store_info_window, null, false);
        imageView.setDate(markers.get(marker));
        return imageView.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves the whole window to getInfoWindow.
        return null;
    }
}
