/*
 * Binds one rights-trade log entry to a calendar list row: signed amount and its colour, the dot
 * colour, the transaction-type and pay-way text, the pay date, a remark shown only for action type
 * 4, and one of three pay-status labels shown only for action type 2. setData registers the entry
 * as an observable, so its property changes arrive through onFieldChange. Each change sets a bit
 * in mDirtyFlags, and executeBindings later consumes those bits to update only the views that
 * depend on what changed. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.RightsTradeLogListResp;
import com.weldalix.batterystation.android.util.StringUtil;

public class ItemRentCarRightsExpenseCalendarBindingImpl extends ItemRentCarRightsExpenseCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every bound view is found through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The remark view, index 3 in the bindings array, has no public field, so this class keeps its
     * own reference to set its text and visibility.
     */
    @NonNull
    private final TextView mboundView3;

    public ItemRentCarRightsExpenseCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 10 tagged views into an array indexed by tag number,
        // and the private constructor casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRentCarRightsExpenseCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the data entry that setData
        // registers.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (View) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Tags are cleared once the views are mapped, and the root then receives this binding's
        // tag through setRootTag.
        this.amount.setTag(null);
        this.date.setTag(null);
        this.leftPoint.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.payWay.setTag(null);
        this.statusFail.setTag(null);
        this.statusIng.setTag(null);
        this.statusSuccess.setTag(null);
        this.typeTv.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with 0x40, so the first
        // executeBindings runs every branch, because every view mask includes 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; every mask tested in executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 117 is accepted; any other id returns false so the caller knows nothing
        // was set, and a value of the wrong type for 117 throws ClassCastException from the cast.
        if (117 == variableId) {
            setData((RightsTradeLogListResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable RightsTradeLogListResp Data) {
        // Registering at local slot 0 replaces the listener that slot held, so later property
        // changes on the new entry reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the whole entry as replaced; every view mask includes it, so all views
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the new data; requestRebind
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((RightsTradeLogListResp) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its own dirty bit, with id 0 meaning the whole entry (0x1).
     * Judging by the masks each bit feeds in executeBindings, 0x2 drives the action-type views,
     * 0x4 the remark, 0x8 the pay-status labels, 0x10 the amount text and 0x20 the date. An
     * unknown id returns false and schedules nothing.
     */
    private boolean onChangeData(RightsTradeLogListResp Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 401) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 431) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 354) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, and all reads and view updates then run
        // outside it; a change that arrives meanwhile sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data may be null; every read below is guarded, so the defaults (null strings, 0, 0.0,
        // false) stay in place.
        RightsTradeLogListResp data = mData;
        String dataJavaLangStringRemark = null;
        String dataPayTime = null;
        String remarkTextviewAndroidStringRemarkJavaLangString = null;
        String rightsFeeText = null;
        String plusRightsFeeText = null;
        String minusRightsFeeText = null;
        String stringFormatAmount = null;
        boolean intDataActionTypeEquals1 = false;
        boolean intDataActionTypeEquals2 = false;
        boolean intDataActionTypeEquals4 = false;
        boolean intDataPayStatusEquals1 = false;
        boolean intDataPayStatusEquals2 = false;
        boolean intDataPayStatusEquals3 = false;
        int intDataActionType = 0;
        int intDataPayStatus = 0;
        double doubleDataRightsFee = 0.0;
        int colorAmount = 0;
        int colorLeftPoint = 0;
        int mboundView3Visibility = 0;
        int statusFailVisibility = 0;
        int statusSuccessVisibility = 0;
        int statusIngVisibility = 0;

        // 0x7f covers the six field bits plus the full-refresh bit.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    if (data != null) {
                        // read data.payTime
                        dataPayTime = data.getPayTime();
                    }
            }
            // The remark is wrapped in parentheses even when it is null; Java string concatenation
            // then produces the text (null).
            if ((dirtyFlags & 0x45L) != 0) {
                    // read data.remark
                    dataJavaLangStringRemark = (data != null) ? data.getRemark() : null;
                    // read (remark)
                    remarkTextviewAndroidStringRemarkJavaLangString = "(" + dataJavaLangStringRemark + ")";
            }
            // The action type is read when it, the pay status or the fee changed, because all
            // three outputs depend on it.
            if ((dirtyFlags & 0x5bL) != 0) {

                    if (data != null) {
                        // read data.actionType
                        intDataActionType = data.getActionType();
                    }
                if((dirtyFlags & 0x53L) != 0) {
                        // read data.actionType == 1
                        intDataActionTypeEquals1 = (intDataActionType) == (1);
                    // Bits from 0x80 upward exist only in this local copy; each records which
                    // branch of a condition was taken, so that later steps compute only the values
                    // that branch needs.
                    if((dirtyFlags & 0x43L) != 0) {
                        if(intDataActionTypeEquals1) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x53L) != 0) {
                        if(intDataActionTypeEquals1) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                    // Example: action type 1 gives gray_333333 text and a color_short_rent_car_btn
                    // dot; any other value, including 0 from a null entry, gives color_FE6800 and
                    // color_62768f.
                    if((dirtyFlags & 0x43L) != 0) {
                        // read (data.actionType == 1) ? @color/gray_333333 : @color/color_FE6800
                        colorAmount = ((intDataActionTypeEquals1) ? (getColorFromResource(amount, R.color.gray_333333)) : (getColorFromResource(amount, R.color.color_FE6800)));
                        // read (data.actionType == 1) ? @color/color_short_rent_car_btn : @color/color_62768f
                        colorLeftPoint = ((intDataActionTypeEquals1) ? (getColorFromResource(leftPoint, R.color.color_short_rent_car_btn)) : (getColorFromResource(leftPoint, R.color.color_62768f)));
                    }
                }
                if((dirtyFlags & 0x4bL) != 0) {
                        // read data.actionType == 2
                        intDataActionTypeEquals2 = (intDataActionType) == (2);
                    // Action type 2 sets 0x400, 0x1000 and 0x400000, exactly the bits the
                    // pay-status step tests; any other value sets bits that step ignores, so the
                    // pay status is then never read.
                    if((dirtyFlags & 0x4bL) != 0) {
                        if(intDataActionTypeEquals2) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200000L;
                        }
                    }
                }
                // The remark row is VISIBLE only for action type 4 and GONE otherwise, so it takes
                // no space in the row.
                if((dirtyFlags & 0x43L) != 0) {
                        // read data.actionType == 4
                        intDataActionTypeEquals4 = (intDataActionType) == (4);
                    if((dirtyFlags & 0x43L) != 0) {
                        if(intDataActionTypeEquals4) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read (data.actionType == 4) ? View.VISIBLE : View.GONE
                        mboundView3Visibility = ((intDataActionTypeEquals4) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // This block is reached only when action type 2 set one of these bits.
        if ((dirtyFlags & 0x401400L) != 0) {

                if (data != null) {
                    // read data.payStatus
                    intDataPayStatus = data.getPayStatus();
                }
                // Each comparison runs only when its bit is set, and at most one of pay status 1,
                // 2 or 3 can come out true.
                if((dirtyFlags & 0x400L) != 0) {
                        // read data.payStatus == 2
                        intDataPayStatusEquals2 = ((intDataPayStatus) == (2));
                }
                if((dirtyFlags & 0x1000L) != 0) {
                        // read data.payStatus == 1
                        intDataPayStatusEquals1 = ((intDataPayStatus) == (1));
                }
                if((dirtyFlags & 0x400000L) != 0) {
                        // read data.payStatus == 3
                        intDataPayStatusEquals3 = ((intDataPayStatus) == (3));
                }
        }
        // Either branch of the action type == 1 test sets a bit in 0x6000000, so the fee is
        // formatted whenever the amount text is rebuilt. Example: a rightsFee of 1250 becomes 12.5
        // after the division by 100.0, StringUtil.numToEndTwo formats that, and action type 1
        // later picks the "+" version.
        if ((dirtyFlags & 0x6000000L) != 0) {

                if (data != null) {
                    // read data.rightsFee
                    doubleDataRightsFee = data.getRightsFee();
                }

                // read StringUtil.numToEndTwo(data.rightsFee / 100.0)
                rightsFeeText = StringUtil.numToEndTwo(doubleDataRightsFee / 100.0);
            if((dirtyFlags & 0x4000000L) != 0) {

                    // read "+" + StringUtil.numToEndTwo(data.rightsFee / 100.0)
                    plusRightsFeeText = "+" + rightsFeeText;
            }
            if((dirtyFlags & 0x2000000L) != 0) {

                    // read "-" + StringUtil.numToEndTwo(data.rightsFee / 100.0)
                    minusRightsFeeText = "-" + rightsFeeText;
            }
        }
        // Runs when the action type or pay status changed, and computes all three labels together
        // so that at most one is VISIBLE and the rest GONE. Example: action type 2 with pay status
        // 3 shows only statusIng, and pay status 4 hides all three.
        if ((dirtyFlags & 0x4bL) != 0) {
            // the pay status is only shown for action type 2
            if (!intDataActionTypeEquals2) {
                intDataPayStatusEquals2 = false;
                intDataPayStatusEquals1 = false;
                intDataPayStatusEquals3 = false;
            }
            if((dirtyFlags & 0x4bL) != 0) {
                if(intDataPayStatusEquals2) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x4bL) != 0) {
                if(intDataPayStatusEquals1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x4bL) != 0) {
                if(intDataPayStatusEquals3) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read (data.payStatus == 2) ? View.VISIBLE : View.GONE
                statusFailVisibility = ((intDataPayStatusEquals2) ? (View.VISIBLE) : (View.GONE));
                // read (data.payStatus == 1) ? View.VISIBLE : View.GONE
                statusSuccessVisibility = ((intDataPayStatusEquals1) ? (View.VISIBLE) : (View.GONE));
                // read (data.payStatus == 3) ? View.VISIBLE : View.GONE
                statusIngVisibility = ((intDataPayStatusEquals3) ? (View.VISIBLE) : (View.GONE));
        }
        // The sign is "+" for action type 1 and "-" for every other type, including 0 from a null
        // entry, where the fee stays 0.0.
        if ((dirtyFlags & 0x53L) != 0) {
            if (intDataActionTypeEquals1) {
                {
                    // read "+" + StringUtil.numToEndTwo(data.rightsFee / 100.0)
                    stringFormatAmount = plusRightsFeeText;
                }
            }
            else {
                {
                    // read "-" + StringUtil.numToEndTwo(data.rightsFee / 100.0)
                    stringFormatAmount = minusRightsFeeText;
                }
            }
        }

        // View writes are grouped by the same masks, so each view is touched only when one of its
        // inputs changed or the whole entry changed.
        if ((dirtyFlags & 0x53L) != 0) {
            TextViewBindingAdapter.setText(this.amount, stringFormatAmount);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.amount.setTextColor(colorAmount);
            ViewBindingAdapter.setBackground(this.leftPoint, Converters.convertColorToDrawable(colorLeftPoint));
            this.mboundView3.setVisibility(mboundView3Visibility);
            // setRightsTransactionText receives the raw action type and chooses the label itself.
            ViewBindinAdapter.setRightsTransactionText(this.typeTv, intDataActionType);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // dateToDay2 receives null when the entry is null.
            ViewBindinAdapter.dateToDay2(this.date, dataPayTime);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, remarkTextviewAndroidStringRemarkJavaLangString);
        }
        // The pay-way text takes the whole entry, so it refreshes only when the entry is replaced
        // or everything is invalidated (0x41), not when a single field changes.
        if ((dirtyFlags & 0x41L) != 0) {
            ViewBindinAdapter.setRightsPayWayText(this.payWay, data);
        }
        // The three status labels are always written together, using the visibilities computed in
        // the same pass.
        if ((dirtyFlags & 0x4bL) != 0) {
            this.statusFail.setVisibility(statusFailVisibility);
            this.statusIng.setVisibility(statusIngVisibility);
            this.statusSuccess.setVisibility(statusSuccessVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
