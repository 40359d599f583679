/*
 * Concrete binding that resolves the fragment_installment_layout views from a 5-slot array, slot 0
 * being the root ConstraintLayout and slots 1 to 4 the ids in sViewsWithIds. The layout has no
 * includes and no observed fields, so mDirtyFlags only records whether a rebind is due.
 * executeBindings clears the flags and runs bindings for whichever stub proxies have been
 * inflated.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.weldalix.batterystation.android.R;

public class FragmentInstallmentLayoutBindingImpl extends FragmentInstallmentLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings fills only the id-mapped slots and the root.
    sIncludes = null;
    // Slot indexes here must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipRefresh, 1);
    sViewsWithIds.put(R.id.mRecyclerView, 2);
    sViewsWithIds.put(R.id.netErrorViewSub, 3);
    sViewsWithIds.put(R.id.dataErrorViewSub, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentInstallmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 covers slot 0 for the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentInstallmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 becomes dataErrorViewSub and slot 3 netErrorViewSub, following the id map rather than
    // the argument order.
    super(bindingComponent, root, 0
      , new ViewStubProxy((ViewStub) bindings[4])
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , new ViewStubProxy((ViewStub) bindings[3])
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
      );
    // Links the stub proxy to this binding so a binding inflated from it later is tied to this
    // one.
    this.dataErrorViewSub.setContainingBinding(this);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.netErrorViewSub.setContainingBinding(this);
    setRootTag(root);
    // Schedules the first bind, replacing the all-ones initial flags with 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only bit used; any nonzero value makes hasPendingBindings true.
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
    // Returns true for every id and stores nothing; the class has no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Each stub's binding exists only after inflation, so a null result is skipped.
    if (dataErrorViewSub.getBinding() != null) {
      executeBindingsOn(dataErrorViewSub.getBinding());
    }
    if (netErrorViewSub.getBinding() != null) {
      executeBindingsOn(netErrorViewSub.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
