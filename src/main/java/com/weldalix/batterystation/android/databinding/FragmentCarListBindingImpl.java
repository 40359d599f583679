/*
 * Binds the car-list filter screen. Each of three nullable Boolean flags sets the colour of one
 * filter label and toggles a right-hand drawable on a companion TextView, while a nested title
 * layout is bound alongside. A setter stores its flag, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits and updates only the views whose mask
 * matches. A lock on this guards mDirtyFlags between the setters and the binding pass, and full
 * refreshes, pending checks and the lifecycle owner are all forwarded to includeTitle too.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class FragmentCarListBindingImpl extends FragmentCarListBinding {

    /**
     * Layout index 0 (the root) includes base_title_layout, and its binding lands in slot 7 of the
     * 16-entry array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {7},
            new int[] {com.weldalix.batterystation.android.R.layout.base_title_layout});
        // Views found by resource id, each mapped to a fixed slot from 8 to 15; slots 1 to 6
        // appear in neither table and are filled from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.storeSearchEd, 8);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.select_type_rl, 9);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.filtrate_rent_composite_l, 10);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.filtrate_rent_price_l, 11);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.filtrate_rent_type_l, 12);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line11, 13);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.swip_refresh, 14);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.filtrate_rent_rv, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These TextViews are kept only so executeBindings can set their right drawable: mboundView2
     * follows the composite flag, mboundView4 the price flag and mboundView6 the rent-type flag.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks root once and returns the 16-slot array that the private constructor
     * unpacks by index.
     */
    public FragmentCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only includeTitle, watched as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[7]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            );
        // Tags are cleared on every view this class writes to, and setRootTag then marks root as
        // owned by this binding.
        this.filtrateRentComposite.setTag(null);
        this.filtrateRentPrice.setTag(null);
        this.filtrateRentType.setTag(null);
        // Registers the included binding as a child, so its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the views reflect the current flags, which start null and
        // therefore unbox to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of all three masks in executeBindings
                // (0x24, 0x28, 0x30), so the next pass updates every filter. Plain assignment
                // drops any single bits already pending, since 0x20 covers them.
                mDirtyFlags = 0x20L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any of this binding's own bits is set, or if the included title still has
        // work of its own.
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
        // Dispatches on the same property id that each setter passes to notifyPropertyChanged. An
        // unknown id changes nothing and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (366 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else if (412 == variableId) {
            setRentTypePopShow((java.lang.Boolean) variable);
        }
        else if (372 == variableId) {
            setPricePopShow((java.lang.Boolean) variable);
        }
        else if (94 == variableId) {
            setCompositePopShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads mPresenter.
        this.mPresenter = Presenter;
    }
    @Override
    public void setRentTypePopShow(@Nullable java.lang.Boolean RentTypePopShow) {
        // Bit 0x4 belongs to the rent-type flag. requestRebind schedules executeBindings rather
        // than running it here, and a null value is stored as given and later unboxes to false.
        this.mRentTypePopShow = RentTypePopShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(412);
        super.requestRebind();
    }
    @Override
    public void setPricePopShow(@Nullable java.lang.Boolean PricePopShow) {
        // Bit 0x8 belongs to the price flag; the pattern is otherwise the same as the rent-type
        // setter.
        this.mPricePopShow = PricePopShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }
    @Override
    public void setCompositePopShow(@Nullable java.lang.Boolean CompositePopShow) {
        // Bit 0x10 belongs to the composite flag.
        this.mCompositePopShow = CompositePopShow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included title observes the same lifecycle as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the included title, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding IncludeTitle, int fieldId) {
        // Any fieldId other than 0 is ignored. Bit 0x1 is matched by none of the masks in
        // executeBindings, and the title is refreshed by executeBindingsOn at the end of every
        // pass either way.
        if (fieldId == 0) {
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
        // Copying and then clearing under the lock means a setter that runs during this pass sets
        // a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean RentTypePopShow = mRentTypePopShow;
        java.lang.Boolean CompositePopShow = mCompositePopShow;
        int RentTypePopShowColorRes = 0;
        int PricePopShowColorRes = 0;
        int CompositePopShowColorRes = 0;
        java.lang.Boolean PricePopShow = mPricePopShow;
        boolean RentTypePopShowValue = false;
        boolean PricePopShowValue = false;
        boolean CompositePopShowValue = false;

        // Entered when the rent-type bit 0x4 or the full-refresh bit 0x20 is set. Example: after
        // setRentTypePopShow(true) alone, 0x4 & 0x24 is non-zero while 0x4 & 0x28 and 0x4 & 0x30
        // are zero, so only filtrateRentType and mboundView6 change.
        if ((dirtyFlags & 0x24L) != 0) {



                // read RentTypePopShow
                RentTypePopShowValue = androidx.databinding.ViewDataBinding.safeUnbox(RentTypePopShow);
            if((dirtyFlags & 0x24L) != 0) {
                if(RentTypePopShowValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read safeUnbox(RentTypePopShow) ? @color/color_275D9D : @color/color_48
            RentTypePopShowColorRes = RentTypePopShowValue ? getColorFromResource(filtrateRentType, R.color.color_275D9D) : getColorFromResource(filtrateRentType, R.color.color_48);
        }
        // Price block, entered on bit 0x8 or 0x20. safeUnbox turns a null PricePopShow into false,
        // which selects color_48.
        if ((dirtyFlags & 0x28L) != 0) {



                // read PricePopShow
                PricePopShowValue = androidx.databinding.ViewDataBinding.safeUnbox(PricePopShow);
            if((dirtyFlags & 0x28L) != 0) {
                if(PricePopShowValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read safeUnbox(PricePopShow) ? @color/color_275D9D : @color/color_48
            PricePopShowColorRes = PricePopShowValue ? getColorFromResource(filtrateRentPrice, R.color.color_275D9D) : getColorFromResource(filtrateRentPrice, R.color.color_48);
        }
        // Composite block, entered on bit 0x10 or 0x20, following the same rule as the other two.
        if ((dirtyFlags & 0x30L) != 0) {



                // read CompositePopShow
                CompositePopShowValue = androidx.databinding.ViewDataBinding.safeUnbox(CompositePopShow);
            if((dirtyFlags & 0x30L) != 0) {
                if(CompositePopShowValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read safeUnbox(CompositePopShow) ? @color/color_275D9D : @color/color_48
            CompositePopShowColorRes = CompositePopShowValue ? getColorFromResource(filtrateRentComposite, R.color.color_275D9D) : getColorFromResource(filtrateRentComposite, R.color.color_48);
        }
        // Views are written only after all values are computed, each guarded by the mask that
        // computed its value, so an untouched filter keeps its current colour and drawable.
        if ((dirtyFlags & 0x30L) != 0) {

            // getColorFromResource already resolved a colour value rather than a resource id,
            // which is what setTextColor expects.
            this.filtrateRentComposite.setTextColor(CompositePopShowColorRes);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewDrawableRight(this.mboundView2, CompositePopShowValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.filtrateRentPrice.setTextColor(PricePopShowColorRes);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewDrawableRight(this.mboundView4, PricePopShowValue);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.filtrateRentType.setTextColor(RentTypePopShowColorRes);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewDrawableRight(this.mboundView6, RentTypePopShowValue);
        }
        // Flushes any pending work in the included title after this layout's own views are
        // updated.
        executeBindingsOn(includeTitle);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
}
