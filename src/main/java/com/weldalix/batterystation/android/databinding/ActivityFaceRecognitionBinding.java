/*
 * Declares the typed view references for the face recognition layout, along with the entry points
 * that inflate or bind it. A concrete subclass constructor passes every view to the protected
 * constructor, which stores each one in a final field. The static inflate and bind methods name
 * the layout resource and let the data binding library build the matching implementation. One
 * bindable variable, view, is held as an untyped Object, and subclasses supply its setter.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.weldalix.batterystation.android.R;

public abstract class ActivityFaceRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final BaseTitleMvvmLayoutBinding includeTitle;

  @NonNull
  public final FragmentContainerView navFaceRecognitionHostFragment;

  @NonNull
  public final TextView tvNameStepOne;

  @NonNull
  public final TextView tvNameStepThree;

  @NonNull
  public final TextView tvNameStepTwo;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final View vLineStepThree;

  @NonNull
  public final View vLineStepTwo;

  @NonNull
  public final View vMarkerOne;

  @NonNull
  public final View vMarkerTwo;

  @Bindable
  protected Object mView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ActivityFaceRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine, BaseTitleMvvmLayoutBinding includeTitle,
      FragmentContainerView navFaceRecognitionHostFragment, TextView tvNameStepOne,
      TextView tvNameStepThree, TextView tvNameStepTwo, TextView tvStepOne, TextView tvStepThree,
      TextView tvStepTwo, View vLineStepThree, View vLineStepTwo, View vMarkerOne,
      View vMarkerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.includeTitle = includeTitle;
    this.navFaceRecognitionHostFragment = navFaceRecognitionHostFragment;
    this.tvNameStepOne = tvNameStepOne;
    this.tvNameStepThree = tvNameStepThree;
    this.tvNameStepTwo = tvNameStepTwo;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
    this.vLineStepThree = vLineStepThree;
    this.vLineStepTwo = vLineStepTwo;
    this.vMarkerOne = vMarkerOne;
    this.vMarkerTwo = vMarkerTwo;
  }

  public abstract void setView(@Nullable Object view);

  @Nullable
  public Object getView() {
    return mView;
  }

  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to the default component set through
    // DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding the library creates for
    // it; attachToRoot follows LayoutInflater's rules.
    return ViewDataBinding.<ActivityFaceRecognitionBinding>inflateInternal(inflater, R.layout.activity_face_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout parameters from a parent are
    // applied.
    return ViewDataBinding.<ActivityFaceRecognitionBinding>inflateInternal(inflater, R.layout.activity_face_recognition, null, false, component);
  }

  public static ActivityFaceRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceRecognitionBinding bind(@NonNull View view, @Nullable Object engines) {
    // Binds a view that is already inflated; the cast assumes the view is the root of this layout.
    return (ActivityFaceRecognitionBinding)bind(engines, view, R.layout.activity_face_recognition);
  }
}
