/*
 * Hosts the user's order tabs: a five-page pager with a MagicIndicator title strip above it.
 * initUIViews sets up the title bar, then the pager, then the indicator, which binds to the pager
 * and selects the page passed as pageIndex. mOnFragmentChangeListener creates pages on demand and
 * caches them in fields, so each position keeps one child fragment for the life of this fragment.
 * Tab order and page order must match: positions 0, 1 and 4 are order lists of types 1, 2 and 3,
 * position 2 is the installment page and position 3 is the battery exchange page.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentMyRentCarOrderBinding;
import com.weldalix.batterystation.android.rentcar.contract.MyRentCarOrderContract;
import com.weldalix.batterystation.android.rentcar.presente.MyRentCarOrderPresenter;
import com.weldalix.batterystation.android.ui.adapter.CustomFragmentPagerAdapter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MyRentCarOrderFrament extends MVPSupportFragment<MyRentCarOrderContract.View, MyRentCarOrderPresenter> implements MyRentCarOrderContract.View, View.OnClickListener {


    private FragmentMyRentCarOrderBinding binding;
    /**
     * Cached child pages, one per position, each created the first time the pager asks for it.
     */
    private RentCarOrderListFrament rentCarOrderListFrament1;
    private RentCarOrderListFrament rentCarOrderListFrament2;
    private RentCarOrderListFrament rentCarOrderListFrament3;
    /**
     * Tab titles, one per pager page; getCount reads its size.
     */
    private List<String> mDataList;
    /**
     * Argument key for the flag that is forwarded only to the first order list page.
     */
    private static final String LEASE_IMMEDIATELY = "lease_immediately";
    private ExchangeBatteryOrderFragment mExchangeBatteryOrderFragment;
    private InstallmentFragment mInstallmentFragment;


    /**
     * pageIndex chooses the opening tab (0 to 4), and isLeaseImmediately is passed on to the page
     * at position 0. The arguments are read without a null check, so the fragment must be created
     * through this method.
     */
    public static MyRentCarOrderFrament getInstance(int pageIndex, boolean isLeaseImmediately) {
        MyRentCarOrderFrament fragment = new MyRentCarOrderFrament();
        Bundle bundle = new Bundle();
        bundle.putInt("pageIndex", pageIndex);
        bundle.putBoolean(LEASE_IMMEDIATELY, isLeaseImmediately);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout that getContentLayout names.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_rent_car_order, container, false);
        return binding.getRoot();
    }


    private void initMagicIndicator() {
        // Five titles in page order; their count must match the adapter count set in
        // initViewPager.
        mDataList = Arrays.asList("天天租", "分时租", "分期", "换电", "购车");

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard means the navigator shows no tabs until the list has been set.
                return mDataList == null ? 0 : mDataList.size();
            }

            // 构造指示剂
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The underline spans the width of the selected title's text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setBackgroundColor(Color.parseColor("#ffffff"));
                indicator.setColors(Color.parseColor("#FF8D59"));
                return indicator;
            }

            // 构造标签
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ColorTransitionPagerTitleView v = new ColorTransitionPagerTitleView(context);
                // index runs from 0 to getCount()-1, so it always matches an entry of mDataList.
                v.setText(mDataList.get(index));
                v.setTextSize(13);
                //设置字体颜色
                v.setNormalColor(Color.parseColor("#484848"));
                v.setSelectedColor(Color.parseColor("#FF8D59"));
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the binding below then moves the
                        // indicator with it.
                        binding.rentCarOrderVp.setCurrentItem(index);
                    }
                });
                return v;

            }
        });

        binding.rentCarOrderIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events, so the underline and title colours
        // follow swipes.
        ViewPagerHelper.bind(binding.rentCarOrderIndicator, binding.rentCarOrderVp);
        // Opens on the first tab when no pageIndex was given.
        binding.rentCarOrderVp.setCurrentItem(getArguments().getInt("pageIndex", 0));
    }


    private void initViewPager() {
        // Pages come from mOnFragmentChangeListener and are managed by the child fragment manager,
        // so they belong to this fragment.
        CustomFragmentPagerAdapter customFragmentPagerAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager(), mOnFragmentChangeListener);
        // Fixed at five to match the five titles and the five switch cases in getFragment.
        customFragmentPagerAdapter.setCount(5);
        binding.rentCarOrderVp.setNoScroll(false);
        // With five pages, a limit of four keeps every created page alive, so switching tabs does
        // not rebuild their views.
        binding.rentCarOrderVp.setOffscreenPageLimit(4);
        binding.rentCarOrderVp.setAdapter(customFragmentPagerAdapter);
        binding.rentCarOrderVp.setScrollContainer(false);
    }

    @Override
    public void initUIViews() {
        binding.titleLayout.homeActionbarMenu.setImageResource(R.mipmap.ic_back);
        binding.titleLayout.homeActionbarText.setText("我的订单");
        binding.titleLayout.homeActionbarMenu.setOnClickListener(this);
        // The pager needs its adapter before initMagicIndicator binds to it and selects the
        // starting page.
        initViewPager();

        initMagicIndicator();
    }

    @Override
    protected MyRentCarOrderPresenter createPresenter() {
        return new MyRentCarOrderPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_my_rent_car_order;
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
     * Builds one fragment per position on first request and caches it, so later requests for that
     * position return the same instance.
     */
    private CustomFragmentPagerAdapter.OnFragmentChangeListener mOnFragmentChangeListener = new CustomFragmentPagerAdapter.OnFragmentChangeListener() {
        @Override
        public Fragment getFragment(int position) {
            switch (position) {
                case 0:
                    if (rentCarOrderListFrament1 == null) {
                        // Only this list gets the lease-immediately flag from the arguments; the
                        // other lists get false.
                        rentCarOrderListFrament1 = RentCarOrderListFrament.getInstance(null, "1", getArguments().getBoolean(LEASE_IMMEDIATELY, false));
                    }
                    return rentCarOrderListFrament1;
                case 1:
                    if (rentCarOrderListFrament2 == null) {
                        rentCarOrderListFrament2 = RentCarOrderListFrament.getInstance(null, "2", false);
                    }
                    return rentCarOrderListFrament2;
                case 2:
                    if (mInstallmentFragment == null) {
                        // Kotlin companion factory, reached through Companion from Java.
                        mInstallmentFragment = InstallmentFragment.Companion.getInstance();
                    }
                    return mInstallmentFragment;
                case 3:
                    if (mExchangeBatteryOrderFragment == null) {
                        mExchangeBatteryOrderFragment = ExchangeBatteryOrderFragment.getInstance();
                    }
                    return mExchangeBatteryOrderFragment;
                case 4:
                    if (rentCarOrderListFrament3 == null) {
                        rentCarOrderListFrament3 = RentCarOrderListFrament.getInstance(null, "3", false);
                    }
                    return rentCarOrderListFrament3;
                default:
                    break;
            }
            // Any position outside 0 to 4 falls back to the first order list and shares its cached
            // instance.
            if (rentCarOrderListFrament1 == null) {
                rentCarOrderListFrament1 = RentCarOrderListFrament.getInstance(null, "1", getArguments().getBoolean(LEASE_IMMEDIATELY, false));
            }
            return rentCarOrderListFrament1;
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_actionbar_menu:
                // The back arrow in the title bar hands control to the activity's back handling.
                _mActivity.onBackPressed();
                break;

        }
    }
}
