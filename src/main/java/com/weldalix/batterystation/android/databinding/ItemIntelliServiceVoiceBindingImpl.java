/*
 * Fills the voice item's duration text from the chat bean and tracks what needs refreshing in a
 * bit set. setChatBean stores the bean, raises bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the lock and, if either is set,
 * formats the duration into tvVoiceLong. The constructor maps the inflated views into an array,
 * hands three of them to the parent and ends with invalidateAll, so the first pass writes the
 * text.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.intelligentservice.ChatListBean;

/**
 * Shows the length of the voice answer of ChatBean.
 */
public class ItemIntelliServiceVoiceBindingImpl extends ItemIntelliServiceVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clResponseContent, 2);
        sViewsWithIds.put(R.id.ivVoiceAnimation, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemIntelliServiceVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: slot 0 is the root, slot 1 the tagged duration
        // text, and slots 2 and 3 the views found by id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIntelliServiceVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that marked this view for lookup, now that it is held in a field.
        this.tvVoiceLong.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so bind and other lookups from the view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in; bit 0x2 alone still matches the 0x3
                // mask in executeBindings, so the text is rewritten.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false so the caller knows this layout has no such variable; an
        // object of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setChatBean((com.weldalix.batterystation.android.intelligentservice.ChatListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatBean(@Nullable ChatListBean ChatBean) {
        this.mChatBean = ChatBean;
        synchronized(this) {
            // Raised inside the lock so executeBindings cannot clear it between reading the bits
            // and resetting them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ChatBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together, so bits raised after this point stay for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.intelligentservice.ChatListBean ChatBean = mChatBean;
        java.lang.CharSequence ChatBeanTvVoiceLong0 = null;

        // Mask 0x3 covers the bean bit and the invalidate bit; for flags 0x1, 0x1 & 0x3 = 1, so
        // the text is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // The string resource is the format pattern and the duration its only argument;
                // with a null bean the value stays null and the view shows no text.
                if (ChatBean != null) {
                    // read java.lang.String.format(tvVoiceLong.getResources().getString(com.weldalix.batterystation.android.R.string.text_intelli_duration), ChatBean.getDurationInt())
                    ChatBeanTvVoiceLong0 = java.lang.String.format(tvVoiceLong.getResources().getString(com.weldalix.batterystation.android.R.string.text_intelli_duration), ChatBean.getDurationInt());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvVoiceLong, ChatBeanTvVoiceLong0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChatBean
        flag 1 (0x2L): null
    flag mapping end*/
}
