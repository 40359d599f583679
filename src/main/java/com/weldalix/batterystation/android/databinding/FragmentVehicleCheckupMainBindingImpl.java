/*
 * Concrete binding for the main checkup layout. It places views into a 24-slot array, wires the
 * included title and two stubs, and tracks pending work in a bit mask of dirty flags. Setters and
 * invalidateAll set bits and request a rebind. executeBindings later copies and clears the mask
 * under the lock and applies static images and HTML text only on a full invalidation. It then
 * toggles lastResultTv according to whether data is null, and finally runs the pending bindings of
 * the title and of any inflated stub. The bits are 0x1 for title changes, 0x4 for data and 0x8 for
 * full invalidation.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class FragmentVehicleCheckupMainBindingImpl extends FragmentVehicleCheckupMainBinding {

    /**
     * Slot 9 receives the base_title_layout include, which sits under the root in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 23, for views found by id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0. The dirty mask declared next starts at -1, with all bits
     * set, until the constructor's invalidateAll replaces it with 0x8.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // 24 slots: 0 is the root, 1 to 8 are the views set in executeBindings, 9 is the title
        // include and 10 to 23 are the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"base_title_layout"}, new int[]{9}, new int[]{R.layout.base_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swip_refresh, 10);
        sViewsWithIds.put(R.id.startTv, 11);
        sViewsWithIds.put(R.id.checkupIngTv, 12);
        sViewsWithIds.put(R.id.guidelinesTv, 13);
        sViewsWithIds.put(R.id.guidelines1Tv, 14);
        sViewsWithIds.put(R.id.guidelinesInfo2Tv, 15);
        sViewsWithIds.put(R.id.guidelinesInfo3Tv, 16);
        sViewsWithIds.put(R.id.guidelinesInfo4Tv, 17);
        sViewsWithIds.put(R.id.guidelinesInfo6Tv, 18);
        sViewsWithIds.put(R.id.stopCheckupTv, 19);
        sViewsWithIds.put(R.id.startInfoGroup, 20);
        sViewsWithIds.put(R.id.doingInfoGroup, 21);
        sViewsWithIds.put(R.id.no_net_viewSub, 22);
        sViewsWithIds.put(R.id.no_data_viewSub, 23);
    }

    /**
     * mapBindings walks the inflated tree once and fills the array before the private constructor
     * casts each slot.
     */
    public FragmentVehicleCheckupMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because the title is the only observed child, handled as
     * local field 0 in onFieldChange. Slot order differs from parameter order, so any changed slot
     * number must be updated both here and in the static block.
     */
    private FragmentVehicleCheckupMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[12]
                , (androidx.constraintlayout.widget.Group) bindings[21]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[8]
                , (TextView) bindings[18]
                , (TextView) bindings[13]
                , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[9]
                , (TextView) bindings[6]
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[23])
                , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
                , (androidx.constraintlayout.widget.Group) bindings[20]
                , (TextView) bindings[11]
                , (TextView) bindings[19]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
                , (ImageView) bindings[5]
        );
        // Clears the tags that marked these views for mapBindings.
        this.bg2Iv.setTag(null);
        this.bgCarIv.setTag(null);
        this.bgCycleIv.setTag(null);
        this.bgIv.setTag(null);
        this.guidelinesInfo1Tv.setTag(null);
        this.guidelinesInfo5Tv.setTag(null);
        // Makes this binding the container of the title binding, so the title's rebind requests
        // are routed through this one.
        setContainedBinding(this.includeTitle);
        this.lastResultTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Bindings created when these stubs inflate get this binding as their container.
        this.noDataViewSub.setContainingBinding(this);
        this.noNetViewSub.setContainingBinding(this);
        this.topBgIv.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Schedules the first pass with only bit 0x8, which applies the static images and text as
        // well as the lastResultTv visibility.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which drops any pending 0x1 or 0x4 bits; 0x8 alone makes
     * executeBindings redo every step it has.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if the mask is non-zero or the title has pending bindings of its own;
     * stub bindings are not consulted.
     */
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

    /**
     * Id 366 goes to setPresenter and id 117 to setData. Any other id returns false, so the caller
     * knows this layout has no such variable. A value of the wrong type for id 117 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (366 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.VehicleCheckupResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only local field 0, the title, is handled; its field id 0 sets bit 0x1 and reports the
     * change as handled, while other field ids are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the response, sets bit 0x4, notifies listeners of property 117 and requests a rebind,
     * so lastResultTv's visibility follows on the next pass.
     */
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.VehicleCheckupResp Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    /**
     * Stores the presenter without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        this.mPresenter = Presenter;
    }

    /**
     * Passes the owner on, so the title binding follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The mask is copied and zeroed under the lock, so setters that run during this pass mark new
     * work for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.entity.VehicleCheckupResp data = mData;
        int dataIsNullViewGone = 0;
        boolean dataIsNull = false;

        // 0xc tests both the data bit 0x4 and the full-invalidation bit 0x8. Example: after
        // setData(null) the mask is 0x4, so dataIsNull is true and dataIsNullViewGone becomes
        // View.GONE, while the 0x8 block below is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // read data == null
            dataIsNull = (data) == (null);

                if ((dirtyFlags & 0xcL) != 0) {
                    if(dataIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read data == null ? View.GONE : View.VISIBLE
                dataIsNullViewGone = ((dataIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on a full invalidation because every input here is constant: image indexes 0
        // to 3 and two string resources, none of which depend on data.
        if ((dirtyFlags & 0x8L) != 0) {
                com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setCheckUpImageView(this.bg2Iv, 1);
                com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setCheckUpImageView(this.bgCarIv, 2);
                com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setCheckUpImageView(this.bgCycleIv, 3);
                com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setCheckUpImageView(this.bgIv, 0);
                com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewHtml(this.guidelinesInfo1Tv, guidelinesInfo1Tv.getResources().getString(R.string.text_checkup_info2));
                com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewHtml(this.guidelinesInfo5Tv, guidelinesInfo5Tv.getResources().getString(R.string.text_checkup_info1));
                com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setCheckUpImageView(this.topBgIv, 0);
        }
        // Hides the last-result text when no response is bound and shows it otherwise.
        if ((dirtyFlags & 0xcL) != 0) {
                this.lastResultTv.setVisibility(dataIsNullViewGone);
        }
        // Child bindings run last. Stubs are executed only once inflated, since getBinding() is
        // null before that.
        executeBindingsOn(includeTitle);
        if(noDataViewSub.getBinding() != null) {
            executeBindingsOn(noDataViewSub.getBinding());
        }
        if(noNetViewSub.getBinding() != null) {
            executeBindingsOn(noNetViewSub.getBinding());
        }
    }
}
