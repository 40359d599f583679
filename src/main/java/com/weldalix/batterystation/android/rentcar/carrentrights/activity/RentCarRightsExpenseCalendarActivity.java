/*
 * Shows a paged list of rights trade log entries. initPageData requests a page using the pageIndex
 * and pageSize kept by the base list activity. The view model publishes each page through
 * rightsTradeLogListRespMutableLiveData, which feeds updateListItems. Rows bind through
 * SingleDataBindingNoPUseAdapter, and tapping a row's statusFail view opens a centred popup that
 * shows that entry's remark.
 */
package com.weldalix.batterystation.android.rentcar.carrentrights.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.common.delegate.StatusViewRefreshDelegate;
import com.weldalix.batterystation.android.common.mvvm.BaseNormalListVActivity;
import com.weldalix.batterystation.android.databinding.ActivityRentCarRightsExpenseCalendarBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.carrentrights.viewmodel.RentCarRightsExpenseCalendarViewModel;
import com.weldalix.batterystation.android.rentcar.entity.RightsTradeLogListResp;
import com.weldalix.batterystation.android.util.StatusBarUtil;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

/**
 * @Title: RentCarRightsExpenseCalendarActivity
 * @Description: 权益抵扣明细
 */
public class RentCarRightsExpenseCalendarActivity extends BaseNormalListVActivity<RentCarRightsExpenseCalendarViewModel, ActivityRentCarRightsExpenseCalendarBinding>
        implements View.OnClickListener {

    @Override
    public int title() {
        return R.string.textRightDetail;
    }

    public static Intent getIntents(Context context) {
        return new Intent(context, RentCarRightsExpenseCalendarActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rent_car_rights_expense_calendar;
    }

    @Override
    protected RentCarRightsExpenseCalendarViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(RentCarRightsExpenseCalendarViewModel.class);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        // The anonymous subclass keeps the item binding done by the base convert. It only adds
        // child-click registration for statusFail on each bind, so that taps reach the item-child
        // listener set below.
        SingleDataBindingNoPUseAdapter<RightsTradeLogListResp> adapter = new SingleDataBindingNoPUseAdapter<RightsTradeLogListResp>(R.layout.item_rent_car_rights_expense_calendar) {
            @Override
            public void convert(BaseViewHolder helper, RightsTradeLogListResp item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
                helper.addOnClickListener(R.id.statusFail);
            }
        };
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.statusFail) {
                // position indexes the adapter's data list, so this is the entry bound to the
                // tapped row, and its remark becomes the popup text.
                RightsTradeLogListResp item = (RightsTradeLogListResp) (adapter1.getData().get(position));
                onShowBackDepositFailDailog(item.getRemark());
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.rv;
    }

    /**
     * Built on first use and kept for the activity's lifetime, so later taps reuse the same popup
     * and only its text changes.
     */
    private QuickPopup showBackDepositFailDailog;

    private void onShowBackDepositFailDailog(String failReason) {
        if (showBackDepositFailDailog == null) {
            showBackDepositFailDailog = QuickPopupBuilder.with(getActivity())
                    .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultAlphaAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultAlphaAnimation(false))
                            .outSideTouchable(false)
                            .withClick(R.id.pop_sure, v -> {
                            }, true))
                    .build();
        }
        // A tap while the popup is already up is ignored, so the text on screen is not replaced
        // mid-display.
        if (showBackDepositFailDailog.isShowing()) {
            return;
        }

        ((TextView) showBackDepositFailDailog.getContentView().findViewById(R.id.textView9)).setText(failReason);
        showBackDepositFailDailog.showPopupWindow();
    }

    @Override
    protected void initPageData() {
        // The result comes back through the LiveData observed in initViews, not as a return value.
        getViewModel().rightsTradeLogList(pageIndex, pageSize);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding.setViewModel(viewModel);
        // Each page the view model posts goes straight to updateListItems, and observing with this
        // activity as lifecycle owner stops delivery once it is destroyed.
        getViewModel().rightsTradeLogListRespMutableLiveData.observe(this, this::updateListItems);
        initClicks();
        ((StatusViewRefreshDelegate) getStatusView()).autoRefresh();
    }

    private void initClicks() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this);
    }
}
