/*
 * Confirmation screen shown after payment. It receives an order id through the extra written by
 * getIntents and offers two buttons. Checking the order opens the order detail for that id and
 * closes this screen. Continuing simply closes it, and back also finishes it.
 */
package com.weldalix.batterystation.android.sellCar.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.ActivityPaySuccessBinding;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.sellCar.contract.PaySuccessContract;
import com.weldalix.batterystation.android.sellCar.presenter.PaySuccessPresenter;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;

public class PaySuccessActivity extends MVPBaseActivity<PaySuccessContract.View, PaySuccessPresenter>
        implements PaySuccessContract.View, View.OnClickListener {
    private ActivityPaySuccessBinding binding;
    private String orderId;

    /**
     * The extra key must match the one read in onCreate.
     */
    public static Intent getIntents(Context context, String orderId) {
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    @Override
    public void onBack() {
        super.onBack();
        // Finishing after the base back handling makes back always close this screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        // Binding the title to the presenter lets the shared title bar route its actions.
        binding.includeTitle.setPresenter(mPresenter);
        binding.tvCheckOrder.setOnClickListener(this);
        binding.tvContinueRerve.setOnClickListener(this);
        // The id is null if the activity was started without this extra, and it is passed on
        // unchanged.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public String title() {
        return "支付成功";
    }

    @Override
    protected PaySuccessPresenter createPresenter() {
        return new PaySuccessPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCheckOrder:
                // Finishing after the start means back from the order details does not return to
                // this confirmation.
                startActivity(OrderDetailActivity.getIntents(getActivity(), orderId));
                finish();
                break;
            case R.id.tvContinueRerve:
                finish();
                break;
        }
    }
}
