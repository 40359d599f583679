/*
 * Declares the binding for item_select_comments_label_view. It holds no view fields of its own and
 * carries only the CommentsLabelBean to display. getData returns the stored bean, and setData is
 * left to a concrete subclass. The static inflate and bind methods create or wrap a view of this
 * layout, and the short forms supply the default binding component.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean;

/**
 * Binding for item_select_comments_label_view, one comment label that the user can pick.
 */
public abstract class ItemSelectCommentsLabelViewBinding extends ViewDataBinding {
    /**
     * Null until assigned; getData hands back this field as is.
     */
    @Bindable
    protected CommentsLabelBean mData;

    /**
     * Takes no views, since this class exposes none from the layout.
     */
    protected ItemSelectCommentsLabelViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable CommentsLabelBean data);

    @Nullable
    public CommentsLabelBean getData() {
        return mData;
    }

    @NonNull
    public static ItemSelectCommentsLabelViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether root becomes the parent or only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectCommentsLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectCommentsLabelViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSelectCommentsLabelViewBinding>inflateInternal(inflater, R.layout.item_select_comments_label_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSelectCommentsLabelViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the view stands alone.
        return ViewDataBinding.<ItemSelectCommentsLabelViewBinding>inflateInternal(inflater, R.layout.item_select_comments_label_view, null, false, component);
    }

    public static ItemSelectCommentsLabelViewBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectCommentsLabelViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_select_comments_label_view.
        return (ItemSelectCommentsLabelViewBinding)bind(component, view, R.layout.item_select_comments_label_view);
    }
}
