/*
 * Concrete binding for the transaction-remind layout. It maps the inflated tree into a four-slot
 * array, hands the slots to the parent constructor and then keeps one dirty bitmask. No view here
 * has an expression, so executeBindings only clears the mask and runs the included title binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to that included binding.
 * Each method reads or writes mDirtyFlags only under synchronized(this).
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.weldalix.batterystation.android.R;

public class FragmentTransactionRemindBindingImpl extends FragmentTransactionRemindBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, contains the included base_title_layout, which mapBindings puts at slot 1;
    // slots 2 and 3 are found by view id, giving 4 slots in total.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"base_title_layout"},
        new int[] {1},
        new int[] {R.layout.base_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swip_refresh, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentTransactionRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array of 4 entries, indexed as sIncludes and
    // sViewsWithIds describe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentTransactionRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for includeTitle, the id that onFieldChange
    // switches on.
    super(bindingComponent, root, 1
      , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapping used to locate the root view.
    this.mboundView0.setTag(null);
    // Makes includeTitle route its rebind requests through this binding.
    setContainedBinding(this.includeTitle);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero mask makes hasPendingBindings true; 0x4 lies outside the includeTitle bit
      // 0x1.
      mDirtyFlags = 0x4L;
    }
    // The included binding keeps its own dirty mask, so it has to be invalidated separately.
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, even when this mask is zero.
    if (includeTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 366 is applied; any other id returns false, so the caller knows this binding did not
    // take the variable.
    if (366 == variableId) {
      setPresenter((java.lang.Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable Object Presenter) {
    // Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
    // never reads it.
    this.mPresenter = Presenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included title binding; every other local id reports no change.
        return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(BaseTitleLayoutBinding IncludeTitle, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks the include dirty with bit 0x1 and returns true; other field ids are
      // ignored.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same owner to the included layout, so both bindings observe with one lifecycle.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared before the child runs, so a change flagged during the pass sets a
      // fresh bit rather than being wiped.
      mDirtyFlags = 0;
    }
    // The included binding is the only work; it executes now if it has pending bindings.
    executeBindingsOn(includeTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
  /* flag mapping
      flag 0 (0x1L): includeTitle
    flag mapping end*/
}
