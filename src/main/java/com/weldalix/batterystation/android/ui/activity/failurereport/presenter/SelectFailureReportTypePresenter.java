/*
 * Builds the top-level failure categories in memory, without any request, and hands them to the
 * view. Only the first entry gets a child list, filled with six sub-entries. The activity opens
 * such a list as the next level when that entry's child id is nonzero.
 */
package com.weldalix.batterystation.android.ui.activity.failurereport.presenter;

import com.weldalix.batterystation.android.entity.FailureReportTypeBean;
import com.weldalix.batterystation.android.ui.activity.failurereport.contract.SelectFailureReportTypeContract;

import java.util.ArrayList;

public class SelectFailureReportTypePresenter extends SelectFailureReportTypeContract.Presenter {
    @Override
    public void getDatas() {
        ArrayList<FailureReportTypeBean> data = new ArrayList<>();
        FailureReportTypeBean failureReportTypeBean = new FailureReportTypeBean(3, 0, 3000, "电柜故障", 1, new ArrayList<>());
        failureReportTypeBean.getListChildData().add(new FailureReportTypeBean(30001, 3, 0, "仓门打不开", 2));
        failureReportTypeBean.getListChildData().add(new FailureReportTypeBean(30002, 3, 0, "仓门破损", 2));
        failureReportTypeBean.getListChildData().add(new FailureReportTypeBean(30003, 3, 0, "无法开关门", 2));
        failureReportTypeBean.getListChildData().add(new FailureReportTypeBean(30004, 3, 0, "屏被砸坏", 2));
        failureReportTypeBean.getListChildData().add(new FailureReportTypeBean(30005, 3, 0, "接触不良", 2));
        failureReportTypeBean.getListChildData().add(new FailureReportTypeBean(30006, 3, 0, "黑屏", 2));
        data.add(failureReportTypeBean);
        data.add(new FailureReportTypeBean(2, 0, 0, "车辆故障", 1));
        data.add(new FailureReportTypeBean(1, 0, 0, "电池故障", 1));
        data.add(new FailureReportTypeBean(4, 0, 0, "其他故障", 1));
        // The list is delivered synchronously, so when the activity calls getDatas from onCreate
        // the list is in the adapter before onCreate returns.
        getView().getDataListSuccess(data);
    }
}
