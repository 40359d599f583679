/*
 * Drives the home screen's background requests. It checks the app version and shows a forced or
 * optional update dialog, and caches two battery configuration lists with unnamed entries dropped.
 * It also uploads cached offline orders and trims that cache afterwards, asks for a car update
 * once a day has passed since the last successful check, and shows or hides a company-user view.
 * Each request is an observable subscribed with a NullAbleObserver, whose onSuccess and onFail
 * callbacks report to the view or write to the Preferences singleton, and is handed to
 * addDisposable. The methods share no fields; any state they keep lives in Preferences.
 */
package com.weldalix.batterystation.android.ui.presenter;

import android.text.TextUtils;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BatteryConfigResp;
import com.weldalix.batterystation.android.entity.CarVersionUpdataMsg;
import com.weldalix.batterystation.android.entity.OffLineOrderBean;
import com.weldalix.batterystation.android.entity.VersionUpdateBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.carhttp.CarHttpMethods;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.ruiqihttp.QuiQiHttpMethods;
import com.weldalix.batterystation.android.ui.contract.HomeContract;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.VersionManagementUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void versionUpdata(final String versionName) {
        // Asks for version info with the fixed arguments 0 and "P1", and compares the answer
        // against the installed versionName passed in by the caller.
        addDisposable(HttpMethods.getBatteryStationService().getVersionUpdata(0, "P1")
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData2())
                .subscribeWith(new NullAbleObserver<VersionUpdateBean>() {
                    @Override
                    protected void onSuccess(VersionUpdateBean versionUpdateBean) {
                        if (versionUpdateBean != null) {
                            Preferences.getInstance().setNewVersionName(versionUpdateBean.getNewest());//存储最新版本号
                            Preferences.getInstance().setNewVersionUrl(versionUpdateBean.getUrl());
                            // Two thresholds are checked: getLatest decides the forced case and
                            // getNewest the optional one, and a result of 1 from VersionComparison
                            // triggers the matching dialog.
                            int versionComparison = VersionManagementUtil.VersionComparison(versionUpdateBean.getLatest(), versionName);
                            int isVersionComparison = VersionManagementUtil.VersionComparison(versionUpdateBean.getNewest(), versionName);
                            // The forced check runs first, so when both comparisons return 1 only
                            // the forced dialog is shown, once. When neither does, no dialog
                            // appears, but the newest name and URL were still stored above.
                            if (versionComparison == 1) {//强制升级
                                getView().showUpdateDialog(versionUpdateBean, true);
                            } else if (isVersionComparison == 1) {//非强制升级
                                getView().showUpdateDialog(versionUpdateBean, false);
                            }
                        }
                    }

                    // Failures are ignored, so no dialog appears and the stored version name and
                    // URL keep their earlier values.
                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                    }
                }));
    }

    @Override
    public void getHttpBatteryConfig() {
        // Fetches both battery configuration lists and filters and saves each on its own, so a
        // null or empty list does not stop the other one from being stored.
        addDisposable(HttpMethods.getInstance().getMultiBatteryConfig()
                .subscribeWith(new NullAbleObserver<BatteryConfigResp>() {
                    @Override
                    protected void onSuccess(BatteryConfigResp batteryConfigResp) {
                        if (batteryConfigResp != null){
                            List<BatteryConfigEntry> defaultX = batteryConfigResp.getDefaultX();
                            if (defaultX != null && defaultX.size() > 0) {
                                // Works on a copy so the list inside the response is left as it
                                // was. Walking from the end lets remove(i) run without shifting
                                // entries not yet visited: for [A, "", B], i=2 keeps B, i=1 drops
                                // the empty name and i=0 keeps A, giving [A, B].
                                List<BatteryConfigEntry> _list = new ArrayList<>(defaultX);
                                for (int i = _list.size() - 1; i >= 0; i--) {//删除名称为空的配置
                                    String Name = _list.get(i).getName();
                                    if (TextUtils.isEmpty(Name)) {
                                        _list.remove(i);
                                    }
                                }
                                // Saved only when the response list had entries, so a null or
                                // empty list leaves the previously saved configuration in place. A
                                // list whose names are all empty is saved as an empty list.
                                Preferences.getInstance().setBatteryConfigList(_list);
                            }

                            List<BatteryConfigEntry> sirius = batteryConfigResp.getSirius();
                            if (sirius != null && sirius.size() > 0) {
                                List<BatteryConfigEntry> _list = new ArrayList<>(sirius);
                                for (int i = _list.size() - 1; i >= 0; i--) {//删除名称为空的配置
                                    String Name = _list.get(i).getName();
                                    if (TextUtils.isEmpty(Name)) {
                                        _list.remove(i);
                                    }
                                }
                                // Same filtering as the default list, saved under its own
                                // preference.
                                Preferences.getInstance().setSiriusBatteryConfigList(_list);
                            }
                        }
                    }

                    // Errors leave both cached lists unchanged.
                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                    }
                }));
    }

    /**
     * Uploads the cached offline orders in one request under "records". The orders sent are removed
     * on success, and the whole cache on the one error shown below.
     */
    @Override
    public void getwholeOffLineRent() {
        // Returns early when the cache is empty, so no request is sent with an empty records
        // array.
        OffLineOrderBean orderList = Preferences.getInstance().getOffLineOrderList();
        if (orderList.list.size()<=0){
            return;
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        // Snapshot of the records being sent. onSuccess later trims by its size, so orders cached
        // while the request is in flight are kept.
        final List<?> sentRecords = new ArrayList<>(Preferences.getInstance().getOffLineOrderList().list);
        stringObjectMap.put("records",sentRecords);
        addDisposable(HttpMethods.getBatteryStationService().getwholeOffLineRent(null, stringObjectMap)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData2())
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean message) {
                        // On this one type and code pair the whole cache is cleared, including
                        // orders added after the upload began. Any other failure keeps every
                        // record for a later upload.
                        if (message.getType() == 3000 && message.getCode() == 604){//清空记录缓存
                            OffLineOrderBean offLineOrderList = Preferences.getInstance().getOffLineOrderList();
                            // The list is changed while holding a lock on the bean, and the bean
                            // is then written back to Preferences so the change persists.
                            synchronized (offLineOrderList){
                                offLineOrderList.list.clear();
                            }
                            Preferences.getInstance().setOffLineOrderList(offLineOrderList);
                        }
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        OffLineOrderBean offLineOrderList = Preferences.getInstance().getOffLineOrderList();
                        // Removes exactly as many trailing entries as were sent. With 3 sent and 5
                        // now cached, subList(2, 5) is cleared and the 2 newer front entries stay.
                        // Math.max keeps the start at 0 if the list has shrunk below the sent
                        // count, so 1 left gives subList(0, 1).
                        synchronized (offLineOrderList){
                            // New swaps are added at the front, so the sent ones are the last entries.
                            offLineOrderList.list.subList(Math.max(0, offLineOrderList.list.size() - sentRecords.size()), offLineOrderList.list.size()).clear();
                        }
                        Preferences.getInstance().setOffLineOrderList(offLineOrderList);
                    }
                }));
    }

    @Override
    public void requestCarUpdateVersion() {
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day, and a non-null token is also required.
        // The timestamp is only updated in onSuccess, so after a failure the next call sends the
        // request again.
        if (System.currentTimeMillis() - Preferences.getInstance().getCarUptataTimes() >= 24 * 60 * 60 * 1000 && Preferences.getInstance().getToken() != null){
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("token",Preferences.getInstance().getToken());
            addDisposable(CarHttpMethods.getInstance().carService.getCarVersionUpdata(stringObjectMap)
                    .compose(ServiceGenerator.uiScheduler())
                    .compose(ServiceGenerator.apiCarHttpTransData())
                    .subscribeWith(new NullAbleObserver<CarVersionUpdataMsg>() {
                        @Override
                        protected void onFail(ErrorMsgBean message) {
                            /**
                             * 已经是最新版本;706
                             */
                            if (message.getType() == 3000 && message.getCode() == 706){
                                // Records that no car update is pending. The check time is not
                                // updated, so the next call asks again.
                                Preferences.getInstance().setCarUptataStatus(false);
                            }
                        }

                        @Override
                        protected void onSuccess(CarVersionUpdataMsg data) {
                            // Recording the time here starts the one-day wait, and the status flag
                            // marks an update as available.
                            Preferences.getInstance().setCarUptataTimes(System.currentTimeMillis());
                            Preferences.getInstance().setCarUptataStatus(true);
                            if (data != null){
                                // Posted sticky, so an EventBus subscriber that registers later
                                // still receives the latest update message.
                                EventBus.getDefault().postSticky(data);
                            }
                        }
                    }));
        }
    }

    @Override
    public void checkCompanyUser(String accessCode) {
        // An empty access code hides the view without any network call.
        if (StringUtil.isEmpty(accessCode)){
            getView().hideRuiQiView();
            return;
        }

        addDisposable(QuiQiHttpMethods.getInstance().checkCompanyUser(accessCode)
        .subscribeWith(new NullAbleObserver<Integer>() {
            @Override
            protected void onFail(ErrorMsgBean message) {
                getView().hideRuiQiView();
            }

            @Override
            protected void onSuccess(Integer data) {
                // Only a value of exactly 1 shows the view; null, any other number or a failure
                // hides it. The null check must come first because data == 1 unboxes the Integer.
                if (data != null && data == 1){
                    getView().showRuiQiView();
                }else {
                    getView().hideRuiQiView();
                }
            }
        }));
    }

}
