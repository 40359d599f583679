/*
 * Turns a rights-order detail bean into formatted texts and visibility states on a screen that
 * also embeds a shared header binding. setData registers the bean as observable local field 0 and
 * marks it dirty. Property changes reported through onFieldChange set one bit per property in
 * mDirtyFlags. executeBindings later takes and clears those bits and recomputes and writes only
 * the view values whose masks intersect them. The header is a contained child binding:
 * invalidation, pending checks, the lifecycle owner and binding execution are all forwarded to it.
 * The methods shown update mDirtyFlags under the instance lock.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;

public class ActivityDetailOrderRightsBindingImpl extends ActivityDetailOrderRightsBinding  {

    /**
     * Include table for the 27 binding slots: the root in slot 0 includes the common header
     * layout, whose binding is placed in slot 13 and handed to the superclass as head.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to slots 14 to 26 so that mapBindings
     * can put them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 27 must match the count passed to mapBindings in the public constructor; slot 0
        // is the root ConstraintLayout and slot 6 the Group held in mboundView6.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"common_head_cl"},
            new int[] {13},
            new int[] {com.weldalix.batterystation.android.R.layout.common_head_cl});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.mView, 14);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.ivPaymentStatus, 15);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tvPaymentStatus, 16);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tvPaymentStatusTip, 17);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tvOrderInfo, 18);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tvPaymentMode, 19);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.vLine1, 20);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tvExchangeInfo, 21);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tvAddress, 22);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.vLine2, 23);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tvTotalPayment, 24);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.llBottom, 25);
        sViewsWithIds.put(com.weldalix.batterystation.android.R.id.tvConfirm, 26);
    }
    // views
    @NonNull

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group in slot 6 whose visibility follows whether the status equals 1; there is no public
     * field for it, so only this class changes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;

    /**
     * Public entry: mapBindings walks root and fills a 27-slot array from the include and id
     * tables, then the private constructor takes views out of that array.
     */
    public ActivityDetailOrderRightsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityDetailOrderRightsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for the bean and slot 1 for the
        // header, matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.weldalix.batterystation.android.databinding.CommonHeadClBinding) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            );
        // Registers the header as a child binding so its rebinds are coordinated with this one.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate the bound views while mapping; the views stay
        // reachable through the fields.
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.tvActualPayment.setTag(null);
        this.tvAddressValue.setTag(null);
        this.tvBatteryReturn.setTag(null);
        this.tvBatterySwapOut.setTag(null);
        this.tvOddNum.setTag(null);
        this.tvOddNumCopy.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvPaymentModeValue.setTag(null);
        this.tvPaymentTime.setTag(null);
        this.tvSn.setTag(null);
        this.tvTotalPaymentValue.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind, so the views are filled even before setData is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten rather than OR-ed: 0x2000 is the invalidate-all bit, and every
        // property mask in executeBindings contains it, so the next pass recomputes every value.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The header is invalidated as well; otherwise a full refresh would leave its content
        // unbound.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when any own bit is set or when the header still has work; the header is checked
        // outside the lock because it keeps its own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 117 is accepted, and it routes to setData; any other id leaves
        // everything unchanged and returns false to report the variable unused.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.RightsOrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.RightsOrderDetailBean Data) {
        // Registering comes first so that property changes from the new bean arrive in
        // onFieldChange as local field 0, and the previously registered bean is no longer
        // observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 means the whole bean was replaced; every bean mask includes it, so all
            // bean-derived views are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included header observes with the same lifecycle owner as this
        // layout.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bean and 1 is the header; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.entity.RightsOrderDetailBean) object, fieldId);
            case 1 :
                return onChangeHead((com.weldalix.batterystation.android.databinding.CommonHeadClBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change of the bound bean to its dirty bit and returns true only for the
     * property ids this layout uses.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.entity.RightsOrderDetailBean Data, int fieldId) {
        // Id 0 reports that all properties changed and sets the whole-bean bit. Each other
        // accepted id sets one bit named in the flag mapping; for example id 297 sets 0x4
        // (data.numbers), which through mask 0x2005 refreshes only the order-number text and
        // tvOddNumCopy's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 343) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 355) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 497) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 496) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 495) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 429) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // An unknown property id leaves the flags untouched and reports no change.
        return false;
    }
    /**
     * Only a whole-object change of the header (id 0) sets 0x2.
     */
    private boolean onChangeHead(com.weldalix.batterystation.android.databinding.CommonHeadClBinding Head, int fieldId) {
        // The top-level mask 0x3ffd in executeBindings excludes 0x2, so a header change causes no
        // bean reads; the header rebinds itself through executeBindingsOn(head).
        if (fieldId == 0) {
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
        // The flags are taken and cleared in one locked step, so a change arriving while views are
        // written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false, 0 or 0.0; with a null bean every getter is skipped, and
        // these defaults flow into the formatting below.
        java.lang.String dataGetSn = null;
        boolean dataGetSnIsEmpty2097152 = false;
        // The bean is read once into a local so that every read in this pass uses the same object
        // even if setData runs meanwhile.
        com.weldalix.batterystation.android.entity.RightsOrderDetailBean data = mData;
        // Despite its name, this local ends up holding the formatted actual-amount text written to
        // tvActualPayment.
        java.lang.String dataLangUtilIsEmptyDataIntPctFormatTvTotalPaymentValueAndroidStringRightsPgPrice = null;
        double dataAmount = 0.0;
        java.lang.String stringUtilNumToEndTwoDataAmount = null;
        java.lang.String dataPayType = null;
        boolean dataPaidTimeGt0 = false;
        double dataActualAmount = 0.0;
        java.lang.String stringUtilNumToEndTwoDataActualAmount = null;
        java.lang.String dataStationSn = null;
        boolean dataStationSnIsEmpty8388608 = false;
        java.lang.String dataStationAddress = null;
        boolean dataStationAddressIsEmpty8589934592 = false;
        java.lang.String dataReturnSn = null;
        boolean dataReturnSnIsEmpty33554432 = false;
        java.lang.String dataNumbers = null;
        boolean dataNumbersIsEmpty524288 = false;
        int dataNumbersIsEmptyVisibility = 0;
        int dataStatus = 0;
        boolean stringUtilIntDataStatus = false;
        int dataStatusEq1ViewVISIBLEViewGONE = 0;
        long dataCreateTime = 0;
        int dataStatusEq1 = 0;
        boolean dataCreateTimeGt0 = false;
        long dataPaidTime = 0;
        java.lang.String androidStringRightsPgPriceDataIntPctFormatTvTotalPaymentValueStringUtilNumToEndTwoDataAmount = null;

        // 0x3ffd covers the whole-bean bit, the property bits 0x4 to 0x1000 and invalidate-all
        // 0x2000; when none is set, no bean value is recomputed.
        if ((dirtyFlags & 0x3ffdL) != 0) {


            // Each block's mask combines invalidate-all 0x2000, whole-bean 0x1 and one property
            // bit; here the property bit is 0x400 (data.getSn), giving 0x2401.
            if((dirtyFlags & 0x2401L) != 0) {

                    if (data != null) {
                        // read data.getGetSn()
                        dataGetSn = data.getGetSn();
                    }


                    // read TextUtils.isEmpty(data.getGetSn())
                    dataGetSnIsEmpty2097152 = android.text.TextUtils.isEmpty(dataGetSn);
                // The inner check repeats the outer mask and records the branch taken as a high
                // bit in the local copy (0x200000 when empty, 0x100000 otherwise); these branch
                // bits are never written back to mDirtyFlags.
                if((dirtyFlags & 0x2401L) != 0) {
                    if(dataGetSnIsEmpty2097152) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            // Pay type is read as is, with no emptiness check, and goes straight to
            // ViewBindinAdapter.
            if((dirtyFlags & 0x2021L) != 0) {

                    if (data != null) {
                        // read data.getPayType()
                        dataPayType = data.getPayType();
                    }
            }
            // The amount is a double converted to text by StringUtil.numToEndTwo and placed into
            // the rights_pg_price format; with a null bean it stays 0.0 and is still formatted.
            if((dirtyFlags & 0x2801L) != 0) {

                    if (data != null) {
                        // read data.getAmount()
                        dataAmount = data.getAmount();
                    }


                    // read StringUtil.numToEndTwo(data.getAmount())
                    stringUtilNumToEndTwoDataAmount = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataAmount);


                    // read String.format(tvTotalPaymentValue.getResources().getString(R.string.rights_pg_price), StringUtil.numToEndTwo(data.getAmount()))
                    androidStringRightsPgPriceDataIntPctFormatTvTotalPaymentValueStringUtilNumToEndTwoDataAmount = java.lang.String.format(tvTotalPaymentValue.getResources().getString(R.string.rights_pg_price), stringUtilNumToEndTwoDataAmount);
            }
            // A paid time above zero records 0x8000000, and only that bit allows the date to be
            // formatted below; zero or a negative time records 0x4000000. For example, paidTime 0
            // gives an empty argument in the payment-time format.
            if((dirtyFlags & 0x2011L) != 0) {

                    if (data != null) {
                        // read data.getPaidTime()
                        dataPaidTime = data.getPaidTime();
                    }


                    // read data.getPaidTime() > 0
                    dataPaidTimeGt0 = (dataPaidTime) > (0);
                if((dirtyFlags & 0x2011L) != 0) {
                    if(dataPaidTimeGt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // Bit 0x1000 (actualAmount) feeds tvActualPayment through the
            // rights_pay_detail_actual_payment format, in the same way the amount feeds the total.
            if((dirtyFlags & 0x3001L) != 0) {

                    if (data != null) {
                        // read data.getActualAmount()
                        dataActualAmount = data.getActualAmount();
                    }


                    // read StringUtil.numToEndTwo(data.getActualAmount())
                    stringUtilNumToEndTwoDataActualAmount = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataActualAmount);


                    // read String.format(tvActualPayment.getResources().getString(R.string.rights_pay_detail_actual_payment), StringUtil.numToEndTwo(data.getActualAmount()))
                    dataLangUtilIsEmptyDataIntPctFormatTvTotalPaymentValueAndroidStringRightsPgPrice = java.lang.String.format(tvActualPayment.getResources().getString(R.string.rights_pay_detail_actual_payment), stringUtilNumToEndTwoDataActualAmount);
            }
            // Station serial: a null or empty value records 0x800000 and is later replaced by an
            // empty string before it is put into the rights_pay_detail_sn format.
            if((dirtyFlags & 0x2081L) != 0) {

                    if (data != null) {
                        // read data.getStationSn()
                        dataStationSn = data.getStationSn();
                    }


                    // read TextUtils.isEmpty(data.getStationSn())
                    dataStationSnIsEmpty8388608 = android.text.TextUtils.isEmpty(dataStationSn);
                if((dirtyFlags & 0x2081L) != 0) {
                    if(dataStationSnIsEmpty8388608) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            // The station address uses bits above 31 (0x100000000 and 0x200000000), which is why
            // the flags are a long.
            if((dirtyFlags & 0x2101L) != 0) {

                    if (data != null) {
                        // read data.getStationAddress()
                        dataStationAddress = data.getStationAddress();
                    }


                    // read TextUtils.isEmpty(data.getStationAddress())
                    dataStationAddressIsEmpty8589934592 = android.text.TextUtils.isEmpty(dataStationAddress);
                if((dirtyFlags & 0x2101L) != 0) {
                    if(dataStationAddressIsEmpty8589934592) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
            // The return serial follows the same empty-check pattern and feeds tvBatteryReturn.
            if((dirtyFlags & 0x2201L) != 0) {

                    if (data != null) {
                        // read data.getReturnSn()
                        dataReturnSn = data.getReturnSn();
                    }


                    // read TextUtils.isEmpty(data.getReturnSn())
                    dataReturnSnIsEmpty33554432 = android.text.TextUtils.isEmpty(dataReturnSn);
                if((dirtyFlags & 0x2201L) != 0) {
                    if(dataReturnSnIsEmpty33554432) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // Numbers drive two views: the order-number text and the visibility of tvOddNumCopy,
            // which is GONE when the numbers are null or empty and VISIBLE otherwise.
            if((dirtyFlags & 0x2005L) != 0) {

                    if (data != null) {
                        // read data.getNumbers()
                        dataNumbers = data.getNumbers();
                    }


                    // read TextUtils.isEmpty(data.getNumbers())
                    dataNumbersIsEmpty524288 = android.text.TextUtils.isEmpty(dataNumbers);
                if((dirtyFlags & 0x2005L) != 0) {
                    if(dataNumbersIsEmpty524288) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read TextUtils.isEmpty(data.getNumbers()) ? View.GONE : View.VISIBLE
                dataNumbersIsEmptyVisibility = ((dataNumbersIsEmpty524288) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Status 1 shows both the group in slot 6 and tvActualPayment. Any other status,
            // including the default 0 for a null bean, hides the group with GONE but
            // tvActualPayment with INVISIBLE, so that text view still takes up its space.
            if((dirtyFlags & 0x2041L) != 0) {

                    if (data != null) {
                        // read data.getStatus()
                        dataStatus = data.getStatus();
                    }


                    // read (data.getStatus()) == (1)
                    stringUtilIntDataStatus = ((dataStatus) == (1));
                if((dirtyFlags & 0x2041L) != 0) {
                    if(stringUtilIntDataStatus) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read (data.getStatus()) == (1) ? View.VISIBLE : View.GONE
                dataStatusEq1ViewVISIBLEViewGONE = ((stringUtilIntDataStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read (data.getStatus()) == (1) ? View.VISIBLE : View.INVISIBLE
                dataStatusEq1 = ((stringUtilIntDataStatus) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Create time works like paid time: a value above zero records 0x80000000, otherwise
            // 0x40000000 is recorded.
            if((dirtyFlags & 0x2009L) != 0) {

                    if (data != null) {
                        // read data.getCreateTime()
                        dataCreateTime = data.getCreateTime();
                    }


                    // read data.getCreateTime() > 0
                    dataCreateTimeGt0 = (dataCreateTime) > (0);
                if((dirtyFlags & 0x2009L) != 0) {
                    if(dataCreateTimeGt0) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
        }
        java.lang.String androidStringRightsPayDetailPaymentTimeDataLangUtilGetDateTimeStringDataPaidTime = null;
        // This block is reached only when paidTime > 0 was recorded above, so a zero or negative
        // time is never passed to DateTimeUtil.
        if ((dirtyFlags & 0x8000000L) != 0) {

            androidStringRightsPayDetailPaymentTimeDataLangUtilGetDateTimeStringDataPaidTime = com.weldalix.batterystation.android.util.DateTimeUtil.getDateTimeString("", dataPaidTime);
        }
        java.lang.String androidStringRightsPayDetailOrderTimeDataLangUtilGetDateTimeStringDataCreateTimeTvOrderTimeAndroidStringRightsPayDetailOrderTime = null;
        // Likewise, the create time is formatted only when it was positive.
        if ((dirtyFlags & 0x80000000L) != 0) {

            androidStringRightsPayDetailOrderTimeDataLangUtilGetDateTimeStringDataCreateTimeTvOrderTimeAndroidStringRightsPayDetailOrderTime = com.weldalix.batterystation.android.util.DateTimeUtil.getDateTimeString("", dataCreateTime);
        }
        // Despite its name, this holds the order-time text for tvOrderTime: the
        // rights_pay_detail_order_time format filled with the formatted create time, or with an
        // empty string when createTime is not positive.
        java.lang.String androidStringRightsPayDetailPaymentTimeDataLangUtilGetDateTimeStringDataPaidTimeAndroidStringRightsPayDetailOrderTime = null;
        if ((dirtyFlags & 0x2009L) != 0) {

            androidStringRightsPayDetailPaymentTimeDataLangUtilGetDateTimeStringDataPaidTimeAndroidStringRightsPayDetailOrderTime = java.lang.String.format(tvOrderTime.getResources().getString(R.string.rights_pay_detail_order_time), dataCreateTimeGt0 ? androidStringRightsPayDetailOrderTimeDataLangUtilGetDateTimeStringDataCreateTimeTvOrderTimeAndroidStringRightsPayDetailOrderTime : "");
        }
        // Null or empty values are swapped for an empty string before formatting, so a missing
        // address is not rendered by String.format as the word null.
        java.lang.String dataLangUtilIsEmptyDataStationAddressDataStationAddressEmptyString = null;
        if ((dirtyFlags & 0x2101L) != 0) {

            dataLangUtilIsEmptyDataStationAddressDataStationAddressEmptyString = dataStationAddressIsEmpty8589934592 ? "" : dataStationAddress;
        }
        java.lang.String dataLangUtilIsEmptyDataNumbersDataNumbersEmptyString = null;
        if ((dirtyFlags & 0x2005L) != 0) {

            dataLangUtilIsEmptyDataNumbersDataNumbersEmptyString = dataNumbersIsEmpty524288 ? "" : dataNumbers;
        }
        // The address text is the rights_pay_detail_addr_value format filled with the possibly
        // empty address.
        java.lang.String androidStringRightsPayDetailAddrValueDataLangUtilIsEmptyDataStationAddressDataStationAddressEmptyStringTvAddressValue = null;
        if ((dirtyFlags & 0x2101L) != 0) {

            androidStringRightsPayDetailAddrValueDataLangUtilIsEmptyDataStationAddressDataStationAddressEmptyStringTvAddressValue = java.lang.String.format(tvAddressValue.getResources().getString(R.string.rights_pay_detail_addr_value), dataLangUtilIsEmptyDataStationAddressDataStationAddressEmptyString);
        }
        // The order-number text uses rights_pay_detail_odd_num with the substituted numbers,
        // refreshed under mask 0x2005.
        java.lang.String androidStringRightsPayDetailOddNumDataLangUtilIsEmptyDataNumbersDataNumbersEmptyStringTvOddNum = null;
        if ((dirtyFlags & 0x2005L) != 0) {

            androidStringRightsPayDetailOddNumDataLangUtilIsEmptyDataNumbersDataNumbersEmptyStringTvOddNum = java.lang.String.format(tvOddNum.getResources().getString(R.string.rights_pay_detail_odd_num), dataLangUtilIsEmptyDataNumbersDataNumbersEmptyString);
        }
        java.lang.String dataLangUtilIsEmptyDataReturnSnDataReturnSnEmptyString = null;
        if ((dirtyFlags & 0x2201L) != 0) {

            dataLangUtilIsEmptyDataReturnSnDataReturnSnEmptyString = dataReturnSnIsEmpty33554432 ? "" : dataReturnSn;
        }
        java.lang.String dataLangUtilIsEmptyDataStationSnDataStationSnEmptyString = null;
        if ((dirtyFlags & 0x2081L) != 0) {

            dataLangUtilIsEmptyDataStationSnDataStationSnEmptyString = dataStationSnIsEmpty8388608 ? "" : dataStationSn;
        }
        java.lang.String dataLangUtilIsEmptyDataGetSnDataGetSnEmptyString = null;
        if ((dirtyFlags & 0x2401L) != 0) {

            dataLangUtilIsEmptyDataGetSnDataGetSnEmptyString = dataGetSnIsEmpty2097152 ? "" : dataGetSn;
        }
        // The payment-time line passes the formatted date when paidTime > 0 and an empty string
        // otherwise, so the label still appears when there is no payment time.
        java.lang.String androidStringRightsPayDetailPaymentTimeDataLangUtilGetDateTimeStringDataPaidTimeAndroidStringRightsPayDetailPaymentTime = null;
        if ((dirtyFlags & 0x2011L) != 0) {

            androidStringRightsPayDetailPaymentTimeDataLangUtilGetDateTimeStringDataPaidTimeAndroidStringRightsPayDetailPaymentTime = java.lang.String.format(tvPaymentTime.getResources().getString(R.string.rights_pay_detail_payment_time), dataPaidTimeGt0 ? androidStringRightsPayDetailPaymentTimeDataLangUtilGetDateTimeStringDataPaidTime : "");
        }
        java.lang.String androidStringRightsPayDetailBatterySwapoutDataLangUtilIsEmptyDataGetSnTvBatterySwapOutAndroidStringRightsPayDetailBatterySwapout = null;
        if ((dirtyFlags & 0x2401L) != 0) {

            androidStringRightsPayDetailBatterySwapoutDataLangUtilIsEmptyDataGetSnTvBatterySwapOutAndroidStringRightsPayDetailBatterySwapout = java.lang.String.format(tvBatterySwapOut.getResources().getString(R.string.rights_pay_detail_battery_swapout), dataLangUtilIsEmptyDataGetSnDataGetSnEmptyString);
        }
        java.lang.String androidStringRightsPayDetailBatteryReturnDataLangUtilIsEmptyDataReturnSnTvBatteryReturnAndroidStringRightsPayDetailBatteryReturn = null;
        if ((dirtyFlags & 0x2201L) != 0) {

            androidStringRightsPayDetailBatteryReturnDataLangUtilIsEmptyDataReturnSnTvBatteryReturnAndroidStringRightsPayDetailBatteryReturn = java.lang.String.format(tvBatteryReturn.getResources().getString(R.string.rights_pay_detail_battery_return), dataLangUtilIsEmptyDataReturnSnDataReturnSnEmptyString);
        }
        java.lang.String androidStringRightsPayDetailSnDataLangUtilIsEmptyDataStationSnDataStationSnEmptyStringTvSn = null;
        if ((dirtyFlags & 0x2081L) != 0) {

            androidStringRightsPayDetailSnDataLangUtilIsEmptyDataStationSnDataStationSnEmptyStringTvSn = java.lang.String.format(tvSn.getResources().getString(R.string.rights_pay_detail_sn), dataLangUtilIsEmptyDataStationSnDataStationSnEmptyString);
        }
        // Each view is written only when its mask is set, so a property that did not change leaves
        // its view untouched.
        if ((dirtyFlags & 0x2041L) != 0) {

            this.mboundView6.setVisibility(dataStatusEq1ViewVISIBLEViewGONE);
            this.tvActualPayment.setVisibility(dataStatusEq1);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The library adapter is used instead of calling setText directly, because it skips
            // the update when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualPayment, dataLangUtilIsEmptyDataIntPctFormatTvTotalPaymentValueAndroidStringRightsPgPrice);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressValue, androidStringRightsPayDetailAddrValueDataLangUtilIsEmptyDataStationAddressDataStationAddressEmptyStringTvAddressValue);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatteryReturn, androidStringRightsPayDetailBatteryReturnDataLangUtilIsEmptyDataReturnSnTvBatteryReturnAndroidStringRightsPayDetailBatteryReturn);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatterySwapOut, androidStringRightsPayDetailBatterySwapoutDataLangUtilIsEmptyDataGetSnTvBatterySwapOutAndroidStringRightsPayDetailBatterySwapout);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOddNum, androidStringRightsPayDetailOddNumDataLangUtilIsEmptyDataNumbersDataNumbersEmptyStringTvOddNum);
            this.tvOddNumCopy.setVisibility(dataNumbersIsEmptyVisibility);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            // The order-time text is refreshed on invalidate-all, a whole-bean change or a
            // createTime change (mask 0x2009).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, androidStringRightsPayDetailPaymentTimeDataLangUtilGetDateTimeStringDataPaidTimeAndroidStringRightsPayDetailOrderTime);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            // The payment mode text is left to ViewBindinAdapter.setMixPayOne, which receives the
            // raw pay type, or null when there is no bean.
            ViewBindinAdapter.setMixPayOne(this.tvPaymentModeValue, dataPayType);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentTime, androidStringRightsPayDetailPaymentTimeDataLangUtilGetDateTimeStringDataPaidTimeAndroidStringRightsPayDetailPaymentTime);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSn, androidStringRightsPayDetailSnDataLangUtilIsEmptyDataStationSnDataStationSnEmptyStringTvSn);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // The total amount text is refreshed under mask 0x2801, that is, on invalidate-all, a
            // whole-bean change or an amount change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPaymentValue, androidStringRightsPgPriceDataIntPctFormatTvTotalPaymentValueStringUtilNumToEndTwoDataAmount);
        }
        // The header binds last, after this layout's own views, and works from its own dirty
        // state.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): head
        flag 2 (0x4L): data.numbers
        flag 3 (0x8L): data.createTime
        flag 4 (0x10L): data.paidTime
        flag 5 (0x20L): data.payType
        flag 6 (0x40L): data.status
        flag 7 (0x80L): data.stationSn
        flag 8 (0x100L): data.stationAddress
        flag 9 (0x200L): data.returnSn
        flag 10 (0x400L): data.getSn
        flag 11 (0x800L): data.amount
        flag 12 (0x1000L): data.actualAmount
        flag 13 (0x2000L): null
        flag 14 (0x4000L): data.getStatus() == 1 is false
        flag 15 (0x8000L): data.getStatus() == 1 is true
        flag 16 (0x10000L): TextUtils.isEmpty(data.getNumbers()) is false
        flag 17 (0x20000L): TextUtils.isEmpty(data.getNumbers()) is true
        flag 18 (0x40000L): TextUtils.isEmpty(data.getNumbers()) is false
        flag 19 (0x80000L): TextUtils.isEmpty(data.getNumbers()) is true
        flag 20 (0x100000L): TextUtils.isEmpty(data.getGetSn()) is false
        flag 21 (0x200000L): TextUtils.isEmpty(data.getGetSn()) is true
        flag 22 (0x400000L): TextUtils.isEmpty(data.getStationSn()) is false
        flag 23 (0x800000L): TextUtils.isEmpty(data.getStationSn()) is true
        flag 24 (0x1000000L): TextUtils.isEmpty(data.getReturnSn()) is false
        flag 25 (0x2000000L): TextUtils.isEmpty(data.getReturnSn()) is true
        flag 26 (0x4000000L): data.getPaidTime() > 0 is false
        flag 27 (0x8000000L): data.getPaidTime() > 0 is true
        flag 28 (0x10000000L): data.getStatus() == 1 is false
        flag 29 (0x20000000L): data.getStatus() == 1 is true
        flag 30 (0x40000000L): data.getCreateTime() > 0 is false
        flag 31 (0x80000000L): data.getCreateTime() > 0 is true
        flag 32 (0x100000000L): TextUtils.isEmpty(data.getStationAddress()) is false
        flag 33 (0x200000000L): TextUtils.isEmpty(data.getStationAddress()) is true
    flag mapping end*/
}
