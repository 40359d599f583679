/*
 * Binds one address row. It fills the row's views from a MyAddressBean: the phone, the region plus
 * address, the name, the default tag and the text colour of the set-default view. Phone edits are
 * copied back into the bean. Four click targets are routed to a MyAddressPresenter, each with the
 * bean as argument. Setters and bean notifications only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose masks overlap them. Click listeners and the phone text watcher are attached only on
 * a full invalidate, and the presenter is read when a click arrives, not during binding.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

/**
 * Implementing OnClickListener.Listener lets each of the four click listeners, built with this
 * binding and a source id, call back into _internalCallbackOnClick.
 */
public class ItemMyAddressBindingImpl extends ItemMyAddressBinding implements com.weldalix.batterystation.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two divider views are located by resource id rather than by binding tag, and are
        // placed in slots 8 and 9 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vLine1, 8);
        sViewsWithIds.put(R.id.vLine2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone
            //         is data.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhoneNum);
            // data
            com.weldalix.batterystation.android.entity.MyAddressBean data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            // Text typed into tvPhoneNum is written back only when a bean is bound; with no bean
            // the edit stays in the view alone.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 10 slots hold the root at 0, the seven text views at 1 to 7 and the two dividers at 8
     * and 9; the filled array is then handed to the private constructor.
     */
    public ItemMyAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMyAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields: only the bean, registered as
        // field 0 in setData, is watched for changes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the bound views are mapped into fields their tags are cleared, and setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDelete.setTag(null);
        this.tvEdit.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNum.setTag(null);
        this.tvSetDefaultAddress.setTag(null);
        this.tvTagDefaultOrNot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.weldalix.batterystation.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidate bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit. Every value mask in executeBindings includes
                // it, and the listener block tests for it alone, so this one bit refreshes every
                // view and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from a setter or a bean notification
            // that has not yet been executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave both fields untouched and return false, so the caller can tell the
        // variable does not belong to this layout.
        if (366 == variableId) {
            setPresenter((com.weldalix.batterystation.android.ui.presenter.MyAddressPresenter) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.MyAddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.weldalix.batterystation.android.ui.presenter.MyAddressPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter. No value mask in executeBindings includes it, so a
            // presenter change alone refreshes no views; the new presenter is simply read at the
            // next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldalix.batterystation.android.entity.MyAddressBean Data) {
        // Registering field 0 before storing the bean makes this binding observe the new bean,
        // routing its property changes to onFieldChange, and stop observing the previous one. Bit
        // 0x1 then marks every bean-derived view.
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
        // Only local field 0, the bean, is registered, so any other id is ignored and reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.entity.MyAddressBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean notification to a dirty bit. Field id 0 sets 0x1, the same bit as a bean
     * replacement. Ids 361, 399, 12 and 239 set 0x4, 0x8, 0x10 and 0x20. executeBindings reads
     * these through the phone mask 0x45, the region-address mask 0x59 and the colour mask 0x61. An
     * unknown id returns false, so no rebind follows.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.entity.MyAddressBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 361) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 399) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataRegionDataAddress = null;
        com.weldalix.batterystation.android.entity.MyAddressBean data = mData;
        int dataIsDefaultValueJavaLangStringValueInt0ColorColor48ColorColor1 = 0;
        int dataIsDefault1 = 0;
        java.lang.String dataRegion = null;
        java.lang.String dataAddress = null;
        boolean dataIsDefault1JavaLangObjectNull = false;
        java.lang.String dataPhone = null;

        // 0x7d is every bit except the presenter's 0x2, so a presenter-only change reads no bean
        // values.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Example: isDefault 1 picks text_change_battery_cupboard_bottom_info_gray for
            // tvSetDefaultAddress, and any other value, including the 0 left by a null bean, picks
            // color_48. Both colours are resolved from tvSetDefaultAddress's resources.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.isDefault
                        dataIsDefault1 = data.getIsDefault();
                    }


                // read data.isDefault == 1
                dataIsDefault1JavaLangObjectNull = (dataIsDefault1) == (1);


                if ((dirtyFlags & 0x61L) != 0) {
                    if(dataIsDefault1JavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read ((data.isDefault == 1) ? @color/text_change_battery_cupboard_bottom_info_gray : @color/color_48)
                dataIsDefaultValueJavaLangStringValueInt0ColorColor48ColorColor1 = ((dataIsDefault1JavaLangObjectNull) ? (getColorFromResource(tvSetDefaultAddress, R.color.text_change_battery_cupboard_bottom_info_gray)) : (getColorFromResource(tvSetDefaultAddress, R.color.color_48)));
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (data != null) {
                        // read data.phone
                        dataPhone = data.getPhone();
                    }
            }
            // Region and address are joined with no separator; for example "District A " and "12
            // Road" become "District A 12 Road".
            if ((dirtyFlags & 0x59L) != 0) {

                    if (data != null) {
                        // read data.region
                        dataRegion = data.getRegion();
                        // read data.address
                        dataAddress = data.getAddress();
                    }


                // read (data.region + data.address)
                dataRegionDataAddress = ((dataRegion) + (dataAddress));
            }
        }
        // Listeners and the text watcher are attached only on the full-invalidate pass, because
        // they read the presenter and the bean at event time and need no refresh when those
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.tvDelete.setOnClickListener(mCallback4);
            this.tvEdit.setOnClickListener(mCallback3);
            // Only the after-change hook is supplied; tvPhoneNumandroidTextAttrChanged copies the
            // new text into the bean's phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneNumandroidTextAttrChanged);
            this.tvSetDefaultAddress.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x59L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, dataRegionDataAddress);
        }
        // Name and default tag receive the whole bean. They refresh on a bean replacement (0x1) or
        // a full invalidate, but not on a single-property notification.
        if ((dirtyFlags & 0x41L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setMyAddressName(this.tvName, data);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setDefaultAddressTag(this.tvTagDefaultOrNot, data);
        }
        // The phone view refreshes on a bean replacement, a full invalidate or the 0x4
        // notification.
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, dataPhone);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvSetDefaultAddress.setTextColor(dataIsDefaultValueJavaLangStringValueInt0ColorColor48ColorColor1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Presenter
        com.weldalix.batterystation.android.ui.presenter.MyAddressPresenter presenter = mPresenter;
        // Presenter != null
        boolean presenterJavaLangObjectNull = false;
        // Data
        com.weldalix.batterystation.android.entity.MyAddressBean data = mData;



        // With no presenter every click is ignored; with one, the bean is passed as it is and may
        // be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




                // Source ids match the listener assignment: 1 root row, 2 tvSetDefaultAddress, 3
                // tvEdit, 4 tvDelete.
                switch(sourceId) {
                    case 1: {
                        // Presenter.onItemClick(Data)
                        presenter.onItemClick(data);
                        break;
                    }
                    case 3: {
                        // Presenter.onClickForEdit(Data)
                        presenter.onClickForEdit(data);
                        break;
                    }
                    case 2: {
                        // Presenter.onClickForSetDefaultAddress(Data)
                        presenter.onClickForSetDefaultAddress(data);
                        break;
                    }
                    case 4: {
                        // Presenter.onClickForDelete(Data)
                        presenter.onClickForDelete(data);
                        break;
                    }
                }
        }
    }
}
