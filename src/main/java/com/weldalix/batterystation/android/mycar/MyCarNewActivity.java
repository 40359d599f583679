/*
 * Shows the user's first car from the presenter's car list and lets the user bind a car by
 * scanning or typing its serial, or rename it. The presenter calls back into addData and
 * bindCarSucess, and into the showEmpty, showNomal and showFail methods, which switch the empty
 * and offline layouts. A bind request needs the saved token and a whole-hour UTC offset computed
 * from the device time zone. After a bind succeeds, the car list is reloaded, the car update flags
 * in preferences are reset, and user info is fetched again and announced as a battery type change.
 */
package com.weldalix.batterystation.android.mycar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.databinding.ActivityMyCarNewBinding;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BatteryTypeChange;
import com.weldalix.batterystation.android.entity.CarHeartBeatEntry;
import com.weldalix.batterystation.android.entity.CarListBean;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mycar.mycarmain.mvppresent.MyCarPresent;
import com.weldalix.batterystation.android.mycar.mycarmain.mvpview.IMyCarView;
import com.weldalix.batterystation.android.mycar.mycarsetting.CarNameSettingActivity;
import com.weldalix.batterystation.android.ui.activity.QRCodeActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.FinishActivityManager;

import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

public class MyCarNewActivity extends MVPBaseActivity implements IMyCarView {
    private CarListBean mData;
    /**
     * Whole-hour UTC offset sent with bind requests, taken from getZone.
     */
    private int mZone;
    private String mToken;
    private MyCarPresent myCarPresent;
    private ActivityMyCarNewBinding dataBinding;

    @Override
    public void onBack() {
        finish();
    }

    private void initCarType() {
        if (!mPreferences.getSuperUserStatus()) {
            // The type label shows only for non-super users whose stored or user-selected battery
            // type is 2. Its text is the name of the first config entry with code 2, and it stays
            // unchanged if none matches.
            if (mPreferences.getBatteryType() == 2 || mPreferences.getBatteryTypeUserSelecot() == 2) {
                dataBinding.tvCarTypeValue.setVisibility(View.VISIBLE);
                if (mPreferences.getBatteryConfigList().list != null && mPreferences.getBatteryConfigList().list.size() > 0) {
                    for (BatteryConfigEntry data : mPreferences.getBatteryConfigList().list) {
                        if (data.getCode() == 2) {
                            dataBinding.tvCarTypeValue.setText(data.getName());
                            break;
                        }
                    }
                }
            } else {
                dataBinding.tvCarTypeValue.setVisibility(View.GONE);
            }
        } else {
            dataBinding.tvCarTypeValue.setVisibility(View.GONE);
        }
    }

    @Override
    public void addData(List<CarListBean> list) {
        if (list != null && list.size() > 0) {
            // Only the first car is shown; a null or empty list leaves the previous car on screen.
            mData = list.get(0);
            dataBinding.setData(mData);
            initCarType();
        }
    }

    @Override
    public void addHeartBeatData(List<CarHeartBeatEntry> heartBeatList) {

    }

    @Override
    public void bindCarSucess() {
        // Reloads the list so the new car shows, clears the stored update status and time, and
        // then refreshes user info.
        myCarPresent.requestBatteryCar(mToken);
        mPreferences.setCarUptataStatus(false);
        mPreferences.setCarUptataTimes(0L);
        updateUserToken();
    }

    @Override
    public String title() {
        return getString(R.string.text_my_car_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_car_new);
        dataBinding.setActivity(this);
        // myCarPresent is only assigned in createPresenter, which must have run by this point.
        dataBinding.includeTitle.setPresenter(myCarPresent);
        if (isNetworkAvaliable()) {
            myCarPresent.requestBatteryCar(Preferences.getInstance(this).getToken());
        } else {
            dataBinding.noNetLayout.setVisibility(View.VISIBLE);
        }
        // Family status 1 or user type 1 hides the add-car button.
        if (mPreferences.getUserFamilyStatus() == 1 || mPreferences.getUserType() == 1) {
            dataBinding.btnAddCar.setVisibility(View.GONE);
        } else {
            dataBinding.btnAddCar.setVisibility(View.VISIBLE);
        }
        // mToken is read after the first request, which reads the token from preferences directly.
        mToken = Preferences.getInstance(this).getToken();
        mZone = getZone();
        FinishActivityManager.getManager().addActivity(this);
    }

    public int getDetailZone() {
        int startNum = 0;
        int endNum = 0;
        String str = "8";
        TimeZone tz = TimeZone.getDefault();
        // Reads the offset hours out of the short zone name. For "GMT+05:30", startNum is 0 and
        // endNum is 6, so substring(3, 6) is "+05" and the result is 5; the minutes are dropped.
        String s = tz.getDisplayName(false, TimeZone.SHORT);
        startNum = s.indexOf("GMT");
        endNum = s.indexOf(":");

        // "GMT" and ":" must both be found for the name to be parsed; otherwise the default 8 is used.
        if (startNum >= 0 && endNum > 0) {
            str = s.substring(startNum + 3, endNum);
        }
        return Integer.parseInt(str);
    }

    public int getZone() {
        // Inside China the offset is fixed at 8.
        if (DateTimeUtil.isInChina()) {
            return 8;
        } else {
            return getDetailZone();
        }
    }

    public void addCar(View view) {
        initScan();
    }

    public void editNickName(View view) {
        Intent intent = new Intent(this, CarNameSettingActivity.class);
        if (mData != null) {
            intent.putExtra("battery_car_sid", mData.getsID());
        }
        // Request code 13 pairs with result code 14 in onActivityResult, which carries the new
        // name under NickName.
        startActivityForResult(intent, 13);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {
        dataBinding.noNetLayout.setVisibility(View.GONE);
        dataBinding.noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNomal() {
        dataBinding.noDataLayout.setVisibility(View.GONE);
        dataBinding.noNetLayout.setVisibility(View.GONE);
    }

    @Override
    public void showFail() {
        dataBinding.noDataLayout.setVisibility(View.GONE);
        dataBinding.noNetLayout.setVisibility(View.VISIBLE);
    }

    public void getDataAgain(View view) {
        if (isNetworkAvaliable()) {
            myCarPresent.requestBatteryCar(mToken);
        } else {
            dataBinding.noNetLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected MVPBasePresenter createPresenter() {
        myCarPresent = new MyCarPresent(this);
        return myCarPresent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 13) {
            String str = "";
            // Any other result code leaves str empty, so the name is unchanged.
            if (resultCode == 14) {
                str = data.getStringExtra("NickName");
            }
            if (!str.isEmpty()) {
                mData.setNickName(str);
                dataBinding.tvMyCarName.setText(str);
            }
        } else if (requestCode == IntentIntegrator.REQUEST_CODE) {
            String result = null;
            // Manual entry returns its text in manual_input. Otherwise the ZXing result is parsed,
            // which can be null or have no contents.
            if (resultCode == QRCodeActivity.MANUAL_RESULT_CODE) {
                //扫码手动输入
                result = data.getStringExtra("manual_input");
            } else {
                //扫码
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode,
                        data);
                if (scanResult != null) {
                    // handle scan result
                    result = scanResult.getContents();
                }
            }
            if (!TextUtils.isEmpty(result)) {
                // Results longer than 12 characters are treated as links, and the serial is
                // everything after "sn=": "abcdefgh?sn=AB12" binds AB12. A match at index 0 is
                // rejected the same as no match.
                if (result.length() > 12) {
                    // scanned url or little program,not include plus
                    int index = result.indexOf("sn=");
                    if (index > 0) {
                        String sn = result.substring(index + 3);
                        if (isNetworkAvaliable()) {
                            myCarPresent.requestBindCar(mToken, mZone, sn);
                        }
                    } else {
                        Toast.makeText(this, R.string.scan_address_error_try, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //only sn,include plus
                    if (isNetworkAvaliable()) {
                        // Results of 12 characters or fewer are sent as the bare serial; with no
                        // network the bind is skipped without a message.
                        myCarPresent.requestBindCar(mToken, mZone, result);
                    }
                }
            }
        }
    }

    /**
     * 发起扫码
     */
    private void initScan() {
        // Type 4 marks the scan as car binding, and the result returns to onActivityResult under
        // IntentIntegrator.REQUEST_CODE.
        IntentIntegrator intentIntegrator = new IntentIntegrator(this)//绑车
                .addExtra("type", 4)
                .setOrientationLocked(false)
                .setCaptureActivity(QRCodeActivity.class);
        //开始扫描
        intentIntegrator.initiateScan();
    }

    private void updateUserToken() {
        SubscriberOnNextListener mSubscriberOnNextListener = new SubscriberOnNextListener<UserInfo>() {
            @Override
            public void onNext(UserInfo data) {
                // The user info is stored even when it is null, before the null check returns.
                Preferences.getInstance().setUserInfo(data);
                if (data == null) {
                    return;
                }

                // A reserve_hide of 0 allows fetching batteries; any other value disallows it.
                if (data.getReserve_hide() == 0) {
                    mPreferences.setUserCanFetchBatteryStatus(true);
                } else {
                    mPreferences.setUserCanFetchBatteryStatus(false);
                }
                Common.setVoltageBatteryType(data.getVoltage());
                // Subscribers learn of the voltage-based battery type change through this event.
                EventBus.getDefault().post(new BatteryTypeChange());
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        ProgressSubscriber subscriber = new ProgressSubscriber(mSubscriberOnNextListener, this, false);
        addDisposable(HttpMethods.getInstance().updateToken(subscriber, mPreferences.getToken()));
    }

    @Override
    protected void onDestroy() {
        // Passes this class to the same manager it was added to in onCreate.
        FinishActivityManager.getManager().finishActivity(getClass());
        super.onDestroy();
    }
}
