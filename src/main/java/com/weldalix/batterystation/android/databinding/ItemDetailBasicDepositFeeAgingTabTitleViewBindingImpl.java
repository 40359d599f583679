/*
 * Concrete binding for the deposit fee aging tab title layout: it locates a ConstraintLayout and
 * four TextViews and keeps the data and bean variables. The setters only store their argument, and
 * executeBindings only clears the dirty flags, so this binding writes no view content. The
 * TextViews show whatever other code sets on them. invalidateAll and the change callbacks still
 * mark dirty bits, which keeps hasPendingBindings true until the next pass clears them.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ItemDetailBasicDepositFeeAgingTabTitleViewBindingImpl extends ItemDetailBasicDepositFeeAgingTabTitleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four TextViews carry no binding tag, so they are found by id and placed at indices
        // 1 to 4; index 0 holds the root layout.
        sViewsWithIds.put(R.id.periodsNum, 1);
        sViewsWithIds.put(R.id.dayNum, 2);
        sViewsWithIds.put(R.id.rentNum, 3);
        sViewsWithIds.put(R.id.status, 4);
    }

    /**
     * All bits are set at first, so hasPendingBindings is true before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailBasicDepositFeeAgingTabTitleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailBasicDepositFeeAgingTabTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, with the bean at 0 and the data at 1, as onFieldChange dispatches
        // them. The arguments reorder the array into the base constructor's parameter order, so
        // dayNum takes index 2 and periodsNum index 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.cl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, above the bean bit 0x1 and the data bit 0x2.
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
        // Ids 117 and 60 select data and bean; any other id returns false without changing
        // anything.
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
        // Only stores the value: it registers no observer, marks no flag and requests no rebind,
        // so a new bean by itself triggers no binding pass.
        this.mData = Data;
    }
    public void setBean(@Nullable com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bean and 1 is the data. A whole-object change (fieldId 0)
                // marks that field's bit and returns true so a rebind is requested; other property
                // ids return false.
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
        // No view is updated here; the pass only zeroes the flags, so hasPendingBindings turns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
