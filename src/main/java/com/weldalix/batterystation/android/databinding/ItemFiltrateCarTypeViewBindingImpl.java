/*
 * Binds a ScooterTypeResp to a single TextView that is the layout root: the name becomes its text,
 * and the select flag picks the text color and background drawable. setData registers the bean and
 * marks it dirty, onChangeData sets the select or name bit, and executeBindings clears the flags
 * under the lock and reapplies only the affected parts. Selected items get color_f17e49 on
 * bg_ff6ea_r4_bg; unselected ones get color_48 on bg_f8f8f8_r4_bg.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ItemFiltrateCarTypeViewBindingImpl extends ItemFiltrateCarTypeViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; the only view is the root, found through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    ;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemFiltrateCarTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root TextView is the only view the binding touches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFiltrateCarTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the text, color and background together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and lies in both the style mask 0xb and the text
                // mask 0xd.
                mDirtyFlags = 0x8L;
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
        // Only variable id 117 is accepted; other ids return false and nothing changes.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp Data) {
        // Moves the change listener to the new bean before storing it; a null bean reads as
        // unselected with null text.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp) object, fieldId);
        }
        return false;
    }
    /**
     * From the flag mapping, fieldId 458 is the select bit (0x2) and 281 the name bit (0x4);
     * fieldId 0 marks the whole bean, and an unknown id returns false.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp Data, int fieldId) {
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
        // Snapshot and clear under the lock so changes arriving during this pass are kept for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataSelectTextColor = 0;
        android.graphics.drawable.Drawable dataSelectBackground = null;
        boolean dataSelect = false;
        java.lang.String dataName = null;
        com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp data = mData;

        // 0xf covers all four input bits; the name is read under 0xd and select under 0xb, so each
        // is read only when its own bit, the whole-bean bit or invalidate is set.
        if ((dirtyFlags & 0xfL) != 0) {



                // read data.name
                dataName = ((dirtyFlags & 0xdL) != 0) ? ((data != null) ? data.getName() : null) : null;

                // read data.select
                dataSelect = ((dirtyFlags & 0xbL) != 0) ? ((data != null) ? data.isSelect() : false) : false;
            // The branch bits 0x10 to 0x80 are set only on the local copy and are not read again;
            // color and drawable are picked straight from the select boolean.
            if ((dirtyFlags & 0xbL) != 0) {
                if(dataSelect) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.select ? @color/color_f17e49 : @color/color_48
                dataSelectTextColor = ((dirtyFlags & 0xbL) != 0) ? (dataSelect ? getColorFromResource(mboundView0, R.color.color_f17e49) : getColorFromResource(mboundView0, R.color.color_48)) : 0;

                // read AppCompatResources.getDrawable(mboundView0.getContext(), data.select ? @drawable/bg_ff6ea_r4_bg : @drawable/bg_f8f8f8_r4_bg)
                dataSelectBackground = ((dirtyFlags & 0xbL) != 0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(),(dataSelect) ? (R.drawable.bg_ff6ea_r4_bg) : (R.drawable.bg_f8f8f8_r4_bg))) : null;
        }
        // Background and text color change together under 0xb (whole bean, select, invalidate), so
        // a name-only change keeps the current style.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, dataSelectBackground);
            this.mboundView0.setTextColor(dataSelectTextColor);
        }
        // 0xd joins the whole-bean, name and invalidate bits; a select toggle alone does not
        // rewrite the text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data._all
        flag 1 (0x2L): data.select
        flag 2 (0x4L): data.name
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): background for data.select false
        flag 5 (0x20L): background for data.select true
        flag 6 (0x40L): text color for data.select false
        flag 7 (0x80L): text color for data.select true
    flag mapping end*/
}
