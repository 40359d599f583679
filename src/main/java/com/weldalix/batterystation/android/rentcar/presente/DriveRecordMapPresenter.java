/*
 * Fetches the driving route recorded for a rental order and turns its points into the map data the
 * view draws: a LatLng list, bounds covering every point and a LatLonPoint list, all in the order
 * the server returned them. The view receives the response together with these derived values in a
 * single callback.
 */
package com.weldalix.batterystation.android.rentcar.presente;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.rentcar.contract.DriveRecordMapContract;
import com.weldalix.batterystation.android.rentcar.entity.RouteRecordResp;

import java.util.ArrayList;
import java.util.List;

public class DriveRecordMapPresenter extends DriveRecordMapContract.Presenter {

    @Override
    public void routeRecord(String orderId) {

        addDisposable(RentCarHttpMethods.getInstance()
                .routeRecord(orderId)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<RouteRecordResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean msg) {
                        // Failures go to the presenter's showErrorView, which is also used below
                        // when the response is null.
                        showErrorView(msg, true, false);
                    }

                    @Override
                    protected void onSuccess(RouteRecordResp list) {
                        if (list != null) {
                            List<LatLng> latLngList = new ArrayList<>();
                            // The bounds builder is handed over unbuilt. With a null route list it
                            // includes no points and both lists stay empty, yet the success
                            // callback still runs.
                            LatLngBounds.Builder latLngBuilder = LatLngBounds.builder();
                            List<LatLonPoint> createPointList = new ArrayList<>();

                            if (list.getRouteList() != null) {
                                // Each point feeds all three collections with the same latitude
                                // and longitude, so index i refers to the same point in both
                                // lists.
                                for (RouteRecordResp.RouteListBean positionBean : list.getRouteList()) {
                                    LatLng latLng = new LatLng(positionBean.getLatitude(), positionBean.getLongitude());
                                    latLngList.add(latLng);
                                    latLngBuilder.include(latLng);
                                    createPointList.add(new LatLonPoint(positionBean.getLatitude(), positionBean.getLongitude()));
                                }
                            }
                            getView().getRouterRecordSuccess(list, latLngList, latLngBuilder, createPointList);
                        } else {
                            // Only a null response counts as no data; an empty route still goes
                            // through the success path.
                            showErrorView("暂无数据", true, false, false);
                        }
                    }
                }));
    }

}
