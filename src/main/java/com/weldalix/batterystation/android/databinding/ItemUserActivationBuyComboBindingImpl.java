/*
 * Binds a SelectComboBean to a row of five views. The price, rounded by StringUtil.numDoubleToInt,
 * goes into tvDepositNum and the name goes into tvName. The select state picks orange or gray text
 * colours for four labels and one of two rounded backgrounds for the root. setData and observed
 * field changes on the bean only set bits in mDirtyFlags and request a rebind; executeBindings
 * later reads and clears those bits and refreshes only the views whose bits are set. Bit 0x1 means
 * the whole bean, 0x2 select, 0x4 name, 0x8 price and 0x10 a full invalidation, so each view
 * group's mask combines its own bit with 0x1 and 0x10.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.util.StringUtil;

public class ItemUserActivationBuyComboBindingImpl extends ItemUserActivationBuyComboBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemUserActivationBuyComboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the 5 bound views into an array indexed the way
        // the private constructor expects. Both static tables are null because there are no
        // included layouts and no views that carry only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserActivationBuyComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, local id 0, which setData uses for the bean.
        // The array indices fix the field mapping: 0 is the root, 3 tvDepositNum, 4
        // tvDepositSuffix, 1 tvName and 2 tvNameDesc.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers the layout left on the bound views. setRootTag
        // then ties the root to this binding, and invalidateAll queues the first full bind.
        this.itemUserActivation.setTag(null);
        this.tvDepositNum.setTag(null);
        this.tvDepositSuffix.setTag(null);
        this.tvName.setTag(null);
        this.tvNameDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so pending bits are replaced by 0x10; every update mask in
        // executeBindings includes 0x10, so no view is skipped.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the 0x10 from invalidateAll, counts as pending until
        // executeBindings zeroes the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 117 is accepted; it is routed to setData, which passes the same id to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.SelectComboBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.SelectComboBean Data) {
        // Moves the change listener from the previous bean to this one in slot 0, so later
        // property changes on it arrive in onFieldChange. With a null bean nothing is observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of all three masks, so replacing the bean refreshes the price, the
            // name and the selection styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        // This only schedules executeBindings; no view is touched here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.entity.SelectComboBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.entity.SelectComboBean Data, int fieldId) {
        // Field id 0 means every property changed and marks 0x1; 458, 281 and 367 set the select,
        // name and price bits shown in the flag mapping. Returning true makes the binding schedule
        // a rebind, and unknown field ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 367) {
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
        // The flags are copied and zeroed under the lock, so bits set by another thread while the
        // views are being updated stay in mDirtyFlags and trigger a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.entity.SelectComboBean data = mData;
        // These defaults apply when data is null: price 0, name null and select false. A null bean
        // therefore shows the unselected colours and background.
        float dataPrice = 0f;
        java.lang.String dataPriceNumDoubleToInt = null;
        boolean dataSelect = false;
        int dataSelectViewTvNameDescAndroidColorGrayLightViewTvNameDescAndroidColorTextOrange = 0;
        int dataSelectTvDepositNumAndroidColorGreyViewTvDepositNumAndroidColorTextOrange = 0;
        android.graphics.drawable.Drawable dataSelectViewItemUserActivationAndroidDrawableBgSolidFff6f0R5ViewItemUserActivationAndroidDrawableBgSolidF8R5 = null;
        int dataSelectTvNameAndroidColorGreyViewTvNameAndroidColorTextOrange = 0;
        int dataSelectTvDepositSuffixAndroidColorGreyViewTvDepositSuffixAndroidColorTextOrange = 0;
        java.lang.String dataName = null;

        // 0x1f is the union of the five flag bits; if none is set, nothing is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is data, price and full invalidation. For example, a price-only change sets
            // 0x8; 0x8 & 0x19 is nonzero, so the price text is recomputed while the name and
            // colours are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (data != null) {
                        // read data.getPrice()
                        dataPrice = data.getPrice();
                    }


                    // read StringUtil.numDoubleToInt(data.getPrice())
                    dataPriceNumDoubleToInt = StringUtil.numDoubleToInt(dataPrice);
            }
            // 0x15 covers data, name and full invalidation, so a select or price change leaves the
            // name text alone.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (data != null) {
                        // read data.getName()
                        dataName = data.getName();
                    }
            }
            // 0x13 covers data, select and full invalidation. Toggling select therefore recolours
            // all four labels and swaps the root background but leaves both texts unchanged.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (data != null) {
                        // read data.isSelect()
                        dataSelect = data.isSelect();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(dataSelect) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read data.isSelect() ? @color/text_orange_fb6800 : @color/gray_1
                    dataSelectTvDepositNumAndroidColorGreyViewTvDepositNumAndroidColorTextOrange = dataSelect ? ViewDataBinding.getColorFromResource(tvDepositNum, R.color.text_orange_fb6800) : ViewDataBinding.getColorFromResource(tvDepositNum, R.color.gray_1);
                    // read data.isSelect() ? @color/text_orange_fb6800 : @color/gray_light
                    dataSelectViewTvNameDescAndroidColorGrayLightViewTvNameDescAndroidColorTextOrange = dataSelect ? ViewDataBinding.getColorFromResource(tvNameDesc, R.color.text_orange_fb6800) : ViewDataBinding.getColorFromResource(tvNameDesc, R.color.gray_light);
                    // read data.isSelect() ? @color/text_orange_fb6800 : @color/gray_1
                    dataSelectTvDepositSuffixAndroidColorGreyViewTvDepositSuffixAndroidColorTextOrange = dataSelect ? ViewDataBinding.getColorFromResource(tvDepositSuffix, R.color.text_orange_fb6800) : ViewDataBinding.getColorFromResource(tvDepositSuffix, R.color.gray_1);
                    // read data.isSelect() ? @color/text_orange_fb6800 : @color/gray_1
                    dataSelectTvNameAndroidColorGreyViewTvNameAndroidColorTextOrange = dataSelect ? ViewDataBinding.getColorFromResource(tvName, R.color.text_orange_fb6800) : ViewDataBinding.getColorFromResource(tvName, R.color.gray_1);

                    // read data.isSelect() ? @drawable/bg_solid_fff6f0_r5 : @drawable/bg_solid_f8_r5
                    dataSelectViewItemUserActivationAndroidDrawableBgSolidFff6f0R5ViewItemUserActivationAndroidDrawableBgSolidF8R5 = AppCompatResources.getDrawable(itemUserActivation.getContext(), dataSelect ? R.drawable.bg_solid_fff6f0_r5 : R.drawable.bg_solid_f8_r5);
            }
        }
        // This uses the same 0x13 mask that guarded the colour and drawable lookups, so the
        // setters only apply values that were just computed, never the zero defaults.
        if ((dirtyFlags & 0x13L) != 0) {

            ViewBindingAdapter.setBackground(this.itemUserActivation, dataSelectViewItemUserActivationAndroidDrawableBgSolidFff6f0R5ViewItemUserActivationAndroidDrawableBgSolidF8R5);
            this.tvDepositNum.setTextColor(dataSelectTvDepositNumAndroidColorGreyViewTvDepositNumAndroidColorTextOrange);
            this.tvDepositSuffix.setTextColor(dataSelectTvDepositSuffixAndroidColorGreyViewTvDepositSuffixAndroidColorTextOrange);
            this.tvName.setTextColor(dataSelectTvNameAndroidColorGreyViewTvNameAndroidColorTextOrange);
            this.tvNameDesc.setTextColor(dataSelectViewTvNameDescAndroidColorGrayLightViewTvNameDescAndroidColorTextOrange);
        }
        // Text is set only when 0x19 matched, the same mask that guarded formatting, so
        // tvDepositNum keeps its text on select-only or name-only changes.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositNum, dataPriceNumDoubleToInt);
        }
        // When the bean is null, dataName is still null here and is passed on as the text.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.select
        flag 2 (0x4L): data.name
        flag 3 (0x8L): data.price
        flag 4 (0x10L): null
    flag mapping end*/
}
