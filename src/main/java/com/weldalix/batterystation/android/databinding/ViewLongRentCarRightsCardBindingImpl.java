/*
 * Shows a rights plan response on a card. The card is hidden when no response is set, and one text
 * view shows the coupon fee divided by 100 and formatted by StringUtil. The response is observed
 * as slot 0; setting it, or a change of field id 105, only sets bits in a dirty mask and requests
 * a rebind. executeBindings later reads and clears that mask under the instance lock and writes
 * the views the mask selects.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ViewLongRentCarRightsCardBindingImpl extends ViewLongRentCarRightsCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 of the 8-entry array are the views without bindings. Slot 0 (the root) and
        // slot 1 (the fee text) are located by their layout tags, which are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vBg, 2);
        sViewsWithIds.put(R.id.ivRightsCardCard, 3);
        sViewsWithIds.put(R.id.tvRightsCardCard, 4);
        sViewsWithIds.put(R.id.tvRightsCardCardDescPrefix, 5);
        sViewsWithIds.put(R.id.tvRightsCardCardDescSuffix, 6);
        sViewsWithIds.put(R.id.tvRightsCardBuyNow, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewLongRentCarRightsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewLongRentCarRightsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the plan response, tracked in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRightsCardCardDescValue.setTag(null);
        setRootTag(root);
        // Starting from bit 0x4 makes the first pass set both the visibility and the fee text. An
        // unset response therefore hides the card, and the fee text gets the formatted zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 43: bannerRightsPlanResp
        if (43 == variableId) {
            // Any other id returns false, so the caller knows the variable was not handled here.
            setBannerRightsPlanResp((com.weldalix.batterystation.android.rentcar.entity.BannerRightsPlanResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerRightsPlanResp(@Nullable com.weldalix.batterystation.android.rentcar.entity.BannerRightsPlanResp BannerRightsPlanResp) {
        // Moving the listener first stops a replaced response from marking this binding dirty
        // afterwards.
        updateRegistration(0, BannerRightsPlanResp);
        this.mBannerRightsPlanResp = BannerRightsPlanResp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBannerRightsPlanResp((com.weldalix.batterystation.android.rentcar.entity.BannerRightsPlanResp) object, fieldId);
        }
        return false;
    }
    /**
     * A whole change (id 0) sets 0x1, which refreshes both views. Field id 105 sets 0x2, which
     * only the fee text tests, so the card visibility is left alone.
     */
    private boolean onChangeBannerRightsPlanResp(com.weldalix.batterystation.android.rentcar.entity.BannerRightsPlanResp BannerRightsPlanResp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 105) {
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
            // Snapshot and zero under one lock; updates that arrive mid-pass set new bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.BannerRightsPlanResp bannerRightsPlanResp = mBannerRightsPlanResp;
        int bannerRightsPlanRespGoneAndroidOptionalBannerRightsPlanRespVisibility = 0;
        java.lang.String bannerRightsPlanRespCouponFeeLongDiv100NumDoubleToIntBannerRightsPlanRespCouponFeeLongDiv100 = null;
        long bannerRightsPlanRespCouponFeeLong = 0;
        long bannerRightsPlanRespCouponFeeLongDiv100 = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                    // read bannerRightsPlanResp == null
                    boolean bannerRightsPlanRespNull = (bannerRightsPlanResp) == null;
                if((dirtyFlags & 0x5L) != 0) {
                    // Bits 0x10 and 0x8 are set only in the local copy and are not tested again in
                    // this method.
                    if(bannerRightsPlanRespNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read bannerRightsPlanResp == null ? View.GONE : View.VISIBLE
                    bannerRightsPlanRespGoneAndroidOptionalBannerRightsPlanRespVisibility = ((bannerRightsPlanRespNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // Without a response the fee stays 0, so the text still receives the formatted
                // zero while the card is hidden.
                if (bannerRightsPlanResp != null) {
                    // read bannerRightsPlanResp.couponFee
                    bannerRightsPlanRespCouponFeeLong = bannerRightsPlanResp.getCouponFee();
                }


                // read bannerRightsPlanResp.couponFee / 100
                bannerRightsPlanRespCouponFeeLongDiv100 = ((bannerRightsPlanRespCouponFeeLong) / (100L));


                // read StringUtil.numDoubleToInt(bannerRightsPlanResp.couponFee / 100)
                bannerRightsPlanRespCouponFeeLongDiv100NumDoubleToIntBannerRightsPlanRespCouponFeeLongDiv100 = com.weldalix.batterystation.android.util.StringUtil.numDoubleToInt(bannerRightsPlanRespCouponFeeLongDiv100);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setVisibility(bannerRightsPlanRespGoneAndroidOptionalBannerRightsPlanRespVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightsCardCardDescValue, bannerRightsPlanRespCouponFeeLongDiv100NumDoubleToIntBannerRightsPlanRespCouponFeeLongDiv100);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
