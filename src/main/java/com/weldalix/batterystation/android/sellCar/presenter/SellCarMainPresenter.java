/*
 * Presenter for the sell-car main screen; it adds nothing to its contract base.
 */
package com.weldalix.batterystation.android.sellCar.presenter;

import com.weldalix.batterystation.android.sellCar.contract.SellCarMainContract;

public class SellCarMainPresenter extends SellCarMainContract.Presenter {
}
