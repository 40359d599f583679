/*
 * Wires the buy-new-combo layout at run time. The constructor maps the view tree into 17 slots and
 * passes them to the parent constructor. Clicks on checkBox, tvComboProtocol, tvCoupon, tvPayNow
 * and tvRedPackage go to the fragment's onViewClick. Setting the fragment sets a dirty bit and
 * requests a rebind. executeBindings then reads and clears the bits under a lock and sets one
 * shared listener, or null, on those five views. mDirtyFlags is the only state shared between
 * setters and executeBindings.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class FragmentUserActivationBuyNewComboBindingImpl extends FragmentUserActivationBuyNewComboBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array. Slots 0 to 5 are not listed here; those are
   * the views whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, tvChooseLeasingOptionTitle lands in slot 6, and the constructor passes
    // bindings[6] as the fourth view argument.
    sViewsWithIds.put(R.id.tvChooseLeasingOptionTitle, 6);
    sViewsWithIds.put(R.id.rvCombo, 7);
    sViewsWithIds.put(R.id.mCardView, 8);
    sViewsWithIds.put(R.id.tvCouponDesc, 9);
    sViewsWithIds.put(R.id.vLine2, 10);
    sViewsWithIds.put(R.id.tvRedPackageDesc, 11);
    sViewsWithIds.put(R.id.vLine1, 12);
    sViewsWithIds.put(R.id.tvReadAndAgree, 13);
    sViewsWithIds.put(R.id.tvComboPrefix, 14);
    sViewsWithIds.put(R.id.tvComboNum, 15);
    sViewsWithIds.put(R.id.tvComboSuffix, 16);
  }

  /**
   * The root ConstraintLayout from slot 0; the parent class has no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Created the first time a non-null fragment is bound, then reused with each later fragment.
   */
  private OnClickListenerImpl mFragmentOnViewClickAndroidViewViewOnClickListener;

  public FragmentUserActivationBuyNewComboBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the slot count, one for each index from 0 to 16 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentUserActivationBuyNewComboBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 matches onFieldChange returning false, since no observed fields
    // exist. The casts must follow the parent's parameter order, e.g. bindings[3] becomes
    // checkBox.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[10]
        );
    // Clears the tags on the tag-located views once mapping has found them.
    this.checkBox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvComboProtocol.setTag(null);
    this.tvCoupon.setTag(null);
    this.tvPayNow.setTag(null);
    this.tvRedPackage.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view can find it.
    setRootTag(root);
    // Sets the dirty bits, so the first executeBindings pass runs even before any fragment is set;
    // on that pass it sets null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit marked null in the flag mapping below and forces a full pass.
        // executeBindings tests the mask 0x3, so either bit starts work.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 179 is the only variable id this binding accepts. Any other id returns false, so the caller
    // knows the variable does not belong here. A value of the wrong type fails the cast.
    if (179 == variableId) {
        setFragment((com.weldalix.batterystation.android.activation.UserActivationBuyComboFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable com.weldalix.batterystation.android.activation.UserActivationBuyComboFragment Fragment) {
    // The field is assigned before the bit is set, so a pass started by this change reads the new
    // fragment.
    this.mFragment = Fragment;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies property observers of id 179, then schedules executeBindings.
    notifyPropertyChanged(179);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no field change ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits under the lock. A setFragment that arrives during the pass sets
      // bits again, and those bits wait for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.weldalix.batterystation.android.activation.UserActivationBuyComboFragment Fragment = mFragment;
    OnClickListenerImpl FragmentOnViewClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null fragment the listener stays null, so the views below lose their click
        // handler.
        if (Fragment != null) {
            // reuse the cached listener, bound to the current fragment
            FragmentOnViewClickAndroidViewViewOnClickListener = (((mFragmentOnViewClickAndroidViewViewOnClickListener == null) ? (mFragmentOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnViewClickAndroidViewViewOnClickListener).setValue(Fragment));
        }
    }
    // Tests the same mask as above, so the listener is built and applied in the same pass.
    if ((dirtyFlags & 0x3L) != 0) {

        // One listener serves all five views; onViewClick tells them apart by the View it
        // receives.
        this.checkBox.setOnClickListener(FragmentOnViewClickAndroidViewViewOnClickListener);
        this.tvComboProtocol.setOnClickListener(FragmentOnViewClickAndroidViewViewOnClickListener);
        this.tvCoupon.setOnClickListener(FragmentOnViewClickAndroidViewViewOnClickListener);
        this.tvPayNow.setOnClickListener(FragmentOnViewClickAndroidViewViewOnClickListener);
        this.tvRedPackage.setOnClickListener(FragmentOnViewClickAndroidViewViewOnClickListener);
    }
  }
  /**
   * Holds one fragment and forwards each click to its onViewClick.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.weldalix.batterystation.android.activation.UserActivationBuyComboFragment value;
        public OnClickListenerImpl setValue(com.weldalix.batterystation.android.activation.UserActivationBuyComboFragment value) {
            this.value = value;
            // Returns null for a null fragment, which gives the caller a null listener instead of
            // one that points nowhere.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through.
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
