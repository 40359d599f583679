/*
 * Declares typed handles to every view of the fragment_buy_battery_rights layout that has an id or
 * an expression, plus one bindable CanBuyRightsInfoResp. A subclass receives the views from its
 * mapped array and passes them to the constructor, which only stores them. Callers get an instance
 * from one of the static inflate or bind methods, then hand in data through setData, which only
 * the subclass implements. The inflate overloads without a component argument forward to the
 * deprecated ones, passing DataBindingUtil's default component.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.entity.CanBuyRightsInfoResp;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public abstract class FragmentBuyBatteryRightsBinding extends ViewDataBinding {
    @NonNull
    public final TextView CBInfo;
    @NonNull
    public final TextView amountTag;
    @NonNull
    public final TextView contract;
    @NonNull
    public final CardView cv;
    /**
     * A ViewStubProxy rather than a view: the stub's real layout and its binding exist only after
     * the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy dataErrorViewSub;
    @NonNull
    public final TextView deductionAmount;
    @NonNull
    public final TextView deductionAmountNum;
    @NonNull
    public final Group deductionGroup;
    @NonNull
    public final TextView deductionInfo;
    @NonNull
    public final TextView explain;
    @NonNull
    public final ImageView img;
    /**
     * The binding of the included title layout, not a view; its own fields give access to the
     * title's views.
     */
    @NonNull
    public final BaseTitleMvvmLayoutBinding includeTitle;
    @NonNull
    public final TextView infoMsg;
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final TextView moneyNum;
    @NonNull
    public final TextView moneyTag;
    @NonNull
    public final TextView name;
    /**
     * A second stub proxy, separate from dataErrorViewSub; each is inflated on its own.
     */
    @NonNull
    public final ViewStubProxy netErrorViewSub;
    @NonNull
    public final NestedScrollView nsv;
    /**
     * Typed as the app's StateButton, so button-state methods can be called without a cast.
     */
    @NonNull
    public final StateButton payBtn;
    @NonNull
    public final ImageView readCB;
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView validPeriod;
    @Bindable
    protected CanBuyRightsInfoResp mData;

    /**
     * The constructor parameters follow the field order exactly. The subclass supplies each value,
     * already cast, from its own array index, which does not follow this order.
     */
    protected FragmentBuyBatteryRightsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView CBInfo
        , TextView amountTag
        , TextView contract
        , CardView cv
        , ViewStubProxy dataErrorViewSub
        , TextView deductionAmount
        , TextView deductionAmountNum
        , Group deductionGroup
        , TextView deductionInfo
        , TextView explain
        , ImageView img
        , BaseTitleMvvmLayoutBinding includeTitle
        , TextView infoMsg
        , View line
        , View line2
        , TextView moneyNum
        , TextView moneyTag
        , TextView name
        , ViewStubProxy netErrorViewSub
        , NestedScrollView nsv
        , StateButton payBtn
        , ImageView readCB
        , TextView total
        , TextView validPeriod
    ) {
        // _localFieldCount sizes the base class's table of observed objects; the subclass passes
        // 2, one slot for the title binding and one for data.
        super(_bindingComponent, _root, _localFieldCount);
        this.CBInfo = CBInfo;
        this.amountTag = amountTag;
        this.contract = contract;
        this.cv = cv;
        this.dataErrorViewSub = dataErrorViewSub;
        this.deductionAmount = deductionAmount;
        this.deductionAmountNum = deductionAmountNum;
        this.deductionGroup = deductionGroup;
        this.deductionInfo = deductionInfo;
        this.explain = explain;
        this.img = img;
        this.includeTitle = includeTitle;
        this.infoMsg = infoMsg;
        this.line = line;
        this.line2 = line2;
        this.moneyNum = moneyNum;
        this.moneyTag = moneyTag;
        this.name = name;
        this.netErrorViewSub = netErrorViewSub;
        this.nsv = nsv;
        this.payBtn = payBtn;
        this.readCB = readCB;
        this.total = total;
        this.validPeriod = validPeriod;
    }
    @Nullable
    public CanBuyRightsInfoResp getData() {
        return mData;
    }

    /**
     * The subclass stores the value, observes it for property changes and schedules a rebind.
     */
    public abstract void setData(@Nullable CanBuyRightsInfoResp Data);
    @NonNull
    public static FragmentBuyBatteryRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only to build the layout params for the inflated
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBuyBatteryRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal is always given this class's own layout id.
        return ((FragmentBuyBatteryRightsBinding)ViewDataBinding.inflateInternal(inflater, com.weldalix.batterystation.android.R.layout.fragment_buy_battery_rights, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static FragmentBuyBatteryRightsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated view gets no layout params from a root and stays detached
        // until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBuyBatteryRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentBuyBatteryRightsBinding)ViewDataBinding.inflateInternal(inflater, com.weldalix.batterystation.android.R.layout.fragment_buy_battery_rights, null, false, bindingComponent));
    }
    public static FragmentBuyBatteryRightsBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated from this layout, instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBuyBatteryRightsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBuyBatteryRightsBinding)ViewDataBinding.bind(bindingComponent, view, com.weldalix.batterystation.android.R.layout.fragment_buy_battery_rights);
    }
}
