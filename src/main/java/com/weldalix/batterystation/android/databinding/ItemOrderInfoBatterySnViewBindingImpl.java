/*
 * Binds two values onto a row whose root is a RelativeLayout holding two text views: a String
 * shown as-is in the second text view, and an Integer formatted into a label for the first. Each
 * setter stores its value, sets a dirty bit (0x1 for the string, 0x2 for the integer), notifies
 * listeners and requests a rebind. The constructor sets bit 0x4 to force a first full pass.
 * executeBindings then reads and clears the bits under the object lock and updates only the views
 * whose bits are set.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOrderInfoBatterySnViewBindingImpl extends ItemOrderInfoBatterySnViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemOrderInfoBatterySnViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views under root into an array indexed 0 to 2,
        // which the private constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemOrderInfoBatterySnViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, so onFieldChange never receives anything to
        // route.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Without this initial 0x4 pass, both text views would keep their layout defaults until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Ids 117 and 249 select the string and integer setters; any other id returns false, and a
        // value of the wrong type fails the cast with a ClassCastException.
        if (117 == variableId) {
            setData((java.lang.String) variable);
        } else if (249 == variableId) {
            setItems((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable java.lang.Integer Items) {
        this.mItems = Items;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter called while views are being
            // updated marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mData = this.mData;
        java.lang.Integer mItems = this.mItems;
        java.lang.String itemsLabel = null;

        // Mask 0x6 covers the integer bit and the full-pass bit. After setItems(3) alone the flags
        // are 0x2, so the label is rebuilt with 3, while 0x2 & 0x5 is 0 and the second view keeps
        // its text. A null integer is concatenated as "null".
        if ((dirtyFlags & 0x6L) != 0) {
            // The label is a fixed literal prefix, then the number, then a colon.
            itemsLabel = "\u5f53\u524d\u7535\u6c60SN " + mItems + ":";
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemsLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mData);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
