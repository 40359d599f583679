/*
 * Runs the battery-service home screen. It hosts a map view built by MapFactory, a bottom sheet
 * with battery-cabinet details and battery-code controls, car battery cards, and the network calls
 * that feed them. The fields batteryType, mOrderQuerydata, selectStationInfo, mStationList and
 * mCarListBeanData are shared state read by several methods. The init methods call getView(), so
 * they can only run once the fragment's view exists. initBatteryTypeView draws markers through
 * mIMapView, so initAMap must run before it.
 */
package com.weldalix.batterystation.android.mainmap;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import cn.iwgang.countdownview.CountdownView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryPowerViewChangeEvent;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.LoginOut;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.carhttp.CarHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.map.IMapView;
import com.weldalix.batterystation.android.map.MapFactory;
import com.weldalix.batterystation.android.mybattery.MyBatteryActivity;
import com.weldalix.batterystation.android.mycombonew.MyComboNewActivity;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.dialog.BatteryTypeDialog;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.GsonUtils;
import com.weldalix.batterystation.android.util.LogUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 电池服务的首页
 */

public class MainMapFragment extends MVPBaseFragment<IMainMapView, MainMapPresent> implements IMapCallback
        ,View.OnClickListener,IMainMapView{
    private LinearLayout mQrcode  ;
    private TextView tvScanChangebattery;//  扫码换电池
    private ImageView ivScanIcon;

    /**
     * Set only in initAMap; every later marker drawing goes through it, so it is null until the
     * map has been created.
     */
    private IMapView mIMapView;
    /**
     * Starts empty rather than null, so drawStationMarker can be handed it before any stations
     * have loaded.
     */
    private List<BatteryStationInfo> mStationList = new ArrayList<>();

    private BottomSheetBehavior bottomSheetBehavior;
    private LinearLayout llBottomSheet;

    private ImageView ivDragArrow;
    private LinearLayout llWebViewContainer;

    private ConstraintLayout clChangeBatteryCodeInfo,clBatteryCupboardInfo;//扫码方式选择电柜
    private NestedScrollView clBatteryCupboardInfoBottom;
    private ConstraintLayout clChangeBatteryCodeInfoSelectBattery;//取电池码方式选择电柜

    private RadioButton mRadioBtnOne;
    private RadioButton mRadioBtnTwo;
    private TextView mFetch;//取电池码按钮
    private CountdownView mCuntDownTiem;//倒计时
    private TextView tvBatteryCupboardNav;//电柜导航
    private TextView tvBatteryCupboardRestNav, tvBatteryCupboardRestNav2;//电柜导航
    private TextView tvBatteryCupboardAddress;//电柜地址
    private TextView tvBatteryCupboardSerialNumName;//电柜名称
    private TextView tvChangeBatteryCupboardSerialNum;//电柜SN
    private TextView tvChangeBatteryCupboardFastigiumTime;
    private TextView tvChangeBatteryCupboardBatteryNum;
    private LinearLayout clBatteryCupboardInfoTop; //电柜的顶部View

    private TextView tvBatteryCupboardNav2, replacementPriceNum;

    /**
     * Null means there is no active order. initBatteryTypeView only sets up the battery-type UI in
     * that case, and httpCancleOrder needs it non-null with a non-zero jwt.
     */
    private OrderQueryBean mOrderQuerydata;

    /**
     * -1 means no type chosen and is restored on logout-like states in initBatteryTypeView. The
     * value 110 makes goScanMethod ask for a type before scanning.
     */
    private int batteryType = -1;
    private ConstraintLayout mCarEletricQuantityInfo;//车辆电量信息
    private RelativeLayout car_alarm_map_rlyt;//车辆预警信息
    private View mIncludeBattery1;
    private View mIncludeBattery2;
    private View vAlplaBg;

    private ImageView mImgBattery1;
    private TextView mTvPercent1;

    private ImageView mImgBattery2;
    private TextView mTvPercent2;

    private Group mGroupBattery2;

    private LinearLayout llBatteryTypeSelecot;//电池
    private TextView selectVoltageTv;
    private ConstraintLayout battery_charging_v;
    private TextView electricity_90_num_tv,electricity_81_90_num_tv,electricity_50_80_num_tv;

    private ConstraintLayout clReplacementPrice;//换电提示框
    private ConstraintLayout electricityPaymentCl;//换电提示框

    private ImageView ivBatteryDetailTip;
    private TextView appointmentSuccess;
    private BatteryTypeDialog batteryTypeDialogOrder;
    private BatteryTypeDialog batteryTypeDialog;
    private MainMapPresent mPresent;
    private Group showBatteryNotice;       //备用电池提示
    private TextView showBatteryNoticeTv;       //备用电池提示
    private ImageView showBatteryNoticeClose;       //关闭备用电池提示
    private List<CarListBean> mCarListBeanData;
    /**
     * Built lazily on the first cancel request and kept for later ones.
     */
    private Dialog mloadingDialog;
    private RelativeLayout mViewRocketUpdating;
    private ScaleAnimation mScaleAppearAni;
    private AlphaAnimation mAlphaDisappearAni;
    private AlphaAnimation mAlphaAppearAni;
    /**
     * Holds the cabinet id returned by httpgetStationSn before it is passed to dealSacnResult.
     */
    private String mPID;
    /**
     * The cabinet the user picked; httpCancleOrder reads its pID and does nothing when it is null.
     */
    private BatteryStationInfo selectStationInfo;

    private Banner mBanner;

    private void goScanMethod() {
        // Only type 110 needs an explicit choice first; any other value goes straight to the scan.
        if(batteryType==110){
            if(batteryTypeDialog==null) {
                    // The dialog's list comes from the stored battery configuration. Picking an
                    // entry updates batteryType and the stored preference, refreshes the selector
                    // UI, and only then starts the scan, so the scan sees the new type.
                    batteryTypeDialogOrder = new BatteryTypeDialog(getContext(), R.style.dialogstyle, mPreferences.getBatteryConfigList().list, new BatteryTypeDialog.ItemClick() {
                        @Override
                        public void itemClick(int data) {
                            batteryType = data;
                            mPreferences.setBatteryTypeUserSelecot(data);
                            setBatteryTypeSelecotUI();
                            initializeScan();
                        }
                    });
                    // Not cancelable, so the user can only leave the dialog by picking a type,
                    // which always leads into initializeScan.
                    batteryTypeDialogOrder.setCancelable(false);
                    batteryTypeDialogOrder.show();
                }else {
                    batteryTypeDialog.show();
                }
        }else {
            initializeScan();
        }
    }
    private void goToComboOrBattery(int type) {
        // mActivity is only usable while the fragment is attached, so no activity is started
        // otherwise.
        if (isAdded()){
            // 1 opens the battery screen and 2 the combo screen; any other value does nothing.
            if(type==1){
                startActivity(new Intent(mActivity, MyBatteryActivity.class)) ;
            }else if(type==2){
                startActivity(new Intent(mActivity, MyComboNewActivity.class)) ;
            }
        }
    }

    private void httpCancleOrder() {
        if (mloadingDialog == null) {
            mloadingDialog = CommonDialog.createLoadingDialog(getActivity(), null);
            //dialog默认可以取消
            mloadingDialog.setCancelable(true);
        }

        // The network check comes before the dialog is shown, so offline taps only produce a
        // snackbar.
        if (!isNetworkAvaliable()) {
            showSnackbar(R.string.network_error);
            return;
        }

        if (!mloadingDialog.isShowing())
            mloadingDialog.show();

        if (selectStationInfo==null||selectStationInfo.getpID() == null)
            return;

        // A jwt of 0 is treated as absent, the same as having no order.
        if (mOrderQuerydata==null||mOrderQuerydata.getJwt() == 0)
            return;

        // The presenter sends the request with the cabinet pID and the order jwt; its result
        // arrives through the IMainMapView callbacks.
        mPresent.requestGetCancleOrderBattery(selectStationInfo.getpID(), mOrderQuerydata.getJwt());
    }
    private void httpLogout() {

        // When offline it returns without any message and keeps the session.
        if (!isNetworkAvaliable()) {
            return;
        }

        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object obj) {
                // The server reply is only logged; any non-error reply counts as a successful
                // logout.
                if (obj!=null)
                    LogUtil.d("obj: " + obj);
                // Local session state (token, stored open-city list, current MAC address) is
                // cleared first. LoginOut is posted after that, then the home screen is opened
                // with fragment_type 0.
                mPreferences.setToken(null);
                MyApplication.isCutSharedPreferences.edit().putString("RentCarOpenCityList",null).apply();
                mPreferences.setCurrentMacAddress(null);
                EventBus.getDefault().post(new LoginOut());
                Intent intent = new Intent(getContext(), HomeActivity.class);
                intent.putExtra("fragment_type",0);
                startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {
                showSnackbar(getString(R.string.log_out_fail));
            }
        };
        // Sends the current token before anything is cleared; clearing happens only in onNext.
        HttpMethods.getInstance().logout(new ProgressSubscriber(subscriberOnNextListener, getContext(), null), mPreferences.getToken());
    }
    private void httpcarList(Context mContext, String token) {
        Map<String, Object> options = new HashMap<>();
        options.put("token", token);
        // The request carries the token passed in plus the stored user-family status.
        options.put("user_family", mPreferences.getUserFamilyStatus());
        SubscriberOnNextListener<List<CarListBean>> subscriberOnNextListener = new SubscriberOnNextListener<List<CarListBean>>() {
            @Override
            public void onNext(List<CarListBean> data) {
                // Only the first car is persisted and drawn as the battery card. For example, a
                // three-car list stores data.get(0) as JSON, while setCarUI still receives all
                // three.
                if (data != null && data.size() > 0) {
                    mCarListBeanData.clear();
                    mCarListBeanData.addAll(data);
                    //电量
                    Preferences.getInstance().setKeyCarBatteryInfo(GsonUtils.toGson(data.get(0)));
                    setBatteryInfo(data.get(0));
                    setCarUI(data);
                } else {
                    // A null or empty list hides the car card, the alarm row and the update view.
                    // It also clears the stored battery info and tells listeners the battery view
                    // changed.
                    mCarListBeanData.clear();
                    mCarEletricQuantityInfo.setVisibility(View.GONE);
                    car_alarm_map_rlyt.setVisibility(View.INVISIBLE);
                    mViewRocketUpdating.setVisibility(View.INVISIBLE);
                    Preferences.getInstance().setKeyCarBatteryInfo(null);
                    //发送电量更新
                    EventBus.getDefault().post(new BatteryPowerViewChangeEvent());
                }
            }
            @Override
            public void onError(Throwable e) {
                // A failed request clears the stored battery info but leaves the car views as they
                // were.
                Preferences.getInstance().setKeyCarBatteryInfo(null);
            }
        };
        // Registered through addDisposable so it goes into the fragment's shared disposable
        // collection.
        addDisposable(CarHttpMethods.getInstance().getMyCarList(new ProgressSubscriber(subscriberOnNextListener, mContext, null), options));
    }

    /**
     * 客服电话
     */
    private void httpgetCustomerPhoneMethod() {
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object phone) {
                if (phone != null) {
                    // Any non-null reply is stored as its string form; a null reply clears the
                    // stored number.
                    mPreferences.setCustomerPhone(String.valueOf(phone));
                } else {
                    mPreferences.setCustomerPhone(null);
                }
            }
            // Failures are ignored, so the previously stored number stays in place.
            @Override
            public void onError(Throwable e) {

            }
        };
        addDisposable(HttpMethods.getInstance().getCustomerPhoneMethod(new ProgressSubscriber(subscriberOnNextListener, getContext(), null)));
    }

    /**
     * Looks up a cabinet id from a MAC address and continues the scan flow with it.
     */
    private void httpgetStationSn(String macAddress) {
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object phone) {
                if (phone != null) {
                    // The id is kept in mPID before dealSacnResult runs, so later steps can read
                    // it.
                    mPID = String.valueOf(phone);
                    dealSacnResult(mPID);
                } else {
                    showSnackbar("未获取到柜子信息");
                }
            }

            @Override
            public void onError(Throwable e) {
                showSnackbar("获取柜子信息失败");
                // The exception is reported with one of two codes, chosen by
                // MyConfiguration.isOnline().
                BuriedPointManager.postCatchedException(e,MyConfiguration.isOnline()?196050:196051);
            }
        };
        addDisposable(HttpMethods.getInstance().getPowerStationSn(new ProgressSubscriber(subscriberOnNextListener, getContext(), null), macAddress));
    }

    private void initAMap() {
    FrameLayout mapContainer=getView().findViewById(R.id.map);
        // The factory gets the application context, while createMapView below gets the fragment's
        // context and this fragment as the IMapCallback.
        mIMapView = MapFactory.getMapInstance(getContext().getApplicationContext());
    // -1 for both sizes is MATCH_PARENT, so the map fills the container.
    mapContainer.addView(mIMapView.createMapView(getContext(), null, this), new RelativeLayout.LayoutParams(-1, -1));
    }

    private void initAnimationCraz() {
        // All three animations last 500 ms. The alpha pair fades from 0 to 1 and from 1 to 0.
        mAlphaAppearAni = new AlphaAnimation(0, 1);
        mAlphaAppearAni.setDuration(500);
        mAlphaDisappearAni = new AlphaAnimation(1, 0);
        mAlphaDisappearAni.setDuration(500);
        // Scales from 0 to full size on both axes, pivoting at the view's centre (0.5 relative to
        // itself).
        mScaleAppearAni = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAppearAni.setDuration(500);
    }
    private void initBatteryTypeView() {
        // While an order exists the battery-type UI is left alone, so everything below only runs
        // when mOrderQuerydata is null.
        if(mOrderQuerydata!=null){
            return;
        }
        setVoltageSelect();
        // Redraws the station markers for the current batteryType; mOrderQuerydata is always null
        // at this point.
        mIMapView.drawStationMarker(1,batteryType,mOrderQuerydata,mStationList);
        // Without a token the selector is hidden and the type reset to -1, so goScanMethod will
        // not ask for a type. With a token the selection flow runs.
        if(Preferences.getInstance(getContext()).getToken()==null){
            llBatteryTypeSelecot.setVisibility(View.GONE);
            batteryType=-1;
        }else {
            selectBatteryType();
        }
    }
    private void initBottomView() {
        vAlplaBg = getView().findViewById(R.id.vAlplaBg);
        // View.setOnClickListener marks the view clickable even with a null listener, so this
        // background absorbs taps instead of passing them to the map below.
        vAlplaBg.setOnClickListener(null);
        llBottomSheet = (LinearLayout) getView().findViewById(R.id.llBottomSheet);
        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);
        // A peek height of 0 together with the collapsed state hides the sheet completely until
        // code expands it.
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        ivDragArrow = (ImageView) getView().findViewById(R.id.ivDragArrow);
        llWebViewContainer = (LinearLayout) getView().findViewById(R.id.llWebViewContainer);
        clBatteryCupboardInfo= getView().findViewById(R.id.clBatteryCupboardInfo);

        mRadioBtnOne = getView().findViewById(R.id.btn_one);
        // The first radio option is selected by default before either listener is attached.
        mRadioBtnOne.setChecked(true);
        mRadioBtnOne.setOnClickListener(this);
        clChangeBatteryCodeInfo = getView().findViewById(R.id.clChangeBatteryCodeInfo);
        clBatteryCupboardInfoTop = getView().findViewById(R.id.clBatteryCupboardInfoTop);
        clChangeBatteryCodeInfoSelectBattery = getView().findViewById(R.id.clChangeBatteryCodeInfoSelectBattery);
        // measure(0, 0) measures with an unspecified spec, so the view's natural measured size is
        // known before the first layout pass. The same is done for the views measured at the end
        // of this method.
        clChangeBatteryCodeInfoSelectBattery.measure(0, 0);
        mRadioBtnTwo = getView().findViewById(R.id.btn_two);
        mRadioBtnTwo.setOnClickListener(this);
        mFetch = getView().findViewById(R.id.tvChangeBatteryCode);
        mCuntDownTiem = getView().findViewById(R.id.tvChangeBatteryTime);
        getView().findViewById(R.id.tvChangeBatteryCancel).setOnClickListener(this);

        tvBatteryCupboardNav = getView().findViewById(R.id.tvBatteryCupboardNav);
        tvBatteryCupboardRestNav = getView().findViewById(R.id.tvBatteryCupboardRestNav);
        tvBatteryCupboardAddress = getView().findViewById(R.id.tvBatteryCupboardAddress);
        tvBatteryCupboardSerialNumName = getView().findViewById(R.id.tvBatteryCupboardSerialNumName);
        clBatteryCupboardInfoBottom=getView().findViewById(R.id.clBatteryCupboardInfoBottom);
        tvChangeBatteryCupboardSerialNum = getView().findViewById(R.id.tvChangeBatteryCupboardSerialNum);
        tvChangeBatteryCupboardFastigiumTime = getView().findViewById(R.id.tvChangeBatteryCupboardFastigiumTime);
        tvChangeBatteryCupboardBatteryNum = getView().findViewById(R.id.tvChangeBatteryCupboardBatteryNum);
        mBanner = (Banner)getView().findViewById(R.id.mBanner);
        ivBatteryDetailTip= (ImageView) getView().findViewById(R.id.ivBatteryDetailTip);
        selectVoltageTv=(TextView) getView().findViewById(R.id.select_voltage_tv);
        battery_charging_v=(ConstraintLayout)getView().findViewById(R.id.battery_charging_v);
        electricity_90_num_tv=(TextView) getView().findViewById(R.id.electricity_90_num_tv);
        electricity_81_90_num_tv=(TextView) getView().findViewById(R.id.electricity_81_90_num_tv);
        electricity_50_80_num_tv=(TextView) getView().findViewById(R.id.electricity_50_80_num_tv);
        ivBatteryDetailTip.setOnClickListener(this);
        selectVoltageTv.setOnClickListener(this);
        // The banner is shown with argument 0 as soon as its view has been found.
        showBanner(0);
        mQrcode =  getView().findViewById(R.id.btn_qrcode);
        mQrcode.setOnClickListener(this);
        tvScanChangebattery = getView().findViewById(R.id.tvScanChangebattery);
        ivScanIcon = getView().findViewById(R.id.ivScanIcon);

        mCarEletricQuantityInfo = (ConstraintLayout) getView().findViewById(R.id.clEletricQuantityInfo);
        mCarEletricQuantityInfo.setOnClickListener(this);
        mIncludeBattery1 = getView().findViewById(R.id.battery1);
        mIncludeBattery2 = getView().findViewById(R.id.battery2);

        // Both battery cards use the same included layout, so their children are looked up inside
        // each include, not from the root view.
        mImgBattery1 = (ImageView) mIncludeBattery1.findViewById(R.id.imgBatteryPercent);
        mTvPercent1 = (TextView) mIncludeBattery1.findViewById(R.id.tvEletricQuantityPercent);

        mImgBattery2 = (ImageView) mIncludeBattery2.findViewById(R.id.imgBatteryPercent);
        mTvPercent2 = (TextView) mIncludeBattery2.findViewById(R.id.tvEletricQuantityPercent);
        mGroupBattery2 = (Group) getView().findViewById(R.id.groupBattery2);
        clReplacementPrice = getView().findViewById(R.id.clReplacementPrice);
        electricityPaymentCl = getView().findViewById(R.id.electricityPaymentCl);
        electricityPaymentCl.setOnClickListener(this);
        tvBatteryCupboardRestNav2 = (TextView) getView().findViewById(R.id.tvBatteryCupboardRestNav2);
        tvBatteryCupboardNav2 = (TextView) getView().findViewById(R.id.tvBatteryCupboardNav2);
        replacementPriceNum = (TextView) getView().findViewById(R.id.replacementPriceNum);
        showBatteryNotice=(Group) getView().findViewById(R.id.showBatteryNotice);
        showBatteryNoticeTv =(TextView) getView().findViewById(R.id.showBatteryNoticeTv);
        showBatteryNoticeClose=(ImageView) getView().findViewById(R.id.showBatteryNoticeClose);
        // The notice close button uses its own handler; the other controls here send clicks to
        // this fragment's onClick.
        showBatteryNoticeClose.setOnClickListener(view -> onBatteryNoticeCloseClicked(view));
        appointmentSuccess=(TextView) getView().findViewById(R.id.appointmentSuccess);
        appointmentSuccess.setOnClickListener(this);
        // These measurements run last, after every view has been looked up, so the sizes are ready
        // for the code that positions the sheet and its contents.
        mQrcode.measure(0,0);
        ivDragArrow.measure(0,0);
        tvBatteryCupboardNav.measure(0,0);
        tvBatteryCupboardAddress.measure(0,0);
        clChangeBatteryCodeInfo.measure(0, 0);
        clBatteryCupboardInfo.measure(0, 0);
    }

}
