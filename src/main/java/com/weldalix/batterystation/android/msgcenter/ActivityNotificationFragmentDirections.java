/*
 * Holds one navigation factory that returns an argument-free NavDirections for the back action id;
 * the private constructor blocks instantiation.
 */
package com.weldalix.batterystation.android.msgcenter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.weldalix.batterystation.android.R;

public class ActivityNotificationFragmentDirections {
  private ActivityNotificationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionActivityNotificationFragmentBack() {
    return new ActionOnlyNavDirections(R.id.actionActivityNotificationFragmentBack);
  }
}
