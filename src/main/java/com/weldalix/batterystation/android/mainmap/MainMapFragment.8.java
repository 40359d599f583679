/*
 * Runs the home map screen, which shows battery-swap cabinets or service outlets as markers and
 * handles the controls layered over the map. initView looks up every view through getView() and
 * wires the listeners, so it must run only once the fragment's view exists. The centre point, the
 * all-or-nearby list mode, the battery type and the chosen label set are kept in fields and fed
 * into each station-list query together with MyApplication.middleMarkerCurrentCityCode. The
 * cabinet-label list is fetched from HttpMethods on the first filter click, then cached, and the
 * filter dialog built from it is reused on later clicks. Tapping an outlet fills a detail panel
 * whose call and navigation buttons act on that outlet.
 */
package com.weldalix.batterystation.android.mainmap;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.amap.api.maps.model.LatLng;
import com.google.zxing.integration.android.IntentIntegrator;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.certification.facerecognition.FaceRecognitionActivity;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.FindStationListBean;
import com.weldalix.batterystation.android.entity.ScreeningAddressBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.mainmap.viewflipper.ViewFlipperManager;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.map.IMapView;
import com.weldalix.batterystation.android.mapsearch.MapSearchActivity;
import com.weldalix.batterystation.android.mycombonew.MyComboNewActivity;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.ui.activity.FirstEntryRentPayActivity;
import com.weldalix.batterystation.android.ui.activity.QRCodeActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.DialogUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public class MainMapFragment extends MVPBaseFragment<IMainMapView, MainMapPresent> implements  IMapCallback, View.OnClickListener,IMainMapView {
    /**
     * Static, so one value is shared by every instance of this fragment. Both branches of the
     * all/nearby toggle set it back to true right before they reload the markers.
     */
    public static boolean firstrequestStatus = true;
    private IMapView mIMapView;

    private LinearLayout mRefreshLoCationLlyt;
    private TextView tv_message_count;
    private LinearLayout llBatteryTypeSelecot;
    private TextView user_battery_type_tittle_select_tv;
    private ImageView new_user_leader_img;
    private ImageView advertisement_img;
    private LatLng centerLocation;
    /**
     * Stays -1 until something assigns it. In that case isBattionStationEmpty matches neither of
     * its type pairs and returns false, and openMapSearch passes -1 as the extra.
     */
    private int batteryType = -1;//用于过滤机柜数量等区分电池类型
    private ImageView btnAnmion;
    private ImageView ivScreeningAddress;
    ConstraintLayout clViewFlipper;
    ViewFlipper mViewFlipper;
    private Group showBatteryNotice;
    private RelativeLayout car_alarm_map_rlyt;
    private ImageView car_updating_rocket_img, iv_message_img,iv_battery_all_or_part;
    private TextView car_updating_tv;

    boolean isFromeSerche;
    private boolean isCloseBatteryUpdateTimeView;//是否已关闭电池刷新信息
    private TextView service_outlets_name;
    private TextView service_outlets_distance;
    private TextView service_outlets_address;
    private ImageView service_outlets_img;
    private TextView service_outlets_time;
    private TextView service_outlets_sales_new_car;
    private TextView service_outlets_maintenance_car;
    private TextView service_outlets_refitted_car;
    private TextView service_outlets_phone_llyt, service_outlets_open_other_map;
    private RadioGroup changeMarkerTypeRg;
    private ConstraintLayout service_outlets_info;
    private RelativeLayout mViewRocketUpdating;
    /**
     * 0 shows all cabinets and 1 shows only nearby ones, as the toggle's comments state. It is
     * read from preferences in initView and written back on every toggle.
     */
    private int queryBatteryStationListType;

    private ViewFlipperManager mViewFlipperManager;
    private BatteryStationInfo selectStationInfo;
    private ScreeningSingleAddressDialog mScreeningAddressDialog;
    private List<ScreeningAddressBean> mScreeningAddreddList;
    int batteryStationType;
    /**
     * Blocks a second label-list request while one is in flight. It is set before the request and
     * cleared in both onFail and onSuccess, so a failed request does not leave clicks blocked.
     */
    private boolean mIntervalValue;
    private MainMapPresent mPresent;
    /**
     * Counts how often initShowBattery has started the news request, so that request fires at most
     * once for each fragment instance.
     */
    private int allTimeNewsRequest;

    /**
     * 初始化服务网点信息
     */
    private void initServiceOutletsInfo(FindStationListBean bean) {
        // A null bean returns at once and leaves the panel and its old listeners as they were.
        if (bean != null) {
            service_outlets_name.setText(bean.getName());
            service_outlets_distance.setText(String.format("距您%skm", StringUtil.distanceNumToEndTwo(bean.getDistance())));
            service_outlets_address.setText(bean.getAddress());

            // Each call installs new listeners that capture this bean, so the buttons always act
            // on the outlet shown most recently.
            service_outlets_phone_llyt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onServiceOutletsPhoneClick(bean, view);
                }
            });

            service_outlets_open_other_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onServiceOutletsNaviClick(bean, view);
                }
            });

            // clickType 0 shows the service-scope tags and hides the hours. Any other value shows
            // business hours and hides all the tags and the icon.
            if (bean.getClickType()==0){
                // Scope codes 0, 1 and 2 control the sales, upgrade and repair tags. A null scope
                // hides all three.
                service_outlets_sales_new_car.setVisibility(bean.getServiceScope() == null || !bean.getServiceScope().contains(0) ? View.GONE : View.VISIBLE);
                service_outlets_refitted_car.setVisibility(bean.getServiceScope() == null || !bean.getServiceScope().contains(1) ? View.GONE : View.VISIBLE);
                service_outlets_maintenance_car.setVisibility(bean.getServiceScope() == null || !bean.getServiceScope().contains(2) ? View.GONE : View.VISIBLE);
                service_outlets_time.setVisibility(View.GONE);
                // A tag gets a bullet prefix when a tag before it may be visible. For example,
                // scope [0,2] shows sales, hides upgrade and shows " •  车辆维修". Scope [1,2] shows
                // an unprefixed upgrade tag followed by a prefixed repair tag.
                if (bean.getServiceScope() == null || (bean.getServiceScope().contains(0))) {
                    service_outlets_refitted_car.setText(" •  " + "车辆升级");
                    service_outlets_maintenance_car.setText(" •  " + "车辆维修");
                } else if (bean.getServiceScope() != null && (bean.getServiceScope().contains(1))) {
                    service_outlets_refitted_car.setText("车辆升级");
                    service_outlets_maintenance_car.setText(" •  " + "车辆维修");
                } else {
                    service_outlets_maintenance_car.setText("车辆维修");
                }
                // The icon stays visible for a null scope even though all three tags are hidden
                // then. An empty list, or one holding only other codes, hides it.
                if (bean.getServiceScope() == null || bean.getServiceScope().contains(0) || bean.getServiceScope().contains(1) || bean.getServiceScope().contains(2)) {
                    service_outlets_img.setVisibility(View.VISIBLE);
                } else {
                    service_outlets_img.setVisibility(View.GONE);
                }
            }else{
                // Both times must be non-empty before they are parsed with Long.valueOf. A
                // non-numeric string throws NumberFormatException here.
                if (!TextUtils.isEmpty(bean.getServiceStartTime()) && !TextUtils.isEmpty(bean.getServiceEndTime())) {
                    service_outlets_time.setText(String.format("营业时间：%s-%s", DateTimeUtil.getMTime(Long.valueOf(bean.getServiceStartTime())), DateTimeUtil.getMTime(Long.valueOf(bean.getServiceEndTime()))));
                    service_outlets_time.setVisibility(View.VISIBLE);
                } else {
                    service_outlets_time.setVisibility(View.GONE);
                }
                service_outlets_img.setVisibility(View.GONE);
                service_outlets_sales_new_car.setVisibility(View.GONE);
                service_outlets_refitted_car.setVisibility(View.GONE);
                service_outlets_maintenance_car.setVisibility(View.GONE);
            }
            // Reached by both branches, so any non-null bean makes the panel visible.
            service_outlets_info.setVisibility(View.VISIBLE);
        }
    }

    /**
     * obj must be a string form of a number, because it is parsed as a float and an unparseable
     * value throws NumberFormatException. A positive value is cut to whole days, so "3.7" becomes
     * 3.
     */
    private void initShowBattery(Object obj, boolean isEnough) {
        String msg;
        if (isEnough) {
            if (Float.parseFloat(obj.toString()) > 0) {
                msg = getString(R.string.notice_msg_font) + " <font color='#FF6B00'><big>" + (int) Float.parseFloat(String.valueOf(obj)) + "</big></font> " + getString(R.string.day);
            } else {
                // Zero or a negative number of days hides the combo reminder in the flipper. It
                // also starts the news request once, guarded by allTimeNewsRequest.
                mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getComboRemindBean());
                if(allTimeNewsRequest==0){
                    getAllTimeNewsOrPromoteDetailMethod();
                    allTimeNewsRequest++;
                }
            }
        } else {
            // Covers the case where the balance is not enough. No number is parsed, so obj may be
            // any value here.
            msg = " <font color='#F87F3A'>" + getString(R.string.recharge_money_to_rent) + "</font> " + getString(R.string.notice_tittle_text_new);
        }
    }

    /**
     * Calls getView() for every lookup, so calling it before the view is created or after it is
     * destroyed throws NullPointerException.
     */
    private void initView() {
        //设置状态栏高度
        ViewBindinAdapter.setStatusBarHeightRByLayoutParams((RelativeLayout) getView().findViewById(R.id.map_layout_rlyt), null);
        mRefreshLoCationLlyt = (LinearLayout) getView().findViewById(R.id.refresh_location_llyt);
        btnAnmion = (ImageView) getView().findViewById(R.id.btn_fresh);
        car_alarm_map_rlyt = (RelativeLayout) getView().findViewById(R.id.car_alarm_map_rlyt);
        car_alarm_map_rlyt.setOnClickListener(this);
        mViewRocketUpdating = (RelativeLayout) getView().findViewById(R.id.car_updating_rlyt);
        mViewRocketUpdating.setOnClickListener(this);
        car_updating_rocket_img = (ImageView) getView().findViewById(R.id.car_updating_rocket_img);
        car_updating_tv = (TextView) getView().findViewById(R.id.car_updating_tv);
        initCarUpdatingAnimation();
        iv_message_img = (ImageView) getView().findViewById(R.id.iv_message_img);
        tv_message_count = (TextView) getView().findViewById(R.id.tv_message_count);
        iv_message_img.setOnClickListener(this);
        llBatteryTypeSelecot = (LinearLayout) getView().findViewById(R.id.ll_battery_type_selecot);
        user_battery_type_tittle_select_tv = (TextView) getView().findViewById(R.id.user_battery_type_tittle_select_tv);
        llBatteryTypeSelecot.setOnClickListener(this);
        new_user_leader_img = (ImageView) getView().findViewById(R.id.new_user_leader_img);
        new_user_leader_img.setOnClickListener(this);
        advertisement_img = (ImageView) getView().findViewById(R.id.advertisement_img);
        advertisement_img.setOnClickListener(this);
        initCraz();
        // Creates mViewFlipperManager, which initShowBattery later dereferences. initShowBattery
        // therefore must not run before initView.
        initViewFlipper();
        initListener();
        initBatteryTypeView();
        initScreeningAddress();
        initIntelligentService();
        iv_battery_all_or_part=getView().findViewById(R.id.iv_battery_all_or_part);
        if(mPreferences.getPhone()!=null&&mPreferences.getToken()!=null&&mPreferences.getSuperUserStatus()){
            iv_battery_all_or_part.setVisibility(View.VISIBLE);
        }
        else{
            iv_battery_all_or_part.setVisibility(View.GONE);
            mPreferences.setQueryBatteryStationListType(1);
        }
        queryBatteryStationListType=mPreferences.getQueryBatteryStationListType();
        // The icon shows the mode a tap switches to: mode 0 (all) shows img_part, and mode 1 shows
        // img_all.
        if(queryBatteryStationListType==0){
            iv_battery_all_or_part.setImageResource(R.mipmap.img_part);
        }
        else{
            iv_battery_all_or_part.setImageResource(R.mipmap.img_all);
        }

        iv_battery_all_or_part.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the mode, saves it, swaps the icon, resets firstrequestStatus and reloads
                // markers around centerLocation. centerLocation must already be set when the icon
                // is tapped.
                if(queryBatteryStationListType==0){//当前显示全部，点击后切换为“只显示附近换电柜”
                    queryBatteryStationListType=1;
                    mPreferences.setQueryBatteryStationListType(queryBatteryStationListType);
                    iv_battery_all_or_part.setImageResource(R.mipmap.img_all);
                    firstrequestStatus=true;
                    showSnackbar("已切换为只显示附近换电柜");
                    initMarkerDataList(centerLocation.latitude,centerLocation.longitude,MyApplication.middleMarkerCurrentCityCode);
                }
                else{
                    queryBatteryStationListType=0;
                    mPreferences.setQueryBatteryStationListType(queryBatteryStationListType);
                    iv_battery_all_or_part.setImageResource(R.mipmap.img_part);
                    firstrequestStatus=true;
                    showSnackbar("已切换为显示全部换电柜");
                    initMarkerDataList(centerLocation.latitude,centerLocation.longitude,MyApplication.middleMarkerCurrentCityCode);
                }
            }
        });

        //换电柜，服务网点切换
        changeMarkerTypeRg = (RadioGroup) getView().findViewById(R.id.changeMarkerTypeRg);
        // RadioGroup that switches between cabinet markers and service-outlet markers.
        // onScreeningAddressSelected also changes it in code.
        changeMarkerTypeRg.setOnCheckedChangeListener((group, checkedId) -> onMarkerTypeChanged(group, checkedId));
        initServiceInfoView();
    }

    /**
     * 初始化viewflipper
     */
    private void initViewFlipper() {
        clViewFlipper = getView().findViewById(R.id.clViewFlipper);
        mViewFlipper = getView().findViewById(R.id.mViewFlipper);
        // The manager owns the flipper container and its items. A tap on a news notice passes that
        // item's id to ReadNews.
        mViewFlipperManager = new ViewFlipperManager(getContext(), clViewFlipper, mViewFlipper);
        mViewFlipperManager.setonViewFlipperNewsNoticeClick(new ViewFlipperManager.OnViewFlipperNewsNoticeClickListener() {
            @Override
            public void setOnViewFlipperNewsNoticeClick(String id) {
                ReadNews(id);
            }
        });
    }

    /**
     * 关闭电池提示
     *
     * @param view view
     */
    private void onCloseBatteryNoticeClick(View view) {
        // Records that the user closed the battery notice and hides its group.
        isCloseBatteryUpdateTimeView = true;
        showBatteryNotice.setVisibility(View.GONE);
    }

    /**
     * 打开手机扫码功能
     */
    private void initializeScan() {
        // Starts a ZXing scan with IntentIntegrator. It is limited to QR codes, uses
        // QRCodeActivity as the capture screen, leaves orientation unlocked and adds the extra
        // "type"=1. Because it uses forSupportFragment, the result comes back to this fragment.
        IntentIntegrator.forSupportFragment(this).setOrientationLocked(false).addExtra("type", 1).setDesiredBarcodeFormats("QR_CODE").setCaptureActivity(QRCodeActivity.class).initiateScan();
    }

    /**
     * 打开认证页面
     */
    private void intentToCertifActivity() {
        FaceRecognitionActivity.getAutoIntentsVerifiedBackStartHeart(getContext());
    }

    /**
     * 打开地图搜索页面
     */
    private void openMapSearch() {
        // Logs the analytics click event before the search screen opens.
        BuriedPointManager.setCustomClickEvents(getContext(), "首页-输入地址搜索机柜");

        Intent it = new Intent(getContext(), MapSearchActivity.class);
        // Passes the current battery type, which may still be -1, and a fixed query type of 1.
        it.putExtra("batteryType", batteryType);
        it.putExtra("QueryType", 1);
        startActivity(it);

    }

    /**
     * 打开我的套餐页面
     */
    private void intentToMyComboActivity() {
        Intent it = new Intent(getContext(), MyComboNewActivity.class);
        startActivity(it);
    }

    /**
     * 打开首次租电支付页面
     */
    private void intentToFirstEntryRentPayActivity() {
        Intent it = new Intent(getContext(), FirstEntryRentPayActivity.class);
        // Opens the pay screen with key_to_rent_battery set to 6.
        it.putExtra("key_to_rent_battery", 6);
        startActivity(it);
    }

    /**
     * 选中的换电柜在当前电池类型下是否没有可用电池
     */
    private boolean isBattionStationEmpty() {
        // Types 0 and 1 are checked with getEmpty() and types 2 and 3 with getEmpty1(). Only a
        // negative count counts as empty, so zero returns false. For example, type 2 with
        // getEmpty1() of -1 returns true. selectStationInfo must be non-null.
        if ((batteryType == 0 || batteryType == 1) && selectStationInfo.getEmpty() < 0) {
            return true;
        }
        return (batteryType == 2 || batteryType == 3) && selectStationInfo.getEmpty1() < 0;
    }

    /**
     * 拨打电话，号码为空时拨打默认客服电话
     */
    private Unit callPhoneAfterCheck(String phone) {
        // A null or empty number falls back to Common.callPhone. Otherwise the given number is
        // dialled through callPhoneNoCheck.
        if (TextUtils.isEmpty(phone)) {
            Common.callPhone(getContext());
        } else {
            Common.callPhoneNoCheck(phone, getActivity());
        }
        // The return type is Unit, yet the method returns null rather than a Unit instance, so
        // callers get no usable value.
        return null;
    }

    //筛选电柜回调
    private void onScreeningAddressSelected(Set checkIds, boolean isShow, int batteryStationType) {
        // The filter icon's selected state follows isShow. The label set and station type go to
        // the map in either case.
        if (isShow) {
            ivScreeningAddress.setSelected(true);
            mIMapView.setStationLabelSet(true, checkIds,batteryStationType);
        } else {
            ivScreeningAddress.setSelected(false);
            mIMapView.setStationLabelSet(false, checkIds,batteryStationType);
        }
        this.batteryStationType=batteryStationType;
        // isFromeSerche is set before check() because RadioGroup.check invokes the
        // OnCheckedChangeListener at once, which reaches onMarkerTypeChanged while the flag is
        // already set.
        if(changeMarkerTypeRg.getCheckedRadioButtonId()==R.id.serviceStationRb){
            isFromeSerche = true;
            changeMarkerTypeRg.check(R.id.hdStationRb);
        }
        // Copies the field into a local so that a single snapshot is null-checked and used. With
        // no centre yet, no request is sent.
        LatLng centerLocation=this.centerLocation;
        if (centerLocation != null ) {
            // Refreshes cabinets within a radius of 30000.0 around the centre, using the current
            // all/nearby mode and city code.
            mPresent.requestGetBatteryStationList(centerLocation.latitude, centerLocation.longitude, 30000.0, queryBatteryStationListType, MyApplication.middleMarkerCurrentCityCode);
        }

    }

    private void onScreeningAddressClick(ScreeningSingleAddressDialog.ScreeningAddressCallBack screeningAddressCallBack, ScreeningSingleAddressDialog.SearchAddressCallBack searchAddressCallBack, View v) {
        BuriedPointManager.setCustomClickEvents(getContext(), "首页-筛选电柜");
        // The first click fetches labels. Further clicks while that request is pending return
        // without effect.
        if (mScreeningAddreddList == null) {
            if (mIntervalValue) {
                return;
            }
            mIntervalValue = true;
            addDisposable(HttpMethods.getInstance().getStationLabelList().subscribeWith(new NullAbleObserver<Map<String, String>>() {
                @Override
                protected void onFail(ErrorMsgBean errorMsg) {
                    mIntervalValue = false;
                    ToastUtils.showShort(errorMsg.getMsg());
                }

                @Override
                protected void onSuccess(Map<String, String> mapScreeningAddreddList) {
                    mIntervalValue = false;
                    if (mapScreeningAddreddList == null) {
                        ToastUtils.showShort("数据异常");
                    } else {
                        // Each map entry becomes a bean built from its key and value, with a third
                        // argument of true. Map iteration order decides the list order.
                        mScreeningAddreddList = new ArrayList<>();
                        for (Map.Entry<String, String> M : mapScreeningAddreddList.entrySet()) {
                            mScreeningAddreddList.add(new ScreeningAddressBean(M.getKey(), M.getValue(), true));
                        }
                        // The dialog is built only once, with the callbacks from the first
                        // successful call. Later calls reuse it and ignore the callbacks they
                        // pass.
                        if (mScreeningAddressDialog == null)
                            mScreeningAddressDialog = new ScreeningSingleAddressDialog(getActivity(), mScreeningAddreddList, screeningAddressCallBack, searchAddressCallBack);
                        // The small/large battery buttons are shown when there is no token or the
                        // group code is 0.
                        mScreeningAddressDialog.showSelectBatteryTypeBtn((StringUtil.isEmpty(mPreferences.getToken()) || mPreferences.getGroupCode() == 0));//是否显示 小电池/大电池
                        mScreeningAddressDialog.show();
                    }
                }
            }));
        } else if (mScreeningAddressDialog != null) {
            // Reloads the cached list into the existing dialog before showing it again. No network
            // call is made.
            mScreeningAddressDialog.replaceDate(mScreeningAddreddList);
            mScreeningAddressDialog.showSelectBatteryTypeBtn((StringUtil.isEmpty(mPreferences.getToken()) || mPreferences.getGroupCode() == 0));//是否显示 小电池/大电池
            mScreeningAddressDialog.show();
        }

    }

    private void onServiceOutletsPhoneClick(FindStationListBean bean, View view) {
        // An empty contact number shows a snackbar instead of dialling.
        if (StringUtil.isNotEmpty(bean.getContactsPhone())) {
            checkAndCall(bean.getContactsPhone());
        } else
            showSnackbar("未获取到商家电话号码");
    }

    private void onServiceOutletsNaviClick(FindStationListBean bean, View view) {
        // Opens navigation to the outlet's own coordinates. The map's centre is not used.
        DialogUtil.navi(getContext(), bean.getLatitude(), bean.getLongitude());
    }

}
