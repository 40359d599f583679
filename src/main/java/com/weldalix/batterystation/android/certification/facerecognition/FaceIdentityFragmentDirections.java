/*
 * Supplies the two navigation actions that leave the identity step, one to the address step and
 * one to the recognition step; each carries only its action id and no arguments.
 */
package com.weldalix.batterystation.android.certification.facerecognition;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.weldalix.batterystation.android.R;

public class FaceIdentityFragmentDirections {
  private FaceIdentityFragmentDirections() {
  }

  @NonNull
  public static NavDirections fragmentIdentityToAddress() {
    return new ActionOnlyNavDirections(R.id.fragment_identity_to_address);
  }

  @NonNull
  public static NavDirections fragmentIdentityToRecognition() {
    return new ActionOnlyNavDirections(R.id.fragment_identity_to_recognition);
  }
}
