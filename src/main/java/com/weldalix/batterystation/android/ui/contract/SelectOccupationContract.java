/*
 * The Presenter requests the occupation list. The View gets either a list of OccupationBean or a
 * failure callback with no argument, so no error detail reaches it.
 */
package com.weldalix.batterystation.android.ui.contract;

import com.weldalix.batterystation.android.entity.OccupationBean;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.util.List;

public interface SelectOccupationContract {

    public interface View extends BaseView{
        void getOccupationListSuccess(List<OccupationBean> data);

        void getOccupationListFailed();
    }
    public abstract class Presenter extends MVPBasePresenter<View> {

       public abstract void getOccupationList();

    }
}
