/*
 * Binds one RentOrBuyWayBean to a rental-procedure row: an icon, a title, an info text and a group
 * whose visibility follows the bean's end flag. setData stores the bean, listens to its property
 * changes and sets a dirty bit. onChangeData turns each changed property into its own bit.
 * executeBindings then takes and clears all bits under the lock and updates only the views whose
 * masks overlap them. mDirtyFlags is the state these methods share, and it is only touched inside
 * synchronized(this).
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ItemRentalProcedureViewBindingImpl extends ItemRentalProcedureViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.downArrow, 6);
        sViewsWithIds.put(R.id.line1, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRentalProcedureViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 slots, and the private
        // constructor casts each slot to the view type the parent constructor expects, in its
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRentalProcedureViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.group.setTag(null);
        this.img.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before setData is called,
        // with defaults of 0, null and false while data is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: every view mask below (0x23, 0x25, 0x29, 0x31)
                // includes it, so the next pass sets all four views. The flags are replaced here,
                // not ORed.
                mDirtyFlags = 0x20L;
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
        // Only variable id 117 is accepted, the same id setData reports; any other id returns
        // false so the caller knows this binding does not hold that variable.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.RentOrBuyWayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.RentOrBuyWayBean Data) {
        // Registering the bean under local field 0 means its later property changes reach
        // onFieldChange with localFieldId 0.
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
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.RentOrBuyWayBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which every mask includes, so all views refresh; 214 sets 0x2 (icon),
     * 521 sets 0x4 (title), 225 sets 0x8 (info) and 165 sets 0x10 (group visibility). Other ids
     * return false and schedule nothing.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.RentOrBuyWayBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 521) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps any bit set by another thread
        // after this point for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIconType = 0;
        java.lang.String dataTitle = null;
        java.lang.String dataInfo = null;
        int groupVisibilityInt1OrZero = 0;
        com.weldalix.batterystation.android.rentcar.entity.RentOrBuyWayBean data = mData;
        boolean dataEnd = false;

        // Each value is read from the bean only when its own mask matches and otherwise keeps its
        // default; with null data the icon type is 0, both texts are null and end is false.
        if ((dirtyFlags & 0x3fL) != 0) {


                // read data.iconType
                dataIconType = ((dirtyFlags & 0x23L) != 0) ? ((data) != null ? data.getIconType() : 0) : 0;
                // read data.title
                dataTitle = ((dirtyFlags & 0x25L) != 0) ? ((data) != null ? data.getTitle() : null) : null;
                // read data.info
                dataInfo = ((dirtyFlags & 0x29L) != 0) ? ((data) != null ? data.getInfo() : null) : null;
                // read data.end
                dataEnd = ((dirtyFlags & 0x31L) != 0) ? ((data) != null ? data.isEnd() : false) : false;
            if((dirtyFlags & 0x31L) != 0) {
                if(dataEnd) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !data.end ? View.VISIBLE : View.INVISIBLE
                groupVisibilityInt1OrZero = ((dataEnd) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Each setter runs only under its own mask, so defaults computed for an unrelated change
        // are never written: after a title-only change (0x4) the group, icon and info stay
        // untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            this.group.setVisibility(groupVisibilityInt1OrZero);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setRentOrBuyWayImg(this.img, dataIconType);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, dataInfo);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
