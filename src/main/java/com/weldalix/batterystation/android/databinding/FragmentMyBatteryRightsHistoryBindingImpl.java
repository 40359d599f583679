/*
 * Ties the six mapped views of the history layout to the FragmentMyBatteryRightsHistoryBinding
 * fields and drives their rebinding. mapBindings fills a six-entry array from the static tables.
 * The private constructor passes those entries to the superclass, links the stub proxies and the
 * title binding as children, and invalidates everything. Dirty bits in mDirtyFlags, guarded by
 * synchronizing on this, record pending work. executeBindings clears them and runs the title
 * binding plus any error-stub binding that is already inflated.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyBatteryRightsHistoryBindingImpl extends FragmentMyBatteryRightsHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 is the included title layout, and 2 to 5 are the views found by
        // id, six slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"base_title_mvvm_layout"},
            new int[] {1},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_mvvm_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.netErrorViewSub maps to slot 4, which the constructor wraps in a
        // ViewStubProxy for the superclass's netErrorViewSub.
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.swipRefresh, 2);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rv, 3);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.netErrorViewSub, 4);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.dataErrorViewSub, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyBatteryRightsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must cover indexes 0 through 5, the slots used in both tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyBatteryRightsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slots appear as 5, 1, 4, 3, 2.
        super(bindingComponent, root, 1
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.dataErrorViewSub.setContainingBinding(this);
        // Registers the title binding as this binding's child.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view.
        this.mboundView0.setTag(null);
        this.netErrorViewSub.setContainingBinding(this);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; the constructor's call turns the all-ones start
                // value into 0x4.
                mDirtyFlags = 0x4L;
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
        // Pending work in the title binding counts too, but stub bindings are not consulted.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title binding observes with the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, so callers can tell the variable
        // was not accepted.
        boolean variableSet = true;
            // 562 is the id of the viewModel variable
            if (562 == variableId) {
                setViewModel(variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Object ViewModel) {
        // Stored without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        // Marks bit 0x1 so hasPendingBindings reports true until the next
                        // executeBindings clears it.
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
            // Clearing before the child passes lets changes made during them set new bits rather
            // than being wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
        // A stub has no binding until it is inflated, so each is skipped while getBinding is null.
        if(dataErrorViewSub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(dataErrorViewSub.getBinding());
        }
        if(netErrorViewSub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(netErrorViewSub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
