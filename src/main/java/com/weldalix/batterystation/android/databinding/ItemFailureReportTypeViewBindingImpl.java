/*
 * Binds a FailureReportTypeBean to a row, putting the bean's name into itemFeedbackTvDes and
 * showing or hiding the ImageView at slot 2 by childId. setData registers the bean and marks it
 * dirty, onChangeData marks the name or childId bit when those properties change, and
 * executeBindings clears the flags under the lock and touches only the views whose inputs changed.
 * The image becomes INVISIBLE, still taking its space, when childId is 0, and VISIBLE otherwise.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFailureReportTypeViewBindingImpl extends ItemFailureReportTypeViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
            ;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public ItemFailureReportTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the ConstraintLayout root, 1 the description TextView and 2 the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFailureReportTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.itemFeedbackTvDes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets both the text and the image
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and falls inside both the text mask 0xb and the
                // visibility mask 0xd.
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
        // Only variable id 117 is accepted; other ids return false without changing anything.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.FailureReportTypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.FailureReportTypeBean Data) {
        // Moves the change listener to the new bean before storing it; with a null bean the name
        // reads as null and childId as 0.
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
                return onChangeData((com.weldalix.batterystation.android.entity.FailureReportTypeBean) object, fieldId);
        }
        return false;
    }
    /**
     * From the flag mapping, fieldId 281 is the name bit (0x2) and 84 the childId bit (0x4);
     * fieldId 0 marks the whole bean, and an unknown id returns false so no rebind is requested.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.entity.FailureReportTypeBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside the lock keeps changes that arrive during this pass
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        boolean IntegerdataChildIdEqual0 = false;
        int dataChildId = 0;
        com.weldalix.batterystation.android.entity.FailureReportTypeBean data = mData;
        int mboundView2Visibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb joins the whole-bean, name and invalidate bits, so the name is read only when it
            // can have changed.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read data.name
                    dataName = (data != null) ? data.getName() : null;
            }

                // read data.childId
                dataChildId = ((dirtyFlags & 0xdL) != 0) ? ((data != null) ? data.getChildId() : 0) : 0;
                // read data.childId == 0
                IntegerdataChildIdEqual0 = ((dirtyFlags & 0xdL) != 0) ? ((dataChildId) == (0)) : false;
            // The branch bits 0x10 and 0x20 mark the childId == 0 outcome on the local copy only;
            // the visibility below reads the boolean directly.
            if ((dirtyFlags & 0xdL) != 0) {
                if(IntegerdataChildIdEqual0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (data.childId == 0) ? View.INVISIBLE : View.VISIBLE
                mboundView2Visibility = ((dirtyFlags & 0xdL) != 0) ? ((IntegerdataChildIdEqual0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)) : 0;
        }
        // Example: a bean named "Brakes" with childId 0 shows "Brakes" and hides the image;
        // childId 7 shows it; a null bean gives null text and a hidden image.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFeedbackTvDes, dataName);
        }
        // Visibility is written only when the whole bean, childId or invalidate bit is set, so a
        // name-only change leaves the image alone.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data._all
        flag 1 (0x2L): data.name
        flag 2 (0x4L): data.childId
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): data.childId == 0 is false
        flag 5 (0x20L): data.childId == 0 is true
    flag mapping end*/
}
