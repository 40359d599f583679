/*
 * Provides two-way binding between the UpdateUserBankCardReq in mData and the EditTexts nameEt and
 * bankCarNumberEt. setData registers the object as observed field 1, and onChangeData turns its
 * change events into bits in mDirtyFlags. executeBindings reads those bits and pushes realName and
 * bankCardNo into the fields. In the other direction, the two InverseBindingListener fields copy
 * edited text back into mData. Flag reads and writes happen under the instance lock, and
 * executeBindings also drives the included title and any inflated error stubs.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.UpdateUserBankCardReq;

public class ActivityCollectBackCardBindingImpl extends ActivityCollectBackCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots hold the root (0), the two EditTexts (1 and 2), the title include (3) and
        // the id-mapped views (4 to 13).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_mvvm_layout"},
            new int[] {3},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_mvvm_layout});
        // nameEt (slot 1) and bankCarNumberEt (slot 2) are not listed by id. They carry bound
        // expressions and are found through their binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.name, 4);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line1, 5);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.bankCarNumber, 6);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line2, 7);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.fuhao, 8);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.subInfo, 9);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.cv, 10);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.sureBtn, 11);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.netErrorViewSub, 12);
        sViewsWithIds.put(R.id.dataErrorViewSub, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCollectBackCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCollectBackCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: 0 for the title binding and 1 for mData. The stubs in
        // slots 12 and 13 are wrapped in ViewStubProxy so they can be inflated later.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , (android.widget.TextView) bindings[8]
            , (com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , (android.widget.TextView) bindings[9]
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[11]
            );
        this.bankCarNumberEt.setTag(null);
        // Links the proxy to this binding so that a binding created when the stub inflates belongs
        // to it.
        this.dataErrorViewSub.setContainingBinding(this);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEt.setTag(null);
        this.netErrorViewSub.setContainingBinding(this);
        setRootTag(root);
        // Runs after the field initializers, so the mask becomes 0x20 and both listener fields
        // already exist when the first bind installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It matches the masks 0x3a, 0x32, 0x2a and 0x20 in
                // executeBindings, so both texts are reset and the text watchers are installed.
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 562 stores the view model and id 117 the data. The cast to UpdateUserBankCardReq
        // throws ClassCastException for any other type. Unknown ids return false.
        if (562 == variableId) {
            setViewModel((Object) variable);
        }
        else if (117 == variableId) {
            setData((UpdateUserBankCardReq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title registered in the constructor; slot 1 is the object passed to
        // setData.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((UpdateUserBankCardReq) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleMvvmLayoutBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(UpdateUserBankCardReq Data, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x2, which rebinds both texts. Id 383
        // sets 0x8, which rebinds only nameEt. Id 41 sets 0x10, which rebinds only
        // bankCarNumberEt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 383) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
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
            // Snapshot and clear happen together under the lock, so a change during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBankCardNo = null;
        java.lang.String dataRealName = null;
        // mData is read once so both texts come from the same object even if setData runs in the
        // meantime.
        com.weldalix.batterystation.android.rentcar.entity.UpdateUserBankCardReq data = mData;

        // 0x3a is 0x2|0x8|0x10|0x20, every bit that needs a text read. Example: flags 0x8 pass
        // here, fail 0x32 and pass 0x2a, so only realName is read and only nameEt is set.
        if ((dirtyFlags & 0x3aL) != 0) {
                // With no data, both strings stay null and null is passed to setText.
                if (data != null) {
                    if ((dirtyFlags & 0x32L) != 0) {
                        // read data.bankCardNo
                        dataBankCardNo = data.getBankCardNo();
                    }
                    if ((dirtyFlags & 0x2aL) != 0) {
                        // read data.realName
                        dataRealName = data.getRealName();
                    }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so the write-back from the inverse listener does not start a second update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCarNumberEt, dataBankCardNo);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are attached only on a full refresh (0x20), not on ordinary data changes.
            // Each one fires the matching inverse listener below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankCarNumberEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankCarNumberEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, dataRealName);
        }
        // The title always runs its own pending bindings after this one's.
        executeBindingsOn(includeTitle);
        // Stub bindings exist only after inflation, so null means the stub has not been inflated.
        if (dataErrorViewSub.getBinding() != null) {
            executeBindingsOn(dataErrorViewSub.getBinding());
        }
        if (netErrorViewSub.getBinding() != null) {
            executeBindingsOn(netErrorViewSub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setData(@Nullable UpdateUserBankCardReq Data) {
        // Moves the observer in slot 1 from the old object to this one, so events from the old
        // object stop and the new one's reach onChangeData.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding under id 117, the same id setVariable uses for data,
        // then schedules executeBindings.
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable Object ViewModel) {
        // Only stores the value; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

       /**
        * Fires on each text change in nameEt and copies the text into mData's realName. When mData
        * is null, the edit stays only in the view.
        */
       private InverseBindingListener nameEtandroidTextAttrChanged = new InverseBindingListener() {
           @Override
           public void onChange() {
               // Inverse of data.realName
               java.lang.String inDataRealName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEt);
               com.weldalix.batterystation.android.rentcar.entity.UpdateUserBankCardReq dataJavaLangObjectNull = mData;
               boolean dataJavaLangObjectNullBoolean = false;
               dataJavaLangObjectNullBoolean = dataJavaLangObjectNull != null;
               if (dataJavaLangObjectNullBoolean) {
                   dataJavaLangObjectNull.setRealName(((java.lang.String) (inDataRealName)));
               }
           }
       };
       /**
        * Same write-back, from bankCarNumberEt into bankCardNo, also skipped when mData is null.
        */
       private InverseBindingListener bankCarNumberEtandroidTextAttrChanged = new InverseBindingListener() {
           @Override
           public void onChange() {
               // Inverse of data.bankCardNo
               java.lang.String inDataBankCardNo = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankCarNumberEt);
               com.weldalix.batterystation.android.rentcar.entity.UpdateUserBankCardReq dataJavaLangObjectNull = mData;
               boolean dataJavaLangObjectNullBoolean = false;
               dataJavaLangObjectNullBoolean = dataJavaLangObjectNull != null;
               if (dataJavaLangObjectNullBoolean) {
                   dataJavaLangObjectNull.setBankCardNo(((java.lang.String) (inDataBankCardNo)));
               }
           }
       };
}
