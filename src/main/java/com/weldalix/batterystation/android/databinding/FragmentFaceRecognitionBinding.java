/*
 * Gives typed access to the six views of the fragment_face_recognition layout: an ImageView, two
 * TextViews, a plain View, a bottom LinearLayout and a StateButton. Instances come only from
 * inflate or bind, which pass R.layout.fragment_face_recognition to ViewDataBinding so that it
 * builds the concrete subclass and fills these final fields. The overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public abstract class FragmentFaceRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final StateButton btnNextStep;

  @NonNull
  public final ImageView ivFaceRecognition;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvFaceToScreen;

  @NonNull
  public final TextView tvStartToRecognition;

  /**
   * Typed only as View, so only base View methods are reachable without a cast.
   */
  @NonNull
  public final View vStartToRecognition;

  /**
   * The parameters follow the field order, and whatever subclass calls this must pass the views in
   * that order.
   */
  protected FragmentFaceRecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateButton btnNextStep, ImageView ivFaceRecognition,
      LinearLayout llBottom, TextView tvFaceToScreen, TextView tvStartToRecognition,
      View vStartToRecognition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.ivFaceRecognition = ivFaceRecognition;
    this.llBottom = llBottom;
    this.tvFaceToScreen = tvFaceToScreen;
    this.tvStartToRecognition = tvStartToRecognition;
    this.vStartToRecognition = vStartToRecognition;
  }

  @NonNull
  public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false, so the root stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, yet the binding is what gets returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFaceRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceRecognitionBinding>inflateInternal(inflater, R.layout.fragment_face_recognition, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceRecognitionBinding>inflateInternal(inflater, R.layout.fragment_face_recognition, null, false, component);
  }

  @Deprecated
  public static FragmentFaceRecognitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class that ViewDataBinding.bind builds for the view, and
    // the cast narrows it to this type.
    return (FragmentFaceRecognitionBinding)bind(component, view, R.layout.fragment_face_recognition);
  }
}
