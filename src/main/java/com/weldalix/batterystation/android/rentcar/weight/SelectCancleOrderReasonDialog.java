/*
 * Centered popup for choosing one order-cancellation reason from a list. A free-text field is
 * shown only while the row whose key is "5" is selected. Row taps toggle selection and clear the
 * previously tapped row through lastSelect. The confirm button reports the first selected row to
 * the OnSelectListener and dismisses; if no row is selected it shows a toast. The rows are
 * supplied once through the constructor.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.PopSelectCancleOrderReasonViewBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectCancleOrderReasonDialog extends BasePopupWindow {

    private final SingleDataBindingNoPUseAdapter<CancleOrderReasonResp> adapter;
    private PopSelectCancleOrderReasonViewBinding binding;
    private OnSelectListener listener;
    /**
     * The row most recently selected by a tap, or null once that row has been tapped off.
     */
    CancleOrderReasonResp lastSelect;
    /**
     * Key of the reason that reveals the text field and may take the typed text as its value.
     */
    private static String OTHER = "5";

    public SelectCancleOrderReasonDialog(Context context, List<CancleOrderReasonResp> dataList) {
        super(context);

        setPopupGravity(Gravity.CENTER);
        // A separate bean set as the layout's data. On confirm, its value is read as the custom
        // reason text.
        binding.setData(new CancleOrderReasonResp("other"));

        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_select_cancle_order_reason_view);

        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            CancleOrderReasonResp item = ((CancleOrderReasonResp) quickAdapter.getData().get(position));
            // Tapping a row that is already selected turns it off.
            item.setSelect(!item.isSelect());
            // Tapping B while A is selected makes B selected, A unselected and lastSelect B.
            if (lastSelect != null && item != lastSelect) {
                lastSelect.setSelect(false);
            }

            if (item.isSelect()) {
                lastSelect = item;
                binding.reasonEt.setVisibility(OTHER.equals(item.getKey()) ? View.VISIBLE : View.GONE);
            } else {
                lastSelect = null;
                binding.reasonEt.setVisibility(View.GONE);
            }
        });

        binding.rv.setAdapter(adapter);
        binding.helpClose.setOnClickListener(view -> dismiss());
        binding.sureTv.setOnClickListener(view -> {
            // Nothing at all happens, not even the toast, when no listener is set or the list is
            // empty.
            if (listener != null && StringUtil.isNotEmpty(adapter.getData())) {
                for (CancleOrderReasonResp model : adapter.getData()) {
                    if (model.isSelect()) {
                        // With key "5" and typed text "late", the listener gets ("5", "late").
                        // With key "5" and an empty field, or with any other key, it gets the
                        // row's own value.
                        listener.onSelectData(model.getKey(), StringUtil.isNotEmpty(model.getKey()) && model.getKey().equals(OTHER) && StringUtil.isNotEmpty(binding.getData().getValue()) ? binding.getData().getValue() : model.getValue());
                        dismiss();
                        return;
                    }
                }
                ToastUtils.showShort("请选择取消的原因");
            }
        });
        // The data is set only after the adapter is attached and the click handlers are wired.
        adapter.setNewData(dataList);
    }

    @Override
    public View onCreateContentView() {
        binding = DataBindingUtil.bind(createPopupById(R.layout.pop_select_cancle_order_reason_view));
        return binding.getRoot();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultAlphaAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultAlphaAnimation(false);
    }

    public SelectCancleOrderReasonDialog setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnSelectListener {
        void onSelectData(String key, String value);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

}
