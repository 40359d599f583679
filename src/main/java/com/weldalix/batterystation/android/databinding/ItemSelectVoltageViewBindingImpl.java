/*
 * Writes a voltage option into its row: the entry's name goes into the text view, and the divider
 * is hidden for the first row. setData and setIndex store the value, set a dirty bit and request a
 * rebind. executeBindings then takes and clears the bits under the lock and updates only what
 * changed. Nothing inside the entry is observed, so a renamed entry shows its new name only after
 * setData is called again.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSelectVoltageViewBindingImpl extends ItemSelectVoltageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings finds all three by their layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View dividerView;
    /**
     * Bits: 0x1 index, 0x2 entry, 0x4 full refresh. 0x8 and 0x10 are set only on the local copy in
     * executeBindings. Starting at all ones keeps hasPendingBindings true until the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelectVoltageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectVoltageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so the entry is never registered for property changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        this.voltageTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so the next pass sets both the divider and the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type fails the cast.
        if (224 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.BatteryConfigEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldalix.batterystation.android.entity.BatteryConfigEntry Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because nothing is registered. It always returns false, so no rebind is scheduled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so bits set during the pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        java.lang.String dataName = null;
        com.weldalix.batterystation.android.entity.BatteryConfigEntry data = mData;
        int indexHasSelectViewGONEViewVISIBLE = 0;
        boolean indexJavaLangIntegerUnboxIndex0 = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // read index.unboxed
                indexJavaLangIntegerUnboxIndex0 = androidx.databinding.ViewDataBinding.safeUnbox(index) == 0;
            // safeUnbox turns null into 0, so a null index hides the divider just like index 0.
            // Index 3 gives VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(indexJavaLangIntegerUnboxIndex0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read index.unboxed == 0 ? View.GONE : View.VISIBLE
                indexHasSelectViewGONEViewVISIBLE = ((indexJavaLangIntegerUnboxIndex0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null entry or null name leaves the text null.
        if ((dirtyFlags & 0x6L) != 0) {

                // read data.name
                dataName = (data != null) ? data.getName() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.dividerView.setVisibility(indexHasSelectViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voltageTv, dataName);
        }
    }
}
