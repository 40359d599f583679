/*
 * Declares the abstract binding for one deposit trade record item. Final fields hold the layout's
 * eight views, and mData holds the bound DepositTradeLogListResp, which a subclass assigns through
 * setData. Every inflate overload reaches ViewDataBinding.inflateInternal, and every bind overload
 * reaches ViewDataBinding's bind, always with R.layout.item_rent_car_deposit_record_list.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.weldalix.batterystation.android.rentcar.entity.DepositTradeLogListResp;

public abstract class ItemRentCarDepositRecordListBinding extends ViewDataBinding {

    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView date;
    @NonNull
    public final View leftPoint;
    @NonNull
    public final TextView payWay;
    @NonNull
    public final TextView statusFail;
    @NonNull
    public final TextView statusIng;
    @NonNull
    public final TextView statusSuccess;
    @NonNull
    public final TextView typeTv;
    /**
     * getData returns this field as is, so it stays null until a value is assigned to it.
     */
    @Bindable
    protected DepositTradeLogListResp mData;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass can
     * register. Subclasses must pass the views in this parameter order.
     */
    protected ItemRentCarDepositRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  TextView amount, TextView date, View leftPoint, TextView payWay,
                                                  TextView statusFail, TextView statusIng, TextView statusSuccess, TextView typeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.date = date;
        this.leftPoint = leftPoint;
        this.payWay = payWay;
        this.statusFail = statusFail;
        this.statusIng = statusIng;
        this.statusSuccess = statusSuccess;
        this.typeTv = typeTv;
    }

    @NonNull
    public static ItemRentCarDepositRecordListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false and a non-null
        // root, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRentCarDepositRecordListBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id makes the library build the binding that belongs to this layout; the cast
        // assumes that binding is this type.
        return (ItemRentCarDepositRecordListBinding)ViewDataBinding.<ItemRentCarDepositRecordListBinding>inflateInternal(inflater, R.layout.item_rent_car_deposit_record_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRentCarDepositRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRentCarDepositRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout's root params are not resolved against any
        // container.
        return (ItemRentCarDepositRecordListBinding)ViewDataBinding.<ItemRentCarDepositRecordListBinding>inflateInternal(inflater, R.layout.item_rent_car_deposit_record_list, null, false, component);
    }

    public static ItemRentCarDepositRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRentCarDepositRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library match the existing view hierarchy to this layout's
        // binding before the cast.
        return (ItemRentCarDepositRecordListBinding)bind(component, view, R.layout.item_rent_car_deposit_record_list);
    }

    /**
     * The implementation is expected to store data in mData and schedule a rebind of the views.
     */
    public abstract void setData(@Nullable DepositTradeLogListResp data);

    @Nullable
    public DepositTradeLogListResp getData() {
        return mData;
    }
}
