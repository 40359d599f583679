/*
 * Applies the five cost-detail values to their views. Each setter stores its value, sets one bit
 * in mDirtyFlags under the instance lock, notifies property listeners and requests a rebind.
 * executeBindings later takes a copy of the bits and clears them, builds the display strings, and
 * updates only the views whose bits were set. Bit 0x20 stands for a full refresh: invalidateAll
 * sets it, and every mask in executeBindings includes it, so the first pass after construction
 * writes all six bound views.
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

public class DialogGoodsCostDetailViewBindingImpl extends DialogGoodsCostDetailViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only views without values bound to them, at slots 7 to 19. Slots 1 to 6 hold the views
     * that receive values and are found by their binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.totalDayTv, 7);
        sViewsWithIds.put(R.id.closeIv, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.nsv, 10);
        sViewsWithIds.put(R.id.rentExpenseTv, 11);
        sViewsWithIds.put(R.id.logisticsFeeTv, 12);
        sViewsWithIds.put(R.id.payNumTv, 13);
        sViewsWithIds.put(R.id.pay_order_btn, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.pay_order_sure_contract, 16);
        sViewsWithIds.put(R.id.pay_order_sure_tv, 17);
        sViewsWithIds.put(R.id.unitTv, 18);
        sViewsWithIds.put(R.id.detailTv, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogGoodsCostDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0, six tagged views at 1 to 6, and the thirteen mapped ids at 7 to
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogGoodsCostDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (TextView) bindings[19]
            , (View) bindings[9]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (NestedScrollView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (CardView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            );
        // Each setTag(null) in this run removes the binding tag that mapBindings used to find one
        // of the views in slots 0 to 6.
        this.logisticsFeeNumTv.setTag(null);
        // The root is kept in a private field because the parent class has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderTotalNnmTv.setTag(null);
        this.payNumNumTv.setTag(null);
        this.readButtonCheck.setTag(null);
        this.rentExpenseNumTv.setTag(null);
        this.textView25.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills all six bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x20 alone; bits set earlier are dropped, but 0x20
                // matches every mask in executeBindings, so no view is skipped.
                mDirtyFlags = 0x20L;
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
        // Each variable id maps to one setter. The casts are unchecked, so passing an Integer for
        // id 350, say, throws ClassCastException.
        if (245 == variableId) {
            setIsReadContract((Boolean) variable);
        }
        else if (350 == variableId) {
            setPayNumNum((String) variable);
        }
        else if (407 == variableId) {
            setRentExpenseNum((String) variable);
        }
        else if (265 == variableId) {
            setLogisticsFee((String) variable);
        }
        else if (294 == variableId) {
            setNumString((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsReadContract(@Nullable Boolean IsReadContract) {
        this.mIsReadContract = IsReadContract;
        synchronized(this) {
            // Bit 0x1 selects the read-contract branches; notifyPropertyChanged then informs
            // listeners registered on this binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(245);
        // Bits from several setters accumulate with |= until the next executeBindings clears them
        // all at once.
        super.requestRebind();
    }
    @Override
    public void setPayNumNum(@Nullable String PayNumNum) {
        this.mPayNumNum = PayNumNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(350);
        super.requestRebind();
    }
    @Override
    public void setRentExpenseNum(@Nullable String RentExpenseNum) {
        this.mRentExpenseNum = RentExpenseNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(407);
        super.requestRebind();
    }
    @Override
    public void setLogisticsFee(@Nullable String LogisticsFee) {
        this.mLogisticsFee = LogisticsFee;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }
    @Override
    public void setNumString(@Nullable String NumString) {
        this.mNumString = NumString;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observable slots, field changes never affect this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs during the pass keeps its
        // new bit set for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isReadContract = false;
        String payNumNumRmb = null;
        String rentExpenseNumRmb = null;
        String logisticsFeeRmb = null;
        String logisticsFee = null;
        Boolean isReadContract1 = false;
        String payNumNum = null;
        String rentExpenseNum = null;
        String numString = null;

        // All fields are read on every pass, but each derived value below is computed only when
        // its mask matches.
        isReadContract1 = mIsReadContract;
        payNumNum = mPayNumNum;
        rentExpenseNum = mRentExpenseNum;
        logisticsFee = mLogisticsFee;
        numString = mNumString;

        // Each mask is the value's own bit plus 0x20. For example, after setRentExpenseNum alone
        // the bits are 0x4, so only the 0x24 branches run and rentExpenseNumTv is the only view
        // updated.
        if ((dirtyFlags & 0x21L) != 0) {
                // read isReadContract
                isReadContract = ViewDataBinding.safeUnbox(isReadContract1);
        }
        // Java string concatenation turns a null amount into the text null元, while 12.5 becomes
        // 12.5元.
        if ((dirtyFlags & 0x22L) != 0) {
                // read payNumNum + RMB
                payNumNumRmb = payNumNum + "元";
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // read rentExpenseNum + RMB
                rentExpenseNumRmb = rentExpenseNum + "元";
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // read logisticsFee + RMB
                logisticsFeeRmb = logisticsFee + "元";
        }
        // A null count label falls back to 共; a non-null value is shown unchanged.
        if ((dirtyFlags & 0x30L) != 0) {
                // read (numString)?:"共"
                numString = ((numString) != null) ? (numString) : "共";
        }
        // View updates use the same masks as the derivations, so no view is set from a string left
        // at its null default.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.logisticsFeeNumTv, logisticsFeeRmb);
        }
        // orderTotalNnmTv gets the raw amount, while payNumNumTv gets the same amount with the 元
        // suffix.
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.orderTotalNnmTv, payNumNum);
            TextViewBindingAdapter.setText(this.payNumNumTv, payNumNumRmb);
        }
        // safeUnbox turned a null Boolean into false, so setSelectImg always receives a primitive
        // value.
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindinAdapter.setSelectImg(this.readButtonCheck, isReadContract);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.rentExpenseNumTv, rentExpenseNumRmb);
        }
        // textView25 shows the count label or its 共 fallback.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.textView25, numString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isReadContract
        flag 1 (0x2L): payNumNum
        flag 2 (0x4L): rentExpenseNum
        flag 3 (0x8L): logisticsFee
        flag 4 (0x10L): numString
        flag 5 (0x20L): null
    flag mapping end*/
}
