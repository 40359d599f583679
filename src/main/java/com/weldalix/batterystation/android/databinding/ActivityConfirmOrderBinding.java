/*
 * Declares the typed view references and bindable variables for the activity_confirm_order layout,
 * leaving the binding logic to a concrete subclass. Each view field is assigned once in the
 * constructor from arguments the subclass supplies in a fixed order, and stays final for the
 * binding's lifetime. The twelve variables are protected fields read by public getters, while
 * their setters are abstract, so storing a value and scheduling a rebind is the subclass's job.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with the
 * layout id, which picks and constructs the concrete binding for that layout.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import ch.ielse.view.SwitchView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean;
import com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp;
import com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {

    /**
     * Bindable fields hold the values of the layout's variables; each is null until its setter
     * runs, and the getters below return them unchanged.
     */
    @Bindable
    protected String mDate;
    @Bindable
    protected StorePointsBean mGetCarPoint;
    @Bindable
    protected InstallmentDetailsBean mInstallmentSB;
    /**
     * This Boolean, the other Booleans and the Integer below are boxed, so a variable never set
     * reads as null rather than false or 0.
     */
    @Bindable
    protected Boolean mIsReadContract;
    @Bindable
    protected Boolean mNeedLogisticsFee;
    @Bindable
    protected Integer mNumCount;
    /**
     * Typed as Object, so any instance can be bound as presenter, but callers of getPresenter get
     * no methods without a cast.
     */
    @Bindable
    protected Object mPresenter;
    @Bindable
    protected PriceInstallmentPlanBean mPriceInstallmentPlan;
    @Bindable
    protected ProductDetailResp mProductInfo;
    @Bindable
    protected Boolean mSelectOncePay;
    @Bindable
    protected SpecificationsBean mSpecification;
    @Bindable
    protected MyAddressBean mUserAddress;
    /**
     * Declared as View, so callers get no type-specific methods without a cast.
     */
    @NonNull
    public final View LineV;
    @NonNull
    public final View LineV1;
    @NonNull
    public final View LineV2;
    @NonNull
    public final View LineV3;
    @NonNull
    public final View LineV4;
    @NonNull
    public final View LineV5;
    @NonNull
    public final View LineV6;
    @NonNull
    public final View LineV7;
    @NonNull
    public final View LineV8;
    @NonNull
    public final TextView add;
    @NonNull
    public final TextView addressInfoTv;
    @NonNull
    public final TextView addressUsTv;
    /**
     * ConstraintLayout barriers take their position from the views they reference and show no
     * content of their own.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Barrier barrier2;
    @NonNull
    public final Barrier barrier3;
    @NonNull
    public final TextView basicFeeTv;
    @NonNull
    public final TextView businessHoursTv;
    @NonNull
    public final TextView buyCarInfoTv;
    @NonNull
    public final TextView consignee;
    @NonNull
    public final TextView deliveryDay;
    @NonNull
    public final TextView detailTv;
    @NonNull
    public final TextView goodsFeeTv;
    @NonNull
    public final ImageView goodsIv;
    @NonNull
    public final TextView goodsName;
    /**
     * Binding of the included title layout, so callers reach its views through this object rather
     * than through fields of this class.
     */
    @NonNull
    public final BaseTitleLayoutBinding includeTitle;
    @NonNull
    public final TextView installmentPay;
    @NonNull
    public final ImageView installmentPayIv;
    @NonNull
    public final RecyclerView installmentRv;
    @NonNull
    public final View lineV11;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView logisticsFee;
    /**
     * ConstraintLayout groups: setting visibility on one applies it to every view it references,
     * so a whole section can be shown or hidden with one call.
     */
    @NonNull
    public final Group logisticsFeeGroup;
    @NonNull
    public final TextView logisticsFeeTv;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView navigationTv;
    /**
     * Stub proxies: the underlying views are absent from the hierarchy until inflated, so code
     * must check isInflated or getBinding before using them.
     */
    @NonNull
    public final ViewStubProxy noDataViewSub;
    @NonNull
    public final ViewStubProxy noNetViewSub;
    @NonNull
    public final NestedScrollView nsv;
    @NonNull
    public final TextView num;
    @NonNull
    public final ImageView oncePayIv;
    @NonNull
    public final TextView onePay;
    @NonNull
    public final TextView orderTotalNnmTv;
    /**
     * Typed as CardView; the field exposes the card itself, not a button inside it.
     */
    @NonNull
    public final CardView payOrderBtn;
    @NonNull
    public final TextView payOrderSureContract;
    @NonNull
    public final TextView payOrderSureTv;
    @NonNull
    public final TextView payTypeTv;
    @NonNull
    public final ImageView readButtonCheck;
    @NonNull
    public final TextView selectAddressTv;
    @NonNull
    public final TextView selectDeliveryDay;
    @NonNull
    public final TextView selectTime;
    @NonNull
    public final TextView selectTimeTitle;
    @NonNull
    public final TextView specificatioTv;
    @NonNull
    public final Group storeAddressGroup;
    @NonNull
    public final TextView storeLocationTv;
    @NonNull
    public final TextView storeNameTv;
    @NonNull
    public final TextView storePhoneTv;
    @NonNull
    public final TextView subtract;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView totalFeeTv;
    @NonNull
    public final TextView unitTv;
    @NonNull
    public final Group userAddressGroup;
    @NonNull
    public final TextView voltageTv;
    @NonNull
    public final TextView withhold;
    /**
     * Switch widget from the ch.ielse.view library, not the platform Switch, so its own listener
     * and state methods apply.
     */
    @NonNull
    public final SwitchView withholdBtn;
    @NonNull
    public final ImageView withholdIv;

    /**
     * Parameters run in the same order as the fields above; the concrete binding passes views
     * taken from its mapBindings array, so reordering here without changing the caller would put
     * views in the wrong fields.
     */
    protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View LineV, View LineV1, View LineV2, View LineV3, View LineV4, View LineV5, View LineV6, View LineV7
        , View LineV8, TextView add, TextView addressInfoTv, TextView addressUsTv, Barrier barrier
        , Barrier barrier2, Barrier barrier3, TextView basicFeeTv, TextView businessHoursTv, TextView buyCarInfoTv
        , TextView consignee, TextView deliveryDay, TextView detailTv, TextView goodsFeeTv, ImageView goodsIv
        , TextView goodsName, BaseTitleLayoutBinding includeTitle, TextView installmentPay, ImageView installmentPayIv
        , RecyclerView installmentRv, View lineV11, LinearLayout linearLayout, TextView logisticsFee
        , Group logisticsFeeGroup, TextView logisticsFeeTv, MagicIndicator magicIndicator, TextView navigationTv
        , ViewStubProxy noDataViewSub, ViewStubProxy noNetViewSub, NestedScrollView nsv, TextView num
        , ImageView oncePayIv, TextView onePay, TextView orderTotalNnmTv, CardView payOrderBtn
        , TextView payOrderSureContract, TextView payOrderSureTv, TextView payTypeTv, ImageView readButtonCheck
        , TextView selectAddressTv, TextView selectDeliveryDay, TextView selectTime, TextView selectTimeTitle
        , TextView specificatioTv, Group storeAddressGroup, TextView storeLocationTv, TextView storeNameTv
        , TextView storePhoneTv, TextView subtract, TextView textView25, TextView totalFeeTv, TextView unitTv
        , Group userAddressGroup, TextView voltageTv, TextView withhold, SwitchView withholdBtn, ImageView withholdIv) {
        // The local field count tells the base class how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.LineV = LineV;
        this.LineV1 = LineV1;
        this.LineV2 = LineV2;
        this.LineV3 = LineV3;
        this.LineV4 = LineV4;
        this.LineV5 = LineV5;
        this.LineV6 = LineV6;
        this.LineV7 = LineV7;
        this.LineV8 = LineV8;
        this.add = add;
        this.addressInfoTv = addressInfoTv;
        this.addressUsTv = addressUsTv;
        this.barrier = barrier;
        this.barrier2 = barrier2;
        this.barrier3 = barrier3;
        this.basicFeeTv = basicFeeTv;
        this.businessHoursTv = businessHoursTv;
        this.buyCarInfoTv = buyCarInfoTv;
        this.consignee = consignee;
        this.deliveryDay = deliveryDay;
        this.detailTv = detailTv;
        this.goodsFeeTv = goodsFeeTv;
        this.goodsIv = goodsIv;
        this.goodsName = goodsName;
        this.includeTitle = includeTitle;
        this.installmentPay = installmentPay;
        this.installmentPayIv = installmentPayIv;
        this.installmentRv = installmentRv;
        this.lineV11 = lineV11;
        this.linearLayout = linearLayout;
        this.logisticsFee = logisticsFee;
        this.logisticsFeeGroup = logisticsFeeGroup;
        this.logisticsFeeTv = logisticsFeeTv;
        this.magicIndicator = magicIndicator;
        this.navigationTv = navigationTv;
        this.noDataViewSub = noDataViewSub;
        this.noNetViewSub = noNetViewSub;
        this.nsv = nsv;
        this.num = num;
        this.oncePayIv = oncePayIv;
        this.onePay = onePay;
        this.orderTotalNnmTv = orderTotalNnmTv;
        this.payOrderBtn = payOrderBtn;
        this.payOrderSureContract = payOrderSureContract;
        this.payOrderSureTv = payOrderSureTv;
        this.payTypeTv = payTypeTv;
        this.readButtonCheck = readButtonCheck;
        this.selectAddressTv = selectAddressTv;
        this.selectDeliveryDay = selectDeliveryDay;
        this.selectTime = selectTime;
        this.selectTimeTitle = selectTimeTitle;
        this.specificatioTv = specificatioTv;
        this.storeAddressGroup = storeAddressGroup;
        this.storeLocationTv = storeLocationTv;
        this.storeNameTv = storeNameTv;
        this.storePhoneTv = storePhoneTv;
        this.subtract = subtract;
        this.textView25 = textView25;
        this.totalFeeTv = totalFeeTv;
        this.unitTv = unitTv;
        this.userAddressGroup = userAddressGroup;
        this.voltageTv = voltageTv;
        this.withhold = withhold;
        this.withholdBtn = withholdBtn;
        this.withholdIv = withholdIv;
    }

    /**
     * Abstract: the concrete binding stores the value, and because getDate reads mDate directly,
     * the getter only reflects what that setter assigns.
     */
    public abstract void setDate(@Nullable String Date);

    /**
     * Returns the field exactly as stored; no default is applied.
     */
    @Nullable
    public String getDate() {
        return mDate;
    }

    public abstract void setGetCarPoint(@Nullable StorePointsBean GetCarPoint);

    @Nullable
    public StorePointsBean getGetCarPoint() {
        return mGetCarPoint;
    }

    public abstract void setInstallmentSB(@Nullable InstallmentDetailsBean InstallmentSB);

    @Nullable
    public InstallmentDetailsBean getInstallmentSB() {
        return mInstallmentSB;
    }

    /**
     * Takes a boxed Boolean and null is permitted, so readers of getIsReadContract must handle
     * null.
     */
    public abstract void setIsReadContract(@Nullable Boolean IsReadContract);

    @Nullable
    public Boolean getIsReadContract() {
        return mIsReadContract;
    }

    public abstract void setNeedLogisticsFee(@Nullable Boolean NeedLogisticsFee);

    @Nullable
    public Boolean getNeedLogisticsFee() {
        return mNeedLogisticsFee;
    }

    /**
     * Integer rather than int, so the count can be absent.
     */
    public abstract void setNumCount(@Nullable Integer NumCount);

    @Nullable
    public Integer getNumCount() {
        return mNumCount;
    }

    /**
     * Accepts any object; the concrete binding decides how layout expressions use it.
     */
    public abstract void setPresenter(@Nullable Object Presenter);

    @Nullable
    public Object getPresenter() {
        return mPresenter;
    }

    public abstract void setPriceInstallmentPlan(@Nullable PriceInstallmentPlanBean PriceInstallmentPlan);

    @Nullable
    public PriceInstallmentPlanBean getPriceInstallmentPlan() {
        return mPriceInstallmentPlan;
    }

    public abstract void setProductInfo(@Nullable ProductDetailResp ProductInfo);

    @Nullable
    public ProductDetailResp getProductInfo() {
        return mProductInfo;
    }

    /**
     * Boxed like the other flags; getSelectOncePay returns null until this has been called.
     */
    public abstract void setSelectOncePay(@Nullable Boolean SelectOncePay);

    @Nullable
    public Boolean getSelectOncePay() {
        return mSelectOncePay;
    }

    public abstract void setSpecification(@Nullable SpecificationsBean Specification);

    @Nullable
    public SpecificationsBean getSpecification() {
        return mSpecification;
    }

    /**
     * The twelve abstract setters pair one-to-one with the bindable fields above.
     */
    public abstract void setUserAddress(@Nullable MyAddressBean UserAddress);

    @Nullable
    public MyAddressBean getUserAddress() {
        return mUserAddress;
    }

    /**
     * Uses the default DataBindingComponent, which is null unless the app set one through
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a parent and
     * the caller must add the root view itself.
     */
    @NonNull
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path ends here or in the next method: inflateInternal inflates
     * R.layout.activity_confirm_order and returns the binding created for it, adding the view to
     * root only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
    }
    /**
     * Same as above with root null and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object component) {
        return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
    }
    /**
     * Binds a view that already holds this layout, again with the default component.
     */
    public static ActivityConfirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfirmOrderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for view against R.layout.activity_confirm_order; the cast assumes
        // that layout's binding class is this one.
        return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
    }
}
