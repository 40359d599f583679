/*
 * Concrete binding for the barcode-scanning layout. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 20-slot array: slot 0 gets the root
 * RelativeLayout, and sViewsWithIds places each view with an id in slots 1 to 19. The private
 * constructor casts each slot into the parent's fields. The layout has no variables or
 * expressions, so the binding methods only manage mDirtyFlags: invalidateAll sets it and
 * executeBindings clears it, both under the object's lock.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ActivityRentCarQrcodeBindingImpl extends ActivityRentCarQrcodeBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; these numbers must match the casts
        // in the private constructor, e.g. R.id.view_finder at slot 1 is cast to
        // DecoratedBarcodeView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_finder, 1);
        sViewsWithIds.put(R.id.control_area, 2);
        sViewsWithIds.put(R.id.manual_input, 3);
        sViewsWithIds.put(R.id.tv_manual_input_bg, 4);
        sViewsWithIds.put(R.id.tvManualInput, 5);
        sViewsWithIds.put(R.id.btn_switch, 6);
        sViewsWithIds.put(R.id.flash_image, 7);
        sViewsWithIds.put(R.id.tvTurnOnTheFlashlight, 8);
        sViewsWithIds.put(R.id.desc_text, 9);
        sViewsWithIds.put(R.id.ll_scan_msg_help, 10);
        sViewsWithIds.put(R.id.scan_msg_help, 11);
        sViewsWithIds.put(R.id.open_ble_cl, 12);
        sViewsWithIds.put(R.id.oder_detail_pop_iv, 13);
        sViewsWithIds.put(R.id.bleNoticeTv, 14);
        sViewsWithIds.put(R.id.open_ble_tv, 15);
        sViewsWithIds.put(R.id.view_sn_rl, 16);
        sViewsWithIds.put(R.id.input_img_back, 17);
        sViewsWithIds.put(R.id.home_actionbar_text, 18);
        sViewsWithIds.put(R.id.title_right_tv, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRentCarQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one slot for the root plus the 19 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRentCarQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[1]
            , (android.widget.FrameLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // setRootTag then stores this binding on root, and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so any earlier value is replaced by
                // 0x1 before requestRebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This only clears the flags, which makes hasPendingBindings return false; no view is
            // touched.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the private constructor's invalidateAll runs after this
     * initializer, leaving 0x1 until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
