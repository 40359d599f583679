/*
 * Exposes the views of the fragment_rent_car_certification layout, including an included title
 * layout held as its own binding, plus a single presenter variable. The inflate and bind factories
 * hand the layout id to ViewDataBinding, which creates the implementing subclass. That subclass
 * supplies setPresenter, while the getter here reads the stored field.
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
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public abstract class FragmentRentCarCertificationBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view: the title's own views and variables are reached through
     * it. The subclass registers it, so changes inside it invalidate this binding too.
     */
    @NonNull
    public final BaseTitleLayoutBinding includeTitle;
    @NonNull
    public final StateButton rentCarDR;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final View view10;
    @NonNull
    public final View view11;
    /**
     * Typed as Object and written only by the subclass setter; getPresenter returns null until
     * that setter runs.
     */
    @Bindable
    protected Object mPresenter;

    /**
     * Each view argument is stored in the final field of the same name; _localFieldCount is passed
     * up so the base class can size its observable slots.
     */
    protected FragmentRentCarCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseTitleLayoutBinding includeTitle, StateButton rentCarDR, TextView textView23,
        TextView textView24, View view10, View view11) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.rentCarDR = rentCarDR;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.view10 = view10;
        this.view11 = view11;
    }

    public abstract void setPresenter(@Nullable Object presenter);

    @Nullable
    public Object getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentRentCarCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place the returned root
     * view.
     */
    @NonNull
    public static FragmentRentCarCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRentCarCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRentCarCertificationBinding>inflateInternal(inflater, R.layout.fragment_rent_car_certification, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRentCarCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRentCarCertificationBinding>inflateInternal(inflater, R.layout.fragment_rent_car_certification, root, attachToRoot, component);
    }

    /**
     * Binds an existing view tree from this layout using the default component.
     */
    public static FragmentRentCarCertificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRentCarCertificationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRentCarCertificationBinding)bind(component, view, R.layout.fragment_rent_car_certification);
    }
}
