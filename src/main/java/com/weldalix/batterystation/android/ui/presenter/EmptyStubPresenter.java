/*
 * Presenter for EmptyStubContract that adds nothing to its base class.
 */
package com.weldalix.batterystation.android.ui.presenter;

import com.weldalix.batterystation.android.ui.contract.EmptyStubContract;

public class EmptyStubPresenter extends EmptyStubContract.Presenter {

}
