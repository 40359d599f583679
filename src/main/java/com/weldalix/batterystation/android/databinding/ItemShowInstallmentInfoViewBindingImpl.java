/*
 * Fills one installment row from an InstallmentDetailsBean, writing the stage number, the number
 * of days and the per-stage cost into their own TextViews. setData and the bean's property
 * callbacks set bits in mDirtyFlags. executeBindings drains those bits and rewrites only the
 * TextViews whose source property changed. The six line views are found by resource id through
 * sViewsWithIds and are never given a value. Labels are built by concatenating fixed literals
 * around the numbers, and the amount is divided by 100 before it goes to StringUtil.numToEndTwo.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ItemShowInstallmentInfoViewBindingImpl extends ItemShowInstallmentInfoViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The line views have ids but no binding expressions, so mapBindings finds them by id and
        // stores them at indices 4 to 9. Indices 0 to 3 are the tagged root and TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineTop, 4);
        sViewsWithIds.put(R.id.lineLeft, 5);
        sViewsWithIds.put(R.id.lineLeft1, 6);
        sViewsWithIds.put(R.id.lineLeft2, 7);
        sViewsWithIds.put(R.id.lineLeft3, 8);
        sViewsWithIds.put(R.id.lineBot, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShowInstallmentInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 1 numberOfStagesTv, 2 eachDaysTv, 3 eachCostTv, 4 to 9 the line views as mapped
     * above. Only the tagged views get their tags cleared below; the line views were found by id.
     */
    private ItemShowInstallmentInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.eachCostTv.setTag(null);
        this.eachDaysTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numberOfStagesTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 new data, 0x2 order, 0x4 days, 0x8 amount, 0x10 full rebind.
                // Each TextView's mask includes 0x1 and 0x10 plus its own property bit.
                mDirtyFlags = 0x10L;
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
        // 117: data
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean) variable);
        }
        else {
            // Only variable id 117 (data) is accepted; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean Data) {
        // Registers data as observable slot 0, so the bean's property changes arrive in
        // onFieldChange with localFieldId 0.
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
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean Data, int fieldId) {
        // Field id 0 means the whole bean changed and sets the same bit as new data, so all three
        // labels are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 302) {
            // data.order changed
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 122) {
            // data.days changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // data.amount changed
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets changes that arrive mid-pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOrderJavaLangObjectNull = null;
        java.lang.String stringFormatDataDaysStringFormatDataDays = null;
        double dataAmountJavaLangObjectNullDouble0 = 0.0;
        int dataDays = 0;
        com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean data = mData;
        int dataOrder = 0;
        java.lang.String stringNumToEndTwoDoubleParseDouble = null;

        // 0x1f covers every input bit, so this block is skipped only when nothing relevant
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is 0x1 | 0x2 | 0x10. Example: order 3 gives "第3期". With null data, dataOrder
            // stays 0 and the label is built from 0.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (data != null) {
                        // read data.order
                        dataOrder = data.getOrder();
                    }


                    // read ("第") + (data.order)
                    dataOrderJavaLangObjectNull = ("第") + (dataOrder);
                    // read (("第") + (data.order)) + ("期")
                    dataOrderJavaLangObjectNull = (dataOrderJavaLangObjectNull) + ("期");
            }


            // 0x15 is 0x1 | 0x4 | 0x10. Example: days 30 gives "30天"; null data gives "0天".
            if ((dirtyFlags & 0x15L) != 0) {


                    if (data != null) {
                        // read data.days
                        dataDays = data.getDays();
                    }


                    // read (data.days) + ("天")
                    stringFormatDataDaysStringFormatDataDays = (dataDays) + ("天");
            }
            // 0x19 is 0x1 | 0x8 | 0x10. The amount is held in a double, so dividing by 100 does
            // not truncate: 12345 becomes 123.45 before numToEndTwo. Null data passes 0.0.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (data != null) {
                        // read data.amount
                        dataAmountJavaLangObjectNullDouble0 = data.getAmount();
                    }


                    // read StringUtil.numToEndTwo((double)(data.amount/100))
                    stringNumToEndTwoDoubleParseDouble = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo((double)(dataAmountJavaLangObjectNullDouble0/100));
            }
        }
        // Each setText uses the same mask as the block that built its string, so a view is written
        // only in a pass that recomputed its value.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eachCostTv, stringNumToEndTwoDoubleParseDouble);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eachDaysTv, stringFormatDataDaysStringFormatDataDays);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberOfStagesTv, dataOrderJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
