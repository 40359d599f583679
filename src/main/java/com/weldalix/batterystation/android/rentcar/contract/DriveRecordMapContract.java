/*
 * Declares the drive record map contract. The presenter loads the route of one short rent order.
 * The view receives the raw response together with the bound points, a LatLngBounds.Builder and
 * the route as LatLonPoint values from the AMap SDK.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;
import com.weldalix.batterystation.android.rentcar.entity.RouteRecordResp;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

//用车记录地图
public interface DriveRecordMapContract {
    public interface View extends BaseView {
        void getRouterRecordSuccess(RouteRecordResp resp, List<LatLng> mapBoundsPoints, LatLngBounds.Builder boundsBuilder,
                                    List<LatLonPoint> latLonPoints);
    }

    public abstract class Presenter extends MVPBasePresenter<DriveRecordMapContract.View> {
        public abstract void routeRecord(String shortRentOrderNo);
    }
}
