/*
 * Keeps a payment-type popup's views in step with eight input values: four selection flags, a
 * use-balance switch, a can-use flag, the account balance and the order amount. Setters other than
 * setCanUseYsf store their value, set one bit in mDirtyFlags under the object lock, notify
 * listeners of the property id and request a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs changed. The balance drives its label and whether
 * the balance flag is clickable, and together with the use-balance switch it decides which of two
 * panels is visible.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

/**
 * Concrete binding for the pay-type popup; its views arrive through the constructor's bindings
 * array, and all view updates happen in executeBindings.
 */
public class PopupBatterySelectPayTypeDialogBindingImpl extends PopupBatterySelectPayTypeDialogBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots 9 to 15; those views get no expressions and are only
     * handed to the superclass, while slots 0 to 8 hold the views found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_img, 9);
        sViewsWithIds.put(2131299425, 10);
        sViewsWithIds.put(2131299419, 11);
        sViewsWithIds.put(R.id.uppay_panel, 12);
        sViewsWithIds.put(R.id.rspay_no_use_tv, 13);
        sViewsWithIds.put(R.id.rs_no_use_flag, 14);
        sViewsWithIds.put(R.id.sure_pay_tv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PopupBatterySelectPayTypeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover the tagged views at 0 to 8 plus the id-mapped views at 9 to 15; the
        // private constructor reads indexes up to 15, so a smaller count would leave them out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopupBatterySelectPayTypeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange can return false every time.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's lookup tag is cleared once the view has been found, so the binding
        // tags do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.payMoneyNumber.setTag(null);
        this.rspayNoUsePanel.setTag(null);
        this.uppayFlag.setTag(null);
        this.wxFlag.setTag(null);
        this.yeFlag.setTag(null);
        this.yepayPanel.setTag(null);
        this.zfbFlag.setTag(null);
        // Links the root view to this binding so later lookups from that view find this instance.
        setRootTag(root);
        // Forces the first pass to evaluate every expression, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough because every guard in
                // executeBindings includes that bit, so all branches run; it also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any set bit, including one set
        // after a pass cleared them, means a rebind is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its typed setter; an unlisted id returns false and changes
        // nothing, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (573 == variableId) {
            setYeSelect((java.lang.Boolean) variable);
        }
        else if (575 == variableId) {
            setZfbSelect((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setBalanceNum((java.lang.Double) variable);
        }
        else if (572 == variableId) {
            setWxSelect((java.lang.Boolean) variable);
        }
        else if (545 == variableId) {
            setUseBalance((java.lang.Boolean) variable);
        }
        else if (75 == variableId) {
            setCanUseYsf((java.lang.Boolean) variable);
        }
        else if (574 == variableId) {
            setYsfSelect((java.lang.Boolean) variable);
        }
        else if (313 == variableId) {
            setOrderPayNum((java.lang.Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYeSelect(@Nullable java.lang.Boolean YeSelect) {
        this.mYeSelect = YeSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(573);
        super.requestRebind();
    }
    @Override
    public void setZfbSelect(@Nullable java.lang.Boolean ZfbSelect) {
        this.mZfbSelect = ZfbSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(575);
        super.requestRebind();
    }
    @Override
    public void setBalanceNum(@Nullable java.lang.Double BalanceNum) {
        this.mBalanceNum = BalanceNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setWxSelect(@Nullable java.lang.Boolean WxSelect) {
        this.mWxSelect = WxSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(572);
        super.requestRebind();
    }
    @Override
    public void setUseBalance(@Nullable java.lang.Boolean UseBalance) {
        this.mUseBalance = UseBalance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(545);
        super.requestRebind();
    }
    @Override
    public void setCanUseYsf(@Nullable java.lang.Boolean CanUseYsf) {
        this.mCanUseYsf = CanUseYsf;
    }
    @Override
    public void setYsfSelect(@Nullable java.lang.Boolean YsfSelect) {
        this.mYsfSelect = YsfSelect;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(574);
        super.requestRebind();
    }
    @Override
    public void setOrderPayNum(@Nullable java.lang.Double OrderPayNum) {
        this.mOrderPayNum = OrderPayNum;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means a setter called while this pass runs
        // sets a new bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every expression in this pass sees the same values
        // even if a setter runs meanwhile.
        java.lang.Boolean yeSelect = mYeSelect;
        java.lang.Boolean zfbSelect = mZfbSelect;
        java.lang.Double balanceNum = mBalanceNum;
        java.lang.Boolean wxSelect = mWxSelect;
        java.lang.Boolean useBalance = mUseBalance;
        java.lang.Boolean ysfSelect = mYsfSelect;
        java.lang.Double orderPayNum = mOrderPayNum;
        boolean javaLangBooleanYeSelect = false;
        boolean javaLangBooleanZfbSelect = false;
        double androidXDatabindingViewDataBindingSafeUnboxBalanceNum = 0;
        java.lang.String balanceNumText = null;
        java.lang.String balanceNumEndTwo = null;
        int userBalanceExtraIsGone = 0;
        java.lang.String orderPayNumEndTwo = null;
        int useBalanceDirectGone = 0;
        boolean javaLangBooleanUserUseBalance = false;
        boolean javaLangBooleanWxSelect = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxUseBalance = false;
        boolean javaLangBooleanYsfSelect = false;
        boolean balanceNumIsEnought = false;
        boolean balanceNumIsEmpty = false;

        // Each guard pairs one variable's bit with 0x100, so either that variable changing or
        // invalidateAll triggers it; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x101L) != 0) {
            javaLangBooleanYeSelect = androidx.databinding.ViewDataBinding.safeUnbox(yeSelect);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            javaLangBooleanZfbSelect = androidx.databinding.ViewDataBinding.safeUnbox(zfbSelect);
        }
        if ((dirtyFlags & 0x104L) != 0) {



                // A null balance unboxes to 0, so balanceNumIsEnought comes out false.
                androidXDatabindingViewDataBindingSafeUnboxBalanceNum = androidx.databinding.ViewDataBinding.safeUnbox(balanceNum);
            balanceNumEndTwo = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(androidXDatabindingViewDataBindingSafeUnboxBalanceNum);
            balanceNumIsEnought = androidXDatabindingViewDataBindingSafeUnboxBalanceNum > 0;
                // The label is the fixed prefix followed by numToEndTwo's string for the balance,
                // in parentheses.
                balanceNumText = "可用余额 " + " (" + balanceNumEndTwo + ")";
        }
        if ((dirtyFlags & 0x108L) != 0) {
            javaLangBooleanWxSelect = androidx.databinding.ViewDataBinding.safeUnbox(wxSelect);
        }
        // 0x114 joins balanceNum (0x4), useBalance (0x10) and invalidateAll (0x100), since panel
        // visibility depends on both inputs; the switch then adds 0x400 and 0x1000 when true or
        // 0x200 and 0x800 when false, which steers the comparison block below.
        if ((dirtyFlags & 0x114L) != 0) {
            javaLangBooleanUserUseBalance = androidx.databinding.ViewDataBinding.safeUnbox(useBalance);
                if ((dirtyFlags & 0x114L) != 0) {
                    if(javaLangBooleanUserUseBalance) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {
            javaLangBooleanYsfSelect = androidx.databinding.ViewDataBinding.safeUnbox(ysfSelect);
        }
        if ((dirtyFlags & 0x180L) != 0) {



                orderPayNumEndTwo = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(androidx.databinding.ViewDataBinding.safeUnbox(orderPayNum));
        }
        // Runs only when useBalance is true, because only then were 0x400 and 0x1000 added; it
        // also recomputes balanceNumIsEnought, since a change to useBalance alone skips the 0x104
        // block that otherwise sets it.
        if ((dirtyFlags & 0x1400L) != 0) {



                androidXDatabindingViewDataBindingSafeUnboxBalanceNum = androidx.databinding.ViewDataBinding.safeUnbox(balanceNum);

                if ((dirtyFlags & 0x1000L) != 0) {
                    balanceNumIsEmpty = androidXDatabindingViewDataBindingSafeUnboxBalanceNum <= 0;
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    balanceNumIsEnought = androidXDatabindingViewDataBindingSafeUnboxBalanceNum > 0;
                }
        }
        if ((dirtyFlags & 0x114L) != 0) {

                // panels only show while the balance is used: one for an available balance, one for none
                androidXDatabindingViewDataBindingSafeUnboxUseBalance = javaLangBooleanUserUseBalance ? balanceNumIsEnought : false;
                balanceNumIsEmpty = javaLangBooleanUserUseBalance ? balanceNumIsEmpty : false;

                if(androidXDatabindingViewDataBindingSafeUnboxUseBalance) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }

                if(balanceNumIsEmpty) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }

                // Example: useBalance true and balance 0 gives balanceNumIsEmpty true, so
                // rspayNoUsePanel shows and yepayPanel hides; balance 5 reverses that; useBalance
                // false or null hides both.
                useBalanceDirectGone = balanceNumIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                userBalanceExtraIsGone = androidXDatabindingViewDataBindingSafeUnboxUseBalance ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, balanceNumText);
            // The balance flag accepts clicks only for a balance above 0, so a null or zero
            // balance leaves it unclickable.
            this.yeFlag.setClickable(balanceNumIsEnought);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The order amount shows as numToEndTwo's string; a null amount is passed as 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payMoneyNumber, orderPayNumEndTwo);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            this.rspayNoUsePanel.setVisibility(useBalanceDirectGone);
            this.yepayPanel.setVisibility(userBalanceExtraIsGone);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Each flag image gets its selection state through
            // ViewBindinAdapter.setSelectPayTypeImg, with a null selection passed as false; each
            // call runs only when its own bit or 0x100 is set.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setSelectPayTypeImg(this.uppayFlag, javaLangBooleanYsfSelect);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setSelectPayTypeImg(this.wxFlag, javaLangBooleanWxSelect);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setSelectPayTypeImg(this.yeFlag, javaLangBooleanYeSelect);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setSelectPayTypeImg(this.zfbFlag, javaLangBooleanZfbSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yeSelect
        flag 1 (0x2L): zfbSelect
        flag 2 (0x4L): balanceNum
        flag 3 (0x8L): wxSelect
        flag 4 (0x10L): useBalance
        flag 6 (0x40L): ysfSelect
        flag 7 (0x80L): orderPayNum
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L), flag 11 (0x800L): useBalance is false
        flag 10 (0x400L), flag 12 (0x1000L): useBalance is true
    flag mapping end*/
}
