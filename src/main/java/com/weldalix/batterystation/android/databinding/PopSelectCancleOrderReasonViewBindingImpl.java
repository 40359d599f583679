/*
 * Keeps the reasonEt text and data.value in step in both directions. Setting data, or a change
 * reported by the data object, marks bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and pushes data.value into the EditText. A text watcher
 * installed on the first full binding sends user edits back into the current data object through
 * an InverseBindingListener. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class PopSelectCancleOrderReasonViewBindingImpl extends PopSelectCancleOrderReasonViewBinding  {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array built by mapBindings; slots 0 and 1 (root and
        // reasonEt) are not looked up by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.nsv, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.sure_tv, 7);
        sViewsWithIds.put(R.id.help_close, 8);
    }
    /**
     * Root layout at slot 0, held here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Writes the edited text back into data.value
    private InverseBindingListener reasonEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reasonEt);
            // data != null
            boolean dataJavaLangObjectNullData = false;
            // localize variables for thread safety
            com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp data = mData;

            dataJavaLangObjectNullData = (data) != (null);
            // With no data bound, the user's edit is dropped rather than stored anywhere.
            if (dataJavaLangObjectNullData) {
                data.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bit 0x1 means data was replaced or changed as a whole, 0x2 means data's field 556 changed,
     * and 0x4 means a full rebind; the start value -1 has all bits set, so a binding is pending
     * from construction.
     */
    private long mDirtyFlags = -1L;

    public PopSelectCancleOrderReasonViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers slots 0 through 8, the indices read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopSelectCancleOrderReasonViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means data is the only observable, registered at slot 0 in
        // setData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate these bound views during mapping.
        this.mboundView0.setTag(null);
        this.reasonEt.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run with bit 0x4, which both sets the text and installs
        // the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every update
                // executeBindings performs.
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

    /**
     * Returns true only for variable id 117, which goes to setData; any other id leaves the
     * binding untouched. A non-CancleOrderReasonResp value for 117 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp Data) {
        // Moves the observer at slot 0 from the previous data object to the new one, so
        // onFieldChange hears only from the current object.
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
        // Slot 0 is the only registered observable; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp Data, int fieldId) {
        // Field id 0 sets the same bit as setData, and id 556 sets 0x2; any other field id returns
        // false, so that change does not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 556) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so flags set while this runs start a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataValue = null;
        com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp data = mData;

        // Any of the three bits refreshes the text. For example, after setData alone dirtyFlags is
        // 0x1, so 0x1 & 0x7 is nonzero and the text is reset from data.value, while 0x1 & 0x4 is
        // zero and the watcher is skipped. With data null, the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (data != null) {
                    // read data.value
                    dataValue = data.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonEt, dataValue);
        }
        // Only true after construction or invalidateAll, so the watcher is not added again on
        // every rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reasonEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reasonEtandroidTextAttrChanged);
        }
    }
}
