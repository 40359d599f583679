/*
 * Binds the rent-car deposit screen to a QueryDepositResp and a RentCarDepositPresenter. The
 * setters record which input changed as bits in mDirtyFlags and then request a rebind.
 * executeBindings later takes and clears those bits under the lock, formats the deposit amount
 * into rentCarMoneyTv, and enables rentCarDR only when the fee is positive. Changes raised by the
 * observed date come back through onFieldChange and set the same bits. A click on rentCarDR goes
 * through mCallback25 to _internalCallbackOnClick, which reads the current presenter and date at
 * click time and hands the date to the presenter.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRentCarDepositBindingImpl extends FragmentRentCarDepositBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes one base_title_layout include under the root (index 0), placed in binding slot 3;
     * the 9 is the total slot count, the same count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {3},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_layout});
        // Views with no binding expression are mapped by id to slots 4 to 8, so mapBindings can
        // still place them into the array that fills the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.textView5, 4);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.rent_car_d_info_tv, 5);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.view5, 6);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.view6, 7);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.view7, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener is shared for rentCarDR; its id 1 comes back as sourceId, which
     * _internalCallbackOnClick does not inspect.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    public FragmentRentCarDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to fill a 9-slot array, then hands that array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRentCarDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 is the include and index 1 is the
        // date, matching the onFieldChange switch. Slot 0, the root, is kept in this class
        // instead.
        super(bindingComponent, root, 2
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings read on the root and on the two views that
        // executeBindings updates.
        this.mboundView0.setTag(null);
        this.rentCarDR.setTag(null);
        this.rentCarMoneyTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the include link and the click callback must already be
        // set up before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than ORing it; that bit lies inside the 0x1a mask and also
                // attaches the click listener, so the next pass refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the title include too, so that it rebinds in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while this binding or the included title still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 118 goes to setDate and id 366 goes to setPresenter. Any other id returns false and
        // changes nothing. A value of the wrong type fails the cast with a ClassCastException.
        if (118 == variableId) {
            setDate((com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp) variable);
        }
        else if (366 == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.RentCarDepositPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp Date) {
        // Moves the observer from any previous date to this one at local field 1, so later
        // property changes on it arrive in onChangeDate.
        updateRegistration(1, Date);
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x2 is inside the 0x1a mask, so the fee text and the button state are recomputed
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.RentCarDepositPresenter Presenter) {
        // No view reads the presenter in executeBindings; bit 0x4 only schedules a pass, and the
        // click handler picks up the new value when it runs.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the include so the title layout uses the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the include and index 1 is the date; a true result tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeDate((com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x1a mask, so a change in the include only reaches
                    // executeBindingsOn(include).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp Date, int fieldId) {
        // Field id 0 is treated like a new date (bit 0x2), and 131 sets bit 0x8; either one redoes
        // the fee views. Other property ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so any change that arrives during the
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp date = mDate;
        boolean dateDepositFeeZero = false;
        java.lang.String stringUtilNumToEndTwoDateDepositFeeDouble100StringEmpty = null;
        double daoateDepositFee = 0.0;

        // Mask 0x1a covers date (0x2), its fee (0x8) and a full invalidate (0x10). With no date
        // the fee stays 0.0, so the button is disabled and 0.0 is formatted. For example, a fee of
        // 2500 passes 25.0 to numToEndTwo and enables the button, while a fee of 0 or below
        // disables it.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (date != null) {
                    // read Date.depositFee
                    daoateDepositFee = date.getDepositFee();
                }


                // read Date.depositFee > 0
                dateDepositFeeZero = (daoateDepositFee) > (0.0);


                // read StringUtil.numToEndTwo(Date.depositFee / 100)
                stringUtilNumToEndTwoDateDepositFeeDouble100StringEmpty = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(daoateDepositFee / (100));
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            this.rentCarDR.setEnabled(dateDepositFeeZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentCarMoneyTv, stringUtilNumToEndTwoDateDepositFeeDouble100StringEmpty);
        }
        // The listener is attached only on a full invalidate and is never detached; it reads the
        // presenter and the date itself, so later changes need no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rentCarDR.setOnClickListener(mCallback25);
        }
        // Runs any pending bindings of the title include after this layout's own views are set.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.weldalix.batterystation.android.rentcar.presente.RentCarDepositPresenter presenter = mPresenter;
        // date
        com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp date = mDate;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click with no presenter set does nothing; the date is passed on even when it is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.openDepositRefund(date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): date
        flag 2 (0x4L): presenter
        flag 3 (0x8L): date.depositFee
        flag 4 (0x10L): null
    flag mapping end*/
}
