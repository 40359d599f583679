/*
 * Maps the nineteen slots of the refund layout onto the FragmentMyBatteryRightsRefundBinding
 * fields and keeps the nested bindings current. The static tables drive mapBindings. The private
 * constructor casts each slot to its field type in the superclass's parameter order, links the
 * stub proxies and the title binding, then invalidates everything. mDirtyFlags, guarded by
 * synchronizing on this, collects bit 0x1 from title changes and 0x4 from invalidateAll.
 * executeBindings resets it and runs the title binding and any inflated stub binding; the stored
 * view model takes no part.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class FragmentMyBatteryRightsRefundBindingImpl extends FragmentMyBatteryRightsRefundBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 is the included title layout, and 2 through 18 are the views found
        // by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"base_title_mvvm_layout"},
                new int[]{1}, new int[]{R.layout.base_title_mvvm_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.reqRefundBtn2 maps to slot 15, which the constructor casts to
        // StateButton; if this table and the casts disagree, construction fails with a
        // ClassCastException.
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.bg1, 3);
        sViewsWithIds.put(R.id.selectRefundType, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.wayGroup, 6);
        sViewsWithIds.put(R.id.onlyRefundAwait, 7);
        sViewsWithIds.put(R.id.refundAll, 8);
        sViewsWithIds.put(R.id.groupRefundProject, 9);
        sViewsWithIds.put(R.id.cv, 10);
        sViewsWithIds.put(R.id.reqRefundBtn, 11);
        sViewsWithIds.put(R.id.total, 12);
        sViewsWithIds.put(R.id.totalTag, 13);
        sViewsWithIds.put(R.id.totalNum, 14);
        sViewsWithIds.put(R.id.reqRefundBtn2, 15);
        sViewsWithIds.put(R.id.btn2Group, 16);
        sViewsWithIds.put(R.id.netErrorViewSub, 17);
        sViewsWithIds.put(R.id.dataErrorViewSub, 18);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyBatteryRightsRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 covers indexes 0 through 18, the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMyBatteryRightsRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical field order, so bg1 in slot 3 comes first and wayGroup in
        // slot 6 comes last; the 1 is the single observed local field.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) bindings[1]
            , (android.view.View) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioGroup) bindings[6]
            );
        // Making this binding the container lets the stub's binding, once inflated, be reached
        // through getBinding.
        this.dataErrorViewSub.setContainingBinding(this);
        // Registers the title binding as a child of this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view.
        this.mboundView0.setTag(null);
        this.netErrorViewSub.setContainingBinding(this);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set; the title binding is invalidated as well before the
                // rebind request.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either bit is set or the title binding has pending work; stub bindings are
        // not checked.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title binding gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, so the caller can tell the
        // variable is not part of this layout.
        boolean variableSet = true;
            // 562 is the id of the viewModel variable
            if (562 == variableId) {
                setViewModel(variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Object ViewModel) {
        // Only stores the value: no dirty bit, no rebind, and executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding registered in the constructor; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and asks for a rebind by returning true; other ids return
        // false.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the child passes, so a change raised during them sets a new bit instead
            // of being cleared.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
        // Each stub's binding stays null until inflation, so an uninflated stub is skipped.
        if(dataErrorViewSub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(dataErrorViewSub.getBinding());
        }
        if(netErrorViewSub.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(netErrorViewSub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
