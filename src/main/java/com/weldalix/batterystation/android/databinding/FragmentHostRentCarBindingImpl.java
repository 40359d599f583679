/*
 * Concrete binding that maps the fragment_host_rent_car view tree into the superclass fields and
 * keeps the included title binding and any inflated stub layouts in step with its own rebind
 * cycle. The constructor has mapBindings fill a 7-slot array from sIncludes and sViewsWithIds,
 * then casts each slot into the superclass, registers the child binding and stubs, and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to includeTitle. mDirtyFlags, always accessed under synchronized(this), is the state
 * shared between change callbacks and executeBindings.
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
import androidx.lifecycle.LifecycleOwner;

import com.weldalix.batterystation.android.R;

public class FragmentHostRentCarBindingImpl extends FragmentHostRentCarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root, 1 the included title binding and 2 to 6 the views listed below;
    // setIncludes puts base_title_layout into slot 1 under the root view at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"base_title_layout"},
        new int[] {1},
        new int[] {R.layout.base_title_layout});
    // Maps view ids to slots in the bindings array; the private constructor casts by these same
    // indexes, so a change here must match it there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line11, 2);
    sViewsWithIds.put(R.id.swip_refresh, 3);
    sViewsWithIds.put(R.id.rv, 4);
    sViewsWithIds.put(R.id.no_net_viewSub, 5);
    sViewsWithIds.put(R.id.no_data_viewSub, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentHostRentCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 passed to mapBindings must equal the IncludedLayouts size above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentHostRentCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 holds the no-data stub and slot 5 the no-network stub, following the id map, so the
    // argument order differs from the slot order.
    super(bindingComponent, root, 1
      , (com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) bindings[1]
      , (View) bindings[2]
      , new ViewStubProxy((ViewStub) bindings[6])
      , new ViewStubProxy((ViewStub) bindings[5])
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
      );
    // Registers includeTitle as local field 0, so its changes arrive at onFieldChange.
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links both stub proxies to this binding so that a binding later inflated from either stub is
    // tied to this one.
    this.noDataViewSub.setContainingBinding(this);
    this.noNetViewSub.setContainingBinding(this);
    setRootTag(root);
    // Schedules the first bind; until this runs, mDirtyFlags holds its all-ones initial value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full invalidation, separate from bit 0x1, which onChangeIncludeTitle
        // sets; any nonzero value makes hasPendingBindings report true.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated as well, so a full rebind also rebuilds the title views.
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
    // Bindings are pending when either this binding's flags or the included title's are set.
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 366 is the generated variable id of presenter
    if (366 == variableId) {
      setPresenter((java.lang.Object) variable);
    }
    else {
      // Any id other than 366 is reported as not set, so callers can tell the variable is not part
      // of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable java.lang.Object Presenter) {
    // Only stores the value; no dirty bit is set, and executeBindings does not read mPresenter.
    this.mPresenter = Presenter;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the child so its observers follow the same lifecycle.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is includeTitle, as registered in the constructor; other slots return
        // false.
        return onChangeIncludeTitle((com.weldalix.batterystation.android.databinding.BaseTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(BaseTitleLayoutBinding IncludeTitle, int fieldId) {
    switch (fieldId) {
      // A change with fieldId 0 sets bit 0x1 and returns true so the base class schedules a
      // rebind; other field ids are ignored.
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
    synchronized(this) {
        // Flags are cleared before the children run, so a change raised while they execute sets a
        // bit again and is not lost.
        mDirtyFlags = 0;
    }
    // The included binding executes on every pass, whichever bit was set.
    executeBindingsOn(includeTitle);
    // getBinding stays null until the stub is inflated, so uninflated stubs are skipped.
    if (noDataViewSub.getBinding() != null) {
      executeBindingsOn(noDataViewSub.getBinding());
    }
    if (noNetViewSub.getBinding() != null) {
      executeBindingsOn(noNetViewSub.getBinding());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
