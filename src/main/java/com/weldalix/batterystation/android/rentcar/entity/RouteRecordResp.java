/*
 * Describes a recorded route for data binding: a device sn, a route time string and an ordered
 * list of RouteListBean points, each with latitude, longitude and time. Both classes extend
 * BaseObservable and notify through generated BR constants rather than integer literals, so each
 * setter triggers only the bindings that watch that one property.
 */
package com.weldalix.batterystation.android.rentcar.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weldalix.batterystation.android.BR;

import java.util.List;

public class RouteRecordResp extends BaseObservable {

    private List<RouteListBean> routeList;
    private String routeTime;
    private String sn;

    @Bindable
    public List<RouteListBean> getRouteList() {
        return routeList;
    }

    /**
     * Stores the list reference as given and notifies once. Adding or removing points in that list
     * afterwards fires nothing, so callers must replace the list to refresh views.
     */
    public void setRouteList(List<RouteListBean> routeList) {
        this.routeList = routeList;
        notifyPropertyChanged(BR.routeList);
    }

    @Bindable
    public String getRouteTime() {
        return routeTime;
    }

    public void setRouteTime(String routeTime) {
        this.routeTime = routeTime;
        notifyPropertyChanged(BR.routeTime);
    }

    @Bindable
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
        notifyPropertyChanged(BR.sn);
    }

    /**
     * Each point is its own observable, so changing a point's coordinates notifies that point's
     * listeners and not those of the parent RouteRecordResp.
     */
    public static class RouteListBean extends BaseObservable {

        private String id;
        private double latitude;
        private double longitude;
        private String time;

        @Bindable
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            notifyPropertyChanged(BR.id);
        }

        @Bindable
        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
            notifyPropertyChanged(BR.latitude);
        }

        @Bindable
        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
            notifyPropertyChanged(BR.longitude);
        }

        @Bindable
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
            notifyPropertyChanged(BR.time);
        }
    }
}
