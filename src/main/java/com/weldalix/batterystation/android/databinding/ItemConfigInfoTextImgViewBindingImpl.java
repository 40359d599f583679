/*
 * Concrete binding that keeps the layout's root ImageView and passes the content string of the
 * bound MultimediaDetailsBean to ViewBindinAdapter.setImageView. Setters record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, and it updates the image only if the data bit or the full-refresh bit is
 * set. The constructor forces one full refresh, so a pending binding exists from construction on.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.sellCar.entity.MultimediaDetailsBean;

import com.weldalix.batterystation.android.BR;

/**
 * Loads the picture whose address is the item's content.
 */
public class ItemConfigInfoTextImgViewBindingImpl extends ItemConfigInfoTextImgViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id map, mapBindings finds the single bound view by its
        // tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ItemConfigInfoTextImgViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 1: slot 0 is the root ImageView, the only view this binding touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemConfigInfoTextImgViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the tag the view was found by in mapBindings, now that a field holds the
        // reference.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x2 so the first executeBindings loads the picture even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x2 alone already triggers every update
                // in executeBindings.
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
        // Only id 117 is handled, and it goes to setData; any other id returns false so the caller
        // can tell this layout has no such variable.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.sellCar.entity.MultimediaDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MultimediaDetailsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks bit 0x1 under the same lock that executeBindings uses to snapshot and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // Snapshot and clear happen in one locked step: a setData that runs after this point
            // sets its bit again, and the next pass picks it up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.sellCar.entity.MultimediaDetailsBean data = mData;
        java.lang.String dataMboundView00 = null;

        // Mask 0x3 is data (0x1) or full refresh (0x2). For example, after setData alone the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the content is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the address null, and that null is still passed on below.
                if (data != null) {
                    // read data.getContent()
                    dataMboundView00 = data.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageView(this.mboundView0, dataMboundView00);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
