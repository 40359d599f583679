/*
 * Builds the manual-input binding from an eight-slot array that mapBindings fills: the
 * ConstraintLayout root at 0, the included base_title_layout binding at 1, and the six id views at
 * 2 to 7. The title binding is the single tracked field, so invalidation, pending checks, the
 * lifecycle owner and execution are each passed on to it. Flag 0x1 marks a full change reported by
 * the title, and 0x2 marks a whole-binding invalidation.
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
 * The manual input screen has no variables; the activity drives its views.
 */
public class ActivityRentCarManualInputBindingImpl extends ActivityRentCarManualInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 8 matches the slot count. The include entry names slot 0 as its parent and slot 1
        // as where the title binding is stored.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 follow the order of these puts; for example, snEdt is slot 4 and sureBtn is
        // slot 7.
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.noticeTv, 3);
        sViewsWithIds.put(R.id.snEdt, 4);
        sViewsWithIds.put(R.id.hintInfo, 5);
        sViewsWithIds.put(R.id.scvError, 6);
        sViewsWithIds.put(R.id.sureBtn, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRentCarManualInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRentCarManualInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order and slot order differ: hintInfo, the first parameter, comes from
        // bindings[5] and snEdt from bindings[4], each matching that id's slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[7]
            );
        // Sets this binding as the title's container, so rebind requests from the title come back
        // here.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks the whole binding. The title is invalidated as well, so it
                // refreshes in the same pass.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title's pending work counts as pending here, because executeBindings runs it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title observes the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // BR._all means every property of the title changed. Only then is flag 0 set and true
        // returned; other ids give false.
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
        // Read and reset share the lock with invalidateAll and onChangeIncludeTitle, so a flag set
        // in the meantime is either read or kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Brings the title binding up to date as part of this pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
