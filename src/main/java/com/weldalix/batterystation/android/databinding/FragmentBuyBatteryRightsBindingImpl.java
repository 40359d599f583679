/*
 * Shows a CanBuyRightsInfoResp on the buy-rights screen: its name, validity period, price, amount
 * to pay and an optional deduction row. setData and property-change callbacks set bits in
 * mDirtyFlags, one bit per property plus 0x2 for the whole object. executeBindings snapshots and
 * clears those bits, computes only the values they select, writes them to the views, and then runs
 * the title binding and any stub binding that has been inflated. Every mask that executeBindings
 * tests includes 0x2 and 0x80, so a new object or a full refresh rewrites every data-driven view.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBuyBatteryRightsBindingImpl extends FragmentBuyBatteryRightsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 array slots; the only include is the MVVM title layout at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {8},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_mvvm_layout});
        // The views with an id but no expression take indexes 9–25. Indexes 1–7 are the views
        // whose tags mark them as having expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.nsv, 9);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.img, 10);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.moneyTag, 11);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line, 12);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.deductionAmount, 13);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line2, 14);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.explain, 15);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.infoMsg, 16);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.cv, 17);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.CBInfo, 18);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.readCB, 19);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.contract, 20);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.payBtn, 21);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.total, 22);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.amountTag, 23);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.netErrorViewSub, 24);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.dataErrorViewSub, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentBuyBatteryRightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentBuyBatteryRightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes includeTitle and slot 1 observes data;
        // onFieldChange switches on the same two numbers.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[17]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            );
        // Links the stub to this binding, so its binding can be reached through getBinding() in
        // executeBindings once inflated.
        this.dataErrorViewSub.setContainingBinding(this);
        this.deductionAmountNum.setTag(null);
        this.deductionGroup.setTag(null);
        this.deductionInfo.setTag(null);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view at index 7 has an expression but no id field on the base class; it shows the
        // amount to pay.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.moneyNum.setTag(null);
        this.name.setTag(null);
        this.netErrorViewSub.setContainingBinding(this);
        this.validPeriod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. With only it set, every compute and write block in
                // executeBindings still runs, because each mask contains 0x80.
                mDirtyFlags = 0x80L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 117, the same id setData reports in notifyPropertyChanged, is accepted; any
        // other id returns false and leaves data untouched.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.CanBuyRightsInfoResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.CanBuyRightsInfoResp Data) {
        // Moves observer slot 1 to the new object, so its property changes arrive in onFieldChange
        // with localFieldId 1; a null object leaves the slot with nothing to observe.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x2 alone is enough to rewrite all data-driven views, since every data mask contains
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.entity.CanBuyRightsInfoResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.entity.CanBuyRightsInfoResp Data, int fieldId) {
        // fieldId 0 means the whole object changed (0x2). Each other id selects one property bit,
        // checked against the masks in executeBindings: 63→0x4 name, 160→0x8 validity days,
        // 448→0x10 sales price, 124→0x20 deduction, 287→0x40 pay price. Unknown ids return false
        // and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 448) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once, so the whole pass uses one object even if setData runs again
        // meanwhile.
        com.weldalix.batterystation.android.entity.CanBuyRightsInfoResp data = mData;
        // These defaults are what the views get when data is null: numbers 0 and name null.
        boolean dataDeductPriceJavaLangDoubleGreaterThanZero = false;
        int dataEffectiveDays = 0;
        java.lang.String dataEffectiveDaysStringValueOfDataEffectiveDays = null;
        java.lang.String stringValueOfDataSalesPrice = null;
        java.lang.String stringValueOfDataNeedPayPrice = null;
        int dataDeductPriceJavaLangDoubleGreaterThanZeroViewVISIBLEViewGONE = 0;
        java.lang.String dataBenefitName = null;
        double dataDeductPrice = 0;
        java.lang.String stringValueOfDataDeductPrice = null;
        double dataSalesPrice = 0;
        double dataNeedPayPrice = 0;

        // 0xfe covers every bit except the title bit; a pass triggered only by includeTitle (0x1)
        // computes nothing here.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Builds fixed prefix + day count + fixed suffix. For effectiveDays 30 the middle is
            // "30"; with null data it is "0".
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (data != null) {
                        // read data.effectiveDays
                        dataEffectiveDays = data.getEffectiveDays();
                    }


                    // read "有效期：" + data.effectiveDays
                    dataEffectiveDaysStringValueOfDataEffectiveDays = "有效期：" + java.lang.String.valueOf(dataEffectiveDays);


                    // read "有效期：" + data.effectiveDays + "天"
                    dataEffectiveDaysStringValueOfDataEffectiveDays = dataEffectiveDaysStringValueOfDataEffectiveDays + "天";
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    // With null data, numToEndTwo is still called, with 0.0.
                    if (data != null) {
                        // read data.salesPrice
                        dataSalesPrice = data.getSalesPrice();
                    }


                    // read StringUtil.numToEndTwo(data.salesPrice)
                    stringValueOfDataSalesPrice = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataSalesPrice);
            }
            // No formatting here: the name is passed to setText as is, and is null when data is
            // null.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (data != null) {
                        // read data.benefitName
                        dataBenefitName = data.getBenefitName();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (data != null) {
                        // read data.needPayPrice
                        dataNeedPayPrice = data.getNeedPayPrice();
                    }


                    // read StringUtil.numToEndTwo(data.needPayPrice)
                    stringValueOfDataNeedPayPrice = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataNeedPayPrice);
            }
            // Example: deductPrice 5.0 gives "-¥ " + numToEndTwo(5.0) and makes the group VISIBLE.
            // A value of 0.0, a negative value or null data gives GONE.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (data != null) {
                        // read data.deductPrice
                        dataDeductPrice = data.getDeductPrice();
                    }


                    // read StringUtil.numToEndTwo(data.deductPrice)
                    stringValueOfDataDeductPrice = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataDeductPrice);
                    // read data.deductPrice > 0.0
                    dataDeductPriceJavaLangDoubleGreaterThanZero = (dataDeductPrice) > (0.0);
                if((dirtyFlags & 0xa2L) != 0) {
                    if(dataDeductPriceJavaLangDoubleGreaterThanZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read "-¥ " + (StringUtil.numToEndTwo(data.deductPrice))
                    stringValueOfDataDeductPrice = "-¥ " + (stringValueOfDataDeductPrice);
                    // read data.deductPrice > 0.0 ? View.VISIBLE : View.GONE
                    dataDeductPriceJavaLangDoubleGreaterThanZeroViewVISIBLEViewGONE = ((dataDeductPriceJavaLangDoubleGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write uses the same mask as its compute block, so a view is only written when its
        // value was computed in this pass.
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deductionAmountNum, stringValueOfDataDeductPrice);
            this.deductionGroup.setVisibility(dataDeductPriceJavaLangDoubleGreaterThanZeroViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Gets the whole data object through ViewBindinAdapter. Its mask 0x82 has no property
            // bit, so only a new object or a full refresh re-runs it.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setBatteryRightsDeductionAmount(this.deductionInfo, data);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfDataNeedPayPrice);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyNum, stringValueOfDataSalesPrice);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataBenefitName);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validPeriod, dataEffectiveDaysStringValueOfDataEffectiveDays);
        }
        // Children bind after this layout's own views; a stub is bound only once it has been
        // inflated and has a binding.
        executeBindingsOn(includeTitle);
        if (dataErrorViewSub.getBinding() != null) {
            executeBindingsOn(dataErrorViewSub.getBinding());
        }
        if (netErrorViewSub.getBinding() != null) {
            executeBindingsOn(netErrorViewSub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): data
        flag 2 (0x4L): data.benefitName
        flag 3 (0x8L): data.effectiveDays
        flag 4 (0x10L): data.salesPrice
        flag 5 (0x20L): data.deductPrice
        flag 6 (0x40L): data.needPayPrice
        flag 7 (0x80L): null
        flag 8 (0x100L): data.deductPrice > 0.0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): data.deductPrice > 0.0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
