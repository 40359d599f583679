/*
 * Binds the gradient billing instructions layout. It registers the included title as a child
 * binding and, on a full invalidation, applies ViewBindinAdapter.setStatusBarHeight to the root
 * ConstraintLayout. The presenter variable is stored, but setting it marks no bit and requests no
 * rebind. Bits: 0x1 title change, 0x4 full invalidation.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public class FragmentGradientBillingInstructionsBindingImpl extends FragmentGradientBillingInstructionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: root at 0, the included title at 1, and the views that have ids at 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {1},
            new int[] {R.layout.base_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info, 2);
    sViewsWithIds.put(R.id.rv, 3);
    sViewsWithIds.put(R.id.sureCv, 4);
    sViewsWithIds.put(R.id.sureBtn, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll then sets it to 4.
   */
  private long mDirtyFlags = -1;

  public FragmentGradientBillingInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentGradientBillingInstructionsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (BaseTitleLayoutBinding) bindings[1]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        , (StateButton) bindings[5]
        , (CardView) bindings[4]
        );
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is the only bit executeBindings tests, so the status-bar call runs on the first pass and
      // after each invalidateAll.
      mDirtyFlags = 4L;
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
    // 366 is the presenter id; any other id returns false and stores nothing.
    if (366 == variableId) {
      setPresenter((Object) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable Object Presenter) {
    // Sets no dirty bit and calls no requestRebind, so changing the presenter alone leaves every
    // view as it was.
    this.mPresenter = Presenter;
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includeTitle.setLifecycleOwner(lifecycleOwner);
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
      case 0 :
        synchronized(this) {
          // executeBindings does not test 0x1, but the bit keeps hasPendingBindings true until the
          // next pass.
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a change that arrives during binding mark a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only the full-invalidation bit gets here. A title change (0x1) alone skips the status-bar
    // call.
    if ((dirtyFlags & 0x4L) != 0) {

      ViewBindinAdapter.setStatusBarHeight(this.mboundView0, "");
    }
    // The included title is rebound on every pass, whatever the flags were.
    executeBindingsOn(includeTitle);
  }
}
