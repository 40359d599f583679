/*
 * Binds activity_order_detail to six variables, of which executeBindings applies three:
 * storeInfoBean, showMyComment and bean. The constructor maps 93 view slots and passes them to the
 * super constructor. It then clears the layout tags on the ten expression-bound views, links the
 * two ViewStub proxies and the included fee title binding, and invalidates everything. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings copies the bits,
 * computes values for each applied variable whose bit or the full bit is set, writes the matching
 * views, and finally rebinds the included fee title.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.BackStoreInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.RentFeeInstallmentBean;

/**
 * Shows the order's number, date, status, car serial, deposit and pickup code from bean, the
 * store's name, phone and address from storeInfoBean, and the own comment when showMyComment is
 * set.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    /**
     * Describes layouts included under each parent slot; only the root, slot 0, has one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that carry an id but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 93 is the total slot count: 0 is the root, 1 to 10 are views with binding expressions,
        // 11 is the included fee title layout, and 12 to 92 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(93);
        sIncludes.setIncludes(0, 
            new String[] {"item_detail_basic_fee_aging_title_view"},
            new int[] {11},
            new int[] {R.layout.item_detail_basic_fee_aging_title_view});
        sViewsWithIds = new SparseIntArray();
        // Each put places the view with that id in the given slot, which the constructor then
        // casts and passes on; none of these views is written by executeBindings.
        sViewsWithIds.put(R.id.addressUsTv, 12);
        sViewsWithIds.put(R.id.agingPay, 13);
        sViewsWithIds.put(R.id.bankCarInfo, 14);
        sViewsWithIds.put(R.id.barrier4, 15);
        sViewsWithIds.put(R.id.basicServiceChargeMoney, 16);
        sViewsWithIds.put(R.id.carB, 17);
        sViewsWithIds.put(R.id.carBTv, 18);
        sViewsWithIds.put(R.id.carGuaranteeCl, 19);
        sViewsWithIds.put(R.id.carGuaranteeFreeTv, 20);
        sViewsWithIds.put(R.id.carGuaranteeTv, 21);
        sViewsWithIds.put(R.id.carImgLineV, 22);
        sViewsWithIds.put(R.id.carImgRv, 23);
        sViewsWithIds.put(R.id.carImgTv, 24);
        sViewsWithIds.put(R.id.carL, 25);
        sViewsWithIds.put(R.id.carLTv, 26);
        sViewsWithIds.put(R.id.carRv, 27);
        sViewsWithIds.put(R.id.carSnTv, 28);
        sViewsWithIds.put(R.id.carYardsTop, 29);
        sViewsWithIds.put(R.id.combinedFee, 30);
        sViewsWithIds.put(R.id.consignee, 31);
        sViewsWithIds.put(R.id.deliveryDay, 32);
        sViewsWithIds.put(R.id.deposit, 33);
        sViewsWithIds.put(R.id.depositOldMoney, 34);
        sViewsWithIds.put(R.id.depositRv, 35);
        sViewsWithIds.put(R.id.driveRecordLl, 36);
        sViewsWithIds.put(R.id.goodsCostFee, 37);
        sViewsWithIds.put(R.id.goodsCostFeeNum, 38);
        sViewsWithIds.put(R.id.goodsInfoGroup, 39);
        sViewsWithIds.put(R.id.goodsNum, 40);
        sViewsWithIds.put(R.id.goodsTypeName, 41);
        sViewsWithIds.put(R.id.img_back, 42);
        sViewsWithIds.put(R.id.img_right_iv, 43);
        sViewsWithIds.put(R.id.infoBarrier, 44);
        sViewsWithIds.put(R.id.leaseDateGroup, 45);
        sViewsWithIds.put(R.id.lengthLeaseGroup, 46);
        sViewsWithIds.put(R.id.lengthLeaseStringTv, 47);
        sViewsWithIds.put(R.id.lengthLeaseTv, 48);
        sViewsWithIds.put(R.id.line11, 49);
        sViewsWithIds.put(R.id.line6, 50);
        sViewsWithIds.put(R.id.lineV1, 51);
        sViewsWithIds.put(R.id.lineV11, 52);
        sViewsWithIds.put(R.id.lineV3, 53);
        sViewsWithIds.put(R.id.lineV4, 54);
        sViewsWithIds.put(R.id.LineV5, 55);
        sViewsWithIds.put(R.id.LineV8, 56);
        sViewsWithIds.put(R.id.llCenter, 57);
        sViewsWithIds.put(R.id.llLeft, 58);
        sViewsWithIds.put(R.id.llRight, 59);
        sViewsWithIds.put(R.id.logisticsFee, 60);
        sViewsWithIds.put(R.id.logisticsFeeNum, 61);
        sViewsWithIds.put(R.id.lookMoreStoreTv, 62);
        sViewsWithIds.put(R.id.magicIndicator, 63);
        sViewsWithIds.put(R.id.nameTv, 64);
        sViewsWithIds.put(R.id.navigationTv, 65);
        sViewsWithIds.put(R.id.orderCarBatteryType, 66);
        sViewsWithIds.put(R.id.order_car_line_img, 67);
        sViewsWithIds.put(R.id.orderCarMode, 68);
        sViewsWithIds.put(R.id.orderCarName, 69);
        sViewsWithIds.put(R.id.orderDetail, 70);
        sViewsWithIds.put(R.id.orderDetailCl, 71);
        sViewsWithIds.put(R.id.orderDetailInfoStatusIv, 72);
        sViewsWithIds.put(R.id.orderDetailIv, 73);
        sViewsWithIds.put(R.id.orderDetailLl, 74);
        sViewsWithIds.put(R.id.orderDetailNsv, 75);
        sViewsWithIds.put(R.id.orderDetailRv, 76);
        sViewsWithIds.put(R.id.orderDetailViewSub, 77);
        sViewsWithIds.put(R.id.orderDetailViewSubNoData, 78);
        sViewsWithIds.put(R.id.order_scanl_sn, 79);
        sViewsWithIds.put(R.id.orderScanlSnCv, 80);
        sViewsWithIds.put(R.id.pay_use_car_contract, 81);
        sViewsWithIds.put(R.id.rentCarGroup, 82);
        sViewsWithIds.put(R.id.rentFeeRv, 83);
        sViewsWithIds.put(R.id.selectDeliveryDay, 84);
        sViewsWithIds.put(R.id.showInvoiceButton, 85);
        sViewsWithIds.put(R.id.storeAddressGroup, 86);
        sViewsWithIds.put(R.id.textView19, 87);
        sViewsWithIds.put(R.id.top, 88);
        sViewsWithIds.put(R.id.userAddressGroup, 89);
        sViewsWithIds.put(R.id.voltage, 90);
        sViewsWithIds.put(R.id.withhold, 91);
        sViewsWithIds.put(R.id.withholdIv, 92);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count matches the IncludedLayouts size, so every slot listed above has room in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the included fee title, observed as field 0. The casts follow the
        // super constructor's parameter order, not slot order, and slot 11 sits in the middle of
        // the list, so moving a view to another slot means editing both the table above and its
        // argument here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.Barrier) bindings[44]
            , (com.weldalix.batterystation.android.databinding.ItemDetailBasicFeeAgingTitleViewBinding) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[63]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.LinearLayout) bindings[74]
            , (androidx.core.widget.NestedScrollView) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[77])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[78])
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[79]
            , (androidx.cardview.widget.CardView) bindings[80]
            , (android.widget.LinearLayout) bindings[81]
            , (androidx.constraintlayout.widget.Group) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (androidx.constraintlayout.widget.Group) bindings[86]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[87]
            , (android.view.View) bindings[88]
            , (androidx.constraintlayout.widget.Group) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.ImageView) bindings[92]
            );
        // The layout tags used to find expression-bound views are cleared after mapping;
        // setRootTag below then tags the root with this binding.
        this.addressInfoTv.setTag(null);
        this.carSn.setTag(null);
        this.carYardsIv.setTag(null);
        this.depositFee.setTag(null);
        // Registers the fee title binding so its changes reach onFieldChange and it rebinds with
        // this layout.
        setContainedBinding(this.itemDetailBasicFeeTitleView);
        this.myCommentLl.setTag(null);
        this.orderDate.setTag(null);
        this.orderDetailInfoStatusTv.setTag(null);
        // Each stub proxy is linked to this binding so a layout inflated from the stub later can
        // bind with the same component.
        this.orderDetailViewSub.setContainingBinding(this);
        this.orderDetailViewSubNoData.setContainingBinding(this);
        this.orderId.setTag(null);
        this.storeNameTv.setTag(null);
        this.storePhoneTv.setTag(null);
        // Slot 0 is the root ConstraintLayout; it has no public field and is kept only so its tag
        // can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidating last, after every reference is set, means the first pass finds all views
        // ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit; each mask executeBindings tests, 0x82, 0x84 and
                // 0x88, contains it, so the next pass writes every bound view.
                mDirtyFlags = 0x80L;
        }
        // The fee title is invalidated too, so a full refresh reaches the included layout.
        itemDetailBasicFeeTitleView.invalidateAll();
        // requestRebind schedules the pass rather than running it here, so the views change on a
        // later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the fee title counts as well, so this returns true until both have been
        // bound.
        if (itemDetailBasicFeeTitleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Six ids are recognised, each routed to its typed setter; a value of another type makes
        // the cast throw ClassCastException, and an unknown id returns false with nothing changed.
        if (501 == variableId) {
            setStoreInfoBean((com.weldalix.batterystation.android.rentcar.entity.BackStoreInfoResp) variable);
        }
        else if (478 == variableId) {
            setShowMyComment((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setBean((com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean) variable);
        }
        else if (112 == variableId) {
            setCurrentInstallment((com.weldalix.batterystation.android.rentcar.entity.RentFeeInstallmentBean) variable);
        }
        else if (240 == variableId) {
            setIsFinishPay((java.lang.Boolean) variable);
        }
        else if (190 == variableId) {
            setGetCarWay((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreInfoBean(@Nullable BackStoreInfoResp StoreInfoBean) {
        this.mStoreInfoBean = StoreInfoBean;
        synchronized(this) {
            // Bit 0x2 selects the store name, phone and address block in executeBindings; the
            // views change only when the requested rebind runs, not inside this call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.storeInfoBean);
        super.requestRebind();
    }

    @Override
    public void setShowMyComment(@Nullable Boolean ShowMyComment) {
        this.mShowMyComment = ShowMyComment;
        synchronized(this) {
            // Bit 0x4 selects only the comment row's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showMyComment);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable OrderDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x8 selects the order number, date, status, serial, deposit and car yard view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setCurrentInstallment(@Nullable RentFeeInstallmentBean CurrentInstallment) {
        this.mCurrentInstallment = CurrentInstallment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.currentInstallment);
        super.requestRebind();
    }

    @Override
    public void setIsFinishPay(@Nullable Boolean IsFinishPay) {
        this.mIsFinishPay = IsFinishPay;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isFinishPay);
        super.requestRebind();
    }

    @Override
    public void setGetCarWay(@Nullable Integer GetCarWay) {
        this.mGetCarWay = GetCarWay;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.getCarWay);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included fee title uses the same lifecycle owner.
        itemDetailBasicFeeTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included fee title, the only observed field, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDetailBasicFeeTitleView((com.weldalix.batterystation.android.databinding.ItemDetailBasicFeeAgingTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDetailBasicFeeTitleView(com.weldalix.batterystation.android.databinding.ItemDetailBasicFeeAgingTitleViewBinding ItemDetailBasicFeeTitleView, int fieldId) {
        // Only a whole-object change is handled; bit 0x1 lies in none of the masks below, but
        // returning true makes the base class schedule a rebind, and each pass ends with
        // executeBindingsOn for the fee title.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs while views are being
            // written marks a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so a whole pass works on one snapshot even if a
        // setter runs meanwhile.
        com.weldalix.batterystation.android.rentcar.entity.BackStoreInfoResp storeInfoBean = mStoreInfoBean;
        java.lang.Boolean showMyComment = mShowMyComment;
        com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean bean = mBean;
        com.weldalix.batterystation.android.rentcar.entity.RentFeeInstallmentBean currentInstallment = mCurrentInstallment;
        java.lang.Boolean isFinishPay = mIsFinishPay;
        java.lang.Integer getCarWay = mGetCarWay;
        // All text locals start as null, which is what the views receive when their source object
        // is null.
        java.lang.CharSequence beanOrderId0 = null;
        java.lang.CharSequence beanOrderDate1 = null;
        java.lang.CharSequence beanOrderDetailInfoStatusTv2 = null;
        java.lang.CharSequence beanCarSn3 = null;
        java.lang.CharSequence beanDepositFee4 = null;
        com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean beanCarYardsIv5 = null;
        java.lang.CharSequence storeInfoBeanStoreNameTv6 = null;
        java.lang.CharSequence storeInfoBeanStorePhoneTv7 = null;
        java.lang.CharSequence storeInfoBeanAddressInfoTv8 = null;
        // Starts as GONE, so a null showMyComment hides the comment row.
        int showMyCommentMyCommentLl9 = android.view.View.GONE;

        // Example: after setStoreInfoBean alone the flags are 0x2; 0x2 & 0x82 is nonzero, while
        // 0x2 & 0x84 and 0x2 & 0x88 are 0, so only the three store texts are recomputed and
        // written.
        if ((dirtyFlags & 0x82L) != 0) {

                // A null storeInfoBean leaves the three locals null, so the store name, phone and
                // address receive null text.
                if (storeInfoBean != null) {
                    // read storeInfoBean.getName()
                    storeInfoBeanStoreNameTv6 = storeInfoBean.getName();
                    // read storeInfoBean.getPhone()
                    storeInfoBeanStorePhoneTv7 = storeInfoBean.getPhone();
                    // read storeInfoBean.getAddress()
                    storeInfoBeanAddressInfoTv8 = storeInfoBean.getAddress();
                }
        }

        // Example: setShowMyComment(true) sets 0x4, which 0x84 matches, so the row becomes
        // VISIBLE; setting null hides it again because the local keeps its GONE default.
        if ((dirtyFlags & 0x84L) != 0) {

                // The null check comes first because the conditional unboxes the Boolean; true
                // gives VISIBLE and false gives GONE.
                if (showMyComment != null) {
                    // read showMyComment
                    showMyCommentMyCommentLl9 = (showMyComment) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }

        // The deposit is divided by 100.0 before numToEndTwo formats it, a floating divide: a
        // deposit of 12345 gives 123.45, where an integer divide would give 123.
        if ((dirtyFlags & 0x88L) != 0) {

                // A null bean leaves every local null, so the five order texts receive null and
                // setYardsView receives a null bean.
                if (bean != null) {
                    // read bean.getOrderNo()
                    beanOrderId0 = bean.getOrderNo();
                    // read bean.getCreateTime()
                    beanOrderDate1 = bean.getCreateTime();
                    // read bean.getOrderStatusDesc()
                    beanOrderDetailInfoStatusTv2 = bean.getOrderStatusDesc();
                    // read bean.getSn()
                    beanCarSn3 = bean.getSn();
                    // read com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(bean.getDepositFee() / 100)
                    beanDepositFee4 = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(bean.getDepositFee() / 100.0);
                    // read bean
                    beanCarYardsIv5 = bean;
                }
        }
        // Views are written only after every value is computed, each block guarded by the same
        // mask as the reads that filled its locals.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.storeNameTv, storeInfoBeanStoreNameTv6);
            TextViewBindingAdapter.setText(this.storePhoneTv, storeInfoBeanStorePhoneTv7);
            TextViewBindingAdapter.setText(this.addressInfoTv, storeInfoBeanAddressInfoTv8);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Only this row depends on showMyComment; no other view's visibility is set by this
            // binding.
            this.myCommentLl.setVisibility(showMyCommentMyCommentLl9);
        }
        // A new bean rewrites all six views of this block together, since they share bit 0x8.
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.orderId, beanOrderId0);
            TextViewBindingAdapter.setText(this.orderDate, beanOrderDate1);
            TextViewBindingAdapter.setText(this.orderDetailInfoStatusTv, beanOrderDetailInfoStatusTv2);
            TextViewBindingAdapter.setText(this.carSn, beanCarSn3);
            TextViewBindingAdapter.setText(this.depositFee, beanDepositFee4);
            // The whole bean is passed, not one property, so setYardsView reads whatever it needs
            // from it; it runs under the bean mask like the texts.
            com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.setYardsView(this.carYardsIv, beanCarYardsIv5);
        }
        // Runs last so the included fee title rebinds in the same pass as this layout's views.
        executeBindingsOn(itemDetailBasicFeeTitleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDetailBasicFeeTitleView
        flag 1 (0x2L): storeInfoBean
        flag 2 (0x4L): showMyComment
        flag 3 (0x8L): bean
        flag 4 (0x10L): currentInstallment
        flag 5 (0x20L): isFinishPay
        flag 6 (0x40L): getCarWay
        flag 7 (0x80L): null
    flag mapping end*/
}
