/*
 * Popup that lists battery configuration entries and reports the one the user taps. The
 * constructor wires the list in the inflated layout to a data-binding adapter, fills it, and sets
 * slide animations scaled to the number of rows. A tap forwards the entry to the registered
 * listener and then dismisses the popup. setData swaps the list contents, and setLastSelect stores
 * a selection and rebinds every row.
 */
package com.weldalix.batterystation.android.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.util.AnimationUtils;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectVoltageTypeDialog extends BasePopupWindow {
    private SingleDataBindingNoPUseAdapter mAdapter;
    private OnSelectClickListener selectClickListener;
    private BatteryConfigEntry lastSelect;

    public SelectVoltageTypeDialog(Context context, List<BatteryConfigEntry> data) {
        super(context);
        setOutSideTouchable(false);

        // rcv_content is looked up in the layout returned by onCreateContentView.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rcv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new SingleDataBindingNoPUseAdapter<BatteryConfigEntry>(R.layout.item_select_voltage_view) {

            @Override
            public void convert(BaseViewHolder holder, BatteryConfigEntry entry, ViewDataBinding binding) {
                super.convert(holder, entry, binding);
                // 绑定条目在列表中的位置
                binding.setVariable(224, SelectVoltageTypeDialog.this.mAdapter.getData().indexOf(entry));
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.addData(data);
        // The listener is read at click time, so one set after construction still receives taps.
        // Without a listener the popup still dismisses.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectClickListener != null) {
                selectClickListener.onItemClick((BatteryConfigEntry) adapter.getData().get(position));
            }
            dismiss();
        });
        //设置弹出动画
        setShowAnimation(AnimationUtils.getFromTheTopDown(getHeight() + data.size() * DensityUtil.dp2px(getContext().getApplication(), 40)));
        setDismissAnimation(AnimationUtils.getFromTheDownTop(getHeight() + data.size() * DensityUtil.dp2px(getContext().getApplication(), 40)));
    }

    public BatteryConfigEntry getLastSelect() {
        return lastSelect;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_select_voltage_pop);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.getFromTheDownTop(this.getHeight());
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.getFromTheTopDown(this.getHeight());
    }

    public void setData(List<BatteryConfigEntry> data) {
        if (mAdapter != null) {
            //更新数据
            mAdapter.replaceData(data);
        }
    }

    /**
     * A null argument is ignored and the previous selection is kept. Otherwise all rows rebind so
     * they can reflect the new choice.
     */
    public void setLastSelect(BatteryConfigEntry lastSelect) {
        if (lastSelect == null) {
            return;
        }

        this.lastSelect = lastSelect;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public SelectVoltageTypeDialog setOnSelectClickListener(OnSelectClickListener selectClickListener) {
        this.selectClickListener = selectClickListener;
        return this;
    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
    }

    public interface OnSelectClickListener {
        void onItemClick(BatteryConfigEntry item);
    }
}
