/*
 * Concrete binding for the emergency exchange row. setData stores the ContentBean, subscribes to
 * its changes and marks bit 0x1. executeBindings then writes the date title and its visibility,
 * the time, the count and the detail title. Only the bean's source property has its own bit, so a
 * change to it reruns just the detail title. Other named fields return false from onChangeData and
 * start no rebind. mDirtyFlags carries the pending bits between these methods under the object
 * lock.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemEmergencyExchangeRecordBindingImpl extends ItemEmergencyExchangeRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every mapped view carries a binding expression, so no view is looked up by
        // id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemEmergencyExchangeRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEmergencyExchangeRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, for the bean; slot 3 is the count, 1 the date title, 4 the
        // time and 2 the detail title.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExchangeCount.setTag(null);
        this.tvExchangeDateTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvtvExchangeDetailTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and is part of both masks, 0x5 and 0x7, so the
                // next pass rewrites every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117: the "data" variable id
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.EmergencyExchangeEntity.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.EmergencyExchangeEntity.ContentBean Data) {
        // Slot 0 moves the listener from the previous bean to this one, so its changes reach
        // onFieldChange.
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
                return onChangeData((com.weldalix.batterystation.android.entity.EmergencyExchangeEntity.ContentBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.entity.EmergencyExchangeEntity.ContentBean Data, int fieldId) {
        // fieldId 0 means the whole bean changed and marks the same bit as setData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // source
        else if (fieldId == 488) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the writers use keeps a change made during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.entity.EmergencyExchangeEntity.ContentBean data = mData;
        java.lang.String dataDateTitle = null;
        int dataSource = 0;
        int boolean$TextUtils$isEmptyDataDateTitle0AndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean booleanTextUtilsIsEmptyDataDateTitle = false;
        java.lang.String dataDateString = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 covers data or invalidate-all, so a new bean rereads dateTitle and dateString
            // together. Example: a null or empty dateTitle gives View.GONE, and any other value
            // gives View.VISIBLE; with no bean, both stay null, so the title hides and the time is
            // blank.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (data != null) {
                        // read data.dateTitle
                        dataDateTitle = data.getDateTitle();
                        // read data.dateString
                        dataDateString = data.getDateString();
                    }


                    // read android.text.TextUtils.isEmpty(data.dateTitle)
                    booleanTextUtilsIsEmptyDataDateTitle = android.text.TextUtils.isEmpty(dataDateTitle);
                if((dirtyFlags & 0x5L) != 0) {
                    if(booleanTextUtilsIsEmptyDataDateTitle) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read android.text.TextUtils.isEmpty(data.dateTitle) ? android.view.View.GONE : android.view.View.VISIBLE
                boolean$TextUtils$isEmptyDataDateTitle0AndroidViewViewGONEAndroidViewViewVISIBLE = ((booleanTextUtilsIsEmptyDataDateTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x7 also includes the source bit, so source is reread on its own change; with no
            // bean, it stays 0.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (data != null) {
                        // read data.source
                        dataSource = data.getSource();
                    }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The count adapter gets the whole bean, so it reruns only on a new bean or a full
            // invalidate, not when only source changes.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setEmergencyExchangeRecordCount(this.tvExchangeCount, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExchangeDateTitle, dataDateTitle);
            this.tvExchangeDateTitle.setVisibility(boolean$TextUtils$isEmptyDataDateTitle0AndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataDateString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for a source change alone (0x2) and also after a new bean, when both the 0x5
            // and 0x7 blocks run.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setEmergencyExchangeRecordName(this.tvtvExchangeDetailTitle, dataSource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.source
        flag 2 (0x4L): null flag (invalidate all)
        flag 3 (0x8L): android.text.TextUtils.isEmpty(data.dateTitle) ? android.view.View.GONE : android.view.View.VISIBLE
        flag 4 (0x10L): android.text.TextUtils.isEmpty(data.dateTitle) ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
