/*
 * Centered popup listing segmented billing tiers as RentalTypeBean rows under a header row, with
 * 1dp divider lines between rows, closed by the confirm button. The constructor builds the list
 * once. setDataList swaps the rows and returns the popup so it can be chained into
 * showPopupWindow, which also scrolls the content back to the top.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.DialogShowGradientBillingDialogViewBinding;
import com.weldalix.batterystation.android.databinding.ItemGradientBillingDialogHeaderViewBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 分段计费
 */
public class ShowGradientBillingDialog extends BasePopupWindow {
    private final SingleDataBindingNoPUseAdapter<RentalTypeBean> adapter;
    private final ItemGradientBillingDialogHeaderViewBinding inflate;
    private DialogShowGradientBillingDialogViewBinding binding;

    public ShowGradientBillingDialog(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setOutSideTouchable(false);
        // binding is usable here because onCreateContentView has already run inside
        // super(context).
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_gradient_billing_dialog_view);
        binding.rv.addItemDecoration(CommItemDecoration.createVertical(getContext(), this.getContext().getResources().getColor(R.color.color_cdcd),
                DensityUtil.dp2px(MyApplication.myApplication,1)));
        binding.rv.setAdapter(adapter);
        // The header is inflated with no parent and attached through addHeaderView, so it sits
        // above the tier rows; its binding is kept in inflate.
        inflate = DataBindingUtil.inflate(getContext().getLayoutInflater(), R.layout.item_gradient_billing_dialog_header_view, null, false);
        adapter.addHeaderView(inflate.getRoot());
        binding.sureBtn.setOnClickListener(view -> dismiss());
    }

    @Override
    public View onCreateContentView() {
        View popupView = createPopupById(R.layout.dialog_show_gradient_billing_dialog_view);
        binding = DataBindingUtil.bind(popupView);
        return  binding.getRoot();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation(true);
    }
    public ShowGradientBillingDialog setDataList(List<RentalTypeBean> data) {
        // A new list replaces all tier rows; the header stays in place.
        if (adapter != null)
            adapter.setNewData(data);
        return this;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Resets infoNS to the top so that reopening does not keep the last scroll position.
        binding.infoNS.scrollTo(0, 0);
    }
}
