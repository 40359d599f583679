/*
 * Shows the long-term rental home screen: a collapsing app bar with cards for the user's current
 * order, the nearest store and a rights plan, above a two-page ViewPager2 of car lists that two
 * tab indicators control. The presenter is asked for data in onLazyInitView and refreshData, and
 * answers through the view callbacks. On the first non-null data, each callback inflates its
 * card's ViewStub, and it then sets the data on the binding. Clicks, QR results from
 * onActivityResult and event-bus events open other activities or call refreshData, while the
 * app-bar offset listener fades in the title bar and swaps indicators as the bar collapses.
 * initUIViews must build the indicators before initVP, because the pager's item count reads
 * mDataList.
 */
package com.weldalix.batterystation.android.rentcar;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentLongRentCarBinding;
import com.weldalix.batterystation.android.entity.SearchCityEntry;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.rentcar.carrentrights.RentCarRightsMainActivity;
import com.weldalix.batterystation.android.rentcar.contract.LongRentCarContract;
import com.weldalix.batterystation.android.rentcar.entity.BannerResp;
import com.weldalix.batterystation.android.rentcar.entity.BannerRightsPlanResp;
import com.weldalix.batterystation.android.rentcar.entity.LocationEvent;
import com.weldalix.batterystation.android.rentcar.entity.LongRentCarScanlSnEvent;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.rentcar.presente.LongRentCarPresente;
import com.weldalix.batterystation.android.sellCar.view.SellCarMainActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LongRentCarFrament extends MVPSupportFragment<LongRentCarContract.View, LongRentCarPresente>
        implements LongRentCarContract.View, View.OnClickListener {

    /**
     * Set by the pager adapter in initVP when it creates page 1. It is null until then, and
     * refreshData skips it while null.
     */
    HostRentCarFragment hostRentCarFragment;
    /**
     * Set by the pager adapter when it creates page 0. It is null until then, and refreshData
     * skips it while null.
     */
    MoreRecommendCarFragment moreRecommendCarFragment;

    /**
     * List adapter filled by the data callbacks; several of them do nothing while it is null.
     */
    SingleDataBindingUseAdapter mAdapter;
    private static final int pageSize = 3;
    /**
     * Next page to load. At 1 the next result replaces the list; each successful page raises it by
     * one, so later pages are appended.
     */
    private int pageIndex = 1;
    private FragmentLongRentCarBinding binding;
    private LocationEvent locationEvent;
    private AnimatorSet animator;
    /**
     * Scroll distance in pixels over which the title background fades from transparent to opaque
     * white.
     */
    float height = DensityUtil.dp2px(60F);
    /**
     * Title-bar alpha, 0 to 255. It is kept between offset callbacks because the collapse and
     * expand checks compare against the value left by the previous callback.
     */
    int alpha = 0;
    /**
     * Tab titles shared by both indicators and by the pager's item count.
     */
    private List<String> mDataList;

    /**
     * Both indicators are attached to this one helper, so a single handlePageSelected call moves
     * the selection on both.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    boolean isClose = false;

    public static LongRentCarFrament getInstance() {
        LongRentCarFrament fragment = new LongRentCarFrament();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every later callback works through this binding, so inflation must happen before
        // initUIViews and the presenter callbacks run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_long_rent_car, container, false);
        return binding.getRoot();
    }

    private void initScollView() {
    }

    @Override
    public void initUIViews() {
        // These views, and the views in the lazily inflated cards, all route to onClick, which
        // switches on the view id.
        getView().findViewById(R.id.rent_scan_iv).setOnClickListener(this);
        getView().findViewById(R.id.rentCarIv).setOnClickListener(this);
        getView().findViewById(R.id.buyCarIv).setOnClickListener(this);
        getView().findViewById(R.id.userGuid).setOnClickListener(this);

        getView().findViewById(R.id.short_rent_car_short_tv).setOnClickListener(this);

        // Order matters: both indicator setups assign mDataList, and initVP's getItemCount reads
        // it.
        initMagicIndicator();
        initMagicIndicator2();

        //初始化VP
        initVP();

        // verticalOffset is 0 when the bar is fully expanded and falls to minus the total scroll
        // range when it is fully collapsed.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Logger.i("addOnOffsetChangedListener " + verticalOffset + "，getTotalScrollRange=" + appBarLayout.getTotalScrollRange() +
                        "，height=" + appBarLayout.getHeight());

                // The swap to the compact indicator needs alpha to be 255 already, because alpha
                // is only updated further down. The first callback at full collapse with a lower
                // alpha takes the else branch and sets alpha to 255, and the swap then happens on
                // the next callback. The visibility test avoids resetting the views on every
                // callback.
                if (alpha == 255 && Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    //完全折叠了
                    if (binding.magicIndicator2.getVisibility() != View.VISIBLE || binding.magicIndicator.getVisibility() != View.GONE) {
                        binding.magicIndicator2.setVisibility(View.VISIBLE);
                        binding.magicIndicator.setVisibility(View.GONE);
                        binding.line0.setVisibility(View.GONE);
                        binding.line01.setVisibility(View.VISIBLE);
                    }
                    return;
                } else {
                    // Anywhere short of full collapse the large indicator is shown; the divider
                    // lines are then set by the alpha step below.
                    if (binding.magicIndicator2.getVisibility() != View.GONE || binding.magicIndicator.getVisibility() != View.VISIBLE) {
                        binding.magicIndicator2.setVisibility(View.GONE);
                        binding.magicIndicator.setVisibility(View.VISIBLE);
                    }
                }

                // Skips recomputing when the bar is fully expanded and already transparent. If
                // alpha is still above 0 at offset 0, the code below brings it back to 0.
                if (alpha == 0 && Math.abs(verticalOffset) == 0) {
                    //完全展开了
                    return;
                }

                // Example: if 60dp came to 180 px, an offset of -90 gives 90 / 180 * 255 = 127.5,
                // cast to 127. Beyond 180 px, alpha is fixed at 255.
                if (Math.abs(verticalOffset) <= height) {
                    alpha = (int) ((Math.abs(verticalOffset) / height) * 255);
                    alpha = Math.min(alpha, 255);
                    binding.longRentTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                } else {
                    alpha = 255;
                    binding.longRentTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                }

                // Below alpha 100 neither divider shows. From 100 on, line0 shows; line01 is shown
                // only by the fully collapsed branch above.
                if (alpha < 100) {
                    binding.line0.setVisibility(View.GONE);
                    binding.line01.setVisibility(View.GONE);
                } else {
                    binding.line0.setVisibility(View.VISIBLE);
                    binding.line01.setVisibility(View.GONE);
                }

            }
        });


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Disables load-more through the base class for this screen.
        setEnableLoadMore(false);

        // Sets a base elevation, then installs a state-list animator loaded from resources that
        // drives the app bar's elevation by state.
        binding.appBarLayout.setElevation(8);
        binding.appBarLayout.setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), R.animator.appbar_elevation));
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // First load when the fragment is first shown. refreshData repeats these three calls but
        // passes false to getNearStore instead of true.
        mPresenter.checkUserHaveLongRentCar();
        mPresenter.getNearStore(true);
        mPresenter.bannerRightsPlan();
    }

    @Override
    public void getBannerListSuccess(List<BannerResp> resp, List<String> imageList) {


    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Refresh layout handed to the base class.
        return binding.longRentSwipRefresh;
    }

    @Override
    public void getDataListSuccess(ScooterListResp scooterListResp) {
        showSuccessView();
        // pageIndex 1 means a fresh load, so the results replace the list. After that call
        // pageIndex is 2, and the next page is appended.
        if (pageIndex == 1) {
            mAdapter.replaceData(scooterListResp.getPageData());
        } else {
            mAdapter.addData(scooterListResp.getPageData());
        }
        pageIndex++;
    }

    @Override
    public void getDataListSuccess(List<ScooterBean> scooterListResp) {
        // Replaces the whole list and leaves pageIndex untouched.
        if (mAdapter != null) {
            mAdapter.replaceData(scooterListResp);
        }
    }

    @Override
    public void noPageDataList() {
        // Empties the adapter's list in place and redraws, so an empty result leaves no stale cars
        // on screen.
        if (mAdapter != null && mAdapter.getData() != null) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDateRecommendCarList() {
        // Same clearing without null checks, so mAdapter and its data must already be set.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAMapLocation(LocationEvent event) {
        // Keeps the last location with a non-empty city name; an event with an empty name leaves
        // the previous location in place.
        if (event != null && !event.getCityName().isEmpty()) {
            locationEvent = event;
        }
    }

    @Override
    public void openHostCarView() {
        // Opens the rental screen in its FILTRATE_HOST_RENT_CAR mode with an empty extra argument.
        startActivity(RentCarMainActivity.getIntents(_mActivity, RentCarMainActivity.FILTRATE_HOST_RENT_CAR, ""));
    }

    @Override
    public void openMoreCarView() {
        startActivity(RentCarMainActivity.getIntents(_mActivity, RentCarMainActivity.SELECT_MORE_RECOMMEND_CAR_TYPE));
    }

    @Override
    public void getHostCarListSuccess(List<ScooterBean> list) {
        if (mAdapter != null) {
            // Appends to the current list instead of replacing it.
            mAdapter.addData(list);
        }
    }

    @Override
    public void getNearStoreSuccess(StoreByMapResp data) {
        // A ViewStub can inflate only once, so the store card inflates on the first non-null data
        // and its click targets are wired then. Later calls only rebind.
        if (!binding.longRentNearStoreInfo.isInflated() && data != null) {
            View inflate = binding.longRentNearStoreInfo.getViewStub().inflate();
            inflate.findViewById(R.id.long_near_store_more).setOnClickListener(this);
            inflate.findViewById(R.id.bgView).setOnClickListener(this);
        }

        // Set even when data is null, so the bound layout receives null.
        binding.setStoreByMapResp(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSn(LongRentCarScanlSnEvent event) {

        // Only scans of the long-rent type are handled. An empty id stops here; otherwise car info
        // opens with the id and sn.
        if (event.type == RentCarQRCodeActivity.QR_TYPE_RENT_LONG_CAR) {
            String id = event.id;
            if (StringUtil.isEmpty(id)) {
                return;
            }

            Intent intent = RentInfoActivity.getIntents(_mActivity, RentInfoActivity.CAR_INFO, id, event.sn);
            startActivity(intent);

        }
    }


    @Override
    protected LongRentCarPresente createPresenter() {
        return new LongRentCarPresente();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The pulse animator repeats forever and holds the old circleBg view. Cancelling it and
        // setting it to null lets checkUserHaveLongRentCarSuccess build a fresh one against the
        // next view.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        animator = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.long_near_store_more:
                startActivity(RentCarMainActivity.getIntents(_mActivity, RentCarMainActivity.SELECT_SELECT_STORE_LIST_TYPE));
                break;

            case R.id.rent_scan_iv:

                // Starts the scanner with the app's own capture activity, and the extras mark the
                // scan as a long rental. The result comes back to onActivityResult with
                // IntentIntegrator.REQUEST_CODE.
                IntentIntegrator.forSupportFragment(this)
                        .setOrientationLocked(false)//设置方向
                        .addExtra("type", RentCarQRCodeActivity.QR_TYPE_RENT_LONG_CAR)//增加Extras
                        .addExtra("setResultInThis", true)
                        .addExtra("isOpenInThis", true)
                        .setCaptureActivity(RentCarQRCodeActivity.class)
                        .initiateScan();

                break;

            case R.id.rentCarIv:
                startActivity(RentCarMainActivity.getIntents(_mActivity,
                        5, ""));
                break;

            case R.id.long_rent_car_order_cv:

                // The bean is set by checkUserHaveLongRentCarSuccess and is null when the user has
                // no order, which makes this click do nothing.
                if (binding.getBean() != null) {
                    Intent intent = OrderDetailActivity.getIntents(_mActivity, OrderDetailActivity.class, binding.getBean().getOrderId(), null);
                    startActivity(intent);
                }

                break;

            case R.id.buyCarIv:
                startActivity(SellCarMainActivity.getCarListIntents(getActivity()));
                break;

            case R.id.userGuid:

                // Opens the user guide web page.
                startActivity(PromoteWebActivity.getIntents(getActivity(), false, -1
                        , "https://h5.example/rentalScooter/H5/index.html#/userGuide", "", null, null));
                break;


            case R.id.bgView:

                // bgView exists only after getNearStoreSuccess has inflated the store card with
                // non-null data. The id comes from the store data bound at that time.
                Intent intents = RentInfoActivity.getIntents(_mActivity, RentInfoActivity.STORE_INFO,
                        binding.getStoreByMapResp().getId(), null);
                startActivity(intents);

                break;

            case R.id.short_rent_car_short_tv:

                // Requires a RentCarMainFrament as the parent fragment. Any other parent makes the
                // cast throw ClassCastException, and a null parent ends in NullPointerException.
                // The parent then switches to its fragment at index 1.
                Fragment parentFragment = getParentFragment();
                ((RentCarMainFrament) parentFragment).showHideFragment(1);

                break;

            case R.id.vBg:
                // vBg belongs to the rights-plan card; the id of the bound plan selects what to
                // buy.
                if (binding.getBannerRightsPlanResp() != null) {
                    startActivity(RentCarRightsMainActivity.getBuyRightsIntents(getActivity(), binding.getBannerRightsPlanResp().getId()));
                }

                break;


            default:
                break;
        }
    }

    @Override
    public void onShowBannerRightsPlan(BannerRightsPlanResp data) {

        // Same once-only ViewStub pattern as the store card: the card inflates on the first
        // non-null plan and its vBg click is wired then.
        if (!binding.longRentCarRightsCard.isInflated() && data != null) {
            View inflate = binding.longRentCarRightsCard.getViewStub().inflate();
            inflate.findViewById(R.id.vBg).setOnClickListener(this);
        }

        binding.setBannerRightsPlanResp(data);
    }

    @Override
    public void getQrLongRentCarDetailSuccess(QrLongRentCarDetailResp qrLongRentCarDetailResp) {
        // Opens car info only when the response carries a scooter id; an empty id returns without
        // any message.
        String longRentCarScooterId = qrLongRentCarDetailResp.getScooterId();

        if (StringUtil.isEmpty(longRentCarScooterId)) {
            return;
        }

        String sn = qrLongRentCarDetailResp.getSn();
        startActivity(RentInfoActivity.getIntents(_mActivity, RentInfoActivity.CAR_INFO, longRentCarScooterId, sn));
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Turns on event-bus binding in the base class, which the @Subscribe methods here depend
        // on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchCityEnvent(SearchCityEntry searchCityEntry) {
        // A city change reloads every section and both pages.
        refreshData();
    }

    @Override
    public void checkUserHaveLongRentCarFaild() {
        // A failed check is treated as having no order: the card is unbound and the pulse stops.
        checkUserHaveLongRentCarSuccess(null);
    }

    @Override
    public void checkUserHaveLongRentCarSuccess(OrderListInfoBean data) {
        // The order card inflates on the first non-null order. Its click target is looked up
        // through getView because it only exists after the stub inflates.
        if (!binding.longRentCarOrderInfo.isInflated() && data != null) {
            binding.longRentCarOrderInfo.getViewStub().inflate();
            getView().findViewById(R.id.long_rent_car_order_cv).setOnClickListener(this);
        }

        if (data != null) {
            // The pulsing circle animator is built once per view and reused; it scales circleBg down to
            // half and back every 1.5s forever, so it must be cancelled when there is no order and
            // when the view is destroyed.
            if (animator == null) {
                //实例化一个ObjectAnimator,第一个参数为需要缩放的View
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(getView().findViewById(R.id.circleBg), "scaleY", 1f, 0.5f, 1f);
                //设置循环模式
                scaleY.setRepeatCount(ValueAnimator.INFINITE);

                ObjectAnimator scaleX = ObjectAnimator.ofFloat(getView().findViewById(R.id.circleBg), "scaleX", 1f, 0.5f, 1f);
                //设置循环模式
                scaleX.setRepeatCount(ValueAnimator.INFINITE);

                //开启动画的集合
                animator = new AnimatorSet();
                // Both axes play together under the set's 1500 ms duration, so the circle shrinks
                // and grows evenly.
                animator.playTogether(scaleY, scaleX);
                animator.setDuration(1500);
            }
            // Starts only when not already running, so repeated order callbacks don't restart the
            // pulse.
            if (animator != null && !animator.isRunning()) {
                animator.start();
            }
        } else {
            // With no order the pulse stops, but the animator is kept so it can restart if an
            // order shows up later.
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
        }

        // A null bean clears the card's bound fields and makes its click do nothing.
        binding.setBean(data);
    }


    /**
     * 此方法用来初始化magicindicator的导航栏
     */
    private void initMagicIndicator() {
        // Two tab titles; their indexes match pager pages 0 and 1.
        mDataList = Arrays.asList("租车推荐", "热销上新");

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode is off, so titles keep their own widths instead of being spread across the
        // bar.
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setBackgroundColor(Color.parseColor("#ffffff"));
                indicator.setColors(Color.parseColor("#FF6800"));
                indicator.setXOffset(UIUtil.dip2px(getActivity(), 70));
                indicator.setRoundRadius(UIUtil.dip2px(getActivity(), 2));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context) {

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight);

                        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                };
                titleView.setText(mDataList.get(index));
                titleView.setNormalColor(Color.parseColor("#8016193C"));
                titleView.setSelectedColor(Color.parseColor("#16193C"));
                titleView.setTextSize(16);
                // Sets the initial weight from the pager's current page, since onEnter and onLeave
                // fire only on later selection changes.
                titleView.setTypeface(Typeface.defaultFromStyle(binding.vp.getCurrentItem() == index ? Typeface.BOLD : Typeface.NORMAL));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Updates both indicators through the shared helper, then moves the pager.
                        // onPageSelected then calls handlePageSelected again with the same index.
                        mFragmentContainerHelper.handlePageSelected(index);
                        binding.vp.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator);
    }

    private void initMagicIndicator2() {
        mDataList = Arrays.asList("租车推荐", "热销上新");

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Compact indicator, shown only when the app bar is fully collapsed. It uses the same
        // titles, spread evenly, with smaller text and an underline that wraps the title.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setBackgroundColor(Color.parseColor("#ffffff"));
                indicator.setColors(Color.parseColor("#FF6800"));
                indicator.setXOffset(UIUtil.dip2px(getActivity(), 10));
                indicator.setRoundRadius(UIUtil.dip2px(getActivity(), 2));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context) {

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, enterPercent, leftToRight);
                        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        super.onLeave(index, totalCount, leavePercent, leftToRight);

                        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                };
                titleView.setText(mDataList.get(index));
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#FE6800"));
                titleView.setTextSize(13);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFragmentContainerHelper.handlePageSelected(index);
                        binding.vp.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        binding.magicIndicator2.setNavigator(commonNavigator);
        mFragmentContainerHelper.attachMagicIndicator(binding.magicIndicator2);
    }

    private void initVP() {
        binding.vp.setNestedScrollingEnabled(false);
        // Pages are created as child fragments of this fragment.
        binding.vp.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Keeps references to the created pages so refreshData can reach them; if a page
                // is created again, its new instance replaces the reference.
                if (position == 0) {
                    return moreRecommendCarFragment = MoreRecommendCarFragment.getInstance(false);
                } else {
                    return hostRentCarFragment = HostRentCarFragment.getInstance();
                }
            }

            @Override
            public int getItemCount() {
                // Reads mDataList, so the indicator setup must have run first.
                return mDataList.size();
            }
        });

        binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Scroll progress goes straight to both indicators to animate the underline; the
                // selection itself goes through the helper in onPageSelected.
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                binding.magicIndicator2.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mFragmentContainerHelper.handlePageSelected(position);
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs a refresh that onRefreshEvent put off while the fragment was hidden.
        if (isRefresh) {
            refreshData();
            isRefresh = false;
        }

    }

    /**
     * Set when an order-change event arrives and cleared once refreshData runs for it.
     */
    private boolean isRefresh;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RentOrderChangeEvent event) {
        // Latches a pending change: once true, it stays true until a refresh clears it. If
        // visible, the refresh happens now; if hidden, it waits for onSupportVisible.
        isRefresh = isRefresh || event.isChange();
        if (event.isChange()) {
            if (isSupportVisible()) {
                refreshData();
                isRefresh = false;
            }
        }
    }


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        mPresenter.checkUserHaveLongRentCar();
        mPresenter.getNearStore(false);
        mPresenter.bannerRightsPlan();

        // A visible page reloads now. A hidden page only gets a flag, which it can act on when
        // shown.
        if (hostRentCarFragment != null) {
            if (hostRentCarFragment.isSupportVisible()) {
                hostRentCarFragment.refreshData();
            } else {
                hostRentCarFragment.setIsRefreshData(true);
            }
        }

        if (moreRecommendCarFragment != null) {
            if (moreRecommendCarFragment.isSupportVisible()) {
                moreRecommendCarFragment.refreshData();
            } else {
                moreRecommendCarFragment.setIsRefreshData(true);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only results from the scanner started in onClick.
        if (IntentIntegrator.REQUEST_CODE == requestCode) {
            String result = null;

            // A result code equal to the long-rent QR type carries a code typed by hand in the
            // capture screen. It is read from the manual_input extra and used as is.
            if (resultCode == RentCarQRCodeActivity.QR_TYPE_RENT_LONG_CAR) {
                result = data.getStringExtra("manual_input");
            } else {
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

                if (scanResult != null) {
                    //取得扫描结果
                    result = scanResult.getContents();
                    Logger.i("scan qr code sn: long rent start :" + result);

                    if (StringUtil.isNotEmpty(result)) {
                        // A store QR code: everything after "storeId=", 8 characters, is the store
                        // id. Example: "a?storeId=42" gives "42", which opens store info and skips
                        // the car lookup.
                        if (result.contains("storeId=")) {
                            int i = result.indexOf("storeId=");
                            result = result.substring(i + 8);

                            startActivity(RentInfoActivity.getIntents(_mActivity, RentInfoActivity.STORE_INFO,
                                    result, ""));
                            return;
                        }
                    }

                    if (StringUtil.isNotEmpty(result)) {
                        // A text longer than 12 characters with "sn=" after its first character
                        // keeps only what follows it. Example: "code?type=1&sn=AB12" has 19
                        // characters and "sn=" at 12, giving "AB12". Shorter texts pass through
                        // unchanged.
                        if (result.length() > 12) {
                            int i = result.indexOf("sn=");
                            if (i > 0) {
                                result = result.substring(i + 3);
                            }
                        }
                    }


                    Logger.i("scan qr code sn:" + result);
                } else {
                    // A cancelled or empty scan shows a snackbar, and result stays null, so
                    // nothing is requested.
                    showSnackbar("未扫描到数据");
                }
            }

            // Typed and scanned codes both end here as the key for the car detail request.
            if (StringUtil.isNotEmpty(result)) {
                mPresenter.getQrLongRentCarDetail(result);
            }
        }
    }
}
