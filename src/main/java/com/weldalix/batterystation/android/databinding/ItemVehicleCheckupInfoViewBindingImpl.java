/*
 * Binds a VehicleCheckupBean to a checkup item: titleTv shows the title, infoTv shows the info,
 * and openBtnIv is shown or removed from the layout according to showBtn. setData and the bean's
 * property callbacks set bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * the bits and refreshes only the views whose bits are set. The presenter is stored, but it drives
 * no view and triggers no rebind.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ItemVehicleCheckupInfoViewBindingImpl extends ItemVehicleCheckupInfoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv has no expression, so mapBindings finds it by id and puts it in slot 4 rather than
        // finding it by tag. It is therefore the only child whose tag is not cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVehicleCheckupInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 root, 1 titleTv, 2 openBtnIv, 3 infoTv, 4 iv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVehicleCheckupInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.infoTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openBtnIv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; it is part of masks 0x25, 0x29 and 0x31, so all
                // three bound views refresh.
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
        // variable ids: 366 "presenter", 117 "data"
        if (366 == variableId) {
            setPresenter(variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.VehicleCheckupBean) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.VehicleCheckupBean Data) {
        // Moves the listener to the new bean in observed slot 0, so its title, showBtn and info
        // changes reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable Object Presenter) {
        // This only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, so setting a presenter changes nothing on screen.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.entity.VehicleCheckupBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.entity.VehicleCheckupBean Data, int fieldId) {
        // 0: all fields, 521: title, 472: showBtn, 225: info
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 521) {
            synchronized(this) {
                    // Title only: 0x4 appears only in mask 0x25.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 472) {
            synchronized(this) {
                    // showBtn only: 0x8 appears only in mask 0x29, so just the button visibility
                    // is redone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    // Info only: 0x10 appears only in mask 0x31.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change arriving mid-pass sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataInfo = null;
        int dataShowBtnViewVISIBLEViewGONE = 0;
        com.weldalix.batterystation.android.entity.VehicleCheckupBean data = mData;
        boolean dataShowBtn = false;

        // 0x3d joins every bit that any view reads (0x1, 0x4, 0x8, 0x10, 0x20); when none is set,
        // no bean getter is called.
        if ((dirtyFlags & 0x3dL) != 0) {


            // With null data, dataTitle stays null.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }
            }
            // With null data, showBtn stays false and the button becomes GONE, which takes no
            // space in the layout, unlike INVISIBLE.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (data != null) {
                        // read data.showBtn
                        dataShowBtn = data.isShowBtn();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(dataShowBtn) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read data.showBtn ? View.VISIBLE : View.GONE
                    dataShowBtnViewVISIBLEViewGONE = ((dataShowBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x31 is data, data.info and full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.info
                        dataInfo = data.getInfo();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTv, dataInfo);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // This is applied only when data or showBtn changed or a full refresh ran.
            this.openBtnIv.setVisibility(dataShowBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): data.title
        flag 3 (0x8L): data.showBtn
        flag 4 (0x10L): data.info
        flag 5 (0x20L): null
        flag 6 (0x40L): data.showBtn false
        flag 7 (0x80L): data.showBtn true
    flag mapping end*/
}
