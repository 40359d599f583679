/*
 * Declares the binding base for the deposit record list screen. It holds public handles to the
 * divider line, the RecyclerView, the SmartRefreshLayout, the included title binding, and two
 * ViewStubProxy wrappers for layouts that are inflated on demand, plus a presenter slot that
 * subclasses fill. The static inflate and bind helpers supply the default DataBindingComponent.
 * They then forward to overloads that inflate or bind fragment_rent_car_deposit_record_list
 * through ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.presente.RentCarDepositRecordListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRentCarDepositRecordListBinding extends ViewDataBinding {
    /**
     * Until the stub is inflated, a ViewStubProxy gives access only to the stub; afterwards it
     * exposes the inflated view and any binding created for it.
     */
    @NonNull
    public final ViewStubProxy noDataViewSub;
    @NonNull
    public final ViewStubProxy noNetViewSub;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout swipRefresh;
    @NonNull
    public final BaseTitleLayoutBinding titleInclude;
    @NonNull
    public final View line;

   @Bindable
   protected RentCarDepositRecordListPresenter mPresenter;


    /**
     * The argument order differs from the field order, so callers must pass the views as line,
     * no-data stub, no-net stub, RecyclerView, refresh layout and title include.
     */
    protected FragmentRentCarDepositRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line, ViewStubProxy noDataViewSub, ViewStubProxy noNetViewSub, RecyclerView rv, SmartRefreshLayout swipRefresh
        , BaseTitleLayoutBinding titleInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.noDataViewSub = noDataViewSub;
        this.noNetViewSub = noNetViewSub;
        this.rv = rv;
        this.swipRefresh = swipRefresh;
        this.titleInclude = titleInclude;
    }
    /**
     * Subclasses decide whether setting the presenter triggers a rebind; getPresenter just returns
     * mPresenter.
     */
    public abstract void setPresenter(@Nullable RentCarDepositRecordListPresenter presenter);
    @Nullable
    public RentCarDepositRecordListPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentRentCarDepositRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRentCarDepositRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRentCarDepositRecordListBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, which is expected to come from the
        // fragment_rent_car_deposit_record_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRentCarDepositRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects what is inflated, and the result is typed to this binding.
        return ViewDataBinding.<FragmentRentCarDepositRecordListBinding>inflateInternal(inflater, R.layout.fragment_rent_car_deposit_record_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRentCarDepositRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRentCarDepositRecordListBinding>inflateInternal(inflater, R.layout.fragment_rent_car_deposit_record_list, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRentCarDepositRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the layout id resolves to a binding of this type.
        return (FragmentRentCarDepositRecordListBinding)bind(component, view, R.layout.fragment_rent_car_deposit_record_list);
    }
}
