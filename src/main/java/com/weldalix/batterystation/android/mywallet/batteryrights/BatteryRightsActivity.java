/*
 * Shows one battery-rights package: its name, validity period and an HTML explanation loaded
 * through BatteryRightViewModel. The package arrives as a JSON-serialized BenefitConsume in the
 * intent extra and is parsed in getIntentExtras. initViews reads it, so it depends on that parse
 * having run first. Taps on the refund button and the back arrow reach onNoDoubleClick because
 * both listeners are this activity. The three dialogs are built once, cached in fields and
 * re-shown on later calls.
 */
package com.weldalix.batterystation.android.mywallet.batteryrights;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.base.library.base.mvvm.BaseVActivity;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.ActivityBatteryRightsBinding;
import com.weldalix.batterystation.android.entity.BenefitState;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.GsonUtils;
import com.weldalix.batterystation.android.util.StatusBarUtil;

public class BatteryRightsActivity extends BaseVActivity<BatteryRightViewModel, ActivityBatteryRightsBinding> {
    /**
     * getIntentExtras parses the value under this key as JSON of BenefitConsume, so callers of
     * startBatteryRightsActivity must pass the serialized object, not a bare id.
     */
    public static final String BENEFIT_PACKAGE_ID = "benefitPackageId";

    /**
     * Each dialog field is null until first use and is then reused. A message passed on a later
     * call is not applied, because the cached dialog keeps its original text.
     */
    private CustomDialog mTipDialog;
    private CustomDialog mBatteryReturnDialog;
    private CustomDialog mPhoneDialog;
    private BenefitState.BenefitConsume mBenefitConsume;

    private void addObserver() {
        getViewModel().mBatteryRightLiveData.observe(this, benefitExplainInfo -> {
            // The server-provided explanation is markup, so Html.fromHtml turns it into styled
            // text before display.
            mBinding.tvRightDetail.setText(Html.fromHtml(benefitExplainInfo.benefitExplain));
        });
        getViewModel().mBatteryRightBenefitRefundLiveData.observe(this, refundResult -> {
        });
    }


    private void initData() {
        getViewModel().getBenefitExplain(mBenefitConsume.benefitPackageId);
    }

    /**
     * Without CALL_PHONE this only requests it, with request code 100, and leaves the dialog open
     * so the user can tap again once it is granted. With the permission, it closes the dialog and
     * places the call.
     */
    private void showHarassPhoneDialogPermissionCheck(DialogInterface dialog) {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CALL_PHONE}, 100);
        } else {
            dialog.dismiss();
            Common.callPhone(getActivity());
        }
    }

    public static void startBatteryRightsActivity(Context activity, String benefitPackageId) {
        Intent intent = new Intent(activity, BatteryRightsActivity.class);
        intent.putExtra(BENEFIT_PACKAGE_ID, benefitPackageId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery_rights;
    }

    @Override
    protected BatteryRightViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(BatteryRightViewModel.class);
    }

    @Override
    protected void getIntentExtras(Intent intent) {
        super.getIntentExtras(intent);
        // A missing or malformed extra leaves mBenefitConsume without usable data, and initViews
        // dereferences it right away.
        mBenefitConsume = GsonUtils.fromGson(intent.getStringExtra(BENEFIT_PACKAGE_ID), BenefitState.BenefitConsume.class);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        StatusBarUtil.StatusBarLightMode(this);
        mBinding.head.tvTitle.setText(mBenefitConsume.packageName);
        mBinding.tvBatteryRightRefund.setOnClickListener(this);
        mBinding.head.ivReturn.setOnClickListener(this);
        mBinding.tvBatteryRight.setText(mBenefitConsume.packageName);
        // The start and finish times are formatted by DateTimeUtil and inserted into the
        // rights_effect_time string template.
        mBinding.tvTime.setText(getString(R.string.rights_effect_time, DateTimeUtil.getDateString(mBenefitConsume.startTime), DateTimeUtil.getDateString(mBenefitConsume.finishTime)));
        // Requesting before observing works, because LiveData replays its latest value to an
        // observer added afterwards.
        initData();
        addObserver();
    }

    @Override
    public void onNoDoubleClick(View v) {
        super.onNoDoubleClick(v);
        if (v.getId() == R.id.tvBatteryRightRefund) {
            // The refund button only opens the warning dialog, whose positive button leads to the
            // return-point page.
            showTipDialog();

        } else if (v.getId() == R.id.ivReturn) {
            finish();
        }
    }

    /**
     * 退电网点提示框
     */
    public void showBatteryReturnDialog(String msg) {
        if (mBatteryReturnDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
            builder.setMessage(msg)
                    .setNegativeButton("我已知晓", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("查看退电网点", (dialog, which) -> {
                        // Opens the page built by PromoteWebActivity.getRefitAddressIntents and
                        // then closes the dialog.
                        startActivity(PromoteWebActivity.getRefitAddressIntents(getActivity()));
                        dialog.dismiss();
                    });
            mBatteryReturnDialog = builder.create();
            // Not cancelable, so back presses and outside taps do nothing and only the two buttons
            // close it.
            mBatteryReturnDialog.setCancelable(false);
            mBatteryReturnDialog.show();
        } else {
            mBatteryReturnDialog.show();
        }
    }

    /**
     * 骚扰电话提示框
     */
    public void showHarassPhoneDialog(String msg) {
        if (mPhoneDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
            builder.setMessage(msg)
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("拨打客服电话", (dialog, which) -> {
                        showHarassPhoneDialogPermissionCheck(dialog);
                    });
            mPhoneDialog = builder.create();
            mPhoneDialog.setCancelable(false);
            mPhoneDialog.show();
        } else {
            mPhoneDialog.show();
        }
    }

    /**
     * The message is fixed, so reusing the cached dialog never shows stale text.
     */
    public void showTipDialog() {
        if (mTipDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
            builder.setMessage("退款后将不能使用换电服务！电池权益退款之前，要确保您手中的电池已经归还。")
                    .setNegativeButton("我已知晓", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("查看退电网点", (dialog, which) -> {
                        startActivity(PromoteWebActivity.getRefitAddressIntents(getActivity()));
                        dialog.dismiss();
                    });
            mTipDialog = builder.create();
            mTipDialog.setCancelable(false);
            mTipDialog.show();
        } else {
            mTipDialog.show();
        }
    }
}
