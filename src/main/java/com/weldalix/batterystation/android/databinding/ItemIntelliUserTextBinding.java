/*
 * Holds the single text view that the item_intelli_user_text layout exposes, together with the
 * chat item it shows, plus static factories that inflate the layout or wrap an existing view. Each
 * inflate overload reaches inflateInternal with this layout id, and the shorter ones supply the
 * default binding component. setChatBean is left to a concrete subclass, while getChatBean only
 * returns the stored field.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.intelligentservice.ChatListBean;

/**
 * Binding for item_intelli_user_text, a text message the user sent to the customer service.
 */
public abstract class ItemIntelliUserTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSendText;

    /**
     * Null until something assigns it; getChatBean hands it back as is.
     */
    @Bindable
    protected ChatListBean mChatBean;

    protected ItemIntelliUserTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvSendText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and set once, before any subclass constructor code can reach it.
        this.tvSendText = tvSendText;
    }

    public abstract void setChatBean(@Nullable ChatListBean chatBean);

    @Nullable
    public ChatListBean getChatBean() {
        return mChatBean;
    }

    @NonNull
    public static ItemIntelliUserTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true makes root the parent; false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntelliUserTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntelliUserTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemIntelliUserTextBinding>inflateInternal(inflater, R.layout.item_intelli_user_text, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemIntelliUserTextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the view is created on its own.
        return ViewDataBinding.<ItemIntelliUserTextBinding>inflateInternal(inflater, R.layout.item_intelli_user_text, null, false, component);
    }

    public static ItemIntelliUserTextBinding bind(@NonNull View view) {
        // Same as the two-argument form, but with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIntelliUserTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_intelli_user_text.
        return (ItemIntelliUserTextBinding)bind(component, view, R.layout.item_intelli_user_text);
    }
}
