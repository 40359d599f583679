/*
 * Pairs a paged record request in the Presenter with an ItemsBaseView. The View's only extra
 * callback, getEmergencyExchangeRecordSuc, takes no arguments, so it carries no record data
 * itself.
 */
package com.weldalix.batterystation.android.ui.contract;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface EmergencyExchangeContract {
    public interface View extends ItemsBaseView{

        void getEmergencyExchangeRecordSuc();

    }
    public abstract class Presenter extends MVPBasePresenter<View>{
        public abstract void getEmergencyExchangeRecord(int page, int pageSize);

    }
}
