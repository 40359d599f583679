/*
 * Callbacks a screen supplies for toolbar clicks and its title resource.
 */
package com.weldalix.batterystation.android.common.delegate;

import androidx.annotation.StringRes;

/**
 * ClassName:ToolBarEvent
 */

public interface ToolBarEvent {

    void onBack();

    void onRightAction();

    void onRightImage();

    @StringRes int title();
}
