/*
 * Declares typed public fields for every view with an id in activity_installment_detail, plus
 * static factories that inflate or bind that layout. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. That twin calls
 * ViewDataBinding.inflateInternal or bind with the layout id and casts the result to this type. A
 * subclass creates the instance and passes each view to the protected constructor, which stores it
 * in a final field. The fields are then fixed for the binding's lifetime, so code that fills the
 * screen reads them directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;

public abstract class ActivityInstallmentDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView agingPay;

    /**
     * Holds the binding of an included header layout rather than a view. The header's own views
     * and its binding work are reached through this object.
     */
    @NonNull
    public final IncludeHeadClAlphaBinding clHead;

    @NonNull
    public final CardView cvBottom;

    /**
     * A ConstraintLayout Group passes its visibility to all the views it references, so the
     * contact-merchant views can be shown or hidden with one call.
     */
    @NonNull
    public final Group groupContactMerchant;

    /**
     * Like groupContactMerchant, setting this Group's visibility hides or shows the extra-charge
     * views together.
     */
    @NonNull
    public final Group groupExtraCharge;

    @NonNull
    public final ImageView ivModeOfPaymentImage;

    @NonNull
    public final ImageView ivOrderDetail;

    /**
     * Typed as a ConstraintLayout, so callers get layout methods here and no adapter.
     */
    @NonNull
    public final ConstraintLayout rvBatteryComboRefit;

    /**
     * This class sets no layout manager or adapter, and a RecyclerView displays no items until a
     * caller sets both.
     */
    @NonNull
    public final RecyclerView rvInstallment;

    /**
     * Like rvInstallment, this list shows nothing until a layout manager and adapter are attached
     * elsewhere.
     */
    @NonNull
    public final RecyclerView rvPayTime;

    @NonNull
    public final TextView tvActualPayment;

    @NonNull
    public final TextView tvBingBattery;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvCommodityPrice;

    @NonNull
    public final TextView tvCommodityTotalPrice;

    @NonNull
    public final TextView tvContactMerchant;

    @NonNull
    public final TextView tvCopyOrderSerialNumber;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDiscountAmount;

    @NonNull
    public final TextView tvDiscountAmountValue;

    @NonNull
    public final TextView tvInstallment;

    @NonNull
    public final TextView tvInstallmentStatus;

    @NonNull
    public final TextView tvItemName;

    @NonNull
    public final TextView tvModeOfPayment;

    @NonNull
    public final TextView tvModeOfPaymentValue;

    @NonNull
    public final TextView tvOrderInfo;

    @NonNull
    public final TextView tvOrderSerialNumber;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvTimeOfPayment;

    @NonNull
    public final TextView tvVehicleFrame;

    @NonNull
    public final TextView tvVehicleFramePrice;

    /**
     * The vLine fields and vOrangeBg are plain Views with no text or image API, so callers can
     * only change things such as visibility, size or background.
     */
    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine11;

    @NonNull
    public final View vLine6;

    @NonNull
    public final View vLine7;

    @NonNull
    public final View vLine8;

    @NonNull
    public final View vLine9;

    @NonNull
    public final View vOrangeBg;

    /**
     * Parameters are in lexicographic order of the field names, which puts vLine11 before vLine6
     * because the string "1" sorts before "6". A subclass must pass views in exactly this order.
     * Since many parameters share the TextView type, a slip would still compile but fill the wrong
     * fields. _localFieldCount is the number of observable slots the subclass tracks, and it is
     * forwarded to ViewDataBinding.
     */
    protected ActivityInstallmentDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        TextView agingPay,
        IncludeHeadClAlphaBinding clHead,
        CardView cvBottom,
        Group groupContactMerchant,
        Group groupExtraCharge,
        ImageView ivModeOfPaymentImage,
        ImageView ivOrderDetail,
        ConstraintLayout rvBatteryComboRefit,
        RecyclerView rvInstallment,
        RecyclerView rvPayTime,
        TextView tvActualPayment,
        TextView tvBingBattery,
        TextView tvCancelOrder,
        TextView tvCommodityPrice,
        TextView tvCommodityTotalPrice,
        TextView tvContactMerchant,
        TextView tvCopyOrderSerialNumber,
        TextView tvDesc,
        TextView tvDiscountAmount,
        TextView tvDiscountAmountValue,
        TextView tvInstallment,
        TextView tvInstallmentStatus,
        TextView tvItemName,
        TextView tvModeOfPayment,
        TextView tvModeOfPaymentValue,
        TextView tvOrderInfo,
        TextView tvOrderSerialNumber,
        TextView tvOrderTime,
        TextView tvTimeOfPayment,
        TextView tvVehicleFrame,
        TextView tvVehicleFramePrice,
        View vLine1,
        View vLine11,
        View vLine6,
        View vLine7,
        View vLine8,
        View vLine9,
        View vOrangeBg) {
        // The superclass must be set up before the fields are assigned, because Java requires the
        // super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.agingPay = agingPay;
        this.clHead = clHead;
        this.cvBottom = cvBottom;
        this.groupContactMerchant = groupContactMerchant;
        this.groupExtraCharge = groupExtraCharge;
        this.ivModeOfPaymentImage = ivModeOfPaymentImage;
        this.ivOrderDetail = ivOrderDetail;
        this.rvBatteryComboRefit = rvBatteryComboRefit;
        this.rvInstallment = rvInstallment;
        this.rvPayTime = rvPayTime;
        this.tvActualPayment = tvActualPayment;
        this.tvBingBattery = tvBingBattery;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCommodityPrice = tvCommodityPrice;
        this.tvCommodityTotalPrice = tvCommodityTotalPrice;
        this.tvContactMerchant = tvContactMerchant;
        this.tvCopyOrderSerialNumber = tvCopyOrderSerialNumber;
        this.tvDesc = tvDesc;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvDiscountAmountValue = tvDiscountAmountValue;
        this.tvInstallment = tvInstallment;
        this.tvInstallmentStatus = tvInstallmentStatus;
        this.tvItemName = tvItemName;
        this.tvModeOfPayment = tvModeOfPayment;
        this.tvModeOfPaymentValue = tvModeOfPaymentValue;
        this.tvOrderInfo = tvOrderInfo;
        this.tvOrderSerialNumber = tvOrderSerialNumber;
        this.tvOrderTime = tvOrderTime;
        this.tvTimeOfPayment = tvTimeOfPayment;
        this.tvVehicleFrame = tvVehicleFrame;
        this.tvVehicleFramePrice = tvVehicleFramePrice;
        this.vLine1 = vLine1;
        this.vLine11 = vLine11;
        this.vLine6 = vLine6;
        this.vLine7 = vLine7;
        this.vLine8 = vLine8;
        this.vLine9 = vLine9;
        this.vOrangeBg = vOrangeBg;
    }

    /**
     * When attachToRoot is true and root is non-null, the inflated layout is added to root;
     * otherwise root, if given, only supplies layout parameters.
     */
    @NonNull
    public static ActivityInstallmentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInstallmentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding created for this layout id extends this class.
        return (ActivityInstallmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_installment_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root is not attached and gets no container layout
     * parameters.
     */
    @NonNull
    public static ActivityInstallmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInstallmentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false here means the inflated layout is neither attached nor given
        // container layout parameters.
        return (ActivityInstallmentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_installment_detail, null, false, component);
    }

    /**
     * Binds a view that is already the root of activity_installment_detail instead of inflating a
     * new one.
     */
    public static ActivityInstallmentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInstallmentDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id passed here tells ViewDataBinding which binding class to create for the
        // given view.
        return (ActivityInstallmentDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_installment_detail);
    }
}
