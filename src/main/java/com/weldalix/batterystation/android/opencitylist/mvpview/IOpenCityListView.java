package com.weldalix.batterystation.android.opencitylist.mvpview;

import com.weldalix.batterystation.android.entity.CityListBean;

import java.util.List;

/**
 * View callbacks for the open city list; addData hands over the whole list the server returned.
 */
public interface IOpenCityListView {

    void showEmpty();

    void showFail();

    void addData(List<CityListBean> data);

    void showNomal();
}
