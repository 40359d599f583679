/*
 * Binds one merchant coupon row: a MerchantCouponResp and its nested ReceiveCouponBean are pushed
 * into eleven tagged views, and the response status recolors and hides parts of the row. setData
 * or an observed property change sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears those bits and recomputes only the values whose masks share a bit with
 * them. Bit 0x200 is the full-invalidate bit and every mask contains it, so invalidateAll redraws
 * everything. Local field 0 is the coupon and local field 1 the response; each is observed through
 * updateRegistration, so their property changes come back through onFieldChange.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ItemMerchantCouponViewBindingImpl extends ItemMerchantCouponViewBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions, placed in slots 11 to 14 of the 15-slot
        // array that mapBindings fills; slots 0 to 10 hold the tagged views that receive values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moneyCl, 11);
        sViewsWithIds.put(R.id.barrier, 12);
        sViewsWithIds.put(R.id.barrier2, 13);
        sViewsWithIds.put(R.id.line, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;

    /**
     * Starts with every bit set so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then narrows it to 0x200.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMerchantCouponViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 15 slots, using sViewsWithIds for id-only views
        // and the layout's binding tags for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMerchantCouponViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the coupon, slot 1 for the
        // response.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views, now that each view is held
        // in a field.
        this.desc.setTag(null);
        this.fh2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.moneyNum2.setTag(null);
        this.name.setTag(null);
        this.role.setTag(null);
        this.roles.setTag(null);
        this.tag.setTag(null);
        this.time.setTag(null);
        this.useGoods.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; no data is set yet, so it renders the null-data defaults
        // described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x200 alone is contained in every mask of
                // executeBindings, so it forces every value to be recomputed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by setData, onFieldChange or invalidateAll means executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows the value was not applied.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.MerchantCouponResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.MerchantCouponResp Data) {
        // Moves the slot 1 listener from the old response to Data, or drops it on null, so later
        // property changes of Data arrive as onFieldChange with localFieldId 1.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x2 is contained in every coupon mask and in the status mask 0x302, so a new
            // response refreshes every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty and leads to a rebind; false means the change
        // does not affect this layout.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCoupon((com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.entity.MerchantCouponResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCoupon(com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean DataCoupon, int fieldId) {
        // Field id 0 is a general change, so it sets 0x1, which every coupon mask contains. Each
        // other id sets one bit that only one inner mask contains: 149 sets 0x4 (discount, 0x207),
        // 279 sets 0x8 (roles text, 0x20b), 200 sets 0x10 (tag, 0x213), 281 sets 0x20 (name,
        // 0x223), 199 sets 0x40 (role visibility, 0x243) and 141 sets 0x80 (desc, 0x283).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 200) {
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
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.entity.MerchantCouponResp Data, int fieldId) {
        // A general change sets 0x2 and redoes everything. Id 102 sets 0x1, so the coupon is
        // re-read and only coupon-driven views change. Id 497 sets 0x100, which only the status
        // mask 0x302 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 497) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and is bound on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.entity.MerchantCouponResp Data = mData;
        // Every local keeps its default when Data or its coupon is null: goodsScope, moneyOff,
        // goodsType, discount and status read as 0, and desc and name as null.
        com.weldalix.batterystation.android.rentcar.entity.ReceiveCouponBean dataCoupon = null;
        int dataCouponGoodsScope = 0;
        boolean dataCouponGoodsScopeNotZero = false;
        int roleVisibility = 0;
        int dataCouponMoneyOff = 0;
        boolean dataCouponMoneyOffZero = false;
        int dataCouponGoodsType = 0;
        boolean dataCouponGoodsTypeZero = false;
        java.lang.String tagText = null;
        int dataCouponDiscount = 0;
        java.lang.String stringValueOfDataCouponDiscount = null;
        java.lang.String dataCouponDesc = null;
        java.lang.String dataCouponName = null;
        int dataStatus = 0;
        boolean dataStatusEquals2 = false;
        boolean dataStatusEquals0 = false;
        int mboundView10Visibility = 0;
        android.graphics.drawable.Drawable tagBackground = null;
        int nameTextColor = 0;
        int roleTextColor = 0;
        int rolesTextColor = 0;
        int fh2TextColor = 0;
        int timeTextColor = 0;
        int useGoodsVisibility = 0;
        int moneyNum2TextColor = 0;
        java.lang.String moneyOffThresholdText = null;
        java.lang.String rolesText = null;

        // 0x3ff covers the ten change bits; bits above it are set only on the local copy, to
        // record which branch a condition took.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x2ffL) != 0) {

                if (Data != null) {
                    // read Data.coupon
                    dataCoupon = Data.getCoupon();
                }
                // Re-registers slot 0 on each coupon pass, moving the listener to the current
                // coupon so a coupon from an older response stops triggering rebinds; a null
                // coupon only removes it.
                updateRegistration(0, dataCoupon);

                if ((dirtyFlags & 0x243L) != 0) {
                    if (dataCoupon != null) {
                        // read Data.coupon.goodsScope
                        dataCouponGoodsScope = dataCoupon.getGoodsScope();
                    }
                    // read Data.coupon.goodsScope != 0
                    dataCouponGoodsScopeNotZero = (dataCouponGoodsScope) != (0);
                    if ((dirtyFlags & 0x243L) != 0) {
                        if(dataCouponGoodsScopeNotZero) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // Role is shown only for a nonzero goodsScope; with no coupon the scope reads
                    // 0, so role is GONE.
                    roleVisibility = ((dataCouponGoodsScopeNotZero) ? (View.VISIBLE) : (View.GONE));
                }

                if ((dirtyFlags & 0x20bL) != 0) {
                    if (dataCoupon != null) {
                        // read Data.coupon.moneyOff
                        dataCouponMoneyOff = dataCoupon.getMoneyOff();
                    }
                    // read Data.coupon.moneyOff == 0
                    dataCouponMoneyOffZero = (dataCouponMoneyOff) == (0);
                    // Bit 0x4000 marks a nonzero moneyOff and 0x8000 a zero one; 0x4000 is tested
                    // further down so the threshold string is built only when it will be shown.
                    if ((dirtyFlags & 0x20bL) != 0) {
                        if(dataCouponMoneyOffZero) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x213L) != 0) {
                    if (dataCoupon != null) {
                        // read Data.coupon.goodsType
                        dataCouponGoodsType = dataCoupon.getGoodsType();
                    }
                    // read Data.coupon.goodsType == 0
                    dataCouponGoodsTypeZero = (dataCouponGoodsType) == (0);
                    if ((dirtyFlags & 0x213L) != 0) {
                        if(dataCouponGoodsTypeZero) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    // goodsType 0, which is also the value read when there is no coupon, picks the
                    // first of the two tag labels.
                    tagText = ((dataCouponGoodsTypeZero) ? ("租车优惠券") : ("优惠券"));
                }

                if ((dirtyFlags & 0x207L) != 0) {
                    if (dataCoupon != null) {
                        // read Data.coupon.discount
                        dataCouponDiscount = dataCoupon.getDiscount();
                    }
                    // With no coupon the discount stays 0, so moneyNum2 shows "0".
                    stringValueOfDataCouponDiscount = java.lang.String.valueOf(dataCouponDiscount);
                }

                if ((dirtyFlags & 0x283L) != 0) {
                    if (dataCoupon != null) {
                        // read Data.coupon.desc
                        dataCouponDesc = dataCoupon.getDesc();
                    }
                }

                if ((dirtyFlags & 0x223L) != 0) {
                    if (dataCoupon != null) {
                        // read Data.coupon.name
                        dataCouponName = dataCoupon.getName();
                    }
                }
            }

            // 0x302 holds no coupon bits, so a status-only change (0x100) redoes colors,
            // background and visibility without re-reading the coupon.
            if ((dirtyFlags & 0x302L) != 0) {

                if (Data != null) {
                    // read Data.status
                    dataStatus = Data.getStatus();
                }

                // read Data.status == 2
                dataStatusEquals2 = (dataStatus) == (2);
                // read Data.status == 0
                dataStatusEquals0 = (dataStatus) == (0);
                if ((dirtyFlags & 0x302L) != 0) {
                    if(dataStatusEquals2) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if(dataStatusEquals0) {
                            dirtyFlags |= 0x800L | 0x2000L | 0x80000L | 0x200000L | 0x800000L | 0x2000000L | 0x80000000L | 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L | 0x1000L | 0x40000L | 0x100000L | 0x400000L | 0x1000000L | 0x40000000L | 0x100000000L;
                    }
                }

                // read Data.status == 2 ? 0 : 8
                mboundView10Visibility = ((dataStatusEquals2) ? (0) : (8));
                // status 0 uses the active colors, any other status is grayed out
                tagBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tag.getContext(), ((dataStatusEquals0) ? (R.drawable.bg_ff6800_r2_bg) : (R.drawable.bg_999999_r2)));
                // Each color pair follows one rule: status 0 takes the view's normal color and any
                // other status takes gray_light, each resolved through that view's own context.
                nameTextColor = ((dataStatusEquals0) ? (getColorFromResource(this.name, R.color.color_131927)) : (getColorFromResource(this.name, R.color.gray_light)));
                roleTextColor = ((dataStatusEquals0) ? (getColorFromResource(this.role, R.color.black_484848)) : (getColorFromResource(this.role, R.color.gray_light)));
                rolesTextColor = ((dataStatusEquals0) ? (getColorFromResource(this.roles, R.color.color_FF6800)) : (getColorFromResource(this.roles, R.color.gray_light)));
                fh2TextColor = ((dataStatusEquals0) ? (getColorFromResource(this.fh2, R.color.color_FF6800)) : (getColorFromResource(this.fh2, R.color.gray_light)));
                timeTextColor = ((dataStatusEquals0) ? (getColorFromResource(this.time, R.color.black_484848)) : (getColorFromResource(this.time, R.color.gray_light)));
                // read Data.status == 0 ? 0 : 8
                useGoodsVisibility = ((dataStatusEquals0) ? (0) : (8));
                moneyNum2TextColor = ((dataStatusEquals0) ? (getColorFromResource(this.moneyNum2, R.color.color_FF6800)) : (getColorFromResource(this.moneyNum2, R.color.gray_light)));
            }
        }

        // Reached only for a nonzero moneyOff: a moneyOff of 50 gives "满50可用".
        if ((dirtyFlags & 0x4000L) != 0) {
                // read "满" + Data.coupon.moneyOff + "可用"
                moneyOffThresholdText = ("满" + dataCouponMoneyOff) + "可用";
        }

        // A zero moneyOff, including the no-coupon case, shows the fixed no-threshold text instead
        // of the built string.
        if ((dirtyFlags & 0x20bL) != 0) {
                rolesText = ((dataCouponMoneyOffZero) ? ("无使用门槛") : (moneyOffThresholdText));
        }

        // Each view is written only when its mask shares a bit with this pass, and each mask
        // matches the one that computed its value above, so a view is never written with an
        // uncomputed default.
        if ((dirtyFlags & 0x283L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, dataCouponDesc);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.fh2.setTextColor(fh2TextColor);
            // Status 2 makes mboundView10 VISIBLE and useGoods GONE; status 0 gives the reverse;
            // any other status hides both, and every non-zero status turns the texts gray.
            this.mboundView10.setVisibility(mboundView10Visibility);
            this.moneyNum2.setTextColor(moneyNum2TextColor);
            this.name.setTextColor(nameTextColor);
            this.role.setTextColor(roleTextColor);
            this.roles.setTextColor(rolesTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tag, tagBackground);
            this.time.setTextColor(timeTextColor);
            this.useGoods.setVisibility(useGoodsVisibility);
        }
        if ((dirtyFlags & 0x207L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyNum2, stringValueOfDataCouponDiscount);
        }
        if ((dirtyFlags & 0x223L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataCouponName);
        }
        if ((dirtyFlags & 0x243L) != 0) {

            this.role.setVisibility(roleVisibility);
        }
        if ((dirtyFlags & 0x20bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roles, rolesText);
        }
        if ((dirtyFlags & 0x213L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, tagText);
        }
        // 0x203 fires when the coupon object itself may have changed (0x1 or 0x2) or on a full
        // invalidate; the coupon passed may be null.
        if ((dirtyFlags & 0x203L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setCouponsRoleTime2(this.time, dataCoupon);
        }
    }

}
