/*
 * Drives the main map screen. A two-button toggle switches the map between battery-swap station
 * markers and service-outlet markers. Each switch clears the other kind's markers and list, then
 * requests markers again around the last known map centre. After an order succeeds, the bottom
 * sheet expands into a cabinet-info state. Car battery data is drawn as one or two gauge bars,
 * with a notice when the data is stale. Scans and lookups go through the presenter, and the
 * fragment keeps small shared state (station lists, selected station, isUp, batteryType) plus
 * preference-backed activity records and pending rent orders.
 */
package com.weldalix.batterystation.android.mainmap;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.amap.api.maps.model.LatLng;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.certification.facerecognition.FaceRecognitionActivity;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BatteryPowerViewChangeEvent;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.CarBatsBean;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.FindStationListBean;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.entity.SncyOrderListBean;
import com.weldalix.batterystation.android.entity.StationDetailBean;
import com.weldalix.batterystation.android.entity.SyncEOrderResultEntry;
import com.weldalix.batterystation.android.entity.UserActivityBean;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.map.IMapView;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.ui.activity.FailureReportActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.dialog.BatteryTypeDialog;
import com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.DimensUtils;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as both the map callback and the presenter's view contract, so results from mPresent and
 * events from mIMapView both land on the fields below.
 */
public class MainMapFragment extends MVPBaseFragment<IMainMapView, MainMapPresent> implements IMapCallback, View.OnClickListener, IMainMapView {

    private IMapView mIMapView;

    private RadioButton mRadioBtnOne;
    private RadioButton mRadioBtnTwo;
    /**
     * Mirrors the station markers on mIMapView; it is handed to clearAllMarkers and
     * drawStationMarker, so it must be cleared only after the markers are removed.
     */
    private List<BatteryStationInfo> mStationList = new ArrayList<BatteryStationInfo>();
    /**
     * Same role as mStationList, but for service-outlet markers, which are cleared with
     * clearServiceAllMarkers.
     */
    private List<FindStationListBean> mServiceStationList = new ArrayList<FindStationListBean>();
    private ImageView ivDragArrow, ivScanIcon;
    private TextView tvScanChangebattery;
    private ConstraintLayout service_outlets_info;

    /**
     * Last map centre; while it is null, a tab switch clears markers but requests no new ones.
     */
    private LatLng centerLocation;
    private ConstraintLayout clChangeBatteryCodeInfo, clChangeBatteryCodeInfoSelectBattery, clBatteryCupboardInfo;
    private NestedScrollView clBatteryCupboardInfoBottom;
    private ImageView iv_battery_all_or_part;
    private BatteryStationInfo selectStationInfo;
    private TextView tvChangeBatteryCupboardSerialNum, tvChangeBatteryCupboardBatteryNum, tvBatteryCupboardSerialNumName;
    private LinearLayout mQrcode;
    /**
     * Becomes true the first time orderScuessShowViewMethod expands the sheet; together with
     * mOrderQuerydata it suppresses the camera jump in moveCameraToPhoneLocation.
     */
    private boolean isUp;
    private AlphaAnimation mAlphaAppearAni;
    private ScaleAnimation mScaleAppearAni;
    private ConstraintLayout mCarEletricQuantityInfo;
    private TextView mTvPercent1, mTvPercent2;
    private ImageView mImgBattery1, mImgBattery2;
    private RelativeLayout car_alarm_map_rlyt;
    private Group mGroupBattery2, showBatteryNotice;

    private LinearLayout llBottomSheet, //底部状态栏的View
            llWebViewContainer;

    /**
     * Static, so every instance shares it; a tab switch sets it true before the next marker
     * request.
     */
    public static boolean firstrequestStatus = true;
    private Dialog mloadingDialog;
    private MainMapPresent mPresent;
    private String mPID;

    private ScreeningSingleAddressDialog mScreeningAddressDialog;
    private ImageView ivScreeningAddress;
    private OrderQueryBean mOrderQuerydata;
    private BatteryTypeDialog batteryTypeDialog;
    private TextView user_battery_type_tittle_select_tv;
    /**
     * Stays -1 until a type is picked; 110 forces the picker in selectBatteryType, and the value
     * is passed to scans and marker drawing.
     */
    private int batteryType = -1;
    private TextView selectVoltageTv;
    private StationDetailBean stationDetailBean;
    /**
     * When true, the next switch to the station tab keeps firstrequestStatus and skips the reload;
     * the switch then resets it to false, so it lasts one switch only.
     */
    boolean isFromeSerche = false;
    private TextView showBatteryNoticeTv;
    /**
     * When true, the stale-battery notice in setBatteryInfo is never shown.
     */
    private boolean isCloseBatteryUpdateTimeView = false;

    /**
     * Steps run in a fixed order: set the marker type, refresh the middle marker, clear clicks,
     * remove the other tab's markers using its list, then empty that list, then reload. Emptying
     * the list first would leave its markers on the map.
     */
    private void onStationTypeChanged(RadioGroup group, int checkedId) {
        // The all/part icon appears only on the station tab, and only for a user who has phone,
        // token and super-user status.
        iv_battery_all_or_part.setVisibility(checkedId == R.id.hdStationRb && mPreferences.getPhone() != null && mPreferences.getToken() != null && mPreferences.getSuperUserStatus() ? View.VISIBLE : View.GONE);
        ((RadioButton) getView().findViewById(R.id.hdStationRb)).setCompoundDrawablesWithIntrinsicBounds(0, checkedId == R.id.hdStationRb ? R.mipmap.ic_hd_select : R.mipmap.ic_hd_unselect, 0, 0);
        ((RadioButton) getView().findViewById(R.id.serviceStationRb)).setCompoundDrawablesWithIntrinsicBounds(0, checkedId == R.id.hdStationRb ? R.mipmap.ic_service_unselect : R.mipmap.ic_service_selected, 0, 0);
        if (checkedId == R.id.hdStationRb) {
            service_outlets_info.setVisibility(View.INVISIBLE);
            mIMapView.setMarkerType(0);
            mIMapView.reFreshMidMarker(R.layout.midmarker);
            if (!isFromeSerche) {
                firstrequestStatus = true;
            }
            mapClickClear();
            mIMapView.clearServiceAllMarkers(mServiceStationList);
            mServiceStationList.clear();
            // A switch that comes from a search does no reload around centerLocation here.
            if (!isFromeSerche) {
                if (null != centerLocation)
                    initMarkerDataList(centerLocation.latitude, centerLocation.longitude, MyApplication.middleMarkerCurrentCityCode);
            }
            isFromeSerche = false;
        } else if (checkedId == R.id.serviceStationRb) {
            mIMapView.setMarkerType(1);
            mIMapView.reFreshMidMarker(R.layout.midmarker);
            // Unlike the station branch, the service tab always resets firstrequestStatus and
            // always reloads, whatever isFromeSerche holds.
            firstrequestStatus = true;
            mapClickClear();
            mIMapView.clearAllMarkers(mStationList);
            mStationList.clear();
            if (null != centerLocation)
                initMarkerDataList(centerLocation.latitude, centerLocation.longitude, MyApplication.middleMarkerCurrentCityCode);
        }

    }

    /**
     * Returns null in place of Unit. The camera stays put while an order exists and the sheet is
     * expanded.
     */
    private Unit moveCameraToPhoneLocation() {
        if (mOrderQuerydata != null && isUp) return null;
        if (mIMapView != null) {
            mIMapView.animateCameraToPhoneLoc();
        }
        return null;
    }


    /**
     * Matches a dialog click listener with certifierId and faceType bound in. It starts face
     * verification and then dismisses the dialog.
     */
    private void onFaceVerifyConfirmed(int certifierId, int faceType, DialogInterface dialog, int id) {
        FaceRecognitionActivity.getIntentsVerifiedFaceBackStartHeart(getActivity(), certifierId, faceType);
        dialog.dismiss();
    }

    private void onBatteryNoticeClick(View view) {
        Common.startMyCarOldOrNew(_mActivity);
    }

    /**
     * Set once the user hides the failure-report banner; nothing here ever resets it.
     */
    private boolean failureReportClose = false;

    private void onFailureReportCloseClick(View view) {
        failureReportClose = true;
        getView().findViewById(R.id.failureReportCl).setVisibility(View.GONE);
    }

    private void onFailureReportClick(View view) {
        Intent intent = new Intent(_mActivity, FailureReportActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * With an order id it opens that order directly; with a null or empty id it asks the presenter
     * to look up the order waiting for pickup.
     */
    private void onRentCarGetCarClick(String RentCarOrderId, View view) {
        if (StringUtil.isNotEmpty(RentCarOrderId)) {
            openRentCarOrderInfoActivity(RentCarOrderId);
        } else {
            mPresent.getRentCarNeedToTakeCarOrderInfo(false);
        }
    }

    private void onRentCarReletClick(View view) {
        startActivity(RentCarMainActivity.getRentCarOrderIntents(getActivity(), true));
    }

    /**
     * Ignored until a station detail is loaded, so neither the label nor the battery count changes
     * before then.
     */
    private void onVoltageSelected(BatteryConfigEntry batteryConfigEntry) {
        if (stationDetailBean != null) {
            selectVoltageTv.setText(batteryConfigEntry.getName());
            mPresent.getBatteryNumByVoltageType(batteryConfigEntry, stationDetailBean);
        }
    }

    /**
     * One of the two battery-count buttons must be checked; otherwise only a snackbar is shown.
     */
    private void orderHttpMethod() {
        if ((!mRadioBtnOne.isChecked() && !mRadioBtnTwo.isChecked())) {
            showSnackbar(R.string.select_battery_num);
            return;
        }
        startOrderMethod();
    }

    /**
     * The sheet background changes only on the first collapsed-to-expanded step. The peek height
     * is set from getHeightType before the cabinet views are shown, and is forced to 0 at the end.
     */
    private void orderScuessShowViewMethod() {
        if (!isUp) {
            llBottomSheet.setBackgroundResource(R.drawable.bg_home_slide_container_alphaff);
        }
        isUp = true;

        ivScanIcon.setImageResource(R.mipmap.ic_home_scan);
        tvScanChangebattery.setText(getResources().getString(R.string.scan_open_station));
        dismissRightButton();
        ivDragArrow.startAnimation(mAlphaAppearAni);
        ivDragArrow.setVisibility(View.VISIBLE);
        tvScanChangebattery.setTextColor(Color.parseColor("#FFFFFF"));
        mQrcode.setBackgroundResource(R.drawable.bg_scan_change_battery);
        clChangeBatteryCodeInfo.setVisibility(View.VISIBLE);
        tvBatteryCupboardSerialNumName.setVisibility(View.VISIBLE);
        clBatteryCupboardInfo.startAnimation(mScaleAppearAni);
        clChangeBatteryCodeInfoSelectBattery.setVisibility(View.GONE);
        setPrePeekHeight(getHeightType());
        clBatteryCupboardInfo.setVisibility(View.VISIBLE);
        clBatteryCupboardInfoBottom.setVisibility(View.VISIBLE);
        llWebViewContainer.setVisibility(View.GONE);

        // Without a selected station, the cabinet views become visible but keep their earlier text
        // and no banner is shown.
        if (selectStationInfo != null) {
            tvChangeBatteryCupboardSerialNum.setText(selectStationInfo.getSn());
            tvBatteryCupboardSerialNumName.setText(String.format(getString(R.string.text_change_battery_serial_num), selectStationInfo.getSn()));
            String setBatteryCanChangeNum = setBatteryCanChangeNum();
            tvChangeBatteryCupboardBatteryNum.setText(setBatteryCanChangeNum);
            showBanner(1);
        }
        setPeekHeight(0);
    }

    /**
     * 获取车辆电量信息
     *
     * @param carListBean
     */
    private void setBatteryInfo(CarListBean carListBean) {
        // A null car list is handled like one with no batteries, so every gauge shows "--".
        List<CarBatsBean> bats = carListBean == null ? null : carListBean.getBats();
        // With no bound batteries, the panel is hidden, but the event at the end is still posted.
        if (MyConfiguration.getUserBindEntityBatteryNum() > 0) { //单电板或者多电版
            // The panel stays hidden while the car-alarm layout is visible.
            mCarEletricQuantityInfo.setVisibility(car_alarm_map_rlyt.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
            mGroupBattery2.setVisibility(MyConfiguration.getUserBindEntityBatteryNum() > 1 ? View.VISIBLE : View.GONE); /*多电版*/
            // Example: bats holds one entry with soc 80 and two batteries are bound, so gauge one
            // shows 80 and gauge two shows "--".
            setBatteryPercent(StringUtil.getListSize(bats) <= 0 ? null : bats.get(0).getSoc(), mTvPercent1, mImgBattery1);

            /*第二块电池信息*/
            if (mPreferences.getUserInfo() != null)
                if (MyConfiguration.getUserBindEntityBatteryNum() > 1) //多电版
                    setBatteryPercent(StringUtil.getListSize(bats) > 1 ? bats.get(1).getSoc() : null, mTvPercent2, mImgBattery2);
            // The notice is hidden by default; only the innermost branch can show it.
            showBatteryNotice.setVisibility(View.GONE);

            if (carListBean != null && carListBean.getBatConfig() != null) {
                // The notice needs all of these: alarm interval above 0, flag "Y", bizType 2,
                // notice not closed, and a minute gap between time and machineTime larger than the
                // interval.
                if (carListBean.getBatConfig().getUpdateAlarmIntervalTime() > 0) {
                    if ("Y".equals(carListBean.getBatConfig().getUpdateAlarmFlag())) {
                        if (mPreferences.getUserInfo().getBizType() == 2 && !isCloseBatteryUpdateTimeView) {
                            int timeDifferentMinute = DateTimeUtil.getTimeDifferentMinute(carListBean.getTime(), carListBean.getMachineTime());
                            // Example: interval 30 and a gap of 45 minutes, so the notice shows
                            // the formatted gap; if formatting returns an empty string, the notice
                            // stays hidden.
                            if (timeDifferentMinute > carListBean.getBatConfig().getUpdateAlarmIntervalTime()) {
                                String timeIntervalString = DateTimeUtil.getTimeIntervalString2(carListBean.getTime(), carListBean.getMachineTime());
                                if (StringUtil.isNotEmpty(timeIntervalString)) {
                                    showBatteryNotice.setVisibility(View.VISIBLE);
                                    showBatteryNoticeTv.setText(String.format("电量已超%s未更新，请点击更新", timeIntervalString));
                                    showBatteryNoticeTv.setOnClickListener(v -> onBatteryNoticeClick(v));
                                } else {
                                    showBatteryNotice.setVisibility(View.GONE);
                                }
                            } else {
                                showBatteryNotice.setVisibility(View.GONE);
                            }
                        } else {
                            showBatteryNotice.setVisibility(View.GONE);
                        }
                    } else {
                        showBatteryNotice.setVisibility(View.GONE);
                    }
                } else {
                    showBatteryNotice.setVisibility(View.GONE);
                }
            } else {
                showBatteryNotice.setVisibility(View.GONE);
            }
        } else {
            mCarEletricQuantityInfo.setVisibility(View.GONE);
        }
        // Posted on every call, whatever the branch, so listeners can react to the panel changing.
        EventBus.getDefault().post(new BatteryPowerViewChangeEvent());
    }

    /**
     * A null percent shows "--" and draws an empty bar. Bar height is percent/100 of 18dp in
     * pixels; for example, 50 at 2 pixels per dp gives 0.5 × 36 = 18px. Colour bands are 0–20,
     * 21–50 and above 50.
     */
    private void setBatteryPercent(Integer percent, TextView percentView, ImageView batteryView) {
        percentView.setText(percent == null ? "--" : String.valueOf(percent));
        if (percent == null) {
            percent = 0;
        }
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) batteryView.getLayoutParams();
        lp.height = (int) (percent / 100.0 * DimensUtils.dipToPx(batteryView.getContext(), 18.0F));
        batteryView.setLayoutParams(lp);
        if (percent.intValue() >= 0 && percent <= 20) {
            batteryView.setColorFilter(ContextCompat.getColor(getContext(), R.color.progressF9604C));
        } else if (percent > 20 && percent <= 50) {
            batteryView.setColorFilter(ContextCompat.getColor(getContext(), R.color.progressFFB259));
        } else if (percent > 50) {
            batteryView.setBackgroundColor(getResources().getColor(R.color.progress1775FF));
        }
    }

    /**
     * Looks up the display name for batteryType. The loop does not stop, so the last match wins;
     * with no match, the earlier text stays.
     */
    private void setBatteryTypeSelecotUI() {

        user_battery_type_tittle_select_tv.setTextColor(Color.parseColor("#333333"));
        if (mPreferences.getBatteryConfigList().list != null && mPreferences.getBatteryConfigList().list.size() > 0) {
            for (BatteryConfigEntry entry : mPreferences.getBatteryConfigList().list) {
                if (batteryType == entry.getCode()) {
                    user_battery_type_tittle_select_tv.setText(entry.getName());
                }
            }
        }
    }

    /**
     * The loading dialog is created once and reused, and the user can cancel it. When offline, no
     * request is sent and only a snackbar appears. The fourth argument is always -1.
     */
    private void scanResultHttp(int unlockType, int scanCode) {
        if (null == mloadingDialog) {
            mloadingDialog = CommonDialog.createLoadingDialog(getActivity(), null);
            mloadingDialog.setCancelable(true);
        }
        if (isNetworkAvaliable()) {
            if (!mloadingDialog.isShowing()) {
                mloadingDialog.show();
            }

            mPresent.requestGetScanResult(mPID, scanCode, unlockType, -1, batteryType);
        } else {
            showSnackbar(R.string.network_error);
        }
    }

    /**
     * 弹出电池类型选择框
     */
    private void selectBatteryType() {
        // The picker opens only when batteryType is 110, or for a super user with no saved choice
        // (-1). The dialog is built once with the config list as it was then, and later calls
        // re-show that same instance.
        if (batteryType == 110 || (mPreferences.getSuperUserStatus() && mPreferences.getBatteryTypeUserSelecot() == -1)) {
            if (batteryTypeDialog == null) {
                batteryTypeDialog = new BatteryTypeDialog(getContext(), R.style.dialogstyle, mPreferences.getBatteryConfigList().list, new BatteryTypeDialog.ItemClick() {
                    @Override
                    public void itemClick(int type) {
                        batteryType = type;
                        mPreferences.setBatteryTypeUserSelecot(type);
                        setBatteryTypeSelecotUI();
                        mIMapView.drawStationMarker(1, batteryType, mOrderQuerydata, mStationList);
                    }
                });
                // It cannot be cancelled, so it closes only through an item pick, which saves the
                // type and redraws the station markers.
                batteryTypeDialog.setCancelable(false);
                batteryTypeDialog.show();
            } else {
                batteryTypeDialog.show();
            }
        }
    }


    /**
     * Removal runs in two passes. The first removes entries whose record id matches; only if none
     * matched does the second remove entries whose id matches. Example: [A recordId x, B id x]
     * with x removes A only. Both passes scan backwards so a removal never skips the next entry,
     * and the bean is written back afterwards.
     */
    private void removeUAcitiy(String id) {
        if (id == null || id.isEmpty()) {
            return;
        }
        boolean resultUA = true;
        UserActivityBean bean = mPreferences.getKeyUserActivityBean();
        synchronized (bean) {
            for (int i = bean.list.size() - 1; i >= 0; i--) {
                // The first pass skips null entries and null record ids.
                if (bean.list.get(i) == null) continue;
                if (bean.list.get(i).getRecordId() == null) continue;
                if (bean.list.get(i).getRecordId().equals(id)) {
                    bean.list.remove(i);
                    resultUA = false;
                }
            }

            if (resultUA) {
                for (int i = bean.list.size() - 1; i >= 0; i--) {
                    if (bean.list.get(i).getId() != null && bean.list.get(i).getId().equals(id)) {
                        bean.list.remove(i);
                    }
                }
            }
        }
        mPreferences.setKeyUserActivityBean(bean);
    }

    /**
     * 重置筛选地址状态
     */
    private void resetScreeningStationStatus() {
        // Clears the filter icon and the map label filter, and resets the dialog's own choice if
        // it exists.
        ivScreeningAddress.setSelected(false);
        mIMapView.setStationLabelSet(false, null, 0);
        if (null != mScreeningAddressDialog) {
            mScreeningAddressDialog.cancelClick();
        }
    }

    /**
     * The count text comes entirely from the presenter for the selected station.
     */
    private String setBatteryCanChangeNum() {
        return mPresent.getBatteryCanChangeNum(selectStationInfo);
    }

    /**
     * Removes the selected station's marker from the map and its first matching entry from
     * mStationList, keeping the two in step; it does nothing without a selected pID.
     */
    private void setCancleOrderScuessStationMarker() {
        if (selectStationInfo == null || selectStationInfo.getpID() == null)
            return;
        mIMapView.clearSingleMarker(selectStationInfo.getpID());
        for (int i = mStationList.size() - 1; i >= 0; i--) {
            if (mStationList.get(i).getpID().equals(selectStationInfo.getpID())) {
                mStationList.remove(i);
                break;
            }
        }
    }

    /**
     * Sends the pending rent orders stored in preferences. The stored list is emptied on success
     * and on any ApiException whose code is not 616; on 616, or on an error that is not an
     * ApiException, it is kept.
     */
    private void pushsncyData() {
        Map<String, Object> map = new HashMap();
        map.put("rentOrders", mPreferences.getSncyOrderList().list);
        SubscriberOnNextListener<List<SyncEOrderResultEntry>> onNextListener = new SubscriberOnNextListener<List<SyncEOrderResultEntry>>() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException && ((ApiException) e).getCode() != 616) {
                    SncyOrderListBean sncyOrderListBean = mPreferences.getSncyOrderList();
                    // Locks the shared bean while clearing it, then writes it back so the empty
                    // list persists.
                    synchronized (sncyOrderListBean) {
                        sncyOrderListBean.list.clear();
                    }
                    mPreferences.setSncyOrderList(sncyOrderListBean);
                }
            }

            @Override
            public void onNext(List<SyncEOrderResultEntry> syncEOrderResultEntry) {
                SncyOrderListBean sncyOrderListBean = mPreferences.getSncyOrderList();
                synchronized (sncyOrderListBean) {
                    sncyOrderListBean.list.clear();
                }
                mPreferences.setSncyOrderList(sncyOrderListBean);
            }


        };
        // The request is registered with addDisposable and sends the token and the order map.
        addDisposable(HttpMethods.getInstance().getsyncEOrder(new ProgressSubscriber<List<SyncEOrderResultEntry>>(onNextListener, getContext(), null), mPreferences.getToken(), map));
    }

}
