/*
 * Fills the title-row views from an OrderDetailBean, switching the title and the payment text on
 * its orderType and chargeMode. Setters and bean field-change callbacks only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later snapshots those bits and recomputes just
 * the texts whose inputs changed. Derived bits above 0x20 exist only inside one executeBindings
 * pass and record which branch of a condition was taken, so chargeMode and the installment list
 * are read only when their branch needs them. All flag updates happen under the instance lock.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDetailBasicFeeAgingTitleViewBindingImpl extends ItemDetailBasicFeeAgingTitleViewBinding {

    /**
     * Null because the layout has no included layouts and no views looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDetailBasicFeeAgingTitleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the number of views in the layout: the root, titleTv and the unnamed text
        // view at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailBasicFeeAgingTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for data and 1 for bean, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.cl.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass finds no null
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in both the 0x3e and 0x26 masks, so the first pass recomputes
                // and sets every view even before any variable is set.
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
        // An id matching neither variable leaves the binding unchanged and returns false so the
        // caller knows it was ignored.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean) variable);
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
    public void setBean(@Nullable com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean Bean) {
        // Registering in slot 1 makes later property changes on the bean arrive at onFieldChange
        // case 1; it has to precede the dirty-bit update so the new bean is the one watched.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean Data) {
        // Only stored: no dirty bit, no rebind, and executeBindings never reads mData, so no view
        // changes when data is set.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean) object, fieldId);
            case 1 :
                return onChangeBean((com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean Bean, int fieldId) {
        // Field id 0 is the data binding library's whole-object id, so it marks the entire bean
        // dirty; each other recognised id sets its own bit (0x4, 0x8, 0x10), which the flag
        // mapping lists as orderType, chargeMode and rentFeeInstallment.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 409) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanOrderType = 0;
        java.lang.String beanChargeModeThreeInstallmentTextStringOneTime = null;
        int beanChargeMode = 0;
        java.lang.String beanOrderTypeThreeStringPaymentMethodStringRentalFee = null;
        boolean beanOrderTypeThree = false;
        boolean beanOrderTypeThreeNot = false;
        com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean bean = mBean;
        java.util.List beanRentFeeInstallment = null;
        java.lang.String beanRentFeeInstallmentSizeInstallmentText = null;
        java.lang.String beanOrderTypeThreeBeanChargeModeThreeStringInstallments = null;
        int beanRentFeeInstallmentSize = 0;
        boolean beanChargeModeThree = false;

        // 0x3e covers bean, its three tracked fields and the initial 0x20 bit; 0x1 (data) is
        // excluded, so a data change alone updates nothing. A null bean leaves orderType 0, which
        // takes the non-3 branches.
        if ((dirtyFlags & 0x3eL) != 0) {



                if (bean != null) {
                    // read bean.orderType
                    beanOrderType = bean.getOrderType();
                }


                // read bean.orderType == 3
                beanOrderTypeThree = (beanOrderType) == (3);
            // 0x26 is bean, orderType and the initial bit: only these can change the title, so a
            // chargeMode-only change skips it.
            if((dirtyFlags & 0x26L) != 0) {
                if(beanOrderTypeThree) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x200 marks that the payment text depends on chargeMode; 0x100 that it is the fixed
            // installment text.
            if((dirtyFlags & 0x3eL) != 0) {
                if(beanOrderTypeThree) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x26L) != 0) {

                // read bean.orderType == 3 ? "支付方式" : "租赁费用"
                beanOrderTypeThreeStringPaymentMethodStringRentalFee = ((beanOrderTypeThree) ? ("支付方式") : ("租赁费用"));
                // read !(bean.orderType == 3)
                beanOrderTypeThreeNot = !(beanOrderTypeThree);
            }
        }
        // Reached only when orderType is 3, so for other order types chargeMode is never read.
        if ((dirtyFlags & 0x200L) != 0) {



                // read bean.chargeMode
                beanChargeMode = (bean != null) ? bean.getChargeMode() : (0);


                // read bean.chargeMode == 3
                beanChargeModeThree = (beanChargeMode) == (3);
            if((dirtyFlags & 0x200L) != 0) {
                if(beanChargeModeThree) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Reached only when chargeMode is also 3; a null list counts as size 0, giving "分0期支付".
        // Example: a list of 4 entries gives "分4期支付".
        if ((dirtyFlags & 0x800L) != 0) {


                // read bean.rentFeeInstallment
                beanRentFeeInstallment = (bean != null) ? bean.getRentFeeInstallment() : (null);


                // read bean.rentFeeInstallment.size()
                beanRentFeeInstallmentSize = ((beanRentFeeInstallment) != null) ? ((beanRentFeeInstallment).size()) : (0);
                // read "分" + bean.rentFeeInstallment.size() + "期支付"
                beanRentFeeInstallmentSizeInstallmentText = "分" + (beanRentFeeInstallmentSize) + "期支付";
        }
        if ((dirtyFlags & 0x200L) != 0) {


                // read bean.chargeMode == 3 ? "分" + bean.rentFeeInstallment.size() + "期支付" : "一次性支付"
                beanChargeModeThreeInstallmentTextStringOneTime = ((beanChargeModeThree) ? (beanRentFeeInstallmentSizeInstallmentText) : ("一次性支付"));
        }
        // Examples: orderType 3 and chargeMode 1 give "一次性支付"; orderType 1 or a null bean gives
        // "分期支付".
        if ((dirtyFlags & 0x3eL) != 0) {
                // read bean.orderType == 3 ? (bean.chargeMode == 3 ? "分" + bean.rentFeeInstallment.size() + "期支付" : "一次性支付") : "分期支付"
                beanOrderTypeThreeBeanChargeModeThreeStringInstallments = ((beanOrderTypeThree) ? (beanChargeModeThreeInstallmentTextStringOneTime) : ("分期支付"));
        }

        if ((dirtyFlags & 0x3eL) != 0) {

            // Uses the same 0x3e mask as the computation, so the text is never set from a value
            // left unread.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanOrderTypeThreeBeanChargeModeThreeStringInstallments);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // For orderType 3 the title reads "支付方式", is disabled and gets false for the
            // right-hand notice drawable; otherwise it reads "租赁费用", stays enabled and gets true.
            this.titleTv.setEnabled(beanOrderTypeThreeNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, beanOrderTypeThreeStringPaymentMethodStringRentalFee);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewDrawableNoticeRight(this.titleTv, beanOrderTypeThreeNot);
        }
    }
    /**
     * The all-ones start value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): bean
        flag 2 (0x4L): bean.orderType
        flag 3 (0x8L): bean.chargeMode
        flag 4 (0x10L): bean.rentFeeInstallment
        flag 5 (0x20L): null
        flag 6 (0x40L): bean.orderType == 3 ? "支付方式" : "租赁费用"
        flag 7 (0x80L): bean.orderType == 3 ? "支付方式" : "租赁费用"
        flag 8 (0x100L): bean.orderType == 3 ? (bean.chargeMode == 3 ? "分" + bean.rentFeeInstallment.size() + "期支付" : "一次性支付") : "分期支付"
        flag 9 (0x200L): bean.orderType == 3 ? (bean.chargeMode == 3 ? "分" + bean.rentFeeInstallment.size() + "期支付" : "一次性支付") : "分期支付"
        flag 10 (0x400L): bean.chargeMode == 3 ? "分" + bean.rentFeeInstallment.size() + "期支付" : "一次性支付"
        flag 11 (0x800L): bean.chargeMode == 3 ? "分" + bean.rentFeeInstallment.size() + "期支付" : "一次性支付"
    flag mapping end*/
}
