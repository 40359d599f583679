/*
 * Concrete binding for the car-backing layout that attaches one click listener to the call-phone
 * text and routes its clicks to the current presenter. The constructor fills a five-slot array,
 * passes four views up, creates the click callback and schedules a first bind. Dirty bit 0x2 marks
 * a full invalidation and is the only bit executeBindings acts on; setPresenter sets bit 0x1 and
 * requests a rebind, but the presenter is read only when a click arrives.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.generated.callback.OnClickListener;
import com.weldalix.batterystation.android.rentcar.presente.CarBackingPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentCarBackingBindingImpl extends FragmentCarBackingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the id table below feeds mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_payment_title, 2);
        sViewsWithIds.put(R.id.fake_status_bar, 3);
        sViewsWithIds.put(R.id.car_backing_swip, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback40;

    public FragmentCarBackingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCarBackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (SmartRefreshLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (View) bindings[2]
            );
        // Slot 1 has no entry in the id table; mapBindings found this view by its layout binding
        // tag, cleared here now that the view is held.
        this.carBackingCallPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built once with source id 1, so every full rebind attaches the same listener instance.
        mCallback40 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, so the next executeBindings installs the click listener.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is routed to setPresenter; any other id returns false.
        if (366 == variableId) {
            setPresenter((CarBackingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CarBackingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setPresenter alone the flags are 0x1, this test fails and the listener
        // stays as it was, which is enough because the click handler reads mPresenter at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.carBackingCallPhone.setOnClickListener(mCallback40);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CarBackingPresenter presenter = mPresenter;
        // The field is copied into a local once, so the null test and the call use the same
        // reference even if setPresenter runs meanwhile; with no presenter the click is dropped,
        // and sourceId is not examined.
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClicks(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
