/*
 * Drives the rent-time popup from three bound values. The chosen count is shown as its decimal
 * string, the chosen RentalTypeBean as ViewBindinAdapter.getRentTypeString, and the scooter's
 * battery count as its string form. Each setter sets its own dirty bit (0x1 for data, 0x2 for
 * numCount, 0x4 for scooterDetailResp) and invalidateAll sets 0x8. executeBindings masks each
 * group with its bit plus 0x8, so a single setter rewrites only its own TextView. None of the
 * three values is watched for inner changes, so an update shows only after its setter is called
 * again.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;

/**
 * Shows the picked count, the picked rent time from data and the car's battery count.
 */
public class PopupSelectRentTimeViewBindingImpl extends PopupSelectRentTimeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-only views take slots 4 to 16. Slots 1 to 3 are the three views with bound text,
        // which are located by tag instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.batteryNumTv, 4);
        sViewsWithIds.put(R.id.batteryType, 5);
        sViewsWithIds.put(R.id.batteryTypeTv, 6);
        sViewsWithIds.put(R.id.pop_s_money_tv, 7);
        sViewsWithIds.put(R.id.pop_s_r_add_btn, 8);
        sViewsWithIds.put(R.id.popSRAddTv, 9);
        sViewsWithIds.put(R.id.popSRAllTimeNumTv, 10);
        sViewsWithIds.put(R.id.pop_s_r_all_time_tv, 11);
        sViewsWithIds.put(R.id.pop_s_r_close, 12);
        sViewsWithIds.put(R.id.pop_s_r_line, 13);
        sViewsWithIds.put(R.id.pop_s_r_rv, 14);
        sViewsWithIds.put(R.id.popSRSubtractTv, 15);
        sViewsWithIds.put(R.id.pop_s_r_type, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupSelectRentTimeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are collected: the root, three tagged text views and thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PopupSelectRentTimeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed in the order of the base constructor's parameters, not in slot
        // order, so slots 2 and 3 sit among the id-mapped views. Reordering them would put a view
        // in the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // The tags of the three text views and the root were used to find them, so they are
        // cleared here.
        this.batteryNum.setTag(null);
        this.popSRNumTv.setTag(null);
        this.popSRTimeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to write all three texts even before any setter runs; with nothing
        // set, each text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone passes all three masks (0x9, 0xa and 0xc), so overwriting pending
                // setter bits loses nothing.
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
        // Ids 117, 292 and 451 go to their own setters, each with a cast to that setter's type.
        // Any other id returns false.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean) variable);
        }
        else if (292 == variableId) {
            // A non-Integer value fails this cast. A null value is allowed and later leaves the
            // count text null.
            setNumCount((java.lang.Integer) variable);
        }
        else if (451 == variableId) {
            setScooterDetailResp((com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable RentalTypeBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 matches only the 0x9 mask, so only the rent-time text is recomputed for a
            // new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setNumCount(@Nullable Integer NumCount) {
        this.mNumCount = NumCount;
        synchronized(this) {
            // Bit 0x2 matches only the 0xa mask. For example, flags of 0x2 give 0x2 & 0x9 = 0, 0x2
            // & 0xa = 2 and 0x2 & 0xc = 0, so only the count text is rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.numCount);
        super.requestRebind();
    }

    @Override
    public void setScooterDetailResp(@Nullable ScooterDetailResp ScooterDetailResp) {
        this.mScooterDetailResp = ScooterDetailResp;
        synchronized(this) {
            // Bit 0x4 matches only the 0xc mask, so only the battery text changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scooterDetailResp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock means that a setter running during this
            // pass triggers another pass instead of having its bit wiped.
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean data = mData;
        java.lang.Integer numCount = mNumCount;
        com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp scooterDetailResp = mScooterDetailResp;
        java.lang.CharSequence numCountPopSRNumTv0 = null;
        java.lang.CharSequence dataPopSRTimeTv1 = null;
        java.lang.CharSequence scooterDetailRespBatteryNum2 = null;

        // 0x9 is the data bit plus the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {

                // getRentTypeString runs only for a non-null bean; otherwise the rent-time text
                // stays null.
                if (data != null) {
                    // read com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.getRentTypeString(data)
                    dataPopSRTimeTv1 = com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.getRentTypeString(data);
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // The null check stops String.valueOf from turning a null Integer into the word
                // null. A count of 3 becomes "3", and a null count leaves the text null.
                if (numCount != null) {
                    // read java.lang.String.valueOf(numCount)
                    numCountPopSRNumTv0 = java.lang.String.valueOf(numCount);
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // Whatever getBatteries returns is shown in its string form, so 2 becomes "2". A
                // null response leaves the text null.
                if (scooterDetailResp != null) {
                    // read java.lang.String.valueOf(scooterDetailResp.getBatteries())
                    scooterDetailRespBatteryNum2 = java.lang.String.valueOf(scooterDetailResp.getBatteries());
                }
        }
        // Each write uses the same mask as its computation, so a view is only written when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.popSRTimeTv, dataPopSRTimeTv1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Writes the count computed under the same 0xa mask.
            TextViewBindingAdapter.setText(this.popSRNumTv, numCountPopSRNumTv0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Writes the battery text computed under the same 0xc mask.
            TextViewBindingAdapter.setText(this.batteryNum, scooterDetailRespBatteryNum2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): numCount
        flag 2 (0x4L): scooterDetailResp
        flag 3 (0x8L): null
    flag mapping end*/
}
