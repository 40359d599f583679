/*
 * Concrete binding for the configuration row: a LinearLayout root holding two TextViews, filled
 * with the type and name of the bound CarConfigInfoBean. setData and setItems each set their own
 * bit in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under the
 * object lock, then rewrites both texts when the data bit or the full-refresh bit is set. The
 * items bit is not part of that mask, so a change to items alone leaves the texts as they are.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean;

import com.weldalix.batterystation.android.BR;

/**
 * Shows the configuration item and its value; items is the row's position.
 */
public class ItemConfigInfoViewBindingImpl extends ItemConfigInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the three bound views are found through their tags only.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemConfigInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the type text and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemConfigInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // The tags are cleared after lookup, since the fields now hold the views.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the texts are written on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Assigning it drops any pending data or items bits,
                // which costs nothing because 0x4 alone updates both texts.
                mDirtyFlags = 0x4L;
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
        // Id 117 goes to setData and 249 to setItems. An object of the wrong type for either id
        // fails the cast with ClassCastException, and any other id returns false.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean) variable);
        }
        else if (249 == variableId) {
            setItems((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CarConfigInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable Integer Items) {
        this.mItems = Items;
        synchronized(this) {
            // Bit 0x2 marks items; it is set here but never tested in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and reset in one locked step, so a setter that races with this pass re-marks
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean data = mData;
        // Read but not used for any view below.
        java.lang.Integer items = mItems;
        java.lang.CharSequence dataMboundView10 = null;
        java.lang.CharSequence dataMboundView21 = null;

        // Mask 0x5 = data (0x1) | full refresh (0x4). After setItems alone the flags are 0x2, and
        // 0x2 & 0x5 = 0, so nothing is read or written.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean both texts stay null, and the views get null text below.
                if (data != null) {
                    // read data.getType()
                    dataMboundView10 = data.getType();
                    // read data.getName()
                    dataMboundView21 = data.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // mboundView1 shows getType and mboundView2 shows getName; both are written together
            // whenever either could have changed.
            TextViewBindingAdapter.setText(this.mboundView1, dataMboundView10);
            TextViewBindingAdapter.setText(this.mboundView2, dataMboundView21);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): items
        flag 2 (0x4L): null
    flag mapping end*/
}
