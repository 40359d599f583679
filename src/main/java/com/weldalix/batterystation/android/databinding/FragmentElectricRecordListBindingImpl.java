/*
 * Concrete binding for fragment_electric_record_list: it maps the inflated view tree into a
 * six-slot array, hands the typed views to the abstract parent, and wires the included title
 * binding and both view stubs back to itself. A single long, mDirtyFlags, tracks pending work.
 * invalidateAll and changes reported by the title binding set bits in it, and executeBindings
 * clears it, then runs pending bindings on the title and on whichever stubs have been inflated.
 * setPresenter only stores its value and sets no dirty bit.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

public class FragmentElectricRecordListBindingImpl extends FragmentElectricRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root ConstraintLayout, 1 is the included title binding, and 2 to 5
        // are the id-tagged views below; the include entry places base_title_layout inside slot 0
        // and its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {1},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_layout});
        // Maps view ids to slot numbers for mapBindings, and the constructor's casts must use the
        // same indices; for example, R.id.rv goes to slot 3 and is cast to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.swip_refresh, 2);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rv, 3);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.no_net_viewSub, 4);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.no_data_viewSub, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentElectricRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the filled array; the count 6 matches the
        // IncludedLayouts size, so every index cast later exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentElectricRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the title binding, which onFieldChange
        // expects. Slot 5 (no_data_viewSub) becomes noDataViewSub and slot 4 becomes noNetViewSub,
        // following the parent's parameter order rather than slot order.
        super(bindingComponent, root, 1
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[4])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the mapping step used to find the root view.
        this.mboundView0.setTag(null);
        // Lets each stub attach the binding of its layout to this one when it is inflated later,
        // so executeBindings can reach that binding through getBinding.
        this.noDataViewSub.setContainingBinding(this);
        this.noNetViewSub.setContainingBinding(this);
        // Registers the title binding as a contained child, so its changes come back here as local
        // field 0.
        setContainedBinding(this.includeTitle);
        // Tags the root, so DataBindingUtil.getBinding(root) can find this instance.
        setRootTag(root);
        // Runs last because it uses includeTitle and schedules a rebind, which both need the
        // fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is its own invalidate-all bit beside the title's 0x1; it replaces the all-ones
            // start value, and because it is nonzero, hasPendingBindings reports true until
            // executeBindings runs.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well means the next pass also rebinds the title layout.
        includeTitle.invalidateAll();
        // Schedules a later executePendingBindings rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards each write of mDirtyFlags in these methods.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title layout alone also counts as pending for this binding.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and drops to false for any id other than the presenter's, which tells the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 366 is the generated id of the "presenter" variable
        if (366 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included title binding observes LiveData on the same
        // lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title binding registered in the constructor.
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding catch-all change id, so any change in the title sets
            // bit 0x1, and returning true lets the base class request a rebind.
            case 0: {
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
            // The flags are cleared before the children run, so a change reported during this pass
            // sets a bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
        // getBinding stays null until the stub is inflated, so an uninflated stub is skipped.
        if (noDataViewSub.getBinding() != null) {
            executeBindingsOn(noDataViewSub.getBinding());
        }
        if (noNetViewSub.getBinding() != null) {
            executeBindingsOn(noNetViewSub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
