/*
 * Loads pages of emergency exchange records and, before passing them to the view, gives each
 * record a formatted time and a month header. The last header issued, dateTitle, is kept in the
 * presenter across calls, so a header is set only on the first record of each month even when a
 * month spans two pages. It is cleared when a response reports page number 0, so a reload starts
 * fresh.
 */
package com.weldalix.batterystation.android.ui.presenter;

import android.text.TextUtils;

import com.weldalix.batterystation.android.entity.EmergencyExchangeEntity;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.ui.contract.EmergencyExchangeContract;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.util.List;

public class EmergencyExchangePresenter extends EmergencyExchangeContract.Presenter {
    String dateString, dateTitleTemp;
    String[] dateTemp;
    String dateTitle = "";
    @Override
    public void getEmergencyExchangeRecord(int page, int size) {
        addDisposable(HttpMethods.getInstance().getEmergencyExchangeRecord(page, size)
                .subscribeWith(new NullAbleObserver<EmergencyExchangeEntity>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        getView().onError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(EmergencyExchangeEntity data) {
                        // A null body or null content sends null to the view and leaves the header
                        // state untouched.
                        if (data != null && data.getContent() != null) {
                            if (data.getNumber() == 0) {
                                dateString = "";
                                dateTitle = "";
                            }
                            addDateTitle(data.getContent());
                            getView().updateListItems(data.getContent());
                        } else {
                            getView().updateListItems(null);
                        }
                    }
                }));
    }

    private void addDateTitle(List<EmergencyExchangeEntity.ContentBean> listMessage) {
        for (int i = 0; i < listMessage.size(); i++) {
            EmergencyExchangeEntity.ContentBean recodeBean = listMessage.get(i);
            if (recodeBean.getCreateTime() != 0) {
                // A header is derived only when the formatted time contains both a space and a
                // hyphen: the part before the first space is split on "-" and its first two fields
                // form the title, so a date part of "A-B-C" gives "A年B月".
                dateString = DateTimeUtil.getDateTimeString(null, recodeBean.getCreateTime());
                recodeBean.setDateString(dateString);
                if (!TextUtils.isEmpty(dateString)) {
                    if (dateString.contains(" ") && dateString.contains("-")) {
                        dateTemp = dateString.split(" ")[0].split("-");
                        dateTitleTemp = String.format("%s年%s月", dateTemp[0], dateTemp[1]);
                        // A record in the same month as the one before keeps no title, so only a
                        // change of month gets a header.
                        if (!dateTitle.equals(dateTitleTemp)) {
                            recodeBean.setDateTitle(dateTitleTemp);
                            dateTitle = dateTitleTemp;
                        }
                    }
                }
            } else {
                // A zero creation time gives empty strings and does not change dateTitle.
                recodeBean.setDateString("");
                recodeBean.setDateTitle("");
            }
        }
    }
}
