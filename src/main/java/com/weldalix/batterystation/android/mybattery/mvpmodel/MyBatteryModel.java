package com.weldalix.batterystation.android.mybattery.mvpmodel;

import android.content.Context;
import android.content.Intent;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.MyBatteryListNewEntry;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.rentbattery.pay.RentBateryPayActivity;

/**
 * The user's batteries, scooter-control deposit and the battery deposits on offer (one request),
 * and the way to pay one of those deposits.
 */
public class MyBatteryModel implements IMyBatteryModel {

    /**
     * One list request at a time; a call while one runs is dropped.
     */
    private boolean isRequesting = false;

    /**
     * user_id is the user's token; the group code and family status come from Preferences.
     */
    @Override
    public void requestMyBattery(Context context, String user_id, IMyBatterylistener listener) {
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        Preferences preferences = Preferences.getInstance(context);
        HttpMethods.getBatteryStationService()
                .getMyBatteryListNewWithGroupCode(user_id, preferences.getGroupCode(), preferences.getUserFamilyStatus())
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData2())
                .subscribeWith(new NullAbleObserver<MyBatteryListNewEntry>() {
                    @Override
                    protected void onSuccess(MyBatteryListNewEntry entry) {
                        isRequesting = false;
                        if (entry == null || (isEmpty(entry.getBatteryOrderList()) && isEmpty(entry.getDepositProductList())
                                && entry.getScooterDepositAmount() <= 0)) {
                            listener.onGetDataEmpty();
                        } else {
                            listener.onGetDataSuccess(entry);
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        isRequesting = false;
                        listener.onGetDataFailure();
                    }
                });
    }

    /**
     * Opens the deposit payment for the deposit product (its code) and the number of batteries.
     */
    @Override
    public void requestBatteryBuy(Context context, String depositProductId, int batteryNum) {
        Intent intent = new Intent(context, RentBateryPayActivity.class);
        intent.putExtra("rent_code", Integer.parseInt(depositProductId));
        intent.putExtra("rent_num", batteryNum);
        context.startActivity(intent);
    }

    private static boolean isEmpty(java.util.List<?> list) {
        return list == null || list.isEmpty();
    }

    public interface IMyBatterylistener {
        void onGetDataSuccess(MyBatteryListNewEntry entry);

        void onGetDataEmpty();

        void onGetDataFailure();
    }
}
