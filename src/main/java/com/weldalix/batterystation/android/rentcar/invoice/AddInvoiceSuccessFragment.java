/*
 * Shows the confirmation page after an invoice request is submitted, holding in its arguments the
 * order id it was created with. Its two buttons either close the hosting activity or hand that
 * order id to InvoiceDetailFragment, which then fetches the invoice detail through its own
 * presenter.
 */
package com.weldalix.batterystation.android.rentcar.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentAddInvoiceSuccessBinding;
import com.weldalix.batterystation.android.rentcar.contract.AddInvoiceSuccessContract;
import com.weldalix.batterystation.android.rentcar.presente.AddInvoiceSuccessPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

/**
 * 开票申请已提交
 */
public class AddInvoiceSuccessFragment extends MVPSupportFragment<AddInvoiceSuccessContract.View, AddInvoiceSuccessPresenter>
        implements AddInvoiceSuccessContract.View, View.OnClickListener {

    private FragmentAddInvoiceSuccessBinding binding;
    /**
     * Argument key for the order id; getInstance writes it and onClick reads it, so both must use
     * this same key.
     */
    private static final String DATA = "data";

    public static AddInvoiceSuccessFragment getInstance(String orderId) {
        AddInvoiceSuccessFragment fragment = new AddInvoiceSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATA, orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_add_invoice_success;

    }

    private void initClicks() {
        binding.tvCheckOrder.setOnClickListener(this);
        binding.tvContinueRerve.setOnClickListener(this);
    }

    @Override
    public String title() {
        return "开票申请已提交";
    }

    @Override
    public void initUIViews() {
        // Both steps dereference binding, so this relies on onCreateDataBindingView having already
        // run.
        binding.includeTitle.setPresenter(mPresenter);
        initClicks();
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    protected AddInvoiceSuccessPresenter createPresenter() {
        return new AddInvoiceSuccessPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCheckOrder:
                // Finishing the activity leaves the whole invoice flow at once, not just this
                // page.
                _mActivity.finish();
                break;
            case R.id.tvContinueRerve:
                // The order id goes in as a String, so the detail page receives no parcel and
                // loads the detail by id; startWithPop is used so this success page is popped as
                // the detail page opens.
                startWithPop(InvoiceDetailFragment.getInstance(getArguments().getString(DATA)));
                break;
        }
    }
}
