/*
 * Navigation directions for the bind-car step: a private constructor blocks instances, and one
 * static method returns the argument-free action to buy-combo.
 */
package com.weldalix.batterystation.android.activation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.weldalix.batterystation.android.R;

public class UserActivationBindCarFragmentDirections {
  private UserActivationBindCarFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToBuyComboFragment() {
    return new ActionOnlyNavDirections(R.id.actionToBuyComboFragment);
  }
}
