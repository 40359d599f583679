/*
 * Binds one MyBatteryRightCanRefundResp to a refund row. The row shows the benefit name, two date
 * lines whose labels and sources depend on whether status equals 2, a status tag, a fee breakdown
 * built from a string resource, and the refund total prefixed with ¥. setData registers the object
 * and marks it dirty, and onFieldChange turns each changed property into a bit. executeBindings
 * takes and clears the bits under the lock and recomputes only the texts whose masks intersect
 * them. Within a pass, the status test also sets local bits that decide whether the shared date
 * format must be read. The index given to setIndex is stored but not read here.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class MyBatteryRightsRefundViewBindingImpl extends MyBatteryRightsRefundViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions go to slots 7 to 10: img, info, line and total. The
        // other slots hold the root (0) and the views the layout marks for binding (1 to 6).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.info, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.total, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView tipText;

    public MyBatteryRightsRefundViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 sizes the bindings array to slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyBatteryRightsRefundViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.endTime.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tipText in slot 6 is held only by this class and is not one of the base class's public
        // view fields.
        this.tipText = (android.widget.TextView) bindings[6];
        this.tipText.setTag(null);
        this.name.setTag(null);
        this.startTime.setTag(null);
        this.statusTag.setTag(null);
        this.totalNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-refresh bit and every view mask below includes it, so
                // assignment replaces any narrower bits.
                mDirtyFlags = 0x1000L;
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
        // Id 117 routes to setData and 224 to setIndex; any other id returns false.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.MyBatteryRightCanRefundResp) variable);
        }
        else if (224 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.MyBatteryRightCanRefundResp Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Only stores the index. Unlike setData, it sets no dirty bit, requests no rebind and
        // notifies no listener.
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.entity.MyBatteryRightCanRefundResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.entity.MyBatteryRightCanRefundResp Data, int fieldId) {
        // fieldId 0 is treated like a new object. The named properties map to single bits:
        // benefitName 0x4, status 0x8, createTime 0x10, startTime 0x20, effectiveDays 0x40,
        // finishTime 0x80 and refundPrice 0x100. No property uses bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
            // benefitName
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 497) {
            // status
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 109) {
            // createTime
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 494) {
            // startTime
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 160) {
            // effectiveDays
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 176) {
            // finishTime
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 393) {
            // refundPrice
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 136) {
            // Ids 136, 65 and 467 set 0x200, 0x400 and 0x800. These three bits appear only in the
            // tip-text mask 0x1e01.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 467) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.entity.MyBatteryRightCanRefundResp data = mData;
        boolean dataStatusAllBenefitStatusPendingAllBenefitStatusPendingInt2 = false;
        java.lang.String dataBenefitName = null;
        double dataDepositPrice = 0.0;
        java.lang.String tipTextAndroidStringTextRightsRefundTipStringUltilsNumToEndTwoDataDepositPriceStringUltilsNumToEndTwoDataBenefitPriceStringUltilsNumToEndTwoDataServiceFee = null;
        double dataRefundPrice = 0.0;
        double dataServiceFee = 0.0;
        java.lang.String tipTextDepositPrice = null;
        java.lang.String tipTextBenefitPrice = null;
        java.lang.String tipTextServiceFee = null;
        double dataBenefitPrice = 0.0;
        java.lang.String totalNumStringUltilsNumToEndTwoDataRefundPriceEndText = null;
        int dataStatus = 0;
        java.lang.String dataEffectiveDaysNameEffectiveDaysDateEffectiveDaysEndText = null;
        java.lang.String defaultFormat2 = null;
        java.lang.String dataCreateTimeNameCreateTimeDefaultFormat2DateCreateTimeEndText = null;

        // 0x1ffd is every bit except the unused 0x2, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffdL) != 0) {

                if ((dirtyFlags & 0x1005L) != 0) {

                        // read data != null? data.benefitName : null
                        dataBenefitName = ((data != null) ? data.getBenefitName() : null);
                }

                // 0x1101 combines data, refundPrice and full refresh. With null data, 0.0 is
                // formatted, so the total still shows the currency sign followed by a number.
                if ((dirtyFlags & 0x1101L) != 0) {

                        // read (data != null? data.refundPrice : 0.0)
                        dataRefundPrice = (data != null ? data.getRefundPrice() : 0.0);

                        // read StringUtil.numToEndTwo(data != null? data.refundPrice : 0.0)
                        totalNumStringUltilsNumToEndTwoDataRefundPriceEndText = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataRefundPrice);

                        // read (¥) +(StringUtil.numToEndTwo(data != null? data.refundPrice : 0.0))
                        totalNumStringUltilsNumToEndTwoDataRefundPriceEndText = ("¥") + (totalNumStringUltilsNumToEndTwoDataRefundPriceEndText);
                }
                // The three prices are read together because the single format string takes all
                // three, in the order deposit, benefit, service fee. With null data all three are
                // 0.0. The format string is fetched from tipText's resources on each pass that
                // needs it.
                if ((dirtyFlags & 0x1e01L) != 0) {

                        if (data != null) {
                            // read data.depositPrice
                            dataDepositPrice = data.getDepositPrice();
                            // read data.benefitPrice
                            dataBenefitPrice = data.getBenefitPrice();
                            // read data.serviceFee
                            dataServiceFee = data.getServiceFee();
                        }

                        // read StringUtil.numToEndTwo(data.depositPrice)
                        tipTextDepositPrice = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataDepositPrice);
                        // read StringUtil.numToEndTwo(data.benefitPrice)
                        tipTextBenefitPrice = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataBenefitPrice);
                        // read StringUtil.numToEndTwo(data.serviceFee)
                        tipTextServiceFee = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataServiceFee);


                        // read String.format(R.string.textRightsRefundTip, tipTextDepositPrice, tipTextBenefitPrice, tipTextServiceFee)
                        tipTextAndroidStringTextRightsRefundTipStringUltilsNumToEndTwoDataDepositPriceStringUltilsNumToEndTwoDataBenefitPriceStringUltilsNumToEndTwoDataServiceFee = java.lang.String.format(tipText.getResources().getString(R.string.textRightsRefundTip),tipTextDepositPrice,tipTextBenefitPrice,tipTextServiceFee);
                }
                // 0x10f9 is the union of every mask that uses status: the endTime text (0x10c9),
                // the startTime text (0x1039) and the status tag (0x1009). dataStatus is therefore
                // current wherever it is used below.
                if ((dirtyFlags & 0x10f9L) != 0) {

                        if (data != null) {
                            // read data.status
                            dataStatus = data.getStatus();
                        }

                        // read (data.status) == (2)
                        dataStatusAllBenefitStatusPendingAllBenefitStatusPendingInt2 = (dataStatus) == (2);
                    // For the endTime text, 0x4000 marks the status-2 branch, which shows
                    // effective days and no date. 0x2000 marks the other branch, which formats
                    // finishTime.
                    if((dirtyFlags & 0x10c9L) != 0) {
                        if(dataStatusAllBenefitStatusPendingAllBenefitStatusPendingInt2) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // For the startTime text, 0x10000 marks the status-2 branch, which formats
                    // createTime. 0x8000 marks the other branch, which formats startTime.
                    if((dirtyFlags & 0x1039L) != 0) {
                        if(dataStatusAllBenefitStatusPendingAllBenefitStatusPendingInt2) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                }
        }
        // 0x1a000 joins the three branch bits that format a date and leaves out 0x4000. For
        // example, with status 2 and only effectiveDays changed (0x40), 0x40 hits 0x10c9 and sets
        // 0x4000 but misses 0x1039. No format is read, and the effective-days text does not need
        // one.
        if ((dirtyFlags & 0x1a000L) != 0) {

                // read DateTimeUtil.defaultFormat2
                defaultFormat2 = com.weldalix.batterystation.android.util.DateTimeUtil.defaultFormat2;
        }
        // Status 2 shows the effective-days count after its label. Any other status, including 0
        // from null data, shows the formatted finish time. The result goes to the endTime view.
        if ((dirtyFlags & 0x10c9L) != 0) {

                // read ((data.status) == (2))? (有效期：) + ((data != null? data.effectiveDays : 0)):(到期时间：) + (DateTimeUtil.getDateTimeString(defaultFormat2, data != null? data.finishTime : 0))
                dataEffectiveDaysNameEffectiveDaysDateEffectiveDaysEndText = dataStatusAllBenefitStatusPendingAllBenefitStatusPendingInt2 ? "有效期：" + ((data != null ? data.getEffectiveDays() : 0)) : "到期时间：" + com.weldalix.batterystation.android.util.DateTimeUtil.getDateTimeString(defaultFormat2, data != null ? data.getFinishTime() : 0L);
        }
        // Status 2 shows the formatted createTime, and any other status the formatted startTime.
        // The result goes to the startTime view.
        if ((dirtyFlags & 0x1039L) != 0) {

                // read ((data.status) == (2))? (获得时间：) + (DateTimeUtil.getDateTimeString(defaultFormat2, data != null? data.createTime : 0)):(生效时间：) + (DateTimeUtil.getDateTimeString(defaultFormat2, data != null? data.startTime : 0))
                dataCreateTimeNameCreateTimeDefaultFormat2DateCreateTimeEndText = dataStatusAllBenefitStatusPendingAllBenefitStatusPendingInt2 ? "获得时间：" + com.weldalix.batterystation.android.util.DateTimeUtil.getDateTimeString(defaultFormat2, data != null ? data.getCreateTime() : 0L) : "生效时间：" + com.weldalix.batterystation.android.util.DateTimeUtil.getDateTimeString(defaultFormat2, data != null ? data.getStartTime() : 0L);
        }
        if ((dirtyFlags & 0x10c9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, dataEffectiveDaysNameEffectiveDaysDateEffectiveDaysEndText);
        }
        if ((dirtyFlags & 0x1e01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tipTextAndroidStringTextRightsRefundTipStringUltilsNumToEndTwoDataDepositPriceStringUltilsNumToEndTwoDataBenefitPriceStringUltilsNumToEndTwoDataServiceFee);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataBenefitName);
        }
        if ((dirtyFlags & 0x1039L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, dataCreateTimeNameCreateTimeDefaultFormat2DateCreateTimeEndText);
        }
        // 0x1009 is a subset of 0x10f9, so the status tag always receives the status read in this
        // pass, or 0 when data is null.
        if ((dirtyFlags & 0x1009L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setBatteryRightsStatus(this.statusTag, dataStatus);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalNum, totalNumStringUltilsNumToEndTwoDataRefundPriceEndText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
