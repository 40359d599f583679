/*
 * Concrete binding that copies a StoreByMapResp's image URL, name and address into the info-window
 * views and keeps them current as the object reports changes. setDate registers the object as
 * local field 0, stores it and sets the whole-object bit, while onChangeDate sets one bit per
 * changed property. executeBindings snapshots and clears the dirty bits under the lock, then reads
 * and writes only the properties whose own bit, or a whole-object bit, is set. The bits are 0x1
 * date replaced, 0x2 image URL, 0x4 name, 0x8 address and 0x10 full invalidation.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class CustomStoreInfoWindowBindingImpl extends CustomStoreInfoWindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the container needs an id lookup; the three bound views sit in slots 1 to 3 without
        // an entry here, and the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.store_info_window_rl, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CustomStoreInfoWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomStoreInfoWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags used to locate these views during mapping are cleared once the views are held.
        this.storeInfoWindowAderass.setTag(null);
        this.storeInfoWindowIv.setTag(null);
        this.storeInfoWindowTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies above the four per-property bits and is part of every mask in
                // executeBindings, so a full invalidation refreshes all three views.
                mDirtyFlags = 0x10L;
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
        // 118 is the id of the "date" variable
        if (118 == variableId) {
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout.
            setDate((com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDate((com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp Date, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // mainImgUrl
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // name
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // address
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other store properties are not shown in this layout, so their changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateMainImgUrl = null;
        java.lang.String dateName = null;
        java.lang.String dateAddress = null;
        com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp date = mDate;

        // 0x1f covers all five bits. Example: a name change sets 0x4; 0x4 & 0x15 is non-zero while
        // 0x4 & 0x13 and 0x4 & 0x19 are zero, so only the name is read and only storeInfoWindowTv
        // is updated.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Each mask is one property bit plus 0x1 and 0x10, so replacing date or
                // invalidating all reads every property; a null date leaves the value null.
                if ((dirtyFlags & 0x13L) != 0 && date != null) {
                    // read date.mainImgUrl
                    dateMainImgUrl = date.getMainImgUrl();
                }
                if ((dirtyFlags & 0x15L) != 0 && date != null) {
                    // read date.name
                    dateName = date.getName();
                }
                if ((dirtyFlags & 0x19L) != 0 && date != null) {
                    // read date.address
                    dateAddress = date.getAddress();
                }
        }
        // Writes happen even when the value is null, so a null date pushes null into each view
        // instead of keeping old text.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeInfoWindowAderass, dateAddress);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The image URL is handed to the app's own ViewBindinAdapter.setImageView.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageView(this.storeInfoWindowIv, dateMainImgUrl);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeInfoWindowTv, dateName);
        }
    }
    @Override
    public void setDate(@Nullable com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp Date) {
        // Stops watching the previous object and starts watching this one, so its later property
        // changes arrive in onFieldChange under local id 0.
        updateRegistration(0, Date);
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 118, the date, changed.
        notifyPropertyChanged(118);
        // Schedules a rebind rather than binding now, so several changes before the next frame are
        // applied in one executeBindings pass.
        super.requestRebind();
    }
}
