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
import com.weldalix.batterystation.android.app.TypeStatus;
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

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.orhanobut.logger.Logger;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.activation.UserActivationActivity;
import com.weldalix.batterystation.android.certification.facerecognition.FaceRecognitionActivity;
import com.weldalix.batterystation.android.rentcar.weight.GlideImageLoader;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BatteryListChange;
import com.weldalix.batterystation.android.entity.BatteryPowerViewChangeEvent;
import com.weldalix.batterystation.android.entity.BatteryTypeChange;
import com.weldalix.batterystation.android.entity.BuyComboScuessEntry;
import com.weldalix.batterystation.android.entity.CarAlarmMoveStatusEvent;
import com.weldalix.batterystation.android.entity.CarBatsBean;
import com.weldalix.batterystation.android.entity.CarShowDialogEntry;
import com.weldalix.batterystation.android.entity.CarVersionHbDescEntry;
import com.weldalix.batterystation.android.entity.CarVersionUpdataMsg;
import com.weldalix.batterystation.android.entity.CityListBean;
import com.weldalix.batterystation.android.entity.ComboNoticeEntry;
import com.weldalix.batterystation.android.entity.CouponDetailBean;
import com.weldalix.batterystation.android.entity.FailInfoEvent;
import com.weldalix.batterystation.android.entity.FreeExchangeEntry;
import com.weldalix.batterystation.android.entity.FreeZeEntry;
import com.weldalix.batterystation.android.entity.HomeAdvertisementEntry;
import com.weldalix.batterystation.android.entity.IsCarUpdatIngStatusEntry;
import com.weldalix.batterystation.android.entity.LoginOut;
import com.weldalix.batterystation.android.entity.MyRentInfo;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.NewsDetailEntry;
import com.weldalix.batterystation.android.entity.OrderScuessEvent;
import com.weldalix.batterystation.android.entity.PidBatteryInfoBean;
import com.weldalix.batterystation.android.entity.PromoteDetailBean;
import com.weldalix.batterystation.android.entity.PullPromoteActivitiesMapEntry;
import com.weldalix.batterystation.android.entity.ReaLNameMessage;
import com.weldalix.batterystation.android.entity.ReceivedEntry;
import com.weldalix.batterystation.android.entity.RefreshCarListEvent;
import com.weldalix.batterystation.android.entity.RentCarStatusChange;
import com.weldalix.batterystation.android.entity.ReservationNumberResp;
import com.weldalix.batterystation.android.entity.SearchBatteryEntry;
import com.weldalix.batterystation.android.entity.SearchCityEntry;
import com.weldalix.batterystation.android.entity.SyncEOrderResultEntry;
import com.weldalix.batterystation.android.entity.UActivity;
import com.weldalix.batterystation.android.entity.UseByBottomEntry;
import com.weldalix.batterystation.android.entity.UserActivityBean;
import com.weldalix.batterystation.android.entity.UserHeartBeatEntity;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.entity.VoltageEntry;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpFailMessage;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.MsgCenterHttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.carhttp.CarHttpMethods;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.map.MapFactory;
import com.weldalix.batterystation.android.mapsearch.MapSearchActivity;
import com.weldalix.batterystation.android.msgcenter.MsgCenterActivity;
import com.weldalix.batterystation.android.mybattery.MyBatteryActivity;
import com.weldalix.batterystation.android.mycar.CarMoveDialogActivity;
import com.weldalix.batterystation.android.mycar.mycarmain.MyCarMoveAlarm;
import com.weldalix.batterystation.android.mycar.mycarsetting.MyCarSettingActivity;
import com.weldalix.batterystation.android.mycombonew.MyComboNewActivity;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardActivity;
import com.weldalix.batterystation.android.mywallet.freezecard.JumpToFreezeCardActivityUtil;
import com.weldalix.batterystation.android.rentbattery.pay.ElectrickPayActivity;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.RentCarMsgResp;
import com.weldalix.batterystation.android.rentcar.entity.RentCarOrderFreezeCardResp;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.rentcar.orderdetail.RightsOrderDetailActivity;
import com.weldalix.batterystation.android.rightspg.RightsPackageActivity;
import com.weldalix.batterystation.android.stationoffline.OffLineBatteryExchangeLastActivity;
import com.weldalix.batterystation.android.ui.activity.BuyBatteryScuessGuideActivity;
import com.weldalix.batterystation.android.ui.activity.FailureReportActivity;
import com.weldalix.batterystation.android.ui.activity.FirstEntryRentPayActivity;
import com.weldalix.batterystation.android.ui.activity.FullScreenBitmapListActivity;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.activity.LoginActivity;
import com.weldalix.batterystation.android.ui.activity.QRCodeActivity;
import com.weldalix.batterystation.android.ui.activity.WebActivity;
import com.weldalix.batterystation.android.ui.dialog.FreeExchangeDayDialog;
import com.weldalix.batterystation.android.ui.dialog.FreezeDialog;
import com.weldalix.batterystation.android.ui.dialog.GetModaNewsDialog;
import com.weldalix.batterystation.android.ui.dialog.GetModaPromoteDialog;
import com.weldalix.batterystation.android.ui.dialog.GetRedPacketDialog;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.AESUtils;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.CustomAlertDialogListener;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.DialogUtil;
import com.weldalix.batterystation.android.util.DimensUtils;
import com.weldalix.batterystation.android.util.GsonUtils;
import com.weldalix.batterystation.android.util.MD5Util;
import com.weldalix.batterystation.android.util.SiriusPaymentUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.weldalix.batterystation.android.util.carrental.CarRentalUtil;
import com.weldalix.batterystation.android.view.MyCarPopuwindow;
import com.weldalix.batterystation.android.view.TSnackbar;
import com.youth.banner.listener.OnBannerListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * Acts as the view for MainMapPresent, receives map events through IMapCallback and handles its
 * own clicks through View.OnClickListener.
 *
 * Acts as both the MVP view and the map callback, so presenter results and map events arrive in
 * this same fragment.
 *
 * 电池服务的首页
 *
 * Acts as both the map callback and the presenter's view contract, so results from mPresent and
 * events from mIMapView both land on the fields below.
 *
 * 主页fragment 主要包含地图mapview 和 菜单menuview 和首页展示的view 三个部分View+ 主要功能的Presenter
 *
 * Acts as the presenter's view, the map's callback and the click listener, so presenter results,
 * map events and taps all update the same fields below.
 *
 * Acts as the view for MainMapPresent and as the callback sink for the map widget, so every map
 * and click event funnels through this one class.
 */
public class MainMapFragment extends MVPBaseFragment<IMainMapView, MainMapPresent> implements IMapCallback, View.OnClickListener, IMainMapView {
    /**
     * These three constants are the Message.what codes that mHandle switches on; each one re-sends
     * the query that failed.
     */
    private final int ORDER_QUERY_FAIL_TYPE = 1; //创建订单查询
    private final int CANCLE_ORDER_QUERY_FAIL_TYPE = 2; //取消订单查询
    private final int SCAN_QUERY_FAIL_TYPE = 3; //扫码换电查询
    /**
     * May be null; batteryTypeChange checks it before calling loginIn.
     *
     * Assigned in onAttach from the host Activity, and used in onLocationChanged to hand the first
     * location fix upward.
     *
     * Host callback that receives orderedDataStatus(true) after an order query succeeds; it must
     * be set before that callback runs, or the call throws.
     */
    private FragmentInteraction Fragmentlistener;
    /**
     * Set to true when a login arrives through batteryTypeChange.
     *
     * When true, the next successful rent-data result starts ride navigation to the order's
     * station, then resets itself so navigation starts only once.
     */
    private boolean mBatteryTypeChangeLoginStatus;
    /**
     * Blocks a second label-list request while one is in flight. It is set before the request and
     * cleared in both onFail and onSuccess, so a failed request does not leave clicks blocked.
     */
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
    /**
     * Anchor view the voltage popup is shown against.
     */
    private TextView selectVoltageTv;
    /**
     * Last map centre used for station queries; while it is null, doUI and doNoOrderMethod skip
     * their station reloads.
     *
     * Remains null until some code assigns it. The countdown end handler re-queries stations only
     * when it is non-null.
     *
     * Last map centre; while it is null, a tab switch clears markers but requests no new ones.
     *
     * Map centre used to reload station markers after a login; while it is null, batteryTypeChange
     * skips the reload.
     *
     * Updated on every camera move, and used by refresh to reload markers around what the user is
     * looking at rather than the GPS fix.
     *
     * Base point for refetching markers. onRegeocodeSearched reads it without a null check, so it
     * must be set before a geocode result arrives.
     */
    private LatLng centerLocation;

    /**
     * Reused by every getOverLapList call, so callers get the same list instance and its contents
     * are replaced on each call.
     */
    List<BatteryStationInfo> marklist;
    private ScaleAnimation mScaleAppearAni;
    private AlphaAnimation mAlphaAppearAni;
    private AlphaAnimation mAlphaDisappearAni;
    /**
     * When true, a city search first clears the map click state before moving the camera.
     *
     * True while the expanded scan/order layout is showing; exchangeScuessShowViewMethod does
     * nothing unless it is set.
     *
     * Read by the bottom-sheet slide callback and the countdown end handler. When true, a full
     * expansion always shows the dim overlay, and countdown end calls
     * exchangeScuessShowViewMethod.
     *
     * Becomes true the first time orderScuessShowViewMethod expands the sheet; together with
     * mOrderQuerydata it suppresses the camera jump in moveCameraToPhoneLocation.
     *
     * When false, showOperateView opens the order view through goOrderShowViewMethod; when true,
     * it fills the existing panel, and choosing a battery type also clicks the refresh button.
     *
     * When true, a search result first runs mapClickClear so the old selection and route are
     * removed before the new station is shown.
     */
    private boolean isUp;
    /**
     * Defaults to 2 until showOperateView stores the caller's order type; startOrderMethod passes
     * it to the presenter as is.
     *
     * Starts at 2. The scan button shows the service-station dialog only when this is 1 and the
     * user cannot fetch a battery.
     *
     * Assigned by the operate dialog just before the fetch or return flow starts, so later steps
     * know which one is running; the return flow is the default.
     */
    private int mOrderType = 2; // 1取电，2还电
    /**
     * -1 is the value dealCarStatusMethod checks to send the user to the car flows instead of a
     * battery flow.
     *
     * Starts at -1 until a type is known; doNoOrderMethod shows the type selector only when it
     * equals 110.
     *
     * -1 means no type chosen and is restored on logout-like states in initBatteryTypeView. The
     * value 110 makes goScanMethod ask for a type before scanning.
     *
     * Stays -1 until something assigns it. In that case isBattionStationEmpty matches neither of
     * its type pairs and returns false, and openMapSearch passes -1 as the extra.
     *
     * Stays -1 until a type is picked; 110 forces the picker in selectBatteryType, and the value
     * is passed to scans and marker drawing.
     *
     * -1 until a type is derived; afterwards holds 0 to 3, 110 or -1 as set by setVoltageSelect or
     * setSelectBatteryType, and is the filter passed to drawStationMarker.
     *
     * Stays -1 until the user picks an entry in the battery-type popup; the value is sent both to
     * marker drawing and to the order request.
     */
    private int batteryType = -1; //用于过滤机柜数量等区分电池类型
    /**
     * Built lazily on the first cancel request and kept for later ones.
     *
     * Created once in startOrderMethod and reused; the user can cancel it.
     */
    private Dialog mloadingDialog;
    private ProgressDialog progDialog; //route plan dialog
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
     *
     * Static, so the route-planning flag is shared by every instance and survives this fragment;
     * doUI and doNoOrderMethod reset it to false.
     *
     * Static, so every instance and other classes share this route-planning flag; the countdown
     * end handler resets it to false together with the polyline.
     *
     * Static, so every instance shares it and other classes can read it; a login seen in
     * batteryTypeChange resets it to false.
     *
     * Static and shared; every path in this class that clears the polyline sets it back to false.
     *
     * Static, so the flag is shared by every instance and survives the fragment; the refresh
     * button resets it to false after clearing the polyline and big marker.
     *
     * Static route-planning flag; a successful cancel clears it.
     *
     * Static, so it is shared by every instance; the operate dialog's cancel button resets it
     * together with the drawn route and big marker.
     */
    public static boolean routePlanStatus = false; // 是否规划过路线
    private ImageView ivDragArrow;

    /**
     * Host for the web fragment; its views are cleared before a new page is added.
     */
    private LinearLayout llWebViewContainer;
    private PromoteWebFragment webViewFragment;

    private BottomStationListDialog mBottomStationListDialog;
    /**
     * Cached on the first showWebView call; that method keeps the last transaction and fragment in
     * the next two fields.
     */
    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;
    private ViewFlipperManager mViewFlipperManager;

    /**
     * Map view that search handling uses to set the search event and move the camera.
     *
     * Set only in initAMap; every later marker drawing goes through it, so it is null until the
     * map has been created.
     *
     * Null-checked before reFreshMidMarker in initData, but used without a check in the countdown
     * end handler.
     *
     * The cancel button of the operate dialog uses it to clear the polyline and big marker and
     * show the end marker again.
     */
    private IMapView mIMapView;

    /**
     * Passed unchanged as the type argument of requestGetBatteryStationList.
     *
     * Passed unchanged as the type argument of every battery-station list request in this class.
     *
     * 0 shows all cabinets and 1 shows only nearby ones, as the toggle's comments state. It is
     * read from preferences in initView and written back on every toggle.
     *
     * Loaded from preferences after a login: 0 shows the img_part icon and any other value shows
     * img_all.
     */
    private int queryBatteryStationListType = 1;

    /**
     * Static like routePlanStatus, so the flag is shared by all instances.
     *
     * Static, so it is shared by every instance; the search handler sets it to true whenever a
     * searched station is shown.
     *
     * Static, so one value is shared by every instance; the battery-list callbacks reset it to
     * false.
     */
    public static boolean isSerchStationResult = false;

    /**
     * Car list cached for setCarUI when a firmware-update push ends the updating animation.
     *
     * Only the first car is read or updated by the move-alarm and updating handlers.
     *
     * Only the first element is read, by the car alarm click.
     */
    private List<CarListBean> mCarListBeanData = new ArrayList<>();

    private CountdownView mCuntDownTiem; //倒计时

    /**
     * Kept across calls and reused by showCarHeartDialog rather than rebuilt each time.
     */
    private AlertDialog.Builder mCarHeartDialog;
    private TextView mDialogCancleBtn;
    private UserHeartListDialog mUserHeartListDialog;

    /**
     * Mirrors the banner's image URLs so a banner click can open the full-screen viewer at the
     * same position; showBanner needs it to be non-null.
     */
    ArrayList<String> bitmapUrlList = new ArrayList<>();
    // 避免重复点击标记
    private boolean isCanClickAgain = true;
    /**
     * When true, the stale-battery notice in setBatteryInfo is never shown.
     */
    private boolean isCloseBatteryUpdateTimeView = false; //是否已关闭电池刷新信息
    /**
     * Presenter that performs the scan, battery-list and other network requests for this view.
     *
     * Declared here in addition to the presenter type parameter of MVPBaseFragment; every
     * presenter call in this class goes through this field.
     *
     * Separate from the base class mPresenter; onLocationChanged null-checks it before use, while
     * the scan branches call it directly.
     *
     * The same instance that createPresenter returns, kept so this class can call the presenter
     * directly; it is null until createPresenter runs.
     */
    private MainMapPresent mPresent;
    //底部Sheet行为
    private BottomSheetBehavior bottomSheetBehavior;
    /*
     * 底部弹出布局
     */
    private LinearLayout llBottomSheet;
    /**
     * When true, the next switch to the station tab keeps firstrequestStatus and skips the reload;
     * the switch then resets it to false, so it lasts one switch only.
     *
     * Set when a search result forces the marker type from service stations back to battery
     * stations.
     *
     * Set to true when a successful order query moves the marker type from service stations to
     * swap stations.
     */
    boolean isFromeSerche = false;
    /**
     * Order number from the last successful order, passed on to the order query.
     *
     * Written by showGetScanResultScuessView before the scan result query is sent.
     */
    private String morderNum;//订单号
    /**
     * Holds the cabinet id returned by httpgetStationSn before it is passed to dealSacnResult.
     */
    /* 扫码结果 */
    private String mPID;
    /**
     * When this is non-null, every scan goes straight to the presenter with this query's jwt, and
     * the local battery-count logic in dealSacnResult is skipped.
     *
     * Current order data; when null, the bottom sheet turns transparent and the route line is
     * cleared on collapse.
     *
     * Null means there is no active order. initBatteryTypeView only sets up the battery-type UI in
     * that case, and httpCancleOrder needs it non-null with a non-zero jwt.
     *
     * Non-null means an order is present; setSelectBatteryType only derives a type in that case,
     * and setLocalOrderedDateEmpty resets it to null.
     *
     * Non-null means an order is in progress; refresh returns early and marker taps show a
     * snackbar instead of selecting a station.
     *
     * Holds the current order code in its jwt field. A jwt of 0 stops the cancel query from being
     * sent.
     */
    private OrderQueryBean mOrderQuerydata;
    /**
     * The cabinet the user picked; httpCancleOrder reads its pID and does nothing when it is null.
     *
     * Set when a station is picked in the bottom list; startOrderMethod reads its id without a
     * null check, so a station must be chosen before ordering.
     *
     * Station the user picked. The order and query callbacks read it and skip station-specific
     * work when it is null.
     *
     * Used to pick the battery config list and to read business hours; showRightsNaviBtnOrNot2
     * needs it to be non-null.
     */
    private BatteryStationInfo selectStationInfo; //当前选中的电柜的信息
    /**
     * Static and starts true; the flag is kept at class level, so it is not reset when the
     * fragment is recreated.
     *
     * Static, so its value is shared by every instance of this fragment; a city search sets it
     * back to true.
     *
     * Static, so one value is shared by every instance of this fragment. Both branches of the
     * all/nearby toggle set it back to true right before they reload the markers.
     *
     * Static, so every instance shares it; a tab switch sets it true before the next marker
     * request.
     *
     * Static, so it is shared by every instance. When true, a successful station fetch clears and
     * redraws all markers instead of merging into the current ones.
     */
    public static boolean firstrequestStatus = true; //判断是否第一次请求
    private boolean haveUseRentCar;
    /**
     * Built once, on first use, and reused after that.
     */
    private QuickPopup rentCarUserReletDialog;
    /**
     * Rebuilt on every call, so the confirm click always receives the latest message argument.
     */
    private QuickPopup rentCarUserGetCarDialog;
    int batteryStationType = 0;  //电站类型

    ViewFlipper mViewFlipper;
    ConstraintLayout clViewFlipper;
    private Banner mBanner;

    private ConstraintLayout electricityPaymentCl;//未缴纳滞纳金的提示view
    /**
     * Its statement id, as a string, is the argument used to open RightsOrderDetailActivity.
     *
     * Unpaid-balance data parsed from a code 706 failure; whether it is non-null decides if
     * electricityPaymentCl is shown.
     */
    private NonPaymentBean electricityPaymentData;//未缴纳滞纳金的提示view对应的数据

    private ImageView new_user_leader_img;
    private String userLeaderJumpUrl;

    private int msgUnreadCount;

    /**
     * The outer key is the popup id and the inner map holds that popup's downloaded images. The
     * inner map is created empty before both image loads start, so the loaders have somewhere to
     * put their bitmaps.
     *
     * Outer key is the heartId passed to the cash red packet loaders; inner keys are "backgroud"
     * and "button", spelled exactly as the loaders use them. The inner map for a heartId must
     * exist before either load finishes, because the loaders call put on get(heartId) directly.
     */
    private Map<String, Map<String, Bitmap>> cashRedPacketMap = new HashMap<>();
    private Map<String, Map<String, Bitmap>> redPacketMap = new HashMap<>();
    /**
     * Shared guard for red-packet, news, promotion and coupon dialogs: set when one is shown,
     * cleared by that dialog's callbacks, and checked before any other is shown.
     *
     * Single gate shared by every promotional dialog here. A dialog is shown only while this is
     * false, setting it marks one as open, and each dialog's click and close callbacks clear it
     * again.
     *
     * Shared guard for popups: a dialog is shown only while this is false, and the dialog's
     * callbacks reset it.
     *
     * Ensures at most one popup is visible: set true when a dialog is shown, reset by that
     * dialog's callbacks. A popup whose image arrives while it is true is built but not shown, and
     * it is not queued for later.
     *
     * Reset to false once a red packet dialog is closed after a claim succeeds or the server
     * rejects it.
     */
    private boolean isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
    /**
     * Set once the user hides the failure-report banner; nothing here ever resets it.
     *
     * Once true, setFailureReportView returns at once and the failure report stays as it is.
     */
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
    private LinearLayout clBatteryCupboardInfoTop; //电柜的顶部View
    private NestedScrollView clBatteryCupboardInfoBottom;
    private TextView tvBatteryCupboardSerialNumName; //电柜名称
    private TextView tvChangeBatteryCupboardBatteryNum;
    private TextView tvBatteryCupboardAddress; //电柜地址
    /**
     * First label pair, used while the replacement-price panel is hidden.
     */
    private TextView tvBatteryCupboardNav; //电柜导航
    /**
     * Second label pair, used while clReplacementPrice is visible; the first pair is then set to
     * GONE.
     */
    private TextView tvBatteryCupboardNav2;
    private TextView tvBatteryCupboardRestNav;
    private TextView tvBatteryCupboardRestNav2;
    private TextView tvChangeBatteryCupboardSerialNum; //电柜SN
    private TextView tvScanChangebattery; //  扫码换电池
    private TextView tvChangeBatteryCupboardFastigiumTime;
    /**
     * Change-battery area; getHeightType reads its visibility together with
     * clChangeBatteryCodeInfoSelectBattery to decide whether the top cupboard panel is shown.
     */
    private ConstraintLayout clChangeBatteryCodeInfo;
    private ConstraintLayout clChangeBatteryCodeInfoSelectBattery; //取电池码方式选择电柜
    private ImageView ivScanIcon;
    private ImageView ivIntelligentService;

    private TextView user_battery_type_tittle_select_tv;
    private ImageView ivBatteryDetailTip;

    /* 广告页面的广告跳转地址 */
    /**
     * H5 link of the advertisement currently shown; it is set to null when the advertisement
     * callback receives null data.
     */
    private String advertisementUrl;

    /**
     * Cache key for the per-city station list; it stays null until the first reverse-geocode
     * result.
     */
    private String currentReGeoCity;

    private Group showBatteryNotice; //备用电池提示
    private ImageView showBatteryNoticeClose; //关闭备用电池提示
    private TextView showBatteryNoticeTv; //备用电池提示

    /**
     * Built lazily once by showDisagreeDepositOrUseStatement and reused on later calls.
     */
    private CustomDialog mDepositDialog;//押金确认弹框
    boolean needShowPromotionDialog = false;


    private LinearLayout btn_fresh_ll;
    /**
     * Both are looked up in initListener, so they are null until it runs.
     */
    private ImageView mFresh;
    private TextView mFetch; //取电池码按钮
    /**
     * Every station known to the fragment; getOverLapList scans it for stations whose mark equals
     * that of selectStationInfo.
     *
     * Starts empty rather than null, so drawStationMarker can be handed it before any stations
     * have loaded.
     *
     * Mirrors the station markers on mIMapView; it is handed to clearAllMarkers and
     * drawStationMarker, so it must be cleared only after the markers are removed.
     *
     * Starts as an empty list, never null, so drawStationMarker always receives a list even before
     * any stations are loaded.
     *
     * Starts as an empty list, so drawStationMarker in the battery-type popup always receives a
     * non-null list.
     *
     * The stations currently drawn on the map. The map view clears and updates markers against
     * this list, and its toString() is what gets cached per city.
     */
    private List<BatteryStationInfo> mStationList = new ArrayList<>();
    /**
     * Same role as mStationList, but for service-outlet markers, which are cleared with
     * clearServiceAllMarkers.
     *
     * Holds the service outlets whose markers are on the map now, so the next refresh can remove
     * exactly those markers.
     */
    private List<FindStationListBean> mServiceStationList = new ArrayList<>();
    private ImageView advertisement_img;
    private ImageView car_updating_rocket_img;
    private TextView car_updating_tv;
    private ConstraintLayout battery_charging_v;
    /**
     * Shown only when no firmware update is in progress, the first car's move status is not 1 and
     * at least one battery has been fetched.
     */
    private ConstraintLayout mCarEletricQuantityInfo; //车辆电量信息
    private RelativeLayout car_alarm_map_rlyt; //车辆预警信息
    private String mCityLocationName;
    private LinearLayout mRefreshLoCationLlyt;
    private List<ScreeningAddressBean> mScreeningAddreddList;
    private ImageView mLocation;

    //扫码换电
    private LinearLayout mQrcode;
    /**
     * The battery counts are read by ClickMarkerGoNextMethod; a not-yet-fetched count of 0 means
     * nothing is waiting to be picked up.
     *
     * mMyBatterymunber is the user's total battery count. mOrderBatteryNumber (default 1) and
     * batteryType (default -1) are forwarded unchanged with order scans. mOrderType is set to 1
     * when every battery is still unfetched and the user may fetch, and to 2 when the order covers
     * the remaining or full count.
     *
     * Total number of batteries in the last list. mBatteryNotFetchnumber counts the entries with
     * status 0, and mBatteryHaveFetchNumber counts entries with any other status.
     */
    private int mMyBatterymunber;
    /**
     * Number of batteries to request: showOperateView sets it to 1 or 2, and startOrderMethod
     * sends it unchanged.
     *
     * Set to 1 or 2 by the btn_one / btn_two clicks, and only while a station is selected.
     */
    private int mBatteryordernumber;
    /**
     * Number of the user's batteries not yet fetched; dealSacnResult compares it with the total
     * count to pick a branch.
     *
     * Compared with 1 in the fetch branch: exactly one lets the order go straight to
     * scanResultHttp without asking for a count.
     */
    private int mBatteryNotFetchnumber; // 未取电池数
    /**
     * 已取电池数量
     *
     * The return branch's counterpart of mBatteryNotFetchnumber, also compared with 1.
     */
    private int mBatteryHaveFetchNumber; // 已取电池数
    /**
     * Holds the last count picked in the battery number dialog, 1 or 2; it starts at 1.
     *
     * Defaults are used until an existing order overwrites them from its count and type in
     * showGetHaveOrderedBScuessView.
     */
    private int mOrderBatteryNumber = 1;
    /**
     * Retry counter for the battery-list request. A failure while it is below 2 increments it and
     * retries, so at most two retries follow a first failure; success or an empty list resets it
     * to 0.
     */
    private int requesBatteryTimes;
    /**
     * Holds the in-flight service-store request; null or disposed means a new one may be started.
     */
    private Disposable getServiceStoreListDisposable;
    /**
     * Built once on first use by showDepositOrUseStatementDialog and reused afterwards;
     * showDisagreeDepositOrUseStatement reshows or dismisses it.
     */
    private CustomTwoMessageDialog customTwoMessageDialog;

    private ImageView mImgBattery1;
    private ImageView mImgBattery2;
    private Group mGroupBattery2;
    private View mIncludeBattery1;
    private View mIncludeBattery2;
    private TextView mTvPercent1;
    private TextView mTvPercent2;
    private LinearLayout llBatteryTypeSelecot; //电池


    /**
     * mType is passed to getPeekHeight. mPeekHeight of 0 means no height has been recorded yet,
     * and mPeekHeightDif holds the last change.
     *
     * mType records the last flag given to setPeekHeight; it is written before mRunnable is
     * posted, so the posted runnable runs after that write on the UI thread.
     */
    private int mType;
    private int mPeekHeight;
    private int mPeekHeightDif;
    private TextView replacementPriceNum;
    private ConstraintLayout clReplacementPrice; //换电提示框
    private BatteryTypeDialog batteryTypeDialog;
    private BatteryTypeDialog batteryTypeDialogOrder;
    /**
     * Holds an HbBean whose dialog could not be shown because the fragment was not resumed; it is
     * paired with needShowPromotionDialog.
     *
     * A pending promotion, shown once on the next onResume while needShowPromotionDialog is true.
     */
    HbBean mPromotionHbBean;

    /**
     * Kept so onDestroy can cancel the delayed map pause scheduled in onPause if it has not fired
     * yet.
     */
    private Disposable onMapPauseDisposable;
    private TextView electricity_50_80_num_tv;
    private TextView electricity_81_90_num_tv;
    private TextView electricity_90_num_tv;


    /**
     * Keeps the sheet and the floating controls aligned. For example, with a stored height of 200
     * and a new one of 260 the difference is 60, so each control moves up by 60 and the peek
     * height becomes 260.
     *
     * Posted on mQrcode and removed from it in destroyFromCraz.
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

    /**
     * Counts how often initShowBattery has started the news request, so that request fires at most
     * once for each fragment instance.
     *
     * Counter that a login resets to 0 in batteryTypeChange.
     */
    private int allTimeNewsRequest = 0;

    /**
     * Tells a user who really has zero batteries apart from a battery list that simply failed to
     * load.
     *
     * True after a success, an empty list or an ApiException failure; false only when the last
     * failure was some other throwable.
     */
    private boolean reqGetMyBatteryListSuccess = false;

    /**
     * Callbacks that the host Activity must provide; onAttach enforces this at attach time.
     */
    public interface FragmentInteraction {
        void process(String cityLocationName, String CityCode, double latitude, double longitude);

        /**
         * Fragment通知MainActivity 进入到操作页面 设置这时候地图上的标记不可点击**/
        // 更新我的订单状态数据
        void orderedDataStatus(boolean noOrdered);

        /**
         * Fragment通知MainActivity 让activity进入登录页**/
        void loginIn();

        /**
         * Fragment通知MainActivity 位置在变换中**/
        void middleMarkerPosition(String provinceCode, String cityCode);

    }

    /*
     * Handles the main map screen: it turns QR scan results into battery order requests and shows
     * pop-ups for user-activity records such as news, promotions, coupons, free days and heartbeat
     * notices. dealSacnResult passes a scan straight to the presenter when an order query is held.
     * Otherwise it picks an order type and battery count from the user's battery counts and fetch
     * permission. dealReceivedDetailResult turns a generic payload into a typed entry by its val code
     * and hands it to a handler, which shows a dialog or a background-image variant and removes the
     * record. All these dialogs share one flag, so only one shows at a time.
     */
    /**
     * Chooses how a scan becomes an order. Example: with 3 batteries, 1 unfetched and no fetch
     * permission, the remainder is 3 - 1 = 2, which is more than 1, so mOrderType becomes 2 and a
     * count dialog opens. With a remainder of 1, scanResultHttp(2, 1) is sent directly.
     */
    private void dealSacnResult(String result) {
        if (mOrderQuerydata != null) {
            mPresent.requestGetScanResult(result, mOrderBatteryNumber, mOrderType, mOrderQuerydata.getJwt(), batteryType);
        } else {
            // With zero batteries, an unloaded list produces a network-error toast and a retry. A
            // loaded list opens the battery or combo dialog instead. The return stops the scan
            // from going further in both cases.
            if (mMyBatterymunber == 0) {
                if (!reqGetMyBatteryListSuccess) {
                    Toast.makeText(getContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    mPresent.requestMyBatteryList();  //请求我的电池列表接口
                } else {
                    startToMyBatteryOrComboDialog(1);
                }
                return;
            }
            if (mBatteryNotFetchnumber != 0) {
                // Every battery is still unfetched, so only the fetch path (type 1) applies, and
                // only when the stored permission allows it; otherwise the service station dialog
                // opens.
                if (mBatteryNotFetchnumber == mMyBatterymunber) {

                    if (mPreferences.getUserCanFetchBatteryStatus()) {
                        mOrderType = 1;
                        // More than one battery lets the user choose a count; exactly one is sent
                        // without asking.
                        if (mBatteryNotFetchnumber > 1) {
                            createBatteryNUmDialog(1).show();
                        } else {
                            scanResultHttp(1, mBatteryNotFetchnumber);
                        }
                    } else {
                        startToFuwuStationDialog();
                    }
                } else {
                    // Some batteries are fetched and some are not. With fetch permission, the
                    // operate dialog lets the user pick between the two; without it, only the
                    // remainder (total minus unfetched) is ordered, as type 2.
                    if (mPreferences.getUserCanFetchBatteryStatus()) {
                        showOperateDialog(true).show();
                    } else {
                        if ((mMyBatterymunber - mBatteryNotFetchnumber) != 0) {
                            mOrderType = 2;
                            if (mMyBatterymunber - mBatteryNotFetchnumber > 1) {
                                createBatteryNUmDialog(2).show();
                            } else {
                                scanResultHttp(2, mMyBatterymunber - mBatteryNotFetchnumber);
                            }
                        } else {
                            startToFuwuStationDialog();
                        }
                    }
                }
            } else {
                // No unfetched batteries, so the order is always type 2 over the full battery
                // count, with a count dialog only when there is more than one.
                mOrderType = 2;
                if (mMyBatterymunber > 1) {
                    createBatteryNUmDialog(2).show();
                } else {
                    scanResultHttp(2, mMyBatterymunber);
                }
            }
        }
    }


    /**
     * Display form 3 shows a modal news dialog, or a background-image version when a model image
     * URL exists; form 1 shows the news inline. An expired entry is only removed, a null entry is
     * ignored, and other forms leave the record in place.
     */
    private void dealNewsDetailScuessMethod(final NewsDetailEntry data, final String userActivityID) {
        if (data != null && !data.isExpired()) {
            if (data.getDisplayForm() == 3) {
                if (data.getModelImgUrl() == null || data.getModelImgUrl().isEmpty()) {
                    Dialog newsdialog = new GetModaNewsDialog(getContext(), R.style.dialogstyle
                            , data.getTitle(), data.getDesc(), data.getH5url(), new
                            GetModaNewsDialog.getIModaNews() {
                                @Override
                                public void getIModaNews() {
                                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                                    // Tapping opens the web page only when an H5 URL exists; the
                                    // tap also marks the news read there.
                                    if (data.getH5url() != null && !data.getH5url().isEmpty()) {
                                        ReadNews(data.getId());
                                        Intent intent = new Intent(getContext(),
                                                PromoteWebActivity.class);
                                        intent.putExtra("id", data.getId());
                                        intent.putExtra("title", data.getTitle());
                                        intent.putExtra("desc", data.getDesc());
                                        String url = data.getH5url();
                                        // Adds phone and lotteryID, using '&' when the URL already
                                        // has a query. Example: "a?x=1" becomes
                                        // "a?x=1&phone=P&lotteryID=ID", and "a" becomes
                                        // "a?phone=P&lotteryID=ID".
                                        intent.putExtra("url", url.contains("?") ? url + "&phone=" +
                                                mPreferences.getPhone() + "&lotteryID=" + data.getId() : url + "?phone=" +
                                                mPreferences.getPhone() + "&lotteryID=" + data.getId());
                                        startActivity(intent);
                                    }
                                }
                            }, new GetModaNewsDialog.close() {
                        @Override
                        public void close() {
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            // Closing the dialog refreshes the unread news count, since the item
                            // may now be read.
                            getUnreadNewsCount();
                        }
                    });
                    // If another pop-up is already open, this dialog is skipped entirely. With no
                    // H5 URL the news is marked read when shown, because a tap cannot open a page
                    // that would mark it.
                    if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                        if (TextUtils.isEmpty(data.getH5url())) {
                            ReadNews(data.getId());
                        }
                        newsdialog.show();
                        isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                    }
                } else {
                    getModelNewsBackground(data.getModelImgUrl(), data.getId(),
                            data.getTitle(),
                            data.getDesc(), data.getH5url()
                    );
                }
                // The record is removed even when the gate kept the dialog from showing.
                removeUAcitiy(userActivityID);
            } else if (data.getDisplayForm() == 1) {
                showNowNews(data);
                removeUAcitiy(userActivityID);
            }
        } else if (data != null && data.isExpired()) {
            removeUAcitiy(userActivityID);
        }
    }

    /**
     * No null check is made here; the caller only passes entries that are not expired. Display
     * forms other than 1 and 3 leave the record in place.
     */
    private void dealPromoteDetailScuessMethod(final PromoteDetailBean data, final String userActivityID) {
        if (data.getDisplayForm() == 3) {
            if (data.getModelImgUrl() == null || data.getModelImgUrl().isEmpty()) {
                Dialog modapromotedialog = new GetModaPromoteDialog(getContext(), R.style.dialogstyle
                        , data.getTitle(), data.getDesc(), data.getH5url(), new
                        GetModaPromoteDialog.getIModaNews() {
                            @Override
                            public void getIModaNews() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                                if (data.getH5url() != null && !data.getH5url().isEmpty()) {
                                    Intent intent = new Intent(getContext(),
                                            PromoteWebActivity.class);
                                    // Promotion pages are opened with entrytype 26, which the news
                                    // intent does not send.
                                    intent.putExtra("entrytype", 26);
                                    intent.putExtra("id", data.getId());
                                    intent.putExtra("title", data.getTitle());
                                    intent.putExtra("desc", data.getDesc());
                                    String url = data.getH5url();
                                    intent.putExtra("url", url.contains("?") ? url + "&phone=" +
                                            mPreferences.getPhone() + "&lotteryID=" + data.getId() : url + "?phone=" +
                                            mPreferences.getPhone() + "&lotteryID=" + data.getId());
                                    startActivity(intent);
                                }
                            }
                        }, new GetModaPromoteDialog.close() {
                    @Override
                    public void close() {
                        isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                    }
                });
                if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                    modapromotedialog.show();
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                }
            } else {
                getModelPromoteBackground(data.getModelImgUrl(), data.getId(),
                        data.getTitle(),
                        data.getDesc(), data.getH5url()
                );
            }
            removeUAcitiy(userActivityID);
        } else if (data.getDisplayForm() == 1) {
            showPromoteNews(data);
            removeUAcitiy(userActivityID);
        }
    }

    /**
     * Entries of this kind need no display; their record is just removed.
     */
    private void dealPullPromoteActivitiesMap2Method(PullPromoteActivitiesMapEntry data, String userActivityID) {
        removeUAcitiy(userActivityID);
    }

    /**
     * Works like the promotion handler but uses the invitation URL and background URL. It also
     * calls setSeeNotVisibleStatus(true) on the dialog, and it checks for null and expiry itself.
     */
    private void dealPullPromoteActivitiesMap3Method(final PullPromoteActivitiesMapEntry data, String userActivityID) {
        if (data != null && !data.isExpired()) {
            if (data.getBackgroundUrl() == null || data.getBackgroundUrl().isEmpty()) {
                GetModaPromoteDialog modapromotedialog = new GetModaPromoteDialog(getContext(), R.style.dialogstyle
                        , data.getTitle(), data.getDesc(), data.getInvitationUrl(), new
                        GetModaPromoteDialog.getIModaNews() {
                            @Override
                            public void getIModaNews() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                                if (data.getInvitationUrl() != null && !data.getInvitationUrl().isEmpty()) {
                                    Intent intent = new Intent(getContext(),
                                            PromoteWebActivity.class);
                                    intent.putExtra("entrytype", 26);
                                    intent.putExtra("id", data.getId());
                                    intent.putExtra("title", data.getTitle());
                                    intent.putExtra("desc", data.getDesc());
                                    String url = data.getInvitationUrl();
                                    intent.putExtra("url", url.contains("?") ? url + "&phone=" +
                                            mPreferences.getPhone() + "&lotteryID=" + data.getId() : url + "?phone=" +
                                            mPreferences.getPhone() + "&lotteryID=" + data.getId());
                                    startActivity(intent);
                                }
                            }
                        }, new GetModaPromoteDialog.close() {
                    @Override
                    public void close() {
                        isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                    }
                });
                modapromotedialog.setSeeNotVisibleStatus(true);
                if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                    modapromotedialog.show();
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                }
            } else {
                getModelPromoteMap3Background(data);
            }
            removeUAcitiy(userActivityID);
        } else if (data != null && data.isExpired()) {
            removeUAcitiy(userActivityID);
        }
    }

    /**
     * Unlike the other handlers, the record is not removed straight away. In the plain-dialog path
     * it is removed on claim or close, and by the free record id rather than userActivityID. The
     * background path receives userActivityID.
     */
    private void dealFreeExchangeDayDetailScuessDay(final FreeExchangeEntry data, String userActivityID) {
        if(data.getBackgroundUrl()==null || data.getBackgroundUrl().isEmpty()){
            Dialog freeExchangeDayDialog=new FreeExchangeDayDialog(getContext(),R.style.dialogstyle,data,
                    null, new FreeExchangeDayDialog.getFreeExchangeDayListener() {
                @Override
                public void getFreeExchangeDay(FreeExchangeDayDialog dialog) {
                    removeUAcitiy(data.getFreeRecordId());
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon=false;
                }
            }, new FreeExchangeDayDialog.close() {
                @Override
                public void close() {
                    removeUAcitiy(data.getFreeRecordId());
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon=false;
                }
            });
            if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                freeExchangeDayDialog.show();
                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
            }
        }else{
            getFreeExchangeDayBackground(data, userActivityID);
        }
    }

    /**
     * The record is removed only when the coupon is claimed or the dialog closed. If the gate
     * blocks the dialog, the record stays for a later attempt.
     */
    private void dealCouponDetailScuessMethod(final CouponDetailBean data, final String userActivityID) {
        if (data.getBackgroundUrl() == null || data.getBackgroundUrl().isEmpty()) {
            Dialog couponDialog = new GetCouponDialog(getContext(), R.style.dialogstyle,
                    data, null, new GetCouponDialog.getIGetCoupon() {
                @Override
                public void getIGetCoupon(GetCouponDialog dialog) {
                    removeUAcitiy(userActivityID);
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                }
            }, new GetCouponDialog.close() {
                @Override
                public void close() {
                    removeUAcitiy(userActivityID);
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                }
            });
            if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                couponDialog.show();
                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
            }
        } else {
            getCouponBackground(data);
        }
    }

    /**
     * Serializes the untyped payload to JSON and parses it back as the entry class chosen by val.
     * For news (101), promotion (102) and promote-activity (106), type 2 ignores the payload and
     * fetches all-time details instead.
     */
    private void dealReceivedDetailResult(HbBean data, String userActivityID, Object base) {
        Gson gson = new Gson();
        String result = gson.toJson(base);
        switch (data.getVal()) {
            case 101://新闻
                // For news, every type except 2 takes the same path; type 3 and the fallback
                // branch are identical.
                if (data.getType() == 3) {
                    NewsDetailEntry newdata = gson.fromJson(result, NewsDetailEntry.class);
                    dealNewsDetailScuessMethod(newdata, userActivityID);
                    getUnreadNewsCount();
                } else if (data.getType() == 2) {
                    getAllTimeNewsOrPromoteDetailMethod();
                } else {
                    NewsDetailEntry newdata = gson.fromJson(result, NewsDetailEntry.class);
                    dealNewsDetailScuessMethod(newdata, userActivityID);
                    getUnreadNewsCount();
                }

                break;
            case 102://活动
                // For promotions, every type except 2 takes the same path: an expired entry is
                // only removed, otherwise the detail handler runs.
                if (data.getType() == 3) {
                    PromoteDetailBean promotedata = gson.fromJson(result, PromoteDetailBean.class);
                    if (!promotedata.isExpired()) {
                        dealPromoteDetailScuessMethod(promotedata, userActivityID);
                    } else {
                        removeUAcitiy(userActivityID);
                    }
                } else if (data.getType() == 2) {
                    getAllTimeNewsOrPromoteDetailMethod();
                } else {
                    PromoteDetailBean promotedata = gson.fromJson(result, PromoteDetailBean.class);
                    if (!promotedata.isExpired()) {
                        dealPromoteDetailScuessMethod(promotedata, userActivityID);
                    } else {
                        removeUAcitiy(userActivityID);
                    }
                }
                break;
            case 103: //优惠券
                CouponDetailBean coupondata = gson.fromJson(result, CouponDetailBean.class);
                if (!coupondata.isExpired()) {
                    dealCouponDetailScuessMethod(coupondata, userActivityID);
                } else {
                    removeUAcitiy(userActivityID);
                }
                break;
            case 104: //现金红包
                RePacketCashDetailEntry redPacketCashdata = gson.fromJson(result, RePacketCashDetailEntry.class);
                if (!redPacketCashdata.isExpired()) {
                    dealCashRedPacketDetailScuessmethod(redPacketCashdata, userActivityID);
                } else {
                    removeUAcitiy(userActivityID);
                }
                break;
            case 105: //免费换一天
                FreeExchangeEntry freeExchangeData = gson.fromJson(result, FreeExchangeEntry.class);
                if (!freeExchangeData.isExpired()) {
                    dealFreeExchangeDayDetailScuessDay(freeExchangeData, userActivityID);
                } else {
                    removeUAcitiy(userActivityID);
                }
                break;
            case 106: //推广活动
                PullPromoteActivitiesMapEntry promoteactivitiesdata = gson.fromJson(result, PullPromoteActivitiesMapEntry.class);
                // Expiry is checked before type. A live entry with a type other than 1, 2 or 3
                // does nothing, and its record stays.
                if (!promoteactivitiesdata.isExpired()) {
                    if (data.getType() == 3) {
                        dealPullPromoteActivitiesMap3Method(promoteactivitiesdata, userActivityID);
                    } else if (data.getType() == 2) {
                        getAllTimeNewsOrPromoteDetailMethod();
                    } else if (data.getType() == 1) {
                        dealPullPromoteActivitiesMap1Method(promoteactivitiesdata, userActivityID);
                    }
                } else {
                    removeUAcitiy(userActivityID);
                }
                break;
            case 108: //免费赠送一天
                FreeZeEntry freeZeEntryobj = gson.fromJson(result, FreeZeEntry.class);
                if (!freeZeEntryobj.isExpired()) {
                    dealfreeZeScuessDay(freeZeEntryobj, userActivityID);
                } else {
                    removeUAcitiy(userActivityID);
                }

                break;
            // The single heartbeat entity is wrapped in a list tagged "111", and the dialog cannot
            // be dismissed by an outside touch. This dialog ignores the shared gate, and the
            // record is removed even when the entity is null or expired.
            case 111://用户心跳
                UserHeartBeatEntity userHeartBeatEntity = gson.fromJson(result, UserHeartBeatEntity.class);
                if (userHeartBeatEntity != null && !userHeartBeatEntity.isExpired()) {
                    List<UserHeartBeatEntity> userHeartBeatEntityList = new ArrayList<>();
                    userHeartBeatEntity.setType("111");
                    userHeartBeatEntityList.add(userHeartBeatEntity);
                    Dialog userHeartDialog = new UserHeartListDialog(getContext(), userHeartBeatEntityList);
                    userHeartDialog.setCanceledOnTouchOutside(false);
                    userHeartDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    userHeartDialog.show();
                }
                removeUAcitiy(userActivityID);
                break;
            // Any val not listed above is parsed as a ReceivedCommonEntry.
            default:
                ReceivedCommonEntry commondata = gson.fromJson(result, ReceivedCommonEntry.class);
                if (!commondata.isExpired()) {
                    dealCommonDetailScuessMethod(commondata, userActivityID);
                } else {
                    removeUAcitiy(userActivityID);
                }
                break;
        }
    }

    // Stores the record id on the first matching activity that has none yet
    private void dealRecivedScuessMethod(String recordId, String activityId) {
        // The bean is read from preferences, changed in place and written back. The lock is on the
        // returned instance only. The break gives the record id to the first unassigned matching
        // activity, and the bean is saved even when nothing matched.
        UserActivityBean userActivityBean = mPreferences.getKeyUserActivityBean();
        synchronized (userActivityBean) {
            for (int i = 0; i < userActivityBean.list.size(); i++) {
                if (userActivityBean.list.get(i) != null && userActivityBean.list.get(i).getId() != null
                        && userActivityBean.list.get(i).getId().equals(activityId)
                        && userActivityBean.list.get(i).getRecordId() == null) {
                    userActivityBean.list.get(i).setRecordId(recordId);
                    break;
                }
            }
        }
        mPreferences.setKeyUserActivityBean(userActivityBean);
    }


    /**
     * A scan counts as an offline code when its text splits on commas into exactly 14 fields. A
     * null decrypt result, or text without a comma, gives false.
     */
    private boolean dealOfflineScanResultMethod(String scanResult) {
        boolean decodestatus = false;
        // Text ending with AESUtils.AESKEY is treated as plain text and is not decrypted.
        if (!scanResult.endsWith(AESUtils.AESKEY))
            scanResult = AESUtils.decrypt(scanResult);
        if (scanResult != null && scanResult.contains(",")) {
            String mins[] = scanResult.split(",");
            if (mins.length == 14)
                decodestatus = true;
        }
        return decodestatus;
    }

    /**
     * Returns true when the decoded text is null or starts with "getTimeout", and false for any
     * other text.
     */
    private boolean dealOrderScanResultMethod(String scanResult) {
        boolean decodestatus = false;
        if (!scanResult.endsWith(AESUtils.AESKEY))
            scanResult = AESUtils.decrypt(scanResult);
        if (scanResult != null && !scanResult.startsWith("getTimeout")) {
        } else {
            decodestatus = true;
        }
        return decodestatus;
    }

    /**
     * Resets firstrequestStatus so the next map request is treated as a first request again. It
     * then marks the search event with the chosen city and animates the camera to that city's
     * coordinates.
     */
    private void dealSearchResultMethod(SearchCityEntry searchCityEntry) {
        if (isUp) {
            mapClickClear();
        }
        firstrequestStatus = true;
        mIMapView.setSearchEvent(true, searchCityEntry);
        mIMapView.animateCamera(searchCityEntry.getLatitude(), searchCityEntry.getLongitude());

    }

    /*
     * Drives the home map screen's reactions to scan results, server push events and account checks,
     * using the presenter (mPresent) for station and battery requests and the map view (mIMapView) for
     * markers and route lines. Scanned offline exchange codes are split into battery fields and
     * matched against the stored battery list in mPreferences. A match launches the offline exchange
     * screen. Push codes in doHbResult either reset the order UI through doUI, or refresh car, user or
     * payment state. Popups share one flag, so only one is shown at a time, and the bottom sheet's
     * layout depends on whether an order or web content is present.
     */
    /**
     * Parses a scanned offline exchange code, matches the battery it reports against the locally
     * stored list, and on a match records the order and opens the offline exchange screen; every
     * other outcome shows a snackbar.
     */
    private void dealSncyOrderMethod(String code) {
        // Codes not ending with AESUtils.AESKEY are decrypted first; codes ending with it are
        // parsed as they are.
        if (!code.endsWith(AESUtils.AESKEY)) {
            code = AESUtils.decrypt(code);
        }
        // Decryption may yield null, so null, empty and comma-free codes are all rejected here
        // with the same message.
        if (null != code && !code.equals("") && code.contains(",")) {
            String orderids[] = code.split(",");
            // Exactly seven comma-separated fields are required; indexes 1, 2, 3, 4 and 6 are
            // read, and any other count is rejected.
            if (orderids.length == 7) {
                SncyOrderEntry data = new SncyOrderEntry();
                data.setPid(orderids[1]);
                data.setR_id(orderids[2]);

                // The next value is optional; an empty field leaves it unset, while a non-numeric
                // one rejects the scan.
                try {
                    if (!TextUtils.isEmpty(orderids[6])) {
                        data.setNext(Integer.valueOf(orderids[6]));
                    }
                } catch (NumberFormatException e) {
                    showSnackbar("扫描数据异常，请扫描正确二维码");
                    return;
                }

                // The in-battery is built even when field 3 is empty, but it is only attached to
                // data when it has at least seven underscore parts.
                SncyOrderEntry.InBean inBean = new SncyOrderEntry.InBean();
                if (!TextUtils.isEmpty(orderids[3])) {
                    String[] str = orderids[3].split("_");
                    // Parts in order: id, soc, voltage, nominal voltage, soh, design capacity,
                    // port; extra parts are ignored.
                    if (str.length >= 7) {
                        try {
                            inBean.setId(str[0]);
                            inBean.setSoc(Integer.valueOf(str[1]));
                            inBean.setVoltage(Integer.valueOf(str[2]));
                            inBean.setNominalVoltage(Integer.valueOf(str[3]));
                            inBean.setSoh(Integer.valueOf(str[4]));
                            inBean.setDesignCapacity(Integer.valueOf(str[5]));
                            inBean.setPort(Integer.valueOf(str[6]));
                        } catch (NumberFormatException e) {
                            showSnackbar("扫描数据异常，请扫描正确二维码");
                            return;
                        }
                        data.setIn(inBean);
                    }
                }

                // Set only when a stored battery id matches; it alone decides between opening the
                // exchange screen and showing an error.
                boolean isBlurry = false;
                if (!TextUtils.isEmpty(orderids[4])) {
                    String[] outParts = orderids[4].split("_");
                    // The out-battery needs the same seven underscore parts; with fewer, no
                    // matching runs and isBlurry stays false.
                    if (outParts.length >= 7) {
                        SncyOrderEntry.OutBean outBean = new SncyOrderEntry.OutBean();
                        try {
                            outBean.setId(outParts[0]);
                            outBean.setSoc(Integer.valueOf(outParts[1]));
                            outBean.setVoltage(Integer.valueOf(outParts[2]));
                            outBean.setNominalVoltage(Integer.valueOf(outParts[3]));
                            outBean.setSoh(Integer.valueOf(outParts[4]));
                            outBean.setDesignCapacity(Integer.valueOf(outParts[5]));
                            outBean.setPort(Integer.valueOf(outParts[6]));
                        } catch (NumberFormatException e) {
                            showSnackbar("扫描数据异常，请扫描正确二维码");
                            return;
                        }
                        data.setOut(outBean);
                        // The stored battery list is locked while its entries are compared and
                        // renamed.
                        MybatteryListBean bean = mPreferences.getBatteryListBean();
                        synchronized (bean) {
                            //模糊匹配
                            for (int i = 0; i < bean.getBatteries().size(); i++) {
                                // Matching is case-insensitive on the stored side only: the stored
                                // bid is lowercased and compared with the in id or the out id as
                                // given. If the in id was never set, equals(null) is simply false.
                                if (bean.getBatteries().get(i).getBid() != null
                                        && outParts[0] != null) {
                                    if (bean.getBatteries().get(i).getBid().toLowerCase()
                                            .equals(inBean.getId())
                                            ||
                                            bean.getBatteries().get(i).getBid().toLowerCase()
                                                    .equals(outParts[0])) {
                                        // The first match is renamed to the out-battery id, and
                                        // the loop stops so only one entry changes.
                                        bean.getBatteries().get(i).setBid(outParts[0]);
                                        isBlurry = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // The list is written back on every parse that reaches this point, matched
                        // or not.
                        mPreferences.setBatteryListBean(bean);
                    }
                }

                if (isBlurry) {
                    // The local order is updated before the sync push, and both happen before the
                    // exchange screen opens.
                    UpdataLocalOrderListData(data);
                    pushsncyData();
                    // The screen gets an MD5 of the decrypted code, not the raw scan text.
                    String encrypt = MD5Util.encrypt(code);
                    Intent intent = new Intent(getContext(), OffLineBatteryExchangeLastActivity.class);
                    intent.putExtra("entry_type", 1);
                    intent.putExtra("entry_exchange_code", encrypt);
                    startActivity(intent);
                } else {
                    showSnackbar("被吞电池信息不匹配，请联系客服");
                }
            } else {
                showSnackbar("扫描数据异常，请扫描正确二维码");
            }
        } else {
            showSnackbar("扫描数据异常，请扫描正确二维码");
        }
    }

    /**
     * Detaches all animation listeners and the posted runnable so none of them call back into the
     * fragment after teardown.
     */
    private void destroyFromCraz() {
        mAlphaDisappearAni.setAnimationListener(null);
        mAlphaAppearAni.setAnimationListener(null);
        mScaleAppearAni.setAnimationListener(null);
        mCarUpdatingAnimatorSet.removeAllListeners();
        mQrcode.removeCallbacks(mRunnable);
    }

    /**
     * Hides the refresh, locate and address-filter buttons together.
     */
    private void dismissRightButton() {
        btn_fresh_ll.setVisibility(View.GONE);
        mLocation.setVisibility(View.GONE);
        ivScreeningAddress.setVisibility(View.GONE);
    }

    /**
     * Handles a push event by numeric type. The loading dialog is closed first for every type,
     * including those with no branch below.
     */
    private void doHbResult(int type, String data) {
        if (mloadingDialog != null) {
            if (mloadingDialog.isShowing()) {
                mloadingDialog.dismiss();
            }
        }
        if (type == 2) {
            showCarMoveDialog();
        } else if (type == 10) {
            doUI();
            showSnackbar(R.string.fetch_battery_scuess);
            mPresent.requestMyBatteryList();
        } else if (type == 11) {
            doUI();
            showSnackbar(R.string.fetch_battery_fail);

        } else if (type == 20) {
            doUI();
            showSnackbar(R.string.exchange_battery_scuess);
            mPresent.requestMyBatteryList();
        } else if (type == 21) {
            doUI();
            showSnackbar(R.string.exchange_battery_fail);
        } else if (type == 40) {
            showSnackbar(R.string.refund_battery_scuess);
            //归还电池
            mPresent.requestMyBatteryList();
        } else if (type == 51) {
            getUserHaveRentCar(true);
            mPresent.requestMyBatteryList();
            httpcarList(getContext(), mPreferences.getToken());
            getVoltageMethod(0);
        } else if (type == 301) {
            mPreferences.setUserType(1);
            getTopBannerNotice();
        } else if (type == 302) {
            mPreferences.setUserType(0);
            getTopBannerNotice();
        } else if (303 == type) {
            updateUserInfo();
        } else if (52 == type) {
            if (mPreferences.getConntrolIsUpdatingStatus()) {
                if (TextUtils.isEmpty(data)) {
                    return;
                }

                CarVersionHbDescEntry entry = new Gson().fromJson(data, CarVersionHbDescEntry.class);
                if(entry.getSfw() == null){
                    return;
                }
                if (entry.getSfw().equalsIgnoreCase(mPreferences.getCarUptataSmartVersion())) {
                    showSnackbar("车辆升级成功");
                }

                // The updating flag is cleared and the animation stopped whether or not the
                // versions matched, so the snackbar is the only sign of success.
                mPreferences.setConntrolIsUpdatingStatus(false);
                if (mCarUpdatingAnimatorSet != null) {
                    mCarUpdatingAnimatorSet.cancel();
                    mCarUpdatingAnimatorSet.removeAllListeners();
                }

                // The car UI is rebuilt only if both the cached car list and all three car views
                // exist.
                if (mCarListBeanData != null && mCarListBeanData.size() > 0
                        && mCarEletricQuantityInfo != null && mViewRocketUpdating != null
                        && car_alarm_map_rlyt != null) {
                    setCarUI(mCarListBeanData);
                }
            }
        } else if (type == 29) {
            if (electricityPaymentCl != null) {
                electricityPaymentData = mPresenter.getNonPaymentBean(data);
                electricityPaymentCl.setVisibility(electricityPaymentData == null ? View.GONE : View.VISIBLE);
            }
            SiriusPaymentUtil siriusPaymentUtil = new SiriusPaymentUtil();
            siriusPaymentUtil.jumpToRightsOrderDetailActivity(getActivity(), data);
        }


    }

    /**
     * Resets the screen when no order exists, telling the host activity first through
     * Fragmentlistener.
     */
    private void doNoOrderMethod() {
        MyApplication.haveOrderStatus = false;
        Fragmentlistener.orderedDataStatus(false);
        if (batteryType == Common.BATTERY_TYPE_MULTIPLE) {
            llBatteryTypeSelecot.setVisibility(View.VISIBLE);
            selectBatteryType();
            setBatteryTypeSelecotUI();
        }

        setCancleOrderScuessStationMarker();
        setLocalOrderedDateEmpty();
        // Map cleanup and station reload are skipped while the service-station tab is selected, so
        // that tab's markers are kept.
        if (changeMarkerTypeRg.getCheckedRadioButtonId() != R.id.serviceStationRb) {
            exchangeScuessShowViewMethod();
            routePlanStatus = false;
            mIMapView.clearPolyline();
            mIMapView.clearBigMarker();
        }

        if (centerLocation != null) {
            if (changeMarkerTypeRg.getCheckedRadioButtonId() != R.id.serviceStationRb) {
                // Reloads stations around centerLocation with 30000 and the current city code from
                // MyApplication.
                mPresent.requestGetBatteryStationList(centerLocation.latitude, centerLocation.longitude, 30000d, queryBatteryStationListType, MyApplication.middleMarkerCurrentCityCode);
            }
        }
    }

    //显示和隐藏线路图和展示信息
    private void exchangeScuessShowViewMethod() {
        // Runs once per expansion: isUp is cleared at once, so repeated calls do nothing until it
        // is set again.
        if (isUp) {
            isUp = false;
            // With neither web content nor an order, the sheet gets the transparent background and
            // the drag arrow is hidden; otherwise it stays opaque with the arrow visible.
            if (fragmentTransaction == null && mOrderQuerydata == null) {
                llBottomSheet.setBackgroundResource(R.drawable.bg_home_slide_container_alpha00);
                ivDragArrow.setVisibility(View.INVISIBLE);
                vAlplaBg.setVisibility(View.GONE);
            } else {
                llBottomSheet.setBackgroundResource(R.drawable.bg_home_slide_container_alphaff);
                ivDragArrow.setVisibility(View.VISIBLE);
            }
            ivScanIcon.setImageResource(R.mipmap.ic_home_scan);
            tvScanChangebattery.setText(getResources().getString(R.string.text_scan_to_change_battery));
            tvScanChangebattery.setTextColor(Color.parseColor("#FFFFFF"));
            ivDragArrow.setImageResource(R.mipmap.ic_home_arrow_up);
            mQrcode.setBackgroundResource(R.drawable.bg_scan_change_battery);
            // The pre-peek height is zeroed before collapsing, and the peek height after, so the
            // sheet ends fully collapsed.
            setPrePeekHeight(0);
            clBatteryCupboardInfo.setVisibility(View.GONE);
            clBatteryCupboardInfoBottom.setVisibility(View.GONE);
            if (bottomSheetBehavior != null)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            setPeekHeight(0);
            // The web container is shown only when a fragment transaction exists, mirroring the
            // background choice above.
            if (fragmentTransaction != null) {
                llWebViewContainer.setVisibility(View.VISIBLE);
            } else {
                llWebViewContainer.setVisibility(View.GONE);
            }
            if (mOrderQuerydata == null) {
                mIMapView.clearPolyline();
            }
        }
    }

    /**
     * Resets all order state after a fetch or exchange result and reloads markers. The selector is
     * shown for battery type 110 or for super users.
     */
    private void doUI() {
        if (mPreferences.getBatteryType() == Common.BATTERY_TYPE_MULTIPLE || mPreferences.getSuperUserStatus()) {
            llBatteryTypeSelecot.setVisibility(View.VISIBLE);
            selectBatteryType();
            setBatteryTypeSelecotUI();
        }

        MyApplication.haveOrderStatus = false;
        setCancleOrderScuessStationMarker();
        setLocalOrderedDateEmpty();
        mIMapView.clearPolyline();
        mIMapView.clearBigMarker();

        if (centerLocation != null) {
            initMarkerDataList(centerLocation.latitude, centerLocation.longitude, MyApplication.middleMarkerCurrentCityCode);
        }
        Fragmentlistener.orderedDataStatus(false);
        // Runs after orderedDataStatus(false), so the host activity is updated before the bottom
        // sheet collapses.
        exchangeScuessShowViewMethod();
        // The car list is fetched 1500 ms later on the main thread; addDisposable ties the timer
        // to the fragment's disposables.
        addDisposable(Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        httpcarList(getContext(), mPreferences.getToken());
                    }
                }));
        routePlanStatus = false;
    }

    /**
     * Shows the freeze-card popup for an active entry. Null or expired entries only remove the
     * stored key.
     */
    private void dealfreeZeScuessDay(FreeZeEntry mFreeZeEntry, String key) {
        if (mFreeZeEntry == null || mFreeZeEntry.isExpired()) {
            removeUAcitiy(key);
        } else {
            // With a background URL, display is handed to getFreezeDialogBackground; the key is
            // removed in both branches.
            if (!TextUtils.isEmpty(mFreeZeEntry.getBackgroundUrl())) {
                getFreezeDialogBackground(mFreeZeEntry);
            } else {
                FreezeDialog freezeDialog = new FreezeDialog(getContext(), R.style.dialogstyle,
                        mFreeZeEntry.getName(), mFreeZeEntry.getFreezeDays(), new FreezeDialog.FreezeDetail() {
                    @Override
                    public void getFreezeDetail() {
                        // Both dialog callbacks clear the shared popup flag, so a later popup can
                        // be shown.
                        isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                        Intent intent = new Intent(getContext(), FreezeCardActivity.class);
                        startActivity(intent);
                    }
                }, new FreezeDialog.close() {
                    @Override
                    public void close() {
                        isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                    }
                });
                freezeDialog.setFreeZeEntry(mFreeZeEntry);

                // The dialog is shown only if no other popup is up. It is still built, and the key
                // still removed, when it is skipped.
                if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                    freezeDialog.show();
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                }
            }
            removeUAcitiy(key);
        }
    }

    /**
     * Loads an image as a bitmap and sizes it to the screen width.
     */
    private void getAllTimeNewsBackground(String elementUrl) {
        Glide.with(getContext())
                .load(elementUrl)
                .asBitmap()//这里一定要加asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        int initialwitdh = DensityUtil.getScreenWidth(getContext());
                        // Height keeps the bitmap's aspect ratio: a 750x375 image on a
                        // 1080-pixel-wide screen gives 1080 * 0.5 = 540.
                        int initialheight = (int) (DensityUtil.getScreenWidth(getContext()) * ((float) resource.getHeight() / resource.getWidth()));
                        android.widget.RelativeLayout.LayoutParams layoutParams = new android.widget.RelativeLayout.LayoutParams(initialwitdh, initialheight);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {

                    }
                });
    }

    /**
     * Fetches the news or promotion detail, but only for users whose real-name status is 1.
     */
    private void getAllTimeNewsOrPromoteDetailMethod() {

        if (mPreferences.getRealNameStatus() != 1) {
            return;
        }

        SubscriberOnNextListener mNextListener = new SubscriberOnNextListener<AllTimeNewsEntry>() {
            @Override
            public void onNext(AllTimeNewsEntry mAllTimeNewsEntry) {
                // A null result falls back to getLocalDataMethod; errors are ignored, so nothing
                // is shown.
                if (mAllTimeNewsEntry != null) {
                    dealAllTimeNewsDetailScuessMethod(mAllTimeNewsEntry);
                } else {
                    getLocalDataMethod();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

        };

        addDisposable(RedPacketHttpMethods.getInstance().getAllTimeNewsDetailMethod(
                new ProgressSubscriber(mNextListener, getContext(), null),
                Preferences.getInstance(getContext()).getToken()));
    }

    /**
     * Checks whether the user's city has the C-user packet open, and falls back to
     * goToComboOrBattery when the city is unknown, the request fails, or the status is not one of
     * 1, 2, 3 or 5.
     */
    private void getCUserHttpStatus(int entryType) {
        String cityCode = "";
        // The city code is cut to four characters and padded with "00". For example, "440305"
        // becomes "4403" and then "440300". Codes shorter than four characters count as unknown.
        if (!TextUtils.isEmpty(MyApplication.mCityCode) && MyApplication.mCityCode.length() >= 4) {
            cityCode = MyApplication.mCityCode.substring(0, 4);
        } else {
            cityCode = "";
        }
        if (TextUtils.isEmpty(cityCode)) {
            goToComboOrBattery(entryType);
        } else {
            cityCode = cityCode + "00";
            SubscriberOnNextListener nextListener = new SubscriberOnNextListener<Integer>() {
                @Override
                public void onError(Throwable e) {
                    goToComboOrBattery(entryType);
                }

                @Override
                public void onNext(Integer data) {
                    if (null != data) {
                        // Unboxes the Integer through its string form; the value is also stored in
                        // MyApplication for use elsewhere.
                        int status = Integer.parseInt(String.valueOf(data));
                        MyApplication.mCUserpacketStatus = status;
                        if (status == 1 || status == 2 || status == 3 || status == 5) {
                            // For statuses 1, 2, 3 and 5, the web page opens only if a URL is
                            // found; an empty URL does nothing and has no fallback.
                            String url = getCUserToWebMethodURL(status);
                            if (StringUtil.isNotEmpty(url)) {
                                Intent aIntent = new Intent(getContext(), PromoteWebActivity.class);
                                aIntent.putExtra("entrytype", 30);
                                aIntent.putExtra("url", url);
                                startActivity(aIntent);
                            }
                        } else {
                            goToComboOrBattery(entryType);
                        }
                    } else {
                        goToComboOrBattery(entryType);
                    }
                }
            };

            addDisposable(HttpMethods.getInstance().getiSOpenCPacket(new ProgressSubscriber<Integer>(nextListener, getContext()), mPreferences.getToken(), cityCode));
        }
    }

    /*
     * Shows a map of battery stations, toggles its station info panels, and raises one-at-a-time
     * activity popups: cash red packets, coupons, free-exchange days, news, promotions and freeze
     * notices. Each popup method loads its background image as a Bitmap with Glide, and only in
     * onResourceReady builds the dialog. The dialog is shown only while
     * isShowRedPacketOrModelNewsOrModelPromoteOrCoupon is false, and the flag is then set true. Each
     * dialog's action and close callbacks set it back to false. Cash red packets need two images, so
     * their two loaders share cashRedPacketMap, and whichever load finishes second builds the dialog.
     */
    /**
     * 两个换电信息区域都隐藏时隐藏顶部电柜信息并返回1，否则显示并返回2
     *
     * @return
     */
    private int getHeightType() {
        // Only GONE counts as hidden. If either area is VISIBLE or INVISIBLE, the panel is shown
        // and 2 is returned.
        if (clChangeBatteryCodeInfoSelectBattery.getVisibility() == View.GONE && clChangeBatteryCodeInfo.getVisibility() == View.GONE) {
            clBatteryCupboardInfoTop.setVisibility(View.GONE);
            return 1;
        } else {
            clBatteryCupboardInfoTop.setVisibility(View.VISIBLE);
            return 2;
        }

    }

    /**
     * 清理UserActivityBean 本地数据
     */
    private void getLocalDataMethod() {
        // Entries with tagtype 2 are removed from the stored bean, and the result is written back.
        UserActivityBean userActivityBean = mPreferences.getKeyUserActivityBean();
        LogUtil.i("####### userActivityBean  " + userActivityBean);
        // Runs only when a token is stored; otherwise the stored bean is left untouched.
        if (mPreferences.getToken() != null) {
            if (userActivityBean.list.size() > 0) {
                synchronized (userActivityBean) {
                    // Walks from the end so that a removal never shifts entries that have not been
                    // visited yet. For tagtypes [2,1,2], index 2 is removed and then index 0,
                    // leaving [1]. Null entries are skipped and kept.
                    for (int i = userActivityBean.list.size() - 1; i >= 0; i--) {
                        if (userActivityBean.list.get(i) != null) {
                            int tagtype = userActivityBean.list.get(i).getTagtype();
                            if (tagtype == 2) {
                                userActivityBean.list.remove(i);
                            }
                        }
                    }
                }
                // Written back only when the list was non-empty, even if nothing was removed.
                mPreferences.setKeyUserActivityBean(userActivityBean);
            }
        }
    }

    /**
     * 获取现金红包背景图
     *
     * @param data
     */
    private void getCashRedPacketBackground(RePacketCashDetailEntry data, final String heartId) {
        // Background half of the cash red packet pair; getCashRedPacketBtnBackground loads the
        // button half for the same heartId.
        Glide.with(getContext()).load(data.getBackgroundUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap backgroundUrlbm, GlideAnimation<? super Bitmap> glideAnimation) {
                // The bitmap is stored first, so the pair check below sees it.
                cashRedPacketMap.get(heartId).put("backgroud", backgroundUrlbm);
                // Passes only when the button bitmap has already arrived. If the button load
                // finishes later, that loader builds the dialog instead, so exactly one of the two
                // callbacks creates it.
                if (cashRedPacketMap.get(heartId).get("backgroud") != null && cashRedPacketMap.get(heartId).get("button") != null) {
                    final Dialog dialog = new GetCashRedPacketDialog(getContext(), R.style.dialogstyle, data, backgroundUrlbm, cashRedPacketMap.get(heartId).get("button"), new GetCashRedPacketDialog.IGetCashRedPacket() {
                        @Override
                        public void getCashRedPacket(GetCashRedPacketDialog dialog) {
                            // Taking the packet and closing the dialog both remove the record and
                            // free the popup flag.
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
                    if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                        dialog.show();
                        isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                    }
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // On failure "backgroud" is never stored, so the button loader's pair check also
                // fails and this packet never shows; its record is removed here.
                removeUAcitiy(data.getCashRecordId());
            }
        });
    }

    /**
     * Shows a news popup whose click can open the news page in PromoteWebActivity. The close
     * callback also refreshes the unread count.
     */
    private void getModelNewsBackground(String url, final String id, final String tilte, final String desc, final String sendNewsUrl) {
        Glide.with(getContext()).load(url).asBitmap().
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap backgroundUrlbm, GlideAnimation<? super Bitmap> glideAnimation) {
                        final Dialog dialog_modaNews = new GetModaNewsDialog(getContext(), R.style.dialogstyle, backgroundUrlbm, new GetModaNewsDialog.getIModaNews() {
                            @Override
                            public void getIModaNews() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                                //发送已读消息,不关闭页面
                                if (sendNewsUrl != null) {
                                    // A null or empty URL makes the click only free the flag; the
                                    // dialog's own dismissal is not handled here.
                                    if (!sendNewsUrl.isEmpty()) {
                                        ReadNews(id);
                                        Intent mIntent = new Intent(getContext(), PromoteWebActivity.class);
                                        mIntent.putExtra("id", id);
                                        mIntent.putExtra("title", tilte);
                                        mIntent.putExtra("desc", desc);
                                        // Appends phone and lotteryID with "&" when the URL
                                        // already has a query, otherwise with "?". For example
                                        // "page" becomes "page?phone=<phone>&lotteryID=<id>", and
                                        // "page?a=1" becomes
                                        // "page?a=1&phone=<phone>&lotteryID=<id>".
                                        mIntent.putExtra("url", sendNewsUrl.contains("?") ? sendNewsUrl + "&phone=" + mPreferences.getPhone() + "&lotteryID="+id : sendNewsUrl + "?phone=" + mPreferences.getPhone() + "&lotteryID="+id);
                                        startActivity(mIntent);
                                    }
                                }
                            }

                        }, new GetModaNewsDialog.close() {
                            @Override
                            public void close() {
                                getUnreadNewsCount();
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }
                        });
                        if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                            // With no target URL the click can never call ReadNews, so the news is
                            // marked read when it is shown. With a URL it is marked read only when
                            // the user clicks through.
                            if (TextUtils.isEmpty(sendNewsUrl)) {
                                ReadNews(id);
                            }
                            dialog_modaNews.show();
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                        }
                    }

                    // A failed image load shows nothing and leaves the news unread and unremoved.
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    }
                });
    }

    /**
     * 获取新优惠券活动背景
     *
     * @param couponDetailBean
     */
    private void getCouponBackground(final CouponDetailBean couponDetailBean) {
        // Both claiming the coupon and closing the dialog remove the coupon's activity entry and
        // free the popup flag.
        Glide.with(getContext()).load(couponDetailBean.getBackgroundUrl()).asBitmap().
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap backgroundUrlbm, GlideAnimation<? super Bitmap> glideAnimation) {
                        final Dialog dialog = new GetCouponDialog(getContext(), R.style.dialogstyle, couponDetailBean, backgroundUrlbm, new GetCouponDialog.getIGetCoupon() {
                            @Override
                            public void getIGetCoupon(GetCouponDialog dialog) {
                                removeUAcitiy(couponDetailBean.getId());
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }
                        }, new GetCouponDialog.close() {
                            @Override
                            public void close() {
                                removeUAcitiy(couponDetailBean.getId());
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }
                        });
                        if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                            dialog.show();
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // On image failure the coupon's entry is still removed, so a broken image
                        // does not keep it pending.
                        removeUAcitiy(couponDetailBean.getId());
                    }
                });
    }

    /**
     * Like getModelNewsBackground, but it never calls ReadNews, and the web page also receives
     * entrytype 26.
     */
    private void getModelPromoteBackground(String url, final String id, final String tilte, final String desc, final String pushPromoteUrl) {
        Glide.with(getContext()).load(url).asBitmap().
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        final Dialog dialog_modaNews = new GetModaPromoteDialog(getContext(), R.style.dialogstyle, resource, new GetModaPromoteDialog.getIModaNews() {
                            @Override
                            public void getIModaNews() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                                // Only a non-empty URL opens the web page; the flag is freed
                                // either way.
                                if (pushPromoteUrl != null) {
                                    if (!pushPromoteUrl.isEmpty()) {
                                        Intent mIntent = new Intent(getContext(), PromoteWebActivity.class);
                                        mIntent.putExtra("entrytype", 26);
                                        mIntent.putExtra("id", id);
                                        mIntent.putExtra("title", tilte);
                                        mIntent.putExtra("desc", desc);
                                        mIntent.putExtra("url", pushPromoteUrl.contains("?") ? pushPromoteUrl + "&phone=" + mPreferences.getPhone() + "&lotteryID="+id : pushPromoteUrl + "?phone=" + mPreferences.getPhone() + "&lotteryID="+id);
                                        startActivity(mIntent);

                                    }
                                }
                            }

                        }, new GetModaPromoteDialog.close() {
                            @Override
                            public void close() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }
                        });
                        if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                            dialog_modaNews.show();
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    }
                });
    }

    //单页面广告顶部消息
    private void getCommonNewsBackground(String url, final String title, final String pushCommonUrl, final String id) {
        // Single-page ad popup. The title extra is added only when it is non-null, and no desc
        // extra is sent.
        Glide.with(getContext()).load(url).asBitmap().
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        final Dialog dialog_modaNews = new GetCommonNewsDialog(getContext(), R.style.dialogstyle, resource, new GetCommonNewsDialog.getIModaNews() {
                            @Override
                            public void getIModaNews() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                                if (pushCommonUrl != null) {
                                    if (!pushCommonUrl.isEmpty()) {
                                        Intent mIntent = new Intent(getContext(), PromoteWebActivity.class);
                                        if (title != null) {
                                            mIntent.putExtra("title", title);
                                        }
                                        mIntent.putExtra("entrytype", 26);
                                        mIntent.putExtra("id", id);
                                        mIntent.putExtra("url", pushCommonUrl.contains("?") ? pushCommonUrl + "&phone=" + mPreferences.getPhone() + "&lotteryID="+id : pushCommonUrl + "?phone=" + mPreferences.getPhone() + "&lotteryID="+id);
                                        startActivity(mIntent);

                                    }
                                }
                            }

                        }, new GetCommonNewsDialog.close() {
                            @Override
                            public void close() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }
                        });
                        if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                            dialog_modaNews.show();
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    }
                });
        // Runs right after the load is queued, before the image arrives, because Glide delivers
        // the Bitmap asynchronously. The activity entry is therefore removed whether or not the
        // popup is ever shown.
        removeUAcitiy(id);
    }

    /**
     * 获取现金红包按钮背景
     *
     * @param data
     */
    private void getCashRedPacketBtnBackground(RePacketCashDetailEntry data, final String heartId) {
        // Button half of the cash red packet pair; it mirrors getCashRedPacketBtnBackground's
        // partner getCashRedPacketBackground with the roles swapped.
        Glide.with(getContext()).load(data.getButtonUrl()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap buttonUrlbm, GlideAnimation<? super Bitmap> glideAnimation) {
                // Stored before the pair check so that a background that already arrived completes
                // the pair now.
                cashRedPacketMap.get(heartId).put("button", buttonUrlbm);
                if (cashRedPacketMap.get(heartId).get("backgroud") != null && cashRedPacketMap.get(heartId).get("button") != null) {
                    // The background comes from the shared map because this callback fires second
                    // in this case. The button is the bitmap that just arrived.
                    final Dialog dialog = new GetCashRedPacketDialog(getContext(), R.style.dialogstyle, data, cashRedPacketMap.get(heartId).get("backgroud"), buttonUrlbm, new GetCashRedPacketDialog.IGetCashRedPacket() {
                        @Override
                        public void getCashRedPacket(GetCashRedPacketDialog dialog) {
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
                    if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                        dialog.show();
                        isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                    }
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // If the button fails, "button" is never stored, so the background loader's pair
                // check fails too and the packet is dropped with its record removed.
                removeUAcitiy(data.getCashRecordId());
            }
        });
    }


    /**
     * Returns the stations sharing the selected station's mark, which includes the selected
     * station itself when it is in mStationList. For marks [A,B,A] with selected mark A, the first
     * and third stations are returned.
     */
    private List<BatteryStationInfo> getOverLapList() {
        if (marklist == null) {
            marklist = new ArrayList<>();
        }
        marklist.clear();
        for (BatteryStationInfo markinfo : mStationList) {
            // Requires selectStationInfo to be non-null and every station's mark to be non-null,
            // because equals is called on the mark.
            if (markinfo.getMark().equals(selectStationInfo.getMark())) {
                marklist.add(markinfo);
            }
        }
        return marklist;
    }


    /**
     * 获取倒计时优惠券活动背景
     *
     * @param dataBean FreeExchangeEntry
     */

    private void getFreeExchangeDayBackground(FreeExchangeEntry dataBean, String url) {
        // The image comes from dataBean.getBackgroundUrl().
        Glide.with(getContext()).load(dataBean.getBackgroundUrl()).asBitmap().
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        final Dialog dialog = new FreeExchangeDayDialog(getContext(), R.style.dialogstyle, dataBean, resource, new FreeExchangeDayDialog.getFreeExchangeDayListener() {
                            @Override
                            public void getFreeExchangeDay(FreeExchangeDayDialog dialog) {
                                // Accepting and closing both remove the free-exchange record and
                                // release the flag, so the popup is not offered again.
                                removeUAcitiy(dataBean.getFreeRecordId());
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }

                        }, new FreeExchangeDayDialog.close() {
                            @Override
                            public void close() {
                                removeUAcitiy(dataBean.getFreeRecordId());
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }
                        });
                        if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                            dialog.show();
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // On failure the record is removed without any dialog.
                        removeUAcitiy(dataBean.getFreeRecordId());
                    }
                });
    }

    /**
     * 获取主界面2下方的轮播的弹框图片,打开按钮关闭按钮
     */

    private void getModelPromoteMap3Background(final PullPromoteActivitiesMapEntry data) {
        // The dialog also receives the entry's title, desc and invitation URL directly, unlike
        // getModelPromoteBackground.
        Glide.with(getContext()).load(data.getBackgroundUrl()).asBitmap().
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        final GetModaPromoteDialog dialog_modaNews = new GetModaPromoteDialog(getContext(), R.style.dialogstyle, resource, data.getTitle(), data.getDesc(), data.getInvitationUrl(), new GetModaPromoteDialog.getIModaNews() {
                            @Override
                            public void getIModaNews() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                                if (data.getInvitationUrl() != null) {
                                    // The same "?" or "&" query rule as the other popups, with the
                                    // id taken from the entry.
                                    if (!data.getInvitationUrl().isEmpty()) {
                                        Intent mIntent = new Intent(getContext(), PromoteWebActivity.class);
                                        mIntent.putExtra("entrytype", 26);
                                        mIntent.putExtra("id", data.getId());
                                        mIntent.putExtra("title", data.getTitle());
                                        mIntent.putExtra("desc", data.getDesc());
                                        mIntent.putExtra("url", data.getInvitationUrl().contains("?") ? data.getInvitationUrl() + "&phone=" + mPreferences.getPhone() + "&lotteryID="+data.getId() : data.getInvitationUrl() + "?phone=" + mPreferences.getPhone() + "&lotteryID="+data.getId());
                                        startActivity(mIntent);

                                    }
                                }
                            }

                        }, new GetModaPromoteDialog.close() {
                            @Override
                            public void close() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }
                        });
                        // Set on the dialog before the visibility check, so it applies whether or
                        // not the dialog is shown now.
                        dialog_modaNews.setSeeNotVisibleStatus(true);
                        if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                            dialog_modaNews.show();
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                        }
                    }

                    // A failed load drops this promotion silently; nothing is removed.
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    }
                });
    }

    /**
     * Shows the freeze-card notice with the entry's name and freeze days; its detail action opens
     * FreezeCardActivity with no extras.
     */
    private void getFreezeDialogBackground(final FreeZeEntry freeZeEntry) {
        Glide.with(getContext()).load(freeZeEntry.getBackgroundUrl()).asBitmap().
                into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                        final FreezeDialog freezeDialog = new FreezeDialog(getContext(), R.style.dialogstyle, resource, freeZeEntry.getName(), freeZeEntry.getFreezeDays(), new FreezeDialog.FreezeDetail() {
                            @Override
                            public void getFreezeDetail() {
                                // The flag is freed before navigating, so popups can show again
                                // when the user returns.
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                                Intent mIntent = new Intent(getContext(), FreezeCardActivity.class);
                                startActivity(mIntent);
                            }

                        }, new FreezeDialog.close() {
                            @Override
                            public void close() {
                                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                            }
                        });
                        // The whole entry is handed to the dialog in addition to the name and days
                        // passed to the constructor.
                        freezeDialog.setFreeZeEntry(freeZeEntry);
                        // Android will not cancel this dialog on back press or an outside touch.
                        freezeDialog.setCancelable(false);

                        if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                            freezeDialog.show();
                            isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = true;
                        }
                    }

                    // A failed image load leaves no freeze popup and changes no state.
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    }
                });
    }

    private int getPeekHeight(int mType) {
        int peekHeight = mQrcode.getHeight();
        int heightHint = DensityUtil.dp2px(getActivity(), 30);

        peekHeight = peekHeight + heightHint + (clBatteryCupboardInfo!=null&&clBatteryCupboardInfo.getVisibility()==View.VISIBLE?clBatteryCupboardInfo.getHeight():0) + ivDragArrow.getHeight();
        return peekHeight;
    }

    private int getPeekHeight2(int mType) {
        int peekHeight = mQrcode.getHeight();
        int heightHint = DensityUtil.dp2px(getActivity(), 30);
        int cL = 0;
        int more = 0;
        switch (mType) {
            case 0:
                cL = 0;
                more = 0;
                break;
            case 1:
                cL = 53 + 11;
                more = getReplacePriceCLHeight();
                break;

            case 2:
                cL = 71 + 45;
                more = getSerialNumberTVHeight() + getReplacePriceCLHeight();
                break;
        }
        cL = DensityUtil.dp2px(getActivity(), cL + more);
        peekHeight = peekHeight + heightHint + ivDragArrow.getHeight() + cL;
        return peekHeight;
    }

    private void getReceivedPromotion(HbBean hbBean) {
            if (hbBean.getReceived()){
                if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                    getReceivedMethod(hbBean);
                }
            }else{
                if (!isShowRedPacketOrModelNewsOrModelPromoteOrCoupon) {
                    getReceivedDetailMethod(hbBean, hbBean.getDesc());
                }
            }
    }

    /**
     * 获租车逾期信息
     */
    private void getRentCarUserOverdueMsg() {
        addDisposable(RentCarHttpMethods.getRentCarService().indexMsg("v1")
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData())
                .subscribeWith(new NullAbleObserver<RentCarMsgResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean e) {
                        MainMapFragment.this.onError(e,false,false);
                    }

                    @Override
                    protected void onSuccess(RentCarMsgResp resp) {
                        if (resp!=null&&StringUtil.isNotEmpty(resp.getIndexMsg())){
                            mViewFlipperManager.addRentCarOrderRemindView(resp.getIndexMsg());
                        }else{
                            mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getRentCarOrderRemindBean());
                        }
                    }
                }));

    }

    private void getStationDetail(String id) {

        mPresent.getPidBattery(id,batteryType);
        if (mPreferences.getRightsPackageUser()==1){
            clReplacementPrice.setVisibility(View.VISIBLE);
            mPresent.getSiriusReplacementPrice(id);
        }else{
            clReplacementPrice.setVisibility(View.GONE);
        }

        showRightsNaviBtnOrNot();
        battery_charging_v.setVisibility(View.GONE);
        if (tvChangeBatteryCupboardFastigiumTime!=null) {
            if (TextUtils.isEmpty(selectStationInfo.getBusinessHours())) {
                tvChangeBatteryCupboardFastigiumTime.setText(getString(R.string.text_business_hours_default));
                showRightsNaviBtnOrNot();
            } else {
                String businessHours = selectStationInfo.getBusinessHours();
                tvChangeBatteryCupboardFastigiumTime.setText(DateTimeUtil.getBusinessHours(businessHours));
                showRightsNaviBtnOrNot2();
            }
        }else{
            showRightsNaviBtnOrNot();
        }

    }

    /**
     * 获取 首页角标
     */
    private void getTopBannerNotice(){

        if (mPreferences.getUserType()==1){
            mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getComboRemindBean());
            mPresent.getRentCarOrderFreezeCard();
        }else{
            mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getRentCarOrderRemindBean());
            mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getRentCarOrderFreezeCardRemindBean());
            mPresent.requestGetNotice();
        }
        // 获取全网促销活动
        getAllTimeNewsOrPromoteDetailMethod();
    }

    // 获取首页折叠面板的热门推广
    private void getWebPageUrl() {
        SubscriberOnNextListener<UseByBottomEntry> subscriberOnNextListener =new SubscriberOnNextListener<UseByBottomEntry>() {

            @Override
            public void onError(Throwable e) {
                if (mOrderQuerydata==null){
                    llBottomSheet.setBackgroundResource(R.drawable.bg_home_slide_container_alpha00);
                    ivDragArrow.setVisibility(View.INVISIBLE);
                    if (vAlplaBg.getVisibility()==View.VISIBLE) {
                        vAlplaBg.setVisibility(View.GONE);
                    }
                }

                if (fragmentTransaction!=null&&webViewFragment!=null){
                    supportFragmentManager.beginTransaction().remove(webViewFragment).commitAllowingStateLoss();
                    llWebViewContainer.removeAllViews();
                }

                userLeaderJumpUrl=null;
                new_user_leader_img.setVisibility(View.GONE);
            }

            @Override
            public void onNext(UseByBottomEntry entry) {
                if (entry!=null) {
                    llBottomSheet.setBackgroundResource(R.drawable.bg_home_slide_container_alphaff);
                    ivDragArrow.setVisibility(View.VISIBLE);

                    if (mOrderQuerydata==null){
                        llWebViewContainer.setVisibility(View.VISIBLE);
                    }else{
                        llWebViewContainer.setVisibility(View.GONE);
                    }
                    showWebView(entry.getH5Url());
                    if (!TextUtils.isEmpty(entry.getImgUrl())) {
                        Glide.with(getContext()).load(entry.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                .fitCenter()
                                .priority(Priority.IMMEDIATE)
                                .crossFade()
                                .placeholder(R.mipmap.new_user_leader_img)
                                .error(R.mipmap.new_user_leader_img)
                                .into(new_user_leader_img);
                    }

                    if (mPreferences.getToken()!=null&&mPreferences.getGroupCode()!=0) {
                        userLeaderJumpUrl=null;
                        new_user_leader_img.setVisibility(View.GONE);

                    } else {

                        if (!TextUtils.isEmpty(entry.getJumpUrl())) {
                            userLeaderJumpUrl = entry.getJumpUrl();
                            new_user_leader_img.setVisibility(View.VISIBLE);
                        } else {
                            userLeaderJumpUrl=null;
                            new_user_leader_img.setVisibility(View.GONE);
                        }
                    }
                    if (mPreferences.getToken()==null&&mPreferences.getShowNewGuidelines()){
                        mPreferences.setShowNewGuidelines(false);
                        if (ivDragArrow.getVisibility()==View.VISIBLE&&bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_COLLAPSED){
                            vAlplaBg.setVisibility(View.VISIBLE);
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                            ivDragArrow.setImageResource(R.mipmap.ic_home_arrow_down);

                        }
                    }
                }else {
                    if (mOrderQuerydata==null){
                        llBottomSheet.setBackgroundResource(R.drawable.bg_home_slide_container_alpha00);
                        if (vAlplaBg.getVisibility()==View.VISIBLE) {
                            vAlplaBg.setVisibility(View.GONE);
                        }

                        ivDragArrow.setVisibility(View.INVISIBLE);
                    }

                    llWebViewContainer.setVisibility(View.GONE);
                    if (fragmentTransaction!=null&&webViewFragment!=null){
                        supportFragmentManager.beginTransaction().remove(webViewFragment).commitAllowingStateLoss();
                        llWebViewContainer.removeAllViews();
                    }

                    userLeaderJumpUrl=null;
                    new_user_leader_img.setVisibility(View.GONE);
                }

            }
        };

        if (mPreferences.getToken()==null) {
            addDisposable(RedPacketHttpMethods.getInstance().getuseByBottom(new ProgressSubscriber<>(subscriberOnNextListener, getContext(),null), mPreferences.getToken(),null));

        } else {
            addDisposable( RedPacketHttpMethods.getInstance().getuseByBottom(new ProgressSubscriber<>(subscriberOnNextListener, getContext(),null), mPreferences.getToken(), "" + mPreferences.getUserID()));

        }

    }

    private void getUnreadMsgCenterCount() {
        addDisposable(MsgCenterHttpMethods.getInstance().getUnreadMsgCenterMsgCount()
                .subscribeWith(new NullAbleObserver<Integer>() {
                    @Override
                    protected void onSuccess(Integer integer) {
                        if (integer != null) {
                            msgUnreadCount = integer.intValue();
                            tv_message_count.setVisibility(View.VISIBLE);
                            tv_message_count.setBackgroundResource(R.drawable.bg_msg_count_red);
                            if (msgUnreadCount > 99) {
                                tv_message_count.setBackgroundResource(R.drawable.bg_msg_count_red2);
                                tv_message_count.setText("99" + "+");
                            } else if (msgUnreadCount > 9) {
                                tv_message_count.setText(msgUnreadCount + "");
                            } else if (msgUnreadCount > 0) {
                                tv_message_count.setText(msgUnreadCount + "");
                            } else {
                                tv_message_count.setVisibility(View.GONE);
                            }
                        } else {
                            tv_message_count.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    protected void onFail(ErrorMsgBean e) {

                    }
                }));
    }


    private Animator.AnimatorListener getUpdatingAnimatorListener() {

        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束后重新开始，循环播放
                if (mCarUpdatingAnimatorSet!=null) {
                    mCarUpdatingAnimatorSet.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
    }

    /**
     * 获取电压并确定电池类型
     *
     * @param type 1 时按保存的电池类型设置，否则调用 setSelectBatteryType()
     */
    private void getVoltageMethod(int type) {
        SubscriberOnNextListener subscriberOnNextListener=new SubscriberOnNextListener<VoltageEntry>() {
            @Override
            public void onNext(VoltageEntry entry) {
                if (mPreferences.getSuperUserStatus()){
                    llBatteryTypeSelecot.setVisibility(View.VISIBLE);
                    //获取电池类型
                    if (mPreferences.getBatteryTypeUserSelecot()==0){
                        batteryType=0;
                    }else if (mPreferences.getBatteryTypeUserSelecot()==1){
                        batteryType=1;
                    }else if (mPreferences.getBatteryTypeUserSelecot()==2){
                        batteryType=2;
                    }else if (mPreferences.getBatteryTypeUserSelecot()==3){
                        batteryType=3;
                    }else if (mPreferences.getBatteryType()==Common.BATTERY_TYPE_MULTIPLE){
                        batteryType=Common.BATTERY_TYPE_MULTIPLE;
                    }
                    setBatteryTypeSelecotUI();
                }else {
                    if (entry!=null) {
                        if (entry.getVoltage()!=null) {
                            Common.setVoltageBatteryType(entry.getVoltage());
                            if (type == 1) {
                                switch (mPreferences.getBatteryType()) {
                                    case -1:
                                        if (mPreferences.getBatteryTypeUserSelecot()==0){
                                            batteryType=0;
                                        }else if (mPreferences.getBatteryTypeUserSelecot()==1){
                                            batteryType=1;
                                        }else if (mPreferences.getBatteryTypeUserSelecot()==2){
                                            batteryType=2;
                                        }else if (mPreferences.getBatteryTypeUserSelecot()==3){
                                            batteryType=3;
                                        }else if (mPreferences.getBatteryType()==Common.BATTERY_TYPE_MULTIPLE){
                                            batteryType=Common.BATTERY_TYPE_MULTIPLE;
                                        }else {
                                            batteryType = -1;
                                        }
                                        break;
                                    case 0:
                                        batteryType = 0;
                                        break;
                                    case 1:
                                        batteryType =1;
                                        break;
                                    case 2:
                                        batteryType =2;
                                        break;
                                    case 3:
                                        batteryType =3;
                                        break;
                                    default:
                                        if (mPreferences.getBatteryTypeUserSelecot()==0){
                                            batteryType=0;
                                        }else if (mPreferences.getBatteryTypeUserSelecot()==1){
                                            batteryType=1;
                                        }else if (mPreferences.getBatteryTypeUserSelecot()==2){
                                            batteryType=2;
                                        }else if (mPreferences.getBatteryTypeUserSelecot()==3){
                                            batteryType=3;
                                        }else if (mPreferences.getBatteryType()==Common.BATTERY_TYPE_MULTIPLE){
                                            batteryType=Common.BATTERY_TYPE_MULTIPLE;
                                        }else {
                                            batteryType = -1;
                                        }
                                        break;
                                }
                            } else {
                                setSelectBatteryType();
                            }

                        }
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
            }
        };

        addDisposable(HttpMethods.getInstance().getVoltageMethod( new ProgressSubscriber<>(subscriberOnNextListener,getContext(),null), mPreferences.getToken()));

    }


    //下单接口请求
    private void goOrderMethod() {
        if (batteryType==Common.BATTERY_TYPE_MULTIPLE){
            if (batteryTypeDialogOrder == null || !batteryTypeDialogOrder.isShowing()) {
                batteryTypeDialogOrder = new BatteryTypeDialog(getContext(), R.style.dialogstyle, mPreferences.getBatteryConfigList().list, new BatteryTypeDialog.ItemClick() {
                    @Override
                    public void itemClick(int position) {

                        batteryType=position;
                        mPreferences.setBatteryTypeUserSelecot(position);
                        setBatteryTypeSelecotUI();
                        orderHttpMethod();
                    }
                });
                batteryTypeDialogOrder.setCancelable(false);
                batteryTypeDialogOrder.show();
            }else{
                batteryTypeDialogOrder.show();

            }
        } else {
            orderHttpMethod();
        }

    }

    private void goOrderShowViewMethod() {
        if (!isUp) {
            isUp=true;
            setExchangeBtnStatus();
            llBottomSheet.setBackgroundResource(R.drawable.bg_home_slide_container_alphaff);
            ivDragArrow.startAnimation(mAlphaAppearAni);
            ivDragArrow.setVisibility(View.VISIBLE);
            clBatteryCupboardInfo.startAnimation(mScaleAppearAni);
            clChangeBatteryCodeInfo.setVisibility(View.GONE);
            tvBatteryCupboardSerialNumName.setVisibility(View.GONE);
            setPrePeekHeight(getHeightType());
            clBatteryCupboardInfo.setVisibility(View.VISIBLE);

            if (selectStationInfo!=null) {
                clBatteryCupboardInfoBottom.setVisibility(View.VISIBLE);
                tvChangeBatteryCupboardSerialNum.setText(selectStationInfo.getSn());
                tvBatteryCupboardSerialNumName.setText(String.format(getString(R.string.text_change_battery_serial_num), selectStationInfo.getSn()));
                tvChangeBatteryCupboardBatteryNum.setText(setBatteryCanChangeNum());
                llWebViewContainer.setVisibility(View.GONE);

                showBanner(1);
            }

            setPeekHeight(0);
        }
    }

    /*
     * Runs the battery-service home screen. It hosts a map view built by MapFactory, a bottom sheet
     * with battery-cabinet details and battery-code controls, car battery cards, and the network calls
     * that feed them. The fields batteryType, mOrderQuerydata, selectStationInfo, mStationList and
     * mCarListBeanData are shared state read by several methods. The init methods call getView(), so
     * they can only run once the fragment's view exists. initBatteryTypeView draws markers through
     * mIMapView, so initAMap must run before it.
     */
    private void goScanMethod() {
        // Only type 110 needs an explicit choice first; any other value goes straight to the scan.
        if(batteryType==Common.BATTERY_TYPE_MULTIPLE){
            if(batteryTypeDialogOrder == null || !batteryTypeDialogOrder.isShowing()) {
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
                    batteryTypeDialogOrder.show();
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
                intent.putExtra("fragment_type",HomeActivity.TAB_INDICTOR_ONE_INDEX);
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
            public void onNext(Object stationSn) {
                if (stationSn != null) {
                    // The id is kept in mPID before dealSacnResult runs, so later steps can read
                    // it.
                    mPID = String.valueOf(stationSn);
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
        showBatteryNoticeClose.setOnClickListener(view -> onCloseBatteryNoticeClick(view));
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

    /*
     * Runs the home map screen: a map with battery-station or service-store markers, a draggable
     * bottom sheet, a dimming overlay and a reservation countdown. Whether a login token is stored
     * decides what the screen shows and which requests it sends. initCraz builds the bottom sheet and
     * its listeners, and initData refreshes state and fires the presenter requests. initMarkerDataList
     * picks which marker list to load based on the radio group. The countdown listener tears down
     * reservation state when the timer expires.
     */
    /**
     * Returns early if either view is missing, so mCarUpdatingAnimatorSet can stay null. Each
     * ObjectAnimator spreads its five values evenly over the duration, giving four segments of
     * 2500 / 4 = 625 ms. The rocket moves from 60dp down to 7dp, holds for two segments, then
     * flies to -72dp (1.2 × 60). The text then slides from 0 to -46dp, holds, and ends at -92dp.
     */
    private void initCarUpdatingAnimation() {
        if (car_updating_rocket_img == null || car_updating_tv == null) {
            return;
        }
        float height_accurate = DensityUtil.dp2px(getContext(), 60f);
        float height_less = DensityUtil.dp2px(getContext(), 7f);
        float tv_height = DensityUtil.dp2px(getContext(), 46f);
        ObjectAnimator animator_ct1 = ObjectAnimator.ofFloat(car_updating_rocket_img, "translationY", height_accurate, height_less, height_less, height_less, -1.2f * height_accurate);
        ObjectAnimator animator_ct2 = ObjectAnimator.ofFloat(car_updating_tv, "translationY", 0, -1 * tv_height, -1 * tv_height, -1 * tv_height, -2 * tv_height);
        mCarUpdatingAnimatorSet = new AnimatorSet();
        // AnimatorSet.setDuration applies to each child, so each of the two animators lasts 2500
        // ms. Because of before(), they run one after the other, about 5 seconds in total.
        mCarUpdatingAnimatorSet.setDuration(2500);
        mCarUpdatingAnimatorSet.play(animator_ct1).before(animator_ct2);
    }

    /**
     * initListenCraz dereferences bottomSheetBehavior and mAlphaDisappearAni without null checks,
     * so those fields must be set before it runs; that is why it is called last.
     */
    private void initCraz() {
        initBottomView();
        initAnimationCraz();
        initListenCraz();
    }

    /**
     * The screen is treated as logged in whenever mPreferences.getToken() is non-null, and every
     * branch below keys on that.
     */
    private void initData() {

        // The marker-type radio group shows only for logged-out users. For logged-in users the
        // countdown end handler makes it visible again.
        changeMarkerTypeRg.setVisibility(mPreferences.getToken() == null ? View.VISIBLE : View.GONE);
        if (mPreferences.getToken() != null) {

            mPresent.getBatteryRightState(0);
            getUserHaveRentCar(false);

            mPresent.requestGetHaveOrdered();
            mPresent.requestMyBatteryList();
            httpcarList(getContext(), mPreferences.getToken());
            getUnreadNewsCount();
            if (mPreferences.getRealNameStatus() == 1) {
                getTopBannerNotice();
            }
            if (mIMapView != null) {
                mIMapView.reFreshMidMarker(R.layout.midmarker);
            }
            // If the stored battery type is -1, the label shows the first config entry's name.
            // Otherwise it shows the entry whose code matches; if no code matches, the label is
            // left unchanged.
            if (mPreferences.getBatteryConfigList().list != null && mPreferences.getBatteryConfigList().list.size() > 0) {
                if (mPreferences.getBatteryTypeUserSelecot() == -1) {
                    user_battery_type_tittle_select_tv.setText(mPreferences.getBatteryConfigList().list.get(0).getName() + "");
                } else {
                    for (BatteryConfigEntry batteryConfigEntry : mPreferences.getBatteryConfigList().list) {
                        if (mPreferences.getBatteryTypeUserSelecot() == batteryConfigEntry.getCode()) {
                            user_battery_type_tittle_select_tv.setText(batteryConfigEntry.getName());
                        }
                    }
                }
            }

        }
        if (mPreferences.getToken() == null) {

            ivScanIcon.setVisibility(View.GONE);
            tvScanChangebattery.setText(getResources().getString(R.string.login_text));
            llBottomSheet.setBackgroundResource(R.drawable.bg_home_slide_container_alpha00);
            ivDragArrow.setVisibility(View.INVISIBLE);
            vAlplaBg.setVisibility(View.GONE);
        } else {
            ivScanIcon.setVisibility(View.VISIBLE);
            tvScanChangebattery.setText(getResources().getString(R.string.scan_exchange_battery));
        }
        // Collapses an expanded sheet on every refresh and hides the overlay explicitly. The
        // collapse listener also hides it, but only once the state change is reported.
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            vAlplaBg.setVisibility(View.GONE);
        }

        // Only one dialog is shown. The blacklist dialog takes priority, and the deposit statement
        // appears only when it has not been agreed to and MyApplication.mBatteries is above zero.
        if (mPreferences.getToken() != null && mPreferences.getUserBlackStatus() == 1) {
            showBulickUserDialog();
        } else if (mPreferences.getToken() != null && !mPreferences.getIsUserAgreeDespoitforBatteryStatus() && MyApplication.mBatteries > 0) {
            if (!mPreferences.getIsUserAgreeDespoitforBatteryStatus()) {
                showDepositOrUseStatementDialog();
            }
        }
        // Runs whether or not the user is logged in.
        getWebPageUrl();
    }



    /**
     * Must run after the fragment view exists, because getView() is dereferenced directly.
     */
    private void initIntelligentService() {
        ivIntelligentService = (ImageView) getView().findViewById(R.id.ivIntelligentService);
        ivIntelligentService.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View view) {

                BuriedPointManager.setCustomClickEvents(getContext(), "首页-客服入口");
                // Logged-in users get the customer-service web page; everyone else is sent to
                // login first.
                if (mPreferences.getToken() != null) {
                    startActivity(PromoteWebActivity.getIntents(getActivity(), false, -1, MyConfiguration.getCustomerServiceConsultationHTML(), "客服咨询", null, null));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
    }

    private void initListenCraz() {
        // A peek height of 0 means the collapsed sheet is fully hidden.
        setPeekHeight(0);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Only the collapsed state is handled here. The expanded visuals are set from
                // onSlide when the offset reaches exactly 1.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    vAlplaBg.setVisibility(View.GONE);
                    ivDragArrow.setImageResource(R.mipmap.ic_home_arrow_up);
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The float is compared exactly to 1f, so the overlay and the down arrow appear
                // only at full expansion. Any partial offset takes the else branch and resets to
                // the up arrow with no overlay.
                if (slideOffset == 1f) {
                    if (isUp) {
                        vAlplaBg.setVisibility(View.VISIBLE);
                        ivDragArrow.setImageResource(R.mipmap.ic_home_arrow_down);
                    } else {
                        // When isUp is false, the overlay only dims if the web view container is
                        // shown. An expanded sheet with the container GONE keeps the map undimmed.
                        if (llWebViewContainer.getVisibility() != View.GONE) {
                            vAlplaBg.setVisibility(View.VISIBLE);
                            ivDragArrow.setImageResource(R.mipmap.ic_home_arrow_down);
                        } else {
                            vAlplaBg.setVisibility(View.GONE);
                            ivDragArrow.setImageResource(R.mipmap.ic_home_arrow_up);
                        }
                    }

                } else {
                    if (vAlplaBg.getVisibility() == View.VISIBLE) {
                        vAlplaBg.setVisibility(View.GONE);
                    }
                    ivDragArrow.setImageResource(R.mipmap.ic_home_arrow_up);

                }
            }
        });
        vAlplaBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                vAlplaBg.setVisibility(View.GONE);
            }
        });
        ivDragArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only toggles between the two settled states; taps while the sheet is dragging or
                // settling do nothing.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    vAlplaBg.setVisibility(View.VISIBLE);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    vAlplaBg.setVisibility(View.GONE);
                }

            }
        });
        mAlphaDisappearAni.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains the fade: once the arrow has faded out, its icon is swapped to the up
                // arrow and the appear animation fades it back in.
                ivDragArrow.setImageResource(R.mipmap.ic_home_arrow_up);
                ivDragArrow.startAnimation(mAlphaAppearAni);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // All four navigation labels share this fragment's onClick, which must tell them apart by
        // view.
        tvBatteryCupboardNav.setOnClickListener(this);
        tvBatteryCupboardRestNav.setOnClickListener(this);
        tvBatteryCupboardNav2.setOnClickListener(this);
        tvBatteryCupboardRestNav2.setOnClickListener(this);
    }

    private void initListener() {
        mFresh = (ImageView) getView().findViewById(R.id.btn_fresh);
        btn_fresh_ll = (LinearLayout) getView().findViewById(R.id.btn_fresh_ll);
        mFresh.setOnClickListener(this);
        mLocation = (ImageView) getView().findViewById(R.id.btn_location);

        mLocation.setOnClickListener(this);
        // mCuntDownTiem is dereferenced here without being assigned in this method, so it must
        // already be set when initListener is called.
        mCuntDownTiem.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // The battery-type selector is restored only when the stored battery type equals
                // 110 or the user is a super user.
                if (mPreferences.getBatteryType() == Common.BATTERY_TYPE_MULTIPLE || mPreferences.getSuperUserStatus()) {
                    llBatteryTypeSelecot.setVisibility(View.VISIBLE);
                    selectBatteryType();
                    setBatteryTypeSelecotUI();
                }
                // Tears down reservation state in order: global flag, ordered-station marker,
                // local order data, then route polyline and big marker. It then re-queries
                // stations with the same 30000.0 radius used in initMarkerDataList.
                MyApplication.haveOrderStatus = false;
                setCancleOrderScuessStationMarker();
                setLocalOrderedDateEmpty();
                if (isUp) {
                    exchangeScuessShowViewMethod();
                }
                routePlanStatus = false;
                mIMapView.clearPolyline();
                mIMapView.clearBigMarker();
                if (centerLocation != null) {
                    mPresent.requestGetBatteryStationList(centerLocation.latitude, centerLocation.longitude, 30000.0, queryBatteryStationListType, MyApplication.middleMarkerCurrentCityCode);

                }
                Fragmentlistener.orderedDataStatus(false);
                // The daily limit count is inserted twice into the snackbar text.
                String text = "每日可取消预约次数为" + mPreferences.getDayRentLimitTimes() + "次，超过" + mPreferences.getDayRentLimitTimes() + "次请进行扫码换电";
                showSnackbar(text);
                changeMarkerTypeRg.setVisibility(View.VISIBLE);
            }
        });

    }


    /**
     * Uses only the last element of the stored activity list. It skips when both phone numbers are
     * non-null and differ; if either is null, it proceeds.
     */
    private void initLocalPrometeMethod() {
        UserActivityBean userActivityBean = mPreferences.getKeyUserActivityBean();
        LogUtil.i("####### userActivityBean  " + userActivityBean);
        if (mPreferences.getToken() != null && userActivityBean.list.size() > 0) {
            UActivity uActivity = userActivityBean.list.get(userActivityBean.list.size() - 1);
            if (uActivity.getPhoneNumber() != null && mPreferences.getPhone() != null && !uActivity.getPhoneNumber().equals(mPreferences.getPhone())) {
                return;
            }
            HbBean hbBean = new HbBean();
            hbBean.setVal(uActivity.getValueType());
            hbBean.setDesc(uActivity.getId());
            hbBean.setReceived(uActivity.isRecevied());
            hbBean.setType(uActivity.getTagtype());

            // A received activity goes straight to getReceivedMethod. An unreceived one also
            // passes its id so getReceivedDetailMethod can look up details.
            if (uActivity.isRecevied()) {
                getReceivedMethod(hbBean);
            } else {
                getReceivedDetailMethod(hbBean, uActivity.getId());
            }

        }
    }

    /**
     * When the service-station radio button is checked, service stores are loaded with radius 8000
     * and the current city code. Otherwise battery stations are loaded with radius 30000.0 and the
     * given county id.
     */
    private void initMarkerDataList(double lat, double lon, String mCurrentCountyid) {
        if (changeMarkerTypeRg != null && changeMarkerTypeRg.getCheckedRadioButtonId() == R.id.serviceStationRb) {
            // A new store request starts only if none is in flight, so repeated map moves do not
            // stack requests while one is pending.
            if (getServiceStoreListDisposable == null ||
                    getServiceStoreListDisposable.isDisposed()) {
                getServiceStoreListDisposable = mPresent.getServiceStoreList(MyApplication.mCurrentCityCode,
                        0, lon, lat, null, 8000);
            }
        } else {
            // Switching back to stations cancels any pending store request and nulls the handle,
            // so the next store query can start fresh.
            if (getServiceStoreListDisposable != null && !getServiceStoreListDisposable.isDisposed()) {
                getServiceStoreListDisposable.dispose();
                getServiceStoreListDisposable = null;
            }
            mPresent.requestGetBatteryStationList(lat, lon, 30000.0, queryBatteryStationListType, mCurrentCountyid);
        }
    }

    private void initServiceInfoView() {
        service_outlets_info = (ConstraintLayout) getView().findViewById(R.id.service_outlets_info);
        service_outlets_sales_new_car = (TextView) getView().findViewById(R.id.service_outlets_sales_new_car);
        service_outlets_refitted_car = (TextView) getView().findViewById(R.id.service_outlets_refitted_car);
        service_outlets_maintenance_car = (TextView) getView().findViewById(R.id.service_outlets_maintenance_car);
        service_outlets_distance = (TextView) getView().findViewById(R.id.service_outlets_distance);
        service_outlets_address = (TextView) getView().findViewById(R.id.service_outlets_address);
        service_outlets_name = (TextView) getView().findViewById(R.id.service_outlets_name);
        service_outlets_time = (TextView) getView().findViewById(R.id.service_outlets_time);

        service_outlets_img = (ImageView) getView().findViewById(R.id.service_outlets_img);

        service_outlets_open_other_map = (TextView) getView().findViewById(R.id.service_outlets_open_other_map);
        service_outlets_type = (ConstraintLayout) getView().findViewById(R.id.service_outlets_type);
        service_outlets_phone_llyt = (TextView) getView().findViewById(R.id.service_outlets_phone_llyt);
        // INVISIBLE rather than GONE, so the panel keeps its layout space while hidden.
        service_outlets_info.setVisibility(View.INVISIBLE);

    }

    private void initScreeningAddress() {
        ivScreeningAddress = (ImageView) getView().findViewById(R.id.ivScreeningAddress);
        // These lambdas adapt the dialog's callback interfaces to this fragment's openMapSearch
        // and onScreeningAddressSelected. Both are handed over on each icon click.
        ScreeningSingleAddressDialog.SearchAddressCallBack searchAddressCallBack = () -> openMapSearch();
        ScreeningSingleAddressDialog.ScreeningAddressCallBack mScreeningAddressCallBack = (selectedTypeList, isReject, batteryStationType) ->
                onScreeningAddressSelected(selectedTypeList, isReject, batteryStationType);

        ivScreeningAddress.setOnClickListener(view -> onScreeningAddressClick(mScreeningAddressCallBack, searchAddressCallBack, view));

    }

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
        changeMarkerTypeRg.setOnCheckedChangeListener((group, checkedId) -> onStationTypeChanged(group, checkedId));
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
        it.putExtra("key_to_rent_battery", TypeStatus.MAP_TO_RENT_BATTERY);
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
        // OnCheckedChangeListener at once, which reaches onStationTypeChanged while the flag is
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

    /*
     * Drives the main map screen. A two-button toggle switches the map between battery-swap station
     * markers and service-outlet markers. Each switch clears the other kind's markers and list, then
     * requests markers again around the last known map centre. After an order succeeds, the bottom
     * sheet expands into a cabinet-info state. Car battery data is drawn as one or two gauge bars,
     * with a notice when the data is stale. Scans and lookups go through the presenter, and the
     * fragment keeps small shared state (station lists, selected station, isUp, batteryType) plus
     * preference-backed activity records and pending rent orders.
     */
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
                        if (mPreferences.getUserInfo() != null && mPreferences.getUserInfo().getBizType() == 2 && !isCloseBatteryUpdateTimeView) {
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
            batteryView.setColorFilter(ContextCompat.getColor(getContext(), R.color.progress1775FF));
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
        if (batteryType == Common.BATTERY_TYPE_MULTIPLE || (mPreferences.getSuperUserStatus() && mPreferences.getBatteryTypeUserSelecot() == -1)) {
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

    /*
     * Drives the main map screen's bottom controls and pop-ups. setCarUI switches between the car
     * alarm overlay, the firmware-update animation and the battery-fetched info panel.
     * setExchangeBtnStatus styles the scan/appointment button from the selected station's business
     * hours and availability. setVoltageSelect and setSelectBatteryType derive batteryType from
     * preferences, and the map markers are redrawn with it. The dialog helpers cover the deposit
     * agreement, disagreement/logout, the cancel limit, closing time, firmware update, car notices and
     * blocked users. They share selectStationInfo, mOrderQuerydata, batteryType and isCanClickAgain,
     * so clearing or setting these changes what later calls show.
     */
    /**
     * Chooses one of three exclusive overlays; only the first car in the list is examined, so the
     * list must hold at least one entry. The update-in-progress flag in preferences takes priority
     * over the car's move status.
     */
    private void setCarUI(List<CarListBean> carListBean) {
        if(!mPreferences.getConntrolIsUpdatingStatus()){
            // Move status 1 shows the alarm layout and hides both the update view and the battery
            // info panel.
            if(carListBean.get(0).getMove_status()==1){
                mViewRocketUpdating.setVisibility(View.INVISIBLE);
                car_alarm_map_rlyt.setVisibility(View.VISIBLE);
                mCarEletricQuantityInfo.setVisibility(View.GONE);

            }else {
                car_alarm_map_rlyt.setVisibility(View.INVISIBLE);
                mViewRocketUpdating.setVisibility(View.INVISIBLE);
                // With a count of 0 the info panel's visibility is left as it was rather than
                // being hidden.
                if(mBatteryHaveFetchNumber>0){
                    mCarEletricQuantityInfo.setVisibility(View.VISIBLE);
                }
            }
        }else {
            //当前已有小车处于固件升级过程中,显示升级动画
            mCarEletricQuantityInfo.setVisibility(View.GONE);
            car_alarm_map_rlyt.setVisibility(View.INVISIBLE);
            mViewRocketUpdating.setVisibility(View.VISIBLE);
            // Without an animator set, the update view still becomes visible but nothing is
            // animated.
            if(mCarUpdatingAnimatorSet==null){
                return;
            }
            // The listener is attached before start so it receives the start callback of this run.
            mCarUpdatingAnimatorSet.removeAllListeners();
            mCarUpdatingAnimatorSet.addListener(getUpdatingAnimatorListener());
            mCarUpdatingAnimatorSet.start();
        }
    }

    /**
     * Gives the button one of three looks: closed, no batteries or invalid station, or normal.
     * With no station selected, the close time falls back to 16, which is positive, and the null
     * check below then leads to the normal view.
     */
    private void setExchangeBtnStatus() {
        // A result of 0 or less is treated as outside business hours; the 16 fallback only matters
        // for keeping the value positive.
        long cloeseTime = selectStationInfo != null ? DateTimeUtil.getBusinessTimesToEnd(selectStationInfo.getBusinessHours()) : 16;
        if (cloeseTime <= 0) {
            ivScanIcon.setImageResource(R.mipmap.station_rest_img);

            tvScanChangebattery.setText("休息中");
            tvScanChangebattery.setTextColor(Color.parseColor("#FFFFFF"));
            mQrcode.setBackgroundResource(R.drawable.go_order_bge7e8ea);
        } else {
            // getUseValid() of 0 or an empty station gives the greyed button, but the text stays
            // the same appointment text as in the normal view.
            if (selectStationInfo != null && (selectStationInfo.getUseValid() == 0 || isBattionStationEmpty())) {
                    ivScanIcon.setImageResource(R.mipmap.oder_no_battery_img);
                    tvScanChangebattery.setText(getResources().getString(R.string.text_appointment_to_change_battery));
                    tvScanChangebattery.setTextColor(Color.parseColor("#4d333330"));
                    mQrcode.setBackgroundResource(R.drawable.go_order_bge7e8ea);

            } else {
                    setNomalExchangeView();
            }
        }
    }
    /**
     * Returns the screen to the no-order state: the marker type switch is shown again and any
     * order data is dropped.
     */
    private void setLocalOrderedDateEmpty() {
        changeMarkerTypeRg.setVisibility(View.VISIBLE);
        if (mOrderQuerydata != null) {
            mOrderQuerydata = null;
        }
        if (selectStationInfo != null) {
            selectStationInfo = null;
            // The map is told about the cleared selection with null, and only when a station had
            // actually been selected.
            mIMapView.updateSelectedStationInfo(null);
        }
        showRightButton();
    }



    private void setNomalExchangeView() {
        //往常之日
        ivScanIcon.setImageResource(R.mipmap.icon_home_order);
        tvScanChangebattery.setText(getResources().getString(R.string.text_appointment_to_change_battery));
        tvScanChangebattery.setTextColor(Color.parseColor("#FFFFFF"));
        mQrcode.setBackgroundResource(R.drawable.bg_scan_change_battery);
    }

    /**
     * Posting on mQrcode defers the work until the view's queued work, such as layout, has run,
     * instead of running it right away.
     */
    private void setPeekHeight(int statusFlag) {
        mType=statusFlag;

        mQrcode.post(mRunnable);
    }

    /**
     * Unlike setPeekHeight, this sets the bottom sheet peek height immediately from
     * getPeekHeight2(type).
     */
    private void setPrePeekHeight(int type) {
        bottomSheetBehavior.setPeekHeight(getPeekHeight2(type));
    }

    /**
     * With an order present, batteryType follows preferences without touching the selector view;
     * without one, initBatteryTypeView handles it. Example: getBatteryType() returns 5 and the
     * user selection is 2, so the default branch sets batteryType to 2.
     */
    private void setSelectBatteryType() {
        if (mOrderQuerydata != null) {
            switch (mPreferences.getBatteryType()) {
                case 0:
                    batteryType = 0;
                    break;
                case 1:
                    batteryType = 1;
                    break;
                case 2:
                    batteryType = 2;
                    break;
                case 3:
                    batteryType = 3;
                    break;
                default:
                    if (mPreferences.getBatteryTypeUserSelecot() == 0) {
                        batteryType = 0;
                    } else if (mPreferences.getBatteryTypeUserSelecot() == 1) {
                        batteryType = 1;
                    } else if (mPreferences.getBatteryTypeUserSelecot() == 2) {
                        batteryType = 2;
                    } else if (mPreferences.getBatteryTypeUserSelecot() == 3) {
                        batteryType = 3;
                    } else if (mPreferences.getBatteryType() == Common.BATTERY_TYPE_MULTIPLE) {
                        batteryType = Common.BATTERY_TYPE_MULTIPLE;
                    } else {
                        batteryType = -1;
                    }
                    break;
            }
        } else {
            initBatteryTypeView();
        }
    }

    /**
     * Both success and failure dismiss the agreement dialog and re-enable the agree button, so a
     * failed request still closes the dialog. The request is registered through addDisposable.
     */
    private void setUserAgreementStateTrue(int agreeType, DialogInterface dialog) {
        addDisposable(HttpMethods.getInstance().setUserAgreementStateTrue(agreeType)
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        dialog.dismiss();
                        isCanClickAgain = true;
                    }

                    @Override
                    protected void onSuccess(String data) {
                        dialog.dismiss();
                        isCanClickAgain = true;
                    }
                })
        );
    }

    /**
     * Fixed types 0 to 3 from preferences hide the selector. Otherwise the user's own selection
     * shows the selector with that type. Example: getBatteryType() is 7 and the user selection is
     * 1, so the selector is visible and batteryType is 1.
     */
    private void setVoltageSelect() {
        switch (mPreferences.getBatteryType()) {
            case 0:
                llBatteryTypeSelecot.setVisibility(View.GONE);
                batteryType = 0;
                break;
            case 1:
                llBatteryTypeSelecot.setVisibility(View.GONE);
                batteryType = 1;
                break;
            case 2:
                llBatteryTypeSelecot.setVisibility(View.GONE);
                batteryType = 2;
                break;
            case 3:
                llBatteryTypeSelecot.setVisibility(View.GONE);
                batteryType = 3;
                break;
            default:
                if (mPreferences.getBatteryTypeUserSelecot() == 0) {
                    llBatteryTypeSelecot.setVisibility(View.VISIBLE);
                    batteryType = 0;
                    setBatteryTypeSelecotUI();

                } else if (mPreferences.getBatteryTypeUserSelecot() == 1) {
                    llBatteryTypeSelecot.setVisibility(View.VISIBLE);
                    batteryType = 1;

                    setBatteryTypeSelecotUI();

                } else if (mPreferences.getBatteryTypeUserSelecot() == 2) {
                    llBatteryTypeSelecot.setVisibility(View.VISIBLE);
                    batteryType = 2;

                    setBatteryTypeSelecotUI();

                } else if (mPreferences.getBatteryTypeUserSelecot() == 3) {
                    llBatteryTypeSelecot.setVisibility(View.VISIBLE);
                    batteryType = 3;
                    setBatteryTypeSelecotUI();
                } else if (mPreferences.getBatteryType() == Common.BATTERY_TYPE_MULTIPLE) {
                    llBatteryTypeSelecot.setVisibility(View.VISIBLE);
                    batteryType = Common.BATTERY_TYPE_MULTIPLE;
                } else {
                    llBatteryTypeSelecot.setVisibility(View.GONE);
                    batteryType = -1;
                }
                break;
        }
        // Markers are drawn with the type derived above before the token check. Without a token
        // they are still drawn, and batteryType is reset to -1 only afterwards.
        mIMapView.drawStationMarker(1, batteryType, mOrderQuerydata, mStationList);
        // With no token the selector is hidden and selectBatteryType is skipped.
        if (null == Preferences.getInstance(getContext()).getToken()) {
            llBatteryTypeSelecot.setVisibility(View.GONE);
            batteryType = -1;
            return;
        }
        selectBatteryType();

    }

    /**
     * A single acknowledge button that just closes the dialog; no state changes.
     */
    private void showBatteryDetailTipDialog() {
        new CustomDialog.Builder(getActivity())
                .setMessage("不保证数据的实时性准确性，可能会有误差，仅供参考！")
                .setIKnowButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }
    /**
     * The dialog cannot be cancelled by back or outside taps, so it only closes through the close
     * icon, which logs the user out.
     */
    private void showBulickUserDialog() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.warning_dialog_layout, null);
        ConstraintLayout constraintLayout = dialogView.findViewById(R.id.warning_dialog_layout);
        Dialog dialog = new Dialog(getContext(), R.style.dialog_style);
        dialog.setCancelable(false);
        dialog.setContentView(constraintLayout);
        ImageView myCheckBox = dialogView.findViewById(R.id.imgDialogCancel);
        TextView message = dialogView.findViewById(R.id.DialogMessage);
        message.setText(MyApplication.BlackUserWarningReson);
        TextView confirm = dialogView.findViewById(R.id.DialogConfirm);
        myCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token, the stored rental city list and the current MAC address are all
                // cleared before LoginOut is posted, so subscribers see a fully cleared session.
                mPreferences.setToken(null);
                MyApplication.isCutSharedPreferences.edit().putString("RentCarOpenCityList",null).apply();
                mPreferences.setCurrentMacAddress(null);
                EventBus.getDefault().post(new LoginOut());
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm button leaves the dialog open; it only calls the default support
                // line.
                callPhoneAfterCheck("");
            }
        });
        dialog.show();
    }

    /**
     * Reuses one builder, so when getDesc() is null, any message set by an earlier call stays on
     * the builder.
     */
    private void showCarHeartDialog(CarShowDialogEntry carShowDialogEntry) {
        if (mCarHeartDialog == null) {
            mCarHeartDialog = new AlertDialog.Builder(getContext());
        }

        mCarHeartDialog.setTitle("提示");
        if (carShowDialogEntry.getDesc() != null) {
            mCarHeartDialog.setMessage(carShowDialogEntry.getDesc());
        }
        mCarHeartDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mCarHeartDialog.show();
    }

    private void showCarMoveDialog() {
        startActivity(new Intent(getContext(), CarMoveDialogActivity.class));
    }

    /**
     * A fresh builder each call. Choosing to upgrade opens MyCarSettingActivity with
     * map_entry_status 1 and the update data as an extra; postponing only closes the dialog.
     */
    private void showCarUpdataDialog(CarVersionUpdataMsg data) {
        AlertDialog.Builder updataDialog = new AlertDialog.Builder(getContext());
            updataDialog.setTitle("固件升级");

        if (data.getDesc() != null) {
            updataDialog.setMessage(data.getDesc());
        }
        updataDialog.setPositiveButton("去升级", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getContext(), MyCarSettingActivity.class);
                intent.putExtra("map_entry_status", 1);
                intent.putExtra("map_entry_carsetting_data", data);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        updataDialog.setNegativeButton("稍后升级", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        updataDialog.show();
    }

    /**
     * closeTime is shown as minutes in the message. Confirming starts the order before the dialog
     * is dismissed, and tapping outside does not cancel it.
     */
    private void showClosingTimeOrderDialog(long closeTime) {
        new CustomDialog.Builder(getActivity())
                .setMessage(closeTime + "分钟后将停止营业，是否确定预约?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startOrderMethod();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(false)
                .create()
                .show();
    }

    /**
     * The title is recomputed on every call, but it only takes effect when the dialog is first
     * built; later calls reuse the existing dialog with its first title.
     */
    private void showDepositOrUseStatementDialog() {
        String title = "";
        if (mPreferences.getgetAgreeType() == 0) {
            title = ">>《电池及智慧中控使用声明》";
        } else {
            title = ">>《押金协议》";
        }

        if (customTwoMessageDialog == null) {
            customTwoMessageDialog = new CustomTwoMessageDialog.Builder(getContext())
                    .setTitle("押金协议").setMessage("您好！为了给您提供更优质的服务，请您仔细阅读并同意以下协议。")
                    .setSecondMessage(title, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(getContext(), WebActivity.class);
                            // Agreement type is read again at click time: type 0 opens web_type
                            // 14, anything else opens web_type 5.
                            if (mPreferences.getgetAgreeType() == 0) {
                                intent.putExtra("web_type", WebActivity.TYPE_VALUE_DEPOSIT_INSTRUCTIONS_OFFLINE);
                            } else {
                                intent.putExtra("web_type", WebActivity.TYPE_VALUE_DEPOSIT_INSTRUCTIONS);
                            }
                            startActivity(intent);
                        }
                    }).setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Disagreeing hides this dialog and opens the disagree dialog, whose
                            // back button can show this one again.
                            customTwoMessageDialog.dismiss();
                            showDisagreeDepositOrUseStatement();
                        }
                    }).setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clicks are ignored while isCanClickAgain is false. It is cleared
                            // here and set back to true in both callbacks of
                            // setUserAgreementStateTrue, so only one request is in flight. The
                            // agreement type 0 or 1 is passed through unchanged.
                            if (!isCanClickAgain) return;
                            isCanClickAgain = false;
                            if (mPreferences.getgetAgreeType() == 0) {
                                setUserAgreementStateTrue(0, dialog);
                            } else {
                                setUserAgreementStateTrue(1, dialog);
                            }
                        }
                    }).create();
            // Not cancelable, so the user must either agree or disagree.
            customTwoMessageDialog.setCancelable(false);
        }
        customTwoMessageDialog.show();
    }

    private void showDialog() {
        // The same daily limit value fills both places in the message.
        String msg = "每日可取消预约次数为" + mPreferences.getDayRentLimitTimes() + "次，超过" + mPreferences.getDayRentLimitTimes() + "次请进行扫码换电";
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("提示");
        dialog.setMessage(msg);
        dialog.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button sends the cancel-order request; the negative one just
                // closes the dialog.
                httpCancleOrder();
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    private void showDisagreeDepositOrUseStatement() {
        if (mDepositDialog == null) {
            mDepositDialog = new CustomDialog.Builder(getActivity())
                    .setTitle("温馨提示")
                    .setMessage("1、您需要同意本协议才能继续使用e换电 \n2、若您不同意本协议，很遗憾我们将无法为您提供服务 \n3、如果您退出登录，则部分功能将不能使用")
                    .setNegativeButton("退出登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Logging out closes both the agreement dialog and this one before
                            // httpLogout runs.
                            if (customTwoMessageDialog != null)
                                customTwoMessageDialog.dismiss();
                            dialog.dismiss();
                            httpLogout();
                        }
                    })
                    .setPositiveButton("上一步", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Going back reshows the agreement dialog, so the agree and disagree
                            // flow can be repeated.
                            if (customTwoMessageDialog != null)
                                customTwoMessageDialog.show();
                            dialog.dismiss();
                        }
                    }).create();
            // Not cancelable, so the user must choose either logout or going back.
            mDepositDialog.setCancelable(false);
        }
        mDepositDialog.show();
    }

    private void showFreezeCardTipDialog(String logintype) {
        // Passes the login type through unchanged to JumpToFreezeCardActivityUtil, which does the
        // navigation.
        new JumpToFreezeCardActivityUtil().jumpToFreezeCardActivityUtil(getActivity(), logintype);
    }

    /*
     * Runs the home map screen: it shows battery-swap stations on a map, lets the user pick a station
     * and a battery type, and places swap orders through MainMapPresent. A station chosen in the
     * bottom list dialog is stored in selectStationInfo, and a type chosen in the popup is stored in
     * batteryType. showOperateView and startOrderMethod then read both fields to fill the operate
     * panel and call mPresent.requestGetOrderBattery. EventBus subscribers on the main thread react to
     * login, battery, car-alarm, car-update and real-name events by asking the presenter for fresh
     * data and switching the car panels. mPreferences holds the token, real-name status, super-user
     * flag and saved battery type that these handlers check.
     */
    /**
     * Builds the dialog from getOverLapList and a new instance replaces the field on every call,
     * so the click callback below always dismisses the dialog it belongs to.
     */
    private void showMarkListDialog() {
        mBottomStationListDialog = new BottomStationListDialog(getContext(),
                getOverLapList(),
                new BottomStationListDialog.BottomStationListItemClickListener() {
                    @Override
                    public void setOnBottomStationListItemClickListener(BatteryStationInfo batteryStationInfo) {
                        // The station is stored, highlighted on the map and passed to
                        // ClickMarkerGoNextMethod before the drag arrow is clicked, so that click
                        // sees the new selection.
                        selectStationInfo = batteryStationInfo;
                        mIMapView.updateSelectedStationInfo(selectStationInfo);
                        ClickMarkerGoNextMethod(batteryStationInfo.getpID());
                        // The arrow click runs 300 ms later on the arrow's message queue, after
                        // this callback and the dismiss below have finished.
                        ivDragArrow.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ivDragArrow.performClick();
                            }
                        }, 300);

                        mBottomStationListDialog.dismiss();
                    }
                });

        mBottomStationListDialog.show();
    }


    /**
     * The positive button opens ElectrickPayActivity; the negative button only closes the prompt.
     */
    private void showNotPayElectDialog() {

        DialogUtil.showDialog(getContext(), "提示",
                "您有未支付电费订单", "去支付", "取消",
                true, new CustomAlertDialogListener() {
                    @Override
                    public void onPositiveButton() {
                        Intent intent = new Intent(getContext(), ElectrickPayActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onNegativeButton() {
                    }
                });


    }

    /**
     * Chooses single or multiple pickup. The single branch runs when exactly one battery is
     * unfetched and ordertype is 1, or when exactly one is fetched. Example: not-fetched 1, type 1
     * gives single and mBatteryordernumber 1. Not-fetched 1, type 2, fetched 0 gives multiple,
     * shows the battery selection block and sets mBatteryordernumber to 2.
     */
    private void showOperateView(int ordertype) {
        if (selectStationInfo != null) {
            tvBatteryCupboardAddress.setText(selectStationInfo.getName());
        }
        mOrderType = ordertype;
        if ((mBatteryNotFetchnumber == 1 && ordertype == 1)
                || mBatteryHaveFetchNumber == 1) {
            clChangeBatteryCodeInfoSelectBattery.setVisibility(View.GONE);
            //显示单个取电
            mBatteryordernumber = 1;
            // The opposite button is cleared before this one is checked, so exactly one of the
            // pair ends up checked.
            if (mRadioBtnTwo.isChecked()) {
                mRadioBtnTwo.setChecked(false);
            }
            mRadioBtnOne.setChecked(true);
        } else {
            // Only this branch makes both radio buttons visible; the single branch leaves their
            // visibility as it was.
            mRadioBtnOne.setVisibility(View.VISIBLE);
            mRadioBtnTwo.setVisibility(View.VISIBLE);
            //显示多个取电
            clChangeBatteryCodeInfoSelectBattery.setVisibility(View.VISIBLE);
            mBatteryordernumber = 2;
            if (mRadioBtnOne.isChecked()) {
                mRadioBtnOne.setChecked(false);
            }
            mRadioBtnTwo.setChecked(true);
        }

        // Station detail is requested whether or not the panel is already up, so the shown data is
        // refreshed either way.
        if (selectStationInfo != null) {
            getStationDetail(selectStationInfo.getpID());
        }


        if (!isUp) {

            goOrderShowViewMethod();
        } else {
            // When the panel is already open, the exchange button state is updated first, then the
            // serial number, formatted serial label and swappable count are written from the
            // selected station.
            setExchangeBtnStatus();
            if (selectStationInfo != null) {
                tvChangeBatteryCupboardSerialNum.setText(selectStationInfo.getSn());
                tvBatteryCupboardSerialNumName.setText(String.format(getString(R.string.text_change_battery_serial_num), selectStationInfo.getSn()));
                // setBatteryCanChangeNum supplies the text for the count of batteries that can be
                // swapped at this station.
                tvChangeBatteryCupboardBatteryNum.setText(setBatteryCanChangeNum()
                );
                // Shown only when a station is selected; with no station, the panel fields keep
                // their earlier values.
                showBanner(1);
            }
        }
    }

    /**
     * One ProgressDialog is created lazily and reused; style, cancelability and the route-planning
     * message are set again on every call before show.
     */
    private void showProgressDialog() {
        if (progDialog == null) {
            progDialog = new ProgressDialog(getContext());
        }
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在规划路线");
        progDialog.show();
    }

    /**
     * Makes the refresh, locate and screening buttons visible again.
     */
    private void showRightButton() {
        btn_fresh_ll.setVisibility(View.VISIBLE);
        mLocation.setVisibility(View.VISIBLE);
        ivScreeningAddress.setVisibility(View.VISIBLE);
    }

    /**
     * A new dialog replaces the stored one each call; touching outside does not close it, and a
     * transparent window background lets the layout's own shape show.
     */
    private void showUserHeartDialog(List<UserHeartBeatEntity> list) {
        mUserHeartListDialog = new UserHeartListDialog(getContext(), list);
        mUserHeartListDialog.setCanceledOnTouchOutside(false);
        mUserHeartListDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mUserHeartListDialog.show();
    }

    /**
     * 显示电池类型选择弹窗*/
    private void showVoltagePopuWindow(List<BatteryConfigEntry> list) {
        // Inflated with a null parent, so the popup gets its size from the setWidth and setHeight
        // calls below rather than from a parent.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.activity_car_popuwindow, null);
        View outsideView = contentView.findViewById(R.id.popu_outside);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.my_car_popu_recy);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the saved user selection so it can mark the current battery type.
        BatteryTypeSelectAdapter adapter = new BatteryTypeSelectAdapter(R.layout.item_battery_select_recy,
                mPreferences.getBatteryTypeUserSelecot());
        // The title turns orange while the popup is open; setBatteryTypeSelecotUI runs after a
        // pick.
        if (user_battery_type_tittle_select_tv != null) {
            user_battery_type_tittle_select_tv.setTextColor(Color.parseColor("#FF6B00"));
        }
        recyclerView.setAdapter(adapter);
        adapter.replaceData(list);
        MyCarPopuwindow popupWindow = new MyCarPopuwindow();
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // setOutsideTouchable is called twice; the later true is the value in effect, and focus is
        // set twice to true.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Gives the popup a background; on older platform versions a PopupWindow closes on an
        // outside touch only when it has one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(llBatteryTypeSelecot);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A null entry skips the save, but the UI refresh and redraw below still run with
                // the previous batteryType.
                if (adapter.getData().get(position) != null) {
                    batteryType = adapter.getData().get(position).getCode();
                    mPreferences.setBatteryTypeUserSelecot(batteryType);
                }
                setBatteryTypeSelecotUI();
                // When the operate panel is up, a refresh click reloads its data for the newly
                // chosen type.
                if (isUp) {
                    mFresh.performClick();
                }
                // Redraws all cached stations with the new type filter, without a new network
                // query.
                mIMapView.drawStationMarker(1, batteryType, mOrderQuerydata, mStationList);
                popupWindow.dismiss();
            }
        });
        // The popu_outside view inside the layout also closes the popup when tapped.
        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Shows the loading dialog and asks the presenter to order mBatteryordernumber batteries of
     * batteryType at the selected station. It uses mOrderType, so showOperateView must run first.
     */
    private void startOrderMethod() {
        if (mloadingDialog == null) {
            mloadingDialog = CommonDialog.createLoadingDialog(getActivity(), null);
            mloadingDialog.setCancelable(true);
        }

        // With no network, only a snackbar is shown and no request is sent; the loading dialog
        // stays hidden.
        if (isNetworkAvaliable()) {
            if (!mloadingDialog.isShowing()) {
                mloadingDialog.show();
            }

            mPresent.requestGetOrderBattery(selectStationInfo.getpID(), mBatteryordernumber, mOrderType, batteryType);
        } else {
            showSnackbar(R.string.network_error);
        }

    }
    /**
     * 显示需要绑定电池弹窗*/
    private void startToFuwuStationDialog() {
        // Positive button opens BuyBatteryScuessGuideActivity to bind a battery; both buttons
        // dismiss the dialog, and touching outside does not.
        new CustomDialog.Builder(getActivity())
                .setMessage("请绑定电池后再进行扫码换电")
                .setPositiveButton("绑定电池", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(getContext(), BuyBatteryScuessGuideActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(false).create().show();
    }

    /**
     * 显示电池或套餐弹窗*/
    private void startToMyBatteryOrComboDialog(int entryType) {
        // entryType 1 asks the user to rent a battery and 2 asks them to buy a package; any other
        // value leaves the message and button label empty.
        String message = "";
        String mPositiveButtonName = "";
        if (entryType == 1) {
            message = "请先租借电池后再进行扫码换电";
            mPositiveButtonName = "租借电池";
        } else if (entryType == 2) {
            message = "当前没有可用换电套餐，请购买换电套餐";
            mPositiveButtonName = "购买套餐";
        }
        new CustomDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(mPositiveButtonName, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Type 2 opens MyComboNewActivity; every other type goes to
                        // getCUserHttpStatus with the same entryType.
                        if (entryType == 2) {
                            Intent intent = new Intent(getContext(), MyComboNewActivity.class);
                            startActivity(intent);
                        } else {
                            getCUserHttpStatus(entryType);
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(false).create().show();
    }

    /**
     * Runs only for a logged-in user: it reloads the battery list, and the top banner is requested
     * only when real-name status is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BatteryListChangeMethod(BatteryListChange change) {
        if (mPreferences.getToken() != null) {
            mPresent.requestMyBatteryList();
            if (mPreferences.getRealNameStatus() == 1) {
                getTopBannerNotice();
            }
        }
    }

    /**
     * After a successful purchase, the presenter asks the server again for the user's current
     * order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BuyComboScuessEntry(OrderScuessEvent event) {
        mPresent.requestGetHaveOrdered();
    }

    /**
     * 车辆移动告警状态变化
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CarAlarmMoveStatusEventMethod(CarAlarmMoveStatusEvent event) {
        if (event != null) {
            // While the car is updating, alarm events are ignored so the update animation stays on
            // screen.
            if (mPreferences.getConntrolIsUpdatingStatus()) {
                return;
            }
            // An open alarm sets move_status 1, shows the alarm layout and hides the charge panel;
            // closing sets 0 and reverses this. Both need a non-empty list whose first item is not
            // null.
            if (event.isOpen()) {
                if (mCarListBeanData.size() > 0 && mCarListBeanData.get(0) != null) {
                    mCarListBeanData.get(0).setMove_status(1);
                    car_alarm_map_rlyt.setVisibility(View.VISIBLE);
                    mCarEletricQuantityInfo.setVisibility(View.GONE);
                }
            } else if (mCarListBeanData.size() > 0 && mCarListBeanData.get(0) != null) {
                mCarListBeanData.get(0).setMove_status(0);
                // INVISIBLE rather than GONE keeps the alarm layout's space in the layout.
                car_alarm_map_rlyt.setVisibility(View.INVISIBLE);
                mCarEletricQuantityInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CarShowDialogMethod(CarShowDialogEntry entry) {
        if (entry != null) {
            showCarHeartDialog(entry);
        }
    }

    /**
     * Sticky, so a message posted before this fragment registered is still delivered on
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void CarUpdataMeg(CarVersionUpdataMsg msg) {
        if (msg != null) {
            showCarUpdataDialog(msg);
        }
    }

    /**
     * 车辆升级中时显示升级动画，否则恢复车辆信息
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void IsUpdatingStatusE(IsCarUpdatIngStatusEntry entry) {
        // The views are checked for null because this event can arrive before they are bound.
        if (mPreferences.getConntrolIsUpdatingStatus()) {
            if (mCarEletricQuantityInfo != null && car_alarm_map_rlyt != null && mViewRocketUpdating != null) {
                mCarEletricQuantityInfo.setVisibility(View.GONE);
                car_alarm_map_rlyt.setVisibility(View.INVISIBLE);
                mViewRocketUpdating.setVisibility(View.VISIBLE);
                if (mCarUpdatingAnimatorSet != null) {
                    // The listener from getUpdatingAnimatorListener is attached before the
                    // animation starts.
                    mCarUpdatingAnimatorSet.removeAllListeners();
                    mCarUpdatingAnimatorSet.addListener(getUpdatingAnimatorListener());
                    mCarUpdatingAnimatorSet.start();
                }
            }
        } else {
            // When not updating, the car UI is rebuilt only if car data has already loaded.
            if (mCarListBeanData != null && mCarListBeanData.size() > 0) {
                setCarUI(mCarListBeanData);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReaLNameMessageMethod(ReaLNameMessage message) {
        // The certification flipper item is hidden first; the local promotion is loaded only if
        // the flipper is not already visible.
        mViewFlipperManager.setCertificationViewFlipperGone();
        if (mPreferences.getRealNameStatus() == 1) {
            getTopBannerNotice();
        }
        if (clViewFlipper != null && clViewFlipper.getVisibility() != View.VISIBLE) {
            initLocalPrometeMethod();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RentCarStatusChangeMethod(RentCarStatusChange change) {
        if (mPreferences.getToken() != null) {
            // Using a freeze card only refreshes the banner; any other change reloads the rented
            // car, the battery list and the battery types.
            if (change.isUseFreezeCard()) {
                getTopBannerNotice();
            } else {
                getUserHaveRentCar(true);
                mPresent.requestMyBatteryList();
                getVoltageMethod(0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SearchCityEnvent(SearchCityEntry entry) {
        if (entry != null) {
            dealSearchResultMethod(entry);
        }
    }

    /**
     * 更改电池类型
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void batteryTypeChange(BatteryTypeChange msg) {
        // The selected type is applied even when msg is null.
        setSelectBatteryType();
        if (msg != null) {
            // A login notifies the host, resets per-session state, clears the route polyline and
            // reloads markers around the map centre.
            if (msg.getLogin()) {
                if (Fragmentlistener != null) {
                    Fragmentlistener.loginIn();
                }


                allTimeNewsRequest = 0;
                mBatteryTypeChangeLoginStatus = true;
                exchangeScuessShowViewMethod();
                mIMapView.clearPolyline();
                if (centerLocation != null)
                    initMarkerDataList(centerLocation.latitude, centerLocation.longitude, MyApplication.middleMarkerCurrentCityCode);
                routePlanStatus = false;

                // A logged-in super user keeps the all/part toggle. Everyone else hides it and has
                // the query type forced to 1, which then shows img_all.
                if (mPreferences.getPhone() != null && mPreferences.getToken() != null) {
                    if (mPreferences.getSuperUserStatus()) {
                        iv_battery_all_or_part.setVisibility(View.VISIBLE);
                    } else {
                        iv_battery_all_or_part.setVisibility(View.GONE);
                        mPreferences.setQueryBatteryStationListType(1);
                    }
                } else {
                    iv_battery_all_or_part.setVisibility(View.GONE);
                    mPreferences.setQueryBatteryStationListType(1);
                }


                // Read back from preferences, so a super user's earlier choice of 0 or 1 is kept.
                queryBatteryStationListType = mPreferences.getQueryBatteryStationListType();
                if (queryBatteryStationListType == 0) {
                    iv_battery_all_or_part.setImageResource(R.mipmap.img_part);
                } else {
                    iv_battery_all_or_part.setImageResource(R.mipmap.img_all);
                }

                // Station screening is reset before initData and the promotion reload, so these
                // run without the old filter.
                resetScreeningStationStatus();

                initData();
                initLocalPrometeMethod();
            }
        }

        // State 1 asks the presenter for battery right state 11; any other state, or a null msg,
        // reloads the battery list.
        if (msg != null) {
            if (msg.getState() == 1) {
                mPresent.getBatteryRightState(11);
            } else {
                mPresent.requestMyBatteryList();
            }
        } else {
            mPresent.requestMyBatteryList();
        }


    }

    /**
     * 申请拨打电话权限后拨打电话
     **/
    public void checkAndCall(String phone) {
        // Asks for CALL_PHONE, then starts ACTION_CALL, which dials at once instead of opening the
        // dialer. The lambda returns Unit.INSTANCE because the Kotlin helper takes a function
        // returning Unit.
        String[] permissions = {"android.permission.CALL_PHONE"};
        ContextExtKt.showRequestPermissions(requireContext(), permissions,
                "拨打电话，需要申请拨打电话等权限",
                "拨打电话", () -> {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                    return Unit.INSTANCE;
                });
    }

    /*
     * Drives the main map screen: it places the map, the station and service outlet markers, the
     * battery and price panels, and the reminder, red packet and promotion pop-ups, and answers the
     * presenter's IMainMapView callbacks. initUIViews sets the map up before the views and data, so
     * later callbacks can draw on mIMapView. Several paths share the same route state: clearing the
     * polyline and big marker, showing the end marker and setting the static routePlanStatus to false
     * always happen together. Red packet and promotion claims chain through RedPacketHttpMethods, and
     * each path ends by passing an id to removeUAcitiy. EventBus delivers search results and heartbeat
     * lists on the main thread.
     */
    /**
     * Always hides the service outlet panel, but resets the route, the markers and the centre
     * marker only when there is no order data, so an active order keeps its route on screen.
     */
    public void mapClickClear() {
        service_outlets_info.setVisibility(View.INVISIBLE);
        if (mOrderQuerydata == null) {
            exchangeScuessShowViewMethod();
            mIMapView.clearPolyline();
            mIMapView.clearBigMarker();
            mIMapView.showEndMarker();
            routePlanStatus = false;
            if (mOrderQuerydata == null) {
                mIMapView.setMidMarkerCenterPosition();
            }
        }
    }

    /**
     * Does nothing until a station has been selected, for example by a search result.
     */
    public void navi() {
        if (selectStationInfo != null)
            DialogUtil.navi(getContext(), selectStationInfo.getLatitude(), selectStationInfo.getLongitude());
    }

    /**
     * The map comes first because the view and data setup that follows works through mIMapView.
     */
    @Override
    public void initUIViews() {
        initAMap();
        initView();
        initData();
        initLocalPrometeMethod();
    }

    /**
     * 预约箱序号区域高度
     */
    public int getSerialNumberTVHeight() {
        // Returns 23 while the serial number label is visible and 0 when it is hidden or gone, so
        // callers can add it straight into a height sum.
        return tvBatteryCupboardSerialNumName.getVisibility() == View.VISIBLE ? 23 : 0;
    }

    /**
     * 换电价格区域高度
     */
    public int getReplacePriceCLHeight() {
        // Returns 44 when the price row is visible and 0 otherwise. After a failed price request
        // the row is GONE, so this returns 0.
        return clReplacementPrice.getVisibility() == View.VISIBLE ? 44 : 0;
    }

    /**
     * Builds the web page URL for the given type. Types 1, 2, 3 and 5 each have a URL, and any
     * other type returns an empty string.
     */
    public String getCUserToWebMethodURL(int type) {
        String cUserToWebUrl = "";
        switch (type) {
            case 1:
                // Keeps only the first four characters of the city code. For example, "440300"
                // becomes "4403"; an empty code, or one shorter than four characters, becomes "".
                String cityCode = TextUtils.isEmpty(MyApplication.mCityCode) ? ""
                        : ((MyApplication.mCityCode.length() >= 4) ?
                        MyApplication.mCityCode.substring(0, 4) : "");

                // The latitude and longitude are added as they are, so they may appear as "null"
                // if they were never set.
                cUserToWebUrl = MyConfiguration.getTypeValueCselectUserTypeHtml()
                        + "?cityCode=" + cityCode +
                        "&lat=" + MyApplication.mLatitude +
                        "&lon=" + MyApplication.mLongitude;
                break;
            case 2:
                cUserToWebUrl = MyConfiguration.gettypeValueCuserOrderScuessHtml();
                break;
            case 3:
            // Types 3 and 5 share the guide page and differ only in the show flag: type 3 gives
            // show=0 and type 5 gives show=1.
            case 5:
                cUserToWebUrl = MyConfiguration.getTypeValueCuserGuidehtml()
                        + "?by_client=1&show="
                        + (type == 3 ? "0" : "1");
                break;
            default:
                break;
        }
        return cUserToWebUrl;
    }

    @Override
    public void getPidBatteryFail(String msg) {
        // Hides the whole battery charge panel on failure, so no counts from an earlier station
        // stay on screen.
        battery_charging_v.setVisibility(View.GONE);
    }

    @Override
    public void getBatteryInfoVoltageTypeSuccess(BatteryConfigEntry batteryConfigEntry, PidBatteryInfoBean batteryInfo) {

        // Shows the panel with the three charge band counts for the chosen voltage type.
        battery_charging_v.setVisibility(View.VISIBLE);
        selectVoltageTv.setText(batteryConfigEntry.getName());
        electricity_90_num_tv.setText(String.valueOf(batteryInfo.getMoreThan90()));
        electricity_81_90_num_tv.setText(String.valueOf(batteryInfo.getMoreThan81Less90()));
        electricity_50_80_num_tv.setText(String.valueOf(batteryInfo.getMoreThan50Less80()));

    }

    @Override
    public void getServiceStoreListSuccess(List<FindStationListBean> service_station_list) {
        // Disposes any request still held for the outlet list, so an earlier subscription ends
        // once a result has arrived.
        if (getServiceStoreListDisposable != null && !getServiceStoreListDisposable.isDisposed()) {
            getServiceStoreListDisposable.dispose();
            getServiceStoreListDisposable = null;
        }
        // If the user has left the service station tab while the request was running, the result
        // is dropped so outlet markers are not drawn over battery stations.
        if (changeMarkerTypeRg.getCheckedRadioButtonId() != R.id.serviceStationRb) {
            return;
        }
        mIMapView.clearPolyline();
        mIMapView.clearBigMarker();
        mIMapView.showEndMarker();
        routePlanStatus = false;
        // The old markers are removed using the old list before it is replaced; if the order were
        // reversed, markers from the previous refresh would stay on the map.
        mIMapView.clearServiceAllMarkers(mServiceStationList);
        mServiceStationList.clear();
        mServiceStationList.addAll(service_station_list);
        mIMapView.drawServiceStationMarker(mServiceStationList);
    }

    @Override
    public void isExistUnpayStatementSuccess(NonPaymentBean nonPaymentBean){
        // Stores the result even when it is null. The panel is shown only when there is an unpaid
        // statement, and the null check on the view skips that step if the layout is not bound
        // yet.
        electricityPaymentData=nonPaymentBean;
        if(electricityPaymentCl!=null){
            electricityPaymentCl.setVisibility(nonPaymentBean!=null?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void getStationDetailSuccess(StationDetailBean stationDetailBean) {
        this.stationDetailBean = stationDetailBean;
    }

    @Override
    public void getRentCarOrderFreezeCardSuccess(RentCarOrderFreezeCardResp resp) {
        // With a positive day count, the freeze card reminder replaces the rent order reminder.
        // With no response or zero days, the freeze reminder is hidden and the overdue message is
        // requested instead.
        if (resp != null && resp.getDayCount() > 0) {
            mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getRentCarOrderRemindBean());

            mViewFlipperManager.addRentCarOrderFreezeCardRemindView(resp);
        } else {
            mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getRentCarOrderFreezeCardRemindBean());
            getRentCarUserOverdueMsg();
        }
    }

    @Override
    public void getRentCarOrderFreezeCardFail() {
        // A failed freeze card request falls back to the overdue message check, just as a zero day
        // count does.
        getRentCarUserOverdueMsg();
    }

    @Override
    public void getSiriusReplacementPriceSuccess(double replacementPrice) {
        // Both the success and the failure path end with setPeekHeight(0) after the price row has
        // changed.
        replacementPriceNum.setText(StringUtil.numToEndTwo(replacementPrice));
        setPeekHeight(0);
    }

    @Override
    public void getSiriusReplacementPriceFail() {
        // When no price can be shown, the first pair of navigation labels copies the visibility of
        // the second pair and the price row is removed.
        tvBatteryCupboardRestNav.setVisibility(tvBatteryCupboardRestNav2.getVisibility());
        tvBatteryCupboardNav.setVisibility(tvBatteryCupboardNav2.getVisibility());
        clReplacementPrice.setVisibility(View.GONE);

        setPeekHeight(0);
    }

    /**
     * Shows the offline bottom sheet. The call option calls the default support line and leaves the
     * sheet open, while the exchange option opens the offline exchange screen and then dismisses the
     * sheet.
     */
    public void initBottomSheetlist() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        View bottomSheetDialog = LayoutInflater.from(getContext()).inflate(R.layout.offline_exchange_dialog, null, false);

        LinearLayout offlineCallPhone = bottomSheetDialog.findViewById(R.id.offline_call_phone);
        LinearLayout offlineExchange = bottomSheetDialog.findViewById(R.id.offline_exchange);
        offlineCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhoneAfterCheck("");
            }
        });
        offlineExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OffLineBatteryExchangeLastActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.setContentView(bottomSheetDialog);
        // Clears the sheet container's background so that only the inflated layout's own
        // background is drawn.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Builds but does not show the battery count dialog, so the caller must show it. A pick stores
     * the count, then sends the scan request with that count and the given type; cancel also
     * clears the route and big marker.
     */
    public Dialog createBatteryNUmDialog(final int type) {
        final Dialog numDialog;
        View v = LayoutInflater.from(getContext()).inflate(R.layout.battery_num_dialog_layout, null);
        LinearLayout dialogLayout = (LinearLayout) v.findViewById(R.id.battery_num_dialog);
        // This field is replaced on every call, so it always points to the cancel button of the
        // most recently built dialog.
        mDialogCancleBtn = v.findViewById(R.id.dialog_num_cancle);
        TextView dialog_tittle = v.findViewById(R.id.dialog_tittle);
        dialog_tittle.setText("电池数量");

        TextView dialog_one_battery = v.findViewById(R.id.dialog_one_battery);
        TextView dialog_two_battery = v.findViewById(R.id.dialog_two_battery);

        numDialog = new Dialog(getContext(), R.style.dialog_style);
        numDialog.setContentView(dialogLayout);
        numDialog.getWindow().setGravity(Gravity.BOTTOM);

        dialog_one_battery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderBatteryNumber = 1;
                scanResultHttp(type, 1);
                numDialog.dismiss();


            }
        });
        dialog_two_battery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderBatteryNumber = 2;
                scanResultHttp(type, 2);
                numDialog.dismiss();


            }
        });
        mDialogCancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numDialog.dismiss();
                mIMapView.clearPolyline();
                routePlanStatus = false;
                mIMapView.clearBigMarker();
                mIMapView.showEndMarker();
            }
        });
        return numDialog;
    }

    /**
     * Shows a promotion inside a top snackbar with a custom layout. A tap opens the web screen
     * only when an invitation URL exists, and the promotion is removed by id as soon as it is
     * shown, whether or not it is tapped.
     */
    public void dealPullPromoteActivitiesMap1Method(final PullPromoteActivitiesMapEntry data, String removeId) {
        TSnackbar snackbar = TSnackbar.make((ViewGroup) getActivity().findViewById(android.R.id.content).getRootView(), "", 0, 0);
        snackbar.setBackgroundColor(Color.parseColor("#000000"));
        View snackbarView = snackbar.getView();

        TSnackbar.SnackbarLayout snackbarLayout = (TSnackbar.SnackbarLayout) snackbarView;
        LayoutInflater mInflater = LayoutInflater.from(snackbarView.getContext());
        View nowNewsDialog = mInflater.inflate(R.layout.now_news_view, null);
        TextView tvTitle = nowNewsDialog.findViewById(R.id.tv_title);
        TextView tvDesc = nowNewsDialog.findViewById(R.id.tv_desc);

        tvTitle.setText(data.getTitle());
        tvDesc.setText(data.getDesc());
        if (data.getInvitationUrl() != null && !data.getInvitationUrl().isEmpty()) {
            nowNewsDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                    Intent intent = new Intent(getContext(), PromoteWebActivity.class);
                    intent.putExtra("entrytype", 26);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("title", data.getTitle());
                    intent.putExtra("desc", data.getDesc());
                    String invitationUrl = data.getInvitationUrl();
                    // The phone number and lottery id are appended with "&" when the URL already
                    // has a query and with "?" when it has none. For example, a URL ending in
                    // "?a=1" gets "&phone=…", and one with no query gets "?phone=…".
                    if (invitationUrl.contains("?")) {
                        invitationUrl += "&phone=" + mPreferences.getPhone() + "&lotteryID=" + data.getId();
                    } else {
                        invitationUrl += "?phone=" + mPreferences.getPhone() + "&lotteryID=" + data.getId();
                    }
                    intent.putExtra("url", invitationUrl);
                    startActivity(intent);
                }
            });
        }
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.CENTER_VERTICAL;
        // Index 0 places the custom view before the snackbar's own children, and the vertical
        // centre gravity aligns it within the row.
        snackbarLayout.addView(nowNewsDialog, 0, param);
        snackbar.show();
        removeUAcitiy(removeId);
    }

    /**
     * Claims the red packet for activityId. On success or a server error the dialog closes, the
     * pop-up flag clears and the activity is removed; on other errors only a network message is
     * shown and the dialog stays open.
     */
    public void getRedPacket(final String activityId, final GetRedPacketDialog getRedPacketDialog) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", activityId);
        SubscriberOnNextListener getRedPacketOnNext = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                showSnackbar("领取红包成功！");
                getRedPacketDialog.dismiss();
                isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                removeUAcitiy(activityId);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    // Codes 90010 and 90020 get their own messages, and any other server code
                    // shows the exception text.
                    if (code == 90010)
                        showSnackbar("您已领取过该红包！");
                    else if (code == 90020)
                        showSnackbar("红包已领完！");
                    else
                        showSnackbar(e.getMessage());
                    getRedPacketDialog.dismiss();
                    isShowRedPacketOrModelNewsOrModelPromoteOrCoupon = false;
                    removeUAcitiy(activityId);
                } else {
                    showSnackbar(R.string.network_error);
                }
            }
        };
        addDisposable(
                RedPacketHttpMethods.getInstance().getRedPacketRecodeMethod(
                        new ProgressSubscriber<Object>(getRedPacketOnNext, getContext()),
                        mPreferences.getToken(),
                        map));
    }

    /**
     * Records a received item. With a record id, vals 104, 105 and 111 also run the success
     * handling, then the details are fetched using the record id. Without one, the details are
     * fetched using the item's desc.
     */
    public void getReceivedMethod(final HbBean hbbean) {
        SubscriberOnNextListener getReceivedMethodOnNext = new SubscriberOnNextListener<ReceivedEntry>() {
            @Override
            public void onNext(ReceivedEntry receivedEntry) {
                if (receivedEntry != null && receivedEntry.getRecordId() != null) {
                    if (hbbean.getVal() == 104
                            || hbbean.getVal() == 105
                            || hbbean.getVal() == 111)
                        dealRecivedScuessMethod(receivedEntry.getRecordId(), hbbean.getDesc());
                    getReceivedDetailMethod(hbbean, receivedEntry.getRecordId());
                } else
                    getReceivedDetailMethod(hbbean, hbbean.getDesc());
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    // Only server errors remove the item, so after a network failure it can be
                    // tried again later.
                    removeUAcitiy(hbbean.getDesc());
                }
            }
        };
        addDisposable(
                RedPacketHttpMethods.getInstance().getReceivedMethod(
                        new ProgressSubscriber<ReceivedEntry>(getReceivedMethodOnNext, getContext(), null),
                        mPreferences.getToken(),
                        hbbean.getVal(), hbbean.getDesc()));
    }

    public void getReceivedDetailMethod(final HbBean bean, final String removeId) {
        // Type 2 items skip the detail request and reload the news or promotion details instead.
        if (bean.getType() == 2) {
            getAllTimeNewsOrPromoteDetailMethod();
            return;
        }

        SubscriberOnNextListener getReceivedDetailMethodOnNext = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object obj) {
                // A null detail has nothing to show, so the item is removed at once; otherwise the
                // result handler decides what to show.
                if (obj != null)
                    dealReceivedDetailResult(bean, removeId, obj);
                else
                    removeUAcitiy(removeId);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    removeUAcitiy(removeId);
                }
            }
        };
        addDisposable(
                RedPacketHttpMethods.getInstance().getReceivedDetailMethod(
                        new ProgressSubscriber<Object>(getReceivedDetailMethodOnNext, getContext(), null),
                        mPreferences.getToken(),
                        bean.getVal(), removeId));
    }

    @Override
    public void getIsRightsPackageUserSuc() {
        // Reloads the station markers around the last map centre, and skips the reload if no
        // centre is known yet.
        if (centerLocation != null)
            initMarkerDataList(centerLocation.latitude, centerLocation.longitude, MyApplication.middleMarkerCurrentCityCode);

    }

    /**
     * Checks for a rent order. A true result sets the user type to 1, while false or a null result
     * keeps the stored type. The top banner is requested afterwards on both success and failure,
     * but only when asked for and when the real name status is 1.
     */
    public void getUserHaveRentCar(final boolean needReqTopBannerNotice) {

        addDisposable(RentCarHttpMethods.getInstance().checkUserHaveRentOrder()
                .subscribeWith(new NullAbleObserver<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean isHaveRentOrder) {
                        if (isHaveRentOrder != null) {
                            haveUseRentCar = isHaveRentOrder;
                            mPreferences.setUserType(haveUseRentCar ? 1
                                    : mPreferences.getUserType());
                        }
                        if (needReqTopBannerNotice) {
                            if (mPreferences.getRealNameStatus() == 1) {
                                getTopBannerNotice();
                            }
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        if (needReqTopBannerNotice) {
                            if (mPreferences.getRealNameStatus() == 1) {
                                getTopBannerNotice();
                            }
                        }
                    }
                }));
    }

    /**
     * Shows a searched station. Back-home-only events are ignored, the marker type is switched to
     * battery stations if needed, and any open selection is cleared before the camera moves to the
     * result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSearchBatteryDate(SearchBatteryEntry searchBatteryEntry) {
        if (searchBatteryEntry.isOnlyBackHome()) {
            return;
        }
        if (changeMarkerTypeRg.getCheckedRadioButtonId() == R.id.serviceStationRb) {
            changeMarkerTypeRg.check(R.id.hdStationRb);
            isFromeSerche = true;
        }
        if (isUp) {
            mapClickClear();
        }

        resetScreeningStationStatus();
        isSerchStationResult = true;
        selectStationInfo = searchBatteryEntry.getBatteryStationInfo();
        mIMapView.updateSelectedStationInfo(selectStationInfo);
        mIMapView.animateCamera(searchBatteryEntry.getLatitude(), searchBatteryEntry.getLongitude());
    }

    /**
     * Sticky, so a list posted before this fragment registered is still delivered once it
     * registers; a null list is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getUserHeartBeatEntityList(List<UserHeartBeatEntity> userHeartBeatEntityList) {
        if (userHeartBeatEntityList != null)
            showUserHeartDialog(userHeartBeatEntityList);
    }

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
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 49374: 扫码请求码
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            String scanContent = null;
            // 234567: 手动输入的结果码
            if (resultCode == QRCodeActivity.MANUAL_RESULT_CODE) {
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
                // The relocation runs only once the permissions are granted; a refusal leaves the map
                // as it is.
                ContextExtKt.showRequestPermissions(requireContext(), permissions, "获取自身位置，需要定位相关权限", "定位", new MainMapFragmentAction(MainMapFragment.this));
                break;
            case R.id.btn_fresh:

                String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                ContextExtKt.showRequestPermissions(requireContext(), permission, "获取自身位置，需要定位相关权限", "定位", MainMapOnClickAction.INSTANCE);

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
    public void onMapMarkerClick(String markerId, FindStationListBean station) {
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
        if (changeMarkerTypeRg.getCheckedRadioButtonId() == R.id.serviceStationRb && station != null) {
            mIMapView.clearPolyline();
            //服务网点
            mIMapView.navigateRide(station.getLatitude(), station.getLongitude());
            initServiceOutletsInfo(station);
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

    /*
     * Runs the home map screen. It reacts to reverse-geocoding, station-list, order, cancel and
     * advertisement results from the presenter and map view by updating markers, the banner, dialogs
     * and an order countdown. Station lists for the checked tab are drawn or merged through mIMapView,
     * and the current list is cached in preferences per city so an empty or failed fetch can fall back
     * to it. An active order flows from showGetHaveOrderedBScuessView into onSucessGetMyRentData. A
     * cancel flows from showGetCancleOrederBScuessView through a cancel query to
     * showGetCancleOrderBQueryScuessView, which resets the order state and refetches markers.
     */
    /**
     * The station list is saved under the old city key before currentReGeoCity is replaced.
     * Markers are then refetched around centerLocation using the app-wide city code. An empty
     * adcode keeps the previous code, so a lookup that returns no code still queries the last
     * known city.
     */
    @Override
    public void onRegeocodeSearched(String city,String adcode) {

            if(currentReGeoCity!=null){
                if(!currentReGeoCity.equals(city)){
                        for(int i=0;i<mStationList.size();i++){
                            if(mStationList.get(i).getName().contains(currentReGeoCity)){
                                mPreferences.setStationList(currentReGeoCity, mStationList.toString());
                                break;
                            }
                        }

                }

            }
            currentReGeoCity=city;
            if(!TextUtils.isEmpty(adcode)) {
                // Shared through MyApplication, so other screens and the cancel-success refetch
                // use the same code.
                MyApplication.middleMarkerCurrentCityCode = adcode;
            }
            initMarkerDataList(centerLocation.latitude,centerLocation.longitude,MyApplication.middleMarkerCurrentCityCode);
            LogUtil.d("jmm"+currentReGeoCity);
            // Fragmentlistener must be attached before geocoding starts, because it is called
            // without a null check.
            Fragmentlistener.middleMarkerPosition(currentReGeoCity,adcode);

    }

    /**
     * The map is resumed after any outstanding onMapPauseDisposable is disposed. Account requests
     * run only when a token exists. The promotion dialog is shown at most once per pending
     * promotion.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The value 1 shows the purchase dialog and is then set to 2, so later resumes skip it.
        if(mPreferences.getRightsPackageUser()==1 && mPreferences.getFreeOfSecretPaymentFirst()==1){
            new SiriusPaymentUtil().showBuyRightSucDialog(getContext());
            mPreferences.setFreeOfSecretPaymentFirst(2);
        }
        if(onMapPauseDisposable != null && !onMapPauseDisposable.isDisposed()){
            onMapPauseDisposable.dispose();
        }
        if(mIMapView !=null) {
            mIMapView.onResume();
        }
        if (mPreferences.getToken() != null) {
            mPresent.requestMyBatteryList();
            getTopBannerNotice();
            // Any real-name status other than 1 keeps the certification item in the flipper; 1
            // hides it.
            if(mPreferences.getRealNameStatus()!=1) {
                mViewFlipperManager.addCertificationView();
            } else {
                mViewFlipperManager.setCertificationViewFlipperGone();
            }

            getVoltageMethod(1);
            httpcarList(getContext(),mPreferences.getToken());
            mPresenter.isExistUnpayStatement();
        }
        if (MyApplication.myApplication.getMoveSatatus() == 2) {
            showCarMoveDialog();
        }
        mPresent.requestGetHomeAdvertisement();
        getUnreadMsgCenterCount();
        if (needShowPromotionDialog) {
            if (mPromotionHbBean != null) {
                // The flag is cleared before the call, so a repeated resume does not show the same
                // promotion twice.
                needShowPromotionDialog = false;
                getReceivedPromotion(mPromotionHbBean);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Unlike onResume, this call does not check mIMapView for null.
        mIMapView.onSaveInstanceState(outState);


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Shows the order's station name, pickup code and remaining time. If a station is already
     * selected, its details are refreshed first.
     */
    public void onSucessGetMyRentData(MyRentInfo data) {
        if (selectStationInfo != null) {
            getStationDetail(selectStationInfo.getpID());
        }

        String name = data.getPowerStation().getName();
        tvBatteryCupboardAddress.setText("" + name);
        mFetch.setText("" + data.getCode());
        if (data.getExpire() > 0) {
            // getExpire() is treated as seconds and converted to milliseconds for the countdown.
            // For example, 90 becomes a 90000 ms countdown.
            mCuntDownTiem.start(data.getExpire() * 1000);
        } else {
            // A non-positive expiry stops the timer and shows zero instead of starting a countdown
            // that has already ended.
            mCuntDownTiem.stop();
            mCuntDownTiem.updateShow(0);
        }
        orderScuessShowViewMethod();
        if (mBatteryTypeChangeLoginStatus) {
            mBatteryTypeChangeLoginStatus = false;
            mIMapView.navigateRide(data.getPowerStation().getLatitude(), data.getPowerStation().getLongitude());
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger.i("map setUserVisibleHint"+isVisibleToUser);

        if(isVisibleToUser){
            if(mPresent!=null) {
                mPresent.requestGetHomeAdvertisement();
            }
            getUnreadMsgCenterCount();
            if(mIMapView !=null) {
                mIMapView.onResume();
            }
            if (mViewFlipperManager != null) mViewFlipperManager.startFlipping();
        } else {
            if(mIMapView !=null) mIMapView.onPause();
            if (mViewFlipperManager != null)  mViewFlipperManager.stopFlipping();
        }
    }

    public void setFailureReportView(int visibility) {
        // There is nothing to do without a view, or after the user has closed the report.
        if(getView()==null || failureReportClose) return;
        View view = getView().findViewById(R.id.failureReportCl);
        view.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // The click listeners are attached only when the report is shown.
            getView().findViewById(R.id.gotoReport).setOnClickListener(v -> onFailureReportClick(v));
            getView().findViewById(R.id.closeFailReport).setOnClickListener(v -> onFailureReportCloseClick(v));
        }
    }

    public void setMapstatus() {
        mapClickClear();

    }



    /**
     * With size 0, the banner is set up with an empty list, no autoplay and indicator gravity 6.
     * Any other size loads the selected station's images, which requires selectStationInfo to be
     * non-null.
     */
    public void showBanner(int size) {
        if(size==0){
            List<String> mList = new ArrayList<>();
            mBanner.setImageLoader(new GlideImageLoader());
            mBanner.setImages(mList);
            mBanner.isAutoPlay(false);
            mBanner.setIndicatorGravity(6);
             mBanner.setOnBannerListener(new OnBannerListener() {
                 @Override
                 public void OnBannerClick(int position) {
                     // Guards the viewer against an empty list, for example before any station
                     // images are loaded.
                     if (bitmapUrlList.size() <= 0)  return;
                     startActivity(FullScreenBitmapListActivity.getIntent(getActivity(),bitmapUrlList,position));
                 }
             });
            mBanner.start();
        }else{
            List<String> mList = new ArrayList<>();

            if(!TextUtils.isEmpty(selectStationInfo.getImgs())){
                // The station's images are one comma-separated string. For example, "a.jpg,b.jpg"
                // gives two banner pages.
                for(String s :selectStationInfo.getImgs().split(",")){
                    mList.add(s);
                }
            }
            mBanner.update(mList);
            // bitmapUrlList is replaced rather than appended to, so click positions keep matching
            // the banner pages.
            bitmapUrlList.clear();
            bitmapUrlList.addAll(mList);
        }
    }



    @Override
    public void onWalkRouteSearchedEnd(int errorCode) {
        // The route progress dialog is always dismissed; a snackbar is shown only for a nonzero
        // error code.
        if (progDialog != null) {
            progDialog.dismiss();
        }
        if (errorCode != 0) {
            showSnackbar(errorCode);
        }
    }

    @Override
    public void openFaceRecognitionView(final int type,final int groupCode,final int entryFrom) {
        CustomDialog openFaceRecognitionDialog = new CustomDialog.Builder(getActivity())
                .setTitle("\u6e29\u99a8\u63d0\u793a")
                .setMessage("\u60a8\u5c1a\u672a\u8fdb\u884c\u5b9e\u540d\u8ba4\u8bc1\uff0c\u662f\u5426\u5b9e\u540d\u8ba4\u8bc1\uff1f")
                .setNegativeButton("\u53d6\u6d88", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("\u53bb\u5b9e\u540d\u8ba4\u8bc1", (dialog, which) -> onFaceVerifyConfirmed(type, groupCode, dialog, which))
                .create();
        // Not cancelable, so the dialog closes only through one of its two buttons.
        openFaceRecognitionDialog.setCancelable(false);
        openFaceRecognitionDialog.show();
    }

    @Override
    public void onUnFaceRecognitionView(int groupCode, int type) {
        // Type 2 opens the rights package screen and type 1 opens activation with entryType 0. Any
        // other type does nothing.
        if (type == 2) {
            Intent intent = new Intent(getActivity(), RightsPackageActivity.class);
            intent.putExtra("groupCode", groupCode);
            startActivity(intent);

        } else if (type == 1) {
            Intent intent = new Intent(getActivity(), UserActivationActivity.class);
            intent.putExtra("entryType", 0);
            intent.putExtra("groupCode", groupCode);
            startActivity(intent);
        }
    }

    @Override
    public void openRentCarOrderInfoActivity(String code) {
        startActivity(OrderDetailActivity.getIntents(getActivity(), OrderDetailActivity.class, code, null));
    }



    @Override
    public void queryReservationNumberSuccess(ReservationNumberResp resp) {
        // The count shown is the rent limit minus cancellations, clamped at zero. For example, a
        // limit of 3 with 5 cancellations gives -2, which is displayed as 0.
        int reservationNumber = resp.getRentLimited() - resp.getCancelRentNum();
        new CustomDialog.Builder(getActivity())
                .setTitle("\u6e29\u99a8\u63d0\u793a")
                .setMessage(Html.fromHtml(String.format(getString(R.string.text_appointment),
                        resp.getRentLimited(), Math.max(reservationNumber, 0))))
                .setIKnowButton("\u6211\u77e5\u9053\u4e86", (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    @Override
    public void showGetBStationListEmptyView() {
        // Results are applied only while the hdStationRb tab is checked, so a late response cannot
        // overwrite another tab's markers.
        if(changeMarkerTypeRg.getCheckedRadioButtonId() != R.id.hdStationRb) return;
        if (TextUtils.isEmpty(currentReGeoCity)) return;
        String stationListStr = mPreferences.getStationList(currentReGeoCity);
        if(stationListStr!=null){
            Gson gson = new Gson();
            List<BatteryStationInfo> stationList = gson.fromJson(stationListStr,
                    new TypeToken<List<BatteryStationInfo>>(){}.getType());
            // keep only cached stations that belong to the current city
            for(int i=stationList.size()-1;i>=0;i--){
                if(!stationList.get(i).getName().contains(currentReGeoCity)){
                    stationList.remove(i);
                }
            }
            mIMapView.updateStationListData(batteryType,mOrderQuerydata,stationList,mStationList);
        }else {
            // With no cached list, all markers and the station list are cleared.
            mapClickClear();
            mIMapView.clearAllMarkers(mStationList);
            mStationList.clear();
        }

    }

    @Override
    public void showGetBStationListFailView(Throwable e) {
        if(changeMarkerTypeRg.getCheckedRadioButtonId() != R.id.hdStationRb) return;
        // Error code 700 clears the map and the list straight away, whether or not a cache exists.
        if(e instanceof ApiException && ((ApiException) e).getCode()==700){
            mapClickClear();
            mIMapView.clearAllMarkers(mStationList);
            mStationList.clear();
            return;
        }
        if (currentReGeoCity==null) return;
        if (currentReGeoCity.isEmpty()) return;
        // Unlike the empty-result path, the cached list is used here without filtering by city
        // name.
        String stationListStr = mPreferences.getStationList(currentReGeoCity);
        if(stationListStr!=null){
            Gson gson = new Gson();
            List<BatteryStationInfo> stationList = gson.fromJson(stationListStr,
                    new TypeToken<List<BatteryStationInfo>>(){}.getType());
            mIMapView.updateStationListData(batteryType,mOrderQuerydata,stationList,mStationList);
            LogUtil.d("jmjmdo20"+currentReGeoCity+"--"+stationList.toString());
        }else {
            if(e instanceof ApiException && ((ApiException) e).getCode()==700){
                mapClickClear();
                mIMapView.clearAllMarkers(mStationList);
                mStationList.clear();
            }
        }
    }

    @Override
    public void showGetBStationListScuessView(List<BatteryStationInfo> stationInfoList) {
        if(changeMarkerTypeRg.getCheckedRadioButtonId() != R.id.hdStationRb) return;
        // The current list is cached under the current city, but only if at least one station name
        // contains that city. It is saved as toString() and read back with Gson, so the two
        // formats must stay compatible.
        if (currentReGeoCity != null && !currentReGeoCity.isEmpty()) {
            for(int i=0;i<mStationList.size();i++){
                if(mStationList.get(i).getName().contains(currentReGeoCity)){
                    LogUtil.d("jmjmcity--"+currentReGeoCity+"---"+mStationList.get(i).getName());
                    mPreferences.setStationList(currentReGeoCity, mStationList.toString());
                    break;
                }
            }

        }
        if (firstrequestStatus) {
            mIMapView.clearAllMarkers(mStationList);
            mStationList.clear();
            mStationList.addAll(stationInfoList);
            mIMapView.drawStationMarker(0,batteryType,mOrderQuerydata, mStationList);
        } else {
            mIMapView.updateStationListData(batteryType,mOrderQuerydata,stationInfoList,mStationList);
        }
    }



    @Override
    public void showGetCancleOrderBFailView(Throwable e) {
        // The loading dialog is dismissed before the failure message. Codes 606 and 640 also
        // reload the order state, so the screen matches the server.
        if (mloadingDialog != null) {
            if (mloadingDialog.isShowing()) {
                mloadingDialog.dismiss();
            }
        }
        showSnackbar(R.string.cancle_order_fail);
        if(e instanceof ApiException){
            if(((ApiException) e).getCode()==606||((ApiException) e).getCode()==640){
                mPresent.requestGetHaveOrdered();
            }
        }
    }

    @Override
    public void showGetCancleOrderBQueryFailView(Throwable e) {
        if (e instanceof ApiException) {
            // Code 604 keeps the loading dialog open and sends message 2 to mHandle after 500 ms.
            // Other API errors dismiss the dialog and toast the server message.
            if (((ApiException) e).getCode() == 604) {
                mHandle.sendEmptyMessageDelayed(2, 500);
            } else {
                if (mloadingDialog != null) {
                    if (mloadingDialog.isShowing()) {
                        mloadingDialog.dismiss();
                    }
                }
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            if (mloadingDialog != null) {
                if (mloadingDialog.isShowing()) {
                    mloadingDialog.dismiss();
                }
            }
            // Errors that are not API errors are reported as a network error.
            showSnackbar(R.string.network_error);
        }
    }

    @Override
    public void showGetCancleOrderBQueryScuessView() {
        if (mCuntDownTiem != null) {
            mCuntDownTiem.stop();
            mCuntDownTiem.updateShow(0);
        }
        // The battery-type selector comes back after a cancel for battery type 110 or for a super
        // user.
        if (mPreferences.getBatteryType() == Common.BATTERY_TYPE_MULTIPLE||mPreferences.getSuperUserStatus()){
            llBatteryTypeSelecot.setVisibility(View.VISIBLE);
            selectBatteryType();
            setBatteryTypeSelecotUI();
        }

        if (mloadingDialog != null) {
            if (mloadingDialog.isShowing()) {
                mloadingDialog.dismiss();
            }
        }
        // Clears the order flags in MyApplication, in this fragment and in the listener, then
        // removes the order-specific markers.
        MyApplication.haveOrderStatus = false;
        setCancleOrderScuessStationMarker();
        setLocalOrderedDateEmpty();
        exchangeScuessShowViewMethod();
        Fragmentlistener.orderedDataStatus(false);
        routePlanStatus=false;
        mIMapView.showEndMarker();
        mIMapView.clearBigMarker();
        showSnackbar(R.string.cancle_order_sucess);
        // Markers are refetched only when a center is known; without one, no refresh happens.
        if (centerLocation != null) {
            initMarkerDataList(centerLocation.latitude, centerLocation.longitude, MyApplication.middleMarkerCurrentCityCode);
        }
    }

    @Override
    public void showGetCancleOrederBScuessView(Integer result) {
        // The query is sent only when an order code is stored. It also reads selectStationInfo,
        // which must be non-null here. The Integer result is not used.
        if (mOrderQuerydata != null && mOrderQuerydata.getJwt() != 0) {
            mPresent.requestGetCancleOrderBatteryQuery(selectStationInfo.getpID(), mOrderQuerydata.getJwt());
        }
    }

    @Override
    public void showGetHaveOrderedBEmptyView() {
        // No order exists, so the tab switcher is shown again and any pending navigation is
        // dropped.
        changeMarkerTypeRg.setVisibility(View.VISIBLE);
        mBatteryTypeChangeLoginStatus = false;
        doNoOrderMethod();
    }

    @Override
    public void showGetHaveOrderedBFailView(Throwable e) {
        changeMarkerTypeRg.setVisibility(View.VISIBLE);
        mBatteryTypeChangeLoginStatus = false;
        // Only code 605 is treated as having no order. Other failures keep the current order
        // state.
        if (e instanceof ApiException && ((ApiException) e).getCode() == 605) {
            doNoOrderMethod();
        }
    }

    @Override
    public void showGetHaveOrderedBScuessView(MyRentInfo data) {
        // An existing order forces the hdStationRb tab, and isFromeSerche records that the switch
        // was automatic. The tabs are then hidden while the order is active.
        if (changeMarkerTypeRg.getCheckedRadioButtonId() == R.id.serviceStationRb) {
            isFromeSerche = true;
            changeMarkerTypeRg.check(R.id.hdStationRb);
        }
        changeMarkerTypeRg.setVisibility(View.INVISIBLE);
        MyApplication.haveOrderStatus = true;
        if (selectStationInfo == null) {
            // A selected station is created if none exists, then filled from the order's power
            // station so later cancel and detail calls can use its ID.
            selectStationInfo = new BatteryStationInfo();
        }
        selectStationInfo.setpID(data.getPowerStation().getPID());
        selectStationInfo.setName(data.getPowerStation().getName());
        selectStationInfo.setImg(data.getPowerStation().getImg());
        selectStationInfo.setLatitude(data.getPowerStation().getLatitude());
        selectStationInfo.setLongitude(data.getPowerStation().getLongitude());
        mIMapView.updateSelectedStationInfo(selectStationInfo);
        if (mOrderQuerydata == null) {
            mOrderQuerydata = new OrderQueryBean();
        }
        mOrderBatteryNumber = data.getNum();
        mOrderType = data.getType();
        // The order code is stored as the jwt that the cancel flow later needs.
        mOrderQuerydata.setJwt(data.getCode());
        Fragmentlistener.orderedDataStatus(true);
        onSucessGetMyRentData(data);
    }

    @Override
    public void showGetHomeAdvertisementFail(Throwable e) {
        // Clearing the URL and hiding the image means no stale advertisement can be opened; the
        // failure report is hidden too.
        advertisementUrl = null;
        advertisement_img.setVisibility(View.GONE);
        setFailureReportView(View.GONE);
    }

    /*
     * Reacts to the results that the presenter delivers through the IMainMapView callbacks. After each
     * request succeeds, comes back empty or fails, it updates the map markers, the order panel, the
     * notice flipper, the advertisement and cached user data. Battery-list callbacks keep their counts
     * in fields, copy them into Preferences and MyApplication.unBindBattery, and retry a failed fetch
     * through mPresent. Ordering runs as a chain: a successful order stores the order number and
     * requests the order query, and a successful query fills the countdown panel and hides the other
     * markers. Failures that carry an ApiException are routed by code to specific dialogs, and any
     * other throwable is shown as a network error.
     */
    /**
     * When data has an image URL, shows the advertisement and keeps its H5 link. Even without an
     * image, it stores the whole entry as JSON in Preferences and sets the failure-report view,
     * then posts a FailInfoEvent. Null data hides both views and clears the link.
     */
    @Override
    public void showGetHomeAdvertisementScuessView(HomeAdvertisementEntry data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getImgUrl())) {
                // The source image is cached on disk and loaded with immediate priority.
                Glide.with(getContext()).load(data.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.SOURCE).fitCenter().priority(Priority.IMMEDIATE).crossFade().into(advertisement_img);
                advertisement_img.setVisibility(View.VISIBLE);
                advertisementUrl = data.getH5Url();
            }
            // Stored before the event is posted, so subscribers that read Preferences already see
            // the new entry.
            Preferences.getInstance().setFailReportData(GsonUtils.toGson(data));
            // The view is visible only when the entry enables failure reports and a token exists;
            // for example, failureOff true with an empty token gives GONE.
            setFailureReportView(data.isFailureOff() && (StringUtil.isNotEmpty(mPreferences.getToken())) ? View.VISIBLE : View.GONE);
            EventBus.getDefault().post(new FailInfoEvent());

        } else {
            advertisement_img.setVisibility(View.GONE);
            advertisementUrl = null;
            setFailureReportView(View.GONE);
        }
    }

    /**
     * An empty list counts as a successful request. It zeroes the battery counts, writes 0
     * batteries into the stored UserInfo and clears the cached list.
     */
    @Override
    public void showGetMyBatteryListEmptyView() {

        reqGetMyBatteryListSuccess = true;
        isSerchStationResult = false;
        mMyBatterymunber = 0;
        mBatteryNotFetchnumber = 0;
        UserInfo userInfo = mPreferences.getUserInfo();
        if (userInfo != null) {
            userInfo.setBatteries(mMyBatterymunber);
            mPreferences.setUserInfo(userInfo);
        }
        MyApplication.unBindBattery = mBatteryNotFetchnumber;
        requesBatteryTimes = 0;
        mPreferences.setBatteryListBean(null);
        // Re-applies the car battery info cached as JSON, as the success path also does. An empty
        // string or a null parse result leaves it untouched.
        String keyCarBatteryInfo = com.weldalix.batterystation.android.database.Preferences.getInstance().getKeyCarBatteryInfo();
        if (StringUtil.isNotEmpty(keyCarBatteryInfo)){
            CarListBean carListBean = GsonUtils.fromGson(keyCarBatteryInfo, CarListBean.class);
            if (carListBean != null){
                setBatteryInfo(carListBean);
            }
        }

    }

    /**
     * Only a non-ApiException failure marks the request unsuccessful. The error message is shown
     * on every failure, including those that trigger a retry. With the counter at 0 or 1 the
     * request is retried; at 2 it is not.
     */
    @Override
    public void showGetMyBatteryListFailView(Throwable e) {
        if (!(e instanceof ApiException)){
            reqGetMyBatteryListSuccess = false;
        }else {
            reqGetMyBatteryListSuccess = true;
        }
        if (requesBatteryTimes<2){
            requesBatteryTimes++;
            mPresent.requestMyBatteryList();
        }
        isSerchStationResult = false;
        HttpFailMessage.showfailMessage(getContext(), null, e);
    }

    /**
     * Counts the batteries by status and mirrors the totals into shared state. For example,
     * statuses [0, 1, 2] give a total of 3, with 1 not fetched and 2 fetched. It calls
     * data.getContent() without a null check.
     */
    @Override
    public void showGetMyBatteryListScuessView(MybatteryListBean data) {
        reqGetMyBatteryListSuccess = true;
        requesBatteryTimes = 0;
        mMyBatterymunber = data.getContent().size();
        int havebattery = 0;
        int nobattery = 0;
        for (int i = 0; i < data.getContent().size(); i++) {
            MybatteryListBean.ContentBean contentBean = data.getContent().get(i);
            int status = contentBean.getStatus();
            if (status == 0) {
                nobattery++;
            } else {
                havebattery++;
            }
        }

        mBatteryHaveFetchNumber = havebattery;
        mBatteryNotFetchnumber = nobattery;
        MyApplication.unBindBattery = mBatteryNotFetchnumber;
        // The list is cached only when a token is present.
        if (mPreferences.getToken() != null) {
            mPreferences.setBatteryListBean(data);
        }

        // The stored UserInfo is updated only if one exists; otherwise the battery count is kept
        // in fields alone.
        UserInfo userInfo = mPreferences.getUserInfo();
        if (userInfo != null) {
            userInfo.setBatteries(mMyBatterymunber);
            mPreferences.setUserInfo(userInfo);
        }

        String keyCarBatteryInfo = com.weldalix.batterystation.android.database.Preferences.getInstance().getKeyCarBatteryInfo();
        if (StringUtil.isNotEmpty(keyCarBatteryInfo)){
            CarListBean carListBean = GsonUtils.fromGson(keyCarBatteryInfo, CarListBean.class);
            if (carListBean != null){
                setBatteryInfo(carListBean);
            }
        }
    }

    @Override
    public void showGetNotFetchBFailView(Throwable e) {
        HttpFailMessage.showfailMessage(getContext(), null, e);
    }

    /**
     * An empty notice hides the package reminder entry, so an older reminder does not stay on
     * screen.
     */
    @Override
    public void showGetNoticeEmptyView() {
        mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getComboRemindBean());
    }

    /**
     * A failed notice request hides the reminder in the same way as an empty result.
     */
    @Override
    public void showGetNoticeFailView(Throwable e) {
        mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getComboRemindBean());
    }

    /**
     * Builds a package reminder when warning is nonzero and either the remaining count is positive
     * or the day count is zero or more; every other case hides the reminder.
     */
    @Override
    public void showGetNoticeScuessView(ComboNoticeEntry data) {
        if (data.getWarning() != 0) {
            if (data.getWarnTimes() > 0 || data.getWarnDay() >= 0) {
                String str;
                // Three texts are possible. Times at or below 0 with days at 0 or more gives the
                // days-only text. Times above 0 with days below 0 gives the times-only text.
                // Anything else reaching this point gives the text with both values.
                if (data.getWarnTimes() <= 0 && data.getWarnDay() >= 0) {
                    str = "当前套餐还有" + data.getWarnDay() + "天到期,请及时购买套餐。";
                } else if (data.getWarnTimes() > 0 && data.getWarnDay() < 0) {
                    // Whole counts print without a decimal part: 3.0 equals its int cast 3 and
                    // prints as "3", while 3.5 does not and goes through %.1f as "3.5".
                    if (data.getWarnTimes() == (int) data.getWarnTimes()) {
                        str = "当前套餐换电次数剩余" + (int) data.getWarnTimes() + "次,请及时购买套餐。";
                    } else {
                        // String.format here uses the default locale, so the decimal separator
                        // follows the device settings.
                        str = "当前套餐换电次数剩余" + String.format("%.1f", + data.getWarnTimes()) + "次,请及时购买套餐。";
                    }
                } else {
                    if (data.getWarnTimes() == (int) data.getWarnTimes()) {
                        str = "当前套餐换电次数剩余" + (int) data.getWarnTimes() + "次，还有" + data.getWarnDay() + "天到期。";
                    } else {
                        str = "当前套餐换电次数剩余" + String.format("%.1f", + data.getWarnTimes()) + "次，还有" + data.getWarnDay() + "天到期。";
                    }

                }
                mViewFlipperManager.addComboRemindView(str);
            } else {
                mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getComboRemindBean());
            }
        } else {
            mViewFlipperManager.setOtherViewFlipperGone(mViewFlipperManager.getComboRemindBean());
        }
    }

    /**
     * isNotFound is in fact true when a match is found. A match means either name contains the
     * other, so a location name and a listed name that differ only by a suffix still match.
     */
    @Override
    public void showGetOPenCityListScuessView(List<CityListBean> data) {
        boolean isNotFound = false;
        for (int i = 0; i < data.size(); i++) {
            if (mCityLocationName != null && (data.get(i).getName().contains(mCityLocationName) || mCityLocationName.contains(data.get(i).getName()))) {
                isNotFound = true;
                break;
            }
        }
        // The snackbar appears only when no open city matches and a location name is known; a null
        // location name never shows it.
        if (!isNotFound && mCityLocationName != null) {
            showSnackbar(R.string.not_open_station_service);
        }
    }

    /**
     * Dismisses the loading dialog, then routes an ApiException by code to a snackbar, dialog or
     * payment flow; unlisted codes show the server message in a toast, and other throwables show a
     * network error.
     */
    @Override
    public void showGetOrderBFailView(Throwable e) {
        if (mloadingDialog != null && mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if (apiException.getCode() == 643) {
                // The daily limit in the message comes from Preferences, not from the exception.
                showSnackbar("预定失败！您当日取消订单次数超过了" + mPreferences.getDayRentLimitTimes() + "次，请到附近的换电柜扫码换电");
            } else if (apiException.getCode() == 651) {
                showNotPayElectDialog();
            } else if (apiException.getCode() == 627) {
                startToMyBatteryOrComboDialog(1);
            }else if (apiException.getCode() == 629){
                startToMyBatteryOrComboDialog(2);
            }  else if (apiException.getCode() == 645) {
                startToFuwuStationDialog();
            }else if (apiException.getCode() == 701) {
                showFreezeCardTipDialog(e.getMessage());
            } else if (apiException.getCode() == 681) {
                showRentCarUserReletDialog();
            } else if (apiException.getCode() == 682) {
                showRentCarUserGetCarDialog(null);
            } else if (apiException.getCode() == 706) {
                // If the payment layout exists, the unpaid data is parsed from the exception and
                // the layout is shown only when parsing gives a non-null result. The payment
                // dialog opens either way.
                if (electricityPaymentCl != null) {
                    electricityPaymentData = mPresenter.getNonPaymentBean(e);
                    electricityPaymentCl.setVisibility(electricityPaymentData != null ? View.VISIBLE : View.GONE);
                }
                new SiriusPaymentUtil().showNonPaymentDialog(getActivity(), e);
            } else if (apiException.getCode() == 713) {
                SiriusPaymentUtil.openAliZmTimeOutDialog(getActivity(), e);
            } else if (apiException.getCode() == 715) {
                SiriusPaymentUtil.openBatterOrderDetailDialog(getActivity(), e,apiException.getCode());
            } else if(apiException.getCode() == 716) {
                SiriusPaymentUtil.openBatterOrderDetailDialog(getActivity(), e,apiException.getCode());
            }  else if(apiException.getCode() == 762) {
                CarRentalUtil.INSTANCE.openAliZmTimeOutDialog(getActivity(), e);
            } else {
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
             showSnackbar(R.string.network_error);
        }
    }

    /**
     * No active order: restores the marker type selector and removes the selected station's marker
     * from the map.
     */
    @Override
    public void showGetOrderBQueryEmptyView() {
        changeMarkerTypeRg.setVisibility(View.VISIBLE);
        if (mloadingDialog != null && mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
        if (selectStationInfo != null && selectStationInfo.getpID() != null) {
            mIMapView.clearSingleMarkerJustOnMap(selectStationInfo.getpID());
        }
    }

    /**
     * For code 604, schedules message 1 on mHandle 500 ms later and leaves the loading dialog
     * showing. Every other failure dismisses it and reports the error.
     */
    @Override
    public void showGetOrderBQueryFailView(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if (apiException.getCode() == 604) {
                mHandle.sendEmptyMessageDelayed(1, 500);
            } else {
                if (mloadingDialog != null && mloadingDialog.isShowing()) {
                    mloadingDialog.dismiss();
                }
                if (apiException.getCode() == 643) {
                    showSnackbar("预定失败！您当日取消订单次数超过了" + mPreferences.getDayRentLimitTimes() + "次，请到附近的换电柜扫码换电");
                } else if (apiException.getCode() == 606) {
                    showSnackbar("服务正忙，请稍后再试。");
                } else {
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            if (mloadingDialog != null && mloadingDialog.isShowing()) {
                mloadingDialog.dismiss();
            }
            showSnackbar(R.string.network_error);
        }
        // Runs on every path, so the marker type selector is shown again even while the delayed
        // message is pending.
        changeMarkerTypeRg.setVisibility(View.VISIBLE);
    }

    /**
     * An active order was found: it hides the marker type selector and battery type picker, sets
     * MyApplication.haveOrderStatus and keeps the data. It then fills the panel from the selected
     * station and starts the countdown.
     */
    @Override
    public void showGetOrderBQueryScuessView(OrderQueryBean data) {
        if (changeMarkerTypeRg.getCheckedRadioButtonId() == R.id.serviceStationRb) {
            isFromeSerche = true;
            // The flag is set before check(), so a checked-change listener that check() invokes
            // already sees it.
            changeMarkerTypeRg.check(R.id.hdStationRb);
        }
        changeMarkerTypeRg.setVisibility(View.INVISIBLE);
        if (llBatteryTypeSelecot.getVisibility() == View.VISIBLE) {
            llBatteryTypeSelecot.setVisibility(View.GONE);
        }
        if (mloadingDialog != null && mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
        MyApplication.haveOrderStatus = true;
        if (mOrderQuerydata == null) {
            mOrderQuerydata = new OrderQueryBean();
        }
        // Overwrites the object allocated just above, so the field always ends up referring to
        // data.
        mOrderQuerydata = data;
        if (selectStationInfo != null) {
            getStationDetail(selectStationInfo.getpID());
        }

        if (selectStationInfo != null) {
            tvBatteryCupboardAddress.setText(selectStationInfo.getName());
        }
        int fetch = data.getJwt();
        mFetch.setText("" + fetch);
        // getExpire() is read as seconds and converted to milliseconds; for example, 900 starts a
        // 900000 ms countdown.
        mCuntDownTiem.start(data.getExpire() * 1000);
        if (selectStationInfo != null && selectStationInfo.getpID() != null) {
            mIMapView.clearSingleMarkerJustOnMap(selectStationInfo.getpID());
        }
        orderScuessShowViewMethod();
        // Fragmentlistener must be non-null here, or this callback throws after the panel has
        // already been updated.
        Fragmentlistener.orderedDataStatus(true);
        mIMapView.clearOtherMarkers(mStationList);
    }



    /**
     * Keeps the new order number and chains straight into the order query for the selected
     * station. Without a selected station it only shows a snackbar, and no query is made.
     */
    @Override
    public void showGetOrederBScuessView(String order) {
        morderNum = order;
        if (selectStationInfo != null) {
            mPresent.requestGetOrderBatteryQuery(selectStationInfo.getpID(), morderNum);
        } else {
            showSnackbar("未获取到柜子信息，请重新选择柜子");
        }
    }

    /**
     * The scan returned nothing: dismisses the loading dialog, shows a snackbar and clears the
     * route polyline from the map.
     */
    @Override
    public void showGetScanResultEmptyView() {
        if (mloadingDialog != null && mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
        showSnackbar(R.string.cont_get_query_code);
        mIMapView.clearPolyline();

    }

    /**
     * Routes scan failures by code in the same way as order failures. It lacks the 643 case and
     * adds a busy message for 606; unlisted codes show the server message in a toast.
     */
    @Override
    public void showGetScanResultFailView(Throwable e) {
        if (mloadingDialog != null && mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if (apiException.getCode() == 651) {
                showNotPayElectDialog();
            }  else if (apiException.getCode() == 627) {
                startToMyBatteryOrComboDialog(1);
            }
            else if (apiException.getCode() == 629) {
                startToMyBatteryOrComboDialog(2);
            } else if (apiException.getCode() == 645) {
                startToFuwuStationDialog();
            } else if (apiException.getCode() == 701) {
                showFreezeCardTipDialog(e.getMessage());
            } else if (apiException.getCode() == 681) {
                showRentCarUserReletDialog();
            } else if (apiException.getCode() == 682) {
                showRentCarUserGetCarDialog(null);
            } else if (apiException.getCode() == 606) {
                showSnackbar("服务正忙，请稍后再试。");
            } else if (apiException.getCode() == 706) {
                if (electricityPaymentCl != null) {
                    electricityPaymentData = mPresenter.getNonPaymentBean(e);
                    electricityPaymentCl.setVisibility(electricityPaymentData != null ? View.VISIBLE : View.GONE);
                }
                new SiriusPaymentUtil().showNonPaymentDialog(getActivity(), e);
            } else if (apiException.getCode() == 713) {
                SiriusPaymentUtil.openAliZmTimeOutDialog(getActivity(), e);
            } else if (apiException.getCode() == 715) {
                SiriusPaymentUtil.openBatterOrderDetailDialog(getActivity(), e,apiException.getCode());
            } else if(apiException.getCode() == 716) {
                SiriusPaymentUtil.openBatterOrderDetailDialog(getActivity(), e,apiException.getCode());
            } else if(apiException.getCode() == 762) {
                CarRentalUtil.INSTANCE.openAliZmTimeOutDialog(getActivity(), e);
            } else {
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            showSnackbar(R.string.network_error);
        }
    }

    /**
     * For code 604, schedules message 3 on mHandle 500 ms later and keeps the loading dialog
     * showing. Any other failure dismisses it, reports the error and asks the presenter to reload
     * the current order state.
     */
    @Override
    public void showGetScanResultQueryFailView(Throwable e) {
        if (e instanceof ApiException) {
            if (((ApiException) e).getCode() == 604) {
                mHandle.sendEmptyMessageDelayed(3, 500);
            } else {
                if (mloadingDialog != null && mloadingDialog.isShowing()) {
                    mloadingDialog.dismiss();
                }
                mPresent.requestGetHaveOrdered();
                HttpFailMessage.showfailMessage(getContext(), "5", e);
            }
        } else {
            if (mloadingDialog != null && mloadingDialog.isShowing()) {
                mloadingDialog.dismiss();
            }
            showSnackbar(R.string.network_error);

            mPresent.requestGetHaveOrdered();
        }
    }

    /**
     * Success only dismisses the loading dialog and reloads the current order state; the view is
     * updated through that request's callbacks.
     */
    @Override
    public void showGetScanResultQueryScuessView() {
        if (mloadingDialog != null && mloadingDialog.isShowing()) {
            mloadingDialog.dismiss();
        }
        mPresent.requestGetHaveOrdered();
    }

    /*
     * Drives the main battery-station map screen: it creates the MainMapPresent presenter and serves
     * as both its IMainMapView and the map's IMapCallback, so the presenter and the map report back
     * through this class. It shows news and promotion banners as custom TSnackbars, centered popups
     * for rent-car users, a voltage-type picker and an embedded web page fragment. For fetching or
     * returning a battery, showOperateDialog records mOrderType and either starts the scan request,
     * opens a count dialog or switches the operate view. After a scan, showGetScanResultScuessView
     * stores the order number and asks the presenter for the result. The selected station
     * (selectStationInfo) decides which battery config list and which rest label are shown, while
     * EventBus events refresh the top notice and the car list, and updateUserInfo copies the server
     * profile into preferences and app-wide flags.
     */
    /**
     * 最新新闻提示
     */
    public void showNowNews(final NewsDetailEntry data) {
        // Dereferences getActivity(), so it must run while the fragment is attached; the empty
        // text matters little because the inflated layout supplies all visible content.
        final TSnackbar snackbar = TSnackbar.make((ViewGroup) getActivity().findViewById(android.R.id.content).getRootView(), "", 0, 0);
        snackbar.setBackgroundColor(Color.parseColor("#000000"));
        TSnackbar.SnackbarLayout snackbarLayout = (TSnackbar.SnackbarLayout) snackbar.getView();
        View snackbarView = LayoutInflater.from(snackbarLayout.getContext()).inflate(R.layout.now_news_view, null);
        TextView tv_title = snackbarView.findViewById(R.id.tv_title);
        TextView tv_desc = snackbarView.findViewById(R.id.tv_desc);

        tv_title.setText(data.getTitle());
        tv_desc.setText(data.getDesc());

        // Without a link the news is marked read as soon as it is shown; with a link it is marked
        // read only when tapped, just before the web page opens.
        if(data.getH5url() == null || data.getH5url().isEmpty()){
            ReadNews(data.getId());
        } else {
            snackbarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                    ReadNews(data.getId());
                    Intent intent = new Intent(getContext(), PromoteWebActivity.class);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("title", data.getTitle());
                    intent.putExtra("desc", data.getDesc());
                    String h5url = data.getH5url();
                    // Adds the phone and news id as query parameters, joining with & if a query
                    // exists: "page?a=1" becomes "page?a=1&phone=P&lotteryID=7", while "page"
                    // becomes "page?phone=P&lotteryID=7".
                    if (h5url.contains("?")) {
                        h5url = h5url + "&phone=" + mPreferences.getPhone() + "&lotteryID=" + data.getId();
                    } else {
                        h5url = h5url + "?phone=" + mPreferences.getPhone() + "&lotteryID=" + data.getId();
                    }
                    intent.putExtra("url", h5url);
                    startActivity(intent);
                }
            });
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;


        // Index 0 puts the custom view before the snackbar's own children, centered vertically.
        snackbarLayout.addView(snackbarView, 0, params);
        snackbar.show();
    }

    /**
     * 活动提示
     */
    public void showPromoteNews(final PromoteDetailBean data){
        final TSnackbar snackbar = TSnackbar.make((ViewGroup) getActivity().findViewById(android.R.id.content).getRootView(), "", 0, 0);
        snackbar.setBackgroundColor(Color.parseColor("#000000"));
        TSnackbar.SnackbarLayout snackbarLayout = (TSnackbar.SnackbarLayout) snackbar.getView();
        View snackbarView = LayoutInflater.from(snackbarLayout.getContext()).inflate(R.layout.now_news_view, null);
        TextView tv_title = snackbarView.findViewById(R.id.tv_title);
        TextView tv_desc = snackbarView.findViewById(R.id.tv_desc);

        tv_title.setText(data.getTitle());
        tv_desc.setText(data.getDesc());

        // Unlike showNowNews, nothing is marked read here, and a promotion without a link gets no
        // tap action at all.
        if(data.getH5url() != null && !data.getH5url().isEmpty()){
            snackbarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                    Intent intent = new Intent(getContext(), PromoteWebActivity.class);
                    // Unlike the news intent, this one also carries an entrytype extra.
                    intent.putExtra("entrytype", 26);
                    intent.putExtra("id", data.getId());
                    intent.putExtra("title", data.getTitle());
                    intent.putExtra("desc", data.getDesc());
                    String h5url = data.getH5url();
                    // Same query-joining rule as in showNowNews: ? when the link has no query yet,
                    // & otherwise.
                    if (h5url.contains("?")) {
                        h5url = h5url + "&phone=" + mPreferences.getPhone() + "&lotteryID=" + data.getId();
                    } else {
                        h5url = h5url + "?phone=" + mPreferences.getPhone() + "&lotteryID=" + data.getId();
                    }
                    intent.putExtra("url", h5url);
                    startActivity(intent);
                }
            });
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;


        snackbarLayout.addView(snackbarView, 0, params);
        snackbar.show();
    }


    /**
     * 取电还电对话框 显示未取和已取的弹框
     */
    public Dialog showOperateDialog(boolean showBatteryNum) {

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.operate_dialog_layout, null);
        LinearLayout dialogView = (LinearLayout) contentView.findViewById(R.id.operate_dialog_view);
        TextView dialogCancle = (TextView) contentView.findViewById(R.id.dialog_cancle);
        final Dialog dialog = new Dialog(getContext(), R.style.dialog_style);
        TextView fetchBattery = (TextView) contentView.findViewById(R.id.fetch_battery);
        TextView exchangeBattery = (TextView) contentView.findViewById(R.id.exchange_battery);
        // Not cancelable, so back press cannot close it; only the three buttons do.
        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
      
        // The flag comes from updateUserInfo, which sets it to true only when reserve_hide is 0.
        if (mPreferences.getUserCanFetchBatteryStatus()) {  // 用户是否允许取电
            fetchBattery.setVisibility(View.VISIBLE);
        } else {
            fetchBattery.setVisibility(View.GONE);
        }
        final boolean finalShowBatteryNum = showBatteryNum;
        fetchBattery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With counts shown: if exactly one battery is unfetched, the order goes straight
                // to scanResultHttp(1, 1); with 3 unfetched, the count dialog asks how many.
                // Without counts, only the operate view switches to fetch mode.
                if (finalShowBatteryNum) {
                    mOrderType = 1;
                    if (mBatteryNotFetchnumber == 1) {// 只有一个未取电池
                        scanResultHttp(1, 1);
                    } else { // 否则输入电池数量
                        createBatteryNUmDialog(1).show();
                    }

                } else {
                    showOperateView(1);
                }

                // Closes the dialog on every branch, after the next step has been started.
                dialog.dismiss();
            }
        });


        exchangeBattery.setOnClickListener(new View.OnClickListener() {
            // 还电操作流程
            @Override
            public void onClick(View v) {
                if (finalShowBatteryNum) {
                    mOrderType = 2;
                    // Same as the fetch branch but uses the fetched count and order type 2; e.g.
                    // one fetched battery calls scanResultHttp(2, 1).
                    if (mBatteryHaveFetchNumber == 1) {// 只有一个未还电池
                        scanResultHttp(2, 1);
                    } else { // 否则输入电池数量
                        createBatteryNUmDialog(2).show();
                    }
                } else {
                    showOperateView(2);
                }

                dialog.dismiss();
            }
        });
        dialogCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

                // Cancelling abandons the navigation: the route flag is cleared and the map goes
                // back to showing the end marker.
                routePlanStatus = false;
                mIMapView.clearPolyline();
                mIMapView.clearBigMarker();
                mIMapView.showEndMarker();


            }
        });

        return dialog;
    }


    /**
     * 租车用户未取车提示
     */
    @Override
    public void showRentCarUserGetCarDialog(String orderId) {
        // The confirm button forwards orderId to onRentCarGetCarClick; the true flag
        // closes the popup after either button, and outside touches cannot close it.
        rentCarUserGetCarDialog = QuickPopupBuilder.with(getContext())
                .contentView(R.layout.pop_rent_car_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .dismissOnOutSideTouch(false)
                        .outSideTouchable(false)
                        .withClick(R.id.pop_sure, view -> onRentCarGetCarClick(orderId, view), true)
                        .withClick(R.id.pop_cancle, view -> {}, true))
                .build();
        ((TextView) rentCarUserGetCarDialog.getContentView().findViewById(R.id.pop_sure)).setText("去取车");
        rentCarUserGetCarDialog.getContentView().findViewById(R.id.title).setVisibility(View.GONE);
        ((TextView) rentCarUserGetCarDialog.getContentView().findViewById(R.id.pop_info)).setText("你还未完成扫码取车，无法换电哦");
        // Guards against showing the popup twice.
        if (!rentCarUserGetCarDialog.isShowing()) {
            rentCarUserGetCarDialog.showPopupWindow();
        }
    }

    /**
     * 租车订单逾期续租提示
     */
    public void showRentCarUserReletDialog() {
        // Built only once because its text and actions never change between calls.
        if (rentCarUserReletDialog == null) {
            rentCarUserReletDialog = QuickPopupBuilder.with(getContext())
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .dismissOnOutSideTouch(false)
                            .outSideTouchable(false)
                            .withClick(R.id.pop_sure, view -> onRentCarReletClick(view), true)
                            .withClick(R.id.pop_cancle, view -> {}, true))
                    .build();
            ((TextView) rentCarUserReletDialog.getContentView().findViewById(R.id.pop_sure)).setText("立即续租");
            rentCarUserReletDialog.getContentView().findViewById(R.id.title).setVisibility(View.GONE);
            ((TextView) rentCarUserReletDialog.getContentView().findViewById(R.id.pop_info)).setText("租车订单已逾期，续租后才能换电哦");
        }
        if (!rentCarUserReletDialog.isShowing()) {
            rentCarUserReletDialog.showPopupWindow();
        }
    }


    /**
     * 显示业务栏中的休息中标签
     */
    public void showRightsNaviBtnOrNot(){
        // Shows only the navigation label of the visible pair; the rest label is INVISIBLE, so it
        // keeps its layout space.
        if(clReplacementPrice.getVisibility()==View.VISIBLE){
            tvBatteryCupboardRestNav2.setVisibility(View.INVISIBLE);
            tvBatteryCupboardNav2.setVisibility(View.VISIBLE);
            tvBatteryCupboardRestNav.setVisibility(View.GONE);
            tvBatteryCupboardNav.setVisibility(View.GONE);
        }else {
            tvBatteryCupboardRestNav.setVisibility(View.INVISIBLE);
            tvBatteryCupboardNav.setVisibility(View.VISIBLE);
        }
    }
    public void showRightsNaviBtnOrNot2(){
        if(clReplacementPrice.getVisibility()==View.VISIBLE){
            // The rest label is shown when getBusinessHoursIsRest returns a non-empty string; the
            // nav label takes the opposite state, so exactly one label of the pair is visible.
            tvBatteryCupboardRestNav2.setVisibility(StringUtil.isNotEmpty(DateTimeUtil.getBusinessHoursIsRest(selectStationInfo.getBusinessHours())) ? View.VISIBLE : View.INVISIBLE);
            tvBatteryCupboardNav2.setVisibility(tvBatteryCupboardRestNav2.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            tvBatteryCupboardRestNav.setVisibility(View.GONE);
            tvBatteryCupboardNav.setVisibility(View.GONE);
        }else {
            // Same rule for the first pair, used while the price panel is hidden.
            tvBatteryCupboardRestNav.setVisibility(StringUtil.isNotEmpty(DateTimeUtil.getBusinessHoursIsRest(selectStationInfo.getBusinessHours())) ? View.VISIBLE : View.INVISIBLE);
            tvBatteryCupboardNav.setVisibility(tvBatteryCupboardRestNav.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
        }
    }
  

    /**
     * 选择电池类型
     */
    public void showSelectVoltagePop() {
        List batteryConfigList = null;
        // 按电柜类型选择电池配置列表
        if (selectStationInfo != null && selectStationInfo.getStationType() == 2) {
            batteryConfigList = mPreferences.getSiriusBatteryConfigList().list;
        } else {
            batteryConfigList = mPreferences.getBatteryConfigList().list;
        }
        // With no list, nothing is shown and the call only logs.
        if (batteryConfigList == null) {
            Logger.i("电池类型列表为空");
            return;
        }
        // The popup and its select listener are created once; later calls only swap in the list
        // for the current station.
        if (selectVoltagePop == null) {
            selectVoltagePop = new SelectVoltageTypeDialog(mActivity, batteryConfigList)
                    .setOnSelectClickListener(item -> onVoltageSelected(item));
        } else {
            selectVoltagePop.setData(batteryConfigList);
        }

        // Skips showing again if it is already on screen.
        if (!selectVoltagePop.isShowing()) {
            selectVoltagePop.showPopupWindow(selectVoltageTv);
        }

    }


    static Unit emptyClickAction() {
        return null;
    }


    /**
     * 显示网页弹框
     *
     * @param url
     */
    public void showWebView(String url) {
        // A detached fragment has no activity to add the page to, and a finishing activity is
        // skipped too.
        if (getActivity() == null) {
            return;
        }
        if (!getActivity().isFinishing()) {
            if (supportFragmentManager == null) {
                supportFragmentManager = getActivity().getSupportFragmentManager();
            }
            if (fragmentTransaction != null && webViewFragment != null) {
                supportFragmentManager.beginTransaction().remove(webViewFragment).commitAllowingStateLoss();
                llWebViewContainer.removeAllViews();
            }

            // A new transaction adds the page to the back stack, so back press removes it;
            // commitAllowingStateLoss avoids an exception when called after state is saved.
            fragmentTransaction = supportFragmentManager.beginTransaction();
            // Arguments besides the url follow PromoteWebFragment's factory signature and are
            // passed as fixed values.
            webViewFragment = PromoteWebFragment.getInstances(false, false, -1, url, "", null, null);
            fragmentTransaction.add(R.id.llWebViewContainer, webViewFragment).addToBackStack(null).commitAllowingStateLoss();

        }
    }


    /**
     * 保存订单号并查询扫描结果
     */
    @Override
    public void showGetScanResultScuessView(String orderNum) {
        try {
            // The order number is stored before the query, so later callbacks can read it.
            morderNum = orderNum;
        } catch (Exception e) {
            showSnackbar("返回参数异常");
            return;
        }
        // Sends the scan-result query with mPID and the new order number; the result comes back
        // through the view callbacks.
        mPresent.requestGetScanResultQuery(mPID, orderNum);
    }

    /**
     * Returns Unit so Kotlin code can pass it where a Unit-returning function is expected; the
     * null return is accepted there.
     */
    public Unit checkAndCall2(String phoneNum) {
       callPhoneAfterCheck(phoneNum);
       return null;
    }

    /**
     * Same Unit-returning wrapper as checkAndCall2, this time around moveCameraToPhoneLocation.
     */
    public Unit performClickAction() {
        moveCameraToPhoneLocation();
        return null;
    }

    private void getUnreadNewsCount() {
    }

    @Override
    public void onWalkRouteSearchedStart() {

    }

    @Override
    public void showGetCancleOrderBQueryEmptyView() {

    }

    @Override
    public void showGetCancleOrederBEmptyView() {

    }

    @Override
    public void showGetNotFetchBEmptyView() {

    }

    @Override
    public void showGetNotFetchBScuessView(Double d) {

    }

    @Override
    public void showGetOPenCityListEmptyView() {

    }

    @Override
    public void showGetOPenCityListFailView(Throwable e) {

    }

    @Override
    public void showGetOrederBEmptyView() {

    }

    @Override
    public void showGetScanResultQueryEmptyView() {

    }




    @Override
    public void startToMyCarDialog() {
        // Three ways out: nearby service points open the refit-address page, bind vehicle goes to
        // the car screen, cancel only dismisses.
        new CustomDialog.Builder(getActivity())
                .setMessage("请先绑定车辆或者到附近服务网点开通换电服务")
                .setPositiveButton("附近网点", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(PromoteWebActivity.getRefitAddressIntents(getActivity()));
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("绑定车辆", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Common.startMyCarOldOrNew(_mActivity);
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(true)
                .setCancelButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setTvDialogCancelColor(R.color.text_dialog_confirm)
                .create().show();
    }



    /**
     * 修改用户信息
     */
    public void updateUserInfo() {
        // On success the whole profile is saved first, then single fields are copied into
        // preferences and MyApplication statics; a null profile is still saved but copies nothing
        // else.
        SubscriberOnNextListener<UserInfo> listener = new SubscriberOnNextListener<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                // 保存用户信息
                Preferences.getInstance().setUserInfo(userInfo);
                if (userInfo != null) {
                    mPreferences.setUserType(userInfo.getUserType());
                    mPreferences.setRealNameStatus(userInfo.getIsRealName());
                    Preferences.getInstance().setFaceRealNameStatus(userInfo.getAuthStage());
                    mPreferences.setDayRentLimitTimes(userInfo.getRent_limited());
                    mPreferences.setElectrickOpenStates(userInfo.getElectric());
                    mPreferences.setUserFamilyStatus(userInfo.getUser_family());
                    mPreferences.setUserName(userInfo.getName());
                    mPreferences.setProfession(userInfo.getProfession());
                    mPreferences.setClientStatus(userInfo.getBy_client());
                    // Any positive agreement time counts as having accepted the user protocol; 0
                    // or less clears the flag.
                    if (userInfo.getAgreement_time() > 0) {
                        MyApplication.UserProtocolStatus = true;
                    } else {
                        MyApplication.UserProtocolStatus = false;
                    }
                    // A reserve_hide of 0 allows fetching and any other value forbids it;
                    // showOperateDialog reads this to show or hide the fetch button.
                    if (userInfo.getReserve_hide() == 0) {
                        mPreferences.setUserCanFetchBatteryStatus(true);
                    } else {
                        mPreferences.setUserCanFetchBatteryStatus(false);
                    }
                    mPreferences.setUserBlackStatus(userInfo.getIsBlackUser());
                    MyApplication.BlackUserWarningReson = userInfo.getReason();
                    MyApplication.isBy_soc = userInfo.getBy_soc();
                    //  电池电压
                    Common.setVoltageBatteryType(userInfo.getVoltage());

                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors go to the fragment's own onError handler, qualified with the outer class
                // because the listener has an onError of its own.
                MainMapFragment.this.onError(e, true, false);
            }
        };

        // Calls updateToken with the stored token; a ProgressSubscriber tied to the activity
        // delivers the result, and addDisposable registers the subscription.
        addDisposable(HttpMethods.getInstance().updateToken(new ProgressSubscriber<>(listener, mActivity, null), mPreferences.getToken()));
    }

    @Override
    protected MainMapPresent createPresenter() {

        // Kept in mPresent as well as returned, so the fragment can call the presenter directly.
        mPresent = new MainMapPresent(getContext());
        return mPresent;
    }

  

    /**
     * 购买套餐成功后刷新顶部通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BuyComboScuessEntry(BuyComboScuessEntry data) {
        // Runs on the main thread, so the banner can touch views directly.
        getTopBannerNotice();
    }

    /**
     * 更新车列表通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void CarUpdataMeg(RefreshCarListEvent event) {

        httpcarList(getContext(), mPreferences.getToken());
    }

  
    @Override
    public int getContentLayout() {
        // Layout that holds the map, the station panels and llWebViewContainer.
        return R.layout.fragment_map;
    }
}
