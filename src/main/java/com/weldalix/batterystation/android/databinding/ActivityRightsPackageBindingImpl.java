/*
 * Concrete binding for the rights-package layout. A static description maps one included header
 * and 13 view ids into a 15-slot array, which mapBindings fills from the inflated tree. The
 * private constructor passes each slot, cast, to the parent in parameter order. A synchronized
 * long of dirty flags tracks pending work, and the binding pass only forwards to the header
 * binding, since this layout binds no expressions of its own.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;

public class ActivityRightsPackageBindingImpl extends ActivityRightsPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots: 0 is the root container, 1 the included header, and 2 to 14 the ids listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_head_cl_alpha"},
            new int[] {1},
            new int[] {R.layout.include_head_cl_alpha});
        // Each id's value is its fixed slot in the bindings array; the constructor reads those
        // slots back by number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vHeadBg, 2);
        sViewsWithIds.put(R.id.ivRightsPgSelect, 3);
        sViewsWithIds.put(R.id.vStepTwo, 4);
        sViewsWithIds.put(R.id.vBindCar, 5);
        sViewsWithIds.put(R.id.ivBindCar, 6);
        sViewsWithIds.put(R.id.tvSelectRight, 7);
        sViewsWithIds.put(R.id.tvBindCar, 8);
        sViewsWithIds.put(R.id.groupBindCar, 9);
        sViewsWithIds.put(R.id.ivUnBindRightsSelect, 10);
        sViewsWithIds.put(R.id.tvUnbindWelcome, 11);
        sViewsWithIds.put(R.id.tvUnbindSelectRightsTip, 12);
        sViewsWithIds.put(R.id.groupUnBindCar, 13);
        // The snake_case layout id rights_pg_host_fragment lands in slot 14, which becomes the
        // rightsPgHostFragment field.
        sViewsWithIds.put(R.id.rights_pg_host_fragment, 14);
    }

    /**
     * Runtime entry point: builds the 15-slot array from root and passes it to the private
     * constructor.
     */
    public ActivityRightsPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The order must match the parent's parameters. Here slot 0, the root, goes first as
     * container, then slot 9 as groupBindCar, and so on; the 1 is the single observed local field,
     * the header binding.
     */
    private ActivityRightsPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.weldalix.batterystation.android.databinding.IncludeHeadClAlphaBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The root here is the container itself, so its binding tag is cleared directly through
        // the field.
        this.container.setTag(null);
        // Makes the header binding a child of this one.
        setContainedBinding(this.includeHead);
        setRootTag(root);
        // Sets the initial dirty bit and requests the first binding pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with only the 0x2 bit and invalidates the header binding before
     * scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeHead.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work means either nonzero local flags or pending work in the header binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Propagates the lifecycle owner to the included header.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHead.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id 0 is the header binding; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHead((com.weldalix.batterystation.android.databinding.IncludeHeadClAlphaBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the 0x1 bit and returns true; other field ids are ignored.
     */
    private boolean onChangeIncludeHead(com.weldalix.batterystation.android.databinding.IncludeHeadClAlphaBinding IncludeHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock first, then runs the header's pending bindings. Nothing else
     * on this screen is bound from data.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
