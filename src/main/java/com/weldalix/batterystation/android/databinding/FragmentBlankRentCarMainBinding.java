/*
 * Abstract binding for fragment_blank_rent_car_main that exposes its image view, the included
 * title binding and a text view as public final fields. The static bind and inflate methods pass
 * this layout id to the base class and cast the result. The overloads without a component use
 * DataBindingUtil's default component, and the deprecated overloads take the component explicitly.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class FragmentBlankRentCarMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final BaseTitleLayoutBinding rentCarRefundTitle;

    @NonNull
    public final TextView textView18;

    /**
     * A subclass passes in views already found in the layout; _localFieldCount tells the base
     * class how many observable fields it tracks.
     */
    protected FragmentBlankRentCarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView2, BaseTitleLayoutBinding rentCarRefundTitle, TextView textView18) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.rentCarRefundTitle = rentCarRefundTitle;
        this.textView18 = textView18;
    }

    /**
     * Wraps an existing view that came from this layout instead of inflating a new one.
     */
    public static FragmentBlankRentCarMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBlankRentCarMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBlankRentCarMainBinding)bind(component, view, R.layout.fragment_blank_rent_car_main);
    }

    @NonNull
    public static FragmentBlankRentCarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBlankRentCarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root, and root may be null.
        return (FragmentBlankRentCarMainBinding)inflateInternal(inflater, R.layout.fragment_blank_rent_car_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBlankRentCarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBlankRentCarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentBlankRentCarMainBinding)inflateInternal(inflater, R.layout.fragment_blank_rent_car_main, null, false, component);
    }
}
