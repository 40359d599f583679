/*
 * Binds a paged list presenter, which takes a page number and page size, to an ItemsBaseView. The
 * View declares no callbacks of its own, so results reach it only through members inherited from
 * ItemsBaseView.
 */
package com.weldalix.batterystation.android.ui.contract;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface ElectricRecordListContract {
    public interface View extends ItemsBaseView {

    }

    public abstract class Presenter extends MVPBasePresenter<ElectricRecordListContract.View> {
        public abstract void getElectricRecordList(int page, int pageSize);

    }
}
