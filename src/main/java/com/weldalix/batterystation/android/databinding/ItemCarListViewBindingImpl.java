/*
 * Fills a car goods list item from three variables. The goods entry supplies the name, image URL,
 * minimum price and order count. The adapter and layout manager are set on the nested list.
 * Setters and property changes of the entry each OR one bit into mDirtyFlags. executeBindings
 * takes and clears the bits, then recomputes and writes only the views whose masks match, so a
 * change to one property leaves the other views alone. Bit 0x80 is a full refresh, set from the
 * constructor.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ItemCarListViewBindingImpl extends ItemCarListViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 8 hold views with no bound expression and are found by id; the bound views are
     * found through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lineBot, 6);
        sViewsWithIds.put(R.id.lineTop, 7);
        sViewsWithIds.put(R.id.installmentTv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCarListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 iv, 2 goodsName, 3 rv, 4 moneyNumTv, 5 sellNum, 6 lineBot, 7
        // lineTop, 8 installmentTv. The parent's argument order differs, so the casts pick slots
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCarListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the entry. Adapter and layout manager are not registered, so
        // only their setters trigger a rebind.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.goodsName.setTag(null);
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyNumTv.setTag(null);
        this.rv.setTag(null);
        this.sellNum.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones value with 0x80 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Every mask in executeBindings includes 0x80, so all views are rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
     * Each known id is routed to its typed setter; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: adapter, 256: layoutManager, 117: data
        if (11 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (256 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x2 matches only the 0x82 mask, so a new adapter is set on rv without recomputing any text.
     */
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean Data) {
        // Moves the property listener of local field 0 to the new entry; with null, nothing is
        // observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is part of every data mask, so a new entry refreshes the name, image, price and
            // sales count.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * 0x4 matches only the 0x84 mask, which calls rv.setLayoutManager.
     */
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Property 0 gives 0x1, mainImgUrl 0x8, name 0x10, minAmount 0x20 and orders 0x40; any other
     * property returns false.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean Data, int fieldId) {
        // 0: whole object, 268: mainImgUrl, 281: name, 273: minAmount, 320: orders
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 320) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so changes made during the pass set new bits
        // and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the null-entry defaults: orders 0, amount 0.0, and a null name and URL.
        int intDataGetOrdersJavaLangStringOrders = 0;
        double dataMinAmount = 0.0;
        java.lang.String stringUtilNumToEndTwoJavaLangDoubleDataMinAmount2 = null;
        java.lang.String dataGetName = null;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        double dataMinAmountDouldee100 = 0.0;
        com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean data = mData;
        java.lang.String dataGetMainImgUrl = null;
        java.lang.String stringBuilderSellNumDataGetOrdersJavaLangStringOrdersITextViewSellNumAndroidStringDetail = null;

        // The masks are taken before the data block, because adapter and layout manager are
        // applied even when no data bit is set.
        long adapterRVJavaLangObjectNull = dirtyFlags & 0x82L;
        long layoutManagerRVJavaLangObjectNull = dirtyFlags & 0x84L;
        // 0xf9 is any bit that involves the entry or full refresh; adapter-only or
        // layout-manager-only changes skip this block.
        if ((dirtyFlags & 0xf9L) != 0) {

            // 0xc1 is data, orders or full refresh. Example: orders 7 gives the prefix, then "7",
            // then the suffix; with a null entry the count reads 0.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (data != null) {
                    // read data.orders
                    intDataGetOrdersJavaLangStringOrders = data.getOrders();
                }


                // read ("累计") + (data.orders)
                stringBuilderSellNumDataGetOrdersJavaLangStringOrdersITextViewSellNumAndroidStringDetail = ("累计") + (intDataGetOrdersJavaLangStringOrders);


                // read (("累计") + (data.orders)) + ("笔")
                stringBuilderSellNumDataGetOrdersJavaLangStringOrdersITextViewSellNumAndroidStringDetail = (stringBuilderSellNumDataGetOrdersJavaLangStringOrdersITextViewSellNumAndroidStringDetail) + ("笔");
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (data != null) {
                        // read data.mainImgUrl
                        dataGetMainImgUrl = data.getMainImgUrl();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (data != null) {
                        // read data.name
                        dataGetName = data.getName();
                    }
            }
            // 0xa1 is data, minAmount or full refresh. Example: minAmount 12345 becomes 123.45
            // after the division, and that value goes to numToEndTwo and then to moneyNumTv.
            if ((dirtyFlags & 0xa1L) != 0) {


                    if (data != null) {
                        // read data.minAmount
                        dataMinAmount = data.getMinAmount();
                    }


                    // read ((double) data.minAmount)
                    dataMinAmountDouldee100 = dataMinAmount;


                    // read ((double) data.minAmount) / 100
                    dataMinAmountDouldee100 = dataMinAmountDouldee100 / 100;


                    // read StringUtil.numToEndTwo((double) data.minAmount / 100)
                    stringUtilNumToEndTwoJavaLangDoubleDataMinAmount2 = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataMinAmountDouldee100);
            }
        }
        // Writes happen in a separate block after all values are computed, each guarded by the
        // same mask that computed its value.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, dataGetName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // The URL is passed as read, null when there is no entry.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageViewTopR8(this.iv, dataGetMainImgUrl);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setFormatPriceAndBigSymbol(this.moneyNumTv, stringUtilNumToEndTwoJavaLangDoubleDataMinAmount2);
        }
        // Runs for an adapter change or full refresh; a null adapter is passed on as is.
        if (adapterRVJavaLangObjectNull != 0) {

            this.rv.setAdapter(adapter);
        }
        if (layoutManagerRVJavaLangObjectNull != 0) {

            this.rv.setLayoutManager(layoutManager);
        }
        // The sales text is written whenever its value was recomputed by the 0xc1 block above.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellNum, stringBuilderSellNumDataGetOrdersJavaLangStringOrdersITextViewSellNumAndroidStringDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): data.mainImgUrl
        flag 4 (0x10L): data.name
        flag 5 (0x20L): data.minAmount
        flag 6 (0x40L): data.orders
        flag 7 (0x80L): null
    flag mapping end*/
}
