/*
 * Fills one store-list row from a store record and routes row clicks to the presenter. Setters and
 * property-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads only the store fields whose bits are
 * set, and writes them into the views. Distance is shown in kilometres above 1000 and in metres
 * otherwise. Name and address go straight into text views, and the image URL goes to a
 * rounded-image adapter. The click listener is attached only on a full refresh and reads the
 * current presenter and record when clicked.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ItemSelectStoreViewBindingImpl extends ItemSelectStoreViewBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only img2 is found by its id, into slot 5, where the constructor reads it. mapBindings
        // finds the other views by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img2, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 record replaced or all its fields changed, 0x2 presenter, 0x4 image URL, 0x8 name,
     * 0x10 distance, 0x20 address, 0x40 full refresh. 0x80 and 0x100 are set only on the local
     * copy in executeBindings. Starting at all ones keeps hasPendingBindings true until the
     * constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelectStoreViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSelectStoreViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field. Slot 0 is used by setData for the store record.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        this.distance.setTag(null);
        this.idStoreLocation.setTag(null);
        this.idStoreName.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops stale bits. 0x40 is in every view mask below,
                // so the next pass refreshes all views and reattaches the listener.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false so the caller can tell the layout has no such variable. A value
        // of the wrong type fails the cast.
        if (366 == variableId) {
            setPresenter((com.weldalix.batterystation.android.rentcar.presente.SelectStoreListPresenter) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp Data) {
        // Moves observation in local field 0 to the new record and drops it from the old one, so
        // property changes on the new record reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in every data mask, so replacing the record refreshes distance, name, address
            // and image together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.weldalix.batterystation.android.rentcar.presente.SelectStoreListPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view mask contains 0x2, so this rebind changes nothing on screen. Clicks pick up
            // the new presenter straight from mPresenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the store record, is ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp Data, int fieldId) {
        // Field id 0 means every property changed, so it sets the same bit as replacing the
        // record.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other property ids affect nothing shown and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits a setter adds while views are being
            // written are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataHasSelect = false;
        java.lang.String stringUtilNumToEndTwoDataDistanceDivide1000toString = null;
        java.lang.String stringUtilNumToEndTwoDataDistanceM = null;
        double dataDistance = 0.0;
        com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp data = mData;
        java.lang.String dataMainImgUrl = null;
        java.lang.String dataAddress = null;
        java.lang.String dataDistanceBindingUtilIsHasSelectJavaLangStringDataDistanceM = null;
        java.lang.String dataName = null;

        // 0x7d covers every bit that needs a store field read. A presenter change alone skips all
        // of it.
        if ((dirtyFlags & 0x7dL) != 0) {


            // A null record reads as distance 0, which takes the metre branch.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read data.distance
                    dataDistance = (data != null) ? data.getDistance() : 0;


                    // read data.distance > 1000
                    dataHasSelect = (dataDistance) > (1000D);
                // The branch bit decides which of the two formatted strings is built below; only
                // one is computed per pass.
                if((dirtyFlags & 0x51L) != 0) {
                    // Example: distance 1500 sets 0x100 and yields numToEndTwo(1.5) followed by
                    // km. Exactly 1000 is not greater, so it sets 0x80 and yields
                    // numToEndTwo(1000) followed by m.
                    if(dataHasSelect) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
                if ((dirtyFlags & 0x45L) != 0) {

                        // read data.mainImgUrl
                        dataMainImgUrl = (data != null) ? data.getMainImgUrl() : null;
                }
                if ((dirtyFlags & 0x49L) != 0) {

                        // read data.name
                        dataName = (data != null) ? data.getName() : null;
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        // read data.address
                        dataAddress = (data != null) ? data.getAddress() : null;
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.distance) + "m"
                stringUtilNumToEndTwoDataDistanceM = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataDistance)
                + "m";
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(data.distance / 1000) + "km"
                stringUtilNumToEndTwoDataDistanceDivide1000toString = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataDistance / 1000D)
                + "km";
        }
        // Both formatted strings are built only when 0x51 is set, so the one picked here was
        // always computed in this pass.
        if ((dirtyFlags & 0x51L) != 0) {

                // read data.distance > 1000 ? distance in km : distance in m
                dataDistanceBindingUtilIsHasSelectJavaLangStringDataDistanceM = ((dataHasSelect) ? (stringUtilNumToEndTwoDataDistanceDivide1000toString) : (stringUtilNumToEndTwoDataDistanceM));
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, dataDistanceBindingUtilIsHasSelectJavaLangStringDataDistanceM);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idStoreLocation, dataAddress);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idStoreName, dataName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Receives null when the record or its URL is null.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageViewRound(this.imageView5, dataMainImgUrl);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is attached only on a full refresh, that is, from the constructor or
            // invalidateAll.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    /**
     * Called by the shared listener with its source id. This layout has a single source, so the id
     * is not checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.weldalix.batterystation.android.rentcar.presente.SelectStoreListPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.weldalix.batterystation.android.rentcar.presente.SelectStoreListPresenter adapterAdapterDataCtrlPresenter = null;
        // data
        com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp data = mData;



        // Without a presenter the click does nothing. The record is passed as it is now, and may
        // be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            adapterAdapterDataCtrlPresenter = presenter;

            adapterAdapterDataCtrlPresenter.onItemClick(data);
        }
    }
}
