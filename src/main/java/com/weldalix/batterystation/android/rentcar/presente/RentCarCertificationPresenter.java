/*
 * Adds nothing to the contract's base presenter for the certification screen.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.RentCarCertificationContract;

public class RentCarCertificationPresenter extends RentCarCertificationContract.Presenter {

}
