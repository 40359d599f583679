/*
 * Bottom popup showing one installment plan: setDataList binds the first PriceInstallmentPlanBean
 * to the layout and lists its installment details, one row per entry. It returns the popup for
 * chaining into showPopupWindow, which scrolls nsv back to the top.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.DialogShowInstallmentInfoViewBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean;
import com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 分期付款详情
 */
public class ShowInstallmentInfoDialog extends BasePopupWindow {
    private final SingleDataBindingNoPUseAdapter<InstallmentDetailsBean> adapter;
    private DialogShowInstallmentInfoViewBinding binding;

    public ShowInstallmentInfoDialog(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideTouchable(false);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_show_installment_info_view);
        binding.rv.setAdapter(adapter);
        //关闭按钮
        findViewById(R.id.closeIv).setOnClickListener(v -> dismissWithOutAnimate());
    }

    @Override
    public View onCreateContentView() {
        View popupView = createPopupById(R.layout.dialog_show_installment_info_view);
        binding = DataBindingUtil.bind(popupView);
        return binding.getRoot();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 500);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1f, 0f, 500);
    }

    public ShowInstallmentInfoDialog setDataList(List<PriceInstallmentPlanBean> data) {
        // Null or empty input leaves the previous plan on screen, and when several plans are
        // passed only the first is shown.
        if (adapter != null && data != null && data.size() > 0) {
            adapter.setNewData(data.get(0).getInstallmentDetails());
            binding.setData(data.get(0));
        }
        return this;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Each showing starts at the top of the scroll area.
        binding.nsv.scrollTo(0,0);
    }
}
