/*
 * Declares the binding base for the rent-car deposit record screen. It holds public handles to the
 * frame layout, the divider line, the MagicIndicator and the included title binding, plus a
 * presenter slot that subclasses fill. The static inflate and bind helpers supply the default
 * DataBindingComponent and forward to overloads that take a component. Those overloads inflate or
 * bind fragment_rent_car_deposit_record through ViewDataBinding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.presente.RentCarDepositRecordPresenter;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Subclasses must implement setPresenter; getPresenter only returns what the subclass stored in
 * mPresenter.
 */
public abstract class FragmentRentCarDepositRecordBinding extends ViewDataBinding {
    @NonNull
    public final BaseTitleLayoutBinding titleInclude;
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final View line;
    @NonNull
    public final MagicIndicator magicIndicator;

   @Bindable
   protected RentCarDepositRecordPresenter mPresenter;


    /**
     * _localFieldCount sizes the observed-field table in ViewDataBinding, and the view arguments
     * are stored unchanged as the public fields.
     */
    protected FragmentRentCarDepositRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fl, View line, MagicIndicator magicIndicator, BaseTitleLayoutBinding titleInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.line = line;
        this.magicIndicator = magicIndicator;
        this.titleInclude = titleInclude;
    }
    public abstract void setPresenter(@Nullable RentCarDepositRecordPresenter presenter);
    @Nullable
    public RentCarDepositRecordPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentRentCarDepositRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRentCarDepositRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRentCarDepositRecordBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, which is expected to come from the
        // fragment_rent_car_deposit_record layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRentCarDepositRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which layout is inflated, and the result is typed to this binding.
        return ViewDataBinding.<FragmentRentCarDepositRecordBinding>inflateInternal(inflater, R.layout.fragment_rent_car_deposit_record, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRentCarDepositRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRentCarDepositRecordBinding>inflateInternal(inflater, R.layout.fragment_rent_car_deposit_record, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRentCarDepositRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the layout id resolves to a binding of this type.
        return (FragmentRentCarDepositRecordBinding)bind(component, view, R.layout.fragment_rent_car_deposit_record);
    }
}
