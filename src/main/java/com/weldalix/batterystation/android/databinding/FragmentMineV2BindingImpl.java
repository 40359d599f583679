/*
 * Binds the "mine" fragment layout to its views and keeps a head-image path in sync with one
 * avatar view. Views that have IDs are placed into a 37-slot array by index, then cast into the
 * base class's view fields. A long of dirty bits records what changed: bit 0x1 for the head path
 * and bit 0x2 for a full refresh. setHeadPath or invalidateAll set a bit and ask for a rebind.
 * executeBindings later reads and clears the bits, then applies only the matching adapter calls.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class FragmentMineV2BindingImpl extends FragmentMineV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array that mapBindings fills; for example,
        // R.id.swip_refresh goes to slot 4. Slots 0 to 3 are not listed here. They are the root
        // and the three other views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swip_refresh, 4);
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.topBgIv, 6);
        sViewsWithIds.put(R.id.id_user_name, 7);
        sViewsWithIds.put(R.id.tvEditInfo, 8);
        sViewsWithIds.put(R.id.tvSignIn, 9);
        sViewsWithIds.put(R.id.tvReceivePoint, 10);
        sViewsWithIds.put(R.id.id_user_phone, 11);
        sViewsWithIds.put(R.id.id_mine_wallet, 12);
        sViewsWithIds.put(R.id.id_mine_combo, 13);
        sViewsWithIds.put(R.id.id_mine_indent, 14);
        sViewsWithIds.put(R.id.id_mine_battery, 15);
        sViewsWithIds.put(R.id.mScaleBannerView, 16);
        sViewsWithIds.put(R.id.clMyCar, 17);
        sViewsWithIds.put(R.id.tvMyCar, 18);
        sViewsWithIds.put(R.id.tvUpdateTime, 19);
        sViewsWithIds.put(R.id.tvRemindMileageTip, 20);
        sViewsWithIds.put(R.id.tvRemindMileage, 21);
        sViewsWithIds.put(R.id.tvLine1, 22);
        sViewsWithIds.put(R.id.tvRemindBattery1Tip, 23);
        sViewsWithIds.put(R.id.tvRemindBattery1, 24);
        sViewsWithIds.put(R.id.tvLine2, 25);
        sViewsWithIds.put(R.id.tvRemindBattery2Tip, 26);
        sViewsWithIds.put(R.id.tvRemindBattery2, 27);
        sViewsWithIds.put(R.id.gropBattery2, 28);
        sViewsWithIds.put(R.id.tvPercent2, 29);
        sViewsWithIds.put(R.id.integralIv, 30);
        sViewsWithIds.put(R.id.rideOutIv, 31);
        sViewsWithIds.put(R.id.id_mine_recyview, 32);
        sViewsWithIds.put(R.id.id_mine_setting, 33);
        sViewsWithIds.put(R.id.id_mine_kf, 34);
        sViewsWithIds.put(R.id.no_net_viewSub, 35);
        sViewsWithIds.put(R.id.no_data_viewSub, 36);
    }
    /**
     * Root ConstraintLayout taken from slot 0. It is kept here rather than in the base class and
     * is used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the root view tree and returns a 37-element array. Its
     * size must be at least one more than the highest index in sViewsWithIds, which is 36.
     */
    public FragmentMineV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type the base constructor expects. The local field count of 0
     * means this binding observes no objects. The two ViewStub slots, 35 and 36, are wrapped in
     * ViewStubProxy so their layouts can be inflated later.
     */
    private FragmentMineV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.weldalix.batterystation.android.ui.views.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[30]
            , (com.weldalix.batterystation.android.view.scalebanner.ScaleBannerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[36])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[35])
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags that held layout markers keeps those markers from being read as data
        // later. The same is done for the root container and the other bound views.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mingTopBar.setTag(null);
        // Registering this binding as the container of each stub lets a stub's own binding, once
        // inflated, be driven from executeBindings.
        this.noDataViewSub.setContainingBinding(this);
        this.noNetViewSub.setContainingBinding(this);
        this.vHeight.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first pass runs
        // every binding block.
        invalidateAll();
    }

    /**
     * Sets, rather than ORs, the full-refresh bit 0x2. Any pending 0x1 is dropped, which is
     * harmless because the 0x3 test in executeBindings also fires on 0x2 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, which is true between a setter
     * call and the next executeBindings.
     */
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
     * Accepts only variable id 210, the head path, and casts it to String; a value of another type
     * throws ClassCastException. It returns false for any other id so the caller can tell that the
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (210 == variableId) {
            setHeadPath((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the path, marks bit 0x1, notifies property 210 and schedules a rebind. A null path is
     * stored and later passed through to setHeadImg unchanged.
     */
    @Override
    public void setHeadPath(@Nullable String HeadPath) {
        this.mHeadPath = HeadPath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    /**
     * This binding observes no fields, so every change callback is ignored and reports that
     * nothing was invalidated.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headPath = mHeadPath;

        // Mask 0x3 matches either a head-path change (0x1) or a full refresh (0x2). For example,
        // after only setHeadPath the flags are 0x1: the avatar is updated and the block below is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setHeadImg(this.avatarView, headPath);
        }
        // The status-bar height adapters depend on no variable, so they run only on a full refresh
        // (0x2), not on head-path changes.
        if ((dirtyFlags & 0x2L) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setStatusBarHeight(this.mingTopBar, "");
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setStatusBarHeight(this.vHeight, "");
        }
        // A stub that has not been inflated has no binding, so it is skipped; once inflated, its
        // bindings are run as part of this pass.
        if (noDataViewSub.getBinding() != null) {
            executeBindingsOn(noDataViewSub.getBinding());
        }
        if (noNetViewSub.getBinding() != null) {
            executeBindingsOn(noNetViewSub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headPath
    flag mapping end*/
}
