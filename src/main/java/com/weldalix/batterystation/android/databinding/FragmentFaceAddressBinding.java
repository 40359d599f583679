/*
 * Holds typed references to the sixteen views of the fragment_face_address layout: labels and
 * tips, three EditText inputs, a LinearLayout bottom bar and a StateButton. Callers get an
 * instance through inflate or bind, which hand R.layout.fragment_face_address to ViewDataBinding
 * so that it builds the concrete subclass, and then read and write the views through these final
 * fields. The short overloads add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take a component. No binding variables are declared, so all work with
 * the views happens in the caller.
 */
package com.weldalix.batterystation.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.weight.StateButton;

public abstract class FragmentFaceAddressBinding extends ViewDataBinding {
  /**
   * Typed as StateButton, so members beyond those of a plain View are reachable without a cast.
   */
  @NonNull
  public final StateButton btnNextStep;

  @NonNull
  public final EditText etEmergencyContact;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvAreaInfo;

  @NonNull
  public final TextView tvAreaInfoPre;

  @NonNull
  public final TextView tvAreaInfoValue;

  @NonNull
  public final TextView tvCommonAddressTip;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDetailAddressPre;

  /**
   * Typed as EditText even though its name starts with tv, so its input is read with getText, in
   * the same way as the et fields.
   */
  @NonNull
  public final EditText tvDetailAddressValue;

  @NonNull
  public final TextView tvEmergencyContact;

  @NonNull
  public final TextView tvEmergencyContactPre;

  @NonNull
  public final TextView tvEmergencyContactTip;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPhoneNumPre;

  /**
   * The parameters follow the field order, not the slot order of the layout map. The subclass does
   * the matching, so adding a view means changing this signature and the subclass's casts
   * together.
   */
  protected FragmentFaceAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateButton btnNextStep, EditText etEmergencyContact, EditText etPhoneNum,
      LinearLayout llBottom, TextView tvAreaInfo, TextView tvAreaInfoPre, TextView tvAreaInfoValue,
      TextView tvCommonAddressTip, TextView tvDetailAddress, TextView tvDetailAddressPre,
      EditText tvDetailAddressValue, TextView tvEmergencyContact, TextView tvEmergencyContactPre,
      TextView tvEmergencyContactTip, TextView tvPhoneNum, TextView tvPhoneNumPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.etEmergencyContact = etEmergencyContact;
    this.etPhoneNum = etPhoneNum;
    this.llBottom = llBottom;
    this.tvAreaInfo = tvAreaInfo;
    this.tvAreaInfoPre = tvAreaInfoPre;
    this.tvAreaInfoValue = tvAreaInfoValue;
    this.tvCommonAddressTip = tvCommonAddressTip;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDetailAddressPre = tvDetailAddressPre;
    this.tvDetailAddressValue = tvDetailAddressValue;
    this.tvEmergencyContact = tvEmergencyContact;
    this.tvEmergencyContactPre = tvEmergencyContactPre;
    this.tvEmergencyContactTip = tvEmergencyContactTip;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPhoneNumPre = tvPhoneNumPre;
  }

  @NonNull
  public static FragmentFaceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, but the return value is still the
    // binding, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFaceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFaceAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceAddressBinding>inflateInternal(inflater, R.layout.fragment_face_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFaceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must add
    // getRoot() to a container.
    return ViewDataBinding.<FragmentFaceAddressBinding>inflateInternal(inflater, R.layout.fragment_face_address, null, false, component);
  }

  @Deprecated
  public static FragmentFaceAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, where the layout id selects which binding class is
    // built for the given view.
    return (FragmentFaceAddressBinding)bind(component, view, R.layout.fragment_face_address);
  }
}
