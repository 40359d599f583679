/*
 * Fills the transaction remind item from a TransactionRemindBean and its nested RemarksBean. The
 * remarks give an order type, which a project adapter turns into the icon, and a money value,
 * shown as the amount text. The bean gives the title, content, date string and date title, and the
 * date title view is hidden when that title is empty. Two observable slots are used: slot 1 holds
 * the bean and slot 0 holds its remarks. Slot 0 is re-registered on every pass, so it follows
 * whichever remarks object the bean currently returns. Dirty bits in mDirtyFlags pick which of the
 * two view groups executeBindings rewrites.
 */
package com.weldalix.batterystation.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTransactionRemindBindingImpl extends ItemTransactionRemindBinding {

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

    public ItemTransactionRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven entries: index 0 is the root ConstraintLayout, and indexes 1 to
        // 6 are the views passed to super in the order shown below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTransactionRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the remarks object and 1 for the bean.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each view.
        this.ivTransactionRemind.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTime.setTag(null);
        this.tvTransactionRemindAmount.setTag(null);
        this.tvTransactionRemindDateTitle.setTag(null);
        this.tvTransactionRemindTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view, including the "0.0" amount
        // shown when there is no data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks 0x7 and 0x6, so a full invalidate refreshes both view
                // groups.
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
        // Only variable id 117 is accepted; any other id returns false, and a value of the wrong
        // type fails the cast.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean Data) {
        // Slot 1 follows the bean; bit 0x2 lies in both 0x7 and 0x6, so a new bean refreshes every
        // view.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 reports the remarks object and slot 1 reports the bean; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataGetRemarks((com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean.RemarksBean) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGetRemarks(com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean.RemarksBean DataGetRemarks, int fieldId) {
        // Only the all-properties id 0 is handled; it sets 0x1, which only mask 0x7 checks, so
        // just the icon and amount refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean Data, int fieldId) {
        // Only id 0 is handled here too; a notification for any single property id returns false
        // and requests no rebind.
        if (fieldId == 0) {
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
            // Snapshotting and clearing under the lock keeps changes that arrive mid-pass for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean.RemarksBean dataGetRemarks = null;
        java.lang.String dataContent = null;
        java.lang.String dataDateTitle = null;
        int dataGetRemarksOrderType = 0;
        double dataGetRemarksMoney = 0;
        int DataDateTitleJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        java.lang.String dataTitle = null;
        com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean data = mData;
        java.lang.String dataDateString = null;
        boolean dataDateTitleEmpty = false;
        java.lang.String dataMoneyJavaLangStringDouble00 = null;

        // Any of the three bits means the remarks group must be recomputed, since the remarks may
        // come from a new bean.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null bean, dataGetRemarks stays null, and the registration below then
                // drops any earlier remarks observer.
                if (data != null) {
                    // read data.getRemarks()
                    dataGetRemarks = data.getRemarks();
                }
                // observe the remarks object for changes
                updateRegistration(0, dataGetRemarks);

                // Null remarks leave order type 0 and money 0.0, so the amount reads "0.0"; money
                // 12.5 gives "12.5", and 3 gives "3.0", because String.valueOf neither rounds nor
                // trims.
                if (dataGetRemarks != null) {
                    // read data.getRemarks().getOrderType()
                    dataGetRemarksOrderType = dataGetRemarks.getOrderType();
                    // read data.getRemarks().getMoney()
                    dataGetRemarksMoney = dataGetRemarks.getMoney();
                }


                // read (data.getRemarks().getMoney()) + ("")
                dataMoneyJavaLangStringDouble00 = (java.lang.String.valueOf(dataGetRemarksMoney)) + ("");


                // Only a new bean or a full invalidate reaches here; a change on the remarks alone
                // sets just 0x1 and skips these reads.
                if ((dirtyFlags & 0x6L) != 0) {

                        // A null bean leaves all four strings null; TextUtils.isEmpty treats null
                        // and "" alike, so the date title view is GONE then and VISIBLE for any
                        // non-empty title.
                        if (data != null) {
                            // read data.dateString
                            dataDateString = data.getDateString();
                            // read data.content
                            dataContent = data.getContent();
                            // read data.title
                            dataTitle = data.getTitle();
                            // read data.dateTitle
                            dataDateTitle = data.getDateTitle();
                        }


                        // read data.dateTitle.empty
                        dataDateTitleEmpty = TextUtils.isEmpty(dataDateTitle);
                    if((dirtyFlags & 0x6L) != 0) {
                        if(dataDateTitleEmpty) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read data.dateTitle.empty ? View.GONE : View.VISIBLE
                        DataDateTitleJavaLangStringEmptyViewGONEViewVISIBLE = dataDateTitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                }
        }
        // The icon and amount are written on any dirty bit, because both come from the remarks
        // object that was re-read above.
        if ((dirtyFlags & 0x7L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTrasactionTypeImage(this.ivTransactionRemind, dataGetRemarksOrderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionRemindAmount, dataMoneyJavaLangStringDouble00);
        }
        // Text and visibility are written only when the bean itself changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionRemindDateTitle, dataDateTitle);
            this.tvTransactionRemindDateTitle.setVisibility(DataDateTitleJavaLangStringEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionRemindTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.getRemarks()
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.dateTitle.empty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): data.dateTitle.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
