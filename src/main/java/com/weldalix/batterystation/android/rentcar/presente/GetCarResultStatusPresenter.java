/*
 * Presenter that adds nothing to GetCarResultStatusContract.Presenter; all behavior comes from
 * that base.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.GetCarResultStatusContract;

public class GetCarResultStatusPresenter extends GetCarResultStatusContract.Presenter {
}
