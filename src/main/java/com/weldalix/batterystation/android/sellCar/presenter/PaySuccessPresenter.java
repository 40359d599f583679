/*
 * Presenter for the payment success screen, inheriting all behavior from its contract base.
 */
package com.weldalix.batterystation.android.sellCar.presenter;

import com.weldalix.batterystation.android.sellCar.contract.PaySuccessContract;

public class PaySuccessPresenter extends PaySuccessContract.Presenter{
}
