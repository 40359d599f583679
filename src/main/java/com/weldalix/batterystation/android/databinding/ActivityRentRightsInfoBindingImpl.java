/*
 * Concrete binding for the rent-rights info layout. A static table first maps view ids and the one
 * included layout to slots in a 20-element array. mapBindings fills that array from the inflated
 * tree, and the private constructor hands each slot, cast to its type, to the abstract parent. A
 * single long of dirty flags, guarded by synchronized(this), records what must be rebound.
 * executeBindings clears the flags and forwards the binding pass to the title binding and to
 * whichever stub bindings exist.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;

public class ActivityRentRightsInfoBindingImpl extends ActivityRentRightsInfoBinding {

    /**
     * Describes which layouts are included, and where. It is shared by every instance and read
     * only by mapBindings in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the size of the bindings array: slot 0 is the root, slot 1 the included title, and
        // slots 2 to 19 the ids registered below. The include is declared on slot 0 and placed in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_mvvm_layout});
        // Maps each R.id to its array slot, so mapBindings can drop views without a binding tag
        // into known positions; the constructor reads those positions back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lookGoods, 2);
        sViewsWithIds.put(R.id.nsv, 3);
        sViewsWithIds.put(R.id.topBg, 4);
        sViewsWithIds.put(R.id.nameTv, 5);
        sViewsWithIds.put(R.id.tvCardDescription, 6);
        sViewsWithIds.put(R.id.totalNum, 7);
        sViewsWithIds.put(R.id.tvEffectTime, 8);
        sViewsWithIds.put(R.id.canBackRightsMoney, 9);
        sViewsWithIds.put(R.id.canBackRightsMoneyNum, 10);
        sViewsWithIds.put(R.id.reqBackRights, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.info, 13);
        sViewsWithIds.put(R.id.tvTip1, 14);
        sViewsWithIds.put(R.id.tvTip2, 15);
        sViewsWithIds.put(R.id.tvTip3, 16);
        sViewsWithIds.put(R.id.tvTip4, 17);
        sViewsWithIds.put(R.id.netErrorViewSub, 18);
        sViewsWithIds.put(R.id.dataErrorViewSub, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry used by the data binding runtime: it builds the 20-slot array from root and
     * passes it to the private constructor.
     */
    public ActivityRentRightsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the parent constructor exactly. For example,
     * canBackRightsMoney is slot 9 and tvTip4 is slot 17, and the two stubs in slots 19 and 18 are
     * wrapped in ViewStubProxy here. The 1 is the single observed local field, the included title,
     * handled as id 0 in onFieldChange.
     */
    private ActivityRentRightsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , (com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Links each stub proxy to this binding, so a layout inflated from the stub later gets its
        // binding built with this binding's component.
        this.dataErrorViewSub.setContainingBinding(this);
        // Registers the title binding as a child of this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root ConstraintLayout, slot 0.
        this.mboundView0.setTag(null);
        this.netErrorViewSub.setContainingBinding(this);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass once the construction steps
        // above are done.
        invalidateAll();
    }

    /**
     * Overwrites the flags with only the 0x4 bit, dropping any other set bits. It also invalidates
     * the title binding, so both are rebound on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are nonzero or the title binding has
     * pending work. The stub bindings are not consulted.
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
     * Accepts only variable id 562 and routes it to setViewModel. Any other id returns false and
     * leaves state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (562 == variableId) {
            setViewModel((Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field only; it sets no dirty bit and calls no requestRebind.
     */
    @Override
    public void setViewModel(@Nullable Object ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Passes the owner to the title binding too, so its lifecycle-aware bindings follow the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title binding, the only one declared in the constructor's count of 1.
     * Every other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, sets the 0x1 bit and returns true. Changes to single
     * properties of the title binding return false.
     */
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are zeroed under the lock before child work runs, so a change raised during the pass
     * sets fresh bits rather than being lost. Stub bindings are null until their stubs are
     * inflated, hence the checks.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
        if (dataErrorViewSub.getBinding() != null) {
            executeBindingsOn(dataErrorViewSub.getBinding());
        }
        if (netErrorViewSub.getBinding() != null) {
            executeBindingsOn(netErrorViewSub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
