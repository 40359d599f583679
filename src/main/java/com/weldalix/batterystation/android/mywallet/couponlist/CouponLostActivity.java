/*
 * Hosts one coupon list fragment, chosen by the "type" extra: platform coupons get the lost list
 * fragment and merchant coupons get the merchant fragment. getIntents builds the launching intent
 * carrying that extra.
 */
package com.weldalix.batterystation.android.mywallet.couponlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.ActivityCouponLostBinding;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;

public class CouponLostActivity extends MVPSupportActivity {

    private ActivityCouponLostBinding binding;

    public static Intent getIntents(Context context, int type) {
        Intent intent = new Intent(context, CouponLostActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    public static final int PLATFORM_COUPON = 0;      //平台券
    public static final int MERCHANT_COUPON = 1;      //商户券

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_lost);
        // A missing extra falls back to platform coupons; any value other than the two constants
        // loads no fragment.
        int couponType = getIntent().getIntExtra("type", PLATFORM_COUPON);
        switch (couponType) {
            case PLATFORM_COUPON:
                loadRootFragment(R.id.fl, new CouponLostListFragment());
                break;
            case MERCHANT_COUPON:
                loadRootFragment(R.id.fl, MerchantCouponFragment.getInstance(2));
                break;
        }
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        return null;
    }
}
