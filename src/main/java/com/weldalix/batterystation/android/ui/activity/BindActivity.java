/*
 * Lets the user bind a battery: tapping the bind button first refreshes user info from the server,
 * then either starts a QR scan or asks the user to bind a vehicle first. A scanned or manually
 * entered code comes back through onActivityResult and is sent to the server together with the
 * batteryType field. A successful bind posts a list-change event and finishes. On creation the
 * stored battery type is copied into that field, and the server is asked whether a
 * package-conversion notice must be shown; that notice can close the activity.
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

import java.util.List;

/**
 * 绑定电池
 */
public class BindActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Stays -1 until onCreate copies the stored type; the type-selection dialog can overwrite it
     * with the chosen position. The same value goes to the scanner as an extra and to the bind
     * request.
     */
    private int batteryType = -1;


    //通过二维码扫描电池
    private void BatteryScan() {
        // Opens QRCodeActivity as the capture screen with extras type 2 and the current
        // batteryType; the scan result arrives in onActivityResult.
        new IntentIntegrator(BindActivity.this)
                .addExtra("type", 2)
                .addExtra("batteryType", batteryType)
                .setOrientationLocked(false)
                .setCaptureActivity(QRCodeActivity.class)
                .initiateScan();
    }


    /**
     * Both parameters are ignored; the signature only matches a dialog click listener so the
     * method can serve as the positive-button handler.
     */
    private void startMyCar(DialogInterface dialog, int which) {
        Common.startMyCarOldOrNew(this);
    }

    /**
     * Created on first need and then reused, so repeated taps show the same dialog instead of
     * stacking new ones.
     */
    private CustomDialog bindCar;

    private void bindCar() {
        if (bindCar == null) {
            bindCar = new CustomDialog.Builder(getActivity())
                    .setMessage("绑定电池之前请先绑定车辆")
                    .setPositiveButton("绑定车辆", (dialog, which) -> startMyCar(dialog, which))
                    .setNegativeButton((dialog, which) -> dialog.dismiss())
                    .create();
            // Not cancelable, so the user must press one of the buttons; the negative button only
            // dismisses.
            bindCar.setCancelable(false);
        }
        bindCar.show();

    }

    //处理绑定电池逻辑
    private void dealBindMethod() {
        //如果有预订单，需先取消
        if (MyApplication.getHaveOrderStatus()) {
            // Binding is refused while MyApplication reports a pending order.
            showSnackbar("请先取消预订单，再绑定电池");
            return;
        }

        //获取电池类型
        batteryType = mPreferences.getBatteryType();
        // Only stored types 0 to 3 lead to a scan; any other value asks the user to bind a
        // vehicle. The scan and the bind request use this freshly stored batteryType field.
        if (batteryType == 0 || batteryType == 1
                || batteryType == 2 || batteryType == 3) {
            //直接二维码扫描电池
            BatteryScan();
        } else {
            bindCar();
        }
    }

    /**
     * 绑定电池 动作
     *
     * @param batteryCode
     * @param type
     */
    private void httpBindBattery(String batteryCode, int type) {
        //绑定电池请求回调
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<String>() {
            // On success, BatteryListChange lets other subscribers refresh before this activity
            // closes.
            @Override
            public void onNext(String user) {
                //更新
                EventBus.getDefault().post(new BatteryListChange());

                showSnackbar(R.string.bind_battery_sucess);

                finish();
            }

            @Override
            public void onError(Throwable e) {
                // Code 610 opens a non-cancelable dialog closed only by its button; 606 shows a
                // fixed message; any other ApiException shows its own message. Only non-API errors
                // reach the generic failure text and are reported to BuriedPointManager.
                if (e instanceof ApiException && ((ApiException) e).getCode() == 610) {
                    //当前电池类型和后台电池类型不符
                    AlertDialog.Builder builder = new AlertDialog.Builder(BindActivity.this);
                    builder.setTitle("提示");
                    builder.setMessage("该电池类型不匹配，请先激活车或更换电池绑定或重新选择电池类型!");
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setCancelable(false);
                    builder.show();
                    return;
                } if (e instanceof ApiException && ((ApiException) e).getCode() == 606) {
                    showSnackbar("系统异常");
                    return;
                } else if (e instanceof ApiException) {
                    showSnackbar(e.getMessage());
                    return;
                }
                showSnackbar(R.string.bind_battery_fail);
                // The reported tag depends on MyConfiguration.isOnline(): 196061 when true, 196062
                // otherwise.
                BuriedPointManager.postCatchedException(e, MyConfiguration.isOnline() ? 196061 : 196062);
            }
        };

        //用于在Activity和Fragment中的HTTP请求

        HttpMethods.getInstance().addBattery(new ProgressSubscriber(onNextListener, this),
                mPreferences.getToken(),
                batteryCode,
                type,
                mPreferences.getUserFamilyStatus());
    }

    /**
     * Fetches the user's battery list and caches it in preferences, stamped with the stored phone
     * number. A null or empty list clears the cache, and errors are ignored, so the previous cache
     * stays.
     */
    private void httprequestGetMyBatteryList() {
        //获取我的电池列表
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<MybatteryListBean>() {
            @Override
            public void onNext(MybatteryListBean model) {
                LogUtil.i("======          " + model);
                if (model != null && model.getContent().size() > 0) {
                    model.setPhoneNumber(mPreferences.getPhone());
                    mPreferences.setBatteryListBean(model);
                } else {
                    mPreferences.setBatteryListBean(null);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

        };

        //用于在Activity和Fragment中的HTTP请求
        HttpMethods.getInstance().myBatteryList(
                new ProgressSubscriber<>(onNextListener, this, null),
                mPreferences.getToken(),
                mPreferences.getUserFamilyStatus());
    }

    @Override
    public void initUIView() {
        ImageView back = (ImageView) findViewById(R.id.page_back_iv);
        TextView bind_tv = (TextView) findViewById(R.id.bind_tv);
        bind_tv.setOnClickListener(this);
        back.setOnClickListener(this);
        // The back icon is replaced at runtime with the white variant.
        back.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 49374 is handled. When resultCode is 234567 the code is read from the
        // manual_input extra; otherwise zxing parses the scanned contents.
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            String result = null;
            if (resultCode == QRCodeActivity.MANUAL_RESULT_CODE) {
                result = data.getStringExtra("manual_input");
            } else {
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (scanResult != null) {
                    //拿到二维码电池编号
                    result = scanResult.getContents();
                }
            }

            // A cancelled scan yields null contents, so no bind request is sent.
            if (result != null) {
                httpBindBattery(result, batteryType);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.page_back_iv:
                finish();
                break;
            case R.id.bind_tv:
                // Binding does not start at once: user info is refreshed first, and dealBindMethod
                // runs whether that refresh succeeds or fails.
                updateUserToken();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindbattery);
        // The field is set before the conversion check, so it is ready for any scan the user
        // starts.
        batteryType = mPreferences.getBatteryType();
        setIsConvertMethod(mPreferences.getUserFamilyStatus());
    }

    private BatteryTypeDialog batteryTypeDialogOrder;

    /**
     * Builds the dialog once from the stored battery config list. Picking an item stores its
     * position as batteryType and starts a scan straight away.
     */
    private void initBatteryTypeSelectDialog() {
        if (batteryTypeDialogOrder == null) {
            batteryTypeDialogOrder = new BatteryTypeDialog(this, R.style.dialogstyle,
                    mPreferences.getBatteryConfigList().list, new BatteryTypeDialog.ItemClick() {
                @Override
                public void itemClick(int position) {
                    batteryType = position;
                    batteryTypeDialogOrder.dismiss();
                    BatteryScan();
                }
            });
        }
        batteryTypeDialogOrder.setCancelable(false);
        batteryTypeDialogOrder.show();
    }

    /**
     * 查询是否需要提示套餐转换
     *
     * @param familyStatus
     */
    private void setIsConvertMethod(int familyStatus) {
        // The request shows the activity's loading dialog and is registered through addDisposable.
        // A failure only toasts the server message, and only isConvert == 1 opens the conversion
        // notice.
        addDisposable(HttpMethods.getInstance().setIsConvertMethod(familyStatus)
                .compose(LoadingTransHelper.loadingDialog(getLoading()))
                .subscribeWith(new NullAbleObserver<IsConvertEntry>() {
                    @Override
                    protected void onFail(ErrorMsgBean msg) {
                        ToastUtils.showShort(msg.getMsg());
                    }

                    @Override
                    protected void onSuccess(IsConvertEntry model) {
                        if (model != null && model.getIsConvert() == 1) {
                            showIsConvertMethod();
                        }
                    }
                }));
    }

    private void showIsConvertMethod() {
        String str = getString(R.string.text_package_discount_tips);
        SpannableString span = new SpannableString(str);
        ClickableSpan click = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent tousu = new Intent(BindActivity.this, PromoteWebActivity.class);
                tousu.putExtra("needShare", false);
                tousu.putExtra("url", MyConfiguration.getPackageConversionUrl());
                startActivity(tousu);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link text in a fixed colour; super keeps the default link styling
                // otherwise.
                ds.setColor(Color.parseColor("#61729D"));
            }
        };
        // The link runs from the first '>' in the resource text to its end. The string must
        // contain '>', because indexOf returns -1 otherwise and setSpan rejects a negative start.
        span.setSpan(click, str.indexOf(">"), str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Confirm does nothing, while both cancel actions close the activity, so declining the
        // notice leaves the bind screen.
        CommonDialog.createSpanableStringDialog(this, span, new CommonDialog.IspanClick() {
            @Override
            public void confirmClick() {

            }

            @Override
            public void cancleClick() {
                finish();
            }

            @Override
            public void imgCancleClick() {
                finish();
            }

        }).show();
    }

    //更新用户信息
    private void updateUserToken() {

        // Saves the returned user info, even when it is null. When it is present, its voltage is
        // mapped to a battery type through Common and BatteryTypeChange is posted before the bind
        // decision.
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                Preferences.getInstance().setUserInfo(userInfo);

                if (userInfo != null) {
                    List<Integer> voltage = userInfo.getVoltage();
                    Common.setVoltageBatteryType(voltage);
                    //发事件，更新一下 电池类型
                    EventBus.getDefault().post(new BatteryTypeChange());
                }
                dealBindMethod();

            }

            @Override
            public void onError(Throwable e) {

                dealBindMethod();
            }

        };
        HttpMethods.getInstance().updateToken(new ProgressSubscriber<>(onNextListener, this, false),
                mPreferences.getToken());

    }
}
