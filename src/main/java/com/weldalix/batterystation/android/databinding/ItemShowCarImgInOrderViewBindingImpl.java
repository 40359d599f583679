/*
 * Binds one image tile on the order detail screen: a FrameLayout with an image view iv and a close
 * icon closeIv, fed by a SendImageReq and an OrderDetailPresenter. The setters and the data
 * object's property callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * drains the bits and updates only the views whose inputs changed. It loads the path through
 * ViewBindinAdapter.setImageViewRound and shows or hides closeIv from the data's showDeleteIc
 * flag. Taps go through two generated listener wrappers into _internalCallbackOnClick, which calls
 * the presenter's showImage or deleteItem with the current data.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShowCarImgInOrderViewBindingImpl extends ItemShowCarImgInOrderViewBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mShowImageCallback;
    @Nullable
    private final android.view.View.OnClickListener mDeleteCallback;

    public ItemShowCarImgInOrderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings comes from mapBindings with 3 slots: 0 is the root FrameLayout, 1 is iv and 2 is
     * closeIv. The 1 passed to super counts the single observable slot, data.
     */
    private ItemShowCarImgInOrderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.closeIv.setTag(null);
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mShowImageCallback = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        mDeleteCallback = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 new data, 0x2 presenter, 0x4 path, 0x8 showDeleteIc, 0x10 full
                // rebind. Assigning 0x10 replaces pending bits, and every view-updating mask
                // includes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 366: presenter, 117: data
        if (366 == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.OrderDetailPresenter) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.SendImageReq) variable);
        }
        else {
            // Unknown variable ids return false, so the caller can tell this layout does not
            // declare them.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.OrderDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, because the presenter is read only at tap
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.SendImageReq Data) {
        // Registers data as observable slot 0, so its property changes arrive in onFieldChange
        // with localFieldId 0.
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
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.SendImageReq) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.SendImageReq Data, int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as new data, 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 345) {
            // data.path changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 474) {
            // data.showDeleteIc changed
            synchronized(this) {
                    // Bit 0x8 is only in the visibility mask 0x19, so toggling showDeleteIc leaves
                    // the image untouched.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPath = null;
        boolean dataShowDeleteIc = false;
        int dataShowDeleteIcViewVISIBLEViewINVISIBLE = 0;
        com.weldalix.batterystation.android.rentcar.entity.SendImageReq data = mData;

        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10, every bit that feeds a view; the presenter bit 0x2 alone
        // skips all reads.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10. Example: only showDeleteIc changed, so the flags are 0x8
            // and 0x8 & 0x19 is non-zero; the flag is reread while the path block (mask 0x15) is
            // skipped. Null data leaves the flag false.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.showDeleteIc
                        dataShowDeleteIc = data.isShowDeleteIc();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataShowDeleteIc) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read data.showDeleteIc ? View.VISIBLE : View.INVISIBLE
                    dataShowDeleteIcViewVISIBLEViewINVISIBLE = ((dataShowDeleteIc) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x15 is 0x1 | 0x4 | 0x10, so a path change alone (0x4) reloads the image without
            // touching closeIv's visibility.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (data != null) {
                        // read data.path
                        dataPath = data.getPath();
                    }
            }
        }
        // Listeners are attached only on a full rebind; the wrappers are final, so they never need
        // replacing.
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeIv.setOnClickListener(mDeleteCallback);
            this.iv.setOnClickListener(mShowImageCallback);
        }
        // INVISIBLE rather than GONE keeps closeIv's space in the FrameLayout while it is hidden.
        if ((dirtyFlags & 0x19L) != 0) {

            this.closeIv.setVisibility(dataShowDeleteIcViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageViewRound(this.iv, dataPath);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.weldalix.batterystation.android.rentcar.presente.OrderDetailPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // data
        com.weldalix.batterystation.android.rentcar.entity.SendImageReq data = mData;



        // Presenter and data were copied to locals above, so each branch sees one consistent pair.
        // A null presenter makes the tap a no-op, and a null data is passed on as it is. Source 1
        // comes from iv and shows the image; source 2 comes from closeIv and deletes the item.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.showImage(data);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.deleteItem(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
