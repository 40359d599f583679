/*
 * Builds the navigation action that leaves the order notification screen.
 */
package com.weldalix.batterystation.android.msgcenter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.weldalix.batterystation.android.R;

public class OrderNotificationFragmentDirections {
  /**
   * Private so the class is only used through its static factory.
   */
  private OrderNotificationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOrderNotificationFragmentBack() {
    return new ActionOnlyNavDirections(R.id.actionOrderNotificationFragmentBack);
  }
}
