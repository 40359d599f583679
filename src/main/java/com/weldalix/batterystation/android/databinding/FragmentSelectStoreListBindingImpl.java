/*
 * Fills the store selection screen's fields from a six-slot view map and keeps the address text
 * view in step with the address variable. setAddress stores the string, sets dirty bit 0x2 and
 * requests a rebind. executeBindings then writes the text only when that bit or the full-rebind
 * bit 0x4 is set. The included title bar is observed as local field 0, and invalidation, pending
 * checks, the lifecycle owner and binding passes are all forwarded to it.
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

/**
 * Shows the current address.
 */
public class FragmentSelectStoreListBindingImpl extends FragmentSelectStoreListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the address text view, 2 the included title bar, and 3 to 5
        // the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {2},
            new int[] {R.layout.base_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.storeSearchEd, 3);
        sViewsWithIds.put(R.id.startLocation, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The address text view has no id entry in the map, so mapBindings places it in slot 1 by its
     * position rather than by its id.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentSelectStoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all six slots before the private constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSelectStoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 2 is the title, 5 the list, 4 the location
        // text and 3 the search box.
        super(bindingComponent, root, 1
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tag that was used to find the text view during mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 requests a full rebind, which also rewrites the address text because
                // executeBindings tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 goes to setAddress, where a non-String value throws ClassCastException; other ids
        // return false.
        if (12 == variableId) {
            setAddress((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable String Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x2 marks only the address as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title; no other id is known.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // A change to the whole title sets bit 0x1, which the address test never checks, so only
        // the title binding re-runs.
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
            // Read and clear under the lock, so bits set during this pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String address = mAddress;
        java.lang.CharSequence addressMboundView10 = null;

        // 0x6 is the address bit 0x2 plus the full-rebind bit 0x4. For example, after setAddress
        // alone dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the text is written. After a
        // title-only change it is 0x1, and the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null address keeps the value null, and that null is still passed to setText.
                if (address != null) {
                    // read address
                    addressMboundView10 = address;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding with the same address does not reset the view.
            TextViewBindingAdapter.setText(this.mboundView1, addressMboundView10);
        }
        // Runs the title binding's pending work after the address text is updated.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): address
        flag 2 (0x4L): null
    flag mapping end*/
}
