/*
 * Pairs the category screen's view, which receives the list through getDataListSuccess, with an
 * abstract presenter whose getDatas must supply that list.
 */
package com.weldalix.batterystation.android.ui.activity.failurereport.contract;

import com.weldalix.batterystation.android.entity.FailureReportTypeBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.ArrayList;

public interface SelectFailureReportTypeContract {
    interface View extends BaseView {

        public void getDataListSuccess(ArrayList<FailureReportTypeBean> data);
    }

    abstract class Presenter extends MVPBasePresenter<View> {
        public abstract void getDatas();
    }
}
