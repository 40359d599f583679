/*
 * Keeps one TextView in step with a SpecificationsBean: its text comes from the bean's name, and
 * its background and text color come from the select flag. Changes are recorded as bits in
 * mDirtyFlags under the instance lock by invalidateAll, by setData, and by the observable
 * callbacks routed through onFieldChange. Each path then requests a rebind, which leads to
 * executeBindings. That method snapshots and clears the bits and applies only the updates whose
 * mask overlaps them. The bean is watched in observable slot 0, so its property notifications come
 * back to onChangeData.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ItemSpecificationTypeViewBindingImpl extends ItemSpecificationTypeViewBinding {

    /**
     * Both tables stay null because this layout has no included layouts and no views found only by
     * id; mapBindings needs only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSpecificationTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-element array, with the ConstraintLayout root at index 0 and the
        // TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSpecificationTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single registration slot 0 that setData uses for the
        // bean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes text, color and background
        // even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps both masks 0xb and 0xd, so a full invalidate refreshes text, color
                // and background in one pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any dirty bit is still set; there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 117 is accepted; any other id returns false so the caller knows nothing
        // was set, and a value that is not a SpecificationsBean fails the cast.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean Data) {
        // Moves the slot 0 observer from the old bean to the new one, or drops it on null, so
        // later field changes on this bean reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 lies in both masks 0xb and 0xd, so a new bean refreshes all three view
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean Data, int fieldId) {
        // Id 0 is the library's all-properties id and marks 0x1, like a new bean. Id 458 sets 0x2,
        // which only mask 0xb checks (background and color). Id 281 sets 0x4, which only mask 0xd
        // checks (text). Any other id returns false, and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps a change that arrives during the view
            // writes for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean data = mData;
        int dataSelectColor1ColorColor48 = 0;
        java.lang.String dataName = null;
        android.graphics.drawable.Drawable dataSelectMboundView1ContextGetDrawableDataSelectDrawableBgFf6800R4LineDrawableBgDcdcdcR4Line = null;
        boolean dataSelect = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // With a null bean dataSelect stays false, so the gray-line drawable and color_48 are
            // used; select true picks color_FF6800 and bg_ff6800_r4_line.
            if (((dirtyFlags & 0xbL) != 0)) {
                    if (data != null) {
                        dataSelect = data.isSelect();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(dataSelect) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read data.select == true ? @color/color_FF6800 : @color/color_48
                    dataSelectColor1ColorColor48 = dataSelect ? getColorFromResource(mboundView1, R.color.color_FF6800) : getColorFromResource(mboundView1, R.color.color_48);

                    // read data.select == true ? @drawable/bg_ff6800_r4_line : @drawable/bg_dcdcdc_r4_line
                    dataSelectMboundView1ContextGetDrawableDataSelectDrawableBgFf6800R4LineDrawableBgDcdcdcR4Line = dataSelect ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_ff6800_r4_line) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_dcdcdc_r4_line);
            }
            // With a null bean dataName stays null and the TextView gets null text.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
                if ((dirtyFlags & 0xbL) != 0) {

                    // Background and text color are written together because both derive from the
                    // same select value under mask 0xb.
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, dataSelectMboundView1ContextGetDrawableDataSelectDrawableBgFf6800R4LineDrawableBgDcdcdcR4Line);
                    this.mboundView1.setTextColor(dataSelectColor1ColorColor48);
                }
                if ((dirtyFlags & 0xdL) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.name
        flag 2 (0x4L): data.select
        flag 3 (0x8L): null
        flag 4 (0x10L): data.select ? @color/color_FF6800 : @color/color_48
        flag 5 (0x20L): data.select ? @color/color_FF6800 : @color/color_48
        flag 6 (0x40L): data.select ? @drawable/bg_ff6800_r4_line : @drawable/bg_dcdcdc_r4_line
        flag 7 (0x80L): data.select ? @drawable/bg_ff6800_r4_line : @drawable/bg_dcdcdc_r4_line
    flag mapping end*/
}
