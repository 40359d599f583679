/*
 * Shows a short-rental ride in progress on an AMap map: the fee and elapsed ride time, the return
 * points as markers, the service fences as polygons, and a walking route to a tapped return point.
 * The presenter feeds data back through the View callbacks (order detail, return points, fences,
 * point info). Location fixes from MyLocationListener supply the user position that routes and
 * camera framing start from. A one-second timer updates the ride clock and calls refreshData once
 * a minute. The fragment leaves through popFrag, which acts at most once because of isClose.
 */
package com.weldalix.batterystation.android.rentcar;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.Overlay.WalkRouteOverlay;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.custom.GlideRoundConerTransform;
import com.weldalix.batterystation.android.databinding.FragmentShortRentRidingMapBinding;
import com.weldalix.batterystation.android.databinding.ViewShortRentCarPopBinding;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.ShortRentRidingMapContract;
import com.weldalix.batterystation.android.rentcar.entity.BackStoreInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.FenceResp;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarOrderFinishEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarRefreashEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.presente.ShortRentRidingMapPresenter;
import com.weldalix.batterystation.android.rentcar.weight.GlideImageLoader;
import com.weldalix.batterystation.android.ui.activity.FullScreenBitmapListActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.DialogUtil;
import com.weldalix.batterystation.android.util.GeoFenceClientUtil;
import com.weldalix.batterystation.android.util.MapUtils;
import com.weldalix.batterystation.android.util.MyLocationListener;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

/**
 * Acts as the MVP view for the ride map, as the map's info-window adapter that renders the
 * distance bubble above a selected return point, and as the geofence listener that toggles the
 * out-of-area hint.
 */
public class ShortRentRidingMapFragment extends MVPSupportFragment<ShortRentRidingMapContract.View, ShortRentRidingMapPresenter>
        implements ShortRentRidingMapContract.View, AMap.InfoWindowAdapter, GeoFenceClientUtil.GeoFenceClientListener {

    /**
     * Set in onCreateDataBindingView, so every method that touches views assumes the view has been
     * created.
     */
    private FragmentShortRentRidingMapBinding binding;

    private TextureMapView mAMapView;

    /**
     * Starts as the Parcelable argument and is replaced by each order-detail response, so later
     * refreshes use the newest order and device numbers.
     */
    private ShortRentUsingDetailResp shortRentUsingDetailResp;
    /**
     * Holds the running ride-clock timer, and its state decides whether a new order detail starts
     * another timer.
     */
    private DisposableObserver<Long> subscribe;
    public static final String NEED_TITLE = "needTitle";
    private GeoFenceClientUtil geoFenceClientUtil;
    /**
     * Becomes true after the first fence response, including an empty one, so refreshData stops
     * asking for fences and repeated responses draw no duplicate polygons.
     */
    boolean fenceListBySnSuccess = false;

    /**
     * Builds the fragment with the order under the "ShortRentUsingDetailResp" key, which
     * initUIViews reads back and pops on if it is missing.
     */
    public static ShortRentRidingMapFragment getInstance(ShortRentUsingDetailResp shortRentUsingDetailResp) {
        ShortRentRidingMapFragment frag = new ShortRentRidingMapFragment();
        Bundle args = new Bundle();
        args.putParcelable("ShortRentUsingDetailResp", shortRentUsingDetailResp);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Adds the title flag to the same Bundle that the one-argument factory created, so both values
     * travel together.
     */
    public static ShortRentRidingMapFragment getInstance(ShortRentUsingDetailResp shortRentUsingDetailResp, boolean needTitle) {
        ShortRentRidingMapFragment frag = getInstance(shortRentUsingDetailResp);
        frag.getArguments().putBoolean(NEED_TITLE, needTitle);
        return frag;
    }

    @Override
    protected ShortRentRidingMapPresenter createPresenter() {
        return new ShortRentRidingMapPresenter();
    }

    @Nullable
    @Override
    protected View onCreateDataBindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }


    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    @Override
    public void initUIViews() {

        // Arguments are read before anything else, so the title flag can be applied even when the
        // order is missing and the fragment closes at once.
        shortRentUsingDetailResp = getArguments().getParcelable("ShortRentUsingDetailResp");
        binding.titleLayout.setPresenter(mPresenter);
        binding.setNeedTitle(getArguments().getBoolean(NEED_TITLE, false));
        // Only with a visible title bar is the layout padded for the status bar height.
        if (binding.getNeedTitle()) {
            ViewBindinAdapter.setStatusBarHeight(binding.mainCl, "");
        }
        // With no order there is nothing to show, so the fragment closes before the map, the
        // timers or any presenter request are set up.
        if (shortRentUsingDetailResp == null) {
            popFrag(false);
            return;
        }

        // Click handlers and the bottom sheet are created before the map, because map callbacks
        // such as a marker tap can reach the sheet.
        initOnClick();
        initStoreInfoDialog();
        initAMap();

        mPresenter.initUsingDetailData(shortRentUsingDetailResp);
        // Same path as tapping the refresh button: it asks for location permission, and the
        // invoker passed there decides what runs once permission is given.
        onClicks(binding.btnFreshImg);
        mPresenter.getFenceListBySn(shortRentUsingDetailResp.getSn());

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_short_rent_riding_map;
    }

    @Override
    public String title() {
        return getResources().getString(R.string.text_back_car_point);
    }

    private void initOnClick() {

        binding.lookMoreBg.setOnClickListener(this::onClicks);
        binding.shortRentCarRidingLocation.setOnClickListener(this::onClicks);
        binding.btnFreshImg.setOnClickListener(this::onClicks);
        binding.beyondAreaTv.setOnClickListener(this::onClicks);
    }

    /**
     * Builds a return-point marker from a layout view. Only points with type 1 show their usable
     * return count. For any other type the count text is 0 and hidden, but it still takes up
     * space. A point without an id gets no marker, because the id becomes the marker title that
     * taps are matched on.
     */
    private Marker drawMarkerMethods(BackStoreInfoResp pointInfo, LatLng latLng) {

        View view = View.inflate(getContext(), R.layout.view_short_rent_car_riding_map_marker, null);
        TextView textView = (TextView) view.findViewById(R.id.pointMarkerNum);
        TextView pointMarkerNum2 = (TextView) view.findViewById(R.id.pointMarkerNum2);
        if (pointInfo != null && pointInfo.getPointType() == 1) {
            textView.setVisibility(View.VISIBLE);
            textView.setText("" + pointInfo.getUsableReturnCount());
            pointMarkerNum2.setText("" + pointInfo.getUsableReturnCount());
        } else {
            textView.setText("" + 0);
            pointMarkerNum2.setText("" + 0);
            textView.setVisibility(View.INVISIBLE);
        }
        if (pointInfo != null && pointInfo.getId() != null) {
            // Every drawn point is recorded in markers, and marker taps and camera framing treat
            // only these markers as return points.
            Marker marker = drawMark(latLng, view);
            marker.setTitle(pointInfo.getId());
            markers.put(marker, pointInfo);
            return marker;
        } else {
            return null;
        }

    }

    /**
     * Both overloads anchor the icon at its bottom centre (0.5, 1.0), so the tip of the pin sits
     * on the coordinate.
     */
    private Marker drawMark(LatLng ll, Bitmap bitmap) {
        MarkerOptions opt = new MarkerOptions();
        opt.position(ll);
        opt.anchor(0.5f, 1.0f);
        opt.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        return aMap.addMarker(opt);
    }

    private Marker drawMark(LatLng ll, View iconView) {
        MarkerOptions opt = new MarkerOptions();
        opt.position(ll);
        opt.anchor(0.5f, 1.0f);
        opt.icon(BitmapDescriptorFactory.fromView(iconView));
        return aMap.addMarker(opt);
    }

    /**
     * The user's own position dot, created on the first successful fix and then only moved. It is
     * not clickable and not in markers, so taps and framing ignore it.
     */
    private Marker curPositionMarker;

    /**
     * The change events are posted only while the fragment is not yet closing. popFrag sets
     * isClose, so a second close posts nothing.
     */
    @Override
    public void onCloseView() {
        if (!isClose) {
            sendEventBus();
        }
        popFrag(false);
    }

    /**
     * Two events tell other screens that the rental order changed and that the short-rent screen
     * should refresh.
     */
    private void sendEventBus() {
        EventBus.getDefault().post(new RentOrderChangeEvent(true));
        EventBus.getDefault().post(new ShortRentCarRefreashEvent(true));
    }

    private AMap aMap;
    private MyLocationListener myLocationListener;

    private LatLng currentLocation;

    /**
     * The map is set up only once. If aMap already exists, the view's onCreate still runs but
     * listeners and style are not added again.
     */
    private void initAMap() {
        mAMapView = binding.shortRentRidingMap;
        mAMapView.onCreate(null);
        if (aMap == null) {
            aMap = mAMapView.getMap();
            setUpMap();
            MapUtils.setMapCustomStyleFile(_mActivity, aMap);
        }

    }

    private void setUpMap() {
        // The map turns location on and off through this source. Activation starts or restarts the
        // location client. Deactivation stops and destroys the listener, which keeps its reference
        // so initLocationClient can reuse it.
        aMap.setLocationSource(new LocationSource() {

            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
                initLocationClient();
            }

            @Override
            public void deactivate() {
                if (myLocationListener != null) {
                    myLocationListener.onStop();
                    myLocationListener.onDestroy();
                }
            }
        });                                              //设置定位监听

        aMap.getUiSettings().setMyLocationButtonEnabled(false);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_position_circle));
        myLocationStyle.anchor(0.5F, 0.5F);
        myLocationStyle.myLocationType(4);
        // The map's own location layer updates every 2000 ms, independently of the 5000 setting
        // passed to the fix listener below.
        myLocationStyle.interval(2 * 1000);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);                                                        //显示地图中的当前位置
        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏缩放按钮
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        // With this adapter, every showInfoWindow call builds its bubble from getInfoWindow, using
        // the current distance field.
        aMap.setInfoWindowAdapter(this);
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // The live camera target is kept in centerLocation and passed to initCenterMarker
                // on every camera move.
                centerLocation = cameraPosition.target;
                initCenterMarker(centerLocation);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

                // Measures how far the camera moved since the last finished move, then stores the
                // new target for the next comparison.
                float distance = 0;
                if (cameraChangeFinishlatitude != 0 && cameraChangeFinishlongitude != 0) {
                    LatLng geoPointbees = new LatLng(cameraChangeFinishlatitude, cameraChangeFinishlongitude);
                    distance = AMapUtils.calculateLineDistance(geoPointbees, cameraPosition.target);
                }
                cameraChangeFinishlatitude = cameraPosition.target.latitude;
                cameraChangeFinishlongitude = cameraPosition.target.longitude;

                if (distance > 1000 && isSupportVisible()) {
                }
            }
        });

        initRouteSearch();
        initOnMarkerClick();
        initOnMapClick();

    }

    /**
     * Start at -1 rather than 0, so the non-zero check in onCameraChangeFinish passes on the first
     * finished move, and the value in onSupportInvisible compares against -1.
     */
    private double cameraChangeFinishlatitude = -1;
    private double cameraChangeFinishlongitude = -1;

    private RouteSearch routeSearch;

    private void initRouteSearch() {
        routeSearch = new RouteSearch(getContext());
        // Only the walk callback has a body, since only walk routes are requested from the
        // marker-tap handler.
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {

                // Runs whatever the outcome, so the spinner shown before calculateWalkRouteAsyn
                // always goes away.
                if (progDialog != null) {
                    progDialog.dismiss();
                }
                // Only error code 1000 with at least one path counts as success. Otherwise the
                // selection is cleared, so tapping the same marker again requests a new route
                // instead of being ignored by the same-title check.
                if (errorCode == 1000) {
                    if (result != null && result.getPaths() != null) {
                        if (result.getPaths().size() > 0) {
                            mWalkRouteResult = result;
                            // Only the first returned path is drawn, and its length in metres
                            // becomes the distance shown in the info window.
                            final WalkPath walkPath = mWalkRouteResult.getPaths().get(0);
                            polyline = new WalkRouteOverlay(getContext(), aMap, walkPath,
                                    mWalkRouteResult.getStartPos(),
                                    mWalkRouteResult.getTargetPos());
                            polyline.addToMap();
                            duration = walkPath.getDuration() / 5;
                            distance = walkPath.getDistance();

                            // Shown only now that distance holds this route's length, so the
                            // bubble never shows the previous point's distance.
                            if (showPopMarker != null) {
                                getInfoWindow(showPopMarker);
                                showPopMarker.showInfoWindow();
                            }

                        } else {
                            showSnackbar("获取距离失败");
                            if (showPopMarker != null) {
                                showPopMarker = null;
                            }
                        }
                    } else {
                        showSnackbar("获取距离失败");
                        if (showPopMarker != null) {
                            showPopMarker = null;
                        }
                    }
                } else {
                    showSnackbar("获取距离失败");
                    if (showPopMarker != null) {
                        showPopMarker = null;
                    }
                }
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

            }
        });
    }

    /**
     * The return-point marker currently selected, or null. Its title is compared on tap so a
     * second tap on it does nothing.
     */
    Marker showPopMarker;

    private void initOnMapClick() {
        // A tap anywhere on the map clears any selection, route and bottom sheet through
        // makeMapDefault.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                makeMapDefault(true);
            }
        });
    }

    private void initOnMarkerClick() {
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // The tap is consumed in every branch (true), so the map never shows its default
                // info window or camera move for a marker.
                if (showPopMarker != null && showPopMarker.getTitle() != null && showPopMarker.getTitle().equals(marker.getTitle())) {
                    return true;
                }
                // Markers not in the map, such as the user's position marker, have no point info
                // and are ignored.
                BackStoreInfoResp pointInfo = markers.get(marker);
                if (pointInfo == null) {
                    return true;
                }

                // The old selection's bubble is hidden before switching, so only one info window
                // is open at a time.
                if (showPopMarker != null) {
                    showPopMarker.setVisible(true);
                    showPopMarker.hideInfoWindow();
                }

                showPopMarker = marker;
                if (polyline != null) {
                    polyline.removeFromMap();
                }

                // Point details are requested at once, even when no route can be computed yet.
                mPresenter.getPointInfo(pointInfo);
                if (currentLocation == null) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(pointInfo.getLatitude(), pointInfo.getLongitude())));
                    // Not kept as selected, so a tap once the fix has come asks for the route.
                    showPopMarker = null;
                    return true;
                }
                showProgressDialog();
                // The walk route starts at the last successful fix, which has arrived by now.
                final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                        new LatLonPoint(mLatitude, mLongitude), new LatLonPoint(pointInfo.getLatitude(), pointInfo.getLongitude()));

                RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
                routeSearch.calculateWalkRouteAsyn(query);
                LatLngBounds.Builder builder = LatLngBounds.builder();
                builder.include(new LatLng(pointInfo.getLatitude(), pointInfo.getLongitude()));
                builder.include(new LatLng(mLatitude, mLongitude));

                // Fits both the user and the point on screen. The padding is 40 dp on the left and
                // right, 200 dp at the top and 250 dp at the bottom, which leaves room for the
                // bottom sheet and the bubble.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), DensityUtil.dp2px(_mActivity, 40), DensityUtil.dp2px(_mActivity, 40), DensityUtil.dp2px(_mActivity, 200), DensityUtil.dp2px(_mActivity, 250)));

                return true;
            }
        });
    }

    /**
     * Builds a new bubble view on every call and fills it from the shared distance field. Below 1
     * km it shows whole metres, otherwise kilometres to one decimal.
     */
    @Override
    public View getInfoWindow(Marker marker) {

        ViewShortRentCarPopBinding binding =
                DataBindingUtil.inflate
                        (LayoutInflater.from(_mActivity), R.layout.view_short_rent_car_pop
                                , null, false);
        StringBuffer about = new StringBuffer();
        about.append("距您");
        // Rounds to tenths of a km. For 940 m, round(9.4) = 9, giving 0.9, so "940m" is shown. For
        // 950 m, round(9.5) = 10, giving 1.0, so "1.0km" is shown. For 12345 m, it gives 12.3 km.
        double distances = Math.round(distance / 100.0) / 10.0;
        if (distances < 1) {
            about.append(((int) distance) + "m");
        } else {
            about.append(distances + "km");
        }
        binding.setData(about.toString());
        return binding.getRoot();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Set once by popFrag, this flag blocks repeat navigation and stops onCloseView from posting
     * events again.
     */
    boolean isClose = false;
    private Map<Marker, BackStoreInfoResp> markers = new HashMap<>();
    private long duration;
    private float distance;

    /**
     * Set when the order-finished event comes while the fragment is hidden, so the pop happens on
     * the next onSupportVisible.
     */
    private boolean isPop;

    /**
     * 显示进度条对话框
     */
    private ProgressDialog progDialog;

    private WalkRouteOverlay polyline;
    private WalkRouteResult mWalkRouteResult;

    /**
     * One dialog is created and reused for every route request. It can be cancelled, and the
     * walk-route callback dismisses it.
     */
    private void showProgressDialog() {
        if (progDialog == null) {
            progDialog = new ProgressDialog(getContext());
        }
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在获取距离");
        progDialog.show();
    }

    /**
     * Runs at most once. It starts ShortRentCarFrament with this fragment popped, but only when no
     * such fragment is already in the stack. If one exists, only the isClose flag changes.
     */
    private void popFrag(boolean isShowRevocation) {
        if (!isClose) {
            isClose = true;
            ShortRentCarFrament f = findFragment(ShortRentCarFrament.class);
            if (f == null) {
                startWithPop(ShortRentCarFrament.getInstanceReqUsingData(isShowRevocation));
            }
        }
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();


        if (mAMapView != null) {
            mAMapView.onPause();
        }

        // Checks whether no markers are drawn and the camera has finished at least one move since
        // the sentinel -1 was replaced.
        if (markers.size() <= 0 && cameraChangeFinishlongitude > -1) {
        }


    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mAMapView != null) {
            mAMapView.onResume();
        }
        // Finishes a close that was put off because the order ended while this fragment was
        // hidden.
        if (isPop) {
            popFrag(false);
        }
    }

    /**
     * Keeps the map view paused while the fragment is a hidden page, for hosts that still report
     * visibility through the hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mAMapView != null) {
                mAMapView.onResume();
            }
        } else {
            if (mAMapView != null) {
                mAMapView.onPause();
            }
        }
    }

    /**
     * Configures the shared listener and returns it. Each successful fix updates the app-wide
     * coordinates, this fragment's coordinates, and the position marker. Fixes that are null or
     * report an error change nothing.
     */
    private MyLocationListener initLocationListener(MyLocationListener myLocationListener) {
        return myLocationListener.setLocationOption(MyLocationListener.getLocationClientOption(5000))
                .setLocationListener(
                        location -> {
                            if (location == null) {
                                return;
                            }
                            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {

                                MyApplication.mLatitude = location.getLatitude();
                                MyApplication.mLongitude = location.getLongitude();
                                // The app-wide address is kept when a fix arrives without one.
                                MyApplication.mAddress = location.getAddress() == null ? MyApplication.mAddress : location.getAddress();

                                // mLatitude/mLongitude and currentLocation are written together,
                                // so code that checks currentLocation for null can use
                                // mLatitude/mLongitude as a real fix.
                                mLatitude = location.getLatitude();
                                mLongitude = location.getLongitude();
                                currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
                                if (curPositionMarker == null) {
                                    curPositionMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(new LatLng(currentLocation.latitude, currentLocation.longitude))
                                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_position_circle))));
                                    curPositionMarker.setClickable(false);
                                } else {
                                    curPositionMarker.setPosition(currentLocation);
                                }

                                // Only the first fix in this fragment's life centres the camera at
                                // zoom 15 and runs the refresh-button path again, now that route
                                // and framing code have a position.
                                if (isFirstLocation) {
                                    isFirstLocation = false;
                                    initCenterMarker(currentLocation);
                                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
                                    onClicks(binding.btnFreshImg);
                                }
                            }
                        }
                );
    }

    /**
     * Reuses the listener created on the first activation. Each call hands the object returned by
     * onStart to the lifecycle as an observer.
     */
    public void initLocationClient() {

        if (myLocationListener != null) {
            getLifecycle().addObserver(myLocationListener.onStart());
        } else {
            myLocationListener = initLocationListener(MyLocationListener.getInstance());
            getLifecycle().addObserver(myLocationListener.onStart());
        }
    }

    private LatLng centerLocation;

    private Marker bigMarker;

    public void initCenterMarker(LatLng latLng) {
    }

    private boolean isFirstLocation = true;
    private boolean isRefreshMarker = true;

    /**
     * Called on the periodic timer tick and on manual refresh. It always reloads the order detail,
     * and loads fences again until one response has been handled.
     */
    @Override
    protected void refreshData() {
        super.refreshData();
        mPresenter.getShortRentOrderDetail(shortRentUsingDetailResp.getOrderId(), false);
        if (!fenceListBySnSuccess) {
            mPresenter.getFenceListBySn(shortRentUsingDetailResp.getSn());
        }

    }

    /**
     * Fills the bottom sheet for a point and opens it collapsed, with the navigate button bound to
     * this point's coordinates. initStoreInfoDialog is called again so the sheet exists even if
     * this arrives early.
     */
    @Override
    public void showPointInfo(List<String> list, String storeTitle, double latitude, double longitude) {
        initStoreInfoDialog();
        binding.bottomSheetView.addressStore.setText(storeTitle);

        binding.bottomSheetView.toOtherMap.setOnClickListener(v -> {
            DialogUtil.navi(getContext(), latitude, longitude);
        });

        if (storeInfoDialog.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            storeInfoDialog.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        initBanner(list);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAMapView != null) {
            mAMapView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAMapView != null) {
            mAMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAMapView != null) {
            mAMapView.onPause();
        }
        // Stops the refresh-icon spin that refreshMapAndData starts, so it does not keep spinning
        // in the background.
        if (binding.btnFreshImg != null) {
            binding.btnFreshImg.clearAnimation();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAMapView != null) {
            mAMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * The map closes first, then the car-return screen opens for this order. SINGLE_TOP reuses the
     * activity if it is already on top.
     */
    @Override
    public void openCarBackingView(ShortRentUsingDetailResp usingDetailResp) {
        popFrag(false);
        Intent intent = RentCarMainActivity.getIntents(_mActivity, RentCarMainActivity.CAR_BACKING_RENT_CAR, usingDetailResp.getOrderId());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Same order as openCarBackingView, except the whole order object goes to the payment screen.
     */
    @Override
    public void openPaymentView(ShortRentUsingDetailResp usingDetailResp) {
        popFrag(false);
        Intent intent = RentCarMainActivity.getIntents(_mActivity, RentCarMainActivity.PAY_ORDER_RENT_CAR, usingDetailResp);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);

    }

    /**
     * Updates the fee and resets the elapsed time from the pickup time. The fee is divided by 100
     * before formatting, so it arrives in hundredths of a yuan.
     */
    @Override
    public void getShortRentOrderDetailSuccess(ShortRentUsingDetailResp usingDetailResp) {
        shortRentUsingDetailResp = usingDetailResp;
        binding.ridingCarMoney.setText(StringUtil.numToEndTwo(shortRentUsingDetailResp.getRentFee() / 100.0) + "元");

        currentMillers = DateTimeUtil.getTimeDifference(usingDetailResp.getTakeGoodsTime(), DateTimeUtil.getSystemTime());
        // An order refresh while a timer is alive only resets currentMillers. The running timer
        // carries on, so ticks never double up.
        if (subscribe != null && !(subscribe.isDisposed())) {
            return;
        }
        // The first tick comes at once (initial delay 0), then one per second, on the main thread
        // so views can be updated. addDisposable ties it to the base fragment's disposables.
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long number) {
                        try {
                            // Each tick adds one second to the elapsed milliseconds before
                            // formatting.
                            currentMillers += 1000;

                            // Hours are not wrapped at 24. For currentMillers = 3,725,000, hours =
                            // 1, minutes = 62 % 60 = 2, seconds = 3725 % 60 = 5, which gives
                            // "01:02:05". A 26-hour ride shows "26:..".
                            long days = currentMillers / (24 * 3600 * 1000);
                            long hours = currentMillers / (3600 * 1000);
                            long minutes = currentMillers / (60 * 1000) % 60;
                            long second = currentMillers / (1000) % 60;
                            StringBuffer stringBuffer = new StringBuffer();
                            if (hours < 10) {
                                stringBuffer.append("0");
                            }
                            stringBuffer.append(hours);
                            stringBuffer.append(":");

                            if (minutes < 10) {
                                stringBuffer.append(0);
                            }
                            stringBuffer.append(minutes);
                            stringBuffer.append(":");

                            if (second < 10) {
                                stringBuffer.append(0);
                            }
                            stringBuffer.append(second);
                            // A negative value means the pickup time is later than the phone
                            // clock. The text is cleared, and the warning appears only when count
                            // has reached maxCount.
                            if (hours < 0 || minutes < 0 || second < 0) {
                                if (count >= maxCount) {
                                    showSnackbar("手机系统时间异常,请校准系统时间！");
                                }
                                binding.ridingCarTime.setText("");
                            } else {
                                binding.ridingCarTime.setText(stringBuffer.toString());
                            }
                            // A refresh runs once a minute, on the tick whose seconds read 1, or
                            // whenever count has reached maxCount. While hidden, count is set to
                            // maxCount, so the first visible tick refreshes at once.
                            if (count >= maxCount || second == 1) {
                                if (isSupportVisible()) {
                                    count = 0;
                                    refreshData();
                                } else {
                                    count = maxCount;
                                }
                            }

                        } catch (Exception e) {
                            Logger.e(e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        addDisposable(subscribe);

    }

    /**
     * Elapsed ride time in milliseconds, advanced by the timer and reset from each order detail.
     */
    long currentMillers = 0;
    int count = 0;
    int maxCount = 59;

    /**
     * Shared click dispatcher, also called directly from initUIViews and the first location fix.
     * The refresh and locate buttons both request fine and coarse location before their invoker
     * runs.
     */
    public void onClicks(View v) {
        switch (v.getId()) {

            case R.id.btn_fresh_img:

                ContextExtKt.showRequestPermissions(
                        requireContext(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        "获取车辆位置，需要定位相关权限", "定位", new ShortRentRidingMapFirstInvoker(this));

                break;
            case R.id.lookMoreBg:

                // Opens the riding detail screen only when an order id exists.
                if (shortRentUsingDetailResp != null && shortRentUsingDetailResp.getOrderId() != null) {
                    Intent intent = RentCarMainActivity.getRidingFIntents(_mActivity, shortRentUsingDetailResp.getOrderId(), RidingFramgent.FROM_SHORT_RENT_CAR_MAIN);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                break;
            case R.id.short_rent_car_riding_location:

                ContextExtKt.showRequestPermissions(
                        requireContext(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        "获取车辆位置，需要定位相关权限", "定位", new ShortRentRidingMapSecondInvoker(this));

                break;

            case R.id.beyondAreaTv:
                // The out-of-area popup is built once and reused, and it is not shown a second
                // time while already open.
                if (overMapRangeDialog == null) {
                    overMapRangeDialog = QuickPopupBuilder.with(getActivity())
                            .contentView(R.layout.pop_rent_car_over_range_view)
                            .config(new QuickPopupConfig()
                                    .gravity(Gravity.CENTER)
                                    .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                                    .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                                    .outSideTouchable(false)
                                    .withClick(R.id.pop_sure, view -> {
                                    }, true)

                            ).build();
                }
                if (!overMapRangeDialog.isShowing()) {
                    overMapRangeDialog.showPopupWindow();
                }
                break;
        }

    }

    private QuickPopup overMapRangeDialog;

    /**
     * The Unit return type lets these be used where a Kotlin function result is expected. Both
     * return null.
     */
    public Unit moveCameraToCurrentLocation() {
        animateToCurrentLocation();
        return null;
    }

    public Unit refreshMapAndLocation() {
        refreshMapAndData();
        return null;
    }

    private void animateToCurrentLocation() {
        // Does nothing until both the map and a first fix exist.
        if (aMap != null && currentLocation != null) {

            aMap.animateCamera(CameraUpdateFactory.newLatLng(currentLocation));
        }
    }

    /**
     * Spins the refresh icon, clears any selection, reloads data, and then sets isRefreshMarker so
     * the next return-point response redraws the markers.
     */
    private void refreshMapAndData() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_ro_refresh);
        binding.btnFreshImg.startAnimation(animation);
        makeMapDefault(true);
        refreshData();
        isRefreshMarker = true;
    }

    /**
     * Acts only when a marker is selected. showPopMarker is cleared before the sheet is hidden, so
     * the sheet's HIDDEN callback calls back in, finds no selection, and returns without looping.
     */
    private void makeMapDefault(boolean isRefreshMarker) {
        if (showPopMarker != null) {
            if (bigMarker != null) {
                bigMarker.remove();
            }

            showPopMarker.setVisible(true);
            showPopMarker.hideInfoWindow();
            showPopMarker = null;
            bigMarker = null;
            dismissStoreInfoDialog();
            if (polyline != null) {
                polyline.removeFromMap();
            }
            makeAllMarkerInMapCenter();
        }
    }

    /**
     * The bounds include the user position once a fix has arrived.
     */
    public void makeAllMarkerInMapCenter() {

        // With no fix and no markers the bounds would have no points, so the camera is left alone.
        // With a fix, the user is framed even when no markers exist.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (currentLocation != null) {
            builder.include(new LatLng(mLatitude, mLongitude));
        } else if (markers.isEmpty()) {
            return;
        }
        for (Marker marker1 : markers.keySet()) {
            builder.include(marker1.getPosition());
        }

        // Uses the same top and bottom room as the route framing, but only 20 dp at the sides.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), DensityUtil.dp2px(_mActivity, 20), DensityUtil.dp2px(_mActivity, 20), DensityUtil.dp2px(_mActivity, 200), DensityUtil.dp2px(_mActivity, 250)));

    }

    private double mLatitude = -1;
    private double mLongitude = -1;

    /**
     * Hiding the sheet fires its callback, which resets the map selection.
     */
    public void dismissStoreInfoDialog() {
        if (storeInfoDialog != null) {
            storeInfoDialog.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    private BottomSheetBehavior storeInfoDialog;

    /**
     * Created once from the sheet's root view and starts hidden. Any path that hides it, including
     * a user swipe, resets the map through makeMapDefault.
     */
    public void initStoreInfoDialog() {
        if (storeInfoDialog == null) {
            storeInfoDialog = BottomSheetBehavior.from(binding.bottomSheetView.getRoot());
            storeInfoDialog.setHideable(true);
            storeInfoDialog.setSkipCollapsed(true);
            storeInfoDialog.setState(BottomSheetBehavior.STATE_HIDDEN);
            storeInfoDialog.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        makeMapDefault(true);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
        }
    }

    /**
     * Draws one fence outline with a 1 dp blue stroke and a translucent fill. Nothing keeps the
     * polygons, so later calls only add more.
     */
    public void drawPolygon(List<LatLng> list) {
        aMap.addPolygon(
                new PolygonOptions().addAll(list)
                        .strokeWidth(DensityUtil.dp2px(MyApplication.myApplication, 1))
                        .strokeColor(Color.parseColor("#309BFF")).fillColor(Color.parseColor("#1A0E77FE")));
    }

    /**
     * An empty fence list still counts as done, so refreshData stops asking.
     */
    @Override
    public void getFenceListBySnIsEmptySuccess() {
        fenceListBySnSuccess = true;
    }

    @Override
    public void getFenceListBySnSuccess(List<FenceResp> fenceList, Map<FenceResp, List<LatLng>> latLngMap, Map<FenceResp, List<DPoint>> dPointMap) {

        // Only the first non-empty fence response is drawn and turned into geofences, so the
        // polygons appear only once.
        if (fenceListBySnSuccess) {
            return;
        }

        fenceListBySnSuccess = true;
        for (Map.Entry<FenceResp, List<LatLng>> dPointEntry : latLngMap.entrySet()) {
            drawPolygon(dPointEntry.getValue());
        }
        // Geofences already registered are removed before the new ones are added, so the set
        // matches this response.
        if (geoFenceClientUtil != null) {
            geoFenceClientUtil.removeGeoFence();
        }
        for (Map.Entry<FenceResp, List<DPoint>> dPointEntry : dPointMap.entrySet()) {
            initGeoFence(dPointEntry.getValue(), dPointEntry.getKey().getId());
        }

    }

    /**
     * The geofence client is created on first use, reports to this fragment, and is bound to the
     * fragment lifecycle. Each fence is added under its server id.
     */
    private void initGeoFence(List<DPoint> list, String id) {
        if (geoFenceClientUtil == null) {
            geoFenceClientUtil = new GeoFenceClientUtil();
            geoFenceClientUtil.setGeoFenceClientListener(this);
            getLifecycle().addObserver(geoFenceClientUtil);
        }
        geoFenceClientUtil.addPolygonFenceD(list, id);
    }

    /**
     * Rebuilds the photo banner for a selected point. It loads with Glide using center crop and
     * 4-radius rounded corners. The indicator and page listener exist only when photos exist. A
     * tap opens a full-screen gallery at the tapped index. Auto-play is off.
     */
    private void initBanner(List<String> pointBanners) {

        if (binding.bottomSheetView.imageBanner == null) {
            return;
        }
        binding.bottomSheetView.imageBanner.setImageLoader(new GlideImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(path)
                        .placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder)
                        .transform(new CenterCrop(context.getApplicationContext()), new GlideRoundConerTransform(context.getApplicationContext(), 4))
                        .into(imageView);
            }
        });
        binding.bottomSheetView.imageBanner.setBannerStyle(0);
        binding.bottomSheetView.imageBanner.setImages(pointBanners);
        binding.bottomSheetView.imageBannerInd.setPageCount(pointBanners.size());
        binding.bottomSheetView.imageBannerInd.setVisibility(pointBanners.size() > 0 ? View.VISIBLE : View.GONE);
        ViewPager.OnPageChangeListener pageChangeListener = pointBanners.size() <= 0 ? null : new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.bottomSheetView.imageBannerInd.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        binding.bottomSheetView.imageBanner.setOnPageChangeListener(pageChangeListener);
        binding.bottomSheetView.imageBanner.setOnBannerListener(position -> {
            if (pointBanners.size() <= 0)
                return;
            startActivity(FullScreenBitmapListActivity.getIntent(getActivity(), (ArrayList) pointBanners, position));

        });
        binding.bottomSheetView.imageBanner.isAutoPlay(false);
        binding.bottomSheetView.imageBanner.start();
    }

    /**
     * Leaves the map once the order has finished. If the fragment is hidden, the close waits for
     * it to become visible again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shortRentCarOrderFinishEvent(ShortRentCarOrderFinishEvent shortRentCarOrderFinishEvent) {
        if (isSupportVisible()) {
            popFrag(false);
        } else {
            isPop = true;
        }
    }

    /**
     * Called by GeoFenceClientUtil on fence status changes. Only the isInFence flag affects the
     * UI, and the two hint views always show opposite visibility.
     */
    @Override
    public void onReceive(Context context, Intent intent, String fenceId, String customId, int status, boolean isInFence) {
        Logger.i("GeoFenceClientUtil ShortRentRidingMapFragment fenceId " + fenceId + " customId " + customId + " currentStatus " + status);
        // Visibility follows isInFence directly: the beyond-area hint shows when isInFence is
        // true. GeoFenceClientUtil passes true here when the rider is outside every fence.
        binding.beyondAreaTv.setVisibility(isInFence ? View.VISIBLE : View.GONE);
        binding.noBeyondAreaTv.setVisibility(isInFence ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces all return-point markers with the new list and reframes the camera. Responses are
     * skipped while the fragment is hidden, when markers exist and no redraw was asked for, or
     * while the point sheet is open over existing markers.
     */
    @Override
    public void getMapShortRentBackPointSuccess(List<BackStoreInfoResp> pointInfoList) {
        if (!isSupportVisible()) {
            return;
        }
        if (!isRefreshMarker && markers.size() > 0) {
            return;
        }

        if (storeInfoDialog != null && storeInfoDialog.getState() != BottomSheetBehavior.STATE_HIDDEN && markers.size() > 0) {
            return;
        }
        // Cleared before drawing, so periodic refreshes leave these markers alone until
        // refreshMapAndData asks for a redraw again.
        isRefreshMarker = false;

        if (markers.size() > 0) {
            for (Map.Entry<Marker, BackStoreInfoResp> markerEntry : markers.entrySet()) {
                markerEntry.getKey().remove();
            }
        }
        markers.clear();
        // The old selected marker was just removed, so its reference is dropped and the next tap
        // is not mistaken for a repeat.
        showPopMarker = null;
        for (BackStoreInfoResp pointInfo : pointInfoList) {
            drawMarkerMethods(pointInfo, new LatLng(pointInfo.getLatitude(), pointInfo.getLongitude()));
        }
        makeAllMarkerInMapCenter();
    }
}
