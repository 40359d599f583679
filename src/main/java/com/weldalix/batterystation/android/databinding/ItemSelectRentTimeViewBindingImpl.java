/*
 * Keeps the rent-time item view in step with its RentalTypeBean by recording what changed as bits
 * in mDirtyFlags and redrawing only the affected parts. setData and bean notifications, routed
 * through onFieldChange and onChangeData, set bits and request a rebind. executeBindings later
 * takes the bits under the lock and applies them. Bit 0x1 means the bean was replaced or fully
 * changed, 0x2 means a notification with property id 458, and 0x4 means a full invalidation. The
 * selection state picks the background and text colour, while
 * ViewBindinAdapter.setRentCarTypeString writes the text.
 */
package com.weldalix.batterystation.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;

public class ItemSelectRentTimeViewBindingImpl extends ItemSelectRentTimeViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as dirty until the constructor's
   * invalidateAll narrows the flags to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemSelectRentTimeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array from the layout tags: slot 0 is the RelativeLayout root
    // and slot 1 is the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemSelectRentTimeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, meaning one observable slot (index 0), which setData
    // registers the bean in.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clearing the tags removes the markers that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.sRTTv.setTag(null);
    setRootTag(root);
    // Forces a first full bind, so the item is drawn with defaults even if setData is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both masks used by executeBindings (0x7 and 0x5), so every view is rebound.
        mDirtyFlags = 4L;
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
      // Only variable id 117 is accepted. A value that is not a RentalTypeBean fails the cast with
      // a ClassCastException.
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
    // Moves the property listener from the previous bean to this one, so later notifications reach
    // onFieldChange.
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
    // Slot 0 is the only registered observable, so any other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeData((RentalTypeBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(RentalTypeBean Data, int fieldId) {
    // Id 0 marks the whole object as changed, so it sets the same bit as setData. Returning true
    // tells the base class that a rebind is needed.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags under the lock keeps any change that arrives while binding
        // runs for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    RentalTypeBean data = mData;
    int dataIsSelectViewColor = 0;
    Drawable dataIsSelect1DrawableBgR4Line = null;
    boolean dataIsSelect = false;

    if ((dirtyFlags & 0x7L) != 0) {

            // With a null bean, dataIsSelect stays false, so the unselected colour and the
            // grey-line background are applied.
            if (data != null) {
                // read data.isSelect()
                dataIsSelect = data.isSelect();
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(dataIsSelect) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }

        // read data.isSelect() ? @color/color_FF8D59 : @color/color_48
        dataIsSelectViewColor = dataIsSelect ? getColorFromResource(sRTTv, R.color.color_FF8D59) : getColorFromResource(sRTTv, R.color.color_48);
        // read data.isSelect() ? @drawable/bg_ff8d59_r4_line : @drawable/bg_dcdcdc_r4_line
        dataIsSelect1DrawableBgR4Line = dataIsSelect ? AppCompatResources.getDrawable(sRTTv.getContext(), R.drawable.bg_ff8d59_r4_line) : AppCompatResources.getDrawable(sRTTv.getContext(), R.drawable.bg_dcdcdc_r4_line);
    }
    // Example: after only a 458 notification, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so the
    // style updates, but 0x2 & 0x5 is zero, so the text call below is skipped.
    if ((dirtyFlags & 0x7L) != 0) {
        ViewBindingAdapter.setBackground(this.sRTTv, dataIsSelect1DrawableBgR4Line);
        this.sRTTv.setTextColor(dataIsSelectViewColor);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Receives the whole bean, possibly null, and sets the text itself. It runs only on bean
        // replacement or full invalidation.
        ViewBindinAdapter.setRentCarTypeString(this.sRTTv, data);
    }
  }
}
