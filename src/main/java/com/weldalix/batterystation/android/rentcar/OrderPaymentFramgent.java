/*
 * Payment screen for an order. Its pay button is the only view wired to onClick, and tapping it
 * pops this fragment off the fragment stack.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentOrderPaymentBinding;
import com.weldalix.batterystation.android.rentcar.contract.OrderPaymentContract;
import com.weldalix.batterystation.android.rentcar.presente.OrderPaymentPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;

public class OrderPaymentFramgent extends MVPSupportFragment<OrderPaymentContract.View, OrderPaymentPresenter> implements OrderPaymentContract.View {

    private FragmentOrderPaymentBinding binding;


    public static OrderPaymentFramgent getInstance() {
        return new OrderPaymentFramgent();
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initUIViews reads this binding to reach the pay button, so this inflation must run
        // first.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void initUIViews() {
        // A method reference to onClick, which dispatches on the view id.
        binding.orderPaymentBottonToPay.setOnClickListener(this::onClick);
    }

    @Override
    protected OrderPaymentPresenter createPresenter() {
        return new OrderPaymentPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_order_payment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return null;
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        return null;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_payment_botton_to_pay:
                // Returns to the previous fragment on the stack.
                pop();
                break;
        }
    }

}
