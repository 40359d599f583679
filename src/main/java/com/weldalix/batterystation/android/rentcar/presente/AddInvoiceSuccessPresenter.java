/*
 * Presenter for the add-invoice success screen; it adds nothing to its contract's base presenter.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.AddInvoiceSuccessContract;

public class AddInvoiceSuccessPresenter extends AddInvoiceSuccessContract.Presenter {
}
