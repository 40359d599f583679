/*
 * Presenter for the riding screen: each public method sends one network request and turns the
 * reply into calls on the view returned by getView(). Most requests are registered with
 * addDisposable and observed by a NullAbleObserver, whose onFail and onSuccess separate failures
 * from results. setCarFlameout instead goes through CarHttpMethods with a ProgressSubscriber bound
 * to the view's activity. Fence areas are flattened into DPoint lists by the recursive each
 * helper. The order detail reply is either extended with beacon return points or routed by order
 * status to a return-in-progress, payment or close action.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.amap.api.location.DPoint;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.carhttp.CarHttpMethods;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.RidingContract;
import com.weldalix.batterystation.android.rentcar.entity.AreasBean;
import com.weldalix.batterystation.android.rentcar.entity.BackStoreInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.BeaconBean;
import com.weldalix.batterystation.android.rentcar.entity.BeaconListResp;
import com.weldalix.batterystation.android.rentcar.entity.BeaconReq;
import com.weldalix.batterystation.android.rentcar.entity.FenceResp;
import com.weldalix.batterystation.android.rentcar.entity.RentApplyReturnResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.util.NetworkUtils;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RidingPresenter extends RidingContract.Presenter {

    @Override
    public void getFenceListBySn(String sn) {
        // Fetches the fences for a vehicle and builds one point list per fence, so the view can
        // draw each outline.
        addDisposable(RentCarHttpMethods.getInstance().getFenceListBySn(sn)
                .subscribeWith(new NullAbleObserver<List<FenceResp>>() {

                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // A failed request only shows the error; neither fence callback on the
                        // view is called.
                        showErrorView(bean, true, false);
                    }

                    @Override
                    protected void onSuccess(List<FenceResp> list) {
                        // A null or empty reply is reported through the same empty callback as a
                        // reply whose fences all lack usable coordinates.
                        if (list == null || list.size() <= 0) {
                            getView().getFenceListBySnIsEmptySuccess();
                            return;
                        }
                        // Only fences that yield at least one point become keys; the view still
                        // gets the full original list alongside the map.
                        Map<FenceResp, List<DPoint>> fencesMap = new HashMap<>();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i) != null) {
                                AreasBean areas = list.get(i).getAreas();
                                // Fences with no areas or an empty coordinate list are skipped
                                // without error.
                                if (areas != null && areas.getCoordinates() != null && areas.getCoordinates().size() > 0) {
                                    List<DPoint> points = new ArrayList<>();
                                    each(areas.getCoordinates(), points);
                                    if (points.size() > 0) {
                                        fencesMap.put(list.get(i), points);
                                    }
                                }

                            }
                        }
                        // If every fence was skipped, the view is told the list is empty instead
                        // of receiving an empty map.
                        if (fencesMap.size() > 0) {
                            getView().getFenceListBySnSuccess(list, fencesMap);
                        } else {
                            getView().getFenceListBySnIsEmptySuccess();

                        }

                    }


                }));
    }

    /**
     * 递归展开坐标嵌套列表，将每组 [经度, 纬度] 转为 DPoint
     */
    public void each(List list, List<DPoint> dPoints) {
        // Walks nested lists depth first and appends points in the order they appear. For example,
        // [[[120.1, 30.2], [120.3, 30.4]]] recurses down to [120.1, 30.2], meets a Double at index
        // 0, adds DPoint(30.2, 120.1) and stops that leaf, then does the same for [120.3, 30.4].
        for (int i = 0; i < list.size(); i++) {
            //noinspection rawtypes
            if (list.get(i) instanceof List)
                each((List) list.get(i), dPoints);
            else if (list.get(i) instanceof Double) {
                // Once a Double is seen, the current list is read as a leaf pair: index 1 goes in
                // as the DPoint latitude and index 0 as the longitude, whatever index the Double
                // was found at.
                DPoint dPoint = new DPoint((Double) list.get(1), (Double) list.get(0));
                dPoints.add(dPoint);
                // Stopping here keeps a leaf pair from producing a second point for its second
                // number.
                break;
            }
        }
    }

    @Override
    public void addSnReadBeacon(HashMap<String, BeaconBean> beaconsMap, String sn) {
        // A null or empty beacon map or an empty sn stops the call before any request is sent.
        if (beaconsMap == null || beaconsMap.size() <= 0 || StringUtil.isEmpty(sn)) {
            showErrorView("数据异常", true, false, false);
            return;
        }
        BeaconReq beaconReq = new BeaconReq();
        beaconReq.setSn(sn);
        beaconReq.setBeaconList(new ArrayList<BeaconBean>());
        //noinspection rawtypes
        Iterator iterator = beaconsMap.entrySet().iterator();
        while (iterator.hasNext()) {
            //noinspection rawtypes
            Map.Entry entry = (Map.Entry) iterator.next();
            beaconReq.getBeaconList().add((BeaconBean) entry.getValue());
        }
        addDisposable(RentCarHttpMethods.getInstance().addSnReadBeacon(beaconReq)
                .subscribeWith(new NullAbleObserver<Object>() {

                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        showErrorView(bean, true, false);
                        // The view gets false after the error is shown, so it can reset any state
                        // it holds for this upload.
                        getView().addSnReadBeacon(false);
                    }

                    @Override
                    protected void onSuccess(Object bean) {
                        getView().addSnReadBeacon(true);
                    }
                }));
    }

    @Override
    public void setCarFlameout(String sn, final String type) {
        // Either argument empty returns silently with no request and no message.
        if (StringUtil.isEmpty(sn) || StringUtil.isEmpty(type)) return;
        Map<String, Object> map = new HashMap<>();
        // The request carries the stored token, the requested status and the vehicle sn.
        map.put("token", Preferences.getInstance(MyApplication.myApplication).getToken());
        map.put("status", type);
        map.put("sn", sn);

        SubscriberOnNextListener mySubscriberOnNext = new SubscriberOnNextListener<Object>() {
            @Override
            public void onCancel() {
                super.onCancel();
                getView().onError("取消请求", true, false, false);
            }

            @Override
            public void onNext(Object o) {
                // Success is reported through the view's onError channel with a success message,
                // then the riding state is switched.
                getView().onError("操作成功", true, false, false);
                // A type of "0" means the view moves to the stopped state; any other non-empty
                // type moves it to riding.
                if ("0".equals(type)) {
                    getView().carStateStopRiding();
                } else {
                    getView().carStateRiding();
                }
            }

            @Override
            public void onError(Throwable e) {
                Logger.e("#####   " + e);
                // Server-side ApiException messages are shown as they are; otherwise the text
                // depends on whether the network is reachable.
                if (e instanceof ApiException) {
                    getView().onError(((ApiException) e).getMessage(), true, false, false);
                } else if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                    getView().onError("请检查网络", true, false, false);
                } else {
                    getView().onError("请求出错", true, false, false);
                }
            }
        };
        // The ProgressSubscriber wraps the listener with the activity, and the returned
        // subscription is not added through addDisposable.
        CarHttpMethods.getInstance().setCarFlameout(new ProgressSubscriber<>(mySubscriberOnNext, getView().getActivity()), map);
    }

    @Override
    public void getMyCarList() {
        Map<String, Object> map = new HashMap<>();
        map.put("token", Preferences.getInstance(MyApplication.myApplication).getToken());
        // The car list request also carries the user family status stored in Preferences.
        map.put("user_family", Preferences.getInstance(MyApplication.myApplication).getUserFamilyStatus());
        addDisposable(CarHttpMethods.getInstance().getMyCarList(map)
                .subscribeWith(new NullAbleObserver<List<CarListBean>>() {

                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        getView().onError(bean, true, false);
                    }

                    @Override
                    protected void onSuccess(List<CarListBean> carListBeans) {
                        // Only the first car in the list sets the riding state.
                        if (StringUtil.isNotEmpty(carListBeans)) {
                            CarListBean carListBean = carListBeans.get(0);
                            if (carListBean != null) {
                                // Device state 0 shows stopped and 1 shows riding; any other value
                                // leaves the view unchanged.
                                switch (carListBean.getDeviceState()) {
                                    case 0:
                                        getView().carStateStopRiding();
                                        break;
                                    case 1:
                                        getView().carStateRiding();
                                        break;
                                    default:
                                }

                            }
                        }

                    }
                }));
    }


    @Override
    public void shortRentApplyReturn(String orderId, String latitude, String longitude) {
        // A null agreeDispatchFee makes the plain first attempt; the four-argument form is used
        // after the user agrees to the dispatch fee.
        shortRentApplyReturn(orderId, latitude, longitude, null);
    }

    @Override
    public void shortRentApplyReturn(String orderId, String latitude, String longitude, Integer agreeDispatchFee) {
        // The loading dialog is bound to the view's activity for as long as the request runs.
        addDisposable(RentCarHttpMethods.getInstance().shortRentApplyReturn(orderId, latitude, longitude, agreeDispatchFee)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<RentApplyReturnResp>() {


                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        // Scanning is stopped on both failure and success, before any dialog is
                        // shown.
                        getView().stopScanScooter();
                        // A null error bean ends here, so the view gets no message beyond the
                        // stopped scan.
                        if (bean == null) return;
                        // For 717 and 718, the popup title and text both come from
                        // ViewBindinAdapter, with index 0 for the title and 1 for the text.
                        if (bean.getCode() == 717 || bean.getCode() == 718) {
                            getView().returnFailCanCallPhone(
                                    ViewBindinAdapter.getReturnShortCarPopTitleOrInfo(0, bean.getCode()),
                                    ViewBindinAdapter.getReturnShortCarPopTitleOrInfo(1, bean.getCode()));
                            //722   需要靠近车辆
                        } else if (bean.getCode() == 722) {
                            getView().showConfirmToReachTheCarDialog();
                            //724   订单产生派单费
                        } else if (bean.getCode() == 724) {
                            // For 724, the error result is read as a RentApplyReturnResp to get
                            // the dispatch fee shown in the dialog. Agreeing leads to the
                            // four-argument call with agreeDispatchFee set.
                            getView().showDispatchCostDialog(((RentApplyReturnResp) bean.getResult()).getDispatchFee());
                            // 归还失败
                        } else if (bean.getType() == 3000) {
                            getView().showReturnFailDialog(bean.getMsg());
                        } else {
                            getView().onError(bean, true, false);
                        }
                    }

                    @Override
                    protected void onSuccess(RentApplyReturnResp resp) {
                        getView().stopScanScooter();
                        if (resp == null) {
                            getView().onError("参数错误", true, false, false);
                        } else {
                            // A non-empty prompt message sends the user to the failure-report
                            // popup instead of the success path.
                            if (StringUtil.isEmpty(resp.getPromptMsg())) {
                                getView().shortRentApplyReturnSuccess(resp);
                            } else {
                                getView().showSelectToFailureToReportPop(resp);
                            }

                        }
                    }
                }));
    }

    @Override
    public void setCarLockCabin(String sn, final String lock) {
        // Either argument empty returns without a request or message.
        if (StringUtil.isEmpty(sn) || StringUtil.isEmpty(lock)) return;
        addDisposable(RentCarHttpMethods.getInstance().setCarLockCabin(sn, lock)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                .subscribeWith(new NullAbleObserver<Object>() {

                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        getView().onError(bean, true, false);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // Success shows the opening dialog whatever the lock value was.
                        getView().showOpeningSuccessDialog();
                    }
                }));
    }

    @Override
    public void getShortRentOrderDetail(String orderId, boolean isLoading) {
        // isLoading only chooses whether the loading dialog is composed in; the request and its
        // handling are the same either way.
        addDisposable((isLoading
                ? RentCarHttpMethods.getInstance().getShortRentOrderDetail(orderId)
                .compose(LoadingTransHelper.loadingDialog(getView().getActivity()))
                : RentCarHttpMethods.getInstance().getShortRentOrderDetail(orderId))
                .subscribeWith(new NullAbleObserver<ShortRentUsingDetailResp>() {


            @Override
            protected void onFail(ErrorMsgBean bean) {
                getView().onError(bean);
            }

            @Override
            protected void onSuccess(ShortRentUsingDetailResp resp) {
                if (resp == null) {
                    // A null detail closes the view, the same as an unhandled status.
                    getView().onCloseView();
                    return;
                }
                // Status 2 keeps the detail view and merges beacon return points into the store
                // list; 6 and 5 open other views, and any other status closes this one.
                if (resp.getOrderStatus() == 2) {

                    List<BackStoreInfoResp> list;
                    // A null store list is replaced with a new list so beacons can still be added.
                    if (resp.getBackStoreInfoBean() == null) list = new ArrayList<>();
                    else list = resp.getBackStoreInfoBean();
                    // A missing beacon list adds nothing; beacons without a location or
                    // coordinates are skipped.
                    if (resp.getBeaconList() != null)
                    for (BeaconListResp beaconList : resp.getBeaconList()) {
                        // Only beacons with exactly two non-null coordinates are converted. For
                        // example, [120.1, 30.2] becomes longitude 120.1 and latitude 30.2.
                        if (beaconList.getLocation() != null
                                && beaconList.getLocation().getCoordinates() != null
                                && beaconList.getLocation().getCoordinates().size() == 2
                                && beaconList.getLocation().getCoordinates().get(0) != null
                                && beaconList.getLocation().getCoordinates().get(1) != null) {
                            BackStoreInfoResp bean = new BackStoreInfoResp();
                            bean.setId(beaconList.getId());
                            bean.setName(beaconList.getBeaconName());
                            bean.setAddress(beaconList.getAddressName());
                            bean.setLongitude(beaconList.getLocation().getCoordinates().get(0));
                            bean.setLatitude(beaconList.getLocation().getCoordinates().get(1));
                            list.add(bean);
                        }
                    }
                    // The merged list is written back so the view reads stores and beacons from
                    // one field.
                    resp.setBackStoreInfoBean(list);
                    getView().getShortRentOrderDetailSuccess(resp);
                } else if (resp.getOrderStatus() == 6) {
                    getView().openCarBackingView(resp);
                } else if (resp.getOrderStatus() == 5) {
                    getView().openPaymentView(resp);

                } else {
                    getView().onCloseView();
                }
            }
        }));
    }

    @Override
    public void getMac(String sn) {
        if (StringUtil.isEmpty(sn)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("sn", sn);
        // The version parameter is fixed to "v2" for every MAC request.
        map.put("version", "v2");
        addDisposable(CarHttpMethods.getInstance().getMac(map)
                .subscribeWith(new NullAbleObserver<Map<String, String>>() {

                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        getView().onError(bean, true, false);
                    }

                    @Override
                    protected void onSuccess(Map<String, String> macMap) {
                        // A null or empty map is reported as an empty MAC address error instead of
                        // calling getMacSuccess.
                        if (StringUtil.isNotEmpty(macMap)) {
                            getView().getMacSuccess(macMap);
                        } else {
                            getView().onError("mac地址为空", true, false, false);
                        }
                    }
                }));
    }
}
