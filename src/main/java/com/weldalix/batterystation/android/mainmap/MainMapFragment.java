/*
 * Shows battery-swap stations on a map with a draggable bottom sheet, and reacts to marker taps,
 * order queries and server-pushed news or red-packet popups. A marker tap looks up the station in
 * mStationList by its pID and stores it in selectStationInfo. It then picks an operate view or a
 * pick-up dialog from the user's battery counts and draws a riding route to that station. A
 * Handler re-sends failed order, cancel or scan queries, reading the shared fields
 * selectStationInfo, morderNum, mPID and mOrderQuerydata when the message arrives. A Runnable
 * keeps the sheet's peek height and the floating map controls in step. Every popup dialog checks
 * and sets one shared flag, so only one is on screen at a time.
 */
package com.weldalix.batterystation.android.mainmap;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.iwgang.countdownview.CountdownView;

import com.amap.api.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.AllTimeNewsEntry;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.FindStationListBean;
import com.weldalix.batterystation.android.entity.HbBean;
import com.weldalix.batterystation.android.entity.NonPaymentBean;
import com.weldalix.batterystation.android.entity.OrderQueryBean;
import com.weldalix.batterystation.android.entity.RePacketCashDetailEntry;
import com.weldalix.batterystation.android.entity.ReceivedCommonEntry;
import com.weldalix.batterystation.android.entity.ScreeningAddressBean;
import com.weldalix.batterystation.android.entity.SncyOrderEntry;
import com.weldalix.batterystation.android.entity.SncyOrderListBean;
import com.weldalix.batterystation.android.entity.StationDetailBean;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.mainmap.mainview.IMainMapView;
import com.weldalix.batterystation.android.mainmap.viewflipper.ViewFlipperManager;
import com.weldalix.batterystation.android.map.IMapCallback;
import com.weldalix.batterystation.android.map.IMapView;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.dialog.BatteryTypeDialog;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.dialog.CustomTwoMessageDialog;
import com.weldalix.batterystation.android.ui.dialog.GetCashRedPacketDialog;
import com.weldalix.batterystation.android.ui.dialog.GetCommonNewsDialog;
import com.weldalix.batterystation.android.ui.dialog.GetCouponDialog;
import com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog;
import com.weldalix.batterystation.android.ui.dialog.UserHeartListDialog;
import com.weldalix.batterystation.android.ui.fragment.PromoteWebFragment;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.view.SelectVoltageTypeDialog;
import com.youth.banner.Banner;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import razerdp.widget.QuickPopup;

/**
 * Acts as the view for MainMapPresent, receives map events through IMapCallback and handles its
 * own clicks through View.OnClickListener.
 */
public class MainMapFragment extends MVPBaseFragment<IMainMapView, MainMapPresent> implements IMapCallback, View.OnClickListener, IMainMapView {
    /**
     * These three constants are the Message.what codes that mHandle switches on; each one re-sends
     * the query that failed.
     */
    private final int ORDER_QUERY_FAIL_TYPE = 1; //创建订单查询
    private final int CANCLE_ORDER_QUERY_FAIL_TYPE = 2; //取消订单查询
    private final int SCAN_QUERY_FAIL_TYPE = 3; //扫码换电查询
    private FragmentInteraction Fragmentlistener;
    private boolean mBatteryTypeChangeLoginStatus;
    private boolean mIntervalValue = false;

    // 查询失败后重新发起对应的查询
    private Handler mHandle = new Handler() {
        // super.dispatchMessage runs first, so any callback on the message is still handled. Each
        // case then re-checks its inputs because the message is read later, when those fields may
        // have been cleared; unknown codes are ignored.
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case ORDER_QUERY_FAIL_TYPE:
                    // Retrying an order query needs the selected station's pID and the order
                    // number in morderNum.
                    if (mPresent != null && selectStationInfo != null && selectStationInfo.getpID() != null && morderNum != null) {
                        mPresent.requestGetOrderBatteryQuery(selectStationInfo.getpID(), morderNum);
                    }
                    break;
                case CANCLE_ORDER_QUERY_FAIL_TYPE:
                    // Unlike the order retry, the cancel retry sends the JWT from the last
                    // order-query result, so mOrderQuerydata must still be held.
                    if (mPresent != null && selectStationInfo != null && selectStationInfo.getpID() != null && mOrderQuerydata != null) {
                        mPresent.requestGetCancleOrderBatteryQuery(selectStationInfo.getpID(), mOrderQuerydata.getJwt());
                    }
                    break;
                case SCAN_QUERY_FAIL_TYPE:
                    // The scan retry does not use the selected station; it takes the station id
                    // from mPID, together with morderNum.
                    if (mPresent != null && mPID != null && morderNum != null) {
                        mPresent.requestGetScanResultQuery(mPID, morderNum);
                    }
                    break;
            }
        }
    };
    private SelectVoltageTypeDialog selectVoltagePop; //选择电压类型
    private TextView selectVoltageTv;
    private LatLng centerLocation;

    List<BatteryStationInfo> marklist;
    private ScaleAnimation mScaleAppearAni;
    private AlphaAnimation mAlphaAppearAni;
    private AlphaAnimation mAlphaDisappearAni;
    private boolean isUp;
    private int mOrderType = 2;
    /**
     * -1 is the value dealCarStatusMethod checks to send the user to the car flows instead of a
     * battery flow.
     */
    private int batteryType = -1;
    private Dialog mloadingDialog;
    private ProgressDialog progDialog;
    private RelativeLayout mViewRocketUpdating;
    private AnimatorSet mCarUpdatingAnimatorSet;
    private RadioGroup changeMarkerTypeRg;
    private RadioButton mRadioBtnOne;
    private RadioButton mRadioBtnTwo;
    private ImageView ivScreeningAddress;
    private ScreeningSingleAddressDialog mScreeningAddressDialog;
    private ImageView iv_battery_all_or_part;
    private ImageView iv_message_img;
    private TextView tv_message_count;
    private ImageView btnAnmion;
    private View vAlplaBg;
    /**
     * Static, so the value is shared by every instance of this fragment and outlives any one of
     * them.
     */
    public static boolean routePlanStatus = false;
    private ImageView ivDragArrow;

    private LinearLayout llWebViewContainer;
    private PromoteWebFragment webViewFragment;

    private BottomStationListDialog mBottomStationListDialog;
    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;
    private ViewFlipperManager mViewFlipperManager;

    private IMapView mIMapView;

    private int queryBatteryStationListType = 1;

    /**
     * Static like routePlanStatus, so the flag is shared by all instances.
     */
    public static boolean isSerchStationResult = false;

    private List<CarListBean> mCarListBeanData = new ArrayList<>();

    private CountdownView mCuntDownTiem;

    private AlertDialog.Builder mCarHeartDialog;
    private TextView mDialogCancleBtn;
    private UserHeartListDialog mUserHeartListDialog;

    ArrayList<String> bitmapUrlList = new ArrayList<>();
    private boolean isCanClickAgain = true;
    private boolean isCloseBatteryUpdateTimeView = false;
    private MainMapPresent mPresent;
    private BottomSheetBehavior bottomSheetBehavior;
    private LinearLayout llBottomSheet;
    boolean isFromeSerche = false;
    private String morderNum;//订单号
    private String mPID;
    private OrderQueryBean mOrderQuerydata;
    private BatteryStationInfo selectStationInfo;
    /**
     * Static and starts true; the flag is kept at class level, so it is not reset when the
     * fragment is recreated.
     */
    public static boolean firstrequestStatus = true;
    private boolean haveUseRentCar;
    private QuickPopup rentCarUserReletDialog;
    private QuickPopup rentCarUserGetCarDialog;
    int batteryStationType = 0;  //电站类型

    ViewFlipper mViewFlipper;
    ConstraintLayout clViewFlipper;
    private Banner mBanner;

    private ConstraintLayout electricityPaymentCl;//未缴纳滞纳金的提示view
    private NonPaymentBean electricityPaymentData;//未缴纳滞纳金的提示view对应的数据

    private ImageView new_user_leader_img;
    private String userLeaderJumpUrl;

    private int msgUnreadCount;

    /**
     * The outer key is the popup id and the inner map holds that popup's downloaded images. The
     * inner map is created empty before both image loads start, so the loaders have somewhere to
     * put their bitmaps.
     */
    private Map<String, Map<String, Bitmap>> cashRedPacketMap = new HashMap<>();
    private Map<String, Map<String, Bitmap>> redPacketMap = new HashMap<>();
    /**
     * Shared guard for red-packet, news, promotion and coupon dialogs: set when one is shown,
     * cleared by that dialog's callbacks, and checked before any other is shown.
     */
    private boolean isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
    private boolean failureReportClose = false;


    private TextView service_outlets_open_other_map;
    private TextView service_outlets_name;
    private ImageView service_outlets_img;
    private TextView service_outlets_address;
    private TextView service_outlets_distance;
    private TextView service_outlets_time;
    private TextView service_outlets_sales_new_car;
    private TextView service_outlets_maintenance_car;
    private TextView service_outlets_refitted_car;
    private ConstraintLayout service_outlets_type;
    private TextView service_outlets_phone_llyt;
    private ConstraintLayout service_outlets_info;
    private StationDetailBean stationDetailBean;
    private TextView appointmentSuccess;

    private ConstraintLayout clBatteryCupboardInfo;
    private LinearLayout clBatteryCupboardInfoTop;
    private NestedScrollView clBatteryCupboardInfoBottom;
    private TextView tvBatteryCupboardSerialNumName;
    private TextView tvChangeBatteryCupboardBatteryNum;
    private TextView tvBatteryCupboardAddress;
    private TextView tvBatteryCupboardNav;
    private TextView tvBatteryCupboardNav2;
    private TextView tvBatteryCupboardRestNav;
    private TextView tvBatteryCupboardRestNav2;
    private TextView tvChangeBatteryCupboardSerialNum;
    private TextView tvScanChangebattery;
    private TextView tvChangeBatteryCupboardFastigiumTime;
    private ConstraintLayout clChangeBatteryCodeInfo;
    private ConstraintLayout clChangeBatteryCodeInfoSelectBattery;
    private ImageView ivScanIcon;
    private ImageView ivIntelligentService;

    private TextView user_battery_type_tittle_select_tv;
    private ImageView ivBatteryDetailTip;

    private String advertisementUrl;

    private String currentReGeoCity;

    private Group showBatteryNotice;
    private ImageView showBatteryNoticeClose;
    private TextView showBatteryNoticeTv;

    private CustomDialog mDepositDialog;//押金确认弹框
    boolean needShowPromotionDialog = false;


    private LinearLayout btn_fresh_ll;
    private ImageView mFresh;
    private TextView mFetch;
    private List<BatteryStationInfo> mStationList = new ArrayList<>();
    private List<FindStationListBean> mServiceStationList = new ArrayList<>();
    private ImageView advertisement_img;
    private ImageView car_updating_rocket_img;
    private TextView car_updating_tv;
    private ConstraintLayout battery_charging_v;
    private ConstraintLayout mCarEletricQuantityInfo;
    private RelativeLayout car_alarm_map_rlyt;
    private String mCityLocationName;
    private LinearLayout mRefreshLoCationLlyt;
    private List<ScreeningAddressBean> mScreeningAddreddList;
    private ImageView mLocation;

    private LinearLayout mQrcode;
    /**
     * The battery counts are read by ClickMarkerGoNextMethod; a not-yet-fetched count of 0 means
     * nothing is waiting to be picked up.
     */
    private int mMyBatterymunber;
    private int mBatteryordernumber;
    private int mBatteryNotFetchnumber;
    private int mBatteryHaveFetchNumber;
    private int mOrderBatteryNumber = 1;
    private int requesBatteryTimes;
    private Disposable getServiceStoreListDisposable;
    private CustomTwoMessageDialog customTwoMessageDialog;

    private ImageView mImgBattery1;
    private ImageView mImgBattery2;
    private Group mGroupBattery2;
    private View mIncludeBattery1;
    private View mIncludeBattery2;
    private TextView mTvPercent1;
    private TextView mTvPercent2;
    private LinearLayout llBatteryTypeSelecot;


    /**
     * mType is passed to getPeekHeight. mPeekHeight of 0 means no height has been recorded yet,
     * and mPeekHeightDif holds the last change.
     */
    private int mType;
    private int mPeekHeight;
    private int mPeekHeightDif;
    private TextView replacementPriceNum;
    private ConstraintLayout clReplacementPrice;
    private BatteryTypeDialog batteryTypeDialog;
    private BatteryTypeDialog batteryTypeDialogOrder;
    HbBean mPromotionHbBean;

    private Disposable onMapPauseDisposable;
    private TextView electricity_50_80_num_tv;
    private TextView electricity_81_90_num_tv;
    private TextView electricity_90_num_tv;


    /**
     * Keeps the sheet and the floating controls aligned. For example, with a stored height of 200
     * and a new one of 260 the difference is 60, so each control moves up by 60 and the peek
     * height becomes 260.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (bottomSheetBehavior != null) {
                // On the first run the height is only recorded and nothing moves, because there is
                // no earlier height to compare with.
                if (mPeekHeight == 0) {
                    mPeekHeight = getPeekHeight(mType);
                } else {
                    // If the height has not changed, the method returns before setPeekHeight, so
                    // the sheet is left exactly as it is.
                    if (getPeekHeight(mType) - mPeekHeight == 0) {
                        return;
                    }
                    mPeekHeightDif = getPeekHeight(mType) - mPeekHeight;
                    mPeekHeight = getPeekHeight(mType);

                    if (mPeekHeightDif != 0) {
                        //底部面板高度变化时，同步移动地图上的控件
                        mRefreshLoCationLlyt.animate().yBy(-mPeekHeightDif);
                        mCarEletricQuantityInfo.animate().yBy(-mPeekHeightDif);
                        car_alarm_map_rlyt.animate().yBy(-mPeekHeightDif);
                        new_user_leader_img.animate().yBy(-mPeekHeightDif);
                        mViewRocketUpdating.animate().yBy(-mPeekHeightDif);
                    }
                }
                // This also runs on the first pass, so the sheet always gets its initial peek
                // height here.
                bottomSheetBehavior.setPeekHeight(getPeekHeight(mType));
            }
        }
    };


    /**
     * Scans the stations in order and acts only on the first one whose pID equals the tapped
     * marker id; if none matches, nothing changes.
     */
    private void ClickMarkerGoNextMethod(String mClickMarkerId) {
        for (int i = 0; i < mStationList.size(); i++) {
            if (mClickMarkerId.equals(mStationList.get(i).getpID())) {
                selectStationInfo = mStationList.get(i);
                mIMapView.updateSelectedStationInfo(selectStationInfo);
                // If every owned battery is still waiting (for example 2 owned and 2 waiting),
                // operate view 1 is shown. If only some are waiting, a pick-up dialog opens when
                // the stored preference allows pick-up, and view 2 otherwise. With nothing
                // waiting, view 2 is shown.
                if (mBatteryNotFetchnumber != 0) {
                    if (mMyBatterymunber == mBatteryNotFetchnumber) {
                        showOperateView(1);
                    } else {
                        if (mPreferences.getUserCanFetchBatteryStatus()) {//用户可取电条件
                            showOperateDialog(false).show();
                        } else {
                            showOperateView(2);
                        }
                    }
                } else {
                    showOperateView(2);
                }
                // The old polyline is cleared before the new ride route is drawn, so only one
                // route is on the map.
                mIMapView.clearPolyline();
                mIMapView.navigateRide(mStationList.get(i).getLatitude(), mStationList.get(i).getLongitude());
                break;
            }
        }
    }

    /**
     * Marks one message as read. A successful reply refreshes the unread count so the badge
     * follows, while errors are only logged.
     */
    private void ReadNews(String id) {
        ///消息已读请求
        SubscriberOnNextListener onNext = new SubscriberOnNextListener() {
            @Override
            public void onError(Throwable e) {
                LogUtil.i("#####ReadNews  onError  " + e);
            }

            @Override
            public void onNext(Object o) {
                getUnreadNewsCount();
                LogUtil.i("#####ReadNews  onNext  " + o);
            }
        };
        // The subscription is passed to addDisposable and sent with the stored token and the
        // message id.
        addDisposable(RedPacketHttpMethods.getInstance().RedeNews(new ProgressSubscriber<>(onNext, getContext(),
                null), mPreferences.getToken(), id));
    }


    /**
     * Puts the new entry at index 0, so the stored list is newest first, and then writes the whole
     * list back to preferences.
     */
    private void UpdataLocalOrderListData(SncyOrderEntry sncyOrderEntry) {
        SncyOrderListBean sncyOrder = mPreferences.getSncyOrderList();
        // The lock covers only the insert; the save below runs outside it.
        synchronized (sncyOrder) {
            sncyOrder.list.add(0, sncyOrderEntry);
        }
        mPreferences.setSncyOrderList(sncyOrder);
    }


    /**
     * 处理 全局通用新闻详情
     */
    private void dealAllTimeNewsDetailScuessMethod(AllTimeNewsEntry allTimeNewsEntry) {
        // A live entry is added to the flipper; an expired one is passed to removeUAcitiy with its
        // bizId; a null entry is ignored.
        if (allTimeNewsEntry != null && !allTimeNewsEntry.isExpired()) {
            mViewFlipperManager.addNewsNoticeRemindView(allTimeNewsEntry);
        } else if (allTimeNewsEntry != null) {
            removeUAcitiy(allTimeNewsEntry.getBizId());
        }
    }


    /**
     * 处理红包详情请求成功方法
     */

    private void dealCashRedPacketDetailScuessmethod(RePacketCashDetailEntry data, String id) {
        // If either image URL is null or empty, a plain dialog is shown straight away. Otherwise
        // the background and button images are fetched in the background under this id.
        if (data.getBackgroundUrl() == null || data.getBackgroundUrl().isEmpty() || data.getButtonUrl() == null || data.getButtonUrl().isEmpty()) {
            Dialog dialog = new GetCashRedPacketDialog(getContext(), R.style.dialogstyle, data, null, null, new GetCashRedPacketDialog.IGetCashRedPacket() {
                @Override
                public void getCashRedPacket(GetCashRedPacketDialog dialog) {
                    // Claiming and closing do the same thing: both pass the cash record id to
                    // removeUAcitiy and clear the shared popup flag.
                    removeUAcitiy(data.getCashRecordId());
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                }
            }, new GetCouponDialog.close() {
                @Override
                public void close() {
                    removeUAcitiy(data.getCashRecordId());
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                }
            });
            // The dialog is always built, but it is shown only when no other popup is up;
            // otherwise it is dropped and never displayed.
            if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                dialog.show();
                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
            }
        } else {
            HashMap<String, Bitmap> stringBitmapHashMap = new HashMap<>();
            cashRedPacketMap.put(id, stringBitmapHashMap);
            getCashRedPacketBackground(data, id);
            getCashRedPacketBtnBackground(data, id);
        }
    }

    /**
     * 处理 自定义 h5新闻详情/点击按钮方法
     */
    private void dealCommonDetailScuessMethod(ReceivedCommonEntry data, String bizId) {
        if (data != null) {
            // The plain dialog is used when there is no H5 url or the background URL is null; an
            // empty background string is not checked and goes to the image path.
            if (data.getH5url() == null || data.getH5url().isEmpty() || data.getBackgroundUrl() == null) {
                Dialog dialog = null;
                dialog = new GetCommonNewsDialog(getContext(), R.style.dialogstyle, data.getTitle(), data.getH5url(), new GetCommonNewsDialog.getIModaNews() {
                    @Override
                    public void getIModaNews() {
                        isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                        // The button opens the web page only when an H5 url exists; either way it
                        // clears the popup flag first.
                        if (data.getH5url() != null && !data.getH5url().isEmpty()) {
                            //跳转html 活动界面
                            Intent intent = new Intent(getContext(), PromoteWebActivity.class);
                            intent.putExtra("entrytype", 26);
                            if (data.getTitle() != null) {
                                intent.putExtra("title", data.getTitle());
                            }
                            intent.putExtra("id", data.getId());
                            String url = data.getH5url();
                            // The separator depends on the url: "…/a?x=1" gets "&phone=…"
                            // appended, while "…/a" gets "?phone=…". The order id is added as
                            // lotteryID.
                            if (url.contains("?")) {
                                url = url + "&phone=" + mPreferences.getPhone() + "&lotteryID=" + data.getId();
                            } else {
                                url = url + "?phone=" + mPreferences.getPhone() + "&lotteryID=" + data.getId();
                            }

                            intent.putExtra("url", url);
                            startActivity(intent);
                        }
                    }
                }, new GetCommonNewsDialog.close() {
                    @Override
                    public void close() {
                        isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                    }
                });
                if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                    dialog.show();
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                }
            } else {
                getCommonNewsBackground(data.getBackgroundUrl(), data.getTitle(), data.getH5url(), data.getId());
            }
            // removeUAcitiy(bizId) runs whether or not the dialog was shown, and even when it was
            // suppressed by the flag.
            removeUAcitiy(bizId);
        } else {
            removeUAcitiy(bizId);
        }
    }

    /**
     * Returns true when batteryType is still -1 and the call has been redirected, so the caller
     * should stop its battery flow. Users who rent a car go to the presenter's rent-car order
     * lookup; everyone else gets the my-car dialog.
     */
    private boolean dealCarStatusMethod() {
        if (batteryType == -1) {
            if (haveUseRentCar){
                mPresent.getRentCarNeedToTakeCarOrderInfo(true);
            }else {
                startToMyCarDialog();
            }
            return true;
        }
        return false;
    }

    private int allTimeNewsRequest = 0;

    private boolean reqGetMyBatteryListSuccess = false;

    /**
     * Callbacks to the hosting screen: passing a bike type, id and coordinates, reporting order
     * status, asking for login, and reporting the address and id at the map centre.
     */
    public interface FragmentInteraction {
        void process(String biketype, String id, double Lat, double Lng);

        void orderedDataStatus(boolean isProcess);

        void loginIn();

        void middleMarkerPosition(String address, String id);

    }
}
