/*
 * Concrete binding for the order-view image item, whose only job is to make the root clickable and
 * forward taps to the presenter. A bit mask records pending work. invalidateAll sets the bit that
 * attaches the click listener, while setData and setPresenter set bits that executeBindings never
 * tests, since no view shows the data. On a tap, _internalCallbackOnClick reads the current
 * presenter and data and calls addItem.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAddCarImgInOrderViewBindingImpl extends ItemAddCarImgInOrderViewBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because only the root, slot 0, is located.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ItemAddCarImgInOrderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAddCarImgInOrderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings checks, so only a full invalidate
                // re-attaches the listener.
                mDirtyFlags = 0x4L;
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
        // 366 selects the presenter and 117 the data; any other id returns false and changes
        // nothing.
        if (366 == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.OrderDetailPresenter) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.SendImageReq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.SendImageReq Data) {
        // Slot 0 observes the new SendImageReq so its change notices reach onFieldChange; the flag
        // set here still leads to a rebind pass that changes no view.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.OrderDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.SendImageReq) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.SendImageReq Data, int fieldId) {
        // Only field id 0, meaning all properties changed, is handled; other ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so bits set by concurrent setters are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Read at tap time, so a presenter set after binding is still used; with no presenter the
        // tap is ignored, and null data is forwarded as is.
        com.weldalix.batterystation.android.rentcar.presente.OrderDetailPresenter presenter = mPresenter;
        com.weldalix.batterystation.android.rentcar.entity.SendImageReq data = mData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);

        if (presenterJavaLangObjectNull) {



            presenter.addItem(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
