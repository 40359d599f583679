/*
 * Resolves the ten views that have ids in the order item layout into the base class fields, and
 * binds no data. sViewsWithIds assigns indices 1 to 10, and mapBindings fills an 11-slot array
 * with the root at index 0. The private constructor passes entries to the superclass by index, so
 * the map and the constructor must change together. The only dirty bit is 0x1, set by
 * invalidateAll, and executeBindings just clears it.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.weldalix.batterystation.android.R;

public class ItemInstallmentOrderLayoutBindingImpl extends ItemInstallmentOrderLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cvImage, 1);
    sViewsWithIds.put(R.id.ivImage, 2);
    sViewsWithIds.put(R.id.tvOrderName, 3);
    sViewsWithIds.put(R.id.tvOrderDate, 4);
    sViewsWithIds.put(R.id.tvOrderValue, 5);
    sViewsWithIds.put(R.id.tvOrderStatus, 6);
    sViewsWithIds.put(R.id.tvOrderNum, 7);
    sViewsWithIds.put(R.id.tvOrderNumTip, 8);
    sViewsWithIds.put(R.id.tvCancelOrder, 9);
    sViewsWithIds.put(R.id.tvOrderCheckDetail, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemInstallmentOrderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemInstallmentOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local field slots, so nothing is observed. The indices here follow the base
    // constructor's parameters, not id order; for example, bindings[9] goes to tvCancelOrder.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    // The root is kept in this class because the base class has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding marker tag on the root. setRootTag then associates the root view with
    // this binding.
    this.mboundView0.setTag(null);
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
    // Every id is reported as set, though nothing is stored.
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
