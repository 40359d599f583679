/*
 * Concrete coupon-list binding: mapBindings walks the inflated tree into an 8-slot array, and the
 * private constructor casts those slots into the parent's view fields. The root takes slot 0, the
 * included title layout slot 1 (from sIncludes) and the id-tagged views slots 2 to 7 (from
 * sViewsWithIds). Pending work is tracked in mDirtyFlags, always read and written under
 * synchronized(this). invalidateAll sets 0x4, a change event from the title binding sets 0x1, and
 * executeBindings clears the flags and passes rebinding on to the title and to whichever stubs are
 * inflated. The presenter is stored but feeds no view expression, so setting it schedules nothing.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentCouponListBindingImpl extends FragmentCouponListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The array length 8 covers the root at 0, the include at 1 and six id views at 2 to 7.
    // setIncludes attaches base_title_layout under root index 0 and places its binding in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.cv, 4);
    sViewsWithIds.put(R.id.sureBtn, 5);
    sViewsWithIds.put(R.id.no_net_viewSub, 6);
    sViewsWithIds.put(R.id.no_data_viewSub, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentCouponListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 must match the highest index the private constructor reads plus one, or the
    // casts below would read out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observed slot, id 0, for includeTitle, which is
    // why onFieldChange handles only case 0. The stubs are wrapped in ViewStubProxy so they can be
    // inflated later.
    super(bindingComponent, root, 1
        , (CardView) bindings[4]
        , (BaseTitleLayoutBinding) bindings[1]
        , new ViewStubProxy((ViewStub) bindings[7])
        , new ViewStubProxy((ViewStub) bindings[6])
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        , (StateButton) bindings[5]
        );
    // Makes this binding the parent of the included title binding.
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root.
    this.mboundView0.setTag(null);
    // Ties any binding created when a stub inflates to this parent.
    this.noDataViewSub.setContainingBinding(this);
    this.noNetViewSub.setContainingBinding(this);
    setRootTag(root);
    // Starts with everything dirty so that the first frame binds.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with 0x4, so hasPendingBindings stays true until
        // executeBindings runs. The call then cascades to the title.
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
      // 366 is the only variable id accepted, and it maps to presenter. Any other id leaves the
      // binding unchanged and returns false.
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
    // Only stores the reference. No dirty bit is set and no rebind is requested.
    this.mPresenter = Presenter;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the lifecycle owner so the included title observes the same lifecycle.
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
        // Field id 0 marks the title as dirty with 0x1 and returns true so the base class
        // schedules a rebind. Any other field id returns false.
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
      // The flags are cleared before the child bindings run. Stub bindings are null until their
      // stub inflates, so they are skipped until then.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeTitle);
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
