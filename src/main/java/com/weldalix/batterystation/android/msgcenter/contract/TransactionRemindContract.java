/*
 * Pairs a paged list view that adds no callbacks of its own with a presenter whose only job is
 * loading one page of reminders for a message type.
 */
package com.weldalix.batterystation.android.msgcenter.contract;

import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface TransactionRemindContract {

    interface View extends ItemsBaseView {

    }

    abstract class Presenter extends MVPBasePresenter<View> {
        public abstract void getTransactionRemindList(int pageIndex, int pageSize, int messageTypeId);
    }
}
