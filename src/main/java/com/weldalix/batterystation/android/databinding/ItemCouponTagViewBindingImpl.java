/*
 * Fills the info TextView of a coupon tag from a ReceiveCouponBean. setData and onChangeData set
 * bits 0x1, 0x2 and 0x4, invalidateAll sets 0x8, and requestRebind schedules executeBindings. That
 * pass snapshots and clears the bits, then uses moneyOff to choose between two text forms, marked
 * by the local bits 0x20 and 0x10. Both forms include discount; only the second includes moneyOff.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCouponTagViewBindingImpl extends ItemCouponTagViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCouponTagViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout at 0 and info at 1; sViewsWithIds is null because
        // no view is kept by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCouponTagViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // The tags were only needed while mapping slots, so they are cleared before setRootTag
        // attaches this binding.
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits; 0x8 lies in mask 0xf, so the info text is
                // rewritten.
                mDirtyFlags = 0x8L;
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
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean Data) {
        // Moves the listener for local field 0 to the new bean, so its property changes arrive
        // through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole bean, 279 sets 0x2 and 149 sets 0x4; each lies in 0xf, so any of
     * them re-derives the whole text. Unknown ids return false and leave nothing pending.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so changes made during the pass set fresh bits and
            // trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean data = mData;
        boolean dataMoneyOffEquals0 = false;
        int dataDiscount = 0;
        int dataMoneyOff = 0;
        java.lang.String moneyOffPrefix = null;
        java.lang.String noThresholdText = null;
        java.lang.String moneyOffText = null;
        java.lang.String infoText = null;

        // 0x20 selects the no-threshold text, 0x10 the "spend X, save Y" text
        if ((dirtyFlags & 0xfL) != 0) {
                    if (data != null) {
                        dataMoneyOff = data.getMoneyOff();
                    }
                    // A null bean leaves moneyOff at 0, so the no-threshold form is chosen with
                    // discount 0.
                    dataMoneyOffEquals0 = (dataMoneyOff) == (0);
                    if (dataMoneyOffEquals0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Example: moneyOff 100 gives a fixed prefix character, then "100", then "-".
                moneyOffPrefix = "\u6ee1" + dataMoneyOff + "-";
        }
        if ((dirtyFlags & 0x30L) != 0) {
                    if (data != null) {
                        dataDiscount = data.getDiscount();
                    }
                if((dirtyFlags & 0x20L) != 0) {
                    // Example: discount 20 gives "20" followed by a fixed literal.
                    noThresholdText = dataDiscount + "\u5143\u65e0\u95e8\u69db\u5238";
                }
                if((dirtyFlags & 0x10L) != 0) {
                    // Example: moneyOff 100 and discount 20 give the prefix from above, then "20"
                    // and a fixed suffix character.
                    moneyOffText = moneyOffPrefix + dataDiscount + "\u5143";
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
                    // Only the text for the branch chosen above was built; the other stays null
                    // and is never selected.
                    infoText = ((dataMoneyOffEquals0) ? noThresholdText : moneyOffText);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, infoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
