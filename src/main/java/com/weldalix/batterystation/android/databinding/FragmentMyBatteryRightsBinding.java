/*
 * Inflates or attaches the battery rights screen layout and exposes its views as final fields, so
 * a fragment can reach them without looking them up. Each inflate or bind overload ends in a
 * ViewDataBinding helper that is given this layout's id. Overloads that take no component use the
 * default one. A subclass supplies setViewModel, and getViewModel returns whatever that setter
 * last stored in mViewModel.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weldalix.batterystation.android.R;

/**
 * Binding for fragment_my_battery_rights: the title bar, the list of the user's battery rights
 * with its refresh layout, the links to buy rights and to the history, and the error state views.
 */
public abstract class FragmentMyBatteryRightsBinding extends ViewDataBinding {
    @NonNull
    public final TextView buyRights;

    @NonNull
    public final ConstraintLayout cv;

    /**
     * The proxy is set at construction, but the data error stub's view exists only after the stub
     * is inflated.
     */
    @NonNull
    public final ViewStubProxy dataErrorViewSub;

    @NonNull
    public final TextView historyRights;

    @NonNull
    public final BaseTitleMvvmLayoutBinding includeTitle;

    @NonNull
    public final ViewStubProxy netErrorViewSub;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout swipRefresh;

    @Bindable
    protected Object mViewModel;

    /**
     * Stores the views that are already found; _localFieldCount tells the base class how many
     * observable fields it tracks for this layout.
     */
    protected FragmentMyBatteryRightsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buyRights
        , ConstraintLayout cv
        , ViewStubProxy dataErrorViewSub
        , TextView historyRights
        , BaseTitleMvvmLayoutBinding includeTitle
        , ViewStubProxy netErrorViewSub
        , RecyclerView rv
        , SmartRefreshLayout swipRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyRights = buyRights;
        this.cv = cv;
        this.dataErrorViewSub = dataErrorViewSub;
        this.historyRights = historyRights;
        this.includeTitle = includeTitle;
        this.netErrorViewSub = netErrorViewSub;
        this.rv = rv;
        this.swipRefresh = swipRefresh;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyBatteryRightsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyBatteryRightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyBatteryRightsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyBatteryRightsBinding>inflateInternal(inflater, R.layout.fragment_my_battery_rights, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMyBatteryRightsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root is detached and no
        // parent layout params are applied; the caller must add it to a container.
        return ViewDataBinding.<FragmentMyBatteryRightsBinding>inflateInternal(inflater, R.layout.fragment_my_battery_rights, null, false, component);
    }

    public static FragmentMyBatteryRightsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating one; the view must be the
        // root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBatteryRightsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_my_battery_rights.
        return (FragmentMyBatteryRightsBinding)bind(component, view, R.layout.fragment_my_battery_rights);
    }
}
