/*
 * Binds the buy-combo fragment to its layout. Five views carry click bindings: checkBox,
 * tvComboProtocol, tvCoupon, tvPayNow and tvRedPackage. The constructor maps the tree into 17
 * slots and passes them to the parent in its field order, and invalidateAll seeds the mask.
 * setFragment sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the mask
 * and, for any bit in 0x3, attaches one OnClickListenerImpl aimed at the current fragment to all
 * five views. With no fragment, each view gets a null listener.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.activation.UserActivationBuyComboFragment;

public class FragmentUserActivationBuyComboBindingImpl extends FragmentUserActivationBuyComboBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 6 to 16 are found by view id. Slots 1 to 5 hold the views with click bindings and are
    // located by their binding tags.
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
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private OnClickListenerImpl mFragmentOnViewClickAndroidViewViewOnClickListener;

  public FragmentUserActivationBuyComboBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is one more than the highest slot index, 16, used in the maps and the super call below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentUserActivationBuyComboBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no observable is tracked, so onFieldChange always returns false.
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
    // Only the tag-located views, checkBox and the four clickable TextViews, plus the root have
    // their binding tags cleared.
    this.checkBox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvComboProtocol.setTag(null);
    this.tvCoupon.setTag(null);
    this.tvPayNow.setTag(null);
    this.tvRedPackage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is not the fragment bit, but it falls inside the 0x3 test, so the first pass still
      // attaches the listeners.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only the local mask matters, because this layout has no included bindings to ask.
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
    // Only id 179 is accepted; anything else returns false. A non-fragment object sent with that
    // id fails the cast with ClassCastException.
    if (179 == variableId) {
      setFragment((com.weldalix.batterystation.android.activation.UserActivationBuyComboFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable UserActivationBuyComboFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // Setting 0x1 makes the next executeBindings reassign all five click listeners.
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
      // Reading and clearing under the lock keeps a concurrent setFragment from having its bit
      // erased before the pass sees it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }


    UserActivationBuyComboFragment fragment = mFragment;
    android.view.View.OnClickListener fragmentOnViewClickAndroidViewViewOnClickListener = null;

    // Right after construction the mask is 0x2, and 0x2 & 0x3 = 2, so this block runs. After
    // setFragment the 0x1 bit also selects it.
    if ((dirtyFlags & 0x3L) != 0) {
        fragment = mFragment;

        if (fragment != null) {
          // The same listener instance is created once and reused; only its target fragment is
          // updated on each pass.
          fragmentOnViewClickAndroidViewViewOnClickListener = (((mFragmentOnViewClickAndroidViewViewOnClickListener == null) ? (mFragmentOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnViewClickAndroidViewViewOnClickListener).setValue(fragment));
        }
    }
    // all clickable views share the fragment's click handler
    if ((dirtyFlags & 0x3L) != 0) {
      // When fragment is null the listener is null, so each call removes that view's click
      // handler.
      this.checkBox.setOnClickListener(fragmentOnViewClickAndroidViewViewOnClickListener);
      this.tvComboProtocol.setOnClickListener(fragmentOnViewClickAndroidViewViewOnClickListener);
      this.tvCoupon.setOnClickListener(fragmentOnViewClickAndroidViewViewOnClickListener);
      this.tvPayNow.setOnClickListener(fragmentOnViewClickAndroidViewViewOnClickListener);
      this.tvRedPackage.setOnClickListener(fragmentOnViewClickAndroidViewViewOnClickListener);
    }
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private UserActivationBuyComboFragment value;
    public OnClickListenerImpl setValue(UserActivationBuyComboFragment value) {
      this.value = value;
      // Returns null for a null fragment, so the caller never installs a listener with no target.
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
