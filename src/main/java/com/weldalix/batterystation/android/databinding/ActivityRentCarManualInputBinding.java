/*
 * Exposes the views of activity_rent_car_manual_input as final fields: the SN code EditText, the
 * StateButton, an ImageView, three TextViews and the binding of the included title layout. The
 * inflate factories inflate that layout, and the bind factories wrap a view already inflated from
 * it. The library then yields the concrete subclass, whose constructor sets the seven fields once.
 * Overloads without a component supply DataBindingUtil's default one to the deprecated overloads.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

/**
 * Binding for activity_rent_car_manual_input: the SN code input with its notices and the confirm
 * button.
 */
public abstract class ActivityRentCarManualInputBinding extends ViewDataBinding {
    @NonNull
    public final TextView hintInfo;

    /**
     * This is a binding rather than a view; the subclass keeps it linked so its pending work runs
     * with this binding's.
     */
    @NonNull
    public final BaseTitleLayoutBinding includeTitle;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView noticeTv;

    @NonNull
    public final TextView scvError;

    @NonNull
    public final EditText snEdt;

    /**
     * The field is typed as the app's StateButton, so the layout must declare that class for the
     * cast in the subclass to hold.
     */
    @NonNull
    public final StateButton sureBtn;

    protected ActivityRentCarManualInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hintInfo
        , BaseTitleLayoutBinding includeTitle
        , ImageView iv
        , TextView noticeTv
        , TextView scvError
        , EditText snEdt
        , StateButton sureBtn) {
        // The base class is given the root and the count of observed fields before the fields are
        // set; the subclass passes one, for the title.
        super(_bindingComponent, _root, _localFieldCount);
        this.hintInfo = hintInfo;
        this.includeTitle = includeTitle;
        this.iv = iv;
        this.noticeTv = noticeTv;
        this.scvError = scvError;
        this.snEdt = snEdt;
        this.sureBtn = sureBtn;
    }

    @NonNull
    public static ActivityRentCarManualInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRentCarManualInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRentCarManualInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRentCarManualInputBinding>inflateInternal(inflater, R.layout.activity_rent_car_manual_input, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRentCarManualInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the root is returned unattached.
        return ViewDataBinding.<ActivityRentCarManualInputBinding>inflateInternal(inflater, R.layout.activity_rent_car_manual_input, null, false, component);
    }

    public static ActivityRentCarManualInputBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRentCarManualInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_rent_car_manual_input.
        return (ActivityRentCarManualInputBinding)bind(component, view, R.layout.activity_rent_car_manual_input);
    }
}
