/*
 * Concrete binding for the store info fragment. It maps twenty-one views into the bindings array,
 * observes the StoreDetailResp variable and writes its name, address, distance and hours into text
 * views. Changes arrive through setDate, which replaces the whole object, or through onChangeDate,
 * which reacts to single property ids. Each path ORs a bit into mDirtyFlags, and a later rebind
 * runs executeBindings. executeBindings snapshots and clears the flags, computes only the values
 * whose bits are set, then pushes them to the views. The bits are 0x1 whole object, 0x4 name, 0x8
 * address, 0x10 distance and 0x20 full invalidate; 0x40 and 0x80 are added during a pass to pick
 * metres or kilometres.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class FragmentStoreInfoBindingImpl extends FragmentStoreInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no include layouts. Views with ids fill slots 6 to 20, while slots 0 to 5 are
        // the views found by the binding tags that the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_info_banner_c, 6);
        sViewsWithIds.put(R.id.shop_info_banner, 7);
        sViewsWithIds.put(R.id.shop_page_num, 8);
        sViewsWithIds.put(R.id.timeImg, 9);
        sViewsWithIds.put(R.id.businessHoursTv, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.store_info_local, 12);
        sViewsWithIds.put(R.id.store_info_local_tv, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.store_info_phone, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.main_toolbar, 17);
        sViewsWithIds.put(R.id.shop_info_title_iv, 18);
        sViewsWithIds.put(R.id.magicIndicator, 19);
        sViewsWithIds.put(R.id.vp, 20);
    }

    public FragmentStoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentStoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observed StoreDetailResp at index 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            );
        // These six views, in slots 0 to 5, carry binding expressions; clearing their tags removes
        // the markers mapBindings used to find them.
        this.businessHours.setTag(null);
        this.distance.setTag(null);
        this.name.setTag(null);
        this.shopInfoSwipRefresh.setTag(null);
        this.shopInfoTitleRl.setTag(null);
        this.storeInfoLocalTv2.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every mask tested in executeBindings includes it, so the
                // first pass computes all text from whatever mDate holds then, null included.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 118 and 241 route to the two setters; any other id returns false.
        if (118 == variableId) {
            setDate((com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp) variable);
        }
        else if (241 == variableId) {
            setIsNeedMore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp Date) {
        // Moves observation of local field 0 from the old object to the new one, so property
        // changes on the new object reach onChangeDate.
        updateRegistration(0, Date);
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself, using the same id that setVariable routes to
        // setDate.
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setIsNeedMore(@Nullable java.lang.Boolean IsNeedMore) {
        // Only stores the value; no flag is set, so this call triggers no rebind.
        this.mIsNeedMore = IsNeedMore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so any other id is ignored and returns
                // false.
                return onChangeDate((com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp Date, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // name
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // address
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // distance
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id of StoreDetailResp leaves the flags unchanged, so that change
        // causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double distanceN = 0;
        com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp date = mDate;
        boolean isFar = false;
        java.lang.String address = null;
        java.lang.String name = null;
        java.lang.String distanceM = null;
        java.lang.String distanceKm = null;
        java.lang.String distanceText = null;

        // 0x3d is the union of the masks below (0x1, 0x4, 0x8, 0x10 and 0x20); if only other bits
        // are set, the date is not read at all.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x29 combines the whole-object, address and full-invalidate bits.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (date != null) {
                        address = date.getAddress();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (date != null) {
                        distanceN = date.getDistance();
                    }
                    // The test is strict: 1000 stays in metres and 1000.5 switches to kilometres.
                    // With no date, distanceN stays 0 and metres are used.
                    isFar = distanceN > 1000;
                    // 0x80: show kilometres, 0x40: show metres
                    if (isFar) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (date != null) {
                        name = date.getName();
                    }
            }
        }
        // Reached only when 0x40 was set above, so the string is built only while the distance is
        // being recomputed.
        if ((dirtyFlags & 0x40L) != 0) {
            distanceM = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(distanceN) + "m";
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // For example, a distance of 2500 becomes numToEndTwo(2.5) followed by "km".
            distanceKm = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(distanceN / 1000) + "km";
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Only the unit chosen by isFar was computed; the other string stays null and is not
            // picked.
            distanceText = "距您" + (isFar ? distanceKm : distanceM);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Receives the whole StoreDetailResp, or null when none is set. It runs on 0x1 or 0x20
            // only, not on single property changes.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setStoreTime(this.businessHours, date);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, distanceText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only when 0x20 is set, that is after invalidateAll; setDate and property
            // changes never reach it.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setPaddingStatusBarHeights(this.shopInfoTitleRl, "");
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeInfoLocalTv2, address);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
