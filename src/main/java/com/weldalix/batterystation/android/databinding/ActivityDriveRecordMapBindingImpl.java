/*
 * Binds a drive-record map screen by mapping the inflated view tree into a 13-slot array, holding
 * distance, emissions and a route record as variables, and turning them into text for four
 * TextViews. Each setter, or an observed change of the route record, ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears the flags under the lock and
 * refreshes only the views whose bits are set. The included title binding is invalidated, given
 * the lifecycle owner and executed together with this one, and its own changes mark bit 0x1.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class ActivityDriveRecordMapBindingImpl extends ActivityDriveRecordMapBinding  {

    /**
     * Slot 0 of the root holds one included layout, placed at index 5 of the bindings array; 13 is
     * the same total slot count later passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {5},
            new int[] {R.layout.base_title_layout});
        // Maps view ids to bindings slots 6 to 12; the private constructor reads those slots back
        // in the order the superclass constructor expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 6);
        sViewsWithIds.put(R.id.screenShotIv, 7);
        sViewsWithIds.put(R.id.btnCl, 8);
        sViewsWithIds.put(R.id.lineV, 9);
        sViewsWithIds.put(R.id.transportTimeTv, 10);
        sViewsWithIds.put(R.id.mileageTv, 11);
        sViewsWithIds.put(R.id.emissionsTv, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityDriveRecordMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array using the two static tables; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDriveRecordMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the included title and 1 for the
        // route record registered in setData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[5]
            , (android.view.View) bindings[9]
            , (com.amap.api.maps.MapView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Lets the included title binding report its changes back to this binding as local field
        // 0.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags left on the views after mapping; setRootTag then ties this binding to
        // the root view so it can be looked up from that view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.snTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit: every mask tested in executeBindings includes it,
                // so one pass rewrites all four texts.
                mDirtyFlags = 0x40L;
        }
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
        // Also reports pending work in the included title, since its bindings are run from this
        // binding's executeBindings.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 157, 117 and 162 select distance, route record and emissions; any other id
        // returns false so the caller knows it was not handled, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (157 == variableId) {
            setDistance((Integer) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.RouteRecordResp) variable);
        }
        else if (162 == variableId) {
            setEmissions((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDistance(@Nullable Integer Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            // Bit 0x4 only refreshes the distance text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.RouteRecordResp Data) {
        // Registers the new record as local field 1 so that its property changes reach
        // onChangeData through onFieldChange.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public void setEmissions(@Nullable Integer Emissions) {
        this.mEmissions = Emissions;
        synchronized(this) {
            // Bit 0x8 only refreshes the emissions text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registrations: 0 is the title set up in the constructor, 1 is
        // the record from setData; returning true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.RouteRecordResp) object, fieldId);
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
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.RouteRecordResp Data, int fieldId) {
        // Field id 0 means the whole record changed and sets 0x2, which refreshes both route time
        // and SN text; 483 sets 0x10, read only by the SN text, and 442 sets 0x20, read only by
        // the route time text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 483) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 442) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags inside the lock, so changes arriving during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        java.lang.Integer distance = mDistance;
        com.weldalix.batterystation.android.rentcar.entity.RouteRecordResp data = mData;
        java.lang.Integer emissions = mEmissions;
        java.lang.String distanceText = null;
        java.lang.String dataRouteTime = null;
        java.lang.String snText = null;
        java.lang.String emissionsText = null;
        boolean emissionsGreaterThan1000 = false;

        // 0x44 is distance or full refresh. safeUnbox turns a null distance into 0, and integer
        // division truncates, so 2500 gives 2km and 999 gives 0km.
        if ((dirtyFlags & 0x44L) != 0) {
                // read (distance / 1000) + "km"
                distanceText = ((androidx.databinding.ViewDataBinding.safeUnbox(distance)) / (1000)) + ("km");
        }
        // 0x72 gathers every bit that affects the record texts; the inner masks split it so a
        // route-time change does not rebuild the SN text, and the other way round.
        if ((dirtyFlags & 0x72L) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                if (data != null) {
                        // read data.getRouteTime()
                        dataRouteTime = data.getRouteTime();
                }
            }
            // Unlike route time, the SN text is built even for a null record, because the null
            // check sits inside the expression and the label prefix is always concatenated.
            if ((dirtyFlags & 0x52L) != 0) {
                    // read ("车辆SN：") + (data.getSn())
                    snText = ("车辆SN：") + ((data != null) ? (data.getSn()) : (null));
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // read emissions > 1000
                emissionsGreaterThan1000 = androidx.databinding.ViewDataBinding.safeUnbox(emissions) > 1000;
            if (emissionsGreaterThan1000) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
                // read (emissions) + ((emissions > 1000) ? ("kg") : ("g"))
                emissionsText = emissions + ((emissionsGreaterThan1000) ? ("kg") : ("g"));
        }
        // Views are written only after all texts are computed, each guarded by the same mask that
        // computed its value, so a view whose inputs did not change is left untouched.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, emissionsText);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataRouteTime);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, distanceText);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snTv, snText);
        }
        // Runs the included title's pending bindings last, after this binding's own views.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
