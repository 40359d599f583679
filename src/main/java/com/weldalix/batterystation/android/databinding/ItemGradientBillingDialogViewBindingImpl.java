/*
 * Fills the two text views of the gradient billing item from a RentalTypeBean. setData and the
 * bean's change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and recomputes only the texts whose inputs changed.
 * The costs text is the bean's amount divided by 100, passed through StringUtil.numToEndTwo, with
 * "元" appended. The times text is ViewBindinAdapter.getGradientBillingString(data) followed by
 * "以内".
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemGradientBillingDialogViewBindingImpl extends ItemGradientBillingDialogViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new bean or a change to all of its properties, 0x2 marks a change to bean
   * field 25, and 0x4 marks a full invalidation. The value -1 keeps every bit set until the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemGradientBillingDialogViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects three views: index 0 is the root ConstraintLayout, index 1 is timesTv
    // and index 2 is costsTv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemGradientBillingDialogViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.costsTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.timesTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // 117 is the same id that setData passes to notifyPropertyChanged. Any other id leaves the
    // binding untouched and returns false.
    if (117 == variableId) {
      setData((com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean Data) {
    // Moves the observer in local slot 0 from the previous bean to the new one before storing it,
    // so later changes to the old bean no longer mark this binding dirty.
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
        return onChangeData((com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean Data, int fieldId) {
    // Field id 0 stands for all properties, so it sets the same bit as a new bean.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 25) {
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
    // Copying and clearing the flags under the lock means that flags set during the rest of this
    // pass trigger a later rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean data = mData;
    double dataAmount = 0.0;
    java.lang.String dataStepString = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxDataAmount100DataGetStep = null;

    // Mask 0x7 means any change, including field 25 alone, recomputes the costs text. With null
    // data the amount stays 0.0; with an amount of 1250, the value passed on is 12.5.
    if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.amount
                    dataAmount = data.getAmount();
                }


                // read data.amount / 100.0
                androidxDatabindingViewDataBindingSafeUnboxDataAmount100DataGetStep = com.weldalix.batterystation.android.util.StringUtil.numToEndTwo((dataAmount) / (((double) 100.0))) + ("元");
    }
    // Mask 0x5 leaves out 0x2, so a change to field 25 alone keeps the old times text.
    if ((dirtyFlags & 0x5L) != 0) {



                // read the gradient billing text
                dataStepString = com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter.getGradientBillingString(data);


                // read ("以内")
                dataStepString = dataStepString + ("以内");
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costsTv, androidxDatabindingViewDataBindingSafeUnboxDataAmount100DataGetStep);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesTv, dataStepString);
    }
  }
}
