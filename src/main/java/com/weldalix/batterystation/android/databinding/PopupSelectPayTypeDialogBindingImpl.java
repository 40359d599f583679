/*
 * Concrete binding for the pay-type popup: it locates the views, tracks in a bitmask which
 * bindable values changed, and on rebind turns those values into text, visibility, clickability
 * and selected-state icons. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears the mask and updates
 * only the views whose inputs are marked. Bit 0x40 marks everything dirty and is part of every
 * mask tested, so invalidateAll refreshes all views at once.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.StringUtil;

public class PopupSelectPayTypeDialogBindingImpl extends PopupSelectPayTypeDialogBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 11 are filled by view id through this table, including two entries keyed by
        // raw integers; slots 0 to 6 are the root and the views that binding expressions write, so
        // mapBindings needs 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_img, 7);
        sViewsWithIds.put(R.id.descriptionTv, 8);
        sViewsWithIds.put(2131299425, 9);
        sViewsWithIds.put(2131299419, 10);
        sViewsWithIds.put(R.id.sure_pay_tv, 11);
    }
    /**
     * The root container and the balance label have no public field in the base class, so they are
     * kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PopupSelectPayTypeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 12 views in one pass over the hierarchy before the private constructor hands
        // them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopupSelectPayTypeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order decides each view's field: slot 1 becomes payMoneyNumber, slot 2
        // yepayPanel, slot 4 yeFlag and slot 11 surePayTv; passing 0 local fields means no
        // observable objects are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared once mapping is done, and setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.payMoneyNumber.setTag(null);
        this.wxFlag.setTag(null);
        this.yeFlag.setTag(null);
        this.yepayPanel.setTag(null);
        this.zfbFlag.setTag(null);
        setRootTag(root);
        // Starts with every view marked dirty, so the first pass sets all texts, icons and
        // visibility even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x40 is in every mask
                // executeBindings tests; for example 0x40 & 0x44 is nonzero, so the balance label
                // is rebuilt.
                mDirtyFlags = 0x40L;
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

    /**
     * Dispatches by variable id to the typed setter; an unknown id returns false and changes
     * nothing, while a value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (573 == variableId) {
            setYeSelect((Boolean) variable);
        }
        else if (575 == variableId) {
            setZfbSelect((Boolean) variable);
        }
        else if (38 == variableId) {
            setBalanceNum((Double) variable);
        }
        else if (572 == variableId) {
            setWxSelect((Boolean) variable);
        }
        else if (545 == variableId) {
            setUseBalance((Boolean) variable);
        }
        else if (313 == variableId) {
            setOrderPayNum((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYeSelect(@Nullable Boolean YeSelect) {
        this.mYeSelect = YeSelect;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(573);
        super.requestRebind();
    }
    @Override
    public void setZfbSelect(@Nullable Boolean ZfbSelect) {
        this.mZfbSelect = ZfbSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(575);
        super.requestRebind();
    }
    @Override
    public void setBalanceNum(@Nullable Double BalanceNum) {
        this.mBalanceNum = BalanceNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setWxSelect(@Nullable Boolean WxSelect) {
        this.mWxSelect = WxSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(572);
        super.requestRebind();
    }
    @Override
    public void setUseBalance(@Nullable Boolean UseBalance) {
        this.mUseBalance = UseBalance;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(545);
        super.requestRebind();
    }
    @Override
    public void setOrderPayNum(@Nullable Double OrderPayNum) {
        this.mOrderPayNum = OrderPayNum;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }

    /**
     * Returns false since there are no observable local fields to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask under the lock, so a setter that runs during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the rest of the pass works from one consistent
        // set of values.
        java.lang.Boolean yeSelect = mYeSelect;
        java.lang.Boolean zfbSelect = mZfbSelect;
        java.lang.Double balanceNum = mBalanceNum;
        java.lang.Boolean wxSelect = mWxSelect;
        java.lang.Boolean useBalance = mUseBalance;
        java.lang.Double orderPayNum = mOrderPayNum;
        boolean yeSelectJavaLangBooleanFalse = false;
        boolean zfbSelectJavaLangBooleanFalse = false;
        boolean balanceNumJavaLangDoubleZeroD = false;
        java.lang.String mboundView3JavaLangStringBalanceNumDouble1000StringNumTogether = null;
        double balanceNumJavaLangDouble = 0.0;
        boolean wxSelectJavaLangBooleanFalse = false;
        double orderNumDoubleDouble = 0.0;
        java.lang.String payMoneyNumberOrderNumDouble1000StringNumTogether = null;
        int useBalanceViewVISIBLEViewGONE = 0;
        boolean useBalanceJavaLangBooleanFalse = false;

        // safeUnbox turns null into false, so an unset flag shows the unselected icon.
        if ((dirtyFlags & 0x41L) != 0) {



                // read yeSelect
                yeSelectJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(yeSelect);
        }
        if ((dirtyFlags & 0x42L) != 0) {



                // read zfbSelect
                zfbSelectJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(zfbSelect);
        }
        // A null balance unboxes to 0.0; the label divides by 100, so a balance of 2550.0 is
        // formatted from 25.5, and the balance icon is clickable only for a strictly positive
        // balance.
        if ((dirtyFlags & 0x44L) != 0) {



                // read balanceNum
                balanceNumJavaLangDouble = androidx.databinding.ViewDataBinding.safeUnbox(balanceNum);


                // read (balanceNum) > (0.0)
                balanceNumJavaLangDoubleZeroD = (balanceNumJavaLangDouble) > (0.0);



                // read ("可用余额  (") + (StringUtil.numToEndTwo(balanceNum / 100))
                mboundView3JavaLangStringBalanceNumDouble1000StringNumTogether = ("可用余额  (") + (StringUtil.numToEndTwo(balanceNumJavaLangDouble / 100));


                // read ((("可用余额  (") + (StringUtil.numToEndTwo(balanceNum / 100))) + (")")
                mboundView3JavaLangStringBalanceNumDouble1000StringNumTogether = (mboundView3JavaLangStringBalanceNumDouble1000StringNumTogether) + (")");
        }
        if ((dirtyFlags & 0x48L) != 0) {



                // read wxSelect
                wxSelectJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(wxSelect);
        }
        // Null or false hides the balance pay panel with GONE, which also removes its space from
        // the layout; only true shows it.
        if ((dirtyFlags & 0x50L) != 0) {



                // read useBalance
                useBalanceJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(useBalance);
            if((dirtyFlags & 0x50L) != 0) {
                if(useBalanceJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read useBalance ? View.VISIBLE : View.GONE
                useBalanceViewVISIBLEViewGONE = useBalanceJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The amount is divided by 100 before formatting, so an orderPayNum of 990.0 is formatted
        // from 9.9; null becomes 0.0.
        if ((dirtyFlags & 0x60L) != 0) {



                // read (orderPayNum) / (100)
                orderNumDoubleDouble = (androidx.databinding.ViewDataBinding.safeUnbox(orderPayNum)) / (100);


                // read StringUtil.numToEndTwo((orderPayNum) / (100))
                payMoneyNumberOrderNumDouble1000StringNumTogether = StringUtil.numToEndTwo(orderNumDoubleDouble);
        }
        // The balance text and yeFlag clickability are written together because both come from the
        // balanceNum bit 0x4.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3JavaLangStringBalanceNumDouble1000StringNumTogether);
            this.yeFlag.setClickable(balanceNumJavaLangDoubleZeroD);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payMoneyNumber, payMoneyNumberOrderNumDouble1000StringNumTogether);
        }
        // The three flag icons go through the shared selected-state adapter, each only when its
        // own bit or 0x40 is set; setting only wxSelect (0x8) leaves the other two icons
        // untouched.
        if ((dirtyFlags & 0x48L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setSelectPayTypeImg(this.wxFlag, wxSelectJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setSelectPayTypeImg(this.yeFlag, yeSelectJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.yepayPanel.setVisibility(useBalanceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setSelectPayTypeImg(this.zfbFlag, zfbSelectJavaLangBooleanFalse);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
