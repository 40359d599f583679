/*
 * Guides the user after buying a battery, offering two actions: go to the home screen to reserve a
 * pickup, or bind a battery by scanning its code. At creation the screen asks the server whether a
 * package conversion offer applies and may show a dialog with a link to it. The bind path first
 * refreshes the user's info, then checks for an open reservation and the stored battery type, then
 * starts the QR scanner. The scan result comes back in onActivityResult and is sent to the server
 * with the batteryType field, which onCreate seeds from preferences and the type selection dialog
 * can overwrite.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryListChange;
import com.weldalix.batterystation.android.entity.BatteryTypeChange;
import com.weldalix.batterystation.android.entity.IsConvertEntry;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.BatteryTypeDialog;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class BuyBatteryScuessGuideActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void initUIView() {
        ImageView backImageView = findViewById(R.id.common_action_back);
        TextView title = findViewById(R.id.common_action_tittle);
        title.setText("租借电池");
        TextView orderTV = findViewById(R.id.guide_to_order);
        TextView bindTV = findViewById(R.id.guide_to_bind);

        // The reserve button is shown only when preferences say the user can fetch a battery;
        // onClick checks the same flag again when it is tapped.
        if (mPreferences.getUserCanFetchBatteryStatus()) {
            orderTV.setVisibility(View.VISIBLE);
        } else {
            orderTV.setVisibility(View.GONE);
        }
        orderTV.setOnClickListener(this);
        bindTV.setOnClickListener(this);

        backImageView.setOnClickListener(this);
    }

    private BatteryTypeDialog batteryTypeDialogOrder;
    private CustomDialog bindCar;
    /**
     * Holds -1 until onCreate copies the stored type from preferences. It is sent both as a
     * scanner extra and as the bind request parameter, so it must be set before BatteryScan runs.
     */
    private int batteryType = -1;

    /**
     * The dialog is built once from the battery config list in preferences and reused. Picking an
     * item stores its position as batteryType, closes the dialog and opens the scanner.
     */
    private void initBatteryTypeSelectDialog() {
        if (batteryTypeDialogOrder == null) {
            batteryTypeDialogOrder = new BatteryTypeDialog(this, R.style.dialogstyle, mPreferences.getBatteryConfigList().list, new BatteryTypeDialog.ItemClick() {
                @Override
                public void itemClick(int position) {
                    batteryType = position;
                    batteryTypeDialogOrder.dismiss();
                    // batteryType is assigned first because BatteryScan reads the field when it
                    // builds the scan extras.
                    BatteryScan();
                }
            });
        }
        // Not cancelable, so the dialog closes only when the user picks a type.
        batteryTypeDialogOrder.setCancelable(false);
        batteryTypeDialogOrder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the zxing scan request are handled; every other request code is
        // ignored.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            String recordNumber = null;
            // result code used by the scan screen for a manually typed number
            if (resultCode == QRCodeActivity.MANUAL_RESULT_CODE) {
                recordNumber = data.getStringExtra("manual_input");
            } else {
                // For normal scans the result is parsed through zxing; a cancelled scan gives null
                // contents, so no bind request is sent.
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (result != null) {
                    recordNumber = result.getContents();
                }
            }
            if (recordNumber != null) {
                // Binds with whatever batteryType holds now, either the stored type or the one
                // last picked in the selection dialog.
                httpBindBattery(recordNumber, batteryType);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation and the toolbar back icon both go through intentToBattery, which only
        // closes this screen.
        intentToBattery();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_action_back: {
                intentToBattery();
            }
            break;
            case R.id.guide_to_order: {
                // The flag is read again at tap time, so a change made after initUIView still
                // decides between opening home and showing the toast.
                if (mPreferences.getUserCanFetchBatteryStatus()) {
                    Intent intent = new Intent(this, HomeActivity.class);
                    // Opens HomeActivity with fragment_type 0, which HomeActivity reads.
                    intent.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "请先到指定服务网点领取您的电池", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case R.id.guide_to_bind: {
                updateUserToken();
            }
            break;
        }
    }

    /**
     * Refreshes the user's info with the stored token before binding, so the bind checks use
     * current server data. Both success and failure end in dealBindMethod.
     */
    private void updateUserToken() {
        SubscriberOnNextListener<UserInfo> responeListener = new SubscriberOnNextListener<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                // The result is saved before the null check, so a null response also clears the
                // stored user info and stops the bind flow.
                Preferences.getInstance().setUserInfo(userInfo);
                if(userInfo == null){
                    return;
                }
                // The voltage from the server updates the shared battery type, and
                // BatteryTypeChange tells EventBus subscribers to reload.
                Common.setVoltageBatteryType(userInfo.getVoltage());
                EventBus.getDefault().post(new BatteryTypeChange());
                dealBindMethod();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the bind flow still goes on, using the values already cached in
                // preferences.
                dealBindMethod();
            }
        };
        HttpMethods method = HttpMethods.getInstance();
        method.updateToken(new ProgressSubscriber(responeListener, BuyBatteryScuessGuideActivity.this,false), mPreferences.getToken());
    }

    private void dealBindMethod() {
        // An app-wide reservation flag blocks binding until that reservation is cancelled.
        if (MyApplication.haveOrderStatus) {
            Toast.makeText(this, "请先取消预订单，再绑定电池", Toast.LENGTH_SHORT).show();
            return;
        }

        // Stored types 0 to 3 go straight to the scanner; any other value shows the dialog that
        // asks the user to bind a vehicle first.
        if (mPreferences.getBatteryType() == 0 || mPreferences.getBatteryType() == 1 || mPreferences.getBatteryType() == 2 || mPreferences.getBatteryType() == 3) {
            BatteryScan();
        } else {
            bindCar();
        }
    }

    private void BatteryScan() {
        // QRCodeActivity receives type 2 and the current batteryType as extras. The orientation is
        // not locked, so the scan screen can rotate.
        new IntentIntegrator(this)
                .addExtra("type", 2)
                .addExtra("batteryType", batteryType)
                .setOrientationLocked(false)
                .setCaptureActivity(QRCodeActivity.class)
                .initiateScan();
    }

    private void bindCar() {
        // The dialog is created once and reused on later taps, and it cannot be dismissed by
        // tapping outside it.
        if (bindCar == null) {
            bindCar = new CustomDialog.Builder(getActivity())
                    .setMessage("绑定电池之前请先绑定车辆")
                    .setPositiveButton("绑定车辆", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            Common.startMyCarOldOrNew(BuyBatteryScuessGuideActivity.this);
                        }
                    })
                    .setNegativeButton(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    })
                    .create();
            bindCar.setCancelable(false);
        }
        bindCar.show();
    }

    /**
     * Only calls finish, returning to whichever screen opened this one.
     */
    private void intentToBattery() {
        finish();
    }

    /**
     * Opens the home screen on fragment_type 0 and closes this one, so back navigation does not
     * return here.
     */
    private void intentToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buybattery_scuess_guide);
        // Seeded from preferences so a scan started without the selection dialog still sends a
        // battery type.
        batteryType = mPreferences.getBatteryType();
        setIsConvertMethod(mPreferences.getUserFamilyStatus());
    }

    /**
     * Sends the user's family status to the server with a loading dialog shown while the request
     * is pending. Only an isConvert value of 1 opens the offer dialog; a null response or any
     * other value does nothing, and a failure shows the server message.
     */
    private void setIsConvertMethod(int status) {
        addDisposable(HttpMethods.getInstance()
                .setIsConvertMethod(status)
                .compose(LoadingTransHelper.loadingDialog(getLoading()))
                .subscribeWith(new NullAbleObserver<IsConvertEntry>() {
                    @Override
                    protected void onSuccess(IsConvertEntry content) {
                        if(content != null) {
                            if(content.getIsConvert() == 1) {
                                showIsConvertMethod();
                            }
                        }
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        ToastUtils.showShort(errorMsgBean.getMsg());
                    }
                }));
    }


    private void showIsConvertMethod() {
        // The clickable span runs from the first '>' in the tip text to its end, so only that tail
        // acts as the link to the conversion page.
        String des = getString(R.string.text_package_discount_tips);
        SpannableString spannableString = new SpannableString(des);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(BuyBatteryScuessGuideActivity.this, PromoteWebActivity.class);
                intent.putExtra("needShare", false);
                intent.putExtra("url", MyConfiguration.getPackageConversionUrl());
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // super keeps the default link styling and only the color is replaced.
                ds.setColor(Color.parseColor("#61729D"));
            }
        }, des.indexOf(">"), des.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The cancel button and the close icon both finish this activity, and the confirm callback
        // does nothing.
        CommonDialog commonDialog = CommonDialog.createSpanableStringDialog(this, spannableString, new CommonDialog.IspanClick() {
            @Override
            public void cancleClick() {
                finish();
            }

            @Override
            public void imgCancleClick() {
                finish();
            }

            @Override
            public void confirmClick() {

            }
        });
        commonDialog.show();
    }

    /**
     * Binds the scanned record number for the given battery type under the user's token and family
     * status, with a progress indicator shown by ProgressSubscriber.
     */
    private void httpBindBattery(String recordNumber, int batteryType) {


        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<String>() {


            @Override
            public void onNext(String baseResult) {
                // The event is posted before finish so battery list screens reload with the new
                // battery.
                EventBus.getDefault().post(new BatteryListChange());
                showSnackbar(R.string.bind_battery_sucess);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    // API error code 610 opens a modal dialog explaining that the battery does not
                    // match the chosen type. Other API errors show the server's message as a
                    // snackbar.
                    if(((ApiException) e).getCode() == 610){
                        AlertDialog.Builder builder = new AlertDialog.Builder(BuyBatteryScuessGuideActivity.this);
                        //设置标题
                        builder.setTitle("提示");
                        //设置消息主体
                        builder.setMessage("该电池和您选择的电池类型不匹配， 请更换电池重新绑定或者重新选择电池类型！");
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.setCancelable(false);
                        builder.show();
                    }else {
                        showSnackbar(e.getMessage());
                    }
                } else {
                    // Errors that are not ApiException show a generic failure message and are
                    // reported under one of two ids, chosen by MyConfiguration.isOnline().
                    showSnackbar(R.string.bind_battery_fail);
                    BuriedPointManager.postCatchedException(e, MyConfiguration.isOnline() ? 196061 : 196062);
                }
            }
        };
        HttpMethods methods = HttpMethods.getInstance();
        methods.addBattery(new ProgressSubscriber<>(onNextListener, this), mPreferences.getToken(), recordNumber, batteryType,mPreferences.getUserFamilyStatus());
    }

    /**
     * Fetches the user's batteries and caches them in preferences, tagged with the user's phone
     * number. A null or empty list clears the cache, and errors are ignored so the cache is left
     * as it was.
     */
    private void httprequestGetMyBatteryList(){
        SubscriberOnNextListener<MybatteryListBean> onNextListener = new SubscriberOnNextListener<MybatteryListBean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(MybatteryListBean mybatteryListBean) {
                LogUtil.i("======          "+mybatteryListBean);
                if ( mybatteryListBean != null && mybatteryListBean.getContent().size() > 0) {
                    mybatteryListBean.setPhoneNumber(mPreferences.getPhone());
                    mPreferences.setBatteryListBean(mybatteryListBean);
                } else { //没有电池
                    mPreferences.setBatteryListBean(null);
                }
            }
        };

        HttpMethods methods = HttpMethods.getInstance();
        methods.myBatteryList(new ProgressSubscriber<MybatteryListBean>(onNextListener,this, null), mPreferences.getToken(),mPreferences.getUserFamilyStatus());
    }
}
