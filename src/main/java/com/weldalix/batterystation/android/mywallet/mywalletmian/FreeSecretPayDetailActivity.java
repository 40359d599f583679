/*
 * Lets the user open or close the Alipay withholding agreement behind password-free payment. The
 * labels are first drawn from MyApplication.isFreeSecretPay, then redrawn from each sign-switch
 * response. Opening asks the view model for sign parameters, hands them to the Alipay
 * OpenAuthTask, and on success queries the switch again. Closing goes through a confirmation
 * dialog, asks the server to unsign, and also queries the switch again once that succeeds. So each
 * completed change ends in getAgreementSignSwitch, whose result updates both the screen and the
 * shared flag.
 */
package com.weldalix.batterystation.android.mywallet.mywalletmian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alipay.sdk.app.OpenAuthTask;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVActivity;
import com.weldalix.batterystation.android.databinding.ActivityFreeSecretPayDetailLayoutBinding;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.HashMap;

public class FreeSecretPayDetailActivity extends BaseNormalVActivity<FreeSecretPayViewModel, ActivityFreeSecretPayDetailLayoutBinding> {
    /**
     * Built lazily on the first close request, reused afterwards, and cleared in onDestroy.
     */
    private CustomDialog mTipDialog;

    private void addObserver() {
        getViewModel().mALiPaySignListLiveData.observe(this, sign_params -> {
            OpenAuthTask authTask = new OpenAuthTask(getActivity());
            HashMap<String, String> map = new HashMap<>();
            map.put("sign_params", sign_params);
            authTask.execute("weldalix://alipay", OpenAuthTask.BizType.Deduct,
                    map, (resultCode, memo, result) -> {
                        // 9000: signing succeeded, 4001: Alipay app not installed
                        if (resultCode == 9000) {
                            getViewModel().getAgreementSignSwitch();
                        }else if (resultCode == 4001) {
                            ToastUtils.showShort("未安装支付宝App");
                        } else {
                            ToastUtils.showShort("代扣签约失败");
                        }
                    }, true);
        });
        // The unsign result itself is ignored; its arrival only triggers a fresh switch query.
        getViewModel().mUnSignListLiveData.observe(this, aObject -> getViewModel().getAgreementSignSwitch());
        getViewModel().mRefundRecordListLiveData.observe(this, signSwitchBean -> {
            MyApplication.isFreeSecretPay = signSwitchBean.getAliSign() == 1;
            mBinding.tvAliState.setText(signSwitchBean.getAliSign() == 1 ? "已开通" : "立即开通");
            mBinding.tvOperate.setText(signSwitchBean.getAliSign() == 1 ? "关闭支付宝免密支付" : "开通支付宝免密支付");
            mBinding.tvAliState.setBackgroundResource(signSwitchBean.getAliSign() == 1 ? R.drawable.bg_f8f8f8_r2_bg : R.drawable.bg_fb6800_r2_bg);
        });
    }

    public static void startFreeSecretPayDetailActivity(Context context) {
        Intent intent = new Intent(context, FreeSecretPayDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this);
        mBinding.tvOperate.setOnClickListener(this);
        // Until a response arrives, this screen has only the flag left by the previous query,
        // since it does not query the switch when it starts.
        mBinding.tvAliState.setText(MyApplication.isFreeSecretPay ? "已开通" : "立即开通");
        mBinding.tvOperate.setText(MyApplication.isFreeSecretPay ? "关闭支付宝免密支付" : "开通支付宝免密支付");
        mBinding.tvAliState.setBackgroundResource(MyApplication.isFreeSecretPay ? R.drawable.bg_f8f8f8_r2_bg : R.drawable.bg_fb6800_r2_bg);
        addObserver();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        if (mTipDialog != null) {
            mTipDialog.dismiss();
            mTipDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public void onNoDoubleClick(View v) {
        super.onNoDoubleClick(v);
        if (v.getId() == R.id.tvOperate) {
            // The cached flag decides the action: an active agreement needs confirmation before
            // closing, while an inactive one starts signing directly.
            if (MyApplication.isFreeSecretPay) {
                showTipDialog();
            } else {
                getViewModel().agreementAliPageSign();
            }
        }
    }

    public void showTipDialog() {
        if (mTipDialog == null) {
            mTipDialog = new CustomDialog.Builder(getActivity())
                    .setTitle("确认关闭支付宝免密支付")
                    .setMessage("关闭后下次换电将无法享受便捷支付体验")
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("确定", (dialog, which) -> {
                        // Channel 1 is passed as the channel to unsign, and the view model
                        // forwards it unchanged to the request.
                        getViewModel().agreementUnSign(1);
                        dialog.dismiss();
                    }).create();
            // Only the two buttons can close the dialog, so a back press or an outside tap cannot
            // skip the choice.
            mTipDialog.setCancelable(false);
        }
        mTipDialog.show();
    }

    @Override
    protected FreeSecretPayViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(FreeSecretPayViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_secret_pay_detail_layout;
    }

    @Override
    public int title() {
        return R.string.str_set_pay_setting;
    }
}
