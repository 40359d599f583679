/*
 * Keeps the order-confirmation screen's views in step with twelve bound variables: product,
 * specification, installment plan and detail, pickup store, user address, quantity, payment
 * choice, logistics flag, contract flag, date and presenter. Each setter stores its value, ORs a
 * variable bit into mDirtyFlags and requests a rebind. Observable beans are also registered by
 * local field id, so their property changes arrive through onFieldChange and set finer bits.
 * executeBindings takes and clears both masks under the lock, then derives texts, visibilities and
 * totals only for the groups whose bits are set and writes them to the views. Last, it runs the
 * included title binding and any stub bindings that have been inflated; the quantity field num is
 * two-way through a text watcher that feeds edits back into setNumCount.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean;
import com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp;
import com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.StringUtil;

/**
 * The superclass holds the public view fields and the m-prefixed variable fields. This class fills
 * them from the slot array built by mapBindings and supplies the dirty-bit bookkeeping that
 * decides which views each pass rewrites.
 */
public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding  {

    /**
     * Describes the include in the root layout, so mapBindings returns a child binding object for
     * that slot instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to fixed slot numbers. Views that do
     * carry expressions are found by their layout tags instead, which is why the constructor
     * clears those tags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 68 is the total slot count. It must match the count passed to mapBindings in the public
        // constructor, because every bindings[n] cast indexes into that array.
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        // The include sits in slot 31, between the tagged views (slots 0 to 30) and the id-only
        // views (32 to 67), so the constructor can cast bindings[31] to the title binding class.
        sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {31},
            new int[] {R.layout.base_title_layout});
        // Each put assigns one slot. A repeated id would overwrite the earlier slot and leave that
        // slot empty in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LineV1, 32);
        sViewsWithIds.put(R.id.nsv, 33);
        sViewsWithIds.put(R.id.barrier, 34);
        sViewsWithIds.put(R.id.barrier2, 35);
        sViewsWithIds.put(R.id.LineV, 36);
        sViewsWithIds.put(R.id.selectTimeTitle, 37);
        sViewsWithIds.put(R.id.selectTime, 38);
        sViewsWithIds.put(R.id.subtract, 39);
        sViewsWithIds.put(R.id.add, 40);
        sViewsWithIds.put(R.id.LineV2, 41);
        sViewsWithIds.put(R.id.barrier3, 42);
        sViewsWithIds.put(R.id.LineV3, 43);
        sViewsWithIds.put(R.id.navigationTv, 44);
        sViewsWithIds.put(R.id.storeAddressGroup, 45);
        sViewsWithIds.put(R.id.selectAddressTv, 46);
        sViewsWithIds.put(R.id.LineV8, 47);
        sViewsWithIds.put(R.id.deliveryDay, 48);
        sViewsWithIds.put(R.id.userAddressGroup, 49);
        sViewsWithIds.put(R.id.LineV4, 50);
        sViewsWithIds.put(R.id.payTypeTv, 51);
        sViewsWithIds.put(R.id.onePay, 52);
        sViewsWithIds.put(R.id.LineV5, 53);
        sViewsWithIds.put(R.id.basicFeeTv, 54);
        sViewsWithIds.put(R.id.goodsFeeTv, 55);
        // Slot 61 is later cast to CardView, so the view with this id in the layout must be a
        // CardView or the cast fails.
        sViewsWithIds.put(R.id.logisticsFeeTv, 56);
        sViewsWithIds.put(R.id.LineV6, 57);
        sViewsWithIds.put(R.id.totalFeeTv, 58);
        sViewsWithIds.put(R.id.LineV7, 59);
        sViewsWithIds.put(R.id.buyCarInfoTv, 60);
        sViewsWithIds.put(R.id.pay_order_btn, 61);
        sViewsWithIds.put(R.id.pay_order_sure_contract, 62);
        sViewsWithIds.put(R.id.pay_order_sure_tv, 63);
        sViewsWithIds.put(R.id.unitTv, 64);
        sViewsWithIds.put(R.id.detailTv, 65);
        // Slots 66 and 67 hold ViewStub views, which the constructor wraps in ViewStubProxy so the
        // stubs can be inflated and bound later.
        sViewsWithIds.put(R.id.no_net_viewSub, 66);
        sViewsWithIds.put(R.id.no_data_viewSub, 67);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the per-unit price text. It has no public field because it carries an expression but
     * no id.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Shows the goods total returned by ViewBindinAdapter.getGoodsTotalFee and is rewritten
     * whenever quantity, logistics flag, payment choice, specification, product or plan changes.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    // Inverse Binding Event Handlers
    private InverseBindingListener numandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the text of num changes. It is attached once, during the full-refresh pass
        // of executeBindings.
        @Override
        public void onChange() {
            // Inverse of mNumCount from the text of num
            String numText = TextViewBindingAdapter.getTextString(num);
            // The current count is the fallback for the parse below.
            Integer numCount = mNumCount;
            // ViewDataBinding.parse returns the fallback when the text is not a valid integer.
            // Typing "12" gives 12, while a non-number such as "1a" keeps the previous count.
            int mNumCountTemp = ViewDataBinding.parse(numText, numCount);
            // Going through the setter marks the quantity bit and rebinds, so totals and unit
            // prices follow the typed value. Writing the same text back into num does not loop,
            // because TextViewBindingAdapter.setText leaves the view alone when the text is
            // unchanged.
            com.weldalix.batterystation.android.databinding.ActivityConfirmOrderBindingImpl.this.setNumCount(mNumCountTemp);
        }
    };
    // Multi-variable mask
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second mask word. executeBindings uses its low four bits as branch markers: 0x1 and 0x2 for
     * the installment and once-pay order totals, and 0x4 and 0x8 for an address that is present or
     * absent.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree and returns a 68-slot array that the private
     * constructor unpacks by position.
     */
    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast below assumes the slot numbers set up by the static block and the layout tags.
     * Changing the layout without matching these indexes breaks the constructor.
     */
    private ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields. It covers ids 0 to 6, the same ids
        // onFieldChange switches on.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[47]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.TextView) bindings[56]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.TextView) bindings[44]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[67])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[66])
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[64]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (ch.ielse.view.SwitchView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            );
        // Clearing the binding tags on expression-carrying views leaves those tags free for
        // application use once mapping is done.
        this.addressInfoTv.setTag(null);
        this.addressUsTv.setTag(null);
        this.businessHoursTv.setTag(null);
        this.consignee.setTag(null);
        this.goodsIv.setTag(null);
        this.goodsName.setTag(null);
        // Links the included title binding to this one so it is invalidated, given a lifecycle
        // owner, and executed together with this binding.
        setContainedBinding(this.includeTitle);
        this.installmentPay.setTag(null);
        this.installmentPayIv.setTag(null);
        this.installmentRv.setTag(null);
        this.lineV11.setTag(null);
        this.linearLayout.setTag(null);
        this.logisticsFee.setTag(null);
        this.logisticsFeeGroup.setTag(null);
        this.magicIndicator.setTag(null);
        // Slot 0 is the layout root. Like slots 23 and 26 it is kept privately because it has an
        // expression but no id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        // Lets a stub that is inflated later create its binding as a child of this one, so
        // executeBindings can run it.
        this.noDataViewSub.setContainingBinding(this);
        this.noNetViewSub.setContainingBinding(this);
        this.num.setTag(null);
        this.oncePayIv.setTag(null);
        this.orderTotalNnmTv.setTag(null);
        this.readButtonCheck.setTag(null);
        this.selectDeliveryDay.setTag(null);
        this.specificatioTv.setTag(null);
        this.storeLocationTv.setTag(null);
        this.storeNameTv.setTag(null);
        this.storePhoneTv.setTag(null);
        this.textView25.setTag(null);
        this.voltageTv.setTag(null);
        this.withhold.setTag(null);
        this.withholdBtn.setTag(null);
        this.withholdIv.setTag(null);
        // Tags the root so the binding can later be looked up from its view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass computes every group and also attaches the
        // text watcher on num.
        invalidateAll();
    }

    /**
     * Uses only the 0x200000000 bit rather than every variable bit. Each first-level group mask in
     * executeBindings contains that bit, so this is enough to recompute everything.
     */
    @Override
    public void invalidateAll() {
        // Plain assignment, not OR: stale property bits are dropped because the full refresh
        // covers them.
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        synchronized(this) {
                mDirtyFlags_1 = 0x0L;
        }
        // Invalidating the include as well keeps its views from staying stale on a full refresh.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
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
        boolean variableSet = true;
        if (118 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (366 == variableId) {
            setPresenter((java.lang.Object) variable);
        }
        else if (461 == variableId) {
            setSelectOncePay((java.lang.Boolean) variable);
        }
        else if (230 == variableId) {
            setInstallmentSB((com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean) variable);
        }
        else if (283 == variableId) {
            setNeedLogisticsFee((java.lang.Boolean) variable);
        }
        else if (245 == variableId) {
            setIsReadContract((java.lang.Boolean) variable);
        }
        else if (189 == variableId) {
            setGetCarPoint((com.weldalix.batterystation.android.rentcar.entity.StorePointsBean) variable);
        }
        else if (292 == variableId) {
            setNumCount((java.lang.Integer) variable);
        }
        else if (546 == variableId) {
            setUserAddress((com.weldalix.batterystation.android.entity.MyAddressBean) variable);
        }
        else if (368 == variableId) {
            setPriceInstallmentPlan((com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean) variable);
        }
        else if (374 == variableId) {
            setProductInfo((com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp) variable);
        }
        else if (489 == variableId) {
            setSpecification((com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean) variable);
        }
        else {
            // An unknown id returns false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        // Every notifying setter follows the same order: store the field, OR its bit under the
        // lock, notify listeners, then schedule the rebind. The bit must be set before the rebind
        // runs, or executeBindings would find nothing to do.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners that observe this binding itself under the same id that setVariable
        // accepts.
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable java.lang.Object Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setSelectOncePay(@Nullable java.lang.Boolean SelectOncePay) {
        this.mSelectOncePay = SelectOncePay;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(461);
        super.requestRebind();
    }
    /**
     * The three steps below are the same for each observable variable; only the local field id and
     * the dirty bit differ.
     */
    @Override
    public void setInstallmentSB(@Nullable com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean InstallmentSB) {
        // Moves the property listener from the previous bean to the new one under local field id
        // 1, so later property changes on the bean come through onFieldChange case 1. A null value
        // just removes the listener.
        updateRegistration(1, InstallmentSB);
        this.mInstallmentSB = InstallmentSB;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    @Override
    public void setNeedLogisticsFee(@Nullable java.lang.Boolean NeedLogisticsFee) {
        this.mNeedLogisticsFee = NeedLogisticsFee;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }
    @Override
    public void setIsReadContract(@Nullable java.lang.Boolean IsReadContract) {
        this.mIsReadContract = IsReadContract;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    @Override
    public void setGetCarPoint(@Nullable com.weldalix.batterystation.android.rentcar.entity.StorePointsBean GetCarPoint) {
        // Local field 2. Store property changes set separate bits in onChangeGetCarPoint, so only
        // the store text they affect is rewritten.
        updateRegistration(2, GetCarPoint);
        this.mGetCarPoint = GetCarPoint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    /**
     * Called both by callers and by the num text watcher. Bit 0x1000 feeds the quantity text,
     * goods total, unit price and order total.
     */
    @Override
    public void setNumCount(@Nullable java.lang.Integer NumCount) {
        this.mNumCount = NumCount;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }
    @Override
    public void setUserAddress(@Nullable com.weldalix.batterystation.android.entity.MyAddressBean UserAddress) {
        // Local field 3. A null address switches the address and consignee views to fixed
        // placeholder texts in executeBindings.
        updateRegistration(3, UserAddress);
        this.mUserAddress = UserAddress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(546);
        super.requestRebind();
    }
    @Override
    public void setPriceInstallmentPlan(@Nullable com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean PriceInstallmentPlan) {
        updateRegistration(4, PriceInstallmentPlan);
        this.mPriceInstallmentPlan = PriceInstallmentPlan;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(368);
        super.requestRebind();
    }
    @Override
    public void setProductInfo(@Nullable com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp ProductInfo) {
        updateRegistration(5, ProductInfo);
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(374);
        super.requestRebind();
    }
    @Override
    public void setSpecification(@Nullable com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean Specification) {
        updateRegistration(6, Specification);
        this.mSpecification = Specification;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(489);
        super.requestRebind();
    }

    /**
     * The include holds its own binding and does not inherit the owner, so it must receive the
     * owner explicitly as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a bean registered through updateRegistration fires a change; localFieldId is the
     * slot used at registration. Returning true tells the base class to schedule a rebind, and
     * false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeInstallmentSB((com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean) object, fieldId);
            case 2 :
                return onChangeGetCarPoint((com.weldalix.batterystation.android.rentcar.entity.StorePointsBean) object, fieldId);
            case 3 :
                return onChangeUserAddress((com.weldalix.batterystation.android.entity.MyAddressBean) object, fieldId);
            case 4 :
                return onChangePriceInstallmentPlan((com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean) object, fieldId);
            case 5 :
                return onChangeProductInfo((com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp) object, fieldId);
            case 6 :
                return onChangeSpecification((com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean) object, fieldId);
        }
        // An unregistered slot causes no rebind.
        return false;
    }
    /**
     * fieldId 0 is the all-properties notification. Only that one marks bit 0x1, and none of the
     * group masks in executeBindings contains 0x1.
     */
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
     * fieldId 0 re-marks the whole variable bit 0x2. Property 25 sets 0x2000, which is part of
     * mask 0x310003662, so it refreshes the order total but not the unit price.
     */
    private boolean onChangeInstallmentSB(com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean InstallmentSB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property bit drives exactly one store text: 281 sets 0x4000 for the pickup name text,
     * 12 sets 0x8000 for the address text, 97 sets 0x10000 for the phone text, and 494 or 166 set
     * 0x20000 or 0x40000 for the hours text.
     */
    private boolean onChangeGetCarPoint(com.weldalix.batterystation.android.rentcar.entity.StorePointsBean GetCarPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 494) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 554 and 361 set 0x80000 and 0x100000, which redraw the consignee line through mask
     * 0x200180008. 12 sets 0x200000, which redraws the address line through mask 0x200200008.
     */
    private boolean onChangeUserAddress(com.weldalix.batterystation.android.entity.MyAddressBean UserAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 554) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 361) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property 25 sets 0x400000, which is part of the unit-price mask 0x300401250 and the
     * order-total mask, so the goods total is not recomputed for it.
     */
    private boolean onChangePriceInstallmentPlan(com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean PriceInstallmentPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property bits map to views as follows: 268 to the image, 281 to the name, 54 to the voltage,
     * 213 to the delivery-mode visibility, 427 to the installment and withhold visibilities, 266
     * to the logistics fee and order total, and 481 to the protocol row.
     */
    private boolean onChangeProductInfo(com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp ProductInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 266) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 481) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 281 sets 0x40000000 for the specification text, 226 sets 0x80000000 for the
     * installment-option visibility, and 25 sets 0x100000000 for the unit price.
     */
    private boolean onChangeSpecification(com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean Specification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind is due. Each block below computes values only when its
     * mask matches, and the final writes use the same masks, so views outside the changed groups
     * are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking and zeroing both masks under the lock means a setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Working from local copies keeps every computation in this pass on one consistent set of
        // values, even if a setter runs meanwhile.
        String date = mDate;
        Boolean selectOncePay = mSelectOncePay;
        InstallmentDetailsBean installmentSB = mInstallmentSB;
        Boolean needLogisticsFee = mNeedLogisticsFee;
        Boolean isReadContract = mIsReadContract;
        StorePointsBean getCarPoint = mGetCarPoint;
        Integer numCount = mNumCount;
        MyAddressBean userAddress = mUserAddress;
        PriceInstallmentPlanBean priceInstallmentPlan = mPriceInstallmentPlan;
        ProductDetailResp productInfo = mProductInfo;
        SpecificationsBean specification = mSpecification;

        boolean dateIsNull = false;
        // Mask 0x200000080 means the date or a full refresh. Of the two branch bits, the null one
        // selects the placeholder text and the other passes the date through.
        if ((dirtyFlags & 0x200000080L) != 0) {
            dateIsNull = date == null;
            if ((dirtyFlags & 0x200000080L) != 0) {
                dirtyFlags |= dateIsNull ? 0x80000000000L : 0x40000000000L;
            }
        }

        boolean selectOncePayValue = false;
        boolean notSelectOncePay = false;
        boolean installmentPaySelected = false;
        String payTypeText = null;
        // Mask 0x398403672 is a superset of the goods-total, unit-price and order-total masks, so
        // selectOncePayValue is ready whenever any of them runs. A null Boolean unboxes to false,
        // which counts as installment payment.
        if ((dirtyFlags & 0x398403672L) != 0) {
            selectOncePayValue = ViewDataBinding.safeUnbox(selectOncePay);
            // Branch bits for the unit price: 0x8000000000 selects the specification price times
            // quantity, and 0x4000000000 selects the plan amount times quantity.
            if ((dirtyFlags & 0x300401250L) != 0) {
                dirtyFlags |= selectOncePayValue ? 0x8000000000L : 0x4000000000L;
            }
            // Marks which order-total path to build: 0x2 in the second word for once-pay, 0x1 for
            // installment.
            if ((dirtyFlags & 0x310003662L) != 0) {
                if (selectOncePayValue) {
                    dirtyFlags_1 |= 0x2L;
                } else {
                    dirtyFlags_1 |= 0x1L;
                }
            }
            // Covers the payment-type label and the installment list and withhold visibilities.
            // All of these depend on installment being selected.
            if ((dirtyFlags & 0x288000260L) != 0) {
                notSelectOncePay = !selectOncePayValue;
                if ((dirtyFlags & 0x288000260L) != 0) {
                    dirtyFlags |= notSelectOncePay ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0x200000200L) != 0) {
                    dirtyFlags |= notSelectOncePay ? 0x200000000000L : 0x100000000000L;
                }
                if ((dirtyFlags & 0x200000200L) != 0) {
                    // Chooses between two fixed labels for the price caption: the first when
                    // installment is selected, the second for a single payment.
                    payTypeText = notSelectOncePay ? "\u7b2c1\u671f" : "\u5171";
                    // Always the opposite of selectOncePayValue, so exactly one of the two payment
                    // selection images is shown as chosen.
                    installmentPaySelected = ViewDataBinding.safeUnbox(Boolean.valueOf(notSelectOncePay));
                }
            }
        }

        boolean needLogisticsFeeValue = false;
        int numCountValue = 0;
        int logisticsFeeGroupVisibility = 0;
        String numText = null;
        // Mask 0x200001670 is the goods-total mask. It unboxes the logistics flag and the
        // quantity, with null giving false and 0.
        if ((dirtyFlags & 0x200001670L) != 0) {
            needLogisticsFeeValue = ViewDataBinding.safeUnbox(needLogisticsFee);
            numCountValue = ViewDataBinding.safeUnbox(numCount);
            // Records whether the logistics fee row stays visible; these bits are not read again
            // later in the pass.
            if ((dirtyFlags & 0x200000400L) != 0) {
                dirtyFlags |= needLogisticsFeeValue ? 0x20000000000L : 0x10000000000L;
            }
            // Within the installment path, 0x2000000000000 marks the fee-included total and
            // 0x1000000000000 the fee-free total.
            if ((dirtyFlags_1 & 0x1L) != 0) {
                if (needLogisticsFeeValue) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            // Within the once-pay path, 0x200000000000000 marks the fee-included total and
            // 0x100000000000000 the fee-free total.
            if ((dirtyFlags_1 & 0x2L) != 0) {
                if (needLogisticsFeeValue) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
            // The visibility starts at 0, which is View.VISIBLE, so the fee row is hidden only
            // when the flag is false or null.
            if ((dirtyFlags & 0x200000400L) != 0 && !needLogisticsFeeValue) {
                logisticsFeeGroupVisibility = View.GONE;
            }
            if ((dirtyFlags & 0x200001000L) != 0) {
                // String concatenation turns a null count into the text "null" rather than
                // throwing.
                numText = "" + numCount;
            }
        }

        boolean isReadContractValue = false;
        // A null flag unboxes to false, which shows the unchecked image.
        if ((dirtyFlags & 0x200000800L) != 0) {
            isReadContractValue = ViewDataBinding.safeUnbox(isReadContract);
        }

        String businessHoursText = null;
        String storeAddressText = null;
        String storePhoneText = null;
        String storeNameText = null;
        // Store texts. Each one is rebuilt only when its own property bit, the store bit 0x4 or
        // the full-refresh bit is set.
        if ((dirtyFlags & 0x20007c004L) != 0) {
            if ((dirtyFlags & 0x200010004L) != 0) {
                String contactPhone = null;
                // With no store, the phone stays null and the resulting text ends in "null".
                if (getCarPoint != null) {
                    contactPhone = getCarPoint.getContactPhone();
                }
                storePhoneText = "\u95e8\u5e97\u7535\u8bdd\uff1a" + contactPhone;
            }
            if ((dirtyFlags & 0x200060004L) != 0) {
                // With no store, both times stay 0 and are still passed through
                // DateTimeUtil.getMTime.
                long startTime = 0;
                long endTime = 0;
                if (getCarPoint != null) {
                    startTime = getCarPoint.getStartTime();
                    endTime = getCarPoint.getEndTime();
                }
                String startTimeText = DateTimeUtil.getMTime(startTime);
                String endTimeText = DateTimeUtil.getMTime(endTime);
                // The hours text is built as prefix, then start time, then "-", then end time.
                String hoursPrefix = "\u8425\u4e1a\u65f6\u95f4\uff1a" + startTimeText;
                String hoursWithDash = hoursPrefix + "-";
                businessHoursText = hoursWithDash + endTimeText;
            }
            if ((dirtyFlags & 0x200008004L) != 0) {
                // A null store or address concatenates as "null".
                storeAddressText = "\u95e8\u5e97\u5730\u5740\uff1a" + (getCarPoint != null ? getCarPoint.getAddress() : null);
            }
            if ((dirtyFlags & 0x200004004L) != 0) {
                // The pickup name sits between two fixed text pieces.
                String namePrefix = "\u53d6\u8f66\u65b9\u5f0f\uff1a" + (getCarPoint != null ? getCarPoint.getName() : null);
                storeNameText = namePrefix + "\u5230\u5e97\u81ea\u63d0";
            }
        }

        boolean userAddressIsNull = false;
        // Decides the address group: 0x800000000000 and 0x400000000000 select between the address
        // placeholder and the real address, and 0x8 and 0x4 in the second word do the same for the
        // consignee text.
        if ((dirtyFlags & 0x200380008L) != 0) {
            userAddressIsNull = userAddress == null;
            if ((dirtyFlags & 0x200200008L) != 0) {
                dirtyFlags |= userAddressIsNull ? 0x800000000000L : 0x400000000000L;
            }
            if ((dirtyFlags & 0x200180008L) != 0) {
                dirtyFlags_1 |= userAddressIsNull ? 0x8L : 0x4L;
            }
        }

        double logisticsFees = 0.0;
        String logisticsFeeText = null;
        String voltageText = null;
        int magicIndicatorVisibility = 0;
        int storeLocationVisibility = 0;
        String goodsNameText = null;
        String goodsImgUrl = null;
        int protocolVisibility = 0;
        // Product group. Each sub-block below checks its own narrower mask, so one product
        // property change rebuilds only its own view value.
        if ((dirtyFlags & 0x237801670L) != 0) {
            if ((dirtyFlags & 0x210000020L) != 0) {
                if (productInfo != null) {
                    logisticsFees = productInfo.getLogisticsFees();
                }
                // The fee is divided by 100.0 before formatting, so a stored 1250 is passed to
                // numToEndTwo as 12.5, followed by a fixed unit suffix.
                logisticsFeeText = StringUtil.numToEndTwo(logisticsFees / 100.0) + "\u5143";
            }
            if ((dirtyFlags & 0x202000020L) != 0) {
                int batteryType = 0;
                if (productInfo != null) {
                    batteryType = productInfo.getBatteryType();
                }
                // A battery type of 48 yields the fixed prefix followed by "48V"; with no product
                // it yields a 0 value.
                String voltagePrefix = "\u7535\u538b\uff1a" + batteryType;
                voltageText = voltagePrefix + "V";
            }
            // Home delivery shows the magic indicator and hides the store location view; otherwise
            // the reverse. Exactly one of the two is visible.
            if ((dirtyFlags & 0x204000020L) != 0) {
                boolean homeDelivery = false;
                if (productInfo != null) {
                    homeDelivery = productInfo.isHomeDelivery();
                }
                if ((dirtyFlags & 0x204000020L) != 0) {
                    dirtyFlags |= homeDelivery ? 0x2000000000000000L : 0x1000000000000000L;
                }
                boolean notHomeDelivery = !homeDelivery;
                magicIndicatorVisibility = homeDelivery ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x204000020L) != 0) {
                    dirtyFlags |= notHomeDelivery ? 0x20000000000000L : 0x10000000000000L;
                }
                storeLocationVisibility = notHomeDelivery ? View.VISIBLE : View.GONE;
            }
            // Read only when the name bit, product bit or full-refresh bit is set; otherwise it
            // stays null and is not written.
            goodsNameText = (dirtyFlags & 0x201000020L) != 0 && productInfo != null ? productInfo.getName() : null;
            goodsImgUrl = (dirtyFlags & 0x200800020L) != 0 && productInfo != null ? productInfo.getMainImgUrl() : null;
            // The protocol row is shown only when the product reports a signed protocol; a null
            // product hides it.
            if ((dirtyFlags & 0x220000020L) != 0) {
                boolean signedProtocol = false;
                if (productInfo != null) {
                    signedProtocol = productInfo.isSignedProtocol();
                }
                if ((dirtyFlags & 0x220000020L) != 0) {
                    dirtyFlags |= signedProtocol ? 0x800000000L : 0x400000000L;
                }
                protocolVisibility = signedProtocol ? View.VISIBLE : View.GONE;
            }
        }

        String goodsTotalFee = null;
        boolean installment = false;
        int installmentVisibility = 0;
        String specificationText = null;
        // Specification group. It also hosts the goods total, which needs the quantity, flags,
        // plan and product values computed above.
        if ((dirtyFlags & 0x2c0001670L) != 0) {
            if ((dirtyFlags & 0x200001670L) != 0) {
                // The total is delegated to ViewBindinAdapter with the unboxed payment and
                // logistics flags and the quantity. Its mask equals the logistics group's mask and
                // is contained in the payment group's mask, so every argument is already computed.
                goodsTotalFee = ViewBindinAdapter.getGoodsTotalFee(needLogisticsFeeValue, selectOncePayValue,
                        specification, productInfo, priceInstallmentPlan, numCountValue);
            }
            // The installment payment option is offered only when the specification allows
            // installments; a null specification hides it.
            if ((dirtyFlags & 0x280000040L) != 0) {
                if (specification != null) {
                    installment = specification.isInstallment();
                }
                if ((dirtyFlags & 0x280000040L) != 0) {
                    dirtyFlags |= installment ? 0x8000000000000000L : 0x4000000000000000L;
                }
                installmentVisibility = installment ? View.VISIBLE : View.GONE;
            }
            // A null specification name shows as "null" after the fixed prefix.
            if ((dirtyFlags & 0x240000040L) != 0) {
                String specificationName = null;
                if (specification != null) {
                    specificationName = specification.getName();
                }
                specificationText = "\u5546\u54c1\u89c4\u683c\uff1a" + specificationName;
            }
        }

        // Either order-total path can be marked by a change the logistics group did not catch, for
        // example installmentSB property 25. So the flag is unboxed again here before the totals
        // read it.
        if ((dirtyFlags_1 & 0x3L) != 0) {
            needLogisticsFeeValue = ViewDataBinding.safeUnbox(needLogisticsFee);
            if ((dirtyFlags & 0x200000400L) != 0) {
                dirtyFlags |= needLogisticsFeeValue ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags_1 & 0x1L) != 0) {
                if (needLogisticsFeeValue) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags_1 & 0x2L) != 0) {
                if (needLogisticsFeeValue) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
        }

        String consigneeInfo = null;
        // Runs only when an address is present. Its fields may still be null and then print as
        // "null".
        if ((dirtyFlags_1 & 0x4L) != 0) {
            String phone = null;
            String username = null;
            if (userAddress != null) {
                phone = userAddress.getPhone();
                username = userAddress.getUsername();
            }
            // The consignee text is username, a space and phone; for example "amy" and "555" give
            // "amy 555".
            String consigneePrefix = username + " ";
            consigneeInfo = consigneePrefix + phone;
        }

        String deliveryDayText = null;
        if ((dirtyFlags & 0x200000080L) != 0) {
            // A null date shows a fixed prompt; otherwise the date string is shown as given.
            deliveryDayText = dateIsNull ? "\u8bf7\u9009\u62e9\u9001\u8d27\u65e5\u671f" : date;
        }

        String address = null;
        // The address is read only on the address-present branch, so the placeholder path never
        // touches the bean.
        if ((dirtyFlags & 0x400000000000L) != 0 && userAddress != null) {
            address = userAddress.getAddress();
        }

        // When a unit-price branch is set, the quantity is unboxed afresh, because the unit-price
        // group can run without the logistics group, which would leave numCountValue at 0.
        int count = (dirtyFlags & 0xc000000000L) != 0 ? ViewDataBinding.safeUnbox(numCount) : numCountValue;

        String planAmountText = null;
        if ((dirtyFlags & 0x4000000000L) != 0) {
            double planAmount = 0.0;
            if (priceInstallmentPlan != null) {
                planAmount = priceInstallmentPlan.getAmount();
            }
            // Per-unit plan amount times quantity, scaled by 1/100: an amount of 5000 and a count
            // of 2 pass 100.0 to numToEndTwo.
            planAmountText = StringUtil.numToEndTwo(planAmount * count / 100.0);
        }

        double specAmount = 0.0;
        String specAmountText = null;
        if ((dirtyFlags & 0xa000000000L) != 0) {
            // On the installment-selected branch, the installment flag is re-read from the
            // specification, because the specification group may not have run in this pass.
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (specification != null) {
                    installment = specification.isInstallment();
                }
                if ((dirtyFlags & 0x280000040L) != 0) {
                    dirtyFlags |= installment ? 0x8000000000000000L : 0x4000000000000000L;
                }
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                if (specification != null) {
                    specAmount = specification.getAmount();
                }
                // For a once-pay unit price, an amount of 19900 and a count of 1 pass 199.0 to
                // numToEndTwo.
                specAmountText = StringUtil.numToEndTwo(count * specAmount / 100.0);
            }
        }

        int installmentRvVisibility = 0;
        if ((dirtyFlags & 0x288000260L) != 0) {
            // The installment list is shown only when installment payment is selected and the
            // specification allows installments; otherwise installment is forced false.
            if (!notSelectOncePay) {
                installment = false;
            }
            if ((dirtyFlags & 0x280000240L) != 0) {
                dirtyFlags |= installment ? 0x8000000000000L : 0x4000000000000L;
            }
            if ((dirtyFlags & 0x288000260L) != 0) {
                dirtyFlags |= installment ? 0x800000000000000L : 0x400000000000000L;
            }
            if ((dirtyFlags & 0x280000240L) != 0) {
                installmentRvVisibility = installment ? View.VISIBLE : View.GONE;
            }
        } else {
            // Outside this group, installment stays false, which also keeps the withhold views
            // hidden below.
            installment = false;
        }

        String unitPriceText = null;
        if ((dirtyFlags & 0x300401250L) != 0) {
            // The unit-price text comes from the plan amount for installment payment and from the
            // specification amount for once-pay, followed by a fixed unit suffix.
            unitPriceText = (!selectOncePayValue ? planAmountText : specAmountText) + "\u5143";
        }

        String addressText = null;
        if ((dirtyFlags & 0x200200008L) != 0) {
            // A missing address shows a fixed prompt instead of the address line.
            addressText = userAddressIsNull ? "\u70b9\u51fb\u586b\u5199\u6536\u8d27\u4eba\u4fe1\u606f" : address;
        }

        String consigneeText = null;
        if ((dirtyFlags & 0x200180008L) != 0) {
            // A missing address shows a fixed caption instead of the name and phone line.
            consigneeText = userAddressIsNull ? "\u6536\u8d27\u4eba\u4fe1\u606f" : consigneeInfo;
        }

        // Covers both installment order-total branches. The detail amount is read only then, and a
        // null installmentSB gives 0.
        long installmentTotalMask = dirtyFlags & 0x3000000000000L;
        double installmentAmount = installmentTotalMask != 0 && installmentSB != null ? installmentSB.getAmount() : 0.0;
        double installmentTotal = 0.0;
        String orderTotalText = null;
        if ((dirtyFlags & 0x303000000000000L) != 0) {
            // The quantity is unboxed again because these branches can be reached without the
            // groups that set count.
            count = ViewDataBinding.safeUnbox(numCount);
            if (installmentTotalMask != 0) {
                installmentTotal = installmentAmount * count;
                if ((dirtyFlags & 0x1000000000000L) != 0) {
                    // Fee-free installment total: an amount of 3000 and a count of 2 give 6000,
                    // passed as 60.0.
                    orderTotalText = StringUtil.numToEndTwo(installmentTotal / 100.0);
                }
            }
        }

        String installmentWithFeeText = null;
        boolean rentalWithhold = false;
        if ((dirtyFlags & 0xa02000000000000L) != 0) {
            // The logistics fee is re-read from the product because the product group may not have
            // run. With the 6000 above and a fee of 1000, 70.0 is formatted.
            if ((dirtyFlags & 0x202000000000000L) != 0) {
                if (productInfo != null) {
                    logisticsFees = productInfo.getLogisticsFees();
                }
                if ((dirtyFlags & 0x2000000000000L) != 0) {
                    installmentWithFeeText = StringUtil.numToEndTwo((installmentTotal + logisticsFees) / 100.0);
                }
            }
            // rentalWithhold is read only on the branch where installment is true, since the
            // withhold views need both conditions.
            if ((dirtyFlags & 0x800000000000000L) != 0 && productInfo != null) {
                rentalWithhold = productInfo.isRentalWithhold();
            }
        }

        String onceTotalText = null;
        if ((dirtyFlags & 0x300000000000000L) != 0) {
            // Once-pay total is the specification amount times quantity. When the specification is
            // null, specAmount from above is used, which is 0.0 unless it was set there.
            double onceTotal = (specification != null ? specification.getAmount() : specAmount) * count;
            if ((dirtyFlags & 0x100000000000000L) != 0) {
                // The fee-free once-pay total reuses specAmountText; the unit price has already
                // been built from it.
                specAmountText = StringUtil.numToEndTwo(onceTotal / 100.0);
            }
            if ((dirtyFlags & 0x200000000000000L) != 0) {
                // Fee-included once-pay total: a specification amount of 19900, a count of 1 and a
                // fee of 1000 give 20900, passed as 209.0.
                onceTotalText = StringUtil.numToEndTwo((onceTotal + logisticsFees) / 100.0);
            }
        }

        // On the installment path with a fee, the fee-included text replaces the fee-free one.
        // Without the branch bit, the text is cleared.
        if ((dirtyFlags_1 & 0x1L) != 0) {
            if (needLogisticsFeeValue) {
                orderTotalText = installmentWithFeeText;
            }
        } else {
            orderTotalText = null;
        }
        // On the once-pay path, the fee-free text is used when no fee is needed; otherwise the
        // fee-included text is kept.
        if ((dirtyFlags_1 & 0x2L) != 0) {
            if (!needLogisticsFeeValue) {
                onceTotalText = specAmountText;
            }
        } else {
            onceTotalText = null;
        }

        int withholdVisibility = 0;
        if ((dirtyFlags & 0x288000260L) != 0) {
            // The withhold views are shown only when installment is in effect and the product
            // allows rental withholding; in every other case they are GONE.
            if (!installment) {
                rentalWithhold = false;
            }
            if ((dirtyFlags & 0x288000260L) != 0) {
                dirtyFlags |= rentalWithhold ? 0x80000000000000L : 0x40000000000000L;
            }
            if (!rentalWithhold) {
                withholdVisibility = View.GONE;
            }
        }

        // Final choice of order total: once-pay uses the once-pay text, otherwise the installment
        // text kept above. The same mask decides whether the total view is written at all.
        long orderTotalMask = dirtyFlags & 0x310003662L;
        if (orderTotalMask != 0) {
            if (selectOncePayValue) {
                orderTotalText = onceTotalText;
            }
        } else {
            orderTotalText = null;
        }

        // Each write checks the same mask that produced its value, so a view is set only when its
        // inputs may have changed in this pass.
        if ((dirtyFlags & 0x200200008L) != 0) {
            TextViewBindingAdapter.setText(this.addressInfoTv, addressText);
        }
        if ((dirtyFlags & 0x200008004L) != 0) {
            TextViewBindingAdapter.setText(this.addressUsTv, storeAddressText);
        }
        if ((dirtyFlags & 0x200060004L) != 0) {
            TextViewBindingAdapter.setText(this.businessHoursTv, businessHoursText);
        }
        if ((dirtyFlags & 0x200180008L) != 0) {
            TextViewBindingAdapter.setText(this.consignee, consigneeText);
        }
        if ((dirtyFlags & 0x200800020L) != 0) {
            // Loading the image from the URL is left to ViewBindinAdapter.setImageView.
            ViewBindinAdapter.setImageView(this.goodsIv, goodsImgUrl);
        }
        if ((dirtyFlags & 0x201000020L) != 0) {
            TextViewBindingAdapter.setText(this.goodsName, goodsNameText);
        }
        if ((dirtyFlags & 0x280000040L) != 0) {
            this.installmentPay.setVisibility(installmentVisibility);
            this.installmentPayIv.setVisibility(installmentVisibility);
        }
        if ((dirtyFlags & 0x200000200L) != 0) {
            // Both selection images are written together with the caption, so the installment and
            // once-pay indicators never disagree.
            ViewBindinAdapter.setSelectImg(this.installmentPayIv, installmentPaySelected);
            ViewBindinAdapter.setSelectImg(this.oncePayIv, selectOncePayValue);
            TextViewBindingAdapter.setText(this.textView25, payTypeText);
        }
        if ((dirtyFlags & 0x280000240L) != 0) {
            this.installmentRv.setVisibility(installmentRvVisibility);
        }
        if ((dirtyFlags & 0x288000260L) != 0) {
            this.lineV11.setVisibility(withholdVisibility);
            this.withhold.setVisibility(withholdVisibility);
            this.withholdBtn.setVisibility(withholdVisibility);
            this.withholdIv.setVisibility(withholdVisibility);
        }
        if ((dirtyFlags & 0x220000020L) != 0) {
            this.linearLayout.setVisibility(protocolVisibility);
        }
        if ((dirtyFlags & 0x210000020L) != 0) {
            TextViewBindingAdapter.setText(this.logisticsFee, logisticsFeeText);
        }
        if ((dirtyFlags & 0x200000400L) != 0) {
            this.logisticsFeeGroup.setVisibility(logisticsFeeGroupVisibility);
        }
        if ((dirtyFlags & 0x204000020L) != 0) {
            this.magicIndicator.setVisibility(magicIndicatorVisibility);
            this.storeLocationTv.setVisibility(storeLocationVisibility);
        }
        if ((dirtyFlags & 0x300401250L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, unitPriceText);
        }
        if ((dirtyFlags & 0x200001670L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, goodsTotalFee);
        }
        if ((dirtyFlags & 0x200001000L) != 0) {
            TextViewBindingAdapter.setText(this.num, numText);
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            // The inverse watcher on num is attached only on a full-refresh pass, so repeated
            // rebinds do not attach it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.num, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numandroidTextAttrChanged);
        }
        // Uses the mask saved before the final choice, so the total view is written exactly when a
        // total was chosen.
        if (orderTotalMask != 0) {
            TextViewBindingAdapter.setText(this.orderTotalNnmTv, orderTotalText);
        }
        if ((dirtyFlags & 0x200000800L) != 0) {
            ViewBindinAdapter.setSelectImg(this.readButtonCheck, isReadContractValue);
        }
        if ((dirtyFlags & 0x200000080L) != 0) {
            TextViewBindingAdapter.setText(this.selectDeliveryDay, deliveryDayText);
        }
        if ((dirtyFlags & 0x240000040L) != 0) {
            TextViewBindingAdapter.setText(this.specificatioTv, specificationText);
        }
        if ((dirtyFlags & 0x200004004L) != 0) {
            TextViewBindingAdapter.setText(this.storeNameTv, storeNameText);
        }
        if ((dirtyFlags & 0x200010004L) != 0) {
            TextViewBindingAdapter.setText(this.storePhoneTv, storePhoneText);
        }
        if ((dirtyFlags & 0x202000020L) != 0) {
            TextViewBindingAdapter.setText(this.voltageTv, voltageText);
        }
        // Runs the child bindings after this one's own writes; the title binding always runs, and
        // its own dirty state decides what it updates.
        executeBindingsOn(includeTitle);
        // A stub has a binding only after it has been inflated, so uninflated stubs are skipped.
        if (noDataViewSub.getBinding() != null) {
            executeBindingsOn(noDataViewSub.getBinding());
        }
        if (noNetViewSub.getBinding() != null) {
            executeBindingsOn(noNetViewSub.getBinding());
        }
    }
}
