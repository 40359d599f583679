/*
 * Drives the get-car result status screen from two variables. success chooses which of two
 * containers is visible; type chooses two texts and which of two notice views is visible. Each
 * setter stores its value, sets a dirty bit, notifies observers and requests a rebind.
 * executeBindings later takes and clears the bits under a lock and updates only the views whose
 * inputs changed. Bits: 0x1 title change, 0x2 success, 0x4 type, 0x8 full invalidation.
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
import androidx.lifecycle.LifecycleOwner;

import com.weldalix.batterystation.android.R;

public class FragmentGetCarResultStatusBindingImpl extends FragmentGetCarResultStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: root at 0, views with expressions at 1 to 6, the included title at 7, and
    // views known only by id at 8 to 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"base_title_layout"},
            new int[] {7},
            new int[] {R.layout.base_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView3, 8);
    sViewsWithIds.put(R.id.get_car_r_s_btn, 9);
    sViewsWithIds.put(R.id.imageView4, 10);
    sViewsWithIds.put(R.id.get_car_r_s_btn2, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView5;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with 8.
   */
  private long mDirtyFlags = -1;

  public FragmentGetCarResultStatusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentGetCarResultStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (ImageView) bindings[8]
        , (ImageView) bindings[10]
        , (BaseTitleLayoutBinding) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.constraintLayout.setTag(null);
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (ConstraintLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.noticeTv.setTag(null);
    this.textView20.setTag(null);
    this.textView21.setTag(null);
    this.textView22.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 is the full-invalidation bit. Both masks tested in executeBindings, 0xa and 0xc, contain
      // it, so the next pass recomputes both the success and the type bindings.
      mDirtyFlags = 8L;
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
    // 504 and 533 are the ids these setters also pass to notifyPropertyChanged. Any other id
    // returns false and stores nothing.
    if (504 == variableId) {
      setSuccess((Boolean) variable);
    }
    else if (533 == variableId) {
      setType((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSuccess(@Nullable Boolean Success) {
    this.mSuccess = Success;
    synchronized(this) {
      // 0x2 is the success bit; together with 8 it forms the 0xa mask tested in executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(504);
    super.requestRebind();
  }

  public void setType(@Nullable Integer Type) {
    this.mType = Type;
    synchronized(this) {
      // 0x4 is the type bit; together with 8 it forms the 0xc mask.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(533);
    super.requestRebind();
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
          // next pass clears it.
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
      // Copying and clearing in one locked step means a setter that runs during binding sets its
      // bit for a later pass, and that change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean success = mSuccess;
    java.lang.Integer type = mType;
    boolean successUnboxed = false;
    boolean typeIsZero = false;
    int successViewVISIBLEViewGONE = 0;
    int successViewGONEViewVISIBLE = 0;
    int typeIsZeroViewGONEViewVISIBLE = 0;
    int typeIsZeroViewVISIBLEViewGONE = 0;
    java.lang.String resultText = null;
    java.lang.String failText = null;

    // Runs when success changed or everything was invalidated (0x2 or 0x8).
    if ((dirtyFlags & 0xaL) != 0) {

        // A null success unboxes to false, so it shows the failure container.
        successUnboxed = ViewDataBinding.safeUnbox(success);
        if((dirtyFlags & 0xaL) != 0) {
            if(successUnboxed) {
                    // These branch bits are set only on the local copy, and nothing later in this
                    // method reads them.
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
            }
        }

            // read success ? View.VISIBLE : View.GONE
            successViewVISIBLEViewGONE = ((successUnboxed) ? (View.VISIBLE) : (View.GONE));

            // read success ? View.GONE : View.VISIBLE
            successViewGONEViewVISIBLE = ((successUnboxed) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // read type == 0
        typeIsZero = ViewDataBinding.safeUnbox(type) == 0;
        // A null type unboxes to 0 on the line above, so it takes the typeIsZero branch.
        if((dirtyFlags & 0xcL) != 0) {
            if(typeIsZero) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
            }
        }

            // Picks one of two fixed failure messages. Type 0 or null gives the first; any other
            // value gives the second.
            failText = ((typeIsZero) ? ("\u8fd8\u8f66\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u626b\u7801\uff01") : ("\u53d6\u8f66\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u626b\u7801\uff01"));
            // Picks the success text in the same way: the first string for type 0, the second
            // otherwise.
            resultText = ((typeIsZero) ? ("\u8fd8\u8f66\u6210\u529f") : ("\u53d6\u8f66\u6210\u529f"));
            // read type == 0 ? View.GONE : View.VISIBLE
            typeIsZeroViewGONEViewVISIBLE = ((typeIsZero) ? (View.GONE) : (View.VISIBLE));
            // read type == 0 ? View.VISIBLE : View.GONE
            typeIsZeroViewVISIBLEViewGONE = ((typeIsZero) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // Example: success true shows constraintLayout and hides mboundView5; false or null does
        // the reverse.
        this.constraintLayout.setVisibility(successViewVISIBLEViewGONE);
        this.mboundView5.setVisibility(successViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Example: type 0 hides noticeTv and shows textView20; type 1, or any other non-zero
        // value, does the reverse.
        this.noticeTv.setVisibility(typeIsZeroViewGONEViewVISIBLE);
        this.textView20.setVisibility(typeIsZeroViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.textView21, resultText);
        TextViewBindingAdapter.setText(this.textView22, failText);
    }
    // The included title is rebound after this layout's own views on every pass, whatever the
    // flags were.
    executeBindingsOn(includeTitle);
  }
}
