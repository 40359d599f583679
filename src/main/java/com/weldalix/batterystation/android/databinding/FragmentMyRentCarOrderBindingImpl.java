/*
 * Implements the rent-car-order binding. A static table puts the included action bar in slot 1 and
 * the indicator and pager in slots 2 and 3, and mapBindings fills a four-slot array that the
 * constructor hands to the superclass. Pending work is kept as bits in a long, guarded by
 * synchronized(this). invalidateAll and changes reported by the included binding set these bits,
 * and executeBindings takes a snapshot and clears them before applying. The included action bar
 * binding is invalidated, queried and rebound together with this one, and it receives the same
 * lifecycle owner.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyRentCarOrderBindingImpl extends FragmentMyRentCarOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: the root at 0, the include at 1, the indicator at 2 and the pager
        // at 3. setIncludes(0, ...) places the include inside the root view and gives it slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_actionbar_no_shadow"},
            new int[] {1},
            new int[] {com.weldalix.batterystation.android.R.layout.common_actionbar_no_shadow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rent_car_order_indicator, 2);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rent_car_order_vp, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyRentCarOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 must be the highest slot plus one, or the casts in the private
        // constructor would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyRentCarOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the one observed field is the included titleLayout,
        // which onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (com.weldalix.batterystation.android.ui.views.NoScrollViewPager) bindings[3]
            , (com.weldalix.batterystation.android.databinding.CommonActionbarNoShadowBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering titleLayout as a child binding is what routes its property changes into
        // onFieldChange under local field 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // This replaces the all-ones starting flags with 0x2, so the first executeBindings applies
        // the status-bar padding step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that drives the padding call. Assigning here, not OR-ing,
                // discards a pending 0x1, but titleLayout is rebound on every pass anyway.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.weldalix.batterystation.android.databinding.CommonActionbarNoShadowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all properties, sets bit 0x1. Any other fieldId is reported back as
     * not handled.
     */
    private boolean onChangeTitleLayout(CommonActionbarNoShadowBinding TitleLayout, int fieldId) {
        // 0 is BR._all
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
        synchronized(this) {
            // Copying and clearing inside the lock means that flags set by another thread while
            // bindings are applied stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after invalidateAll dirtyFlags is 0x2, so the padding call runs. After a
        // titleLayout change it is 0x1, so padding is skipped and only the child is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

                    com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setPaddingStatusBarHeights(this.mboundView0, "");
        }
        // This runs unconditionally, so the included action bar applies its own pending bindings
        // in the same pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
