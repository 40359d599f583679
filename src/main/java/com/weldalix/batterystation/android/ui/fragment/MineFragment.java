/*
 * Builds the user's "mine" page: a header with profile and car-battery info, a swipe-refreshable
 * scroll view, an auto-playing banner, and a four-column grid of shortcut entries. The grid is
 * driven by a sorted list of integer item codes. Each code selects what a tap does in the
 * item-click switch. Presenter callbacks and event-bus events add or remove codes as server
 * answers arrive, for insurance, invitation, medal, emergency swap, recycling, rights package and
 * membership. refreshData fires those requests whenever the page becomes visible or is pulled to
 * refresh, and then redraws the profile and car card from locally stored preferences.
 */
package com.weldalix.batterystation.android.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.databinding.FragmentMineV2Binding;
import com.weldalix.batterystation.android.entity.BannerActivitiesEntry;
import com.weldalix.batterystation.android.entity.BatteryPowerViewChangeEvent;
import com.weldalix.batterystation.android.entity.CarBatsBean;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.CheckMedalEntry;
import com.weldalix.batterystation.android.entity.ConfigEntry;
import com.weldalix.batterystation.android.entity.FailInfoEvent;
import com.weldalix.batterystation.android.entity.InSuranceEntry;
import com.weldalix.batterystation.android.entity.InvitationAppInfoEntry;
import com.weldalix.batterystation.android.entity.MemberConfigBean;
import com.weldalix.batterystation.android.entity.MineRecyViewItemDate;
import com.weldalix.batterystation.android.entity.PullNewActivitiesEntry;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.mybattery.MyBatteryActivity;
import com.weldalix.batterystation.android.mycombonew.MyComboNewActivity;
import com.weldalix.batterystation.android.mywallet.mywalletmian.MyWalletAtivity;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.rentcar.RentCarQRCodeActivity;
import com.weldalix.batterystation.android.rentcar.entity.ReqQRDataBean;
import com.weldalix.batterystation.android.stationoffline.OffLineBatteryExchangeLastActivity;
import com.weldalix.batterystation.android.ui.activity.EmptyStubActivity;
import com.weldalix.batterystation.android.ui.activity.FailureReportActivity;
import com.weldalix.batterystation.android.ui.activity.FeedbackActivity;
import com.weldalix.batterystation.android.ui.activity.KinshipWebActivity;
import com.weldalix.batterystation.android.ui.activity.ProfileActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.activity.SettingActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.ui.contract.MineContract;
import com.weldalix.batterystation.android.ui.presenter.MinePresenter;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.GsonUtils;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * Acts as the view half of the MVP pair. The presenter calls back into the MineContract.View
 * methods below, and the fragment hands user actions to the presenter.
 */
public class MineFragment extends MVPSupportFragment<MineContract.View, MinePresenter> implements MineContract.View {
    /**
     * Banner delay in milliseconds. It starts at 2000 and is replaced only when the server's stay
     * time, in seconds times 1000, differs from it.
     */
    private int mBannerStayTime = 2000;
    /**
     * Banner entries in display order. A banner click looks up its page position in this list, so
     * it must stay aligned with the image URL list passed to the banner view.
     */
    private List<BannerActivitiesEntry.ActivityListBean> mBannerList = new ArrayList<>();
    /**
     * Holds the entry of the most recently clicked banner.
     */
    private BannerActivitiesEntry.ActivityListBean mBannerActivitiesEntry;
    /**
     * Flag the presenter sets through setIsgetiSOpenCPacketRequest and receives back when the
     * battery entry is tapped.
     */
    private boolean isgetiSOpenCPacketRequest;
    /**
     * Backing list of grid item codes. It is kept sorted ascending, so the numeric value of each
     * code decides its position in the grid.
     */
    private MineRecyViewItemDate mineRecyViewItemDate;
    private MineRecyViewAdapter mMineRecyViewAdapter;
    /**
     * Kept for the tap handler of item 8. It is only assigned when the presenter delivers a
     * non-null entry.
     */
    private InvitationAppInfoEntry mInvitationAppInfoEntry;
    private PullNewActivitiesEntry mPullNewActivitiesEntry;
    /**
     * Set only when the medal check succeeds with state true and a non-empty URL. Item 10's tap
     * handler checks the same conditions again.
     */
    private CheckMedalEntry mCheckMedalEntry;
    private int mEmergencyTimes;
    private FragmentMineV2Binding binding;
    /**
     * Created lazily on the first showGotItDialog call and reused afterwards.
     */
    private QuickPopup gotItDialog;
    /**
     * Reusable buffer of carousel image URLs, rebuilt from mBannerList on each banner success.
     */
    private ArrayList<String> bitmapUrlListTemp = new ArrayList<>();

    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * The binding assigned here is used by almost every later method. The layout id comes from
     * getContentLayout, so the two must stay in agreement.
     */
    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    /**
     * Shared click handler for the header and shortcut views wired in initOnClick and initUIViews.
     * Several ids map to the same destination: phone, name, edit-info and avatar all open the
     * profile screen.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.id_mine_kf:
                Intent intent = PromoteWebActivity.getIntents(_mActivity, false, -1, MyConfiguration.getCustomerServiceConsultationHTML(), "客服咨询", null, null);
                startActivity(intent);
                break;
            case R.id.id_mine_setting:
                startActivity(new Intent(_mActivity, SettingActivity.class));
                break;
            case R.id.id_user_phone:
            case R.id.tvEditInfo:
            case R.id.id_user_name:
            case R.id.avatar_view:
                startActivity(new Intent(_mActivity, ProfileActivity.class));
                break;
            case R.id.id_mine_battery:
                BuriedPointManager.setCustomClickEvents(getContext(), "我的-电池");
                // Does not navigate directly. The presenter decides, using the stored flag and
                // index 1, and later calls startBatteryOrComboMethod or getConfMethodSuccess.
                mPresenter.initgetiSOpenCPacket(isgetiSOpenCPacketRequest, 1);
                break;
            case R.id.clMyCar:
                BuriedPointManager.setCustomClickEvents(getContext(), "我的-我的车辆");
                Common.startMyCarOldOrNew(_mActivity);
                break;
            case R.id.id_mine_wallet:
                BuriedPointManager.setCustomClickEvents(getContext(), "我的-钱包");
                startActivity(new Intent(_mActivity, MyWalletAtivity.class));
                break;
            case R.id.id_mine_combo:
                BuriedPointManager.setCustomClickEvents(getContext(), "我的-套餐");

                startActivity(new Intent(_mActivity, MyComboNewActivity.class));
                break;
            case R.id.id_mine_indent:
                BuriedPointManager.setCustomClickEvents(getContext(), "我的-订单");
                intent = RentCarMainActivity.getIntents(_mActivity, RentCarMainActivity.class, RentCarMainActivity.ORDER_LIST);
                startActivity(intent);
                break;
            case R.id.tvSignIn:
                intent = PromoteWebActivity.getIntents(_mActivity, false, -1, MyConfiguration.getSignInHTML(), "每日签到", null, null);
                startActivity(intent);
                break;
            case R.id.integralIv:
                BuriedPointManager.setCustomClickEvents(getContext(), "我的-我的积分");
                intent = PromoteWebActivity.getIntents(mActivity, false, -1, MyConfiguration.getMyPointsHTML(), "我的积分", null, null);
                startActivity(intent);
                break;
            case R.id.rideOutIv:
                BuriedPointManager.setCustomClickEvents(getContext(), "我的-骑行排行");
                intent = PromoteWebActivity.getIntents(_mActivity, false, -1, MyConfiguration.getRidingLeaderboardHTML(), "我的骑行排行", null, null);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Pull-to-refresh and onSupportVisible both run this method. It issues each presenter request,
     * refreshes the locally derived profile and car card, and lets the callbacks below rebuild the
     * grid.
     */
    @Override
    protected void refreshData() {
        super.refreshData();
        mPresenter.getBannerActivities();
        // Insurance status is requested only when the family status is not 1. In that case item 7
        // keeps whatever state it already had.
        if (mPreferences.getUserFamilyStatus() != 1) {
            mPresenter.getUserInsuranceMethod();
        }
        mPresenter.httpGetInvitationAppInfo();
        updateMyProfile();
        // Ends the refresh animation right after the requests are issued, without waiting for
        // their callbacks.
        getRefreshLayout().finishRefresh();
        mPresenter.getEmergencyInElectricityTimes(1, mPreferences.getUserFamilyStatus());
        mPresenter.getDeviceRecyclingEntrance();
        mPresenter.getIsRightsPackage();

        // Membership is fetched directly over HTTP here rather than through the presenter. Its
        // result toggles item 17.
        userConfigInfo();

        //刷新一下用户车辆信息
        showMyCarInfo();
    }

    /**
     * Needs binding and getView() to exist, so it runs after onCreateDataBindingView.
     */
    @Override
    public void initUIViews() {
        initOnClick();

        RecyclerView mRecy = getView().findViewById(R.id.id_mine_recyview);
        mMineRecyViewAdapter = new MineRecyViewAdapter(R.layout.item_mine_recyview);
        // Four columns. The header view added below sits above the grid cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mRecy.setLayoutManager(gridLayoutManager);
        mRecy.setAdapter(mMineRecyViewAdapter);
        mMineRecyViewAdapter.setHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.mine_recyview_header, mRecy, false));
        mineRecyViewItemDate = new MineRecyViewItemDate();
        // Default entries are codes 0, 1, 2, 3, 4 and 11, already in ascending order. The other
        // codes are added only by server callbacks or user-type checks.
        mineRecyViewItemDate.getList().add(0);
        mineRecyViewItemDate.getList().add(1);
        mineRecyViewItemDate.getList().add(2);
        mineRecyViewItemDate.getList().add(3);
        mineRecyViewItemDate.getList().add(4);
        mineRecyViewItemDate.getList().add(11);
        // From here on, callbacks keep the adapter in step with mineRecyViewItemDate, either
        // through replaceData or through per-item removal in removeItemData.
        mMineRecyViewAdapter.addData(mineRecyViewItemDate.getList());
        initAdapterListener();

        initScollView();

        // A pull gesture reruns the full refreshData cycle.
        binding.swipRefresh.setOnRefreshListener(refreshLayout -> refreshData());

        binding.clMyCar.setOnClickListener(this::onClicks);
    }

    /**
     * Fades the top bar's background from transparent to opaque as the page scrolls through the
     * bar's own height. For example, with height 100 and scrollY 50, the scale is 0.5 and the
     * alpha is 127.
     */
    private void initScollView() {
        binding.nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            private float scale;
            private int alpha;

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bar's height is read on the first scroll event instead of at setup, when it
                // may not be measured yet. The -1 sentinel marks it as still unread.
                if (height == -1) {
                    height = binding.mingTopBar.getMeasuredHeight();
                }
                // A height of 0 would make this a division by zero in float, giving NaN or
                // Infinity. The int cast then yields 0 or 255.
                if (scrollY <= height) {
                    scale = (float) scrollY / height;
                    alpha = (int) (scale * 255);
                    binding.mingTopBar.setBackgroundColor(Color.argb(alpha, 19, 31, 49));
                } else {
                    // Past the bar height the colour is set to fully opaque once. The alpha check
                    // skips redundant updates on later scroll events.
                    if (alpha < 255) {
                        alpha = 255;
                        binding.mingTopBar.setBackgroundColor(Color.argb(alpha, 19, 31, 49));
                    }
                }
            }
        });
    }

    /**
     * Top-bar height cache used by the scroll listener, with -1 meaning not measured yet.
     */
    int height = -1;

    private void initOnClick() {
        binding.idUserPhone.setOnClickListener(this::onClicks);
        binding.idUserName.setOnClickListener(this::onClicks);
        binding.idMineSetting.setOnClickListener(this::onClicks);
        binding.idMineKf.setOnClickListener(this::onClicks);
        binding.avatarView.setOnClickListener(this::onClicks);
        binding.tvEditInfo.setOnClickListener(this::onClicks);
        binding.tvSignIn.setOnClickListener(this::onClicks);

        binding.idMineWallet.setOnClickListener(this::onClicks);
        binding.idMineCombo.setOnClickListener(this::onClicks);
        binding.idMineIndent.setOnClickListener(this::onClicks);
        binding.idMineBattery.setOnClickListener(this::onClicks);

        binding.integralIv.setOnClickListener(this::onClicks);
        binding.rideOutIv.setOnClickListener(this::onClicks);
    }

    /**
     * Registers the grid item listener and the banner page listener. Both build their target
     * intent from state cached by earlier presenter callbacks.
     */
    private void initAdapterListener() {

        //按条目类型跳转到对应页面
        mMineRecyViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent;
            // The switch uses the item code at the tapped position, not the position itself.
            // Reordering or inserting codes therefore never changes what a tap does.
            switch (mMineRecyViewAdapter.getData().get(position)) {
                case 0:
                    BuriedPointManager.setCustomClickEvents(getContext(), "我的-服务网点");
                    // Location permission is requested first. The MineFragmentInvoker carries the
                    // follow-up action to run once the permission flow completes.
                    String[] permissionsArrays = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                    ContextExtKt.showRequestPermissions(requireContext(), permissionsArrays, "我的服务网点，需要定位相关权限", "定位", new MineFragmentInvoker(MineFragment.this));
                    break;
                case 1:
                    intent = PromoteWebActivity.getIntents(_mActivity, false, -1, MyConfiguration.getCustomerServiceConsultationHTML(), "客服咨询", null, null);
                    startActivity(intent);
                    break;
                case 3:
                    BuriedPointManager.setCustomClickEvents(getContext(), "我的-离线换电");
                    intent = new Intent(_mActivity, OffLineBatteryExchangeLastActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    BuriedPointManager.setCustomClickEvents(getContext(), "我的-我的车辆");
                    Common.startMyCarOldOrNew(_mActivity);
                    break;
                case 4:
                    BuriedPointManager.setCustomClickEvents(getContext(), "我的-故障上报");
                    intent = new Intent(_mActivity, FailureReportActivity.class);
                    // REORDER_TO_FRONT brings an existing failure-report activity forward instead
                    // of stacking a second one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    break;
                case 7:
                    BuriedPointManager.setCustomClickEvents(getContext(), "我的-我的保障");
                    startToInscurePromoteWeb();
                    break;
                case 8:
                    // Item 8 only exists after a non-null invitation entry arrived, but the null
                    // check also covers a tap racing a refresh.
                    if (mInvitationAppInfoEntry != null) {
                        intent = new Intent(_mActivity, PromoteWebActivity.class);
                        intent.putExtra("entrytype", 26);
                        String tempUrl = mInvitationAppInfoEntry.getH5url();
                        // Appends phone and lotteryID as query parameters, using & when the URL
                        // already has a query string and ? when it does not. For example, a URL
                        // ending in "?a=1" gets "&phone=…&lotteryID=…".
                        StringBuilder urlStr = new StringBuilder(tempUrl);
                        if (tempUrl.contains("?")) {
                            urlStr.append("&phone=").append(mPreferences.getPhone()).append("&lotteryID=").append(mInvitationAppInfoEntry.getId());
                        } else {
                            urlStr.append("?phone=").append(mPreferences.getPhone()).append("&lotteryID=").append(mInvitationAppInfoEntry.getId());
                        }
                        intent.putExtra("url", urlStr.toString());
                        intent.putExtra("title", mInvitationAppInfoEntry.getTitle());
                        intent.putExtra("id", mInvitationAppInfoEntry.getId());
                        intent.putExtra("desc", mInvitationAppInfoEntry.getDesc());
                        startActivity(intent);
                    }
                    break;
                case 9:
                    intent = new Intent(_mActivity, KinshipWebActivity.class);
                    startActivity(intent);
                    break;
                case 10:
                    // Repeats the conditions getCheckMedalSucess used before adding item 10, so a
                    // stale medal entry opens nothing.
                    if (mCheckMedalEntry != null && mCheckMedalEntry.getState() && !TextUtils.isEmpty(mCheckMedalEntry.getUrl())) {
                        Intent intent2 = new Intent(_mActivity, PromoteWebActivity.class);
                        intent2.putExtra("entrytype", 35);
                        intent2.putExtra("needShare", false);
                        intent2.putExtra("url", mCheckMedalEntry.getUrl());
                        startActivity(intent2);
                    }
                    break;
                case 11:
                    BuriedPointManager.setCustomClickEvents(getContext(), "我的-意见反馈");
                    startActivity(new Intent(getContext(), FeedbackActivity.class));
                    break;
                case 12:
                    Intent intent2 = new Intent(_mActivity, PromoteWebActivity.class);
                    intent2.putExtra("needShare", false);
                    // The emergency page receives the user's family status as a query parameter.
                    // The right-side title shows the record label.
                    intent2.putExtra("url", MyConfiguration.geturgentSwapbatteryUrl() + "?userFamily=" + mPreferences.getUserFamilyStatus());
                    intent2.putExtra("tvRight", getString(R.string.emergency_record_title));
                    startActivity(intent2);
                    break;
                case 13:
                    Intent intent3 = new Intent(_mActivity, PromoteWebActivity.class);
                    intent3.putExtra("needShare", false);
                    // Only the first four characters of the city code are sent. For example,
                    // "440300" becomes "4403". A code that is empty or shorter than 4 characters
                    // is sent as an empty string.
                    String cityCode = TextUtils.isEmpty(MyApplication.mCityCode) || MyApplication.mCityCode.length() < 4 ? "" : MyApplication.mCityCode.substring(0, 4);
                    intent3.putExtra("url", MyConfiguration.getDeviceRecyclingUrl() + "?" + "lat=" + MyApplication.mLatitude + "&lon=" + MyApplication.mLongitude + "&cityCode=" + cityCode);
                    startActivity(intent3);
                    break;
                case 14:
                    startActivity(EmptyStubActivity.getElectricRecordListIntents(getActivity()));
                    break;
                case 15:
                    // A battery type of -1 means no car is bound. Then the user only sees the "got
                    // it" dialog instead of the presenter request.
                    if (mPreferences.getBatteryType() != -1) {
                        mPresenter.getMyCar();
                    } else {
                        showNoBindingCarDialog();
                    }
                    break;
                case 16:
                    startActivity(PromoteWebActivity.getNoShareIntents(getContext(), "https://h5-native.batteryapp.example/app/traffic-rules/index.html"));
                    break;
                case 17:
                    startActivity(PromoteWebActivity.getNoShareIntents(getContext(), "https://h5-vue.batteryapp.example/app/summer-campaign/index.html#/Details"));
                    break;
            }
        });

        // Maps a banner page click back to its entry in mBannerList and opens it with the same
        // phone and lotteryID query scheme as item 8.
        binding.mScaleBannerView.setOnScalePageClickListener(position -> {
            // Guards against clicks while the list is empty, for example after a failed load
            // cleared nothing but the view still exists.
            if (mBannerList.size() <= 0) {
                return;
            }
            if ((mBannerActivitiesEntry = mBannerList.get(position)) != null) {
                Intent intent = new Intent(_mActivity, PromoteWebActivity.class);
                intent.putExtra("entrytype", 26);
                String tempUrl = mBannerActivitiesEntry.getH5url();
                StringBuilder urlStr = new StringBuilder(tempUrl);
                if (tempUrl.contains("?")) {
                    urlStr.append("&phone=").append(mPreferences.getPhone()).append("&lotteryID=").append(mBannerActivitiesEntry.getId());
                } else {
                    urlStr.append("?phone=").append(mPreferences.getPhone()).append("&lotteryID=").append(mBannerActivitiesEntry.getId());
                }
                intent.putExtra("url", urlStr.toString());
                intent.putExtra("title", mBannerActivitiesEntry.getTitle());
                intent.putExtra("id", mBannerActivitiesEntry.getId());
                intent.putExtra("desc", mBannerActivitiesEntry.getDesc());
                // Tracking extras record the raw banner URL joined with the id by "&", plus the
                // banner event type.
                intent.putExtra(PromoteWebActivity.FROM_EVENT_ID, mBannerActivitiesEntry.getH5url() + "&" + mBannerActivitiesEntry.getId());
                intent.putExtra(PromoteWebActivity.FROM_EVENT_TYPE, BuriedPointManager.BANNER_ACTIVITY_STATUS);
                startActivity(intent);
            }
        });
    }

    /**
     * Removes a code from the backing list only. The caller must call replaceData afterwards to
     * update the adapter.
     */
    private void dealRemoveItem(int item) {
        synchronized (mineRecyViewItemDate.getList()) {
            // The code must be present: the callers check contains first, because indexOf would
            // return -1 otherwise.
            mineRecyViewItemDate.getList().remove(mineRecyViewItemDate.getList().indexOf(item));
            Collections.sort(mineRecyViewItemDate.getList());
        }
    }

    /**
     * Adds a code only if it is absent, keeps the list sorted so the code lands at its fixed grid
     * position, and refreshes the whole adapter.
     */
    private void addItemData(int item) {
        if (!mineRecyViewItemDate.getList().contains(item)) {
            mineRecyViewItemDate.getList().add(item);
            Collections.sort(mineRecyViewItemDate.getList());
            mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
        }
    }

    /**
     * Removes a code from both the backing list and the adapter. The adapter is updated per item
     * here instead of through replaceData, and no re-sort is needed because removal keeps the
     * order.
     */
    private void removeItemData(Integer item) {
        if (!mineRecyViewItemDate.getList().contains(item)) {
            return;
        }
        mineRecyViewItemDate.getList().remove(mineRecyViewItemDate.getList().indexOf(item));

        // The adapter's data is checked separately because it may not share the backing list's
        // contents at every moment.
        if (mMineRecyViewAdapter.getData().contains(item))
            mMineRecyViewAdapter.remove(mMineRecyViewAdapter.getData().indexOf(item));
    }

    /**
     * 我的车辆信息展示
     */
    private void showMyCarInfo() {
        // Car info is read from the JSON cached in preferences, not from the network. The card
        // stays hidden when nothing is cached or when the package or bound battery counts are not
        // positive.
        String carBatStr = Preferences.getInstance().getKeyCarBatteryInfo();
        CarListBean carInfo = null;
        if (StringUtil.isNotEmpty(carBatStr)) {
            carInfo = GsonUtils.fromGson(carBatStr, CarListBean.class);
        }
        //未解绑状态下才显示
        if (carInfo == null || MyConfiguration.getUserPackageBatteryNum() <= 0 || MyConfiguration.getUserBindEntityBatteryNum() <= 0) {
            binding.clMyCar.setVisibility(View.GONE);
            return;
        }
        binding.clMyCar.setVisibility(View.VISIBLE);
        //更新是否超时
        boolean isUpdate = false;
        // Staleness is computed only when a battery config is present. The minute difference
        // between the two timestamps is compared with the configured interval, and a stale time is
        // shown in red.
        if (carInfo.getBatConfig() != null) {
            long diff = DateTimeUtil.getTimeDifferentMinute(carInfo.getTime(), carInfo.getMachineTime());
            //超过后台配置的更新间隔则视为超时
            isUpdate = diff > carInfo.getBatConfig().getUpdateAlarmIntervalTime();
        }
        //返回存储着当前车辆电量的数据结构体
        List<CarBatsBean> bats = carInfo.getBats();
        //如果是双电，则显示2，否则只显示1
        binding.gropBattery2.setVisibility(MyConfiguration.getUserBindEntityBatteryNum() > 1 ? View.VISIBLE : View.GONE);
        // Shows "--" for a battery slot that has no data. The second slot reads index 1 only when
        // at least two entries exist.
        binding.tvRemindBattery1.setText(StringUtil.getListSize(bats) > 0 ? String.valueOf(bats.get(0).getSoc()) : "--");
        binding.tvRemindBattery2.setText(StringUtil.getListSize(bats) > 1 ? String.valueOf(bats.get(1).getSoc()) : "--");
        binding.tvUpdateTime.setTextColor(getResources().getColor(isUpdate ? R.color.red_ef5252 : R.color.color_b0b2bc));
        binding.tvUpdateTime.setText(getString(R.string.str_battery_info_update_time, DateTimeUtil.getTimeIntervalString(carInfo.getTime(), carInfo.getMachineTime())));
        // Hides the update-time line, keeping its space, when the interval string is empty.
        binding.tvUpdateTime.setVisibility(StringUtil.isEmpty(DateTimeUtil.getTimeIntervalString(carInfo.getTime(), carInfo.getMachineTime())) ? View.INVISIBLE : View.VISIBLE);

        //默认的每百分比电量续航系数
        double oneBatLife = 0.6;
        // The per-percent mileage coefficient defaults to 0.6 unless the config gives a positive
        // value.
        if (carInfo.getBatConfig() != null && carInfo.getBatConfig().getSiriusBatMiles() > 0) {
            oneBatLife = carInfo.getBatConfig().getSiriusBatMiles();
        }
        //总剩余电池续航里程
        double remainLife = 0;
        //判断是否为双电池
        if (MyConfiguration.getUserBindEntityBatteryNum() > 1) {
            // For two batteries, the SOCs of up to two entries are summed. For example, 40 and 30
            // give 70, and with 0.6 that is 42.0 km.
            int totalSoc = StringUtil.getListSize(bats) > 0 ? bats.get(0).getSoc() + (StringUtil.getListSize(bats) > 1 ? bats.get(1).getSoc() : 0) : 0;
            remainLife = totalSoc * oneBatLife;
            //系数为0.4时按平均电量乘0.7计算
            if (oneBatLife == 0.4) {
                // With a coefficient of exactly 0.4, the same 40 and 30 give (70/2)×0.7 = 24.5.
                // The average of 35 is below 50, so the result floors to 24.
                remainLife = (totalSoc / 2.0) * 0.7;
            }
            //平均电量低于50%向下取整，否则向上取整
            remainLife = (((double) totalSoc) / 2) < 50 ? Math.floor(remainLife) : Math.ceil(remainLife);
        } else {
            int totalSoc = StringUtil.getListSize(bats) > 0 ? bats.get(0).getSoc() : 0;
            remainLife = totalSoc * oneBatLife;
            // For one battery the SOC itself sets the rounding. For example, 45×0.6 = 27.0 floors
            // to 27, and 57×0.6 = 34.2 is at least 50 percent, so it ceils to 35.
            remainLife = totalSoc < 50 ? Math.floor(remainLife) : Math.ceil(remainLife);
        }
        // The mileage shows "--" when no battery entries exist, even though remainLife would be 0.
        binding.tvRemindMileage.setText(StringUtil.getListSize(bats) != 0 ? String.valueOf((int) remainLife) : "--");
    }

    /**
     * Opens the insurance web page with sharing disabled. Item 7's tap uses this.
     */
    private void startToInscurePromoteWeb() {
        Intent intent = new Intent(_mActivity, PromoteWebActivity.class);
        intent.putExtra("url", MyConfiguration.getInscureHTML());
        intent.putExtra("needShare", false);
        startActivity(intent);
    }

    /**
     * 更新用户信息
     */
    private void updateMyProfile() {
        // Masks the middle of numbers longer than 7 characters. For example, "12345678901" becomes
        // "123***8901". Shorter or null values pass through unchanged.
        String phone = mPreferences.getPhone();
        //更新手机号码
        phone = null != phone && phone.length() > 7 ? phone.substring(0, 3)
                + "***"
                + phone.substring(7, phone.length()) : phone;
        binding.idUserPhone.setText(phone);

        //更新用户名或手机号码
        String displayName = mPreferences.getUserName();
        // Falls back to the masked phone when no name is stored. Names longer than 5 characters
        // are cut to 4 plus "...", so "abcdefg" becomes "abcd..." while a 5-character name stays
        // whole.
        if (TextUtils.isEmpty(displayName))
            displayName = phone;
        else if (displayName.length() > 5) {
            displayName = displayName.substring(0, 4) + "...";
        }
        binding.idUserName.setText(displayName);

        //更新头像
        binding.setHeadPath(mPreferences.getAvatar());
        Logger.i("头像 ： " + mPreferences.getAvatar());

        // Item 9 is shown only for family status 2 and removed for every other status. The null
        // check covers an early call before initUIViews built the list.
        if (mPreferences.getUserFamilyStatus() == 2) {
            if (mineRecyViewItemDate != null && !mineRecyViewItemDate.getList().contains(9)) {
                synchronized (mineRecyViewItemDate.getList()) {
                    mineRecyViewItemDate.getList().add(9);
                    Collections.sort(mineRecyViewItemDate.getList());
                }
                mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
            }
        } else {
            if (mineRecyViewItemDate != null && mineRecyViewItemDate.getList().contains(9)) {
                dealRemoveItem(9);
                mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
            }
        }
    }

    /**
     * Any battery-view change event redraws the car card from the cached preferences.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//制定在主线程执行订阅事件
    public void batteryPowerViewChangeEventMethod(BatteryPowerViewChangeEvent event) {
        showMyCarInfo();
    }

    /**
     * A failure-info event repaints the existing grid cells and re-fetches the membership state
     * for item 17.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//制定在主线程执行订阅事件
    public void failInfoEvent(FailInfoEvent event) {
        if (mMineRecyViewAdapter != null && StringUtil.isNotEmpty(mMineRecyViewAdapter.getData())) {
            mMineRecyViewAdapter.notifyDataSetChanged();
        }
        userConfigInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the profile on each resume so that edits made in the profile screen show up on
        // return.
        updateMyProfile();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play follows the start/stop lifecycle and also the support visible/invisible
        // callbacks below.
        binding.mScaleBannerView.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.mScaleBannerView.stopAutoPlay();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        binding.mScaleBannerView.startAutoPlay();

        // Each time the page becomes visible, the full refresh cycle runs.
        refreshData();
        // Rent-car user type 1 shows items 15 and 16. Any other type removes them.
        showRuiQiView(mPreferences.getRentCarUserType() == 1);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        binding.mScaleBannerView.stopAutoPlay();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_mine_v2;
    }

    @Override
    protected MinePresenter createPresenter() {
        // The presenter is built with the hosting activity as its context.
        return new MinePresenter(_mActivity);
    }

    @Override
    public void getBannerActivitiesSuccess(BannerActivitiesEntry bannerActivitiesEntry) {
        binding.mScaleBannerView.setVisibility(View.VISIBLE);
        // The stay time arrives in seconds and is multiplied by 1000. For example, 3 gives 3000
        // ms. The delay is only pushed to the view when it changes.
        if (bannerActivitiesEntry.getStayTime() * 1000 != mBannerStayTime) {
            mBannerStayTime = bannerActivitiesEntry.getStayTime() * 1000;
            binding.mScaleBannerView.setDelayTime(mBannerStayTime);
        }
        mBannerList.clear();
        mBannerList.addAll(bannerActivitiesEntry.getActivityList());

        // A single banner turns auto-play off. Any other count, including zero, turns it on.
        if (mBannerList.size() == 1) {
            binding.mScaleBannerView.setAutoPlaying(false);

        } else {
            binding.mScaleBannerView.setAutoPlaying(true);
        }
        // Rebuilds the image list in the same order as mBannerList, so a page index maps to the
        // matching entry.
        bitmapUrlListTemp.clear();
        for (BannerActivitiesEntry.ActivityListBean activityListBean : mBannerList) {
            bitmapUrlListTemp.add(activityListBean.getCarouselUrl());
        }

        binding.mScaleBannerView.setData(bitmapUrlListTemp);
        binding.mScaleBannerView.startAutoPlay();
        // Rebinds the avatar path after each banner outcome, success or failure.
        binding.setHeadPath(mPreferences.getAvatar());
    }

    @Override
    public void getBannerActivitiesFaild() {
        // A failed banner load hides the banner view but leaves mBannerList as it was.
        binding.mScaleBannerView.setVisibility(View.GONE);
        binding.setHeadPath(mPreferences.getAvatar());
    }

    /**
     * Opens a URL given by the presenter in the web page, with entry type 30.
     */
    @Override
    public void CUserToWebMethod(String url) {
        Intent intent = new Intent(_mActivity, PromoteWebActivity.class);
        intent.putExtra("entrytype", 30);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void getInvitationAppInfoFail(Throwable e) {

    }

    @Override
    public void getInvitationAppInfoSucess(InvitationAppInfoEntry invitationAppInfoEntry) {
        // A non-null entry adds item 8 and caches the entry. A null entry removes item 8. A
        // failure, handled by the empty method above, leaves the grid untouched.
        if (invitationAppInfoEntry != null) {
            mInvitationAppInfoEntry = invitationAppInfoEntry;
            if (mineRecyViewItemDate != null) {
                if (!mineRecyViewItemDate.getList().contains(8)) {
                    synchronized (mineRecyViewItemDate.getList()) {
                        mineRecyViewItemDate.getList().add(8);
                        Collections.sort(mineRecyViewItemDate.getList());
                    }
                }
                // The adapter is refreshed even when 8 was already present, so a changed list is
                // redrawn.
                mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
            }
        } else {
            if (mineRecyViewItemDate != null && mineRecyViewItemDate.getList().contains(8)) {
                dealRemoveItem(8);
                mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
            }
        }
    }

    @Override
    public void getPullNewActivitiesSuccess(PullNewActivitiesEntry pullNewActivitiesEntry) {
        // Stores the pull-new entry and shows the banner view.
        binding.mScaleBannerView.setVisibility(View.VISIBLE);
        mPullNewActivitiesEntry = pullNewActivitiesEntry;
        binding.setHeadPath(mPreferences.getAvatar());
    }

    @Override
    public void getPullNewActivitiesFaild() {
        binding.mScaleBannerView.setVisibility(View.GONE);
        binding.setHeadPath(mPreferences.getAvatar());
    }

    @Override
    public void setIsgetiSOpenCPacketRequest(boolean isgetiSOpenCPacketRequest) {
        // Stores the flag that the battery entry later passes back to the presenter.
        this.isgetiSOpenCPacketRequest = isgetiSOpenCPacketRequest;
    }

    @Override
    public void getConfMethodSuccess(ConfigEntry configEntry) {
        // A successful config load always opens the battery screen. The config entry itself is not
        // read here.
        startActivity(new Intent(_mActivity, MyBatteryActivity.class));
    }

    @Override
    public void startBatteryOrComboMethod(int index) {
        // Index 1 opens the battery screen and index 2 the package screen. Other values do
        // nothing.
        if (index == 1) {
            startActivity(new Intent(_mActivity, MyBatteryActivity.class));
        } else if (index == 2) {
            startActivity(new Intent(_mActivity, MyComboNewActivity.class));
        }
    }

    @Override
    public void getUserInsuranceSucess(Object o) {
        // The response arrives as an untyped object. It is serialized back to JSON with Gson and
        // re-read as a list of InSuranceEntry.
        List<InSuranceEntry> inSuranceEntrys = null;
        if (o != null) {
            try {
                Gson gson = new Gson();
                // Any parse error leaves the list null, and the code below then removes item 7.
                String json = gson.toJson(o);
                LogUtil.d("jmjm" + json);
                Type type = new TypeToken<List<InSuranceEntry>>() {
                }.getType();
                inSuranceEntrys = gson.fromJson(json, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Item 7 is shown only when the list is non-empty and its first element is non-null.
        if (inSuranceEntrys != null && !inSuranceEntrys.isEmpty() && inSuranceEntrys.get(0) != null) {
            if (mineRecyViewItemDate != null && !mineRecyViewItemDate.getList().contains(7)) {
                synchronized (mineRecyViewItemDate.getList()) {
                    mineRecyViewItemDate.getList().add(7);
                    Collections.sort(mineRecyViewItemDate.getList());
                }
                mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
            }
        } else {
            if (mineRecyViewItemDate != null && mineRecyViewItemDate.getList().contains(7)) {
                dealRemoveItem(7);
                mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
            }
        }
    }

    @Override
    public void getUserInsuranceFail(Throwable e) {
        // Only ApiException codes are handled. Code 638 hides item 7, 640 shows it, and other
        // codes show the message. Failures of any other exception type are ignored.
        if (e instanceof ApiException) {
            int errorCode = ((ApiException) e).getCode();
            if (errorCode == 638) {
                if (mineRecyViewItemDate != null && mineRecyViewItemDate.getList().contains(7)) {
                    dealRemoveItem(7);
                    mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
                }
            } else if (errorCode == 640) {
                if (mineRecyViewItemDate != null && !mineRecyViewItemDate.getList().contains(7)) {
                    synchronized (mineRecyViewItemDate.getList()) {
                        mineRecyViewItemDate.getList().add(7);
                        Collections.sort(mineRecyViewItemDate.getList());
                    }
                    mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
                }
            } else {
                showSnackbar(e.getMessage());
            }
        }
    }

    @Override
    public void getDeviceRecyclingEntrance(String val) {
        // The server flag "Y" shows recycling item 13. Any other value, including null, removes
        // it.
        if ("Y".equals(val)) {
            if (!mineRecyViewItemDate.getList().contains(13)) {
                synchronized (mineRecyViewItemDate.getList()) {
                    mineRecyViewItemDate.getList().add(13);
                    Collections.sort(mineRecyViewItemDate.getList());
                }
                mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
            }
        } else {
            if (mineRecyViewItemDate.getList().contains(13)) {
                synchronized (mineRecyViewItemDate.getList()) {
                    mineRecyViewItemDate.getList().remove(mineRecyViewItemDate.getList().indexOf(13));
                    Collections.sort(mineRecyViewItemDate.getList());
                }
                mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
            }
        }
    }

    @Override
    public void getEmergencyInElectricityTimesSucess(Map<String, Integer> data) {
        if (data == null) {
            return;
        }
        // Both values are unboxed from the map. A negative urgent count is clamped to 0 before
        // being stored.
        mEmergencyTimes = data.get("urgentNum");
        int urgentSwitch = data.get("urgentSwitch");
        if (mEmergencyTimes < 0) {
            mEmergencyTimes = 0;
        }
        if (null != mineRecyViewItemDate) {
            // An urgent switch of 1 shows emergency item 12. Any other value hides it.
            if (urgentSwitch == 1) {
                if (!mineRecyViewItemDate.getList().contains(12)) {
                    synchronized (mineRecyViewItemDate.getList()) {
                        mineRecyViewItemDate.getList().add(12);
                        Collections.sort(mineRecyViewItemDate.getList());
                    }
                    mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
                }
            } else {
                if (mineRecyViewItemDate.getList().contains(12)) {
                    synchronized (mineRecyViewItemDate.getList()) {
                        mineRecyViewItemDate.getList().remove(mineRecyViewItemDate.getList().indexOf(12));
                        Collections.sort(mineRecyViewItemDate.getList());
                    }
                    mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
                }
            }
        }

    }

    @Override
    public void getCheckMedalSucess(CheckMedalEntry checkMedalEntry) {
        // Item 10 needs a true state and a non-empty URL. Otherwise it is removed and the
        // previously cached medal entry is kept.
        if (checkMedalEntry != null && checkMedalEntry.getState() && !TextUtils.isEmpty(checkMedalEntry.getUrl())) {
            mCheckMedalEntry = checkMedalEntry;
            if (mineRecyViewItemDate != null) {
                if (!mineRecyViewItemDate.getList().contains(10)) {
                    synchronized (mineRecyViewItemDate.getList()) {
                        mineRecyViewItemDate.getList().add(10);
                        Collections.sort(mineRecyViewItemDate.getList());
                    }
                }
                mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
            }
        } else {
            if (mineRecyViewItemDate != null && mineRecyViewItemDate.getList().contains(10)) {
                dealRemoveItem(10);
                mMineRecyViewAdapter.replaceData(mineRecyViewItemDate.getList());
            }
        }
    }

    @Override
    public void getCheckMedalFail(Throwable e) {

    }

    /**
     * 展示权益包条目
     */
    @Override
    public void getShowRightsPackageView() {
        // Adds rights-package item 14, which opens the electric record list.
        addItemData(14);
    }

    /**
     * 隐藏权益包条目
     */
    @Override
    public void getHideRightsPackageView() {
        // Removes item 14 from both the list and the adapter.
        removeItemData(14);
    }


    /**
     * 启动扫码页面
     */
    @Override
    public void getMyCarMacAddressSuccess(String mac, String internalBatteryId) {
        // Wraps the internal battery id and the MAC address in a parcelable bundle for the scan
        // screen.
        Bundle datas = new Bundle();
        datas.putParcelable("datas", new ReqQRDataBean(internalBatteryId, mac));
        // Starts a barcode scan through ZXing's IntentIntegrator with the rent-car QR activity as
        // the capture screen. The result is delivered to this fragment's onActivityResult, which
        // is why the support-fragment form is used.
        IntentIntegrator.forSupportFragment(getFragment())
                .setOrientationLocked(false)
                .addExtra("type", 61701)
                .addExtra("setResultInThis", true)
                .addExtra("datas", datas)
                .setCaptureActivity(RentCarQRCodeActivity.class)
                .initiateScan();
    }

    public Unit openRefitAddress() {
        // Opens the refit-address page only when the network is available. Otherwise a
        // network-error snackbar is shown.
        if (isNetworkAvaliable())
            startActivity(PromoteWebActivity.getRefitAddressIntents(_mActivity));
        else
            showSnackbar(R.string.network_error);
        // Returns null, declared as the Kotlin Unit type.
        return null;
    }

    public void showRuiQiView(boolean isShowRuiqiView) {
        if (null != mMineRecyViewAdapter) {
            // Does nothing before initUIViews has created the adapter.
            if (isShowRuiqiView) {
                addItemData(15);
                addItemData(16);
            } else {
                removeItemData(15);
                removeItemData(16);
            }
        }
    }

    @Override
    public void showNoBindingCarDialog() {
        // Reuses the shared "got it" popup with the unbound-car message.
        showGotItDialog("请先到指定车行完成取车，领取头盔后进行匹配");
    }

    public void showGotItDialog(String msg) {
        // The popup is centered and cannot be dismissed by touching outside it. Later calls only
        // replace the message text.
        if (gotItDialog == null) {
            QuickPopupConfig quickPopupConfig = new QuickPopupConfig()
                    .gravity(Gravity.CENTER)
                    .outSideTouchable(false)
                    .withClick(R.id.popSure, view -> {
                    }, true);

            gotItDialog = QuickPopupBuilder.with(getContext())
                    .contentView(R.layout.pop_got_it_view)
                    .config(quickPopupConfig)
                    .build();
        }
        TextView info = gotItDialog.getContentView().findViewById(R.id.msgInfo);
        info.setText(msg);
        gotItDialog.showPopupWindow();
    }

    /**
     * 根据会员开通状态显示或隐藏会员条目
     */
    public void userConfigInfo() {
        // The subscription is registered through addDisposable. The fragment does not keep a
        // reference to it.
        addDisposable(HttpMethods.getInstance().userConfigInfo().subscribeWith(new NullAbleObserver<MemberConfigBean>() {
            @Override
            protected void onSuccess(MemberConfigBean bean) {
                // Removes item 17 first and adds it back only when isOpenMember is 1, so the grid
                // always reflects the latest answer. A failed request leaves the item as it was.
                removeItemData(17);
                if (bean.isOpenMember == 1) {
                    addItemData(17);
                }
            }

            @Override
            protected void onFail(ErrorMsgBean e) {

            }
        }));
    }
}
