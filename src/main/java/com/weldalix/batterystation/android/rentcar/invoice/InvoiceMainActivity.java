/*
 * Hosts the invoice flow. Callers build an intent with one of the two static factories, which set
 * an open type and a payload, and onCreate loads the matching root fragment into R.id.fl. The
 * apply type carries an order id string and the detail type a parcelled InvoiceDetailResp, both
 * under the same extra key.
 */
package com.weldalix.batterystation.android.rentcar.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.contract.InvoiceMainContract;
import com.weldalix.batterystation.android.rentcar.entity.InvoiceDetailResp;
import com.weldalix.batterystation.android.rentcar.presente.InvoiceMainPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;

/**
 * 开发票的入口主页面
 */
public class InvoiceMainActivity extends MVPSupportActivity<InvoiceMainContract.View, InvoiceMainPresenter>
        implements InvoiceMainContract.View, View.OnClickListener {

    //打开类型，取值见下方常量
    public static final String TYPE = "open_type";

    //开发票
    public static final int APPLY_INVOICE = 1;

    //开票详情
    public static final int INVOICE_DETAIL = 2;

    /**
     * Shared extra key; the type of its value depends on the open type.
     */
    private static final String DATA = "data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_car_main);

        // A missing type reads as 0, which matches neither case, so no fragment is loaded.
        int openType = getIntent().getIntExtra(TYPE, 0);
        switch (openType) {
            case APPLY_INVOICE:
                // The lookup avoids loading a second root fragment when the activity is recreated
                // and its fragments are already restored.
                if (findFragment(ApplyInvoiceFragment.class) == null) {
                    loadRootFragment(R.id.fl, ApplyInvoiceFragment.getInstance(getIntent().getStringExtra(DATA)));
                }
                break;
            case INVOICE_DETAIL:
                if (findFragment(InvoiceDetailFragment.class) == null) {
                    loadRootFragment(R.id.fl, InvoiceDetailFragment.getInstance((InvoiceDetailResp) getIntent().getParcelableExtra(DATA)));
                }
                break;
        }
    }

    /**
     * Empty; the fragments handle their own clicks.
     */
    @Override
    public void onClick(View v) {

    }

    public static Intent getApplyInvoiceIntents(Context fromContext, String orderId) {
        Intent intent = new Intent(fromContext, InvoiceMainActivity.class);
        intent.putExtra(TYPE, APPLY_INVOICE);
        intent.putExtra(DATA, orderId);
        return intent;
    }

    /**
     * Passed as a Parcelable extra so InvoiceDetailFragment can show it without a fetch.
     */
    public static Intent getInvoiceDetailIntents(Context fromContext, InvoiceDetailResp invoiceDetailResp) {
        Intent intent = new Intent(fromContext, InvoiceMainActivity.class);
        intent.putExtra(TYPE, INVOICE_DETAIL);
        intent.putExtra(DATA, invoiceDetailResp);
        return intent;
    }

    @Override
    protected InvoiceMainPresenter createPresenter() {
        return new InvoiceMainPresenter();
    }

}
