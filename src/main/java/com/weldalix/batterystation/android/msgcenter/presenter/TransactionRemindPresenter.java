/*
 * Loads pages of transaction reminders for a message type, stamps each item with a formatted time
 * and a month header, and passes the page to the view. Header state is held in fields across pages
 * and reset when page one arrives.
 */
package com.weldalix.batterystation.android.msgcenter.presenter;

import android.text.TextUtils;

import com.weldalix.batterystation.android.entity.PageListResult;
import com.weldalix.batterystation.android.http.MsgCenterHttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.msgcenter.bean.TransactionRemindBean;
import com.weldalix.batterystation.android.msgcenter.contract.TransactionRemindContract;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.util.List;

public class TransactionRemindPresenter extends TransactionRemindContract.Presenter {

    /**
     * Last header assigned; it is kept between pages so a month running over from the previous
     * page is not headed twice.
     */
    String dateTitle = "";// 用来区分是否唯一
    String[] dateTemp;
    String dateString;
    String dateTitleTemp;// 用来区分是否唯一

    @Override
    public void getTransactionRemindList(int pageIndex, int pageSize, int messageTypeId) {
         addDisposable(MsgCenterHttpMethods.getInstance().getTransactionRemindList(pageIndex, pageSize, messageTypeId)
                 .subscribeWith(new NullAbleObserver<PageListResult<TransactionRemindBean>>() {
                     @Override
                     protected void onSuccess(PageListResult<TransactionRemindBean> result) {
                        if (result == null || result.getPageData() == null) {
                            getView().updateListItems(null);
                            return;
                        }

                        // Only page one resets the header state; later pages continue from the
                        // last header.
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

    private void addDateTitle(List<TransactionRemindBean> data) {
        for (TransactionRemindBean bean : data) {
            // A zero create time clears both display fields without touching dateTitle.
            if (bean.getCreateTime() == 0) {
                bean.setDateString("");
                bean.setDateTitle("");
                continue;
            }
            dateString = DateTimeUtil.getDateTimeString(null, bean.getCreateTime());
            bean.setDateString(dateString);

            // Without a space and a dash the text cannot be split into year and month, so the item
            // keeps its time but gets no header.
            if (TextUtils.isEmpty(dateString) || !dateString.contains(" ") || !dateString.contains("-")) {
                continue;
            }

            // The date part's first two dash-separated pieces become year and month; for example,
            // "Y-M-D h:m" gives "Y年M月".
            dateTemp = dateString.split(" ")[0].split("-");

            dateTitleTemp = String.format("%s年%s月", dateTemp[0], dateTemp[1]);
            if (!dateTitle.equals(dateTitleTemp)) {
                bean.setDateTitle(dateTitleTemp);
                dateTitle = dateTitleTemp;
            }
        }
    }
}
