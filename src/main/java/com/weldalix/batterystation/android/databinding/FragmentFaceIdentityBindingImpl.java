/*
 * Concrete binding for the face identity layout. A static table assigns each of the fourteen view
 * ids a slot in the array that mapBindings fills from the inflated tree, and the private
 * constructor casts those slots into the base-class fields. The layout has no variables or
 * observable fields, so one dirty bit is the only state. invalidateAll sets it and calls
 * requestRebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class FragmentFaceIdentityBindingImpl extends FragmentFaceIdentityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the ids fill slots 1 to 14, hence a count of 15 in mapBindings.
        sViewsWithIds.put(R.id.vBgFace, 1);
        sViewsWithIds.put(R.id.ivIdentifyFace, 2);
        sViewsWithIds.put(R.id.tvIdentifyFace, 3);
        sViewsWithIds.put(R.id.tvIdentifyFaceUpdate, 4);
        sViewsWithIds.put(R.id.vBgNationalEmblem, 5);
        sViewsWithIds.put(R.id.ivIdentifyNationalEmblem, 6);
        sViewsWithIds.put(R.id.tvIdentifyNationalEmblem, 7);
        sViewsWithIds.put(R.id.tvIdentifyNationalEmblemUpdate, 8);
        sViewsWithIds.put(R.id.llName, 9);
        sViewsWithIds.put(R.id.etRealName, 10);
        sViewsWithIds.put(R.id.llIdCard, 11);
        sViewsWithIds.put(R.id.etIdentityNum, 12);
        sViewsWithIds.put(R.id.llBottom, 13);
        sViewsWithIds.put(R.id.btnNextStep, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFaceIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFaceIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base class while each cast picks its slot. For example,
        // ivIdentifyFace reads slot 2 and ivIdentifyNationalEmblem slot 6. A mismatch between a
        // slot and its view class throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on root for later bind
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to the one flag 0x1.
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
        // Any variable id is accepted; nothing is stored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
