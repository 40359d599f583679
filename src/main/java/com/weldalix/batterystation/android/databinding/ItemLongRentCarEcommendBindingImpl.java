/*
 * Binds a ScooterBean, a RecyclerView adapter and a layout manager into a long-rent card. It sets
 * the title with badge padding, the main image, the price and rent-type texts, and the visibility
 * of the free-deposit and battery-type badges. Setters and observed property changes set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots the bits, reads only the bean
 * properties whose bits are set, and writes each view only when its mask matches. The bean is
 * registered as observed field 0, so its notifications arrive through onFieldChange and
 * onChangeData, which map each property id to its own bit.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.ScooterBean;

public class ItemLongRentCarEcommendBindingImpl extends ItemLongRentCarEcommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemLongRentCarEcommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7, one per tagged view including the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLongRentCarEcommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; only the ScooterBean is observed.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            );
        this.freeDeposit.setTag(null);
        this.itemLongRentCarRv.setTag(null);
        this.longRentCarTitle.setTag(null);
        this.longRentIv.setTag(null);
        this.longRentMoney.setTag(null);
        this.longRentTime.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rentBatteryType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every view mask below (0xf9, 0xf1, 0x91, 0x84, 0x82, 0x89, 0x81,
                // 0xa1), so an invalidated binding rewrites every view on its next pass.
                mDirtyFlags = 0x80L;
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 256 layoutManager, 117 data, 11 adapter
        if (256 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (117 == variableId) {
            setData((ScooterBean) variable);
        }
        else if (11 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ScooterBean Data) {
        // Registering before storing moves observation from the previous bean to this one, so
        // notifications from the old bean stop marking this binding dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in every mask that reads the bean, so a new bean rebinds the title, image,
            // badges and both price texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id returns false, meaning no rebind is
                // needed.
                return onChangeData((ScooterBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ScooterBean Data, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // data.mainImgUrl
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // data.deposit
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // data.rentalFlag
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // data.name
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Properties the card does not display return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so notifications arriving mid-pass set fresh bits
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        ScooterBean data = mData;
        RecyclerView.Adapter adapter = mAdapter;
        int dataRentalFlag = 0;
        String dataName = null;
        long dataDeposit = 0;
        String dataMainImgUrl = null;
        boolean dataRentalFlagEquals2 = false;
        boolean dataDepositNotPositive = false;
        String titleText = null;
        int rentBatteryTypeVisibility = 0;
        int freeDepositVisibility = 0;

        if ((dirtyFlags & 0xf9L) != 0) {



                // 0xf1 covers the bean, deposit, rental flag, name and invalidate bits; a change
                // to mainImgUrl alone (0x8) skips these reads.
                if ((dirtyFlags & 0xf1L) != 0) {
                        if (data != null) {
                            // read data.rentalFlag
                            dataRentalFlag = data.getRentalFlag();
                            // read data.name
                            dataName = data.getName();
                            // read data.deposit
                            dataDeposit = data.getDeposit();
                        }


                        // read data.rentalFlag == 2
                        dataRentalFlagEquals2 = dataRentalFlag == 2;
                        // read data.deposit <= 0
                        dataDepositNotPositive = dataDeposit <= 0L;
                    // Bits 0x100 to 0x8000 only record in the local copy which side of each choice
                    // was taken, as the flag mapping lists.
                    if((dirtyFlags & 0xf1L) != 0) {
                        if(dataRentalFlagEquals2) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(dataRentalFlagEquals2) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0xf1L) != 0) {
                        if(dataDepositNotPositive) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0x91L) != 0) {
                        if(dataDepositNotPositive) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // the title is padded with spaces for each badge shown (free deposit, battery type)
                    titleText = (dataDepositNotPositive ? "              " : "") + (dataRentalFlagEquals2 ? "             " : "");
                    // Example: deposit 0 with rental flag 2 puts both paddings before the name;
                    // deposit 500 with flag 1 gives the bare name.
                    titleText = titleText + dataName;
                    // Visibility locals start at 0, which equals View.VISIBLE, so a badge stays
                    // visible unless its condition is false; rental flag 2 keeps rentBatteryType
                    // visible, flag 1 hides it.
                    if ((dirtyFlags & 0xa1L) != 0 && !dataRentalFlagEquals2) {
                        rentBatteryTypeVisibility = View.GONE;
                    }
                    if ((dirtyFlags & 0x91L) != 0 && !dataDepositNotPositive) {
                        freeDepositVisibility = View.GONE;
                    }
                }

                // The image URL is read only under mask 0x89: a new bean, a mainImgUrl change or
                // invalidation.
                if ((dirtyFlags & 0x89L) != 0) {
                        if (data != null) {
                            // read data.mainImgUrl
                            dataMainImgUrl = data.getMainImgUrl();
                        }
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.freeDeposit.setVisibility(freeDepositVisibility);
        }
        // The adapter and the layout manager have separate bits, so setting one does not reapply
        // the other to the RecyclerView.
        if ((dirtyFlags & 0x84L) != 0) {

            this.itemLongRentCarRv.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.itemLongRentCarRv.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xf1L) != 0) {

            TextViewBindingAdapter.setText(this.longRentCarTitle, titleText);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            ViewBindinAdapter.setImageViewTopR8(this.longRentIv, dataMainImgUrl);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Both texts take the whole bean under mask 0x81, so they are rewritten only for a new
            // bean or invalidation, not for single-property notifications such as deposit (0x10).
            ViewBindinAdapter.setRentCarPrice(this.longRentMoney, data);
            ViewBindinAdapter.setRentCarType(this.longRentTime, data);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.rentBatteryType.setVisibility(rentBatteryTypeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): data.mainImgUrl
        flag 4 (0x10L): data.deposit
        flag 5 (0x20L): data.rentalFlag
        flag 6 (0x40L): data.name
        flag 7 (0x80L): null
        flag 8 (0x100L): data.deposit <= 0 ? title padding : ""
        flag 9 (0x200L): data.deposit <= 0 ? title padding : ""
        flag 10 (0x400L): data.rentalFlag == 2 ? title padding : ""
        flag 11 (0x800L): data.rentalFlag == 2 ? title padding : ""
        flag 12 (0x1000L): data.deposit <= 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): data.deposit <= 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): data.rentalFlag == 2 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): data.rentalFlag == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
