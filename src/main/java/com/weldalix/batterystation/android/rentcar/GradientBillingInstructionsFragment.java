/*
 * Confirms the rental fees for a short-term rental before the order is placed. The detail passed
 * in the arguments fills a list of rental-type rows, shown under a fixed header row. The confirm
 * button sends that detail to the presenter. Its outcome arrives through the view callbacks:
 * `getAddOrderRespEvent` routes to deposit payment or straight to the riding screen, and
 * `showGetShortCarFailCallPhonePop` offers a dialog to call a phone number after the call
 * permission is requested.
 */
package com.weldalix.batterystation.android.rentcar;

import android.Manifest;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentGradientBillingInstructionsBinding;
import com.weldalix.batterystation.android.entity.RentCarStatusChange;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.GradientBillingInstructionsContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.presente.GradientBillingInstructionsPresenter;
import com.weldalix.batterystation.android.rentcar.weight.CommItemDecoration;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class GradientBillingInstructionsFragment extends MVPSupportFragment<GradientBillingInstructionsContract.View, GradientBillingInstructionsPresenter> implements GradientBillingInstructionsContract.View, View.OnClickListener {
    /**
     * This is the argument key for the detail object.
     */
    public static final String DATA = "GradientBillingInstructionsFragment";
    private FragmentGradientBillingInstructionsBinding binding;
    private SingleDataBindingNoPUseAdapter<RentalTypeBean> adapter;
    /**
     * Holds the binding of the list header row.
     */
    private ViewDataBinding inflate;
    /**
     * Keeps the call dialog built by `showGetShortCarFailCallPhonePop`.
     */
    private QuickPopup getShortCarFailCallPhonePop;

    public static GradientBillingInstructionsFragment getInstance(QrLongRentCarDetailResp data) {
        GradientBillingInstructionsFragment fragment = new GradientBillingInstructionsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA, data);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public String title() {
        return "确认租赁费用";
    }

    /**
     * Set in `initUIViews`. Both `onClick` and `getAddOrderRespEvent` read it, so they rely on
     * `initUIViews` having run first.
     */
    private QrLongRentCarDetailResp data;

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_gradient_billing_dialog_view);
        // Draws a 1dp divider between rows in the color_cdcd color.
        binding.rv.addItemDecoration(CommItemDecoration.createVertical(getContext(), getContext().getResources().getColor(R.color.color_cdcd), DensityUtil.dp2px(MyApplication.myApplication, 1f)));
        binding.rv.setAdapter(adapter);
        // The header is inflated without a parent because the adapter attaches it. It stays the
        // first row above the rental-type rows.
        inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_gradient_billing_dialog_header_view, null, false);
        adapter.addHeaderView(inflate.getRoot());
        data = getArguments().getParcelable(DATA);
        // When the detail is missing or has no rental types, only the header row is shown.
        if (data != null && StringUtil.isNotEmpty(data.getRentalTypeDetailVOS())) {
            adapter.setNewData(data.getRentalTypeDetailVOS());
        }

        binding.sureBtn.setOnClickListener(this);
    }

    @Override
    public void getAddOrderRespEvent(AddOrderResp info) {
        // Copies the credit-score fields from the detail onto the order response, so the next
        // screen receives them with the order.
        info.setSupportCreditScore(data.isSupportCreditScore());
        info.setCreditScore(data.getCreditScore());
        // A positive fee, for example 30, opens deposit payment. A fee of 0 or below skips
        // payment: it posts RentCarStatusChange for subscribers and opens the riding screen. In
        // both cases startWithPop replaces this fragment, so going back does not return here.
        if (info.getNeedPayFee() > 0) {
            startWithPop(DepositPaymentFramgent.getInstance(info));
        } else {
            EventBus.getDefault().post(new RentCarStatusChange());
            startWithPop(RidingFramgent.getInstance(info.getOrderId(), true, RidingFramgent.FROM_SHORT_RENT_CAR_MAIN));
        }
    }

    @Override
    protected GradientBillingInstructionsPresenter createPresenter() {
        return new GradientBillingInstructionsPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_gradient_billing_instructions;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sureBtn:

                // Passes the whole detail object from the arguments, not just an id.
                mPresenter.shortRentCarAddOrder(data);
                break;
        }
    }

    @Override
    public void showGetShortCarFailCallPhonePop(String message, String PhoneNumber) {
        // The dialog cannot be dismissed by touching outside it. The trailing true on each click
        // closes it, so cancel only dismisses, and the confirm button also starts the call flow.
        getShortCarFailCallPhonePop =
                QuickPopupBuilder.with(getContext())
                        .contentView(R.layout.pop_rent_car_cancle_or_sure)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.CENTER)
                                .outSideTouchable(false)
                                .withClick(R.id.pop_cancle, view -> {

                                }, true)
                                .withClick(R.id.pop_sure, view -> checkAndCall(PhoneNumber), true)
                        )
                        .build();
        // Reuses a shared two-button layout: it relabels the confirm button, hides the title and
        // puts the message in the info text.
        TextView sure = getShortCarFailCallPhonePop.getContentView().findViewById(R.id.pop_sure);
        sure.setText("拨打");
        TextView title = getShortCarFailCallPhonePop.getContentView().findViewById(R.id.title);
        title.setVisibility(View.GONE);
        TextView infoTv = getShortCarFailCallPhonePop.getContentView().findViewById(R.id.pop_info);
        infoTv.setText(message);
        getShortCarFailCallPhonePop.showPopupWindow();
    }


    /**
     * Asks for CALL_PHONE with a reason text and hands `callPhone` to the permission helper as the
     * action to run.
     */
    public void checkAndCall(String phone) {
        String[] permission =
                new String[]{Manifest.permission.CALL_PHONE};
        String reason = "拨打电话，需要申请拨打电话等权限";
        ContextExtKt.showRequestPermissions(requireContext(), permission, reason, "拨打电话",
                () -> callPhone(phone));
    }

    /**
     * Returns the Kotlin Unit type so it fits a Kotlin function-type callback.
     */
    private Unit callPhoneWithoutCheck(String phone) {
        Common.callPhoneNoCheck(phone, getActivity());
        return null;
    }

    //Invoke 中包裹的方法
    public Unit callPhone(String phone) {
        callPhoneWithoutCheck(phone);
        return null;
    }
}
