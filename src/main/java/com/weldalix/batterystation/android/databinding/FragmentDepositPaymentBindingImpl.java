/*
 * Drives a deposit payment screen from seven bound variables: an AddOrderResp result, a
 * RentalTypeBean, a ShortRentUsingDetailResp detail, an Integer type, an over-time String and two
 * Boolean selection flags. Each setter stores its value, ORs one bit into mDirtyFlags, notifies
 * the property and requests a rebind. The three bean setters also register their bean, so
 * onFieldChange can turn a change in one of its fields into a narrower bit. executeBindings later
 * takes and clears those bits, works out texts, backgrounds and visibilities only for the groups
 * whose bits are set, writes them to the views, and then runs any inflated stub bindings. Outside
 * its initializer, mDirtyFlags is only read or written inside synchronized(this).
 */
package com.weldalix.batterystation.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.util.StringUtil;

/**
 * Binds the deposit payment layout; views with a public field come from the superclass, and the
 * rest are kept in the private mboundView fields below.
 */
public class FragmentDepositPaymentBindingImpl extends FragmentDepositPaymentBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 33-entry bindings array, slots 20 to 32, so
        // mapBindings can place views that are found by id rather than by binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deposit_payment_title, 20);
        sViewsWithIds.put(R.id.deposit_payment_swip, 21);
        sViewsWithIds.put(R.id.deposit_payment_top_rl, 22);
        sViewsWithIds.put(R.id.order_payment_pay_money_tv, 23);
        sViewsWithIds.put(R.id.order_payment_pay_money_num_rl, 24);
        sViewsWithIds.put(R.id.order_payment_top_time, 25);
        sViewsWithIds.put(R.id.order_payment_use_time, 26);
        sViewsWithIds.put(R.id.moneyTv, 27);
        sViewsWithIds.put(R.id.lookMoreBilling, 28);
        sViewsWithIds.put(R.id.deposit_payment_viewSub_no_net, 29);
        sViewsWithIds.put(R.id.deposit_payment_viewSub_no_data, 30);
        sViewsWithIds.put(R.id.deposit_payment_botton_rl, 31);
        sViewsWithIds.put(R.id.deposit_payment_botton_to_pay, 32);
    }
    /**
     * Bound views that have no public field in the superclass; the number in each name is the
     * view's slot in the bindings array.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView9;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with the
     * full-rebind bit before any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Builds the slot array from the root view and hands it to the private constructor; slot
     * indices must stay in step with sViewsWithIds and the casts below.
     */
    public FragmentDepositPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentDepositPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the registration ids 0, 1 and 2 that
        // setDate, setData and setOrderBean use.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[31]
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[32]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[29])
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Clears the tag on each bound view once it has been mapped to its slot.
        this.depositPaymentFl.setTag(null);
        this.depositPaymentMoney.setTag(null);
        this.depositPaymentState.setTag(null);
        this.depositPaymentTopCenter.setTag(null);
        // Links each stub proxy to this binding, so the binding created when the stub inflates
        // belongs to this one and can be run from executeBindings.
        this.depositPaymentViewSubNoData.setContainingBinding(this);
        this.depositPaymentViewSubNoNet.setContainingBinding(this);
        this.depositPaymentZm.setTag(null);
        this.dispatchFee.setTag(null);
        this.freeNum.setTag(null);
        this.gradientBillingRv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderPaymentOverTime.setTag(null);
        this.orderPaymentPayMoneyNum.setTag(null);
        this.orderPaymentTopRl.setTag(null);
        this.orderPaymentTopTimeTv.setTag(null);
        this.orderPaymentUseType.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view and applies the status bar
        // padding to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // bit 0x100000 forces every binding to be re-evaluated
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings; the flag write above is finished first, so the pass sees the
        // full-rebind bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setDate((com.weldalix.batterystation.android.rentcar.entity.AddOrderResp) variable);
        }
        else if (533 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (329 == variableId) {
            setOverTime((java.lang.String) variable);
        }
        else if (458 == variableId) {
            setSelect((java.lang.Boolean) variable);
        }
        else if (466 == variableId) {
            setSelectZm((java.lang.Boolean) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean) variable);
        }
        else if (303 == variableId) {
            setOrderBean((com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable com.weldalix.batterystation.android.rentcar.entity.AddOrderResp Date) {
        updateRegistration(0, Date);
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        // Type is a plain Integer with nothing to observe, so only its dirty bit 0x8 is set and no
        // registration is made.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(533);
        super.requestRebind();
    }
    @Override
    public void setOverTime(@Nullable java.lang.String OverTime) {
        this.mOverTime = OverTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    @Override
    public void setSelect(@Nullable java.lang.Boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(458);
        super.requestRebind();
    }
    @Override
    public void setSelectZm(@Nullable java.lang.Boolean SelectZm) {
        this.mSelectZm = SelectZm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(466);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean Data) {
        // Observed under local id 1; bit 0x2 marks the start-price text as stale.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setOrderBean(@Nullable com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp OrderBean) {
        // Observed under local id 2; bit 0x4 is part of nearly every order-detail mask in
        // executeBindings, so replacing the bean refreshes all views that come from it.
        updateRegistration(2, OrderBean);
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    /**
     * Dispatches on the registration slot the change came from; an unknown slot sets no bits and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDate((com.weldalix.batterystation.android.rentcar.entity.AddOrderResp) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean) object, fieldId);
            case 2 :
                return onChangeOrderBean((com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(com.weldalix.batterystation.android.rentcar.entity.AddOrderResp Date, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same bit as the setter and
        // refreshes everything that depends on the result.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 286) {
            // Sets bit 0x80, which is only in the 0x100081 mask, so just the need-to-pay texts are
            // recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 110) {
            // Sets bit 0x100, which refreshes the credit-score label text and also, through
            // 0x100301, its visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 505) {
            // Sets bit 0x200, which is in the 0x100301 mask, so the credit-score visibility is
            // recomputed without rebuilding its text.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 310) {
            // Sets bit 0x400, which only feeds the order number shown in mboundView16.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any other field id returns false and sets no bit, so changes to fields this layout does not
     * read cause no rebind work.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // Sets bit 0x800, which only feeds the start-price text in mboundView13.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each order-detail field maps to its own bit, and executeBindings tests these bits in masks
     * such as 0x103004 and 0x170004 to refresh only the views built from that field.
     */
    private boolean onChangeOrderBean(com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp OrderBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 181) {
            // Bits 0x1000 and 0x2000 both sit in the 0x103004 mask that decides the free-charge
            // state and freeNum's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 510) {
            // Bit 0x4000 only feeds the take-goods time text.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 80) {
            // Bit 0x8000 is in the 0x10800c type mask, because the charge-mode checks are only
            // made while that group is evaluated.
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 417) {
            // Bits 0x10000, 0x20000 and 0x40000 make up the 0x170004 rent-price group.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 418) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 414) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 156) {
            // Bit 0x80000 makes up the 0x180004 dispatch-fee group.
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, so a setter that runs during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so the whole pass works on one consistent set of values even
        // if a setter runs at the same time.
        AddOrderResp date = mDate;
        java.lang.Integer type = mType;
        java.lang.String overTime = mOverTime;
        java.lang.Boolean select = mSelect;
        java.lang.Boolean selectZm = mSelectZm;
        RentalTypeBean data = mData;
        ShortRentUsingDetailResp orderBean = mOrderBean;
        java.lang.String rentPriceText = null;
        int freeNumVisibility = 0;
        boolean creditScoreGt0 = false;
        java.lang.String zmDepositText = null;
        java.lang.String orderNo = null;
        java.lang.String needPayFeeText = null;
        java.lang.String freeNumText = null;
        java.lang.String depositMoneyText = null;

        // The outer mask is the union of every group that depends on the order result, so none of
        // these lookups run when only other variables changed.
        if ((dirtyFlags & 0x100781L) != 0) {
            if((dirtyFlags & 0x100301L) != 0) {
                // A null result counts as score 0, which hides the credit-score option later.
                int creditScore = (date != null) ? date.getCreditScore() : 0;
                creditScoreGt0 = creditScore > 0;
                if((dirtyFlags & 0x100301L) != 0) {
                    if(creditScoreGt0) {
                            // Bits above 0x100000 are never set in mDirtyFlags; they exist only in
                            // this local copy to record which branch was taken, and later blocks
                            // test them, so these blocks cannot be moved after the code that reads
                            // them.
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x100101L) != 0) {
                    // The label embeds the score as an integer; for example score 600 is placed
                    // inside the fixed Chinese wording.
                    zmDepositText = "芝麻信用免押（" + creditScore + "分以上）";
                }
            }
            if((dirtyFlags & 0x100401L) != 0 && date != null) {
                orderNo = date.getOrderNo();
            }
            if((dirtyFlags & 0x100081L) != 0) {
                // The fee is stored in hundredths and divided by 100 before formatting; for
                // example 2000 is passed to numToEndTwo as 20.0, and that one string is reused in
                // three texts.
                needPayFeeText = StringUtil.numToEndTwo(((date != null) ? date.getNeedPayFee() : 0.0) / 100.0);
                freeNumText = needPayFeeText + "元（费用减免）";
                depositMoneyText = "交" + needPayFeeText + "元押金";
            }
        }

        boolean typeOne = false;
        java.lang.String depositPaymentStateText = null;
        int mboundView1Visibility = 0;
        int orderPaymentTopRlVisibility = 0;
        // This group also runs for order-detail changes (0x4, 0x8000), because the charge-mode
        // result computed later depends on both type and order detail.
        if((dirtyFlags & 0x10800cL) != 0) {
            // A null type unboxes to 0 and is treated as type 0.
            int safeUnbox_type = ViewDataBinding.safeUnbox(type);
            if((dirtyFlags & 0x100008L) != 0) {
                boolean typeZero = safeUnbox_type == 0;
                if((dirtyFlags & 0x100008L) != 0) {
                    if(typeZero) {
                            dirtyFlags |= 0x400000000000L | 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L | 0x8000000000000L;
                    }
                }
                // Type 0 picks the first label and any other value the second.
                depositPaymentStateText = typeZero ? "计费说明" : "扣费规则";
                // mboundView1 is visible (0) for type 0 and gone (8) for any other type.
                mboundView1Visibility = typeZero ? 0 : 8;
            }
            // Recorded as branch bits next, and later used to decide whether charge mode is looked
            // at at all.
            typeOne = safeUnbox_type == 1;
            if((dirtyFlags & 0x10800cL) != 0) {
                if(typeOne) {
                        dirtyFlags |= 0x1000000L | 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x800000L | 0x80000000L;
                }
            }
            if((dirtyFlags & 0x100008L) != 0) {
                if(typeOne) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // the top bar is hidden only when the type flags are dirty and the type is not 1
            if((dirtyFlags & 0x100008L) != 0 && !typeOne) {
                orderPaymentTopRlVisibility = 8;
            }
            else {
                orderPaymentTopRlVisibility = 0;
            }
        }

        boolean overTimeNull = false;
        if((dirtyFlags & 0x100010L) != 0) {
            // Only the null check happens here; the text is built further down, after the default
            // is applied.
            overTimeNull = overTime == null;
            if((dirtyFlags & 0x100010L) != 0) {
                if(overTimeNull) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }

        Drawable depositPaymentMoneyBackground = null;
        if((dirtyFlags & 0x100020L) != 0) {
            // A null select unboxes to false, giving the grey outline background.
            boolean safeUnbox_select = ViewDataBinding.safeUnbox(select);
            if((dirtyFlags & 0x100020L) != 0) {
                if(safeUnbox_select) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            // Selected shows the orange outline drawable and unselected the grey one; both are
            // loaded from the deposit view's own context.
            depositPaymentMoneyBackground = safeUnbox_select
                    ? AppCompatResources.getDrawable(depositPaymentMoney.getContext(), R.drawable.bg_ff8d59_r4_line)
                    : AppCompatResources.getDrawable(depositPaymentMoney.getContext(), R.drawable.bg_dcdcdc_r4_line);
        }

        Drawable depositPaymentZmBackground = null;
        if((dirtyFlags & 0x100040L) != 0) {
            // A null value unboxes to false; the chosen drawable is resolved the same way as the
            // money option above.
            boolean safeUnbox_selectZm = ViewDataBinding.safeUnbox(selectZm);
            if((dirtyFlags & 0x100040L) != 0) {
                if(safeUnbox_selectZm) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            depositPaymentZmBackground = AppCompatResources.getDrawable(depositPaymentZm.getContext(),
                    safeUnbox_selectZm ? R.drawable.bg_ff8d59_r4_line : R.drawable.bg_dcdcdc_r4_line);
        }

        java.lang.String startPriceText = null;
        if((dirtyFlags & 0x100802L) != 0) {
            // A null rental type gives an amount of 0.0; the gradient string is placed inside the
            // text after the amount divided by 100, so 500 is formatted from 5.0.
            java.lang.String gradientBillingString = ViewBindinAdapter.getGradientBillingString(data);
            startPriceText = "起步价："
                    + StringUtil.numToEndTwo(((data != null) ? data.getAmount() : 0.0) / 100.0)
                    + "元（" + gradientBillingString + "内）";
        }

        boolean freeCharge = false;
        int rentUnitNum = 0;
        boolean rentUnitNumGt1 = false;
        java.lang.String rentUnitFeeText = null;
        java.lang.String takeGoodsTime = null;
        int dispatchFeeVisibility = 0;
        java.lang.String dispatchFeeText = null;
        // The outer mask is every order-detail bit except 0x8000, which belongs to the type group
        // instead.
        if((dirtyFlags & 0x1f7004L) != 0) {
            if((dirtyFlags & 0x103004L) != 0) {
                if(orderBean != null) {
                    // Stays false for a null order detail, so freeNum ends up hidden.
                    freeCharge = orderBean.isFreeCharge();
                }
                if((dirtyFlags & 0x103004L) != 0) {
                    if(freeCharge) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
            }
            if((dirtyFlags & 0x170004L) != 0) {
                double rentUnitFee = 0.0;
                if(orderBean != null) {
                    // With a null detail the count is 0 and the fee 0.0, so the price text is
                    // built from numToEndTwo(0.0).
                    rentUnitNum = orderBean.getRentUnitNum();
                    rentUnitFee = orderBean.getRentUnitFee();
                }
                rentUnitNumGt1 = rentUnitNum > 1;
                if((dirtyFlags & 0x170004L) != 0) {
                    if(rentUnitNumGt1) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // Only the fee and the slash are built here; the unit part is added later, once
                // the rent-type string is known.
                rentUnitFeeText = StringUtil.numToEndTwo(rentUnitFee / 100.0) + "元/";
            }
            if((dirtyFlags & 0x104004L) != 0 && orderBean != null) {
                takeGoodsTime = orderBean.getTakeGoodsTime();
            }
            if((dirtyFlags & 0x180004L) != 0) {
                // Zero or negative fees hide the dispatch row (8), and positive fees show it.
                double dispatchFeeValue = (orderBean != null) ? orderBean.getDispatchFee() : 0.0;
                boolean dispatchFeeGt0 = dispatchFeeValue > 0.0;
                if((dirtyFlags & 0x180004L) != 0) {
                    if(dispatchFeeGt0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                dispatchFeeVisibility = dispatchFeeGt0 ? 0 : 8;
                // The text is built even when the row is hidden; for example 500 gives
                // numToEndTwo(5.0) followed by the currency character.
                dispatchFeeText = StringUtil.numToEndTwo(dispatchFeeValue / 100.0) + "元";
            }
        }

        boolean supportCreditScore = false;
        // Only read when the score was positive, because bit 0x4000000000 is set only in that
        // branch.
        if((dirtyFlags & 0x4000000000L) != 0 && date != null) {
            supportCreditScore = date.isSupportCreditScore();
        }

        boolean faultIdNotEmpty = false;
        boolean chargeModeNotTwo = false;
        boolean chargeModeTwo = false;
        java.lang.String rentTypeString = null;
        java.lang.String rentUnitNumText = null;
        // This mask joins the branch bits recorded above, so the fault id, charge mode and
        // rent-type lookups run only on the paths whose results are used.
        if((dirtyFlags & 0x4001901000000L) != 0) {
            if((dirtyFlags & 0x4000000000000L) != 0) {
                // Only checked when free charge is true; otherwise it stays false and freeNum
                // stays hidden.
                faultIdNotEmpty = StringUtil.isNotEmpty((orderBean != null) ? orderBean.getFaultId() : null);
            }
            if((dirtyFlags & 0x101000000L) != 0) {
                int chargeMode = (orderBean != null) ? orderBean.getChargeMode() : 0;
                // Charge mode is only read when type is 1; with a null order detail it counts as
                // 0, which is not 2.
                chargeModeTwo = (dirtyFlags & 0x100000000L) != 0 && chargeMode == 2;
                if((dirtyFlags & 0x1000000L) != 0) {
                    chargeModeNotTwo = chargeMode != 2;
                }
            }
            if((dirtyFlags & 0x1800000000L) != 0) {
                int rentUnitCode = (orderBean != null) ? orderBean.getRentUnitCode() : 0;
                // The rent unit code is turned into a string before the lookup, so a code of 3 is
                // passed as "3".
                rentTypeString = ViewBindinAdapter.getRentTypeString("" + rentUnitCode);
                if((dirtyFlags & 0x1000000000L) != 0) {
                    rentUnitNumText = rentUnitNum + rentTypeString;
                }
            }
        }

        java.lang.String overTimeText = null;
        if((dirtyFlags & 0x100010L) != 0) {
            if(overTimeNull) {
                // Replaces a null over-time with a fixed default before it is placed in the
                // payment reminder sentence; this changes only the local copy, not mOverTime.
                overTime = "05:00";
            }
            overTimeText = "温馨提示：请在" + overTime + "分钟内完成支付，否则将继续计费。";
        }

        int gradientBillingRvVisibility = 0;
        int depositPaymentFlVisibility = 0;
        int orderPaymentUseTypeVisibility = 0;
        if((dirtyFlags & 0x10800cL) != 0) {
            // charge mode only matters when the type is 1
            if(!typeOne) {
                chargeModeNotTwo = false;
            }
            if(!typeOne) {
                chargeModeTwo = false;
            }
            if((dirtyFlags & 0x10800cL) != 0) {
                if(chargeModeNotTwo) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x10800cL) != 0) {
                if(chargeModeTwo) {
                        dirtyFlags |= 0x40000000L | 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L | 0x8000000000L;
                }
            }
            // When type is 1, charge mode 2 makes depositPaymentFl invisible (4) and hides
            // orderPaymentUseType (8); any other charge mode hides gradientBillingRv (8) and
            // leaves the other two visible.
            gradientBillingRvVisibility = chargeModeNotTwo ? 8 : 0;
            depositPaymentFlVisibility = chargeModeTwo ? 4 : 0;
            orderPaymentUseTypeVisibility = chargeModeTwo ? 8 : 0;
        }

        if((dirtyFlags & 0x170004L) != 0) {
            // With a count of 1 or less, only the unit name follows the slash; for example fee
            // 1500, count 3 and unit string S give numToEndTwo(15.0) + "元/" + "3S", while count 1
            // gives numToEndTwo(15.0) + "元/S".
            if(!rentUnitNumGt1) {
                rentUnitNumText = rentTypeString;
            }
            rentPriceText = rentUnitFeeText + rentUnitNumText;
        }

        int depositPaymentZmVisibility = 0;
        if((dirtyFlags & 0x100301L) != 0) {
            // Support alone is not enough: a score of 0 hides the credit option even when the
            // result says it is supported.
            if(!creditScoreGt0) {
                supportCreditScore = false;
            }
            if((dirtyFlags & 0x100301L) != 0) {
                if(supportCreditScore) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // Visible (0) only when the score is above 0 and support is true; otherwise gone (8).
            depositPaymentZmVisibility = supportCreditScore ? 0 : 8;
        }

        if((dirtyFlags & 0x103004L) != 0) {
            // A fault id counts only when the order is free of charge, so freeNum needs both
            // conditions to stay visible.
            if(!freeCharge) {
                faultIdNotEmpty = false;
            }
            if((dirtyFlags & 0x103004L) != 0) {
                if(faultIdNotEmpty) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            // freeNumVisibility starts at 0 (visible) and is switched to gone here whenever the
            // combined condition fails.
            if(!faultIdNotEmpty) {
                freeNumVisibility = 8;
            }
        }

        // The write phase starts here: each view is updated only when its group's bits are set,
        // which uses the values worked out above.
        if ((dirtyFlags & 0x10800cL) != 0) {
            this.depositPaymentFl.setVisibility(depositPaymentFlVisibility);
            // The top centre view shares depositPaymentFl's visibility, so both hide together when
            // charge mode is 2 under type 1.
            this.depositPaymentTopCenter.setVisibility(depositPaymentFlVisibility);
            this.gradientBillingRv.setVisibility(gradientBillingRvVisibility);
            this.orderPaymentUseType.setVisibility(orderPaymentUseTypeVisibility);
        }
        if ((dirtyFlags & 0x100020L) != 0) {
            ViewBindingAdapter.setBackground(this.depositPaymentMoney, depositPaymentMoneyBackground);
        }
        if ((dirtyFlags & 0x100081L) != 0) {
            // All three texts come from the same formatted fee, so they always change together.
            TextViewBindingAdapter.setText(this.depositPaymentMoney, depositMoneyText);
            TextViewBindingAdapter.setText(this.freeNum, freeNumText);
            TextViewBindingAdapter.setText(this.orderPaymentPayMoneyNum, needPayFeeText);
        }
        if ((dirtyFlags & 0x100008L) != 0) {
            TextViewBindingAdapter.setText(this.depositPaymentState, depositPaymentStateText);
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.orderPaymentTopRl.setVisibility(orderPaymentTopRlVisibility);
        }
        if ((dirtyFlags & 0x100040L) != 0) {
            ViewBindingAdapter.setBackground(this.depositPaymentZm, depositPaymentZmBackground);
        }
        if ((dirtyFlags & 0x100101L) != 0) {
            TextViewBindingAdapter.setText(this.depositPaymentZm, zmDepositText);
        }
        if ((dirtyFlags & 0x100301L) != 0) {
            // Visibility uses a wider mask than the text above, so a change that only affects
            // support updates visibility without rewriting the text.
            this.depositPaymentZm.setVisibility(depositPaymentZmVisibility);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            this.dispatchFee.setVisibility(dispatchFeeVisibility);
            // mboundView15 gets the dispatch fee text, while the separate dispatchFee view gets
            // only the visibility.
            TextViewBindingAdapter.setText(this.mboundView15, dispatchFeeText);
        }
        if ((dirtyFlags & 0x103004L) != 0) {
            this.freeNum.setVisibility(freeNumVisibility);
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // Runs only on a full rebind, which makes the root's status bar padding a one-time
            // step at construction or after an explicit invalidateAll.
            ViewBindinAdapter.setPaddingStatusBarHeightr(this.mboundView0, "");
        }
        if ((dirtyFlags & 0x170004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, rentPriceText);
        }
        if ((dirtyFlags & 0x100802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, startPriceText);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, orderNo);
        }
        if ((dirtyFlags & 0x100004L) != 0) {
            // Hands the whole order detail to the adapter, which fills mboundView9 itself; this
            // runs on any order-detail bit in 0x100004, including a full rebind.
            ViewBindinAdapter.getUseTime(this.mboundView9, orderBean);
        }
        if ((dirtyFlags & 0x100010L) != 0) {
            TextViewBindingAdapter.setText(this.orderPaymentOverTime, overTimeText);
        }
        if ((dirtyFlags & 0x104004L) != 0) {
            TextViewBindingAdapter.setText(this.orderPaymentTopTimeTv, takeGoodsTime);
        }
        // Each stub's binding exists only after the stub has been inflated; when it has, it is run
        // now so that its views stay in step with this pass.
        if (depositPaymentViewSubNoData.getBinding() != null) {
            executeBindingsOn(depositPaymentViewSubNoData.getBinding());
        }
        if (depositPaymentViewSubNoNet.getBinding() != null) {
            executeBindingsOn(depositPaymentViewSubNoNet.getBinding());
        }
    }
}
