/*
 * Fills a rights package row from one observable RightsPgBean: a selection image, the package
 * name, and battery, module and validity lines built by formatting string resources with the
 * bean's counts. setData registers for the bean's property changes, and onChangeData maps each
 * property id to a dirty bit. executeBindings takes and clears the bits under the lock, reads only
 * the properties whose masks match and writes only those views. The price and state TextViews are
 * held but never written here.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ItemRightsPgBindingImpl extends ItemRightsPgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no expression go into slots 6 to 9 of the 10 that mapBindings
        // fills.
        sViewsWithIds.put(R.id.ivRightsPgView, 6);
        sViewsWithIds.put(R.id.vLine1, 7);
        sViewsWithIds.put(R.id.tvRightsPgState, 8);
        sViewsWithIds.put(R.id.tvRightsPgPrice, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRightsPgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRightsPgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order given to the parent: ivRightsPgView 6, ivSelect 1, battery 3, module 4, name
        // 2, price 9, state 8, validity 5, vLine1 7.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared only on the views that receive bound values, plus the root.
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRightsPgBattery.setTag(null);
        this.tvRightsPgCommunicationModule.setTag(null);
        this.tvRightsPgName.setTag(null);
        this.tvRightsPgValidity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, included in all five view masks (0x43, 0x45, 0x49,
                // 0x51, 0x61).
                mDirtyFlags = 0x40L;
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
        // Only variable id 117 is accepted, matching the id setData reports; any other id returns
        // false.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.RightsPgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.RightsPgBean Data) {
        // Registering the bean under local field 0 means its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.entity.RightsPgBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which every mask includes; 458 sets 0x2 (select), 334 sets 0x4 (name),
     * 51 sets 0x8 (battery count), 456 sets 0x10 (scooter count) and 160 sets 0x20 (effective
     * days). Other ids return false.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.entity.RightsPgBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 456) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a change that arrives during this pass
        // stays pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.entity.RightsPgBean data = mData;
        boolean dataSelect = false;
        java.lang.String stringFormatTvRightsPgValidityResourcesGetStringRightsPgValidityDataEffectiveDays = null;
        java.lang.String stringFormatTvRightsPgCommunicationModuleResourcesGetStringRightsPgCommunicationModuleDataScooterNum = null;
        int dataEffectiveDays = 0;
        java.lang.String stringFormatTvRightsPgBatteryResourcesGetStringRightsPgBatteryDataBatteryNum = null;
        int dataScooterNum = 0;
        java.lang.String dataPackageName = null;
        int dataBatteryNum = 0;

        // 0x7f covers every bit; the counts default to 0 when data is null, so the formatted lines
        // show 0 instead of going blank.
        if ((dirtyFlags & 0x7fL) != 0) {


                // read data.select
                dataSelect = ((dirtyFlags & 0x43L) != 0) ? ((data) != null ? data.isSelect() : false) : false;
                // read data.scooterNum
                dataScooterNum = ((dirtyFlags & 0x51L) != 0) ? ((data) != null ? data.getScooterNum() : 0) : 0;
                // read data.effectiveDays
                dataEffectiveDays = ((dirtyFlags & 0x61L) != 0) ? ((data) != null ? data.getEffectiveDays() : 0) : 0;
                // read data.batteryNum
                dataBatteryNum = ((dirtyFlags & 0x49L) != 0) ? ((data) != null ? data.getBatteryNum() : 0) : 0;
                // read data.packageName
                dataPackageName = ((dirtyFlags & 0x45L) != 0) ? ((data) != null ? data.getPackageName() : null) : null;
            // Example: a scooterNum change of 2 (field 456) sets 0x10, mask 0x51 matches, and only
            // the module text is formatted with 2 and set.
            if((dirtyFlags & 0x51L) != 0) {


                    // read String.format(@string/rights_pg_communication_module, data.scooterNum)
                    stringFormatTvRightsPgCommunicationModuleResourcesGetStringRightsPgCommunicationModuleDataScooterNum = java.lang.String.format(tvRightsPgCommunicationModule.getResources().getString(R.string.rights_pg_communication_module), dataScooterNum);
            }
            if((dirtyFlags & 0x61L) != 0) {


                    // read String.format(@string/rights_pg_validity, data.effectiveDays)
                    stringFormatTvRightsPgValidityResourcesGetStringRightsPgValidityDataEffectiveDays = java.lang.String.format(tvRightsPgValidity.getResources().getString(R.string.rights_pg_validity), dataEffectiveDays);
            }
            if((dirtyFlags & 0x49L) != 0) {


                    // read String.format(@string/rights_pg_battery, data.batteryNum)
                    stringFormatTvRightsPgBatteryResourcesGetStringRightsPgBatteryDataBatteryNum = java.lang.String.format(tvRightsPgBattery.getResources().getString(R.string.rights_pg_battery), dataBatteryNum);
            }
        }
        // The boolean select flag goes to a project binding adapter that sets the image on
        // ivSelect.
        if ((dirtyFlags & 0x43L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setSelectByImg60(this.ivSelect, dataSelect);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightsPgBattery, stringFormatTvRightsPgBatteryResourcesGetStringRightsPgBatteryDataBatteryNum);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightsPgCommunicationModule, stringFormatTvRightsPgCommunicationModuleResourcesGetStringRightsPgCommunicationModuleDataScooterNum);
        }
        // The package name goes in unformatted; with null data it is null.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightsPgName, dataPackageName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightsPgValidity, stringFormatTvRightsPgValidityResourcesGetStringRightsPgValidityDataEffectiveDays);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
