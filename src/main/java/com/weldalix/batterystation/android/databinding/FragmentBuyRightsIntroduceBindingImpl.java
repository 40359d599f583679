/*
 * Turns a RightsPlanDetailResp into the text of the rights-introduction screen through a
 * dirty-flag scheme. Setters and change callbacks only OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, derives strings only for
 * the groups whose bits are set and writes only those TextViews. Bit 0x200, set by invalidateAll,
 * is part of every group mask, so a full invalidate recomputes everything. The included title
 * binding is invalidated, checked and executed together with this one, and so is any inflated
 * error-stub binding when this binding executes.
 */
package com.weldalix.batterystation.android.databinding;

import android.text.Html;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.RightsPlanDetailResp;
import com.weldalix.batterystation.android.util.StringUtil;

public class FragmentBuyRightsIntroduceBindingImpl extends FragmentBuyRightsIntroduceBinding {

    /**
     * Marks slot 12 of the mapped views as the included title layout, placed under the root view
     * at slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {12},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_mvvm_layout});
        // Maps view ids without binding expressions to slots 13 to 27; slots 0 to 11 are found
        // through tags on bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.payCV, 13);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.cb, 14);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.pay_order_sure_tv, 15);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.textView25, 16);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.nsv, 17);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.topBg, 18);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.lookRightsGoods, 19);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line, 20);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.bg2, 21);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tv1, 22);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tv2, 23);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tv1Sub, 24);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line1, 25);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.netErrorViewSub, 26);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.dataErrorViewSub, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views receive text from expressions but are not exposed by the base class, so they are
     * held only here.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Maps the inflated tree into a 28-slot array first, then hands that array to the private
     * constructor.
     */
    public FragmentBuyRightsIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentBuyRightsIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: 0 for includeTitle and 1 for data, matching the
        // cases in onFieldChange. The stubs at slots 26 and 27 are wrapped in ViewStubProxy.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[21]
            , (android.widget.CheckBox) bindings[14]
            , new ViewStubProxy((ViewStub) bindings[27])
            , (com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) bindings[12]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[19]
            , new ViewStubProxy((ViewStub) bindings[26])
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Lets a binding inflated later from the stub be linked back to this binding.
        this.dataErrorViewSub.setContainingBinding(this);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.netErrorViewSub.setContainingBinding(this);
        this.orderTotalNnmTv.setTag(null);
        this.rightsCard.setTag(null);
        this.rightsControl.setTag(null);
        this.rightsNum.setTag(null);
        this.tv3.setTag(null);
        this.unitTv.setTag(null);
        // Tags the root with this binding so bind on that root view can find it again.
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x200 alone is enough because every group mask in
                // executeBindings includes it, and this also drops the initial all-ones value.
                mDirtyFlags = 0x200L;
        }
        // The title binding keeps its own flags and is invalidated separately.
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
        // Pending work in the included title counts as pending here too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117 is the same id that setData passes to notifyPropertyChanged; 562 routes to
        // setViewModel; any other id returns false so the caller knows it was not handled.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.RightsPlanDetailResp) variable);
        }
        else if (562 == variableId) {
            setViewModel((com.weldalix.batterystation.android.rentcar.carrentrights.viewmodel.RightIntroduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.RightsPlanDetailResp Data) {
        // Moves the change listener from the previous object to Data, so that property changes on
        // it reach onChangeData through slot 1.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x2 is in every data-dependent mask, so a new object refreshes all derived text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldalix.batterystation.android.rentcar.carrentrights.viewmodel.RightIntroduceViewModel ViewModel) {
            // Only stores the reference; executeBindings never reads mViewModel, so no dirty bit
            // is set here.
            this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks the base class
        // to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.RightsPlanDetailResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding IncludeTitle, int fieldId) {
        // Only a whole-object change, field id 0, of the title binding is tracked, and it sets bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.RightsPlanDetailResp Data, int fieldId) {
        // Field id 0 means every property of Data may have changed, so it sets the same bit as
        // setData. Each id below sets one property bit, so only the texts that depend on it are
        // recomputed; for example, a couponFee change sets 0x20, which only the 0x232 group tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // buyPrice
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // rightsTotalNum
        else if (fieldId == 436) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // couponFee
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // planName
        else if (fieldId == 362) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // minPrice
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // explain
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Changes to any other property are ignored and do not cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change that arrives while binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RightsPlanDetailResp data = mData;
        boolean dataIsNull = false;
        boolean explainIsNull = false;
        boolean hideExplain = true;
        String validityText = null;
        String saveAtMostText = null;
        String saveNowText = null;
        String couponTimesText = null;
        String minPriceText = null;
        String buyPriceIntText = null;
        String buyPriceText = null;
        String buyPriceDecimalText = null;
        String planName = null;
        String explain = null;
        CharSequence explainHtml = null;
        CharSequence explainText = null;

        // 0x3fa is the union of 0x2, 0x8 through 0x100, and 0x200; it leaves out 0x1, so a
        // title-only change skips all data work.
        if ((dirtyFlags & 0x3faL) != 0) {

            // 0x232 covers data, rightsTotalNum, couponFee and full invalidate; both values
            // default to 0 when data is null, so the texts are still built, from zeros.
            if ((dirtyFlags & 0x232L) != 0) {
                int rightsTotalNum = 0;
                double couponFee = 0.0;
                if (data != null) {
                    rightsTotalNum = data.getRightsTotalNum();
                    couponFee = data.getCouponFee();
                }
                // 0x212 omits couponFee, so a fee-only change leaves validityText null and,
                // because 0x212 is tested again before writing, mboundView7 untouched.
                if ((dirtyFlags & 0x212L) != 0) {
                    validityText = "\u6709\u6548\u671f\uff1a" + rightsTotalNum + "\u4e2a\u6708";
                }
                // The multiply keeps any fraction of couponFee. For example, 150.7 and 3 give
                // 452.1.
                double savingTotal = couponFee * rightsTotalNum;
                // The fee is scaled by 100.0 before StringUtil formats it; for example, 1500 gives
                // 15.0.
                String couponFeeText = StringUtil.numToEndTwo(couponFee / 100.0);
                // The division is done in double, so the cents are kept for formatting.
                // For example, 450 / 100.0 gives 4.5.
                String savingText = StringUtil.numToEndTwo(savingTotal / 100.0);
                // couponTimesText uses the scaled per-unit fee and the raw count; the two saving
                // texts below share savingText, so they always show the same amount.
                couponTimesText = "\u00a5" + couponFeeText + "\u5143 x " + rightsTotalNum + "\u6b21";
                saveAtMostText = "\u6743\u76ca\u968f\u65f6\u53ef\u9000\uff0c\u79df\u8f66\u6700\u9ad8\u53ef\u7701\u00a5" + savingText + "\u5143";
                saveNowText = "\u7acb\u7701" + savingText + "\u5143";
            }
            if ((dirtyFlags & 0x282L) != 0) {
                double minPrice = 0.0;
                if (data != null) {
                    minPrice = data.getMinPrice();
                }
                // With data null, minPrice stays 0, so the text is built from 0 / 100.0.
                minPriceText = "\u00a5" + StringUtil.numToEndTwo(minPrice / 100.0) + "\u5143";
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                double buyPrice = 0.0;
                if (data != null) {
                    buyPrice = data.getBuyPrice();
                }
                // One scaled value feeds three helpers, for example 1999 gives 19.99; their
                // results go to orderTotalNnmTv, rightsNum and unitTv, with unitTv's part after a
                // dot.
                double buyPriceYuan = buyPrice / 100.0;
                buyPriceText = "\u00a5" + StringUtil.numToEndTwo(buyPriceYuan);
                buyPriceIntText = StringUtil.numDoubleToInt(buyPriceYuan);
                buyPriceDecimalText = "." + StringUtil.numToEndTwoOnly(buyPriceYuan) + "\u5143";
            }
            if ((dirtyFlags & 0x242L) != 0) {
                if (data != null) {
                    planName = data.getPlanName();
                }
            }
            // Decides which later steps run in this pass: bit 0x400 when data exists, so explain
            // is read only then, and 0x800 when it does not.
            if ((dirtyFlags & 0x302L) != 0) {
                dataIsNull = data == null;
                // the explain is only read when data is present
                if (dataIsNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
            if (data != null) {
                explain = data.getExplain();
            }
            // A null explain is treated the same as null data further down.
            explainIsNull = explain == null;
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The explain is hidden when data is null or its explain is null; for example, data
            // present with explain null gives true and bit 0x2000.
            hideExplain = dataIsNull ? true : explainIsNull;
            if (hideExplain) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
        }
        // Runs only when hideExplain is false, which needs data non-null and the explain read at
        // 0x400 non-null.
        if ((dirtyFlags & 0x1000L) != 0) {
            explainHtml = Html.fromHtml(data != null ? data.getExplain() : explain);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // A hidden explain becomes an empty string rather than null, so the view is cleared.
            explainText = hideExplain ? "" : explainHtml;
        }

        // Each view is written only when its own group bit is set, so unchanged texts are not
        // reset.
        if ((dirtyFlags & 0x232L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, couponTimesText);
            TextViewBindingAdapter.setText(this.mboundView4, saveNowText);
            TextViewBindingAdapter.setText(this.mboundView8, saveAtMostText);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, explainText);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, validityText);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            TextViewBindingAdapter.setText(this.orderTotalNnmTv, buyPriceIntText);
            TextViewBindingAdapter.setText(this.rightsNum, buyPriceText);
            TextViewBindingAdapter.setText(this.unitTv, buyPriceDecimalText);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            TextViewBindingAdapter.setText(this.rightsCard, planName);
        }
        // In the shown code 0x200 is set only by invalidateAll, so this resource text is built on
        // a full invalidate and not on data changes.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightsControl, android.text.Html.fromHtml(rightsControl.getResources().getString(R.string.textRentCarRightControl)));
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.tv3, minPriceText);
        }
        // Child bindings run after this binding's own views; a stub's binding exists only once
        // that stub has been inflated.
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
        flag 3 (0x8L): data.buyPrice
        flag 4 (0x10L): data.rightsTotalNum
        flag 5 (0x20L): data.couponFee
        flag 6 (0x40L): data.planName
        flag 7 (0x80L): data.minPrice
        flag 8 (0x100L): data.explain
        flag 9 (0x200L): null
        flag 10 (0x400L): data != null, read data.explain
        flag 11 (0x800L): data == null
        flag 12 (0x1000L): explain shown as html
        flag 13 (0x2000L): explain shown as ""
    flag mapping end*/
}
