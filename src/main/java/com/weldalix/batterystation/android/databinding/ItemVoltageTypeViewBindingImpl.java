/*
 * Renders a VoltageTypeBean as one selectable text view: mboundView1 shows the bean's integer name
 * followed by "V", and its background and text color follow the select flag. setData and the
 * bean's property callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots the bits, computes the text and the selected or unselected style, and applies only the
 * parts whose bits are set. The name and select values therefore refresh independently.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

public class ItemVoltageTypeViewBindingImpl extends ItemVoltageTypeViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemVoltageTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root layout and 1 is the text view; there are no includes
        // or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVoltageTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the field count 1 is passed, for the bean in slot 0; there are no public view
        // fields to hand over.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both 0xb and 0xd, so the style and the text are both redone.
                mDirtyFlags = 0x8L;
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
        // variable id of "data"
        if (117 == variableId) {
            setData((com.weldalix.batterystation.android.sellCar.entity.VoltageTypeBean) variable);
        }
        else {
            // Ids other than "data" return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldalix.batterystation.android.sellCar.entity.VoltageTypeBean Data) {
        // Moves the listener to the new bean in slot 0, so its select and name changes reach
        // onChangeData.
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
                return onChangeData((com.weldalix.batterystation.android.sellCar.entity.VoltageTypeBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldalix.batterystation.android.sellCar.entity.VoltageTypeBean Data, int fieldId) {
        // 0: all fields, 458: select, 281: name
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 458) {
            synchronized(this) {
                    // select only: 0x2 lies in 0xb alone, so just the background and color are
                    // redone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    // name only: 0x4 lies in 0xd alone, so just the text is redone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNameJavaLangString = null;
        boolean dataSelect = false;
        com.weldalix.batterystation.android.sellCar.entity.VoltageTypeBean data = mData;
        int dataName = 0;
        int dataSelectViewColorFF6800ViewColor48 = 0;
        android.graphics.drawable.Drawable dataSelectMboundView1AndroidDrawableDrawableMboundView1ContextBgFF6800R4LineMboundView1ContextBgDCDCDCR4Line = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is data, data.name and full refresh. With null data, dataName stays 0 and the
            // text is "0V"; a name of 72 gives "72V".
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }


                        // read (data.name) + ("V")
                        dataNameJavaLangString = (dataName) + ("V");
            }
            // 0xb is data, data.select and full refresh. With null data, select stays false and
            // the unselected style (bg_dcdcdc_r4_line, color_48) is used.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (data != null) {
                        // read data.select
                        dataSelect = data.isSelect();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(dataSelect) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read data.select ? @color/color_FF6800 : @color/color_48
                dataSelectViewColorFF6800ViewColor48 = ((dataSelect) ? (getColorFromResource(mboundView1, R.color.color_FF6800)) : (getColorFromResource(mboundView1, R.color.color_48)));
                // read data.select ? @drawable/bg_ff6800_r4_line : @drawable/bg_dcdcdc_r4_line
                dataSelectMboundView1AndroidDrawableDrawableMboundView1ContextBgFF6800R4LineMboundView1ContextBgDCDCDCR4Line = ((dataSelect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_ff6800_r4_line)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_dcdcdc_r4_line)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Background and text color are set under the same mask, so they always reflect the
            // same select value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, dataSelectMboundView1AndroidDrawableDrawableMboundView1ContextBgFF6800R4LineMboundView1ContextBgDCDCDCR4Line);
            this.mboundView1.setTextColor(dataSelectViewColorFF6800ViewColor48);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is rewritten independently of the style, only when the name bits are set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.select
        flag 2 (0x4L): data.name
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 6 (0x40L): data.select false
        flag 5 (0x20L), flag 7 (0x80L): data.select true
    flag mapping end*/
}
