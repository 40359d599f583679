/*
 * Adds no members and inherits all behaviour from DepositMainContract.Presenter.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.DepositMainContract;

public class DepositMainPresenter extends DepositMainContract.Presenter {
}
