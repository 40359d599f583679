/*
 * Exposes the views of activity_user_activation as public final fields: two constraint groups,
 * three step images and labels, two step connector views and the included header binding. Static
 * entry points inflate or bind that layout. Overloads without a component pass DataBindingUtil's
 * default component to the component-taking forms. Those forms call inflateInternal with this
 * layout id, so all inflate paths build the same tree. The bind overloads cast the binding found
 * for an existing view.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

/**
 * Binding for activity_user_activation: the step header (pay deposit, buy a package, bind the car)
 * above the host of the activation fragments.
 */
public abstract class ActivityUserActivationBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references in
     * the layout.
     */
    @NonNull
    public final Group groupOne;

    @NonNull
    public final Group groupTwo;

    /**
     * Binding of the included header layout; its views are reached through it.
     */
    @NonNull
    public final IncludeHeadClAlphaBinding includeHead;

    @NonNull
    public final ImageView ivBindCar;

    @NonNull
    public final ImageView ivBuyCombo;

    @NonNull
    public final ImageView ivPayDeposit;

    @NonNull
    public final TextView tvBindCar;

    @NonNull
    public final TextView tvBuyCombo;

    @NonNull
    public final TextView tvPayDeposit;

    /**
     * Plain views separating the steps, typed only as View.
     */
    @NonNull
    public final View vStepThree;

    @NonNull
    public final View vStepTwo;

    /**
     * Parameters are ordered by field name, not by position on screen. The subclass supplies its
     * slots in this same order. _localFieldCount goes to the parent unchanged.
     */
    protected ActivityUserActivationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group groupOne
        , Group groupTwo
        , IncludeHeadClAlphaBinding includeHead
        , ImageView ivBindCar
        , ImageView ivBuyCombo
        , ImageView ivPayDeposit
        , TextView tvBindCar
        , TextView tvBuyCombo
        , TextView tvPayDeposit
        , View vStepThree
        , View vStepTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.includeHead = includeHead;
        this.ivBindCar = ivBindCar;
        this.ivBuyCombo = ivBuyCombo;
        this.ivPayDeposit = ivPayDeposit;
        this.tvBindCar = tvBindCar;
        this.tvBuyCombo = tvBuyCombo;
        this.tvPayDeposit = tvPayDeposit;
        this.vStepThree = vStepThree;
        this.vStepTwo = vStepTwo;
    }

    @NonNull
    public static ActivityUserActivationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root. With false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserActivationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserActivationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserActivationBinding>inflateInternal(inflater, R.layout.activity_user_activation, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityUserActivationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attach set to false, matching the single-argument inflate.
        return ViewDataBinding.<ActivityUserActivationBinding>inflateInternal(inflater, R.layout.activity_user_activation, null, false, component);
    }

    public static ActivityUserActivationBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_user_activation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserActivationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_user_activation.
        return (ActivityUserActivationBinding)bind(component, view, R.layout.activity_user_activation);
    }
}
