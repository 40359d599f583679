/*
 * Shows a list of service outlets on an AMap map and a detail panel for whichever outlet is
 * selected. The outlets arrive as a parcelable list under the "data" extra. initUIView binds the
 * views and calls initAMap, which sets up the map, location and listeners before initData draws
 * one small marker per outlet. A selection is tracked by three fields that must change together:
 * selectMarker is the hidden small marker, bigMarker is the large marker drawn over it, and
 * mFindStationListBean is the outlet shown in the panel. Marker clicks select an outlet, and map
 * clicks clear the selection.
 */
package com.weldalix.batterystation.android.mycar;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.FindStationListBean;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.MapUtils;
import com.weldalix.batterystation.android.util.PackageManagerUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class ServiceOutletsMapActivity extends BaseActivity implements AMapLocationListener {
    private AMap aMap;
    private LatLng currentLocation;
    private AMapLocationClient mLocationClient;
    private MapView mAMapView;
    private boolean isFirstLocation = true;
    private Marker curPositionMarker;//当前位置marker
    private Marker bigMarker, selectMarker;
    /**
     * Keyed by the small marker of each outlet; bigMarker is never put here, so looking it up
     * would return null.
     */
    private Map<Marker, FindStationListBean> markers = new HashMap<>();
    ConstraintLayout service_outlets_info;
    TextView service_outlets_sales_new_car;
    TextView service_outlets_refitted_car;
    TextView service_outlets_maintenance_car;
    TextView service_outlets_distance;
    TextView service_outlets_address;
    TextView service_outlets_name;
    TextView service_outlets_time;
    LinearLayout service_outlets_open_other_map;
    private BottomSheetDialog mNavidialog;
    private FindStationListBean mFindStationListBean;
    private ImageView service_outlets_img;
    private ConstraintLayout service_outlets_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_outlets_map);
    }

    @Override
    public void initUIView() {
        service_outlets_info = findViewById(R.id.service_outlets_info);
        service_outlets_sales_new_car = findViewById(R.id.service_outlets_sales_new_car);
        service_outlets_refitted_car = findViewById(R.id.service_outlets_refitted_car);
        service_outlets_maintenance_car = findViewById(R.id.service_outlets_maintenance_car);
        service_outlets_distance = findViewById(R.id.service_outlets_distance);
        service_outlets_address = findViewById(R.id.service_outlets_address);
        service_outlets_name = findViewById(R.id.service_outlets_name);
        service_outlets_time = findViewById(R.id.service_outlets_time);
        service_outlets_img = findViewById(R.id.service_outlets_img);
        service_outlets_open_other_map = findViewById(R.id.service_outlets_open_other_map);
        service_outlets_type = findViewById(R.id.service_outlets_type);
        findViewById(R.id.service_outlets_phone_llyt).setOnClickListener(this::onClicks);
        findViewById(R.id.service_outlets_back).setOnClickListener(this::onClicks);

        // The panel stays hidden until an outlet is selected; initData shows it at once when the
        // list holds exactly one outlet.
        service_outlets_info.setVisibility(View.INVISIBLE);
        initAMap();
    }

    /**
     * The "data" key must match the one read in initData; cls lets the caller choose which
     * activity receives the list.
     */
    public static Intent getIntents(Context context, Class<?> cls, ArrayList<FindStationListBean> list) {
        Intent intent = new Intent(context, cls);
        intent.putParcelableArrayListExtra("data", list);
        return intent;
    }

    private void initAMap() {
        mAMapView = findViewById(R.id.service_outlets_map);
        // The MapView must get onCreate before getMap is called; the matching onResume, onPause
        // and onDestroy are forwarded in the lifecycle methods below.
        mAMapView.onCreate(null);//创建地图
        // Guards against setting up the map and its listeners twice if this runs again on the same
        // instance.
        if (aMap == null) {
            aMap = mAMapView.getMap();
            setUpMap();
            //加载客制化样式
            MapUtils.setMapCustomStyleFile(this, aMap);
        }
        // Runs after setUpMap, so the zoom of 15 is already set when a single outlet is centred,
        // and the listeners exist before markers are added.
        initData();
    }

    /**
     * One outlet: it is selected straight away, with its large marker shown and the small one
     * hidden, and the camera centres on it. Several outlets: all get small markers and the camera
     * fits their bounds with a 50 dp margin. An empty list adds nothing and leaves the info panel
     * hidden.
     */
    private void initData() {
        List<FindStationListBean> list = getIntent().getParcelableArrayListExtra("data");
        if (list != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < list.size(); i++) {
                FindStationListBean findStationListBean = list.get(i);
                LatLng latLng = new LatLng(findStationListBean.getLatitude(), findStationListBean.getLongitude());
                builder.include(latLng);
                Marker marker;
                // With a single outlet the selection state is built exactly as onMarkerClick would
                // build it, so a map click can restore the small marker and clear the large one
                // the same way.
                if (list.size() == 1) {
                    initServiceOutletsInfo(findStationListBean);
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng));
                    bigMarker = drawMark(latLng, R.mipmap.ic_service_outlets_marker);
                    // The large marker gets the same title (the outlet id) as the small one,
                    // because onMarkerClick compares titles to detect a click on the current
                    // selection.
                    bigMarker.setTitle(findStationListBean.getId());
                    marker = drawMark(latLng, R.mipmap.ic_service_outlets_marker_un);
                    marker.setVisible(false);
                    marker.setTitle(findStationListBean.getId());
                    selectMarker = marker;
                } else {
                    marker = drawMark(latLng, R.mipmap.ic_service_outlets_marker_un);
                    marker.setTitle(findStationListBean.getId());
                }
                // Only the small marker is stored, so a later click on any small marker can find
                // its outlet.
                markers.put(marker, findStationListBean);
            }
            if (list.size() > 1) {
                // The bounds take every outlet plus a 50 dp inset, so no marker sits flush against
                // the map edge.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), DensityUtil.dp2px(this, 50)));
            } else if (list.size() == 1) {
                service_outlets_info.setVisibility(View.VISIBLE);
            }
        } else {
            service_outlets_info.setVisibility(View.INVISIBLE);
        }
    }

    private void initServiceOutletsInfo(FindStationListBean findStationListBean) {
        // Also reached with null when a clicked marker is not in the map, for example the location
        // marker; the panel then keeps its previous contents.
        if (findStationListBean == null) {
            return;
        }
        mFindStationListBean = findStationListBean;
        service_outlets_name.setText(findStationListBean.getName());
        // The raw distance is divided by 1000 before display; see numToEndTwo.
        service_outlets_distance.setText("距您" + numToEndTwo(findStationListBean.getDistance()) + "km");
        service_outlets_address.setText(findStationListBean.getAddress());
        // The listener is replaced on every selection so it always captures the shown outlet; it
        // does nothing until onLocationChanged has recorded a fix.
        service_outlets_open_other_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentLocation != null) {
                    // Arguments follow navi's order: start latitude, destination latitude, start
                    // longitude, destination longitude.
                    navi(currentLocation.latitude, findStationListBean.getLatitude(),
                            currentLocation.longitude, findStationListBean.getLongitude());
                }
            }
        });

        // Type 0 shows the service-scope labels; any other type shows opening hours instead.
        if (findStationListBean.getClickType() == 0) {
            // Scope codes 0, 1 and 2 each control one label; a null scope hides all three.
            service_outlets_sales_new_car.setVisibility(findStationListBean.getServiceScope() != null && findStationListBean.getServiceScope().contains(0) ? View.VISIBLE : View.GONE);
            service_outlets_refitted_car.setVisibility(findStationListBean.getServiceScope() != null && findStationListBean.getServiceScope().contains(1) ? View.VISIBLE : View.GONE);
            service_outlets_maintenance_car.setVisibility(findStationListBean.getServiceScope() != null && findStationListBean.getServiceScope().contains(2) ? View.VISIBLE : View.GONE);
            service_outlets_time.setVisibility(View.GONE);

            // Makes the first visible label plain and the later ones bullet-prefixed. Example: a
            // scope of [1, 2] hides the first label, gives the upgrade label plain text and
            // prefixes the repair label with a bullet. A scope of [2] leaves only the repair
            // label, in plain text.
            if (findStationListBean.getServiceScope() != null && !findStationListBean.getServiceScope().contains(0)) {
                if (!findStationListBean.getServiceScope().contains(1)) {
                    service_outlets_maintenance_car.setText("车辆维修");
                } else {
                    service_outlets_refitted_car.setText("车辆升级");
                    service_outlets_maintenance_car.setText(" •  车辆维修");
                }
            } else {
                service_outlets_refitted_car.setText(" •  车辆升级");
                service_outlets_maintenance_car.setText(" •  车辆维修");
            }

            // The image is hidden only when a non-null scope contains none of 0, 1 or 2; a null
            // scope still shows it.
            if (findStationListBean.getServiceScope() != null && !(findStationListBean.getServiceScope().contains(0) || findStationListBean.getServiceScope().contains(1) || findStationListBean.getServiceScope().contains(2))) {
                service_outlets_img.setVisibility(View.GONE);
            } else {
                service_outlets_img.setVisibility(View.VISIBLE);
            }
        } else {
            // Both times must be non-empty; they are parsed with Long.valueOf, so a non-numeric
            // value throws NumberFormatException.
            if (!TextUtils.isEmpty(findStationListBean.getServiceStartTime()) && !TextUtils.isEmpty(findStationListBean.getServiceEndTime())) {
                service_outlets_time.setText("营业时间：" + DateTimeUtil.getMTime(Long.valueOf(findStationListBean.getServiceStartTime())) + "-" + DateTimeUtil.getMTime(Long.valueOf(findStationListBean.getServiceEndTime())));
                service_outlets_time.setVisibility(View.VISIBLE);
            } else {
                service_outlets_time.setVisibility(View.GONE);
            }

            service_outlets_img.setVisibility(View.GONE);
            service_outlets_sales_new_car.setVisibility(View.GONE);
            service_outlets_refitted_car.setVisibility(View.GONE);
            service_outlets_maintenance_car.setVisibility(View.GONE);

        }
        service_outlets_info.setVisibility(View.VISIBLE);
    }

    /**
     * Divides by 1000 and keeps exactly two decimals, for example "2500" gives "2.50". Empty or
     * null input gives "0.00", and a non-numeric string throws NumberFormatException.
     */
    public String numToEndTwo(String listLat) {
        if (TextUtils.isEmpty(listLat))
            return "0.00";
        DecimalFormat nf = new DecimalFormat("#####0.00");
        return nf.format(Double.valueOf(listLat) / 1000);
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.service_outlets_back:
                finish();
                break;
            case R.id.service_outlets_phone_llyt:
                // The phone number comes from the current selection, so after a map click clears
                // it this branch shows the snackbar.
                if (mFindStationListBean != null && !TextUtils.isEmpty(mFindStationListBean.getContactsPhone())) {
                    checkAndCall(mFindStationListBean.getContactsPhone());
                } else {
                    showSnackbar("未获取到商家电话号码");
                }
                break;
        }
    }

    private Marker drawMark(LatLng latLng, int resources) {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        // Anchors the icon's bottom-centre on the coordinate, so the pin's tip marks the outlet.
        options.anchor(0.5f, 1f);
        options.icon(BitmapDescriptorFactory.fromBitmap(getBitmap(resources)));
        return aMap.addMarker(options);
    }

    private Marker drawMark(LatLng latLng, Bitmap bitmap) {
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.anchor(0.5f, 1f);
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        return aMap.addMarker(options);
    }

    /**
     * Renders any Drawable into an ARGB_8888 bitmap at its intrinsic size. The resource must have
     * a positive intrinsic width and height, or createBitmap throws.
     */
    private Bitmap getBitmap(int resources) {
        Drawable drawable = ContextCompat.getDrawable(this, resources);
        Canvas canvas = new Canvas();

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);

        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private void setUpMap() {
        setLocationSource();
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//隐藏回到当前定位点按钮
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The type value and interval are passed straight to the SDK's location style; the client
        // started in setLocationSource uses its own 5000 ms interval.
        myLocationStyle.myLocationType(4);//设置定位样式
        myLocationStyle.interval(2000); //设置定位间隔,单位毫秒
        aMap.setMyLocationStyle(myLocationStyle);//设置定位样式,是否显示定位小蓝点
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点
        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏地图默认缩放按钮
        // moveCamera applies the zoom immediately, without animation.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        // Only runs if a fix was already recorded before the map was set up.
        if (currentLocation != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15));
        }

        setOnMarkerClickListener();
        setOnMapClickListener();
    }

    private void setOnMapClickListener() {
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Restores the small marker that the large one covered, then drops both references
                // so the next marker click starts with no selection.
                if (selectMarker != null) {
                    selectMarker.setVisible(true);
                    selectMarker = null;
                }
                if (bigMarker != null) {
                    bigMarker.remove();
                    bigMarker = null;
                }
                mFindStationListBean = null;
                service_outlets_info.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void setOnMarkerClickListener() {
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // A click on the large marker matches its own title and is ignored, so the current
                // selection stays as it is.
                if (bigMarker != null) {
                    if (marker.getTitle().equals(bigMarker.getTitle())) {
                        return true;
                    }
                }
                // Un-hides the previous small marker and removes the previous large marker before
                // the new selection replaces both references.
                if (selectMarker != null) {
                    selectMarker.setVisible(true);
                }
                if (bigMarker != null) {
                    bigMarker.remove();
                }
                selectMarker = marker;
                selectMarker.setVisible(false);
                bigMarker = drawMark(marker.getPosition(), R.mipmap.ic_service_outlets_marker);
                bigMarker.setTitle(marker.getTitle());
                FindStationListBean findStationListBean = markers.get(marker);
                initServiceOutletsInfo(findStationListBean);
                // Returning true marks the click as handled by this listener.
                return true;
            }
        });
    }

    private void setLocationSource() {
        aMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
                // The client is created and started only when none exists yet.
                if (mLocationClient == null) {
                    mLocationClient = new AMapLocationClient(ServiceOutletsMapActivity.this);
                    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                    mLocationClient.setLocationListener(ServiceOutletsMapActivity.this);
                    //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                    mLocationOption.setInterval(5000);
                    //设置定位参数
                    mLocationOption.setNeedAddress(true);
                    mLocationClient.setLocationOption(mLocationOption);
                    //启动定位
                    mLocationClient.startLocation();
                }
            }

            @Override
            public void deactivate() {
                // Stops and destroys the client, but the field keeps its reference.
                if (mLocationClient != null) {
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                }
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // An error code of 0 marks a successful fix; other results are ignored and the last
            // known location stays in use.
            if (amapLocation.getErrorCode() == 0) {//定位成功回调信息，设置相关消息
                currentLocation = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                // The position marker is created on the first fix and only moved after that; it is
                // made unclickable so it never reaches onMarkerClick.
                if (curPositionMarker == null) {
                    curPositionMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 1f)
                            .position(new LatLng(currentLocation.latitude, currentLocation.longitude))
                            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                                    .decodeResource(getResources(), R.mipmap.map_position_circle))));
                    curPositionMarker.setClickable(false);
                } else {
                    curPositionMarker.setPosition(currentLocation);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        if (mAMapView != null) {
            if (aMap != null) {
                // Removes every marker and overlay before the MapView itself is destroyed.
                aMap.clear();
            }
            mAMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Paired with onStop, which stops updates while the activity is not visible; the existing
        // client is reused.
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAMapView != null) {
            mAMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAMapView != null) {
            mAMapView.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    public void checkAndCall(String phone) {
        // Asks for the CALL_PHONE permission with a rationale text and hands the phone number to a
        // MapActivityInvoker built on this activity.
        ContextExtKt.showRequestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, "拨打电话，需要申请拨打电话等权限", "拨打电话", new MapActivityInvoker(this, phone));
    }

    /**
     * Returns null as its Unit value; the result carries no data.
     */
    public Unit callStationPhone(String phone) {
        callPhoneWithoutCheck(phone);
        return null;
    }

    private Unit callPhoneWithoutCheck(String phone) {
        Common.callPhoneNoCheck(phone, ServiceOutletsMapActivity.this);
        return null;
    }

    /**
     * 跳转到百度/高德MAP
     */
    public void navi(double sLatitude, double dLatitude, double sLongitude, double dLongitude) {//起点纬度 终点纬度 起点经度 终点经度
        if (mNavidialog != null) {
            mNavidialog = null;
        }

        // A new dialog is built on every call; the old reference is only replaced, not dismissed.
        mNavidialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_navi, null, false);

        LinearLayout gaodeLayout = view.findViewById(R.id.gao_map_llyt);
        LinearLayout baiduLayout = view.findViewById(R.id.baidu_map_llyt);

        gaodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first option passes only the destination; the second also passes the start
                // point. Both close the sheet after launching.
                PackageManagerUtil.startGaodeApp(ServiceOutletsMapActivity.this, dLatitude, dLongitude);
                mNavidialog.dismiss();
            }
        });
        baiduLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PackageManagerUtil.startBaiduApp(ServiceOutletsMapActivity.this, sLatitude, sLongitude, dLatitude, dLongitude);
                mNavidialog.dismiss();
            }
        });

        View imgClose = view.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNavidialog.dismiss();
            }
        });

        // getWindow is read after setContentView. Making the library's bottom-sheet container
        // transparent lets the inflated layout's own background show.
        mNavidialog.setContentView(view);
        mNavidialog.getWindow().findViewById(R.id.design_bottom_sheet).
                setBackgroundResource(android.R.color.transparent);
        mNavidialog.show();
    }
}
