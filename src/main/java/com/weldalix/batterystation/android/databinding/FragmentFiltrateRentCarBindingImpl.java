/*
 * Drives the rental filter screen's five labels from five Boolean flags. Each flag switches its
 * label's text color and right-hand drawable between a true look and a false look, and the
 * screen's header is handed to an included search-title binding. Setters store a flag, set its bit
 * in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the bits, clears
 * them, and updates only the labels whose bit is set. Bit 0x40 is part of every label mask, so
 * invalidateAll redraws all five labels and reapplies the status-bar height.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class FragmentFiltrateRentCarBindingImpl extends FragmentFiltrateRentCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all. Slot 6 of the root layout is filled by the binding for the
        // included view_search_title layout instead of a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_search_title"},
            new int[] {6},
            new int[] {com.weldalix.batterystation.android.R.layout.view_search_title});
        // Views known only by id go into slots 7 to 12. Slots 1 to 5 hold the five labels and slot
        // 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.storeSearchEd, 7);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.car_type_rv, 8);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line1, 9);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.line11, 10);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.filtrate_rent_swip_refresh, 11);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.filtrate_rent_rv, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFiltrateRentCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFiltrateRentCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included header binding;
        // onFieldChange routes that field to onChangeFiltrateRentTop.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (com.weldalix.batterystation.android.databinding.ViewSearchTitleBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[7]
            );
        // Clears the tags used to find the labels and the root during mapping, so they are not
        // left on the views.
        this.filtrateRentCompositeL.setTag(null);
        this.filtrateRentDepositL.setTag(null);
        this.filtrateRentGoodsTypeLL.setTag(null);
        this.filtrateRentPriceL.setTag(null);
        // Registers the header as a child of this binding.
        setContainedBinding(this.filtrateRentTop);
        this.filtrateRentTypeL.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind paints all labels from their current, still
        // null, flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask that executeBindings tests. For example, 0x40 &
                // 0x42 is nonzero, so this one bit makes all five label branches and the
                // status-bar branch run.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated as well; its views are rebound by executeBindingsOn at the end
        // of executeBindings.
        filtrateRentTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (filtrateRentTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter. An id not listed returns false, a null value is stored
        // as null, and a value that is not a Boolean fails the cast.
        if (135 == variableId) {
            setDepositPopShow((java.lang.Boolean) variable);
        }
        else if (412 == variableId) {
            setRentTypePopShow((java.lang.Boolean) variable);
        }
        else if (410 == variableId) {
            setRentGoodsTypeShow((java.lang.Boolean) variable);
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
    public void setCompositePopShow(@Nullable Boolean CompositePopShow) {
        this.mCompositePopShow = CompositePopShow;
        synchronized(this) {
            // Each setter owns one bit: composite 0x20, deposit 0x2, price 0x10, goods type 0x8,
            // rent type 0x4. Only the matching label is recomputed on the next rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setDepositPopShow(@Nullable Boolean DepositPopShow) {
        this.mDepositPopShow = DepositPopShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setPricePopShow(@Nullable Boolean PricePopShow) {
        this.mPricePopShow = PricePopShow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(372);
        super.requestRebind();
    }
    @Override
    public void setRentGoodsTypeShow(@Nullable Boolean RentGoodsTypeShow) {
        this.mRentGoodsTypeShow = RentGoodsTypeShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(410);
        super.requestRebind();
    }
    @Override
    public void setRentTypePopShow(@Nullable Boolean RentTypePopShow) {
        this.mRentTypePopShow = RentTypePopShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(412);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the header binding, so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        filtrateRentTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFiltrateRentTop((com.weldalix.batterystation.android.databinding.ViewSearchTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFiltrateRentTop(com.weldalix.batterystation.android.databinding.ViewSearchTitleBinding FiltrateRentTop, int fieldId) {
        // Only field id 0 of the header is handled: it sets bit 0x1 and reports the change. Any
        // other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs while the views are
        // being updated then sets a fresh bit and requests another pass, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each flag field is read once into a local, and every branch below works from these
        // copies.
        java.lang.Boolean depositPopShow = mDepositPopShow;
        int depositPopShowJavaLangBooleanFalseColorColor48Color275d9d = 0;
        boolean colorColor48Color275d9dJavaLangBooleanTrueDepositPopShowBoolean = false;
        java.lang.Boolean rentTypePopShow = mRentTypePopShow;
        boolean rentTypePopShowBoolean = false;
        int rentTypePopShowJavaLangBooleanTrueColorColor275d9dColorColor48 = 0;
        java.lang.Boolean rentGoodsTypeShow = mRentGoodsTypeShow;
        boolean rentGoodsTypeShowBoolean = false;
        int rentGoodsTypeShowJavaLangBooleanTrueColorColor275d9dColorColor48 = 0;
        java.lang.Boolean pricePopShow = mPricePopShow;
        boolean pricePopShowBoolean = false;
        int pricePopShowJavaLangBooleanTrueColorColor275d9dColorColor48 = 0;
        java.lang.Boolean compositePopShow = mCompositePopShow;
        boolean compositePopShowBoolean = false;
        int compositePopShowJavaLangBooleanTrueColorColor275d9dColorColor48 = 0;

        // Runs when the deposit bit 0x2 or the full-refresh bit 0x40 is set. safeUnbox turns null
        // into false. For example, setDepositPopShow(true) sets 0x2, and 0x2 & 0x42 is nonzero, so
        // the label gets the color_275D9D resource; a null or false flag gets color_48.
        if ((dirtyFlags & 0x42L) != 0) {



                // read depositPopShow
                colorColor48Color275d9dJavaLangBooleanTrueDepositPopShowBoolean = safeUnbox(depositPopShow);
            if((dirtyFlags & 0x42L) != 0) {
                if(colorColor48Color275d9dJavaLangBooleanTrueDepositPopShowBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read depositPopShowJavaLangBooleanFalseColorColor48Color275d9d
                depositPopShowJavaLangBooleanFalseColorColor48Color275d9d = ((colorColor48Color275d9dJavaLangBooleanTrueDepositPopShowBoolean) ? (getColorFromResource(filtrateRentDepositL, R.color.color_275D9D)) : (getColorFromResource(filtrateRentDepositL, R.color.color_48)));
        }
        // Same pattern for the rent type label, keyed on bit 0x4 together with 0x40.
        if ((dirtyFlags & 0x44L) != 0) {



                // read rentTypePopShow
                rentTypePopShowBoolean = safeUnbox(rentTypePopShow);
            if((dirtyFlags & 0x44L) != 0) {
                if(rentTypePopShowBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read rentTypePopShowJavaLangBooleanTrueColorColor275d9dColorColor48
                rentTypePopShowJavaLangBooleanTrueColorColor275d9dColorColor48 = ((rentTypePopShowBoolean) ? (getColorFromResource(filtrateRentTypeL, R.color.color_275D9D)) : (getColorFromResource(filtrateRentTypeL, R.color.color_48)));
        }
        // Same pattern for the goods type label, keyed on bit 0x8 together with 0x40.
        if ((dirtyFlags & 0x48L) != 0) {



                // read rentGoodsTypeShow
                rentGoodsTypeShowBoolean = safeUnbox(rentGoodsTypeShow);
            if((dirtyFlags & 0x48L) != 0) {
                if(rentGoodsTypeShowBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read rentGoodsTypeShowJavaLangBooleanTrueColorColor275d9dColorColor48
                rentGoodsTypeShowJavaLangBooleanTrueColorColor275d9dColorColor48 = ((rentGoodsTypeShowBoolean) ? (getColorFromResource(filtrateRentGoodsTypeLL, R.color.color_275D9D)) : (getColorFromResource(filtrateRentGoodsTypeLL, R.color.color_48)));
        }
        // Same pattern for the price label, keyed on bit 0x10 together with 0x40.
        if ((dirtyFlags & 0x50L) != 0) {



                // read pricePopShow
                pricePopShowBoolean = safeUnbox(pricePopShow);
            if((dirtyFlags & 0x50L) != 0) {
                if(pricePopShowBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read pricePopShowJavaLangBooleanTrueColorColor275d9dColorColor48
                pricePopShowJavaLangBooleanTrueColorColor275d9dColorColor48 = ((pricePopShowBoolean) ? (getColorFromResource(filtrateRentPriceL, R.color.color_275D9D)) : (getColorFromResource(filtrateRentPriceL, R.color.color_48)));
        }
        // Same pattern for the composite label, keyed on bit 0x20 together with 0x40.
        if ((dirtyFlags & 0x60L) != 0) {



                // read compositePopShow
                compositePopShowBoolean = safeUnbox(compositePopShow);
            if((dirtyFlags & 0x60L) != 0) {
                if(compositePopShowBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read compositePopShowJavaLangBooleanTrueColorColor275d9dColorColor48
                compositePopShowJavaLangBooleanTrueColorColor275d9dColorColor48 = ((compositePopShowBoolean) ? (getColorFromResource(filtrateRentCompositeL, R.color.color_275D9D)) : (getColorFromResource(filtrateRentCompositeL, R.color.color_48)));
        }
        // The views are touched only in this second pass, each under the same mask as its lookup,
        // so a label whose bit is clear keeps the color and drawable it already shows.
        if ((dirtyFlags & 0x60L) != 0) {

            this.filtrateRentCompositeL.setTextColor(compositePopShowJavaLangBooleanTrueColorColor275d9dColorColor48);
            // Takes the unboxed flag rather than the Boolean, so the drawable helper receives
            // false instead of null for an unset flag.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewDrawableRight(this.filtrateRentCompositeL, compositePopShowBoolean);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.filtrateRentDepositL.setTextColor(depositPopShowJavaLangBooleanFalseColorColor48Color275d9d);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewDrawableRight(this.filtrateRentDepositL, colorColor48Color275d9dJavaLangBooleanTrueDepositPopShowBoolean);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.filtrateRentGoodsTypeLL.setTextColor(rentGoodsTypeShowJavaLangBooleanTrueColorColor275d9dColorColor48);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewDrawableRight(this.filtrateRentGoodsTypeLL, rentGoodsTypeShowBoolean);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.filtrateRentPriceL.setTextColor(pricePopShowJavaLangBooleanTrueColorColor275d9dColorColor48);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewDrawableRight(this.filtrateRentPriceL, pricePopShowBoolean);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.filtrateRentTypeL.setTextColor(rentTypePopShowJavaLangBooleanTrueColorColor275d9dColorColor48);
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setTextViewDrawableRight(this.filtrateRentTypeL, rentTypePopShowBoolean);
        }
        // Only a full refresh reapplies the status-bar height on the root. The label setters never
        // set 0x40, so toggling a flag leaves the height as it is.
        if ((dirtyFlags & 0x40L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setStatusBarHeight(this.mboundView0, "s");
        }
        // The header's pending bindings run after this binding's own, in the same pass.
        executeBindingsOn(filtrateRentTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filtrateRentTop
        flag 1 (0x2L): depositPopShow
        flag 2 (0x4L): rentTypePopShow
        flag 3 (0x8L): rentGoodsTypeShow
        flag 4 (0x10L): pricePopShow
        flag 5 (0x20L): compositePopShow
        flag 6 (0x40L): null
        flag 7 (0x80L): null
        flag 8 (0x100L): null
        flag 9 (0x200L): null
        flag 10 (0x400L): null
        flag 11 (0x800L): null
        flag 12 (0x1000L): null
        flag 13 (0x2000L): null
        flag 14 (0x4000L): null
        flag 15 (0x8000L): null
        flag 16 (0x10000L): null
    flag mapping end*/
}
