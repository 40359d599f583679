/*
 * Binds a goods-selection dialog layout to a voltage option, a specification, product details and
 * a count, and writes the derived text and an image URL into its views. Setters and
 * property-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and recomputes just the views whose inputs changed. The count
 * is two-way: edits in the num view flow back through an inverse listener into setNumCount. The
 * three observable inputs sit in listener slots 0 to 2, and onFieldChange turns their property
 * notifications into per-property bits.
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
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp;
import com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean;
import com.weldalix.batterystation.android.sellCar.entity.VoltageTypeBean;
import com.weldalix.batterystation.android.util.StringUtil;

public class DialogSelectGoodsTypeViewBindingImpl extends DialogSelectGoodsTypeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its index in the array that mapBindings fills; indexes 5 to 16
        // are reached by id, while 0 to 4 are the root and the views with bound expressions, which
        // are found by their layout tags and have those tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeIv, 5);
        sViewsWithIds.put(R.id.lineV1, 6);
        sViewsWithIds.put(R.id.moneyTv, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.voltageTv, 9);
        sViewsWithIds.put(R.id.voltageRv, 10);
        sViewsWithIds.put(R.id.specificationGoodsTv, 11);
        sViewsWithIds.put(R.id.specificationGoodsRv, 12);
        sViewsWithIds.put(R.id.selectTime, 13);
        sViewsWithIds.put(R.id.subtract, 14);
        sViewsWithIds.put(R.id.add, 15);
        sViewsWithIds.put(R.id.sureBtn, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener numandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of num changes: the text is parsed back to an Integer with the
        // current count as fallback. Typing 3 calls setNumCount(3), while text that is not a
        // number keeps the old count.
        @Override
        public void onChange() {
            // Inverse of "" + numCount
            //         is setNumCount(parse(text, numCount))
            String callbackArg_0 = TextViewBindingAdapter.getTextString(num);
            // localize variables for thread safety
            Integer numCount = mNumCount;
            setNumCount(ViewDataBinding.parse(callbackArg_0, numCount));
        }
    };

    public DialogSelectGoodsTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one entry for each index 0 to 16: the root plus
        // the sixteen child views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogSelectGoodsTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching the updateRegistration indexes 0, 1 and 2 used by the
        // setters for the voltage bean, the specification and the product details.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.goodsIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyNumTv.setTag(null);
        this.num.setTag(null);
        this.selectGoodsInfoTv.setTag(null);
        setRootTag(root);
        // The first pass fills every bound view and attaches the text watcher on num before the
        // layout is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough because 0x1000 is part of every mask that reads an input or
                // touches a view, so this one bit forces a full refresh; the branch bits are
                // worked out during that pass.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the initial all-ones value, has not yet been taken by
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by numeric variable id to the typed setter; an id not listed returns false,
        // and a value of the wrong type for a known id fails in the cast.
        boolean variableSet = true;
        if (564 == variableId) {
            setVoltageTypeBean((com.weldalix.batterystation.android.sellCar.entity.VoltageTypeBean) variable);
        }
        else if (292 == variableId) {
            setNumCount((Integer) variable);
        }
        else if (117 == variableId) {
            setData((com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean) variable);
        }
        else if (217 == variableId) {
            setImageUrl((String) variable);
        }
        else if (278 == variableId) {
            setMoneyNum((String) variable);
        }
        else if (373 == variableId) {
            setProductDetailResp((com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoltageTypeBean(@Nullable com.weldalix.batterystation.android.sellCar.entity.VoltageTypeBean VoltageTypeBean) {
        // Moves slot 0's listener to the new bean so later property changes on it reach
        // onFieldChange.
        updateRegistration(0, VoltageTypeBean);
        this.mVoltageTypeBean = VoltageTypeBean;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild the selected-info text, which joins the voltage
            // name and the specification name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(564);
        super.requestRebind();
    }
    @Override
    public void setNumCount(@Nullable Integer NumCount) {
        // The count is a plain Integer with no listener slot, so only bit 0x8 is set, and that
        // refreshes just the num text.
        this.mNumCount = NumCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(292);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean Data) {
        // Slot 1 observes the specification; bit 0x2 sits in both the price mask 0x1c86 and the
        // info mask 0x1143, because the specification feeds both texts.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String imageUrl) {

        // Only stores the value: no bit is set, no rebind is requested, and executeBindings does
        // not read mImageUrl; goodsIv takes its URL from productDetailResp.
        this.mImageUrl = imageUrl;

    }
    @Override
    public void setMoneyNum(@Nullable String moneyNum) {

        // Only stores the value; the text of moneyNumTv comes from data or productDetailResp, not
        // from mMoneyNum.
        this.mMoneyNum = moneyNum;

    }
    @Override
    public void setProductDetailResp(@Nullable com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp ProductDetailResp) {
        // Slot 2 observes product details, which feed the image and, when no specification is set,
        // the price.
        updateRegistration(2, ProductDetailResp);
        this.mProductDetailResp = ProductDetailResp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(373);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by listener slot; true tells the base class that a rebind is
        // needed, and false, as for an unknown slot, ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeVoltageTypeBean((com.weldalix.batterystation.android.sellCar.entity.VoltageTypeBean) object, fieldId);
            case 1 :
                return onChangeData((com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean) object, fieldId);
            case 2 :
                return onChangeProductDetailResp((com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoltageTypeBean(com.weldalix.batterystation.android.sellCar.entity.VoltageTypeBean VoltageTypeBean, int fieldId) {
        // Field id 0 means the whole object changed and sets the same bit as replacing the bean;
        // 281 sets the bit the flag mapping lists for the voltage name. Any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The amount bit 0x80 reaches only the price mask 0x1c86, and the name bit 0x100 reaches only
     * the info mask 0x1143, so an amount change leaves the info text alone.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Splits product changes into image URL (0x200), minimum (0x400) and maximum (0x800), so an
     * image change does not recompute the price and a price change does not reload the image.
     */
    private boolean onChangeProductDetailResp(com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp ProductDetailResp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change made while the views update
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        VoltageTypeBean voltageTypeBean = mVoltageTypeBean;
        Integer numCount = mNumCount;
        SpecificationsBean data = mData;
        ProductDetailResp productDetailResp = mProductDetailResp;
        // "已选 '" + voltageTypeBean.name + "V'"
        String voltageText = null;
        // "" + numCount
        String numCountText = null;
        // data != null
        boolean dataNotNull = false;
        // data.name
        String dataName = null;
        // data.name == null
        boolean dataNameNull = false;
        // productDetailResp.mainImgUrl
        String productDetailRespMainImgUrl = null;
        // "、'" + data.name + "'"
        String dataNameText = null;
        // formatted data.amount / 100.0
        String dataAmountText = null;
        // productDetailResp.minAmount
        double productDetailRespMinAmount = 0.0;
        // productDetailResp.maxAmount
        double productDetailRespMaxAmount = 0.0;
        // productDetailResp.minAmount == productDetailResp.maxAmount
        boolean minAmountEqualsMaxAmount = false;
        // text of selectGoodsInfoTv
        String selectGoodsInfoText = null;
        // formatted productDetailResp.minAmount / 100.0
        String minAmountText = null;
        // minAmountText + "-"
        String minAmountRangePrefix = null;
        // minAmountText + "-" + formatted productDetailResp.maxAmount / 100.0
        String amountRangeText = null;
        // single price or price range of the product
        String priceText = null;
        // text of moneyNumTv
        String moneyNumText = null;

        // A null bean puts 0 where the name goes; with a name of 48 the text is the fixed prefix
        // followed by '48V'.
        if ((dirtyFlags & 0x1143L) != 0) {
            voltageText = "\u5df2\u9009 '" + (voltageTypeBean != null ? voltageTypeBean.getName() : 0) + "V'";
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            // String concatenation turns a count of 2 into "2" and a null count into the text
            // null.
            numCountText = "" + numCount;
        }
        // The outer mask is the union of the price mask 0x1c86 and the info mask 0x1143, so the
        // specification is examined only when one of them needs it.
        if ((dirtyFlags & 0x1dc7L) != 0) {
            if ((dirtyFlags & 0x1c86L) != 0) {
                dataNotNull = (data) != (null);
                if (dataNotNull) {
                        // These branch bits live only in the local copy: 0x4000 picks the
                        // specification's own amount and 0x2000 picks the product's min/max price,
                        // so only the chosen side is computed below.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1143L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
                // 0x20000 asks for the name suffix and 0x40000 leaves it out; a null specification
                // gives a null name and therefore no suffix.
                dataNameNull = (dataName) == (null);
                if (dataNameNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            if (productDetailResp != null) {
                // read productDetailResp.mainImgUrl
                productDetailRespMainImgUrl = productDetailResp.getMainImgUrl();
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            dataNameText = "\u3001'" + dataName + "'";
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Amounts are divided by 100.0 before StringUtil.numToEndTwo formats them, so an
            // amount of 12345 is formatted from 123.45.
            dataAmountText = StringUtil.numToEndTwo((data != null ? data.getAmount() : 0.0) / 100.0);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (productDetailResp != null) {
                // read productDetailResp.maxAmount
                productDetailRespMaxAmount = productDetailResp.getMaxAmount();
                // read productDetailResp.minAmount
                productDetailRespMinAmount = productDetailResp.getMinAmount();
            }
            // With min 19900 and max 29900 the range branch is chosen, giving the formatted 199.0,
            // a dash, and the formatted 299.0. Equal values give one formatted amount, and a null
            // product leaves both at 0.0, so a single 0 is shown.
            minAmountEqualsMaxAmount = (productDetailRespMinAmount == productDetailRespMaxAmount);
            if (minAmountEqualsMaxAmount) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if ((dirtyFlags & 0x1143L) != 0) {
            // The suffix is added only when the specification name is non-null; otherwise the info
            // text is just the voltage part.
            selectGoodsInfoText = voltageText + (dataNameNull ? "" : dataNameText);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // The minimum is formatted on both branches, because it is either the whole price or
            // the start of the range.
            minAmountText = StringUtil.numToEndTwo(productDetailRespMinAmount / 100.0);
            if ((dirtyFlags & 0x8000L) != 0) {
                minAmountRangePrefix = minAmountText + "-";
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            amountRangeText = minAmountRangePrefix + StringUtil.numToEndTwo(productDetailRespMaxAmount / 100.0);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            priceText = minAmountEqualsMaxAmount ? minAmountText : amountRangeText;
        }
        if ((dirtyFlags & 0x1c86L) != 0) {
            // A chosen specification's amount takes precedence over the product's price.
            moneyNumText = dataNotNull ? dataAmountText : priceText;
        }
        // batch finished
        if ((dirtyFlags & 0x1204L) != 0) {
            // The image is reloaded through the app's adapter only on a full pass or when the
            // product or its image URL changed.
            ViewBindinAdapter.setImageView(this.goodsIv, productDetailRespMainImgUrl);
        }
        if ((dirtyFlags & 0x1c86L) != 0) {
            TextViewBindingAdapter.setText(this.moneyNumTv, moneyNumText);
        }
        if ((dirtyFlags & 0x1008L) != 0) {
            TextViewBindingAdapter.setText(this.num, numCountText);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The inverse listener is attached only on the full pass (bit 0x1000), so it is
            // installed once rather than on every count change.
            TextViewBindingAdapter.setTextWatcher(this.num, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, numandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1143L) != 0) {
            TextViewBindingAdapter.setText(this.selectGoodsInfoTv, selectGoodsInfoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voltageTypeBean
        flag 1 (0x2L): data
        flag 2 (0x4L): productDetailResp
        flag 3 (0x8L): numCount
        flag 6 (0x40L): voltageTypeBean.name
        flag 7 (0x80L): data.amount
        flag 8 (0x100L): data.name
        flag 9 (0x200L): productDetailResp.mainImgUrl
        flag 10 (0x400L): productDetailResp.minAmount
        flag 11 (0x800L): productDetailResp.maxAmount
        flag 12 (0x1000L): null
        flag 13 (0x2000L): data != null is false
        flag 14 (0x4000L): data != null is true
        flag 15 (0x8000L): productDetailResp.minAmount == productDetailResp.maxAmount is false
        flag 16 (0x10000L): productDetailResp.minAmount == productDetailResp.maxAmount is true
        flag 17 (0x20000L): data.name == null is false
        flag 18 (0x40000L): data.name == null is true
    flag mapping end*/
}
