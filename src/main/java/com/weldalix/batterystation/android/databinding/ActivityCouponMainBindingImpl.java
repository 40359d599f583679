/*
 * Coupon-layout binding with no variables and no observed fields, so a binding pass only clears
 * the dirty mask. The public constructor maps the root into a one-slot view array. The private
 * constructor casts slot 0 to the FrameLayout and marks everything dirty. `hasPendingBindings`
 * simply reports whether the mask is non-zero.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCouponMainBindingImpl extends ActivityCouponMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so `hasPendingBindings` is true until the first `executeBindings`
   * sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityCouponMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 1 sizes the array to one slot; with no includes and no id table, slot 0 ends up
    // holding the root FrameLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // A single bit is enough here, since there is nothing else to track; `requestRebind` then
        // schedules `executeBindings`.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Returns true for every `variableId` even though no variable is kept, so callers cannot use the
   * result to detect an unknown id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ActivityCouponMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields, which agrees with `onFieldChange` ignoring every change.
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0]
      );
    this.fl.setTag(null);
    // Tags the root with this binding, so later `bind` calls on the same root can find it.
    setRootTag(root);
    invalidateAll();
  }

}
