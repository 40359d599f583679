/*
 * Draws one rent-type option from a RentalTypeBean: a charge description built from the bean's
 * unit, a price built from its amount, and a selected or unselected style. setData and bean
 * notifications set bits in mDirtyFlags: 0x1 for bean replacement, 0x2 for id 458, 0x4 for id 538,
 * 0x8 for id 25, and 0x10 for a full invalidation. executeBindings takes the bits under the lock
 * and tests three masks, so each notification redraws only the part that depends on it. The text
 * comes from ViewBindinAdapter.getRentTypeString, and the price goes through
 * StringUtil.numToEndTwo.
 */
package com.weldalix.batterystation.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.util.StringUtil;

public class ItemSelectRentTypeViewBindingImpl extends ItemSelectRentTypeViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  /**
   * All bits set until the constructor's invalidateAll narrows the flags to 0x10.
   */
  private long mDirtyFlags = -1L;

  public ItemSelectRentTypeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots come from the layout tags: 0 is the root ConstraintLayout, 1 is the description
    // TextView and 2 is the price TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemSelectRentTypeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, index 0, which holds the bean.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        );
    this.idItemSelectRentTypeCl.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces an initial full bind, so both texts and the style are set before any data arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of all three masks (0x13, 0x15 and 0x19), so the style, the description and
        // the price are all rebound.
        mDirtyFlags = 16L;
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
      // Variable id 117 is the only one handled. Any other id returns false and leaves the binding
      // unchanged.
      if (117 == variableId) {
          setData((RentalTypeBean) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable RentalTypeBean Data) {
    // Re-registers the listener at slot 0, so notifications from the new bean, and none from the
    // old one, reach onFieldChange.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeData((RentalTypeBean) object, fieldId);
    }
    return false;
  }
  /**
   * Each recognised property id sets its own bit, and an unknown id returns false, so no rebind is
   * requested for it.
   */
  private boolean onChangeData(RentalTypeBean Data, int fieldId) {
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
    else if (fieldId == 538) {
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
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means notifications that arrive during binding are
        // kept for the next frame.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String dataUnitDataAmountR100 = null;
    Drawable dataIsSelect1DrawableBgR4Line = null;
    RentalTypeBean data = mData;
    int dataIsSelectViewColor = 0;
    boolean dataIsSelect = false;
    String androidStringUnitStrData = null;
    String redUData = null;
    int dataUnit = 0;
    double dataAmountR100 = 0;
    double dataAmount = 0;
    String dataUnitData = null;
    String androidStringUnitStr = null;

    // 0x1f is the union of all five bits, so any pending change enters the computation block.
    if ((dirtyFlags & 0x1fL) != 0) {

        // Mask 0x15 covers bean replacement, id 538 and full invalidation, and it rebuilds the
        // description from data.unit.
        if ((dirtyFlags & 0x15L) != 0) {

                // With a null bean, the unit stays 0 and is still passed on as the string "0".
                if (data != null) {
                    // read data.unit
                    dataUnit = data.getUnit();
                }

                // read "" + data.unit
                dataUnitData = "" + dataUnit;

                // read ViewBindinAdapter.getRentTypeString("" + data.unit)
                androidStringUnitStr = ViewBindinAdapter.getRentTypeString(dataUnitData);

                androidStringUnitStrData = "\u6309" + androidStringUnitStr;
                redUData = androidStringUnitStrData + "\u6536\u8d39\uff08\u65e0\u9650\u6b21\u6362\u7535\uff09";
        }
        // Mask 0x19 covers bean replacement, id 25 and full invalidation, and it rebuilds the
        // price.
        if ((dirtyFlags & 0x19L) != 0) {

                if (data != null) {
                    // read data.amount
                    dataAmount = data.getAmount();
                }

                // read data.amount / 100
                dataAmountR100 = dataAmount / 100.0;

                // read "¥" + StringUtil.numToEndTwo(data.amount / 100)
                dataUnitDataAmountR100 = "\u00a5" + StringUtil.numToEndTwo(dataAmountR100);
        }
        // Mask 0x13 covers bean replacement, id 458 and full invalidation. Without a bean, the
        // unselected style is used.
        if((dirtyFlags & 0x13L) != 0) {

                    if (data != null) {
                        // read data.isSelect()
                        dataIsSelect = data.isSelect();
                    }
            if((dirtyFlags & 0x13L) != 0) {
                if(dataIsSelect) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            // read data.isSelect() ? @color/color_FF8D59 : @color/color_48
            dataIsSelectViewColor = dataIsSelect ? getColorFromResource(mboundView1, R.color.color_FF8D59) : getColorFromResource(mboundView1, R.color.color_48);
            // read data.isSelect() ? @drawable/bg_ff8d59_r4_line : @drawable/bg_dcdcdc_r4_line
            dataIsSelect1DrawableBgR4Line = dataIsSelect ? AppCompatResources.getDrawable(idItemSelectRentTypeCl.getContext(), R.drawable.bg_ff8d59_r4_line) : AppCompatResources.getDrawable(idItemSelectRentTypeCl.getContext(), R.drawable.bg_dcdcdc_r4_line);
        }
    }
    // The background goes on the root, and only the description view changes colour; the price
    // view keeps the colour set in the layout.
    if ((dirtyFlags & 0x13L) != 0) {
        ViewBindingAdapter.setBackground(this.idItemSelectRentTypeCl, dataIsSelect1DrawableBgR4Line);
        this.mboundView1.setTextColor(dataIsSelectViewColor);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, redUData);
    }
    // Example: a notification for id 25 alone leaves dirtyFlags at 0x8, so only this price update
    // runs.
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, dataUnitDataAmountR100);
    }
  }
}
