/*
 * Binds an InstallmentDetailsBean to a row of three TextViews inside a ConstraintLayout, showing
 * the installment number, the days and the amount. Passing data through setData or setVariable
 * registers it as observed local field 0, marks a dirty bit and requests a rebind. Property
 * changes on the bean arrive through onFieldChange and onChangeData, which mark finer bits.
 * executeBindings later takes and clears the bits under the lock, recomputes only the texts and
 * colors whose inputs are dirty, and writes them to the views. The dirty-flag word is the state
 * shared by the setter, the change callbacks and the binding pass.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldalix.batterystation.android.R;

public class ItemDepositFeeAgingViewBindingImpl extends ItemDepositFeeAgingViewBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to expand from other layout files.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is located through its binding tag rather than by view id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Held here because the base class exposes only the three TextViews; executeBindings paints
     * this layout's background.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the word to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemDepositFeeAgingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four tagged views, at indices 0 to 3, into the array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDepositFeeAgingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one local field, the observed data bean. bindings[2], [3] and [1] become
        // daysTv, moneyTv and numTv in the order the base constructor takes them, and bindings[0]
        // is the root layout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers from the views once they are mapped.
        this.daysTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyTv.setTag(null);
        this.numTv.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, which lies inside each mask tested in executeBindings, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone already forces every computation
                // and any earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 117 is the same id that setData reports through notifyPropertyChanged. Any other id
        // leaves the binding untouched and returns false, so the caller knows the value was not
        // applied.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean Data) {
        // Registers the new bean as local field 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 stands for the whole bean and falls in every mask, so replacing the bean
            // recomputes all three texts and all colors.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the bean to one dirty bit, per the flag mapping: 0 means the
     * whole bean, 302 sets the order bit, 122 the days bit and 25 the amount bit. Returning true
     * tells the base class a rebind is needed; any other id returns false and schedules nothing.
     */
    private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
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
        // The flags are copied and zeroed inside the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOrderPeriod = null;
        int dataOrder = 0;
        java.lang.String dataAmountRMB = null;
        int dataOrderBgColor = 0;
        int dataOrder1DaysTvColor = 0;
        double dataAmountD = 0.0;
        java.lang.String dataDaysDay = null;
        boolean dataOrder1 = false;
        com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean data = mData;
        int dataDays = 0;
        int dataOrder1DaysTvColorDataOrder11NumTvColorGrayDataOrder11MoneyTvColor48Gray1 = 0;
        int dataOrder1MoneyTvColor = 0;

        // 0x1f covers bits 0 to 4, so nothing is recomputed unless the bean, one of its three
        // properties, or invalidate-all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is the bean, order or invalidate-all bit. With a null bean the order reads as
            // 0, which gives the text 第0期 and the non-first colors; order 3 gives 第3期 once the
            // suffix below is appended.
            if ((dirtyFlags & 0x13L) != 0) {

                // read data.order
                dataOrder = ((data != null) ? data.getOrder() : 0);
                // read ("第") + (data.order)
                dataOrderPeriod = ("第") + (dataOrder);


                // read data.order == 1
                dataOrder1 = (dataOrder) == (1);
                // Records which branch of order == 1 was taken, in the bits that the flag mapping
                // lists as 5 to 12.
                if(dataOrder1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                // read (("第") + (data.order)) + ("期")
                dataOrderPeriod = (dataOrderPeriod) + ("期");
                // read data.order == 1 ? @color/color_FFF7F2 : @color/white
                dataOrderBgColor = ((dataOrder1) ? (getColorFromResource(rootLayout, R.color.color_FFF7F2)) : (getColorFromResource(rootLayout, R.color.white)));
                // read data.order == 1 ? @color/color_FF6800 : @color/color_48
                dataOrder1MoneyTvColor = ((dataOrder1) ? (getColorFromResource(moneyTv, R.color.color_FF6800)) : (getColorFromResource(moneyTv, R.color.color_48)));
                // read data.order == 1 ? @color/color_FF6800 : @color/gray_1
                dataOrder1DaysTvColorDataOrder11NumTvColorGrayDataOrder11MoneyTvColor48Gray1 = ((dataOrder1) ? (getColorFromResource(numTv, R.color.color_FF6800)) : (getColorFromResource(numTv, R.color.gray_1)));
                // read data.order == 1 ? @color/color_FF6800 : @color/color_48
                dataOrder1DaysTvColor = ((dataOrder1) ? (getColorFromResource(daysTv, R.color.color_FF6800)) : (getColorFromResource(daysTv, R.color.color_48)));
            }
            // 0x15 is the bean, days or invalidate-all bit; days 5 yields 5天, and a null bean
            // yields 0天.
            if ((dirtyFlags & 0x15L) != 0) {

                // read data.days
                dataDays = ((data != null) ? data.getDays() : 0);
                // read (data.days) + ("天")
                dataDaysDay = (dataDays) + ("天");
            }
            // 0x19 is the bean, amount or invalidate-all bit. The amount is divided by 100 before
            // formatting: 12345 becomes 123.45, is passed to StringUtil.numToEndTwo, and 元 is
            // appended to its result.
            if ((dirtyFlags & 0x19L) != 0) {

                // read data.amount
                dataAmountD = ((data != null) ? data.getAmount() : 0);


                // read (data.amount) / (100d)
                dataAmountD = (dataAmountD) / (100d);


                // read com.weldalix.batterystation.android.util.StringUtil.numToEndTwo((data.amount) / (100d))
                dataAmountRMB = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo(dataAmountD);


                // read (com.weldalix.batterystation.android.util.StringUtil.numToEndTwo((data.amount) / (100d))) + ("元")
                dataAmountRMB = (dataAmountRMB) + ("元");
            }
        }
        // Each write below uses the same mask as the computation that fed it, so a view is touched
        // only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysTv, dataDaysDay);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.daysTv.setTextColor(dataOrder1DaysTvColor);
            // The color is converted to a drawable for the background, so the whole row shows the
            // first-installment highlight.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(dataOrderBgColor));
            this.moneyTv.setTextColor(dataOrder1MoneyTvColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numTv, dataOrderPeriod);
            this.numTv.setTextColor(dataOrder1DaysTvColorDataOrder11NumTvColorGrayDataOrder11MoneyTvColor48Gray1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, dataAmountRMB);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.order
        flag 2 (0x4L): data.days
        flag 3 (0x8L): data.amount
        flag 4 (0x10L): null
        flags 5-12 (0x20L-0x1000L): branches of data.order == 1 for the colors
    flag mapping end*/
}
