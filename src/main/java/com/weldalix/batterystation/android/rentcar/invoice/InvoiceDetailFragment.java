/*
 * Shows one invoice's details, either from a parcel handed in or by fetching them by order id
 * through the presenter. The two getInstance overloads store their argument under different keys,
 * and initUIViews decides from which key is filled whether it must load from the server. Its
 * buttons toggle the optional section, close the activity, or open the customer service web page.
 */
package com.weldalix.batterystation.android.rentcar.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentInvoiceDetailBinding;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.InvoiceDetailContract;
import com.weldalix.batterystation.android.rentcar.entity.InvoiceDetailResp;
import com.weldalix.batterystation.android.rentcar.presente.InvoiceDetailPresenter;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

/**
 * 发票详情页面
 */
public class InvoiceDetailFragment extends MVPSupportFragment<InvoiceDetailContract.View, InvoiceDetailPresenter>
        implements InvoiceDetailContract.View, View.OnClickListener {

    private FragmentInvoiceDetailBinding binding;
    private String orderID;

    /**
     * DATA holds a parcelled InvoiceDetailResp and ORDER_ID a plain id; each getInstance sets only
     * one of them.
     */
    private static final String DATA = "data";
    private static final String ORDER_ID = "orderId";

    public static InvoiceDetailFragment getInstance(InvoiceDetailResp data) {
        InvoiceDetailFragment fragment = new InvoiceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static InvoiceDetailFragment getInstance(String orderId) {
        InvoiceDetailFragment fragment = new InvoiceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_ID, orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_invoice_detail;

    }

    @Override
    public String title() {
        return "开票历史";
    }

    private void initClicks() {
        binding.optionalContent.setOnClickListener(this);
        binding.openOrderDetail.setOnClickListener(this);
        binding.callService.setOnClickListener(this);
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        initClicks();
        // Binding the parcel first makes it the test: with no parcel, the id from ORDER_ID is used
        // to fetch, and with one, the id is taken from the parcel and initUIViews starts no fetch.
        // For example, AddInvoiceSuccessFragment passes only an id, so the detail is loaded.
        binding.setData((InvoiceDetailResp) getArguments().getParcelable(DATA));
        orderID = getArguments().getString(ORDER_ID);
        if (binding.getData() == null) {
            refreshData();
        } else {
            orderID = binding.getData().getOrderId();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.optionalContent:
                binding.optionalContentGroup.setVisibility(binding.optionalContentGroup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // Same toggle as on the apply page: the visibility flips first, and the arrow then
                // follows the new state.
                ViewBindinAdapter.setInvoiceUpOrDownImg(binding.topIv, binding.optionalContentGroup.getVisibility() == View.VISIBLE ? true : false);
                break;
            case R.id.openOrderDetail:
                // Returning to the order ends the hosting activity rather than going back one
                // page.
                _mActivity.finish();
                break;
            case R.id.callService:
                // Opens the configured customer service consultation page in PromoteWebActivity
                // with the given title.
                startActivity(PromoteWebActivity.getIntents(_mActivity, false, -1, MyConfiguration.getCustomerServiceConsultationHTML(), "客服咨询", null, null));
                break;

        }
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paging is turned off, since the page shows a single record.
        setEnableLoadMore(false);
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        // Uses orderID, which initUIViews set from either the arguments or the parcel.
        mPresenter.getInvoiceDetail(orderID);
    }

    @Override
    protected InvoiceDetailPresenter createPresenter() {
        return new InvoiceDetailPresenter();
    }

    @Override
    public void getInvoiceDetailSuccess(InvoiceDetailResp data) {
        // Replacing the bound object redraws the page from the fetched detail.
        binding.setData(data);
    }

}
