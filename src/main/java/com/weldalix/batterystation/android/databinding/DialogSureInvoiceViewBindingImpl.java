/*
 * Fills three text views of the invoice-confirmation dialog from an AddInvoiceReq. setData
 * registers the request as local field 0 and sets dirty bit 0x1. Its property notifications set
 * 0x2 for invoiceTitle, 0x4 for taxpayerId or 0x8 for userEmail. The initial invalidation sets
 * 0x10. executeBindings snapshots and clears the flags, then reads and writes only the properties
 * whose mask matches. For each, the mask is the whole-object bit, that property's bit and the
 * initial bit. invoiceTitle goes to depositExpenseNumTv, taxpayerId to haveDepositNumTv and
 * userEmail to payDepositNumTv.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class DialogSureInvoiceViewBindingImpl extends DialogSureInvoiceViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are absent because they hold the three bound text views, which are found by
        // tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.totalDayTv, 4);
        sViewsWithIds.put(R.id.closeIv, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.nsv, 7);
        sViewsWithIds.put(R.id.rentExpenseTv, 8);
        sViewsWithIds.put(R.id.rentExpenseNumTv, 9);
        sViewsWithIds.put(R.id.depositExpenseTv, 10);
        sViewsWithIds.put(R.id.haveDepositTv, 11);
        sViewsWithIds.put(R.id.payDepositTv, 12);
        sViewsWithIds.put(R.id.noticeTv, 13);
        sViewsWithIds.put(R.id.pay_order_btn, 14);
        sViewsWithIds.put(R.id.payOrderSureTv, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSureInvoiceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, covering indices 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogSureInvoiceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for the request object. bindings[1], [2] and [3] become
        // depositExpenseNumTv, haveDepositNumTv and payDepositNumTv, the three views
        // executeBindings writes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that marked the bound views during mapBindings.
        this.depositExpenseNumTv.setTag(null);
        this.haveDepositNumTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payDepositNumTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside each of the masks 0x13, 0x15 and 0x19, so the first pass writes
                // all three text views. If no data is set, they receive null.
                mDirtyFlags = 0x10L;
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
        // 117 is the data variable's id. Other ids return false without touching mData.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq Data) {
        // Moves observation to the new request, so later property notifications arrive in
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq Data, int fieldId) {
        // Maps field id 0 to 0x1, 235 to 0x2, 516 to 0x4 and 548 to 0x8. An unknown id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 516) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 548) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataInvoiceTitle = null;
        java.lang.String dataTaxpayerId = null;
        java.lang.String dataUserEmail = null;
        com.weldalix.batterystation.android.rentcar.entity.AddInvoiceReq data = mData;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, when only taxpayerId changed the flags are 0x4, and 0x4 & 0x13 is 0, so
            // invoiceTitle is neither read nor rewritten.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (data != null) {
                        // read data.invoiceTitle
                        dataInvoiceTitle = data.getInvoiceTitle();
                    }
            }
            // Reads taxpayerId when the whole object, that property or the initial bit is dirty.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (data != null) {
                        // read data.taxpayerId
                        dataTaxpayerId = data.getTaxpayerId();
                    }
            }
            // Reads userEmail under the same rule, using its own bit 0x8.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.userEmail
                        dataUserEmail = data.getUserEmail();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is updated only when its string was
        // just fetched.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositExpenseNumTv, dataInvoiceTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.haveDepositNumTv, dataTaxpayerId);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payDepositNumTv, dataUserEmail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invoiceTitle
        flag 2 (0x4L): taxpayerId
        flag 3 (0x8L): userEmail
        flag 4 (0x10L): null
    flag mapping end*/
}
