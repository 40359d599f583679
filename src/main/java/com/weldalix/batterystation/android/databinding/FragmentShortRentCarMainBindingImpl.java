/*
 * Builds the concrete binding for fragment_short_rent_car_main. It fills an 8-slot array from the
 * view tree and passes the slots to the parent as typed views. Construction marks bit 0 dirty and
 * requests a rebind. Each executeBindings pass that finds bit 0 set hands longRentTitle and an
 * empty string to setStatusBarHeight on ViewBindinAdapter, and that call is the only binding work
 * the layout has.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class FragmentShortRentCarMainBindingImpl extends FragmentShortRentCarMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids fill slots 2 to 7. Slot 0 is the root, and slot 1, the title area, has no entry
        // in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.short_rent_car_long_tv, 4);
        sViewsWithIds.put(R.id.short_rent_car_short_tv, 5);
        sViewsWithIds.put(R.id.rent_scan_iv, 6);
        sViewsWithIds.put(R.id.rent_info_fr, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShortRentCarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root, the title area in slot 1, and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShortRentCarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // The title area is the only view that executeBindings writes to, and its tag is cleared
        // once it has been collected.
        this.longRentTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0, so the first pass applies the status-bar adapter to the title area.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, and the work happens outside it. An
        // invalidateAll that arrives during the work therefore sets flags for the next pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs only on a pass where bit 0 was set, which means the first pass after
        // construction and any pass following a later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setStatusBarHeight(this.longRentTitle, "");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
