/*
 * Binds the fragment to the bind-new-car layout, whose only bound behaviour sends clicks on
 * tvGoToBindCar to the fragment's onViewClick. setFragment stores the fragment, sets bit 0x1 and
 * requests a rebind. executeBindings then snapshots and clears the mask. When bit 0x1 or the
 * invalidateAll bit 0x2 is set, it installs a reused OnClickListenerImpl aimed at the current
 * fragment. With no fragment, the listener passed stays null, which removes any click handler.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.activation.UserActivationBindCarFragment;

public class FragmentUserActivationBindNewCarBindingImpl extends FragmentUserActivationBindNewCarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tvBg is found by id; tvGoToBindCar sits at slot 1 and is located by its binding tag.
    sViewsWithIds.put(R.id.tvBg, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private OnClickListenerImpl mFragmentOnViewClickAndroidViewViewOnClickListener;

  public FragmentUserActivationBindNewCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root, slot 1 is tvGoToBindCar and slot 2 is tvBg, so the array needs 3
    // entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentUserActivationBindNewCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tag that was used to find this view; tvBg is located by id and keeps its
    // tag.
    this.tvGoToBindCar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is outside the fragment bit but inside the 0x3 mask, so the next pass still sets the
      // click listener.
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
    // Only id 179 is applied; the cast throws ClassCastException if an object of another type
    // arrives with that id.
    if (179 == variableId) {
      setFragment((com.weldalix.batterystation.android.activation.UserActivationBindCarFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable UserActivationBindCarFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the fragment property changed, then schedules
    // executeBindings.
    notifyPropertyChanged(179);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset use the same lock as setFragment, so a bit set after the snapshot
      // is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserActivationBindCarFragment fragment = mFragment;
    android.view.View.OnClickListener fragmentOnViewClickAndroidViewViewOnClickListener = null;

    // Right after construction the mask is 0x2, and 0x2 & 0x3 = 2, so this block runs. After
    // setFragment the 0x1 bit is also set.
    if ((dirtyFlags & 0x3L) != 0) {
        fragment = mFragment;

        if (fragment != null) {
          // The listener object is created once and then reused, only being pointed at the current
          // fragment.
          fragmentOnViewClickAndroidViewViewOnClickListener = (((mFragmentOnViewClickAndroidViewViewOnClickListener == null) ? (mFragmentOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnViewClickAndroidViewViewOnClickListener).setValue(fragment));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null listener here clears any click handler on the view.
      this.tvGoToBindCar.setOnClickListener(fragmentOnViewClickAndroidViewViewOnClickListener);
    }
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private UserActivationBindCarFragment value;
    public OnClickListenerImpl setValue(UserActivationBindCarFragment value) {
      this.value = value;
      // Returns null for a null target, so the caller clears the listener instead of installing
      // one with nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view unchanged to the fragment's onViewClick.
      this.value.onViewClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
  /* flag mapping
      flag 0 (0x1L): fragment
    flag mapping end*/
}
