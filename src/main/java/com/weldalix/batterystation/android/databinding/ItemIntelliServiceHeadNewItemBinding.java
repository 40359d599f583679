/*
 * Declares typed access to the item_intelli_service_head_new_item layout: a question TextView and
 * a separator View, held as public final fields set once in the constructor. The layout has no
 * variables, so the binding only serves to locate these two views, and any text must be set on
 * tvQuestion directly. The inflate overloads end in inflateInternal with this layout id, and bind
 * attaches to a view already inflated from it.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;

/**
 * Binding for item_intelli_service_head_new_item, one hot question under the chat greeting.
 */
public abstract class ItemIntelliServiceHeadNewItemBinding extends ViewDataBinding {
    /**
     * The question text view; nothing in the binding writes to it.
     */
    @NonNull
    public final TextView tvQuestion;

    /**
     * Typed as View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vQuestionLine;

    /**
     * The subclass supplies both views, already cast, in this order.
     */
    protected ItemIntelliServiceHeadNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvQuestion
        , View vQuestionLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvQuestion = tvQuestion;
        this.vQuestionLine = vQuestionLine;
    }

    @NonNull
    public static ItemIntelliServiceHeadNewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntelliServiceHeadNewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached; the caller adds getRoot() to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIntelliServiceHeadNewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemIntelliServiceHeadNewItemBinding>inflateInternal(inflater, R.layout.item_intelli_service_head_new_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemIntelliServiceHeadNewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, and attachToRoot is false.
        return ViewDataBinding.<ItemIntelliServiceHeadNewItemBinding>inflateInternal(inflater, R.layout.item_intelli_service_head_new_item, null, false, component);
    }

    public static ItemIntelliServiceHeadNewItemBinding bind(@NonNull View view) {
        // For a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIntelliServiceHeadNewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_intelli_service_head_new_item.
        return (ItemIntelliServiceHeadNewItemBinding)bind(component, view, R.layout.item_intelli_service_head_new_item);
    }
}
