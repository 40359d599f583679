/*
 * Connects the combo refund layout's views to the typed fields of
 * ActivityComboRefundLayoutBinding. The static tables say where each view sits in a 19-slot array,
 * mapBindings fills that array once from the root, and the private constructor hands the slots to
 * the parent. The layout has no variables, so binding work is only rebinding the included title
 * and the bindings of the two view stubs. A long of dirty bits, guarded by synchronized(this),
 * records pending work: bit 0 for a change reported by the included title, bit 1 for a full
 * invalidation.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ActivityComboRefundLayoutBindingImpl extends ActivityComboRefundLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included title, and slots 2 to 18 the views with ids;
        // this 19 must equal the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_mvvm_layout});
        // Views found by resource id rather than by binding tag, each mapped to its slot, for
        // example tvExplain to 2 and tvSummit to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvExplain, 2);
        sViewsWithIds.put(R.id.clrRefundMonths, 3);
        sViewsWithIds.put(R.id.clrRefundDays, 4);
        sViewsWithIds.put(R.id.tvHandlingFee, 5);
        sViewsWithIds.put(R.id.tvRefundFee, 6);
        sViewsWithIds.put(R.id.llOffLine, 7);
        sViewsWithIds.put(R.id.clrName, 8);
        sViewsWithIds.put(R.id.clrCardNO, 9);
        sViewsWithIds.put(R.id.clrCardNOAddress, 10);
        sViewsWithIds.put(R.id.clrCardNODetailAddress, 11);
        sViewsWithIds.put(R.id.netErrorViewSub, 12);
        sViewsWithIds.put(R.id.dataErrorViewSub, 13);
        sViewsWithIds.put(R.id.pay_order_btn, 14);
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.read_button_check, 16);
        sViewsWithIds.put(R.id.tvLongRefundAgreement, 17);
        sViewsWithIds.put(R.id.tvSummit, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityComboRefundLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityComboRefundLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, id 0, which onFieldChange treats as
        // includeTitle; the casts follow the parent constructor's parameter order, and slots 12
        // and 13 are wrapped in ViewStubProxy so their layouts can be inflated later.
        super(bindingComponent, root, 1
            , (com.weldalix.batterystation.android.view.CustomLeftCenterArrowView) bindings[9]
            , (com.weldalix.batterystation.android.view.CustomLeftCenterArrowView) bindings[10]
            , (com.weldalix.batterystation.android.view.CustomLeftCenterArrowView) bindings[11]
            , (com.weldalix.batterystation.android.view.CustomLeftCenterArrowView) bindings[8]
            , (com.weldalix.batterystation.android.view.CustomLeftCenterArrowView) bindings[4]
            , (com.weldalix.batterystation.android.view.CustomLeftCenterArrowView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , (com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            );
        this.dataErrorViewSub.setContainingBinding(this);
        // Marks includeTitle as contained in this binding so its rebinds are driven from here.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.netErrorViewSub.setContainingBinding(this);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 1 only, asks includeTitle to invalidate itself too, then
     * schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * True if any dirty bit is set here or the included title has pending work; the stub bindings
     * are not checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so this returns true for any id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included title, is handled; any other id returns false, so no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding IncludeTitle, int fieldId) {
        // Field id 0 marks the whole object as changed: it sets bit 0 and returns true so a rebind
        // follows, while any other field id is ignored.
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
        // Flags are cleared before the work, so a change arriving during this pass sets fresh bits
        // and causes another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
        // A stub proxy has no binding until its stub is inflated, so each is rebound only if
        // present.
        if (dataErrorViewSub.getBinding() != null) {
            executeBindingsOn(dataErrorViewSub.getBinding());
        }
        if (netErrorViewSub.getBinding() != null) {
            executeBindingsOn(netErrorViewSub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
