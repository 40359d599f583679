/*
 * Wires the pay-deposit layout at run time. The constructor maps the view tree into 8 slots and
 * passes them to the parent. Clicks on checkBox, tvDepositProtocol and tvPayNow go to the
 * fragment's onViewClick. setFragment sets a dirty bit and requests a rebind. executeBindings then
 * takes the bits under a lock and sets one shared listener, or null, on those three views.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class FragmentUserActivationPayDepositBindingImpl extends FragmentUserActivationPayDepositBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot. Slots 0 to 3 are absent; the constructor clears the tags of those
   * views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvChooseLeasingOptionTitle goes to slot 4, which the constructor passes as the fourth view
    // argument.
    sViewsWithIds.put(R.id.tvChooseLeasingOptionTitle, 4);
    sViewsWithIds.put(R.id.rvDeposit, 5);
    sViewsWithIds.put(R.id.mCardView, 6);
    sViewsWithIds.put(R.id.tvReadAndAgree, 7);
  }

  /**
   * The root ConstraintLayout from slot 0.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Built the first time a non-null fragment is bound and reused afterwards.
   */
  private OnClickListenerImpl mFragmentOnViewClickAndroidViewViewOnClickListener;

  public FragmentUserActivationPayDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots cover the indices 0 to 7 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentUserActivationPayDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, e.g. bindings[1] is checkBox and bindings[3]
    // is tvPayNow. A count of 0 matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    // Clears the tags used to locate the tag-mapped slots.
    this.checkBox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDepositProtocol.setTag(null);
    this.tvPayNow.setTag(null);
    // Stores this binding on the root, so a later bind on it finds this instance.
    setRootTag(root);
    // Makes the first pass run even when no fragment has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x2 bit falls inside the 0x3 mask that executeBindings checks.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means work is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 179 is handled; any other id returns false. A value of another type fails the cast.
    if (179 == variableId) {
        setFragment((com.weldalix.batterystation.android.activation.UserActivationPayDepositFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.weldalix.batterystation.android.activation.UserActivationPayDepositFragment Fragment) {
    // The new value is stored before the bit is raised, so the next pass sees it.
    this.mFragment = Fragment;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells observers that id 179 changed, then schedules executeBindings.
    notifyPropertyChanged(179);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Bits set during the pass stay for the next one, because clearing happens only here, under
      // the lock.
      mDirtyFlags = 0;
    }
    com.weldalix.batterystation.android.activation.UserActivationPayDepositFragment Fragment = mFragment;
    OnClickListenerImpl FragmentOnViewClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null fragment leaves the listener null, which removes click handling from the views.
        if (Fragment != null) {
            // reuse the cached listener, bound to the current fragment
            FragmentOnViewClickAndroidViewViewOnClickListener = (((mFragmentOnViewClickAndroidViewViewOnClickListener == null) ? (mFragmentOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnViewClickAndroidViewViewOnClickListener).setValue(Fragment));
        }
    }
    // Uses the same mask as the block above, so both blocks always run together.
    if ((dirtyFlags & 0x3L) != 0) {

        // One listener serves the three views, and the fragment tells them apart by the View
        // argument.
        this.checkBox.setOnClickListener(FragmentOnViewClickAndroidViewViewOnClickListener);
        this.tvDepositProtocol.setOnClickListener(FragmentOnViewClickAndroidViewViewOnClickListener);
        this.tvPayNow.setOnClickListener(FragmentOnViewClickAndroidViewViewOnClickListener);
    }
  }
  /**
   * Forwards clicks to the fragment it currently holds.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.weldalix.batterystation.android.activation.UserActivationPayDepositFragment value;
        public OnClickListenerImpl setValue(com.weldalix.batterystation.android.activation.UserActivationPayDepositFragment value) {
            this.value = value;
            // A null fragment yields a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to onViewClick.
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
