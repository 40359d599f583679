/*
 * Binds a list item whose root is a LinearLayout holding two images and six text views. The static
 * block maps each view id to a slot in the bindings array, and the constructor passes those slots
 * to the parent in the parent's argument order. The layout has no variables: setVariable returns
 * true for any id without storing anything, and executeBindings only clears the dirty flags. The
 * constructor tags the root and then calls invalidateAll, which sets the single flag and requests
 * the first bind pass.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ItemComboRefundRecordLayoutBindingImpl extends ItemComboRefundRecordLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills; slot 0 has no entry
        // because the constructor reads it as the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCombo, 1);
        sViewsWithIds.put(R.id.tvComboName, 2);
        sViewsWithIds.put(R.id.imgRightArrow, 3);
        sViewsWithIds.put(R.id.tvComboRefundMonths, 4);
        sViewsWithIds.put(R.id.tvRefundRequestTime, 5);
        sViewsWithIds.put(R.id.tvRefundTip, 6);
        sViewsWithIds.put(R.id.tvRefundCount, 7);
        sViewsWithIds.put(R.id.tvRefundState, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemComboRefundRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root at slot 0 plus the eight id-mapped views at slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemComboRefundRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange never has anything to report.
        // The slots are not passed in sequence (1, 3, 2, 4, 7, 5, 8, 6) because they follow the
        // parent's parameter order; swapping two casts would bind the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
        );
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout left on the root before setRootTag stores this binding on the
        // root view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0 is the only flag; setting it marks exactly one pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
