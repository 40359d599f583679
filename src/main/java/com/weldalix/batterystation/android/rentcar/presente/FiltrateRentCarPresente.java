/*
 * Builds the option lists for the rental-car filter bar and loads the data behind them. Scooter
 * types come first from a JSON list cached in MyApplication.isCutSharedPreferences and then from
 * the server. The results are shaped either as popup options (type 1) or as a selectable filter
 * list through initRentType. Vehicle lists and the price range are fetched through
 * RentCarHttpMethods, and each subscription is registered with addDisposable. The deposit,
 * rental-period, goods and sort lists are built locally; where one is present, the leading entry's
 * null id stands for no filter.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.FiltrateRentCarContract;
import com.weldalix.batterystation.android.rentcar.entity.PriceRangResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp;
import com.weldalix.batterystation.android.rentcar.entity.SelectTypePopBean;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

public class FiltrateRentCarPresente extends FiltrateRentCarContract.Presenter {


    //获取车类型列表
    @Override
    public void getScooterType(final int type, final String selectedTypeId) {

        // The cache holds a JSON array of ScooterTypeResp under the key "getScooterType"; a
        // missing entry yields the default and skips straight to the request.
        String cityName = MyApplication.isCutSharedPreferences.getString("getScooterType", "");
        if (StringUtil.isNotEmpty(cityName)) {
            Gson gson = new Gson();
            List<ScooterTypeResp> scooterTypeResp = gson.fromJson(cityName,
                    new TypeToken<List<ScooterTypeResp>>() {
                    }.getType());
            if (scooterTypeResp != null && scooterTypeResp.size() > 0) {
                if (type == 1) {
                    List<SelectTypePopBean> list = new ArrayList<>();
                    for (ScooterTypeResp resp : scooterTypeResp) {
                        list.add(new SelectTypePopBean(resp.getName(), resp.getId()));
                    }
                    // The null-id option is inserted at index 0 after the loop so it heads the
                    // list. Unlike the network path, the cached list is not reordered to put a
                    // vertical type first.
                    list.add(0, new SelectTypePopBean("不限", null));
                    getView().getScooterTypeSuccess(list);
                    return;

                } else {
                    initRentType(selectedTypeId, scooterTypeResp);
                }
            }
        }


        Observable<List<ScooterTypeResp>> observable;
        if (type == 0) {
            observable = RentCarHttpMethods.getInstance().getScooterType();

        } else {
            observable = RentCarHttpMethods.getInstance().getScooterType().compose(LoadingTransHelper.<List<ScooterTypeResp>>loadingDialog(getView().getActivity()));
        }
        Disposable d = observable.subscribeWith(new NullAbleObserver<List<ScooterTypeResp>>() {
            @Override
            protected void onFail(ErrorMsgBean error) {
                showErrorView(error);
            }

            @Override
            protected void onSuccess(List<ScooterTypeResp> resp) {
                Logger.i("#####   " + resp);


                // A null or empty response reports an error to the view instead of delivering an
                // empty list.
                if (resp != null && resp.size() > 0) {

                    //把垂直的车型排到第一个
                    int position = 0;
                    for (ScooterTypeResp resp1 : resp) {
                        if (resp1.isVertical()) {
                            position = resp.indexOf(resp1);
                            break;
                        }
                    }
                    if (position != 0) {
                        ScooterTypeResp resp2 = resp.remove(position);
                        resp.add(0, resp2);
                    }
                    if (type == 1) {
                        List<SelectTypePopBean> list = new ArrayList<>();
                        for (ScooterTypeResp resp1 : resp) {
                            list.add(new SelectTypePopBean(resp1.getName(), resp1.getId()));
                        }
                        list.add(0, new SelectTypePopBean("不限", null));
                        getView().getScooterTypeSuccess(list);
                    } else {
                        initRentType(selectedTypeId, resp);
                    }
                } else {
                    getView().onError("数据为空", true, false, false);
                }


            }
        });

        addDisposable(d);
    }

    /**
     * Marks every entry whose id equals selectedTypeId as selected, then prepends an all-types
     * entry that is selected only when nothing matched. A null or empty selectedTypeId therefore
     * always leaves the all-types entry selected. The passed list is modified in place, so it
     * grows by one element before reaching the view.
     */
    private void initRentType(String selectedTypeId, List<ScooterTypeResp> resp) {
        boolean hasSelect = false;
        for (ScooterTypeResp resp1 : resp) {
            if (StringUtil.isNotEmpty(resp1.getId()) && StringUtil.isNotEmpty(selectedTypeId) && resp1.getId().equals(selectedTypeId)) {
                boolean b = resp1.getId().equals(selectedTypeId);
                resp1.setSelect(true);
                hasSelect = true;
            }
        }
        resp.add(0, new ScooterTypeResp("全部", !hasSelect));
        getView().getScooterTypeFiltrateSuccess(resp);
    }

    //获取车辆列表
    @Override
    public void getDataList(int type, String cityId, int pageNum, int pageSize, String orderBy, String carType, String depositType,
                            String goods, String latitude, String longitude, String carbrandId) {

        // One observer serves both request variants. A null response passes null to
        // updateListItems, and results that arrive after the view detached are dropped.
        final NullAbleObserver observer = new NullAbleObserver<ScooterListResp>() {
            @Override
            protected void onFail(ErrorMsgBean error) {
                showErrorView(error);
            }

            @Override
            protected void onSuccess(ScooterListResp resp) {

                if (isViewDetached()) {

                    return;
                }

                getView().updateListItems(resp == null ? null : resp.getPageData());


            }
        };

        Disposable subscribe;

        // Type 0 calls getScooterList with goods, a fixed "1", the coordinates and the brand. Any
        // other type calls getScooterListNew, which takes only city, paging, order, car type and
        // deposit, so goods, latitude, longitude and carbrandId are not sent. Page values go out
        // as strings.
        if (type == 0) {
            subscribe = RentCarHttpMethods.getInstance().getScooterList(cityId, "" + pageNum, "" + pageSize, orderBy, carType, depositType,
                    goods, "1", latitude, longitude, carbrandId).subscribeWith(observer);
        } else {
            subscribe = RentCarHttpMethods.getInstance().getScooterListNew(cityId, "" + pageNum, "" + pageSize, orderBy, carType, depositType).subscribeWith(observer);
        }
        addDisposable(subscribe);
    }


    @Override
    public List<SelectTypePopBean> getDepositTypeList() {


        // A new list is built on each call, so callers may change it freely; the first entry's
        // null id means no deposit filter.
        List<SelectTypePopBean> list = new ArrayList<>();
        list.add(new SelectTypePopBean("不限", null));
        list.add(new SelectTypePopBean("信用免押", "0"));
        list.add(new SelectTypePopBean("500以下", "1"));
        list.add(new SelectTypePopBean("500至1000", "2"));
        list.add(new SelectTypePopBean("1000以上", "3"));


        return list;

    }

    @Override
    public List<SelectTypePopBean> getTypeList(int type) {
        List<SelectTypePopBean> list = new ArrayList<>();
        // Only type 0 has entries; any other type returns an empty list.
        if (type == 0) {
            //0:全部，3：日，4：周，5:月，6：季，7：半年，8：年 ,9:分期
            list.add(new SelectTypePopBean("不限", null));
            list.add(new SelectTypePopBean("按日", "3"));
            list.add(new SelectTypePopBean("按周", "4"));
            list.add(new SelectTypePopBean("按月", "5"));
            list.add(new SelectTypePopBean("按季", "6"));
            list.add(new SelectTypePopBean("按半年", "7"));
            list.add(new SelectTypePopBean("按年", "8"));
            list.add(new SelectTypePopBean("分期", "9"));
        }


        return list;

    }

    public List<SelectTypePopBean> getTypeGoodsList() {
        List<SelectTypePopBean> list = new ArrayList<>();
        //租车类型（1.租车，2.借电池）
        list.add(new SelectTypePopBean("不限", null));
        list.add(new SelectTypePopBean("租车", "1"));
        list.add(new SelectTypePopBean("租电池", "2"));

        return list;

    }

    @Override
    public List<SelectTypePopBean> getComprehensiveList(int type) {


        List<SelectTypePopBean> list = new ArrayList<>();
        // The sort options for type 0 have no null-id entry, so some sort order is always chosen;
        // the time-range options for other types start with one.
        if (type == 0) {
            //排序方式:( 1 综合，2 销量降序 3 价格降序 4 按价格升序)
            list.add(new SelectTypePopBean("综合排序", "1"));
            list.add(new SelectTypePopBean("销量最高", "2"));
            list.add(new SelectTypePopBean("价格最高", "3"));
            list.add(new SelectTypePopBean("价格最低", "4"));
        } else {
            //按时间范围筛选
            list.add(new SelectTypePopBean("不限", null));
            list.add(new SelectTypePopBean("今日", "1"));
            list.add(new SelectTypePopBean("3日内", "2"));
            list.add(new SelectTypePopBean("7日内", "3"));
            list.add(new SelectTypePopBean("30日内", "4"));
        }

        return list;

    }

    @Override
    public void getPriceRange() {


        addDisposable(RentCarHttpMethods.getInstance().getPriceRange(1)
                .compose(LoadingTransHelper.<PriceRangResp>loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<PriceRangResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {

                        showErrorView(error, true, false);

                    }


                    @Override
                    protected void onSuccess(PriceRangResp resp) {
                        if (isViewDetached()) {

                            return;
                        }

                        // A null response, or a maxPrice or delta of zero or less, is dropped
                        // without any callback to the view.
                        if (resp != null && resp.getMaxPrice() > 0 && resp.getDelta() > 0) {

                            getView().getPriceRangeSuccess(resp);

                        }


                    }
                }));
    }

}
