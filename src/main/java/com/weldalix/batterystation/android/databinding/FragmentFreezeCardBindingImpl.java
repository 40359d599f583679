/*
 * Binds the freeze-card screen's layout, which has a root ConstraintLayout, an included title
 * layout, a refresh container, a RecyclerView and a text view, and declares no data variables of
 * its own. The constructor maps the inflated view tree into an array by slot index and passes the
 * views to the superclass. Two dirty bits track a change reported by the included title (0x1) and
 * a full invalidation (0x2). executeBindings only clears them and rebinds the included title.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentFreezeCardBindingImpl extends FragmentFreezeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included title, and 2 to 4 the views that have ids. The
        // include is declared on the root, slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"base_title_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_layout});
        // Maps each view id to its slot in the bindings array so that mapBindings can put the
        // found view there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swip_refresh, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
        sViewsWithIds.put(R.id.tvUsedOrOutOfDateBtn, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFreezeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFreezeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the one field, id 0, is the head binding,
        // which onFieldChange routes to onChangeHead.
        super(bindingComponent, root, 1
            , (BaseTitleLayoutBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[4]
            );
        // Registers head as a child binding so that its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.head);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit so that a first rebind is scheduled as soon as the binding is
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with only the full-invalidation bit 0x2, so a stale 0x1 from
                // head is dropped. Head is invalidated on its own just below.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included title is dirty and this binding's own
        // flags are clear.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id gets true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(BaseTitleLayoutBinding Head, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Marks the head bit when head reports field 0. Nothing in executeBindings
                    // reads this bit, but it keeps hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without reading them, because no view here depends on a variable.
            // Only head needs rebinding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
