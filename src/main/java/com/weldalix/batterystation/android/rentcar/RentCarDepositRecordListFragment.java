/*
 * Shows one paged list of deposit trade records, with the kind of record chosen by the "data"
 * argument. getInstance stores the action type, and onLazyInitView reads it into actionType, binds
 * the presenter and starts a refresh. initPageData then sends actionType with the base class's
 * pageIndex and pageSize to the presenter. Each row binds a DepositTradeLogListResp, and tapping
 * its statusFail view opens a centered popup that shows that record's remark. The popup is built
 * on first use and reused after that.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentRentCarDepositRecordListBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.RentCarDepositRecordListContract;
import com.weldalix.batterystation.android.rentcar.entity.DepositTradeLogListResp;
import com.weldalix.batterystation.android.rentcar.presente.RentCarDepositRecordListPresenter;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

public class RentCarDepositRecordListFragment extends MVPListSupportFragment<RentCarDepositRecordListContract.View, RentCarDepositRecordListPresenter> implements RentCarDepositRecordListContract.View {


    /**
     * The parent passes "1" or "2". The value is stored under the key "data" and read back in
     * onLazyInitView.
     */
    public static RentCarDepositRecordListFragment getInstance(String actionType) {
        RentCarDepositRecordListFragment fragment = new RentCarDepositRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", actionType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rv;
    }

    @Override
    protected boolean getEnableLoadMore() {
        // Load-more is on, so the base class can ask for more pages beyond the first.
        return true;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        (mAdapter = new SingleDataBindingNoPUseAdapter<DepositTradeLogListResp>(R.layout.item_rent_car_deposit_record_list) {
            @Override
            public void convert(BaseViewHolder holder, DepositTradeLogListResp item, ViewDataBinding binding) {
                super.convert(holder, item, binding);
                // Registering statusFail as a child click target is what makes the child click
                // listener below fire for it.
                holder.addOnClickListener(R.id.statusFail);
            }
        }).setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.statusFail:
                    //弹窗显示原因
                        onShowBackDepositFailDailog(((DepositTradeLogListResp)adapter.getData().get(position)).getRemark());
                    break;
            }
        });
        return mAdapter;
    }

    @Override
    protected void initPageData() {
        // actionType is null until onLazyInitView reads it. That is why it is read there before
        // the refresh starts.
        mPresenter.depositTradeLogList(actionType, pageIndex, pageSize);
    }

    private FragmentRentCarDepositRecordListBinding binding;

    @Override
    public String title() {
        return "交易记录";
    }

    private QuickPopup showBackDepositFailDailog;

    private void onShowBackDepositFailDailog(String remark) {
        if (showBackDepositFailDailog == null) {
            // Built only once. The confirm button has an empty listener, but its true flag asks
            // the popup to close when tapped, and outside touches do not close it.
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
        // A popup that is already open keeps its current remark and is not shown again.
        if (showBackDepositFailDailog.isShowing()) return;
        TextView textView9 = showBackDepositFailDailog.getContentView().findViewById(R.id.textView9);
        // The reused popup gets the tapped row's remark on every show.
        textView9.setText(remark);
        showBackDepositFailDailog.showPopupWindow();
    }

    @Override
    public void initUIViews() {

    }

    @Nullable
    @Override
    protected View onCreateDataBindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    private String actionType;

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Presenter binding happens here, at lazy init, because initUIViews does nothing in this
        // class.
        binding.setPresenter(mPresenter);
        binding.titleInclude.setPresenter(mPresenter);
        // If the argument is missing, actionType stays null and that null is what the presenter
        // receives.
        actionType = getArguments().getString("data", null);
        // Reading actionType before this refresh keeps it set when the first page is requested.
        getRefreshLayout().autoRefresh();
    }

    @Override
    protected RentCarDepositRecordListPresenter createPresenter() {
        return new RentCarDepositRecordListPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_rent_car_deposit_record_list;
    }
}
