/*
 * Drives the invoice application form for one order. It binds an empty AddInvoiceReq to the
 * layout, asks the presenter for the invoicable amount, and lets the user fill in the type and
 * optional fields through the bound request. Submit first runs the presenter's check, then opens a
 * confirmation popup whose button sends the request. On success, the page is replaced by the
 * submitted page for the same order. The bound AddInvoiceReq is the state shared by the click
 * handlers, the amount callback and both popups.
 */
package com.weldalix.batterystation.android.rentcar.invoice;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentApplyInvoiceBinding;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.ApplyInvoiceContract;
import com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq;
import com.weldalix.batterystation.android.rentcar.entity.InvoiceAmountResp;
import com.weldalix.batterystation.android.rentcar.presente.ApplyInvoicePresenter;
import com.weldalix.batterystation.android.rentcar.weight.SureInvoiceDialog;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

/**
 * 开票申请页面
 */
public class ApplyInvoiceFragment extends MVPSupportFragment<ApplyInvoiceContract.View, ApplyInvoicePresenter>
        implements ApplyInvoiceContract.View, View.OnClickListener {

    /**
     * Order id from the arguments, used only for the amount query; the id that is submitted later
     * comes from the amount response.
     */
    private String orderId;

    private FragmentApplyInvoiceBinding binding;

    /**
     * Both popups are built lazily on first use and reused afterwards.
     */
    private QuickPopup invoiceDescriptionDialog;

    private SureInvoiceDialog sureInvoiceDialog;

    private static final String DATA = "data";

    public static ApplyInvoiceFragment getInstance(String orderId) {
        ApplyInvoiceFragment fragment = new ApplyInvoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DATA, orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_apply_invoice;
    }

    @Override
    public String title() {
        return "开发票";
    }

    private void initClicks() {
        binding.invoiceShowsTv.setOnClickListener(this);
        binding.personInvoiceIv.setOnClickListener(this);
        binding.companyInvoiceIv.setOnClickListener(this);
        binding.optionalContent.setOnClickListener(this);
        binding.sureBtn.setOnClickListener(this);

    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        initClicks();
        // The empty request must be bound before refreshData, because the amount callback writes
        // into binding.getData() and would hit a null otherwise.
        binding.setData(new AddInvoiceReq());
        orderId = getArguments().getString(DATA);
        refreshData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.invoiceShowsTv:
                showInvoiceDescriptionDialog();
                break;
            case R.id.personInvoiceIv:
                // Person sets invoice type 1 and company sets type 2; only the request field
                // changes here, and no view is touched in code.
                binding.getData().setInvoiceType(1);
                break;
            case R.id.companyInvoiceIv:
                binding.getData().setInvoiceType(2);

                break;
            case R.id.optionalContent:
                binding.optionalContentGroup.setVisibility(binding.optionalContentGroup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // The arrow is set after the toggle, so it reads the new visibility: opening the
                // group passes true, closing it passes false.
                ViewBindinAdapter.setInvoiceUpOrDownImg(binding.topIv, binding.optionalContentGroup.getVisibility() == View.VISIBLE);

                break;
            case R.id.sureBtn:
                // The confirmation popup opens only when the presenter's check accepts the
                // request; a rejected request leaves the form as it is.
                if (mPresenter.checkReqData(binding.getData())) {
                    showSureInvoiceDialog();
                }
                break;
        }

    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    protected void refreshData() {
        super.refreshData();
        mPresenter.getInvoiceAmount(orderId);
    }

    @Override
    public void getInvoiceAmountSuccess(InvoiceAmountResp data) {
        // Amount and order id are both copied from the response into the bound request, so the
        // later submit and the success page use the server's order id.
        binding.getData().setInvoiceAmount(data.getInvoiceAmount());
        binding.getData().setOrderId(data.getOrderId());
    }

    public void showInvoiceDescriptionDialog() {
        // Created on the first call and kept; later calls only show it again if it is not already
        // visible.
        if (invoiceDescriptionDialog == null) {
            invoiceDescriptionDialog = QuickPopupBuilder.with(getActivity())
                    .contentView(R.layout.pop_invoice_description_view)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.pop_sure, view -> {
                            }, true)
                    )
                    .build();
            invoiceDescriptionDialog.setOutSideTouchable(false);
        }

        if (!invoiceDescriptionDialog.isShowing()) {
            invoiceDescriptionDialog.showPopupWindow();
        }
    }

    private void showSureInvoiceDialog() {
        if (sureInvoiceDialog == null) {
            sureInvoiceDialog = new SureInvoiceDialog(getContext());
        }
        if (!sureInvoiceDialog.isShowing()) {
            // Data and listener are set on every show, so the popup reflects the current request;
            // the listener submits before dismissing, and the result arrives later in
            // addInvoiceSuccess.
            sureInvoiceDialog.setData(binding.getData()).setOnBtnClickListener(() -> {
                mPresenter.addInvoice(binding.getData());
                sureInvoiceDialog.dismiss();
            }).showPopupWindow();
        }
    }

    @Override
    public void addInvoiceSuccess() {
        // This order id is the one stored from the amount response, not the argument.
        startWithPop(AddInvoiceSuccessFragment.getInstance(binding.getData().getOrderId()));
    }

    @Override
    protected ApplyInvoicePresenter createPresenter() {
        return new ApplyInvoicePresenter();
    }


}
