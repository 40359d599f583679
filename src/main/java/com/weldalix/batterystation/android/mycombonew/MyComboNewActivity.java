/*
 * Shows the user's package screen: a title bar whose back icon closes the screen and whose
 * right-hand text opens the refund record list, above a ViewPager that cannot be swiped. The
 * pager's adapter asks mOnFragmentChangeListener for each page, which goes through
 * getFragmentByIndex to lazily created, cached fragments. Because TAB_COUNT is 1, only position 0
 * exists, and it maps to NowComboFragment. initMagicIndicator builds a tab strip titled from
 * mDataList and binds it to the same pager, so a title click is what changes the page. onClick
 * sends each title bar view by its id.
 */
package com.weldalix.batterystation.android.mycombonew;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mycombonew.noteffectcombo.NotEffectComboFragment;
import com.weldalix.batterystation.android.mycombonew.nowcombo.NowComboFragment;
import com.weldalix.batterystation.android.ui.adapter.CustomFragmentPagerAdapter;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.base.BaseFragment;
import com.weldalix.batterystation.android.ui.views.NoScrollViewPager;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MyComboNewActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mTitleImg;

    private NoScrollViewPager mViewpager;
    /**
     * getFragmentByIndex maps TAB_NOT_EFFECT_INDEX (1) to the not-in-effect fragment and
     * TAB_NOW_INDEX (0) to the in-effect one.
     */
    private final int      TAB_NOT_EFFECT_INDEX = 0x01;
    private final int      TAB_NOW_INDEX        = 0x00;
    /**
     * Sets both the adapter's page count and the offscreen limit; at 1 the adapter only ever asks
     * for position 0.
     */
    private int            TAB_COUNT            = 0x01;
    /**
     * 生效中
     */
    private NowComboFragment         mNowComboFragment;
    /**
     * 不生效的
     */
    private NotEffectComboFragment   mNotEffectComboFragment;
    /**
     * Never assigned here, so it keeps the Java default of 0 and the pager opens on the in-effect
     * fragment.
     */
    private int mCurIndex;
    /**
     * Stays null until initUIView runs; the indicator adapter treats null as zero titles.
     */
    private List<String> mDataList;
    private TextView mPackageInstruction;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initView must come after setContentView, because every findViewById in it reads the
        // inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mycombo_new_activity);
        initView();
    }
    private void initListener() {

    }

    private void initView() {
        mTitleImg = findViewById(R.id.actionbar_leading_img);
        TextView titleTxt = findViewById(R.id.tvNavigatio_title);
        titleTxt.setText("我的套餐");
        mTitleImg.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        mTitleImg.setOnClickListener(this);

        // The right-hand action bar text becomes the refund records link; onClick matches its id.
        mPackageInstruction = findViewById(R.id.home_actionbar_right);
        mPackageInstruction.setOnClickListener(this);
        mPackageInstruction.setText("退款记录");
        mPackageInstruction.setVisibility(View.VISIBLE);


        // Must be assigned before intViewPager, which configures mViewpager.
        mViewpager = (NoScrollViewPager) findViewById(R.id.mycombo_viewpager_content);
        intViewPager();
    }
    private void intViewPager() {
        FragmentManager fManager = getSupportFragmentManager();
        // The adapter builds no fragments itself; it gets each one from mOnFragmentChangeListener.
        CustomFragmentPagerAdapter mAdapter = new CustomFragmentPagerAdapter(fManager, mOnFragmentChangeListener);
        mAdapter.setCount(TAB_COUNT);

        // With swiping off, pages change only through setCurrentItem, such as the indicator title
        // click.
        mViewpager.setNoScroll(true);
        mViewpager.setOffscreenPageLimit(TAB_COUNT);//设置viewpager保留界面不重新加载的页面数量
        mViewpager.setAdapter(mAdapter);
        mViewpager.setCurrentItem(mCurIndex);//设置默认显示界面
        mViewpager.setScrollContainer(false);

    }
    //通过index 获取对应的fragment
    private BaseFragment getFragmentByIndex(int index) {
        // Stays null for any index other than 0 or 1; with a count of 1 the adapter only passes 0.
        BaseFragment mFragment = null;
        switch (index) {
            case TAB_NOT_EFFECT_INDEX:
                mFragment = getNotEffectComboFragment();
                break;
            case TAB_NOW_INDEX:
                mFragment = getNowComboFragment();
                break;
            default:break;
        }
        return mFragment;
    }


    /**
     * As a field initializer it is set before onCreate runs, so it already exists when
     * intViewPager hands it to the adapter.
     */
    private CustomFragmentPagerAdapter.OnFragmentChangeListener mOnFragmentChangeListener = new CustomFragmentPagerAdapter.OnFragmentChangeListener() {
        @Override
        public Fragment getFragment(int position) {
            return getFragmentByIndex(position);
        }

    };

    private NotEffectComboFragment getNotEffectComboFragment() {
        // Lazy creation keeps one instance, so repeated adapter requests reuse the same fragment.
        if (mNotEffectComboFragment == null) {
            mNotEffectComboFragment = new NotEffectComboFragment();
        }
        return mNotEffectComboFragment;
    }
    private NowComboFragment getNowComboFragment() {
        if (mNowComboFragment == null) {
            mNowComboFragment = new NowComboFragment();
        }
        return mNowComboFragment;
    }

    @Override
    public void initUIView() {
        // The title order matches the page indices: now_combo is position 0 and not_effect_combo
        // is position 1.
        mDataList = Arrays.asList(getString(R.string.now_combo), getString(R.string.not_effect_combo));
    }

    private void initMagicIndicator() {

        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator);
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        mCommonNavigator.setAdjustMode(true);//让title平分宽度
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //设置背景不透明
                indicator.setBackgroundColor(Color.parseColor("#ffffff"));
                indicator.setColors(Color.parseColor("#ff1a1a1a"));
                // Insets the indicator line horizontally by 82.5 dp, converted to pixels for this
                // device.
                indicator.setXOffset(UIUtil.dip2px(getApplicationContext(),82.5));
                return indicator;
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                // index runs from 0 to getCount()-1, so it stays inside mDataList.
                pagerTitleView.setText(mDataList.get(index));
                pagerTitleView.setNormalColor(Color.parseColor("#888888"));
                pagerTitleView.setSelectedColor(Color.parseColor("#454545"));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewpager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }
        });
        magicIndicator.setNavigator(mCommonNavigator);
        mCommonNavigator.getTitleContainer().setGravity(Gravity.CENTER);
        // Keeps the indicator's selected title and line in step with the pager's current page.
        ViewPagerHelper.bind(magicIndicator, mViewpager);

    }

    @Override
    public void onClick(View view) {
        // Only the two title bar views register this listener; any other id does nothing.
        switch (view.getId()) {
            case R.id.home_actionbar_right:
                RefundRecordListActivity.startRefundRecordListActivity(this);
                break;
            case R.id.actionbar_leading_img:
                finish();
                break;
        }
    }
}
