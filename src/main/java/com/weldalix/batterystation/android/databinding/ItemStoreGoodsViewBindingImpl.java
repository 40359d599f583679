/*
 * Concrete binding for the goods item that records which inputs changed in the dirty-flag bit mask
 * and, on the next rebind, pushes only the affected values into the views. Setters and bean change
 * callbacks (onFieldChange, then onChangeData) OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings then takes the mask, derives image URL, name, price text and
 * sales text from the bean, and applies them along with the inner RecyclerView's adapter and
 * layout manager.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ItemStoreGoodsViewBindingImpl extends ItemStoreGoodsViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only moneyTv is located by its id, in slot 6; the other views are found through their
        // binding tags, which is why the constructor clears tags on every view except moneyTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moneyTv, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStoreGoodsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStoreGoodsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 5 are the bound views; the 1 passed
        // to the base is the count of observed objects, matching registration slot 0 used by
        // setData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyNumTv.setTag(null);
        this.name.setTag(null);
        this.rv.setTag(null);
        this.sellNum.setTag(null);
        // Links this binding to the root view; invalidateAll then replaces the all-ones initial
        // mask with 0x80, which every test mask contains, so the first pass sets every view.
        setRootTag(root);
        invalidateAll();
    }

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
     * Returns false for ids this layout does not declare so a caller can tell the variable is not
     * here; a wrong-typed value for a known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean Data) {
        // Moves observation from the previous bean to this one so changes it reports arrive as
        // onFieldChange with localFieldId 0; bit 0x1 then refreshes all four bean-derived views.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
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
    private boolean onChangeData(com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean Data, int fieldId) {
        // fieldId 0 means any property may have changed, so it sets 0x1 like setData; each other
        // id sets one bit, for example 281 sets 0x10, which passes only the 0x91 name test.
        // Returning true tells the base class to rebind.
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
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a bit set by another thread lands
        // either in this snapshot or in the mask for the next pass, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        double dataMinAmount = 0.0;
        java.lang.String dataName = null;
        java.lang.String dataMinAmountJavaLangDoubleStringUtilNumToEndTwoDataMinAmount = null;
        int dataOrders = 0;
        com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean data = mData;
        java.lang.String dataMainImgUrl = null;
        java.lang.String dataSellNumJavaLangIntegerDataOrdersSellNumBi = null;

        // Each mask joins the full-refresh bit, the bean bit and one property bit: 0xc1 is
        // 0x80|0x40|0x1 for orders, 0x89 image, 0x91 name, 0xa1 amount, and 0xf9 all of them.
        if ((dirtyFlags & 0xf9L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (data != null) {
                    dataOrders = data.getOrders();
                }
                // Built even for a null bean, so the view then shows the fixed text around a count
                // of 0.
                dataSellNumJavaLangIntegerDataOrdersSellNumBi = ("累计销售") + (dataOrders);
                dataSellNumJavaLangIntegerDataOrdersSellNumBi = (dataSellNumJavaLangIntegerDataOrdersSellNumBi) + ("笔");
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (data != null) {
                    dataMainImgUrl = data.getMainImgUrl();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (data != null) {
                    dataName = data.getName();
                }
            }
            // A stored 1999 becomes 19.99 before StringUtil.numToEndTwo formats it; a null bean
            // formats 0.0.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (data != null) {
                    dataMinAmount = data.getMinAmount();
                }
                // minAmount is in cents
                dataMinAmountJavaLangDoubleStringUtilNumToEndTwoDataMinAmount = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataMinAmount / 100.0);
            }
        }
        // Views are written only after all values are computed, each behind the same test that
        // computed its value, so unchanged views are not touched.
        if ((dirtyFlags & 0x89L) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageView(this.iv, dataMainImgUrl);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyNumTv, dataMinAmountJavaLangDoubleStringUtilNumToEndTwoDataMinAmount);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
        }
        // Applied whenever bit 0x2 or 0x80 is set, a null value included, which removes the
        // RecyclerView's current adapter; the layout manager below follows the same rule with 0x4.
        if ((dirtyFlags & 0x82L) != 0) {
            this.rv.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.rv.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellNum, dataSellNumJavaLangIntegerDataOrdersSellNumBi);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: adapter
        0x4L: layoutManager
        0x8L: data.mainImgUrl
        0x10L: data.name
        0x20L: data.minAmount
        0x40L: data.orders
        0x80L: all
    */
}
