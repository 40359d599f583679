/*
 * Holds one TextView, tvToBeExpected, bound to a MyCarFunctionBean kept in the data variable. The
 * constructor collects the tagged view through mapBindings, clears its tag and marks the binding
 * dirty. setVariable routes id 117 to setData, which only stores the bean. onFieldChange raises
 * bit 0x1 when the bean reports field 0, and executeBindings just resets the dirty flags, so
 * hasPendingBindings reads false after each pass.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.entity.MyCarFunctionBean;

public class ItemMyCarFunctionExpectedViewBindingImpl extends ItemMyCarFunctionExpectedViewBinding {

    /**
     * Both stay null, so mapBindings looks only at views carrying binding tags and resolves no
     * included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMyCarFunctionExpectedViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 of the mapped array is the only bound view, and the cast requires it to be a
     * TextView.
     */
    private ItemMyCarFunctionExpectedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.tvToBeExpected.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and replaces them with 0x2 so
        // the first pass still counts as pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            setData((MyCarFunctionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable MyCarFunctionBean Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((MyCarFunctionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(MyCarFunctionBean Data, int fieldId) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
