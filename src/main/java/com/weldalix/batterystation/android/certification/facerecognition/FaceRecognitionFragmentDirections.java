/*
 * Supplies the single navigation action from the recognition step to the address step, carrying
 * only its action id and no arguments.
 */
package com.weldalix.batterystation.android.certification.facerecognition;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.weldalix.batterystation.android.R;

public class FaceRecognitionFragmentDirections {
  private FaceRecognitionFragmentDirections() {
  }

  @NonNull
  public static NavDirections fragmentRecognitionToAddress() {
    return new ActionOnlyNavDirections(R.id.fragment_recognition_to_address);
  }
}
