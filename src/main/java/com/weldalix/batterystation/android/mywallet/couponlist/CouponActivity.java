/*
 * Coupon screen with two tabs in a NoScrollViewPager: index 0 shows CouponListFragment (platform
 * coupons) and index 1 shows MerchantCouponFragment. A MagicIndicator tab strip is bound to the
 * pager, and its titles come from mDataList, which initUIView fills. The pager adapter creates its
 * fragments lazily through mOnFragmentChangeListener and getFragmentByIndex. The user can also
 * redeem a code, which on success refreshes the platform list, or open CouponLostActivity for the
 * current tab's coupon type.
 */
package com.weldalix.batterystation.android.mywallet.couponlist;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.adapter.CustomFragmentPagerAdapter;
import com.weldalix.batterystation.android.ui.base.BaseFragment;
import com.weldalix.batterystation.android.ui.base.BaseSupportActivity;
import com.weldalix.batterystation.android.ui.dialog.ExchageCouponDialog;
import com.weldalix.batterystation.android.ui.views.NoScrollViewPager;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CouponActivity extends BaseSupportActivity implements View.OnClickListener {
    /**
     * Index 1 selects the merchant fragment and index 0 the platform list, as mapped in
     * getFragmentByIndex.
     */
    private final int TAB_CHARGE_INDEX = 1;
    private final int TAB_EXPENSE_INDEX = 0;
    /**
     * Used both as the adapter's page count and as the offscreen page limit, so both tab fragments
     * stay alive once created.
     */
    private int TAB_COUNT = 2;

    /**
     * Not assigned in this class, so it stays 0 and the pager opens on the platform tab.
     */
    private int mCurIndex;

    private ImageView mTitleImg;
    private TextView mTitleText;

    private CouponListFragment mCouponListFragment;
    /**
     * Holds the merchant-coupon fragment shown at tab index 1.
     */
    private MerchantCouponFragment mCouponLostListFragment;

    private NoScrollViewPager mViewpager;

    /**
     * The adapter asks this listener for the fragment at each position instead of holding its own
     * list.
     */
    private CustomFragmentPagerAdapter.OnFragmentChangeListener mOnFragmentChangeListener = new CustomFragmentPagerAdapter.OnFragmentChangeListener() {
        @Override
        public Fragment getFragment(int position) {
            return getFragmentByIndex(position);
        }
    };

    /**
     * Sends the code with the stored token through a ProgressSubscriber. An ApiException shows its
     * own message, and any other error shows a generic network message.
     */
    private void exchangeCoupon(String code) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<Object>() {

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    showSnackbar(apiException.getMessage());
                } else {
                    showSnackbar("网络错误");
                }

            }

            @Override
            public void onNext(Object data) {
                showSnackbar("领取成功");
                // Only the platform list is refreshed after redeeming, and the merchant tab is not
                // reloaded.
                mCouponListFragment.refreshCoupon();
            }
        };
        RedPacketHttpMethods.getInstance().exchangeCoupon(new ProgressSubscriber<>(onNextListener, this),
                mPreferences.getToken(), code);
    }

    private CouponListFragment getCouponListFragment() {
        if (mCouponListFragment == null) {
            mCouponListFragment = new CouponListFragment();
        }
        return mCouponListFragment;
    }

    private MerchantCouponFragment getCouponLostListFragment() {
        if (mCouponLostListFragment == null) {
            mCouponLostListFragment = MerchantCouponFragment.getInstance(TAB_EXPENSE_INDEX);
        }
        return mCouponLostListFragment;
    }

    /**
     * Returns null for any position other than 0 or 1. The adapter's count of 2 keeps requests
     * inside that range.
     */
    private BaseFragment getFragmentByIndex(int position) {
        BaseFragment fragment = null;

        switch (position) {
            case TAB_EXPENSE_INDEX:
                fragment = getCouponListFragment();
                break;
            case TAB_CHARGE_INDEX:
                fragment = getCouponLostListFragment();
                break;
        }

        return fragment;
    }

    private void initMagicIndicator() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.coupon_magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the indicator's width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while mDataList is unset, but getTitleView indexes the list directly,
                // so the titles must exist before the navigator builds its views.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setBackgroundColor(Color.parseColor("#ffffff"));
                indicator.setColors(Color.parseColor("#FF8D59"));
                // Wrap-content mode makes the underline as wide as the title text rather than the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#484848"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF8D59"));
                // Tapping a title moves the pager to that index, and the bound indicator then
                // follows the page change.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator's selection and underline in step with pager scrolling and
        // page selection.
        ViewPagerHelper.bind(magicIndicator, mViewpager);
    }

    private void initView() {
        mTitleImg = (ImageView) findViewById(R.id.title_img);
        mTitleText = (TextView) findViewById(R.id.title_text);

        mTitleImg.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        mTitleImg.setOnClickListener(this);
        findViewById(R.id.cdv).setOnClickListener(this);
        findViewById(R.id.exchange_coupon).setOnClickListener(this);

        mTitleText.setText("优惠券");

        mViewpager = (NoScrollViewPager) findViewById(R.id.coupon_viewpager_content);

        // The pager gets its adapter before initMagicIndicator binds the strip to it.
        intViewPager();
        initListener();
        initMagicIndicator();

    }

    private void intViewPager() {
        FragmentManager fm = getSupportFragmentManager();
        CustomFragmentPagerAdapter mFragPagerAdapter = new CustomFragmentPagerAdapter(fm, mOnFragmentChangeListener);

        mFragPagerAdapter.setCount(TAB_COUNT);

        // Passing false leaves swiping between the two tabs enabled.
        mViewpager.setNoScroll(false);
        mViewpager.setOffscreenPageLimit(TAB_COUNT);
        mViewpager.setAdapter(mFragPagerAdapter);
        mViewpager.setCurrentItem(mCurIndex);
        mViewpager.setScrollContainer(false);
    }

    private void initListener() {
    }

    private List<String> mDataList;

    @Override
    public void initUIView() {

        // Title order must match the tab indices: the first title labels the platform list at 0
        // and the second the merchant list at 1.
        mDataList = Arrays.asList("平台券", "商家券");

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_img) {
            finish();
        } else if (id == R.id.cdv) {
            // The current page chooses the coupon type: page 0 opens the platform type, and any
            // other page opens the merchant type.
            startActivity(CouponLostActivity.getIntents(getActivity(), mViewpager.getCurrentItem() == 0 ? CouponLostActivity.PLATFORM_COUPON : CouponLostActivity.MERCHANT_COUPON));
        } else if (id == R.id.exchange_coupon) {
            ExchageCouponDialog exchageCouponDialog = new ExchageCouponDialog(this, R.style.dialogstyle, new ExchageCouponDialog.exchageCoupon() {
                @Override
                public void exchageCoupon(String code) {
                    // An empty code is rejected with a toast before any request is made.
                    if (TextUtils.isEmpty(code)) {
                        showToastCenter("请输入兑换码", 1);
                    } else {
                        exchangeCoupon(code);
                    }
                }
            });
            exchageCouponDialog.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_activity);

        // initView runs after setContentView because its findViewById calls need the inflated
        // layout.
        initView();
    }
}
