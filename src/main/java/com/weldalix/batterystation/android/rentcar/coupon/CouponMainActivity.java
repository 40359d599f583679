/*
 * Hosts the coupon picker. getCouponMainIntent packs the open type and the coupon list into an
 * intent, and onCreate reads that list back and hands it to a CouponListFragment placed in the fl
 * container. When the user confirms, the fragment writes its chosen coupon into this same intent
 * under "data", replacing the list, and sets it as this activity's result.
 */
package com.weldalix.batterystation.android.rentcar.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.ActivityCouponMainBinding;
import com.weldalix.batterystation.android.rentcar.contract.CouponMainContract;
import com.weldalix.batterystation.android.rentcar.entity.CouponResp;
import com.weldalix.batterystation.android.rentcar.presente.CouponMainPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券中心
 */

public class CouponMainActivity extends MVPSupportActivity<CouponMainContract.View, CouponMainPresenter> implements CouponMainContract.View, View.OnClickListener {

    private ActivityCouponMainBinding binding;

    private List<String> mDataList;

    /**
     * type
     */
    public static final String TYPE = "open_type";

    /**
     * 查看当前可选的优惠券
     */
    public static final int AVAILABLE_COUPONS = 0x000000001;

    /**
     * Key for the incoming coupon list; the fragment reuses the same key for the coupon it
     * returns.
     */
    private static final String DATA = "data";


    public static Intent getCouponMainIntent(Context context, ArrayList<CouponResp> couponList) {
        Intent intent = new Intent(context, CouponMainActivity.class);
        intent.putExtra(TYPE, AVAILABLE_COUPONS);
        intent.putExtra(DATA, couponList);
        return intent;
    }

    @Override
    protected CouponMainPresenter createPresenter() {
        return new CouponMainPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_main);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_main);

        // The fragment is added only when none is found, so recreating the activity does not place
        // a second list on top of a restored one.
        CouponListFragment fragment = findFragment(CouponListFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.fl, CouponListFragment.getInstance(getIntent().getParcelableArrayListExtra(DATA)));
        }
    }


    @Override
    public void onClick(View v) {

    }
}
