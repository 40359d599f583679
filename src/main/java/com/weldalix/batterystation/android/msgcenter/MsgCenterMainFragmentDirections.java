/*
 * Exposes three navigation factories, one for each of the activity-notification,
 * order-notification and transaction-reminder actions. Each returns an argument-free
 * ActionOnlyNavDirections, and the private constructor blocks instantiation.
 */
package com.weldalix.batterystation.android.msgcenter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.weldalix.batterystation.android.R;

public class MsgCenterMainFragmentDirections {
  private MsgCenterMainFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionActivityNotificationFragment() {
    return new ActionOnlyNavDirections(R.id.actionActivityNotificationFragment);
  }

  @NonNull
  public static NavDirections actionOrderNotificationFragment() {
    return new ActionOnlyNavDirections(R.id.actionOrderNotificationFragment);
  }

  @NonNull
  public static NavDirections actionTransactionRemindFragment() {
    return new ActionOnlyNavDirections(R.id.actionTransactionRemindFragment);
  }
}
