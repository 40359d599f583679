/*
 * Exposes the views of the fragment_rent_car_deposit layout, among them an included title layout
 * held as its own binding, together with two layout variables: a deposit query response and a
 * deposit presenter. The static factories pass the layout id to ViewDataBinding, which creates the
 * implementing subclass. That subclass implements both setters, and the getters here read back the
 * protected fields, returning null until a setter runs.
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
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.rentcar.presente.RentCarDepositPresenter;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public abstract class FragmentRentCarDepositBinding extends ViewDataBinding {
    /**
     * A nested binding, not a view; the title's views and variables are reached through this
     * object.
     */
    @NonNull
    public final BaseTitleLayoutBinding include;
    @NonNull
    public final TextView rentCarDInfoTv;
    @NonNull
    public final StateButton rentCarDR;
    @NonNull
    public final TextView rentCarMoneyTv;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final TextView view7;
    /**
     * Holds the deposit response under the property name date, which is why the accessors are
     * setDate and getDate.
     */
    @Bindable
    protected QueryDepositResp mDate;
    /**
     * Typed to the concrete presenter class, unlike the Object presenters of the other fragment
     * bindings, so its methods can be called without a cast.
     */
    @Bindable
    protected RentCarDepositPresenter mPresenter;

    /**
     * Stores each view argument in the same-named final field; the argument order must match the
     * order in which the subclass passes its views.
     */
    protected FragmentRentCarDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseTitleLayoutBinding include, TextView rentCarDInfoTv, StateButton rentCarDR,
        TextView rentCarMoneyTv, TextView textView5, View view5, View view6, TextView view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.rentCarDInfoTv = rentCarDInfoTv;
        this.rentCarDR = rentCarDR;
        this.rentCarMoneyTv = rentCarMoneyTv;
        this.textView5 = textView5;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
    }

    public abstract void setDate(@Nullable QueryDepositResp date);

    @Nullable
    public QueryDepositResp getDate() {
        return mDate;
    }

    public abstract void setPresenter(@Nullable RentCarDepositPresenter presenter);

    @Nullable
    public RentCarDepositPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentRentCarDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false; the caller adds the returned root to a
     * container.
     */
    @NonNull
    public static FragmentRentCarDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRentCarDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRentCarDepositBinding>inflateInternal(inflater, R.layout.fragment_rent_car_deposit, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRentCarDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRentCarDepositBinding>inflateInternal(inflater, R.layout.fragment_rent_car_deposit, root, attachToRoot, component);
    }

    /**
     * Binds a view tree already inflated from this layout, using the default component.
     */
    public static FragmentRentCarDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRentCarDepositBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRentCarDepositBinding)bind(component, view, R.layout.fragment_rent_car_deposit);
    }
}
