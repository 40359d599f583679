/*
 * Fills the pickup-code screen from one OrderDetailBean. setBean records the bean, raises bit 0x2
 * in mDirtyFlags and requests a rebind; executeBindings later copies the store name and pickup
 * code into two TextViews and hands the bean to ViewBindinAdapter.setYardsView for the ImageView.
 * mDirtyFlags is the shared state: setBean, invalidateAll and the title's change callback raise
 * bits under a lock on this object, and executeBindings swaps them to zero before reading. The
 * included title binding is invalidated, checked for pending work and bound together with this
 * one.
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
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;

/**
 * Shows the order's pickup store, pickup code and QR image.
 */
public class FragmentShowGetCarCodeBindingImpl extends FragmentShowGetCarCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the two TextViews and the ImageView at 1 to 3, and the title
        // binding at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // base_title_layout sits inside view 0, and its binding goes to slot 4, which the
        // constructor casts to BaseTitleLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {4},
            new int[] {R.layout.base_title_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FragmentShowGetCarCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-element array in that slot order; the private
        // constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShowGetCarCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: field 0 is includeTitle, matched in onFieldChange.
        super(bindingComponent, root, 1
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[4]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views are filled even if setBean is never called; with no
        // bean they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value; 0x4 alone passes the 0x6
                // test in executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock; only when they are zero does the title
            // binding decide.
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
        boolean variableSet = true;
        // 60 is the only id accepted; the cast fails for anything but an OrderDetailBean or null.
        if (60 == variableId) {
            setBean((com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean) variable);
        }
        else {
            // Other ids change nothing and report false, so callers can tell the variable was not
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable OrderDetailBean Bean) {
        // Written before the lock; executeBindings reads mBean only after taking its snapshot of
        // the flags.
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps bits already pending: 0x1 from the title plus 0x2 gives 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        // Schedules executeBindings instead of running it now, so several calls before the next
        // frame share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title; other ids return false.
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // Only a whole-object change counts; a single-property change of the title marks nothing
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies outside the 0x6 mask, so on its own it never rewrites the three
                    // views.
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
            // Taking and clearing in one locked step means a setBean during the pass raises a
            // fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean bean = mBean;
        java.lang.CharSequence beanMboundView10 = null;
        java.lang.CharSequence beanMboundView21 = null;
        com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean beanMboundView32 = null;

        // 0x6 covers bean (0x2) and full invalidation (0x4). Example: dirty 0x1 gives 0x1 & 0x6 =
        // 0 and skips; 0x3 gives 0x2 and runs.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean all three locals stay null, so both texts are set to null and
                // setYardsView receives null.
                if (bean != null) {
                    // read bean.getTakeStoreName()
                    beanMboundView10 = bean.getTakeStoreName();
                    // read bean.getTakeGoodsCode()
                    beanMboundView21 = bean.getTakeGoodsCode();
                    // read bean
                    beanMboundView32 = bean;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanMboundView10);
            TextViewBindingAdapter.setText(this.mboundView2, beanMboundView21);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setYardsView(this.mboundView3, beanMboundView32);
        }
        // Runs on every pass, even when none of this binding's own bits was set, so title work is
        // flushed along with it.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
