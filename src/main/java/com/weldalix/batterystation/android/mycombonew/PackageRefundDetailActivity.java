/*
 * Shows the details of one package refund application. A caller builds the Intent with getIntents,
 * which carries the application id and the refund type. getIntentExtras reads these back.
 * initViews binds the view model, registers the observer and calls onRefresh, which asks the view
 * model to load by id. When the LiveData emits, the observer fills the binding. A refund type of 1
 * shows the pay type text and hides group; any other type does the reverse.
 */
package com.weldalix.batterystation.android.mycombonew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVActivity;
import com.weldalix.batterystation.android.databinding.ActivityPackageRefundDetailBinding;
import com.weldalix.batterystation.android.entity.PackRefundInfoResp;
import com.weldalix.batterystation.android.mycombonew.viewmodel.PackageRefundDetailViewModel;

public class PackageRefundDetailActivity extends BaseNormalVActivity<PackageRefundDetailViewModel, ActivityPackageRefundDetailBinding> implements View.OnClickListener {
    private String id;
    private int mRefundType;

    /**
     * The extra keys "id" and "refundType" must match those read in getIntentExtras.
     */
    public static Intent getIntents(Context context,String id,int refundType) {
        Intent intent = new Intent(context, PackageRefundDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("refundType", refundType);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_package_refund_detail;
    }

    private void initObserve() {
        getViewModel().packRefundInfoResp.observe(this, new Observer<PackRefundInfoResp>() {
            @Override
            public void onChanged(PackRefundInfoResp resp) {
                mBinding.setData(resp);
                // A refundRule of 1 shows months from getPeriod, turned into a string; any other
                // rule shows days. For example, rule 1 with period 3 fills str_refund_months with
                // "3".
                mBinding.mouthNum.setText(resp.getRefundRule()==1 ? getString(R.string.str_refund_months,resp.getPeriod()+"") :getString(R.string.str_refund_item_days,resp.getDays()));
            }
        });
    }

    @Override
    protected void getIntentExtras(Intent intent) {
        super.getIntentExtras(intent);
        id = intent.getStringExtra("id");
        // Defaults to 2 when the extra is missing, so pay type stays hidden and group shows.
        mRefundType = intent.getIntExtra("refundType",2);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding.setViewModel(viewModel);
        // The observer goes in before onRefresh starts the load; LiveData would still deliver the
        // latest value to a later observer.
        initObserve();
        initClicks();
        onRefresh();
        mBinding.tvPayType.setVisibility(mRefundType==1?View.VISIBLE:View.GONE);
        mBinding.group.setVisibility(mRefundType==1?View.GONE:View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;

        }
    }
    @Override
    public void onRefresh() {
        super.onRefresh();
        // Every refresh reloads from the single id taken from the Intent.
        getViewModel().initData(id);
    }

    private void initClicks() {

    }

    @Override
    public int title() {
        return R.string.textRefundDetail;
    }

    @Override
    protected PackageRefundDetailViewModel onCreateViewModel() {
        // Scoped to this activity, so the view model and its LiveData outlive configuration
        // changes.
        return new ViewModelProvider(this).get(PackageRefundDetailViewModel.class);
    }
}
