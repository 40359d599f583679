/*
 * Binds the cabinet-details screen layout. The constructor maps the inflated view tree into a
 * 22-slot array, hands each slot to the parent class as a typed view field, and registers the
 * included title layout as the only observed child. Binding state lives in the mDirtyFlags
 * bitmask: invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings
 * clears it and forwards to the title binding. Nothing else is bound here, so every rebind only
 * refreshes the included title.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCabinetDetailsBindingImpl extends ActivityCabinetDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 slots hold the root (0), the included title (1) and the twenty id-mapped views (2
        // to 21). The count must match the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The included base_title_layout sits inside the root view (index 0) and lands in slot 1,
        // which the constructor casts to BaseTitleLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {1},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_layout});
        // Maps each view id to its slot in the bindings array. The constructor reads these slots
        // by index, so any renumbering here must be mirrored in the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.mBanner, 2);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tvBatteryCupboardAddress, 3);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tvChangeBatteryCupboardSerialNum, 4);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tvChangeBatteryCupboardFastigiumTime, 5);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.battery_charging_v, 6);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.battery_charging_tv, 7);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.ivBatteryDetailTip, 8);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.select_voltage_tv, 9);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line_v, 10);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.electricity_90_num_tv, 11);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.electricity_90_tv, 12);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.electricity_81_90_num_tv, 13);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.electricity_81_90_tv, 14);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.electricity_50_80_num_tv, 15);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.electricity_50_80_tv, 16);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rvBattery, 17);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.bottom_view, 18);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.llCabinetDetail, 19);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tvBatteryCupboardNav, 20);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tvReservation, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCabinetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 22-slot array from sIncludes and
        // sViewsWithIds before the private constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCabinetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used by the title binding registered
        // below. Each later argument is one slot of the array, cast to the type of the parent
        // field it fills and given in the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            );
        // Registers the title binding as local field 0, so its changes reach onFieldChange and it
        // is rebound together with this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag so the view is not treated as still unbound. setRootTag
        // then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super() and before this body, so this call replaces the
        // all-ones initial mask with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all rebind flag. The title is invalidated too because it
                // tracks its own pending state.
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
        // Pending work in the included title counts as pending here, since executeBindings
        // forwards to it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title binding observes the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding registered in the constructor; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // Only field id 0, a whole-object change, sets bit 0x1. Other field ids return false and
        // cause no rebind.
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
            // Flags are cleared under the lock first, so changes that arrive during the bind set
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include_title
        flag 1 (0x2L): null
    flag mapping end*/
}
