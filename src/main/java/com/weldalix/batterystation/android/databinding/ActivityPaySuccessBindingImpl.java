/*
 * Implements the pay-success binding. A static table assigns the included title and each view with
 * an id to a slot in a seven-element array, and the constructor fills the base fields from that
 * array. invalidateAll, hasPendingBindings and executeBindings forward their work to the included
 * title binding, since executeBindings binds no expressions here. A change reported by the title
 * sets a bit in mDirtyFlags, which the next executeBindings clears before rebinding the title.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPaySuccessBindingImpl extends ActivityPaySuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the included base_title_layout placed inside slot 0,
        // and 2 to 6 are the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {1},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.ivPaySuccess, 2);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tvPayseccess, 3);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tvPayseccessTip, 4);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tvCheckOrder, 5);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tvContinueRerve, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a seven-element array by those slot
        // numbers, so no findViewById call is needed afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves a single observed field, local field 0, which onFieldChange
        // treats as includeTitle.
        super(bindingComponent, root, 1
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root ConstraintLayout, before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        // Registers includeTitle as a contained binding, so its rebinding is driven from this
        // binding's pass.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L sets flag 1, the full-rebind flag in the mapping below. The title is
                // invalidated as well, so it rebinds in the same pass.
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
        // Pending work in the title counts as pending here, so a caller checking this binding also
        // sees the title's state.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; true is returned for every variableId.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the title binding, so its observers follow this
        // binding's lifecycle.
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
        switch (fieldId) {
            // fieldId 0 is BR._all, meaning the whole title binding changed; only that case marks
            // flag 0 dirty and reports the change as handled.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the title is bound, so a change that arrives
            // during executeBindingsOn sets a fresh bit that is kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
