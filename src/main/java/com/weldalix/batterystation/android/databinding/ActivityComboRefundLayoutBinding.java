/*
 * Declares the typed view handles for the activity_combo_refund_layout layout, with no bindable
 * variables. A subclass passes the views in through the protected constructor, which only stores
 * them. The static inflate and bind methods produce that subclass through DataBindingUtil, using
 * its default component unless one is given. Besides plain widgets, it holds two ViewStubProxy
 * fields and a nested title binding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.view.CustomLeftCenterArrowView;

public abstract class ActivityComboRefundLayoutBinding extends ViewDataBinding {

    /**
     * One of six CustomLeftCenterArrowView fields, clrCardNO through clrRefundMonths, each stored
     * exactly as passed in.
     */
    @NonNull
    public final CustomLeftCenterArrowView clrCardNO;


    @NonNull
    public final CustomLeftCenterArrowView clrCardNOAddress;


    @NonNull
    public final CustomLeftCenterArrowView clrCardNODetailAddress;


    @NonNull
    public final CustomLeftCenterArrowView clrName;


    @NonNull
    public final CustomLeftCenterArrowView clrRefundDays;


    @NonNull
    public final CustomLeftCenterArrowView clrRefundMonths;


    /**
     * Proxy over a ViewStub; getBinding and the inflated view stay null until the stub is
     * inflated.
     */
    @NonNull
    public final ViewStubProxy dataErrorViewSub;


    /**
     * Binding of the included title layout, typed as BaseTitleMvvmLayoutBinding.
     */
    @NonNull
    public final BaseTitleMvvmLayoutBinding includeTitle;


    @NonNull
    public final LinearLayout linearLayout;


    @NonNull
    public final LinearLayout llOffLine;


    /**
     * Second stub proxy, inflated independently of dataErrorViewSub.
     */
    @NonNull
    public final ViewStubProxy netErrorViewSub;


    /**
     * Typed as a CardView, not as a button widget.
     */
    @NonNull
    public final CardView payOrderBtn;


    @NonNull
    public final ImageView readButtonCheck;


    @NonNull
    public final TextView tvExplain;


    @NonNull
    public final TextView tvHandlingFee;


    @NonNull
    public final TextView tvLongRefundAgreement;


    @NonNull
    public final TextView tvRefundFee;


    @NonNull
    public final TextView tvSummit;

    /**
     * _localFieldCount is forwarded to ViewDataBinding and sets how many observable slots the
     * subclass may register.
     */
    protected ActivityComboRefundLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
                , CustomLeftCenterArrowView clrCardNO
                , CustomLeftCenterArrowView clrCardNOAddress
                , CustomLeftCenterArrowView clrCardNODetailAddress
                , CustomLeftCenterArrowView clrName
                , CustomLeftCenterArrowView clrRefundDays
                , CustomLeftCenterArrowView clrRefundMonths
                , ViewStubProxy dataErrorViewSub
                , BaseTitleMvvmLayoutBinding includeTitle
                , LinearLayout linearLayout
                , LinearLayout llOffLine
                , ViewStubProxy netErrorViewSub
                , CardView payOrderBtn
                , ImageView readButtonCheck
                , TextView tvExplain
                , TextView tvHandlingFee
                , TextView tvLongRefundAgreement
                , TextView tvRefundFee
                , TextView tvSummit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clrCardNO = clrCardNO;
        this.clrCardNOAddress = clrCardNOAddress;
        this.clrCardNODetailAddress = clrCardNODetailAddress;
        this.clrName = clrName;
        this.clrRefundDays = clrRefundDays;
        this.clrRefundMonths = clrRefundMonths;
        this.dataErrorViewSub = dataErrorViewSub;
        this.includeTitle = includeTitle;
        this.linearLayout = linearLayout;
        this.llOffLine = llOffLine;
        this.netErrorViewSub = netErrorViewSub;
        this.payOrderBtn = payOrderBtn;
        this.readButtonCheck = readButtonCheck;
        this.tvExplain = tvExplain;
        this.tvHandlingFee = tvHandlingFee;
        this.tvLongRefundAgreement = tvLongRefundAgreement;
        this.tvRefundFee = tvRefundFee;
        this.tvSummit = tvSummit;
    }

    /**
     * Uses DataBindingUtil's default component; root and attachToRoot keep their LayoutInflater
     * meaning.
     */
    @NonNull
    public static ActivityComboRefundLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach the result.
     */
    @NonNull
    public static ActivityComboRefundLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component, passes a null parent, and casts the result to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityComboRefundLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityComboRefundLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.weldalix.batterystation.android.R.layout.activity_combo_refund_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityComboRefundLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityComboRefundLayoutBinding)ViewDataBinding.inflateInternal(inflater, com.weldalix.batterystation.android.R.layout.activity_combo_refund_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * view must be the root of an inflated activity_combo_refund_layout layout, because the lookup
     * goes by that layout id.
     */
    public static ActivityComboRefundLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityComboRefundLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityComboRefundLayoutBinding)bind(bindingComponent, view, com.weldalix.batterystation.android.R.layout.activity_combo_refund_layout);
    }

}
