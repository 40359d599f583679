/*
 * Writes one rent fee breakdown from a BaseRentFeeResp into nine text views, and keeps five
 * bindable inputs, each with its own dirty bit. The five setters store a value, raise one of bits
 * 0x1 to 0x10, notify listeners and request a rebind; invalidateAll sets bit 0x20. executeBindings
 * snapshots and clears the bits, then rewrites the texts only when the data bit or the invalidate
 * bit is set. The other four inputs are stored but do not change any text written here. The
 * constructor casts twenty mapped views into the parent and ends with invalidateAll, so an initial
 * full pass runs.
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
import com.weldalix.batterystation.android.rentcar.entity.BaseRentFeeResp;

/**
 * Shows one rent period's fees from data: rent, original rent, count, package, delivery, coupon,
 * deposit, total and the pay type.
 */
public class ItemOrderDetailViewBindingImpl extends ItemOrderDetailViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 10 to 20; slot 0 holds the root and slots 1 to 9 the tagged
        // fee texts.
        sViewsWithIds.put(R.id.basicServiceChargeMoney, 10);
        sViewsWithIds.put(R.id.carOldFree, 11);
        sViewsWithIds.put(R.id.car_service_charge, 12);
        sViewsWithIds.put(R.id.couponAmountTv, 13);
        sViewsWithIds.put(R.id.depositFeeGroup, 14);
        sViewsWithIds.put(R.id.depositOldMoney, 15);
        sViewsWithIds.put(R.id.dispatch, 16);
        sViewsWithIds.put(R.id.dispatchFeeRL, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.line1, 19);
        sViewsWithIds.put(R.id.packageFeeTitle, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the bindings array size: slots 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order rather than slot order, so
        // reordering either side changes which view each field holds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tags of the nine views that receive text.
        this.carMoney.setTag(null);
        this.carOld.setTag(null);
        this.count.setTag(null);
        this.couponAmount.setTag(null);
        this.deposit.setTag(null);
        this.dispatchFee.setTag(null);
        this.feeTotal.setTag(null);
        this.packageFee.setTag(null);
        this.payType.setTag(null);
        // The root is kept as mboundView0 and has its tag cleared like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the bits to exactly 0x20; 0x20 & 0x22 is nonzero, so every fee text is
                // rewritten.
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
        // Each id routes to one typed setter. An unknown id returns false, and a value of the
        // wrong type fails its cast with ClassCastException.
        if (23 == variableId) {
            setAliAuthDepositFee((java.lang.Double) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.BaseRentFeeResp) variable);
        }
        else if (184 == variableId) {
            setFreeDepositUser((java.lang.Integer) variable);
        }
        else if (249 == variableId) {
            setItems((java.lang.Integer) variable);
        }
        else if (319 == variableId) {
            setOrderType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAliAuthDepositFee(@Nullable Double AliAuthDepositFee) {
        this.mAliAuthDepositFee = AliAuthDepositFee;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x22 mask: 0x1 & 0x22 = 0, so setting only this value
            // leaves every text unchanged.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this property, separately from the view rebind requested next.
        notifyPropertyChanged(BR.aliAuthDepositFee);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable BaseRentFeeResp Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is the only input bit the 0x22 mask matches, so setting data is what
            // refreshes the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setFreeDepositUser(@Nullable Integer FreeDepositUser) {
        this.mFreeDepositUser = FreeDepositUser;
        synchronized(this) {
            // 0x4 & 0x22 = 0, so the pass that follows writes nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.freeDepositUser);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable Integer Items) {
        this.mItems = Items;
        synchronized(this) {
            // 0x8 & 0x22 = 0: the value is stored and announced, but no text changes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    public void setOrderType(@Nullable Integer OrderType) {
        this.mOrderType = OrderType;
        synchronized(this) {
            // 0x10 & 0x22 = 0: the order type reaches no view in this pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.orderType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under one lock means a setter running now lands its bit
            // in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double aliAuthDepositFee = mAliAuthDepositFee;
        com.weldalix.batterystation.android.rentcar.entity.BaseRentFeeResp data = mData;
        java.lang.Integer freeDepositUser = mFreeDepositUser;
        java.lang.Integer items = mItems;
        java.lang.Integer orderType = mOrderType;
        java.lang.CharSequence dataCarMoney0 = null;
        java.lang.CharSequence dataCarOld1 = null;
        java.lang.CharSequence dataCount2 = null;
        java.lang.CharSequence dataPackageFee3 = null;
        java.lang.CharSequence dataDispatchFee4 = null;
        java.lang.CharSequence dataCouponAmount5 = null;
        java.lang.CharSequence dataDeposit6 = null;
        java.lang.CharSequence dataFeeTotal7 = null;
        java.lang.CharSequence dataPayType8 = null;

        // Right after construction the bits are 0x20, and 0x20 & 0x22 is nonzero, so the first
        // pass always fills the texts.
        if ((dirtyFlags & 0x22L) != 0) {

                // With null data all nine values stay null and each view shows no text. Money
                // values go through numToEndTwo, while the unit count uses String.valueOf, so a
                // count of 3 becomes "3".
                if (data != null) {
                    // read com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.getRentUnitFee())
                    dataCarMoney0 = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.getRentUnitFee());
                    // read com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.getOriginalRentFee())
                    dataCarOld1 = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.getOriginalRentFee());
                    // read java.lang.String.valueOf(data.getRentUnitCount())
                    dataCount2 = java.lang.String.valueOf(data.getRentUnitCount());
                    // read com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.getPackageFee())
                    dataPackageFee3 = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.getPackageFee());
                    // read com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.getDispatchFee())
                    dataDispatchFee4 = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.getDispatchFee());
                    // read com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.getCouponFee())
                    dataCouponAmount5 = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.getCouponFee());
                    // read com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.getDepositFee())
                    dataDeposit6 = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.getDepositFee());
                    // read com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.getActualPayFee())
                    dataFeeTotal7 = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.getActualPayFee());
                    // read data.getPayTypeDesc()
                    dataPayType8 = data.getPayTypeDesc();
                }
        }
        // All nine are written together even when one value changed, since a single bit tracks the
        // whole data object.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.carMoney, dataCarMoney0);
            TextViewBindingAdapter.setText(this.carOld, dataCarOld1);
            TextViewBindingAdapter.setText(this.count, dataCount2);
            TextViewBindingAdapter.setText(this.packageFee, dataPackageFee3);
            TextViewBindingAdapter.setText(this.dispatchFee, dataDispatchFee4);
            TextViewBindingAdapter.setText(this.couponAmount, dataCouponAmount5);
            TextViewBindingAdapter.setText(this.deposit, dataDeposit6);
            TextViewBindingAdapter.setText(this.feeTotal, dataFeeTotal7);
            TextViewBindingAdapter.setText(this.payType, dataPayType8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aliAuthDepositFee
        flag 1 (0x2L): data
        flag 2 (0x4L): freeDepositUser
        flag 3 (0x8L): items
        flag 4 (0x10L): orderType
        flag 5 (0x20L): null
    flag mapping end*/
}
