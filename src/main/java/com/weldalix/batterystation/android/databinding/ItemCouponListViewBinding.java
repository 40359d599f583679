/*
 * Declares typed access to the item_coupon_list_view layout: seven TextViews held as public final
 * fields and one Bindable CouponResp variable. The constructor sets the fields once from the views
 * the subclass located, so callers can write to them directly. setData is left to the subclass,
 * which decides how the coupon feeds the views. The inflate overloads all end in inflateInternal
 * with this layout id, and bind attaches to a view already inflated from it.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CouponResp;

/**
 * Binding for item_coupon_list_view, one rent-car coupon: amount, title, type, usable range, usage
 * rule, validity and its select mark.
 */
public abstract class ItemCouponListViewBinding extends ViewDataBinding {
    /**
     * Despite its name, this is a TextView of the layout, not the coupon; the coupon is held in
     * mData.
     */
    @NonNull
    public final TextView data;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final TextView sign;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView typeTv;

    @NonNull
    public final TextView usableRange;

    @NonNull
    public final TextView usageRuleTv;

    /**
     * The bound coupon, read by getData; it is null until setData is called.
     */
    @Bindable
    protected CouponResp mData;

    /**
     * Views arrive in the order data, moneyTv, sign, titleTv, typeTv, usableRange, usageRuleTv. A
     * subclass must pass them in exactly this order, or the fields point at the wrong views with
     * no error, since all of them are TextView.
     */
    protected ItemCouponListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView data
        , TextView moneyTv
        , TextView sign
        , TextView titleTv
        , TextView typeTv
        , TextView usableRange
        , TextView usageRuleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.data = data;
        this.moneyTv = moneyTv;
        this.sign = sign;
        this.titleTv = titleTv;
        this.typeTv = typeTv;
        this.usableRange = usableRange;
        this.usageRuleTv = usageRuleTv;
    }

    /**
     * Implemented by the subclass; the annotation allows null.
     */
    public abstract void setData(@Nullable CouponResp data);

    @Nullable
    public CouponResp getData() {
        return mData;
    }

    @NonNull
    public static ItemCouponListViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached; the caller adds getRoot() to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCouponListViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCouponListViewBinding>inflateInternal(inflater, R.layout.item_coupon_list_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCouponListViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, and attachToRoot is false.
        return ViewDataBinding.<ItemCouponListViewBinding>inflateInternal(inflater, R.layout.item_coupon_list_view, null, false, component);
    }

    public static ItemCouponListViewBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCouponListViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_coupon_list_view.
        return (ItemCouponListViewBinding)bind(component, view, R.layout.item_coupon_list_view);
    }
}
