/*
 * Concrete binding for the freeze-card dialog: it collects the dialog's views from the inflated
 * tree by id and hands them to the parent constructor. It also keeps a set of dirty-flag bits that
 * the base class checks when deciding whether a rebind is pending. Construction ends with
 * invalidateAll, which sets the full-refresh bit and requests a rebind; executeBindings then
 * clears the bits. The data variable can be set directly or through setVariable, and both paths
 * end in setData storing the value in mData.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity;

public class DialogFreezeCardBindingImpl extends DialogFreezeCardBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0, the root ConstraintLayout, is
     * not listed because it is found through its binding tag, which is why the constructor later
     * clears that tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivCancel, 2);
        sViewsWithIds.put(R.id.vLine1, 3);
        sViewsWithIds.put(R.id.tvComboName, 4);
        sViewsWithIds.put(R.id.vLine2, 5);
        sViewsWithIds.put(R.id.tvFreezeDays, 6);
        sViewsWithIds.put(R.id.vLine3, 7);
        sViewsWithIds.put(R.id.tvFreezeTime, 8);
        sViewsWithIds.put(R.id.vLine4, 9);
        sViewsWithIds.put(R.id.tvFreezeNeedKnow, 10);
        sViewsWithIds.put(R.id.vLineNeedKnowLeft, 11);
        sViewsWithIds.put(R.id.vLineNeedKnowRight, 12);
        sViewsWithIds.put(R.id.tvMsg1, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.tvMsg2, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.tvMsg3, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.vLine5, 19);
        sViewsWithIds.put(R.id.tvCancel, 20);
        sViewsWithIds.put(R.id.tvConfirm, 21);
    }

    public DialogFreezeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root at slot 0 plus the 21 ids mapped above at slots 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogFreezeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observable slot and reads the array by the slot numbers from sViewsWithIds; for
        // example, ivCancel is mapped to 2, so bindings[2] is cast to ImageView.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
            , (View) bindings[3]
            , (View) bindings[5]
            , (View) bindings[7]
            , (View) bindings[9]
            , (View) bindings[19]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[14]
            , (View) bindings[16]
            , (View) bindings[18]
            );
        // Clears the binding tag that marked the root for lookup.
        this.contentLayout.setTag(null);
        // Links the root view to this binding so a later bind on the same tree can find this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2, the full-refresh bit in the flag mapping,
                // replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or from a data change, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 117 is known to this layout. The cast is unchecked, so a value of
        // another type throws ClassCastException.
        if (117 == variableId) {
            setData((FreezeCardEntity.ContentBean) variable);
        }
        else {
            // Returning false tells the caller the layout has no variable with this id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FreezeCardEntity.ContentBean Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, matching the count of 1 passed to the parent
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeData((FreezeCardEntity.ContentBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) sets bit 0x1 and reports a change; a change to a
     * single property returns false and leaves the bits alone.
     */
    private boolean onChangeData(FreezeCardEntity.ContentBean Data, int fieldId) {
        // field id 0 means all properties changed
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
            // Clearing the bits is the whole pass, so hasPendingBindings returns false afterward
            // until a bit is set again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
