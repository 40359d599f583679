/*
 * Runs a map screen that shows short-rental vehicle pickup points as count markers on an AMap map,
 * with a bottom sheet listing the vehicles at the tapped point. Location fixes arrive in
 * onLocationChanged, which stores them here and in MyApplication and recenters the camera on the
 * first fix. When the camera settles, nearby points are reloaded through the presenter, whose
 * callbacks redraw the markers and fill the list. Tapping a marker sets deliveryPoint and
 * showPopMarker, starts a walking-route search whose distance feeds the info window, and requests
 * that point's vehicle list. These callbacks share the selection, the marker map and the
 * bottom-sheet state. Order-detail callbacks open the riding, car-return or payment screens, and
 * the map view's lifecycle is forwarded, with pausing delayed by 500 ms.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentShortRentCarBinding;
import com.weldalix.batterystation.android.databinding.ViewShortRentCarPopBinding;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.ShortRentCarContract;
import com.weldalix.batterystation.android.rentcar.entity.MapShortRentResp;
import com.weldalix.batterystation.android.rentcar.entity.OpenRidingMapViewEvent;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarRefreashEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.presente.ShortRentCarPresente;
import com.weldalix.batterystation.android.rentcar.weight.ShowGradientBillingDialog;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.MapUtils;
import com.weldalix.batterystation.android.util.MyLocationListener;
import com.weldalix.batterystation.android.util.PackageManagerUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortRentCarFrament extends MVPSupportFragment<ShortRentCarContract.View, ShortRentCarPresente>
                  implements ShortRentCarContract.View, LocationSource, AMapLocationListener, AMap.InfoWindowAdapter {
  /**
   * Page size for the vehicle-list request, which refreshData always sends as page 1.
   */
  private static final int pageSize = 10;
  private static final String REQ_USING_DATA = "reqUsingData";
  private FragmentShortRentCarBinding binding;
  /**
   * Only the first successful fix recenters the camera and shows the center marker; later fixes
   * just move the position marker.
   */
  private boolean isFirstLocation = true;

  private TextureMapView mAMapView;
  private AMap aMap;
  private SingleDataBindingNoPUseAdapter mAdapter;

  private MyLocationListener myLocationListener;
  /**
   * Created on the first fix, moved on later fixes, and made non-clickable so taps never reach the
   * marker click handler as a point.
   */
  private Marker curPositionMarker;
  private LatLng currentLocation;
  /**
   * Currently selected point marker; cleared by a map tap, a hidden sheet (unless countIsZero), a
   * failed route search or a fresh set of point markers.
   */
  Marker showPopMarker;
  /**
   * Id of the selected point, sent with the vehicle-list request and the "more" list screen;
   * makeDefault resets it to null.
   */
  private String deliveryPoint;

  /**
   * Links each drawn marker to its point data so the click listener can look it up; all entries
   * are removed from the map and cleared before a redraw.
   */
  private Map<Marker, MapShortRentResp> markers = new HashMap<>();
  private ShowGradientBillingDialog showGradientBillingDialog;
  private RouteSearch routeSearch;
  /**
   * Walking distance in meters of the first path from the latest route search, read by
   * getInfoWindow for whichever marker shows its window.
   */
  private float distance;

  /**
   * -1 means no fix has arrived yet; the marker click listener only plans a route once both values
   * are set.
   */
  private double mLatitude = -1;
  private double mLongitude = -1;
  /**
   * Target of the last settled camera move, used as the center for nearby-point requests; stays -1
   * until the first onCameraChangeFinish.
   */
  private double cameraChangeFinishlatitude = -1;
  private double cameraChangeFinishlongitude = -1;
  private BottomSheetDialog mNavidialog;
  private LatLng centerLocation;

  private BottomSheetBehavior bottomSheetBehavior;

  /**
   * When non-null on becoming visible, onSupportVisible opens the riding screen for this order;
   * opening it resets the field to null.
   */
  private String openRidingViewByOrderId;

  /**
   * Set by ShortRentCarRefreashEvent and consumed once in onSupportVisible to re-request the
   * in-use order detail.
   */
  private boolean needRefresh;
  private String shortRentOrderId;
  /**
   * Pending delayed map pause from onPause; disposed in onResume and onDestroy so it cannot pause
   * a map that is showing again.
   */
  private Disposable onMapPauseDisposable;
  private int maxItemNum = 5;
  /**
   * True after tapping a point with zero vehicles, which keeps the sheet-hidden callback from
   * dropping the selection and its info window.
   */
  boolean countIsZero;

  /**
   * Sets no argument bundle, so initUIViews treats this instance as wanting the in-use order
   * detail.
   */
  public static ShortRentCarFrament getInstance() {
    return new ShortRentCarFrament();
  }

  public static ShortRentCarFrament getInstance(String shortRentOrderId) {
    ShortRentCarFrament fragment = new ShortRentCarFrament();
    Bundle bundle = new Bundle();
    bundle.putString("shortRentOrderId", shortRentOrderId);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Passing false suppresses the order-detail request that initUIViews otherwise sends on start.
   */
  public static ShortRentCarFrament getInstanceReqUsingData(boolean reqUsingData) {
    ShortRentCarFrament fragment = new ShortRentCarFrament();
    Bundle bundle = new Bundle();
    bundle.putBoolean(REQ_USING_DATA, reqUsingData);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected ShortRentCarPresente createPresenter() {
    return new ShortRentCarPresente();
  }

  @Override
  public int getContentLayout() {
    return R.layout.fragment_short_rent_car;
  }

  @Override
  protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding is kept because every other view access goes through it, so this must run before
    // initUIViews.
    binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
    return binding.getRoot();
  }

  @Override
  protected ViewStub getNoNetViewStub() {
    return null;
  }

  @Override
  protected ViewStub getNoDataViewStub() {
    return null;
  }

  /**
   * Shows at most the first five results in reversed order. For example, with 7 results, entries
   * 0..4 become 4,3,2,1,0 and a "more" item is inserted at position 0, giving 6 rows. subList is a
   * view, so reversing it also reorders those entries in the passed list.
   */
  @Override
  public void getShortRentCarListSuccess(List<ShortRentCarResp> shortRentCarRespList) {
    showSuccessView();
    List<ShortRentCarResp> showList;
    if (shortRentCarRespList.size() > 5) {
      showList = shortRentCarRespList.subList(0, 5);
    } else {
      showList = shortRentCarRespList;
    }

    Collections.reverse(showList);
    mAdapter.setNewData(showList);
    if (shortRentCarRespList.size() > maxItemNum) {
      ShortRentCarResp shortRentCarResp = new ShortRentCarResp();
      shortRentCarResp.setViewType(1);
      // A viewType 1 item uses the look-more layout; tapping it opens the full list for
      // deliveryPoint.
      mAdapter.addData(0, shortRentCarResp);
    }
    //默认收起底部弹框
    makeStateCollapsed();
    //滚动至列表最底部
    binding.shortRentRv.scrollToPosition(mAdapter.getData().size() - 1);
  }

  @Override
  public void getShortRentCarListEmpty() {
    // Hiding the sheet also fires the sheet callback, which clears the list again and may drop the
    // selected marker.
    clearAdapterData();
    if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
  }

  /**
   * Replaces every point marker. Old markers are removed from the map before the map entry is
   * cleared, so none stay drawn without a lookup entry.
   */
  @Override
  public void getMapShortRentSuccess(List<MapShortRentResp> rsp) {
    //清空之前的点
    if (markers.size() > 0) {
      for (Map.Entry<Marker, MapShortRentResp> entry : markers.entrySet()) {
        Marker key = entry.getKey();
        key.remove();
      }
      markers.clear();
    }
    for (MapShortRentResp mapShortRentResp : rsp) {
      LatLng location = new LatLng(mapShortRentResp.getLatitude(), mapShortRentResp.getLongitude());
      // drawMarkerMethods already records the marker in markers; points with a null id produce no
      // marker.
      Marker marker = drawMarkerMethods(mapShortRentResp, location, false, "0");
    }
    showPopMarker = null;
    //隐藏底部弹框
    if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
      bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
  }

  @Override
  public void getOpenRidingView(ShortRentUsingDetailResp shortRentUsingDetailResp) {
    openRidingViewByOrderId(shortRentUsingDetailResp.getOrderId());
  }

  private void openRidingViewByOrderId(String orderId) {
    // FLAG_ACTIVITY_SINGLE_TOP reuses the target activity if it is already on top instead of
    // stacking another copy.
    Intent intents = RentCarMainActivity.getRidingFIntents(_mActivity, orderId, RidingFramgent.FROM_SHORT_RENT_CAR_MAIN);
    intents.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(intents);
    openRidingViewByOrderId = null;
  }

  @Override
  public void openCarBackingView(ShortRentUsingDetailResp shortRentUsingDetailResp) {
    Intent intent = RentCarMainActivity.getIntents(_mActivity, RentCarMainActivity.CAR_BACKING_RENT_CAR, shortRentUsingDetailResp.getOrderId());
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(intent);
  }

  @Override
  public void openPaymentView(ShortRentUsingDetailResp shortRentUsingDetailResp) {
    Intent intent = RentCarMainActivity.getIntents(_mActivity, RentCarMainActivity.PAY_ORDER_RENT_CAR, shortRentUsingDetailResp);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    startActivity(intent);
  }

  /**
   * getArguments() may be null here, because the no-argument getInstance sets no bundle. By default
   * the in-use order detail is requested unless the caller explicitly passed false.
   */
  @Override
  public void initUIViews() {
    shortRentOrderId = getArguments() != null ? getArguments().getString("shortRentOrderId", null) : null;
    // The sheet behavior must exist before initAMap, because the map and marker click listeners it
    // installs read bottomSheetBehavior; initRv then creates mAdapter before any detail request is
    // sent.
    intiBottomSheetBehavior();
    initAMap();
    initRv();

    if (getArguments() == null || getArguments().getBoolean(REQ_USING_DATA, true)) {
      mPresenter.getShortRentOrderDetail(null);
    }
    binding.shortRentCarBtn.setOnClickListener(this::onClicks);
    binding.shortRentCarLocation.setOnClickListener(this::onClicks);
    binding.shortRentCarFresh.setOnClickListener(this::onClicks);
  }

  /**
   * Guards against a null adapter because the hidden-state callback from intiBottomSheetBehavior
   * can run before initRv has created mAdapter.
   */
  private void clearAdapterData() {
    if (mAdapter != null && mAdapter.getData() != null) {
      mAdapter.getData().clear();
      mAdapter.notifyDataSetChanged();
    }
  }

  private void initAMap() {
    mAMapView = binding.shortRentMap;
    // Passing null gives the map view no saved state; the aMap null check keeps map setup to one
    // run per fragment instance.
    mAMapView.onCreate(null);
    if (aMap == null) {
      aMap = mAMapView.getMap();
      setUpMap();
      MapUtils.setMapCustomStyleFile(_mActivity, aMap);
    }
  }

  private void initOnMapClick() {
    // A tap on empty map clears the selection, recenters on the user at zoom 15 if a marker was
    // selected, resets deliveryPoint and hides the sheet.
    aMap.setOnMapClickListener(latLng -> {
      if (showPopMarker != null) {
        showPopMarker.hideInfoWindow();
        showPopMarker = null;
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15f));
      }
      makeDefault();
      if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
      }
    });
  }


  private void initOnMarkerClick() {
    // Looks up the tapped point, updates the selection and sheet state, then plans a route and
    // loads the list. Returning true in every branch consumes the click, so the map's default
    // marker handling does not run.
    aMap.setOnMarkerClickListener(marker -> {
      MapShortRentResp mapShortRentResp = markers.get(marker);

      // A point with zero vehicles hides the sheet, and the countIsZero flag then keeps the
      // selection alive through the hide callback.
      if (mapShortRentResp != null && mapShortRentResp.getCount() == 0) {
        //标记数量为0
        countIsZero = true;
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
          bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
      } else {
        countIsZero = false;
      }

      // With a previous selection, the sheet is collapsed for a point that has vehicles. A tap on
      // the same point (titles hold point ids) ends here; otherwise the old marker is shown again
      // and deliveryPoint is reset.
      if (showPopMarker != null) {
        if (mapShortRentResp.getCount() > 0
            && bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
          makeStateCollapsed();
        }
        if (showPopMarker.getTitle().equals(marker.getTitle())) {
          return true;
        }
        showPopMarker.setVisible(true);
        makeDefault();
      }

      if (mapShortRentResp == null) {
        return true;
      }
      // deliveryPoint must be set before refreshData at the end, because the list request reads
      // it.
      deliveryPoint = mapShortRentResp.getId();
      showPopMarker = marker;
      binding.shortRentAddressTv.setText(mapShortRentResp.getAddress());
      // Navigation starts at the app-wide last fix and passes latitudes first, matching navi's
      // parameter order.
      binding.shortRentAddressLl.setOnClickListener(v -> {
        navi(MyApplication.mLatitude, mapShortRentResp.getLatitude(), MyApplication.mLongitude, mapShortRentResp.getLongitude());
      });

      // The route starts from mLatitude/mLongitude. Before the first fix these are still -1, so
      // only the point is shown then.
      if (mLatitude != -1 && mLongitude != -1) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(mLatitude, mLongitude),
                      new LatLonPoint(mapShortRentResp.getLatitude(), mapShortRentResp.getLongitude()));

        RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo);
        // The result arrives asynchronously in onWalkRouteSearched, which stores the distance and
        // shows the info window.
        routeSearch.calculateWalkRouteAsyn(query);
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(new LatLng(mapShortRentResp.getLatitude(), mapShortRentResp.getLongitude()));
        builder.include(new LatLng(mLatitude, mLongitude));
        // The bounds hold both the user and the point; the margins are left 50, right 150, top 100
        // and bottom 280 dp, leaving the most room at the bottom.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), DensityUtil.dp2px(50), DensityUtil.dp2px(150), DensityUtil.dp2px(100), DensityUtil.dp2px(280)));
      } else {
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mapShortRentResp.getLatitude(), mapShortRentResp.getLongitude()), 15f));
        // Not kept as selected, so a tap once the fix has come asks for the route.
        showPopMarker = null;
      }
      // The vehicle list is requested whether or not a route could be planned.
      refreshData();
      return true;
    });
  }

  private void initRouteSearch() {
    routeSearch = new RouteSearch(getContext());
    // Only walking routes are searched, so the bus, drive and ride callbacks stay empty.
    routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
      @Override
      public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

      }

      @Override
      public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {

      }

      @Override
      public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        //1000 表示查询成功
        if (errorCode == 1000) {
          if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
            if (walkRouteResult.getPaths().size() > 0) {
              // The first path's length in meters becomes the shared distance; showInfoWindow
              // makes the map ask this adapter for the window view, which reads it.
              WalkPath walkPath = walkRouteResult.getPaths().get(0);
              distance = walkPath.getDistance();
              if (showPopMarker != null) {
                getInfoWindow(showPopMarker);
                showPopMarker.showInfoWindow();
              }
            } else {
              // On any failure a snackbar is shown and the selection is dropped, so tapping the
              // same marker again retries the search.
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

  private void initRv() {
    // reverseLayout true lays out position 0 at the opposite end from normal horizontal order,
    // which getShortRentCarListSuccess relies on when it reverses the list.
    binding.shortRentRv.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, true));

    // Rows use two view types: 0 for a vehicle row and 1 for the look-more row.
    mAdapter = new SingleDataBindingNoPUseAdapter<ShortRentCarResp>() {
      @Override
      public void setMultiTypeDelegate() {
        super.setMultiTypeDelegate();
        setMultiTypeDelegate(new MultiTypeDelegate<ShortRentCarResp>() {
          @Override
          protected int getItemType(ShortRentCarResp shortRentCarResp) {
            return shortRentCarResp.getViewType();
          }
        });
        getMultiTypeDelegate().registerItemType(0, R.layout.item_short_rent_car_view)
                      .registerItemType(1, R.layout.item_short_rent_car_look_more_view);
      }

      @Override
      public void convert(BaseViewHolder holder, ShortRentCarResp item, ViewDataBinding binding) {
        super.convert(holder, item, binding);
        // Look-more rows have no labels or billing button, so the rest of the binding is skipped.
        if (item.getViewType() != 0)
          return;

        holder.addOnClickListener(R.id.lookMoreBilling);
        // Nested label adapter; the label equal to the item's first label gets the color_f17e49
        // text on color_FFF6EA, and the others get color_62768f on color_F0F4F8.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_long_rent_car_ecommend_tv) {
          @Override
          public void convert(BaseViewHolder helper, String itemLab, ViewDataBinding binding) {
            super.convert(helper, itemLab, binding);
            if (item.getLabels().size() > 0) {
              if (item.getLabels().get(0).equals(itemLab)) {
                helper.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_f17e49));
                helper.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_FFF6EA));
              } else {
                helper.setTextColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_62768f));
                helper.setBackgroundColor(R.id.long_rent_car_type, getResources().getColor(R.color.color_F0F4F8));
              }
            }
          }
        };
        if (item.getLabels() != null)
          adapter.addData(item.getLabels());
        //标签列表的布局管理器与适配器
        binding.setVariable(256, new GridLayoutManager(getContext(), 3));
        binding.setVariable(11, adapter);

        // An ACTION_UP on the electricity view is forwarded as a row click; returning false lets
        // the view still handle the touch itself.
        holder.getView(R.id.short_rent_car_electricity).setOnTouchListener((v, event) -> {
          if (event.getAction() == MotionEvent.ACTION_UP) {
            holder.itemView.performClick();
          }
          return false;
        });
      }
    };
    binding.shortRentRv.setAdapter(mAdapter);
    // Only the look-more row reacts to a row click; vehicle rows do nothing here.
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      ShortRentCarResp shortRentCarResp = (ShortRentCarResp) adapter.getData().get(position);
      if (shortRentCarResp != null && shortRentCarResp.getViewType() == 1) {
        startActivity(RentCarMainActivity.getIntentShortCarList(getActivity(), deliveryPoint));
      }
    });

    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      if (view.getId() == R.id.lookMoreBilling) {
        ShortRentCarResp data = (ShortRentCarResp) adapter.getData().get(position);
        // The billing button opens the tiered-pricing dialog for that row's rental types.
        showGradientBillingDialog(data.getRentalTypeDetailVOS());
      }
    });
  }

  private void intiBottomSheetBehavior() {
    bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
    // The sheet starts hidden. The callback shows the floating refresh, locate and scan buttons
    // only while it is hidden.
    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
          binding.shortRentCarBtn.setVisibility(View.VISIBLE);
          binding.shortRentCarFresh.setVisibility(View.VISIBLE);
          binding.shortRentCarLocation.setVisibility(View.VISIBLE);
          // Hiding the sheet drops the selected marker unless it is a zero-vehicle point, whose
          // info window should stay.
          if (showPopMarker != null && !countIsZero) {
            showPopMarker.hideInfoWindow();
            showPopMarker = null;
          }
          clearAdapterData();
        } else {
          binding.shortRentCarBtn.setVisibility(View.INVISIBLE);
          binding.shortRentCarFresh.setVisibility(View.INVISIBLE);
          binding.shortRentCarLocation.setVisibility(View.INVISIBLE);
        }

        //折叠时将滚动区域滚回顶部
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
          if (binding.shortRentSv != null && binding.shortRentSv.getScaleX() != 0f) {
            binding.shortRentSv.scrollTo(0, 0);
          }
        }
      }

      @Override
      public void onSlide(@NonNull View bottomSheet, float slideOffset) {

      }
    });
  }

  private void makeStateCollapsed() {
    // The collapse runs 400 ms later on the UI thread, posted through the root view, and applies
    // even if the state changed in between.
    binding.getRoot().postDelayed(() -> bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED), 400L);
  }

  /**
   * The refresh and locate buttons first request fine and coarse location permission and pass an
   * invoker for the granted case; the scan button starts the QR capture activity for a short
   * rental.
   */
  public void onClicks(View v) {
    switch (v.getId()) {
      case R.id.short_rent_car_fresh:
        //刷新
        ContextExtKt.showRequestPermissions(requireContext(),
                        new String[] { "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" },
                        "获取车辆位置，需要定位相关权限", "定位", new ShortRentCarFirstActionInvoker(this)
        );
        break;
      case R.id.short_rent_car_location:
        //定位
        ContextExtKt.showRequestPermissions(requireContext(),
                        new String[] { "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" },
                        "获取车辆位置，需要定位相关权限", "定位", new ShortRentCarSecondActionInvoker(this)
        );
        break;
      case R.id.short_rent_car_btn:
        IntentIntegrator.forSupportFragment(this).setOrientationLocked(false)
                      .addExtra("type", RentCarQRCodeActivity.QR_TYPE_RENT_SHORT_CAR)
                      .addExtra("setResultInThis", Boolean.TRUE).setCaptureActivity(RentCarQRCodeActivity.class)
                      .initiateScan();
      default:
        break;
    }
  }

  /**
   * Reloads nearby points around the last settled camera center rather than the user's fix, and
   * re-requests the in-use order detail. If the camera has never settled, both coordinates are
   * still -1.
   */
  private Unit refreshMapAndDetail() {
    //刷新按钮动画
    Animation freshAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_ro_refresh);
    binding.shortRentCarFresh.startAnimation(freshAnim);

    //刷新附近点和底部弹框
    mPresenter.getMapShortRent(cameraChangeFinishlongitude, cameraChangeFinishlatitude);
    mPresenter.getShortRentOrderDetail(null);
    return null;
  }

  /**
   * Does nothing until a first fix has set currentLocation.
   */
  private Unit animateToCurrentLocation() {
    if (aMap != null && currentLocation != null) {
      aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15f));
    }
    return null;
  }

  /**
   * Each call builds a new dialog. The Gaode app receives only the destination, while the Baidu
   * app receives both ends. The sheet container's background is made transparent so the dialog
   * layout's own shape shows.
   */
  public void navi(double fromLat, double toLat, double fromLon, double toLon) {
    if (mNavidialog != null)
      mNavidialog = null;
    mNavidialog = new BottomSheetDialog(_mActivity);
    View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_navi, null, false);
    LinearLayout gaoMapLlyt = contentView.findViewById(R.id.gao_map_llyt);
    LinearLayout baiduMapLlyt = contentView.findViewById(R.id.baidu_map_llyt);

    gaoMapLlyt.setOnClickListener(v -> {
      PackageManagerUtil.startGaodeApp(_mActivity, toLat, toLon);
      mNavidialog.dismiss();
    });
    baiduMapLlyt.setOnClickListener(v -> {
      PackageManagerUtil.startBaiduApp(_mActivity, fromLat, fromLon, toLat, toLon);
      mNavidialog.dismiss();
    });
    contentView.findViewById(R.id.img_close).setOnClickListener(v -> {
      mNavidialog.dismiss();
    });

    mNavidialog.setContentView(contentView);
    mNavidialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

    mNavidialog.show();
  }

  public void makeDefault() {
    deliveryPoint = null;
  }

  private void setUpMap() {
    // Making this fragment the location source makes the map call activate, which starts the
    // location client.
    aMap.setLocationSource(this); //设置定位源
    aMap.getUiSettings().setMyLocationButtonEnabled(false);
    //设置定位蓝点的类型
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    myLocationStyle.myLocationType(4);
    myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，单位为毫秒。
    aMap.setMyLocationStyle(myLocationStyle);
    aMap.setMyLocationEnabled(true);// 开启定位图层
    aMap.getUiSettings().setZoomControlsEnabled(false);
    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15f));
    aMap.setInfoWindowAdapter(this);
    // While the camera moves, the fixed center marker is shown. When it settles, the distance from
    // the previous settled center is measured. For example, a 1200 m pan reloads the points, while
    // an 800 m pan does not. Because the saved center is updated on every settle, small pans never
    // add up, and the first settle measures 0 m.
    aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
      @Override
      public void onCameraChange(CameraPosition cameraPosition) {
        centerLocation = cameraPosition.target;
        initCenterMarker(centerLocation);
      }

      @Override
      public void onCameraChangeFinish(CameraPosition cameraPosition) {
        float intervalDistance = 0;
        if (cameraChangeFinishlatitude != -1 && cameraChangeFinishlongitude != -1) {
          intervalDistance = AMapUtils.calculateLineDistance(new LatLng(cameraChangeFinishlatitude, cameraChangeFinishlongitude), cameraPosition.target);
        }

        //保存地图位置
        cameraChangeFinishlatitude = cameraPosition.target.latitude;
        cameraChangeFinishlongitude = cameraPosition.target.longitude;

        if (intervalDistance > 1000) {
          //没有选中的点，并且底部弹框处于隐藏状态
          if (showPopMarker == null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            //刷新附近的点
            mPresenter.getMapShortRent(cameraChangeFinishlongitude, cameraChangeFinishlatitude);
          }
        }
      }
    });
    initRouteSearch();
    initOnMarkerClick();
    initOnMapClick();
  }

  /**
   * The point's vehicle count becomes the marker's text. A marker is only added and recorded when
   * the data and its id are non-null, otherwise null is returned. The title holds the id so the
   * click listener can spot repeat taps.
   */
  private Marker drawMarkerMethods(MapShortRentResp mapShortRentResp, LatLng location, boolean b, String s) {
    Marker marker = null;
    View marker_view = View.inflate(getContext(), R.layout.view_short_rent_car_marker_view, null);
    TextView markerNum = marker_view.findViewById(R.id.short_rent_marker_num);
    if (mapShortRentResp != null) {
      markerNum.setText(String.valueOf(mapShortRentResp.getCount()));
    }
    if (mapShortRentResp != null && mapShortRentResp.getId() != null) {
      marker = drawMark(location, marker_view);
      markers.put(marker, mapShortRentResp);
      marker.setTitle(mapShortRentResp.getId());
    }
    return marker;
  }

  private Marker drawMark(LatLng latLngs, View view) {
    MarkerOptions option = new MarkerOptions();
    option.position(latLngs);
    // Anchoring at bottom center puts the pin's tip on the point.
    option.anchor(0.5f, 1f);
    option.icon(BitmapDescriptorFactory.fromView(view));
    return aMap.addMarker(option);
  }

  @Override
  protected void refreshData() {
    super.refreshData();
    mPresenter.getShortRentCarList(deliveryPoint, 1, pageSize);
  }

  /**
   * Formats the shared distance. 850 m gives round(8.5)=9, so 0.9 km < 1, shown as "850m". 1234 m
   * gives round(12.34)=12, shown as "1.2km". 950 m gives round(9.5)=10, shown as "1.0km".
   */
  @Override
  public View getInfoWindow(Marker marker) {
    ViewShortRentCarPopBinding binding = DataBindingUtil
                                                 .inflate(LayoutInflater.from(_mActivity), R.layout.view_short_rent_car_pop, null, false);
    StringBuffer distanceString = new StringBuffer();
    distanceString.append("距您");
    //米
    double moerDistance = distance;
    //千米
    double kiloDistance = Math.round(moerDistance / 100) / 10.0;

    if (kiloDistance < 1) {
      distanceString.append((int) moerDistance + "m");
    } else {
      distanceString.append(kiloDistance + "km");
    }
    binding.setData(distanceString.toString());
    return binding.getRoot();
  }

  /**
   * Returns null because getInfoWindow already supplies the whole window view.
   */
  @Override
  public View getInfoContents(Marker marker) {
    return null;
  }

  /**
   * The map's listener argument is not kept; fixes reach onLocationChanged because this fragment
   * is registered as the location client's listener.
   */
  @Override
  public void activate(LocationSource.OnLocationChangedListener listener) {
    initLocationClient();
  }

  @Override
  public void deactivate() {
    if (myLocationListener != null) {
      myLocationListener.onStop();
      myLocationListener.onDestroy();
    }
  }

  /**
   * Only fixes with error code 0 are used. A null address keeps the previously stored app-wide
   * address.
   */
  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {
    if (aMapLocation != null) {
      if (aMapLocation.getErrorCode() == 0) {
        MyApplication.mLatitude = aMapLocation.getLatitude();
        MyApplication.mLongitude = aMapLocation.getLongitude();
        MyApplication.mAddress = aMapLocation.getAddress() == null ? MyApplication.mAddress : aMapLocation.getAddress();

        mLatitude = aMapLocation.getLatitude();
        mLongitude = aMapLocation.getLongitude();

        currentLocation = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        if (curPositionMarker == null) {
          MarkerOptions options = new MarkerOptions();
          options.anchor(0.5f, 0.5f)
                    .position(new LatLng(currentLocation.latitude, currentLocation.longitude));
          options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.map_position_circle)));
          curPositionMarker = aMap.addMarker(options);
          curPositionMarker.setClickable(false);
        } else {
          curPositionMarker.setPosition(currentLocation);
        }
        if (isFirstLocation) {
          isFirstLocation = false;
          initCenterMarker(currentLocation);
          aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15f));
        }
      }
    }
  }

  /**
   * The argument is not read; the method only makes the fixed center marker visible once.
   */
  public void initCenterMarker(LatLng currentLocation) {
    if (binding.shortRentCenterMarker.getVisibility() != View.VISIBLE) {
      binding.shortRentCenterMarker.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Reuses and restarts an existing client, or builds one with a 5000 ms option. The client is
   * added as a lifecycle observer on every call.
   */
  public void initLocationClient() {

    Lifecycle lifecycle = getLifecycle();
    MyLocationListener mLocationListener;
    if (myLocationListener != null) {
      mLocationListener = myLocationListener.onStart();
    } else {
      mLocationListener = MyLocationListener.getInstance().setLocationOption(MyLocationListener
                                                                                     .getLocationClientOption(5 * 1000))
                                  .setLocationListener(this)
                                  .onStart();
      myLocationListener = mLocationListener;
    }
    //绑定到当前生命周期
    lifecycle.addObserver(mLocationListener);
  }

  /**
   * The billing dialog is created once and reused, with its data replaced before each show.
   */
  private void showGradientBillingDialog(List<RentalTypeBean> priceDesc) {
    if (showGradientBillingDialog == null) {
      showGradientBillingDialog = new ShowGradientBillingDialog(getContext());
    }
    showGradientBillingDialog.setDataList(priceDesc);
    showGradientBillingDialog.showPopupWindow();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (mAMapView != null) {
      mAMapView.onSaveInstanceState(outState);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Cancels a pause still pending from onPause, so a quick pause and resume never leaves the map
    // paused.
    if (onMapPauseDisposable != null && !onMapPauseDisposable.isDisposed()) {
      onMapPauseDisposable.dispose();
    }
    if (mAMapView != null) {
      mAMapView.setVisibility(View.VISIBLE);
      mAMapView.onResume();
    }
  }

  @Override
  protected boolean isBindEventBusHere() {
    return true;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void openRidingMapViewEvent(OpenRidingMapViewEvent event) {
    // Starts the riding map only if none is in the stack, replacing this fragment through
    // startWithPop.
    if (findFragment(ShortRentRidingMapFragment.class) == null) {
      startWithPop(ShortRentRidingMapFragment.getInstance(event.resp));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShortRentCarRefreashEvent(ShortRentCarRefreashEvent event) {
    needRefresh = event.refresh;
  }

  @Override
  public void onPause() {
    super.onPause();
    // The map's own pause is deferred 500 ms on the UI scheduler; onResume and onDestroy can
    // cancel it.
    onMapPauseDisposable = Observable.timer(500, TimeUnit.MILLISECONDS).compose(ServiceGenerator.uiScheduler()).subscribe(aLong -> {
      if (mAMapView != null) {
        mAMapView.onPause();
      }
      Logger.i("map  onPause rent mAMapView");
    });

    if (binding.shortRentCarFresh != null) {
      binding.shortRentCarFresh.clearAnimation();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (onMapPauseDisposable != null && !onMapPauseDisposable.isDisposed()) {
      onMapPauseDisposable.dispose();
    }
    if (mAMapView != null) {
      mAMapView.onDestroy();
    }
  }

  @Override
  public void onSupportVisible() {
    super.onSupportVisible();
    // When there are no markers and the camera has settled once, the nearby points are reloaded
    // around the saved center.
    if (markers.size() <= 0) {
      if (cameraChangeFinishlongitude != -1 && cameraChangeFinishlatitude != -1) {
        mPresenter.getMapShortRent(cameraChangeFinishlongitude, cameraChangeFinishlatitude);
      }
    }

    Logger.i("可见 map  onSupportVisible rent mAMapView" + needRefresh);
    // The refresh flag is reset before the request so one event yields only one detail request.
    if (needRefresh) {
      needRefresh = false;
      mPresenter.getShortRentOrderDetail(null);
    }

    if (openRidingViewByOrderId != null)
      openRidingViewByOrderId(openRidingViewByOrderId);
  }

  /**
   * 定位到当前位置
   */
  public Unit moveToCurrentLocation() {
    animateToCurrentLocation();
    return null;
  }

  /**
   * 刷新地图和底部列表
   */
  public Unit refreshMapAndList() {
    refreshMapAndDetail();
    return null;
  }
}
