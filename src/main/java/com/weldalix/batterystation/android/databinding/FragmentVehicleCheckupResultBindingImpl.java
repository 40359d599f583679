/*
 * Concrete binding for the result layout. It finds the root, the title include and five views by
 * id in a seven-slot array, wraps four stubs in proxies and tracks pending work in a dirty mask.
 * setData and invalidateAll set bits and request a rebind. executeBindings then clears the mask,
 * forwards the response to whichever result stub is already inflated, and runs the pending
 * bindings of the title and of every inflated stub. Bit 0x1 marks title changes, 0x4 data and 0x8
 * a full invalidation.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class FragmentVehicleCheckupResultBindingImpl extends FragmentVehicleCheckupResultBinding {

    /**
     * Slot 3 receives the base_title_layout include, placed under the root in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1, 2, 4, 5 and 6 hold the two result stubs, the refresh layout and the two state
     * stubs.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout. The mask after it starts at -1, so all work is pending until invalidateAll sets
     * it to 0x8.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"base_title_layout"}, new int[]{3}, new int[]{R.layout.base_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vehicleCheckupNormal, 1);
        sViewsWithIds.put(R.id.vehicleCheckupException, 2);
        sViewsWithIds.put(R.id.swip_refresh, 4);
        sViewsWithIds.put(R.id.no_net_viewSub, 5);
        sViewsWithIds.put(R.id.no_data_viewSub, 6);
    }

    public FragmentVehicleCheckupResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 covers the title, observed as local field 0. Each stub is wrapped
     * in a new ViewStubProxy so it can be inflated later and its binding reached through the
     * proxy.
     */
    private FragmentVehicleCheckupResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[3]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
                );
        // Makes this binding the title's container, so the title's rebind requests are routed
        // here.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // All four stubs name this binding as their container, so the bindings created when they
        // inflate belong to it.
        this.noDataViewSub.setContainingBinding(this);
        this.noNetViewSub.setContainingBinding(this);
        this.vehicleCheckupException.setContainingBinding(this);
        this.vehicleCheckupNormal.setContainingBinding(this);
        setRootTag(root);
        // The first pass runs with bit 0x8, which the 0xc test in executeBindings treats like a
        // data change.
        invalidateAll();
    }

    /**
     * Assignment replaces any pending bits; 0x8 alone covers every step executeBindings performs,
     * so no work is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Only the mask and the title are checked; pending work inside inflated stubs is not reported
     * here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Same ids as the main binding: 366 for the presenter and 117 for the data. Other ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (366 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.VehicleCheckupResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Title field id 0 sets bit 0x1 and returns true; any other id returns false, so the change is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4 and requests a rebind; the new response reaches the result stubs on the next
     * executeBindings.
     */
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.VehicleCheckupResp Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    /**
     * Only stores the reference; no bit is set and no rebind is requested.
     */
    @Override
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The mask is read and cleared in one locked step, so setters that run meanwhile queue work
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.entity.VehicleCheckupResp data = mData;
        // On a data change or a full invalidation, each result stub that is already inflated gets
        // the response through setVariable(117). A stub that is not inflated at this point gets no
        // value here until a later pass with bit 0x4 or 0x8. Example: setData(resp) with only
        // vehicleCheckupNormal inflated sets the mask to 0x4, so only that stub receives resp.
        if ((dirtyFlags & 0xcL) != 0) {
                if(this.vehicleCheckupException.isInflated()) { this.vehicleCheckupException.getBinding().setVariable(117, data); }
                if(this.vehicleCheckupNormal.isInflated()) { this.vehicleCheckupNormal.getBinding().setVariable(117, data); }
        }
        // Child passes run after the variables are set, so an inflated stub binds with the
        // response it was just given; stubs not yet inflated have a null binding and are skipped.
        executeBindingsOn(includeTitle);
        if(noDataViewSub.getBinding() != null) {
            executeBindingsOn(noDataViewSub.getBinding());
        }
        if(noNetViewSub.getBinding() != null) {
            executeBindingsOn(noNetViewSub.getBinding());
        }
        if(vehicleCheckupException.getBinding() != null) {
            executeBindingsOn(vehicleCheckupException.getBinding());
        }
        if(vehicleCheckupNormal.getBinding() != null) {
            executeBindingsOn(vehicleCheckupNormal.getBinding());
        }
    }
}
