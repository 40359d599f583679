/*
 * Builds the navigation action that leaves the transaction reminder screen.
 */
package com.weldalix.batterystation.android.msgcenter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.weldalix.batterystation.android.R;

public class TransactionRemindFragmentDirections {
  /**
   * Private so only the static factory is used.
   */
  private TransactionRemindFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTransactionRemindFragmentBack() {
    return new ActionOnlyNavDirections(R.id.actionTransactionRemindFragmentBack);
  }
}
