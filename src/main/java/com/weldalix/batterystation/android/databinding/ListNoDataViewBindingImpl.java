/*
 * Binds one TextView inside a ConstraintLayout root to one nullable String, and shows that string
 * or a fixed fallback text when it is null. setData or setVariable stores the value and raises
 * dirty bit 0x1, and invalidateAll raises bit 0x2. Each then calls requestRebind, which leads to
 * executeBindings. That method copies and clears the bits under the lock, then pushes the text.
 * Both bits fall under the 0x3 mask, so either path ends in the same setText call.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListNoDataViewBindingImpl extends ListNoDataViewBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no id table when it collects the
     * two views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListNoDataViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: slot 0 holds the root layout and slot 1 holds the
        // TextView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListNoDataViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // The mapping tags on both views are cleared once the binding holds references to them.
        this.listNoDataTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass, so the fallback text appears even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 117 is accepted, and its value is cast to String, so a non-String object throws
     * ClassCastException; any other id returns false and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the text as stale; mData is assigned before the lock so the pass that
            // follows reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags in one lock means a setData that arrives during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataJavaLangObjectNullListNoDataTvAndroidStringListNoDataTextNull = null;
        boolean dataNotNull = false;
        java.lang.String Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                dataNotNull = (Data) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataNotNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: after setData(null), dataNotNull is false and the fallback string below
                // is shown; after setData("x"), the TextView shows "x".
                if (dataNotNull) {
                    dataJavaLangObjectNullListNoDataTvAndroidStringListNoDataTextNull = Data;
                }
                else {
                    // default text when no data is set
                    dataJavaLangObjectNullListNoDataTvAndroidStringListNoDataTextNull = "\u6682\u65f6\u6ca1\u6709\u66f4\u591a\u8f66\u8f86";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listNoDataTv, dataJavaLangObjectNullListNoDataTvAndroidStringListNoDataTextNull);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data != null
        flag 3 (0x8L): data == null
    flag mapping end*/
}
