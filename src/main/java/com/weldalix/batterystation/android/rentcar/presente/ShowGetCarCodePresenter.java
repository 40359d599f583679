/*
 * ShowGetCarCodeContract.Presenter subclass with no members of its own; all its behaviour comes
 * from the base presenter.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.ShowGetCarCodeContract;

public class ShowGetCarCodePresenter extends ShowGetCarCodeContract.Presenter {
}
