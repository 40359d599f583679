/*
 * Shows battery-swap stations and service outlets on an AMap map, together with the phone's
 * location, a "middle" marker pinned to the camera center, and a walking route to a chosen
 * station. Events go back to the caller through an IMapCallback. createMapView must run first,
 * because it builds the map, registers this object as every map, location, geocode and route
 * listener, and stores the callback. Location fixes set currentLocation, create the middle marker
 * once and save the position in Preferences. Station lists are drawn through one shared markers
 * map keyed by station id. Clicking the middle marker finds the nearest usable station on a worker
 * thread, and navigateRide hands route results to onWalkRouteSearched, which draws the overlay and
 * an enlarged destination marker. Static flags on MainMapFragment (routePlanStatus,
 * firstrequestStatus, isSerchStationResult) are read and written here to coordinate with the
 * fragment.
 */
package com.weldalix.batterystation.android.map.amap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.Projection;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.Overlay.WalkRouteOverlay;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.FindStationListBean;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.entity.SearchCityEntry;
import com.weldalix.batterystation.android.mainmap.MainMapFragment;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.map.IMapView;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.MapUtils;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.youth.banner.WeakHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One object serves as the view wrapper, the location source, the info-window adapter and every
 * map, geocode and route callback. setUpMap registers it with each of them, so all of these
 * callbacks share the fields below.
 */
public class AMapView implements IMapView, AMapLocationListener, LocationSource,
        AMap.InfoWindowAdapter, AMap.OnCameraChangeListener,
        GeocodeSearch.OnGeocodeSearchListener,RouteSearch.OnRouteSearchListener,
        AMap.OnMapClickListener, AMap.OnMapLoadedListener,
        AMap.OnMarkerClickListener {
    /**
     * Marker-mode values stored in mMarkerType. SERVICE_MARKER makes the middle marker a plain
     * icon and disables the nearest-station search on it.
     */
    public final static int HD_MARKER = 0;
    public final static int SERVICE_MARKER = 1;
    public IMapCallback mCallback;
    /**
     * Keyed by BatteryStationInfo.getpID() or FindStationListBean.getId(), so both kinds of
     * station share one namespace. An id present here makes drawMarkerMethods(BatteryStationInfo,
     * int) skip drawing. To redraw a station, its entry must first be removed.
     */
    private Map<String, Marker> markers = new HashMap<String, Marker>();
    Context mContext;
    /*地图容器view*/
    private TextureMapView mAMapView;
    /*地图*/
    private AMap aMap;
    /*标记的view*/
    private View mView;
    /**
     * Supplied by AMap in activate and nulled in deactivate. While it is null, fixes still update
     * the app state but the blue location dot is not fed.
     */
    public OnLocationChangedListener mOnLocationChangedListener;
    /**
     * endMarker is the station's normal marker, hidden while a route is shown. bigMarker is the
     * enlarged copy drawn over it that carries the route info window.
     */
    private Marker middleMarker,endMarker,bigMarker;
    private boolean middleMarkerInfoWindowNotshow = true;
    private GeocodeSearch geocoderSearch;
    //variable mark marker
    MarkerOptions mMarkerOptions;
    //只在首次地图加载完成时置位 firstrequestStatus
    private boolean isFirstLocation = true;
    Bitmap bitmap;
    private AMapLocationClient mLocationClient;
    private Point pointScreen;
    private Projection mProjection;
    /**
     * Camera target, refreshed on every onCameraChange. setMidMarkerCenterPosition reads it.
     */
    private LatLng centerLocation;
    /**
     * Set from the first GPS fix or, before any fix, from the saved mid position in onMapLoaded.
     * navigateRide needs it non-null and uses it as the fallback start point.
     */
    private LatLng currentLocation;
    public Preferences mPreferences;

    //for route
    private RouteSearch routeSearch;
    private WalkRouteResult mWalkRouteResult;
    private BatteryStationInfo selectStationInfo;
    private FindStationListBean selectServiceStationInfo;
    private WalkRouteOverlay polyline;
    /**
     * Values from the last successful walk route. getInfoWindow reads them, so they must be set
     * before showInfoWindow is called.
     */
    private long duration;
    private float distance;
    Drawable drawable;
    Canvas canvas;
    public SearchCityEntry mSearchEventData;
    /**
     * Set by setSearchEvent. It makes addBoundcirclemethod mirror points around the searched place
     * instead of the phone, and it is reset after one camera fit.
     */
    private boolean isFromSearchEvent;
    private boolean isOnMapLoadedError;
    /**
     * Copy of the battery stations currently drawn. The nearest-station search copies it before
     * the worker thread starts.
     */
    private List<BatteryStationInfo> mBatteryStationList = new ArrayList<>();
    private List<FindStationListBean> mServiceStationList = new ArrayList<>();
    /**
     * Battery type of the last draw. isBattionStationEmpty uses it during the nearest search and
     * when choosing the big marker style.
     */
    private int mBatteryType;
    /**
     * Last settled camera target. Zero means none yet, and in that case onCameraChangeFinish skips
     * the distance check.
     */
    private double cameraChangeFinishlatitude;
    private double cameraChangeFinishlongitude;
    /**
     * Decoded lazily by each draw entry point, before any station marker is built, because
     * getMarkerCountView shows it for empty stations.
     */
    private Bitmap station_ordered_icon_empty;
    /**
     * False while a nearest-station thread is running. A second click on the middle marker is
     * ignored until the handler or a click on another marker sets it back to true.
     */
    boolean isCalculateOk = true;

    /**
     * Filter settings from setStationLabelSet. updateStationListData applies them only when
     * isScreening is true.
     */
    boolean isScreening = false;
    Set<String> mLabelSet;
    int batteryStationType;
    /**
     * Bounds covering the camera center and the selected station. Both centerLocation and
     * selectStationInfo must be non-null.
     */
    protected LatLngBounds getLatLngBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(centerLocation.latitude, centerLocation.longitude));
        b.include(new LatLng(selectStationInfo.getLatitude(), selectStationInfo.getLongitude()));
        return b.build();
    }

    /**
     * Starts an asynchronous reverse geocode with a 200-meter radius. The answer arrives in
     * onRegeocodeSearched.
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        mRegeocodeQuery = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(mRegeocodeQuery);
    }

    RegeocodeQuery mRegeocodeQuery;
    //for route end

    public AMapView(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public FrameLayout createMapView(Context mContext, Bundle savedInstanceState, IMapCallback callback) {
        mAMapView = new TextureMapView(mContext);
        // The saved state must reach onCreate before getMap is called in initAMap.
        mAMapView.onCreate(savedInstanceState);
        initAMap();
        mCallback = callback;
        // mPreferences is null until this line runs. Methods that may run earlier, such as
        // onDestroy and onMapLoaded, check it before use.
        mPreferences = Preferences.getInstance(MyApplication.myApplication);
        return mAMapView;
    }

    private void initAMap() {
        // The guard keeps listeners and the custom style from being registered twice if this is
        // called again.
        if (aMap == null) {
            aMap = mAMapView.getMap();
            setUpMap();
            MapUtils.setMapCustomStyleFile(mContext, aMap);
        }
    }

    private void setUpMap() {
        //设置定位监听
        aMap.setLocationSource(this);
        aMap.setInfoWindowAdapter(this);
        // 设置默认定位按钮是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationEnabled(true);

        setupLocationStyle();

        aMap.getUiSettings().setZoomControlsEnabled(false);

        aMap.setOnCameraChangeListener(this);
        // 缩放比例
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        geocoderSearch = new GeocodeSearch(mContext);
        geocoderSearch.setOnGeocodeSearchListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnMapLoadedListener(this);

        // Walking-route client. Its results arrive in onWalkRouteSearched.
        routeSearch = new RouteSearch(mContext);
        routeSearch.setRouteSearchListener(this);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
    }

    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // AMap's rotate-without-center mode: the dot follows the device heading, but the camera is
        // not re-centered on each fix, so panning by the user is kept.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.location_marker));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(0);

        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(android.graphics.Color.argb(0, 0, 0, 0));
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }

    @Override
    public void onPause() {
        mAMapView.onPause();
    }

    @Override
    public void onResume() {
        mAMapView.onResume();
    }

    @Override
    public void onDestroy() {
        // The middle marker is removed and nulled first, so that a later location fix rebuilds it
        // on a fresh map.
        if (middleMarker != null) {
            middleMarker.remove();
            middleMarker = null;
        }
        if (aMap != null) {
            aMap.clear();
        }
        // The last position is saved so that onMapLoaded can center there on the next start,
        // before a fix arrives.
        if (mPreferences != null) {
            if (currentLocation != null) {
                mPreferences.setMidPositionLat(currentLocation.latitude);
                mPreferences.setMidPositionLon(currentLocation.longitude);
            }
        }
        mAMapView.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mAMapView.onSaveInstanceState(outState);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mOnLocationChangedListener = onLocationChangedListener;
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(mContext);
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationOption.setInterval(5000);
            mLocationOption.setNeedAddress(true);
            mLocationClient.setLocationOption(mLocationOption);
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            mLocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        mOnLocationChangedListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mOnLocationChangedListener != null && amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                mOnLocationChangedListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            }
        }
        if (amapLocation!=null&&amapLocation.getErrorCode() == 0) {
            // A fix also needs a city and non-zero coordinates, so (0,0) results are dropped as
            // well.
            if(amapLocation!=null&&amapLocation.getCity()!=null&&amapLocation.getLongitude()!=0&&amapLocation.getLatitude()!=0){
                MyApplication.mLatitude = amapLocation.getLatitude();
                MyApplication.mLongitude = amapLocation.getLongitude();
                // A null address keeps the previous one instead of clearing it.
                MyApplication.mAddress = amapLocation.getAddress()==null?MyApplication.mAddress:amapLocation.getAddress();
                // Only the first fix moves the camera. Later fixes update currentLocation without
                // panning, so the user's manual panning is kept.
                if(currentLocation==null){
                    currentLocation = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
                    if (mPreferences != null) {
                        mPreferences.setMidPositionLat(currentLocation.latitude);
                        mPreferences.setMidPositionLon(currentLocation.longitude);
                    }
                }

                // Creates the middle marker on the first fix only; after that this returns at
                // once.
                initPhoneAndMidMarkers(currentLocation);

                // Exact coordinate comparison: any change, however small, is saved to Preferences.
                // The middle marker is not moved here.
                if(currentLocation.latitude!=amapLocation.getLatitude()||currentLocation.longitude!= amapLocation.getLongitude()){
                    currentLocation = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    if (mPreferences != null) {
                        mPreferences.setMidPositionLat(currentLocation.latitude);
                        mPreferences.setMidPositionLon(currentLocation.longitude);
                    }
                }

                // Every accepted fix is reported, including fixes that did not change the
                // position.
                mCallback.onLocationChanged(
                        amapLocation.getCity(),
                        amapLocation.getAdCode(),
                        amapLocation.getLatitude(),
                        amapLocation.getLongitude());
            }
        }
    }

    private void initPhoneAndMidMarkers(LatLng currentLocation) {
        // Logged-in users (non-null token) outside service mode get the inflated layout marker.
        // Everyone else gets the bitmap icon, placed without a position when no location is known
        // yet.
        if (middleMarker == null) {
            if(mPreferences.getToken() != null && mMarkerType != SERVICE_MARKER) {
                middleMarker = drawMidMarker(currentLocation, R.layout.midmarker);
            } else {
                if(currentLocation != null) {
                    middleMarker = drawMark(currentLocation, R.mipmap.location_icon_middle);
                } else {
                    middleMarker = drawNoLocMark(R.mipmap.location_icon_middle);
                }
            }
            // Z-index 100 keeps it above station markers, whose z-index is their battery count
            // (for example 12 for twelve batteries), as long as counts stay below 100.
            middleMarker.setZIndex(100);
            middleMarker.setToTop();
        }
    }

    /**
     * Draws the drawable into a new ARGB bitmap at its intrinsic size, so vector and layered
     * drawables can become marker icons. The drawable, canvas and bitmap fields are overwritten on
     * each call.
     */
    private Bitmap getBitmap(int icon_id) {
        drawable = ContextCompat.getDrawable(mContext.getApplicationContext(), icon_id);
        canvas = new Canvas();
        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private Marker drawNoLocMark(int icon_id) {
        mMarkerOptions = new MarkerOptions();
        // Anchor (0.5, 1) puts the bottom center of the icon on the coordinate. Every draw helper
        // here uses it, so pins point at their location.
        mMarkerOptions.anchor(0.5f, 1f);
        mMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(getBitmap(icon_id)));
        return aMap.addMarker(mMarkerOptions);
    }

    private Marker drawNoLocMark(Bitmap icon) {
        mMarkerOptions = new MarkerOptions();
        mMarkerOptions.anchor(0.5f, 1f);
        mMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
        return aMap.addMarker(mMarkerOptions);
    }

    private Marker drawMark(LatLng position, int icon_id) {
        mMarkerOptions = new MarkerOptions();
        mMarkerOptions.position(position);
        mMarkerOptions.anchor(0.5f, 1f);
        mMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(getBitmap(icon_id)));
        return aMap.addMarker(mMarkerOptions);
    }

    private Marker drawMark(LatLng position, Bitmap icon) {
        mMarkerOptions = new MarkerOptions();
        mMarkerOptions.position(position);
        mMarkerOptions.anchor(0.5f, 1f);
        mMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
        return aMap.addMarker(mMarkerOptions);
    }

    private Marker drawMidMarker(LatLng position, int resourId) {
        // The inflated view is captured as an image by fromView, so later changes to mView do not
        // change the marker.
        mView = View.inflate(mContext, resourId, null);
        mMarkerOptions = new MarkerOptions();
        if(position!=null)
            mMarkerOptions.position(position);
        mMarkerOptions.anchor(0.5f, 1f);
        mMarkerOptions.icon(BitmapDescriptorFactory.fromView(mView));
        return aMap.addMarker(mMarkerOptions);
    }

    private Marker drawMarkerStation(LatLng position, int statusType,int battery,int batteryType){
        mMarkerOptions = new MarkerOptions();
        mMarkerOptions.position(position);

        mMarkerOptions.anchor(0.5f, 1f);
        // The icon shows the station's battery count, or the empty image when statusType is -1 or
        // the count is 0 or less.
        mMarkerOptions.icon(BitmapDescriptorFactory.fromView(getMarkerCountView(battery, statusType,batteryType)));
        return aMap.addMarker(mMarkerOptions);
    }

     /**
      * Service outlets are stored under getId(). Title and object are set so that onMarkerClick
      * and onWalkRouteSearched can tell the outlet apart and read its bean.
      */
     private void drawMarkerMethods(FindStationListBean stationListBean) {
        Marker marker = null;
        if (stationListBean != null && stationListBean.getId() != null) {
            marker = drawMark(new LatLng(stationListBean.getLatitude(), stationListBean.getLongitude()),
                     R.mipmap.ic_service_outlets_marker_un);
            markers.put(stationListBean.getId(), marker);
            marker.setTitle(stationListBean.getId());
            marker.setObject(stationListBean);
        }
    }
    private void drawMarkerMethods(BatteryStationInfo batteryStationInfo, int num) {
        Marker marker = null;
        // A station already in markers is skipped. Callers that want a new icon remove the old
        // entry first, as updateStationListData does.
        if (batteryStationInfo != null && batteryStationInfo.getpID() != null &&
                !markers.containsKey(batteryStationInfo.getpID())) {
            marker = drawMarkerStation(new LatLng(batteryStationInfo.getLatitude(), batteryStationInfo.getLongitude()), num,batteryStationInfo.getUseValid(),batteryStationInfo.getStationType());
            markers.put(batteryStationInfo.getpID(), marker);
            marker.setTitle(batteryStationInfo.getpID());
            marker.setObject(batteryStationInfo);
        }
        // The z-index equals the battery count, so fuller stations draw on top. The check stays
        // here because marker is null when drawing was skipped.
        if (batteryStationInfo != null && marker != null) {
            marker.setZIndex(batteryStationInfo.getUseValid());
        }
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        if (mCallback != null && marker != null) {
            //点击显示位置的标记
            if (middleMarker != null && marker.getId() != null && marker.getId().equals(middleMarker.getId())) {
                if (MainMapFragment.routePlanStatus) {
                    return true;
                }
                if(mMarkerType == SERVICE_MARKER){
                    return true;
                }
                if(!isCalculateOk){
                    return true;
                }
                isCalculateOk = false;
                // The worker thread reads a copy, so later list redraws on the main thread do not
                // change what it iterates.
                mSearchStationList = new ArrayList<>(mBatteryStationList);
                mThread = new Thread(mRunnable);
                mThread.start();
            } else {
                // Clicking any other marker re-enables the middle-marker search.
                isCalculateOk = true;
                // Service outlets pass their bean. Battery stations, and the big route marker,
                // pass only the title, which for stations is the pID.
                if (marker.getObject() != null && marker.getObject() instanceof FindStationListBean) {
                    selectServiceStationInfo = (FindStationListBean) marker.getObject();
                    mCallback.onMapMarkerClick(marker.getTitle(), (FindStationListBean) marker.getObject());
                } else {
                    mCallback.onMapMarkerClick(marker.getTitle(), null);
                }
            }
        }
        return true;
    }

    /**
     * 地图加载完成后回调
     */
    @Override
    public void onMapLoaded() {
        LatLng mylocation;
        // Before any fix, the saved mid position (zero meaning unset) centers the map and places
        // the middle marker.
        if (currentLocation == null) {
            if (mPreferences != null && mPreferences.getMidPositionLat() != 0
                    && mPreferences.getMidPositionLon() != 0) {
                mylocation = new LatLng(mPreferences.getMidPositionLat(), mPreferences.getMidPositionLon());
                currentLocation = new LatLng(mPreferences.getMidPositionLat(), mPreferences.getMidPositionLon());

                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mylocation, 15));
                initPhoneAndMidMarkers(mylocation);
            }
        }
        // Raising firstrequestStatus lets the next station draw fit the camera around the
        // stations.
        if (isFirstLocation) {
            isFirstLocation = false;
            MainMapFragment.firstrequestStatus = true;
        }
    }

    /**
     * Stores the filter used by the next updateStationListData call. batteryStationType 0 matches
     * any station type.
     */
    public void setStationLabelSet( boolean isScreening,Set<String> labelSet ,int batteryStationType){
        this.isScreening = isScreening;
        this.mLabelSet = labelSet;
        this.batteryStationType = batteryStationType;
    }

    /**
     * 添加站点label筛选
     *
     * @param batteryType
     * @param order
     * @param totalStationDataList
     * @param curStationDataList
     */
    @Override
    public void updateStationListData(int batteryType, OrderQueryBean order, List<BatteryStationInfo> totalStationDataList, List<BatteryStationInfo> curStationDataList) {
        // Incremental redraw. totalStationDataList is the fresh data, and curStationDataList is
        // what is drawn now; the caller owns it and it is updated in place. Unchanged stations
        // keep their markers, changed ones are redrawn, new ones are added and missing ones are
        // removed.
        if (station_ordered_icon_empty == null) {
            station_ordered_icon_empty = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.station_ordered_icon_no_battery);
        }
        mBatteryType = batteryType;
        if(isScreening) {
            // Iterates backwards because stations are removed from the caller's list in place. The
            // filter applies only when the label set is non-empty and the station has a label.
            // Example: set {"A"} and type 2: label "A" with type 1 is removed, and an unlabeled
            // type-1 station is kept.
            for(int i=totalStationDataList.size()-1;i>=0;i--){
                BatteryStationInfo info = totalStationDataList.get(i);
                if(mLabelSet != null && mLabelSet.size() > 0 && !TextUtils.isEmpty(info.getLabel())) {
                    if(!mLabelSet.contains(info.getLabel())){
                        totalStationDataList.remove(i);
                    } else if(batteryStationType != 0 && info.getStationType() != batteryStationType) {
                        totalStationDataList.remove(i);
                    }
                }
            }
        }

        for (int i = 0; i < totalStationDataList.size(); i++) {
            BatteryStationInfo info = totalStationDataList.get(i);
            // useValid is the count for the selected battery type. Types 0–3 pick one field, and
            // any other type sums all four, so counts 3, 0, 2, 1 give 6.
            if(batteryType == 0) {
                info.setUseValid(info.getValid());
            }else if(batteryType == 1) {
                info.setUseValid(info.getValid48());
            }else if(batteryType == 2) {
                info.setUseValid(info.getValid48c());
            }else if(batteryType == 3) {
                info.setUseValid(info.getValid48d());
            }else{
                info.setUseValid(info.getValid() + info.getValid48()+info.getValid48c()+info.getValid48d());
            }
            //循环判断是否存在已标记的电站，若存在并且电池数量有变化则更新标记和数据
            boolean isFind = false;
            for (int j = 0; j < curStationDataList.size(); j++) {
                if (info.getpID().equals(curStationDataList.get(j).getpID())) {
                    isFind = true;
                    // A redraw happens only when one of the four raw counts changed. The label is
                    // copied afterwards but does not trigger a redraw on its own.
                    if (curStationDataList.get(j).getValid() != info.getValid() || curStationDataList.get(j).getValid48() != info.getValid48()
                            || curStationDataList.get(j).getValid48c() != info.getValid48c() || curStationDataList.get(j).getValid48d() != info.getValid48d()) {
                        Marker marker = markers.get(info.getpID());
                        if (marker != null) {
                            // Removing the map entry first is what lets drawMarkerMethods draw the
                            // station again.
                            markers.remove(info.getpID());
                            marker.remove();
                        }
                        // Empty stations get the empty icon (-1). The exception is when an order
                        // exists and the station is the selected one, or no station is selected;
                        // then status 0 is used and the icon follows the count.
                        if( isBattionStationEmpty(batteryType,info) || info.getUseValid() == 0) {
                            if(order == null) {
                                drawMarkerMethods(info, -1);
                            } else if(this.selectStationInfo != null && !this.selectStationInfo.getpID().equals(info.getpID())){
                                drawMarkerMethods(info, -1);
                            } else {
                                drawMarkerMethods(info, 0);
                            }
                        } else {
                            drawMarkerMethods(info, 0);
                        }
                        curStationDataList.get(j).setUseValid(info.getUseValid());
                        curStationDataList.get(j).setValid(info.getValid());
                        curStationDataList.get(j).setValid48(info.getValid48());
                        curStationDataList.get(j).setValid48c(info.getValid48c());
                        curStationDataList.get(j).setValid48d(info.getValid48d());
                        curStationDataList.get(j).setLabel(info.getLabel());
                    }
                    break;
                }

            }
            //电站不存在的话也要进行标记
            if (!isFind) {
                if( isBattionStationEmpty(batteryType,info) || info.getUseValid() == 0) {
                    if(order == null) {
                        drawMarkerMethods(info, -1);
                    } else if(this.selectStationInfo != null && !this.selectStationInfo.getpID().equals(info.getpID())){
                        drawMarkerMethods(info, -1);
                    } else {
                        drawMarkerMethods(info, 0);
                    }
                } else {
                    drawMarkerMethods(info, 0);
                }
                curStationDataList.add(info);
            }
        }

        // Backward pass: stations missing from the fresh list lose their marker and their entry in
        // curStationDataList.
        for (int k = curStationDataList.size()-1; k >= 0; k--) {
            BatteryStationInfo info = curStationDataList.get(k);
            boolean isFind = false;
            for (int i = 0; i < totalStationDataList.size(); i++) {
                if (info.getpID().equals(totalStationDataList.get(i).getpID())) {
                    isFind = true;
                    break;
                }
            }
            if (!isFind) {
                Marker marker = markers.get(info.getpID());
                if (marker != null) {
                    markers.remove(info.getpID());
                    marker.remove();
                }
                curStationDataList.remove(k);
            }
        }
        // The nearest-station search sees the updated set.
        mBatteryStationList.clear();
        mBatteryStationList.addAll(curStationDataList);

        //处理搜索入口搜索结果值
        dealSearchResultMethod();
    }


    /**
     * Types 0 and 1 check getEmpty, and types 2 and 3 check getEmpty1. A negative value means
     * empty. Any other type is never treated as empty.
     */
    private boolean isBattionStationEmpty(int batteryType,BatteryStationInfo info){
        return ((batteryType == 0 || batteryType == 1) && info.getEmpty() < 0) || ((batteryType == 2 || batteryType == 3) && info.getEmpty1() < 0);
    }
    private void dealSearchResultMethod() {
        // After a search result, the selected station is clicked once on the user's behalf. The
        // flag is cleared first so this does not repeat.
        if(MainMapFragment.isSerchStationResult && selectStationInfo != null && markers.get(selectStationInfo.getpID()) != null){
            MainMapFragment.isSerchStationResult = false;
            onMarkerClick(markers.get(selectStationInfo.getpID()));
        }
    }

    @Override
    public void drawStationMarker(int clearMarkerFlag, int batteryType, OrderQueryBean order, List<BatteryStationInfo> list) {
        if (station_ordered_icon_empty == null) {
            station_ordered_icon_empty = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.station_ordered_icon_no_battery);
        }
        mBatteryType = batteryType;
        if (clearMarkerFlag == 1) {
            for (int i = 0; i < list.size(); i++) {
                BatteryStationInfo info = list.get(i);
                Marker marker = markers.get(info.getpID());
                if (marker != null) {
                    markers.remove(info.getpID());
                    marker.remove();
                }
            }
        }
        for (int i = 0; i < list.size(); i++) {
            BatteryStationInfo info = list.get(i);
            // With an active order, no station markers are drawn. A route to the selected station
            // is requested once and the loop stops. Without a selected station, nothing happens
            // for any item.
            if (order != null) {
                if(this.selectStationInfo != null && this.selectStationInfo.getpID() != null) {
                    navigateRide(this.selectStationInfo.getLatitude(), this.selectStationInfo.getLongitude());
                    break;
                }
            } else {
                if(batteryType == 0) {
                    info.setUseValid(info.getValid());
                }else if(batteryType == 1) {
                    info.setUseValid(info.getValid48());
                }else if(batteryType == 2) {
                    info.setUseValid(info.getValid48c());
                }else if(batteryType == 3) {
                    info.setUseValid(info.getValid48d());
                }else{
                    info.setUseValid(info.getValid() + info.getValid48()+info.getValid48c()+info.getValid48d());
                }

                if (isBattionStationEmpty(batteryType,info)||info.getUseValid() == 0) {
                    drawMarkerMethods(info, -1);
                } else {
                    drawMarkerMethods(info, 0);
                }
            }
        }

        // The camera is fitted only on the first draw after load and only without an order. An
        // empty list falls back to the phone position, then to the saved position.
        if (order == null && MainMapFragment.firstrequestStatus) {
            if (list.size() > 0) {
                addBoundcirclemethod(list);
            } else {
                if (currentLocation != null) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
                } else {
                    double lat = mPreferences.getMidPositionLat();
                    double lon = mPreferences.getMidPositionLon();
                    if (lat != 0 && lon != 0) {
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 15));
                    }
                }
            }
        }
        mBatteryStationList.clear();
        // Unlike updateStationListData, this replaces the snapshot with the whole list passed in.
        mBatteryStationList.addAll(list);

        // 处理搜索入口搜索结果值
        dealSearchResultMethod();
    }

    @Override
    public void drawServiceStationMarker(List<FindStationListBean> list) {
        if (station_ordered_icon_empty == null) {
            station_ordered_icon_empty = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.station_ordered_icon_no_battery);
        }
        // Each outlet is stored with put, which overwrites any entry with the same id.
        for (int i = 0; i < list.size(); i++) {
            FindStationListBean info = list.get(i);
            drawMarkerMethods(info);
        }
        mServiceStationList.clear();
        mServiceStationList.addAll(list);

        // Same one-time camera fit as for battery stations, but not affected by any order.
        if (MainMapFragment.firstrequestStatus) {
            if (list.size() > 0) {
                addServiceBoundCircleMethod(list);
            } else {
                if (currentLocation != null) {
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
                } else {
                    double lat = mPreferences.getMidPositionLat();
                    double lon = mPreferences.getMidPositionLon();
                    if (lat != 0 && lon != 0) {
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), 15));
                    }
                }
            }
        }
    }

    /**
     * Each station and its mirror image through the center point are added, so the center lands
     * mid-screen. Example: center (30.00, 120.00) and station (30.01, 120.02) add mirror (29.99,
     * 119.98). The searched place is the center only when a phone location also exists.
     */
    void addBoundcirclemethod(List<BatteryStationInfo> list) {
        if (list.size() <= 0) {
            return;
        }
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < list.size(); i++) {
            LatLng latLng = new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude());
            if (currentLocation != null) {
                if (!isFromSearchEvent) {
                    //以当前位置为中心取出的对称点
                    LatLng latLngSymmetry = new LatLng(currentLocation.latitude * 2 - latLng.latitude, currentLocation.longitude * 2 - latLng.longitude);
                    b.include(latLng);
                    b.include(latLngSymmetry);
                } else if (mSearchEventData != null) {
                    //以搜索位置为中心取出的对称点
                    LatLng latLngSymmetry = new LatLng(mSearchEventData.getLatitude() * 2 - latLng.latitude, mSearchEventData.getLongitude() * 2 - latLng.longitude);
                    b.include(latLng);
                    b.include(latLngSymmetry);
                } else {
                    b.include(latLng);
                }
            } else {
                b.include(latLng);
            }
        }
        // Search state is one-shot, so later fits mirror around the phone again.
        isFromSearchEvent = false;
        mSearchEventData = null;
        LatLngBounds latLngBounds = b.build();
        // Padding is 80 px left, 80 px right, 150 px top and 320 px bottom, which keeps the
        // stations clear of the screen edges.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, 80, 80, 150, 320));
        // Cleared so that later draws leave the camera where the user put it.
        MainMapFragment.firstrequestStatus = false;
    }

    private void addServiceBoundCircleMethod(List<FindStationListBean> list) {
        if (list.size() <= 0) {
            return;
        }
        LatLngBounds.Builder b = LatLngBounds.builder();
        // Mirroring here always uses the phone location. Without it, only the outlets themselves
        // are included.
        for (int i = 0; i < list.size(); i++) {
            LatLng latLng = new LatLng(list.get(i).getLatitude(), list.get(i).getLongitude());
            b.include(latLng);
            if (currentLocation != null) {
                //设置取出的对称点
                LatLng latLngSymmetry = new LatLng(currentLocation.latitude * 2 - latLng.latitude, currentLocation.longitude * 2 - latLng.longitude);
                b.include(latLngSymmetry);
            }
        }
        LatLngBounds latLngBounds = b.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, 80, 80, 150, 320));
        MainMapFragment.firstrequestStatus = false;
    }

    /**
     * 清除所有标记
     */
    @Override
    public void clearAllMarkers(List<BatteryStationInfo> list) {
        // Only markers for the listed stations are removed. Service outlets and the middle marker
        // stay.
        for (int i = 0; i < list.size(); i++) {
            BatteryStationInfo info = list.get(i);
            Marker marker = markers.get(info.getpID());
            if (marker != null) {
                markers.remove(info.getpID());
                marker.remove();
            }
        }
        // Dropping the nearest result and the snapshot means the next middle-marker click finds no
        // station until a redraw.
        mNearestStationInfo = null;
        mBatteryStationList.clear();
    }

    /**
     * 清除所有其他标记
     */
    @Override
    public void clearOtherMarkers(List<BatteryStationInfo> list) {
        // Keeps the selected station and removes all others from the map and from the caller's
        // list. Backward order keeps indexes valid. With no selection, nothing is removed.
        for (int i = list.size() - 1; i >= 0; i--) {
            BatteryStationInfo info = list.get(i);
            if(info != null && info.getpID() != null) {
                Marker marker = markers.get(info.getpID());
                if (marker != null && selectStationInfo != null&&!selectStationInfo.getpID().equals(info.getpID())) {
                    markers.remove(info.getpID());
                    marker.remove();
                    list.remove(i);
                }
            }
        }
        mBatteryStationList.clear();
        mBatteryStationList.addAll(list);
    }

    @Override
    public void clearServiceAllMarkers(List<FindStationListBean> list) {
        // Removes the listed outlets' markers from the map and from the markers map, then clears
        // the outlet snapshot.
        for (int i = 0; i < list.size(); i++) {
            FindStationListBean info = list.get(i);
            Marker marker = markers.get(info.getId());
            if (marker != null) {
                markers.remove(info.getId());
                marker.remove();
            }
        }
        mServiceStationList.clear();
    }

    @Override
    public void updateSelectedStationInfo(BatteryStationInfo selectStationInfo) {
        // The selection drives route targets, the empty-icon exception in updateStationListData
        // and the search-result click.
        this.selectStationInfo = selectStationInfo;
    }

    /**
     * 清除单个标记
     *
     * @param staId
     */
    @Override
    public void clearSingleMarker(String staId) {
        // Removes both the marker and its map entry, so a later draw of this id is allowed.
        Marker marker = markers.get(staId);
        if (marker != null) {
            markers.remove(staId);
            marker.remove();
        }
    }

    @Override
    public void clearSingleMarkerJustOnMap(String staId) {
        // The map entry is kept, so drawMarkerMethods keeps skipping this id until the entry is
        // removed.
        Marker marker = markers.get(staId);
        if (marker != null) {
            marker.remove();
        }
    }

    /**
     * 更新中间Marker位置
     */
    public void setMidMarkerCenterPosition() {
        // Needs both a middle marker and a camera center. Otherwise nothing moves.
        if (middleMarker != null && centerLocation != null) {
            middleMarker.setPosition(centerLocation);
            middleMarker.setZIndex(100);
            middleMarker.setToTop();
        }
    }

    @Override
    public void reFreshMidMarker(int markerType) {
        // Rebuilds the middle marker at its current spot with the style for mMarkerType. If none
        // exists yet, it falls back to the first-creation rules.
        if (middleMarker != null) {
            // 现在marker的位置
            LatLng newLatLng = middleMarker.getPosition();
            middleMarker.remove();
            // 刷新位置
            if(mMarkerType == SERVICE_MARKER) {
                middleMarker = drawMark(newLatLng, R.mipmap.location_icon_middle);
            } else {
                middleMarker = drawMidMarker(newLatLng, R.layout.midmarker);
            }

            middleMarker.setZIndex(100);
            middleMarker.setToTop();
        } else {
            initPhoneAndMidMarkers(currentLocation);
        }
    }

    Thread mThread;
    List<BatteryStationInfo> mSearchStationList;
    BatteryStationInfo mNearestStationInfo;
    /**
     * Result handler for the nearest search. It always re-enables the search. what 1 with a result
     * reports that station's pID; every other case shows the no-station toast.
     */
    WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            isCalculateOk = true;
            if (msg.what == 1) {
                if (mNearestStationInfo != null) {
                    mCallback.onMapMarkerClick(mNearestStationInfo.getpID(), null);
                    return false;
                }
            }
            ToastUtils.showShort(R.string.toast_no_station_nearby);
            return false;
        }
    });

    /**
     * Runs off the main thread, over the copy taken at click time. It starts from Float.MAX_VALUE
     * and keeps the closest eligible station by straight-line distance from the middle marker.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mNearestStationInfo = null;
            if (mSearchStationList == null || mSearchStationList.size() == 0 || middleMarker.getPosition() == null) {
                mHandler.sendEmptyMessage(0);
                return;
            }
            float distance = Float.MAX_VALUE;
            for (BatteryStationInfo info : mSearchStationList) {
                //有可用电池且当前在营业时间内的电站才参与比较
                boolean isRest = false;
                // A station is eligible when it has batteries of the chosen type, is not flagged
                // empty, and the business-hours check returns an empty string.
                isRest = info.getUseValid() > 0&&!isBattionStationEmpty(mBatteryType,info)&& StringUtil.isEmpty(DateTimeUtil.getBusinessHoursIsRest(info.getBusinessHours()));
                if (isRest) {
                    float d = AMapUtils.calculateLineDistance(middleMarker.getPosition(), new LatLng(info.getLatitude(), info.getLongitude()));
                    // A distance of exactly 0 is skipped, so a station at the marker's own spot is
                    // never chosen. Example: stations at 800 m and 350 m give the 350 m one.
                    if (d == 0) {
                        continue;
                    }
                    if (d < distance) {
                        distance = d;
                        mNearestStationInfo = info;
                    }
                }
            }
            if (mNearestStationInfo != null) {
                mHandler.sendEmptyMessage(1);
                return;
            } else {
                mHandler.sendEmptyMessage(0);
                return;
            }
        }
    };

    @Override
    public void onCameraChange(CameraPosition position) {
        centerLocation = position.target;
        mCallback.onCameraChange(position.target);
        if(MainMapFragment.routePlanStatus) {
            return;
        }
        // Any camera move outside route mode discards the drawn route and the big marker.
        if (polyline != null) {
            polyline.removeFromMap();
        }
        if (bigMarker != null) {
            bigMarker.hideInfoWindow();
            bigMarker.remove();
        }

        if(middleMarker != null) {
            // The middle marker is placed by screen pixels at the center, so it stays visually
            // fixed while dragging. If projection fails, the position is set by coordinates.
            mProjection = aMap.getProjection();
            pointScreen = mProjection.toScreenLocation(centerLocation);
            if(pointScreen != null) {
                middleMarker.setPositionByPixels(pointScreen.x, pointScreen.y);
            }else {
                middleMarker.setPosition(centerLocation);
            }
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // When movement stops, the marker is pinned to the real coordinate, except while a route
        // is shown.
        if(middleMarker!=null&&!MainMapFragment.routePlanStatus){
            middleMarker.setPosition(position.target);
        }
        LogUtil.d("1jmjm"+position.target.latitude+"--"+position.target.longitude);
        float distanceCompare = 0;
        // Distance from the previous settled point. It stays 0 on the first settle.
        if(cameraChangeFinishlatitude!=0&&cameraChangeFinishlongitude!=0){
            distanceCompare = AMapUtils.calculateLineDistance(new LatLng(cameraChangeFinishlatitude, cameraChangeFinishlongitude), position.target);
        }
        cameraChangeFinishlatitude = position.target.latitude;
        cameraChangeFinishlongitude = position.target.longitude;
        // Because && binds before ||, a pending search result always triggers geocoding, even in
        // route mode. Otherwise geocoding runs on the first settle (0) or after moving more than
        // 1000 m, so a 400 m pan does not trigger it and a 1500 m pan does.
        if(!MainMapFragment.routePlanStatus && (distanceCompare==0||distanceCompare>1000)||MainMapFragment.isSerchStationResult){
            getAddress(new LatLonPoint(cameraChangeFinishlatitude,cameraChangeFinishlongitude));
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // Code 1000 counts as success. A result with an empty city is not reported.
        if (rCode == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getCity())) {
                mCallback.onRegeocodeSearched(regeocodeResult.getRegeocodeAddress().getCity(), regeocodeResult.getRegeocodeAddress().getAdCode());
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Any map tap resets the zoom to 15 without moving the center.
        aMap.animateCamera(CameraUpdateFactory.zoomTo(15));
        mCallback.onMapClick();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = LayoutInflater.from(mContext).inflate(R.layout.custom_info_window, null);
        LinearLayout mINfoWindowDistance= infoWindow.findViewById(R.id.infowindow_distance_llyt);
        LinearLayout mINfoWindowAddress= infoWindow.findViewById(R.id.infowindow_address_llyt);
        if(mINfoWindowDistance!=null){
            TextView distanceTV = infoWindow.findViewById(R.id.infowindow_tittle_distance);
            TextView timeTV = infoWindow.findViewById(R.id.infowindow_tittle_time);
            if(Math.round(distance/ 100.0) / 10.0 < 1) {
                distanceTV.setText((int)distance+ mContext.getString(R.string.m));
            } else {
                distanceTV.setText(Math.round(distance/100.0) / 10.0 + mContext.getString(R.string.kilometer));
            }
            timeTV.setVisibility(View.VISIBLE);
            // The duration is formatted with DateTimeUtil after a fixed text prefix.
            timeTV.setText("骑行" + DateTimeUtil.secondToTimeString((int) duration,0));
            mINfoWindowDistance.setVisibility(View.VISIBLE);
        }
        if(mINfoWindowAddress!=null){
            // The address row is always hidden. Only the distance and time row is shown.
            mINfoWindowAddress.setVisibility(View.GONE);
        }
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null leaves layout to getInfoWindow, which always returns a view.
        return null;
    }

    private void infoWindowAddressShow() {
        getInfoWindow(middleMarker);
    }

    private void infoWindowDistanceShow(Marker bigMarker) {
        getInfoWindow(bigMarker);
    }

    /**
     * 规划从中间标记点（或当前位置）前往该点的路线
     *
     * @param lat
     * @param lon
     */
    public void navigateRide(final double lat, final double lon) {
        if (currentLocation != null) {
            // The caller is told planning began. onWalkRouteSearched normally sends the matching
            // end callback.
            mCallback.onWalkRouteSearchedStart();
            LatLonPoint startPoint;
            if(middleMarker!= null && middleMarker.getPosition() != null){
                startPoint  = new LatLonPoint(middleMarker.getPosition().latitude, middleMarker.getPosition().longitude);
                middleMarker.setPosition(middleMarker.getPosition());
            }else{
                startPoint  = new LatLonPoint(currentLocation.latitude, currentLocation.longitude);
                if(middleMarker!= null) {
                    middleMarker.setPosition(currentLocation);
                }
            }
            final LatLonPoint endPoint = new LatLonPoint(lat, lon);
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(new RouteSearch.FromAndTo(
                    startPoint, endPoint));
            routeSearch.calculateWalkRouteAsyn(query);
        }
    }

    @Override
    public void animateCamera(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    @Override
    public void animateCameraToPhoneLoc() {
        // Does nothing until a phone location is known.
        if(currentLocation != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
        }
    }

    @Override
    public void clearBigMarker() {
        // Only hides and removes it; the hidden endMarker is restored separately by showEndMarker.
        if (bigMarker != null) {
            bigMarker.hideInfoWindow();
            bigMarker.remove();
        }
    }

    @Override
    public void clearPolyline() {
        if (polyline != null) {
            polyline.removeFromMap();
        }
    }

    @Override
    public void setSearchEvent(boolean isSearch, SearchCityEntry searchEventData) {
        isFromSearchEvent = isSearch;
        mSearchEventData = searchEventData;
    }

    /**
     * batteryType 2 picks the alternate text color and icon. Station callers pass the station's
     * type here. A count of 0 or less, or statusType -1, shows the empty bitmap with the count
     * hidden.
     */
    public View getMarkerCountView(final int count,int statusType,int batteryType) {
        View customView = View.inflate(mContext,R.layout.layout_marker, null);
        ImageView mMarkerIV = (ImageView) customView.findViewById(R.id.marker_img);
        TextView mMarkerTV =  customView.findViewById(R.id.battery_valid);
        mMarkerTV.setTextColor(mContext.getResources().getColor(batteryType == 2 ? R.color.color_0a89fe : R.color.color_08cf62));
        if (count <=0||statusType==-1) {
            mMarkerTV.setVisibility(View.INVISIBLE);
            mMarkerIV.setImageBitmap(station_ordered_icon_empty);
        } else {
            mMarkerIV.setImageResource(batteryType == 2 ? R.mipmap.sirius_station_in_map_icon_nomal : R.mipmap.station_in_map_icon_nomal);
            mMarkerTV.setText(String.valueOf(count));
            mMarkerTV.setVisibility(View.VISIBLE);
        }
        return customView;
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {

    }

    /**
     * Read by initPhoneAndMidMarkers, reFreshMidMarker and onMarkerClick. setMarkerType changes it
     * without rebuilding the middle marker.
     */
    private int mMarkerType = HD_MARKER;

    @Override
    public void setMarkerType(int markerType) {
        mMarkerType = markerType;
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {
        LogUtil.d("onWalkRouteSearched " + rCode);
        int errorText = 0;
        if (rCode == 1000) {
            // The previous route is removed first so only one route is ever drawn.
            if (polyline != null) {
                polyline.removeFromMap();
            }
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    MainMapFragment.routePlanStatus = true;
                    mWalkRouteResult = walkRouteResult;
                    WalkPath walkPath = mWalkRouteResult.getPaths().get(0);
                    polyline = new WalkRouteOverlay(mContext, aMap, walkPath,
                            mWalkRouteResult.getStartPos(),
                            mWalkRouteResult.getTargetPos());
                    polyline.addToMap();
                    polyline.zoomToSpan();
                    // The stored duration is the path duration divided by 5. This value is what
                    // the info window shows.
                    duration = walkPath.getDuration()/5;
                    distance = walkPath.getDistance();
                    // A previous big marker is dropped, and the station it covered is shown again.
                    if (bigMarker != null) {
                        bigMarker.hideInfoWindow();
                        bigMarker.remove();
                        if(endMarker != null) {
                            endMarker.setVisible(true);
                        }
                    }
                    Marker marker;
                    // A pending service-outlet selection takes priority and is used once.
                    // Otherwise the selected battery station's marker is looked up.
                    if(selectServiceStationInfo != null) {
                        marker = markers.get(selectServiceStationInfo.getId());
                        selectServiceStationInfo = null;
                    } else {
                        marker = markers.get(selectStationInfo.getpID());
                    }
                    if (marker == null) {
                        // The station's marker is gone (the list was reloaded): the route stays
                        // drawn without the big marker, and the planning dialog is closed.
                        mCallback.onWalkRouteSearchedEnd(errorText);
                        return;
                    }
                    // With no selected station and a non-outlet marker, this returns without the
                    // end callback.
                    if (selectStationInfo == null && !(marker.getObject() instanceof FindStationListBean)) {
                        return;
                    }
                    endMarker = marker;
                    if (endMarker != null) {
                        // The normal marker is hidden while the enlarged copy covers it.
                        endMarker.setVisible(false);
                    }

                    if (endMarker.getObject() instanceof FindStationListBean) {
                        bigMarker = drawMark(new LatLng(((FindStationListBean) endMarker.getObject()).getLatitude(), ((FindStationListBean) endMarker.getObject()).getLongitude()), R.mipmap.ic_service_outlets_marker);
                    } else {
                        // Empty or zero-count stations get the no-battery big icon. Otherwise
                        // station type 2 picks its own big icon.
                        if (selectStationInfo != null && (selectStationInfo.getUseValid() == 0 || isBattionStationEmpty(mBatteryType,selectStationInfo))) {
                            bigMarker = drawMark(new LatLng(selectStationInfo.getLatitude(), selectStationInfo.getLongitude()), R.mipmap.no_battery_station_bg_marker);
                        } else {
                            bigMarker = drawMark(new LatLng(selectStationInfo.getLatitude(), selectStationInfo.getLongitude()),
                                    selectStationInfo.getStationType() == 2 ? R.mipmap.sirius_marker_battery_big : R.mipmap.marker_battery_big);
                        }
                    }
                    // The big marker carries the station object, so clicking it reports like the
                    // original marker.
                    bigMarker.setObject(endMarker.getObject());
                    bigMarker.setToTop();

                    // The distance and duration fields must already be set above, because
                    // showInfoWindow builds the window from them.
                    infoWindowDistanceShow(bigMarker);
                    bigMarker.showInfoWindow();
                    errorText = 0;
                } else {
                    errorText = R.string.toast_path_planning_failure;
                    MainMapFragment.routePlanStatus = false;
                }

            } else {
                errorText = R.string.toast_path_planning_failure;
                MainMapFragment.routePlanStatus = false;
            }
        } else {
            // Codes other than 1000 report a planning failure.
            errorText = R.string.toast_path_planning_failure;
        }
        // The error string is 0 on success. The caller uses it after planning ends.
        mCallback.onWalkRouteSearchedEnd(errorText);
    }

    public void showEndMarker() {
        // Undoes the hiding done in onWalkRouteSearched once the route is dismissed.
        if(endMarker != null) {
            endMarker.setVisible(true);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
