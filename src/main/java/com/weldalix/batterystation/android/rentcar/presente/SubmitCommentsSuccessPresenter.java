/*
 * Presenter for the comment-success screen; it adds nothing to its contract base class.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.SubmitCommentsSuccessContract;

public class SubmitCommentsSuccessPresenter extends SubmitCommentsSuccessContract.Presenter {
}
