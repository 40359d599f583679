/*
 * Drives the main map screen. It takes map callbacks through IMapCallback (camera moves, location
 * fixes, marker and map taps), view clicks through OnClickListener, and HbBean events from
 * EventBus. It turns them into presenter requests, map operations or Activity launches. Shared
 * fields decide which branch each handler takes: the selected station, the current order data, the
 * camera centre and the battery choice. For example, a non-null mOrderQuerydata blocks marker taps
 * and the refresh button. The lifecycle order matters: onAttach requires the host to implement
 * FragmentInteraction, onCreate registers with EventBus, and onDestroy unregisters, cancels any
 * pending delayed map pause and destroys the map view.
 */
package com.weldalix.batterystation.android.mainmap;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.FindStationListBean;
import com.weldalix.batterystation.android.entity.HbBean;
import com.weldalix.batterystation.android.entity.NonPaymentBean;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.mainmap.viewflipper.ViewFlipperManager;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.map.IMapView;
import com.weldalix.batterystation.android.msgcenter.MsgCenterActivity;
import com.weldalix.batterystation.android.mycar.mycarmain.MyCarMoveAlarm;
import com.weldalix.batterystation.android.rentcar.orderdetail.RightsOrderDetailActivity;
import com.weldalix.batterystation.android.stationoffline.OffLineBatteryExchangeLastActivity;
import com.weldalix.batterystation.android.ui.activity.LoginActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for MainMapPresent and as the callback sink for the map widget, so every map
 * and click event funnels through this one class.
 */
public class MainMapFragment extends MVPBaseFragment<IMainMapView, MainMapPresent> implements IMapCallback, View.OnClickListener, IMainMapView {

    /**
     * Static, so the flag is shared by every instance and survives the fragment; the refresh
     * button resets it to false after clearing the polyline and big marker.
     */
    public static boolean routePlanStatus = false;
    /**
     * Holds an HbBean whose dialog could not be shown because the fragment was not resumed; it is
     * paired with needShowPromotionDialog.
     */
    HbBean mPromotionHbBean;
    boolean needShowPromotionDialog;
    private ViewFlipperManager mViewFlipperManager;
    private ImageView btnAnmion;
    private IMapView mIMapView;
    /* 扫码结果 */
    private String mPID;
    /**
     * Set to 1 or 2 by the btn_one / btn_two clicks, and only while a station is selected.
     */
    private int mBatteryordernumber;
    private String mCityLocationName;
    /**
     * Non-null means an order is in progress; refresh returns early and marker taps show a
     * snackbar instead of selecting a station.
     */
    private OrderQueryBean mOrderQuerydata;
    private boolean isUp;
    /**
     * Separate from the base class mPresenter; onLocationChanged null-checks it before use, while
     * the scan branches call it directly.
     */
    private MainMapPresent mPresent;
    /**
     * Starts at 2. The scan button shows the service-station dialog only when this is 1 and the
     * user cannot fetch a battery.
     */
    private int mOrderType = 2;
    private BatteryStationInfo selectStationInfo;
    /**
     * Updated on every camera move, and used by refresh to reload markers around what the user is
     * looking at rather than the GPS fix.
     */
    private LatLng centerLocation;
    /* 广告页面的广告跳转地址 */
    private String advertisementUrl;
    private String userLeaderJumpUrl;
    /**
     * Assigned in onAttach from the host Activity, and used in onLocationChanged to hand the first
     * location fix upward.
     */
    private FragmentInteraction Fragmentlistener;
    private RadioGroup changeMarkerTypeRg;
    private RadioButton mRadioBtnOne;
    private RadioButton mRadioBtnTwo;
    /**
     * Only the first element is read, by the car alarm click.
     */
    private List<CarListBean> mCarListBeanData;
    private int batteryType = -1; // 电池电压类型，刚进来为-1 ，代表还没有选择
    private boolean haveUseRentCar;
    /**
     * Kept so onDestroy can cancel the delayed map pause scheduled in onPause if it has not fired
     * yet.
     */
    private Disposable onMapPauseDisposable;
    /**
     * Its statement id, as a string, is the argument used to open RightsOrderDetailActivity.
     */
    private NonPaymentBean electricityPaymentData;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 49374: 扫码请求码
        if (requestCode == 49374) {
            String scanContent = null;
            // 234567: 手动输入的结果码
            if (resultCode == 234567) {
                // The manual entry path reads the text directly from the intent extra instead of
                // going through ZXing parsing.
                scanContent = data.getStringExtra("manual_input");
            } else {
                // ZXing returns null when the result does not belong to its scan request; in that
                // case scanContent stays null and the empty-content snackbar below also fires.
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (result != null) {
                    scanContent = result.getContents();
                    LogUtil.v("scan qr code pID:" + scanContent);
                } else {
                    showSnackbar("未扫描到数据");
                }

            }
            if (!TextUtils.isEmpty(scanContent)) {
                // A "pid=" code is checked first, so any code containing it takes this branch even
                // if it also has type= parameters.
                if (scanContent.contains("pid=")) {
                    // When dealCarStatusMethod returns true, the scan is dropped before any
                    // station work; every non-link branch below repeats this gate.
                    if (dealCarStatusMethod()) return;
                    int index = scanContent.indexOf("pid=");
                    // A "pid=" at position 0 is ignored. For "code?pid=ABC" the index is 5 and the
                    // substring after the 4 characters of "pid=" gives mPID "ABC".
                    if (index > 0) {
                        mPID = scanContent.substring(index + 4);
                        dealSacnResult(mPID);
                    }
                } else if (scanContent.contains("sn=")) {
                    if (dealCarStatusMethod()) return;
                    String cby_sn;
                    int index = scanContent.indexOf("sn=");
                    // Everything after "sn=" is taken as the station serial; for "x?sn=S01" it
                    // yields "S01".
                    cby_sn = scanContent.substring(index + 3);
                    httpgetStationSn(cby_sn);
                } else if (!scanContent.startsWith("http") && dealOfflineScanResultMethod(scanContent)) {
                    // 二维码扫描的结果来源于电柜生成的二维码，根据数据跳转到离线换电柜界面
                    if (dealCarStatusMethod()) return;
                    Intent intent = new Intent(getContext(), OffLineBatteryExchangeLastActivity.class);
                    intent.putExtra("map_scan_msg", scanContent);
                    startActivity(intent);
                } else if (!scanContent.startsWith("http") && dealOrderScanResultMethod(scanContent)) {
                    if (dealCarStatusMethod()) return;
                    // 二维码扫描结果为预约订单
                    dealSncyOrderMethod(scanContent);
                } else if (scanContent.contains("type=") && scanContent.contains("groupCode=")) {
                    try {
                        // Adds the 10 characters of "groupCode=". For "type=1&groupCode=25" the
                        // parsed value is 25, and the check runs with mode 1. Because contains is
                        // case-sensitive, "benefitPackGroupCode=" does not match this branch.
                        int index = scanContent.indexOf("groupCode=") + 10;
                        if (scanContent.length() > index) {
                            // parseInt takes the whole remaining text, so any trailing parameter
                            // after the number throws NumberFormatException, which is caught and
                            // only printed.
                            int groupcode = Integer.parseInt(scanContent.substring(index));
                            mPresent.checkIsNeedLiveness(groupcode, 1);

                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if (scanContent.contains("type=") && scanContent.contains("storeId=")) {
                    try {
                        // Skips the 9 characters of "&storeId="; for "type=3&storeId=77" the store
                        // id is "77" and is appended to the configured web URL.
                        int index = scanContent.indexOf("&storeId=");
                        if (scanContent.length() > index) {
                            index += 9;
                            String storeId = scanContent.substring(index);
                            Intent intent = new Intent(getActivity(), PromoteWebActivity.class);
                            intent.putExtra("entrytype", 36);
                            intent.putExtra("url", MyConfiguration.getHongHuUrl() + "?storeId=" + storeId);
                            startActivity(intent);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if (scanContent.contains("type=") && scanContent.contains("benefitPackGroupCode=")) {
                    try {
                        // 21 is the length of "benefitPackGroupCode=";
                        // "type=2&benefitPackGroupCode=40" gives 40, checked with mode 2.
                        int index = scanContent.indexOf("benefitPackGroupCode=") + 21;
                        if (scanContent.length() > index) {
                            int groupcode = Integer.parseInt(scanContent.substring(index));
                            mPresent.checkIsNeedLiveness(groupcode, 2);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    showSnackbar("请扫描正确的二维码");
                }
            } else {
                showSnackbar("未获取到柜子数据");
            }
        } else if (requestCode == 32 && resultCode == 33) {
            // 从消息中心返回
            getUnreadNewsCount();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentInteraction) {
            Fragmentlistener = (FragmentInteraction) context;
        } else {
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
    }

    @Override
    public void onCameraChange(LatLng latLng) {
        this.centerLocation = latLng;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_battery_type_selecot:
                // The popup opens only when the stored battery config list is non-null and
                // non-empty; otherwise a snackbar is shown.
                if (mPreferences.getBatteryConfigList().list != null && mPreferences.getBatteryConfigList().list.size() > 0) {
                    showVoltagePopuWindow(mPreferences.getBatteryConfigList().list);
                } else {
                    showSnackbar("未获取到电池类型数据");
                }
                break;
            case R.id.btn_two:
                // Selecting one count unchecks the other, so btn_one and btn_two act as a pair;
                // both are ignored until a station is chosen.
                if (selectStationInfo != null) {
                    mBatteryordernumber = 2;
                    if (mRadioBtnOne.isChecked()) {
                        mRadioBtnOne.setChecked(false);
                    }
                }
                break;
            case R.id.btn_one:
                if (selectStationInfo != null) {
                    mBatteryordernumber = 1;
                    if (mRadioBtnTwo.isChecked()) {
                        mRadioBtnTwo.setChecked(false);
                    }
                }
                break;
            case R.id.select_voltage_tv:
                showSelectVoltagePop();
                break;
            case R.id.btn_location:
                String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                // The relocation runs only when the permission callback reports a grant; a refusal
                // leaves the map as it is.
                ContextExtKt.showRequestPermissions(requireContext(), permissions, "获取自身位置，需要定位相关权限", "定位", new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean result) {
                        if (result) {
                            mIMapView.reLocation();
                        }
                        return null;
                    }
                });
                break;
            case R.id.btn_fresh:

                String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                ContextExtKt.showRequestPermissions(requireContext(), permission, "获取自身位置，需要定位相关权限", "定位", new Function1<Boolean, Unit>() {
                    @Override
                    public Unit invoke(Boolean result) {

                        return null;
                    }
                });

                BuriedPointManager.setCustomClickEvents(getContext(), "1AD36B_Ldp3lUpvPb", "首页刷新按钮");
                // An active order stops the refresh entirely, including the animation, so the
                // current route stays on the map.
                if (mOrderQuerydata != null) {
                    return;
                }
                setCancleOrderScuessStationMarker();
                MyApplication.haveOrderStatus = false;
                if (centerLocation != null) {
                    // Markers are reloaded around the camera centre with
                    // MyApplication.middleMarkerCurrentCityCode; before the first camera move,
                    // centerLocation is null and no reload happens.
                    initMarkerDataList(centerLocation.latitude, centerLocation.longitude, MyApplication.middleMarkerCurrentCityCode);
                }
                // mOrderQuerydata is already known to be null here, so only isUp decides whether
                // the post-exchange view is refreshed.
                if (mOrderQuerydata == null && isUp) {
                    exchangeScuessShowViewMethod();
                }

                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_ro_refresh);
                btnAnmion.startAnimation(animation);
                mIMapView.clearPolyline();
                mIMapView.clearBigMarker();
                routePlanStatus = false;
                break;
            case R.id.btn_qrcode:
                // 启动扫码
                BuriedPointManager.setCustomClickEvents(getContext(), "1AD36B_9ts3j2vKvZ", "扫码换电");
                // A null token means the user is not logged in, so LoginActivity is opened instead
                // of scanning.
                if (mPreferences.getToken() != null) {
                    if (mPreferences.getRealNameStatus() != 1) {
                        intentToCertifActivity();
                        break;
                    }
                    // Stored entries from getSncyOrderList are pushed before the scan or order
                    // flow continues.
                    if (mPreferences.getSncyOrderList().list.size() > 0) {
                        pushsncyData();
                    }
                    // With no selected station panel up, or with an order already open, the button
                    // just scans; otherwise it runs the booking checks below.
                    if (!isUp || mOrderQuerydata != null) {
                        goScanMethod();
                    } else {
                        if (selectStationInfo == null) {
                            return;
                        }
                        // batteryType -1 means no voltage is chosen yet, so the user is sent to
                        // pick a car or battery first; rent-car users go through the presenter
                        // query.
                        if (batteryType == -1) {
                            if (haveUseRentCar) {
                                mPresent.getRentCarNeedToTakeCarOrderInfo(true);
                            } else {
                                startToMyCarDialog();
                            }

                        } else if (!mPreferences.getUserCanFetchBatteryStatus() && mOrderType == 1) {
                            startToFuwuStationDialog();
                        } else if (selectStationInfo.getUseValid() > 0 && !isBattionStationEmpty()) {
                            // The result is measured against the station's business hours. For
                            // example, 0 or less refuses the booking, 10 shows the closing-soon
                            // dialog, and 20 books directly.
                            long timesToEnd = DateTimeUtil.getBusinessTimesToEnd(selectStationInfo.getBusinessHours());

                            if (timesToEnd <= 0) {
                                showSnackbar("非预约时间，请预约其他换电柜");
                            } else if (timesToEnd <= 15) {
                                showClosingTimeOrderDialog(timesToEnd);
                            } else {
                                goOrderMethod();
                            }

                        } else if (isBattionStationEmpty()) {
                            showSnackbar("当前电柜无空仓，请稍后再试或到附近其他电柜换电！");
                        }
                    }
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.tvBatteryCupboardNav:
            case R.id.tvBatteryCupboardRestNav:
            case R.id.tvBatteryCupboardNav2:
            case R.id.tvBatteryCupboardRestNav2:
                if (selectStationInfo != null) {
                    navi();
                }
                break;
            case R.id.tvChangeBatteryCancel:
                showDialog();
                break;
            case R.id.advertisement_img:
                BuriedPointManager.setCustomClickEvents(getContext(), "首页-红包雨入口");
                if (!TextUtils.isEmpty(advertisementUrl)) {
                    Intent intent = new Intent(getContext(), PromoteWebActivity.class);
                    if (advertisementUrl.contains("activityId=")) {
                        // Takes the text after "activityId=" (11 characters) up to the next "&".
                        // For "...?activityId=12&s=1" the id is "12", and sharing is enabled with
                        // entry type 26.
                        String substring = advertisementUrl.substring(advertisementUrl.indexOf("activityId=") + 11);
                        String id = substring.contains("&") ? substring.substring(0, substring.indexOf("&")) : substring;
                        intent.putExtra("id", id);
                        intent.putExtra("needShare", true);
                        intent.putExtra("entrytype", 26);
                    } else {
                        intent.putExtra("needShare", false);
                    }
                    intent.putExtra("url", advertisementUrl);

                    startActivity(intent);
                }
                break;
            case R.id.new_user_leader_img:
                if (!TextUtils.isEmpty(userLeaderJumpUrl)) {
                    Intent intent = new Intent(getContext(), PromoteWebActivity.class);
                    intent.putExtra("needShare", false);
                    intent.putExtra("url", userLeaderJumpUrl);
                    startActivity(intent);
                }
                break;
            case R.id.appointmentSuccess:
                mPresenter.queryReservationNumber();
                break;
            case R.id.iv_message_img:
                BuriedPointManager.setCustomClickEvents(getContext(), "1AD36B_7ibrJAFDQ9", "新闻入口");
                if (mPreferences.getToken() == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    // Started for a result with request code 32, so onActivityResult can refresh
                    // the unread count when the message centre returns 33.
                    startActivityForResult(new Intent(getContext(), MsgCenterActivity.class), 32);
                }
                break;
            case R.id.ivBatteryDetailTip:
                showBatteryDetailTipDialog();
                break;
            case R.id.car_alarm_map_rlyt:
                // Assumes mCarListBeanData was already filled; only the first car's sid and move
                // status are forwarded.
                if (mCarListBeanData.size() > 0 && mCarListBeanData.get(0) != null) {
                    Intent intent = new Intent(getContext(), MyCarMoveAlarm.class);
                    intent.putExtra("car_sid", mCarListBeanData.get(0).getsID());
                    intent.putExtra("car_move_status", mCarListBeanData.get(0).getMove_status());
                    startActivity(intent);
                }
                break;
            case R.id.car_updating_rlyt:
            case R.id.clEletricQuantityInfo:
                Common.startMyCarOldOrNew(_mActivity);
                break;
            case R.id.electricityPaymentCl:
                if (electricityPaymentData != null) {
                    MyConfiguration.isShowGoToMainBtn = true;
                    Intent intent = RightsOrderDetailActivity.getIntents(getActivity(), String.valueOf(electricityPaymentData.getStatementId()));
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here must be matched by the unregister in onDestroy so the bus no longer
        // calls this fragment.
        EventBus.getDefault().register(this);
        httpgetCustomerPhoneMethod();
    }


    @Override
    public void onDestroy() {
        // removeAllStickyEvents clears sticky events from the default bus for the whole process,
        // not only those this fragment received.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        // Cancelling the pending timer prevents the delayed mIMapView.onPause from running after
        // the map has been destroyed below.
        if (onMapPauseDisposable != null && !onMapPauseDisposable.isDisposed()) {
            onMapPauseDisposable.dispose();
        }
        if (mIMapView != null) {
            mIMapView.onDestroy();
        }
        destroyFromCraz();
        super.onDestroy();
    }

    // 红包信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHbEventE(HbBean hbBean) {

        // Values above 100 and up to 300 are treated as promotions; for example, 200 goes to the
        // promotion path, while 100 or 301 go to doHbResult with the description.
        if (hbBean.getVal() > 100 && hbBean.getVal() <= 300) {
            // On devices whose Build.MANUFACTURER equals the literal checked, a promotion arriving
            // while not resumed is stored instead of shown; other devices show it immediately.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                if (isResumed()) {
                    getReceivedPromotion(hbBean);
                } else {
                    needShowPromotionDialog = true;
                    mPromotionHbBean = hbBean;
                }
            } else {
                getReceivedPromotion(hbBean);
            }
        } else {
            doHbResult(hbBean.getVal(), hbBean.getDesc());
        }
    }

    @Override
    public void onLocationChanged(String cityLocationName, String currentCityCode, double latitude, double longitude) {
        // The current city code is always updated, even when the rest of the handler is skipped.
        MyApplication.mCurrentCityCode = currentCityCode;

        // The full initialisation runs only on the first fix, or when the saved city name or
        // MyApplication.mCityCode is empty. It passes the location to the host, loads markers
        // around it and requests the home advertisement, and later fixes do none of this.
        if (mCityLocationName == null || mCityLocationName.isEmpty() || MyApplication.mCityCode.isEmpty()) {
            if (StringUtil.isNotEmpty(currentCityCode)) {
                // An empty code from the location provider does not overwrite a city code that is
                // already known.
                MyApplication.mCityCode = currentCityCode;
            }
            mCityLocationName = cityLocationName;
            Fragmentlistener.process(cityLocationName, currentCityCode, latitude, longitude);
            LogUtil.d("jmjm....location");
            initMarkerDataList(latitude, longitude, MyApplication.mCityCode);
            if (mPresent != null) {
                mPresent.requestGetHomeAdvertisement();
            }
        }
    }

    @Override
    public void onMapClick() {
        mapClickClear();
    }

    @Override
    public void onMapMarkerClick(String markerId, FindStationListBean byCabinetHsnIDResponse) {
        if (mPreferences.getToken() == null) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            return;
        }
        if (mOrderQuerydata != null) {
            showSnackbar(R.string.complete_current_order);
            return;
        }
        if (TextUtils.isEmpty(markerId)) {
            return;
        }
        // In the service station marker mode, a tap draws a riding route to the outlet and shows
        // its info instead of selecting a battery station.
        if (changeMarkerTypeRg.getCheckedRadioButtonId() == R.id.serviceStationRb && byCabinetHsnIDResponse != null) {
            mIMapView.clearPolyline();
            //服务网点
            mIMapView.navigateRide(byCabinetHsnIDResponse.getLatitude(), byCabinetHsnIDResponse.getLongitude());
            initServiceOutletsInfo(byCabinetHsnIDResponse);
            return;
        }
        ClickMarkerGoNextMethod(markerId);
        // The marker list dialog appears only when the selected station has a mark and more than
        // one station overlaps at that point.
        if (selectStationInfo != null && !TextUtils.isEmpty(selectStationInfo.getMark()) && getOverLapList().size() > 1) {
            showMarkListDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.i("map onPause");
        // The map itself is paused 500 ms later on the main thread rather than at once; the
        // disposable is kept both in the field and in the base container so either cleanup can
        // cancel it.
        onMapPauseDisposable = Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if (mIMapView != null) {
                            mIMapView.onPause();
                        }
                        Logger.i("map  onPause mIMapView");
                    }
                });
        addDisposable(onMapPauseDisposable);
        if (btnAnmion != null)
            btnAnmion.clearAnimation();
        // Called without a null check, so mViewFlipperManager must be set up before the first
        // pause.
        mViewFlipperManager.stopFlipping();
    }

    /**
     * Callbacks that the host Activity must provide; onAttach enforces this at attach time.
     */
    public interface FragmentInteraction {
        void loginIn();

        void process(String cityLocationName, String CityCode, double latitude, double longitude);

        void middleMarkerPosition(String markerLatitude, String markerLongitude);

        // 更新我的订单状态数据
        void orderedDataStatus(boolean status);
    }
}
