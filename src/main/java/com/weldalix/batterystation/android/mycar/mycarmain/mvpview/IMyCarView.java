/*
 * Callbacks the my-car screen receives: car list and heartbeat data, bind success, and the empty,
 * loading, normal and failed display states.
 */
package com.weldalix.batterystation.android.mycar.mycarmain.mvpview;

import com.weldalix.batterystation.android.entity.CarHeartBeatEntry;
import com.weldalix.batterystation.android.entity.CarListBean;

import java.util.List;

public interface IMyCarView {
    void addData(List<CarListBean> carListBean);

    void addHeartBeatData(List<CarHeartBeatEntry> carBeatEntrylist);

    void bindCarSucess();

    void showEmpty();

    void showLoading();

    void showNomal();

    void showFail();

}
