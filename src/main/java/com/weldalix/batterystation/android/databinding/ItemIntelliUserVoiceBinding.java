/*
 * Declares the view handles and the bindable chat bean for the voice-message row; the rebinding
 * logic lives in ItemIntelliUserVoiceBindingImpl. Every inflate overload ends in inflateInternal
 * with R.layout.item_intelli_user_voice. bind wraps a view that is already inflated. The shorter
 * forms pass DataBindingUtil's default component on to the deprecated forms that take it
 * explicitly.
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

public abstract class ItemIntelliUserVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSendOutContent;

  @NonNull
  public final ImageView ivVoiceAnimation;

  @NonNull
  public final TextView tvSendOutVoice;

  @NonNull
  public final TextView tvVoiceLong;

  @NonNull
  public final View vLine1;

  @Bindable
  protected ChatListBean mChatBean;

  /**
   * Stores the views the subclass pulls out of its binding slots; _localFieldCount is the number
   * of observed local fields, which ItemIntelliUserVoiceBindingImpl passes as 0.
   */
  protected ItemIntelliUserVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSendOutContent, ImageView ivVoiceAnimation, TextView tvSendOutVoice,
      TextView tvVoiceLong, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSendOutContent = clSendOutContent;
    this.ivVoiceAnimation = ivVoiceAnimation;
    this.tvSendOutVoice = tvSendOutVoice;
    this.tvVoiceLong = tvVoiceLong;
    this.vLine1 = vLine1;
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit; assigning mChatBean directly would
   * leave the views unrefreshed.
   */
  public abstract void setChatBean(@Nullable ChatListBean chatBean);

  @Nullable
  public ChatListBean getChatBean() {
    // Returns the last bean given to setChatBean, or null if none was set.
    return mChatBean;
  }

  @NonNull
  public static ItemIntelliUserVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIntelliUserVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntelliUserVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemIntelliUserVoiceBinding>inflateInternal(inflater, R.layout.item_intelli_user_voice, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemIntelliUserVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the root comes back detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ItemIntelliUserVoiceBinding>inflateInternal(inflater, R.layout.item_intelli_user_voice, null, false, component);
  }

  public static ItemIntelliUserVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntelliUserVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_intelli_user_voice layout for the cast to hold.
    return (ItemIntelliUserVoiceBinding) bind(component, view, R.layout.item_intelli_user_voice);
  }
}
