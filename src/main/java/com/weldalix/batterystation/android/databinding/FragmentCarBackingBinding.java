/*
 * Declares the typed view handles and the presenter slot for the fragment_car_backing layout, plus
 * static factories that create a binding for it. Each inflate or bind call without a component
 * passes the default component to its deprecated overload, which inflates or binds
 * R.layout.fragment_car_backing through ViewDataBinding. The concrete subclass supplies the views
 * from its slot array through the constructor and implements setPresenter.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.presente.CarBackingPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCarBackingBinding extends ViewDataBinding {

    @NonNull
    public final TextView carBackingCallPhone;

    @NonNull
    public final SmartRefreshLayout carBackingSwip;

    @NonNull
    public final LinearLayout fakeStatusBar;

    /**
     * Typed as plain View, so callers get no widget-specific methods for this element.
     */
    @NonNull
    public final View orderPaymentTitle;



    /**
     * Written only by the subclass's setPresenter, which also notifies observers; read by
     * getPresenter and at click time by the subclass.
     */
    @Bindable
    protected CarBackingPresenter mPresenter;

    protected FragmentCarBackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView carBackingCallPhone, SmartRefreshLayout carBackingSwip, LinearLayout fakeStatusBar,
        View orderPaymentTitle) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.carBackingCallPhone = carBackingCallPhone;
        this.carBackingSwip = carBackingSwip;
        this.fakeStatusBar = fakeStatusBar;
        this.orderPaymentTitle = orderPaymentTitle;
    }

    public abstract void setPresenter(@Nullable CarBackingPresenter presenter);

    @Nullable
    public CarBackingPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentCarBackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCarBackingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCarBackingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCarBackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCarBackingBinding>inflateInternal(inflater, R.layout.fragment_car_backing, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCarBackingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCarBackingBinding>inflateInternal(inflater, R.layout.fragment_car_backing, null, false, component);
    }
    @Deprecated
    public static FragmentCarBackingBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for the given view as this layout, then narrows the returned
        // ViewDataBinding to this type.
        return (FragmentCarBackingBinding)bind(component, view, R.layout.fragment_car_backing);
    }
}
