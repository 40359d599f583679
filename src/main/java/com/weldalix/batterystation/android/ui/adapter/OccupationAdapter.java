/*
 * Shows the occupation list, choosing each row's icon from its selected state, its level and
 * whether it has a child list. Rows not at level 1 also show the divider view. A tap reports the
 * row's position and whether it is a level-1 row to the callback, which holds the selection logic.
 * The list is kept by reference, so the caller changes it and then refreshes the adapter.
 */
package com.weldalix.batterystation.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.ItemSelectOccupationViewBinding;
import com.weldalix.batterystation.android.entity.OccupationBean;

import java.util.List;

public class OccupationAdapter extends RecyclerView.Adapter<OccupationAdapter.ViewHoler> {
    List<OccupationBean> mDataList;
    Context mContext;
    OccupationCallback mOccupationCallback;
    /**
     * Replaced by every onCreateViewHolder call; only the root view of each binding is used.
     */
    private ItemSelectOccupationViewBinding mDataBinding;

    public OccupationAdapter(Context context, List<OccupationBean> list, OccupationCallback occupationCallback) {
        mContext = context;
        mDataList = list;
        mOccupationCallback = occupationCallback;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(ViewHoler holder, int position) {
        OccupationBean data = mDataList.get(position);
        holder.tvName.setText(data.getProfessionName());
        // Reset first because views are recycled; only rows below level 1 turn the divider back
        // on.
        holder.vSpaceLine.setVisibility(View.GONE);
        if (data.isOccupationSelect()) {
            if (data.getLevel() == 1) {
                // Only a null child list counts as a leaf for the icon; an empty list still gets
                // the parent icon.
                if (data.getListChildData() == null) {
                    holder.ivOccupation.setImageResource(R.mipmap.ic_screening_address_selected);
                } else {
                    holder.ivOccupation.setImageResource(R.mipmap.ic_occupation_parent_selected);
                }
            }else{
                holder.vSpaceLine.setVisibility(View.VISIBLE);
                holder.ivOccupation.setImageResource(R.mipmap.ic_screening_address_selected);
            }

        } else {
            if (data.getLevel() == 1) {
                if (data.getListChildData() == null) {
                    holder.ivOccupation.setImageResource(R.mipmap.ic_screening_address_unselected);
                } else {
                    holder.ivOccupation.setImageResource(R.mipmap.ic_occupation_parent_unselected);
                }
            }else{
                holder.vSpaceLine.setVisibility(View.VISIBLE);
                holder.ivOccupation.setImageResource(R.mipmap.ic_screening_address_unselected);
            }

        }
        // Position and data are captured at bind time, so the callback gets the position the row
        // had when last bound.
        holder.clContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOccupationCallback != null) {
                    if (data.getLevel() == 1) {
                        mOccupationCallback.setOccupationOnclick(position, true);
                    } else {
                        mOccupationCallback.setOccupationOnclick(position, false);
                    }
                }
            }
        });

    }

    @Override
    public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_select_occupation_view, parent, false);
        return new ViewHoler(mDataBinding.getRoot());
    }

    class ViewHoler extends RecyclerView.ViewHolder {
        ConstraintLayout clContainer;
        ImageView ivOccupation;
        TextView tvName;
        View vSpaceLine;

        public ViewHoler(View itemView) {
            super(itemView);
            clContainer = itemView.findViewById(R.id.clContainer);
            ivOccupation = itemView.findViewById(R.id.ivOccupation);
            tvName = itemView.findViewById(R.id.tvName);
            vSpaceLine = itemView.findViewById(R.id.vSpaceLine);
        }
    }

    /**
     * isCallback is true exactly when the tapped row is at level 1.
     */
    public interface OccupationCallback {
        void setOccupationOnclick(int position, boolean isCallback);
    }

}
