/*
 * Static factories for the three navigation actions out of the battery-rights fragment. Each
 * returns an ActionOnlyNavDirections that carries just an action id and no arguments.
 */
package com.weldalix.batterystation.android.mywallet.batteryrights;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.weldalix.batterystation.android.R;

public class MyBatteryRightsFragmentDirections {
  /**
   * Private, so the class serves only as a holder for its static factories.
   */
  private MyBatteryRightsFragmentDirections() {
  }

  @NonNull
  public static NavDirections openBuyBatteryRightsFragment() {
    return new ActionOnlyNavDirections(R.id.openBuyBatteryRightsFragment);
  }

  @NonNull
  public static NavDirections openMyBatteryRightsHistoryFragment() {
    return new ActionOnlyNavDirections(R.id.openMyBatteryRightsHistoryFragment);
  }

  @NonNull
  public static NavDirections openMyBatteryRightsRefundFragment() {
    return new ActionOnlyNavDirections(R.id.openMyBatteryRightsRefundFragment);
  }
}
