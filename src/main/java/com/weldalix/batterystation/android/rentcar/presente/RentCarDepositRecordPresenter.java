/*
 * Adds nothing to the contract's base presenter for the deposit record screen.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.RentCarDepositRecordContract;

public class RentCarDepositRecordPresenter extends RentCarDepositRecordContract.Presenter {

}
