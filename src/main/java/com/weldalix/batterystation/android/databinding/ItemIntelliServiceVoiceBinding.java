/*
 * Holds the three views the item_intelli_service_voice layout exposes and the chat item shown in
 * them, and gives static ways to get an instance. Every inflate overload ends in inflateInternal
 * with this layout id. The shorter overloads fill in the default binding component. bind wraps a
 * view that already exists instead of creating one. A concrete subclass passes in the views
 * through the constructor and implements setChatBean; getChatBean only reads the stored field.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.intelligentservice.ChatListBean;

/**
 * Binding for item_intelli_service_voice, a voice answer of the customer service with its length.
 */
public abstract class ItemIntelliServiceVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clResponseContent;

    @NonNull
    public final ImageView ivVoiceAnimation;

    @NonNull
    public final TextView tvVoiceLong;

    /**
     * Null until something assigns it; getChatBean returns this field unchanged.
     */
    @Bindable
    protected ChatListBean mChatBean;

    protected ItemIntelliServiceVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clResponseContent
        , ImageView ivVoiceAnimation
        , TextView tvVoiceLong) {
        // The view fields are final and set once here; the subclass constructor calls
        // tvVoiceLong.setTag right after this returns, so they must be assigned by then.
        super(_bindingComponent, _root, _localFieldCount);
        this.clResponseContent = clResponseContent;
        this.ivVoiceAnimation = ivVoiceAnimation;
        this.tvVoiceLong = tvVoiceLong;
    }

    /**
     * The subclass stores the bean, marks it dirty and asks for a rebind.
     */
    public abstract void setChatBean(@Nullable ChatListBean ChatBean);

    @Nullable
    public ChatListBean getChatBean() {
        return mChatBean;
    }

    @NonNull
    public static ItemIntelliServiceVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntelliServiceVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntelliServiceVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemIntelliServiceVoiceBinding>inflateInternal(inflater, R.layout.item_intelli_service_voice, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemIntelliServiceVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and no attach, so the inflated view stands alone.
        return ViewDataBinding.<ItemIntelliServiceVoiceBinding>inflateInternal(inflater, R.layout.item_intelli_service_voice, null, false, component);
    }

    public static ItemIntelliServiceVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIntelliServiceVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_intelli_service_voice.
        return (ItemIntelliServiceVoiceBinding)bind(component, view, R.layout.item_intelli_service_voice);
    }
}
