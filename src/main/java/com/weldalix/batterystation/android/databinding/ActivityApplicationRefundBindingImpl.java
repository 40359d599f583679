/*
 * Concrete binding for the refund layout: it resolves the views into numbered slots, links the
 * included head binding and keeps a dirty-flag word that tells executeBindings what to redo. Bit
 * 0x1 is set when head reports a change, and bit 0x2 stands for the one fixed expression, the
 * text-length label. invalidateAll sets 0x2 and requests a rebind. executeBindings then takes and
 * clears the flags under the object lock, writes the label if 0x2 was set and runs head's pending
 * work. Pending-state checks and lifecycle-owner changes are passed on to head as well.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ActivityApplicationRefundBindingImpl extends ActivityApplicationRefundBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots, one per bound view. Slot 0 is the root, which includes common_head_cl, and
        // that binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_cl"},
            new int[] {2},
            new int[] {R.layout.common_head_cl});
        // Maps view ids to slots 3 to 16. Slot 1, the text-length label, is absent from this map,
        // but the constructor still reads it from bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLine1, 3);
        sViewsWithIds.put(R.id.tvApplicationReason, 4);
        sViewsWithIds.put(R.id.tvRedDot, 5);
        sViewsWithIds.put(R.id.tvClickToSelect, 6);
        sViewsWithIds.put(R.id.vLine2, 7);
        sViewsWithIds.put(R.id.tvRefundAmount, 8);
        sViewsWithIds.put(R.id.tvRedDot2, 9);
        sViewsWithIds.put(R.id.tvRefundAmountNum, 10);
        sViewsWithIds.put(R.id.tvRefundTip, 11);
        sViewsWithIds.put(R.id.vLine3, 12);
        sViewsWithIds.put(R.id.tvApplicationState, 13);
        sViewsWithIds.put(R.id.tvRedDot3, 14);
        sViewsWithIds.put(R.id.etInput, 15);
        sViewsWithIds.put(R.id.tvCommit, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityApplicationRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 17-slot array that the private constructor
        // below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityApplicationRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example etInput comes from slot 15 and
        // tvTextLength from slot 1. The count 1 covers head, which is watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[15]
            , (com.weldalix.batterystation.android.databinding.CommonHeadClBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            );
        // Links head to this binding as its container before the first invalidate below touches
        // it.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root layout and the label.
        this.mboundView0.setTag(null);
        this.tvTextLength.setTag(null);
        setRootTag(root);
        // Runs after the fields are set because it reaches into head. It replaces the all-ones
        // start value of mDirtyFlags with 0x2, so the first pass writes the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidate drops a pending head bit; head is
                // invalidated directly below instead.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        // Schedules executeBindings rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this object or head counts. The lock covers only the read of
            // the local flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to head so both bindings share one lifecycle.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is head, the only watched field; any other id reports no change.
                return onChangeHead((com.weldalix.batterystation.android.databinding.CommonHeadClBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.weldalix.batterystation.android.databinding.CommonHeadClBinding Head, int fieldId) {
        // Only fieldId 0 sets the head bit. Other field ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copies and clears under the lock, so a change flagged while the views are being
            // written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            java.lang.String javaLangStringTvTextLengthResourcesGetStringRStringExchangeOrderDetailApplicationStateTextLength = null;

            // Formats the length string resource with 0 as its one argument, so a %d placeholder
            // shows 0 until other code sets the label's text.
            javaLangStringTvTextLengthResourcesGetStringRStringExchangeOrderDetailApplicationStateTextLength = java.lang.String.format(tvTextLength.getResources().getString(R.string.exchange_order_detail_application_state_text_length), java.lang.Integer.valueOf(0));

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextLength, javaLangStringTvTextLengthResourcesGetStringRStringExchangeOrderDetailApplicationStateTextLength);
        }
        // Runs even when no local bit was set, so work pending in head is done on every pass.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
        flag mapping end*/
}
