/*
 * Shows a dialog listing battery configuration entries in a RecyclerView; tapping an entry passes
 * that entry's code to the ItemClick callback and dismisses the dialog. The list and callback are
 * fixed at construction. The view is built in onCreate, which the Dialog runs when first shown,
 * and touches outside the dialog do not cancel it.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;

import java.util.List;

public class BatteryTypeDialog extends Dialog {

    private final List<BatteryConfigEntry> mData;
    private ItemClick mItemClick;


    public BatteryTypeDialog(@NonNull Context context, int themeResId, List<BatteryConfigEntry> mData,
                             ItemClick mItemClick) {
        super(context, themeResId);

        this.mData = mData;
        this.mItemClick = mItemClick;
    }


    private void init() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_voltag_type, null);
        setContentView(inflate);
        setCanceledOnTouchOutside(false);

        RecyclerView mRecy = findViewById(R.id.dialog_voltag_recy);

        mRecy.setLayoutManager(new LinearLayoutManager(getContext()));

        DialogVoltageAdapter mAdapter = new DialogVoltageAdapter(R.layout.item_dialog_voltag_recy);
        mRecy.setAdapter(mAdapter);

        // A null or empty list is skipped, leaving the list without rows.
        if (mData != null && mData.size() > 0) mAdapter.replaceData(mData);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The entry is read from the adapter's data rather than mData, and mItemClick is
                // called without a null check, so a callback has to be supplied.
                mItemClick.itemClick(mAdapter.getData().get(position).getCode());
                BatteryTypeDialog.this.dismiss();
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init() runs after super.onCreate so setContentView and findViewById act on the created
        // dialog.
        init();
    }

    public interface ItemClick {

        void itemClick(int code);


    }

}
