/*
 * Binds one InstallmentDetailsBean to four TextViews in a ConstraintLayout, showing a period
 * label, a day count, a total of amount times numCount converted from cents, and a constant text.
 * Bindings array slot 0 is the root, 1 numTv, 2 daysTv, 3 moneyTv and 4 unpaidTv, matching the
 * order of the base constructor's parameters. Setters and change callbacks OR bits into
 * mDirtyFlags and request a rebind: 0x1 new data, 0x2 order, 0x4 days, 0x8 amount, 0x10 numCount,
 * 0x20 full invalidate. executeBindings takes and clears those bits and rewrites only the affected
 * views, with an order of 1 selecting the first-period colours.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean;
import com.weldalix.batterystation.android.util.StringUtil;

public class ItemBasicFeeGoodsViewBindingImpl extends ItemBasicFeeGoodsViewBinding {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view from slot 0, kept only to clear its tag.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemBasicFeeGoodsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views, the root and four TextViews, from the inflated tree in one pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBasicFeeGoodsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object held at slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view, then setRootTag marks the
        // root as belonging to this binding.
        this.daysTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyTv.setTag(null);
        this.numTv.setTag(null);
        this.unpaidTv.setTag(null);
        setRootTag(root);
        // Forces a first pass so the constant in unpaidTv is written even with no data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of ORing; that bit lies in every mask below (0x23, 0x25,
                // 0x39, 0x20), so one bit refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or callback until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 117 returns false so the caller knows this layout does not hold that
        // variable.
        boolean variableSet = true;
        // 117: "data" variable id
        if (117 == variableId) {
            setData((InstallmentDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable InstallmentDetailsBean Data) {
        // Moves the property listener at slot 0 to the new object; null is accepted and the views
        // then fall back to zeros.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is inside every data mask, so a new object refreshes every view that depends
            // on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((InstallmentDetailsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the bean into its dirty bit and returns true so a rebind follows;
     * other ids return false. Example: numCount (292) sets 0x10, which only the 0x39 mask tests,
     * so just moneyTv text is recomputed.
     */
    private boolean onChangeData(InstallmentDetailsBean Data, int fieldId) {
        // 0: whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 302: order
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 122: days
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 25: amount
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 292: numCount
        else if (fieldId == 292) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock lets a change arriving mid-pass set new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataDaysString = null;
        String dataTotalFormatted = null;
        int dataDays = 0;
        String dataOrderString = null;
        double dataAmount = 0;
        String dataTotalString = null;
        InstallmentDetailsBean data = mData;
        boolean dataOrderIsFirst = false;
        int dataNumCount = 0;
        int dataOrder = 0;
        int daysTvBgColor = 0;
        int daysTvTextColor = 0;
        int moneyTvBgColor = 0;
        int moneyTvTextColor = 0;
        int numTvBgColor = 0;
        int numTvTextColor = 0;
        int unpaidTvBgColor = 0;
        int unpaidTvTextColor = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


                // Days is read only for mask 0x25 (new data, days, full invalidate).
                if ((dirtyFlags & 0x25L) != 0) {


                        if (data != null) {
                            // read data.days
                            dataDays = data.getDays();
                        }
                }

                // Amount and numCount are read together because both feed the total; mask 0x39 is
                // new data, amount, numCount or full invalidate.
                if ((dirtyFlags & 0x39L) != 0) {
                        if (data != null) {
                            // read data.amount
                            dataAmount = data.getAmount();
                            // read data.numCount
                            dataNumCount = data.getNumCount();
                        }

                }


                // Mask 0x23 is new data, order or full invalidate; only this path resolves the
                // period label and the eight colours, so a days-only change skips all resource
                // lookups.
                if ((dirtyFlags & 0x23L) != 0) {


                        // With null data, order stays 0, giving period 0 and the non-first
                        // colours.
                        if (data != null) {
                            // read data.order
                            dataOrder = data.getOrder();
                        }


                        // "第" + data.order + "期"
                        dataOrderString = ("\u7b2c" + dataOrder) + "\u671f";
                        // read data.order == 1
                        dataOrderIsFirst = (dataOrder) == (1);


                        if((dirtyFlags & 0x23L) != 0) {
                            if(dataOrderIsFirst) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                        // data.order == 1 ? @color/color_FFF7F2 : @color/white
                        daysTvBgColor = dataOrderIsFirst ? getColorFromResource(daysTv, R.color.color_FFF7F2) : getColorFromResource(daysTv, R.color.white);
                        // data.order == 1 ? @color/color_FF6800 : @color/color_48
                        moneyTvTextColor = dataOrderIsFirst ? getColorFromResource(moneyTv, R.color.color_FF6800) : getColorFromResource(moneyTv, R.color.color_48);
                        // data.order == 1 ? @color/color_FF6800 : @color/gray_1
                        numTvTextColor = dataOrderIsFirst ? getColorFromResource(numTv, R.color.color_FF6800) : getColorFromResource(numTv, R.color.gray_1);
                        // data.order == 1 ? @color/color_FF6800 : @color/color_48
                        unpaidTvTextColor = dataOrderIsFirst ? getColorFromResource(unpaidTv, R.color.color_FF6800) : getColorFromResource(unpaidTv, R.color.color_48);
                        // data.order == 1 ? @color/color_FFF7F2 : @color/white
                        unpaidTvBgColor = dataOrderIsFirst ? getColorFromResource(unpaidTv, R.color.color_FFF7F2) : getColorFromResource(unpaidTv, R.color.white);
                        // data.order == 1 ? @color/color_FFF7F2 : @color/white
                        numTvBgColor = dataOrderIsFirst ? getColorFromResource(numTv, R.color.color_FFF7F2) : getColorFromResource(numTv, R.color.white);
                        // data.order == 1 ? @color/color_FFF7F2 : @color/white
                        moneyTvBgColor = dataOrderIsFirst ? getColorFromResource(moneyTv, R.color.color_FFF7F2) : getColorFromResource(moneyTv, R.color.white);
                        // data.order == 1 ? @color/color_FF6800 : @color/color_48
                        daysTvTextColor = dataOrderIsFirst ? getColorFromResource(daysTv, R.color.color_FF6800) : getColorFromResource(daysTv, R.color.color_48);
                }
        }

        // Example: days 15 becomes "15" plus the day suffix; null data yields 0.
        if ((dirtyFlags & 0x25L) != 0) {



                    // data.days + "天"
                    dataDaysString = (dataDays) + "\u5929";
        }

        // Example: amount 2500 and numCount 3 give 7500 / 100.0 = 75.0, passed to
        // StringUtil.numToEndTwo and then given the currency suffix; a zero count or null data
        // gives 0.
        if ((dirtyFlags & 0x39L) != 0) {




                    // data.amount * data.numCount / 100.0 (amount is stored in cents)
                    dataTotalFormatted = StringUtil.numToEndTwo((dataAmount * (double)dataNumCount) / 100.0);
                    // formatted total + "元"
                    dataTotalString = (dataTotalFormatted) + "\u5143";
        }
        // Applies the label and colours resolved under the same mask, each background a drawable
        // wrapping the resolved colour int.
        if ((dirtyFlags & 0x23L) != 0) {

            ViewBindingAdapter.setBackground(this.daysTv, Converters.convertColorToDrawable(daysTvBgColor));
            this.daysTv.setTextColor(daysTvTextColor);
            ViewBindingAdapter.setBackground(this.moneyTv, Converters.convertColorToDrawable(moneyTvBgColor));
            this.moneyTv.setTextColor(moneyTvTextColor);
            ViewBindingAdapter.setBackground(this.numTv, Converters.convertColorToDrawable(numTvBgColor));
            TextViewBindingAdapter.setText(this.numTv, dataOrderString);
            this.numTv.setTextColor(numTvTextColor);
            ViewBindingAdapter.setBackground(this.unpaidTv, Converters.convertColorToDrawable(unpaidTvBgColor));
            this.unpaidTv.setTextColor(unpaidTvTextColor);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Only when days inputs changed.
            TextViewBindingAdapter.setText(this.daysTv, dataDaysString);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Only when amount or numCount changed, or on new data or a full invalidate.
            TextViewBindingAdapter.setText(this.moneyTv, dataTotalString);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Constant written only on a full invalidate, such as the constructor's; data changes
            // never rewrite it.
            TextViewBindingAdapter.setText(this.unpaidTv, "待支付");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
