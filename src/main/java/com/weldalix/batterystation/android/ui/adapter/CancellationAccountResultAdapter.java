/*
 * Binds each CheckOutLogoutEntity to a row showing its problem text and its resolve text, in the
 * layout the caller passes in.
 */
package com.weldalix.batterystation.android.ui.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CheckOutLogoutEntity;

public class CancellationAccountResultAdapter extends BaseQuickAdapter<CheckOutLogoutEntity, BaseViewHolder> {


    public CancellationAccountResultAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckOutLogoutEntity checkOutLogoutEntity) {
        // A null item sets no text, so the row keeps whatever its views held before.
        if (checkOutLogoutEntity != null) {

            holder.setText(R.id.fail_problem_tv, checkOutLogoutEntity.getProblem());
            holder.setText(R.id.fail_resolve_tv, checkOutLogoutEntity.getResolve());
        }
    }
}
