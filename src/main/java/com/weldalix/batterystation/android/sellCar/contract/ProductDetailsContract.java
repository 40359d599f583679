/*
 * Links the product-detail screen to its presenter. The presenter loads a product by id, the
 * buy-way options and a list of recommended cars. The view receives each result through a matching
 * success callback. The view also takes labels and car configuration info, which no presenter
 * method here produces.
 */
package com.weldalix.batterystation.android.sellCar.contract;

import com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.RentOrBuyWayBean;
import com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean;
import com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface ProductDetailsContract {

    interface View extends BaseView {

        void getGoodsDetailSuccess(ProductDetailResp productDetailResp);

        void initLabel(List<String> labels);

        void getBuyWayDataSuccess(List<RentOrBuyWayBean> buyWayBeans);

        void getCarConfigInfoSuccess(List<CarConfigInfoBean> carConfigInfoBeans);

        void getRecommendCarSuccess(List<CarGoodsListBean> carGoodsListBeans);

        /**
         * Gives the view a separate outcome for a recommendation request that has nothing to show,
         * apart from the success callback with a list.
         */
        void getRecommendCarEmpty();
    }

    abstract class Presenter extends MVPBasePresenter<View> {

        public abstract void getGoodsDetail(String goodsId);

        public abstract void getBuyWayData();

        public abstract void getRecommendCarList();
    }
}
