/*
 * Binds one CouponResp to a coupon list row, filling title, amount, usage-rule, usable-range and
 * validity text plus a selection image. setData and onChangeData record what changed as bits in
 * mDirtyFlags and call requestRebind. executeBindings then snapshots and clears those bits,
 * derives strings only for the dirty paths and writes them to the views. Bits 0x1–0x100 track the
 * bound object and its properties, 0x200 marks a full invalidation, and higher bits are set
 * locally during one pass to record which side of each condition is needed.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ItemCouponListViewBindingImpl extends ItemCouponListViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 8 holds the view with id sign, which has no expression of its own; it reaches the
        // parent constructor as the third TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sign, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public ItemCouponListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 9 slots, indices 0 to 8; the casts in
        // the private constructor depend on this slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCouponListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the CouponResp, registered as local
        // field 0 in setData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed while mapping views to slots, so they are cleared before
        // setRootTag attaches this binding to the root.
        this.data.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.moneyTv.setTag(null);
        this.titleTv.setTag(null);
        this.typeTv.setTag(null);
        this.usableRange.setTag(null);
        this.usageRuleTv.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the first executeBindings pass fills every view,
        // including the fixed type text that only bit 0x200 writes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, which is enough because each mask over
                // bits 0x1–0x200 in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117 is the same id setData passes to notifyPropertyChanged; any other id returns false
        // so the caller knows nothing was set.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.CouponResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.CouponResp Data) {
        // Moves the change listener for local field 0 to the new object, so its later property
        // changes come back through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 lies in every mask in executeBindings except the one for the fixed type
            // text, so a new object refreshes all data-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.CouponResp) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own bit so only dependent views are recomputed; fieldId 0 marks
     * the whole object like setData. Example: fieldId 25 sets 0x8, which lies in 0x2cf and 0x20f
     * but not 0x2c3, so only pfIdentity and the money text are re-derived.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.CouponResp Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 360) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy then clear under the lock, so a change that arrives while views are being written
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.CouponResp data = mData;
        java.lang.String dataName = null;
        java.lang.String moneyTvString = null;
        boolean dataSelect = false;
        int dataPfIdentity = 0;
        boolean dataPfIdentityEquals0 = false;
        boolean dataPfIdentityEquals1 = false;
        int dataMoneyOff = 0;
        boolean dataMoneyOffGreaterThan0 = false;
        double dataDiscountByMerchant = 0.0;
        java.lang.String dataDiscountByMerchantD = null;
        int dataAgentType = 0;
        boolean dataAgentTypeEquals0 = false;
        double dataAmount = 0.0;
        java.lang.String dataAmountD = null;
        int dataGoodsScope = 0;
        boolean dataGoodsScopeEquals0 = false;
        java.lang.String usageRuleFormatted = null;
        java.lang.String usageRuleTvString = null;
        java.lang.String goodsScopeString = null;
        java.lang.String agentTypeString = null;
        java.lang.String usableRangeString = null;

        // flags above 0x200 mark which branch of each condition has to be evaluated
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x221 is bits 0x1, 0x20 and 0x200, the only ones that affect the title.
            if ((dirtyFlags & 0x221L) != 0) {
                    if (data != null) {
                        dataName = data.getName();
                    }
            }
            if ((dirtyFlags & 0x2cfL) != 0) {
                    if (data != null) {
                        dataPfIdentity = data.getPfIdentity();
                    }
                // pfIdentity 0 routes the range text through agentType (0x8000); any other value
                // uses a fixed literal (0x4000).
                if((dirtyFlags & 0x2c3L) != 0) {
                    dataPfIdentityEquals0 = dataPfIdentity == 0;
                    if (dataPfIdentityEquals0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // pfIdentity 1 shows discountByMerchant (0x80000); any other value, including 0
                // for a null object, shows amount (0x40000).
                if((dirtyFlags & 0x20fL) != 0) {
                    dataPfIdentityEquals1 = dataPfIdentity == 1;
                    if (dataPfIdentityEquals1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // moneyOff above 0 picks the formatted rule (0x2000); 0 or negative picks a fixed
            // literal (0x1000).
            if ((dirtyFlags & 0x211L) != 0) {
                    if (data != null) {
                        dataMoneyOff = data.getMoneyOff();
                    }
                    dataMoneyOffGreaterThan0 = (dataMoneyOff) > (0);
                if((dirtyFlags & 0x211L) != 0) {
                    if (dataMoneyOffGreaterThan0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                    if (data != null) {
                        dataSelect = data.isSelect();
                    }
            }
        }
        // 0xc8000 is the union of 0x80000, 0x8000 and 0x40000, so only the fields on a chosen
        // branch are read; amount is not read when pfIdentity is 1.
        if ((dirtyFlags & 0xc8000L) != 0) {
            if ((dirtyFlags & 0x80000L) != 0) {
                    if (data != null) {
                        dataDiscountByMerchant = data.getDiscountByMerchant();
                    }
                    // The int cast truncates toward zero, so 12.9 shows as "12".
                    dataDiscountByMerchantD = java.lang.String.valueOf((int) dataDiscountByMerchant);
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                    if (data != null) {
                        dataAgentType = data.getAgentType();
                    }
                    // agentType 0 sets 0x800, which enables the goodsScope lookup below; otherwise
                    // 0x400 leads to a fixed literal.
                    dataAgentTypeEquals0 = (dataAgentType) == (0);
                    if (dataAgentTypeEquals0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                    if (data != null) {
                        dataAmount = data.getAmount();
                    }
                    dataAmountD = java.lang.String.valueOf((int) dataAmount);
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // Runs only for moneyOff above 0; for example 100 replaces %d, formatted in the
                // default locale.
                usageRuleFormatted = java.lang.String.format("\u6ee1%d\u53ef\u7528", dataMoneyOff);
        }
        if ((dirtyFlags & 0x211L) != 0) {
                usageRuleTvString = ((dataMoneyOffGreaterThan0) ? usageRuleFormatted : "\u65e0\u4f7f\u7528\u95e8\u69db");
        }
        if ((dirtyFlags & 0x20fL) != 0) {
                moneyTvString = ((dataPfIdentityEquals1) ? dataDiscountByMerchantD : dataAmountD);
        }
        // Third level of the range choice: reached only when pfIdentity and agentType are both 0,
        // and goodsScope 0 or not picks one of two literals.
        if ((dirtyFlags & 0x800L) != 0) {
                if (data != null) {
                    dataGoodsScope = data.getGoodsScope();
                }
                dataGoodsScopeEquals0 = (dataGoodsScope) == (0);
                if (dataGoodsScopeEquals0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                goodsScopeString = ((dataGoodsScopeEquals0) ? "\u5168\u573a\u901a\u7528" : "\u9650\u5b9a\u5546\u54c1");
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                agentTypeString = ((dataAgentTypeEquals0) ? goodsScopeString : "\u9650\u5b9a\u95e8\u5e97");
        }
        if ((dirtyFlags & 0x2c3L) != 0) {
                usableRangeString = ((dataPfIdentityEquals0) ? agentTypeString : "\u9650\u5b9a\u5546\u54c1");
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // The adapter gets the whole object, possibly null, so the validity text is refreshed
            // only on bit 0x1 or 0x200, not on a single property change.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setValidUntil(this.data, data);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Refreshed on 0x1, 0x100 (fieldId 458) or 0x200.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setInvoiceSelectImg(this.mboundView7, dataSelect);
        }
        if ((dirtyFlags & 0x20fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, moneyTvString);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, dataName);
        }

            if((dirtyFlags & 0x200L) != 0) {
                // The type text does not depend on data, so only a full invalidation writes it.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTv, "\u79df\u8f66\u4f18\u60e0\u5238");
            }
            if((dirtyFlags & 0x2c3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usableRange, usableRangeString);
            }
            if((dirtyFlags & 0x211L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usageRuleTv, usageRuleTvString);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
