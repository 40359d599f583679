/*
 * Concrete binding for merge_order_detail_honghu, built from an array of root views rather than a
 * single root. The static id table gives each named view a slot from 1 to 30. mapBindings fills a
 * 31-slot array with those views plus slot 0, and the private constructor casts each slot to the
 * type the base constructor expects. The binding holds no variables or expressions, so its dirty
 * flag only records that a pass is pending, and executeBindings does nothing but clear it.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class MergeOrderDetailHonghuBindingImpl extends MergeOrderDetailHonghuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value stored against an id is the bindings slot that receives that view, and the
        // constructor reads the same indices. Changing one side without the other puts the wrong
        // view into a field: R.id.cvBattery maps to 2, and bindings[2] becomes cvBattery.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDeviceCombination, 1);
        sViewsWithIds.put(R.id.cvBattery, 2);
        sViewsWithIds.put(R.id.ivBattery, 3);
        sViewsWithIds.put(R.id.tvBattery, 4);
        sViewsWithIds.put(R.id.tvBatteryNum, 5);
        sViewsWithIds.put(R.id.tvBatterySpecification, 6);
        sViewsWithIds.put(R.id.tvBatteryPrice, 7);
        sViewsWithIds.put(R.id.vLine2, 8);
        sViewsWithIds.put(R.id.cvCenterControl, 9);
        sViewsWithIds.put(R.id.ivCenterControl, 10);
        sViewsWithIds.put(R.id.tvCenterControl, 11);
        sViewsWithIds.put(R.id.tvCenterControlSpecification, 12);
        sViewsWithIds.put(R.id.tvCenterControlPrice, 13);
        sViewsWithIds.put(R.id.vLine3, 14);
        sViewsWithIds.put(R.id.tvFrameCost, 15);
        sViewsWithIds.put(R.id.cvElectorcar, 16);
        sViewsWithIds.put(R.id.ivElectorcar, 17);
        sViewsWithIds.put(R.id.tvElectorcar, 18);
        sViewsWithIds.put(R.id.tvElectorcarDesc, 19);
        sViewsWithIds.put(R.id.tvElectorcarPrice, 20);
        sViewsWithIds.put(R.id.vLine4, 21);
        sViewsWithIds.put(R.id.groupFrame, 22);
        sViewsWithIds.put(R.id.tvCombo, 23);
        sViewsWithIds.put(R.id.cvComboType, 24);
        sViewsWithIds.put(R.id.ivComboType, 25);
        sViewsWithIds.put(R.id.tvComboType, 26);
        sViewsWithIds.put(R.id.tvComboTypeDesc, 27);
        sViewsWithIds.put(R.id.tvComboTypePrice, 28);
        sViewsWithIds.put(R.id.vLine5, 29);
        sViewsWithIds.put(R.id.groupCombo, 30);
    }

    public MergeOrderDetailHonghuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 31 is one more than the highest index in the table, which leaves slot 0 for the view
        // that has no id entry.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 31, sIncludes, sViewsWithIds));
    }
    private MergeOrderDetailHonghuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] is given to ViewDataBinding as the root, while setRootTag below tags every
        // root in the array.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[29]
            );
        // Clears the tag of the slot 0 layout once it is held as cLHongHuCombo.
        this.cLHongHuCombo.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it keeps hasPendingBindings true until the next
                // executeBindings clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, as no variable field is declared
        // here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock that invalidateAll uses; no view is touched.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, though the constructor's invalidateAll narrows it to 0x1 straight
     * away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
