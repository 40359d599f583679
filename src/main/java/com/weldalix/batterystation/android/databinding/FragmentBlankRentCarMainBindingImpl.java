/*
 * Binds a layout whose root is a ConstraintLayout holding an included title layout and two views
 * that are only looked up by id. The constructor maps the views into a 4-slot array and calls
 * invalidateAll, which sets bit 0x2 and queues a rebind. On that pass executeBindings passes the
 * root to ViewBindinAdapter.setStatusBarHeight with an empty string, and then runs the title
 * binding. A change reported by the title binding only sets bit 0x1, so the status-bar call is
 * skipped on that pass.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBlankRentCarMainBindingImpl extends FragmentBlankRentCarMainBinding  {

    /**
     * Declares one include under the root (slot 0): base_title_layout, whose binding lands at
     * array index 1 of the 4 slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {1},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_layout});
        // Views that have an id but no expression get fixed array indexes 2 and 3, which the
        // private constructor casts to ImageView and TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.imageView2, 2);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.textView18, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBlankRentCarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the array: index 0 is the root, 1
        // the title binding, 2 and 3 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBlankRentCarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the included title binding, so its changes arrive in
        // onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view; setRootTag below then tags the
        // root with this binding.
        this.mboundView0.setTag(null);
        // Registers the title binding as a child, so the rebinds and lifecycle calls below reach
        // it.
        setContainedBinding(this.rentCarRefundTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-refresh bit; 0x1 is left clear because the child is
                // invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        rentCarRefundTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the title binding still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rentCarRefundTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables. No id is stored, and the method returns true whatever
        // the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rentCarRefundTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRentCarRefundTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRentCarRefundTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding RentCarRefundTitle, int fieldId) {
        // fieldId 0 is a change to the whole title binding; it sets 0x1 and returns true so a
        // rebind is scheduled.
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
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full refresh: a pass that has only the title bit (0x1 & 0x2 == 0) skips
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setStatusBarHeight(this.mboundView0, "");
        }
        executeBindingsOn(rentCarRefundTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rentCarRefundTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
