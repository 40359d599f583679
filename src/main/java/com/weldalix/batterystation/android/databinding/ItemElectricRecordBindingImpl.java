/*
 * Concrete binding for the electric record row. setData stores the bean, subscribes to its
 * property changes and sets dirty bits. executeBindings later turns those bits into recomputed
 * text and colors. A change to one bean field reaches onFieldChange, which sets one bit per
 * property, so only the views fed by that property are rewritten. mDirtyFlags is the state shared
 * by these paths, and it is read and cleared under the object lock.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.ElectricRecordBean;

public class ItemElectricRecordBindingImpl extends ItemElectricRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expression; each value is the view's slot in
        // the bindings array, placed after slots 0 to 3, which carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.lookInfo, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ItemElectricRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's seven mapped views into an array indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemElectricRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, for the data bean; slot 1 is time, 2 is the amount text
        // and 3 is status.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags left in the inflated views once they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.status.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show default values even before setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask tested in executeBindings includes
                // it, so all expressions are recomputed; assigning it replaces any earlier bits,
                // which it already covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 117: the "data" variable id
        if (117 == variableId) {
            setData((ElectricRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ElectricRecordBean Data) {
        // Slot 0 moves the change listener from the previous bean to this one, so later field
        // changes arrive in onFieldChange.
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
                return onChangeData((com.weldalix.batterystation.android.entity.ElectricRecordBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole bean changed and is treated like a new setData. createTime, amount
     * and status map to bits 0x2, 0x4 and 0x8. Unknown ids return false, so they ask for no
     * rebind.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.entity.ElectricRecordBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // createTime
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // amount
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // status
        else if (fieldId == 497) {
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
            // Taking a snapshot and clearing it under the lock means changes that arrive during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.entity.ElectricRecordBean data = mData;
        java.lang.String mboundView2AndroidStringMoneyDataAmount = null;
        java.lang.String dataGetDateTimeStringYyyyMMDdHHMmSsDataGetCreateTimeJavaLangString = null;
        int dataStatusColorColor_ff6b00DataStatusColorGray_333333 = 0;
        java.lang.String dataStatus0StringStatus = null;
        java.lang.String dataAmountSml = null;
        boolean dataStatusInt0 = false;
        int dataStatus = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers data, status or invalidate-all. Example: a status change alone sets 0x8,
            // which passes 0x19 but not 0x13 or 0x15, so only the status text and color are
            // recomputed and reapplied.
            if ((dirtyFlags & 0x19L) != 0) {
                    // With no bean, status stays 0, so the row shows the status-0 label in
                    // color_ff6b00.
                    if (data != null) {
                        // read data.status
                        dataStatus = data.getStatus();
                    }


                    // read data.status == 0
                    dataStatusInt0 = (dataStatus)==(0);
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataStatusInt0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read data.status == 0 ? @color/color_ff6b00 : @color/gray_333333
                dataStatusColorColor_ff6b00DataStatusColorGray_333333 = ((dataStatusInt0) ? (getColorFromResource(status, R.color.color_ff6b00)) : (getColorFromResource(status, R.color.gray_333333)));
                // read data.status == 0 ? "未支付" : "已完成"
                dataStatus0StringStatus = ((dataStatusInt0) ? ("未支付") : ("已完成"));
            }

            // 0x13 covers data, createTime or invalidate-all; with a null bean, the time is
            // formatted from 0L using the pattern yyyy-MM-dd HH:mm:ss.
            if ((dirtyFlags & 0x13L) != 0) {



                    // read data.createTime
                    dataGetDateTimeStringYyyyMMDdHHMmSsDataGetCreateTimeJavaLangString = com.weldalix.batterystation.android.util.DateTimeUtil.getDateTimeString("yyyy-MM-dd HH:mm:ss", (data != null) ? data.getCreateTime() : 0L);
            }
            // 0x15 covers data, amount or invalidate-all. The amount, which is 0.0 when there is
            // no bean, goes through StringUtil.numToEndTwo and is prefixed with the yen sign for
            // the text view in slot 2.
            if ((dirtyFlags & 0x15L) != 0) {



                    // read data.amount
                    dataAmountSml = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo((data != null) ? data.getAmount() : 0.0);
                    // read ("¥ ") + (data.amount)
                    mboundView2AndroidStringMoneyDataAmount = ("¥ ") + (dataAmountSml);
            }
        }
        // Each apply block reuses the mask of its compute block, so a view is written only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringMoneyDataAmount);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, dataStatus0StringStatus);
            // The color was resolved through the status view's context in the compute block and is
            // applied together with the text.
            this.status.setTextColor(dataStatusColorColor_ff6b00DataStatusColorGray_333333);

        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataGetDateTimeStringYyyyMMDdHHMmSsDataGetCreateTimeJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.createTime
        flag 2 (0x4L): data.amount
        flag 3 (0x8L): data.status
        flag 4 (0x10L): null flag (invalidate all)
        flag 5 (0x20L): data.status == 0 ? @color/color_ff6b00 : @color/gray_333333
        flag 6 (0x40L): data.status == 0 ? @color/color_ff6b00 : @color/gray_333333
        flag 7 (0x80L): data.status == 0 ? "未支付" : "已完成"
        flag 8 (0x100L): data.status == 0 ? "未支付" : "已完成"
    flag mapping end*/
}
