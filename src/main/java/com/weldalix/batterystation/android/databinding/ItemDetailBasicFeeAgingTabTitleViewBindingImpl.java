/*
 * Concrete binding for the fee aging tab title layout: it locates the root ConstraintLayout and
 * six TextViews and holds the data and bean variables. setData and setBean only store their
 * argument, and executeBindings only clears the dirty flags, so no view text or color is written
 * here; the TextViews show whatever other code sets on them. invalidateAll and the change
 * callbacks still mark bits, which keeps hasPendingBindings true until the next pass.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ItemDetailBasicFeeAgingTabTitleViewBindingImpl extends ItemDetailBasicFeeAgingTabTitleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The six TextViews carry no binding tag, so they are found by id: periodsNum at 1, dayNum
        // 2, rentNum 3, packageFee 4, couponAmountsTv 5 and status 6. Index 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.periodsNum, 1);
        sViewsWithIds.put(R.id.dayNum, 2);
        sViewsWithIds.put(R.id.rentNum, 3);
        sViewsWithIds.put(R.id.packageFee, 4);
        sViewsWithIds.put(R.id.couponAmountsTv, 5);
        sViewsWithIds.put(R.id.status, 6);
    }

    /**
     * Every bit is set at first, so a pending binding is reported before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailBasicFeeAgingTabTitleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDetailBasicFeeAgingTabTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, bean at 0 and data at 1. The arguments reorder the array into the base
        // constructor's alphabetical parameter order, so couponAmountsTv takes index 5 and
        // packageFee index 4.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.cl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, sitting above the bean bit 0x1 and the data bit
                // 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 117 and 60 select data and bean; any other id returns false and changes nothing.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean) variable);
        }
        else if (60 == variableId) {
            setBean((com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean Data) {
        // Only assigns the field: nothing is observed, no flag is set and no rebind is requested.
        this.mData = Data;
    }
    public void setBean(@Nullable com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bean and 1 the data; each handler reacts only to fieldId 0, the
        // whole-object change, by setting its bit and returning true.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the flags without reading them and updates no view, so hasPendingBindings turns
        // false after the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
