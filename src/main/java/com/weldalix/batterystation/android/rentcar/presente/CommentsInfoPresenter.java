/*
 * Presenter for the comments info screen; it adds nothing to its contract.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.weldalix.batterystation.android.rentcar.contract.CommentsInfoContract;

public class CommentsInfoPresenter extends CommentsInfoContract.Presenter {
}
