/*
 * Concrete rent-car coupon binding: mapBindings fills a 6-slot array, with the root at 0, the
 * included title at 1 and the id views at 2 to 5, and the private constructor casts those slots
 * into the parent's fields. mDirtyFlags, guarded by synchronized(this), gets 0x4 from
 * invalidateAll and 0x1 from title change events. executeBindings snapshots and clears the flags.
 * When 0x4 was set it applies ViewBindinAdapter.setStatusBarHeight to the root. In every case it
 * then rebinds the title and any inflated stubs.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentCouponRentCarBindingImpl extends FragmentCouponRentCarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array length 6 is one more than the highest slot, 5, used by the no_data stub.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swip_refresh, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.no_net_viewSub, 4);
    sViewsWithIds.put(R.id.no_data_viewSub, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentCouponRentCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // This 6 must equal the array length declared for sIncludes so that the casts below stay in
    // range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentCouponRentCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only includeTitle is observed, as local field 0. The stubs are wrapped so they can be
    // inflated on demand.
    super(bindingComponent, root, 1
        , (BaseTitleLayoutBinding) bindings[1]
        , new ViewStubProxy((ViewStub) bindings[5])
        , new ViewStubProxy((ViewStub) bindings[4])
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        );
    // Makes this binding the parent of the title binding.
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.noDataViewSub.setContainingBinding(this);
    this.noNetViewSub.setContainingBinding(this);
    setRootTag(root);
    // Marks all bindings dirty so the status-bar adapter and the title run on the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x4 is what later triggers the status-bar adapter in executeBindings.
        mDirtyFlags = 0x4L;
    }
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
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 366, the presenter, is accepted, and any other id returns false.
      if (366 == variableId) {
        setPresenter((Object) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable Object Presenter) {
    // Stores the reference without marking anything dirty, so no rebind follows.
    this.mPresenter = Presenter;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTitle((BaseTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(BaseTitleLayoutBinding IncludeTitle, int fieldId) {
      switch (fieldId) {
        // A title change with field id 0 sets 0x1 and returns true to schedule a rebind.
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting under the lock means a flag set during binding survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The adapter runs only when invalidateAll was called. For example, after construction the
    // flags are 0x4 and 0x4 & 0x4 is nonzero, so it runs. A later title change sets only 0x1, and
    // 0x1 & 0x4 = 0, so the adapter is skipped while the title still rebinds.
    if ((dirtyFlags & 0x4L) != 0) {
      ViewBindinAdapter.setStatusBarHeight(this.mboundView0, "");
    }
    executeBindingsOn(includeTitle);
    // A stub's binding is null until the stub inflates, so only inflated stubs are rebound.
    if ((this.noDataViewSub.getBinding()) != null) {
      executeBindingsOn(this.noDataViewSub.getBinding());
    }
    if ((this.noNetViewSub.getBinding()) != null) {
      executeBindingsOn(this.noNetViewSub.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
