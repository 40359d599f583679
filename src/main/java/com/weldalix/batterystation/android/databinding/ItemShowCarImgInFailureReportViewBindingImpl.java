/*
 * Binds one image tile in a failure-report list: a FrameLayout holding an image view (iv) and a
 * close icon (closeIv), fed by a SendImageReq and a RentCarFailureToReportPresenter. The setters
 * and the data object's property callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later drains those bits and pushes the image path into iv through
 * ViewBindinAdapter.setImageViewRound. Taps reach _internalCallbackOnClick through two generated
 * listener wrappers, with source id 1 or 2, and are forwarded to the presenter's showImage or
 * deleteItem.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemShowCarImgInFailureReportViewBindingImpl extends ItemShowCarImgInFailureReportViewBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means no view in this layout is found only by resource id; every view mapBindings
     * returns comes from its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mShowImageCallback;
    @Nullable
    private final android.view.View.OnClickListener mDeleteCallback;

    public ItemShowCarImgInFailureReportViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * bindings has the 3 slots mapBindings filled: index 0 is the root FrameLayout, 1 is iv and 2
     * is closeIv. The 1 passed to super is the number of observable local fields, here only data
     * at slot 0.
     */
    private ItemShowCarImgInFailureReportViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // mapBindings found these views through their layout tags; the tags are cleared once the
        // views are captured.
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
                // 0x8 is the full-rebind bit. Assigning it instead of OR-ing replaces any pending
                // bits, and both masks in executeBindings (0xd and 0x8) include it, so the next
                // pass rereads the path and reattaches both listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 366: presenter, 117: data
        if (366 == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.SendImageReq) variable);
        }
        else {
            // Any id other than the two handled ones returns false, so the caller can tell this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks a new presenter, but no mask in executeBindings tests it, because the
            // presenter is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.SendImageReq Data) {
        // Registers data as observable slot 0, so its property changes come back through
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
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.SendImageReq) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.SendImageReq Data, int fieldId) {
        // Field id 0 stands for a change to the whole object and sets the same bit as assigning
        // new data, 0x1.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPath = null;
        com.weldalix.batterystation.android.rentcar.entity.SendImageReq data = mData;

        // 0xd is 0x1 | 0x4 | 0x8: new data, a path change or a full rebind. Example: a path change
        // sets only 0x4, so 0x4 & 0xd is non-zero; the path is reread and the image reloaded,
        // while the listeners are left alone. With null data, dataPath stays null and null goes to
        // setImageViewRound.
        if ((dirtyFlags & 0xdL) != 0) {



                if (data != null) {
                    // read data.path
                    dataPath = data.getPath();
                }
        }
        // The listener wrappers are final and never replaced, so attaching them on a full rebind
        // is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.closeIv.setOnClickListener(mDeleteCallback);
            this.iv.setOnClickListener(mShowImageCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageViewRound(this.iv, dataPath);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // data
        com.weldalix.batterystation.android.rentcar.entity.SendImageReq data = mData;



        // Presenter and data were read into locals once, so a branch uses the values current at
        // the tap. A null presenter turns the tap into a no-op, while a null data is passed on as
        // it is.
        switch(sourceId) {
            // Source 1 is the wrapper set on iv, so tapping the image asks the presenter to show
            // it.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.showImage(data);
                }
                break;
            }
            // Source 2 is the wrapper set on closeIv, so tapping the close icon asks the presenter
            // to delete this item.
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
