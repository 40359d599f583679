/*
 * Declares the callbacks through which one battery entry, an empty state, a list state and a load
 * failure reach a view.
 */
package com.weldalix.batterystation.android.mybattery.mvpview;

import com.weldalix.batterystation.android.entity.MyBatteryListNewEntry;

public interface IMyBatteryView {
    void addData(MyBatteryListNewEntry battery);

    void noBatteryShow();

    void BatteryListShow();

    void getBatteryFail();
}
