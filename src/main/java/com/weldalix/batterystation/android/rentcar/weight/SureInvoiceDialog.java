/*
 * Bottom-anchored popup that shows an invoice request for the user to confirm before payment. The
 * constructor uses binding right after super(context), so it relies on the base class building the
 * content view there. setData fills the bound layout, and the confirm tap is passed on to the
 * caller's listener.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.DialogSureInvoiceViewBinding;
import com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq;

import razerdp.basepopup.BasePopupWindow;

public class SureInvoiceDialog extends BasePopupWindow {

    private DialogSureInvoiceViewBinding binding;
    private OnSelectClickListener lis;

    public SureInvoiceDialog(Context context) {
        super(context);
        setOutSideTouchable(false);
        setOutSideDismiss(true);
        setPopupGravity(Gravity.BOTTOM);
        // Closing here skips the fade-out that a normal dismiss would play.
        binding.closeIv.setOnClickListener(view -> dismissWithOutAnimate());
        binding.payOrderSureTv.setOnClickListener(view -> {
            // Confirm taps do nothing until setOnBtnClickListener has supplied a listener.
            if (lis != null) {
                lis.toPay();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.dialog_sure_invoice_view);
        binding = DataBindingUtil.bind(view);
        return binding.getRoot();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultAlphaAnimation(false);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultAlphaAnimation(true);
    }

    /**
     * Returns this so it can be chained with setOnBtnClickListener before showing.
     */
    public SureInvoiceDialog setData(AddInvoiceReq data) {
        binding.setData(data);
        // Both deposit rows hide when the taxpayer ID is null or the invoice type is 1; for
        // example, type 2 with an ID shows them.
        binding.haveDepositTv.setVisibility(data.getTaxpayerId() == null || data.getInvoiceType() == 1 ? View.GONE : View.VISIBLE);
        binding.haveDepositNumTv.setVisibility(data.getTaxpayerId() == null || data.getInvoiceType() == 1 ? View.GONE : View.VISIBLE);
        return this;
    }

    public SureInvoiceDialog setOnBtnClickListener(OnSelectClickListener lis) {
        this.lis = lis;
        return this;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Resets the scroll so a reused dialog always opens at its top.
        binding.nsv.scrollTo(0,0);
    }

    public interface OnSelectClickListener {
        void toPay();
    }
}
