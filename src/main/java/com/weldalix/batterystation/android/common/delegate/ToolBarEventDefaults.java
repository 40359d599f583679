/*
 * Static fallbacks for ToolBarEvent implementers: the three click handlers do nothing, and the
 * title resource is 0.
 */
package com.weldalix.batterystation.android.common.delegate;

import androidx.annotation.StringRes;

public final class ToolBarEventDefaults {

    public static void onBack(ToolBarEvent client) {
        // No-op default
    }

    public static void onRightActionNoOp(ToolBarEvent client) {
        // No-op default
    }

    public static void onRightImageNoOp(ToolBarEvent client) {
        // No-op default
    }

    @StringRes
    public static int titleResource(ToolBarEvent client) {
        // ToolBarEventDelegate reads 0 as "no title" and leaves the title view's text as it is.
        return 0;
    }
}
