/*
 * Fills one deposit trade-log row from a DepositTradeLogListResp: the type label, the amount text
 * and colour, the marker colour, the payment or refund channel, the date and one of three status
 * markers. setData, or a property change on the bound object, only sets bits in mDirtyFlags and
 * schedules a rebind. executeBindings later takes and clears those bits, derives the display
 * values and writes only the views whose inputs changed. Bits 0x1 to 0x20 track the whole object,
 * actionType, tradeStatus, depositFee, accountType and createTime, and 0x40 forces a full refresh.
 * Higher bits are set during a pass to mark which conditional branches must be evaluated.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.DepositTradeLogListResp;
import com.weldalix.batterystation.android.util.StringUtil;

/**
 * Binds the eight view fields of the parent class plus the root ConstraintLayout, and watches the
 * bound data object through one observable slot (local field 0).
 */
public class ItemRentCarDepositRecordListBindingImpl extends ItemRentCarDepositRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views that are
        // looked up by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRentCarDepositRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views into an array indexed by binding tag, and index 0 is the
        // root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemRentCarDepositRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable slot that setData registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once the views are collected, so the binding markers don't stay on the
        // views.
        this.amount.setTag(null);
        this.date.setTag(null);
        this.leftPoint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payWay.setTag(null);
        this.statusFail.setTag(null);
        this.statusIng.setTag(null);
        this.statusSuccess.setTag(null);
        this.typeTv.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // Starts with only the 0x40 bit, and every view mask in executeBindings includes that bit,
        // so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 alone is enough: every branch and
                // view mask in executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 117, the data variable, is accepted; any other id returns false and leaves
     * the binding unchanged. For id 117 the cast throws ClassCastException if the object is not a
     * DepositTradeLogListResp.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117: data
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.DepositTradeLogListResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.DepositTradeLogListResp Data) {
        // Registering slot 0 first moves the property-change listener from the previous object to
        // the new one, so changes on an old row object no longer dirty this row.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 dirties every derived value, because each view mask includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so every callback goes to onChangeData; a true result
        // asks the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.DepositTradeLogListResp) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id of the row object to its own dirty bit, so a change to createTime (109
     * gives 0x20) later refreshes only the date view. Property ids not listed return false and
     * cause no rebind.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.DepositTradeLogListResp Data, int fieldId) {
        if (fieldId == 0) {
            // whole object
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // actionType
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 532) {
            // tradeStatus
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 131) {
            // depositFee
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            // accountType
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // createTime
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once. When it is null, actionType, accountType and tradeStatus fall back
        // to 0, depositFee to 0.0 and createTime to null, which gives the actionType-not-1 texts
        // and colours, hidden status markers and a fee of 0.0 / 100.0.
        DepositTradeLogListResp Data = mData;
        boolean dataActionTypeInt1 = false;
        int leftPointColor = 0;
        int amountColor = 0;
        String typeText = null;
        boolean dataActionTypeInt2 = false;
        String dataCreateTime = null;
        String refundWayText = null;
        String payWayTypeText = null;
        boolean dataTradeStatusInt2 = false;
        boolean dataTradeStatusInt1 = false;
        boolean dataTradeStatusInt3 = false;
        String stringNumToEndTwoDataDepositFee100 = null;
        String plusStringNumToEndTwoDataDepositFee100 = null;
        String payWayText = null;
        int statusFailVisibility = 0;
        int statusIngVisibility = 0;
        int statusSuccessVisibility = 0;
        String amountText = null;

        // 0x7f covers all six data bits and the full-refresh bit. A change to createTime alone
        // (0x20) skips the actionType work, because the 0x5f mask leaves that bit out.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x5fL) != 0) {
                    int dataActionType = 0;
                    if (Data != null) {
                        // read data.actionType
                        dataActionType = Data.getActionType();
                    }
                    // Each nested mask is the union of one output's inputs: 0x53 for the payWay
                    // text (object, actionType, accountType), 0x43 for the colours and type label,
                    // and 0x4b for the amount, which adds depositFee.
                    if ((dirtyFlags & 0x5bL) != 0) {

                            // read data.actionType == 1
                            dataActionTypeInt1 = dataActionType == 1;
                        if ((dirtyFlags & 0x53L) != 0) {
                            // 0x100 (actionType 1) or 0x80 (any other type) selects which of the
                            // two account-type texts the 0x180 block builds.
                            if (dataActionTypeInt1) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        if ((dirtyFlags & 0x43L) != 0) {
                            if (dataActionTypeInt1) {
                                    dirtyFlags |= 0x400L | 0x10000000L | 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L | 0x8000000L | 0x20000000L;
                            }
                        }
                        // 0x1000000 requests the '+'-prefixed amount and 0x800000 the plain one;
                        // either bit makes the fee block run.
                        if ((dirtyFlags & 0x4bL) != 0) {
                            if (dataActionTypeInt1) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                        if ((dirtyFlags & 0x43L) != 0) {

                                // read data.actionType == 1 ? @color/color_short_rent_car_btn : @color/color_62768f
                                leftPointColor = getColorFromResource(leftPoint, dataActionTypeInt1 ? R.color.color_short_rent_car_btn : R.color.color_62768f);
                                // read data.actionType == 1 ? @color/gray_333333 : @color/color_FE6800
                                amountColor = getColorFromResource(amount, dataActionTypeInt1 ? R.color.gray_333333 : R.color.color_FE6800);
                                // deposit top-up : deposit refund
                                typeText = dataActionTypeInt1 ? "\u62bc\u91d1\u5145\u503c" : "\u62bc\u91d1\u9000\u6b3e";
                        }
                    }
                    // 0x47 is the status markers' mask (object, actionType, tradeStatus). Only
                    // when actionType is 2 do bits 0x1000, 0x10000 and 0x4000000 request the
                    // tradeStatus comparisons against 3, 1 and 2.
                    if ((dirtyFlags & 0x47L) != 0) {

                            // read data.actionType == 2
                            dataActionTypeInt2 = dataActionType == 2;
                        if (dataActionTypeInt2) {
                                dirtyFlags |= 0x1000L | 0x10000L | 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x800L | 0x8000L | 0x2000000L;
                        }
                    }
            }

                // createTime is read only for the date view's mask 0x61.
                if ((dirtyFlags & 0x61L) != 0 && Data != null) {
                    // read data.createTime
                    dataCreateTime = Data.getCreateTime();
                }
        }
        // Runs only after an earlier step set 0x80 or 0x100, so accountType is read only when the
        // payWay text is being rebuilt. A null Data counts as accountType 0, which is not 1.
        if ((dirtyFlags & 0x180L) != 0) {

                // read data.accountType == 1
                boolean dataAccountTypeInt1 = (Data != null ? Data.getAccountType() : 0) == 1;
            // Only the text whose branch bit is set gets built; the other stays null and is not
            // picked at the payWay step.
            if ((dirtyFlags & 0x80L) != 0) {
                    dirtyFlags |= dataAccountTypeInt1 ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                    dirtyFlags |= dataAccountTypeInt1 ? 0x100000000L : 0x80000000L;
            }
                // refunded to WeChat : refunded to Alipay
                refundWayText = (dirtyFlags & 0x80L) != 0 ? (dataAccountTypeInt1 ? "\u9000\u56de\u5fae\u4fe1" : "\u9000\u56de\u652f\u4ed8\u5b9d") : null;
                // WeChat pay : Alipay pay
                payWayTypeText = (dirtyFlags & 0x100L) != 0 ? (dataAccountTypeInt1 ? "\u5fae\u4fe1\u652f\u4ed8" : "\u652f\u4ed8\u5b9d\u652f\u4ed8") : null;
        }
        // The request bits are set only when actionType is 2. Each comparison also checks its own
        // bit, so tradeStatus 1 makes only dataTradeStatusInt1 true.
        if ((dirtyFlags & 0x4011000L) != 0) {
                int dataTradeStatus = 0;
                if (Data != null) {
                    // read data.tradeStatus
                    dataTradeStatus = Data.getTradeStatus();
                }
                // read data.tradeStatus == 2
                dataTradeStatusInt2 = (dirtyFlags & 0x4000000L) != 0 && dataTradeStatus == 2;
                // read data.tradeStatus == 1
                dataTradeStatusInt1 = (dirtyFlags & 0x10000L) != 0 && dataTradeStatus == 1;
                // read data.tradeStatus == 3
                dataTradeStatusInt3 = (dirtyFlags & 0x1000L) != 0 && dataTradeStatus == 3;
        }
        // Runs when either form of the amount was requested. Example: depositFee 1500 is divided
        // by 100.0 to give 15.0 before StringUtil.numToEndTwo formats it, and the '+' copy is
        // built only when 0x1000000 marked actionType 1.
        if ((dirtyFlags & 0x1800000L) != 0) {

                double dataDepositFee = Data != null ? Data.getDepositFee() : 0.0;
                // read StringUtil.numToEndTwo(data.depositFee / 100)
                stringNumToEndTwoDataDepositFee100 = StringUtil.numToEndTwo(dataDepositFee / 100.0);
                // read "+" + StringUtil.numToEndTwo(data.depositFee / 100)
                plusStringNumToEndTwoDataDepositFee100 = (dirtyFlags & 0x1000000L) != 0 ? "+" + stringNumToEndTwoDataDepositFee100 : null;
        }

        if ((dirtyFlags & 0x53L) != 0) {

                // top-ups show the payment channel, refunds show where the money goes back to
                payWayText = dataActionTypeInt1 ? payWayTypeText : refundWayText;
        }
        if ((dirtyFlags & 0x47L) != 0) {

                // status markers are only shown for action type 2
                if (!dataActionTypeInt2) {
                    dataTradeStatusInt3 = false;
                    dataTradeStatusInt1 = false;
                    dataTradeStatusInt2 = false;
                }
                // Example: actionType 2 with tradeStatus 3 leaves only dataTradeStatusInt3 true,
                // so statusIng is VISIBLE and statusSuccess and statusFail are GONE. Any other
                // actionType hides all three.
                dirtyFlags |= dataTradeStatusInt3 ? 0x40000L : 0x20000L;
                dirtyFlags |= dataTradeStatusInt1 ? 0x4000L : 0x2000L;
                dirtyFlags |= dataTradeStatusInt2 ? 0x400000L : 0x200000L;

                // read data.tradeStatus == 3 ? View.VISIBLE : View.GONE
                statusIngVisibility = dataTradeStatusInt3 ? View.VISIBLE : View.GONE;
                // read data.tradeStatus == 1 ? View.VISIBLE : View.GONE
                statusSuccessVisibility = dataTradeStatusInt1 ? View.VISIBLE : View.GONE;
                // read data.tradeStatus == 2 ? View.VISIBLE : View.GONE
                statusFailVisibility = dataTradeStatusInt2 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x4bL) != 0) {

                // read data.actionType == 1 ? "+" + fee : fee
                amountText = dataActionTypeInt1 ? plusStringNumToEndTwoDataDepositFee100 : stringNumToEndTwoDataDepositFee100;
        }
        // batch finished
        if ((dirtyFlags & 0x4bL) != 0) {
            // View writes are grouped by the same masks used above, so each view is touched only
            // when one of its inputs was dirty.
            TextViewBindingAdapter.setText(this.amount, amountText);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The amount colour and the leftPoint background come from the same actionType test,
            // and the colour int is wrapped as a drawable for the background.
            this.amount.setTextColor(amountColor);
            ViewBindingAdapter.setBackground(this.leftPoint, Converters.convertColorToDrawable(leftPointColor));
            TextViewBindingAdapter.setText(this.typeTv, typeText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // ViewBindinAdapter.dateToDay2 gets the raw createTime string, which is null when Data
            // is null.
            ViewBindinAdapter.dateToDay2(this.date, dataCreateTime);
        }
        if ((dirtyFlags & 0x53L) != 0) {
            TextViewBindingAdapter.setText(this.payWay, payWayText);
        }
        if ((dirtyFlags & 0x47L) != 0) {
            // All three markers are written together from a single tradeStatus value, so at most
            // one of them is VISIBLE after each pass.
            this.statusFail.setVisibility(statusFailVisibility);
            this.statusIng.setVisibility(statusIngVisibility);
            this.statusSuccess.setVisibility(statusSuccessVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
