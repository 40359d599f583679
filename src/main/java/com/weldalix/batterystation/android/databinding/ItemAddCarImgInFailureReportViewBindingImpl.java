/*
 * Concrete binding for the failure-report image item: it keeps a bit mask of pending changes,
 * writes numTv's text as totalNum followed by /3, and attaches a click listener to the root.
 * Setters and change notices from the observed SendImageReq each or a flag bit into the mask and
 * call requestRebind. executeBindings then takes and clears the whole mask under the same lock.
 * Taps reach _internalCallbackOnClick, which forwards the current data to the presenter's addItem.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ItemAddCarImgInFailureReportViewBindingImpl extends ItemAddCarImgInFailureReportViewBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps bgV1 and bgV to binding slots 2 and 3; slot 0 is the root and slot 1 is numTv,
        // which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgV1, 2);
        sViewsWithIds.put(R.id.bgV, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ItemAddCarImgInFailureReportViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddCarImgInFailureReportViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x8 alone, which executeBindings uses to attach the
                // listener and, inside mask 0xd, to write the text.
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
        if (366 == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter) variable);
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
        // Registering slot 0 makes property changes on the new value reach onFieldChange; passing
        // null drops observation of the previous value.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter Presenter) {
        // The presenter is not registered because it is read only on a tap, and bit 0x2 lies
        // outside mask 0xd, so a new presenter changes no view.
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
        // Field id 0 means all properties changed and is handled like a new data value, while id
        // 527 sets bit 0x4; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 527) {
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
            // Copying and clearing under the lock means a change arriving mid-pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.rentcar.entity.SendImageReq data = mData;
        java.lang.String dataTotalNumJavaLangObjectNull3 = null;
        int dataTotalNum = 0;

        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback27);
        }
        // 0xd covers bits 0x1, 0x4 and 0x8, so the text is rewritten for a new data object, a
        // change reported with field 527, or a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {

                // A null data leaves dataTotalNum at 0, so the text reads 0/3; with totalNum 2 it
                // reads 2/3.
                if (data != null) {
                    // read data.totalNum
                    dataTotalNum = data.getTotalNum();
                }
                // read (data.totalNum) + ("/3")
                dataTotalNumJavaLangObjectNull3 = ((dataTotalNum) + ("/3"));


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numTv, dataTotalNumJavaLangObjectNull3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        com.weldalix.batterystation.android.rentcar.presente.RentCarFailureToReportPresenter presenter = mPresenter;
        com.weldalix.batterystation.android.rentcar.entity.SendImageReq data = mData;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);

        // Presenter and data are both read at tap time; with no presenter the tap does nothing,
        // and null data is forwarded as is.
        if (presenterJavaLangObjectNull) {



            presenter.addItem(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): presenter
        flag 2 (0x4L): data property 527
        flag 3 (0x8L): null
    flag mapping end*/
}
