/*
 * Adds nothing to the contract's base presenter for this order screen.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.MyRentCarOrderContract;

public class MyRentCarOrderPresenter extends MyRentCarOrderContract.Presenter {

}
