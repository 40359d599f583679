/*
 * Bottom popup that shows a scooter's first installment plan as a horizontal list of its
 * installment details. The constructor wires the list spacing and a close button. It also wires a
 * confirm button that calls the listener with no arguments and then dismisses. The overload of
 * showPopupWindow that takes a ScooterDetailResp shows the popup, binds the scooter, and then
 * loads the first plan if one exists.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.PopupSelectInstallmentRentTimeViewBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.util.DensityUtil;

import razerdp.basepopup.BasePopupWindow;

public class SelectInstallmentRentTimePopup extends BasePopupWindow {

    /**
     * The raw adapter type lets it take whatever list getInstallmentDetails returns.
     */
    private final SingleDataBindingNoPUseAdapter adapter;
    private PopupSelectInstallmentRentTimeViewBinding binding;
    private OnSelectRentTimeListener selectRentTimeListener;

    public SelectInstallmentRentTimePopup(Context context) {
        super(context);

        setPopupGravity(Gravity.BOTTOM);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.popSRRv.setLayoutManager(linearLayoutManager);
        binding.popSRRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 7.5dp on both sides, so neighbouring items end up 15dp apart and
                // the end items sit 7.5dp from the edges.
                outRect.left = DensityUtil.dp2px(SelectInstallmentRentTimePopup.this.getContext(), 7.5f);
                outRect.right = DensityUtil.dp2px(SelectInstallmentRentTimePopup.this.getContext(), 7.5f);
            }
        });
        adapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_select_installment_rent_time_view);
        binding.popSRRv.setAdapter(adapter);
        binding.popSRClose.setOnClickListener(view -> dismiss());
        // The popup is dismissed even when no listener is set. The callback passes no data about
        // any chosen plan.
        binding.popSRAddBtn.setOnClickListener(view -> {
            if (selectRentTimeListener!=null){
                selectRentTimeListener.onSelectData();
            }
            dismiss();
        });
    }

    @Override
    public View onCreateContentView() {
        binding = DataBindingUtil.bind(createPopupById(R.layout.popup_select_installment_rent_time_view));
        return binding.getRoot();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1f, 0f, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 500);
    }

    public void setOnSelectRentTimeListener(OnSelectRentTimeListener listener){
        this.selectRentTimeListener = listener;
    }

    public interface OnSelectRentTimeListener{
        void onSelectData();
    }

    /**
     * The response and its plan list are used without null checks, so both must be non-null.
     */
    public void showPopupWindow(ScooterDetailResp scooterDetailResp) {
        // The popup is shown before binding, so the content updates while the popup is already
        // visible.
        showPopupWindow();
        binding.setScooterDetailResp(scooterDetailResp);
        // With an empty plan list, the previous rows and plan binding stay unchanged. Only plan
        // index 0 is ever displayed.
        if (adapter != null && scooterDetailResp.getPriceInstallmentPlans().size() > 0) {
            adapter.setNewData(scooterDetailResp.getPriceInstallmentPlans().get(0).getInstallmentDetails());
            binding.setData(scooterDetailResp.getPriceInstallmentPlans().get(0));
        }
    }

}
