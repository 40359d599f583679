/*
 * Bare view model for the rights main screen, adding no fields or requests to BaseViewModel.
 */
package com.weldalix.batterystation.android.rentcar.carrentrights.viewmodel;

import com.base.library.base.mvvm.BaseViewModel;

//租车权益主界面
public class RentCarRightsMainViewModel extends BaseViewModel {

    public RentCarRightsMainViewModel() {

    }

}
