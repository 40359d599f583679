/*
 * Declares the typed view fields of the installment info dialog layout, a bindable
 * PriceInstallmentPlanBean variable, and the static factories that inflate or bind the layout. A
 * subclass provides setData, and getData returns mData, which is null until assigned. Each factory
 * ends in ViewDataBinding.inflateInternal or the base bind call with
 * R.layout.dialog_show_installment_info_view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean;

public abstract class DialogShowInstallmentInfoViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView eachCostTv;
    @NonNull
    public final TextView eachDaysTv;
    @NonNull
    public final View line;
    @NonNull
    public final View lineBot;
    @NonNull
    public final View lineLeft;
    @NonNull
    public final View lineLeft1;
    @NonNull
    public final View lineLeft2;
    @NonNull
    public final View lineLeft3;
    @NonNull
    public final View lineTop;
    @NonNull
    public final TextView noticeTv;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final TextView numberOfStagesTv;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView totalDayTv;
    @Bindable
    protected PriceInstallmentPlanBean mData;
    /**
     * Takes the views found in the inflated layout, plus the listener slot count, and keeps them
     * in final fields so they stay fixed for the life of the binding.
     */
    protected DialogShowInstallmentInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeIv, TextView eachCostTv, TextView eachDaysTv, View line, View lineBot,
        View lineLeft, View lineLeft1, View lineLeft2, View lineLeft3, View lineTop, TextView noticeTv,
        NestedScrollView nsv, TextView numberOfStagesTv, RecyclerView rv, TextView totalDayTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.eachCostTv = eachCostTv;
        this.eachDaysTv = eachDaysTv;
        this.line = line;
        this.lineBot = lineBot;
        this.lineLeft = lineLeft;
        this.lineLeft1 = lineLeft1;
        this.lineLeft2 = lineLeft2;
        this.lineLeft3 = lineLeft3;
        this.lineTop = lineTop;
        this.noticeTv = noticeTv;
        this.nsv = nsv;
        this.numberOfStagesTv = numberOfStagesTv;
        this.rv = rv;
        this.totalDayTv = totalDayTv;
    }
    /**
     * Implemented by a subclass; the annotation allows null, so callers may clear the bean.
     */
    public abstract void setData(@Nullable PriceInstallmentPlanBean Data);
    @Nullable
    public PriceInstallmentPlanBean getData() {
        return mData;
    }
    @NonNull
    public static DialogShowInstallmentInfoViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers that set none take the same path as the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogShowInstallmentInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogShowInstallmentInfoViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogShowInstallmentInfoViewBinding>inflateInternal(inflater, R.layout.dialog_show_installment_info_view, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DialogShowInstallmentInfoViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<DialogShowInstallmentInfoViewBinding>inflateInternal(inflater, R.layout.dialog_show_installment_info_view, null, false, component);
    }
    /**
     * Binds a view hierarchy that already exists; the cast in the overload below assumes it came
     * from this layout.
     */
    public static DialogShowInstallmentInfoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogShowInstallmentInfoViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogShowInstallmentInfoViewBinding)bind(component, view, R.layout.dialog_show_installment_info_view);
    }
}
