/*
 * Connects the screening-address dialog layout to a ScreeningSingleAddressDialog by finding its
 * views, wiring five click listeners, and forwarding each click to a method on the current dialog.
 * The constructor maps 14 views from the root by index and builds the five OnClickListener
 * callbacks, each with its own source id. It then calls invalidateAll, which sets flag 0x2 and
 * requests a rebind. executeBindings runs later, takes and clears mDirtyFlags under a lock, and
 * attaches the listeners only when 0x2 is set. setView only sets 0x1, because the click dispatch
 * in _internalCallbackOnClick reads mView at the moment of each click.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that every callback object routes back into
 * _internalCallbackOnClick along with its source id.
 */
public class DialogScreeningAddressBindingImpl extends DialogScreeningAddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps layout view ids to their slots in the bindings array. Indexes 0 to 5 are missing
        // here; they belong to the six views whose tags the constructor clears.
        sViewsWithIds.put(R.id.tvScreeningSearchTitle, 6);
        sViewsWithIds.put(R.id.search_llyt, 7);
        sViewsWithIds.put(R.id.nsv, 8);
        sViewsWithIds.put(R.id.cabinetType, 9);
        sViewsWithIds.put(R.id.stationTypeGroup, 10);
        sViewsWithIds.put(R.id.tvScreeningAddressTitle, 11);
        sViewsWithIds.put(R.id.rvScreeningAddress, 12);
        sViewsWithIds.put(R.id.ivScreeningAddressSelect, 13);
    }
    /**
     * Each field holds the source id it was built with: mCallback30 to mCallback34 carry ids 1 to
     * 5, not the digits in their names.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public DialogScreeningAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, which covers indexes 0 to 13 across both tagged
        // and id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogScreeningAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. For example, bindings[9] becomes
        // cabinetType and bindings[0] becomes contentLayout. A local field count of 0 means no
        // observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags these six views carried for lookup. setRootTag then links the root view
        // to this binding.
        this.contentLayout.setTag(null);
        this.ivScreeningAddressCancel.setTag(null);
        this.superProStation.setTag(null);
        this.superStation.setTag(null);
        this.tvScreeningAddressConfirm.setTag(null);
        this.tvScreeningAddressSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 2);
        // This first invalidation is what gets the listeners attached, because only flag 0x2 makes
        // executeBindings set them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is replaced. That has no effect,
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag counts as pending work; this binding has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 560: binding id of the "view" variable
        if (560 == variableId) {
            // variable must be a ScreeningSingleAddressDialog or null, or the cast throws
            // ClassCastException. Any other id returns false.
            setView((com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 560 and schedules a rebind. Clicks use the new dialog
        // even before that rebind runs, because they read mView directly.
        notifyPropertyChanged(560);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable was registered (local field count 0), so no field change can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a flag set while
            // binding runs starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so 0x2 & 0x2 != 0 and all five
        // listeners are set. After a later setView alone the flags are 0x1, 0x1 & 0x2 is 0, and
        // nothing is reassigned.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivScreeningAddressCancel.setOnClickListener(mCallback30);
            this.superProStation.setOnClickListener(mCallback31);
            this.superStation.setOnClickListener(mCallback32);
            this.tvScreeningAddressConfirm.setOnClickListener(mCallback33);
            this.tvScreeningAddressSelect.setOnClickListener(mCallback34);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case copies mView into a local and calls the dialog only when it is non-null. A
        // click before setView, or after setView(null), does nothing.
        switch(sourceId) {
            // Id 1 comes from ivScreeningAddressCancel.
            case 1: {
                // localize variables for thread safety
                // view
                com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.cancelClick();
                }
                break;
            }
            // Id 2 comes from superProStation.
            case 2: {
                // localize variables for thread safety
                // view
                com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.superProStationClick();
                }
                break;
            }
            // Id 3 comes from superStation.
            case 3: {
                // localize variables for thread safety
                // view
                com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.superStationClick();
                }
                break;
            }
            // Id 4 comes from tvScreeningAddressConfirm.
            case 4: {
                // localize variables for thread safety
                // view
                com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.confirmClick();
                }
                break;
            }
            // Id 5 comes from tvScreeningAddressSelect and calls selectAllClick.
            case 5: {
                // localize variables for thread safety
                // view
                com.weldalix.batterystation.android.ui.dialog.ScreeningSingleAddressDialog view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.selectAllClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
