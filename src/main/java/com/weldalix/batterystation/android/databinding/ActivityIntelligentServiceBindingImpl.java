/*
 * Builds the chat screen binding. Static tables place the header include and nine id'd views into
 * an 11-slot array, the constructor casts those slots into the parent's fields, and a single
 * dirty-flag word tracks when a rebind is owed. Only the included header, held as head, has
 * bindings of its own. Invalidation, pending checks, the lifecycle owner and each rebind pass are
 * therefore handed on to it.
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
 * The chat screen has no variables; its views are found by id.
 */
public class ActivityIntelligentServiceBindingImpl extends ActivityIntelligentServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 for the root ConstraintLayout, 1 for the common_head_cl include, and 2
        // to 10 for the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_cl"},
            new int[] {1},
            new int[] {R.layout.common_head_cl});
        // The slot order here differs from the constructor's argument order. For example,
        // R.id.cbVoiceOrInput is slot 6, so bindings[6] is cast to CheckBox and passed first. Any
        // change to a slot must be mirrored in that cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvChart, 2);
        sViewsWithIds.put(R.id.ivOrangeBallFirst, 3);
        sViewsWithIds.put(R.id.ivOrangeBallSecond, 4);
        sViewsWithIds.put(R.id.ivBlueBall, 5);
        sViewsWithIds.put(R.id.cbVoiceOrInput, 6);
        sViewsWithIds.put(R.id.voiceBtn, 7);
        sViewsWithIds.put(R.id.etInput, 8);
        sViewsWithIds.put(R.id.tvSend, 9);
        sViewsWithIds.put(R.id.mGroupText, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIntelligentServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIntelligentServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one local field, the head include, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (com.weldalix.batterystation.android.databinding.CommonHeadClBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.weldalix.batterystation.android.intelligentservice.VoiceButton) bindings[7]
            );
        // Links head to this binding so its rebind requests are funneled through this one.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag word with 0x2 and schedules a first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // head keeps its own flags, so this cascade is needed for the header to rebind too.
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
        // Pending work in head also counts, since executeBindings runs it.
        if (head.hasPendingBindings()) {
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
        // head gets the same lifecycle owner as this binding.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.weldalix.batterystation.android.databinding.CommonHeadClBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.weldalix.batterystation.android.databinding.CommonHeadClBinding Head, int fieldId) {
        // Only BR._all, a change of the whole head object, sets flag 0 (0x1). Narrower field ids
        // return false.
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
        synchronized(this) {
            // Reading and clearing under the lock means a flag raised by another thread during
            // this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no bound views here, a pass consists of running head's pending bindings.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
