/*
 * Shows one cancellation reason's text and passes its selected state to setSelectImg for the image
 * view, both read from a CancleOrderReasonResp. setData stores the bean and raises bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings rewrites both views when either bit is set. No
 * views are found by id, so the mapped array holds only the root and the two tagged views.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp;

import com.weldalix.batterystation.android.BR;

/**
 * Shows the reason from data and marks it when picked.
 */
public class ItemSelectCancleOrderReasonViewBindingImpl extends ItemSelectCancleOrderReasonViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-mapped views this table is null; mapBindings still fills slots 0 to 2 from
        // the root and the two tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectCancleOrderReasonViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectCancleOrderReasonViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Both bound views carried tags for lookup, which are cleared now that the views are held
        // in fields.
        this.icCb.setTag(null);
        this.reason.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bits to exactly 0x2, which mask 0x3 matches, so the first pass writes
                // both views.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other returns false.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CancleOrderReasonResp Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next pass refreshes both the text and the
            // image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp data = mData;
        java.lang.CharSequence dataReason0 = null;
        // Stays false when the bean is null, so setSelectImg then gets false while the text is
        // cleared.
        boolean dataIcCb1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // Selection is read from the bean only during a pass; with no observed fields,
                // toggling isSelect on the same object shows only after setData or invalidateAll.
                if (data != null) {
                    // read data.getValue()
                    dataReason0 = data.getValue();
                    // read data.isSelect()
                    dataIcCb1 = data.isSelect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.reason, dataReason0);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setSelectImg(this.icCb, dataIcCb1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
