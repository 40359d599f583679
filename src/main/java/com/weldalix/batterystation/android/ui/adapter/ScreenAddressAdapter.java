/*
 * Shows a list of selectable addresses in a RecyclerView, with each row's text view selected or
 * not to match its bean. A tap does not change the bean. It reports the row index and the opposite
 * of the current flag to the callback, so a row only changes when it is bound again, for example
 * after replaceDate redraws the whole list.
 */
package com.weldalix.batterystation.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.ScreeningAddressBean;

import java.util.List;

public class ScreenAddressAdapter extends RecyclerView.Adapter<ScreenAddressAdapter.ViewHoler> {

    Context mContext;
    List<ScreeningAddressBean> mDataList;
    ScreeningSingleAddressCallback mScreeningSingleAddressCallback;

    /**
     * The list is kept by reference, not copied. It must be non-null for getItemCount, and any
     * changes the caller makes to it show up on the next bind.
     */
    public ScreenAddressAdapter(Context context, List<ScreeningAddressBean> list, ScreeningSingleAddressCallback screeningSingleAddressCallback) {
        mContext = context;
        mDataList = list;
        mScreeningSingleAddressCallback = screeningSingleAddressCallback;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Swaps in the new list and refreshes every row at once, with no per-item diff.
     */
    public void replaceDate(List<ScreeningAddressBean> list) {
        mDataList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHoler holer, int position) {
        // The index and bean are captured at bind time. The listener is replaced on every bind, so
        // a recycled row reports its current position.
        final int index = position;
        final ScreeningAddressBean bean = mDataList.get(position);
        holer.tvItemScreeningAddressSelect.setText(bean.getAddressName());
        if (bean.isSelected()) {
            holer.tvItemScreeningAddressSelect.setSelected(true);
        } else {
            holer.tvItemScreeningAddressSelect.setSelected(false);
        }

        holer.clItemScreeningAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mScreeningSingleAddressCallback != null) {
                    // Sends the inverse of the bean's flag. For example, tapping a selected row
                    // reports false, a request to deselect it.
                    mScreeningSingleAddressCallback.setScreeningAddressOnclick(index, !bean.isSelected());
                }
            }
        });
    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_screening_address, parent, false);
        return new ViewHoler(view);
    }


    class ViewHoler extends RecyclerView.ViewHolder {
        ConstraintLayout clItemScreeningAddress;
        TextView tvItemScreeningAddressSelect;

        public ViewHoler(View itemView) {
            super(itemView);

            clItemScreeningAddress = itemView.findViewById(R.id.clItemScreeningAddress);
            tvItemScreeningAddressSelect = itemView.findViewById(R.id.tvItemScreeningAddressSelect);
        }


    }

    /**
     * Implemented by the owner to react to taps. The adapter skips the call when no callback was
     * given.
     */
    public interface ScreeningSingleAddressCallback {
        void setScreeningAddressOnclick(int index, boolean isSelected);
    }
}
