/*
 * Declares the view handles and bindable variables for the short-rent car list item, and leaves
 * the variable setters to a subclass. Callers get an instance from inflate or bind, then set the
 * data, adapter and layout manager, and the subclass writes them into the views on the next
 * rebind. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those overloads call ViewDataBinding's inflateInternal or
 * bind with the layout id item_short_rent_car_view.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp;
import com.weldalix.batterystation.android.rentcar.weight.BatteryPowerView;

public abstract class ItemShortRentCarViewBinding extends ViewDataBinding {

    /**
     * Each public view field is set once in the constructor and never reassigned, so it can be
     * read directly after inflate or bind.
     */
    @NonNull
    public final TextView gradientBillingNumTv;

    @NonNull
    public final TextView gradientBillingNumTv2;

    @NonNull
    public final TextView gradientBillingTv;

    @NonNull
    public final TextView lookMoreBilling;

    @NonNull
    public final BatteryPowerView shortRentCarBv;

    @NonNull
    public final RecyclerView shortRentCarElectricity;

    @NonNull
    public final ImageView shortRentCarElectricityIv;

    @NonNull
    public final ConstraintLayout shortRentCarKm;

    @NonNull
    public final TextView shortRentCarKmTv;

    @NonNull
    public final TextView shortRentCarKmTv1;

    @NonNull
    public final TextView shortRentCarName;

    @NonNull
    public final TextView shortRentCarTime;

    @NonNull
    public final TextView shortRentCarTimeSub;

    /**
     * The three bindable fields are written only by the subclass setters. The getters below return
     * the last value set, which may be null.
     */
    @Bindable
    protected ShortRentCarResp mData;

    @Bindable
    protected RecyclerView.Adapter mAdapter;

    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    /**
     * _localFieldCount is the number of observable objects the subclass may register for change
     * events. The view arguments arrive in the order the subclass takes them out of its mapped
     * view array.
     */
    protected ItemShortRentCarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView gradientBillingNumTv, TextView gradientBillingNumTv2, TextView gradientBillingTv,
                                          TextView lookMoreBilling, BatteryPowerView shortRentCarBv,
                                          RecyclerView shortRentCarElectricity, ImageView shortRentCarElectricityIv,
                                          ConstraintLayout shortRentCarKm, TextView shortRentCarKmTv, TextView shortRentCarKmTv1,
                                          TextView shortRentCarName, TextView shortRentCarTime,
                                          TextView shortRentCarTimeSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradientBillingNumTv = gradientBillingNumTv;
        this.gradientBillingNumTv2 = gradientBillingNumTv2;
        this.gradientBillingTv = gradientBillingTv;
        this.lookMoreBilling = lookMoreBilling;
        this.shortRentCarBv = shortRentCarBv;
        this.shortRentCarElectricity = shortRentCarElectricity;
        this.shortRentCarElectricityIv = shortRentCarElectricityIv;
        this.shortRentCarKm = shortRentCarKm;
        this.shortRentCarKmTv = shortRentCarKmTv;
        this.shortRentCarKmTv1 = shortRentCarKmTv1;
        this.shortRentCarName = shortRentCarName;
        this.shortRentCarTime = shortRentCarTime;
        this.shortRentCarTimeSub = shortRentCarTimeSub;
    }

    /**
     * Implementations store the value and schedule a rebind instead of touching the views at once.
     */
    public abstract void setData(@Nullable ShortRentCarResp data);

    @Nullable
    public ShortRentCarResp getData() {
        return mData;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * root and attachToRoot are passed on with the meaning they have for LayoutInflater.inflate.
     */
    @NonNull
    public static ItemShortRentCarViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShortRentCarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated item_short_rent_car_view layout.
     */
    public static ItemShortRentCarViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShortRentCarViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShortRentCarViewBinding>inflateInternal(inflater, R.layout.item_short_rent_car_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemShortRentCarViewBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // This overload inflates with no parent and does not attach, so the caller must add the
        // root view to a container itself.
        return ViewDataBinding.<ItemShortRentCarViewBinding>inflateInternal(inflater, R.layout.item_short_rent_car_view, null, false, component);
    }

    @Deprecated
    public static ItemShortRentCarViewBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The cast assumes the binding found for this layout id is of this type.
        return (ItemShortRentCarViewBinding) bind(component, view, R.layout.item_short_rent_car_view);
    }
}
