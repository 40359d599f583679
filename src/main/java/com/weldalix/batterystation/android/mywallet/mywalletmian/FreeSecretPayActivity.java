/*
 * Shows whether Alipay password-free payment is signed and opens the detail screen where it is
 * managed. Each time the screen resumes, it asks the view model for the sign switch. The result
 * arrives through mRefundRecordListLiveData, where an aliSign of 1 marks the agreement as active.
 * That value sets the status label and its background, and is copied into
 * MyApplication.isFreeSecretPay, which the detail screen reads when it starts.
 */
package com.weldalix.batterystation.android.mywallet.mywalletmian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVActivity;
import com.weldalix.batterystation.android.databinding.ActivityFreeSecretPayLayoutBinding;
import com.weldalix.batterystation.android.util.StatusBarUtil;

public class FreeSecretPayActivity extends BaseNormalVActivity<FreeSecretPayViewModel, ActivityFreeSecretPayLayoutBinding> {

    private void addObserver() {
        getViewModel().mRefundRecordListLiveData.observe(this, signSwitchBean -> {
            // Stores the state in the app-wide flag so the detail screen can draw its first state
            // before it gets any response of its own.
            MyApplication.isFreeSecretPay = signSwitchBean.getAliSign() == 1;
            mBinding.tvAliState.setText(signSwitchBean.getAliSign() == 1 ? "已开通" : "立即开通");
            mBinding.tvAliState.setBackgroundResource(signSwitchBean.getAliSign() == 1 ? R.drawable.bg_f8f8f8_r2_bg : R.drawable.bg_fb6800_r2_bg);
        });
    }

    public static void startFreeSecretPayActivity(Context context) {
        Intent intent = new Intent(context, FreeSecretPayActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this);
        mBinding.clAliPay.setOnClickListener(this);
        addObserver();
    }

    @Override
    public void onNoDoubleClick(View v) {
        super.onNoDoubleClick(v);
        if (v.getId() == R.id.clAliPay) {
            FreeSecretPayDetailActivity.startFreeSecretPayDetailActivity(mContext);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than once in initViews refreshes the label after the user returns
        // from the detail screen, where the agreement may have been opened or closed.
        getViewModel().getAgreementSignSwitch();
    }

    @Override
    protected FreeSecretPayViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(FreeSecretPayViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_secret_pay_layout;
    }

    @Override
    public int title() {
        return R.string.str_set_pay_setting;
    }

}
