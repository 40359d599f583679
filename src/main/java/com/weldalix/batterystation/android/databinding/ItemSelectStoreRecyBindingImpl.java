/*
 * Fills a store list item from a StorePointsBean, with the name going into the name TextView and
 * the address details written by ViewBindinAdapter.setAddressInfo into a second TextView. setData
 * and bean notifications set bits in mDirtyFlags: 0x1 for bean replacement, 0x2 for property id
 * 281, and 0x4 for a full invalidation. executeBindings takes the bits under the lock and runs
 * only the updates whose masks match.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;

public class ItemSelectStoreRecyBindingImpl extends ItemSelectStoreRecyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The icon and the divider are located by id and placed in fixed slots 3 and 4 of the bindings
    // array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.open_other_map_iv, 3);
    sViewsWithIds.put(R.id.line, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemSelectStoreRecyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root, 1 the name, 2 the address view, 3 the map icon and 4 the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSelectStoreRecyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order (line, name, openOtherMapIv), which is why
    // the indices run 4, 1, 3.
    super(bindingComponent, root, 1
        , (View) bindings[4]
        , (TextView) bindings[1]
        , (ImageView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Only the views located through binding tags have their tags cleared; the two views found by
    // id are left as they are.
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both masks (0x7 and 0x5), so the name and the address are both rebound.
        mDirtyFlags = 4L;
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
      // Variable id 117 is the only one accepted, and the value must be a StorePointsBean or the
      // cast fails.
      if (117 == variableId) {
          setData((StorePointsBean) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setData(@Nullable StorePointsBean Data) {
    // Moves the change listener to the new bean, so its later notifications reach onChangeData.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeData((StorePointsBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(StorePointsBean Data, int fieldId) {
    // Id 0 marks the whole bean as changed and sets the same bit as setData.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 281) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Taking and clearing under the lock keeps changes that arrive mid-bind for the next pass.
        mDirtyFlags = 0;
    }
    StorePointsBean data = mData;
    String dataName = null;

    if ((dirtyFlags & 0x7L) != 0) {

            // With a null bean, dataName stays null and the name text is set to null.
            if (data != null) {
                // read data.name
                dataName = data.getName();
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Receives the whole bean, possibly null, and fills the address view itself.
        ViewBindinAdapter.setAddressInfo(mboundView2, data);
    }
    // Example: after only a 281 notification, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so the name
    // updates, but 0x2 & 0x5 is zero, so the address call above is skipped.
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.name, dataName);
    }
  }
}
