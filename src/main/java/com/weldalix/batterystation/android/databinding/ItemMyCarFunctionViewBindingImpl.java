/*
 * Binds the MyCarFunctionBean data variable to tvMotorSetting, writing the bean's title as text
 * and passing its type to ViewBindinAdapter.setMyCarFunDrawableTop. setData registers the bean as
 * watched slot 0, stores it and sets dirty bit 0x1. Later change events from the bean arrive
 * through onFieldChange, which sets one bit per reported field. executeBindings takes and clears
 * the bits under the lock, then applies only the setters whose inputs changed, and every
 * dirty-flag access goes through synchronized(this).
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.entity.MyCarFunctionBean;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;

public class ItemMyCarFunctionViewBindingImpl extends ItemMyCarFunctionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMyCarFunctionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMyCarFunctionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.tvMotorSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is outside both field bits but inside both masks in executeBindings, so a
                // full invalidation rewrites both the text and the drawable.
                mDirtyFlags = 0x8L;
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
        // Slot 0 routes the bean's change notifications into onFieldChange with localFieldId 0.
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
                return onChangeData((MyCarFunctionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(MyCarFunctionBean Data, int fieldId) {
        // Field id 0 stands for a change to the whole bean and sets the same bit as setData, so
        // both title and type are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 521) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 533) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing inside the lock means a change arriving during a bind sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean these defaults go out unchanged: null text and type 0.
        String dataTitle = null;
        int dataType = 0;
        MyCarFunctionBean data = mData;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb covers the data, title and full-refresh bits; 0xd swaps title for type. Example:
            // a field 521 event sets 0x2, so 0x2 & 0xb is non-zero but 0x2 & 0xd is zero, and only
            // the text is rewritten.
            if ((dirtyFlags & 0xbL) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.type
                    dataType = data.getType();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tvMotorSetting, dataTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindinAdapter.setMyCarFunDrawableTop(this.tvMotorSetting, dataType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.title
        flag 2 (0x4L): data.type
        flag 3 (0x8L): null
    flag mapping end*/
}
