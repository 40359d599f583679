/*
 * Offers the activity_refund_record_list_layout views as two final fields: the RecyclerView and
 * the binding of the included title layout, which is a binding object rather than a view. The
 * inflate factories inflate that layout, and the bind factories wrap a view already inflated from
 * it. In each case the library produces the concrete subclass, which sets both fields. Factories
 * without a component pass DataBindingUtil's default one to the deprecated overloads.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;

/**
 * Binding for activity_refund_record_list_layout: the title bar and the list of package refund
 * records.
 */
public abstract class ActivityRefundRecordListLayoutBinding extends ViewDataBinding {
    /**
     * This is a nested binding whose own fields hold the title views; the subclass links it so its
     * rebinds run with this one.
     */
    @NonNull
    public final BaseTitleMvvmLayoutBinding includeTitle;

    @NonNull
    public final RecyclerView rvRefundRecord;

    protected ActivityRefundRecordListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseTitleMvvmLayoutBinding includeTitle
        , RecyclerView rvRefundRecord) {
        // The subclass passes a field count of 1 here, for the included title.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.rvRefundRecord = rvRefundRecord;
    }

    @NonNull
    public static ActivityRefundRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot chooses between adding the tree to root and only borrowing root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRefundRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRefundRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRefundRecordListLayoutBinding>inflateInternal(inflater, R.layout.activity_refund_record_list_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRefundRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the inflated root is returned on its own.
        return ViewDataBinding.<ActivityRefundRecordListLayoutBinding>inflateInternal(inflater, R.layout.activity_refund_record_list_layout, null, false, component);
    }

    public static ActivityRefundRecordListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRefundRecordListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_refund_record_list_layout.
        return (ActivityRefundRecordListLayoutBinding)bind(component, view, R.layout.activity_refund_record_list_layout);
    }
}
