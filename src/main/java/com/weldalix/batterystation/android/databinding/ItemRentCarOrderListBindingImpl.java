/*
 * Writes an order's number, status text, total fee and creation time from one OrderListInfoBean
 * into four text views. setData stores the bean, raises bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and
 * rewrites all four texts when either bit is set. Twelve other views, such as the card at
 * orderImg, are only looked up by id and passed to the parent, and nothing is bound to them here.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;

/**
 * Shows one order's number, status, total fee and creation time from data.
 */
public class ItemRentCarOrderListBindingImpl extends ItemRentCarOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 5 to 16; slot 0 is the root and slots 1 to 4 are the four
        // tagged texts.
        sViewsWithIds.put(R.id.agingInfo, 5);
        sViewsWithIds.put(R.id.continueBooking, 6);
        sViewsWithIds.put(R.id.installmentPay, 7);
        sViewsWithIds.put(R.id.item_car_order_add_next, 8);
        sViewsWithIds.put(R.id.item_car_order_comment, 9);
        sViewsWithIds.put(R.id.item_car_order_get_car, 10);
        sViewsWithIds.put(R.id.item_car_order_list_add_pay, 11);
        sViewsWithIds.put(R.id.item_car_order_list_call, 12);
        sViewsWithIds.put(R.id.lineV, 13);
        sViewsWithIds.put(R.id.orderImg, 14);
        sViewsWithIds.put(R.id.orderType, 15);
        sViewsWithIds.put(R.id.rentBatteryType, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRentCarOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 sizes the bindings array to cover slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemRentCarOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the lookup tags of the four views that receive text.
        this.orderName.setTag(null);
        this.orderStatus.setTag(null);
        this.orderTotalFee.setTag(null);
        this.orderUseTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which the 0x3 mask matches, so the next pass
                // rewrites every text.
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
        // Unknown ids return false; a value of another type fails the cast.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable OrderListInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Raised under the lock so it cannot be wiped between the snapshot and the reset in
            // executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // Bits set after this reset are left for the next pass.
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean data = mData;
        java.lang.CharSequence dataOrderName0 = null;
        java.lang.CharSequence dataOrderStatus1 = null;
        java.lang.CharSequence dataOrderTotalFee2 = null;
        java.lang.CharSequence dataOrderUseTime3 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The total is divided by 100.0 before formatting, so a fee of 12345 becomes
                // 123.45; floating division keeps the fraction that integer division would drop
                // for an int fee. A null bean leaves all four texts null and the views empty.
                if (data != null) {
                    // read data.getOrderNo()
                    dataOrderName0 = data.getOrderNo();
                    // read data.getOrderStatusString()
                    dataOrderStatus1 = data.getOrderStatusString();
                    // read com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.getOrderTotalFee() / 100)
                    dataOrderTotalFee2 = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.getOrderTotalFee() / 100.0);
                    // read data.getCreateTime()
                    dataOrderUseTime3 = data.getCreateTime();
                }
        }
        // All four are written together because one bit covers the whole bean.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.orderName, dataOrderName0);
            TextViewBindingAdapter.setText(this.orderStatus, dataOrderStatus1);
            TextViewBindingAdapter.setText(this.orderTotalFee, dataOrderTotalFee2);
            TextViewBindingAdapter.setText(this.orderUseTime, dataOrderUseTime3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
