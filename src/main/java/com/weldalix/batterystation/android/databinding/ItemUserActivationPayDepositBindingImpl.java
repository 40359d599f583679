/*
 * Binds a DepositProductListBean to a row of five views. The battery count chooses between the
 * one-battery and two-batteries strings for tvName, and the deposit, formatted by
 * StringUtil.numToEndTwo, fills tvDepositNum. The select state picks orange or gray text colours
 * for four labels and one of two rounded backgrounds for the root. setData and observed field
 * changes only set bits in mDirtyFlags and request a rebind; executeBindings reads and clears
 * those bits and refreshes just the affected views. Bit 0x1 is the whole bean, 0x2 select, 0x4
 * num, 0x8 deposit and 0x10 a full invalidation.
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

public class ItemUserActivationPayDepositBindingImpl extends ItemUserActivationPayDepositBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemUserActivationPayDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 bound views into an array. Both static tables are null
        // because there are no included layouts and no views that carry only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserActivationPayDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, is reserved for the bean. The indices map 0 to the
        // root, 3 to tvDepositNum, 2 to tvDepositPrefix, 4 to tvDepositSuffix and 1 to tvName.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the layout's markers on the bound views, tagging the root with this binding and
        // calling invalidateAll must come in this order so the first full bind runs against the
        // mapped views.
        this.itemUserActivation.setTag(null);
        this.tvDepositNum.setTag(null);
        this.tvDepositPrefix.setTag(null);
        this.tvDepositSuffix.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x10 appears in every mask in executeBindings, so
                // replacing other pending bits still refreshes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding stays pending while any bit, including 0x10, remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 117 is accepted and is routed to setData; any other id returns false to
        // signal it does not belong to this layout.
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.entity.MyBatteryListNewEntry.DepositProductListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.entity.MyBatteryListNewEntry.DepositProductListBean Data) {
        // Moves the change listener from the old bean to the new one in slot 0, so later property
        // changes on it reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in all three masks, so a new bean refreshes the name, the deposit and the
            // selection styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldalix.batterystation.android.entity.MyBatteryListNewEntry.DepositProductListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.entity.MyBatteryListNewEntry.DepositProductListBean Data, int fieldId) {
        // Field id 0 marks the whole bean; 458, 291 and 129 set the select, num and deposit bits
        // from the flag mapping. A true result schedules a rebind, and unknown ids return false.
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
        else if (fieldId == 291) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 129) {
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
        // Copying and zeroing under the lock keeps any bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.entity.MyBatteryListNewEntry.DepositProductListBean data = mData;
        // These defaults apply when data is null: num 0, deposit 0 and select false. The row then
        // shows the two-batteries text, the formatted zero deposit and the unselected styling.
        int dataBatteryQuantity = 0;
        boolean dataSelect = false;
        boolean dataBatteryQuantityEqualsAndroidDatabindingIntegerConverterToIntOneDataBatteryQuantity = false;
        int dataSelectTvDepositNumAndroidColorGreyViewTvDepositNumAndroidColorTextOrangeFb6800 = 0;
        android.graphics.drawable.Drawable dataSelectViewItemUserActivationAndroidDrawableBgSolidFff6f0R5ViewItemUserActivationAndroidDrawableBgSolidF8R5 = null;
        int dataSelectTvDepositSuffixAndroidColorGreyViewTvDepositSuffixAndroidColorTextOrangeFb6800 = 0;
        int dataSelectTvNameAndroidColorGreyViewTvNameAndroidColorTextOrangeFb6800 = 0;
        java.lang.String dataSelectViewTvNameAndroidStringUserActivationTwoBatteriesViewTvNameAndroidStringUserActivationOneBattery = null;
        float dataDeposit = 0f;
        java.lang.String dataDepositNumToEndTwo = null;
        int dataSelectTvDepositPrefixAndroidColorGreyViewTvDepositPrefixAndroidColorTextOrangeFb6800 = 0;

        // 0x1f is the union of all five flag bits; with none set, nothing is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is data, num and full invalidation. For example, changing num from 1 to 2 sets
            // 0x4 and switches tvName from the one-battery string to the two-batteries string. Any
            // num other than 1, such as 0 or 3, also uses the two-batteries string.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (data != null) {
                        // read data.getNum()
                        dataBatteryQuantity = data.getNum();
                    }


                    // read data.getNum() == 1
                    dataBatteryQuantityEqualsAndroidDatabindingIntegerConverterToIntOneDataBatteryQuantity = (dataBatteryQuantity) == (1);
                if((dirtyFlags & 0x15L) != 0) {
                    if(dataBatteryQuantityEqualsAndroidDatabindingIntegerConverterToIntOneDataBatteryQuantity) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read data.getNum() == 1 ? @string/user_activation_one_battery : @string/user_activation_two_batteries
                    dataSelectViewTvNameAndroidStringUserActivationTwoBatteriesViewTvNameAndroidStringUserActivationOneBattery = ((dataBatteryQuantityEqualsAndroidDatabindingIntegerConverterToIntOneDataBatteryQuantity) ? (tvName.getResources().getString(R.string.user_activation_one_battery)) : (tvName.getResources().getString(R.string.user_activation_two_batteries)));
            }
            // 0x13 is data, select and full invalidation. A select toggle recolours all four
            // labels and swaps the root background without touching either text.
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
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read data.isSelect() ? @color/text_orange_fb6800 : @color/gray_1
                    dataSelectTvDepositNumAndroidColorGreyViewTvDepositNumAndroidColorTextOrangeFb6800 = dataSelect ? ViewDataBinding.getColorFromResource(tvDepositNum, R.color.text_orange_fb6800) : ViewDataBinding.getColorFromResource(tvDepositNum, R.color.gray_1);
                    // read data.isSelect() ? @color/text_orange_fb6800 : @color/gray_1
                    dataSelectTvDepositPrefixAndroidColorGreyViewTvDepositPrefixAndroidColorTextOrangeFb6800 = dataSelect ? ViewDataBinding.getColorFromResource(tvDepositPrefix, R.color.text_orange_fb6800) : ViewDataBinding.getColorFromResource(tvDepositPrefix, R.color.gray_1);
                    // read data.isSelect() ? @color/text_orange_fb6800 : @color/gray_1
                    dataSelectTvDepositSuffixAndroidColorGreyViewTvDepositSuffixAndroidColorTextOrangeFb6800 = dataSelect ? ViewDataBinding.getColorFromResource(tvDepositSuffix, R.color.text_orange_fb6800) : ViewDataBinding.getColorFromResource(tvDepositSuffix, R.color.gray_1);
                    // read data.isSelect() ? @color/text_orange_fb6800 : @color/gray_1
                    dataSelectTvNameAndroidColorGreyViewTvNameAndroidColorTextOrangeFb6800 = dataSelect ? ViewDataBinding.getColorFromResource(tvName, R.color.text_orange_fb6800) : ViewDataBinding.getColorFromResource(tvName, R.color.gray_1);

                    // read data.isSelect() ? @drawable/bg_solid_fff6f0_r5 : @drawable/bg_solid_f8_r5
                    dataSelectViewItemUserActivationAndroidDrawableBgSolidFff6f0R5ViewItemUserActivationAndroidDrawableBgSolidF8R5 = AppCompatResources.getDrawable(itemUserActivation.getContext(), dataSelect ? R.drawable.bg_solid_fff6f0_r5 : R.drawable.bg_solid_f8_r5);
            }
            // 0x19 is data, deposit and full invalidation, so a deposit-only change reformats
            // tvDepositNum and nothing else.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.getDeposit()
                        dataDeposit = data.getDeposit();
                    }


                    // read StringUtil.numToEndTwo(data.getDeposit())
                    dataDepositNumToEndTwo = StringUtil.numToEndTwo(dataDeposit);
            }
        }
        // This uses the same 0x13 mask as the lookups above, so only freshly computed colours and
        // the drawable are applied.
        if ((dirtyFlags & 0x13L) != 0) {

            ViewBindingAdapter.setBackground(this.itemUserActivation, dataSelectViewItemUserActivationAndroidDrawableBgSolidFff6f0R5ViewItemUserActivationAndroidDrawableBgSolidF8R5);
            this.tvDepositNum.setTextColor(dataSelectTvDepositNumAndroidColorGreyViewTvDepositNumAndroidColorTextOrangeFb6800);
            this.tvDepositPrefix.setTextColor(dataSelectTvDepositPrefixAndroidColorGreyViewTvDepositPrefixAndroidColorTextOrangeFb6800);
            this.tvDepositSuffix.setTextColor(dataSelectTvDepositSuffixAndroidColorGreyViewTvDepositSuffixAndroidColorTextOrangeFb6800);
            this.tvName.setTextColor(dataSelectTvNameAndroidColorGreyViewTvNameAndroidColorTextOrangeFb6800);
        }
        // This is guarded by the same 0x19 mask that produced the formatted deposit, so select or
        // num changes keep the current text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositNum, dataDepositNumToEndTwo);
        }
        // The text of tvName depends only on num; its colour comes from the select block above.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataSelectViewTvNameAndroidStringUserActivationTwoBatteriesViewTvNameAndroidStringUserActivationOneBattery);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.select
        flag 2 (0x4L): data.num
        flag 3 (0x8L): data.deposit
        flag 4 (0x10L): null
    flag mapping end*/
}
