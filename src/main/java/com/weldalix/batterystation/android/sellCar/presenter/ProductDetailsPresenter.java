/*
 * Drives the product details screen by pushing data to its view. It builds a fixed four-step
 * purchase guide locally and loads one product's detail from the server, passing the app's stored
 * latitude and longitude. From that detail it derives a spec table and a label list. On a
 * successful detail load the view callbacks run in this order: success view, detail, config rows,
 * labels. Recommended cars load through a separate request, and an empty result goes to its own
 * empty callback.
 */
package com.weldalix.batterystation.android.sellCar.presenter;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.entity.CarConfigInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.RentOrBuyWayBean;
import com.weldalix.batterystation.android.sellCar.contract.ProductDetailsContract;
import com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean;
import com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailsPresenter extends ProductDetailsContract.Presenter {
    @Override
    public void getBuyWayData() {
        // The guide is assembled in memory with no network call, so the view receives it
        // synchronously.
        List<RentOrBuyWayBean> rentOrBuyWayBeans = new ArrayList<>();
        rentOrBuyWayBeans.add(new RentOrBuyWayBean("01. 立即购买，线上支付", "选择商品规格，确认订单，完成支付。", false, 4));
        // This is the only step with an empty description and the extra trailing argument; the
        // other three use the four-argument constructor.
        rentOrBuyWayBeans.add(new RentOrBuyWayBean("02. 选择收货方式，签收车辆", "", false, 5, 1));
        rentOrBuyWayBeans.add(new RentOrBuyWayBean("03. 确认无误，商家扫码收钱", "展示订单详情页，出示取车码给商家，商家扫码收钱。", false, 6));
        // Only this last step passes true for the boolean flag.
        rentOrBuyWayBeans.add(new RentOrBuyWayBean("04. 分期订单，定期支付费用", "分期订单，用户需在【我的订单】页面，定期支付分期费用。", true, 7));

        getView().getBuyWayDataSuccess(rentOrBuyWayBeans);
    }

    @Override
    public void getGoodsDetail(String productId) {
        // Latitude and longitude are sent as text built from MyApplication's static fields, and
        // the loading dialog is tied to the view's activity for the request's duration.
        addDisposable(RentCarHttpMethods.getInstance()
                .getGoodsDetail(productId, String.valueOf(MyApplication.mLatitude), String.valueOf(MyApplication.mLongitude))
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<ProductDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getView().onError(errorMsgBean);
                    }

                    @Override
                    protected void onSuccess(ProductDetailResp response) {
                        // A null body is shown as the empty state rather than as an error.
                        if (response == null) {
                            getView().onEmpty();
                            return;
                        }
                        getView().showSuccessView();
                        // The main image is inserted at index 0 of the response's own image list
                        // before the view gets it, so it comes first; this needs getImgUrls to
                        // return a non-null list that supports add.
                        response.getImgUrls().add(0, response.getMainImgUrl());
                        getView().getGoodsDetailSuccess(response);
                        // Config rows and labels are derived only after the detail has been handed
                        // to the view.
                        getCarConfigInfo(response);

                        initLabel(response);
                    }
                }));
    }

    /**
     * Collects only non-empty spec fields as caption/value pairs in a fixed order, so the table
     * has no blank rows; for example, if only model and weight are set, the view gets two rows in
     * that order. getProperty must be non-null for any of these checks to run.
     */
    private void getCarConfigInfo(ProductDetailResp response) {
        List<CarConfigInfoBean> beans = new ArrayList<>();
        if (StringUtil.isNotEmpty(response.getProperty().getModel())) {
            beans.add(new CarConfigInfoBean("型号", response.getProperty().getModel()));
        }
        if (StringUtil.isNotEmpty(response.getProperty().getWeight())) {
            beans.add(new CarConfigInfoBean("整车重量", response.getProperty().getWeight()));
        }
        if (StringUtil.isNotEmpty(response.getProperty().getSize())) {
            beans.add(new CarConfigInfoBean("尺寸", response.getProperty().getSize()));
        }
        if (StringUtil.isNotEmpty(response.getProperty().getElectricMotor())) {
            beans.add(new CarConfigInfoBean("电机", response.getProperty().getElectricMotor()));
        }
        if (StringUtil.isNotEmpty(response.getProperty().getLocationType())) {
            beans.add(new CarConfigInfoBean("定位", response.getProperty().getLocationType()));
        }
        if (StringUtil.isNotEmpty(response.getProperty().getUnlockType())) {
            beans.add(new CarConfigInfoBean("开锁方式", response.getProperty().getUnlockType()));
        }
        if (StringUtil.isNotEmpty(response.getProperty().getDistance())) {
            beans.add(new CarConfigInfoBean("续航里程", response.getProperty().getDistance()));
        }
        if (StringUtil.isNotEmpty(response.getProperty().getMaxSpeed())) {
            beans.add(new CarConfigInfoBean("最大速度", response.getProperty().getMaxSpeed()));
        }
        if (StringUtil.isNotEmpty(response.getProperty().getRimSize())) {
            beans.add(new CarConfigInfoBean("轮圈尺寸", response.getProperty().getRimSize()));
        }
        if (StringUtil.isNotEmpty(response.getProperty().getGear())) {
            beans.add(new CarConfigInfoBean("变速挡位", response.getProperty().getGear()));
        }
        getView().getCarConfigInfoSuccess(beans);
    }

    /**
     * A scooterSource of 1 yields two labels; any other value yields an empty list, which is still
     * sent to the view.
     */
    private void initLabel(ProductDetailResp response) {
        List<String> labels = new ArrayList<>();
        if (response.getScooterSource() == 1) {
            labels.add("换电车");
            labels.add("无限续航");
        }
        getView().initLabel(labels);
    }

    @Override
    public void getRecommendCarList() {
        addDisposable(RentCarHttpMethods.getInstance().getRecommendCarList()
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<List<CarGoodsListBean>>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // Failures go through the base class's showErrorView rather than the
                        // view's onError.
                        showErrorView(errorMsgBean, true, false);
                    }

                    @Override
                    protected void onSuccess(List<CarGoodsListBean> carGoodsListBeans) {
                        // When StringUtil.isEmpty reports the list as empty, the view gets the
                        // dedicated empty callback instead of an empty list.
                        if (StringUtil.isEmpty(carGoodsListBeans)) {
                            getView().getRecommendCarEmpty();
                            return;
                        }
                        getView().getRecommendCarSuccess(carGoodsListBeans);
                    }
                }));
    }
}
