/*
 * Builds the navigation action from the package-selection screen to the bind-car screen; the
 * private constructor keeps this a holder of static factories.
 */
package com.weldalix.batterystation.android.rightspg;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.weldalix.batterystation.android.R;

public class RightsPgSelcetFragmentDirections {
    private RightsPgSelcetFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionToBindCarFragment() {
        return new ActionOnlyNavDirections(R.id.actionToBindCarFragment);
    }
}
