/*
 * Binds a riding layout to one observable ShortRentUsingDetailResp held in mDate. Its fee, unit
 * count, rent unit code, sn, soc, drive distance and charge mode become text and visibility on the
 * views found by tag. setDate and the object's property callbacks (onFieldChange, then
 * onChangeDate) set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and recomputes only the values whose mask overlaps
 * them. Bit 0x100, set by invalidateAll, forces every branch, including the status-bar height step
 * on the two title layouts, and each pass ends by running the nested bindings of any inflated view
 * stub.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class FragmentRidingBindingImpl extends FragmentRidingBinding  {

    /**
     * A null include table means mapBindings expands no included layouts for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 9 to 39 of the array that mapBindings fills; slots 0 to 8 are
     * left for the views that carry bound expressions, which are found by their tags instead of by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.riding_swip, 9);
        sViewsWithIds.put(R.id.controlCL, 10);
        sViewsWithIds.put(R.id.topBgIv, 11);
        sViewsWithIds.put(R.id.open_ble_notice_tv, 12);
        sViewsWithIds.put(R.id.overRangeNoticeTv, 13);
        sViewsWithIds.put(R.id.ridingUseTimeTitleTv, 14);
        sViewsWithIds.put(R.id.riding_use_time_tv, 15);
        sViewsWithIds.put(R.id.ridingUseMoneyTitleTv, 16);
        sViewsWithIds.put(R.id.ridingUseMoneyTitleIv, 17);
        sViewsWithIds.put(R.id.riding_use_money_tv, 18);
        sViewsWithIds.put(R.id.riding_use_money_tv1, 19);
        sViewsWithIds.put(R.id.overDistance, 20);
        sViewsWithIds.put(R.id.overBatter, 21);
        sViewsWithIds.put(R.id.bg3Iv, 22);
        sViewsWithIds.put(R.id.btnCl, 23);
        sViewsWithIds.put(R.id.riding_start_car, 24);
        sViewsWithIds.put(R.id.riding_start_car_tv, 25);
        sViewsWithIds.put(R.id.riding_stop_car, 26);
        sViewsWithIds.put(R.id.riding_stop_car_tv, 27);
        sViewsWithIds.put(R.id.riding_open_Cabin, 28);
        sViewsWithIds.put(R.id.riding_open_Cabin_tv, 29);
        sViewsWithIds.put(R.id.line4, 30);
        sViewsWithIds.put(R.id.carSnTv1, 31);
        sViewsWithIds.put(R.id.carSnTv, 32);
        sViewsWithIds.put(R.id.riding_rv, 33);
        sViewsWithIds.put(R.id.title, 34);
        sViewsWithIds.put(R.id.back, 35);
        sViewsWithIds.put(R.id.riding_to_back_point, 36);
        sViewsWithIds.put(R.id.riding_stop_use_car, 37);
        sViewsWithIds.put(R.id.riding_viewSub, 38);
        sViewsWithIds.put(R.id.riding_viewSub_no_data, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root into an array of 40 slots, 0 to 39, which covers the largest index 39
     * in sViewsWithIds; the private constructor then hands those slots to the superclass.
     */
    public FragmentRidingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentRidingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because one observable, the date object, is watched as local
        // field 0; each slot is cast to the type the superclass expects, and the two ViewStub
        // slots are wrapped in ViewStubProxy.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[38])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[39])
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Views that mapBindings located by tag have that tag cleared once they are stored.
        this.chargeModeTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overBatterTv.setTag(null);
        this.overDistanceTv.setTag(null);
        this.ridingUseMoney.setTag(null);
        this.ridingUseMoneyV.setTag(null);
        // Linking each stub proxy to this binding lets a layout later inflated from the stub be
        // tied to this parent; executeBindings finds it through getBinding.
        this.ridingViewSub.setContainingBinding(this);
        this.ridingViewSubNoData.setContainingBinding(this);
        this.titleCl.setTag(null);
        this.titleCl2.setTag(null);
        this.tv.setTag(null);
        // The first full pass is queued as soon as the binding exists, so the views get default
        // values even before setDate is called.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x100 rather than OR-ing loses no work, because every mask tested in
     * executeBindings (0x11d, 0x181, 0x141, 0x121, 0x103, 0x100) contains that bit, so the next
     * pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
        // 118 is the id of the "date" variable
        if (118 == variableId) {
            setDate((com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp Date) {
        updateRegistration(0, Date);
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies observers of the binding itself that its date variable changed, separately
        // from the rebind request that follows.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDate((com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp) object, fieldId);
        }
        return false;
    }
    // Maps the changed property id of the date object to its dirty flag
    private boolean onChangeDate(com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp Date, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1, which every date mask contains.
        // Each other listed id sets one bit from 0x2 to 0x80 that appears in a single mask: id 80
        // sets 0x2, so only the 0x103 charge-mode branch reruns. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 417) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 418) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 414) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 485) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 483) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When date is null every read below is skipped, so the outputs come from these defaults:
        // soc text "0", numToEndTwo(0.0) results, getRentTypeString("0"), and the money views
        // shown because charge mode 0 is not 2.
        java.lang.String dateGetSn = null;
        int ridingUseMoneyVisibility = 0;
        int chargeModeTvVisibility = 0;
        int dateRentUnitNum = 0;
        boolean dateRentUnitNumMoreThanOne = false;
        java.lang.String dateSocText = null;
        java.lang.String driveDistanceText = null;
        java.lang.String rentUnitFeeText = null;
        java.lang.String rentTypeString = null;
        java.lang.String rentUnitNumWithType = null;
        java.lang.String ridingUseMoneyText = null;
        com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp date = mDate;

        // 0x1ff covers bits 0x1 through 0x100, the only bits mDirtyFlags can hold; the higher bits
        // are added only to the local copy during this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Fee and unit count are recomputed together whenever bit 0x1, 0x4, 0x8, 0x10 or 0x100
            // is set.
            if ((dirtyFlags & 0x11dL) != 0) {
                    double dateRentUnitFee = 0.0;
                    if (date != null) {
                        // read date.rentUnitNum
                        dateRentUnitNum = date.getRentUnitNum();
                        // read date.rentUnitFee
                        dateRentUnitFee = date.getRentUnitFee();
                    }

                    // read date.rentUnitNum > 1
                    dateRentUnitNumMoreThanOne = dateRentUnitNum > 1;
                // The local bit 0x1000 (count above one) or 0x800 (otherwise) gates the 0x1800
                // block below; both are set only here, so that block always sees dateRentUnitNum
                // read in the same pass.
                if(dateRentUnitNumMoreThanOne) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
                    // read StringUtil.numToEndTwo(date.rentUnitFee / 100) + "/"
                    rentUnitFeeText = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dateRentUnitFee / 100.0) + "/";
            }

            if ((dirtyFlags & 0x181L) != 0) {
                    if (date != null) {
                        // read date.sn
                        dateGetSn = date.getSn();
                    }
            }

            // Soc is shown as its plain decimal string, so 87 becomes "87".
            if ((dirtyFlags & 0x141L) != 0) {
                    int dateSoc = 0;
                    if (date != null) {
                        // read date.soc
                        dateSoc = date.getSoc();
                    }
                    // read "" + date.soc
                    dateSocText = "" + dateSoc;
            }

            // Example: driveDistance 2500 gives numToEndTwo(2.5).
            if ((dirtyFlags & 0x121L) != 0) {
                    double dateDriveDistance = 0.0;
                    if (date != null) {
                        // read date.driveDistance
                        dateDriveDistance = date.getDriveDistance();
                    }
                    // read StringUtil.numToEndTwo(date.driveDistance / 1000)
                    driveDistanceText = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dateDriveDistance / 1000.0);
            }

            // Charge mode 2 hides ridingUseMoney and ridingUseMoneyV and shows chargeModeTv; any
            // other value, including 0 for a null date, does the reverse.
            if ((dirtyFlags & 0x103L) != 0) {
                    int dateChargeMode = 0;
                    if (date != null) {
                        // read date.chargeMode
                        dateChargeMode = date.getChargeMode();
                    }

                    // read date.chargeMode == 2
                    boolean dateChargeModeIsTwo = dateChargeMode == 2;
                if(dateChargeModeIsTwo) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
                if(dateChargeModeIsTwo) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }

                if (dateChargeModeIsTwo) {
                        ridingUseMoneyVisibility = View.GONE;
                        chargeModeTvVisibility = View.VISIBLE;
                }
                else {
                        ridingUseMoneyVisibility = View.VISIBLE;
                        chargeModeTvVisibility = View.GONE;
                }
            }
        }

        // The rent type string is always fetched here; the count is prepended only under 0x1000,
        // so count 3 with unit code 2 gives "3" + getRentTypeString("2").
        if ((dirtyFlags & 0x1800L) != 0) {
                int dateRentUnitCode = 0;
                if (date != null) {
                    // read date.rentUnitCode
                    dateRentUnitCode = date.getRentUnitCode();
                }
                // read ViewBindinAdapter.getRentTypeString("" + date.rentUnitCode)
                rentTypeString = com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.getRentTypeString("" + dateRentUnitCode);
                if ((dirtyFlags & 0x1000L) != 0) {
                        // read date.rentUnitNum + ViewBindinAdapter.getRentTypeString("" + date.rentUnitCode)
                        rentUnitNumWithType = dateRentUnitNum + rentTypeString;
                }
        }

        // Example: fee 1250, count 1 and unit code 2 give numToEndTwo(12.5) + "/" +
        // getRentTypeString("2").
        if ((dirtyFlags & 0x11dL) != 0) {
                // fee per unit, followed by the unit count only when it is greater than one
                ridingUseMoneyText = rentUnitFeeText + (dateRentUnitNumMoreThanOne ? rentUnitNumWithType : rentTypeString);
        }
        // Views are updated under the same masks as their values, so each view is touched only
        // when one of its inputs was marked dirty.
        if ((dirtyFlags & 0x103L) != 0) {

            this.chargeModeTv.setVisibility(chargeModeTvVisibility);
            this.ridingUseMoney.setVisibility(ridingUseMoneyVisibility);
            this.ridingUseMoneyV.setVisibility(ridingUseMoneyVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overBatterTv, dateSocText);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overDistanceTv, driveDistanceText);
        }
        if ((dirtyFlags & 0x11dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ridingUseMoney, ridingUseMoneyText);
        }
        // The status-bar height step on both title layouts runs only on a full invalidation, never
        // on a date change.
        if ((dirtyFlags & 0x100L) != 0) {

            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setStatusBarHeight(this.titleCl, "");
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setStatusBarHeight(this.titleCl2, "");
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, dateGetSn);
        }
        // A stub's nested binding exists only after the stub has been inflated, so each check
        // skips stubs that are still unexpanded.
        if (ridingViewSub.getBinding() != null) {
            executeBindingsOn(ridingViewSub.getBinding());
        }
        if (ridingViewSubNoData.getBinding() != null) {
            executeBindingsOn(ridingViewSubNoData.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
