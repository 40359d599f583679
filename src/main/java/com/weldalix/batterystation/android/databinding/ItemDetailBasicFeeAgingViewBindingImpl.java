/*
 * Binds one installment row of a rent fee schedule: a RentFeeInstallmentBean plus four Boolean
 * switches drive the text, text colors and visibility of seven TextViews, and the background of
 * their ConstraintLayout. Each setter, and each property change the observed bean reports through
 * onFieldChange, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose mask overlaps them. Its
 * local copy of the flags also gains higher bits recording which side of each condition was taken,
 * so a bean getter runs only when a chosen branch needs it. invalidateAll sets the bit found in
 * every view-updating mask, and the constructor calls it so the first pass binds everything.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.RentFeeInstallmentBean;
import com.weldalix.batterystation.android.util.StringUtil;

public class ItemDetailBasicFeeAgingViewBindingImpl extends ItemDetailBasicFeeAgingViewBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to
     * resolve; only the tagged views are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffFFFFL;

    public ItemDetailBasicFeeAgingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 of the mapped array is the root ConstraintLayout and slots 1 to 7 go to the
     * superclass as the seven TextView fields, so the order of these casts must match the
     * superclass constructor's parameters.
     */
    private ItemDetailBasicFeeAgingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.couponAmountsTv.setTag(null);
        this.dateTv.setTag(null);
        this.daysTv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyTv.setTag(null);
        this.numTv.setTag(null);
        this.packageFee.setTag(null);
        this.unpaidTv.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass sets all views even before any variable is
        // supplied; unset Booleans then unbox to false and a null bean yields zero values.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 instead of ORing; that bit is part of every mask guarding a
     * view update, so the next pass recomputes every text, color, visibility and background.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True from any setter or bean change until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching setter, casting to that setter's type,
     * so a value of the wrong type for a known id throws ClassCastException. Unknown ids return
     * false so the caller can tell the variable was not used here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (237 == variableId) {
                setIsBasicFee((Boolean) variable);
            }
            else if (479 == variableId) {
                setShowPackageFee((Boolean) variable);
            }
            else if (471 == variableId) {
                setShowBillTime((Boolean) variable);
            }
            else if (117 == variableId) {
                setData((RentFeeInstallmentBean) variable);
            }
            else if (473 == variableId) {
                setShowCouponAmount((Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Every Boolean setter follows the same order: store the value, set its own dirty bit (0x2
     * here, 0x4, 0x8 and 0x10 for the others), notify observers with the id setVariable uses, then
     * request a rebind.
     */
    @Override
    public void setIsBasicFee(@Nullable Boolean IsBasicFee) {
        this.mIsBasicFee = IsBasicFee;
        // The flags are only changed under this lock, which executeBindings also takes when it
        // reads and clears them, so no bit set here is lost.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    @Override
    public void setShowPackageFee(@Nullable Boolean ShowPackageFee) {
        this.mShowPackageFee = ShowPackageFee;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }
    @Override
    public void setShowBillTime(@Nullable Boolean ShowBillTime) {
        this.mShowBillTime = ShowBillTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(471);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable RentFeeInstallmentBean Data) {
        // Registers the new bean in observer slot 0 and drops the listener on any previous bean,
        // so later property changes of this object arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every mask that reads from the bean, so replacing it recomputes all
            // data-derived values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setShowCouponAmount(@Nullable Boolean ShowCouponAmount) {
        this.mShowCouponAmount = ShowCouponAmount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(473);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered, so any other localFieldId returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((RentFeeInstallmentBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property change into one dirty bit. In executeBindings, 0x20 is part of every
     * mask depending on waitPay, 0x40 itemNum, 0x80 payStatus, 0x100 billTime, 0x200 days, 0x400
     * and 0x800 the amount shown in moneyTv, 0x1000 packageFee, 0x2000 couponFee and 0x4000
     * payTypeDesc.
     */
    private boolean onChangeData(RentFeeInstallmentBean Data, int fieldId) {
        // fieldId 0 sets the same bit as setData, so it recomputes every value read from the bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class this binding is affected, which then schedules a
            // rebind.
            return true;
        }
        else if (fieldId == 565) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 408) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 332) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 356) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Property ids not listed leave the flags untouched and trigger no rebind.
        return false;
    }

    /**
     * Computes all values in dependency order, then applies them to the views in one batch at the
     * end; each block runs only when its mask overlaps the dirty bits.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing inside the lock means a change arriving during this pass sets fresh
        // bits for another pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the pass works on one snapshot even if a
        // setter replaces a field meanwhile.
        java.lang.Boolean isBasicFee = mIsBasicFee;
        java.lang.Boolean showPackageFee = mShowPackageFee;
        java.lang.Boolean showBillTime = mShowBillTime;
        RentFeeInstallmentBean data = mData;
        java.lang.Boolean showCouponAmount = mShowCouponAmount;

        // These defaults stand whenever a block is skipped or the bean is null, so a null bean
        // behaves like payStatus 0, itemNum 0, couponFee 0 and waitPay false.
        boolean isBasicFeeUnboxed = false;
        int packageFeeViewVisibility = 0;
        int dateTvViewVisibility = 0;
        int dataPayStatus = 0;
        boolean dataPaid = false;
        boolean dataWaitPay = false;
        int rootLayoutBackgroundColor = 0;
        java.lang.String daysText = null;
        int dataItemNum = 0;
        java.lang.String numText = null;
        boolean dataFirstItem = false;
        double dataCouponFee = 0;
        boolean dataNoCoupon = false;
        java.lang.String dataBillTime = null;
        int couponAmountsTvViewVisibility = 0;
        java.lang.String couponAmountText = null;
        double dataRentFee = 0;
        double dataDepositFee = 0;
        boolean firstItemOrWaitPay = false;
        java.lang.String moneyText = null;
        boolean packageFeeDash = false;
        boolean highlightFee = false;
        int packageFeeTextColor = 0;
        int couponAmountsTvTextColor = 0;
        int moneyTvTextColor = 0;
        java.lang.String dataPayTypeDesc = null;
        boolean dataPayTypeDescNull = false;
        java.lang.String packageFeeAmountText = null;
        boolean highlightPeriod = false;
        int numTvTextColor = 0;
        int unpaidTvTextColor = 0;
        int daysTvTextColor = 0;
        int dateTvTextColor = 0;
        java.lang.String packageFeeText = null;
        java.lang.String unpaidText = null;

        // The branch bit recorded here decides further down whether only rentFee (0x200000000000)
        // or only depositFee (0x100000000000) is read; safeUnbox turns a null isBasicFee into
        // false, which selects depositFee.
        if ((dirtyFlags & 0x8c03L) != 0) {

                // read isBasicFee
                isBasicFeeUnboxed = ViewDataBinding.safeUnbox(isBasicFee);
            if((dirtyFlags & 0x8c03L) != 0) {
                if(isBasicFeeUnboxed) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
        }
        // A null showPackageFee unboxes to false, so the package fee view stays GONE until it is
        // set true; showBillTime and showCouponAmount below behave the same way.
        if ((dirtyFlags & 0x8004L) != 0) {

                // read showPackageFee
                boolean showPackageFeeUnboxed = ViewDataBinding.safeUnbox(showPackageFee);
            if((dirtyFlags & 0x8004L) != 0) {
                if(showPackageFeeUnboxed) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                packageFeeViewVisibility = showPackageFeeUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8008L) != 0) {

                // read showBillTime
                boolean showBillTimeUnboxed = ViewDataBinding.safeUnbox(showBillTime);
            if((dirtyFlags & 0x8008L) != 0) {
                if(showBillTimeUnboxed) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                dateTvViewVisibility = showBillTimeUnboxed ? View.VISIBLE : View.GONE;
        }
        // 0xf3e1 is the union of the masks of the reads grouped here, so none of these getters run
        // when only the Boolean switches changed; rentFee, depositFee, packageFee and payTypeDesc
        // are read later on branch bits.
        if ((dirtyFlags & 0xf3e1L) != 0) {

            // payStatus 1 is the only value treated as paid; a null bean reads as 0, so the row
            // counts as unpaid.
            if ((dirtyFlags & 0xc0a1L) != 0) {

                    if (data != null) {
                        // read data.payStatus
                        dataPayStatus = data.getPayStatus();
                    }

                    // read (data.payStatus) == (1)
                    dataPaid = dataPayStatus == 1;
                // The paid branch bit 0x800000 is what later causes payTypeDesc to be read for the
                // status text.
                if((dirtyFlags & 0xc081L) != 0) {
                    if(dataPaid) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x80a1L) != 0) {
                    if(dataPaid) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
            }
            // waitPay feeds the package fee dash, the background and both highlights; its false
            // branch bit 0x40000 makes the dash logic consult payStatus.
            if ((dirtyFlags & 0x90a1L) != 0) {

                    if (data != null) {
                        // read data.waitPay
                        dataWaitPay = data.isWaitPay();
                    }
                if((dirtyFlags & 0x90a1L) != 0) {
                    if(dataWaitPay) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x8021L) != 0) {
                    if(dataWaitPay) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                // Waiting rows get the color_FFF7F2 background, all others the white resource.
                if ((dirtyFlags & 0x8021L) != 0) {
                    // read data.waitPay ? @color/color_FFF7F2 : @color/white
                    rootLayoutBackgroundColor = dataWaitPay ? getColorFromResource(rootLayout, R.color.color_FFF7F2) : getColorFromResource(rootLayout, R.color.white);
                }
            }
            // The day count is concatenated with a fixed suffix; a null bean shows 0 followed by
            // that suffix.
            if ((dirtyFlags & 0x8201L) != 0) {

                    // read (data.days) + ("\u5929")
                    daysText = (data != null ? data.getDays() : 0) + "\u5929";
            }
            if ((dirtyFlags & 0x80e1L) != 0) {

                    if (data != null) {
                        // read data.itemNum
                        dataItemNum = data.getItemNum();
                    }
                // For itemNum 3 the text is the fixed prefix, then "3", then the fixed suffix.
                if((dirtyFlags & 0x8041L) != 0) {

                        // read ("\u7b2c") + (data.itemNum) + ("\u671f")
                        java.lang.String numPrefixText = "\u7b2c" + dataItemNum;
                        numText = numPrefixText + "\u671f";
                }

                    // read (data.itemNum) == (1)
                    dataFirstItem = dataItemNum == 1;
                // The not-first branch bit 0x40000000 forces waitPay to be read again below,
                // because firstItemOrWaitPay then depends on it.
                if((dirtyFlags & 0x80e1L) != 0) {
                    if(dataFirstItem) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // A couponFee of zero or less counts as no coupon and is shown as "-"; only a positive
            // fee sets 0x10000000000000, the one case where the amount text is built.
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (data != null) {
                        // read data.couponFee
                        dataCouponFee = data.getCouponFee();
                    }

                    // read (data.couponFee) <= (0)
                    dataNoCoupon = dataCouponFee <= 0.0;
                if((dirtyFlags & 0xa001L) != 0) {
                    if(dataNoCoupon) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
            // billTime is passed to dateTv unchanged.
            if ((dirtyFlags & 0x8101L) != 0) {

                    if (data != null) {
                        // read data.billTime
                        dataBillTime = data.getBillTime();
                    }
            }
        }
        if ((dirtyFlags & 0x8010L) != 0) {

                // read showCouponAmount
                boolean showCouponAmountUnboxed = ViewDataBinding.safeUnbox(showCouponAmount);
            if((dirtyFlags & 0x8010L) != 0) {
                if(showCouponAmountUnboxed) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                couponAmountsTvViewVisibility = showCouponAmountUnboxed ? View.VISIBLE : View.GONE;
        }
        // The fee is divided by 100.0 before formatting, so couponFee 2550 is passed to
        // numToEndTwo as 25.5, then a fixed suffix is appended.
        if ((dirtyFlags & 0x10000000000000L) != 0) {

                // read (StringUtil.numToEndTwo(data.couponFee / 100)) + ("\u5143")
                couponAmountText = StringUtil.numToEndTwo(dataCouponFee / 100.0) + "\u5143";
        }
        // 0x300040000000 joins the rentFee branch, the depositFee branch and the itemNum-not-1
        // branch, so each read below happens only when its branch was chosen.
        if ((dirtyFlags & 0x300040000000L) != 0) {

            if ((dirtyFlags & 0x200000000000L) != 0) {

                    if (data != null) {
                        // read data.rentFee
                        dataRentFee = data.getRentFee();
                    }
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {

                    if (data != null) {
                        // read data.depositFee
                        dataDepositFee = data.getDepositFee();
                    }
            }
            // Covers passes where the waitPay read above was skipped, for example when only
            // itemNum changed, since 0x40 is not in 0x90a1.
            if ((dirtyFlags & 0x40000000L) != 0) {

                    if (data != null) {
                        // read data.waitPay
                        dataWaitPay = data.isWaitPay();
                    }
                if((dirtyFlags & 0x90a1L) != 0) {
                    if(dataWaitPay) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x8021L) != 0) {
                    if(dataWaitPay) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
            }
        }
        // When itemNum is 1 the result is true without consulting waitPay; otherwise it equals
        // waitPay, and the false bit 0x1000000000 asks for payStatus below.
        if ((dirtyFlags & 0x80e1L) != 0) {

                // read (data.itemNum == 1) || (data.waitPay)
                firstItemOrWaitPay = dataFirstItem ? true : dataWaitPay;
            if((dirtyFlags & 0x80e1L) != 0) {
                if(firstItemOrWaitPay) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // With isBasicFee true and rentFee 12345 the text is built from 123.45; with false or
        // null, depositFee is used instead.
        if ((dirtyFlags & 0x8c03L) != 0) {

                // read (StringUtil.numToEndTwo((isBasicFee ? data.rentFee : data.depositFee) / 100)) + ("\u5143")
                moneyText = StringUtil.numToEndTwo((isBasicFeeUnboxed ? dataRentFee : dataDepositFee) / 100.0) + "\u5143";
        }
        // No coupon replaces the text with "-"; a positive fee keeps the formatted amount built
        // above.
        if ((dirtyFlags & 0xa001L) != 0) {

                if (dataNoCoupon) {
                    couponAmountText = "-";
                }
        }
        else {
                couponAmountText = null;
        }
        // payStatus is read again because the dash check (0x40000) and the fee highlight
        // (0x1000000000) need it on passes where the earlier read was skipped, such as when only
        // packageFee (0x1000) or itemNum changed.
        if ((dirtyFlags & 0x1000040000L) != 0) {

                if (data != null) {
                    // read data.payStatus
                    dataPayStatus = data.getPayStatus();
                }
            if ((dirtyFlags & 0x1000000000L) != 0) {

                    // read (data.payStatus) == (1)
                    dataPaid = dataPayStatus == 1;
                if((dirtyFlags & 0xc081L) != 0) {
                    if(dataPaid) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x80a1L) != 0) {
                    if(dataPaid) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
            }

                // read (!data.waitPay) && (data.payStatus != 1)
                packageFeeDash = (dirtyFlags & 0x40000L) != 0 && dataPayStatus != 1;
        }
        // packageFeeDash ends up as waitPay or payStatus not 1, so only a paid row that is not
        // waiting shows the package amount; for example waitPay false and payStatus 1 gives false
        // and the amount is built under 0x4000000000.
        if ((dirtyFlags & 0x90a1L) != 0) {

                // read (data.waitPay) || (data.payStatus != 1)
                if (dataWaitPay) {
                    packageFeeDash = true;
                }
            if((dirtyFlags & 0x90a1L) != 0) {
                if(packageFeeDash) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
        }
        else {
                packageFeeDash = false;
        }
        // highlightFee is itemNum 1, or waitPay, or paid; installment 3, not waiting, with
        // payStatus 2 gives false, so coupon, money and package fee use color_48 instead of
        // color_FF6800.
        if ((dirtyFlags & 0x80e1L) != 0) {

                // read (data.itemNum == 1) || (data.waitPay) || (data.payStatus == 1)
                highlightFee = firstItemOrWaitPay ? true : dataPaid;
            if((dirtyFlags & 0x80e1L) != 0) {
                if(highlightFee) {
                        dirtyFlags |= 0x8000000L | 0x800000000000L | 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L | 0x400000000000L | 0x40000000000000L;
                }
            }

                packageFeeTextColor = highlightFee ? getColorFromResource(packageFee, R.color.color_FF6800) : getColorFromResource(packageFee, R.color.color_48);
                couponAmountsTvTextColor = highlightFee ? getColorFromResource(couponAmountsTv, R.color.color_FF6800) : getColorFromResource(couponAmountsTv, R.color.color_48);
                moneyTvTextColor = highlightFee ? getColorFromResource(moneyTv, R.color.color_FF6800) : getColorFromResource(moneyTv, R.color.color_48);
        }
        // Two lazy reads: payTypeDesc only when the row is paid (0x800000), and packageFee only
        // when it is not dashed (0x4000000000).
        if ((dirtyFlags & 0x4000800000L) != 0) {

            if ((dirtyFlags & 0x800000L) != 0) {

                    if (data != null) {
                        // read data.payTypeDesc
                        dataPayTypeDesc = data.getPayTypeDesc();
                    }

                    // read (data.payTypeDesc) == (null)
                    dataPayTypeDescNull = dataPayTypeDesc == null;
                // A null payTypeDesc records 0x80000000000, and a fixed fallback label replaces it
                // further down.
                if((dirtyFlags & 0x800000L) != 0) {
                    if(dataPayTypeDescNull) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }
            // A packageFee of 9900 is passed to numToEndTwo as 99.0; a null bean counts as 0.0.
            if ((dirtyFlags & 0x4000000000L) != 0) {

                    // read (StringUtil.numToEndTwo(data.packageFee / 100)) + ("\u5143")
                    packageFeeAmountText = StringUtil.numToEndTwo((data != null ? data.getPackageFee() : 0.0) / 100.0) + "\u5143";
            }
        }
        // highlightPeriod is paid or waitPay, so waitPay only matters for unpaid rows; it picks
        // color_FF6800 or the gray_1 and color_48 resources for the number, status, days and date
        // texts.
        if ((dirtyFlags & 0x80a1L) != 0) {

                // read (data.waitPay) || (data.payStatus == 1)
                highlightPeriod = dataPaid ? true : dataWaitPay;
            if((dirtyFlags & 0x80a1L) != 0) {
                if(highlightPeriod) {
                        dirtyFlags |= 0x20000L | 0x200000000L | 0x20000000000L | 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x100000000L | 0x10000000000L | 0x4000000000000L;
                }
            }

                numTvTextColor = highlightPeriod ? getColorFromResource(numTv, R.color.color_FF6800) : getColorFromResource(numTv, R.color.gray_1);
                unpaidTvTextColor = highlightPeriod ? getColorFromResource(unpaidTv, R.color.color_FF6800) : getColorFromResource(unpaidTv, R.color.color_48);
                daysTvTextColor = highlightPeriod ? getColorFromResource(daysTv, R.color.color_FF6800) : getColorFromResource(daysTv, R.color.color_48);
                dateTvTextColor = highlightPeriod ? getColorFromResource(dateTv, R.color.color_FF6800) : getColorFromResource(dateTv, R.color.gray_1);
        }
        if ((dirtyFlags & 0x90a1L) != 0) {
                packageFeeText = packageFeeDash ? "-" : packageFeeAmountText;
        }
        // Outside the paid branch payTypeDesc is cleared, since the status text then uses a fixed
        // label instead.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (dataPayTypeDescNull) {
                    dataPayTypeDesc = "\u5df2\u652f\u4ed8";
                }
        }
        else {
                dataPayTypeDesc = null;
        }
        // Paid rows show payTypeDesc, or the fallback label when it is null; any other payStatus,
        // including 0 from a null bean, shows a fixed pending label.
        if ((dirtyFlags & 0xc081L) != 0) {
                unpaidText = dataPaid ? dataPayTypeDesc : "\u5f85\u652f\u4ed8";
        }
        // batch finished
        if ((dirtyFlags & 0xa001L) != 0) {

                // From here each view is written under the same mask that produced its value, so
                // views whose inputs did not change are left untouched.
                TextViewBindingAdapter.setText(this.couponAmountsTv, couponAmountText);
        }
        if ((dirtyFlags & 0x80e1L) != 0) {

                this.couponAmountsTv.setTextColor(couponAmountsTvTextColor);
                this.moneyTv.setTextColor(moneyTvTextColor);
                this.packageFee.setTextColor(packageFeeTextColor);
        }
        if ((dirtyFlags & 0x8010L) != 0) {

                this.couponAmountsTv.setVisibility(couponAmountsTvViewVisibility);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

                TextViewBindingAdapter.setText(this.dateTv, dataBillTime);
        }
        if ((dirtyFlags & 0x80a1L) != 0) {

                this.dateTv.setTextColor(dateTvTextColor);
                this.daysTv.setTextColor(daysTvTextColor);
                this.numTv.setTextColor(numTvTextColor);
                this.unpaidTv.setTextColor(unpaidTvTextColor);
        }
        if ((dirtyFlags & 0x8008L) != 0) {

                this.dateTv.setVisibility(dateTvViewVisibility);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

                TextViewBindingAdapter.setText(this.daysTv, daysText);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

                // Converters wraps the color in a ColorDrawable before it is set as the
                // background.
                ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutBackgroundColor));
        }
        if ((dirtyFlags & 0x8c03L) != 0) {

                TextViewBindingAdapter.setText(this.moneyTv, moneyText);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

                TextViewBindingAdapter.setText(this.numTv, numText);
        }
        if ((dirtyFlags & 0x90a1L) != 0) {

                TextViewBindingAdapter.setText(this.packageFee, packageFeeText);
        }
        if ((dirtyFlags & 0x8004L) != 0) {

                this.packageFee.setVisibility(packageFeeViewVisibility);
        }
        if ((dirtyFlags & 0xc081L) != 0) {

                TextViewBindingAdapter.setText(this.unpaidTv, unpaidText);
        }
    }
}
