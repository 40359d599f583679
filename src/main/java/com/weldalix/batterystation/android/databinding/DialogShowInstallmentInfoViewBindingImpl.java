/*
 * Binds the installment-info dialog layout to a PriceInstallmentPlanBean and keeps one text view
 * in step with it. The constructor collects the layout's views into an array, hands them to the
 * superclass and schedules a first pass. setData, or setVariable with id 117, observes the bean,
 * sets dirty bit 0x1 and asks for a rebind. The bean's change notifications come back through
 * onFieldChange and set bits 0x1, 0x2 or 0x4. executeBindings takes and clears mDirtyFlags, then
 * writes a stages-and-days label into totalDayTv. The setters, observer callbacks and binding pass
 * share mDirtyFlags and touch it only inside synchronized(this).
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class DialogShowInstallmentInfoViewBindingImpl extends DialogShowInstallmentInfoViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings fills. Slot 0 (the root layout)
        // and slot 1 (totalDayTv) are not listed, because they are the bound views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeIv, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.noticeTv, 4);
        sViewsWithIds.put(R.id.lineTop, 5);
        sViewsWithIds.put(R.id.lineLeft, 6);
        sViewsWithIds.put(R.id.numberOfStagesTv, 7);
        sViewsWithIds.put(R.id.lineLeft1, 8);
        sViewsWithIds.put(R.id.eachDaysTv, 9);
        sViewsWithIds.put(R.id.lineLeft2, 10);
        sViewsWithIds.put(R.id.eachCostTv, 11);
        sViewsWithIds.put(R.id.lineLeft3, 12);
        sViewsWithIds.put(R.id.lineBot, 13);
        sViewsWithIds.put(R.id.nsv, 14);
        sViewsWithIds.put(R.id.rv, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogShowInstallmentInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, one slot for each index from 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogShowInstallmentInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, local field 0, which setData fills. The casts
        // must follow the superclass parameter order, so bindings[2] becomes closeIv and
        // bindings[1] becomes totalDayTv.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate the bound root and totalDayTv.
        this.mboundView0.setTag(null);
        this.totalDayTv.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass can reach totalDayTv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone still falls inside the 0xf mask, so
                // the next pass writes totalDayTv even if setData is never called, giving
                // "0期(0天)".
                mDirtyFlags = 0x8L;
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
        // 117 is the only variable id this layout accepts. Any other id returns false and leaves
        // mData untouched.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean Data) {
        // Observes the new bean as local field 0, so its property notifications reach
        // onFieldChange in place of those from any earlier bean.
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
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean Data, int fieldId) {
        // Field id 0 means the whole object changed, and ids 492 and 122 set their own bits. Any
        // other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 492) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String dataStagesWithDays = null;
        int dataStages = 0;
        com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean data = mData;
        java.lang.String dataTotalDays = null;
        java.lang.String dataStagesText = null;
        java.lang.String dataStagesWithParen = null;
        int dataDays = 0;

        // All four bits share mask 0xf, so any change rebuilds the whole label. With stages 3 and
        // days 30 the steps give "3期", then "3期(", then "3期(30", then "3期(30天)". A null bean
        // leaves both values at 0.
        if ((dirtyFlags & 0xfL) != 0) {



                if (data != null) {
                    // read data.stages
                    dataStages = data.getStages();
                    // read data.days
                    dataDays = data.getDays();
                }


                // read data.stages + "期"
                dataStagesText = (dataStages) + (java.lang.String) ("期");


                // read data.stages + "期("
                dataStagesWithParen = (dataStagesText) + (java.lang.String) ("(");


                // read data.stages + "期(" + data.days
                dataStagesWithDays = (dataStagesWithParen) + (dataDays);


                // read data.stages + "期(" + data.days + "天)"
                dataTotalDays = (dataStagesWithDays) + (java.lang.String) ("天)");
        }
        // Uses the same mask as the block above, so dataTotalDays has been built before it is
        // written here.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDayTv, dataTotalDays);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data property 492
        flag 2 (0x4L): data property 122
        flag 3 (0x8L): null
    flag mapping end*/
}
