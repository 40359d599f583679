/*
 * Supplies the navigation action from the rights introduction screen to the purchase success
 * screen, with no arguments attached.
 */
package com.weldalix.batterystation.android.rentcar.carrentrights.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.weldalix.batterystation.android.R;

public class BuyRightsIntroduceFragmentDirections {
  /**
   * Only the static factory is meant to be used.
   */
  private BuyRightsIntroduceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBuyRightsIntroduceFragmentToBuyRightsSuccessFragment() {
    return new ActionOnlyNavDirections(R.id.actionBuyRightsIntroduceFragmentToBuyRightsSuccessFragment);
  }
}
