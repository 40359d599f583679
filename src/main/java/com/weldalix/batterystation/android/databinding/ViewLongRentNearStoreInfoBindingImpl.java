/*
 * Fills the near-store card from one StoreByMapResp: the store's name, its address, and a distance
 * label built from getDistance. setStoreByMapResp stores the value, sets dirty bit 0x1 and asks
 * for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears both bits under
 * the lock, and if either was set it writes all three texts together. The views are found once in
 * the constructor, by tag or by id, through mapBindings and kept in final fields.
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
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;

/**
 * Shows the nearest store's name, address and distance.
 */
public class ViewLongRentNearStoreInfoBindingImpl extends ViewLongRentNearStoreInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by a binding tag. Each id gets a fixed slot from 4 to 8,
        // after the root at 0 and the three bound text views at 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgView, 4);
        sViewsWithIds.put(R.id.longNearStoreCv, 5);
        sViewsWithIds.put(R.id.long_near_store_more, 6);
        sViewsWithIds.put(R.id.longNearStoreTitle, 7);
        sViewsWithIds.put(R.id.storeImg, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ViewLongRentNearStoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 for the CardView root, slots 1 to 3 for the bound text
        // views, and slots 4 to 8 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewLongRentNearStoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type that the superclass constructor expects in that
        // position; a slot holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        // Only the three text views carry binding tags, and mapBindings has already used them, so
        // they are cleared.
        this.longNearStoreAddress.setTag(null);
        this.longNearStoreDistance.setTag(null);
        this.longNearStoreName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first pass takes the 0x3 branch and
        // writes null texts until a store is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, that is, between a set or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 499 is taken, and any other id returns false so the caller knows nothing was
        // applied. A value that is not a StoreByMapResp makes the cast throw ClassCastException.
        if (499 == variableId) {
            setStoreByMapResp((com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreByMapResp(@Nullable StoreByMapResp StoreByMapResp) {
        // The field is written before the bit is set, so the pass that clears the bit reads the
        // new value.
        this.mStoreByMapResp = StoreByMapResp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that BR.storeByMapResp changed, before the views are
        // rebound.
        notifyPropertyChanged(BR.storeByMapResp);
        // Only schedules a pass; the texts change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because no observable field is watched, so changes made
        // inside the store object show only after another set or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all three texts come from the same store object.
        com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp storeByMapResp = mStoreByMapResp;
        java.lang.CharSequence storeByMapRespLongNearStoreName0 = null;
        java.lang.CharSequence storeByMapRespLongNearStoreAddress1 = null;
        java.lang.CharSequence storeByMapRespLongNearStoreDistance2 = null;

        // 0x3 covers both bits, so a new store and a full invalidation take the same path.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null store the three locals stay null and the texts below are cleared.
                // Otherwise the distance is compared with 1000: exactly 1000 takes the metre
                // branch as numToEndTwo(1000) + "m", while 1500 takes the km branch as
                // numToEndTwo(1500 / 1000) + "km". Either result is prefixed with 距您.
                if (storeByMapResp != null) {
                    // read storeByMapResp.getName()
                    storeByMapRespLongNearStoreName0 = storeByMapResp.getName();
                    // read storeByMapResp.getAddress()
                    storeByMapRespLongNearStoreAddress1 = storeByMapResp.getAddress();
                    // read "距您" + (storeByMapResp.getDistance() > 1000 ? numToEndTwo(distance / 1000) + "km" : numToEndTwo(distance) + "m"), as the store detail
                    storeByMapRespLongNearStoreDistance2 = "距您" + (storeByMapResp.getDistance() > 1000
                            ? com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(storeByMapResp.getDistance() / 1000) + "km"
                            : com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(storeByMapResp.getDistance()) + "m");
                }
        }
        // The same mask is used again, so the views are written only when the values above were
        // recomputed; otherwise they keep their last text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.longNearStoreName, storeByMapRespLongNearStoreName0);
            TextViewBindingAdapter.setText(this.longNearStoreAddress, storeByMapRespLongNearStoreAddress1);
            TextViewBindingAdapter.setText(this.longNearStoreDistance, storeByMapRespLongNearStoreDistance2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeByMapResp
        flag 1 (0x2L): null
    flag mapping end*/
}
