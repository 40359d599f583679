/*
 * Exposes the fourteen views of the fragment_face_identity layout as typed final fields: two
 * ImageView and TextView pairs with two plain background Views, two EditText inputs inside
 * LinearLayout rows, a bottom LinearLayout and a StateButton. inflate and bind are the only ways
 * to get an instance. They pass R.layout.fragment_face_identity to ViewDataBinding, which builds
 * the concrete subclass that casts each view into place. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public abstract class FragmentFaceIdentityBinding extends ViewDataBinding {
  @NonNull
  public final StateButton btnNextStep;

  @NonNull
  public final EditText etIdentityNum;

  @NonNull
  public final EditText etRealName;

  /**
   * ImageView fields take image calls directly, with no cast.
   */
  @NonNull
  public final ImageView ivIdentifyFace;

  @NonNull
  public final ImageView ivIdentifyNationalEmblem;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvIdentifyFace;

  @NonNull
  public final TextView tvIdentifyFaceUpdate;

  @NonNull
  public final TextView tvIdentifyNationalEmblem;

  @NonNull
  public final TextView tvIdentifyNationalEmblemUpdate;

  /**
   * Typed only as View, so just the base View methods are available on it without a cast.
   */
  @NonNull
  public final View vBgFace;

  @NonNull
  public final View vBgNationalEmblem;

  /**
   * The parameters follow the field declaration order. The subclass maps its layout slots onto
   * this order, so reordering or adding a parameter needs a matching change there.
   */
  protected FragmentFaceIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateButton btnNextStep, EditText etIdentityNum, EditText etRealName, ImageView ivIdentifyFace,
      ImageView ivIdentifyNationalEmblem, LinearLayout llBottom, LinearLayout llIdCard,
      LinearLayout llName, TextView tvIdentifyFace, TextView tvIdentifyFaceUpdate,
      TextView tvIdentifyNationalEmblem, TextView tvIdentifyNationalEmblemUpdate, View vBgFace,
      View vBgNationalEmblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.etIdentityNum = etIdentityNum;
    this.etRealName = etRealName;
    this.ivIdentifyFace = ivIdentifyFace;
    this.ivIdentifyNationalEmblem = ivIdentifyNationalEmblem;
    this.llBottom = llBottom;
    this.llIdCard = llIdCard;
    this.llName = llName;
    this.tvIdentifyFace = tvIdentifyFace;
    this.tvIdentifyFaceUpdate = tvIdentifyFaceUpdate;
    this.tvIdentifyNationalEmblem = tvIdentifyNationalEmblem;
    this.tvIdentifyNationalEmblemUpdate = tvIdentifyNationalEmblemUpdate;
    this.vBgFace = vBgFace;
    this.vBgNationalEmblem = vBgNationalEmblem;
  }

  @NonNull
  public static FragmentFaceIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, yet the binding, not root, is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFaceIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFaceIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaceIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceIdentityBinding>inflateInternal(inflater, R.layout.fragment_face_identity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFaceIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached; the caller adds getRoot() to
    // a container itself.
    return ViewDataBinding.<FragmentFaceIdentityBinding>inflateInternal(inflater, R.layout.fragment_face_identity, null, false, component);
  }

  @Deprecated
  public static FragmentFaceIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class by layout id, and the cast narrows the result
    // to this type.
    return (FragmentFaceIdentityBinding)bind(component, view, R.layout.fragment_face_identity);
  }
}
