/*
 * Declares the bindable state, view references and static factories for the
 * my_battery_rights_refund_view layout. mData and mIndex hold the bound
 * MyBatteryRightCanRefundResp and index, which change only through the abstract setters a concrete
 * binding supplies. The protected constructor fills the public final view fields once. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which hand the layout id to ViewDataBinding.inflateInternal.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MyBatteryRightCanRefundResp;

public abstract class MyBatteryRightsRefundViewBinding extends ViewDataBinding {

    @Bindable
    protected MyBatteryRightCanRefundResp mData;

    @Bindable
    protected java.lang.Integer mIndex;

    public final TextView endTime;
    public final ImageView img;
    public final TextView info;
    public final View line;
    public final TextView name;
    public final TextView startTime;
    public final TextView statusTag;
    public final TextView total;
    public final TextView totalNum;

    /**
     * Abstract, so each implementation decides whether a new index sets dirty bits or requests a
     * rebind.
     */
    public abstract void setIndex(@Nullable java.lang.Integer Index);

    @Nullable
    public MyBatteryRightCanRefundResp getData() {
        return mData;
    }

    /**
     * _localFieldCount is the number of observable objects the subclass will register. Each view
     * argument is stored as given and, being final, cannot be swapped later.
     */
    protected MyBatteryRightsRefundViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView endTime, ImageView img, TextView info, View line, TextView name, TextView startTime, TextView statusTag, TextView total, TextView totalNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTime = endTime;
        this.img = img;
        this.info = info;
        this.line = line;
        this.name = name;
        this.startTime = startTime;
        this.statusTag = statusTag;
        this.total = total;
        this.totalNum = totalNum;
    }

    public abstract void setData(@Nullable MyBatteryRightCanRefundResp Data);

    @Nullable
    public java.lang.Integer getIndex() {
        return mIndex;
    }

    @NonNull
    public static MyBatteryRightsRefundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root. With false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyBatteryRightsRefundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyBatteryRightsRefundViewBinding>inflateInternal(inflater, R.layout.my_battery_rights_refund_view, root, attachToRoot, component);
    }

    @NonNull
    public static MyBatteryRightsRefundViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyBatteryRightsRefundViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyBatteryRightsRefundViewBinding>inflateInternal(inflater, R.layout.my_battery_rights_refund_view, null, false, component);
    }

    public static MyBatteryRightsRefundViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyBatteryRightsRefundViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of my_battery_rights_refund_view.
        return (MyBatteryRightsRefundViewBinding)bind(component, view, R.layout.my_battery_rights_refund_view);
    }
}
