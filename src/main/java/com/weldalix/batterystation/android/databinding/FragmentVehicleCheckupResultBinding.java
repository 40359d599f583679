/*
 * Declares the view holder for the fragment_vehicle_checkup_result layout. It holds the included
 * title binding, a refresh container and four stub proxies: two named for no data and no network,
 * and two for the result views. It has the same bindable variables as the main layout, a nullable
 * checkup response and an untyped presenter, with abstract setters the subclass implements. The
 * static inflate and bind factories resolve to ViewDataBinding's inflateInternal or bind with this
 * layout id, using the default component when none is given.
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
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.VehicleCheckupResp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentVehicleCheckupResultBinding extends ViewDataBinding {
    @NonNull
    public final BaseTitleLayoutBinding includeTitle;
    @NonNull
    public final ViewStubProxy noDataViewSub;
    @NonNull
    public final ViewStubProxy noNetViewSub;
    /**
     * The subclass sends the response to these two result stubs as variable 117, and only once
     * they are inflated.
     */
    @NonNull
    public final ViewStubProxy vehicleCheckupException;
    @NonNull
    public final ViewStubProxy vehicleCheckupNormal;
    /**
     * Response forwarded to whichever result stub is inflated; it may be null.
     */
    @Bindable
    protected VehicleCheckupResp mData;
    @Bindable
    protected java.lang.Object mPresenter;

    /**
     * Unlike the stubs, this is a plain view that exists as soon as the layout is inflated.
     */
    @NonNull
    public final SmartRefreshLayout swipRefresh;

    /**
     * The parameter order puts swipRefresh between the no-network stub and the exception stub, and
     * the subclass must pass its arguments in exactly this order.
     */
    protected FragmentVehicleCheckupResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  BaseTitleLayoutBinding includeTitle, ViewStubProxy noDataViewSub,
                                                  ViewStubProxy noNetViewSub, SmartRefreshLayout swipRefresh,ViewStubProxy vehicleCheckupException,
                                                  ViewStubProxy vehicleCheckupNormal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.noDataViewSub = noDataViewSub;
        this.noNetViewSub = noNetViewSub;
        this.swipRefresh = swipRefresh;
        this.vehicleCheckupException = vehicleCheckupException;
        this.vehicleCheckupNormal = vehicleCheckupNormal;
    }

    /**
     * Abstract so the subclass can mark the data dirty and request a rebind.
     */
    public abstract void setData(@Nullable VehicleCheckupResp data);
    @Nullable
    public VehicleCheckupResp getData() {
        return mData;
    }
    public abstract void setPresenter(@Nullable java.lang.Object presenter);
    @Nullable
    public java.lang.Object getPresenter() {
        return mPresenter;
    }

    /**
     * Inflates into root; with attachToRoot false, root only provides layout parameters.
     */
    @NonNull
    public static FragmentVehicleCheckupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVehicleCheckupResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVehicleCheckupResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The default-component factories end in these forms, which fix the layout id to
     * fragment_vehicle_checkup_result.
     */
    @Deprecated
    @NonNull
    public static FragmentVehicleCheckupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVehicleCheckupResultBinding>inflateInternal(inflater, R.layout.fragment_vehicle_checkup_result, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentVehicleCheckupResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVehicleCheckupResultBinding>inflateInternal(inflater, R.layout.fragment_vehicle_checkup_result, null, false, component);
    }
    @Deprecated
    public static FragmentVehicleCheckupResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVehicleCheckupResultBinding)bind(component, view, R.layout.fragment_vehicle_checkup_result);
    }
}
