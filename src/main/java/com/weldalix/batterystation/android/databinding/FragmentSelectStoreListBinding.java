/*
 * Exposes the store selection layout's views as fields together with one bindable address string.
 * Every inflate and bind entry point resolves to fragment_select_store_list. A subclass implements
 * setAddress, and getAddress returns the last stored value, which is null until that setter runs.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;

/**
 * Binding for fragment_select_store_list: the title bar, the store search box, the current address
 * with its locate button, and the store list.
 */
public abstract class FragmentSelectStoreListBinding extends ViewDataBinding {
    @NonNull
    public final BaseTitleLayoutBinding includeTitle;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView startLocation;

    @NonNull
    public final EditText storeSearchEd;

    /**
     * Only a subclass setter writes this value, and it stays null until that setter stores
     * something.
     */
    @Bindable
    protected String mAddress;

    /**
     * Receives the views the subclass has already located and keeps them in final fields; the
     * local field count goes to the base class unchanged.
     */
    protected FragmentSelectStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseTitleLayoutBinding includeTitle
        , RecyclerView rv
        , TextView startLocation
        , EditText storeSearchEd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.rv = rv;
        this.startLocation = startLocation;
        this.storeSearchEd = storeSearchEd;
    }

    public abstract void setAddress(@Nullable String address);

    @Nullable
    public String getAddress() {
        return mAddress;
    }

    @NonNull
    public static FragmentSelectStoreListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectStoreListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectStoreListBinding>inflateInternal(inflater, R.layout.fragment_select_store_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSelectStoreListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<FragmentSelectStoreListBinding>inflateInternal(inflater, R.layout.fragment_select_store_list, null, false, component);
    }

    public static FragmentSelectStoreListBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; it must be this layout's root, or the cast below
        // fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectStoreListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_select_store_list.
        return (FragmentSelectStoreListBinding)bind(component, view, R.layout.fragment_select_store_list);
    }
}
