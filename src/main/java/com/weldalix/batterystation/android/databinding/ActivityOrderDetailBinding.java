/*
 * Gives typed access to the views of the activity_order_detail layout and to six nullable
 * variables that the layout's binding expressions read. The static inflate and bind methods pass
 * that layout id to ViewDataBinding, which returns a concrete subclass; its constructor call fills
 * each final view field once. State reaches the layout only through the six abstract setters, and
 * the getters read the matching protected fields back. So an instance is obtained first, then
 * configured with setters, then kept for as long as its views are shown.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.BackStoreInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.RentFeeInstallmentBean;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressInfoTv;

  @NonNull
  public final TextView addressUsTv;

  @NonNull
  public final TextView agingPay;

  @NonNull
  public final LinearLayout bankCarInfo;

  /**
   * A Barrier draws nothing itself; ConstraintLayout places it at the outermost edge of the views
   * it references, so views constrained to it shift when any referenced view grows.
   */
  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final TextView basicServiceChargeMoney;

  @NonNull
  public final TextView carB;

  @NonNull
  public final TextView carBTv;

  @NonNull
  public final ConstraintLayout carGuaranteeCl;

  @NonNull
  public final TextView carGuaranteeFreeTv;

  @NonNull
  public final TextView carGuaranteeTv;

  @NonNull
  public final View carImgLineV;

  @NonNull
  public final RecyclerView carImgRv;

  @NonNull
  public final TextView carImgTv;

  @NonNull
  public final TextView carL;

  @NonNull
  public final TextView carLTv;

  @NonNull
  public final RecyclerView carRv;

  @NonNull
  public final TextView carSn;

  @NonNull
  public final TextView carSnTv;

  @NonNull
  public final ImageView carYardsIv;

  @NonNull
  public final View carYardsTop;

  @NonNull
  public final TextView combinedFee;

  @NonNull
  public final TextView consignee;

  @NonNull
  public final TextView deliveryDay;

  @NonNull
  public final TextView deposit;

  @NonNull
  public final TextView depositFee;

  @NonNull
  public final TextView depositOldMoney;

  @NonNull
  public final RecyclerView depositRv;

  @NonNull
  public final LinearLayout driveRecordLl;

  @NonNull
  public final TextView goodsCostFee;

  @NonNull
  public final TextView goodsCostFeeNum;

  /**
   * Visibility set on a ConstraintLayout Group applies to all views the group lists in the layout,
   * so toggling this one field shows or hides several views together, and a member's own
   * visibility can be overridden by the group.
   */
  @NonNull
  public final Group goodsInfoGroup;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsTypeName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRightIv;

  @NonNull
  public final Barrier infoBarrier;

  /**
   * Binding for an included layout, so that layout's views are reached through this nested object
   * rather than as fields of this class.
   */
  @NonNull
  public final ItemDetailBasicFeeAgingTitleViewBinding itemDetailBasicFeeTitleView;

  @NonNull
  public final Group leaseDateGroup;

  @NonNull
  public final Group lengthLeaseGroup;

  @NonNull
  public final TextView lengthLeaseStringTv;

  @NonNull
  public final TextView lengthLeaseTv;

  @NonNull
  public final View line11;

  @NonNull
  public final View line6;

  @NonNull
  public final View lineV1;

  @NonNull
  public final View lineV11;

  @NonNull
  public final View lineV3;

  @NonNull
  public final View lineV4;

  @NonNull
  public final View lineV5;

  @NonNull
  public final View lineV8;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView logisticsFee;

  @NonNull
  public final TextView logisticsFeeNum;

  @NonNull
  public final TextView lookMoreStoreTv;

  /**
   * Indicator view from the MagicIndicator library, exposed with its concrete type so callers can
   * configure it without a cast.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout myCommentLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView navigationTv;

  @NonNull
  public final TextView orderCarBatteryType;

  @NonNull
  public final ImageView orderCarLineImg;

  @NonNull
  public final TextView orderCarMode;

  @NonNull
  public final TextView orderCarName;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final ConstraintLayout orderDetail;

  @NonNull
  public final ConstraintLayout orderDetailCl;

  @NonNull
  public final ImageView orderDetailInfoStatusIv;

  @NonNull
  public final TextView orderDetailInfoStatusTv;

  @NonNull
  public final ImageView orderDetailIv;

  @NonNull
  public final LinearLayout orderDetailLl;

  @NonNull
  public final NestedScrollView orderDetailNsv;

  @NonNull
  public final RecyclerView orderDetailRv;

  /**
   * A ViewStubProxy wraps a ViewStub that inflates lazily; getRoot and getBinding stay null until
   * the stub has inflated, so isInflated should be checked before touching its content.
   */
  @NonNull
  public final ViewStubProxy orderDetailViewSub;

  /**
   * A separate stub from orderDetailViewSub, so the two inflate independently and either, both or
   * neither may be present at a given time.
   */
  @NonNull
  public final ViewStubProxy orderDetailViewSubNoData;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderScanlSn;

  @NonNull
  public final CardView orderScanlSnCv;

  @NonNull
  public final LinearLayout payUseCarContract;

  @NonNull
  public final Group rentCarGroup;

  @NonNull
  public final RecyclerView rentFeeRv;

  @NonNull
  public final TextView selectDeliveryDay;

  @NonNull
  public final TextView showInvoiceButton;

  @NonNull
  public final Group storeAddressGroup;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView storePhoneTv;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final View top;

  @NonNull
  public final Group userAddressGroup;

  @NonNull
  public final TextView voltage;

  @NonNull
  public final TextView withhold;

  @NonNull
  public final ImageView withholdIv;

  /**
   * Bindable fields start as null and stay null until assigned; data binding evaluates expressions
   * on a null object to default values instead of throwing.
   */
  @Bindable
  protected BackStoreInfoResp mStoreInfoBean;

  /**
   * Boolean rather than boolean, so null (never set) is distinct from false; where an expression
   * needs a primitive, data binding unboxes null as false.
   */
  @Bindable
  protected Boolean mShowMyComment;

  /**
   * The main order object; setting it with null leaves expressions that read its properties
   * showing default values.
   */
  @Bindable
  protected OrderDetailBean mBean;

  @Bindable
  protected RentFeeInstallmentBean mCurrentInstallment;

  @Bindable
  protected Boolean mIsFinishPay;

  /**
   * Integer rather than int, so null means no value has been set; unboxed in an expression, null
   * becomes 0.
   */
  @Bindable
  protected Integer mGetCarWay;

  /**
   * Receives each view already found in the inflated hierarchy and keeps it in the matching final
   * field, so lookups happen once rather than on every access.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressInfoTv, TextView addressUsTv, TextView agingPay, LinearLayout bankCarInfo,
      Barrier barrier4, TextView basicServiceChargeMoney, TextView carB, TextView carBTv,
      ConstraintLayout carGuaranteeCl, TextView carGuaranteeFreeTv, TextView carGuaranteeTv,
      View carImgLineV, RecyclerView carImgRv, TextView carImgTv, TextView carL, TextView carLTv,
      RecyclerView carRv, TextView carSn, TextView carSnTv, ImageView carYardsIv, View carYardsTop,
      TextView combinedFee, TextView consignee, TextView deliveryDay, TextView deposit,
      TextView depositFee, TextView depositOldMoney, RecyclerView depositRv,
      LinearLayout driveRecordLl, TextView goodsCostFee, TextView goodsCostFeeNum,
      Group goodsInfoGroup, TextView goodsNum, TextView goodsTypeName, ImageView imgBack,
      ImageView imgRightIv, Barrier infoBarrier,
      ItemDetailBasicFeeAgingTitleViewBinding itemDetailBasicFeeTitleView, Group leaseDateGroup,
      Group lengthLeaseGroup, TextView lengthLeaseStringTv, TextView lengthLeaseTv, View line11,
      View line6, View lineV1, View lineV11, View lineV3, View lineV4, View lineV5, View lineV8,
      LinearLayout llCenter, LinearLayout llLeft, LinearLayout llRight, TextView logisticsFee,
      TextView logisticsFeeNum, TextView lookMoreStoreTv, MagicIndicator magicIndicator,
      LinearLayout myCommentLl, TextView nameTv, TextView navigationTv,
      TextView orderCarBatteryType, ImageView orderCarLineImg, TextView orderCarMode,
      TextView orderCarName, TextView orderDate, ConstraintLayout orderDetail,
      ConstraintLayout orderDetailCl, ImageView orderDetailInfoStatusIv,
      TextView orderDetailInfoStatusTv, ImageView orderDetailIv, LinearLayout orderDetailLl,
      NestedScrollView orderDetailNsv, RecyclerView orderDetailRv, ViewStubProxy orderDetailViewSub,
      ViewStubProxy orderDetailViewSubNoData, TextView orderId, TextView orderScanlSn,
      CardView orderScanlSnCv, LinearLayout payUseCarContract, Group rentCarGroup,
      RecyclerView rentFeeRv, TextView selectDeliveryDay, TextView showInvoiceButton,
      Group storeAddressGroup, TextView storeNameTv, TextView storePhoneTv, TextView textView19,
      View top, Group userAddressGroup, TextView voltage, TextView withhold, ImageView withholdIv) {
    // Hands the root view and the count of observable local fields to ViewDataBinding, which uses
    // them to hold the root and to listen for changes in observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfoTv = addressInfoTv;
    this.addressUsTv = addressUsTv;
    this.agingPay = agingPay;
    this.bankCarInfo = bankCarInfo;
    this.barrier4 = barrier4;
    this.basicServiceChargeMoney = basicServiceChargeMoney;
    this.carB = carB;
    this.carBTv = carBTv;
    this.carGuaranteeCl = carGuaranteeCl;
    this.carGuaranteeFreeTv = carGuaranteeFreeTv;
    this.carGuaranteeTv = carGuaranteeTv;
    this.carImgLineV = carImgLineV;
    this.carImgRv = carImgRv;
    this.carImgTv = carImgTv;
    this.carL = carL;
    this.carLTv = carLTv;
    this.carRv = carRv;
    this.carSn = carSn;
    this.carSnTv = carSnTv;
    this.carYardsIv = carYardsIv;
    this.carYardsTop = carYardsTop;
    this.combinedFee = combinedFee;
    this.consignee = consignee;
    this.deliveryDay = deliveryDay;
    this.deposit = deposit;
    this.depositFee = depositFee;
    this.depositOldMoney = depositOldMoney;
    this.depositRv = depositRv;
    this.driveRecordLl = driveRecordLl;
    this.goodsCostFee = goodsCostFee;
    this.goodsCostFeeNum = goodsCostFeeNum;
    this.goodsInfoGroup = goodsInfoGroup;
    this.goodsNum = goodsNum;
    this.goodsTypeName = goodsTypeName;
    this.imgBack = imgBack;
    this.imgRightIv = imgRightIv;
    this.infoBarrier = infoBarrier;
    this.itemDetailBasicFeeTitleView = itemDetailBasicFeeTitleView;
    this.leaseDateGroup = leaseDateGroup;
    this.lengthLeaseGroup = lengthLeaseGroup;
    this.lengthLeaseStringTv = lengthLeaseStringTv;
    this.lengthLeaseTv = lengthLeaseTv;
    this.line11 = line11;
    this.line6 = line6;
    this.lineV1 = lineV1;
    this.lineV11 = lineV11;
    this.lineV3 = lineV3;
    this.lineV4 = lineV4;
    this.lineV5 = lineV5;
    this.lineV8 = lineV8;
    this.llCenter = llCenter;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.logisticsFee = logisticsFee;
    this.logisticsFeeNum = logisticsFeeNum;
    this.lookMoreStoreTv = lookMoreStoreTv;
    this.magicIndicator = magicIndicator;
    this.myCommentLl = myCommentLl;
    this.nameTv = nameTv;
    this.navigationTv = navigationTv;
    this.orderCarBatteryType = orderCarBatteryType;
    this.orderCarLineImg = orderCarLineImg;
    this.orderCarMode = orderCarMode;
    this.orderCarName = orderCarName;
    this.orderDate = orderDate;
    this.orderDetail = orderDetail;
    this.orderDetailCl = orderDetailCl;
    this.orderDetailInfoStatusIv = orderDetailInfoStatusIv;
    this.orderDetailInfoStatusTv = orderDetailInfoStatusTv;
    this.orderDetailIv = orderDetailIv;
    this.orderDetailLl = orderDetailLl;
    this.orderDetailNsv = orderDetailNsv;
    this.orderDetailRv = orderDetailRv;
    this.orderDetailViewSub = orderDetailViewSub;
    this.orderDetailViewSubNoData = orderDetailViewSubNoData;
    this.orderId = orderId;
    this.orderScanlSn = orderScanlSn;
    this.orderScanlSnCv = orderScanlSnCv;
    this.payUseCarContract = payUseCarContract;
    this.rentCarGroup = rentCarGroup;
    this.rentFeeRv = rentFeeRv;
    this.selectDeliveryDay = selectDeliveryDay;
    this.showInvoiceButton = showInvoiceButton;
    this.storeAddressGroup = storeAddressGroup;
    this.storeNameTv = storeNameTv;
    this.storePhoneTv = storePhoneTv;
    this.textView19 = textView19;
    this.top = top;
    this.userAddressGroup = userAddressGroup;
    this.voltage = voltage;
    this.withhold = withhold;
    this.withholdIv = withholdIv;
  }

  /**
   * Inflates the layout with an optional parent; with attachToRoot true the new root is added to
   * that parent, with false the parent only supplies layout params.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default component from DataBindingUtil, which is null
    // unless one was registered with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller pick a binding component per call instead of using the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding tied to the resulting
    // view; the type argument only fixes the return type.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and stays detached
    // until the caller adds it, for example through setContentView.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere instead of inflating a new one.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id and view; the cast throws
    // ClassCastException if the result is not this type.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }

  /**
   * Abstract, so what happens on set (storing, change notification, rebinding) is defined by the
   * concrete binding for this layout; each of the six setters accepts null.
   */
  public abstract void setStoreInfoBean(@Nullable BackStoreInfoResp storeInfoBean);

  public abstract void setShowMyComment(@Nullable Boolean showMyComment);

  public abstract void setBean(@Nullable OrderDetailBean bean);

  public abstract void setCurrentInstallment(@Nullable RentFeeInstallmentBean currentInstallment);

  public abstract void setIsFinishPay(@Nullable Boolean isFinishPay);

  public abstract void setGetCarWay(@Nullable Integer getCarWay);

  /**
   * Returns the field as it currently stands, which is null until something assigns it.
   */
  @Nullable
  public BackStoreInfoResp getStoreInfoBean() {
    return mStoreInfoBean;
  }

  /**
   * Null here means no value was ever set, not false.
   */
  @Nullable
  public Boolean getShowMyComment() {
    return mShowMyComment;
  }

  @Nullable
  public OrderDetailBean getBean() {
    return mBean;
  }

  @Nullable
  public RentFeeInstallmentBean getCurrentInstallment() {
    return mCurrentInstallment;
  }

  @Nullable
  public Boolean getIsFinishPay() {
    return mIsFinishPay;
  }

  @Nullable
  public Integer getGetCarWay() {
    // Null means unset; callers that unbox it directly would get a NullPointerException.
    return mGetCarWay;
  }
}
