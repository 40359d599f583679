/*
 * Concrete binding for the battery-rights layout. Its own views carry no expressions, so its work
 * is to link and drive the included head binding. Views are resolved into 9 slots, and head is
 * registered as the one watched field. Invalidate, pending-state and lifecycle-owner calls are all
 * passed on to head. A dirty-flag word still records a full invalidate (0x2) and head changes
 * (0x1), but executeBindings only clears it and then runs head's pending bindings.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ActivityBatteryRightsBindingImpl extends ActivityBatteryRightsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: slot 0 is the root layout, slot 1 holds the included common_head_cl binding,
        // and the map below fills slots 2 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_cl"},
            new int[] {1},
            new int[] {R.layout.common_head_cl});
        // Id-to-slot table that mapBindings uses to place each view; for example tvTime goes to
        // slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBatteryRightLogo, 2);
        sViewsWithIds.put(R.id.tvBatteryRight, 3);
        sViewsWithIds.put(R.id.tvBatteryRightRefund, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.tvSpace, 6);
        sViewsWithIds.put(R.id.tvRightInfo, 7);
        sViewsWithIds.put(R.id.tvRightDetail, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBatteryRightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass over the tree yields the slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBatteryRightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked in the parent's argument order, so tvRightDetail comes from slot 8
        // and tvTime from slot 5. The count 1 covers head alone.
        super(bindingComponent, root, 1
            , (com.weldalix.batterystation.android.databinding.CommonHeadClBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Links head as a contained binding before the first invalidate below reaches it.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value. Bit 0x2 is read only by hasPendingBindings,
                // so it keeps that check true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either this object's flags or head's pending work counts as pending.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables: nothing is stored, and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.weldalix.batterystation.android.databinding.CommonHeadClBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A head change with fieldId 0 sets bit 0x1 and returns true; other field ids report no
     * change.
     */
    private boolean onChangeHead(com.weldalix.batterystation.android.databinding.CommonHeadClBinding Head, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit without reading any, because no view of this layout depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs head's pending bindings on every pass, whatever the local flags held.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
        flag mapping end*/
}
