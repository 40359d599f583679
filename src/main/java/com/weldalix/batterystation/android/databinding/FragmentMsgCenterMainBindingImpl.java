/*
 * Maps the message-center screen's views and an included base_title_layout into the base binding,
 * and keeps the four row containers' click listeners pointed at the current fragment. setFragment
 * and setPresenter each OR a bit into mDirtyFlags, notify listeners and request a rebind.
 * executeBindings reads and clears the bits, rebuilds the listeners when the fragment bit or the
 * catch-all bit is set, and then runs the title binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach the included title binding.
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
import com.weldalix.batterystation.android.msgcenter.MsgCenterMainFragment;
import com.weldalix.batterystation.android.msgcenter.presenter.MsgCenterPresenter;

/**
 * Routes a tap on each of the four message rows to the fragment's ViewClick.
 */
public class FragmentMsgCenterMainBindingImpl extends FragmentMsgCenterMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 31 slots: 0 is the root, 1 to 4 are the row containers (not in the id map), 5
        // is the included title, and 6 to 30 are the 25 views with ids. setIncludes(0, ...) places
        // the include under the root at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {5},
            new int[] {R.layout.base_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivActivityNotification, 6);
        sViewsWithIds.put(R.id.ivNewsBulletin, 7);
        sViewsWithIds.put(R.id.ivOrderNotification, 8);
        sViewsWithIds.put(R.id.ivTransactionRemind, 9);
        sViewsWithIds.put(R.id.mViewLine1, 10);
        sViewsWithIds.put(R.id.mViewLine2, 11);
        sViewsWithIds.put(R.id.mViewLine3, 12);
        sViewsWithIds.put(R.id.mViewLine4, 13);
        sViewsWithIds.put(R.id.swip_refresh, 14);
        sViewsWithIds.put(R.id.tvActivityNotificationCount, 15);
        sViewsWithIds.put(R.id.tvActivityNotificationDate, 16);
        sViewsWithIds.put(R.id.tvActivityNotificationDesc, 17);
        sViewsWithIds.put(R.id.tvActivityNotificationTitle, 18);
        sViewsWithIds.put(R.id.tvNewsBulletinCount, 19);
        sViewsWithIds.put(R.id.tvNewsBulletinDate, 20);
        sViewsWithIds.put(R.id.tvNewsBulletinDesc, 21);
        sViewsWithIds.put(R.id.tvNewsBulletinTitle, 22);
        sViewsWithIds.put(R.id.tvOrderNotificationCount, 23);
        sViewsWithIds.put(R.id.tvOrderNotificationDate, 24);
        sViewsWithIds.put(R.id.tvOrderNotificationDesc, 25);
        sViewsWithIds.put(R.id.tvOrderNotificationTitle, 26);
        sViewsWithIds.put(R.id.tvTransactionRemindCount, 27);
        sViewsWithIds.put(R.id.tvTransactionRemindDate, 28);
        sViewsWithIds.put(R.id.tvTransactionRemindDesc, 29);
        sViewsWithIds.put(R.id.tvTransactionRemindTitle, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentViewClickAndroidViewViewOnClickListener;

    public FragmentMsgCenterMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMsgCenterMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 accounts for the included title binding, which is observed as
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            );
        // The four row containers carry click bindings, so their tags are cleared here as well as
        // the root's.
        this.mViewActivityNotification.setTag(null);
        this.mViewNewsBulletin.setTag(null);
        this.mViewOrderNotification.setTag(null);
        this.mViewTransactionRemind.setTag(null);
        // Registers the title binding as a child so that its changes come back through
        // onFieldChange as field 0.
        setContainedBinding(this.titleInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. It also passes the 0xa mask in executeBindings, so a
                // full invalidate resets all four click listeners.
                mDirtyFlags = 0x8L;
        }
        // The title binding keeps its own flags, so it has to be invalidated separately.
        titleInclude.invalidateAll();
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
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 179 goes to setFragment, 366 goes to setPresenter, and any other id returns false.
        if (179 == variableId) {
            setFragment((com.weldalix.batterystation.android.msgcenter.MsgCenterMainFragment) variable);
        }
        else if (366 == variableId) {
            setPresenter((com.weldalix.batterystation.android.msgcenter.presenter.MsgCenterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable MsgCenterMainFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is inside the 0xa mask, so a new fragment rebuilds the row listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable MsgCenterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is outside the 0xa mask. A presenter change on its own schedules a pass that
            // resets no listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included title binding needs the same lifecycle owner to observe lifecycle-aware
        // data.
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleInclude((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change in the title sets 0x1, and any other field id is ignored. 0x1 is
     * outside 0xa, so the listeners stay as they are and the title is refreshed by
     * executeBindingsOn.
     */
    private boolean onChangeTitleInclude(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding TitleInclude, int fieldId) {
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
        // The bits are read and zeroed under the lock, so changes made during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.msgcenter.MsgCenterMainFragment fragment = mFragment;
        com.weldalix.batterystation.android.msgcenter.presenter.MsgCenterPresenter presenter = mPresenter;
        android.view.View.OnClickListener fragmentMViewNewsBulletin0 = null;
        android.view.View.OnClickListener fragmentMViewTransactionRemind1 = null;
        android.view.View.OnClickListener fragmentMViewActivityNotification2 = null;
        android.view.View.OnClickListener fragmentMViewOrderNotification3 = null;

        // 0xa is 0x2 (fragment) ORed with 0x8 (catch-all). After setFragment alone the flags are
        // 0x2, 0x2 & 0xa is 0x2, and the listeners are rebuilt. After setPresenter alone, 0x4 &
        // 0xa is 0, so the listeners are left alone.
        if ((dirtyFlags & 0xaL) != 0) {

                // All four rows share one lazily created OnClickListenerImpl. Each setValue call
                // points it at the same fragment, so the four locals end up as the same instance.
                // If fragment is null, all four stay null.
                if (fragment != null) {
                    // read fragment::ViewClick
                    fragmentMViewNewsBulletin0 = (((mFragmentViewClickAndroidViewViewOnClickListener == null) ? (mFragmentViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentViewClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::ViewClick
                    fragmentMViewTransactionRemind1 = (((mFragmentViewClickAndroidViewViewOnClickListener == null) ? (mFragmentViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentViewClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::ViewClick
                    fragmentMViewActivityNotification2 = (((mFragmentViewClickAndroidViewViewOnClickListener == null) ? (mFragmentViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentViewClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::ViewClick
                    fragmentMViewOrderNotification3 = (((mFragmentViewClickAndroidViewViewOnClickListener == null) ? (mFragmentViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentViewClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // This runs on the same mask even when fragment is null, and in that case it removes the
        // listeners set earlier.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mViewNewsBulletin.setOnClickListener(fragmentMViewNewsBulletin0);
            this.mViewTransactionRemind.setOnClickListener(fragmentMViewTransactionRemind1);
            this.mViewActivityNotification.setOnClickListener(fragmentMViewActivityNotification2);
            this.mViewOrderNotification.setOnClickListener(fragmentMViewOrderNotification3);
        }
        // The included title runs its pending bindings after this layout's, within the same pass.
        executeBindingsOn(titleInclude);
    }

    /**
     * Holds the fragment that clicks are forwarded to. setValue returns null for a null fragment,
     * so the caller sets no listener instead of one with no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.weldalix.batterystation.android.msgcenter.MsgCenterMainFragment value;
        public OnClickListenerImpl setValue(com.weldalix.batterystation.android.msgcenter.MsgCenterMainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on, so a single ViewClick handler serves all four rows.
            this.value.ViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleInclude
        flag 1 (0x2L): fragment
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
