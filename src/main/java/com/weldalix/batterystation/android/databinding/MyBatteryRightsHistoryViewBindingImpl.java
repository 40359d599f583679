/*
 * Binds one MyBatteryRightHistoryResp to a ConstraintLayout row. The row shows the benefit name,
 * four labelled date lines formatted with DateTimeUtil.defaultFormat2, and a status tag driven by
 * the refund type. setData registers the object for change callbacks and sets a dirty bit, and
 * onFieldChange turns each changed property into its own bit. executeBindings then takes and
 * clears those bits under the lock and rewrites only the views whose masks intersect them. The
 * constructor ends with invalidateAll, so the first pass fills every view. Reads and writes of
 * mDirtyFlags happen inside synchronized(this).
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class MyBatteryRightsHistoryViewBindingImpl extends MyBatteryRightsHistoryViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no expressions: img lands in slot 7 and info in slot 8 of the
     * bindings array. Slots 0 to 6 hold the root and the views the layout marks for binding.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.info, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MyBatteryRightsHistoryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes the array mapBindings fills: slot 0 is the root, slots 1 to 6 are bound text
        // views, and slots 7 and 8 are img and info.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyBatteryRightsHistoryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals, matching updateRegistration(0, ...) in setData
        // and the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate the bound views, so those views no longer
        // carry layout markers.
        this.endTime.setTag(null);
        this.expiredTime.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.refundTime.setTag(null);
        this.startTime.setTag(null);
        this.statusTag.setTag(null);
        // Associates the root view with this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view even if setData is never
        // called. In that case each date line shows its label followed by the formatted 0L time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and every view mask below includes it, so plain
                // assignment is enough and discards any narrower bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a field change after the last pass, means
            // executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 117 is the only variable this layout accepts. Any other id returns false and leaves
        // the binding untouched.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.MyBatteryRightHistoryResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.MyBatteryRightHistoryResp Data) {
        // This must run before the field is replaced: it moves the change listener to Data at
        // local slot 0, so later property changes arrive through onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 appears in every view mask, so a new object recomputes every text and the
            // status tag.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself that the data variable changed, separate from
        // the listener on Data.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.entity.MyBatteryRightHistoryResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.entity.MyBatteryRightHistoryResp Data, int fieldId) {
        // fieldId 0 means every property changed, so it is treated like a new object. The named
        // properties map to single bits: benefitName 0x2, refundType 0x4, createTime 0x8,
        // startTime 0x10, finishTime 0x20 and refundTime 0x40. An unknown id returns false and
        // marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // benefitName
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 398) {
            // refundType
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // createTime
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 494) {
            // startTime
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 176) {
            // finishTime
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 397) {
            // refundTime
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataRefundType = 0;
        long dataRefundTime = 0;
        java.lang.String dataBenefitName = null;
        java.lang.String dataStartTimeTvAndroidStringEffectiveDateDataStartTimeDefaultFormat2 = null;
        java.lang.String dataFinishTimeTvAndroidStringExpiredDateDataFinishTimeDefaultFormat2 = null;
        com.weldalix.batterystation.android.entity.MyBatteryRightHistoryResp data = mData;
        java.lang.String dataRefundTimeRefundTypeRefundDateDataRefundTimeDefaultFormat2TvAndroidStringChargeDateDataRefundTimeDefaultFormat2TvAndroidStringRefundDate = null;
        java.lang.String dataCreateTimeTvAndroidStringGetDateDataCreateTimeDefaultFormat2 = null;
        java.lang.String defaultFormat2 = null;

        // 0xfd is every bit except benefitName (0x2). For example, a benefitName-only change (0x2)
        // leaves defaultFormat2 null, which does no harm because that pass builds no date text.
        if ((dirtyFlags & 0xfdL) != 0) {
                // read DateTimeUtil.defaultFormat2
                defaultFormat2 = com.weldalix.batterystation.android.util.DateTimeUtil.defaultFormat2;
        }
        if ((dirtyFlags & 0xffL) != 0) {

                // 0x91 combines data, startTime and full refresh. The effective-date text built
                // here is written to the endTime view, not to startTime.
                if ((dirtyFlags & 0x91L) != 0) {

                        // read "生效时间：" + DateTimeUtil.getDateTimeString(defaultFormat2, data.startTime)
                        dataStartTimeTvAndroidStringEffectiveDateDataStartTimeDefaultFormat2 = ("生效时间：") + (com.weldalix.batterystation.android.util.DateTimeUtil.getDateTimeString(defaultFormat2, data != null ? data.getStartTime() : 0L));
                }
                if ((dirtyFlags & 0x83L) != 0) {

                        if (data != null) {
                            // read data.benefitName
                            dataBenefitName = data.getBenefitName();
                        }
                }
                // 0xa1 combines data, finishTime and full refresh, and the result goes to
                // expiredTime.
                if ((dirtyFlags & 0xa1L) != 0) {

                        // read "过期时间：" + DateTimeUtil.getDateTimeString(defaultFormat2, data.finishTime)
                        dataFinishTimeTvAndroidStringExpiredDateDataFinishTimeDefaultFormat2 = ("过期时间：") + (com.weldalix.batterystation.android.util.DateTimeUtil.getDateTimeString(defaultFormat2, data != null ? data.getFinishTime() : 0L));
                }
                // 0xc5 covers data, refundType, refundTime and full refresh. Type and time are
                // read together because the type picks the label and the time fills the date. Type
                // 3 chooses the first label; any other value chooses the second, including 0 when
                // data is null.
                if ((dirtyFlags & 0xc5L) != 0) {

                        if (data != null) {
                            // read data.refundType
                            dataRefundType = data.getRefundType();
                            // read data.refundTime
                            dataRefundTime = data.getRefundTime();
                        }

                        if(dataRefundType == 3) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }

                        // refund type 3 is shown as a deduction instead of a refund
                        dataRefundTimeRefundTypeRefundDateDataRefundTimeDefaultFormat2TvAndroidStringChargeDateDataRefundTimeDefaultFormat2TvAndroidStringRefundDate = ((dataRefundType == 3) ? ("抵扣时间：") : ("退款时间：")) + (com.weldalix.batterystation.android.util.DateTimeUtil.getDateTimeString(defaultFormat2, dataRefundTime));
                }
                // 0x89 combines data, createTime and full refresh, and this text is written to the
                // startTime view.
                if ((dirtyFlags & 0x89L) != 0) {

                        // read "获得时间：" + DateTimeUtil.getDateTimeString(defaultFormat2, data.createTime)
                        dataCreateTimeTvAndroidStringGetDateDataCreateTimeDefaultFormat2 = ("获得时间：") + (com.weldalix.batterystation.android.util.DateTimeUtil.getDateTimeString(defaultFormat2, data != null ? data.getCreateTime() : 0L));
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, dataStartTimeTvAndroidStringEffectiveDateDataStartTimeDefaultFormat2);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiredTime, dataFinishTimeTvAndroidStringExpiredDateDataFinishTimeDefaultFormat2);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataBenefitName);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundTime, dataRefundTimeRefundTypeRefundDateDataRefundTimeDefaultFormat2TvAndroidStringChargeDateDataRefundTimeDefaultFormat2TvAndroidStringRefundDate);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, dataCreateTimeTvAndroidStringGetDateDataCreateTimeDefaultFormat2);
        }
        // 0x85 is a subset of 0xc5, so dataRefundType has already been read whenever this runs.
        // With null data the tag receives 0. A refundTime-only change (0x40) redraws the refund
        // line but leaves the tag alone.
        if ((dirtyFlags & 0x85L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setBatteryRightsHistoryStatus(this.statusTag, dataRefundType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
