/*
 * Declares the views of fragment_my_address as final fields, the included title bar as a nested
 * BaseTitleLayoutBinding, and a bindable handlers variable that holds a MyAddressFragment. The
 * subclass implements setHandlers: it stores the value, notifies listeners and schedules a rebind.
 * The static inflate and bind factories all end at inflateInternal, or at bind with the
 * fragment_my_address layout id, and use DataBindingUtil's default component when none is given.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;
import com.weldalix.batterystation.android.ui.fragment.MyAddressFragment;

/**
 * Binding for fragment_my_address: the title bar, the address list and the add-address button.
 */
public abstract class FragmentMyAddressBinding extends ViewDataBinding {
    @NonNull
    public final StateButton btnStateButton;

    /**
     * This is a child binding rather than a view, and its own fields expose the title views.
     */
    @NonNull
    public final BaseTitleLayoutBinding includeTitle;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Written only through setHandlers in the subclass, which also notifies property listeners. It
     * stays null until a handler is set.
     */
    @Bindable
    protected MyAddressFragment mHandlers;

    /**
     * The subclass passes a _localFieldCount of 1 because it observes the included title binding.
     */
    protected FragmentMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StateButton btnStateButton
        , BaseTitleLayoutBinding includeTitle
        , RecyclerView mRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStateButton = btnStateButton;
        this.includeTitle = includeTitle;
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * Implementations must store the value and trigger a rebind for the button listener to follow.
     */
    public abstract void setHandlers(@Nullable MyAddressFragment handlers);

    @Nullable
    public MyAddressFragment getHandlers() {
        return mHandlers;
    }

    @NonNull
    public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding inflateInternal builds, so it has to stay
        // fragment_my_address for the return type to hold.
        return ViewDataBinding.<FragmentMyAddressBinding>inflateInternal(inflater, R.layout.fragment_my_address, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentMyAddressBinding>inflateInternal(inflater, R.layout.fragment_my_address, null, false, component);
    }

    public static FragmentMyAddressBinding bind(@NonNull View view) {
        // Use this to attach a binding to a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_my_address.
        return (FragmentMyAddressBinding)bind(component, view, R.layout.fragment_my_address);
    }
}
