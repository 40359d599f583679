/*
 * Presenter with no behavior of its own beyond InvoiceMainContract.Presenter.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.InvoiceMainContract;

public class InvoiceMainPresenter extends InvoiceMainContract.Presenter {
}
