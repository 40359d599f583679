/*
 * Loads pages of order notifications, stamps each item with a formatted time and a month header,
 * marks single notifications read, and fetches an order's detail to choose which screen the view
 * opens. The header state lives in fields kept across pages and is reset only when page one
 * arrives.
 */
package com.weldalix.batterystation.android.msgcenter.presenter;

import android.text.TextUtils;

import com.weldalix.batterystation.android.entity.PageListResult;
import com.weldalix.batterystation.android.http.MsgCenterHttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean;
import com.weldalix.batterystation.android.msgcenter.contract.OrderNotificationContract;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.StringUtil;

import java.util.List;

public class OrderNotificationPresenter extends OrderNotificationContract.Presenter {

    /**
     * Last month header handed out; it is carried across pages so a month continuing from the
     * previous page gets no second header.
     */
    String dateTitle = "";// 用来区分是否唯一
    /**
     * Scratch fields reused for each item in addDateTitle.
     */
    String[] dateTemp;
    String dateString;
    String dateTitleTemp;// 用来区分是否唯一

    @Override
    public void getTransactionRemindList(int pageIndex, int pageSize, int messageTypeId) {
        addDisposable(MsgCenterHttpMethods.getInstance().getTransactionRemindList(pageIndex, pageSize, messageTypeId)
                .subscribeWith(new NullAbleObserver<PageListResult<TransactionRemindBean>>() {
                    @Override
                    protected void onSuccess(PageListResult<TransactionRemindBean> result) {
                        // Missing page data sends null to the view and leaves the header state
                        // unchanged.
                        if (result == null || result.getPageData() == null) {
                            getView().updateListItems(null);
                            return;
                        }

                        // Page one resets the header state so the first dated item gets a header
                        // again on refresh.
                        if (result.getPageIndex() == 1) {
                            dateString = "";
                            dateTitle = "";
                        }

                        addDateTitle(result.getPageData());

                        getView().updateListItems(result.getPageData());
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        getView().onError(errorMsg);
                    }
                }));
    }

    @Override
    public void setOneMsgRead(String id) {
        addDisposable(MsgCenterHttpMethods.getInstance().setOneMsgRead(id)
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        getView().setOneMsgReadSuc();
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        getView().onError(errorMsg);
                    }
                }));
    }

    @Override
    public void getOrderDetail(String orderId) {
        // An empty id stops here with an error view and sends no request.
        if (StringUtil.isEmpty(orderId)) {
            showErrorView("id数据为空", true, false, false);
            return;
        }

        // The request is wrapped with the view's loading dialog.
        addDisposable(RentCarHttpMethods.getInstance().getOrderDetail(orderId)
                .compose(LoadingTransHelper.loadingDialog(getView().getLoading()))
                .subscribeWith(new NullAbleObserver<OrderDetailBean>() {
                    @Override
                    protected void onSuccess(OrderDetailBean result) {

                        if (result == null) {
                            showErrorView("数据为空", true, false, false);
                            return;
                        }

                        // Routing by type and status: type 1 with status 9 opens the relet list
                        // with report true; type 2 with status 2, 5 or 6 opens it with report
                        // false; other statuses of these two types open the detail page; any other
                        // type goes to the relet list with report false.
                        if (result.getOrderType() == 1) {
                            if (result.getOrderStatus() == Integer.parseInt("9")) {
                                getView().openOrderListRelet(result, true);
                            } else {
                                getView().openOrderDetailPage(result);
                            }
                        } else if (result.getOrderType() == 2) {
                            if (result.getOrderStatus() == Integer.parseInt("2") ||
                                    result.getOrderStatus() == Integer.parseInt("5") ||
                                    result.getOrderStatus() == Integer.parseInt("6")) {
                                getView().openOrderListRelet(result, false);
                            } else {
                                getView().openOrderDetailPage(result);
                            }
                        } else {
                            getView().openOrderListRelet(result, false);
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        showErrorView(errorMsg, true, false);
                    }
                }));
    }

    /**
     * Sets the display time on every item and a header only where the month differs from the last
     * header given, so months A, A, B get headers on the first and third items.
     */
    private void addDateTitle(List<TransactionRemindBean> data) {
        for (TransactionRemindBean bean : data) {
            // Items without a create time get empty strings and leave dateTitle alone, so the next
            // dated item is still compared with the last header.
            if (bean.getCreateTime() == 0) {
                bean.setDateString("");
                bean.setDateTitle("");
                continue;
            }
            dateString = DateTimeUtil.getDateTimeString(null, bean.getCreateTime());
            bean.setDateString(dateString);

            // Text that is empty or lacks a space or a dash keeps its time string but gets no
            // header.
            if (TextUtils.isEmpty(dateString) || !dateString.contains(" ") || !dateString.contains("-")) {
                continue;
            }

            // For text like "Y-M-D h:m", the part before the first space splits into Y, M and D,
            // and the header becomes "Y年M月".
            dateTemp = dateString.split(" ")[0].split("-");

            dateTitleTemp = String.format("%s年%s月", dateTemp[0], dateTemp[1]);
            if (!dateTitle.equals(dateTitleTemp)) {
                bean.setDateTitle(dateTitleTemp);
                dateTitle = dateTitleTemp;
            }
        }
    }
}
