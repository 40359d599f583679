/*
 * Holds typed references to the views of the long-rent order card and to the OrderListInfoBean it
 * shows, and creates such bindings either by inflating the card or by wrapping a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_long_rent_car_order_info. Every bind overload ends in the base bind with that same
 * layout id. The six view fields are final and set once in the constructor, so callers reach the
 * card's views through them directly.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;

/**
 * Binding for view_long_rent_car_order_info, the card of the running long-rent order on the
 * rent-car home.
 */
public abstract class ViewLongRentCarOrderInfoBinding extends ViewDataBinding {
    @NonNull
    public final View circle;

    @NonNull
    public final View circleBg;

    @NonNull
    public final ConstraintLayout longRentCarOrderCv;

    @NonNull
    public final ImageView longRentCarOrderImg;

    @NonNull
    public final TextView longRentCarOrderTitle;

    @NonNull
    public final TextView textView3;

    @Bindable
    protected OrderListInfoBean mBean;

    /**
     * The six views arrive already resolved from the inflated tree; _localFieldCount is handed to
     * the base class unchanged.
     */
    protected ViewLongRentCarOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View circle
        , View circleBg
        , ConstraintLayout longRentCarOrderCv
        , ImageView longRentCarOrderImg
        , TextView longRentCarOrderTitle
        , TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circle = circle;
        this.circleBg = circleBg;
        this.longRentCarOrderCv = longRentCarOrderCv;
        this.longRentCarOrderImg = longRentCarOrderImg;
        this.longRentCarOrderTitle = longRentCarOrderTitle;
        this.textView3 = textView3;
    }

    /**
     * Abstract: how the bean is stored and which views it refreshes is left to the subclass.
     */
    public abstract void setBean(@Nullable OrderListInfoBean bean);

    @Nullable
    public OrderListInfoBean getBean() {
        // Returns whatever mBean holds, which is null before any bean is stored.
        return mBean;
    }

    @NonNull
    public static ViewLongRentCarOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLongRentCarOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card is not attached to anything when it is returned.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLongRentCarOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the card is added to root; either way the returned binding wraps
        // the card's own root view.
        return ViewDataBinding.<ViewLongRentCarOrderInfoBinding>inflateInternal(inflater, R.layout.view_long_rent_car_order_info, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewLongRentCarOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false means the card has no parent, and the caller must add it to a
        // parent itself.
        return ViewDataBinding.<ViewLongRentCarOrderInfoBinding>inflateInternal(inflater, R.layout.view_long_rent_car_order_info, null, false, component);
    }

    public static ViewLongRentCarOrderInfoBinding bind(@NonNull View view) {
        // Uses the default component, then defers to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLongRentCarOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from view_long_rent_car_order_info.
        return (ViewLongRentCarOrderInfoBinding)bind(component, view, R.layout.view_long_rent_car_order_info);
    }
}
