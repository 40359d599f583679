/*
 * Bare view model for the rights purchase success screen, adding no fields or requests to
 * BaseViewModel.
 */
package com.weldalix.batterystation.android.rentcar.carrentrights.viewmodel;

import com.base.library.base.mvvm.BaseViewModel;

//租车权益购买成功
public class BuyRightsSuccessViewModel extends BaseViewModel {

    public BuyRightsSuccessViewModel() {

    }

}
