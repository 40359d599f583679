/*
 * Binds an OrderDetailHongHuBean to an order-detail screen: it fills the discount, price,
 * payment-mode, serial-number and time texts, sets the coupon group's visibility, and passes
 * binding work on to two included layouts. setData, or a property change on the bean, its expense
 * bean or its order-info bean, sets bits in mDirtyFlags through onFieldChange and its per-source
 * handlers, then asks for a rebind. executeBindings later takes and clears those bits, recomputes
 * only the texts whose mask matches, and writes them to their views. mDirtyFlags is read and
 * written only inside synchronized(this). invalidateAll sets bit 0x10000, which every view-writing
 * mask includes, so it forces a full pass.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.OrderDetailHongHuBean;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.StringUtil;

public class ActivityOrderDetailHongHuAndHuanDianBindingImpl extends ActivityOrderDetailHongHuAndHuanDianBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) contains include_head_cl_alpha, whose binding lands at bindings[10],
        // and slot 1 contains merge_order_detail_honghu at bindings[11]. mapBindings uses this
        // table to inflate the two child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"include_head_cl_alpha"},
            new int[] {10},
            new int[] {com.weldalix.batterystation.android.R.layout.include_head_cl_alpha});
        sIncludes.setIncludes(1, 
            new String[] {"merge_order_detail_honghu"},
            new int[] {11},
            new int[] {com.weldalix.batterystation.android.R.layout.merge_order_detail_honghu});
        // Views that have an id but no binding expression take array slots 12 through 33, so the
        // constructor can hand them up as plain references. executeBindings never writes to any of
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vOrangeBg, 12);
        sViewsWithIds.put(R.id.tvBindingStatus, 13);
        sViewsWithIds.put(R.id.tvDesc, 14);
        sViewsWithIds.put(R.id.ivOrderDetail, 15);
        sViewsWithIds.put(R.id.vLine1, 16);
        sViewsWithIds.put(R.id.tvExtraCharge, 17);
        sViewsWithIds.put(R.id.rvBatteryComboRefit, 18);
        sViewsWithIds.put(R.id.vLine6, 19);
        sViewsWithIds.put(R.id.groupExtraCharge, 20);
        sViewsWithIds.put(R.id.tvOrderInfo, 21);
        sViewsWithIds.put(R.id.tvCopyOrderSerialNumber, 22);
        sViewsWithIds.put(R.id.tvModeOfPayment, 23);
        sViewsWithIds.put(R.id.ivModeOfPaymentImage, 24);
        sViewsWithIds.put(R.id.vLine11, 25);
        sViewsWithIds.put(R.id.tvContactMerchant, 26);
        sViewsWithIds.put(R.id.groupContactMerchant, 27);
        sViewsWithIds.put(R.id.vLine7, 28);
        sViewsWithIds.put(R.id.tvCommodityTotalPrice, 29);
        sViewsWithIds.put(R.id.tvDiscountAmount, 30);
        sViewsWithIds.put(R.id.cvBottom, 31);
        sViewsWithIds.put(R.id.tvApplicationRefund, 32);
        sViewsWithIds.put(R.id.tvBindCar, 33);
    }
    /**
     * Root layout taken from bindings[0]; it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Layout taken from bindings[1], the parent that sIncludes slot 1 puts the merge include into.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityOrderDetailHongHuAndHuanDianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 34-element array, one more than the
        // largest index (33) used in the static tables, before the private constructor picks views
        // out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailHongHuAndHuanDianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local slots, which matches local ids 0 to 4 in
        // onFieldChange. Each cast picks a view or child binding out of the array by the index
        // fixed in the static tables and the layout tags.
        super(bindingComponent, root, 5
            , (com.weldalix.batterystation.android.databinding.IncludeHeadClAlphaBinding) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (com.weldalix.batterystation.android.databinding.MergeOrderDetailHonghuBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[12]
            );
        // Marks the head include as contained in this binding, so a rebind the child requests goes
        // through this one; the merge include gets the same treatment below.
        setContainedBinding(this.clHead);
        // Clearing the tags that mapBindings read leaves the bound views free for other use.
        this.groupCoupon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.mergeCLHongHuCombo);
        this.tvActualPayment.setTag(null);
        this.tvCommodityPrice.setTag(null);
        this.tvDiscountAmountValue.setTag(null);
        this.tvModeOfPaymentValue.setTag(null);
        this.tvOrderSerialNumber.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvTimeOfPayment.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // First full bind: mDirtyFlags starts as all ones from its initializer and is replaced
        // here with 0x10000, then a pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The branch bits above 0x10000 are never stored by this method; executeBindings
                // sets them on its own local copy.
                mDirtyFlags = 0x10000L;
        }
        // The child bindings are invalidated too, so one call refreshes the header and merge
        // layouts along with this screen.
        clHead.invalidateAll();
        mergeCLHongHuCombo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a change already recorded but not yet
            // executed; the included bindings are asked only after that check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clHead.hasPendingBindings()) {
            return true;
        }
        if (mergeCLHongHuCombo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 117 is handled, the same id setData notifies with; any other id leaves
        // the binding untouched and returns false.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.OrderDetailHongHuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.OrderDetailHongHuBean Data) {
        // Moves the property listener to the new bean under local id 1, so its later changes reach
        // onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 is in every expense and order-info mask, so a new bean makes the next pass
            // re-read both nested beans.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included layouts observe lifecycle-aware data with the
        // same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        clHead.setLifecycleOwner(lifecycleOwner);
        mergeCLHongHuCombo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is the expense bean, 1 the data bean
        // and 3 the order info; 2 and 4 are the merge and head child bindings. Returning true
        // makes the binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataExpense((com.weldalix.batterystation.android.entity.OrderDetailHongHuBean.ExpenseBean) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.entity.OrderDetailHongHuBean) object, fieldId);
            case 2 :
                return onChangeMergeCLHongHuCombo((com.weldalix.batterystation.android.databinding.MergeOrderDetailHonghuBinding) object, fieldId);
            case 3 :
                return onChangeDataOrderInfo((com.weldalix.batterystation.android.entity.OrderDetailHongHuBean.OrderInfoBean) object, fieldId);
            case 4 :
                return onChangeClHead((com.weldalix.batterystation.android.databinding.IncludeHeadClAlphaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataExpense(com.weldalix.batterystation.android.entity.OrderDetailHongHuBean.ExpenseBean Data, int fieldId) {
        // Field id 0 means the whole expense bean reported a change. Bit 0x1 then recomputes every
        // expense-derived text: discount, payment mode, actual payment and commodity price. The
        // other ids each set one narrower bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 439) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 363) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.entity.OrderDetailHongHuBean Data, int fieldId) {
        // A whole-bean change on the parent acts like setData: bit 0x2 re-reads both nested beans.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 309) {
            // Field 309 sets the same bit as a whole order-info change, and field 168 below sets
            // the same bit as a whole expense change. Replacing a nested bean through the parent
            // therefore rebuilds every text derived from it.
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMergeCLHongHuCombo(com.weldalix.batterystation.android.databinding.MergeOrderDetailHonghuBinding MergeCLHongHuCombo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataOrderInfo(com.weldalix.batterystation.android.entity.OrderDetailHongHuBean.OrderInfoBean Data, int fieldId) {
        // 0x8 is in every order-info mask, so a whole-object change recomputes every text that
        // order info feeds.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 312) {
            // 312 sets 0x400, which only the serial-number mask 0x1040A contains. 109 sets 0x800,
            // used by both the order-time and payment-time masks. 176 sets 0x4000, used by the
            // payment-time mask only.
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 533) {
            // 0x1000 reaches the payment-mode, actual-payment and commodity-price masks. 0x2000
            // reaches only payment mode, and 0x8000 reaches only the two amount texts.
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClHead(com.weldalix.batterystation.android.databinding.IncludeHeadClAlphaBinding ClHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // views are being written sets fresh bits and causes another pass, rather than being
            // wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData may be null, and every read below checks for null, so a null bean gives zero
        // amounts, null strings and a hidden coupon group (rmoney 0.0 is not greater than 0).
        OrderDetailHongHuBean data = mData;
        OrderDetailHongHuBean.ExpenseBean dataExpense = null;
        String discountAmountText = null;
        String dataExpenseMix = null;
        boolean dataExpenseMixIsEmpty = false;
        int groupCouponVisibility = 0;
        OrderDetailHongHuBean.OrderInfoBean dataOrderInfo = null;
        long dataOrderInfoFinishTime = 0L;
        boolean finishTimeGreaterThan0 = false;
        int dataOrderInfoType = 0;
        boolean typeEqual2 = false;
        String dataOrderInfoOrderNumber = null;
        boolean orderNumberIsEmpty = false;
        long dataOrderInfoCreateTime = 0L;
        boolean createTimeZero = false;

        // The handlers and invalidateAll set only bits up to 0x10000. This method sets the higher
        // bits on its local copy to record which side of a condition was taken, and later blocks
        // test them so that only the value a view will show is computed.
        if ((dirtyFlags & 0x1FFEBL) != 0) {

            if ((dirtyFlags & 0x130ABL) != 0) {
                // read data.expense
                if (data != null) {
                    dataExpense = data.getExpense();
                }
                // Re-registering under local id 0 moves the listener to the current expense bean,
                // so a bean swapped through the parent is observed from now on.
                updateRegistration(0, dataExpense);

                if ((dirtyFlags & 0x10083L) != 0) {
                    double dataExpenseRmoney = 0.0;
                    if (dataExpense != null) {
                        dataExpenseRmoney = dataExpense.getRmoney();
                    }
                    // Example: rmoney 3.5 gives true, so the coupon group becomes VISIBLE and the
                    // discount text formats numToEndTwo(3.5) into its resource string; rmoney 0.0
                    // hides the group with GONE.
                    boolean rmoneyGreaterThan0 = dataExpenseRmoney > 0.0;
                    String rmoneyText = StringUtil.numToEndTwo(dataExpenseRmoney);
                    if ((dirtyFlags & 0x10083L) != 0) {
                        if (rmoneyGreaterThan0) {
                            dirtyFlags |= 0x40000000L;
                        }
                        else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                    groupCouponVisibility = rmoneyGreaterThan0 ? View.VISIBLE : View.GONE;
                    discountAmountText = String.format(tvDiscountAmountValue.getResources().getString(R.string.exchange_order_detail_discount_amount_value), rmoneyText);
                }

                if ((dirtyFlags & 0x1302BL) != 0) {
                    // read data.expense.mix
                    if (dataExpense != null) {
                        dataExpenseMix = dataExpense.getMix();
                    }
                    // An empty mix sets bit 0x100000000, which later routes the payment-mode text
                    // to the order-info payment type instead of mix.
                    dataExpenseMixIsEmpty = StringUtil.isEmpty(dataExpenseMix);
                    if ((dirtyFlags & 0x1302BL) != 0) {
                        if (dataExpenseMixIsEmpty) {
                            dirtyFlags |= 0x100000000L;
                        }
                        else {
                            dirtyFlags |= 0x80000000L;
                        }
                    }
                }
            }

            if ((dirtyFlags & 0x1DF4BL) != 0) {
                // read data.orderInfo
                if (data != null) {
                    dataOrderInfo = data.getOrderInfo();
                }
                // Same re-registration for the order info under local id 3.
                updateRegistration(3, dataOrderInfo);

                if ((dirtyFlags & 0x1480AL) != 0) {
                    if (dataOrderInfo != null) {
                        dataOrderInfoFinishTime = dataOrderInfo.getFinishTime();
                    }
                    // A finish time above 0 sets 0x4000000, otherwise 0x2000000; only the second
                    // lets the create time stand in as the payment time further down.
                    finishTimeGreaterThan0 = dataOrderInfoFinishTime > 0L;
                    if ((dirtyFlags & 0x1000000L) != 0) {
                        if (finishTimeGreaterThan0) {
                            dirtyFlags |= 0x400000L;
                        }
                        else {
                            dirtyFlags |= 0x200000L;
                        }
                    }
                    if ((dirtyFlags & 0x1480AL) != 0) {
                        if (finishTimeGreaterThan0) {
                            dirtyFlags |= 0x4000000L;
                        }
                        else {
                            dirtyFlags |= 0x2000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1934BL) != 0) {
                    if (dataOrderInfo != null) {
                        dataOrderInfoType = dataOrderInfo.getType();
                    }
                    // Type 2 sets 0x10000000; any other type sets 0x8000000, the only case in
                    // which the type-4 test below runs.
                    typeEqual2 = dataOrderInfoType == 2;
                    if ((dirtyFlags & 0x10001934BL) != 0) {
                        if (typeEqual2) {
                            dirtyFlags |= 0x10000000L;
                        }
                        else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1040AL) != 0) {
                    if (dataOrderInfo != null) {
                        dataOrderInfoOrderNumber = dataOrderInfo.getOrderNumber();
                    }
                    // An empty number sets 0x4000000000 and a non-empty one 0x2000000000; the
                    // serial text later shows "" or the number.
                    orderNumberIsEmpty = StringUtil.isEmpty(dataOrderInfoOrderNumber);
                    if ((dirtyFlags & 0x1040AL) != 0) {
                        if (orderNumberIsEmpty) {
                            dirtyFlags |= 0x4000000000L;
                        }
                        else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x1080AL) != 0) {
                    if (dataOrderInfo != null) {
                        dataOrderInfoCreateTime = dataOrderInfo.getCreateTime();
                    }
                    // A nonzero create time sets 0x80000, and the next block needs that bit before
                    // it formats createTimeText.
                    createTimeZero = dataOrderInfoCreateTime == 0L;
                    if ((dirtyFlags & 0x1080AL) != 0) {
                        if (createTimeZero) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                }
            }
        }

        boolean createTimeGreaterThan0 = false;
        String createTimeText = null;
        // Runs only for branch bits decided above: a nonzero create time to format, a finish time
        // that is not positive, or an empty mix that needs the order type.
        if ((dirtyFlags & 0x102680000L) != 0) {
            // read data.orderInfo
            if (data != null) {
                dataOrderInfo = data.getOrderInfo();
            }
            updateRegistration(3, dataOrderInfo);
            if ((dirtyFlags & 0x400000L) != 0 && dataOrderInfo != null) {
                dataOrderInfoFinishTime = dataOrderInfo.getFinishTime();
            }
            // With an empty mix, the order type is needed to choose the payment-mode text, so it
            // is read here as well.
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (dataOrderInfo != null) {
                    dataOrderInfoType = dataOrderInfo.getType();
                }
                typeEqual2 = dataOrderInfoType == 2;
                if ((dirtyFlags & 0x10001934BL) != 0) {
                    if (typeEqual2) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2280000L) != 0) {
                if (dataOrderInfo != null) {
                    dataOrderInfoCreateTime = dataOrderInfo.getCreateTime();
                }
                // The create time counts only when bit 0x2000000 recorded a finish time that is
                // not positive. For example, finish 0 and create 100 give true, while finish 50
                // leaves it false whatever the create time is.
                createTimeGreaterThan0 = (dirtyFlags & 0x2000000L) != 0 && dataOrderInfoCreateTime > 0L;
                if ((dirtyFlags & 0x80000L) != 0) {
                    // Passes "" as the first argument to DateTimeUtil.getDateTimeString along with
                    // the create time.
                    createTimeText = DateTimeUtil.getDateTimeString("", dataOrderInfoCreateTime);
                }
            }
        }

        String orderSerialNumberText = null;
        if ((dirtyFlags & 0x1040AL) != 0) {
            // A null or empty order number becomes "", otherwise the number itself is placed into
            // the serial-number resource string.
            orderSerialNumberText = String.format(tvOrderSerialNumber.getResources().getString(R.string.exchange_order_detail_order_serial_number), orderNumberIsEmpty ? "" : dataOrderInfoOrderNumber);
        }
        String orderTimeText = null;
        if ((dirtyFlags & 0x1080AL) != 0) {
            // createTimeText is formatted only when bit 0x80000 recorded a nonzero create time, so
            // a zero create time yields the resource string filled with "".
            orderTimeText = String.format(tvOrderTime.getResources().getString(R.string.exchange_order_detail_order_time), createTimeZero ? "" : createTimeText);
        }

        // the payment time is the finish time if set, otherwise the create time
        boolean hasPaymentTime = false;
        if ((dirtyFlags & 0x1480AL) != 0) {
            // With both times zero or negative, hasPaymentTime is false, bit 0x800000 is noted,
            // and the payment-time text receives "" instead of a date.
            hasPaymentTime = finishTimeGreaterThan0 || createTimeGreaterThan0;
            if (hasPaymentTime) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
        }
        String paymentTimeDate = null;
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Uses the same empty first argument as createTimeText, and runs only when bit
            // 0x1000000 says a time exists.
            paymentTimeDate = DateTimeUtil.getDateTimeString("", finishTimeGreaterThan0 ? dataOrderInfoFinishTime : dataOrderInfoCreateTime);
        }
        boolean typeEqual4 = false;
        if ((dirtyFlags & 0x8000000L) != 0) {
            // Computed only when the type was not 2, because typeEqual2 already decides
            // useOrderAmount in that case.
            typeEqual4 = dataOrderInfoType == 4;
        }
        String timeOfPaymentText = null;
        if ((dirtyFlags & 0x1480AL) != 0) {
            timeOfPaymentText = String.format(tvTimeOfPayment.getResources().getString(R.string.exchange_order_detail_order_time_of_payment), hasPaymentTime ? paymentTimeDate : "");
        }

        // order types 2 and 4 take their amounts from the order info instead of the expense
        boolean useOrderAmount = false;
        if ((dirtyFlags & 0x10001934BL) != 0) {
            // Example: type 4 with order amount 30.0 makes both texts format numToEndTwo(30.0).
            // Type 1 with pmoney 20.0 and bmoney 5.0 shows 25.0 as the actual payment and the
            // expense amount as the commodity price.
            useOrderAmount = typeEqual2 || typeEqual4;
            if ((dirtyFlags & 0x1930BL) != 0) {
                // These bits record which amount source each text needs, so the blocks below read
                // only that source: 0x40000 and 0x400000000 select the order amount, 0x20000 and
                // 0x200000000 the expense values.
                dirtyFlags |= useOrderAmount ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x1904BL) != 0) {
                dirtyFlags |= useOrderAmount ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                // With an empty mix, bit 0x1000000000 (types 2 or 4) means the order's payment
                // type is shown, and 0x800000000 means the payment-mode text stays empty.
                if (useOrderAmount) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }
        }

        double dataOrderInfoAmount = 0.0;
        if ((dirtyFlags & 0x400040000L) != 0 && dataOrderInfo != null) {
            dataOrderInfoAmount = dataOrderInfo.getAmount();
        }
        double expensePaidAmount = 0.0;
        double dataExpenseAmount = 0.0;
        if ((dirtyFlags & 0x200020000L) != 0) {
            // read data.expense
            if (data != null) {
                dataExpense = data.getExpense();
            }
            // The registration is refreshed under id 0 so the listener matches the expense bean
            // read here.
            updateRegistration(0, dataExpense);
            if ((dirtyFlags & 0x20000L) != 0) {
                double dataExpensePmoney = 0.0;
                double dataExpenseBmoney = 0.0;
                if (dataExpense != null) {
                    dataExpensePmoney = dataExpense.getPmoney();
                    dataExpenseBmoney = dataExpense.getBmoney();
                }
                // For order types other than 2 and 4, the amount actually paid is pmoney plus
                // bmoney, for example 20.0 + 5.0 = 25.0.
                expensePaidAmount = dataExpensePmoney + dataExpenseBmoney;
            }
            if ((dirtyFlags & 0x200000000L) != 0 && dataExpense != null) {
                dataExpenseAmount = dataExpense.getAmount();
            }
        }

        String paymentTypeText = null;
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // The payment type, or 0 when order info is null, is turned into a string by
            // concatenating it with "".
            paymentTypeText = "" + (dataOrderInfo != null ? dataOrderInfo.getPayment_type() : 0);
        }
        String actualPaymentText = null;
        if ((dirtyFlags & 0x1930BL) != 0) {
            actualPaymentText = String.format(tvActualPayment.getResources().getString(R.string.exchange_order_detail_actual_payment), StringUtil.numToEndTwo(useOrderAmount ? dataOrderInfoAmount : expensePaidAmount));
        }
        String commodityPriceText = null;
        if ((dirtyFlags & 0x1904BL) != 0) {
            commodityPriceText = String.format(tvCommodityPrice.getResources().getString(R.string.exchange_order_detail_battery_price), StringUtil.numToEndTwo(useOrderAmount ? dataOrderInfoAmount : dataExpenseAmount));
        }
        // paymentTypeText matters only when mix is empty, and types other than 2 and 4 then get
        // "". When mix is present it is reset to null, because the mix string is shown instead.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (!useOrderAmount) {
                paymentTypeText = "";
            }
        }
        else {
            paymentTypeText = null;
        }
        String modeOfPaymentText = null;
        if ((dirtyFlags & 0x1302BL) != 0) {
            // Example: with an empty mix, type 2 and payment type 1, setMixPay receives "1"; with
            // a non-empty mix it receives the mix unchanged.
            modeOfPaymentText = dataExpenseMixIsEmpty ? paymentTypeText : dataExpenseMix;
        }

        // Each view is written only under the same mask that guarded computing its text, so views
        // whose inputs did not change keep their current content.
        if ((dirtyFlags & 0x10083L) != 0) {
            this.groupCoupon.setVisibility(groupCouponVisibility);
            TextViewBindingAdapter.setText(this.tvDiscountAmountValue, discountAmountText);
        }
        if ((dirtyFlags & 0x1930BL) != 0) {
            TextViewBindingAdapter.setText(this.tvActualPayment, actualPaymentText);
        }
        if ((dirtyFlags & 0x1904BL) != 0) {
            TextViewBindingAdapter.setText(this.tvCommodityPrice, commodityPriceText);
        }
        if ((dirtyFlags & 0x1302BL) != 0) {
            // The payment-mode text goes through ViewBindinAdapter.setMixPay rather than a plain
            // setText.
            ViewBindinAdapter.setMixPay(this.tvModeOfPaymentValue, modeOfPaymentText);
        }
        if ((dirtyFlags & 0x1040AL) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderSerialNumber, orderSerialNumberText);
        }
        if ((dirtyFlags & 0x1080AL) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderTime, orderTimeText);
        }
        if ((dirtyFlags & 0x1480AL) != 0) {
            TextViewBindingAdapter.setText(this.tvTimeOfPayment, timeOfPaymentText);
        }
        // The header and merge child bindings run their own pending work after this binding's
        // views are set, within the same pass.
        executeBindingsOn(clHead);
        executeBindingsOn(mergeCLHongHuCombo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
