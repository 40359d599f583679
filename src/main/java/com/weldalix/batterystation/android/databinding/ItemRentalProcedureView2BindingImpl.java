/*
 * Binds a RentOrBuyWayBean to one step of the rental-procedure list, setting the step icon from
 * its icon type and hiding the connector group for the last step. setData registers the bean at
 * local slot 0 so its property changes come back through onFieldChange, each change sets a bit in
 * mDirtyFlags under the instance lock, and executeBindings consumes those bits to refresh only the
 * image, the group or both. The text views are mapped but never written here.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.RentOrBuyWayBean;

public class ItemRentalProcedureView2BindingImpl extends ItemRentalProcedureView2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id and placed at the indices given here (3 to
        // 9); indices 0 to 2 are the tagged root, image and group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.way1, 4);
        sViewsWithIds.put(R.id.info, 5);
        sViewsWithIds.put(R.id.way2, 6);
        sViewsWithIds.put(R.id.info2, 7);
        sViewsWithIds.put(R.id.downArrow, 8);
        sViewsWithIds.put(R.id.line1, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemRentalProcedureView2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the tags and the id table, and the private
        // constructor casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRentalProcedureView2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (Group) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (View) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Only the tagged views get their tags cleared; the id-mapped views carry no binding tag.
        this.group.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 so the first pass binds both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of both view masks.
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
        // Only variable id 117 is accepted; any other id returns false.
        if (117 == variableId) {
            setData((RentOrBuyWayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable RentOrBuyWayBean Data) {
        // Registering at slot 0 replaces the listener on the previous bean, so later changes on
        // the new bean reach onFieldChange.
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
                return onChangeData((RentOrBuyWayBean) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 means the whole bean (0x1). Judging by the masks in executeBindings, 0x2 drives the
     * icon (mask 0xb) and 0x4 drives the group visibility (mask 0xd); an unknown id returns false
     * and schedules nothing.
     */
    private boolean onChangeData(RentOrBuyWayBean Data, int fieldId) {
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
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock so a change during the pass
        // schedules a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int intDataIconType = 0;
        boolean dataEnd = false;
        int groupVisibilityDataEnd4 = 0;
        RentOrBuyWayBean data = mData;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                    if (data != null) {
                        // read data.iconType
                        intDataIconType = data.getIconType();
                    }
            }
            // A null bean leaves dataEnd false and iconType 0. Example: end true sets the group
            // INVISIBLE, which still keeps its space in the layout, and end false or null data
            // keeps it VISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (data != null) {
                        // read data.end
                        dataEnd = data.isEnd();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(dataEnd) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read data.end ? View.INVISIBLE : View.VISIBLE
                    groupVisibilityDataEnd4 = ((dataEnd) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // setRentOrBuyWayImg receives the raw icon type and chooses the image itself.
            ViewBindinAdapter.setRentOrBuyWayImg(this.img, intDataIconType);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.group.setVisibility(groupVisibilityDataEnd4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
