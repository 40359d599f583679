/*
 * Binds the free-secret pay detail screen. A static table maps each view id to a slot in the array
 * that mapBindings fills from the inflated root, and the constructor hands those slots to the
 * parent as typed views. The included title layout is the only observed field, and the two error
 * view stubs have their bindings run only after they are inflated. mDirtyFlags is guarded by this
 * object's monitor: invalidateAll and onChangeIncludeTitle set bits, and executeBindings clears
 * them and pushes binding work into the nested layouts.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.R;

public class ActivityFreeSecretPayDetailLayoutBindingImpl extends ActivityFreeSecretPayDetailLayoutBinding  {

    /**
     * The root view (slot 0) contains the base_title_mvvm_layout include, and that include's
     * binding goes into slot 1 of the 11-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_mvvm_layout});
        // Slots 2 to 10 hold the views found by id, so with the root and the include the array
        // needs 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.netErrorViewSub, 2);
        sViewsWithIds.put(R.id.dataErrorViewSub, 3);
        sViewsWithIds.put(R.id.pay_order_btn, 4);
        sViewsWithIds.put(R.id.clAliPay, 5);
        sViewsWithIds.put(R.id.imgAliPaySetting, 6);
        sViewsWithIds.put(R.id.tvAliSetting, 7);
        sViewsWithIds.put(R.id.tvAliState, 8);
        sViewsWithIds.put(R.id.tvPayTip, 9);
        sViewsWithIds.put(R.id.tvOperate, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFreeSecretPayDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills every slot before the private constructor
        // reads them, so the count here must cover the highest slot used, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFreeSecretPayDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are ordered alphabetically by id, not by slot, so tvOperate (slot 10) is
        // passed before tvPayTip (slot 9). The 1 is the number of observed local fields, which is
        // the includeTitle slot.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[3])
            , (android.widget.ImageView) bindings[6]
            , (com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[2])
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Linking the stub to this binding lets its own binding attach here once it is inflated.
        this.dataErrorViewSub.setContainingBinding(this);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        this.netErrorViewSub.setContainingBinding(this);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces any earlier bits, including the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The included title keeps its own flags, so it has to be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this object's flags and the included title are checked; stub bindings are not
            // consulted.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, yet every call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title the same lifecycle owner as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the includeTitle slot declared by the 1 passed to super. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding IncludeTitle, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Other ids return false, so they request
        // no rebind.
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
        synchronized(this) {
            // Flags are cleared under the lock before the nested work runs, so a change flagged
            // during that work sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
        // getBinding stays null until the stub is inflated, so an error view that was never shown
        // is skipped.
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
        flag 0 (0x1L): include.title
    flag mapping end*/
}
