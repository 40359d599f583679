/*
 * Binds the pay-order screen's views to nineteen variables (fees, deposit and credit choices,
 * coupons, store data, rental type and scooter details) and turns them into texts, colors and
 * visibilities. Each setter stores its value, ORs a bit into mDirtyFlags under the object's lock,
 * fires notifyPropertyChanged and asks for a rebind. The three observable beans, plus the first
 * installment plan, are watched through updateRegistration slots 0 to 3, and onFieldChange maps
 * their property ids to narrower bits. executeBindings takes and clears the pending bits, computes
 * only the values whose inputs changed, then writes only the affected views.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.ielse.view.SwitchView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityPayOrderBindingImpl extends ActivityPayOrderBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 45 to 82 of the bindings array for views that only need a
        // reference, with no expression bound to them. mapBindings puts each view it finds with
        // one of these ids at that index, and the private constructor casts from the same indices,
        // so an edit here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_rl, 45);
        sViewsWithIds.put(R.id.img_back, 46);
        sViewsWithIds.put(R.id.pay_order_nsv, 47);
        sViewsWithIds.put(R.id.topLl, 48);
        sViewsWithIds.put(R.id.order_car_line_img, 49);
        sViewsWithIds.put(R.id.leaseTimeTv, 50);
        sViewsWithIds.put(R.id.line2, 51);
        sViewsWithIds.put(R.id.magicIndicator, 52);
        sViewsWithIds.put(R.id.lineV1, 53);
        sViewsWithIds.put(R.id.lookMoreStoreTv, 54);
        sViewsWithIds.put(R.id.navigationTv, 55);
        sViewsWithIds.put(R.id.lineV3, 56);
        sViewsWithIds.put(R.id.basicFeeTv, 57);
        sViewsWithIds.put(R.id.car_service_charge, 58);
        sViewsWithIds.put(R.id.rentFeeRv, 59);
        sViewsWithIds.put(R.id.lineV9, 60);
        sViewsWithIds.put(R.id.couponTv, 61);
        sViewsWithIds.put(R.id.rightDepositTv, 62);
        sViewsWithIds.put(R.id.rightsDepositImg, 63);
        sViewsWithIds.put(R.id.rightsDepositLog, 64);
        sViewsWithIds.put(R.id.verticalGuideline, 65);
        sViewsWithIds.put(R.id.deposit_zm_iv, 66);
        sViewsWithIds.put(R.id.deposit_zm_l, 67);
        sViewsWithIds.put(R.id.barrier, 68);
        sViewsWithIds.put(R.id.carGuaranteeFreeTv, 69);
        sViewsWithIds.put(R.id.lineV7, 70);
        sViewsWithIds.put(R.id.bankCarInfo, 71);
        sViewsWithIds.put(R.id.perfectBankInfo, 72);
        sViewsWithIds.put(R.id.bankInfoIn, 73);
        sViewsWithIds.put(R.id.lineV6, 74);
        sViewsWithIds.put(R.id.pay_use_car_contract, 75);
        sViewsWithIds.put(R.id.pay_order_btn, 76);
        sViewsWithIds.put(R.id.linearLayout, 77);
        sViewsWithIds.put(R.id.pay_order_sure_tv, 78);
        sViewsWithIds.put(R.id.unitTv, 79);
        sViewsWithIds.put(R.id.detailTv, 80);
        sViewsWithIds.put(R.id.pay_order_viewSub, 81);
        sViewsWithIds.put(R.id.pay_order_viewSub_no_data, 82);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The mboundView fields hold bound views that the base class exposes no field for. Each is
     * taken from the bindings array at the index in its name and is written only by
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView12;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag bits
    private long mDirtyFlags;
    /**
     * Second word of pending bits. Both words are read and zeroed together under the same lock in
     * executeBindings. invalidateAll sets this word to zero, and nothing else shown writes a
     * pending bit into it.
     */
    private long mDirtyFlags2;

    /**
     * mapBindings walks the view tree under root and fills an 83-slot array: indices 0 to 44 come
     * from the layout's bound views and 45 to 82 from sViewsWithIds.
     */
    public ActivityPayOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of observable slots, matching the slot numbers 0, 1, 2
     * and 3 used with updateRegistration. Each cast must match the view type in the layout at that
     * index, or construction throws ClassCastException.
     */
    private ActivityPayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (TextView) bindings[7]
            , (TextView) bindings[71]
            , (Group) bindings[40]
            , (ImageView) bindings[73]
            , (Barrier) bindings[68]
            , (TextView) bindings[57]
            , (ImageView) bindings[27]
            , (TextView) bindings[9]
            , (TextView) bindings[33]
            , (TextView) bindings[69]
            , (TextView) bindings[32]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[58]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[61]
            , (ConstraintLayout) bindings[22]
            , (TextView) bindings[18]
            , (RecyclerView) bindings[30]
            , (ConstraintLayout) bindings[26]
            , (ImageView) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[80]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (ImageView) bindings[46]
            , (TextView) bindings[50]
            , (View) bindings[51]
            , (View) bindings[53]
            , (View) bindings[34]
            , (View) bindings[56]
            , (View) bindings[17]
            , (View) bindings[31]
            , (View) bindings[74]
            , (View) bindings[70]
            , (View) bindings[60]
            , (LinearLayout) bindings[77]
            , (TextView) bindings[54]
            , (MagicIndicator) bindings[52]
            , (TextView) bindings[55]
            , (TextView) bindings[4]
            , (ImageView) bindings[49]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[44]
            , (CardView) bindings[76]
            , (NestedScrollView) bindings[47]
            , (TextView) bindings[42]
            , (TextView) bindings[78]
            , new ViewStubProxy((ViewStub) bindings[81])
            , new ViewStubProxy((ViewStub) bindings[82])
            , (LinearLayout) bindings[75]
            , (TextView) bindings[72]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (ImageView) bindings[41]
            , (RecyclerView) bindings[59]
            , (TextView) bindings[62]
            , (Group) bindings[21]
            , (ImageView) bindings[63]
            , (TextView) bindings[64]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[43]
            , (TextView) bindings[24]
            , (RelativeLayout) bindings[45]
            , (LinearLayout) bindings[48]
            , (TextView) bindings[79]
            , (Guideline) bindings[65]
            , (TextView) bindings[35]
            , (SwitchView) bindings[37]
            , (ImageView) bindings[36]
            , (TextView) bindings[29]
            , (TextView) bindings[28]);
        // Marks everything dirty while the constructor runs. invalidateAll at the end replaces
        // both words, so this value never reaches a binding pass.
        this.mDirtyFlags = -1;
        this.mDirtyFlags2 = -1;
        // Clears the tags that let mapBindings find bound views, so these views no longer carry
        // them once mapped.
        this.addressUsTv.setTag(null);
        this.bankGroup.setTag(null);
        this.bgIm.setTag(null);
        this.businessHoursTv.setTag(null);
        this.carGuaranteeCl.setTag(null);
        this.carGuaranteeTv.setTag(null);
        this.carMoney.setTag(null);
        this.carOld.setTag(null);
        this.couponCountTv.setTag(null);
        this.couponSizeTv.setTag(null);
        this.depositCl.setTag(null);
        this.depositFee.setTag(null);
        this.depositRv.setTag(null);
        this.depositZmCl.setTag(null);
        this.energyCharge.setTag(null);
        this.energyChargeTv.setTag(null);
        this.lineV11.setTag(null);
        this.lineV4.setTag(null);
        this.lineV5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.orderCarBatteryType.setTag(null);
        this.orderCarMode.setTag(null);
        this.orderCarName.setTag(null);
        this.orderTotalNnmTv.setTag(null);
        this.payOrderSureContract.setTag(null);
        // Attaches both stub proxies to this binding, so a binding created when a stub inflates
        // belongs to it and can be refreshed at the end of executeBindings.
        this.payOrderViewSub.setContainingBinding(this);
        this.payOrderViewSubNoData.setContainingBinding(this);
        this.protocol.setTag(null);
        this.protocolInfo.setTag(null);
        this.readButtonCheck.setTag(null);
        this.rightsDepositGroup.setTag(null);
        this.rightsDepositNum.setTag(null);
        this.storeNameTv.setTag(null);
        this.storePhoneTv.setTag(null);
        this.textView25.setTag(null);
        this.textView27.setTag(null);
        this.withhold.setTag(null);
        this.withholdBtn.setTag(null);
        this.withholdIv.setTag(null);
        this.zmFullTv.setTag(null);
        this.zmTv.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass, so every bound view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x20000000000. Every view-writing check in executeBindings includes that
        // bit, so the next pass recomputes and writes all views, including the one-time HTML text
        // and strikethrough guarded by that bit alone. Other pending bits are replaced rather than
        // ORed, because the full pass covers them.
        synchronized(this) {
                mDirtyFlags = 0x20000000000L;
                mDirtyFlags2 = 0x0L;
        }
        // A rebind is requested even if one is already pending; the base class decides whether to
        // post another frame callback.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both words are read under the same lock the setters use, so a bit set by a setter on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same property ids the setters pass to notifyPropertyChanged. A value
        // of the wrong type throws ClassCastException at the cast. An unknown id leaves everything
        // unchanged and returns false, so the caller can tell it was not applied.
        boolean variableSet = true;
        if (293 == variableId) {
            setNumMouth((java.lang.Integer) variable);
        }
        else if (464 == variableId) {
            setSelectUseDeposit((java.lang.Boolean) variable);
        }
        else if (167 == variableId) {
            setEnergyCharge((java.lang.Double) variable);
        }
        else if (403 == variableId) {
            setRenew((java.lang.Boolean) variable);
        }
        else if (131 == variableId) {
            setDepositFee((java.lang.Double) variable);
        }
        else if (318 == variableId) {
            setOrderTotalFee((java.lang.Double) variable);
        }
        else if (190 == variableId) {
            setGetCarWay((java.lang.Integer) variable);
        }
        else if (502 == variableId) {
            setStorePointData((com.weldalix.batterystation.android.rentcar.entity.StorePointsBean) variable);
        }
        else if (465 == variableId) {
            setSelectUseZm((java.lang.Boolean) variable);
        }
        else if (437 == variableId) {
            setRightsUser((java.lang.Boolean) variable);
        }
        else if (245 == variableId) {
            setIsReadContract((java.lang.Boolean) variable);
        }
        else if (307 == variableId) {
            setOrderFee((java.lang.Double) variable);
        }
        else if (435 == variableId) {
            setRightsTotalDepositFee((java.lang.Double) variable);
        }
        else if (103 == variableId) {
            setCouponAmount((java.lang.Double) variable);
        }
        else if (242 == variableId) {
            setIsOpenWithhold((java.lang.Boolean) variable);
        }
        else if (104 == variableId) {
            setCouponCount((java.lang.Integer) variable);
        }
        else if (423 == variableId) {
            setRentalTypeBean((com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean) variable);
        }
        else if (207 == variableId) {
            setHaveDepositFee((java.lang.Double) variable);
        }
        else if (451 == variableId) {
            setScooterDetailResp((com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumMouth(@Nullable java.lang.Integer NumMouth) {
        // The setters share one pattern: store the field outside the lock, OR in one bit inside
        // it, notify listeners, then request a rebind. Bit 0x10 is part of the rent-total mask
        // 0x20002000012 and the rent-time mask 0x2030c00001e, so a new month count refreshes both
        // the price line and the rental-period text.
        this.mNumMouth = NumMouth;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(293);
        super.requestRebind();
    }
    @Override
    public void setSelectUseDeposit(@Nullable java.lang.Boolean SelectUseDeposit) {
        // Bit 0x20 drives the deposit-choice background on mboundView23. Through the
        // not-rights-user branch it also drives whether depositRv is shown.
        this.mSelectUseDeposit = SelectUseDeposit;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(464);
        super.requestRebind();
    }
    @Override
    public void setEnergyCharge(@Nullable java.lang.Double EnergyCharge) {
        // Bit 0x40 alone controls the visibility of the energy-charge views. The wider mask
        // 0x20100000048 also includes the price-plan bit, because the energy text gains a prefix
        // under an installment plan.
        this.mEnergyCharge = EnergyCharge;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setRenew(@Nullable java.lang.Boolean Renew) {
        // Bit 0x80 appears in most of the deposit, business-hours and rights-deposit masks.
        // Changing renew therefore recomputes several unrelated-looking visibilities in one pass.
        this.mRenew = Renew;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(403);
        super.requestRebind();
    }
    @Override
    public void setDepositFee(@Nullable java.lang.Double DepositFee) {
        this.mDepositFee = DepositFee;
    }
    @Override
    public void setOrderTotalFee(@Nullable java.lang.Double OrderTotalFee) {
        // Bit 0x200 guards only the total-fee text written to orderTotalNnmTv.
        this.mOrderTotalFee = OrderTotalFee;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(318);
        super.requestRebind();
    }
    @Override
    public void setGetCarWay(@Nullable java.lang.Integer GetCarWay) {
        // Bit 0x400 feeds the store-name line, which joins a label and a name chosen by getCarWay
        // around the store's name.
        this.mGetCarWay = GetCarWay;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    @Override
    public void setStorePointData(@Nullable com.weldalix.batterystation.android.rentcar.entity.StorePointsBean StorePointData) {
        // Registers before storing so the property listener moves from the old bean to the new
        // one; later property changes on the new bean come back through onFieldChange with slot 0.
        // Passing null drops the listener.
        updateRegistration(0, StorePointData);
        this.mStorePointData = StorePointData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(502);
        super.requestRebind();
    }
    @Override
    public void setSelectUseZm(@Nullable java.lang.Boolean SelectUseZm) {
        // Bit 0x800 drives the credit-option background on bgIm. Together with rightsUser's bit it
        // also drives zmFullTv visibility.
        this.mSelectUseZm = SelectUseZm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(465);
        super.requestRebind();
    }
    @Override
    public void setRightsUser(@Nullable java.lang.Boolean RightsUser) {
        // Bit 0x1000 is shared by the rights-deposit, deposit-container, credit-score-container,
        // zmFull and depositRv decisions, all of which branch on whether the user is a rights
        // user.
        this.mRightsUser = RightsUser;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(437);
        super.requestRebind();
    }
    @Override
    public void setIsReadContract(@Nullable java.lang.Boolean IsReadContract) {
        // Bit 0x2000 only changes the selected image of readButtonCheck.
        this.mIsReadContract = IsReadContract;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    @Override
    public void setOrderFee(@Nullable java.lang.Double OrderFee) {
        this.mOrderFee = OrderFee;
    }
    @Override
    public void setRightsTotalDepositFee(@Nullable java.lang.Double RightsTotalDepositFee) {
        // Bit 0x8000 guards the rights-deposit amount text, which is divided by 100 before
        // formatting.
        this.mRightsTotalDepositFee = RightsTotalDepositFee;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(435);
        super.requestRebind();
    }
    @Override
    public void setCouponAmount(@Nullable java.lang.Double CouponAmount) {
        // Bit 0x10000 decides both the coupon text and its color. A positive amount shows the
        // amount, otherwise the coupon count is shown.
        this.mCouponAmount = CouponAmount;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setIsOpenWithhold(@Nullable java.lang.Boolean IsOpenWithhold) {
        // Bit 0x20000 is in the protocol mask, but the value only matters when the scooter reports
        // rentalWithhold; otherwise the protocol views stay hidden regardless.
        this.mIsOpenWithhold = IsOpenWithhold;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    @Override
    public void setCouponCount(@Nullable java.lang.Integer CouponCount) {
        // Bit 0x40000 selects the text color of couponCountTv and is also read when the
        // coupon-size text falls back to the count.
        this.mCouponCount = CouponCount;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setRentalTypeBean(@Nullable com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean RentalTypeBean) {
        // Uses slot 1, so property changes on the rental type route to onChangeRentalTypeBean. Bit
        // 0x2 is in the rent-total mask and the rent-time mask.
        updateRegistration(1, RentalTypeBean);
        this.mRentalTypeBean = RentalTypeBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(423);
        super.requestRebind();
    }
    @Override
    public void setHaveDepositFee(@Nullable java.lang.Double HaveDepositFee) {
        this.mHaveDepositFee = HaveDepositFee;
    }
    @Override
    public void setScooterDetailResp(@Nullable com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp ScooterDetailResp) {
        // Uses slot 3. Slot 2 is left for the first installment plan, which executeBindings
        // registers itself once it has read the plan list.
        updateRegistration(3, ScooterDetailResp);
        this.mScooterDetailResp = ScooterDetailResp;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(451);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed object to the handler for its slot. A true result means
        // a bit was set; the base class then schedules a rebind. A slot outside 0 to 3 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeStorePointData((com.weldalix.batterystation.android.rentcar.entity.StorePointsBean) object, fieldId);
            case 1 :
                return onChangeRentalTypeBean((com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean) object, fieldId);
            case 2 :
                return onChangeScooterDetailRespPriceInstallmentPlansGetInt0((com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean) object, fieldId);
            case 3 :
                return onChangeScooterDetailResp((com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStorePointData(com.weldalix.batterystation.android.rentcar.entity.StorePointsBean StorePointData, int fieldId) {
        // Field id 0 stands for a change to the whole object and reuses the setter's bit 0x1. The
        // specific ids set one narrower bit each: 281 sets 0x100000 (store name), 12 sets 0x200000
        // (address), 97 sets 0x400000 (phone), and 494 and 166 set 0x800000 and 0x1000000
        // (business hours). Each bit appears only in its view's mask, so a phone change rewrites
        // only storePhoneTv.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 281) {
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
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 494) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRentalTypeBean(com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean RentalTypeBean, int fieldId) {
        // Id 25 sets 0x2000000, which is in the rent-total mask 0x20002000012 but not in the
        // rent-time mask. Changing only the amount property therefore refreshes the price texts
        // and leaves mboundView5 as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScooterDetailResp(com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp ScooterDetailResp, int fieldId) {
        // Each scooter property id sets one bit that matches one view group. For example, 268 sets
        // 0x10000000 for the main image, 110 sets 0x1000000000 for the credit-score texts, 427
        // sets 0x4000000000 for the withhold views, and 481 sets 0x10000000000 for the contract
        // title. Id 0 reuses the setter's bit 0x8, which every scooter-derived mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 370) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 505) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == 481) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScooterDetailRespPriceInstallmentPlansGetInt0(com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean PriceInstallmentPlansGetInt0, int fieldId) {
        // Reached through slot 2, which executeBindings registers with the first entry of the plan
        // list. Ids 492 and 122 set 0x4000000 and 0x8000000, both inside the rent-time mask
        // 0x2030c00001e, so a change to the first plan's stages or days rewrites mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 492) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags2 = 0;
        // The pending words are copied and zeroed before any value is computed. A setter that runs
        // during the pass sets fresh bits and causes another pass, so its change is not lost when
        // this pass finishes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0;
        }
        // Fields are read after the lock is released. A value set during the pass may be read here
        // or picked up by the following pass.
        java.lang.Integer numMouth = mNumMouth;
        java.lang.Boolean selectUseDeposit = mSelectUseDeposit;
        java.lang.Double energyCharge = mEnergyCharge;
        java.lang.Boolean renew = mRenew;
        java.lang.Double orderTotalFee = mOrderTotalFee;
        java.lang.Integer getCarWay = mGetCarWay;
        com.weldalix.batterystation.android.rentcar.entity.StorePointsBean storePointData = mStorePointData;
        java.lang.Boolean selectUseZm = mSelectUseZm;
        java.lang.Boolean rightsUser = mRightsUser;
        java.lang.Boolean isReadContract = mIsReadContract;
        java.lang.Double rightsTotalDepositFee = mRightsTotalDepositFee;
        java.lang.Double couponAmount = mCouponAmount;
        java.lang.Boolean isOpenWithhold = mIsOpenWithhold;
        java.lang.Integer couponCount = mCouponCount;
        com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean rentalTypeBean = mRentalTypeBean;
        com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp scooterDetailResp = mScooterDetailResp;
        // Stays null, so mboundView5 receives null only in the unreachable case where its mask is
        // clear; the write itself is guarded by the same mask.
        String rentTimeDefault = null;
        String unitPriceTimesMonthsText;
        String rentTotalText;
        int numMouthValue;
        // Example: numMouth 3 and amount 19900 give rentTotal 3 * 19900 / 100.0 = 597.0, and the
        // unit price 199.0 is passed to numToEndTwo. A null rental type counts as 0.0 and a null
        // month count unboxes to 0.
        if ((dirtyFlags & 0x20002000012L) != 0L) {
            numMouthValue = ViewDataBinding.safeUnbox(numMouth);
            double rentalAmount;
            if (rentalTypeBean != null) {
                rentalAmount = rentalTypeBean.getAmount();
            } else {
                rentalAmount = 0.0;
            }
            double rentTotal = numMouthValue * rentalAmount / 100.0;
            String unitPriceText = StringUtil.numToEndTwo(rentalAmount / 100.0);
            String rentTotalValueText = StringUtil.numToEndTwo(rentTotal);
            String unitPriceTimes = unitPriceText + "x";
            rentTotalText = rentTotalValueText + "\u5143";
            // This line concatenates the boxed numMouth rather than numMouthValue, so a null month
            // count prints as "null" here even though the total was computed with 0.
            unitPriceTimesMonthsText = unitPriceTimes + numMouth;
        } else {
            unitPriceTimesMonthsText = null;
            rentTotalText = null;
            numMouthValue = 0;
        }
        // safeUnbox turns a null Boolean into false, so an unset choice reads as not selected.
        boolean selectUseDepositValue = (dirtyFlags & 0x20000000020L) != 0L ? ViewDataBinding.safeUnbox(selectUseDeposit) : false;
        String energyChargeText;
        int energyChargeVisibility;
        if ((dirtyFlags & 0x20100000048L) != 0L) {
            double energyChargeValue = ViewDataBinding.safeUnbox(energyCharge);
            // Visibility is recomputed only under the energy bit or a full pass. A price-plan
            // change alone updates just the text, so the visibility is left at 0 and is not
            // written.
            long energyChargeFlags = dirtyFlags & 0x20000000040L;
            if (energyChargeFlags != 0L) {
                int hasEnergyCharge;
                if (energyChargeValue > 0.0) {
                    hasEnergyCharge = 1;
                } else {
                    hasEnergyCharge = 0;
                }
                if (energyChargeFlags != 0L) {
                    // The constants ORed into the local flag words record which operand a later
                    // conditional needs, so later blocks compute only that operand. These local
                    // bits are never stored back into the fields; they live for this pass only.
                    // Later blocks depend on earlier ones having set them, so the blocks must keep
                    // their order.
                    dirtyFlags2 |= hasEnergyCharge != 0 ? 134217728L : 67108864L;
                }
                if (hasEnergyCharge == 0) {
                    // 8 and 0 are View.GONE and View.VISIBLE. A charge of 0 or less, including a
                    // null charge, hides both energy views.
                    energyChargeVisibility = 8;
                } else {
                    energyChargeVisibility = 0;
                }
            } else {
                energyChargeVisibility = 0;
            }
            // Example: a charge of 1250 becomes 12.5 before formatting. The resulting text is
            // reused below when the prefixed amount for energyChargeTv is built.
            energyChargeText = StringUtil.numToEndTwo(energyChargeValue / 100.0);
        } else {
            energyChargeText = null;
            energyChargeVisibility = 0;
        }
        boolean notRenew;
        int businessHoursVisibility;
        boolean renewValue;
        // Renew is unboxed here because business hours, the deposit fee and the rights-deposit
        // group all branch on it; null counts as false.
        if ((dirtyFlags & 0x20400001088L) != 0L) {
            renewValue = ViewDataBinding.safeUnbox(renew);
            if ((dirtyFlags & 0x20000000080L) != 0L) {
                if (renewValue) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0x20400000088L) != 0L) {
                if (renewValue) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            // Business hours are hidden for a renewal and shown otherwise.
            businessHoursVisibility = (dirtyFlags & 0x20000000080L) != 0L && renewValue ? 8 : 0;
            long notRenewFlags = dirtyFlags & 0x20000001080L;
            if (notRenewFlags != 0L) {
                notRenew = !renewValue;
                if (notRenewFlags != 0L) {
                    // Records which side of a later conditional needs evaluating: the not-renew
                    // case still needs rightsUser to decide the rights-deposit group.
                    dirtyFlags |= notRenew ? 8796093022208L : 4398046511104L;
                }
            } else {
                notRenew = false;
            }
        } else {
            renewValue = false;
            businessHoursVisibility = 0;
            notRenew = false;
        }
        String orderTotalFeeText;
        if ((dirtyFlags & 0x20000000200L) != 0L) {
            orderTotalFeeText = StringUtil.numToEndTwo(ViewDataBinding.safeUnbox(orderTotalFee) / 100.0);
        } else {
            orderTotalFeeText = null;
        }
        long getCarWayFlags = dirtyFlags & 0x20000100401L;
        String getCarWayName;
        String getCarWayLabel;
        if (getCarWayFlags != 0L) {
            int pickUpCar;
            // A null getCarWay unboxes to 0 and so takes the same branch as 0.
            if (ViewDataBinding.safeUnbox(getCarWay) == 0) {
                pickUpCar = 1;
            } else {
                pickUpCar = 0;
            }
            if (getCarWayFlags != 0L) {
                long getCarWayFlag2;
                if (pickUpCar != 0) {
                    dirtyFlags |= 0x2000000000000L;
                    getCarWayFlag2 = 512L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                    getCarWayFlag2 = 256L;
                }
                dirtyFlags2 |= getCarWayFlag2;
            }
            // Picks one of two fixed name and label pairs. They are combined with the store name
            // further down.
            getCarWayName = pickUpCar != 0 ? "\u5230\u5e97\u81ea\u63d0" : "\u5230\u5e97\u8fd8\u8f66";
            getCarWayLabel = pickUpCar != 0 ? "\u53d6\u8f66\u65b9\u5f0f\uff1a" : "\u8fd8\u8f66\u65b9\u5f0f\uff1a";
        } else {
            getCarWayLabel = null;
            getCarWayName = null;
        }
        String storeAddressText;
        String businessHoursText;
        String storePhoneText;
        String storeNameText;
        // The outer mask is the union of the four store-text masks. Each inner check repeats its
        // own narrower mask, so a single store property rebuilds only its own string.
        if ((dirtyFlags & 0x20001f00401L) != 0L) {
            if ((dirtyFlags & 0x20001800001L) != 0L) {
                long startTime;
                long endTime;
                // A null store gives start and end times of 0, which are still formatted through
                // getMTime.
                if (storePointData != null) {
                    startTime = storePointData.getStartTime();
                    endTime = storePointData.getEndTime();
                } else {
                    startTime = 0L;
                    endTime = 0L;
                }
                String startTimeText = DateTimeUtil.getMTime(startTime);
                String endTimeText = DateTimeUtil.getMTime(endTime);
                String businessHoursPrefix = "\u8425\u4e1a\u65f6\u95f4\uff1a" + startTimeText;
                String businessHoursStart = businessHoursPrefix + "-";
                businessHoursText = businessHoursStart + endTimeText;
            } else {
                businessHoursText = null;
            }
            if ((0x20000400001L & dirtyFlags) != 0L) {
                // String concatenation turns a missing store, or a null phone, into the literal
                // "null" in the displayed text.
                storePhoneText = "\u95e8\u5e97\u7535\u8bdd\uff1a"
                        + (storePointData != null ? storePointData.getContactPhone() : null);
            } else {
                storePhoneText = null;
            }
            if ((0x20000200001L & dirtyFlags) != 0L) {
                storeAddressText = "\u95e8\u5e97\u5730\u5740\uff1a" + (storePointData != null ? storePointData.getAddress() : null);
            } else {
                storeAddressText = null;
            }
            if ((0x20000100401L & dirtyFlags) != 0L) {
                // The label and name pair was computed under the same mask 0x20000100401, so
                // neither is left unset when this line runs.
                String storeNamePrefix = getCarWayLabel + (storePointData != null ? storePointData.getName() : null);
                storeNameText = storeNamePrefix + getCarWayName;
            } else {
                storeNameText = null;
            }
        } else {
            storeAddressText = null;
            businessHoursText = null;
            storePhoneText = null;
            storeNameText = null;
        }
        boolean selectUseZmValue;
        if ((0x20000000800L & dirtyFlags) != 0L) {
            selectUseZmValue = ViewDataBinding.safeUnbox(selectUseZm);
        } else {
            selectUseZmValue = false;
        }
        boolean rightsUserValue;
        boolean notRightsUser;
        if ((dirtyFlags & 0x209000018a8L) != 0L) {
            // A null rightsUser reads as false, so an unset value is treated as a non-rights user
            // by every decision below.
            rightsUserValue = ViewDataBinding.safeUnbox(rightsUser);
            if ((dirtyFlags & 0x20800001088L) != 0L) {
                dirtyFlags2 |= rightsUserValue ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags & 0x20100001828L) != 0L) {
                notRightsUser = !rightsUserValue;
                if ((dirtyFlags & 0x20000001800L) != 0L) {
                    // When the user is not a rights user, this marks that selectUseZm must be read
                    // to decide zmFullTv and the bgIm background.
                    dirtyFlags2 |= notRightsUser ? 137438953472L : 68719476736L;
                }
                if ((dirtyFlags & 0x20100001028L) != 0L) {
                    if (notRightsUser) {
                        dirtyFlags2 |= 0x800000000000L;
                    } else {
                        dirtyFlags2 |= 0x400000000000L;
                    }
                }
            } else {
                notRightsUser = false;
            }
        } else {
            rightsUserValue = false;
            notRightsUser = false;
        }
        boolean isReadContractValue = (dirtyFlags & 0x20000002000L) != 0L ? ViewDataBinding.safeUnbox(isReadContract) : false;
        String rightsTotalDepositText;
        // Example: 30000 becomes 300.0 before numToEndTwo, and a fixed suffix is appended.
        if ((dirtyFlags & 0x20000008000L) != 0L) {
            rightsTotalDepositText = StringUtil.numToEndTwo(ViewDataBinding.safeUnbox(rightsTotalDepositFee) / 100.0) + "\u5143";
        } else {
            rightsTotalDepositText = null;
        }
        int hasCouponAmount;
        double couponAmountValue;
        String couponCountSuffix;
        if ((dirtyFlags & 0x20000050000L) != 0L) {
            couponAmountValue = ViewDataBinding.safeUnbox(couponAmount);
            // Only a strictly positive amount counts. A null amount unboxes to 0.0 and is treated
            // as no coupon amount.
            if (couponAmountValue > 0.0) {
                hasCouponAmount = 1;
            } else {
                hasCouponAmount = 0;
            }
            if ((dirtyFlags & 0x20000010000L) != 0L) {
                dirtyFlags |= hasCouponAmount != 0 ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags & 0x20000050000L) != 0L) {
                long couponFlagsA;
                long couponFlagsB;
                if (hasCouponAmount != 0) {
                    // The two branch bits select which text couponSizeTv gets: 0x20000000000 for
                    // the amount form and 0x10000000000 for the count form. Both are tested
                    // further down.
                    couponFlagsA = dirtyFlags2 | 0x800000000L;
                    couponFlagsB = 2199023255552L;
                } else {
                    couponFlagsA = dirtyFlags2 | 0x400000000L;
                    couponFlagsB = 1099511627776L;
                }
                dirtyFlags2 = couponFlagsA | couponFlagsB;
            }
            if ((dirtyFlags & 0x20000010000L) != 0L) {
                if (hasCouponAmount != 0) {
                    // With an amount to show, the suffix is empty. Without one, a fixed suffix
                    // follows the count.
                    couponCountSuffix = "";
                } else {
                    couponCountSuffix = "\u5f20\u53ef\u7528";
                }
            } else {
                couponCountSuffix = null;
            }
        } else {
            couponAmountValue = 0.0;
            couponCountSuffix = null;
            hasCouponAmount = 0;
        }
        long couponCountFlags = dirtyFlags & 0x20000040000L;
        int hasCouponCount;
        int couponCountColor;
        if (couponCountFlags != 0L) {
            // A null or zero count gives gray_999999, and any positive count gives gray_333333.
            if (ViewDataBinding.safeUnbox(couponCount) > 0) {
                hasCouponCount = 1;
            } else {
                hasCouponCount = 0;
            }
            if (couponCountFlags != 0L) {
                dirtyFlags2 |= hasCouponCount != 0 ? 536870912L : 268435456L;
            }
            couponCountColor = ViewDataBinding.getColorFromResource(couponCountTv,
                    hasCouponCount != 0 ? R.color.gray_333333 : R.color.gray_999999);
        } else {
            couponCountColor = 0;
            hasCouponCount = 0;
        }
        int singleBattery;
        String contractName;
        String name;
        String mainImgUrl;
        String energyChargeAmountText;
        String installmentLabel;
        int installmentGroupVisibility;
        boolean rentalWithhold;
        int insuranceVisibility;
        int pricePlan;
        String batteryTypeText;
        int bankGroupVisibility;
        int batteries;
        String depositText;
        int isInstallmentPlan;
        int withholdVisibility;
        int creditScore;
        // Union of every scooter-derived mask, so one test skips the whole block when nothing
        // scooter-related changed. Each sub-block then checks its own narrower mask.
        if ((dirtyFlags & 0x3f3fc0200deL) != 0L) {
            long insuranceFlags = dirtyFlags & 0x22000000008L;
            if (insuranceFlags != 0L) {
                boolean insurance;
                // A null response counts as no insurance, which hides the guarantee views and the
                // line below them.
                if (scooterDetailResp != null) {
                    insurance = scooterDetailResp.isInsurance();
                } else {
                    insurance = false;
                }
                if (insuranceFlags != 0L) {
                    dirtyFlags2 |= insurance ? 524288L : 262144L;
                }
                if (!insurance) {
                    insuranceVisibility = 8;
                } else {
                    insuranceVisibility = 0;
                }
            } else {
                insuranceVisibility = 0;
            }
            long withholdFlags = dirtyFlags & 0x24000020008L;
            if (withholdFlags != 0L) {
                if (scooterDetailResp != null) {
                    rentalWithhold = scooterDetailResp.isRentalWithhold();
                } else {
                    rentalWithhold = false;
                }
                if (withholdFlags != 0L) {
                    // Bit 2 in dirtyFlags2 tells the protocol step that isOpenWithhold must be
                    // read. It is set only when the scooter supports rental withhold.
                    dirtyFlags2 |= rentalWithhold ? 2L : 1L;
                }
                long withholdViewFlags = dirtyFlags & 0x24000000008L;
                if (withholdViewFlags != 0L) {
                    dirtyFlags2 |= rentalWithhold ? 2097152L : 1048576L;
                }
                // Withhold views are hidden when the scooter does not support rental withhold.
                // With only the isOpenWithhold bit set, the visibility stays 0 but is not written.
                if (withholdViewFlags != 0L && !rentalWithhold) {
                    withholdVisibility = 8;
                } else {
                    withholdVisibility = 0;
                }
            } else {
                withholdVisibility = 0;
                rentalWithhold = false;
            }
            long signedProtocolFlags = dirtyFlags & 0x30000000008L;
            if (signedProtocolFlags != 0L) {
                boolean signedProtocol;
                if (scooterDetailResp != null) {
                    signedProtocol = scooterDetailResp.isSignedProtocol();
                } else {
                    signedProtocol = false;
                }
                if (signedProtocolFlags != 0L) {
                    if (signedProtocol) {
                        dirtyFlags2 |= 0x20000000000000L;
                    } else {
                        dirtyFlags2 |= 0x10000000000000L;
                    }
                }
                // Chooses one of two fixed contract titles depending on whether the protocol is
                // marked as signed.
                if (signedProtocol) {
                    contractName = "\u300ae\u6362\u7535\u7535\u52a8\u8f66\u79df\u8d41\u670d\u52a1\u534f\u8bae\u300b";
                } else {
                    contractName = "\u300a\u7535\u52a8\u8f66\u79df\u8d41\u670d\u52a1\u534f\u8bae\u300b";
                }
            } else {
                contractName = null;
            }
            if ((dirtyFlags & 0x20080000008L) != 0L) {
                int batteryType;
                if (scooterDetailResp != null) {
                    batteryType = scooterDetailResp.getBatteryType();
                } else {
                    batteryType = 0;
                }
                // Example: battery type 48 gives "48" followed by a fixed suffix. A null response
                // gives "0" and the same suffix.
                batteryTypeText = batteryType + "V\u7535\u6c60";
            } else {
                batteryTypeText = null;
            }
            if ((dirtyFlags & 0x21000000008L) != 0L && scooterDetailResp != null) {
                creditScore = scooterDetailResp.getCreditScore();
            } else {
                creditScore = 0;
            }
            if ((dirtyFlags & 0x20020000008L) != 0L && scooterDetailResp != null) {
                name = scooterDetailResp.getName();
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x20010000008L) != 0L && scooterDetailResp != null) {
                mainImgUrl = scooterDetailResp.getMainImgUrl();
            } else {
                mainImgUrl = null;
            }
            if ((dirtyFlags & 0x2030c00005eL) != 0L) {
                if (scooterDetailResp != null) {
                    pricePlan = scooterDetailResp.getPricePlan();
                } else {
                    pricePlan = 0;
                }
                // Price plan 2 is the only value treated as an installment plan; any other value,
                // including 0 from a null response, is treated as a single payment.
                if (pricePlan == 2) {
                    isInstallmentPlan = 1;
                } else {
                    isInstallmentPlan = 0;
                }
                if ((dirtyFlags & 0x20100000008L) != 0L) {
                    long pricePlanFlag;
                    if (isInstallmentPlan != 0) {
                        dirtyFlags |= 0x800000000000L;
                        pricePlanFlag = 33554432L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                        pricePlanFlag = 16777216L;
                    }
                    dirtyFlags2 |= pricePlanFlag;
                }
                long energyPricePlanFlags = dirtyFlags & 0x20100000048L;
                if (energyPricePlanFlags != 0L) {
                    dirtyFlags2 |= isInstallmentPlan != 0 ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x2030c00001eL) != 0L) {
                    if (isInstallmentPlan != 0) {
                        dirtyFlags2 |= 0x8000L;
                    } else {
                        dirtyFlags2 |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x20100000008L) != 0L) {
                    if (isInstallmentPlan != 0) {
                        installmentLabel = "\u7b2c1\u671f";
                    } else {
                        installmentLabel = "\u5171";
                    }
                    if (isInstallmentPlan != 0) {
                        // An installment plan hides the mboundView12 group and switches textView25
                        // to the first of its two fixed labels.
                        installmentGroupVisibility = 8;
                    } else {
                        installmentGroupVisibility = 0;
                    }
                } else {
                    installmentLabel = null;
                    installmentGroupVisibility = 0;
                }
                if (energyPricePlanFlags != 0L) {
                    // Under an installment plan the energy amount gets a fixed prefix; otherwise
                    // it is just the formatted charge. A fixed suffix is added in both cases.
                    String energyChargePrefix = (isInstallmentPlan != 0 ? "\u7b2c1\u671f" : "") + energyChargeText;
                    energyChargeAmountText = energyChargePrefix + "\u5143";
                } else {
                    energyChargeAmountText = null;
                }
            } else {
                energyChargeAmountText = null;
                installmentLabel = null;
                isInstallmentPlan = 0;
                pricePlan = 0;
                installmentGroupVisibility = 0;
            }
            if ((dirtyFlags & 0x20000000088L) != 0L) {
                // The deposit total comes from getRentTotalDepositFee with the scooter response,
                // which may be null, and the renew flag. It is divided by 100 and then wrapped
                // between a fixed prefix and suffix.
                String depositPrefix = "\u62bc\u91d1\uff1a"
                        + StringUtil.numToEndTwo(ViewBindinAdapter.getRentTotalDepositFee(scooterDetailResp,
                        renewValue) / 100.0);
                depositText = depositPrefix + "\u5143";
            } else {
                depositText = null;
            }
            long batteriesFlags = dirtyFlags & 0x20040000008L;
            if (batteriesFlags != 0L) {
                if (scooterDetailResp != null) {
                    batteries = scooterDetailResp.getBatteries();
                } else {
                    batteries = 0;
                }
                // Exactly one battery selects the single-battery label. Any other count marks that
                // the double-battery check must run below.
                if (batteries == 1) {
                    singleBattery = 1;
                } else {
                    singleBattery = 0;
                }
                if (batteriesFlags != 0L) {
                    dirtyFlags2 |= singleBattery != 0 ? 8796093022208L : 4398046511104L;
                }
            } else {
                singleBattery = 0;
                batteries = 0;
            }
            long bankCardFlags = dirtyFlags & 0x28000000008L;
            if (bankCardFlags != 0L) {
                boolean collectBankCard;
                if (scooterDetailResp != null) {
                    collectBankCard = scooterDetailResp.isCollectBankCard();
                } else {
                    collectBankCard = false;
                }
                if (bankCardFlags != 0L) {
                    dirtyFlags |= collectBankCard ? 576460752303423488L : 288230376151711744L;
                }
                // The bank-card views are shown only when the scooter asks for a bank card.
                bankGroupVisibility = collectBankCard ? 0 : 8;
            } else {
                bankGroupVisibility = 0;
            }
        } else {
            depositText = null;
            batteryTypeText = null;
            energyChargeAmountText = null;
            contractName = null;
            name = null;
            mainImgUrl = null;
            installmentLabel = null;
            insuranceVisibility = 0;
            singleBattery = 0;
            batteries = 0;
            bankGroupVisibility = 0;
            isInstallmentPlan = 0;
            pricePlan = 0;
            rentalWithhold = false;
            withholdVisibility = 0;
            creditScore = 0;
            installmentGroupVisibility = 0;
        }
        long rightsDepositFlags = dirtyFlags & 0x20000001080L;
        int rightsDepositVisibility;
        if (rightsDepositFlags != 0L) {
            boolean showRightsDeposit;
            // The rights-deposit group shows only for a rights user who is not renewing. For
            // example, renew false and rightsUser true gives VISIBLE, and renew true gives GONE.
            if (notRenew) {
                showRightsDeposit = rightsUserValue;
            } else {
                showRightsDeposit = false;
            }
            if (rightsDepositFlags != 0L) {
                dirtyFlags2 |= showRightsDeposit ? 35184372088832L : 17592186044416L;
            }
            rightsDepositVisibility = showRightsDeposit ? 0 : 8;
        } else {
            rightsDepositVisibility = 0;
        }
        // When the user is not a rights user the deposit choice is read again here. Otherwise the
        // value from the earlier block is kept, which is false when its bit was clear.
        boolean useDepositSelected = (dirtyFlags2 & 0x800000000000L) != 0L ? ViewDataBinding.safeUnbox(selectUseDeposit) : selectUseDepositValue;
        if ((dirtyFlags2 & 0x4000000000000L) != 0L) {
            // Renew is read again when the not-rights-user branch needs it, because the first read
            // may have been skipped when renew's own bit was clear.
            renewValue = ViewDataBinding.safeUnbox(renew);
            if ((dirtyFlags & 0x20000000080L) != 0L) {
                if (renewValue) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0x20400000088L) != 0L) {
                if (renewValue) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
        }
        boolean useZmSelected = (dirtyFlags2 & 0x2000000000L) != 0L ? ViewDataBinding.safeUnbox(selectUseZm) : selectUseZmValue;
        String couponAmountText;
        if ((dirtyFlags2 & 0x20000000000L) != 0L) {
            // The cast truncates toward zero. For example, an amount of 5.8 shows as "-5" followed
            // by a fixed suffix.
            String couponAmountPrefix = "-" + (int) couponAmountValue;
            couponAmountText = couponAmountPrefix + "\u5143";
        } else {
            couponAmountText = null;
        }
        boolean isOpenWithholdValue;
        if ((dirtyFlags2 & 2L) != 0L) {
            // Read only when the scooter supports rental withhold. Otherwise it stays false and
            // the protocol views stay hidden.
            isOpenWithholdValue = ViewDataBinding.safeUnbox(isOpenWithhold);
        } else {
            isOpenWithholdValue = false;
        }
        String couponCountText;
        if ((dirtyFlags2 & 0x10400000000L) != 0L) {
            if ((dirtyFlags2 & 0x400000000L) != 0L) {
                if (ViewDataBinding.safeUnbox(couponCount) > 0) {
                    hasCouponCount = 1;
                } else {
                    hasCouponCount = 0;
                }
                if ((dirtyFlags & 0x20000040000L) != 0L) {
                    dirtyFlags2 |= hasCouponCount != 0 ? 536870912L : 268435456L;
                }
            }
            if ((dirtyFlags2 & 0x10000000000L) != 0L) {
                // Concatenating the boxed count shows a null count as "null".
                couponCountText = "" + couponCount;
            } else {
                couponCountText = null;
            }
        } else {
            couponCountText = null;
        }
        long doubleBatteryFlags = dirtyFlags2 & 0x40000000000L;
        String doubleBatteryText;
        if (doubleBatteryFlags != 0L) {
            int doubleBattery;
            // Two batteries get the double-battery label. Any other count that is not 1 gets an
            // empty string.
            if (batteries == 2) {
                doubleBattery = 1;
            } else {
                doubleBattery = 0;
            }
            if (doubleBatteryFlags != 0L) {
                dirtyFlags2 |= doubleBattery != 0 ? 131072L : 65536L;
            }
            if (doubleBattery != 0) {
                doubleBatteryText = "\u53cc\u7535";
            } else {
                doubleBatteryText = "";
            }
        } else {
            doubleBatteryText = null;
        }
        long protocolFlags = 0x24000020008L & dirtyFlags;
        int protocolVisibility;
        if (protocolFlags != 0L) {
            // The protocol views are visible only when rental withhold is supported and the user
            // has turned withhold on. If either is false, both views are GONE.
            if (!rentalWithhold) {
                isOpenWithholdValue = false;
            }
            if (protocolFlags != 0L) {
                dirtyFlags |= isOpenWithholdValue ? 36028797018963968L : 18014398509481984L;
            }
            if (!isOpenWithholdValue) {
                protocolVisibility = 8;
            } else {
                protocolVisibility = 0;
            }
        } else {
            protocolVisibility = 0;
        }
        long couponFlags = dirtyFlags & 0x20000050000L;
        int couponSizeColor;
        if (couponFlags != 0L) {
            // A positive amount forces the highlight color even with no count. Without an amount,
            // the text falls back to the count string built above.
            if (hasCouponAmount != 0) {
                hasCouponCount = 1;
            }
            if (hasCouponAmount == 0) {
                couponAmountText = couponCountText;
            }
            if (couponFlags != 0L) {
                dirtyFlags2 |= hasCouponCount != 0 ? 8388608L : 4194304L;
            }
            couponSizeColor = ViewDataBinding.getColorFromResource(couponSizeTv,
                    hasCouponCount != 0 ? R.color.color_FF6800 : R.color.gray_999999);
        } else {
            couponAmountText = null;
            couponSizeColor = 0;
        }
        long zmFullFlags = dirtyFlags & 0x20000001800L;
        int zmFullVisibility;
        if (zmFullFlags != 0L) {
            boolean showZmFull;
            // zmFullTv is visible only for a non-rights user who chose the credit option; every
            // other combination gives GONE.
            if (notRightsUser) {
                showZmFull = useZmSelected;
            } else {
                showZmFull = false;
            }
            if (zmFullFlags != 0L) {
                dirtyFlags |= showZmFull ? Long.MIN_VALUE : 4611686018427387904L;
            }
            zmFullVisibility = showZmFull ? 0 : 8;
        } else {
            zmFullVisibility = 0;
        }
        String batteryModeText;
        if ((dirtyFlags & 0x20040000008L) != 0L) {
            batteryModeText = singleBattery != 0 ? "\u5355\u7535" : doubleBatteryText;
        } else {
            batteryModeText = null;
        }
        long depositRvFlags = dirtyFlags & 0x20100001028L;
        boolean useDepositForRights;
        if (depositRvFlags != 0L) {
            // depositRv can only appear for a non-rights user who chose the deposit option. The
            // installment check follows below.
            if (notRightsUser) {
                useDepositForRights = useDepositSelected;
            } else {
                useDepositForRights = false;
            }
            if (depositRvFlags != 0L) {
                if (useDepositForRights) {
                    dirtyFlags2 |= 0x2000000000000L;
                } else {
                    dirtyFlags2 |= 0x1000000000000L;
                }
            }
        } else {
            useDepositForRights = false;
        }
        long rightsOrRenewFlags = dirtyFlags & 0x20800001088L;
        boolean rightsOrRenew;
        if (rightsOrRenewFlags != 0L) {
            // True for a rights user or a renewal. When it is false, the deposit total must be
            // checked to decide whether the deposit container hides.
            if (rightsUserValue) {
                rightsOrRenew = true;
            } else {
                rightsOrRenew = renewValue;
            }
            if (rightsOrRenewFlags != 0L) {
                if (rightsOrRenew) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
        } else {
            rightsOrRenew = false;
        }
        if ((dirtyFlags & 0x100000000000000L) != 0L) {
            // Renew is read again because the not-rights-or-renew case needs its real value for
            // the deposit-fee lookup below.
            renewValue = ViewDataBinding.safeUnbox(renew);
            if ((dirtyFlags & 0x20000000080L) != 0L) {
                if (renewValue) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0x20400000088L) != 0L) {
                if (renewValue) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
        }
        int noDepositFee;
        if ((dirtyFlags & 0x100000000000000L) != 0L || (dirtyFlags2 & 0x2000000000000L) != 0L) {
            if ((dirtyFlags2 & 0x2000000000000L) != 0L) {
                // The price plan is re-read from the response, or the earlier value is used when
                // the response is null, because the scooter block may have skipped it when no
                // scooter bit changed.
                if ((scooterDetailResp != null ? scooterDetailResp.getPricePlan() : pricePlan) == 2) {
                    isInstallmentPlan = 1;
                } else {
                    isInstallmentPlan = 0;
                }
                if ((dirtyFlags & 0x20100000008L) != 0L) {
                    long pricePlanFlag;
                    if (isInstallmentPlan != 0) {
                        dirtyFlags |= 0x800000000000L;
                        pricePlanFlag = 33554432L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                        pricePlanFlag = 16777216L;
                    }
                    dirtyFlags2 |= pricePlanFlag;
                }
                if ((dirtyFlags & 0x20100000048L) != 0L) {
                    dirtyFlags2 |= isInstallmentPlan != 0 ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x2030c00001eL) != 0L) {
                    dirtyFlags2 = isInstallmentPlan != 0 ? dirtyFlags2 | 0x8000L : dirtyFlags2 | 0x4000L;
                }
            }
            // A total deposit of 0 or less counts as no deposit fee.
            if ((dirtyFlags & 0x100000000000000L) != 0L
                    && ViewBindinAdapter.getRentTotalDepositFee(scooterDetailResp, renewValue) <= 0.0) {
                noDepositFee = 1;
            } else {
                noDepositFee = 0;
            }
        } else {
            noDepositFee = 0;
        }
        long hideDepositFlags = dirtyFlags & 0x20800001088L;
        int hideDeposit;
        int depositClVisibility;
        if (hideDepositFlags != 0L) {
            // The deposit container hides for a rights user, for a renewal, or when the total
            // deposit is 0 or less; otherwise it is visible.
            if (rightsOrRenew) {
                hideDeposit = 1;
            } else {
                hideDeposit = noDepositFee;
            }
            if (hideDepositFlags != 0L) {
                // Bit 0x1000 in dirtyFlags2 marks that the credit-score support flag must be read
                // when the deposit is not already hidden.
                dirtyFlags2 |= hideDeposit != 0 ? 8192L : 4096L;
            }
            long depositClFlags = dirtyFlags & 0x20000001088L;
            if (depositClFlags != 0L) {
                dirtyFlags2 |= hideDeposit != 0 ? 8589934592L : 4294967296L;
            }
            if (depositClFlags != 0L) {
                depositClVisibility = hideDeposit != 0 ? 8 : 0;
            } else {
                depositClVisibility = 0;
            }
        } else {
            depositClVisibility = 0;
            hideDeposit = 0;
        }
        long depositRvVisibilityFlags = dirtyFlags & 0x20100001028L;
        int depositRvVisibility;
        if (depositRvVisibilityFlags != 0L) {
            int showDepositRv;
            // depositRv is visible only when the non-rights-user deposit choice is on and the plan
            // is an installment plan. For example, pricePlan 1 keeps it GONE even with the deposit
            // option selected.
            if (useDepositForRights) {
                showDepositRv = isInstallmentPlan;
            } else {
                showDepositRv = 0;
            }
            if (depositRvVisibilityFlags != 0L) {
                dirtyFlags2 |= showDepositRv != 0 ? 549755813888L : 274877906944L;
            }
            depositRvVisibility = showDepositRv != 0 ? 0 : 8;
        } else {
            depositRvVisibility = 0;
        }
        if ((dirtyFlags2 & 0x4000L) != 0L) {
            // The month count is unboxed again because the rent-time text needs it even when the
            // rent-total block was skipped.
            numMouthValue = ViewDataBinding.safeUnbox(numMouth);
        }
        long depositFeeFlags = dirtyFlags & 0x1000000000000000L;
        List<PriceInstallmentPlanBean> installmentPlans;
        boolean notSupportCreditScore;
        int hasInstallmentPlans;
        String rentTimeText;
        // Skips all the reads below when no later step asked for the credit-support flag, the plan
        // list, the rent-time text or the not-renew deposit check.
        if (depositFeeFlags == 0L && (dirtyFlags2 & 0xd000L) == 0L) {
            rentTimeText = null;
            installmentPlans = null;
            notSupportCreditScore = false;
            hasInstallmentPlans = 0;
        } else {
            if ((dirtyFlags2 & 0x1000L) != 0L) {
                // A null response counts as not supporting a credit score.
                notSupportCreditScore = !(scooterDetailResp != null ? scooterDetailResp.isSupportCreditScore() : false);
            } else {
                notSupportCreditScore = false;
            }
            long installmentPlansFlags = dirtyFlags2 & 0x8000L;
            if (installmentPlansFlags != 0L) {
                if (scooterDetailResp != null) {
                    installmentPlans = scooterDetailResp.getPriceInstallmentPlans();
                } else {
                    installmentPlans = null;
                }
                // A null or empty list counts as no plans and sets branch bit 64 rather than 128,
                // so the first plan is never read from an empty list.
                if ((installmentPlans != null ? installmentPlans.size() : 0) > 0) {
                    hasInstallmentPlans = 1;
                } else {
                    hasInstallmentPlans = 0;
                }
                if (installmentPlansFlags != 0L) {
                    dirtyFlags2 |= hasInstallmentPlans != 0 ? 128L : 64L;
                }
            } else {
                installmentPlans = null;
                hasInstallmentPlans = 0;
            }
            if ((dirtyFlags2 & 0x4000L) != 0L) {
                // getRentTimeString builds the non-installment rental-period text from the
                // response, the rental type and the month count.
                rentTimeText = ViewBindinAdapter.getRentTimeString(scooterDetailResp, rentalTypeBean, numMouthValue);
            } else {
                rentTimeText = null;
            }
            if (depositFeeFlags != 0L) {
                // In the not-renew case the deposit-fee check is evaluated here, so the
                // deposit-fee visibility below has a value.
                noDepositFee = ViewBindinAdapter.getRentTotalDepositFee(scooterDetailResp, renewValue) <= 0.0 ? 1 : 0;
            }
        }
        long depositFeeVisibilityFlags = dirtyFlags & 0x20400000088L;
        int depositFeeVisibility;
        if (depositFeeVisibilityFlags != 0L) {
            // A renewal always hides the deposit fee and its line. Otherwise they hide only when
            // the total deposit is 0 or less.
            if (renewValue) {
                noDepositFee = 1;
            }
            if (depositFeeVisibilityFlags != 0L) {
                dirtyFlags |= noDepositFee != 0 ? 35184372088832L : 17592186044416L;
            }
            long depositFeeViewFlags = dirtyFlags & 0x20000000088L;
            if (depositFeeViewFlags != 0L) {
                dirtyFlags2 |= noDepositFee != 0 ? 2147483648L : 1073741824L;
            }
            if (depositFeeViewFlags != 0L && noDepositFee != 0) {
                depositFeeVisibility = 8;
            } else {
                depositFeeVisibility = 0;
            }
        } else {
            depositFeeVisibility = 0;
            noDepositFee = 0;
        }
        long depositZmFlags = dirtyFlags & 0x20800001088L;
        int depositZmVisibility;
        if (depositZmFlags != 0L) {
            // The credit-score container hides whenever the deposit is hidden, or when the scooter
            // does not support credit scores.
            if (hideDeposit != 0) {
                notSupportCreditScore = true;
            }
            if (depositZmFlags != 0L) {
                dirtyFlags2 |= notSupportCreditScore ? 8L : 4L;
            }
            if (notSupportCreditScore) {
                depositZmVisibility = 8;
            } else {
                depositZmVisibility = 0;
            }
        } else {
            depositZmVisibility = 0;
        }
        String installmentPlanText;
        if ((dirtyFlags2 & 0x80L) != 0L) {
            PriceInstallmentPlanBean firstPlan;
            if (installmentPlans != null) {
                // Reached only through bit 0x80, which is set when the list has at least one
                // entry, so get(0) has an element.
                firstPlan = installmentPlans.get(0);
            } else {
                firstPlan = null;
            }
            // Watching the first plan through slot 2 means a change to its stages or days triggers
            // a rebind of the rent-time text. A null plan drops the watch.
            updateRegistration(2, firstPlan);
            int days;
            int stages;
            if (firstPlan != null) {
                days = firstPlan.getDays();
                stages = firstPlan.getStages();
            } else {
                days = 0;
                stages = 0;
            }
            // Example: 3 stages and 30 days give "3", a fixed marker, "30" and a fixed closing
            // suffix.
            String stagesText = stages + "\u671f(";
            String stagesDaysText = stagesText + days;
            installmentPlanText = stagesDaysText + "\u5929)";
        } else {
            installmentPlanText = null;
        }
        int depositPayModeOne;
        // Deposit pay mode 1 hides mboundView19. It is checked only when the deposit fee is
        // present, because a missing fee hides that view anyway.
        if ((dirtyFlags & 0x100000000000L) != 0L
                && (scooterDetailResp != null ? scooterDetailResp.getDepositPayMode() : 0) == 1) {
            depositPayModeOne = 1;
        } else {
            depositPayModeOne = 0;
        }
        long payModeFlags = dirtyFlags & 0x20400000088L;
        int payModeVisibility;
        if (payModeFlags != 0L) {
            // mboundView19 hides when there is no deposit fee or the pay mode is 1, and shows
            // otherwise.
            if (noDepositFee != 0) {
                depositPayModeOne = 1;
            }
            if (payModeFlags != 0L) {
                dirtyFlags2 |= depositPayModeOne != 0 ? 32L : 16L;
            }
            if (depositPayModeOne != 0) {
                payModeVisibility = 8;
            } else {
                payModeVisibility = 0;
            }
        } else {
            payModeVisibility = 0;
        }
        if ((dirtyFlags2 & 0x8000L) != 0L) {
            // With an installment plan but an empty plan list, the period text becomes an empty
            // string rather than null.
            if (hasInstallmentPlans == 0) {
                installmentPlanText = "";
            }
        } else {
            installmentPlanText = null;
        }
        long rentTimeFlags = dirtyFlags & 0x2030c00001eL;
        // An installment plan shows the first-plan text; otherwise the rental-period text from
        // getRentTimeString is shown.
        String rentTimeDisplay = rentTimeFlags != 0L ? isInstallmentPlan != 0 ? installmentPlanText : rentTimeText : rentTimeDefault;
        // From here on each write is guarded by the same mask that computed its value, so a view
        // is touched only when its inputs changed or on a full pass.
        if ((dirtyFlags & 0x20000200001L) != 0L) {
            TextViewBindingAdapter.setText(addressUsTv, storeAddressText);
        }
        if ((dirtyFlags & 0x28000000008L) != 0L) {
            bankGroup.setVisibility(bankGroupVisibility);
        }
        if ((dirtyFlags & 0x20000000800L) != 0L) {
            // The adapter sets the background resource of bgIm from whether the credit option is
            // selected.
            ViewBindinAdapter.setTextViewBackgroundResource(bgIm, useZmSelected);
        }
        if ((0x20001800001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(businessHoursTv, businessHoursText);
        }
        if ((dirtyFlags & 0x20000000080L) != 0L) {
            businessHoursTv.setVisibility(businessHoursVisibility);
        }
        if ((0x22000000008L & dirtyFlags) != 0L) {
            // The three guarantee views share one visibility, so they always show or hide
            // together.
            carGuaranteeCl.setVisibility(insuranceVisibility);
            carGuaranteeTv.setVisibility(insuranceVisibility);
            lineV5.setVisibility(insuranceVisibility);
        }
        if ((0x20002000012L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(carMoney, rentTotalText);
            TextViewBindingAdapter.setText(carOld, unitPriceTimesMonthsText);
        }
        if ((0x20000010000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(couponCountTv, couponCountSuffix);
        }
        if ((0x20000040000L & dirtyFlags) != 0L) {
            couponCountTv.setTextColor(couponCountColor);
        }
        if ((dirtyFlags & 0x20000050000L) != 0L) {
            // Text and color change together because both depend on whether a coupon amount is
            // present.
            TextViewBindingAdapter.setText(couponSizeTv, couponAmountText);
            couponSizeTv.setTextColor(couponSizeColor);
        }
        if ((0x20000001088L & dirtyFlags) != 0L) {
            depositCl.setVisibility(depositClVisibility);
        }
        if ((0x20000000088L & dirtyFlags) != 0L) {
            depositFee.setVisibility(depositFeeVisibility);
            lineV4.setVisibility(depositFeeVisibility);
            TextViewBindingAdapter.setText(textView27, depositText);
        }
        if ((dirtyFlags & 0x20100001028L) != 0L) {
            depositRv.setVisibility(depositRvVisibility);
        }
        // Uses the mask saved during computation, so this check matches the one that produced the
        // visibility.
        if (depositZmFlags != 0L) {
            depositZmCl.setVisibility(depositZmVisibility);
        }
        if ((0x20000000040L & dirtyFlags) != 0L) {
            // this.energyCharge is the view field; the local variable energyCharge holding the
            // Double shadows it, so the qualifier is required.
            this.energyCharge.setVisibility(energyChargeVisibility);
            energyChargeTv.setVisibility(energyChargeVisibility);
        }
        if ((dirtyFlags & 0x20100000048L) != 0L) {
            TextViewBindingAdapter.setText(energyChargeTv, energyChargeAmountText);
        }
        if ((0x24000000008L & dirtyFlags) != 0L) {
            lineV11.setVisibility(withholdVisibility);
            withhold.setVisibility(withholdVisibility);
            withholdBtn.setVisibility(withholdVisibility);
            withholdIv.setVisibility(withholdVisibility);
        }
        if ((0x20010000008L & dirtyFlags) != 0L) {
            ViewBindinAdapter.setImageView(mboundView1, mainImgUrl);
        }
        if ((dirtyFlags & 0x20100000008L) != 0L) {
            mboundView12.setVisibility(installmentGroupVisibility);
            TextViewBindingAdapter.setText(textView25, installmentLabel);
        }
        if (payModeFlags != 0L) {
            mboundView19.setVisibility(payModeVisibility);
        }
        if ((0x20000000020L & dirtyFlags) != 0L) {
            ViewBindinAdapter.setTextViewBackgroundResource(mboundView23, useDepositSelected);
        }
        if ((0x20000000000L & dirtyFlags) != 0L) {
            // Runs only when the full-pass bit is set: the HTML text and the strikethrough on
            // rightsDepositNum do not depend on any variable.
            ViewBindinAdapter.setTextViewHtml(mboundView25,
                    mboundView25.getResources().getString(R.string.text_deposit_can_back));
            ViewBindinAdapter.setTextViewCenterLine(rightsDepositNum, true);
        }
        if (rentTimeFlags != 0L) {
            // Written under the rent-time mask, which covers the months, the rental type, the
            // price plan, the plan list and the first plan's properties.
            TextViewBindingAdapter.setText(mboundView5, rentTimeDisplay);
        }
        if ((0x20080000008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(orderCarBatteryType, batteryTypeText);
        }
        if ((0x20040000008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(orderCarMode, batteryModeText);
        }
        if ((0x20020000008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(orderCarName, name);
        }
        if ((0x20000000200L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(orderTotalNnmTv, orderTotalFeeText);
        }
        if ((0x30000000008L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(payOrderSureContract, contractName);
        }
        if ((0x24000020008L & dirtyFlags) != 0L) {
            protocol.setVisibility(protocolVisibility);
            protocolInfo.setVisibility(protocolVisibility);
        }
        if ((0x20000002000L & dirtyFlags) != 0L) {
            ViewBindinAdapter.setSelectImg(readButtonCheck, isReadContractValue);
        }
        if ((0x20000001080L & dirtyFlags) != 0L) {
            rightsDepositGroup.setVisibility(rightsDepositVisibility);
        }
        if ((0x20000008000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(rightsDepositNum, rightsTotalDepositText);
        }
        if ((0x20000100401L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(storeNameTv, storeNameText);
        }
        if ((0x20000400001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(storePhoneTv, storePhoneText);
        }
        if ((0x20000001800L & dirtyFlags) != 0L) {
            zmFullTv.setVisibility(zmFullVisibility);
        }
        if ((dirtyFlags & 0x21000000008L) != 0L) {
            // The same score feeds both credit texts, through two different adapter methods.
            ViewBindinAdapter.setTextViewZMNumFull(zmFullTv, creditScore);
            ViewBindinAdapter.setTextViewZMNum(zmTv, creditScore);
        }
        // A stub's binding exists only after the stub has inflated, so the null check skips
        // uninflated stubs; otherwise the inner binding's pending changes run at once.
        if (payOrderViewSub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(payOrderViewSub.getBinding());
        }
        if (payOrderViewSubNoData.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(payOrderViewSubNoData.getBinding());
        }
    }
}
