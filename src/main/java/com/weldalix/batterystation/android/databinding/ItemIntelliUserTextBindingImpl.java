/*
 * Binds a ChatListBean's message into the one TextView of a LinearLayout-rooted chat row. The
 * constructor casts slot 1 to the inherited tvSendText and slot 0 to the root, then marks the
 * binding dirty. setChatBean, or setVariable with id 1, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads the bean and writes its message into the view. mDirtyFlags
 * is the only state shared between setters and the binding pass, and it is guarded by
 * synchronizing on this.
 */
package com.weldalix.batterystation.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldalix.batterystation.android.intelligentservice.ChatListBean;

public class ItemIntelliUserTextBindingImpl extends ItemIntelliUserTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemIntelliUserTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from root; with both lookup tables null, only views
        // carrying binding tags land in it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemIntelliUserTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSendText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; 0x2 is still inside
                // executeBindings' 0x3 mask, so the next pass rewrites the text even if no bean
                // was ever set.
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
        // variable id of chatBean
        if (1 == variableId) {
            setChatBean((ChatListBean) variable);
        }
        else {
            // Any id other than 1 returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatBean(@Nullable ChatListBean ChatBean) {
        this.mChatBean = ChatBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Snapshot and clear under the lock so a setChatBean arriving mid-pass sets fresh bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatListBean chatBean = mChatBean;
        String chatBeanMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (chatBean != null) {
                    // read chatBean.Message
                    chatBeanMessage = chatBean.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean leaves chatBeanMessage null, so the view receives null text.
            TextViewBindingAdapter.setText(this.tvSendText, chatBeanMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatBean
        flag 1 (0x2L): null
    flag mapping end*/
}
