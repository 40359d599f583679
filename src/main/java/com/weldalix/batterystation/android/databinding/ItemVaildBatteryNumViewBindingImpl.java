/*
 * Shows one ValidBatteryBean as two texts: the name text gets the bean's name followed by a
 * full-width colon, and the value text gets the bean's integer value followed by "个". setData and
 * the bean's property callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes those bits and writes only the texts whose bits are set. Each flag update and read
 * happens under the instance lock, so marks made on another thread and the binding pass see one
 * consistent set of bits.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemVaildBatteryNumViewBindingImpl extends ItemVaildBatteryNumViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVaildBatteryNumViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a three-slot array: slot 0 is the root layout
        // and slots 1 and 2 are the two tagged text views. There are no included layouts and no
        // views found by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVaildBatteryNumViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the bean registered in
        // setData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags are only used by mapBindings to find the views, so they are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Marks everything for a first bind, so both texts are filled even before setData is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; both masks in executeBindings (0xb and 0xd) contain
                // it, so it rewrites both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the bits, and
            // again after any setData or bean change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "data"
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.ValidBatteryBean) variable);
        }
        else {
            // Any id other than "data" returns false, telling the caller the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.ValidBatteryBean Data) {
        // Moves the change listener from the previous bean to this one in observed slot 0. The
        // bean's later property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in both 0xb and 0xd, so a new bean refreshes both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so every other localFieldId returns false and
                // causes no rebind.
                return onChangeData((com.weldalix.batterystation.android.entity.ValidBatteryBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.entity.ValidBatteryBean Data, int fieldId) {
        // 0: all fields, 281: name, 556: value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    // Name only: 0x2 lies in mask 0xb but not in 0xd, so just the name text is
                    // rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 556) {
            synchronized(this) {
                    // Value only: 0x4 lies in mask 0xd alone.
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
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataValueJavaLangString = null;
        // mData is read once, so both texts come from the same bean even if setData runs mid-pass.
        com.weldalix.batterystation.android.entity.ValidBatteryBean data = mData;
        int dataValue = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is data (0x1), data.name (0x2) and full refresh (0x8).
                if ((dirtyFlags & 0xbL) != 0) {

                        if (data != null) {
                            // read data.name
                            dataName = data.getName();
                        }

                        // read data.name + "："
                        dataName = dataName + "：";
                }
                // 0xd is data, data.value and full refresh. With null data, dataValue stays 0 and
                // the text is "0个"; a value of 12 gives "12个".
                if ((dirtyFlags & 0xdL) != 0) {

                        if (data != null) {
                            // read data.value
                            dataValue = data.getValue();
                        }

                        // read (data.value) + ("个")
                        dataValueJavaLangString = (dataValue) + ("个");
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, dataValueJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.name
        flag 2 (0x4L): data.value
        flag 3 (0x8L): null
    flag mapping end*/
}
