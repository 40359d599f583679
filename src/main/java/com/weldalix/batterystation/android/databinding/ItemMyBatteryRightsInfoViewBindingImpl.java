/*
 * Binds one battery-rights row from a MyBatteryRightResp. It shows a benefit name, a status tag, a
 * title and two date lines. The title reads 当前权益 for status 1 or 4 and 待生效权益 otherwise, and the
 * date lines change with whether the status is 2. setData and property notifications only OR bits
 * into mDirtyFlags. executeBindings takes and clears those bits, then sets extra bits on its local
 * copy (0x100 to 0x800 and 0x4000) to choose which branch values to build, so only the labels that
 * will be shown are computed. Dates go through DateTimeUtil.getDateTimeString using
 * DateTimeUtil.defaultFormat2.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.DateTimeUtil;

public class ItemMyBatteryRightsInfoViewBindingImpl extends ItemMyBatteryRightsInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and info views are found by resource id into slots 6 and 7, and
        // executeBindings never writes to them.
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.info, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyBatteryRightsInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots hold the root at 0, the five text views written here at 1 to 5, and img and
        // info at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyBatteryRightsInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the bean, registered as field 0 in setData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.endTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.startTime.setTag(null);
        this.statusTag.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit. Every mask in executeBindings contains it, so
                // this bit refreshes all five written text views.
                mDirtyFlags = 0x80L;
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
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.MyBatteryRightResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldalix.batterystation.android.entity.MyBatteryRightResp Data) {
        // Observation moves from the previous bean to this one before it is stored; bit 0x1 then
        // marks every bean-derived view.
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
                return onChangeData((com.weldalix.batterystation.android.entity.MyBatteryRightResp) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all properties changed and sets 0x1. Ids 497, 63, 109, 494, 160 and 176 set
     * 0x2 through 0x40 in turn. 0x2 sits in every status mask, and 0x4 only in the name mask 0x85.
     * 0x8 and 0x10 are in the start-line mask 0x9b, and 0x20 and 0x40 in the end-line mask 0xe3.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.entity.MyBatteryRightResp Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 497) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 494) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 176) {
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
        // Copying and zeroing the flags under the lock keeps changes that arrive during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleValueBatterystringEffectiveDataEffectiveDaysJavaLangStringEmpty = null;
        java.lang.String StatusDataStatusJavaLangStringEmpty = null;
        java.lang.String dataBenefitName = null;
        java.lang.String dataStartTimeValueDataValue = null;
        java.lang.String titleValueBatterystringCurrentValue = null;
        int dataStatus1 = 0;
        com.weldalix.batterystation.android.entity.MyBatteryRightResp data = mData;
        boolean isCurrentStatusValue1 = false;
        boolean isCurrentStatusValue = false;
        boolean isCurrentStatusStatus1 = false;
        boolean Status1Status = false;
        int dataEffectiveDays1 = 0;
        java.lang.String dataEffectiveDays = null;
        java.lang.String dataFinishTimeValueDataValue = null;
        java.lang.String dataFinishTimeDataValue = null;
        java.lang.String dataCreateTimeDataValue = null;
        long dataFinishTime = 0;
        long dataCreateTime1 = 0;
        long dataStartTime1 = 0;

        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x85L) != 0) {

                    if (data != null) {
                        // read data.benefitName
                        dataBenefitName = data.getBenefitName();
                    }
            }
            // Status is read for any dirty bit except 0x4, because every view but the name depends
            // on it. A null bean leaves status at 0, which gives the pending title and the
            // non-status-2 date lines.
            if ((dirtyFlags & 0xfbL) != 0) {

                    if (data != null) {
                        // read data.status
                        dataStatus1 = data.getStatus();
                    }


                // 0x83 covers bean replacement, the 0x2 notification and a full invalidate. When
                // status is not 1, bit 0x4000 is added so the status 4 test runs further down.
                if ((dirtyFlags & 0x83L) != 0) {



                            // read (data.status) == (1)
                            isCurrentStatusValue1 = (dataStatus1) == (1);

                    if ((dirtyFlags & 0x83L) != 0) {
                        if(isCurrentStatusValue1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }

                    // read (data.status) == (2)
                    isCurrentStatusStatus1 = (dataStatus1) == (2);

                // For the end-time view, status 2 adds 0x200 to build the validity-days line; any
                // other status adds 0x100 for the expiry line.
                if ((dirtyFlags & 0xe3L) != 0) {
                    if(isCurrentStatusStatus1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // For the start-time view, status 2 adds 0x800 to build the obtained-time line;
                // any other status adds 0x400 for the effective-time line.
                if ((dirtyFlags & 0x9bL) != 0) {




                    if(isCurrentStatusStatus1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        // 0xd00 joins the three bits whose lines format a timestamp; the validity-days line
        // (0x200) needs no date format.
        if ((dirtyFlags & 0xd00L) != 0) {



                // read DateTimeUtil.defaultFormat2
                dataFinishTimeValueDataValue = DateTimeUtil.defaultFormat2;
        }
        // Example: effectiveDays 30 yields 有效期：30天.
        if ((dirtyFlags & 0x200L) != 0) {

                if (data != null) {
                    // read data.effectiveDays
                    dataEffectiveDays1 = data.getEffectiveDays();
                }

                // read ("有效期：" + data.effectiveDays + "天")
                dataEffectiveDays = ("有效期：" + (dataEffectiveDays1)) + ("天");
        }
        // The start timestamp, 0 when the bean is null, is formatted after the 生效时间： prefix.
        if ((dirtyFlags & 0x400L) != 0) {

                if (data != null) {
                    // read data.startTime
                    dataStartTime1 = data.getStartTime();
                }

                // read ("生效时间：" + DateTimeUtil.getDateTimeString(DateTimeUtil.defaultFormat2, data.startTime))
                dataStartTimeValueDataValue = ("生效时间：" + (DateTimeUtil.getDateTimeString(dataFinishTimeValueDataValue, dataStartTime1)));
        }
        // The finish timestamp, 0 when the bean is null, is formatted after the 到期时间： prefix.
        if ((dirtyFlags & 0x100L) != 0) {

                if (data != null) {
                    // read data.finishTime
                    dataFinishTime = data.getFinishTime();
                }

                // read ("到期时间：" + DateTimeUtil.getDateTimeString(DateTimeUtil.defaultFormat2, data.finishTime))
                dataFinishTimeDataValue = ("到期时间：" + (DateTimeUtil.getDateTimeString(dataFinishTimeValueDataValue, dataFinishTime)));
        }
        // Reached only when status is not 1, because status 1 decides the title without this test.
        if ((dirtyFlags & 0x4000L) != 0) {



                // read (data.status) == (4)
            Status1Status = (dataStatus1) == (4);
        }
        // The creation timestamp is formatted after the 获得时间： prefix, and is used only for status
        // 2.
        if ((dirtyFlags & 0x800L) != 0) {

                if (data != null) {
                    // read data.createTime
                    dataCreateTime1 = data.getCreateTime();
                }

                // read ("获得时间：" + DateTimeUtil.getDateTimeString(DateTimeUtil.defaultFormat2, data.createTime))
                dataCreateTimeDataValue = ("获得时间：" + (DateTimeUtil.getDateTimeString(dataFinishTimeValueDataValue, dataCreateTime1)));
        }
        // Trace for status 2 after a full invalidate: bits 0x4000, 0x200 and 0x800 are added.
        // endTime shows the validity-days line, startTime shows the obtained-time line, and the
        // title is 待生效权益 because the status is neither 1 nor 4.
        if ((dirtyFlags & 0xe3L) != 0) {



                // read ((data.status == 2) ? ("有效期：" + data.effectiveDays + "天") : ("到期时间：" + DateTimeUtil.getDateTimeString(DateTimeUtil.defaultFormat2, data.finishTime)))
            titleValueBatterystringEffectiveDataEffectiveDaysJavaLangStringEmpty = ((isCurrentStatusStatus1) ? (dataEffectiveDays) : (dataFinishTimeDataValue));
        }
        if ((dirtyFlags & 0x9bL) != 0) {



                // read ((data.status == 2) ? ("获得时间：" + DateTimeUtil.getDateTimeString(DateTimeUtil.defaultFormat2, data.createTime)) : ("生效时间：" + DateTimeUtil.getDateTimeString(DateTimeUtil.defaultFormat2, data.startTime)))
            StatusDataStatusJavaLangStringEmpty = ((isCurrentStatusStatus1) ? (dataCreateTimeDataValue) : (dataStartTimeValueDataValue));
        }
        // Status 1 short-circuits to true; otherwise the status 4 result from the 0x4000 branch
        // decides.
        if ((dirtyFlags & 0x83L) != 0) {



                // read ((data.status == 1) ? true : (data.status == 4))
            isCurrentStatusValue = ((isCurrentStatusValue1) ? (true) : (Status1Status));
            if ((dirtyFlags & 0x83L) != 0) {
                if(isCurrentStatusValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read (((data.status == 1) || (data.status == 4)) ? ("当前权益") : ("待生效权益"))
            titleValueBatterystringCurrentValue = ((isCurrentStatusValue) ? ("当前权益") : ("待生效权益"));
        }
        if ((dirtyFlags & 0xe3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, titleValueBatterystringEffectiveDataEffectiveDaysJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataBenefitName);
        }
        if ((dirtyFlags & 0x9bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, StatusDataStatusJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The raw status is handed to ViewBindinAdapter for the status tag, which shares the
            // 0x83 mask with the title.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setBatteryRightsStatus(this.statusTag, dataStatus1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleValueBatterystringCurrentValue);
        }
    }
}
