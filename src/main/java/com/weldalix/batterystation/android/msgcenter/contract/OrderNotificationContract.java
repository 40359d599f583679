/*
 * Pairs a paged list view with a presenter that loads order notifications, marks a single
 * notification read, and fetches an order's detail so the view can open either the relet list or
 * the detail page.
 */
package com.weldalix.batterystation.android.msgcenter.contract;

import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.ui.base.ItemsBaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface OrderNotificationContract {
    interface View extends ItemsBaseView {
        void setOneMsgReadSuc();

        void openOrderListRelet(OrderDetailBean bean, boolean report);
        void openOrderDetailPage(OrderDetailBean bean);
    }

    abstract class Presenter extends MVPBasePresenter<View> {
        public abstract void getTransactionRemindList(int pageIndex, int pageSize, int messageTypeId);
        public abstract void setOneMsgRead(String msgId);

        public abstract void getOrderDetail(String orderId);
    }
}
