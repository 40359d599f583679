/*
 * Presenter for the goods order detail screen, adding no behavior to its contract base.
 */
package com.weldalix.batterystation.android.sellCar.presenter;

import com.weldalix.batterystation.android.sellCar.contract.GoodsOrderDetailContract;

public class GoodsOrderDetailPresenter extends GoodsOrderDetailContract.Presenter{
}
