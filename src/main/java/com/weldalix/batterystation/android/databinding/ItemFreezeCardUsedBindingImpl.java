/*
 * Keeps the freeze-card item views in step with one ContentBean through a bit mask of dirty flags.
 * setData and change callbacks from the observed bean set bits under a lock and request a rebind.
 * executeBindings then takes the mask, clears it, and refreshes only the views whose masks
 * intersect it. The duration feeds a formatted string in tvFreezeDays, and the whole bean goes to
 * a date adapter for tvFreezeTime and tvUnFreezeTime.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardPresenter;

public class ItemFreezeCardUsedBindingImpl extends ItemFreezeCardUsedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two image views carry ids but no binding expressions, so mapBindings finds them by
        // id and puts them in slots 4 and 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFreezeCard, 4);
        sViewsWithIds.put(R.id.ivUsed, 5);
    }
    /**
     * Root ConstraintLayout in slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFreezeCardUsedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree into an array of 6 slots: root 0, the tagged text
        // views 1 to 3, and the id-only image views 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFreezeCardUsedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views, leaving the tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.tvFreezeDays.setTag(null);
        this.tvFreezeTime.setTag(null);
        this.tvUnFreezeTime.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting mask is replaced by 0x8
        // before the first binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which is included in both the 0xd and 0x9 masks, so the next pass
     * rewrites all three text views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The flags are read under the same lock the setters use, so a bit set on another thread is
     * seen.
     */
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
        // Returns false for any other id so callers can tell the variable does not belong to this
        // layout.
        if (366 == variableId) {
            setPresenter((FreezeCardPresenter) variable);
        }
        else if (117 == variableId) {
            setData((FreezeCardEntity.ContentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit and no rebind, and executeBindings never reads it.
     */
    @Override
    public void setPresenter(@Nullable FreezeCardPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setData(@Nullable FreezeCardEntity.ContentBean Data) {
        // Moves the change listener from the previous bean to this one in local slot 0, so later
        // change notifications from the bean arrive in onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The 117 here is the same id that setVariable routes to setData.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((FreezeCardEntity.ContentBean) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 marks the whole bean as dirty (0x1), and id 159 marks only the duration bit (0x4).
     * Returning true tells the base class to rebind, while any other field id is ignored.
     */
    private boolean onChangeData(FreezeCardEntity.ContentBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means that a change arriving during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDurationResourcesGetStringTextFreezeComboDaysLastJavaLangObjectDataDuration = null;
        com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity.ContentBean data = mData;
        int dataDuration = 0;
        java.lang.String dataDurationResourcesGetString = null;

        // 0xd is 0x1, 0x4 and 0x8: a new bean, a duration change or invalidateAll. If data is
        // null, duration stays 0 and is still formatted.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.duration
                    dataDuration = data.getDuration();
                }


                dataDurationResourcesGetString = tvFreezeDays.getResources().getString(R.string.text_freeze_combo_days_last);
            // read tvFreezeDays.getResources().getString(R.string.text_freeze_combo_days_last), data.duration
            dataDurationResourcesGetStringTextFreezeComboDaysLastJavaLangObjectDataDuration = java.lang.String.format(dataDurationResourcesGetString, dataDuration);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreezeDays, dataDurationResourcesGetStringTextFreezeComboDaysLastJavaLangObjectDataDuration);
        }
        // 0x9 omits the duration bit. For example, a change with field id 159 sets only 0x4, which
        // passes 0xd but not 0x9, so the date views are left as they are.
        if ((dirtyFlags & 0x9L) != 0) {

            // The adapter receives the whole bean, which may be null, plus 1 for the freeze view
            // and 2 for the unfreeze view.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.getFreezeAndUnfreezeDate(this.tvFreezeTime, data, 1);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.getFreezeAndUnfreezeDate(this.tvUnFreezeTime, data, 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): presenter
        flag 2 (0x4L): data.duration
    flag mapping end*/
}
