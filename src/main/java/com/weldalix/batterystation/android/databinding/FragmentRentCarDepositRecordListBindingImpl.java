/*
 * Concrete binding for the deposit record list screen. The constructor maps 7 slots, wraps the two
 * ViewStub slots in ViewStubProxy objects linked back to this binding, and links the title
 * include. No view here has an expression. Each pass therefore only clears the dirty bits and then
 * runs the pending bindings of the title include and of whichever stubs have been inflated with a
 * binding. setPresenter only stores the value.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRentCarDepositRecordListBindingImpl extends FragmentRentCarDepositRecordListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the base_title_layout include under the root (index 0); 7 is the total slot
        // count, the same count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {1},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_layout});
        // Views with no expressions are mapped to slots 2 to 6, including both ViewStubs, so the
        // superclass fields can be filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line, 2);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.swip_refresh, 3);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rv, 4);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.no_net_viewSub, 5);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.no_data_viewSub, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRentCarDepositRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRentCarDepositRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes noDataViewSub and slot 5 becomes noNetViewSub; each ViewStub is wrapped
        // so the proxy can follow it once it is replaced by its inflated view.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Linking each proxy to this binding lets a binding created when its stub inflates be tied
        // to this one.
        this.noDataViewSub.setContainingBinding(this);
        this.noNetViewSub.setContainingBinding(this);
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidate; executeBindings clears it without reading it.
                mDirtyFlags = 0x4L;
        }
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 366 is accepted; every other id returns false.
        if (366 == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.RentCarDepositRecordListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.RentCarDepositRecordListPresenter Presenter) {
        // Stores the value only: there is no dirty bit, no notifyPropertyChanged and no rebind.
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleInclude(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding TitleInclude, int fieldId) {
        // Field id 0 marks the include as changed; the next pass clears bit 0x1 without reading
        // it.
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
        synchronized(this) {
            // Drops all bits unread, since no view in this layout depends on any bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleInclude);
        // A stub that has not been inflated, or whose layout has no binding, returns null here and
        // is skipped.
        if (noDataViewSub.getBinding() != null) {
            executeBindingsOn(noDataViewSub.getBinding());
        }
        if (noNetViewSub.getBinding() != null) {
            executeBindingsOn(noNetViewSub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
