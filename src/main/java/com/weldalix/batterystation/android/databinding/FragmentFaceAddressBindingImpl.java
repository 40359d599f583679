/*
 * Concrete binding for the face address layout. Its static table gives each of the sixteen view
 * ids a slot in the array that mapBindings fills from the inflated tree. The private constructor
 * then casts each slot into the matching base-class field. No variables or observable fields
 * exist, so the rebind cycle only sets and clears one dirty bit: invalidateAll sets it and calls
 * requestRebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class FragmentFaceAddressBindingImpl extends FragmentFaceAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 go to the listed ids and slot 0 is the root, which is why mapBindings gets
        // a count of 17. A new view needs the next free slot and a count one higher.
        sViewsWithIds.put(R.id.tvEmergencyContactTip, 1);
        sViewsWithIds.put(R.id.tvEmergencyContact, 2);
        sViewsWithIds.put(R.id.tvEmergencyContactPre, 3);
        sViewsWithIds.put(R.id.etEmergencyContact, 4);
        sViewsWithIds.put(R.id.tvPhoneNum, 5);
        sViewsWithIds.put(R.id.tvPhoneNumPre, 6);
        sViewsWithIds.put(R.id.etPhoneNum, 7);
        sViewsWithIds.put(R.id.tvCommonAddressTip, 8);
        sViewsWithIds.put(R.id.tvAreaInfo, 9);
        sViewsWithIds.put(R.id.tvAreaInfoPre, 10);
        sViewsWithIds.put(R.id.tvAreaInfoValue, 11);
        sViewsWithIds.put(R.id.tvDetailAddress, 12);
        sViewsWithIds.put(R.id.tvDetailAddressPre, 13);
        sViewsWithIds.put(R.id.tvDetailAddressValue, 14);
        sViewsWithIds.put(R.id.llBottom, 15);
        sViewsWithIds.put(R.id.btnNextStep, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFaceAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFaceAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is matched by slot, not by argument position. For example, btnNextStep comes
        // from slot 16 and etEmergencyContact from slot 4. A changed view class in the layout
        // makes the matching cast throw ClassCastException here.
        super(bindingComponent, root, 0
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag stores this binding on root, so a later bind
        // on the view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag 0x1.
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
        // Accepts any variable id, stores nothing, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing bindings only clears the dirty bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
