/*
 * Declares the gradient billing instructions layout binding. It holds the included title, an info
 * text, a RecyclerView, a StateButton and the CardView around it, plus one bindable presenter
 * typed as Object. The static inflate methods create the layout and its binding; the bind methods
 * attach to a view that is already inflated. The overloads without a component fall back to
 * DataBindingUtil's default, and all of them target
 * R.layout.fragment_gradient_billing_instructions.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public abstract class FragmentGradientBillingInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleLayoutBinding includeTitle;

  @NonNull
  public final TextView info;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StateButton sureBtn;

  @NonNull
  public final CardView sureCv;

  /**
   * Typed as Object, so a presenter of any type is accepted. The subclass only stores it.
   */
  @Bindable
  protected Object mPresenter;

  /**
   * The views arrive already found. In the subclass, sureBtn comes from slot 5 and sureCv from
   * slot 4, so the argument order differs from the slot order.
   */
  protected FragmentGradientBillingInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleLayoutBinding includeTitle, TextView info, RecyclerView rv,
      StateButton sureBtn, CardView sureCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.info = info;
    this.rv = rv;
    this.sureBtn = sureBtn;
    this.sureCv = sureCv;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentGradientBillingInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in only the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGradientBillingInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGradientBillingInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, cast to this type.
    return ViewDataBinding.<FragmentGradientBillingInstructionsBinding>inflateInternal(inflater, R.layout.fragment_gradient_billing_instructions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGradientBillingInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGradientBillingInstructionsBinding>inflateInternal(inflater, R.layout.fragment_gradient_billing_instructions, null, false, component);
  }

  public static FragmentGradientBillingInstructionsBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGradientBillingInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from fragment_gradient_billing_instructions.
    return (FragmentGradientBillingInstructionsBinding)bind(component, view, R.layout.fragment_gradient_billing_instructions);
  }
}
