/*
 * Declares the binding for the battery-rights row: seven view references taken from the layout, a
 * bindable MyBatteryRightResp slot whose setter subclasses implement, and static factories. The
 * factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads inflate or bind the item_my_battery_rights_info_view
 * layout and cast the result to this type.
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
import com.weldalix.batterystation.android.entity.MyBatteryRightResp;

public abstract class ItemMyBatteryRightsInfoViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView endTime;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView statusTag;
    @NonNull
    public final TextView title;
    /**
     * Written by the subclass's setData and only read back by getData.
     */
    @Bindable
    protected MyBatteryRightResp mData;

    /**
     * _localFieldCount tells the base class how many observable fields this binding will register.
     */
    protected ItemMyBatteryRightsInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView endTime, ImageView img, TextView info, TextView name, TextView startTime,
            TextView statusTag, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTime = endTime;
        this.img = img;
        this.info = info;
        this.name = name;
        this.startTime = startTime;
        this.statusTag = statusTag;
        this.title = title;
    }

    public abstract void setData(@Nullable MyBatteryRightResp data);

    @Nullable
    public MyBatteryRightResp getData() {
        return mData;
    }

    @NonNull
    public static ItemMyBatteryRightsInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyBatteryRightsInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyBatteryRightsInfoViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyBatteryRightsInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyBatteryRightsInfoViewBinding>inflateInternal(inflater, R.layout.item_my_battery_rights_info_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMyBatteryRightsInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated view detached, so the caller
        // must add it to a hierarchy.
        return ViewDataBinding.<ItemMyBatteryRightsInfoViewBinding>inflateInternal(inflater, R.layout.item_my_battery_rights_info_view, null, false, component);
    }

    @Deprecated
    public static ItemMyBatteryRightsInfoViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the base class which binding type to build for the given view.
        return (ItemMyBatteryRightsInfoViewBinding)bind(component, view, R.layout.item_my_battery_rights_info_view);
    }
}
