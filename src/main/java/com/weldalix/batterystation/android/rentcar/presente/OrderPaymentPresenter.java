/*
 * Adds nothing to the contract's base presenter for the payment screen.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.OrderPaymentContract;

public class OrderPaymentPresenter extends OrderPaymentContract.Presenter {

}
