/*
 * Binds one exchange-battery order entry (ExchangeBatteryOrderListBean.ContentBean) to a
 * ConstraintLayout row, writing a formatted creation date, a display name and a two-decimal amount
 * into three TextViews. setData or setVariable stores the bean, registers it for change callbacks
 * and sets a dirty bit, and onChangeData sets narrower bits when single bean properties change.
 * executeBindings later takes and clears mDirtyFlags under the object lock and updates only the
 * TextViews whose bits are set. The name is chosen in order: type 11 gives a service default
 * string; otherwise a non-empty discountName; otherwise a combo default string for type 3;
 * otherwise an empty string.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ItemExchangeBatteryOrderBindingImpl extends ItemExchangeBatteryOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have layout ids but receive no data are found by id and placed in slots 4 to
        // 8 of the bindings array; the root and the three data-bound TextViews fill slots 0 to 3.
        sViewsWithIds.put(R.id.cvImage, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.tvOrderStatus, 6);
        sViewsWithIds.put(R.id.tvOrderCheckDetail, 7);
        sViewsWithIds.put(R.id.tvOrderBindCar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExchangeBatteryOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers slots 0 to 8, matching the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemExchangeBatteryOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: only the bean is tracked, at local field id 0,
        // which is the id used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the root and the three bound TextViews
        // leaves those views with null tags once binding is set up.
        this.mboundView0.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderName.setTag(null);
        this.tvOrderValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three TextViews even
        // before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; it falls inside every mask used in
                // executeBindings (0x27, 0x29, 0x31), so the next pass rewrites the name, date and
                // amount.
                mDirtyFlags = 0x20L;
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
        // Only the variable id 117 is accepted, the same id setData reports through
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.ExchangeBatteryOrderListBean.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.ExchangeBatteryOrderListBean.ContentBean Data) {
        // Registering before storing moves the change listener from the previous bean to the new
        // one; a null bean is allowed and later reads fall back to 0, 0L, 0.0 or null.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 stands for the whole bean and lies in every executeBindings mask, so swapping
            // the bean refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.entity.ExchangeBatteryOrderListBean.ContentBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole bean changed; 533, 152, 109 and 25 set the type, discountName,
     * createTime and amount bits from the flag mapping; returning true asks for a rebind, and any
     * other field id returns false.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.entity.ExchangeBatteryOrderListBean.ContentBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 533) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataType = 0;
        com.weldalix.batterystation.android.entity.ExchangeBatteryOrderListBean.ContentBean data = mData;
        java.lang.String dateTimeUtilGetDateTimeStringCreateTime = null;
        java.lang.String stringUtilNumToEndTwoAmount = null;
        boolean dataTypeEqual11 = false;
        boolean stringUtilIsEmptyDiscountName = false;
        java.lang.String dataDiscountName = null;
        boolean dataTypeEqual3 = false;
        java.lang.String comboDefaultName = null;
        java.lang.String discountNameOrDefault = null;

        // 0x3f covers bits 0 to 5, every input bit, so nothing is computed when only branch bits
        // could be set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x27 joins the whole-bean, type, discountName and invalidate bits, the inputs the
            // name depends on.
            if ((dirtyFlags & 0x27L) != 0) {
                    // read data.type
                dataType = (data != null) ? data.getType() : 0;
                    // read data.type == 11
                dataTypeEqual11 = (dataType) == (11);
                // The branch bits 0x800 and 0x400 are set only on the local copy and steer the
                // rest of this pass: with type 11, 0x400 stays clear, so discountName is never
                // read.
                if((dirtyFlags & 0x27L) != 0) {
                    if(dataTypeEqual11) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }

                // read DateTimeUtil.getDateTimeString("", data.createTime)
                dateTimeUtilGetDateTimeStringCreateTime = ((dirtyFlags & 0x29L) != 0) ? com.weldalix.batterystation.android.util.DateTimeUtil.getDateTimeString("", (data != null) ? data.getCreateTime() : 0L) : null;

                // read StringUtil.numToEndTwo(data.amount)
                stringUtilNumToEndTwoAmount = ((dirtyFlags & 0x31L) != 0) ? com.weldalix.batterystation.android.util.StringUtil.numToEndTwo((data != null) ? data.getAmount() : 0.0) : null;

            // Reached only when type is not 11; the discountName emptiness check then sets 0x80 or
            // 0x40 to pick between the fallback and the discount name.
            if ((dirtyFlags & 0x400L) != 0) {

                    // read data.discountName
                    dataDiscountName = (data != null) ? data.getDiscountName() : null;
                    // read StringUtil.isEmpty(data.discountName)
                    stringUtilIsEmptyDiscountName = com.weldalix.batterystation.android.util.StringUtil.isEmpty(dataDiscountName);
                if((dirtyFlags & 0x400L) != 0) {
                    if(stringUtilIsEmptyDiscountName) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {

                    // read data.type
                    dataType = (data != null) ? data.getType() : 0;
                    // read data.type == 3
                    dataTypeEqual3 = ((dataType) == (3));
                // With an empty discountName, type 3 gives the combo default string read from
                // tvOrderName's resources, and any other type gives "".
                if((dirtyFlags & 0x80L) != 0) {
                    if(dataTypeEqual3) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (data.type == 3) ? tvOrderName.getResources().getString(R.string.exchange_order_exchange_battery_combo_default) : ""
                    comboDefaultName = (dataTypeEqual3) ? (tvOrderName.getResources().getString(R.string.exchange_order_exchange_battery_combo_default)) : ("");
            }
                // read StringUtil.isEmpty(data.discountName) ? ((data.type == 3) ? combo default : "") : data.discountName
                discountNameOrDefault = ((dirtyFlags & 0x400L) != 0) ? (stringUtilIsEmptyDiscountName ? comboDefaultName : dataDiscountName) : null;
        }

        // 0x29 joins the whole-bean, createTime and invalidate bits; a null bean passes 0L to
        // getDateTimeString.
        if ((dirtyFlags & 0x29L) != 0) {
                // read DateTimeUtil.getDateTimeString("", data.createTime)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, dateTimeUtilGetDateTimeStringCreateTime);
        }
        // Worked cases: type 11 shows the service default; type 3 with a null discountName shows
        // the combo default; type 5 with discountName "Spring" shows "Spring"; type 5 with an
        // empty discountName shows "".
        if ((dirtyFlags & 0x27L) != 0) {
                // read (data.type == 11) ? tvOrderName.getResources().getString(R.string.exchange_order_exchange_battery_service_default) : discount name or its default
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderName, (dataTypeEqual11) ? (tvOrderName.getResources().getString(R.string.exchange_order_exchange_battery_service_default)) : discountNameOrDefault);
        }
        // 0x31 joins the whole-bean, amount and invalidate bits; a null bean formats 0.0 through
        // numToEndTwo.
        if ((dirtyFlags & 0x31L) != 0) {
                // read StringUtil.numToEndTwo(data.amount)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderValue, stringUtilNumToEndTwoAmount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data._all
        flag 1 (0x2L): data.type
        flag 2 (0x4L): data.discountName
        flag 3 (0x8L): data.createTime
        flag 4 (0x10L): data.amount
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): StringUtil.isEmpty(data.discountName) is false
        flag 7 (0x80L): StringUtil.isEmpty(data.discountName) is true
        flag 8 (0x100L): data.type == 3 is false
        flag 9 (0x200L): data.type == 3 is true
        flag 10 (0x400L): data.type == 11 is false
        flag 11 (0x800L): data.type == 11 is true
    flag mapping end*/
}
