/*
 * Fills a notification row from a TransactionRemindBean: a title, the content, a date string, an
 * optional date heading and an unread dot. setData registers the bean as observable slot 0, stores
 * it, sets dirty bit 0x1 and requests a rebind. A change event on the bean with field id 0 sets
 * the same bit through onFieldChange. The constructor sets bit 0x2 for an initial full pass.
 * executeBindings takes and clears the bits under the lock, reads every bean property when either
 * bit is set, and writes all six view properties together.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOrderNotificationBindingImpl extends ItemOrderNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views are mapped: 0 is the root ConstraintLayout, 1 the date title, 2 the
        // title, 3 the dot, 4 the description and 5 the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemOrderNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is declared, which setData fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared only after super has stored the views in the base class's public
        // fields, so those fields are already set here.
        this.mViewMsgDot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvOrderDateTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean Data) {
        // Registration comes first so that listeners move from the previous bean to the new one
        // before the rebind; a null bean leaves slot 0 with nothing to observe.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean Data, int fieldId) {
        // Only field id 0 marks the row dirty; any other property id is ignored and reports false.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean mData = this.mData;
        java.lang.String dataGetDateTitle = null;
        int dataIsRead = 0;
        java.lang.String dataDateString = null;
        java.lang.String dataContent = null;
        int javaLangStringDataDateTitleIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dataTitle = null;
        int dataIsReadViewGONEViewVISIBLE = 0;

        // Mask 0x3 covers both a data change and the full pass, so all bean-driven views are
        // refreshed together, never one at a time.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null and isRead stays 0, so the dot shows and
                // the date heading, being empty, is hidden.
                if (mData != null) {
                    // read data.dateString
                    dataDateString = mData.getDateString();
                    // read data.content
                    dataContent = mData.getContent();
                    // read data.title
                    dataTitle = mData.getTitle();
                    // read data.dateTitle
                    dataGetDateTitle = mData.getDateTitle();
                    // read data.isRead
                    dataIsRead = mData.getIsRead();
                }


                // read data.dateTitle is empty
                boolean javaLangStringDataDateTitleIsEmpty = android.text.TextUtils.isEmpty(dataGetDateTitle);
                // read data.isRead == 1
                boolean isReadData1 = (dataIsRead) == (1);
            // These bits only mark, in the local copy, which branch each condition took: 0x8 or
            // 0x4 for an empty or non-empty date title, and 0x20 or 0x10 for read or unread.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringDataDateTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isReadData1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read data.dateTitle is empty ? View.GONE : View.VISIBLE
                javaLangStringDataDateTitleIsEmptyViewGONEViewVISIBLE = ((javaLangStringDataDateTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.isRead == 1 ? View.GONE : View.VISIBLE
                dataIsReadViewGONEViewVISIBLE = ((isReadData1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // An isRead of 1 sets the dot to GONE, and any other value, such as 0 or 2, sets it to
        // VISIBLE. A date title of null or "" hides the heading, even though its text is still
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mViewMsgDot.setVisibility(dataIsReadViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDateTitle, dataGetDateTitle);
            this.tvOrderDateTitle.setVisibility(javaLangStringDataDateTitleIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    /**
     * This all-ones start value is overwritten by invalidateAll in the constructor before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
