/*
 * Binds the activation screen, which has no variables and binds no expressions. A static table
 * puts the root in slot 0, the included header in slot 1 and ten views in slots 2 to 11. The
 * private constructor reorders these slots into the parent's name-ordered parameters. mDirtyFlags,
 * guarded by synchronizing on this, is the only shared state. Every binding pass, invalidation,
 * pending check and lifecycle owner is forwarded to includeHead.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;

/**
 * The activation screen has no variables; the activity marks the steps.
 */
public class ActivityUserActivationBindingImpl extends ActivityUserActivationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root, the header include and ten views. This must match the 12 passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside slot 0 and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_head_cl_alpha"},
            new int[] {1},
            new int[] {R.layout.include_head_cl_alpha});
        sViewsWithIds = new SparseIntArray();
        // Slots follow the step order on screen: the deposit views take 2 and 3, connector 4, the
        // package views 5 and 6, connector 7 and the car views 8 and 9.
        sViewsWithIds.put(R.id.ivPayDeposit, 2);
        sViewsWithIds.put(R.id.tvPayDeposit, 3);
        sViewsWithIds.put(R.id.vStepTwo, 4);
        sViewsWithIds.put(R.id.ivBuyCombo, 5);
        sViewsWithIds.put(R.id.tvBuyCombo, 6);
        sViewsWithIds.put(R.id.vStepThree, 7);
        sViewsWithIds.put(R.id.ivBindCar, 8);
        sViewsWithIds.put(R.id.tvBindCar, 9);
        sViewsWithIds.put(R.id.groupOne, 10);
        sViewsWithIds.put(R.id.groupTwo, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserActivationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns views indexed by these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityUserActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are mapped onto the parent's name order. For example, groupOne comes from slot
        // 10, ivBindCar from slot 8 and vStepTwo, the last parameter, from slot 4.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (com.weldalix.batterystation.android.databinding.IncludeHeadClAlphaBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Registers the header include as a child, so its changes reach onFieldChange.
        setContainedBinding(this.includeHead);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-pass bit 0x2, replacing any pending bits.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because each pass only forwards to it.
        includeHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header include counts even when this binding's own flags are zero.
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is includeHead. Other ids return false, which requests no rebind.
            case 0 :
                return onChangeIncludeHead((com.weldalix.batterystation.android.databinding.IncludeHeadClAlphaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHead(com.weldalix.batterystation.android.databinding.IncludeHeadClAlphaBinding IncludeHead, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. A single-property change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under one lock, so changes arriving mid-pass are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the header include's pending bindings is all this pass does.
        executeBindingsOn(includeHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHead
        flag 1 (0x2L): null
    flag mapping end*/
}
