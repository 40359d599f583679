/*
 * Wires the short-rent riding map screen: twenty-two view slots, two included layouts (a
 * back-store info sheet and a title bar) and two variables, needTitle and presenter. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings then clears the
 * bits, and when needTitle or a full rebind is pending it shows or hides the title bar's root.
 * Both included bindings are observed as local fields 0 and 1. Invalidation, pending checks, the
 * lifecycle owner and binding passes are forwarded to both, sheet first.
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

/**
 * Shows the title bar only when needTitle is set.
 */
public class FragmentShortRentRidingMapBindingImpl extends FragmentShortRentRidingMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both includes sit in the root: slot 1 is dialog_rent_car_back_store_info and slot 2 is
        // base_title_layout; the size 22 covers slots 0 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_rent_car_back_store_info", "base_title_layout"},
            new int[] {1, 2},
            new int[] {R.layout.dialog_rent_car_back_store_info, R.layout.base_title_layout});
        // Views mapped by id take slots 3 to 21, in the order the constructor passes them on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.beyondAreaTv, 4);
        sViewsWithIds.put(R.id.btn_fresh_img, 5);
        sViewsWithIds.put(R.id.carIv, 6);
        sViewsWithIds.put(R.id.carTv, 7);
        sViewsWithIds.put(R.id.carTv1, 8);
        sViewsWithIds.put(R.id.costBg, 9);
        sViewsWithIds.put(R.id.costIv, 10);
        sViewsWithIds.put(R.id.costTv, 11);
        sViewsWithIds.put(R.id.lookMoreBg, 12);
        sViewsWithIds.put(R.id.mainCl, 13);
        sViewsWithIds.put(R.id.noBeyondAreaTv, 14);
        sViewsWithIds.put(R.id.ridingCarMoney, 15);
        sViewsWithIds.put(R.id.ridingCarTime, 16);
        sViewsWithIds.put(R.id.short_rent_car_riding_location, 17);
        sViewsWithIds.put(R.id.shortRentRidingMap, 18);
        sViewsWithIds.put(R.id.timeBg, 19);
        sViewsWithIds.put(R.id.timeIv, 20);
        sViewsWithIds.put(R.id.timeTv, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentShortRentRidingMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 22 slots before the private constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentShortRentRidingMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the bottom sheet binding and 1 the title binding,
        // matching onFieldChange. Slot 1 is the third argument and slot 2 the last, so argument
        // order differs from slot order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.weldalix.batterystation.android.databinding.DialogRentCarBackStoreInfoBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.amap.api.maps.TextureMapView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[2]
            );
        // Registers both included bindings as children so their changes come back through
        // onFieldChange and their work runs with this binding.
        setContainedBinding(this.bottomSheetView);
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's mapping tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x10, which the 0x14 test in executeBindings also
                // matches, so title visibility is recomputed.
                mDirtyFlags = 0x10L;
        }
        bottomSheetView.invalidateAll();
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first, then each included binding; any one that is
        // pending makes the whole binding pending.
        if (bottomSheetView.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 288 takes a Boolean and id 366 takes any object. A non-Boolean for 288 throws
        // ClassCastException, and unknown ids return false.
        if (288 == variableId) {
            setNeedTitle((java.lang.Boolean) variable);
        }
        else if (366 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNeedTitle(@Nullable Boolean NeedTitle) {
        this.mNeedTitle = NeedTitle;
        synchronized(this) {
            // Bit 0x4 is needTitle and is part of the 0x14 mask that drives title visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.needTitle);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable Object Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is the presenter bit; executeBindings never tests it, so setting the
            // presenter changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomSheetView.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bottom sheet and 1 is the title; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetView((com.weldalix.batterystation.android.databinding.DialogRentCarBackStoreInfoBinding) object, fieldId);
            case 1 :
                return onChangeTitleLayout((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetView(com.weldalix.batterystation.android.databinding.DialogRentCarBackStoreInfoBinding BottomSheetView, int fieldId) {
        // A change to the whole sheet sets bit 0x1, which no view expression here tests, so it
        // only leads to a pass that runs the sheet's bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding TitleLayout, int fieldId) {
        // A change to the whole title sets bit 0x2; like 0x1, it is not in the visibility mask.
        if (fieldId == BR._all) {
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
        // Read and clear under the lock, so a setter running mid-pass keeps its bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean needTitle = mNeedTitle;
        java.lang.Object presenter = mPresenter;
        // Defaults to false, so a null needTitle hides the title bar.
        boolean needTitleTitleLayout0 = false;

        // 0x14 is the needTitle bit 0x4 plus the full-rebind bit 0x10. For example,
        // setNeedTitle(true) alone gives 0x4, and 0x4 & 0x14 is 0x4, so visibility is set.
        // setPresenter alone gives 0x8, the test yields 0, and visibility is left as it was.
        if ((dirtyFlags & 0x14L) != 0) {

                // Unboxing only a non-null value avoids a NullPointerException on a null Boolean.
                if (needTitle != null) {
                    // read needTitle
                    needTitleTitleLayout0 = needTitle;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Acts on the included title's root view: false gives GONE, so the bar takes no layout
            // space, and true gives VISIBLE.
            this.titleLayout.getRoot().setVisibility(needTitleTitleLayout0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Sheet bindings run before title bindings, in the same order as invalidateAll.
        executeBindingsOn(bottomSheetView);
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomSheetView
        flag 1 (0x2L): titleLayout
        flag 2 (0x4L): needTitle
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
