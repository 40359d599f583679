/*
 * Builds a two-tab screen for freeze cards that can no longer be used: tab 0 shows an
 * OutOfDateFreezeCardFragment and tab 1 a UsedFreezeCardFragment. initUIViews runs the setup in
 * order: it fills the header, builds the tab title list, wires the ViewPager to a
 * CustomFragmentPagerAdapter that asks mOnFragmentChangeListener for each page, attaches click
 * handlers, and finally builds the MagicIndicator tab strip from the titles and binds it to the
 * pager. Tab fragments are created lazily and cached in fields, so each position returns the same
 * instance for the life of this fragment.
 */
package com.weldalix.batterystation.android.mywallet.freezecard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentInvalidFreezeCardBinding;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.adapter.CustomFragmentPagerAdapter;
import com.weldalix.batterystation.android.ui.base.BaseFragment;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class InvalidFreezeCardFragment extends MVPSupportFragment {

    /**
     * Null until onCreateDataBindingView inflates the layout; initUIViews and every listener below
     * dereference it without a check.
     */
    private FragmentInvalidFreezeCardBinding dataBinding;
    /**
     * Cached tab fragments, created on first request by the lazy getters below and reused
     * afterwards.
     */
    private OutOfDateFreezeCardFragment mOutOfDateFreezeCardFragment;
    private UsedFreezeCardFragment mUsedFreezeCardFragment;

    /**
     * Callback handed to the pager adapter; it maps a page position to its fragment through
     * getFragmentByIndex.
     */
    private CustomFragmentPagerAdapter.OnFragmentChangeListener mOnFragmentChangeListener = new CustomFragmentPagerAdapter.OnFragmentChangeListener() {
        @Override
        public Fragment getFragment(int position) {
            return getFragmentByIndex(position);
        }
    };

    /**
     * Position 0 maps to the out-of-date tab and 1 to the used tab, matching the order of the
     * titles added in initUIViews; any other position returns null, and intViewPager sets the
     * adapter count to 2 to match these two cases.
     */
    private BaseFragment getFragmentByIndex(int position) {
        switch (position) {
            case 0:
                return getOutOfDateFreezeCardFragment();
            case 1:
                return getUsedFreezeCardFragment();
        }
        return null;
    }

    private List<String> mTitleDataList;

    private BaseFragment getOutOfDateFreezeCardFragment() {
        if (mOutOfDateFreezeCardFragment == null) {
            mOutOfDateFreezeCardFragment = new OutOfDateFreezeCardFragment();
        }
        return mOutOfDateFreezeCardFragment;
    }

    private BaseFragment getUsedFreezeCardFragment() {
        if (mUsedFreezeCardFragment == null) {
            mUsedFreezeCardFragment = new UsedFreezeCardFragment();
        }
        return mUsedFreezeCardFragment;
    }


    @Override
    public void initUIViews() {
        dataBinding.head.tvTitle.setText(R.string.freeze_card_title);
        dataBinding.head.tvTitle.setVisibility(View.VISIBLE);
        dataBinding.head.tvRight.setText(R.string.text_freeze_card_instruction);
        dataBinding.head.tvRight.setVisibility(View.VISIBLE);
        // Title order must match getFragmentByIndex: the first string labels page 0, the second
        // page 1.
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add(getString(R.string.text_freeze_card_can_not_use_1));
        mTitleDataList.add(getString(R.string.text_freeze_card_used));
        // The pager gets its adapter before initMagicIndicator binds the tab strip to it through
        // ViewPagerHelper.
        intViewPager();
        initListen();
        initMagicIndicator();
    }

    private void initListen() {
        dataBinding.head.ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
            }
        });
        dataBinding.head.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(_mActivity, PromoteWebActivity.class);
                // The web page opens with sharing turned off and with the instruction URL taken
                // from MyConfiguration.
                intent.putExtra("needShare", false);
                intent.putExtra("url", MyConfiguration.getHTML_FREEZE_CARD_INTRODUCTION_URL());
                startActivity(intent);
            }
        });
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(_mActivity);
        // Adjust mode makes the titles share the strip's width evenly instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guarded for null, although initUIViews fills the list before this adapter is
                // created, giving a count of 2.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setBackgroundColor(Color.parseColor("#ffffff"));
                // The underline uses the same color as the selected title, so indicator and active
                // tab match.
                indicator.setColors(Color.parseColor("#FF7F45"));
                indicator.setMode(1);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#FF7F45"));
                // get(index) relies on index staying below getCount(), which returns the size of
                // this same list.
                titleView.setText(mTitleDataList.get(index));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicking a title switches the pager to that page; ViewPagerHelper.bind
                        // then keeps the indicator in step with the pager.
                        dataBinding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        dataBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(dataBinding.magicIndicator, dataBinding.viewPager);
    }

    /**
     * The adapter uses this fragment's child fragment manager, so the tab fragments are attached
     * to this screen.
     */
    private void intViewPager() {
        FragmentManager fm = getChildFragmentManager();
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(fm, mOnFragmentChangeListener);
        // Two pages, matching the two cases in getFragmentByIndex and the two titles.
        adapter.setCount(2);
        dataBinding.viewPager.setNoScroll(true);
        // With only two pages, a limit of 2 keeps both tab fragments around when switching, so
        // neither tab's view is destroyed and rebuilt on a tab change.
        dataBinding.viewPager.setOffscreenPageLimit(2);
        dataBinding.viewPager.setAdapter(adapter);
        dataBinding.viewPager.setCurrentItem(0);
        dataBinding.viewPager.setScrollContainer(false);
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        // No presenter is created; this screen only hosts the tabs and holds no list data of its
        // own.
        return null;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, so the returned root becomes the fragment's
        // view.
        dataBinding = DataBindingUtil.inflate(mInflater, getContentLayout(), container, false);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_invalid_freeze_card;
    }
}
