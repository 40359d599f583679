/*
 * Implements the address-form binding, keeping four EditText views and a MyAddressBean in sync in
 * both directions. Setting the bean registers it for observation, and its property change events
 * set bits in mDirtyFlags, one bit per property. executeBindings takes and clears those bits under
 * a lock, reads only the changed properties and writes them into the matching fields. The text
 * watchers that send user edits back into the bean are attached only on the invalidate-all pass
 * that follows construction. The included title bar is a child binding that is invalidated,
 * checked and executed along with this one.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ActivityAddOrEditAddressBindingImpl extends ActivityAddOrEditAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all; the root at slot 0 includes base_title_layout, whose
        // binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {5},
            new int[] {R.layout.base_title_layout});
        // Views found by resource id fill slots 6 to 12, while the root and the four edit fields
        // in slots 0 to 4 are found by their binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvPhoneNum, 7);
        sViewsWithIds.put(R.id.tvRegionInfo, 8);
        sViewsWithIds.put(R.id.tvDetailAddress, 9);
        sViewsWithIds.put(R.id.tvSetDefaultAddress, 10);
        sViewsWithIds.put(R.id.cbSetDefaultAddress, 11);
        sViewsWithIds.put(R.id.tvDelete, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etDetailAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to addressBean.address
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDetailAddress);
            // The bean is read once so that the null check and the setter act on the same object;
            // with no bean set, the edit is dropped.
            com.weldalix.batterystation.android.entity.MyAddressBean addressBean = mAddressBean;
            if (addressBean != null) {
                addressBean.setAddress(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to addressBean.username
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.weldalix.batterystation.android.entity.MyAddressBean addressBean = mAddressBean;
            if (addressBean != null) {
                addressBean.setUsername(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneNumandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to addressBean.phone
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNum);
            com.weldalix.batterystation.android.entity.MyAddressBean addressBean = mAddressBean;
            if (addressBean != null) {
                addressBean.setPhone(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etSelectProvinceCityDistrictandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to addressBean.region
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSelectProvinceCityDistrict);
            com.weldalix.batterystation.android.entity.MyAddressBean addressBean = mAddressBean;
            if (addressBean != null) {
                addressBean.setRegion(text);
            }
        }
    };

    public ActivityAddOrEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-entry array laid out as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddOrEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: slot 0 is the title bar binding and slot 1 is the address bean,
        // matching onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (com.weldalix.batterystation.android.view.SwitchButtonIOS) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.etDetailAddress.setTag(null);
        this.etName.setTag(null);
        this.etPhoneNum.setTag(null);
        this.etSelectProvinceCityDistrict.setTag(null);
        // Registers the included title bar binding as a child of this one.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a full first binding pass, which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone is enough, because every mask tested in executeBindings
                // includes 0x80: 0xfa, 0xa2, 0x92, 0x8a and 0xc2.
                mDirtyFlags = 0x80L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending if either its own flags or the title bar binding's flags are
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout declares no such
        // variable.
        if (366 == variableId) {
            setPresenter((com.weldalix.batterystation.android.ui.presenter.AddAddressPresenter) variable);
        }
        else if (13 == variableId) {
            setAddressBean((com.weldalix.batterystation.android.entity.MyAddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so the included layout observes with the same owner.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration, so 0 is the title bar and 1
        // is the bean.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAddressBean((com.weldalix.batterystation.android.entity.MyAddressBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding Head, int fieldId) {
        // Only a field id of 0 marks the title bar dirty; every other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBean(com.weldalix.batterystation.android.entity.MyAddressBean AddressBean, int fieldId) {
        // Field id 0 sets the same bit as replacing the bean, so every text field is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 554) {
            // username
            synchronized(this) {
                    // Each property sets its own bit: a username change gives 0x8, and 0x8 & 0x8a
                    // is not zero, so etName refreshes, while 0x8 & 0xc2 is zero, so the address
                    // field is left alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 361) {
            // phone
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 399) {
            // region
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // address
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAddressBean(@Nullable com.weldalix.batterystation.android.entity.MyAddressBean AddressBean) {
        // Slot 1 stops observing the previous bean and starts observing this one, so property
        // events from the new bean reach onChangeAddressBean.
        updateRegistration(1, AddressBean);
        this.mAddressBean = AddressBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the variable with id 13 changed, then schedules
        // a pass.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.weldalix.batterystation.android.ui.presenter.AddAddressPresenter Presenter) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads it.
        this.mPresenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAddressBeanRegion = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAddressBeanPhone = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAddressBeanUsername = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAddressBeanAddress = null;
        com.weldalix.batterystation.android.entity.MyAddressBean addressBean = mAddressBean;

        // 0xfa covers the bean, its four properties and invalidate-all, so a change to the title
        // bar alone (0x1) skips every bean read.
        if ((dirtyFlags & 0xfaL) != 0) {


            if ((dirtyFlags & 0xa2L) != 0) {

                    // With a null bean the strings stay null, and each dirty field is given null
                    // text.
                    if (addressBean != null) {
                        // read addressBean.region
                        androidxDatabindingViewDataBindingSafeUnboxAddressBeanRegion = addressBean.getRegion();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (addressBean != null) {
                        // read addressBean.phone
                        androidxDatabindingViewDataBindingSafeUnboxAddressBeanPhone = addressBean.getPhone();
                    }
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (addressBean != null) {
                        // read addressBean.username
                        androidxDatabindingViewDataBindingSafeUnboxAddressBeanUsername = addressBean.getUsername();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (addressBean != null) {
                        // read addressBean.address
                        androidxDatabindingViewDataBindingSafeUnboxAddressBeanAddress = addressBean.getAddress();
                    }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDetailAddress, androidxDatabindingViewDataBindingSafeUnboxAddressBeanAddress);
        }
        // Watchers are attached only on the invalidate-all pass, so each edit field gets its
        // write-back listener once.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDetailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDetailAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNumandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSelectProvinceCityDistrict, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSelectProvinceCityDistrictandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, androidxDatabindingViewDataBindingSafeUnboxAddressBeanUsername);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNum, androidxDatabindingViewDataBindingSafeUnboxAddressBeanPhone);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSelectProvinceCityDistrict, androidxDatabindingViewDataBindingSafeUnboxAddressBeanRegion);
        }
        // Runs the title bar's own pending bindings on every pass.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): addressBean
        flag 3 (0x8L): addressBean.username
        flag 4 (0x10L): addressBean.phone
        flag 5 (0x20L): addressBean.region
        flag 6 (0x40L): addressBean.address
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
