/*
 * Supplies the car list screen with fixed sort and type filter options, and loads pages of goods
 * and the price range through the rent-car HTTP client. Both requests are registered with
 * addDisposable so they end with the presenter, and results reach the view through its callbacks.
 * List pages go straight to updateListItems, while the price range shows a loading dialog while it
 * runs and must pass a check before it is forwarded.
 */
package com.weldalix.batterystation.android.sellCar.presenter;

import com.weldalix.batterystation.android.entity.PageListResult;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.entity.PriceRangResp;
import com.weldalix.batterystation.android.rentcar.entity.SelectTypePopBean;
import com.weldalix.batterystation.android.sellCar.contract.CarListContract;
import com.weldalix.batterystation.android.sellCar.entity.CarGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class CarListPresenter extends CarListContract.Presenter{
    @Override
    public List<SelectTypePopBean> getComprehensiveList() {
        // Builds a new list on every call with five sort options whose codes run from 1 to 5; the
        // code string, not the label, is what tells the options apart.
        ArrayList<SelectTypePopBean> list = new ArrayList<>();
        list.add(new SelectTypePopBean("综合排序", "1"));
        list.add(new SelectTypePopBean("销量最高", "2"));
        list.add(new SelectTypePopBean("销量最低", "3"));
        list.add(new SelectTypePopBean("价格最高", "4"));
        list.add(new SelectTypePopBean("价格最低", "5"));
        return list;
    }

    @Override
    public void getDataList(int pageNum, int pageSize, String sortType, String scooterType, String startPrice, String endPrice, String keyWord) {
        addDisposable(RentCarHttpMethods.getInstance().getCarList(pageNum, pageSize, sortType, scooterType, startPrice, endPrice, keyWord)
                .subscribeWith(new NullAbleObserver<PageListResult<CarGoodsListBean>>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        getView().onError(bean);
                    }

                    @Override
                    protected void onSuccess(PageListResult<CarGoodsListBean> carGoodsListBeans) {
                        // A null result is passed on as a null list rather than skipped, so the
                        // view must handle null as well as an empty page.
                        getView().updateListItems(carGoodsListBeans == null? null : carGoodsListBeans.getPageData());
                    }
                }));
    }

    @Override
    public List<SelectTypePopBean> getTypeList() {
        ArrayList<SelectTypePopBean> list = new ArrayList<>();
        // The first option has a null code while the other two use 1 and 2, so choosing it yields
        // a null type value.
        list.add(new SelectTypePopBean("全部", null));
        list.add(new SelectTypePopBean("e换电换电车", "1"));
        list.add(new SelectTypePopBean("非换电车", "2"));
        return list;
    }

    @Override
    public void getPriceRange() {
        addDisposable(RentCarHttpMethods.getInstance().getPriceRange(2)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<PriceRangResp>() {
            @Override
            protected void onFail(ErrorMsgBean bean) {
                showErrorView(bean,true,false);
            }

            @Override
            protected void onSuccess(PriceRangResp priceRangResp) {
                // The response can arrive after the view has detached; returning here avoids
                // calling a view that is gone.
                if (isViewDetached()) {
                    return;
                }
                // A range is forwarded only if it exists with a positive maximum price and a
                // positive delta; for example max 5000 with delta 0 is dropped and the view gets
                // no callback at all.
                if (priceRangResp != null && priceRangResp.getMaxPrice() > 0 && priceRangResp.getDelta() > 0) {
                    getView().getPriceRangeSuccess(priceRangResp);
                }
            }
        }));
    }
}
