/*
 * Maps the root, the state button, the included title bar and the recycler view into the base
 * binding, then keeps the button's click listener in step with the handlers variable. setHandlers
 * ORs bit 0x2 into mDirtyFlags and schedules a rebind. executeBindings reads and clears the flags,
 * and when 0x2 or the catch-all 0x4 is set it attaches a shared OnClickListenerImpl, or removes
 * the listener if handlers is null. The included title binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.fragment.MyAddressFragment;

/**
 * Routes the add-address button to the fragment's onClickFriend.
 */
public class FragmentMyAddressBindingImpl extends FragmentMyAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 is the button (not in the id map), 2 is the
        // included title and 3 is the recycler view. The include sits directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {2},
            new int[] {R.layout.base_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlersOnClickFriendAndroidViewViewOnClickListener;

    public FragmentMyAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the title binding, which is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.weldalix.batterystation.android.rentcar.weight.StateButton) bindings[1]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The button carries a click binding, so its tag is cleared along with the root's.
        this.btnStateButton.setTag(null);
        // Registers the title as a child, so its changes arrive through onFieldChange.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It matches the 0x6 mask, so a full invalidate
                // reattaches the button listener.
                mDirtyFlags = 0x4L;
        }
        // The title binding keeps its own flags and has to be invalidated separately.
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
        // Pending work in the included title counts as pending here too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 204 is accepted, and any other id returns false.
        if (204 == variableId) {
            setHandlers((com.weldalix.batterystation.android.ui.fragment.MyAddressFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(@Nullable MyAddressFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so a new handler rebinds the button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change in the title sets 0x1, which is outside the 0x6 mask. It only schedules a
     * pass in which executeBindingsOn refreshes the title.
     */
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change made mid-pass sets bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.ui.fragment.MyAddressFragment handlers = mHandlers;
        android.view.View.OnClickListener handlersBtnStateButton0 = null;

        // 0x6 is 0x2 ORed with 0x4. After setHandlers the flags are 0x2, 0x2 & 0x6 is non-zero,
        // and the listener is rebuilt. A title change alone gives 0x1, and 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

                // When handlers is null the local stays null, and the next block then removes the
                // listener.
                if (handlers != null) {
                    // read handlers::onClickFriend
                    handlersBtnStateButton0 = (((mHandlersOnClickFriendAndroidViewViewOnClickListener == null) ? (mHandlersOnClickFriendAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnClickFriendAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // This runs whenever the mask matches, even with a null handler, so an earlier listener is
        // cleared.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnStateButton.setOnClickListener(handlersBtnStateButton0);
        }
        // The included title runs its pending bindings after this layout's.
        executeBindingsOn(includeTitle);
    }

    /**
     * Created once and reused for each new handler. setValue returns null for a null handler, so
     * no listener is attached with an empty target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.weldalix.batterystation.android.ui.fragment.MyAddressFragment value;
        public OnClickListenerImpl setValue(com.weldalix.batterystation.android.ui.fragment.MyAddressFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to onClickFriend.
            this.value.onClickFriend(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): handlers
        flag 2 (0x4L): null
    flag mapping end*/
}
