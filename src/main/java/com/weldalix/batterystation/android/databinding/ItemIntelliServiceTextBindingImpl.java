/*
 * Concrete binding that shows the message of the bound ChatListBean in tvServiceText, inside a
 * root LinearLayout. setChatBean stores the bean, sets bit 0x1 in mDirtyFlags and requests a
 * rebind, while invalidateAll sets the full-refresh bit 0x2. executeBindings snapshots and clears
 * the bits under the object lock, then rewrites the text when either bit was set, so after a pass
 * the text matches the bean held at that moment.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.intelligentservice.ChatListBean;

import com.weldalix.batterystation.android.BR;

/**
 * Shows the answer text of ChatBean.
 */
public class ItemIntelliServiceTextBindingImpl extends ItemIntelliServiceTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, both the root and the text view are found by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemIntelliServiceTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root and 1 the text view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIntelliServiceTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The superclass has already assigned tvServiceText from slot 1, so its tag can be cleared
        // here.
        this.tvServiceText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the text is written on the first pass, as null if no bean
        // has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 routes to setChatBean. Any other id returns false, and an object for id 1 that
        // is not a ChatListBean throws ClassCastException.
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
            // Uses the same lock as the snapshot in executeBindings, so the bit cannot be lost
            // between read and reset.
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
            // Read and reset together; a setChatBean that arrives after this sets the bit again
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldalix.batterystation.android.intelligentservice.ChatListBean ChatBean = mChatBean;
        java.lang.CharSequence ChatBeanTvServiceText0 = null;

        // Mask 0x3 covers ChatBean (0x1) and full refresh (0x2). After construction the flags are
        // 0x2, and 0x2 & 0x3 = 2, so the message is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a bean the text stays null, and the view is cleared below.
                if (ChatBean != null) {
                    // read ChatBean.getMessage()
                    ChatBeanTvServiceText0 = ChatBean.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvServiceText, ChatBeanTvServiceText0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChatBean
        flag 1 (0x2L): null
    flag mapping end*/
}
