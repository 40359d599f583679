/*
 * Keeps one row's two text views in step with an observable product-list entry. The entry's
 * description goes to tvVehicleFrame. Its price, passed through StringUtil.numToEndTwo and a
 * string-resource format, goes to tvVehicleFramePrice. Setting the entry, or any change the entry
 * reports, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and rewrites only the views whose bits are set.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ItemBatteryComboRefitFeeBindingImpl extends ItemBatteryComboRefitFeeBinding {

    /**
     * With no included layouts and no views listed by id, mapBindings finds all three views
     * through their layout tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBatteryComboRefitFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, and 1 and 2 are the two text views passed to
        // the parent. The parent's 1 is the count of observed local fields, used by setData.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBatteryComboRefitFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVehicleFrame.setTag(null);
        this.tvVehicleFramePrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills both views even if no entry is ever set;
        // that pass shows the null-entry values.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with only 0x8. Both view masks in executeBindings include 0x8, so
     * both views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 117 is taken; any other id returns false, telling the caller the variable is not
     * part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117: data
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.OrderDetailHongHuBean.ProductListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.OrderDetailHongHuBean.ProductListBean Data) {
        // Points the listener of local field 0 at the new entry, so later des or price changes
        // reach onFieldChange; a null entry leaves nothing observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only one registered, so any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.entity.OrderDetailHongHuBean.ProductListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Property 0 gives 0x1, des gives 0x2 and price gives 0x4; any other property returns false
     * and schedules nothing.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.entity.OrderDetailHongHuBean.ProductListBean Data, int fieldId) {
        // 0: whole object, 140: des, 367: price
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 367) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // written sets fresh bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when data is null: price 0.0 is still formatted and shown, and a
        // null description is passed to setText.
        double priceJavaLangDouble = 0.0;
        java.lang.String stringUtilNumToEndTwoDataGetPriceDouble = null;
        java.lang.String StringUtilNumToEndTwoDataGetPriceDoubleTvVehicleFramePriceResourcesGetStringRStringExchangeOrderDetailBatteryPriceJavaLangObjectStringUtilNumToEndTwoDataGetPriceDouble = null;
        java.lang.String dataGetDes = null;
        com.weldalix.batterystation.android.entity.OrderDetailHongHuBean.ProductListBean data = mData;

        // 0xd is data, price or full refresh. A des-only change (0x2) skips the price formatting.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.price
                    priceJavaLangDouble = data.getPrice();
                }


                // read StringUtil.numToEndTwo(data.price)
                stringUtilNumToEndTwoDataGetPriceDouble = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(priceJavaLangDouble);


                // read String.format(tvVehicleFramePrice.getResources().getString(R.string.exchange_order_detail_battery_price), StringUtil.numToEndTwo(data.price))
                StringUtilNumToEndTwoDataGetPriceDoubleTvVehicleFramePriceResourcesGetStringRStringExchangeOrderDetailBatteryPriceJavaLangObjectStringUtilNumToEndTwoDataGetPriceDouble = java.lang.String.format(tvVehicleFramePrice.getResources().getString(R.string.exchange_order_detail_battery_price), stringUtilNumToEndTwoDataGetPriceDouble);
            }
        }
        // 0xb is data, des or full refresh. Example: a price change sets only 0x4, and 0x4 & 0xb
        // is 0, so the description view is left alone while the price view is rewritten.
        if ((dirtyFlags & 0xbL) != 0) {



                if (data != null) {
                    // read data.des
                    dataGetDes = data.getDes();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleFrame, dataGetDes);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVehicleFramePrice, StringUtilNumToEndTwoDataGetPriceDoubleTvVehicleFramePriceResourcesGetStringRStringExchangeOrderDetailBatteryPriceJavaLangObjectStringUtilNumToEndTwoDataGetPriceDouble);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.des
        flag 2 (0x4L): data.price
        flag 3 (0x8L): null
    flag mapping end*/
}
