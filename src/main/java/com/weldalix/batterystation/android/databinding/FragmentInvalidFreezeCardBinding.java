/*
 * Typed view holder for the fragment_invalid_freeze_card layout, exposing an included
 * CommonHeadClBinding, a MagicIndicator and a NoScrollViewPager as final fields. The static
 * inflate and bind overloads all route to ViewDataBinding.inflateInternal or bind with this layout
 * id, using DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.views.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentInvalidFreezeCardBinding extends ViewDataBinding {

  /**
   * The included header layout is held as its own child binding, not as a plain view.
   */
  @NonNull
  public final CommonHeadClBinding head;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Receives views already resolved from the mapped bindings array; _localFieldCount sets how many
   * observable slots the base class allocates.
   */
  protected FragmentInvalidFreezeCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeadClBinding head, MagicIndicator magicIndicator,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentInvalidFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInvalidFreezeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInvalidFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared inflation path for the other overloads, fixed to
    // R.layout.fragment_invalid_freeze_card.
    return ViewDataBinding.<FragmentInvalidFreezeCardBinding>inflateInternal(inflater, R.layout.fragment_invalid_freeze_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInvalidFreezeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return ViewDataBinding.<FragmentInvalidFreezeCardBinding>inflateInternal(inflater, R.layout.fragment_invalid_freeze_card, null, false, component);
  }

  public static FragmentInvalidFreezeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvalidFreezeCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of fragment_invalid_freeze_card, since bind
    // selects the binding by layout id.
    return (FragmentInvalidFreezeCardBinding)bind(component, view, R.layout.fragment_invalid_freeze_card);
  }
}
