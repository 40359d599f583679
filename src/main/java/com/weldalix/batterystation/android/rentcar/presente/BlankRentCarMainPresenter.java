/*
 * Presenter for the blank rent-car main screen; it adds nothing to its contract.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.BlankRentCarMainContract;

public class BlankRentCarMainPresenter extends BlankRentCarMainContract.Presenter {
}
