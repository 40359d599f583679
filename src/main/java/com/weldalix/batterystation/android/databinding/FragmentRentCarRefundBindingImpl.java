/*
 * Binds the rent-car refund layout to a QueryDepositResp deposit record, an Integer pay type and a
 * RentCarRefundPresenter. Setters and observable field callbacks record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings then snapshots and clears those bits, derives
 * the refundable amount and the texts, and writes only the views whose inputs changed. The
 * included title layout is a child binding, and invalidation, pending state, lifecycle owner and
 * execution are all passed on to it. Refund button clicks come back through
 * _internalCallbackOnClick, which hands the current deposit and pay type to the presenter.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the shared click listener object can route the
 * refund button click back here with source id 1.
 */
public class FragmentRentCarRefundBindingImpl extends FragmentRentCarRefundBinding implements OnClickListener.Listener {

    /**
     * Nine binding slots in all; the root layout (slot 0) includes base_title_layout, and its
     * binding is placed in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {5},
            new int[] {R.layout.base_title_layout});
        // Views with ids but no binding expressions are mapped by id to slots 6 to 8, so the
        // superclass constructor can receive them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.r_c_r_way_tv, 6);
        sViewsWithIds.put(R.id.r_c_r_pay_way_no, 7);
        sViewsWithIds.put(R.id.textView6, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One listener instance for the refund button, created in the constructor and attached only
     * during a full invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentRentCarRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 9-element array that the
        // private constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRentCarRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the deposit record and 1 for the
        // title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[4]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these views while mapping bindings.
        this.mboundView0.setTag(null);
        this.rentCarReason.setTag(null);
        this.rentCarRefundBtn.setTag(null);
        // Registers the title layout as a child binding, so its changes reach
        // onChangeRentCarRefundTitle.
        setContainedBinding(this.rentCarRefundTitle);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings call to write every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is touched only under this lock, so executeBindings' snapshot-and-clear
        // cannot lose bits set at the same time.
        synchronized(this) {
                // This assigns rather than ORs, but 0x40 is part of every mask tested in
                // executeBindings (0x71, 0x61 and 0x40), so every view block still runs.
                mDirtyFlags = 0x40L;
        }
        rentCarRefundTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child title binding also counts as pending for this binding.
        if (rentCarRefundTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (462 == variableId) {
            setSelectPayType((java.lang.Integer) variable);
        }
        else if (118 == variableId) {
            setDate((com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp) variable);
        }
        else if (366 == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.RentCarRefundPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp Date) {
        // Moves observation from the previous record to the new one, so its property changes
        // arrive through onFieldChange as local field 0. Passing null drops the observer.
        updateRegistration(0, Date);
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    public void setSelectPayType(@Nullable java.lang.Integer SelectPayType) {
        // Nothing in executeBindings reads bit 0x4 or 0x8. The pay type and presenter are read
        // only when the button is clicked.
        this.mSelectPayType = SelectPayType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(462);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.RentCarRefundPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rentCarRefundTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDate((com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp) object, fieldId);
            case 1 :
                return onChangeRentCarRefundTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp Date, int fieldId) {
        // Field id 0 means the whole record changed and sets bit 0x1. Id 131 sets 0x10, which is
        // only in the 0x71 mask for the refundable amount and button. Id 222 sets 0x20, which is
        // in both masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRentCarRefundTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding RentCarRefundTitle, int fieldId) {
        // Only a change to the whole title binding marks it dirty; its individual properties are
        // ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set while this pass runs land in the cleared field and cause another pass, instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp date = mDate;
        // These defaults apply when date is null: both fees stay 0.0, so refundable is 0.0 and the
        // money text is "¥" followed by numToEndTwo(0.0).
        double dateDepositFee = 0.0;
        double dateInUseDepositFee = 0.0;
        boolean dateNotNull = false;
        double dateRefundable = 0.0;
        java.lang.String dateRefundableMoney = null;
        boolean dateInUseDepositFeeLessEqualZero = false;
        boolean dateInUseDepositFeeGreaterThanZero = false;
        java.lang.String dateReasonText = null;
        java.lang.String dateInUseStr = null;
        java.lang.String dateRefundStr = null;
        boolean refundButtonEnable = false;

        if ((dirtyFlags & 0x71L) != 0) {

                if (date != null) {
                    // read date.depositFee
                    dateDepositFee = date.getDepositFee();
                    // read date.inUseDepositFee
                    dateInUseDepositFee = date.getInUseDepositFee();
                }

                // read date != null
                dateNotNull = (date) != (null);
            // Recording non-null as bit 0x400 in the local snapshot lets the button test below
            // read it.
            if((dirtyFlags & 0x71L) != 0) {
                if(dateNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (date.depositFee) - (date.inUseDepositFee)
                dateRefundable = (dateDepositFee) - (dateInUseDepositFee);
                // read ("¥") + (StringUtil.numToEndTwo(((date.depositFee) - (date.inUseDepositFee)) / 100.0))
                dateRefundableMoney = ("¥") + (com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dateRefundable / 100.0));

            // The narrower 0x61 mask leaves out 0x10, because a field 131 change does not alter
            // the values derived from inUseDepositFee.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read (date.inUseDepositFee) <= (0.0)
                    dateInUseDepositFeeLessEqualZero = (dateInUseDepositFee) <= (0.0);
                    // read (date.inUseDepositFee) > (0.0)
                    dateInUseDepositFeeGreaterThanZero = (dateInUseDepositFee) > (0.0);
                // Bit 0x80 (held amount > 0) is what lets the held-amount sentence at the next
                // step be built in this pass.
                if((dirtyFlags & 0x61L) != 0) {
                    if(dateInUseDepositFeeLessEqualZero) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read (date.inUseDepositFee) <= (0.0) ? "" : "查看原因"
                    dateReasonText = (dateInUseDepositFeeLessEqualZero) ? "" : "查看原因";
            }
        }

        // Built only when bit 0x80 was set above. For example, inUseDepositFee 2000 passes 20.0 to
        // numToEndTwo, and the result is wrapped in "有" and "元不可转出". Otherwise the string stays
        // null, and "全部转出" is chosen instead.
        if ((dirtyFlags & 0x80L) != 0) {

                // read 有(date.inUseDepositFee / 100.0)元不可转出
                dateInUseStr = ("有") + (com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dateInUseDepositFee / 100.0)) + ("元不可转出");
        }

        if ((dirtyFlags & 0x61L) != 0) {

                // read (date.inUseDepositFee) <= (0.0) ? "全部转出" : dateInUseStr
                dateRefundStr = (dateInUseDepositFeeLessEqualZero) ? ("全部转出") : (dateInUseStr);
        }

        if ((dirtyFlags & 0x71L) != 0) {

                // the refund button is only enabled for a loaded deposit with a positive refundable amount
                refundButtonEnable = (dateNotNull) && ((dirtyFlags & 0x400L) != 0) && ((dateRefundable) > (0.0));
        }

        if ((dirtyFlags & 0x61L) != 0) {

            // The reason view is enabled exactly when its text is the non-empty "查看原因".
            this.rentCarReason.setEnabled(dateInUseDepositFeeGreaterThanZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentCarReason, dateReasonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, dateRefundStr);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // For example, depositFee 5000 with inUseDepositFee 5000 gives refundable 0.0, so the
            // button is disabled. A null record also disables it.
            this.rentCarRefundBtn.setEnabled(refundButtonEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, dateRefundableMoney);
        }
        // The callback object never changes, so it only needs attaching on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rentCarRefundBtn.setOnClickListener(mCallback26);
        }
        // Runs the title binding's pending updates after this binding's own views.
        executeBindingsOn(rentCarRefundTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // date
        com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp date = mDate;
        // presenter
        com.weldalix.batterystation.android.rentcar.presente.RentCarRefundPresenter presenter = mPresenter;
        // selectPayType
        java.lang.Integer selectPayType = mSelectPayType;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.refundDeposit(date, selectPayType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): rentCarRefundTitle
        flag 2 (0x4L): selectPayType
        flag 3 (0x8L): presenter
        flag 4 (0x10L): date field change (id 131)
        flag 5 (0x20L): date field change (id 222)
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): date.inUseDepositFee > 0.0
        flag 8 (0x100L): date.inUseDepositFee <= 0.0
        flag 9 (0x200L): date == null
        flag 10 (0x400L): date != null
    flag mapping end*/
}
