/*
 * Binds one comment-label bean to a single TextView that is both the root and the only view. The
 * label name becomes the view's text, and the bean's select flag goes to
 * ViewBindinAdapter.setTabTextColor. setData stores the bean, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under
 * the object lock and writes the view when either bit is set. Nothing here watches fields inside
 * the bean, so a changed name or select flag shows only after setData or invalidateAll is called
 * again.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean;

import com.weldalix.batterystation.android.BR;

/**
 * Shows the label's name and marks it when picked.
 */
public class ItemSelectCommentsLabelViewBindingImpl extends ItemSelectCommentsLabelViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemSelectCommentsLabelViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of view slots to collect. Only the root is collected, at index 0,
        // because there are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSelectCommentsLabelViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag the view was located by, now that the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes the view even if setData is
        // never called; with no bean that write is null text and false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already passes the 0x3 mask in
                // executeBindings, so a pending 0x1 need not be kept.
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
        // Only id 117 reaches setData. Any other id changes nothing and returns false, so the
        // caller knows the variable was not taken. A value of another type fails at the cast with
        // ClassCastException.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CommentsLabelBean Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing in bit 0x1 keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the field count is 0), so a field change never
        // causes a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock. A setter that runs after this point sets a
        // fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean data = mData;
        java.lang.CharSequence dataMboundView00 = null;
        boolean dataMboundView01 = false;

        // The mask 0x3 covers the bean bit and the full-refresh bit. For example, after setData
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so the view is refreshed. A null bean leaves
        // the text null and the flag false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.getLabelName()
                    dataMboundView00 = data.getLabelName();
                    // read data.isSelect()
                    dataMboundView01 = data.isSelect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text and its colour are written in the same pass, so both always come from the
            // same bean.
            TextViewBindingAdapter.setText(this.mboundView0, dataMboundView00);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTabTextColor(this.mboundView0, dataMboundView01);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
