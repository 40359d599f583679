package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;

public class DialogRentCarFreezeCardBindingImpl extends DialogRentCarFreezeCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are 26 ids at slots 1 to 26, in layout order. The root contentLayout takes slot 0.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.ivCancel, 2);
    sViewsWithIds.put(R.id.vLine1, 3);
    sViewsWithIds.put(R.id.tvComboName, 4);
    sViewsWithIds.put(R.id.goodsName, 5);
    sViewsWithIds.put(R.id.vLine2, 6);
    sViewsWithIds.put(R.id.tvFreezeDays, 7);
    sViewsWithIds.put(R.id.freezeDayTv, 8);
    sViewsWithIds.put(R.id.vLine3, 9);
    sViewsWithIds.put(R.id.tvFreezeTime, 10);
    sViewsWithIds.put(R.id.dataToDate, 11);
    sViewsWithIds.put(R.id.vLine4, 12);
    sViewsWithIds.put(R.id.tvFreezeNeedKnow, 13);
    sViewsWithIds.put(R.id.vLineNeedKnowLeft, 14);
    sViewsWithIds.put(R.id.vLineNeedKnowRight, 15);
    sViewsWithIds.put(R.id.tvMsg1, 16);
    sViewsWithIds.put(R.id.view1, 17);
    sViewsWithIds.put(R.id.tvMsg2, 18);
    sViewsWithIds.put(R.id.view2, 19);
    sViewsWithIds.put(R.id.tvMsg3, 20);
    sViewsWithIds.put(R.id.view3, 21);
    sViewsWithIds.put(R.id.tvMsg4, 22);
    sViewsWithIds.put(R.id.view4, 23);
    sViewsWithIds.put(R.id.vLine5, 24);
    sViewsWithIds.put(R.id.tvCancel, 25);
    sViewsWithIds.put(R.id.tvConfirm, 26);
  }

  public DialogRentCarFreezeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 27 is the 26 ids plus the root. Adding a view means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private DialogRentCarFreezeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the map above. For example, dataToDate is slot 11, placed second
    // because of alphabetical order.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[24]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[23]
        );
    // contentLayout is the root, so its tag is cleared before setRootTag.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1, the catch-all bit in the flag map at the end of the file.
        mDirtyFlags = 0x2L;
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
    // 117 is the generated id for the variable named data. Any other id returns false.
    if (117 == variableId) {
      setData((com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity.ContentBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity.ContentBean Data) {
    // Stores the value only, with no dirty flag and no rebind, so the views stay as they are.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity.ContentBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity.ContentBean Data, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Sets the data bit, but executeBindings writes no view, so nothing visible follows
            // from it.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all flags without touching any view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
