/*
 * Keeps a short-rent car item's views in step with four inputs: a ShortRentCarResp, the first
 * entry of its rentalTypeDetailVOS list, a RecyclerView adapter and a layout manager. Setters and
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and recomputes only the values whose masks overlap them. Change listeners
 * are registered on the data object as local field 0 and on the list's first entry as local field
 * 1, so edits to either one arrive through onFieldChange. Bit 0x2000, set by invalidateAll, is in
 * every mask that writes a view, so a full invalidate rewrites every bound view.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ItemShortRentCarViewBindingImpl extends ItemShortRentCarViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The two ids listed here are mapped by view id into slots 13 and 14 of the bindings array.
     * The other bound views are found through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.short_rent_car_km, 13);
        sViewsWithIds.put(R.id.short_rent_car_km_tv1, 14);
    }
    /**
     * These are the root layout and a Group with no public field. The Group's visibility is always
     * the inverse of the billing views' visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView11;

    public ItemShortRentCarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array. Slots 0 to 12 come from tagged views, and slots 13
        // and 14 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemShortRentCarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots this class registers: slot 0 for data
        // and slot 1 for its first rental type entry.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.weldalix.batterystation.android.rentcar.weight.BatteryPowerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Tags used to locate views during mapping are cleared once the views are found. The two
        // views looked up by id are not touched here.
        this.gradientBillingNumTv.setTag(null);
        this.gradientBillingNumTv2.setTag(null);
        this.gradientBillingTv.setTag(null);
        this.lookMoreBilling.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.shortRentCarBv.setTag(null);
        this.shortRentCarElectricity.setTag(null);
        this.shortRentCarElectricityIv.setTag(null);
        this.shortRentCarKmTv.setTag(null);
        this.shortRentCarName.setTag(null);
        this.shortRentCarTime.setTag(null);
        this.shortRentCarTimeSub.setTag(null);
        setRootTag(root);
        // Because every mask includes 0x2000, the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x2000 alone already selects
                // every branch of executeBindings.
                mDirtyFlags = 0x2000L;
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
        // Ids 117, 11 and 256 are the same ones the matching setters pass to
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // is not part of this layout.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp) variable);
        }
        else if (11 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (256 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp Data) {
        // Moves the slot-0 listener to the new object, so later property changes on it reach
        // onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is in every data-derived mask, so the whole row is recomputed from the new
            // object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // The adapter and layout manager are not observed. They only mark bits 0x4 and 0x8, which
        // skip the data-derived block (mask 0x3ff3) and reapply just the RecyclerView settings.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed. Unknown slots or fields return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp) object, fieldId);
            case 1 :
                return onChangeDataRentalTypeDetailVOSGetInt0((com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp Data, int fieldId) {
        // fieldId 0 marks the whole object as changed, the same as setting data again. Each other
        // recognised field sets its own bit, so only the views that depend on it are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 157) {
            // distance
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 485) {
            // soc
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 281) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 425) {
            // rentalTypeDetailVOS
            synchronized(this) {
                    // A new list may also change which entry is first, so bit 0x80 is in every
                    // mask that reads that entry.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 268) {
            // mainImgUrl
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRentalTypeDetailVOSGetInt0(com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean DataRentalTypeDetailVOSGetInt0, int fieldId) {
        // These are changes on the first rental type entry. Bit 0x2 reruns every value read from
        // the entry, while chargeMode (0x200), amount (0x400) and the fields at 0x800 and 0x1000
        // rerun only the results that depend on them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 80) {
            // chargeMode
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // amount
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 538) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change made while the views are being
        // written then sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass uses one consistent set of
        // values.
        com.weldalix.batterystation.android.rentcar.entity.ShortRentCarResp data = mData;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean dataRentalTypeDetailVOSGetInt0 = null;
        java.lang.String amountText = null;
        java.lang.String amountYuanText = null;
        java.lang.String gradientBillingText = null;
        java.lang.String rentTypeString = null;
        int dataRentalTypeDetailVOSGetIntCycle = 0;
        boolean dataRentalTypeDetailVOSGetIntCycleInt1 = false;
        int billingVisibility = 0;
        int groupVisibility = 0;
        float dataSocFloat = 0;
        java.lang.String distanceKmText = null;
        java.lang.String dataMainImgUrl = null;
        java.lang.String dataName = null;
        java.lang.String timeSubText = null;

        // 0x3ff3 covers every bit except those for the adapter and layout manager. For example, a
        // setAdapter call leaves only 0x4 set, skips this block, and only the 0x2004 branch below
        // runs.
        if ((dirtyFlags & 0x3ff3L) != 0) {

            if ((dirtyFlags & 0x3e83L) != 0) {
                java.util.List<com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean> dataRentalTypeDetailVOS = null;
                if (data != null) {
                    // read data.rentalTypeDetailVOS
                    dataRentalTypeDetailVOS = data.getRentalTypeDetailVOS();
                }
                // A null or empty list leaves the first entry null.
                if (dataRentalTypeDetailVOS != null && !dataRentalTypeDetailVOS.isEmpty()) {
                    // read data.rentalTypeDetailVOS[0]
                    dataRentalTypeDetailVOSGetInt0 = dataRentalTypeDetailVOS.get(0);
                }
                // Slot 1 is re-pointed on each pass, so listening follows whichever object is now
                // first. With a null or empty list the slot is cleared, and amount, cycle, unit
                // and chargeMode all fall back to 0.
                updateRegistration(1, dataRentalTypeDetailVOSGetInt0);

                if ((dirtyFlags & 0x2483L) != 0) {
                    double dataRentalTypeDetailVOSGetInt0Amount = 0;
                    if (dataRentalTypeDetailVOSGetInt0 != null) {
                        // read data.rentalTypeDetailVOS[0].amount
                        dataRentalTypeDetailVOSGetInt0Amount = dataRentalTypeDetailVOSGetInt0.getAmount();
                    }
                    // Amount is divided by 100 before StringUtil formats it, so 1250 becomes 12.5
                    // and a missing entry gives 0. The same text goes to shortRentCarTime as is,
                    // and to gradientBillingNumTv with the currency suffix.
                    amountText = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataRentalTypeDetailVOSGetInt0Amount / 100d);
                    amountYuanText = amountText + " 元";
                }

                if ((dirtyFlags & 0x2083L) != 0) {
                    // The entry is passed to the helper as it is, including null, and the helper's
                    // result is placed inside the full-width brackets.
                    gradientBillingText = "（" + com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.getGradientBillingString(dataRentalTypeDetailVOSGetInt0) + "内）";
                }

                if ((dirtyFlags & 0x3883L) != 0) {
                    int dataRentalTypeDetailVOSGetIntUnit = 0;
                    if (dataRentalTypeDetailVOSGetInt0 != null) {
                        // read data.rentalTypeDetailVOS[0].unit and .cycle
                        dataRentalTypeDetailVOSGetIntUnit = dataRentalTypeDetailVOSGetInt0.getUnit();
                        dataRentalTypeDetailVOSGetIntCycle = dataRentalTypeDetailVOSGetInt0.getCycle();
                    }
                    // A cycle above 1 sets 0x20000, so the cycle number is turned into text
                    // further down. For example, cycle 3 with unit text U gives 元/3U, while cycle
                    // 1 or 0 gives 元/U.
                    dataRentalTypeDetailVOSGetIntCycleInt1 = dataRentalTypeDetailVOSGetIntCycle > 1;
                    if (dataRentalTypeDetailVOSGetIntCycleInt1) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                    // The unit is made a string by concatenation before the lookup, so unit 2 is
                    // passed as "2".
                    rentTypeString = com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.getRentTypeString("" + dataRentalTypeDetailVOSGetIntUnit);
                }

                if ((dirtyFlags & 0x2283L) != 0) {
                    int dataRentalTypeDetailVOSGetIntChargeMode = 0;
                    if (dataRentalTypeDetailVOSGetInt0 != null) {
                        // read data.rentalTypeDetailVOS[0].chargeMode
                        dataRentalTypeDetailVOSGetIntChargeMode = dataRentalTypeDetailVOSGetInt0.getChargeMode();
                    }
                    // A missing entry gives charge mode 0, which is not 2, so the Group stays
                    // visible and the billing views are hidden.
                    boolean dataChargeModeInt2 = dataRentalTypeDetailVOSGetIntChargeMode == 2;
                    if (!dataChargeModeInt2) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                    if (dataChargeModeInt2) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                    // gradient billing views only show for charge mode 2, the group otherwise
                    billingVisibility = dataChargeModeInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
                    groupVisibility = dataChargeModeInt2 ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
            // Soc is read as a double and narrowed to float for BatteryPowerView.setPercentum.
            // Null data yields 0.
            if ((dirtyFlags & 0x2021L) != 0) {
                double dataSoc = 0;
                if (data != null) {
                    // read data.soc
                    dataSoc = data.getSoc();
                }
                dataSocFloat = (float) dataSoc;
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                double dataDistance = 0;
                if (data != null) {
                    // read data.distance
                    dataDistance = data.getDistance();
                }
                // Distance is divided by 1000 and given a km suffix, so 3500 becomes 3.5 before
                // StringUtil formats it.
                distanceKmText = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataDistance / 1000d) + "km";
            }
            // With null data, the image url and the name stay null and are still passed to the
            // views below.
            if ((dirtyFlags & 0x2101L) != 0) {

                        if (data != null) {
                            // read data.mainImgUrl
                            dataMainImgUrl = data.getMainImgUrl();
                        }
            }
            if ((dirtyFlags & 0x2041L) != 0) {

                        if (data != null) {
                            // read data.name
                            dataName = data.getName();
                        }
            }
        }
        java.lang.String dataRentalTypeDetailVOSGetIntCycleString = null;
        // The cycle text is built only when 0x20000 was set above, that is, when cycle is above 1.
        // Otherwise it stays null and the ternary below skips it.
        if ((dirtyFlags & 0x20000L) != 0) {
            dataRentalTypeDetailVOSGetIntCycleString = java.lang.String.valueOf(dataRentalTypeDetailVOSGetIntCycle);
        }
        if ((dirtyFlags & 0x3883L) != 0) {
            timeSubText = "元/" + (dataRentalTypeDetailVOSGetIntCycleInt1 ? dataRentalTypeDetailVOSGetIntCycleString : "") + rentTypeString;
        }
        // Views are written only after every value is computed. Each write is guarded by the same
        // mask as the value it uses, so a view whose inputs did not change keeps its current
        // content.
        if ((dirtyFlags & 0x2283L) != 0) {
            this.gradientBillingNumTv.setVisibility(billingVisibility);
            this.gradientBillingNumTv2.setVisibility(billingVisibility);
            this.gradientBillingTv.setVisibility(billingVisibility);
            this.lookMoreBilling.setVisibility(billingVisibility);
            this.mboundView11.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            this.shortRentCarBv.setPercentum(dataSocFloat);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // The adapter and layout manager are applied even when null, and RecyclerView then
            // detaches whatever was set before.
            this.shortRentCarElectricity.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.shortRentCarElectricity.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setImageViewRound(this.shortRentCarElectricityIv, dataMainImgUrl);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortRentCarKmTv, distanceKmText);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortRentCarName, dataName);
        }
        if ((dirtyFlags & 0x2483L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradientBillingNumTv, amountYuanText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortRentCarTime, amountText);
        }
        if ((dirtyFlags & 0x2083L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradientBillingNumTv2, gradientBillingText);
        }
        if ((dirtyFlags & 0x3883L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortRentCarTimeSub, timeSubText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: data.rentalTypeDetailVOS[0]
        0x4L: adapter
        0x8L: layoutManager
        0x10L: data.distance
        0x20L: data.soc
        0x40L: data.name
        0x80L: data.rentalTypeDetailVOS
        0x100L: data.mainImgUrl
        0x200L: data.rentalTypeDetailVOS[0].chargeMode
        0x400L: data.rentalTypeDetailVOS[0].amount
        0x800L, 0x1000L: data.rentalTypeDetailVOS[0].cycle and unit
        0x2000L: full rebind
        0x4000L / 0x8000L: chargeMode != 2 false / true
        0x10000L / 0x20000L: cycle > 1 false / true
        0x40000L / 0x80000L: chargeMode == 2 false / true
    flag mapping end*/
}
