/*
 * Builds the view binding for the instalment order detail screen. Static tables tell mapBindings
 * where each view sits in a 39-slot array, the constructor casts those slots into the typed fields
 * of the parent class, and the remaining methods keep a dirty-flag word that decides when a rebind
 * is due. The only bound content is the included header binding clHead, so invalidation, pending
 * checks, the lifecycle owner and each rebind pass are handed on to it. The constructor runs
 * mapBindings first and ends with invalidateAll, so the first frame gets a full bind.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;

/**
 * The instalment order detail has no variables; the activity fills its views.
 */
public class ActivityInstallmentDetailBindingImpl extends ActivityInstallmentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 39 here must equal the slot count passed to mapBindings: slot 0 is the root layout,
        // slot 1 the header include, and slots 2 to 38 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // Include tags found under the view in slot 0 are matched by layout name, so
        // include_head_cl_alpha is inflated into slot 1 from the given layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"include_head_cl_alpha"},
            new int[] {1},
            new int[] {R.layout.include_head_cl_alpha});
        // Maps each view id to its slot. For example, R.id.agingPay goes to 2, so bindings[2]
        // becomes the first TextView argument in the constructor below, and the slot numbers must
        // stay in step with the casts there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agingPay, 2);
        sViewsWithIds.put(R.id.cvBottom, 3);
        sViewsWithIds.put(R.id.groupContactMerchant, 4);
        sViewsWithIds.put(R.id.groupExtraCharge, 5);
        sViewsWithIds.put(R.id.ivModeOfPaymentImage, 6);
        sViewsWithIds.put(R.id.ivOrderDetail, 7);
        sViewsWithIds.put(R.id.rvBatteryComboRefit, 8);
        sViewsWithIds.put(R.id.rvInstallment, 9);
        sViewsWithIds.put(R.id.rvPayTime, 10);
        sViewsWithIds.put(R.id.tvActualPayment, 11);
        sViewsWithIds.put(R.id.tvBingBattery, 12);
        sViewsWithIds.put(R.id.tvCancelOrder, 13);
        sViewsWithIds.put(R.id.tvCommodityPrice, 14);
        sViewsWithIds.put(R.id.tvCommodityTotalPrice, 15);
        sViewsWithIds.put(R.id.tvContactMerchant, 16);
        sViewsWithIds.put(R.id.tvCopyOrderSerialNumber, 17);
        sViewsWithIds.put(R.id.tvDesc, 18);
        sViewsWithIds.put(R.id.tvDiscountAmount, 19);
        sViewsWithIds.put(R.id.tvDiscountAmountValue, 20);
        sViewsWithIds.put(R.id.tvInstallment, 21);
        sViewsWithIds.put(R.id.tvInstallmentStatus, 22);
        sViewsWithIds.put(R.id.tvItemName, 23);
        sViewsWithIds.put(R.id.tvModeOfPayment, 24);
        sViewsWithIds.put(R.id.tvModeOfPaymentValue, 25);
        sViewsWithIds.put(R.id.tvOrderInfo, 26);
        sViewsWithIds.put(R.id.tvOrderSerialNumber, 27);
        sViewsWithIds.put(R.id.tvOrderTime, 28);
        sViewsWithIds.put(R.id.tvTimeOfPayment, 29);
        sViewsWithIds.put(R.id.tvVehicleFrame, 30);
        sViewsWithIds.put(R.id.tvVehicleFramePrice, 31);
        sViewsWithIds.put(R.id.vLine1, 32);
        sViewsWithIds.put(R.id.vLine11, 33);
        sViewsWithIds.put(R.id.vLine6, 34);
        sViewsWithIds.put(R.id.vLine7, 35);
        sViewsWithIds.put(R.id.vLine8, 36);
        sViewsWithIds.put(R.id.vLine9, 37);
        sViewsWithIds.put(R.id.vOrangeBg, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityInstallmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 39-entry Object array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityInstallmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observed fields, here only the header include as field 0.
        // Each cast must match the view type at its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.weldalix.batterystation.android.databinding.IncludeHeadClAlphaBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            );
        // Registers clHead as a child of this binding, so the header's rebind requests go through
        // this one.
        setContainedBinding(this.clHead);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root ConstraintLayout now that mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flag word and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) has no variable behind it. Setting it instead of 0 keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The header has its own dirty state, so it must be invalidated separately.
        clHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag word is checked under the same lock that writers use; a non-zero word means
            // a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in the header also counts, because executeBindings runs it.
        if (clHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Ties the header binding to the same lifecycle owner as this one.
        clHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the header include; any other id is not tracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeClHead((com.weldalix.batterystation.android.databinding.IncludeHeadClAlphaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClHead(com.weldalix.batterystation.android.databinding.IncludeHeadClAlphaBinding ClHead, int fieldId) {
        // Only a whole-object change of the header (BR._all) sets flag 0 (0x1). A change to a
        // single property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a flag another thread raises during this
        // pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No views here take values, so a bind pass consists of running the header's pending
        // bindings.
        executeBindingsOn(clHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clHead
        flag 1 (0x2L): null
    flag mapping end*/
}
