/*
 * Hosts two deposit-record lists under a two-title tab strip, with one list fragment per tab.
 * initUIViews binds the presenter and builds the navigator, and each title click shows its own
 * list, hides the other and moves the indicator by hand. onActivityCreated fills the shared
 * mFragments array, either by creating lists with action types "1" and "2" inside container
 * R.id.fl or by picking up the children the fragment library restored. Title clicks read
 * mFragments, so they depend on onActivityCreated having run first.
 */
package com.weldalix.batterystation.android.rentcar;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentRentCarDepositRecordBinding;
import com.weldalix.batterystation.android.rentcar.contract.RentCarDepositRecordContract;
import com.weldalix.batterystation.android.rentcar.presente.RentCarDepositRecordPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class RentCarDepositRecordFragment extends MVPSupportFragment<RentCarDepositRecordContract.View, RentCarDepositRecordPresenter> implements RentCarDepositRecordContract.View {
    /**
     * Tab positions: 0 is the first title and its list, 1 is the second.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    private FragmentRentCarDepositRecordBinding binding;

    public static RentCarDepositRecordFragment getInstance() {
        return new RentCarDepositRecordFragment();
    }

    private List<String> mDataList;
    /**
     * Slot 0 holds the list created with "1" and slot 1 the one created with "2". The click
     * handler indexes this array by tab position, so its order must match mDataList.
     */
    private ISupportFragment[] mFragments = new ISupportFragment[2];


    private void initMagicIndicator() {
        // The order of these titles must match the mFragments slots, because the title index picks
        // the fragment to show.
        mDataList = Arrays.asList("交押金明细", "退押金明细");
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles evenly across the navigator's width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard reports zero tabs if the adapter is asked before the titles are
                // set.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setBackgroundColor(Color.parseColor("#ffffff"));
                indicator.setColors(Color.parseColor("#ff1a1a1a"));
                // The line is inset by 82.5 dp, converted to pixels for the current screen, so 165
                // px at density 2.0.
                indicator.setXOffset(UIUtil.dip2px(_mActivity, 82.5));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#888888"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#454545"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With only two tabs, the fragment to hide is the other slot: 1 when index
                        // 0 is tapped and 0 when index 1 is tapped.
                        showHideFragment(mFragments[index], index == 0 ? mFragments[1] : mFragments[0]);
                        // No pager drives the indicator, so it is moved by hand. onPageSelected
                        // updates the title colours, and a scroll at offset 0 puts the line fully
                        // under the tapped title.
                        binding.magicIndicator.onPageSelected(index);
                        binding.magicIndicator.onPageScrolled(index, 0, 0);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return null;
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        return null;
    }


    @Override
    public String title() {
        return "明细";
    }

    @Override
    public void initUIViews() {
        // The same presenter is bound to the page layout and to the included title bar.
        binding.setPresenter(mPresenter);
        binding.titleInclude.setPresenter(mPresenter);
        initMagicIndicator();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Finding any list child here means the library has already recreated the children after a
        // restore, so new ones must not be added on top of them.
        ISupportFragment supportFragment = findChildFragment(RentCarDepositRecordListFragment.class);
        if (supportFragment == null) {
            mFragments[0] = RentCarDepositRecordListFragment.getInstance("1");
            mFragments[1] = RentCarDepositRecordListFragment.getInstance("2");
            // Both lists are added to R.id.fl, and index 0 selects the first one as the visible
            // list.
            loadMultipleRootFragment(R.id.fl,0, mFragments[0], mFragments[1]);
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题
            // 这里我们需要拿到mFragments的引用
            mFragments[0] = supportFragment;
            // Both lists share one class, so the restored children are taken in the order they
            // were added, giving each slot its own fragment.
            int slot = 0;
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                // The slot check keeps extra list children from running past the two-slot array.
                // If only one is found, slot 1 keeps whatever value it had.
                if (fragment instanceof RentCarDepositRecordListFragment && slot < mFragments.length) {
                    mFragments[slot++] = (ISupportFragment) fragment;
                }
            }
        }
    }

    @Nullable
    @Override
    protected View onCreateDataBindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without being attached, and its root is handed back to the base
        // class.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    protected RentCarDepositRecordPresenter createPresenter() {
        return new RentCarDepositRecordPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_rent_car_deposit_record;
    }
}
