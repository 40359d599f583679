/*
 * Binds an order's fee figures and two on/off choices to a fee-summary layout, tracking pending
 * changes as bits in the 64-bit mDirtyFlags mask. Setters and property-change callbacks set bits
 * and request a rebind. executeBindings snapshots and clears the mask, derives texts and
 * visibilities from the AddOrderReq, the OrderDetailBean and the two Boolean flags, and writes
 * only to views whose masks intersect the dirty bits. Bean amounts are divided by 100 before
 * display. The mask is shared across threads and is only read or written under synchronized(this).
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.util.StringUtil;

/**
 * Keeps the four bound values (mDate, mSelectUseZm, mSelectUseDeposit, mBean) in inherited fields
 * and holds direct references to the views that have no id but still receive values.
 */
public class ViewBasicFeeInfoBindingImpl extends ViewBasicFeeInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 21 to 27 of the bindings array, so mapBindings also
        // collects views that only carry an id; the private constructor reads those slots back by
        // the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.car_service_charge, 21);
        sViewsWithIds.put(R.id.basic_service_charge, 22);
        sViewsWithIds.put(R.id.deposit_old, 23);
        sViewsWithIds.put(R.id.deposit_cl, 24);
        sViewsWithIds.put(R.id.deposit_zm_cl, 25);
        sViewsWithIds.put(R.id.deposit_zm_iv, 26);
        sViewsWithIds.put(R.id.deposit_zm_l, 27);
    }
    // pending change bits; all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ViewBasicFeeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree of root into a 28-slot array, and every index the
        // private constructor reads must fall in that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ViewBasicFeeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots; slot 0 is later used for the date and slot 1
        // for the bean by updateRegistration. The order of the casts must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag drops the marker mapBindings used to locate the view, leaving the tag
        // free for other uses.
        this.basicServiceChargeMoney.setTag(null);
        this.basicServiceEndNeedChargeMoney.setTag(null);
        this.basicServiceHaveChargeMoney.setTag(null);
        this.carMoney.setTag(null);
        this.carOld.setTag(null);
        this.deposit.setTag(null);
        this.depositFee.setTag(null);
        this.depositMoney.setTag(null);
        this.endNeedHaveDeposit.setTag(null);
        this.haveDeposit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView27.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first binding pass so every view is filled before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: every view-update mask in executeBindings
                // includes 0x2000, so this single bit refreshes all views, including the constant
                // texts that only update on 0x2000.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including the all-ones starting value before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The incoming id is compared with fixed integers; an unmatched id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (118 == variableId) {
            setDate((com.weldalix.batterystation.android.rentcar.entity.AddOrderReq) variable);
        }
        else if (465 == variableId) {
            setSelectUseZm((java.lang.Boolean) variable);
        }
        else if (464 == variableId) {
            setSelectUseDeposit((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setBean((com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable com.weldalix.batterystation.android.rentcar.entity.AddOrderReq Date) {
        // Moves the change listener from the previous date object to this one, so later property
        // changes on it arrive in onFieldChange with slot 0.
        updateRegistration(0, Date);
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setSelectUseZm(@Nullable java.lang.Boolean SelectUseZm) {
        // The Boolean flags are not observed; only this setter marks bit 0x4, so changing the flag
        // elsewhere has no effect until it is set again.
        this.mSelectUseZm = SelectUseZm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(465);
        super.requestRebind();
    }
    @Override
    public void setSelectUseDeposit(@Nullable java.lang.Boolean SelectUseDeposit) {
        this.mSelectUseDeposit = SelectUseDeposit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(464);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean Bean) {
        // Registers the bean in slot 1 so its property changes reach onChangeBean; bit 0x2 marks
        // the whole bean as changed.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; changes from any other slot
        // are ignored and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDate((com.weldalix.batterystation.android.rentcar.entity.AddOrderReq) object, fieldId);
            case 1 :
                return onChangeBean((com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(com.weldalix.batterystation.android.rentcar.entity.AddOrderReq Date, int fieldId) {
        // fieldId 0 means the whole object changed and sets the same bit as setDate; ids 505 and
        // 110 set narrower bits, and any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 505) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean Bean, int fieldId) {
        // Each property id sets its own bit, and executeBindings tests that bit only in the masks
        // of the views that depend on it; for example, 0x1000 appears only in 0x3002, which guards
        // the total-fee text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 417) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 416) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 403) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 318) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddOrderReq date = mDate;
        Boolean selectUseZm = mSelectUseZm;
        Boolean selectUseDeposit = mSelectUseDeposit;
        OrderDetailBean bean = mBean;
        int dateCreditScore;
        // The score is read only when bit 0x1, 0x20 or 0x2000 is set, and it is written only under
        // the same mask; a null date yields 0.
        if ((dirtyFlags & 0x2021L) != 0 && date != null) {
            dateCreditScore = date.getCreditScore();
        } else {
            dateCreditScore = 0;
        }
        int selectUseZmVisibility;
        boolean selectUseZmValue;
        // Bits from 0x4000 upward are never set by setters; they are added during this pass to
        // record which branch a value took, and later steps test them to decide whether to
        // recompute something.
        if ((dirtyFlags & 0x2004L) != 0) {
            selectUseZmValue = ViewDataBinding.safeUnbox(selectUseZm);
            if (selectUseZmValue) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
            // A null flag unboxes to false, so mboundView10 is GONE unless the flag is explicitly
            // true.
            selectUseZmVisibility = selectUseZmValue ? View.VISIBLE : View.GONE;
        } else {
            selectUseZmVisibility = View.VISIBLE;
            selectUseZmValue = false;
        }
        boolean selectUseDepositValue = (dirtyFlags & 0x2008L) != 0 ? ViewDataBinding.safeUnbox(selectUseDeposit) : false;
        boolean hideDepositRow = true;
        boolean haveDepositExceedsDeposit;
        double beanDepositFee;
        double beanHaveDepositFee;
        boolean hasHaveDeposit;
        String totalFeeText;
        String depositAmountText;
        String depositLabel;
        boolean renew;
        String carMoneyText;
        boolean notRenew;
        String carOldText;
        String depositTitleText;
        String haveDepositText;
        String depositMoneyText;
        // 0x3fdf covers every input bit except 0x20, so when only the credit score changed, all
        // bean-derived work in this block is skipped.
        if ((dirtyFlags & 0x3fdfL) != 0) {
            if ((dirtyFlags & 0x20c2L) != 0) {
                double rentUnitFee;
                int rentUnitCount;
                if (bean != null) {
                    rentUnitCount = bean.getRentUnitCount();
                    rentUnitFee = bean.getRentUnitFee();
                } else {
                    rentUnitFee = 0.0;
                    rentUnitCount = 0;
                }
                // With a count of 3 and a unit fee of 1250, the total is 3 × 1250 / 100 = 37.5
                // before formatting, and carOldText becomes the formatted 12.5 followed by "x3".
                double rentTotalFee = rentUnitCount * rentUnitFee / 100.0;
                String unitFeeText = StringUtil.numToEndTwo(rentUnitFee / 100.0);
                String rentTotalFeeText = StringUtil.numToEndTwo(rentTotalFee);
                String unitFeeTimesText = unitFeeText + "x";
                carMoneyText = rentTotalFeeText + "元";
                carOldText = unitFeeTimesText + rentUnitCount;
            } else {
                carMoneyText = null;
                carOldText = null;
            }
            if ((dirtyFlags & 0x2e1fL) != 0) {
                if (bean != null) {
                    renew = bean.isRenew();
                } else {
                    renew = false;
                }
                if ((dirtyFlags & 0x2617L) != 0) {
                    // Records the renewal branch: 0x8000 for a renewal, 0x4000 otherwise. 0x4000
                    // later decides whether a zero deposit fee can hide the deposit section.
                    dirtyFlags |= renew ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x2e0aL) != 0) {
                    notRenew = !renew;
                    if (notRenew) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                } else {
                    notRenew = false;
                }
            } else {
                renew = false;
                notRenew = false;
            }
            if ((dirtyFlags & 0x2102L) != 0) {
                // This text skips numToEndTwo and uses Java's default double-to-string conversion,
                // so a fee of 1500 gives "15.0" before the suffix.
                depositMoneyText = (bean != null ? bean.getBaseServeFee() : 0.0) / 100.0 + "元";
            } else {
                depositMoneyText = null;
            }
            if ((dirtyFlags & 0x2c02L) != 0) {
                if (bean != null) {
                    beanHaveDepositFee = bean.getHaveDepositFee();
                    beanDepositFee = bean.getDepositFee();
                } else {
                    beanHaveDepositFee = 0.0;
                    beanDepositFee = 0.0;
                }
                if ((dirtyFlags & 0x2802L) != 0) {
                    // The label depends on whether an existing deposit is positive. With an
                    // existing fee of 20000, the text is a minus sign followed by the formatted
                    // 200.0 and the suffix.
                    hasHaveDeposit = beanHaveDepositFee > 0.0;
                    dirtyFlags |= hasHaveDeposit ? 0x800000L : 0x400000L;
                    if (hasHaveDeposit) {
                        depositLabel = "车辆押金";
                    } else {
                        depositLabel = "押金";
                    }
                    String minusHaveDepositText = "-" + StringUtil.numToEndTwo(beanHaveDepositFee / 100.0);
                    haveDepositText = minusHaveDepositText + "元";
                } else {
                    haveDepositText = null;
                    depositLabel = null;
                    hasHaveDeposit = false;
                }
                // 0x80000000 records that the existing deposit exceeds the required one;
                // 0x40000000 records the opposite case and triggers computation of the remaining
                // amount further down.
                haveDepositExceedsDeposit = beanHaveDepositFee > beanDepositFee;
                if ((dirtyFlags & 0x2c02L) != 0) {
                    dirtyFlags |= haveDepositExceedsDeposit ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x2402L) != 0) {
                    String depositFeeText = StringUtil.numToEndTwo(beanDepositFee / 100.0);
                    String depositPrefixText = "押金：" + depositFeeText;
                    depositAmountText = depositFeeText + "元";
                    depositTitleText = depositPrefixText + "元";
                } else {
                    depositAmountText = null;
                    depositTitleText = null;
                }
            } else {
                beanHaveDepositFee = 0.0;
                beanDepositFee = 0.0;
                depositAmountText = null;
                depositTitleText = null;
                depositLabel = null;
                haveDepositText = null;
                hasHaveDeposit = false;
                haveDepositExceedsDeposit = false;
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                totalFeeText = StringUtil.numToEndTwo((bean != null ? bean.getOrderTotalFee() : 0.0) / 100.0) + "元";
            } else {
                totalFeeText = null;
            }
        } else {
            beanHaveDepositFee = 0.0;
            beanDepositFee = 0.0;
            depositLabel = null;
            depositAmountText = null;
            depositMoneyText = null;
            depositTitleText = null;
            haveDepositText = null;
            carMoneyText = null;
            carOldText = null;
            totalFeeText = null;
            renew = false;
            notRenew = false;
            hasHaveDeposit = false;
            haveDepositExceedsDeposit = false;
        }
        // Re-reads the existing deposit when either the not-renewal bit or the not-exceeding bit
        // was recorded, so later steps use the bean's current value even if the earlier block
        // skipped the read.
        if ((dirtyFlags & 0x8040000000L) != 0) {
            if (bean != null) {
                beanHaveDepositFee = bean.getHaveDepositFee();
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                hasHaveDeposit = beanHaveDepositFee > 0.0;
                if ((dirtyFlags & 0x2802L) != 0) {
                    dirtyFlags |= hasHaveDeposit ? 0x800000L : 0x400000L;
                }
            }
        }
        // deposit part is hidden when nothing is due or the order is a renewal
        boolean hideDeposit;
        String needDepositText;
        if ((dirtyFlags & 0x40004000L) != 0) {
            if (bean != null) {
                beanDepositFee = bean.getDepositFee();
            }
            // The fee check applies only to non-renewals. A required fee of 0 hides the deposit; a
            // fee of 5000 keeps it.
            hideDeposit = (dirtyFlags & 0x4000L) != 0 && beanDepositFee <= 0.0;
            if ((dirtyFlags & 0x40000000L) != 0) {
                needDepositText = StringUtil.numToEndTwo((beanDepositFee - beanHaveDepositFee) / 100.0) + "元";
            } else {
                needDepositText = null;
            }
        } else {
            needDepositText = null;
            hideDeposit = false;
        }
        int depositFeeVisibility;
        if ((dirtyFlags & 0x2617L) != 0) {
            // A renewal hides the deposit part whatever the fees are.
            if (renew) {
                hideDeposit = true;
            }
            if ((dirtyFlags & 0x2602L) != 0) {
                dirtyFlags |= hideDeposit ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x2613L) != 0) {
                dirtyFlags |= hideDeposit ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x2606L) != 0) {
                dirtyFlags |= hideDeposit ? 0x800000000L : 0x400000000L;
            }
            // depositFee becomes GONE only when its mask matched and the deposit is hidden;
            // otherwise it stays VISIBLE.
            depositFeeVisibility = (dirtyFlags & 0x2602L) != 0 && hideDeposit ? View.GONE : View.VISIBLE;
        } else {
            depositFeeVisibility = View.VISIBLE;
            hideDeposit = false;
        }
        String endNeedChargeText = (dirtyFlags & 0x2c02L) != 0 ? (haveDepositExceedsDeposit ? "0.00元" : needDepositText) : null;
        if ((dirtyFlags & 0x2e0aL) != 0) {
            // hasHaveDeposit survives only for non-renewals with a positive existing deposit, and
            // only that case records 0x80000.
            if (!notRenew) {
                hasHaveDeposit = false;
            }
            dirtyFlags |= hasHaveDeposit ? 0x80000L : 0x40000L;
        } else {
            hasHaveDeposit = false;
        }
        boolean noCreditScoreSupport;
        // Support is read only when the deposit was not hidden (bit 0x100000000); a null date
        // counts as unsupported.
        if ((dirtyFlags & 0x100000000L) != 0) {
            noCreditScoreSupport = !(date != null ? date.isSupportCreditScore() : false);
        } else {
            noCreditScoreSupport = false;
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            selectUseZmValue = ViewDataBinding.safeUnbox(selectUseZm);
            if ((dirtyFlags & 0x2004L) != 0) {
                if (selectUseZmValue) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // The rows need bit 0x80000 (a non-renewal with an existing deposit) and a positive
        // required fee; the required fee comes from the bean when present and otherwise from the
        // earlier local value.
        boolean showDepositRows = (dirtyFlags & 0x80000L) != 0 && (bean != null ? bean.getDepositFee() : beanDepositFee) > 0.0;
        if ((dirtyFlags & 0x2e0aL) != 0) {
            if (!hasHaveDeposit) {
                showDepositRows = false;
            }
            dirtyFlags |= showDepositRows ? 0x20000000L : 0x10000000L;
        } else {
            showDepositRows = false;
        }
        int zmLayoutVisibility;
        if ((dirtyFlags & 0x2613L) != 0) {
            // A hidden deposit also hides mboundView5. Otherwise mboundView5 is visible only when
            // the date supports the credit score.
            if (hideDeposit) {
                noCreditScoreSupport = true;
            }
            dirtyFlags |= noCreditScoreSupport ? 0x8000000L : 0x4000000L;
            zmLayoutVisibility = noCreditScoreSupport ? View.GONE : View.VISIBLE;
        } else {
            zmLayoutVisibility = View.VISIBLE;
        }
        int depositRowVisibility;
        if ((dirtyFlags & 0x2606L) != 0) {
            // hideDepositRow starts true. When the deposit is shown, mboundView11 hides exactly
            // when selectUseZm is true; for example, a shown deposit with selectUseZm true gives
            // GONE.
            if (!hideDeposit) {
                hideDepositRow = selectUseZmValue;
            }
            dirtyFlags |= hideDepositRow ? 0x2000000000L : 0x1000000000L;
            depositRowVisibility = hideDepositRow ? View.GONE : View.VISIBLE;
        } else {
            depositRowVisibility = View.VISIBLE;
        }
        boolean useDeposit = (dirtyFlags & 0x20000000L) != 0 ? ViewDataBinding.safeUnbox(selectUseDeposit) : selectUseDepositValue;
        int haveDepositVisibility;
        if ((dirtyFlags & 0x2e0aL) != 0) {
            // mboundView14 and mboundView17 appear only when the deposit rows qualify and
            // selectUseDeposit is true; a null flag counts as false.
            boolean showHaveDeposit = showDepositRows && useDeposit;
            dirtyFlags |= showHaveDeposit ? 0x20000L : 0x10000L;
            haveDepositVisibility = showHaveDeposit ? View.VISIBLE : View.GONE;
        } else {
            haveDepositVisibility = View.VISIBLE;
        }
        // Each write uses the same mask that produced its value, so a value left null or defaulted
        // by a skipped branch is never written to a view.
        if ((dirtyFlags & 0x2402L) != 0) {
            TextViewBindingAdapter.setText(this.basicServiceChargeMoney, depositAmountText);
            TextViewBindingAdapter.setText(this.textView27, depositTitleText);
        }
        if ((dirtyFlags & 0x2c02L) != 0) {
            TextViewBindingAdapter.setText(this.basicServiceEndNeedChargeMoney, endNeedChargeText);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            TextViewBindingAdapter.setText(this.basicServiceHaveChargeMoney, haveDepositText);
            TextViewBindingAdapter.setText(this.deposit, depositLabel);
        }
        if ((dirtyFlags & 0x20c2L) != 0) {
            TextViewBindingAdapter.setText(this.carMoney, carMoneyText);
            TextViewBindingAdapter.setText(this.carOld, carOldText);
        }
        if ((dirtyFlags & 0x2602L) != 0) {
            this.depositFee.setVisibility(depositFeeVisibility);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            TextViewBindingAdapter.setText(this.depositMoney, depositMoneyText);
        }
        // These constant texts change only on a full refresh. mboundView8 receives a string
        // resource rendered through ViewBindinAdapter's HTML setter.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setText(this.endNeedHaveDeposit, "需支付押金");
            TextViewBindingAdapter.setText(this.haveDeposit, "已有押金");
            ViewBindinAdapter.setTextViewHtml(this.mboundView8,
                    this.mboundView8.getResources().getString(R.string.text_deposit_can_back));
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            // The score is handed to ViewBindinAdapter's score setter; when the date is null, the
            // value passed is 0.
            ViewBindinAdapter.setTextViewZMNum(this.mboundView10, dateCreditScore);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            this.mboundView10.setVisibility(selectUseZmVisibility);
            // mboundView9's background follows selectUseZm, while mboundView6 at the end follows
            // useDeposit; each is passed the unboxed flag.
            ViewBindinAdapter.setTextViewBackgroundResource(this.mboundView9, selectUseZmValue);
        }
        if ((dirtyFlags & 0x2606L) != 0) {
            this.mboundView11.setVisibility(depositRowVisibility);
        }
        if ((dirtyFlags & 0x2e0aL) != 0) {
            this.mboundView14.setVisibility(haveDepositVisibility);
            this.mboundView17.setVisibility(haveDepositVisibility);
        }
        // Formats the bean's total fee divided by 100; a null bean shows the formatted 0.0.
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, totalFeeText);
        }
        if ((dirtyFlags & 0x2613L) != 0) {
            this.mboundView5.setVisibility(zmLayoutVisibility);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            ViewBindinAdapter.setTextViewBackgroundResource(this.mboundView6, useDeposit);
        }
    }
}
