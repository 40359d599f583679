/*
 * Static navigation helpers that each build argument-free directions for one action: to the
 * bind-car step or to the buy-combo step. The private constructor prevents creating instances.
 */
package com.weldalix.batterystation.android.activation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.weldalix.batterystation.android.R;

public class UserActivationPayDepositFragmentDirections {
    private UserActivationPayDepositFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionToBindCarFragment() {
        return new ActionOnlyNavDirections(R.id.actionToBindCarFragment);
    }

    @NonNull
    public static NavDirections actionToBuyComboFragment() {
        return new ActionOnlyNavDirections(R.id.actionToBuyComboFragment);
    }

}
