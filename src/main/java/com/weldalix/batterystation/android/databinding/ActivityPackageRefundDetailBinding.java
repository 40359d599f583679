/*
 * Declares the data-binding contract for the package refund detail screen. It is a view holder
 * that exposes each identified view of the refund detail layout as a final field, plus a
 * refund-info object and a view-model slot that a concrete subclass pushes into those views.
 * Callers get an instance through the static inflate or bind factories, which resolve the layout
 * resource and leave construction to the data-binding runtime. After that they call setData, and
 * the subclass turns the stored value into text, images and backgrounds.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.PackRefundInfoResp;

/**
 * Abstract so that the data-binding runtime supplies the concrete class, which owns dirty tracking
 * and executeBindings; this type only fixes the fields and accessors that callers compile against.
 */
public abstract class ActivityPackageRefundDetailBinding extends ViewDataBinding {

    /**
     * Typed as plain Object, so any value is accepted; getViewModel returns whatever the subclass
     * setter last stored, or null before any call.
     */
    @Bindable
    protected Object mViewModel;
    /**
     * Holds the refund response last passed to setData; getData reads it back, and it stays null
     * until the first call.
     */
    @Bindable
    protected PackRefundInfoResp mData;

    @NonNull
    public final TextView accountOpeningBranch;
    @NonNull
    public final TextView backFee;
    @NonNull
    public final TextView cardBank;
    @NonNull
    public final TextView cardNumber;
    /**
     * Wraps a ViewStub, so the error view behind it is inflated only on demand, and its inner
     * binding is null until then.
     */
    @NonNull
    public final ViewStubProxy dataErrorViewSub;
    @NonNull
    public final Group group;
    /**
     * Binding of an included title layout; the subclass forwards invalidation, the lifecycle owner
     * and binding execution to it.
     */
    @NonNull
    public final BaseTitleMvvmLayoutBinding includeTitle;
    @NonNull
    public final TextView infoTitle;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final TextView mouthNum;
    @NonNull
    public final TextView name;
    @NonNull
    public final ViewStubProxy netErrorViewSub;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final ImageView packageImg;
    @NonNull
    public final TextView packageName;
    @NonNull
    public final TextView reqTime;
    @NonNull
    public final ImageView statusImg;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final View topBg;
    @NonNull
    public final TextView tvPayType;
    @NonNull
    public final TextView userInfoTitle;

    /**
     * Receives views the subclass has already resolved from the inflated layout and stores them
     * unchanged; _localFieldCount tells the base class how many observable slots to track.
     */
    protected ActivityPackageRefundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView accountOpeningBranch, TextView backFee, TextView cardBank, TextView cardNumber,
        ViewStubProxy dataErrorViewSub, Group group, BaseTitleMvvmLayoutBinding includeTitle,
        TextView infoTitle, View line1, View line2, View line3, TextView mouthNum,
        TextView name, ViewStubProxy netErrorViewSub, NestedScrollView nsv, ImageView packageImg,
        TextView packageName, TextView reqTime, ImageView statusImg, TextView statusTv, View topBg,
        TextView tvPayType, TextView userInfoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountOpeningBranch = accountOpeningBranch;
        this.backFee = backFee;
        this.cardBank = cardBank;
        this.cardNumber = cardNumber;
        this.dataErrorViewSub = dataErrorViewSub;
        this.group = group;
        this.includeTitle = includeTitle;
        this.infoTitle = infoTitle;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.mouthNum = mouthNum;
        this.name = name;
        this.netErrorViewSub = netErrorViewSub;
        this.nsv = nsv;
        this.packageImg = packageImg;
        this.packageName = packageName;
        this.reqTime = reqTime;
        this.statusImg = statusImg;
        this.statusTv = statusTv;
        this.topBg = topBg;
        this.tvPayType = tvPayType;
        this.userInfoTitle = userInfoTitle;
    }

    /**
     * Implementations store the value and schedule a rebind; null is accepted, and the bindings
     * then fall back to their default values.
     */
    public abstract void setData(@Nullable PackRefundInfoResp data);

    public @Nullable PackRefundInfoResp getData() {
        return mData;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    public @Nullable Object getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default binding component; with attachToRoot false the root only
     * supplies layout parameters, and the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityPackageRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPackageRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_package_refund_detail and builds the binding
        // for it, so the layout and this class must stay in step.
        return ViewDataBinding.<ActivityPackageRefundDetailBinding>inflateInternal(inflater, R.layout.activity_package_refund_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPackageRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPackageRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root has no parent and gets
        // no layout params from one.
        return ViewDataBinding.<ActivityPackageRefundDetailBinding>inflateInternal(inflater, R.layout.activity_package_refund_detail, null, false, component);
    }

    /**
     * For a view tree already inflated from this layout, such as an activity content view; no
     * inflation happens here.
     */
    public static ActivityPackageRefundDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPackageRefundDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the runtime resolved the view to a binding of this layout; the layout
        // id is passed so it can pick that class.
        return (ActivityPackageRefundDetailBinding)bind(component, view, R.layout.activity_package_refund_detail);
    }
}
