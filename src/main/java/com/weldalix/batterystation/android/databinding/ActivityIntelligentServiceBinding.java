/*
 * Declares the typed handle for the customer-service chat layout. The constructor stores every
 * located view in a final public field. The static inflate and bind methods create an instance or
 * attach one through ViewDataBinding, which builds the concrete subclass for
 * R.layout.activity_intelligent_service. Callers then reach views directly through the fields
 * instead of looking them up by id.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.intelligentservice.VoiceButton;

/**
 * Binding for activity_intelligent_service, the customer-service chat: header, message list, voice
 * button with its animated balls, and the text input row.
 */
public abstract class ActivityIntelligentServiceBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbVoiceOrInput;

    @NonNull
    public final EditText etInput;

    /**
     * This is a nested binding for the included header layout, not a plain view; the header's own
     * views are reached through it.
     */
    @NonNull
    public final CommonHeadClBinding head;

    @NonNull
    public final ImageView ivBlueBall;

    @NonNull
    public final ImageView ivOrangeBallFirst;

    @NonNull
    public final ImageView ivOrangeBallSecond;

    /**
     * A ConstraintLayout Group, so one visibility change on it applies to every view it
     * references.
     */
    @NonNull
    public final Group mGroupText;

    @NonNull
    public final RecyclerView rvChart;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final VoiceButton voiceBtn;

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed local fields, and the subclass
     * passes 1 for its header include. Each field is assigned once here and never reassigned.
     */
    protected ActivityIntelligentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbVoiceOrInput
        , EditText etInput
        , CommonHeadClBinding head
        , ImageView ivBlueBall
        , ImageView ivOrangeBallFirst
        , ImageView ivOrangeBallSecond
        , Group mGroupText
        , RecyclerView rvChart
        , TextView tvSend
        , VoiceButton voiceBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbVoiceOrInput = cbVoiceOrInput;
        this.etInput = etInput;
        this.head = head;
        this.ivBlueBall = ivBlueBall;
        this.ivOrangeBallFirst = ivOrangeBallFirst;
        this.ivOrangeBallSecond = ivOrangeBallSecond;
        this.mGroupText = mGroupText;
        this.rvChart = rvChart;
        this.tvSend = tvSend;
        this.voiceBtn = voiceBtn;
    }

    @NonNull
    public static ActivityIntelligentServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent from DataBindingUtil, so callers need no
        // component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntelligentServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Works like the overload above but takes no parent, so the view is inflated unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityIntelligentServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIntelligentServiceBinding>inflateInternal(inflater, R.layout.activity_intelligent_service, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityIntelligentServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, no parent layout params are applied to the
        // inflated root.
        return ViewDataBinding.<ActivityIntelligentServiceBinding>inflateInternal(inflater, R.layout.activity_intelligent_service, null, false, component);
    }

    public static ActivityIntelligentServiceBinding bind(@NonNull View view) {
        // Attaches a binding to a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntelligentServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_intelligent_service.
        return (ActivityIntelligentServiceBinding)bind(component, view, R.layout.activity_intelligent_service);
    }
}
