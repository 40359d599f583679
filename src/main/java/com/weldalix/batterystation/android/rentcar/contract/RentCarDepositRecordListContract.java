/*
 * Links a paged item view to a presenter with one request for deposit trade records.
 */
package com.weldalix.batterystation.android.rentcar.contract;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface RentCarDepositRecordListContract {

    interface View extends ItemsBaseView {

    }

    abstract class Presenter extends MVPBasePresenter<RentCarDepositRecordListContract.View> {

        /**
         * The record type filter is passed as a string ahead of the page and pageSize ints.
         */
        public abstract void depositTradeLogList(String recordTypeSelectStr, int page, int pageSize);

    }

}
