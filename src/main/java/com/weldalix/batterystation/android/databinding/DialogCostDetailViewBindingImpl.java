/*
 * Binds a cost-detail dialog's views to a set of coupon, charge, deposit and payment values, using
 * a bitmask of dirty flags to limit the work. Each tracked setter stores its value, ORs its own
 * bit into mDirtyFlags, notifies listeners and requests a rebind. executeBindings then reads and
 * clears the mask under the lock and derives texts, colors and visibility from the stored values.
 * It writes only to the views whose mask test passes. The bean, data, scooter response and the two
 * select flags are stored without setting any bit, so changing them alone does not schedule a
 * rebind.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.CostDetailsBean;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.util.StringUtil;

public class DialogCostDetailViewBindingImpl extends DialogCostDetailViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout's view ids to slots 13 to 28 of the 29-slot bindings array that mapBindings
     * fills; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.totalDayTv, 13);
        sViewsWithIds.put(R.id.closeIv, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.nsv, 16);
        sViewsWithIds.put(R.id.rentExpenseTv, 17);
        sViewsWithIds.put(R.id.couponTv, 18);
        sViewsWithIds.put(R.id.energyCharge, 19);
        sViewsWithIds.put(R.id.depositExpenseTv, 20);
        sViewsWithIds.put(R.id.haveDepositTv, 21);
        sViewsWithIds.put(R.id.payDepositTv, 22);
        sViewsWithIds.put(R.id.payNumTv, 23);
        sViewsWithIds.put(R.id.linearLayout, 24);
        sViewsWithIds.put(R.id.pay_order_sure_contract, 25);
        sViewsWithIds.put(R.id.pay_order_sure_tv, 26);
        sViewsWithIds.put(R.id.unitTv, 27);
        sViewsWithIds.put(R.id.detailTv, 28);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * the single full-refresh bit before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public DialogCostDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DialogCostDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, matching the three cases that
        // onFieldChange handles.
        super(bindingComponent, root, 3
            , (ImageView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[20]
            , (TextView) bindings[28]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[21]
            , (View) bindings[15]
            , (LinearLayout) bindings[24]
            , (NestedScrollView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[23]
            , (CardView) bindings[9]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (ImageView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[27]
            );
        // Clearing the tags on the bound views follows mapBindings and precedes the first rebind
        // that invalidateAll requests.
        this.couponCountTv.setTag(null);
        this.couponSizeTv.setTag(null);
        this.depositExpenseNumTv.setTag(null);
        this.energyChargeNumTv.setTag(null);
        this.haveDepositNumTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderTotalNnmTv.setTag(null);
        this.payDepositNumTv.setTag(null);
        this.payNumNumTv.setTag(null);
        this.payOrderBtn.setTag(null);
        this.readButtonCheck.setTag(null);
        this.rentExpenseNumTv.setTag(null);
        this.textView25.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is the full-refresh bit; every view-writing mask in executeBindings
                // includes it, so the next pass recomputes and writes all bound views.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setter, casting the Object; an unknown id returns
        // false, and a value of the wrong type fails at the cast.
        if (464 == variableId) {
            setSelectUseDeposit((Boolean) variable);
        }
        else if (103 == variableId) {
            setCouponAmount((Double) variable);
        }
        else if (284 == variableId) {
            setNeedPayBtn((Boolean) variable);
        }
        else if (117 == variableId) {
            setData((CostDetailsBean) variable);
        }
        else if (465 == variableId) {
            setSelectUseZm((Boolean) variable);
        }
        else if (167 == variableId) {
            setEnergyCharge((Double) variable);
        }
        else if (407 == variableId) {
            setRentExpenseNum((String) variable);
        }
        else if (104 == variableId) {
            setCouponCount((Integer) variable);
        }
        else if (130 == variableId) {
            setDepositExpenseNum((String) variable);
        }
        else if (245 == variableId) {
            setIsReadContract((Boolean) variable);
        }
        else if (208 == variableId) {
            setHaveDepositNum((String) variable);
        }
        else if (350 == variableId) {
            setPayNumNum((String) variable);
        }
        else if (451 == variableId) {
            setScooterDetailResp((ScooterDetailResp) variable);
        }
        else if (60 == variableId) {
            setBean((OrderDetailBean) variable);
        }
        else if (294 == variableId) {
            setNumString((String) variable);
        }
        else if (347 == variableId) {
            setPayDepositNum((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable OrderDetailBean Bean) {
        // Only stores the bean: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mBean.
        this.mBean = Bean;
    }
    @Override
    public void setCouponAmount(@Nullable Double CouponAmount) {
        this.mCouponAmount = CouponAmount;
        synchronized(this) {
            // Bit 0x10 marks the coupon amount; it appears in masks 0x10010 (coupon count text)
            // and 0x10210 (coupon size text and color).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setCouponCount(@Nullable Integer CouponCount) {
        this.mCouponCount = CouponCount;
        synchronized(this) {
            // Bit 0x200 marks the coupon count; it drives the count color (0x10200) and the coupon
            // size text and color (0x10210).
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CostDetailsBean Data) {
        this.mData = Data;
    }
    @Override
    public void setDepositExpenseNum(@Nullable String DepositExpenseNum) {
        this.mDepositExpenseNum = DepositExpenseNum;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setEnergyCharge(@Nullable Double EnergyCharge) {
        this.mEnergyCharge = EnergyCharge;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setHaveDepositNum(@Nullable String HaveDepositNum) {
        this.mHaveDepositNum = HaveDepositNum;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setIsReadContract(@Nullable Boolean IsReadContract) {
        this.mIsReadContract = IsReadContract;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    @Override
    public void setNeedPayBtn(@Nullable Boolean NeedPayBtn) {
        this.mNeedPayBtn = NeedPayBtn;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }
    @Override
    public void setNumString(@Nullable String NumString) {
        this.mNumString = NumString;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setPayDepositNum(@Nullable String PayDepositNum) {
        this.mPayDepositNum = PayDepositNum;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }
    @Override
    public void setPayNumNum(@Nullable String PayNumNum) {
        this.mPayNumNum = PayNumNum;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(350);
        super.requestRebind();
    }
    @Override
    public void setRentExpenseNum(@Nullable String RentExpenseNum) {
        this.mRentExpenseNum = RentExpenseNum;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(407);
        super.requestRebind();
    }
    @Override
    public void setScooterDetailResp(@Nullable ScooterDetailResp ScooterDetailResp) {
        this.mScooterDetailResp = ScooterDetailResp;
    }
    @Override
    public void setSelectUseDeposit(@Nullable Boolean SelectUseDeposit) {
        this.mSelectUseDeposit = SelectUseDeposit;
    }
    @Override
    public void setSelectUseZm(@Nullable Boolean SelectUseZm) {
        this.mSelectUseZm = SelectUseZm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to data, scooter response and bean; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((CostDetailsBean) object, fieldId);
            case 1 :
                return onChangeScooterDetailResp((ScooterDetailResp) object, fieldId);
            case 2 :
                return onChangeBean((OrderDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(CostDetailsBean Data, int fieldId) {
        // Field id 0 means the whole observable changed; the bit is recorded and true is returned
        // so the binding treats it as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScooterDetailResp(ScooterDetailResp ScooterDetailResp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(OrderDetailBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset inside the lock, so a setter called during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Double couponAmount = mCouponAmount;
        Boolean needPayBtn = mNeedPayBtn;
        Double energyCharge = mEnergyCharge;
        String rentExpenseNum = mRentExpenseNum;
        Integer couponCount = mCouponCount;
        String depositExpenseNum = mDepositExpenseNum;
        Boolean isReadContract = mIsReadContract;
        String haveDepositNum = mHaveDepositNum;
        String payNumNum = mPayNumNum;
        String numString = mNumString;
        String payDepositNum = mPayDepositNum;
        boolean couponHighlighted = true;
        String couponSizeText = null;
        int couponSizeColor = 0;
        boolean hasCouponAmount;
        String couponCountText;
        double couponAmountValue;

        // Runs on a full refresh or a change of coupon amount or count; safeUnbox turns a null
        // amount into 0.0, which counts as no amount.
        if ((dirtyFlags & 0x10210L) != 0) {
            couponAmountValue = safeUnbox(couponAmount);
            hasCouponAmount = couponAmountValue > 0.0;
            if (hasCouponAmount) {
                // Bits above 0x10000 are added only to the local copy to steer later branches in
                // this pass and are never stored back; 0x40000 selects the amount text and 0x20000
                // the count string.
                dirtyFlags |= 0x40000L | 0x40000000L;
            } else {
                dirtyFlags |= 0x20000L | 0x20000000L;
            }
            if ((dirtyFlags & 0x10010L) != 0) {
                dirtyFlags |= hasCouponAmount ? 0x400000L : 0x200000L;
            }
            // With a positive amount the count view gets an empty string; otherwise it gets the
            // fixed suffix string shown beside the count.
            couponCountText = (dirtyFlags & 0x10010L) != 0 ? (hasCouponAmount ? "" : "\u5f20\u53ef\u7528") : null;
        } else {
            couponAmountValue = 0.0;
            couponCountText = null;
            hasCouponAmount = false;
        }

        int payBtnVisibility;
        if ((dirtyFlags & 0x10020L) != 0) {
            boolean needPayBtnValue = safeUnbox(needPayBtn);
            dirtyFlags |= needPayBtnValue ? 0x100000L : 0x80000L;
            // A null flag unboxes to false, and the button becomes INVISIBLE, so it keeps its
            // layout space.
            payBtnVisibility = needPayBtnValue ? View.VISIBLE : View.INVISIBLE;
        } else {
            payBtnVisibility = 0;
        }

        boolean numStringIsNull;
        boolean hasNumString;
        String energyChargeValueText;
        // Mask 0x14080 covers a full refresh, the numString change (0x4000) and the energy charge
        // change (0x80), because the charge text embeds numString.
        if ((dirtyFlags & 0x14080L) != 0) {
            double energyChargeValue = safeUnbox(energyCharge);
            numStringIsNull = numString == null;
            dirtyFlags |= numStringIsNull ? 0x100000000L : 0x80000000L;
            // the charge is held in cents
            energyChargeValueText = StringUtil.numToEndTwo(energyChargeValue / 100.0);
            // hasNumString is only needed for the total label, so it is computed only when
            // numString or a full refresh is pending.
            if ((dirtyFlags & 0x14000L) != 0) {
                hasNumString = numString != null;
                dirtyFlags |= hasNumString ? 0x10000000L : 0x8000000L;
            } else {
                hasNumString = false;
            }
        } else {
            energyChargeValueText = null;
            numStringIsNull = false;
            hasNumString = false;
        }

        int couponCountColor;
        boolean hasCouponCount;
        if ((dirtyFlags & 0x10200L) != 0) {
            // A count above zero picks the darker gray resource; zero or null picks the lighter
            // gray.
            hasCouponCount = safeUnbox(couponCount) > 0;
            dirtyFlags |= hasCouponCount ? 0x4000000L : 0x2000000L;
            couponCountColor = getColorFromResource(couponCountTv, hasCouponCount ? R.color.gray_333333 : R.color.gray_999999);
        } else {
            couponCountColor = 0;
            hasCouponCount = false;
        }

        // A null read flag unboxes to false; when the mask misses, the value is unused because the
        // check image is not rewritten.
        boolean isReadContractValue = (dirtyFlags & 0x10800L) != 0 ? safeUnbox(isReadContract) : false;

        String payNumText;
        if ((dirtyFlags & 0x12000L) != 0) {
            payNumText = payNumNum + "\u5143";
        } else {
            payNumText = null;
        }

        String couponCountString;
        if ((dirtyFlags & 0x20020000L) != 0) {
            if ((dirtyFlags & 0x20000000L) != 0) {
                // Recomputes hasCouponCount when only the coupon amount changed: the count branch
                // above then skipped and left it false, but the highlight below still needs it.
                hasCouponCount = safeUnbox(couponCount) > 0;
                if ((dirtyFlags & 0x10200L) != 0) {
                    dirtyFlags |= hasCouponCount ? 0x4000000L : 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // String concatenation gives the count's decimal text, e.g. 3 gives "3".
                couponCountString = "" + couponCount;
            } else {
                couponCountString = null;
            }
        } else {
            couponCountString = null;
        }

        String couponAmountText;
        if ((dirtyFlags & 0x40000L) != 0) {
            // The cast truncates, so an amount of 5.9 gives "-5" followed by the fixed suffix.
            couponAmountText = "-" + (int) couponAmountValue + "\u5143";
        } else {
            couponAmountText = null;
        }

        String totalText;
        if ((dirtyFlags & 0x14000L) != 0) {
            // Uses numString as the total label when present, otherwise a fixed default string.
            totalText = hasNumString ? numString : "\u5171";
        } else {
            totalText = null;
        }

        String energyChargeText;
        if ((dirtyFlags & 0x14080L) != 0) {
            // Builds prefix + formatted value + suffix: with numString null and a stored charge of
            // 1250, the empty prefix is joined to the formatted 12.5 and the fixed suffix.
            energyChargeText = (numStringIsNull ? "" : numString) + energyChargeValueText + "\u5143";
        } else {
            energyChargeText = null;
        }

        if ((dirtyFlags & 0x10210L) != 0) {
            // A positive amount shows the amount text and stays highlighted; otherwise the count
            // string is shown, highlighted only when the count is above zero. For example, amount
            // 0 and count 0 gives "0" in the gray color.
            couponSizeText = hasCouponAmount ? couponAmountText : couponCountString;
            if (!hasCouponAmount) {
                couponHighlighted = hasCouponCount;
            }
            dirtyFlags |= couponHighlighted ? 0x1000000L : 0x800000L;
            couponSizeColor = getColorFromResource(couponSizeTv, couponHighlighted ? R.color.color_FF6800 : R.color.gray_999999);
        }

        // Each write below is gated by its own mask, so a single setter only touches the views
        // derived from its value.
        if ((dirtyFlags & 0x10010L) != 0) {
            TextViewBindingAdapter.setText(couponCountTv, couponCountText);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            couponCountTv.setTextColor(couponCountColor);
        }
        if ((dirtyFlags & 0x10210L) != 0) {
            TextViewBindingAdapter.setText(couponSizeTv, couponSizeText);
            couponSizeTv.setTextColor(couponSizeColor);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            TextViewBindingAdapter.setText(depositExpenseNumTv, depositExpenseNum);
        }
        if ((dirtyFlags & 0x14080L) != 0) {
            TextViewBindingAdapter.setText(energyChargeNumTv, energyChargeText);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            TextViewBindingAdapter.setText(haveDepositNumTv, haveDepositNum);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            // The same payment value goes unchanged to the order total view, and with the fixed
            // suffix to the payment view.
            TextViewBindingAdapter.setText(orderTotalNnmTv, payNumNum);
            TextViewBindingAdapter.setText(payNumNumTv, payNumText);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            TextViewBindingAdapter.setText(payDepositNumTv, payDepositNum);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            payOrderBtn.setVisibility(payBtnVisibility);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            // The read-contract flag is passed to ViewBindinAdapter.setSelectImg to update the
            // check view.
            ViewBindinAdapter.setSelectImg(readButtonCheck, isReadContractValue);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            TextViewBindingAdapter.setText(rentExpenseNumTv, rentExpenseNum);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            TextViewBindingAdapter.setText(textView25, totalText);
        }
    }
}
