/*
 * Declares the binding for the popup_select_pay_type_dialog2 layout: the views it exposes, six
 * bindable state values, and factory methods that inflate or bind that layout. The setters are
 * abstract; the generated subclass implements each one to store the value, mark it dirty and
 * schedule a rebind. The getters return the last value set, which stays null until a setter runs.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public abstract class PopupSelectPayTypeDialog2Binding extends ViewDataBinding {
    /**
     * The view references are filled once by the subclass constructor from the mapped bindings
     * array and are never reassigned.
     */
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView descriptionTv;
    @NonNull
    public final TextView payMoneyNumber;
    @NonNull
    public final TextView surePayTv;
    @NonNull
    public final ImageView wxFlag;
    @NonNull
    public final LinearLayout wxpayPanel;
    @NonNull
    public final ImageView yeFlag;
    @NonNull
    public final LinearLayout yepayPanel;
    @NonNull
    public final ImageView zfbFlag;
    @NonNull
    public final LinearLayout zfbpayPanel;
    /**
     * Held state read by the subclass's executeBindings, where a null Boolean counts as false and
     * a null Double as 0.
     */
    @Bindable
    protected Boolean mYeSelect;
    @Bindable
    protected Boolean mZfbSelect;
    @Bindable
    protected Double mBalanceNum;
    @Bindable
    protected Boolean mWxSelect;
    @Bindable
    protected Boolean mUseBalance;
    @Bindable
    protected Double mOrderPayNum;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the
     * implementation passes 0.
     */
    protected PopupSelectPayTypeDialog2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImg, LinearLayout contentLayout, TextView descriptionTv, TextView payMoneyNumber, TextView surePayTv, ImageView wxFlag, LinearLayout wxpayPanel, ImageView yeFlag, LinearLayout yepayPanel, ImageView zfbFlag, LinearLayout zfbpayPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImg = closeImg;
        this.contentLayout = contentLayout;
        this.descriptionTv = descriptionTv;
        this.payMoneyNumber = payMoneyNumber;
        this.surePayTv = surePayTv;
        this.wxFlag = wxFlag;
        this.wxpayPanel = wxpayPanel;
        this.yeFlag = yeFlag;
        this.yepayPanel = yepayPanel;
        this.zfbFlag = zfbFlag;
        this.zfbpayPanel = zfbpayPanel;
    }

    @NonNull
    public static PopupSelectPayTypeDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupSelectPayTypeDialog2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from this layout instead of inflating a new one.
     */
    public static PopupSelectPayTypeDialog2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupSelectPayTypeDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupSelectPayTypeDialog2Binding>inflateInternal(inflater, R.layout.popup_select_pay_type_dialog2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PopupSelectPayTypeDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<PopupSelectPayTypeDialog2Binding>inflateInternal(inflater, R.layout.popup_select_pay_type_dialog2, null, false, component);
    }

    @Deprecated
    public static PopupSelectPayTypeDialog2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from popup_select_pay_type_dialog2.
        return (PopupSelectPayTypeDialog2Binding) bind(component, view, R.layout.popup_select_pay_type_dialog2);
    }

    /**
     * Implementations only mark the value dirty; the views change on the next binding pass, not
     * immediately.
     */
    public abstract void setYeSelect(@Nullable Boolean yeSelect);

    @Nullable
    public Boolean getYeSelect() {
        return mYeSelect;
    }

    public abstract void setZfbSelect(@Nullable Boolean zfbSelect);

    @Nullable
    public Boolean getZfbSelect() {
        return mZfbSelect;
    }

    public abstract void setBalanceNum(@Nullable Double balanceNum);

    @Nullable
    public Double getBalanceNum() {
        return mBalanceNum;
    }

    public abstract void setWxSelect(@Nullable Boolean wxSelect);

    @Nullable
    public Boolean getWxSelect() {
        return mWxSelect;
    }

    public abstract void setUseBalance(@Nullable Boolean useBalance);

    @Nullable
    public Boolean getUseBalance() {
        return mUseBalance;
    }

    public abstract void setOrderPayNum(@Nullable Double orderPayNum);

    @Nullable
    public Double getOrderPayNum() {
        return mOrderPayNum;
    }
}
