package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

//优惠券车辆列表界面
public interface CouponRentCatContract {
    public interface View extends ItemsBaseView {



    }

    /**
     * getCarList takes the coupon source and coupon id, while getRightsCarList lists the cars
     * for rights holders by the rights plan id.
     */
    public abstract class Presenter extends MVPBasePresenter<CouponRentCatContract.View> {

        public abstract void getCarList(int pageNo, int pageSize, int couponSource, String couponId);
        public abstract void getRightsCarList(int pageNo, int pageSize, String rightsPlanId);
    }
}
