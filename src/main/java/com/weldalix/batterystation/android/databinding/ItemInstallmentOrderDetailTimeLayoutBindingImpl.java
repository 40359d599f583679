/*
 * Maps the views of the detail time layout into the base class fields and binds no data.
 * sViewsWithIds gives each view that has an id an index in the array built by mapBindings, and the
 * constructor hands those entries to the superclass by index. Only the single 0x1 dirty bit
 * exists, and executeBindings just clears it, so a rebind changes nothing on screen.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.weldalix.batterystation.android.R;

public class ItemInstallmentOrderDetailTimeLayoutBindingImpl extends ItemInstallmentOrderDetailTimeLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Indices 1 to 3 must match the positions the private constructor reads. Index 0 is reserved
    // for the root.
    sViewsWithIds.put(R.id.tvTimes, 1);
    sViewsWithIds.put(R.id.tvPayTimes, 2);
    sViewsWithIds.put(R.id.tvPayWay, 3);
  }

  private long mDirtyFlags = -1L;

  public ItemInstallmentOrderDetailTimeLayoutBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three mapped text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemInstallmentOrderDetailTimeLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.clItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Returns true for any id without storing anything, since this binding has no variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
