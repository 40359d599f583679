/*
 * Binds one InstallmentDetailsBean to a row of four TextViews inside a ConstraintLayout. The row
 * shows a period label built from the order, a day count, an amount converted from cents to a
 * two-decimal string, and a constant text in unpaidTv. Setters and change callbacks only OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under
 * the lock and rewrites only the views whose inputs changed. Bit 0x1 marks a new data object, 0x2
 * order, 0x4 days, 0x8 amount and 0x10 a full invalidate, and an order of 1 switches all four
 * views to the first-period colour resources.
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

public class ItemBasicFeeAgingViewBindingImpl extends ItemBasicFeeAgingViewBinding {

    /**
     * Both stay null, so mapBindings is given no included layouts and no views to look up by id;
     * the five views are found from the inflated tree alone.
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
     * Root view at bindings index 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemBasicFeeAgingViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root plus four TextViews (five slots) in one pass and hands the array to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBasicFeeAgingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed object, registered at slot 0 in
        // setData.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // The tags that mapBindings used to locate each view are cleared, and setRootTag then
        // marks the root so the view can be mapped back to this binding.
        this.daysTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyTv.setTag(null);
        this.numTv.setTag(null);
        this.unpaidTv.setTag(null);
        setRootTag(root);
        // Forces a first pass so the constant text in unpaidTv is written even if no data is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value; 0x10 lies inside
                // every mask in executeBindings (0x13, 0x15, 0x19, 0x10), so this one bit
                // refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or change callback until executeBindings swaps the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 117 so the caller knows the variable is not part of
        // this layout; a non-null value of another type for 117 fails the cast with
        // ClassCastException.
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
        // Moves the property listener at slot 0 onto the new object, so its later property changes
        // arrive in onFieldChange; null is accepted and executeBindings then falls back to zeros.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is inside the order, days and amount masks, so a new object refreshes every
            // view that depends on data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; other slots return false, meaning nothing was
        // marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeData((InstallmentDetailsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id raised by the bean to its own dirty bit and returns true so a rebind
     * follows; other ids return false and change nothing. Example: a days change (122) sets 0x4,
     * which only the 0x15 mask tests, so just the daysTv text is rewritten.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags to a local and zeroing the field under the lock means a change that
        // arrives during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataDaysString = null;
        double dataAmount = 0;
        String dataOrderString = null;
        String dataAmountFormatted = null;
        String dataAmountString = null;
        InstallmentDetailsBean data = mData;
        int daysTvBgColor = 0;
        int daysTvTextColor = 0;
        int moneyTvBgColor = 0;
        int moneyTvTextColor = 0;
        int numTvBgColor = 0;
        int numTvTextColor = 0;
        int unpaidTvBgColor = 0;
        int unpaidTvTextColor = 0;
        boolean dataOrderIsFirst = false;
        int dataDays = 0;
        int dataOrder = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


                // With null data, days and order stay 0, so the row gets period 0, zero days and
                // the non-first colours.
                if (data != null) {
                    // read data.days
                    dataDays = data.getDays();
                    // read data.order
                    dataOrder = data.getOrder();
                }


                // Mask 0x13 is new data, an order change or a full invalidate; only then are the
                // period label and the eight text and background colours resolved, each from the
                // resources of its own view.
                if ((dirtyFlags & 0x13L) != 0) {
                    if((dirtyFlags & 0x13L) != 0) {
                        if(dataOrder == 1) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // "第" + data.order + "期"
                        dataOrderString = ("\u7b2c" + dataOrder) + "\u671f";
                        // read data.order == 1
                        dataOrderIsFirst = (dataOrder) == (1);


                        // data.order == 1 ? @color/color_FFF7F2 : @color/white
                        daysTvBgColor = dataOrderIsFirst ? getColorFromResource(daysTv, R.color.color_FFF7F2) : getColorFromResource(daysTv, R.color.white);
                        // data.order == 1 ? @color/color_FFF7F2 : @color/white
                        unpaidTvBgColor = dataOrderIsFirst ? getColorFromResource(unpaidTv, R.color.color_FFF7F2) : getColorFromResource(unpaidTv, R.color.white);
                        // data.order == 1 ? @color/color_FF6800 : @color/color_48
                        moneyTvTextColor = dataOrderIsFirst ? getColorFromResource(moneyTv, R.color.color_FF6800) : getColorFromResource(moneyTv, R.color.color_48);
                        // data.order == 1 ? @color/color_FF6800 : @color/gray_1
                        numTvTextColor = dataOrderIsFirst ? getColorFromResource(numTv, R.color.color_FF6800) : getColorFromResource(numTv, R.color.gray_1);
                        // data.order == 1 ? @color/color_FFF7F2 : @color/white
                        numTvBgColor = dataOrderIsFirst ? getColorFromResource(numTv, R.color.color_FFF7F2) : getColorFromResource(numTv, R.color.white);
                        // data.order == 1 ? @color/color_FF6800 : @color/color_48
                        unpaidTvTextColor = dataOrderIsFirst ? getColorFromResource(unpaidTv, R.color.color_FF6800) : getColorFromResource(unpaidTv, R.color.color_48);
                        // data.order == 1 ? @color/color_FFF7F2 : @color/white
                        moneyTvBgColor = dataOrderIsFirst ? getColorFromResource(moneyTv, R.color.color_FFF7F2) : getColorFromResource(moneyTv, R.color.white);
                        // data.order == 1 ? @color/color_FF6800 : @color/color_48
                        daysTvTextColor = dataOrderIsFirst ? getColorFromResource(daysTv, R.color.color_FF6800) : getColorFromResource(daysTv, R.color.color_48);
                }
        }

        // Mask 0x15 is new data, a days change or a full invalidate; days 30, for example, becomes
        // "30" followed by the day suffix.
        if ((dirtyFlags & 0x15L) != 0) {



                    // data.days + "天"
                    dataDaysString = (dataDays) + "\u5929";
        }

        // Mask 0x19 is new data, an amount change or a full invalidate; example: an amount of
        // 12345 cents is divided to 123.45, passed to StringUtil.numToEndTwo and given the
        // currency suffix.
        if ((dirtyFlags & 0x19L) != 0) {



                    // Amount is read only here, so an order-only or days-only change never touches
                    // it; with null data it stays 0 and is still divided and formatted.
                    if (data != null) {
                        // read data.amount
                        dataAmount = data.getAmount();
                    }


                    // amount is stored in cents
                    dataAmountFormatted = StringUtil.numToEndTwo((dataAmount)/100.00);
                    // formatted amount + "元"
                    dataAmountString = (dataAmountFormatted) + "\u5143";
        }
        // Writes the values resolved under the same mask; each background is the resolved colour
        // int wrapped as a drawable.
        if ((dirtyFlags & 0x13L) != 0) {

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
        if ((dirtyFlags & 0x15L) != 0) {

            // Only reached when the days inputs changed, so other updates leave this text alone.
            TextViewBindingAdapter.setText(this.daysTv, dataDaysString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only reached when the amount inputs changed.
            TextViewBindingAdapter.setText(this.moneyTv, dataAmountString);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This constant is written only on a full invalidate, such as the constructor's, so
            // data changes never rewrite it.
            TextViewBindingAdapter.setText(this.unpaidTv, "待支付");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
