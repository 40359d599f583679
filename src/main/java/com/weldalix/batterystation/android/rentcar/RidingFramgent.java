/*
 * Drives the screen for a scooter rental that is in progress. The presenter loads the order
 * detail, and its success callback binds the data and starts a one-second riding clock that
 * reloads the detail once a minute; it also chains the help and low-battery popups into a request
 * for the vehicle's MAC. getMacSuccess then starts a BLE scan and connection through
 * DeviceDataService, whose callbacks are posted to mHandler, which authenticates and parses
 * replies. Start, stop and open-cabin commands go over that link when it is connected and through
 * the presenter otherwise. Ending the ride checks location, sends the return request and meanwhile
 * pushes scanned iBeacons every 2 seconds until the presenter stops the scan; geofences raise an
 * over-range notice, and onDestroyView and onDestroy undo what initUIViews registered.
 */
package com.weldalix.batterystation.android.rentcar;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.DPoint;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.bluetooth.BLECommand;
import com.weldalix.batterystation.android.bluetooth.BLEScanner;
import com.weldalix.batterystation.android.bluetooth.BLGattAttributes;
import com.weldalix.batterystation.android.bluetooth.BluetoothUtils;
import com.weldalix.batterystation.android.bluetooth.DeviceDataService;
import com.weldalix.batterystation.android.bluetooth.DeviceInterface;
import com.weldalix.batterystation.android.bluetooth.IBeaconClass;
import com.weldalix.batterystation.android.util.NumberBytes;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.databinding.FragmentRidingBinding;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.RidingContract;
import com.weldalix.batterystation.android.rentcar.entity.BeaconBean;
import com.weldalix.batterystation.android.rentcar.entity.FenceResp;
import com.weldalix.batterystation.android.rentcar.entity.OpenRidingMapViewEvent;
import com.weldalix.batterystation.android.rentcar.entity.RentApplyReturnResp;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarOrderFinishEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarRefreashEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.rentcar.presente.RidingPresenter;
import com.weldalix.batterystation.android.rentcar.weight.ShowGradientBillingDialog;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.GeoFenceClientUtil;
import com.weldalix.batterystation.android.util.GsonUtils;
import com.weldalix.batterystation.android.util.MyLocationListener;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

/**
 * Implements the presenter's view callbacks plus the BLE scan, scan-result and geofence listener
 * interfaces, and all of these callbacks act on the shared fields below. Connection events from
 * DeviceDataService arrive through deviceInterface and are queued on mHandler, so they are
 * processed one at a time on that handler's looper.
 */
public class RidingFramgent extends MVPSupportFragment<RidingContract.View, RidingPresenter> implements RidingContract.View, BLEScanner.BLEScanListener, BLEScanner.ScanResultListener, GeoFenceClientUtil.GeoFenceClientListener {
    /**
     * Argument key and the two values accepted under it. fromType decides where
     * riding_to_back_point navigates, which flag ShortRentCarRefreashEvent carries, and whether
     * onDestroy posts OpenRidingMapViewEvent.
     */
    public static String FROM_TYPE = "fromType";
    public static String FROM_RENT_CAR_ORDER_LIST = "rentCarOrderList";
    public static String FROM_SHORT_RENT_CAR_MAIN = "shortRentCarMain";
    private String fromType = FROM_SHORT_RENT_CAR_MAIN;
    /**
     * The one-second clock created by the first successful detail load. While it is live, later
     * detail loads only resync currentMillers; they do not start a second clock or show the help
     * popup again.
     */
    private DisposableObserver<Long> subscribe;
    private FragmentRidingBinding binding;
    private QuickPopup powerIsLowDialog;
    private QuickPopup callStoreBossPhoneDialog;
    private QuickPopup overMapRangeDialog;
    private QuickPopup returnFailCanCallPhoneDialog;
    private QuickPopup confirmToReachTheCarDialog;
    private QuickPopup showKnowDialog;
    private QuickPopup returnFailDialog;
    private QuickPopup showDispatchCostDialog;
    private QuickPopup showSelectToFailureToReportPop;
    private QuickPopup useHelpDialog;
    private QuickPopup openingSuccessDialog;
    private GeoFenceClientUtil geoFenceClientUtil;
    /**
     * Set by the first fence response, empty or not. While it is false, every detail load asks the
     * presenter for the fence list again; once it is true, later fence responses are ignored.
     */
    private boolean fenceListBySnSuccess = false;
    private MyLocationListener myLocationListener;
    private ShowGradientBillingDialog showGradientBillingDialog;
    private boolean isSetSuccess;
    ArrayList<StorePointsBean> storePointsBeans;

    /**
     * Elapsed riding time in milliseconds. It is reset from the order's take-goods time on every
     * detail load and advanced by 1000 on each clock tick.
     */
    long currentMillers = 0;
    /**
     * count is only ever set to 0 or to maxCount in this code, so a value of maxCount marks a
     * refresh that was postponed while the fragment was not visible.
     */
    int count = 0;
    int maxCount = 59;

    /**
     * True from each successful detail load until the ride is handed to the returning, payment or
     * failure-report screens. onDestroy uses it to decide whether the riding map view should be
     * reopened.
     */
    boolean isNeedOpenRidingMapView = false;
    /**
     * Created lazily by showLoadingDialog and reused; only its cancelable flag changes between
     * uses.
     */
    private Dialog progressDialog;
    /**
     * Registered on the application context in initBroadcast and unregistered in onDestroyView, so
     * those two calls must stay paired.
     */
    private BroadcastReceiver bluetoothMonitorReceiver;

    @Override
    public String title() {
        return "出租中";
    }

    @Override
    public void initUIViews() {
        // Needs deviceDataService, which onCreate has already obtained. deviceInterface is
        // registered here and removed in onDestroyView, which ties the connection callbacks to the
        // view's lifetime.
        StatusBarUtil.StatusBarDarkMode(getActivity());
        if (deviceDataService != null)
            deviceDataService.addObserver(deviceInterface);
        initBroadcast();
        initOnCLick();
        // getArguments() must be non-null. Every getInstance factory sets a bundle; the
        // single-argument one leaves needTitle false and fromType at the main-screen default.
        needTitle = getArguments().getBoolean("needTitle", false);
        if (needTitle) {
            binding.title.setVisibility(View.VISIBLE);
            binding.back.setVisibility(View.VISIBLE);
        } else {
            binding.title.setVisibility(View.GONE);
            binding.back.setVisibility(View.GONE);
        }
        fromType = getArguments().getString(FROM_TYPE, FROM_SHORT_RENT_CAR_MAIN);
        orderId = getArguments().getString("orderId");
        // The first load passes true; refreshes go through refreshData with false. Its success
        // starts the clock, the help popup and the fence request.
        mPresenter.getShortRentOrderDetail(orderId, true);
        initRv();
        binding.ridingSwip.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        initLocationClient();
    }


    @Override
    public void getFenceListBySnIsEmptySuccess() {
        fenceListBySnSuccess = true;
    }

    /**
     * @param list    http协议中的返回数据处理
     * @param fenceRespListMap 围栏地址信息
     */
    @Override
    public void getFenceListBySnSuccess(List<FenceResp> list, Map<FenceResp, List<DPoint>> fenceRespListMap) {
        // Only the first response that reaches here builds fences, and none do after
        // getFenceListBySnIsEmptySuccess. Any registered fences are removed first; then one
        // polygon is added per map entry, using the fence id as the custom id.
        if (fenceListBySnSuccess)
            return;
        fenceListBySnSuccess = true;
        if (geoFenceClientUtil != null) {
            geoFenceClientUtil.removeGeoFence();
        }
        for (Map.Entry<FenceResp, List<DPoint>> stringListEntry : fenceRespListMap.entrySet()) {
            List<DPoint> value = stringListEntry.getValue();
            initGeoFence(value, stringListEntry.getKey().getId());
        }
    }

    /**
     * Creates the geofence helper on first use, makes this fragment its listener and binds it to
     * the fragment lifecycle. Later calls reuse the same helper, so all the fences share one
     * client.
     */
    private void initGeoFence(List<DPoint> dPoints, String customId) {
        if (geoFenceClientUtil == null) {
            geoFenceClientUtil = new GeoFenceClientUtil();
            geoFenceClientUtil.setGeoFenceClientListener(this);
            getLifecycle().addObserver(geoFenceClientUtil);
        }
        geoFenceClientUtil.addPolygonFenceD(dPoints, customId);
    }

    /**
     * Routes the command buttons to onClicks. The Bluetooth notice instead asks the system to
     * enable Bluetooth with request code 1, which onActivityResult only logs; the reconnect itself
     * is started by the STATE_ON branch of the broadcast receiver.
     */
    private void initOnCLick() {
        binding.ridingOpenCabin.setOnClickListener(this::onClicks);
        binding.ridingStopCar.setOnClickListener(this::onClicks);
        binding.ridingStartCar.setOnClickListener(this::onClicks);
        binding.ridingToBackPoint.setOnClickListener(this::onClicks);
        binding.ridingStopUseCar.setOnClickListener(this::onClicks);
        binding.overRangeNoticeTv.setOnClickListener(this::onClicks);
        binding.back.setOnClickListener(this::onClicks);
        binding.chargeModeTv.setOnClickListener(this::onClicks);
        binding.openBleNoticeTv.setOnClickListener(view -> {
            try {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private SingleDataBindingNoPUseAdapter<String> mAdapter;

    /**
     * Each row shows a battery serial and a 1-based ordinal taken from indexOf. With duplicate
     * serials, every copy gets the position of the first one: ["A","B","A"] is numbered 1, 2, 1.
     */
    private void initRv() {
        binding.ridingRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_riding_battery_sn_view) {
            @Override
            public void convert(BaseViewHolder holder, String item, ViewDataBinding binding) {
                super.convert(holder, item, binding);
                binding.setVariable(249, mAdapter.getData().indexOf(item) + 1);
            }
        };
        binding.ridingRv.setAdapter(mAdapter);
    }

    /**
     * Handles every detail load, whether it is the first or a refresh. It also keeps asking for
     * fences until a fence response has arrived.
     */
    @Override
    public void getShortRentOrderDetailSuccess(ShortRentUsingDetailResp bean) {
        showSuccessView();
        if (!fenceListBySnSuccess) {
            mPresenter.getFenceListBySn(bean.getSn());
        }
        // The constraint set is rebuilt only on the first bind or when the scooter source changes.
        // When getScooterSource() is 2, both riding_open_Cabin and riding_open_Cabin_tv are hidden
        // and the start-car chain uses CHAIN_SPREAD; otherwise both are shown and it uses
        // CHAIN_SPREAD_INSIDE.
        if (binding.getDate() == null || binding.getDate().getScooterSource() != bean.getScooterSource()) {
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.btnCl);
            set.setVisibility(R.id.riding_open_Cabin, bean.getScooterSource() == 2 ? View.GONE : View.VISIBLE);
            set.setVisibility(R.id.riding_open_Cabin_tv, bean.getScooterSource() != 2 ? View.VISIBLE : View.GONE);
            set.setHorizontalChainStyle(R.id.riding_start_car, bean.getScooterSource() != 2 ? ConstraintSet.CHAIN_SPREAD_INSIDE : ConstraintSet.CHAIN_SPREAD);
            binding.btnCl.setConstraintSet(set);
            set.applyTo(binding.btnCl);
        }
        isNeedOpenRidingMapView = true;
        binding.setDate(bean);
        // rentFee is divided by 100 before formatting: 1250 becomes 12.5, which numToEndTwo then
        // formats.
        binding.ridingUseMoneyTv.setText(StringUtil.numToEndTwo(bean.getRentFee() / 100D));
        mAdapter.setNewData(bean.getBatterySn());
        // Recomputes elapsed time from the take-goods time on every load, so any drift in the
        // local one-second counter is corrected at each refresh.
        currentMillers = DateTimeUtil.getTimeDifference(bean.getTakeGoodsTime(), DateTimeUtil.getSystemTime());
        // After the first load the clock already exists, so refreshes stop here and skip the help
        // popup below.
        if (subscribe != null && !subscribe.isDisposed()) {
            return;
        }
        // Emits at once and then every second. Ticks are observed on the main thread because
        // onNext writes to views.
        subscribe = Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        try {
                            // Worked example: if currentMillers is 3,725,000 after the increment,
                            // hour is 1, min is 62 - 60 = 2 and s is 3725 - 3600 - 120 = 5, shown
                            // as "01:02:05". Hours are not wrapped at 24, so 26 hours shows as
                            // "26:..".
                            currentMillers = currentMillers + 1000;
                            long day = currentMillers / (24 * 3600 * 1000);
                            long hour = currentMillers / (3600 * 1000);
                            long min = currentMillers / (60 * 1000);
                            long h = hour * 60;
                            min = min - h;
                            long s = currentMillers / 1000;
                            s = s - h * 60 - min * 60;
                            StringBuffer buffer = new StringBuffer();
                            if (hour < 10) {
                                buffer.append("0");
                            }
                            buffer.append(hour);
                            buffer.append(":");
                            if (min < 10) {
                                buffer.append(0);
                            }
                            buffer.append(min);
                            buffer.append(":");
                            if (s < 10) {
                                buffer.append(0);
                            }
                            buffer.append(s);
                            // Negative components come from a negative currentMillers. The time
                            // field is then cleared, and the warning snackbar appears only while
                            // count has reached maxCount.
                            if (hour < 0 || min < 0 || s < 0) {
                                if (count >= maxCount) {
                                    showSnackbar("手机系统时间异常,请校准系统时间！");
                                }
                                binding.ridingUseTimeTv.setText("");
                            } else {
                                binding.ridingUseTimeTv.setText(buffer.toString());
                            }
                            // refresh once a minute, or when a refresh was postponed while invisible
                            if (count < maxCount && s != 1) {
                                return;
                            }
                            // When the fragment is hidden, count is parked at maxCount, so the
                            // guard above lets the next visible tick refresh at once. When it is
                            // visible, count returns to 0 and refreshData reloads the order; for
                            // example, the tick showing "00:05:01" refreshes.
                            if (isSupportVisible()) {
                                count = 0;
                                refreshData();
                            } else {
                                count = maxCount;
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
        // Reached only when this call created the clock. It either shows the help popup or goes
        // straight to the low-battery check, and both paths lead to the MAC request.
        showUseHelpDialog();
    }

    /**
     * 电量低提示
     */
    public void showPowerIsLowDialog() {
        // Every path ends in mPresenter.getMac. With soc at 30 or more, the popup reference is
        // dropped and the MAC is requested at once, unless a low-battery popup is still showing.
        // Below 30, an existing popup that is not showing only re-requests the MAC. The first time
        // below 30, for example soc 25, the popup is built and the request waits for its
        // dismissal.
        if (binding.getDate().getSoc() >= 30) {
            if (powerIsLowDialog != null && powerIsLowDialog.isShowing()) {
                return;
            }
            powerIsLowDialog = null;
            mPresenter.getMac(binding.getDate().getSn());
            return;
        }
        if (powerIsLowDialog != null) {
            if (powerIsLowDialog.isShowing()) {
                return;
            }
            mPresenter.getMac(binding.getDate().getSn());
            return;
        }
        // The title and body wording depend on whether getScooterSource() is 2. Closing the popup
        // by any means triggers the dismiss listener's MAC request.
        powerIsLowDialog = QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .allowInterceptTouchEvent(true)
                        .dismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mPresenter.getMac(binding.getDate().getSn());
                            }
                        })
                        .withClick(R.id.pop_sure, view -> {
                        }, true)).build();
        ((TextView) powerIsLowDialog.getContentView().findViewById(R.id.textView9)).setText(binding.getDate().getScooterSource() == 2 ? "当前车辆电量过低，请及时到达停车点，联系商家更换电池。若无法及时到达还车点结束用车，将影响你的费用结算。" : "请留意车辆电量变化，若长时间骑行，请及时开舱更换电池。");
        ((TextView) powerIsLowDialog.getContentView().findViewById(R.id.pop_sure)).setText("知道了");
        ((TextView) powerIsLowDialog.getContentView().findViewById(R.id.title)).setText(binding.getDate().getScooterSource() == 2 ? "电量过低，请持续关注电量变化" : "当前车辆电量较低");
        ((TextView) powerIsLowDialog.getContentView().findViewById(R.id.title)).setVisibility(View.VISIBLE);
        if (!powerIsLowDialog.isShowing()) {
            powerIsLowDialog.showPopupWindow();
        }
    }

    @Override
    public void openCarBackingView(ShortRentUsingDetailResp bean) {
        // Clears the map-reopen flag before announcing the order change, so onDestroy will not
        // post OpenRidingMapViewEvent; then the returning screen replaces this fragment.
        isNeedOpenRidingMapView = false;
        sendEventBus();
        startWithPop(CarBackingFramgent.getInstance(bean.getOrderId()));
    }

    @Override
    public void openPaymentView(ShortRentUsingDetailResp bean) {
        openDepositPaymentFragment(bean.getOrderId());
    }

    @Override
    public void showDispatchCostDialog(double dispatchFee) {
        // Built afresh on every call, unlike the other popups, so each confirmation captures its
        // own dispatchFee. The fee is shown divided by 100, so 350 appears as 3.5 formatted by
        // numToEndTwo, and it is sent back truncated to int as 350. The coordinates are whatever
        // the location listener last stored.
        showDispatchCostDialog = QuickPopupBuilder.with(_mActivity)
                .contentView(R.layout.pop_rent_car_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .dismissOnOutSideTouch(false)
                        .outSideTouchable(false)
                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                        .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                        .withClick(R.id.pop_sure, view -> mPresenter.shortRentApplyReturn(orderId, String.valueOf(MyApplication.mLatitude), String.valueOf(MyApplication.mLongitude), (int) dispatchFee), true)
                        .withClick(R.id.pop_cancle, view -> {
                        }, true)).build();
        ((TextView)showDispatchCostDialog.getContentView().findViewById(R.id.pop_sure)).setText("确定结束");
        ((TextView)showDispatchCostDialog.getContentView().findViewById(R.id.pop_cancle)).setText("继续用车");
        ((TextView) showDispatchCostDialog.getContentView().findViewById(R.id.title)).setText("确定在非还车点结束用车吗？");
        ((TextView) showDispatchCostDialog.getContentView().findViewById(R.id.pop_info)).setText("非还车点还车将收取用" + StringUtil.numToEndTwo(dispatchFee / 100) + " 元调度费用 ，请确保车辆已停放在安全区域。");
        if (!showDispatchCostDialog.isShowing()) {
            showDispatchCostDialog.showPopupWindow();
        }
    }

    @Override
    public void shortRentApplyReturnSuccess(RentApplyReturnResp bean) {
        // A successful return request moves straight to payment for the order id in the response.
        openDepositPaymentFragment(bean.getOrderId());
    }

    @Override
    protected RidingPresenter createPresenter() {
        return new RidingPresenter();
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return binding.ridingSwip;
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return binding.ridingViewSub.getViewStub();
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        return binding.ridingViewSubNoData.getViewStub();
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_riding;
    }

    @Override
    protected void refreshData() {
        // Used by pull-to-refresh and by the once-a-minute tick. If a MAC is known, Bluetooth is
        // on and nothing is connected, it first retries the connection, subject to
        // onDiscoverScooter's throttle. It then reloads the detail, and since the clock already
        // runs, that only resyncs data.
        super.refreshData();
        if (StringUtil.isNotEmpty(mMacAddress)) {
            if (BluetoothUtils.getInstance().isBluetoothOn() && !deviceDataService.isConnected())
                onDiscoverScooter(StringUtil.setStringInsertColon(mMacAddress));
        }
        mPresenter.getShortRentOrderDetail(orderId, false);
    }

    public void onClicks(View view) {
        // Each vehicle command goes over BLE when deviceDataService reports a connection, and
        // otherwise through a presenter call with the scooter's sn and the same flag as a string.
        // For example, start sends setAccState(1) over BLE or setCarFlameout(sn, "1") through the
        // presenter.
        switch (view.getId()) {
            case R.id.back:
                onBack();
                break;
            case R.id.riding_open_Cabin:
                if (deviceDataService.isConnected()) {
                    setCabinLockState(0);
                } else {
                    mPresenter.setCarLockCabin(binding.getDate().getSn(), "0");
                }
                break;
            case R.id.riding_start_car:
                if (deviceDataService.isConnected()) {
                    sendSetAccState(1);
                } else {
                    mPresenter.setCarFlameout(binding.getDate().getSn(), "1");
                }
                break;
            case R.id.riding_stop_car:
                if (deviceDataService.isConnected()) {
                    sendSetAccState(0);
                } else {
                    mPresenter.setCarFlameout(binding.getDate().getSn(), "0");
                }
                break;
            case R.id.riding_stop_use_car:
                // Ending a ride needs a location provider. If neither GPS nor network location is
                // on, a notice is shown and nothing is sent. onStart is called on the listener so
                // that it is running while the user confirms.
                if (!checkGPSSettings()) {
                    return;
                }
                myLocationListener.onStart();
                AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
                builder.setTitle("结束用车");
                builder.setMessage("您确定需要结束用车？");
                builder.setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    // Confirming resets the beacon state: scanning is re-enabled, and the car
                    // counts as nearby at once if BLE is connected. Beacon scanning then starts
                    // alongside the return request, so readings can be pushed while the presenter
                    // handles it.
                    isStopScanScooter = false;
                    isCarInNearby = deviceDataService.isConnected();
                    BLEScanner.getInstance().startScanBeaconDevice(this);
                    mPresenter.shortRentApplyReturn(orderId, String.valueOf(MyApplication.mLatitude), String.valueOf(MyApplication.mLongitude));
                });
                builder.setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.setCancelable(false);
                builder.show();
                break;
            case R.id.riding_to_back_point:
                // From the order list, this opens HomeActivity at TAB_INDICTOR_TW0_INDEX with the
                // short-rent tab flag and then finishes. From any other origin it just finishes
                // the hosting activity.
                if (fromType.equals(FROM_RENT_CAR_ORDER_LIST)) {
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_TW0_INDEX);
                    intent.putExtra(HomeActivity.SHOW_SHORT_RENT_CAR_TAB, true);
                    startActivity(intent);
                    _mActivity.finish();
                } else {
                    _mActivity.finish();
                }
                break;
            case R.id.chargeModeTv:
                // Only GRADIENT_BILLING_MODE has a breakdown to show. chargeInfo is parsed from
                // JSON as a list of RentalTypeBean; other modes ignore the tap.
                if (binding.getDate() != null && binding.getDate().getChargeMode() == MyConfiguration.GRADIENT_BILLING_MODE) {
                    List<RentalTypeBean> rentalTypeBeans = GsonUtils.fromGson(binding.getDate().getChargeInfo(), new TypeToken<List<RentalTypeBean>>() {
                    }.getType());
                    showGradientBillingDialog(rentalTypeBeans);
                }
                break;
            case R.id.overRangeNoticeTv:
                showOverMapRangeDialog();
                break;
        }
    }

    public boolean checkGPSSettings() {
        // Returns true if either the GPS or the network provider is enabled. Only when both are
        // off does it show the notice and return false.
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            showKnowDialog("温馨提示", "请先打开手机GPS定位后结束用车。");
            return false;
        }
        return true;
    }

    private void showGradientBillingDialog(List<RentalTypeBean> list) {
        // The popup is created once and reused; each call replaces its data list before showing
        // it.
        if (showGradientBillingDialog == null) {
            showGradientBillingDialog = new ShowGradientBillingDialog(getContext());
        }
        showGradientBillingDialog.setDataList(list);
        showGradientBillingDialog.showPopupWindow();
    }

    @Override
    public void showSelectToFailureToReportPop(RentApplyReturnResp bean) {
        // Shown after a successful return. It clears the map-reopen flag and stops the riding
        // clock. The popup is built once, so both button handlers keep the bean from the first
        // call, while the prompt text is refreshed on each call. Either button posts the
        // order-change events first, then opens the failure report or finishes the activity.
        isNeedOpenRidingMapView = false;
        if (showSelectToFailureToReportPop == null) {
            showSelectToFailureToReportPop = QuickPopupBuilder.with(getContext())
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .backpressEnable(false)
                            .dismissOnOutSideTouch(false)
                            .outSideTouchable(false)
                            .withClick(R.id.pop_sure, view -> {
                                sendEventBus();
                                startWithPop(RentCarFailureToReportFragment.getInstance(bean.getOrderId(), bean.getSn()));
                            }, true)
                            .withClick(R.id.pop_cancle, view -> {
                                sendEventBus();
                                _mActivity.finish();
                            }, true)).build();

        }
        ((TextView) showSelectToFailureToReportPop.getContentView().findViewById(R.id.pop_sure)).setText("车辆故障");
        ((TextView) showSelectToFailureToReportPop.getContentView().findViewById(R.id.pop_cancle)).setText("我不想骑了");
        ((TextView) showSelectToFailureToReportPop.getContentView().findViewById(R.id.title)).setText("已还车成功");
        ((TextView) showSelectToFailureToReportPop.getContentView().findViewById(R.id.pop_info)).setText(bean.getPromptMsg());
        if (!showSelectToFailureToReportPop.isShowing()) {
            showSelectToFailureToReportPop.showPopupWindow();
        }
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    public void showCallStoreBossPhoneDialog() {
        // Text and handlers never change, so the popup is built once. The call button goes through
        // checkAndCall, which requests CALL_PHONE before dialling the agent phone from the
        // currently bound order.
        if (callStoreBossPhoneDialog == null) {
            callStoreBossPhoneDialog = QuickPopupBuilder.with(_mActivity)
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .dismissOnOutSideTouch(false)
                            .outSideTouchable(false)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.pop_sure, view -> {
                                callPhone(binding.getDate().getAgentPhone());
                            }, true)
                            .withClick(R.id.pop_cancle, view -> {
                            }, true)).build();
            ((TextView) callStoreBossPhoneDialog.getContentView().findViewById(R.id.title)).setVisibility(View.GONE);
            ((TextView) callStoreBossPhoneDialog.getContentView().findViewById(R.id.pop_info)).setText("请联系商家处理，商家结束用车后，在APP完成订单支付即可还车成功。");
            ((TextView) callStoreBossPhoneDialog.getContentView().findViewById(R.id.pop_sure)).setText("呼叫");
        }
        if (!callStoreBossPhoneDialog.isShowing()) {
            callStoreBossPhoneDialog.showPopupWindow();
        }
    }

    private void showOverMapRangeDialog() {
        // A plain notice with only a confirm button, built once. It opens from the over-range tip
        // or when onReceive sees every fence report in.
        if (overMapRangeDialog == null) {
            overMapRangeDialog = QuickPopupBuilder.with(getActivity())
                    .contentView(R.layout.pop_rent_car_over_range_view)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .outSideTouchable(false)
                            .withClick(R.id.pop_sure, view -> {
                            }, true)).build();
        }
        if (!overMapRangeDialog.isShowing()) {
            overMapRangeDialog.showPopupWindow();
        }
    }

    @Override
    public void returnFailCanCallPhone(String message, String infoMessage) {
        // The popup and its dial label are built once; the title and body are replaced on every
        // call, so the latest failure message is shown.
        if (returnFailCanCallPhoneDialog == null) {
            returnFailCanCallPhoneDialog = QuickPopupBuilder.with(_mActivity)
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .dismissOnOutSideTouch(false)
                            .outSideTouchable(false)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.pop_sure, view -> {
                                callPhone(binding.getDate().getAgentPhone());
                            }, true)
                            .withClick(R.id.pop_cancle, view -> {
                            }, true)).build();
            ((TextView) returnFailCanCallPhoneDialog.getContentView().findViewById(R.id.pop_sure)).setText("拨打");
        }
        ((TextView) returnFailCanCallPhoneDialog.getContentView().findViewById(R.id.title)).setText(message);
        ((TextView) returnFailCanCallPhoneDialog.getContentView().findViewById(R.id.pop_info)).setText(infoMessage);
        if (!returnFailCanCallPhoneDialog.isShowing()) {
            returnFailCanCallPhoneDialog.showPopupWindow();
        }
    }


    private void callPhone(String phone) {
        checkAndCall(phone);
    }

    Unit callPhoneWithoutCheck(String phone) {
        Common.callPhoneNoCheck(phone, getActivity());
        return null;
    }

    @Override
    public void showConfirmToReachTheCarDialog() {
        // First of two steps: confirming arrival at the return point opens
        // showCallStoreBossPhoneDialog, which offers to call the agent.
        if (confirmToReachTheCarDialog == null) {
            confirmToReachTheCarDialog = QuickPopupBuilder.with(_mActivity)
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .dismissOnOutSideTouch(false)
                            .outSideTouchable(false)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.pop_sure, view -> {
                                showCallStoreBossPhoneDialog();
                            }, true)
                            .withClick(R.id.pop_cancle, view -> {
                            }, true)).build();
            ((TextView) confirmToReachTheCarDialog.getContentView().findViewById(R.id.pop_sure)).setText("我已到达");
            ((TextView) confirmToReachTheCarDialog.getContentView().findViewById(R.id.title)).setVisibility(View.GONE);
            ((TextView) confirmToReachTheCarDialog.getContentView().findViewById(R.id.pop_info)).setText("是否已到达地图还车点位置？");
        }
        if (!confirmToReachTheCarDialog.isShowing()) {
            confirmToReachTheCarDialog.showPopupWindow();
        }
    }


    /**
     * 知道了弹窗
     */
    public void showKnowDialog(String title, String info) {
        // If an instance is already visible, it is dismissed and shown again with the new texts,
        // so a second notice replaces the first. An empty title hides the title view.
        if (showKnowDialog != null && showKnowDialog.isShowing()) {
            showKnowDialog.dismiss();
        }
        if (showKnowDialog == null) {
            showKnowDialog = QuickPopupBuilder.with(getActivity())
                    .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .outSideTouchable(false)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.pop_sure, view -> {
                            }, true)).build();
        }
        ((TextView) showKnowDialog.getContentView().findViewById(R.id.textView9)).setText(info);
        ((TextView) showKnowDialog.getContentView().findViewById(R.id.title)).setText(title);
        showKnowDialog.getContentView().findViewById(R.id.title).setVisibility(StringUtil.isNotEmpty(title) ? View.VISIBLE : View.GONE);
        showKnowDialog.showPopupWindow();

    }

    @Override
    public void showReturnFailDialog(String message) {
        // Built once. Unlike showKnowDialog, a call made while it is visible only updates the
        // message text and does not re-show it.
        if (returnFailDialog == null) {
            returnFailDialog = QuickPopupBuilder.with(getActivity())
                    .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .outSideTouchable(false)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.pop_sure, view -> {
                            }, true)).build();
        }
        ((TextView) returnFailDialog.getContentView().findViewById(R.id.pop_sure)).setText("确定");
        ((TextView) returnFailDialog.getContentView().findViewById(R.id.textView9)).setText(message);
        if (!returnFailDialog.isShowing()) {
            returnFailDialog.showPopupWindow();
        }
    }

    @Override
    public void showOpeningSuccessDialog() {
        // Raised after a successful cabin-open reply. The confirm button opens HomeActivity at
        // TAB_INDICTOR_ONE_INDEX and finishes this activity; cancel only closes the popup.
        if (openingSuccessDialog == null) {
            openingSuccessDialog = QuickPopupBuilder.with(getContext())
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .outSideTouchable(false)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.pop_sure, view -> {
                                Intent intent = new Intent(_mActivity, HomeActivity.class);
                                intent.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
                                startActivity(intent);
                                _mActivity.finish();
                            }, true)
                            .withClick(R.id.pop_cancle, view -> {
                            }, true)).build();
            ((TextView) openingSuccessDialog.getContentView().findViewById(R.id.pop_sure)).setText("去换电");
            ((TextView) openingSuccessDialog.getContentView().findViewById(R.id.title)).setText("需要更换电池吗？");
            ((TextView) openingSuccessDialog.getContentView().findViewById(R.id.pop_info)).setText("开舱成功，若已达到换电柜旁，立即去换电，若不需要换电请关闭车辆座舱。");
        }
        if (!openingSuccessDialog.isShowing()) {
            openingSuccessDialog.showPopupWindow();
        }
    }

    /**
     * 用车帮助知道弹窗
     */
    private void showUseHelpDialog() {
        // The shown-once flag is stored per user id, so each account sees the help popup once. The
        // flag is written before the popup is shown, so it will not appear again even if it is
        // never closed.
        String key = "rentCarUseHelpDialog" + Preferences.getInstance(MyApplication.myApplication).getUserID();
        if (MyApplication.isCutSharedPreferences.getBoolean(key, false)) {
            // If the help popup was already seen, go straight to the low-battery check. If the
            // popup is still open, its dismiss listener runs the check instead.
            if (this.useHelpDialog == null || !this.useHelpDialog.isShowing()) {
                showPowerIsLowDialog();
            }
            return;
        }
        MyApplication.isCutSharedPreferences.edit().putBoolean(key, true).apply();

        if (this.useHelpDialog == null) {
            this.useHelpDialog = QuickPopupBuilder.with(getActivity())
                    .contentView(R.layout.pop_short_rent_car_riding_help_view)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .allowInterceptTouchEvent(true)
                            .dismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    showPowerIsLowDialog();
                                }
                            }).withClick(R.id.sure_btn, view -> {
                            }, true)).build();
        }
        // The cabin-opening group is hidden for scooter source 2, matching the buttons hidden in
        // getShortRentOrderDetailSuccess.
        this.useHelpDialog.getContentView().findViewById(R.id.openCGroup).setVisibility(binding.getDate().getScooterSource() == 2 ? View.GONE : View.VISIBLE);
        if (!this.useHelpDialog.isShowing()) {
            this.useHelpDialog.showPopupWindow();
        }
    }

    /**
     * 租车订单结束打开预定支付界面
     */
    private void openDepositPaymentFragment(String orderID) {
        // With a title bar, this fragment replaces itself with the payment fragment and passes the
        // origin. Without one, it pops itself and starts RentCarMainActivity in PAY_ORDER_RENT_CAR
        // mode. In both cases only the order id is set on the request object.
        isNeedOpenRidingMapView = false;
        sendEventBus();
        if (needTitle) {
            ShortRentUsingDetailResp shortRentUsingDetailResp = new ShortRentUsingDetailResp();
            shortRentUsingDetailResp.setOrderId(orderID);
            startWithPop(DepositPaymentFramgent.getOrderInstance(shortRentUsingDetailResp, fromType.equals(FROM_RENT_CAR_ORDER_LIST) ? DepositPaymentFramgent.ORDER_LIST : DepositPaymentFramgent.SHORT_RENT_MAIN));
        } else {
            ShortRentUsingDetailResp shortRentUsingDetailResp = new ShortRentUsingDetailResp();
            shortRentUsingDetailResp.setOrderId(orderID);
            pop();
            startActivity(RentCarMainActivity.getIntents(_mActivity, RentCarMainActivity.PAY_ORDER_RENT_CAR, shortRentUsingDetailResp));
        }
    }

    private String TAG = getTag();
    /**
     * Message codes for mHandler. deviceInterface posts 0, 3, 4 and 111 for connection lost,
     * connected, timeout and received data; the named codes are posted by this fragment for
     * retries and scanner events.
     */
    private final int HANDLER_BLE_STOP_SCAN = 7;
    private final int HANDLER_BLE_CONNECT_CAR = 8;
    private final int HANDLER_SEND_SETACCSTATE = 13;
    private final int HANDLER_SEND_SETCABINLOCKSTATE = 14;
    private final int HANDLER_SEND_AUTHENTICATION = 15;

    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Connection events from other components are processed here, one message at a time on
            // this handler.
            switch (msg.what) {
                case 0:
                    Logger.i(TAG + ": STATE_NONE");
                    // Connection lost: any remaining link is closed and pending command and
                    // authentication retries are dropped. A pending connect-car message is kept
                    // because false is passed.
                    if (deviceDataService != null && deviceDataService.isConnected())
                        deviceDataService.disconnect();
                    RidingFramgent.this.removeMessages(false);
                    dismissLoadingDialog();
                    break;
                case 3:
                    Logger.i(TAG + ": STATE_CONNECTED");
                    // Connected: pending retries are cleared, scanning stops since the target is
                    // reached, and authentication is sent, which starts its own 2-second retry
                    // loop.
                    RidingFramgent.this.removeMessages(false);
                    showSnackbar(R.string.connect_car);
                    stopBLEScan();
                    sendAuthentication();
                    break;

                case 4:
                    Logger.i(TAG + ": STATE_TIMEOUT");
                    showSnackbar(R.string.connect_car_timeout);
                    RidingFramgent.this.removeMessages(false);
                    dismissLoadingDialog();
                    break;
                case HANDLER_BLE_STOP_SCAN:
                    Logger.i(TAG + ": HANDLER_BLE_STOP_SCAN");
                    break;
                case HANDLER_BLE_CONNECT_CAR:
                    Logger.i(TAG + ": HANDLER_BLE_CONNECT_CAR");
                    break;
                case HANDLER_SEND_AUTHENTICATION:
                    if (deviceDataService != null && deviceDataService.isConnected())
                        sendAuthentication();
                    break;
                case 111:
                    // Raw device bytes are parsed only while still connected, so replies that
                    // arrive after a disconnect are dropped.
                    byte[] data = (byte[]) msg.obj;
                    if (deviceDataService != null && deviceDataService.isConnected()) {
                        parseResponseData(data);
                    }
                    break;
            }
        }
    };

    private void sendAuthentication() {
        // Runs only when MyConfiguration.CENTER_CONTROL_TYPE is 1 or 2, as set from the device
        // model in getMacSuccess. Each call replaces any pending retry with one 2000 ms ahead,
        // then sends the authentication command built from the colon-less MAC. Until a successful
        // reply cancels it, the handler resends every 2 seconds while connected.
        if (MyConfiguration.CENTER_CONTROL_TYPE == 1 || MyConfiguration.CENTER_CONTROL_TYPE == 2) {
            if (mHandler.hasMessages(HANDLER_SEND_AUTHENTICATION))
                mHandler.removeMessages(HANDLER_SEND_AUTHENTICATION);
            mHandler.sendEmptyMessageDelayed(HANDLER_SEND_AUTHENTICATION, 2000);
            String macManual = mMacAddress.replaceAll(":", "");
            byte[] sendData = BLECommand.authentication(macManual);
            deviceDataService.sendDataToDevice(sendData, false);
        }
    }

    private void removeMessages(boolean isDeleteCarConnected) {
        // Drops pending retry messages. The connect-car message is dropped only when
        // isDeleteCarConnected is true, and only onDestroyView passes true.
        if (mHandler.hasMessages(HANDLER_BLE_CONNECT_CAR) && isDeleteCarConnected)
            mHandler.removeMessages(HANDLER_BLE_CONNECT_CAR);
        if (mHandler.hasMessages(HANDLER_SEND_SETACCSTATE))
            mHandler.removeMessages(HANDLER_SEND_SETACCSTATE);
        if (mHandler.hasMessages(HANDLER_SEND_SETCABINLOCKSTATE))
            mHandler.removeMessages(HANDLER_SEND_SETCABINLOCKSTATE);
        if (mHandler.hasMessages(HANDLER_SEND_AUTHENTICATION))
            mHandler.removeMessages(HANDLER_SEND_AUTHENTICATION);
    }

    private void parseResponseData(byte[] data) {
        // The first byte selects the reply kind, and the third byte holds the result, where 0 is
        // treated as success in every branch. Empty arrays are ignored before logging, and replies
        // shorter than 3 bytes carry no result.
        if (data.length <= 0)
            return;
        Logger.i(TAG + "get ble data" + NumberBytes.bytesToHexString(data));
        switch (data[0]) {
            case 1:
                // A successful authentication reply cancels the resend loop started by
                // sendAuthentication.
                if (data.length >= 3 && data[2] == 0) {
                    if (mHandler.hasMessages(HANDLER_SEND_AUTHENTICATION))
                        mHandler.removeMessages(HANDLER_SEND_AUTHENTICATION);
                    Logger.i("bleTest 鉴权成功");
                }
                break;
            case 57:
                // Reply to sendSetAccState. The loading dialog closes even for a short reply.
                // mlockFlag, saved when the command was sent, chooses between the stop and start
                // toasts and callbacks.
                dismissLoadingDialog();
                if (data.length < 3) {
                    return;
                }
                if (data[2] == 0) {
                    if (mHandler.hasMessages(HANDLER_SEND_SETACCSTATE))
                        mHandler.removeMessages(HANDLER_SEND_SETACCSTATE);
                    ToastUtils.showShort(mlockFlag == 0 ? "熄火成功" : "启动成功");
                    if (mlockFlag == 0) {
                        carStateStopRiding();
                    } else {
                        carStateRiding();
                    }
                } else {
                    ToastUtils.showShort(mlockFlag == 0 ? "熄火失败" : "启动失败");
                }
                break;
            case 56:
                // A short reply leaves the 5 s "callback timeout" fallback in place.
                if (data.length < 3) {
                    return;
                }
                // A full cabin reply cancels the 5-second timeout from setCabinLockState, then
                // waits 8 seconds behind the loading dialog before reporting. The lambda keeps
                // data, so the result is read from this reply after the wait.
                if (cmdTimeOut != null && !cmdTimeOut.isDisposed()) {
                    cmdTimeOut.dispose();
                    cmdTimeOut = null;
                }
                dismissLoadingDialog();
                addDisposable(Observable.timer(8, TimeUnit.SECONDS).compose(ServiceGenerator.uiScheduler())
                        .compose(LoadingTransHelper.loadingDialog(getLoading()))
                        .subscribe(aLong -> {
                            if (data[2] == 0) {
                                showOpeningSuccessDialog();
                            } else {
                                ToastUtils.showShort("开舱失败");
                            }
                        }));

                // On success, a pending cabin retry message is also removed.
                if (data[2] == 0) {

                    if (mHandler.hasMessages(HANDLER_SEND_SETCABINLOCKSTATE))
                        mHandler.removeMessages(HANDLER_SEND_SETCABINLOCKSTATE);
                }
                break;
        }
    }

    /**
     * Carries only the order id, so needTitle is false and fromType stays at the main-screen
     * default.
     */
    public static RidingFramgent getInstance(String orderId) {
        RidingFramgent fragment = new RidingFramgent();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The order is no longer being ridden (there is none, or it ended elsewhere): the other screens
     * are told and this one closes.
     */
    @Override
    public void onCloseView() {
        sendEventBus();
        _mActivity.finish();
    }

    /**
     * Announces that the order finished or changed. The refresh event carries true unless the
     * fragment was opened from the short-rent main screen.
     */
    private void sendEventBus() {
        EventBus.getDefault().post(new ShortRentCarOrderFinishEvent());
        EventBus.getDefault().post(new RentOrderChangeEvent(true));
        EventBus.getDefault().post(new ShortRentCarRefreashEvent(!fromType.equals(FROM_SHORT_RENT_CAR_MAIN)));
    }

    /**
     * Flag of the last ACC command sent over BLE, read back when its reply arrives. onClicks
     * passes 0 for stopping the car and 1 for starting it.
     */
    int mlockFlag;

    /**
     * Shows a cancelable loading dialog and sends the command. Return codes -1 and -3 close the
     * dialog at once. Any other code leaves it open until a reply is parsed, the link is lost or
     * Bluetooth turns off; unlike setCabinLockState, no timeout is armed.
     */
    private void sendSetAccState(int lockFlag) {
        showLoadingDialog(true);
        this.mlockFlag = lockFlag;
        if (mHandler.hasMessages(HANDLER_SEND_SETACCSTATE))
            mHandler.removeMessages(HANDLER_SEND_SETACCSTATE);
        byte[] sendData = BLECommand.setAccState(lockFlag);
        int code = deviceDataService.sendDataToDevice(sendData, false);
        Logger.i("bleTest sendDataToDevice code :" + code);
        if (code == -1 || code == -3) {
            dismissLoadingDialog();
        }
    }


    /**
     * Loading is not cancelable here. When the send is not rejected with -1 or -3, any earlier
     * timeout is replaced by a new 5-second one that closes the dialog and shows a timeout
     * snackbar, unless a full reply disposes it first.
     */
    private void setCabinLockState(int lockFlag) {
        showLoadingDialog(false);
        if (mHandler.hasMessages(HANDLER_SEND_SETCABINLOCKSTATE))
            mHandler.removeMessages(HANDLER_SEND_SETCABINLOCKSTATE);
        byte[] sendData = BLECommand.setCabinLockState(lockFlag);
        int code = deviceDataService.sendDataToDevice(sendData, false);
        Logger.i("bleTest sendDataToDevice code :" + code);
        if (code == -1 || code == -3) {
            dismissLoadingDialog();
        } else {
            if (cmdTimeOut != null && !cmdTimeOut.isDisposed()) {
                cmdTimeOut.dispose();
                cmdTimeOut = null;
            }
            cmdTimeOut = Observable.timer(5, TimeUnit.SECONDS).compose(ServiceGenerator.uiScheduler())
                    .compose(LoadingTransHelper.loadingDialog(getLoading()))
                    .subscribe(aLong -> {
                        dismissLoadingDialog();
                        showSnackbar("回调超时");
                    });
            addDisposable(cmdTimeOut);
        }
    }

    /**
     * Reuses the existing listener if there is one; otherwise it builds one with a 5 * 1000 = 5000
     * ms option. A fix is copied into MyApplication only when the error code is 0 and neither
     * coordinate is 0; other errors are logged.
     */
    public void initLocationClient() {
        MyLocationListener listener;
        if (myLocationListener != null) {
            listener = myLocationListener.onStart();
        } else {
            listener = MyLocationListener.getInstance().setLocationOption(MyLocationListener.getLocationClientOption(5 * 1000)).setLocationListener((location -> {
                if (null != location && location.getErrorCode() == 0) {
                    if (location.getLongitude() != 0 && location.getLatitude() != 0) {
                        MyApplication.mLatitude = location.getLatitude();
                        MyApplication.mLongitude = location.getLongitude();
                    }
                } else if (null != location) {
                    String errText = "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo();
                    Logger.e(errText);
                }
            })).onStart();
            myLocationListener = listener;
        }
        // Binding the listener to the fragment lifecycle lets it react to lifecycle events without
        // explicit calls here.
        getLifecycle().addObserver(listener);
    }


    public void showLoadingDialog(boolean cancelable) {
        // Created once and reused; only the cancelable flag is updated on each call.
        if (progressDialog == null) {
            progressDialog = CommonDialog.createLoadingDialog(_mActivity, null);
        }
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void dismissLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The Bluetooth notice is re-evaluated each time the fragment becomes visible,
        // independently of the receiver.
        binding.openBleNoticeTv.setVisibility(BluetoothUtils.getInstance().isBluetoothOn() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Logger.i("开启蓝牙");
            } else {
                Logger.i("取消开启");
            }
        }
    }

    /**
     * Listens on the application context for adapter state and ACL link changes. Turning Bluetooth
     * on and losing the link both try to reconnect to the known vehicle.
     */
    private void initBroadcast() {
        //Register broadcast
        bluetoothMonitorReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action != null) {
                    switch (action) {
                        case BluetoothAdapter.ACTION_STATE_CHANGED:
                            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                            switch (state) {
                                case BluetoothAdapter.STATE_OFF:
                                    Logger.i("蓝牙已经关闭");
                                    ToastUtils.showShort("蓝牙已被关闭");
                                    dismissLoadingDialog();
                                    binding.openBleNoticeTv.setVisibility(View.VISIBLE);
                                    break;
                                case BluetoothAdapter.STATE_ON:
                                    Logger.i("蓝牙已经打开");
                                    binding.openBleNoticeTv.setVisibility(View.GONE);
                                    if (StringUtil.isNotEmpty(mMacAddress)) {
                                        // Backdating by 4 * 3600 = 14400 ms puts the last request
                                        // past the 3 * 3600 = 10800 ms throttle in
                                        // onDiscoverScooter, so this reconnect is not skipped.
                                        lastReqConnectTime = System.currentTimeMillis() - 4 * 3600;
                                        onConnectBle();
                                    }
                                    break;

                                case BluetoothAdapter.STATE_TURNING_OFF:
                                    Logger.i("蓝牙正在关闭");
                                    binding.openBleNoticeTv.setVisibility(View.VISIBLE);
                                    break;

                                case BluetoothAdapter.STATE_TURNING_ON:
                                    Logger.i("蓝牙正在打开");
                                    binding.openBleNoticeTv.setVisibility(View.GONE);
                                    break;
                            }
                            break;
                        case BluetoothDevice.ACTION_ACL_CONNECTED:
                            Logger.i("蓝牙设备已连接");
                            binding.openBleNoticeTv.setVisibility(View.GONE);
                            break;
                        case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                            Logger.i("蓝牙设备已断开");
                            ToastUtils.showShort("蓝牙设备已断开");
                            dismissLoadingDialog();
                            // After an ACL disconnect, a new scan and connect attempt start at
                            // once if a MAC is known.
                            onConnectBle();
                            break;
                        default:
                            break;
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        getContext().getApplicationContext().registerReceiver(bluetoothMonitorReceiver, filter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained here, before initUIViews registers deviceInterface on it, using the application
        // context rather than the activity.
        deviceDataService = DeviceDataService.getInstance(_mActivity.getApplicationContext());
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        dismissLoadingDialog();
        if (null != deviceDataService && deviceDataService.isConnected()) {
            deviceDataService.disconnect();
        }
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            subscribe = null;
        }
        if (isNeedOpenRidingMapView && fromType.equals(FROM_SHORT_RENT_CAR_MAIN))
            EventBus.getDefault().post(new OpenRidingMapViewEvent(binding.getDate()));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void unregisterBroadcast() {
        // Must use the same application context on which initBroadcast registered the receiver.
        _mActivity.getApplicationContext().unregisterReceiver(bluetoothMonitorReceiver);
    }

    @Override
    public void onDestroyView() {
        // Undoes the registrations made in initUIViews: the receiver, the device observer, every
        // pending message including connect-car, and any running scan.
        super.onDestroyView();
        unregisterBroadcast();
        removeMessages(true);
        if (deviceDataService != null)
            deviceDataService.delObserver(deviceInterface);
        stopBLEScan();
    }

    /**
     * Translates DeviceDataService callbacks into handler messages. The service is told that data
     * arrived, and the received bytes travel as the message obj.
     */
    private DeviceInterface deviceInterface = new DeviceInterface() {
        @Override
        public void deviceConnectLost() {
            mHandler.sendEmptyMessage(0);
        }

        @Override
        public void deviceTimeout() {
            mHandler.sendEmptyMessage(4);
        }

        @Override
        public void getDataFromService(byte[] data, int dataLen) {
            Logger.i(TAG + "getDataFromService dataLen=" + dataLen);
            deviceDataService.setHasReceivedData(true);
            Message msg = mHandler.obtainMessage(111);
            msg.obj = data;
            mHandler.sendMessage(msg);
        }

        @Override
        public void deviceConnected() {
            mHandler.sendEmptyMessage(3);
        }
    };

    private DeviceDataService deviceDataService;
    String orderId;

    private void startBLEScan() {
        // Starts scanning and registers this fragment for stop notifications; the handler only
        // logs them.
        BLEScanner.getInstance().scanLeDevice2(this);
        BLEScanner.getInstance().setBLEScanListener(this);
    }

    private void stopBLEScan() {
        if (BLEScanner.getInstance().isScanning())
            BLEScanner.getInstance().stopScan(this);
    }

    @Override
    public void getMacSuccess(Map<String, String> map) {
        String mac = map.get("sid");
        String deviceModel = map.get("deviceModel");
        MyConfiguration.setCenterControlType(deviceModel);
        mMacAddress = mac.replace(":", "");
        if (deviceDataService.isConnected() && mac.equals(mPreferences.getCurrentMacAddress())) {
            mHandler.sendEmptyMessage(3);
        } else {
            if (deviceDataService.isConnected())
                deviceDataService.disconnect();
            mPreferences.setCurrentMacAddress(mac);
            onConnectBle();
        }
    }

    private void onConnectBle() {
        // Starts a scan and also attempts a direct connection. The scan's discovery callback only
        // posts a message that is logged, so connecting relies on the direct onDiscoverScooter
        // call.
        if (StringUtil.isNotEmpty(mMacAddress)) {
            startBLEScan();
            onDiscoverScooter(StringUtil.setStringInsertColon(mMacAddress));
        }
    }

    @Override
    public void onDiscoverScooterListener(String mac) {
        // Posts the discovered MAC as a connect-car message, which the handler only logs.
        Message msg = mHandler.obtainMessage(HANDLER_BLE_CONNECT_CAR);
        msg.obj = mac;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onDiscoverPeripheralListener() {
    }

    /**
     * Wall-clock time in ms of the last connect request. It starts at 0, so the first request
     * passes the throttle.
     */
    private long lastReqConnectTime;
    /**
     * Vehicle MAC without colons, set by getMacSuccess. Scan results and onDiscoverScooter compare
     * against it after stripping colons, and setStringInsertColon restores the colon form for
     * connecting.
     */
    String mMacAddress;

    public void onDiscoverScooter(String mac) {
        // Expects a MAC in colon form. A link to a different address, compared case-insensitively,
        // is dropped. Then, if nothing is connected and the MAC matches mMacAddress, a connect is
        // issued unless the last request was under 10800 ms ago; for example, requests at t and t
        // + 5000 ms send only the first.
        if (mac == null || !BluetoothUtils.getInstance().isBluetoothOn())
            return;
        String noColonMac = mac.replace(":", "");
        if (deviceDataService != null) {
            if (deviceDataService.isConnected()) {
                if (StringUtil.isNotEmpty(deviceDataService.getAddress()) && !deviceDataService.getAddress().equalsIgnoreCase(mac)) {
                    deviceDataService.disconnect();
                }
            }
            if (!deviceDataService.isConnected()) {
                if (StringUtil.isNotEmpty(mMacAddress) && mMacAddress.equals(noColonMac)) {
                    long time = System.currentTimeMillis();
                    long diff = time - lastReqConnectTime;
                    if (diff < 3 * 3600)
                        return;
                    lastReqConnectTime = time;
                    deviceDataService.connect(mac);
                }
            }
        }
    }


    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        // Runs on the UI thread because it changes the fields read by the push timer. Results are
        // ignored once stopScanScooter has run. An open BLE link, or an advertisement with the
        // scooter service UUID from the vehicle's MAC, marks the car as nearby; any other result
        // with a scan record is parsed as an iBeacon.
        _mActivity.runOnUiThread(() -> {
            if (isStopScanScooter){
                return;
            }
            if (!isCarInNearby && deviceDataService.isConnected()) {
                isCarInNearby = true;
            }
            if (result.getScanRecord() != null && result.getScanRecord().getServiceUuids() != null && result.getScanRecord().getServiceUuids().contains(new ParcelUuid(UUID.fromString(BLGattAttributes.SCOOTER_SERVICE_UUID)))) {
                String mac = result.getDevice().getAddress().replaceAll(":", "");
                if (!isCarInNearby && StringUtil.isNotEmpty(mMacAddress) && mMacAddress.equals(mac))
                    isCarInNearby = true;
            }else if (result.getScanRecord() != null) {
                byte[] scanRecord = result.getScanRecord().getBytes();
                int rssi = result.getRssi();
                IBeaconClass.iBeacon iBeacon = IBeaconClass.fromScanData(result.getDevice(), rssi, scanRecord);
                Logger.i("bleTest bleScanBeaconCallback: isCarInNearby " + isCarInNearby + " iBeacon " + iBeacon.toString());
                // Only the first reading per major-minor pair, such as "100-7", is kept, so later
                // readings of the same beacon do not update its rssi.
                if (!beaconBeanHashMap.containsKey(iBeacon.major + "-" + iBeacon.minor)) {
                    beaconBeanHashMap.put(iBeacon.major + "-" + iBeacon.minor, new BeaconBean(String.valueOf(iBeacon.major), String.valueOf(iBeacon.minor), String.valueOf(iBeacon.rssi)));
                }
                // Pushing is started only from the beacon branch; a scooter advertisement alone
                // does not start it.
                startCountDownPushData();
            }
        });
    }

    /**
     * Accumulates from the start of the beacon scan until stopScanScooter clears it. Each push
     * sends the whole map, so earlier readings are resent every time.
     */
    private HashMap<String, BeaconBean> beaconBeanHashMap = new HashMap<>();
    /**
     * Set by stopScanScooter and reset when the user confirms ending the ride; while set, scan
     * results and pushes are ignored.
     */
    private boolean isStopScanScooter = false;
    /**
     * Set at confirmation if BLE is connected, or later by a scan match or a connected link;
     * pushes happen only while it is true.
     */
    private boolean isCarInNearby = false;
    /**
     * The pending 2-second push. While it is held and not disposed, new scan results do not
     * schedule another.
     */
    private DisposableObserver<Long> timer;

    private void startCountDownPushData() {
        // Pushes only when the car counts as nearby and at least one beacon has been recorded. The
        // push fires after 2 seconds on success or failure of the timer. The presenter's result
        // calls addSnReadBeacon(boolean), which calls back here, so pushes repeat until
        // stopScanScooter.
        if (!isCarInNearby)
            return;
        if (beaconBeanHashMap.size() <= 0) {
            return;
        }
        if (timer != null && !timer.isDisposed())
            return;
        timer = Observable.timer(2, TimeUnit.SECONDS).compose(ServiceGenerator.uiScheduler()).subscribeWith(new NullAbleObserver<Long>() {
            @Override
            protected void onSuccess(Long aLong) {
                addSnReadBeacon(beaconBeanHashMap);
            }

            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                addSnReadBeacon(beaconBeanHashMap);
            }
        });
        addDisposable(timer);
    }

    private void stopAndResetTimer() {
        // Cancels a pending push and forgets it, so the next startCountDownPushData can schedule a
        // new one.
        if (timer != null && !timer.isDisposed()) {
            timer.dispose();
            timer = null;
        }
    }

    public void addSnReadBeacon(HashMap<String, BeaconBean> map) {
        // Rechecks both flags when the timer fires, since stopScanScooter may have run during the
        // 2-second wait.
        if (!isStopScanScooter && isCarInNearby) {
            mPresenter.addSnReadBeacon(map, binding.getDate().getSn());
        }
    }

    @Override
    public void addSnReadBeacon(boolean isSuccess) {
        startCountDownPushData();
    }

    @Override
    public void stopScanScooter() {
        // Ends the beacon cycle: sets the flags, cancels the timer, clears the map and stops
        // scanning. onlyStopScanScooter, by contrast, stops the scanner and leaves the flags and
        // data as they are.
        isStopScanScooter = true;
        isCarInNearby = false;
        stopAndResetTimer();
        beaconBeanHashMap.clear();
        onlyStopScanScooter();
    }

    @Override
    public void onlyStopScanScooter() {
        BLEScanner.getInstance().stopScanBeaconDevice(this);
    }

    public void checkAndCall(String phone) {
        // Requests CALL_PHONE through showRequestPermissions. Its callback dials through
        // callPhoneWithoutCheck, whose Unit return type fits the Kotlin function parameter.
        String[] perms = new String[]{Manifest.permission.CALL_PHONE};
        ContextExtKt.showRequestPermissions(requireContext(), perms, "拨打电话，需要申请拨打电话等权限", "拨打电话", () -> callPhoneWithoutCheck(phone));
    }

    /**
     * 获取当前围栏时调用onReceive方法得到相关回调
     */
    @Override
    public void onReceive(Context context, Intent intent, String fenceId, String customId, int status, boolean isSuccess) {
        String str = "GeoFenceClientUtil RidingFragment fenceId " + fenceId + " customId " + customId + " currentStatus " + status;
        Logger.i(str);
        if (geoFenceClientUtil.getFenceReceiveMapSize() == geoFenceClientUtil.getGeoFenceCount() && isSuccess) {
            showOverMapRangeDialog();
            if (geoFenceClientUtil != null) {
                geoFenceClientUtil.removeGeoFence();
            }
        }
    }

    @Override
    public void onStopScanListener() {
        mHandler.sendEmptyMessage(HANDLER_BLE_STOP_SCAN);
    }

    /**
     * Sets needTitle as given, and leaves fromType at the main-screen default.
     */
    public static RidingFramgent getInstance(String orderId, boolean needTitle) {
        RidingFramgent fragment = new RidingFramgent();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putBoolean("needTitle", needTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets all three arguments read by initUIViews. from should be FROM_RENT_CAR_ORDER_LIST or
     * FROM_SHORT_RENT_CAR_MAIN, the values the navigation checks compare against.
     */
    public static RidingFramgent getInstance(String orderId, boolean needTitle, String from) {
        RidingFramgent fragment = new RidingFramgent();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putBoolean("needTitle", needTitle);
        bundle.putString(FROM_TYPE, from);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Read from the arguments. It shows or hides the title and back views, and chooses between
     * in-stack navigation and a new activity in openDepositPaymentFragment.
     */
    private boolean needTitle;
    /**
     * Cabin-open timeout from setCabinLockState; disposed by a full cabin reply or replaced by the
     * next command.
     */
    private Disposable cmdTimeOut;

    private void startGif(GifDrawable drawable) {
    }

    private void stopGif(GifDrawable drawable) {
    }

    /**
     * Called after a successful start reply; the body is empty, so the toast is the only feedback.
     */
    @Override
    public void carStateRiding() {
    }

    /**
     * Called after a successful stop reply; the body is empty, so the toast is the only feedback.
     */
    @Override
    public void carStateStopRiding() {
    }

    public void startCar() {
    }

    public void stopCar() {
    }
}
