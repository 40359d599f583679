/*
 * Holds view handles for the goods-type selection dialog layout, along with six bindable values: a
 * specification, an image URL, a money string, a count, a product detail and a voltage type. Every
 * setter is abstract, so a subclass decides how each value is stored and reaches the views. The
 * getters here only return the matching protected field, which is null until that field is stored.
 * Instances come from the static inflate and bind factories using
 * R.layout.dialog_select_goods_type_view, which fall back to DataBindingUtil's default component
 * when none is passed.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp;
import com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean;
import com.weldalix.batterystation.android.sellCar.entity.VoltageTypeBean;

/**
 * Abstract: this class declares the views and the bindable state, and leaves storing and applying
 * values to a subclass.
 */
public abstract class DialogSelectGoodsTypeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final View lineV1;

  @NonNull
  public final TextView moneyNumTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView selectGoodsInfoTv;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final RecyclerView specificationGoodsRv;

  @NonNull
  public final TextView specificationGoodsTv;

  @NonNull
  public final TextView subtract;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final RecyclerView voltageRv;

  @NonNull
  public final TextView voltageTv;

  @Bindable
  protected SpecificationsBean mData;

  @Bindable
  protected String mImageUrl;

  /**
   * Held as a String, not a number, so any formatting is done before it is set.
   */
  @Bindable
  protected String mMoneyNum;

  /**
   * A boxed Integer that may be null. Unboxing getNumCount() without a null check throws
   * NullPointerException.
   */
  @Bindable
  protected Integer mNumCount;

  @Bindable
  protected ProductDetailResp mProductDetailResp;

  @Bindable
  protected VoltageTypeBean mVoltageTypeBean;

  /**
   * The 16 view arguments must arrive in this order. lineV1 is a plain View and barrier a
   * ConstraintLayout Barrier, not a visible widget.
   */
  protected DialogSelectGoodsTypeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView add, Barrier barrier, ImageView closeIv, ImageView goodsIv,
      View lineV1, TextView moneyNumTv, TextView moneyTv, TextView num, TextView selectGoodsInfoTv,
      TextView selectTime, RecyclerView specificationGoodsRv, TextView specificationGoodsTv,
      TextView subtract, TextView sureBtn, RecyclerView voltageRv, TextView voltageTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.barrier = barrier;
    this.closeIv = closeIv;
    this.goodsIv = goodsIv;
    this.lineV1 = lineV1;
    this.moneyNumTv = moneyNumTv;
    this.moneyTv = moneyTv;
    this.num = num;
    this.selectGoodsInfoTv = selectGoodsInfoTv;
    this.selectTime = selectTime;
    this.specificationGoodsRv = specificationGoodsRv;
    this.specificationGoodsTv = specificationGoodsTv;
    this.subtract = subtract;
    this.sureBtn = sureBtn;
    this.voltageRv = voltageRv;
    this.voltageTv = voltageTv;
  }

  /**
   * Abstract: the subclass stores the value and decides how it reaches the views.
   */
  public abstract void setData(@Nullable SpecificationsBean data);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setMoneyNum(@Nullable String moneyNum);

  public abstract void setNumCount(@Nullable Integer numCount);

  public abstract void setProductDetailResp(@Nullable ProductDetailResp productDetailResp);

  public abstract void setVoltageTypeBean(@Nullable VoltageTypeBean voltageTypeBean);

  @Nullable
  public SpecificationsBean getData() {
    return mData;
  }

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @Nullable
  public String getMoneyNum() {
    return mMoneyNum;
  }

  @Nullable
  public Integer getNumCount() {
    // Returns the boxed value as stored, null included, with no default count.
    return mNumCount;
  }

  @Nullable
  public ProductDetailResp getProductDetailResp() {
    return mProductDetailResp;
  }

  @Nullable
  public VoltageTypeBean getVoltageTypeBean() {
    return mVoltageTypeBean;
  }

  @NonNull
  public static DialogSelectGoodsTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, because the component overload
    // passes those values.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectGoodsTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectGoodsTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With root null the top view gets
    // no parent layout params.
    return ViewDataBinding.<DialogSelectGoodsTypeViewBinding>inflateInternal(inflater, R.layout.dialog_select_goods_type_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectGoodsTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectGoodsTypeViewBinding>inflateInternal(inflater, R.layout.dialog_select_goods_type_view, null, false, component);
  }

  public static DialogSelectGoodsTypeViewBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectGoodsTypeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build; the cast assumes that binding is
    // of this type.
    return (DialogSelectGoodsTypeViewBinding)bind(component, view, R.layout.dialog_select_goods_type_view);
  }
}
