/*
 * Backs the riding map shown while a short-rent order is active. It loads the order, turns its
 * return stores and beacons into map points, fetches detail for a chosen point and loads fence
 * outlines for a given sn. Order data flows from getShortRentOrderDetail into initUsingDetailData,
 * which either hands the points and order to the view or redirects to the backing, payment or
 * closing view. getFenceListBySn converts each fence's nested coordinate lists into two parallel
 * point lists through the recursive each method.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.amap.api.location.DPoint;
import com.amap.api.maps.model.LatLng;
import com.weldalix.batterystation.android.entity.RedPacketHttpResult;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.entity.BeaconDetailResp;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.ShortRentRidingMapContract;
import com.weldalix.batterystation.android.rentcar.entity.AreasBean;
import com.weldalix.batterystation.android.rentcar.entity.BackStoreInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.BeaconListResp;
import com.weldalix.batterystation.android.rentcar.entity.FenceResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShortRentRidingMapPresenter extends ShortRentRidingMapContract.Presenter {

    @Override
    public void initUsingDetailData(ShortRentUsingDetailResp detailResp) {
        // A missing order closes the screen. Because initUsingDetailData is also the success path
        // of getShortRentOrderDetail, a null body from the server ends up here.
        if (null == detailResp) {
            getView().onCloseView();
            return;
        }
        if (detailResp.getOrderStatus() == 2) {//租车中
            List<BackStoreInfoResp> backStoreInfoRespList;
            // When the order already carries return stores, beacon points are appended to that
            // same list, so stores come first and beacons follow. Otherwise a new list is started.
            if (null == detailResp.getBackStoreInfoBean()) {
                backStoreInfoRespList = new ArrayList<>();
            } else {
                backStoreInfoRespList = detailResp.getBackStoreInfoBean();
            }
            for (BeaconListResp beaconPointBean : null == detailResp.getBeaconList()
                    ? new ArrayList<BeaconListResp>() : detailResp.getBeaconList()) {
                // Only beacons whose coordinates form a list of exactly two non-null values become
                // points. Index 0 is taken as longitude and index 1 as latitude, so [120.1, 30.2]
                // gives longitude 120.1 and latitude 30.2.
                if (beaconPointBean.getLocation().getCoordinates().size() == 2
                        && null != beaconPointBean.getLocation().getCoordinates().get(0)
                        && null != beaconPointBean.getLocation().getCoordinates().get(1)) {
                    // The 1 passed here is the same value getPointInfo tests with getPointType()
                    // to choose its beacon branch.
                    BackStoreInfoResp backStoreInfoResp = new BackStoreInfoResp(1);
                    backStoreInfoResp.setId(beaconPointBean.getId());
                    backStoreInfoResp.setUsableReturnCount(beaconPointBean.getUsableReturnCount());
                    backStoreInfoResp.setName(beaconPointBean.getBeaconName());
                    backStoreInfoResp.setAddress(beaconPointBean.getAddressName());
                    backStoreInfoResp.setLongitude(beaconPointBean.getLocation().getCoordinates().get(0));
                    backStoreInfoResp.setLatitude(beaconPointBean.getLocation().getCoordinates().get(1));
                    backStoreInfoRespList.add(backStoreInfoResp);
                }
            }
            // Points are delivered before the order detail, so the view already has the markers
            // when it receives the order.
            getView().getMapShortRentBackPointSuccess(backStoreInfoRespList);
            getView().getShortRentOrderDetailSuccess(detailResp);
        } else if (detailResp.getOrderStatus() == 6) {
            getView().openCarBackingView(detailResp);
        } else if (detailResp.getOrderStatus() == 5) {
            getView().openPaymentView(detailResp);
        } else {
            getView().onCloseView();
        }
    }

    @Override
    public void getPointInfo(final BackStoreInfoResp backStoreInfoResp) {
        // Type 1 points are looked up as beacons, using the view's own loading indicator. Every
        // other type is treated as a store and uses a dialog on the activity plus the current
        // location held in MyApplication.
        if (backStoreInfoResp.getPointType() == 1) {//信标
            addDisposable(RentCarHttpMethods.getInstance().getBeaconDetail(backStoreInfoResp.getId())
                    .compose(LoadingTransHelper.<BeaconDetailResp>loadingDialog(getView().getLoading()))
                    .subscribeWith(new NullAbleObserver<BeaconDetailResp>() {
                        @Override
                        protected void onFail(ErrorMsgBean error) {
                            // On failure the point info is still shown, with no images and with
                            // the address and coordinates already held by the chosen point.
                            getView().onError(error, true, false);
                            getView().showPointInfo(new ArrayList<String>(), backStoreInfoResp.getAddress(),
                                    backStoreInfoResp.getLatitude(), backStoreInfoResp.getLongitude());
                        }

                        @Override
                        protected void onSuccess(BeaconDetailResp beaconDetailResp) {
                            // The shown address is the beacon's address name followed directly by
                            // its explanation, with no separator.
                            getView().showPointInfo(beaconDetailResp.getImgUrls(),
                                    beaconDetailResp.getAddressName() + beaconDetailResp.getAddressExplain(),
                                    beaconDetailResp.getLatitude(), beaconDetailResp.getLongitude());
                        }
                    }));
        } else {//门店
            addDisposable(RentCarHttpMethods.getInstance().getStoreDetail2(backStoreInfoResp.getId(),
                    MyApplication.mLongitude, MyApplication.mLatitude)
                    .compose(LoadingTransHelper.<RedPacketHttpResult<StoreDetailResp>>loadingDialog(getView().getActivity()))
                    .compose(ServiceGenerator.<StoreDetailResp>apiRedPacketTransDataNonNull())
                    .subscribeWith(new NullAbleObserver<StoreDetailResp>() {
                        @Override
                        protected void onFail(ErrorMsgBean error) {
                            getView().onError(error, true, false);
                            getView().showPointInfo(new ArrayList<String>(), backStoreInfoResp.getAddress(),
                                    backStoreInfoResp.getLatitude(), backStoreInfoResp.getLongitude());
                        }

                        @Override
                        protected void onSuccess(StoreDetailResp storeDetailResp) {
                            // A null image list is replaced with an empty one, and a non-empty
                            // main image URL is inserted at index 0 of the response's own list so
                            // it is shown first. For example, main "a" with images ["b"] gives
                            // ["a", "b"].
                            if (null == storeDetailResp.getImgUrls()) {
                                storeDetailResp.setImgUrls(new ArrayList<String>());
                            }
                            if (StringUtil.isNotEmpty(storeDetailResp.getMainImgUrl())) {
                                storeDetailResp.getImgUrls().add(0, storeDetailResp.getMainImgUrl());
                            }
                            getView().showPointInfo(storeDetailResp.getImgUrls(), storeDetailResp.getAddress(),
                                    storeDetailResp.getLatitude(), storeDetailResp.getLongitude());
                        }
                    }));
        }
    }

    @Override
    public void getShortRentOrderDetail(String shortRentUseId, boolean isShowLoading) {
        // Without an order id there is nothing to show, so the screen closes and no request is
        // made.
        if (StringUtil.isEmpty(shortRentUseId)) {
            getView().onCloseView();
            return;
        }
        // isShowLoading only decides whether the loading dialog is attached; both branches make
        // the same request.
        addDisposable((isShowLoading
                ? RentCarHttpMethods.getInstance().getShortRentOrderDetail(shortRentUseId)
                        .compose(LoadingTransHelper.<ShortRentUsingDetailResp>loadingDialog(getView().getActivity()))
                : RentCarHttpMethods.getInstance().getShortRentOrderDetail(shortRentUseId))
                .subscribeWith(new NullAbleObserver<ShortRentUsingDetailResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        // A failure reports the error and sends an empty point list, so the map
                        // gets a point callback even when the order could not be loaded.
                        getView().onError(error);
                        getView().getMapShortRentBackPointSuccess(new ArrayList<BackStoreInfoResp>());
                    }

                    @Override
                    protected void onSuccess(ShortRentUsingDetailResp shortRentUsingDetailResp) {
                        initUsingDetailData(shortRentUsingDetailResp);
                    }
                }));
    }

    @Override
    public void getFenceListBySn(String sn) {
        // No loading dialog is attached. Failures go through showErrorView, and no empty-fence
        // callback is sent.
        addDisposable(RentCarHttpMethods.getInstance().getFenceListBySn(sn)
                .subscribeWith(new NullAbleObserver<List<FenceResp>>() {
                    @Override
                    protected void onFail(ErrorMsgBean error) {
                        showErrorView(error, true, false);
                    }

                    @Override
                    protected void onSuccess(List<FenceResp> fenceResps) {
                        if (null == fenceResps || fenceResps.size() <= 0) {
                            getView().getFenceListBySnIsEmptySuccess();
                            return;
                        }
                        // Each fence with coordinates gets an entry in the maps, keyed by the
                        // fence object. Null fences and fences without coordinates are skipped but
                        // stay in the list handed to the view.
                        Map<FenceResp, List<LatLng>> latLngsByFence = new HashMap<>();
                        Map<FenceResp, List<DPoint>> dPointsByFence = new HashMap<>();
                        for (int i = 0; i < fenceResps.size(); i++) {
                            FenceResp fenceResp = fenceResps.get(i);
                            if (null == fenceResp) {
                                continue;
                            }
                            AreasBean areasBean = fenceResp.getAreas();
                            if (null != areasBean && null != areasBean.getCoordinates() && areasBean.getCoordinates().size() > 0) {
                                List<LatLng> latLngs = new ArrayList<>();
                                List<DPoint> dPoints = new ArrayList<>();
                                // each always adds to both lists together, so a fence enters the
                                // DPoint map whenever it enters the LatLng map.
                                each(areasBean.getCoordinates(), latLngs, dPoints);
                                if (latLngs.size() > 0) {
                                    latLngsByFence.put(fenceResp, latLngs);
                                }
                                if (dPoints.size() > 0) {
                                    dPointsByFence.put(fenceResp, dPoints);
                                }
                            }
                        }
                        // If no fence produced a single point, the result counts as empty even
                        // though the server returned fences.
                        if (latLngsByFence.size() > 0) {
                            getView().getFenceListBySnSuccess(fenceResps, latLngsByFence, dPointsByFence);
                        } else {
                            getView().getFenceListBySnIsEmptySuccess();
                        }
                    }
                }));
    }

    /**
     * Walks a nested coordinate list depth-first and emits one point per innermost [longitude,
     * latitude] pair, swapping the order because LatLng and DPoint take latitude first. At the
     * first Double element of a level, that level is read as a pair from indices 1 and 0 and the
     * method returns. The rest of that level is ignored, while the caller moves on to the next
     * sibling. For example, [[[120.1, 30.2], [120.3, 30.4]]] yields the points (30.2, 120.1) and
     * (30.4, 120.3).
     */
    public void each(List object, List<LatLng> latLngs, List<DPoint> dPoints) {
        for (int i = 0; i < object.size(); i++) {
            if (object.get(i) instanceof List) {
                each((List) object.get(i), latLngs, dPoints);
            } else if (object.get(i) instanceof Double) {
                LatLng latLng = new LatLng((Double) object.get(1), (Double) object.get(0));
                DPoint dPoint = new DPoint((Double) object.get(1), (Double) object.get(0));
                latLngs.add(latLng);
                dPoints.add(dPoint);
                return;
            }
        }
    }

}
