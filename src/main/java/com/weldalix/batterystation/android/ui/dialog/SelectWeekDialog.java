/*
 * Shows refund periods as a single-choice list in a centered popup; tapping a row marks only that
 * row as selected and closes the popup. Every dismissal, including one from an outside touch,
 * gathers the selected entries from dataList and passes them to the listener, so the listener may
 * get an empty list or an earlier choice. dataList and the adapter are both filled from the
 * constructor's input list, and dataList's select flags are what the rows show.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.DetailRefundFeeBean;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectWeekDialog extends BasePopupWindow {
    List<DetailRefundFeeBean> dataList;
    List<DetailRefundFeeBean> selectData = new ArrayList<>();
    private OnSelectClickListener selectClickListener;

    private SingleDataBindingNoPUseAdapter mAdapter;

    public SelectWeekDialog(Context context, List<DetailRefundFeeBean> data) {
        super(context);
        dataList = new ArrayList<>();
        dataList.clear();
        dataList.addAll(data);
        // A touch outside closes the popup, which also runs the reporting in dismiss.
        setOutSideDismiss(true);
        setOutSideTouchable(false);
        setPopupGravity(Gravity.CENTER);
        // This lookup works because the superclass constructor has already built the content view
        // returned by onCreateContentView.
        RecyclerView rcv = (RecyclerView) findViewById(R.id.rcv_content);
        rcv.setLayoutManager(new LinearLayoutManager(context));
        rcv.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new SingleDataBindingNoPUseAdapter<DetailRefundFeeBean>(R.layout.item_select_week) {
            @Override
            public void convert(BaseViewHolder helper, DetailRefundFeeBean item, ViewDataBinding bind) {
                super.convert(helper, item, bind);
                // The period is followed by the months suffix, so 3 shows as "3个月".
                helper.setText(R.id.tvValue, "" + item.getPeriod()+"个月");
                if(item.isSelect()) {
                    ((ImageView)helper.getView(R.id.ivHook)).setImageResource(R.mipmap.user_activation_selected);
                }else {
                    ((ImageView)helper.getView(R.id.ivHook)).setImageResource(R.mipmap.user_activation_unselected);
                }
            }
        };

        rcv.setAdapter(mAdapter);
        mAdapter.addData(data);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every entry except the tapped one is cleared, so afterwards at most one entry is
            // selected.
            for (int i = 0; i < dataList.size(); i++) {
                if(i == position){
                    dataList.get(i).setSelect(true);
                }else {
                    dataList.get(i).setSelect(false);
                }
            }
            mAdapter.notifyDataSetChanged();
            // Closing here is what delivers the choice to the listener.
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The same selectData list is cleared and refilled on each dismissal and handed to the
        // listener every time.
        selectData.clear();
        for (int i = 0; i < dataList.size(); i++) {
            if(dataList.get(i).isSelect()){
                selectData.add(dataList.get(i));
            }
        }
        if (selectClickListener != null) {
            selectClickListener.onItemClick(selectData);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_select_week);
    }

    /**
     * Returns the popup so that setting the listener can be chained with showing it.
     */
    public SelectWeekDialog setOnSelectClickListener(OnSelectClickListener selectClickListener) {
        this.selectClickListener = selectClickListener;
        return this;
    }

    @Override
    public void showPopupWindow(View anchorView) {
        super.showPopupWindow(anchorView);
    }

    public interface OnSelectClickListener {
        void onItemClick(List<DetailRefundFeeBean> selectData);
    }
}
