/*
 * Shows a map with the user's own position and one remote vehicle, chosen by the sid passed in the
 * intent, plus buttons that send remote alarm, wake and power cut or restore requests over HTTP.
 * The map is set up when the views are initialised, and registering as location source makes the
 * map call activate, which starts the location client. The first location fix centres the camera
 * and starts a timer that polls the car list every 3 seconds. The matching car's location string
 * goes through mHandle to the main thread, which places or moves the car marker and starts a
 * reverse geocode. The geocode result also comes back through mHandle, sets mAddress and opens the
 * info window, whose tap opens the navigation dialog. Camera animations that pass this activity as
 * callback end in onFinish, which shifts the view so the target sits 72 dp above centre.
 */
package com.weldalix.batterystation.android.mycar;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.http.carhttp.CarHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.MapUtils;
import com.weldalix.batterystation.android.util.PackageManagerUtil;
import com.weldalix.batterystation.android.view.CountDownTimerButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SeekRemoteActivity extends BaseActivity implements View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener,
        LocationSource, AMap.InfoWindowAdapter, AMapLocationListener, AMap.OnCameraChangeListener,  AMap.CancelableCallback{

    /**
     * Message codes for mHandle: car location from the poll, alarm button re-enable, and reverse
     * geocode result.
     */
    private final int CAR_DATA_TAG = 112;
    private final int CAR_ALARM_TAG = 113;
    private final int CAR_ADDRESS_TAG = 114;



    private MapView mAMapView;
    private AMap aMap;
    private String mAddress;
    private TextView carAddressTv;
    private LinearLayout btnBottomUpDown;
    private TextView no_car_address_msg_tv;
    private GeocodeSearch geocoderSearch;
    private BottomSheetBehavior<View> behavior;
    private View bottomSheet;
    private AMapLocationClient mLocationClient;
    /**
     * Stays 0 until the first successful location fix, which triggers the one-time centring and
     * the start of polling.
     */
    private int isFirstLocation;
    private String sid;
    private BottomSheetDialog mNavidialog;
    /**
     * Chooses the point onFinish offsets: 0 is the user's position, 1 is the car's position.
     */
    private int type;
    /**
     * Set when the sheet collapses, so the expand handler undoes the camera shift only once per
     * collapse.
     */
    private boolean isClose;
    private Marker carMarker;
    private LatLng currentLocation;
    /**
     * 0 means the car has power (button offers to cut it), 1 means power is cut (button offers to
     * restore it).
     */
    private int outage_status;
    /**
     * Last non-zero car position; a "0,0" report leaves it at the previous value.
     */
    private LatLonPoint latLonPoint;
    private Timer timer;
    /**
     * True until the car is first located, so the camera jumps to the car only once.
     */
    private boolean locationed;
    private Marker curPositionMarker;
    private TextView outage_tv;
    private CountDownTimerButton speed_up_btn;
    private Button alarm_btn;
    private Button outage_btn;


    /**
     * Sends status 1 to cut power or 0 to restore it; outage_status and the labels change only on
     * success, so a failed request leaves the screen showing the old state.
     */
    private void httpRemoteOutageRequest(int status){
        Map<String, Object> map = new HashMap<>();
        map.put("token", mPreferences.getToken());
        map.put("sID", sid);
        map.put("status", status);
        SubscriberOnNextListener<Object> outageListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object t) {
                if (status == 0){
                    outage_status = 0;
                    Toast.makeText(SeekRemoteActivity.this, "车辆恢复供电设置成功", Toast.LENGTH_SHORT).show();
                }else if (status == 1){
                    outage_status = 1;
                    Toast.makeText(SeekRemoteActivity.this, "车辆远程断电设置成功", Toast.LENGTH_SHORT).show();
                }
                // Same status-to-label mapping as used when the views are first set up.
                if (outage_status == 0){
                    outage_btn.setText("断电");
                    outage_tv.setText("车辆远程断电");
                }else {
                    outage_btn.setText("供电");
                    outage_tv.setText("车辆恢复供电");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (status == 0){
                    Toast.makeText(SeekRemoteActivity.this, "车辆恢复供电设置失败", Toast.LENGTH_SHORT).show();
                }else if (status == 1){
                    Toast.makeText(SeekRemoteActivity.this, "车辆远程断电设置失败", Toast.LENGTH_SHORT).show();
                }
            }
        };
        // The listener above receives the outcome through the ProgressSubscriber wrapping it.
        CarHttpMethods.getInstance().getcarDischarges(new ProgressSubscriber<>(outageListener, SeekRemoteActivity.this), map);
    }


    /**
     * The alarm button is disabled by onClick before this call; it is re-enabled right away on
     * error, or 1000 ms after success through a delayed CAR_ALARM_TAG message.
     */
    private void httpRemoteRlarmRequest(){
        Map<String, Object> map = new HashMap<>();
        map.put("token", mPreferences.getToken());
        map.put("sID", sid);

        SubscriberOnNextListener<Object> alarmListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object t) {
                Toast.makeText(SeekRemoteActivity.this,"车辆远程报警设置成功", Toast.LENGTH_SHORT).show();
                mHandle.sendEmptyMessageDelayed(CAR_ALARM_TAG, 1000);
            }

            @Override
            public void onError(Throwable e) {
                alarm_btn.setEnabled(true);
                Toast.makeText(SeekRemoteActivity.this,"车辆远程报警设置失败", Toast.LENGTH_SHORT).show();
            }
        };
        CarHttpMethods.getInstance().getremoteAlarm(new ProgressSubscriber<>(alarmListener, SeekRemoteActivity.this), map);
    }

    /**
     * On success starts speed_up_btn's timer; on failure only a toast is shown.
     */
    private void httpRemoteSpeedUpRequest(){
        Map<String, Object> map = new HashMap<>();
        map.put("token", mPreferences.getToken());
        map.put("sID", sid);

        SubscriberOnNextListener<Object> speedUpListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object t) {
                speed_up_btn.startTimer();
                Toast.makeText(SeekRemoteActivity.this,"车辆唤醒设置成功", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(SeekRemoteActivity.this,"车辆唤醒设置失败", Toast.LENGTH_SHORT).show();
            }
        };
        CarHttpMethods.getInstance().getsafeAwaken(new ProgressSubscriber<>(speedUpListener, SeekRemoteActivity.this), map);
    }

    /**
     * onCreate(null) gives the MapView no saved state; the null check on aMap makes the listener
     * and style setup run only once.
     */
    private void initAMap() {
        mAMapView = findViewById(R.id.car_romote_map);
        mAMapView.onCreate(null);
        if (aMap == null) {
            aMap = mAMapView.getMap();
            setUpMap();
            MapUtils.setMapCustomStyleFile(this, aMap);
        }
    }

    /**
     * Polls immediately (delay 0) and then every 3000 ms on the Timer's background thread; a tick
     * is skipped when there is no network or no token. A new Timer is made only when the field is
     * null, which onPause ensures after cancelling.
     */
    private void initData() {
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isNetworkAvaliable() && mPreferences.getToken() != null) {
                    httpcarList(mPreferences.getToken());
                }
            }
        }, 0, 3000);
    }



    /**
     * Registers this activity as location source, info window adapter and camera listener, and
     * creates the geocoder whose results arrive in onRegeocodeSearched.
     */
    private void setUpMap() {

        //设置地图定位资源
        aMap.setLocationSource(this);
        //地图信息窗口管理器
        aMap.setInfoWindowAdapter(this);
        //隐藏地图自带的定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏地图自身的放大缩小按钮
        aMap.setOnCameraChangeListener(this);
        //地理编码
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * Invoked by the map once its location layer is enabled; creates and starts the client only
     * once, asking for a fix every 2000 ms that arrives in onLocationChanged. The passed listener
     * is not kept, so the user's position is drawn by curPositionMarker rather than the map's own
     * layer.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        if (mLocationClient == null) {
            //初始化定位
            mLocationClient = new AMapLocationClient(this);
            //初始化定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mLocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(2000);
            mLocationOption.setNeedAddress(true);
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
        }
    }

    /**
     * Stops updates and releases the location client.
     */
    @Override
    public void deactivate() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }


    /**
     * 响应逆地理编码
     */
    public void getCarAddress(LatLonPoint latLonPoint) {
        //通过逆地理编码类拿到获取到的地址
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        // Asks for the address within 200 metres of the point in the AMAP coordinate system; the
        // call returns at once and the answer comes to onRegeocodeSearched.
        geocoderSearch.getFromLocationAsyn(query);

    }


    /**
     * Only a successful, non-empty result is forwarded, as a CAR_ADDRESS_TAG message so the UI is
     * updated on mHandle's thread; failures are dropped and mAddress keeps its previous value.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == 1000) { //1000 表示搜索结果正常返回
            if (result != null && result.getRegeocodeAddress() != null) {
                Message message = mHandle.obtainMessage(CAR_ADDRESS_TAG);
                message.obj = result.getRegeocodeAddress();
                mHandle.sendMessage(message);
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    /**
     * Inflates a new view on every call; before the first geocode mAddress is null and the
     * concatenation shows the text "null". Tapping the window opens the navigation dialog.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = LayoutInflater.from(this).inflate(R.layout.infowindow_remote_car, null);
        carAddressTv = infoWindow.findViewById(R.id.infowindow_remote_car_address); //设置填充视图组件
        carAddressTv.setText(mAddress + "");
        infoWindow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navi();
            }
        });
        return infoWindow; //返回自定义视图
    }

    /**
     * The full custom view comes from getInfoWindow, so no contents view is supplied.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Requires aMap and btnBottomUpDown to be set already, as both are used here.
     */
    public void initMapBottomSheet() {
        CoordinatorLayout coordinatorLayout = findViewById(R.id.map_coordinator);
        bottomSheet = coordinatorLayout.findViewById(R.id.map_bottom_sheet);
        // Consumes every touch on the sheet so it does not fall through to the map below.
        bottomSheet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        behavior = BottomSheetBehavior.from(bottomSheet);
        // Not hideable, so the sheet only rests collapsed or expanded.
        behavior.setHideable(false);

        btnBottomUpDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // Collapsing shows the handle bar, scrolls the map by -72 dp and zooms to 15; expanding
        // after a collapse hides the bar, scrolls +72 dp and zooms to 14.5, so the two shifts
        // cancel out. isClose is false at start, so the initial expansion below causes no shift.
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState==BottomSheetBehavior.STATE_COLLAPSED){
                    isClose = true;
                    btnBottomUpDown.setVisibility(View.VISIBLE);
                    btnBottomUpDown.setClickable(true);
                    aMap.moveCamera(CameraUpdateFactory.scrollBy(0 , - DensityUtil.dp2px(SeekRemoteActivity.this,72)));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                }else {
                    btnBottomUpDown.setClickable(false);
                    if (newState == BottomSheetBehavior.STATE_EXPANDED && isClose){
                        isClose = false;
                        btnBottomUpDown.setVisibility(View.GONE);
                        aMap.moveCamera(CameraUpdateFactory.scrollBy(0 , DensityUtil.dp2px(SeekRemoteActivity.this,72)));
                        aMap.moveCamera(CameraUpdateFactory.zoomTo(14.5f));
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (btnBottomUpDown != null){
                    // slideOffset is 1 when expanded and 0 when collapsed, so the bar fades in as
                    // the sheet goes down, e.g. 0.25 gives alpha 0.75.
                    btnBottomUpDown.setAlpha(1 - slideOffset);
                }

            }
        });

        // The bar starts hidden and transparent to match the sheet starting expanded.
        btnBottomUpDown.setAlpha(0);
        btnBottomUpDown.setVisibility(View.GONE);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // A tap on the map collapses an expanded sheet and so triggers the camera shift above.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

            }
        });

    }

    @Override
    public void initUIView() {
        // Must come before initMapBottomSheet, which uses aMap.
        initAMap();
        ImageView nav_back = findViewById(R.id.nav_back); //返回按钮
        nav_back.setImageResource(R.mipmap.nav_back_icon_white);
        nav_back.setOnClickListener(this);
        TextView nav_title = findViewById(R.id.nav_title); //标题
        nav_title.setText("远程寻车");
        ImageView car_btn_my_location = findViewById(R.id.car_btn_my_location);//当前定位
        ImageView car_btn_location = findViewById(R.id.car_btn_location);
        car_btn_my_location.setOnClickListener(this);
        car_btn_location.setOnClickListener(this);

        no_car_address_msg_tv = findViewById(R.id.no_car_address_msg_tv);//获取不到车辆位置提示
        btnBottomUpDown = findViewById(R.id.include_remote_tittle);//底部工具栏

        outage_tv = findViewById(R.id.car_remote_outage_tv);//车辆远程供电
        speed_up_btn = findViewById(R.id.car_speed_up_btn);
        alarm_btn = findViewById(R.id.car_remote_alarm_btn);
        outage_btn = findViewById(R.id.car_remote_outage_btn);
        speed_up_btn.setOnClickListener(this);
        alarm_btn.setOnClickListener(this);
        outage_btn.setOnClickListener(this);
        // Labels start from the status passed in the intent.
        if (outage_status == 0){
            outage_btn.setText("断电");
            outage_tv.setText("车辆远程断电");
        }else {
            outage_btn.setText("供电");
            outage_tv.setText("车辆恢复供电");
        }

        initMapBottomSheet();
    }

    /**
     * 导航
     */
    public void navi() {
        //判断是否安装高德地图 或 百度地图
        if (!PackageManagerUtil.haveGaodeMap() && !PackageManagerUtil.haveBaiduMap()) {
            // Neither navigation app is installed, so no dialog is built.
            Toast.makeText(this, "请先安装高德地图或者百度地图", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new dialog is built on every call; the old reference is simply replaced.
        if (mNavidialog != null) {
            mNavidialog = null;
        }
        mNavidialog = new BottomSheetDialog(this);
        View popView = LayoutInflater.from(this).inflate(R.layout.dialog_navi, null, false);
        LinearLayout gaoLayout = popView.findViewById(R.id.gao_map_llyt);
        LinearLayout baiduLayout = popView.findViewById(R.id.baidu_map_llyt);


        // Each app option is shown only if that app is installed.
        if (PackageManagerUtil.haveGaodeMap()) {
            gaoLayout.setVisibility(View.VISIBLE);
        } else {
            gaoLayout.setVisibility(View.GONE);
        }

        if (PackageManagerUtil.haveBaiduMap()) {
            baiduLayout.setVisibility(View.VISIBLE);
        } else {
            baiduLayout.setVisibility(View.GONE);
        }

        //直接跳转第三方地图
        gaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startGaodeApp needs only the car position.
                if (latLonPoint != null) {
                    PackageManagerUtil.startGaodeApp(SeekRemoteActivity.this,
                            latLonPoint.getLatitude(), latLonPoint.getLongitude());
                } else {
                    Toast.makeText(SeekRemoteActivity.this, "未获取到车辆位置", Toast.LENGTH_SHORT).show();
                }
                // The dialog closes whether or not navigation was started.
                mNavidialog.dismiss();

            }
        });
        baiduLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startBaiduApp also needs the user's position as the starting point, so both
                // fixes must exist.
                if (latLonPoint != null && currentLocation != null) {
                    PackageManagerUtil.startBaiduApp(SeekRemoteActivity.this,
                            currentLocation.latitude, currentLocation.longitude,
                            latLonPoint.getLatitude(), latLonPoint.getLongitude());
                } else {
                    Toast.makeText(SeekRemoteActivity.this, "未获取到车辆位置", Toast.LENGTH_SHORT).show();
                }
                mNavidialog.dismiss();
            }
        });

        popView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavidialog.dismiss();
            }
        });
        // After setting content, the container view the library wraps around it gets a transparent
        // background so the layout's own shape shows.
        mNavidialog.setContentView(popView);
        mNavidialog.getWindow().
                findViewById(R.id.design_bottom_sheet).
                setBackgroundResource(android.R.color.transparent);
        mNavidialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_back:
                finish();
                break;
            // Works only after the first fix has created curPositionMarker. When the bar is hidden
            // the sheet is expanded, so the callback is passed and onFinish adds the 72 dp offset;
            // otherwise a plain zoom to 15 is used. type is set first so onFinish centres the
            // right point.
            case R.id.car_btn_my_location:
                if (curPositionMarker != null){
                    type = 0;
                    if (btnBottomUpDown.getVisibility() == View.GONE) {
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 14.5f),SeekRemoteActivity.this);
                    }else {
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
                    }
                }
                break;
            // carMarker is created only once latLonPoint is set, so latLonPoint is non-null in
            // this branch.
            case R.id.car_btn_location:
                if (carMarker != null){
                    type = 1;
                    if (btnBottomUpDown.getVisibility() == View.GONE){
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLonPoint.getLatitude(),
                                latLonPoint.getLongitude()), 14.5f), SeekRemoteActivity.this);
                    }else {
                        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLonPoint.getLatitude(),
                                latLonPoint.getLongitude()), 15));
                    }
                }else {
                    Toast.makeText(this, "暂时无法定位到车辆位置", Toast.LENGTH_SHORT).show();
                }
                break;
            // Disabling blocks repeat taps until the request's outcome re-enables the button.
            case R.id.car_remote_alarm_btn:
                v.setEnabled(false);
                httpRemoteRlarmRequest();
                break;

            // Sends the opposite of the current state: 0 sends 1 (cut), 1 sends 0 (restore).
            case R.id.car_remote_outage_btn:
                if (outage_status == 0){
                    httpRemoteOutageRequest(1);
                }else {
                    httpRemoteOutageRequest(0);
                }
                break;
            case R.id.car_speed_up_btn:
                httpRemoteSpeedUpRequest();
                break;
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the car id and starting power state from the intent, with 0 (power on) as default;
        // locationed starts true so the first car fix centres the camera.
        sid = getIntent().getStringExtra("addressactivity_sid");
        outage_status = getIntent().getIntExtra("car_remote_outage_status", 0);
        locationed = true;
        setContentView(R.layout.activity_seek_remote);
    }

    @Override
    protected void onDestroy() {
        // Destroys the car marker and clears the map before the MapView itself is destroyed.
        if (mAMapView != null){
            if (carMarker != null) {
                carMarker.destroy();
            }
            if (aMap != null){
                aMap.clear();
            }
            mAMapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Runs when an animation started with this callback ends. The target's screen point is moved
     * down by 72 dp and the map is centred on that lower point, which leaves the target 72 dp
     * above centre, above the expanded sheet. At density 3, 72 dp is 216 px: a target at (540,
     * 900) gives a new centre at (540, 1116).
     */
    @Override
    public void onFinish() {

        Point screenPostion = null;
        //设置中心点偏移
        if (type == 0){
            screenPostion = aMap.getProjection().toScreenLocation(currentLocation);
        }else {
            screenPostion = aMap.getProjection().toScreenLocation(new LatLng(latLonPoint.getLatitude(),
                    latLonPoint.getLongitude()));
        }
        int x = screenPostion.x;
        int y = screenPostion.y;
        int offsetY = DensityUtil.dp2px(SeekRemoteActivity.this, (float) 72);
        y = y + offsetY;
        Point point = new Point(x, y);
        LatLng latLng = aMap.getProjection().fromScreenLocation(point);
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.5f));
    }

    /**
     * An interrupted animation simply gets no offset.
     */
    @Override
    public void onCancel() {

    }

    /**
     * Error code 0 is the only case used; failed fixes are ignored. Every fix updates
     * currentLocation and moves the bottom-anchored marker.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            currentLocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            if (curPositionMarker == null){
                curPositionMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 1.0f)
                        .position(new LatLng(currentLocation.latitude, currentLocation.longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_position_circle))));
            }else {
                curPositionMarker.setPosition(currentLocation);
            }
            // On the first fix only, the camera centres on the user with type still 0, and car
            // polling starts, so the car is never fetched before the user has a fix.
            if (isFirstLocation == 0){
                isFirstLocation ++;
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(this.currentLocation, 14.5f), SeekRemoteActivity.this);
                initData();
            }
        }
    }

    /**
     * Runs on the timer thread; the first car whose sID matches sid has its location string posted
     * to mHandle, and the loop stops. An empty list, no match or an error leaves the map
     * unchanged.
     */
    private void httpcarList(String rt) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", rt);
        map.put("user_family", mPreferences.getUserFamilyStatus());
        SubscriberOnNextListener<List<CarListBean>> carListListener = new SubscriberOnNextListener<List<CarListBean>>() {
            @Override
            public void onNext(List<CarListBean> carListBeans) {
                if (carListBeans != null && carListBeans.size() > 0) {
                    for (int i = 0; i < carListBeans.size(); i++) {
                        CarListBean carListBean = carListBeans.get(i);
                        if (carListBean.getsID().equals(sid)){
                            Message message = mHandle.obtainMessage(CAR_DATA_TAG);
                            message.obj = carListBean.getLocation();
                            mHandle.sendMessage(message);
                            return;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        CarHttpMethods.getInstance().getMyCarList(new ProgressSubscriber<>(carListListener, this, null), map);
    }


    /**
     * Built during activity construction on the main thread, so all its messages are handled
     * there.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case CAR_DATA_TAG:
                    // The location is "lat,lng" split at the last comma, e.g. "31.2,121.5" gives
                    // latitude 31.2 and longitude 121.5. "0,0" means no fix: the hint is shown and
                    // latLonPoint keeps its previous value, so the marker stays at the last known
                    // place.
                    String location = String.valueOf(msg.obj);

                    if (!location.equals("0,0")){
                        double latitude = Double.parseDouble(location.substring(0, location.lastIndexOf(",")));
                        double longitude = Double.parseDouble(location.substring(location.lastIndexOf(",") + 1));
                        latLonPoint = new LatLonPoint(latitude, longitude);
                        if (no_car_address_msg_tv != null){
                            no_car_address_msg_tv.setVisibility(View.GONE);
                        }
                    }else {
                        if (no_car_address_msg_tv != null){
                            no_car_address_msg_tv.setVisibility(View.VISIBLE);
                        }
                    }
                    //判断获取车辆位置
                    if (latLonPoint != null) {
                        if (carMarker == null){
                            carMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 1.0f).
                                    position(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude())).
                                    icon(BitmapDescriptorFactory.fromBitmap(getBitmap(R.mipmap.car_icon_red))));

                        }else {
                            carMarker.setPosition(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                        }

                        // Runs on every poll, so the address is refreshed every 3 seconds.
                        if (carMarker != null && carMarker.getPosition() != null){
                            getCarAddress(new LatLonPoint(carMarker.getPosition().latitude,carMarker.getPosition().longitude));
                        }


                        // Only the first located car moves the camera, with type 1 so onFinish
                        // offsets the car.
                        if (locationed){
                            locationed = false;
                            type = 1;
                            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLonPoint.getLatitude(),
                                    latLonPoint.getLongitude()), 14.5f), SeekRemoteActivity.this);
                        }
                    }

                    break;
                case CAR_ALARM_TAG:
                    alarm_btn.setEnabled(true);
                    break;
                // The address is stored before the window is shown, since getInfoWindow reads
                // mAddress when it inflates.
                case CAR_ADDRESS_TAG:
                    RegeocodeAddress regeocodeAddress = (RegeocodeAddress) msg.obj;
                    mAddress = regeocodeAddress.getFormatAddress();
                    if (carMarker != null){
                        carMarker.showInfoWindow();
                    }
                    break;
            }
        }
    };

    /**
     * Draws the drawable onto a canvas at its intrinsic size into an ARGB_8888 bitmap, which works
     * for drawable types such as vectors that BitmapFactory cannot decode.
     */
    private Bitmap getBitmap(int resId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(this, resId);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Required by the listener interface; camera moves need no handling here.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs its lifecycle calls forwarded.
        if (mAMapView != null){
            mAMapView.onResume();
        }
        // Polling cancelled in onPause starts again once the first fix has been handled.
        if (isFirstLocation != 0 && timer == null) {
            initData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAMapView != null) {
            mAMapView.onPause();
        }
        // Cancels polling while the activity is paused; the field is cleared because a cancelled
        // Timer cannot schedule again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts location updates stopped in onStop.
        if (mLocationClient != null) {
            //启动定位
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止定位
        if (mLocationClient != null) {
            // Stops location updates while the activity is not visible; the client is kept so
            // onRestart can resume it.
            mLocationClient.stopLocation();
        }
    }

}
