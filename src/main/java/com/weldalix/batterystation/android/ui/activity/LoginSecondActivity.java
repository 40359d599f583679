/*
 * Second login step: takes the phone number and captcha UUID from the launching intent, asks the
 * server to send an SMS code through oauthLogin, and runs a resend countdown driven by
 * self-repeating myHandler ticks. The remaining seconds, the wall time and the phone are copied
 * into static MyConfiguration fields on stop and destroy, so a reopened page for the same phone
 * resumes the count instead of requesting again. When six digits are typed, checkLogin posts the
 * login, copies the user fields into Preferences, fetches battery configuration, uploads stored
 * offline orders, and only then routes to face certification or HomeActivity. A side path fetches
 * a graphic captcha, shows it in InputCodeDialog and verifies the typed value through
 * getLoginCode.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.certification.facerecognition.FaceRecognitionActivity;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BatteryConfigResp;
import com.weldalix.batterystation.android.entity.BatteryTypeChange;
import com.weldalix.batterystation.android.entity.EventDataBean;
import com.weldalix.batterystation.android.entity.FinishCurPageBean;
import com.weldalix.batterystation.android.entity.LoginData;
import com.weldalix.batterystation.android.entity.OffLineOrderBean;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpFailMessage;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.dialog.InputCodeDialog;
import com.weldalix.batterystation.android.ui.views.VerificationCodeView;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.MD5Util;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public class LoginSecondActivity extends BaseActivity {
    ImageView loginBackImg;
    TextView tvLoginTitleBold;
    TextView tvLoginHint;
    TextView tvLoginPhoneNumText;
    /**
     * Bound in initUIView; its completion listener starts the login once exactly six characters
     * are present.
     */
    VerificationCodeView verificatonCode;
    TextView tvCountDown;

    /**
     * Set in getOauthMsg and used twice there: sent as the request timestamp and fed into the
     * signature, so both always carry the same value.
     */
    long timeStamp;
    //图片验证码UUID
    private String mUUID;
    /**
     * Last value typed into the captcha dialog; getCaptcha resets it to null, and
     * verifyGraphicCaptcha sends it as captchaValue.
     */
    private String captcha;
    // 计时
    private int timeCount = 0;
    /**
     * Message codes for myHandler; only the timer tick reposts itself, once every 1000 ms, while
     * timeCount is positive.
     */
    private static final int HANDLER_TIMER_TICK = 1;
    private static final int HANDLER_CAPTCHA_RECEIVE = 2;
    private static final int HANDLER_CAPTCHA_NOT_RECEIVE = 3;
    /**
     * Read from the "phoneNum" extra; sent as the phone in every request and compared with
     * MyConfiguration.KEY_TIME_PHONE_SEND to decide whether a saved countdown belongs to this
     * number.
     */
    private String phoneSend;
    /**
     * Created on the first received captcha image and reused afterwards, with only its bitmap
     * replaced.
     */
    InputCodeDialog dlg;
    /**
     * All UI changes that follow the captcha download go through this handler. A tick shows
     * timeCount and then decrements it: starting from 60, the label reads 60 down to 1 and the
     * button is re-enabled on the tick after that. Setting timeCount to 0 elsewhere therefore ends
     * a running countdown on its next tick.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {

            switch (msg.what) {
                case HANDLER_CAPTCHA_NOT_RECEIVE:
                    if (tvCountDown != null) {
                        setTextGetGraphicCaptchaAgain();
                    }
                    showSnackbar("未获取到图片码");
                    break;
                case HANDLER_CAPTCHA_RECEIVE:
                    receiveCapthaData((byte[]) msg.obj);
                    break;
                case HANDLER_TIMER_TICK:
                    if (timeCount > 0) {
                        if (tvCountDown != null) {
                            tvCountDown.setText(timeCount + "秒后重新获取");
                        }
                        timeCount--;
                        sendEmptyMessageDelayed(HANDLER_TIMER_TICK, 1000);
                    } else {
                        if (tvCountDown != null) {
                            setTextGetGraphicCaptchaAgain();
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Reused for every SMS request; each call overwrites the same four keys.
     */
    HashMap<String, Object> oauthMap = new HashMap<>();
    private CustomDialog harassPhoneDialog;
    /**
     * Number of offline-order upload attempts in the current login; reset to 0 before the first
     * attempt and checked in the retry logic.
     */
    private int upwholeOffLineRentTimes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_second);
    }

    /**
     * Handles the back arrow and the resend label. Resend clears the typed digits, requests a new
     * SMS and restarts the full 60 second count.
     */
    public void ActionOnclick(View view) {
        switch (view.getId()) {
            case R.id.login_back_img:
                finish();
                break;

            case R.id.tvCountDown:
                verificatonCode.clearEditText();
                getOauthMsg();
                initCountDown();
                break;
            default:
                break;
        }
    }

    @Override
    public void initUIView() {
        loginBackImg = (ImageView) findViewById(R.id.login_back_img);
        tvLoginTitleBold = (TextView) findViewById(R.id.tvLoginTitleBold);
        tvLoginHint = (TextView) findViewById(R.id.tvLoginHint);
        tvLoginPhoneNumText = (TextView) findViewById(R.id.tvLoginPhoneNumText);
        verificatonCode = (VerificationCodeView) findViewById(R.id.verificatonCode);
        tvCountDown = (TextView) findViewById(R.id.tvCountDown);
        findViewById(R.id.login_back_img).setOnClickListener(this::ActionOnclick);
        findViewById(R.id.tvCountDown).setOnClickListener(this::ActionOnclick);
        // Must run after the views are bound, because initData writes to tvLoginHint and may start
        // the countdown on tvCountDown.
        initData();
        verificatonCode.setInputCompleteListener(new VerificationCodeView.VerificationCondeCompleteListener() {
            @Override
            public void inputComplete(String content) {
                // Shorter or empty input is ignored, so login is attempted only once the sixth
                // digit arrives.
                if (!TextUtils.isEmpty(content) && content.length() == 6) {
                    checkLogin();
                }
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
        //同步记录 倒计时的时间戳和剩余的时长，以及手机号； 避免该页面杀掉后无法继续倒计时
        MyConfiguration.KEY_TIME_COUNT = timeCount;
        MyConfiguration.KEY_TIME_STAMP = System.currentTimeMillis();
        MyConfiguration.KEY_TIME_PHONE_SEND = phoneSend;
    }

    private void initData() {
        Intent intent = getIntent();
        phoneSend = intent.getStringExtra("phoneNum");
        mUUID = intent.getStringExtra("mUUID");
        tvLoginHint.setText("验证码已发送至" + phoneSend);
        //有效的剩余时长
        long timeCountTurn = MyConfiguration.KEY_TIME_COUNT - ((System.currentTimeMillis() - MyConfiguration.KEY_TIME_STAMP) / 1000);
        // Resumes only when 0..59 seconds remain and the phone matches the saved one. Any other
        // case (expired, 60 or more, empty or different phone) sends a new SMS request and starts
        // a full count.
        if (timeCountTurn >= 0 && timeCountTurn < 60 && !TextUtils.isEmpty(phoneSend) && phoneSend.equalsIgnoreCase(MyConfiguration.KEY_TIME_PHONE_SEND)) {
            resetCountDown((int) timeCountTurn);
        } else {
            getOauthMsg();
            initCountDown();
        }
    }


    /**
     * Runs on myHandler. Null bytes only restore the resend label; otherwise the image is decoded
     * into a new or existing dialog.
     */
    private void receiveCapthaData(byte[] dataBuf) {


        if (dataBuf != null) {
            if (null == dlg) {
                // The first dialog receives the decoded bitmap, a receiver for the typed text, and
                // a reset callback that downloads a fresh image.
                dlg = new InputCodeDialog(this, R.style.loading_dialog, BitmapFactory.decodeByteArray(dataBuf, 0,
                        dataBuf.length), new InputCodeDialog.IInputCodeReceiver() {
                    @Override
                    public void inputCode(String str) {
                        captcha = str;
                        if (TextUtils.isEmpty(captcha)) {
                            setTextGetGraphicCaptchaAgain();
                        } else {
                            // Only a four-character entry is sent for verification; empty or other
                            // lengths just re-enable the resend label.
                            if (captcha.length() == 4) {
                                // 验证图片验证码，成功后，再验证手机验证码
                                httpGraphicCaptcha();
                            } else {
                                setTextGetGraphicCaptchaAgain();
                            }
                        }
                    }
                }, new InputCodeDialog.resetCode() {
                    @Override
                    public void reset() {
                        getCaptcha();
                    }
                });
                dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                    }
                });
                if (!dlg.isShowing()) {
                    dlg.show();
                }

            } else {
                // Both branches replace the bitmap; a hidden dialog is also shown again.
                if (dlg.isShowing()) {
                    dlg.reSetBitMap(BitmapFactory.decodeByteArray(dataBuf, 0,
                            dataBuf.length));
                } else {
                    dlg.reSetBitMap(BitmapFactory.decodeByteArray(dataBuf, 0,
                            dataBuf.length));
                    dlg.show();
                }
            }

        } else {
            if (tvCountDown != null) {
                setTextGetGraphicCaptchaAgain();
            }
        }
    }

    /**
     * Clears any previous captcha text and returns false without a request when offline, restoring
     * the resend label. The download callback does no UI work itself; it forwards the bytes, or a
     * "not received" code, to myHandler.
     */
    private boolean getCaptcha() {
        captcha = null;
        // 获取图片验证码
        if (!isNetworkAvaliable()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            setTextGetGraphicCaptchaAgain();
            return false;
        }
        HttpMethods.getInstance().getCaptcha(new HttpMethods.IHttpStreamReceiver() {
            @Override
            public void receiveData(byte[] dataBuf) {
                // Results that arrive while the activity is finishing are dropped.
                if (isFinishing()) {
                    return;
                }

                if (dataBuf != null) {
                    myHandler.sendMessage(myHandler.obtainMessage(HANDLER_CAPTCHA_RECEIVE, dataBuf));
                } else {
                    myHandler.sendMessage(myHandler.obtainMessage(HANDLER_CAPTCHA_NOT_RECEIVE));
                }
            }

            @Override
            public void onError(Exception e) {
                // Errors are only reported to CrashReport, tagged with the phone when it is known;
                // the label is not restored here.
                CrashReport.setUserSceneTag(getActivity(), 193976);
                if (phoneSend != null) {
                    CrashReport.setUserId(phoneSend);
                }
                CrashReport.postCatchedException(e);
            }
        }, mUUID);
        return true;
    }

    /**
     * Starts a fresh 60 second count: the label is disabled and the first tick is sent
     * immediately.
     */
    private void initCountDown() {
        tvCountDown.setEnabled(false);
        timeCount = 60;
        myHandler.sendEmptyMessage(HANDLER_TIMER_TICK);
    }

    private void httpGraphicCaptcha() {
        // verifyGraphicCaptcha returns false only when offline. Otherwise the countdown starts
        // before the server answers, and its error handler cancels the ticks.
        if (verifyGraphicCaptcha()) {
            // 倒计时
            initCountDown();
        } else {
            setTextGetGraphicCaptchaAgain();
        }
    }

    //获取oauth信息
    private void getOauthMsg() {
        timeStamp = System.currentTimeMillis();
        oauthMap.put("phone", phoneSend);
        oauthMap.put("id", "YOUR_CLIENT_ID");
        oauthMap.put("timestamp", timeStamp);
        // The signature is built from the same timeStamp that goes into the map.
        String encryptLogin = MD5Util.encryptLogin(timeStamp, "YOUR_LOGIN_SECRET");
        oauthMap.put("sign", encryptLogin);
        addDisposable(HttpMethods.getInstance().oauthLogin(oauthMap)
                .subscribeWith(new NullAbleObserver<String>() {
                    @Override
                    protected void onFail(ErrorMsgBean t) {
                        // Every failure first shows the server message, then adjusts the countdown
                        // by code.
                        ToastUtils.showLong(t.getMsg());
                        // Code 652 opens the customer-service dialog. For 707, the result is read
                        // as a number of seconds: a result of 12 restarts the count at 13. Values
                        // outside 0..59 leave the current count running; a parse failure, a
                        // missing result or any other code sets timeCount to 0, so the next tick
                        // re-enables resending.
                        if (t.getCode() == 652) {
                            showHarassPhoneDialog();
                        } else if (t.getCode() == 707) {
                            if (t.getResult() != null) {
                                try {
                                    int delaySecond = new BigDecimal(t.getResult().toString()).intValue();
                                    if (delaySecond >= 0 && delaySecond < 60) {
                                        myHandler.removeMessages(HANDLER_TIMER_TICK);
                                        resetCountDown(delaySecond + 1);
                                    }
                                } catch (Exception ex) {
                                    timeCount = 0;
                                }
                            } else {
                                timeCount = 0;
                            }
                        } else {

                            timeCount = 0;
                        }
                    }

                    @Override
                    protected void onSuccess(String o) {
                        //表示发送成功
                    }
                }));
    }


    /**
     * Re-enables the label so a tap can request a new code through ActionOnclick.
     */
    private void setTextGetGraphicCaptchaAgain() {
        tvCountDown.setEnabled(true);
        tvCountDown.setText("重新获取验证码");
    }

    //设置倒计时时间  如果继续退回当前页面,倒计时时间为离开时间的show
    private void resetCountDown(int timeRemain) {
        // Like initCountDown but starts from the given value; callers keep it within 0..60.
        tvCountDown.setEnabled(false);
        timeCount = timeRemain;
        myHandler.sendEmptyMessage(HANDLER_TIMER_TICK);
    }

    /**
     * Sends the captcha UUID, the typed captcha and the phone to getLoginCode. The returned flag
     * only reflects the network check; the server's answer arrives through the listener.
     */
    private boolean verifyGraphicCaptcha() {
        if (!isNetworkAvaliable()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return false;
        }
        SubscriberOnNextListener onNextListenerAferPay = new SubscriberOnNextListener() {
            @Override
            public void onError(Throwable e) {
                // Stops a running countdown and re-enables the label so the user can retry after
                // any failure.
                if (myHandler.hasMessages(HANDLER_TIMER_TICK)) {
                    myHandler.removeMessages(HANDLER_TIMER_TICK);
                    setTextGetGraphicCaptchaAgain();
                }
                if (e instanceof ApiException) {
                    // 图片验证码错误或超时
                    if (((ApiException) e).getCode() == 615) {
                        // A new image replaces the rejected one, so the old UUID/value pair is not
                        // submitted again.
                        getCaptcha();
                        showSnackbar(getString(R.string.auth_code_import_error));
                    } else {
                        HttpFailMessage.showfailMessage(LoginSecondActivity.this, null, e);
                    }
                } else {
                    showSnackbar(e.getMessage());
                }
            }

            @Override
            public void onNext(Object response) {
                // On success the keyboard and the captcha dialog are closed; the countdown keeps
                // running.
                hideSoftKeyboard();
                if (dlg != null) {
                    dlg.dismiss();
                }
            }
        };

        Map<String, Object> map = new HashMap<>();
        map.put("captchaCode", mUUID);
        map.put("captchaValue", captcha);
        map.put("phone", phoneSend);
        HttpMethods.getInstance().getLoginCode(new ProgressSubscriber(onNextListenerAferPay, this, null), map);
        return true;
    }


    private void checkLogin() {

        // When offline it returns without any message.
        if (!isNetworkAvaliable()) {
            return;
        }
        SubscriberOnNextListener onNextListenerAferPay = new SubscriberOnNextListener<LoginData>() {

            @Override
            public void onError(Throwable e) {
                // Any failure clears the digits so the user types a whole new code; ApiException
                // codes other than the two below show the server's message.
                if (verificatonCode != null) {
                    verificatonCode.clearEditText();
                }
                if (e instanceof ApiException) {
                    // 验证码错误或失效
                    if (((ApiException) e).getCode() == 615) {
                        showSnackbar(getString(R.string.toast_code_error_lose_efficacy));
                    } else if (((ApiException) e).getCode() == 606) {
                        showSnackbar("系统异常");
                    } else {
                        showSnackbar(e.getMessage());
                    }
                } else {
                    showSnackbar("登录失败");
                }
            }

            @Override
            public void onNext(LoginData loginData) {
                // A null body shows a snackbar and stays on this page.
                if (loginData != null) {
                    //处理心跳发送过一次登录
                    mPreferences.setHeartBeatStartHttp(false);

                    // The token is stored before the userInfo check, so even a login without user
                    // data reaches HomeActivity signed in.
                    mPreferences.setToken(loginData.getAccess_token());
                    UserInfo userInfo = loginData.getUserInfo();

                    if (null == userInfo) {
                        initHome();
                        return;
                    }
                    // The benefit-user flag is stored only when bizType is 2.
                    if (userInfo.getBizType() == 2) {
                        mPreferences.setRightsPackageUser(userInfo.getIsBenefitUser());
                    }
                    MyApplication.mBatteries = userInfo.getBatteries();
                    mPreferences.setUserID(userInfo.getId());
                    mPreferences.setUserCitiCode(userInfo.getCityCode() + "");
                    mPreferences.setUserType(userInfo.getUserType());

                    if (userInfo.getPhone() != null) {
                        mPreferences.setPhone(userInfo.getPhone().trim());
                    } else {
                        mPreferences.setPhone(null);
                    }

                    mPreferences.setUserInfo(loginData.getUserInfo());
                    if (Preferences.getInstance().getPhone() != null) {
                        CrashReport.setUserId(Preferences.getInstance().getPhone());
                    }

                    MyApplication.UserProtocolStatus = true;
                    //判断用户是否同意过协议
                    if (userInfo.getAgreement_time() <= 0) {
                        //去同意协议
                        getAgreementMethod();
                    }
                    mPreferences.setUserBlackStatus(userInfo.getIsBlackUser());
                    MyApplication.BlackUserWarningReson = userInfo.getReason();
                    // 设置是否渠道客户
                    mPreferences.setClientStatus(userInfo.getBy_client());
                    // 保存groupCode
                    mPreferences.setGroupCode(userInfo.getGroupCode());
                    MyApplication.isBy_soc = userInfo.getBy_soc();
                    //设置超级用户的状态
                    mPreferences.setSuperUserStatus(loginData.getUserInfo().getSuperUser());
                    //设置合作商账号
                    mPreferences.setDeposit_proxy(userInfo.getDeposit_proxy());
                    //设置当前登录的是家庭账户还是主账号
                    mPreferences.setUserFamilyStatus(loginData.getUserInfo().getUser_family());
                    mPreferences.setIsUserAgreeDespoitforBatteryStatus(userInfo.getDepositAgree());
                    mPreferences.setgetAgreeType(userInfo.getAgreeType());
                    //预留电池停用标记(1-是,0-否)
                    if (loginData.getUserInfo().getReserve_hide() == 0) {
                        mPreferences.setUserCanFetchBatteryStatus(true);
                    } else {
                        mPreferences.setUserCanFetchBatteryStatus(false);
                    }
                    if (null != loginData.getUserInfo()) {
                        mPreferences.setRealNameStatus(loginData.getUserInfo().getIsRealName());
                        Preferences.getInstance().setFaceRealNameStatus(loginData.getUserInfo().getAuthStage());
                    }
                    if (null != loginData.getUserInfo()) {
                        mPreferences.setElectrickOpenStates(loginData.getUserInfo().getElectric());
                    }
                    mPreferences.setDayRentLimitTimes(userInfo.getRent_limited());

                    mPreferences.setBirthday(userInfo.getBirthday());
                    mPreferences.setAvatar(userInfo.getAvatar());
                    mPreferences.setSex(userInfo.getSex());
                    mPreferences.setCreateTime(userInfo.getCreateTime());
                    mPreferences.setUserName(userInfo.getName());
                    mPreferences.setProfession(userInfo.getProfession());
                    Common.setVoltageBatteryType(userInfo.getVoltage());
                    // The login-timing event is pushed only for a nonzero user id.
                    if (userInfo.getId() != 0) {
                        setCollectionData();
                    }
                    //添加备电池型号数据获取 从服务器获取
                    getHttpBatteryConfig(loginData, userInfo);
                } else {
                    showSnackbar("未返回用户数据信息");
                }

            }
        };
        HttpMethods.getInstance().login(new ProgressSubscriber(onNextListenerAferPay, this, false), phoneSend, verificatonCode.getEditContent(), null);
    }

    // 上报登录耗时埋点
    private void setCollectionData() {
        // Trigger time comes from the "startTime" extra; without it the current time is used, so
        // trigger and end are nearly equal.
        EventDataBean eventDataBean = BuriedPointManager.initEventData(BuriedPointManager.LOGIN_STATUS,
                getClass().getSimpleName());
        eventDataBean.setTriggerTime(getIntent().getLongExtra("startTime", System.currentTimeMillis()));
        eventDataBean.setEndTime(System.currentTimeMillis());
        eventDataBean.setEventTime(DateTimeUtil.compareTimestampTime(eventDataBean.getTriggerTime(), eventDataBean.getEndTime(), 3600));
        BuriedPointManager.getInstance().pushOnceBuriedPointData(eventDataBean);
    }

    /**
     * The guide flag is set on the first pass only, so certification is offered at most once per
     * stored flag and only when the real-name status is 0; all other cases go home. A
     * BatteryTypeChange with login set is posted in every case.
     */
    private void dealNextMethod() {
        if (mPreferences.getUserEntryToGuideStatus()) {
            initHome();
        } else {
            mPreferences.setUserEntryToGuideStatus(true);
            if (mPreferences.getRealNameStatus() == 0) {
                startToCertify();
            } else {
                initHome();
            }
        }
        BatteryTypeChange batteryTypeChange = new BatteryTypeChange();
        batteryTypeChange.setLogin(true);
        EventBus.getDefault().post(batteryTypeChange);
    }

    private void startToCertify() {
        // Starts certification, posts FinishCurPageBean(0) on EventBus, then closes this page.
        FaceRecognitionActivity.getAutoIntentsVerified(this);
        EventBus.getDefault().post(new FinishCurPageBean(0));
        finish();
    }

    private void initHome() {
        // Opens the home screen on fragment 0 with needBannerDataAgain set to 1, then posts
        // FinishCurPageBean(0) and closes this page.
        Intent homeIntent = new Intent(this, HomeActivity.class);
        homeIntent.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
        //登录成功需要重新获取
        homeIntent.putExtra("needBannerDataAgain", 1);
        startActivity(homeIntent);
        EventBus.getDefault().post(new FinishCurPageBean(0));
        finish();
    }

    private void getHttpBatteryConfig(LoginData loginData, UserInfo userInfo) {
        // Success and failure both end in LoginGoToNextMethod, so a failed config request never
        // blocks the login.
        addDisposable(HttpMethods.getInstance().getMultiBatteryConfig().subscribeWith(new NullAbleObserver<BatteryConfigResp>() {

            @Override
            protected void onFail(ErrorMsgBean t) {
                LoginGoToNextMethod(loginData, userInfo);
            }

            @Override
            protected void onSuccess(BatteryConfigResp o) {
                if (null != o) {
                    List<BatteryConfigEntry> batteryConfigEntries = o.getDefaultX();
                    if (batteryConfigEntries != null && batteryConfigEntries.size() > 0) {
                        // A copy is filtered and saved; a list that is null or empty leaves the
                        // stored list unchanged.
                        List<BatteryConfigEntry> mBatteryConfigEntryList = new ArrayList<>(batteryConfigEntries);
                        // Walking backwards keeps indexes valid while removing: for [A, "", B],
                        // i=2 keeps B, i=1 removes the empty name, i=0 keeps A, giving [A, B].
                        for (int i = mBatteryConfigEntryList.size() - 1; i >= 0; i--) {
                            BatteryConfigEntry entry = mBatteryConfigEntryList.get(i);
                            if (TextUtils.isEmpty(entry.getName())) {
                                mBatteryConfigEntryList.remove(i);
                            }
                        }
                        mPreferences.setBatteryConfigList(mBatteryConfigEntryList);
                    }


                    // The Sirius list is filtered the same way and stored under its own
                    // preference.
                    List<BatteryConfigEntry> siriusBatteryEntries = o.getSirius();
                    if (siriusBatteryEntries != null && siriusBatteryEntries.size() > 0) {
                        List<BatteryConfigEntry> mBatteryConfigEntryList = new ArrayList<>(siriusBatteryEntries);
                        for (int i = mBatteryConfigEntryList.size() - 1; i >= 0; i--) {
                            BatteryConfigEntry entry = mBatteryConfigEntryList.get(i);
                            if (TextUtils.isEmpty(entry.getName())) {
                                mBatteryConfigEntryList.remove(i);
                            }
                        }
                        mPreferences.setSiriusBatteryConfigList(mBatteryConfigEntryList);
                    }

                }
                LoginGoToNextMethod(loginData, userInfo);
            }
        }));
    }

    /**
     * Stored offline orders are uploaded before navigating; the attempt counter is reset so the
     * retry limit starts over.
     */
    private void LoginGoToNextMethod(LoginData loginData, UserInfo userInfo) {
        //当当前有离线订单时
        if (mPreferences.getOffLineOrderList().list.size() > 0) {
            upwholeOffLineRentTimes = 0;
            getwholeOffLineRent(loginData, userInfo);
        } else {
            dealNextMethod();
        }
    }

    /**
     * Sends the stored token to getAgreementMethod; both listener callbacks are empty, so the
     * outcome has no effect here.
     */
    private void getAgreementMethod() {
        SubscriberOnNextListener onNextListenerAferOffline = new SubscriberOnNextListener<Object>() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object obj) {

            }
        };
        HttpMethods.getInstance().getAgreementMethod(new ProgressSubscriber(onNextListenerAferOffline, this, null), mPreferences.getToken());
    }

    /**
     * Sends the whole stored order list as "records". The counter is 1 on the first attempt and 2
     * on the retry, so at most two uploads happen.
     */
    private void getwholeOffLineRent(LoginData loginData, UserInfo userInfo) {
        upwholeOffLineRentTimes++;
        Map<String, Object> map = new HashMap<>();
        map.put("records", mPreferences.getOffLineOrderList().list);
        SubscriberOnNextListener onNextListenerAferOffline = new SubscriberOnNextListener<Object>() {

            @Override
            public void onError(Throwable e) {
                // Only an ApiException other than 604 on the first attempt triggers a retry. Code
                // 604 clears the list like a success; any other error, or any error on the second
                // attempt, navigates on and keeps the orders stored.
                if (upwholeOffLineRentTimes < 2) {
                    if (e instanceof ApiException) {
                        if ((((ApiException) e).getCode() == 604)) {
                            OffLineOrderBean offLineOrderBean = mPreferences.getOffLineOrderList();
                            // The bean's list is cleared while holding the bean's own lock, then
                            // the emptied bean is written back to preferences.
                            synchronized (offLineOrderBean) {
                                offLineOrderBean.list.clear();
                            }
                            mPreferences.setOffLineOrderList(offLineOrderBean);
                            dealNextMethod();
                        } else {
                            getwholeOffLineRent(loginData, userInfo);
                        }
                    } else {
                        dealNextMethod();
                    }
                } else {
                    dealNextMethod();
                }
            }

            @Override
            public void onNext(Object obj) {
                // On success the uploaded orders are removed from preferences before navigating.
                OffLineOrderBean offLineOrderBean = mPreferences.getOffLineOrderList();
                synchronized (offLineOrderBean) {
                    offLineOrderBean.list.clear();
                }
                mPreferences.setOffLineOrderList(offLineOrderBean);
                dealNextMethod();
            }
        };
        HttpMethods.getInstance().getwholeOffLineRent(new ProgressSubscriber(onNextListenerAferOffline, this, null), mPreferences.getToken(), map);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        // Saves the countdown as onStop does, then drops every pending message so no tick or
        // captcha message reaches the views after destruction.
        super.onDestroy();
        //同步记录 倒计时的时间戳和剩余的时长，以及手机号； 避免该页面杀掉后无法继续倒计时
        MyConfiguration.KEY_TIME_COUNT = timeCount;
        MyConfiguration.KEY_TIME_STAMP = System.currentTimeMillis();
        MyConfiguration.KEY_TIME_PHONE_SEND = phoneSend;
        if (null != myHandler) {
            myHandler.removeCallbacksAndMessages(null);
        }

    }


    /**
     * 呼叫
     */
    public void checkAndCall() {
        // Requests CALL_PHONE with explanatory text and hands callPhoneService over as the action
        // to run.
        ContextExtKt.showRequestPermissions(this,
                new String[]{Manifest.permission.CALL_PHONE},
                "拨打电话，需要申请拨打电话等权限",
                "拨打电话",
                this::callPhoneService
        );
    }

    /**
     * 拨打客服电话
     *
     */
    private Unit callPhoneService() {
        // Returns null in place of Unit so the method fits the Kotlin function type expected by
        // showRequestPermissions.
        Common.callPhone(LoginSecondActivity.this);
        return null;
    }

    /**
     * 呼叫服务电话
     *
     */
    public Unit dialServicePhone() {
        callPhoneService();
        return null;
    }

    /**
     * 展示对话框
     */
    public void showHarassPhoneDialog() {
        // Built once and made non-cancelable; the positive button dismisses it and starts the
        // permission-checked call.
        if (harassPhoneDialog == null) {
            harassPhoneDialog = new CustomDialog.Builder(getActivity())
                    .setMessage("您的号码在防骚扰名单中，请联系客服处理!")
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("拨打客服电话",
                            (dialog, which) -> {
                                dialog.dismiss();
                                checkAndCall();
                            })
                    .create();
            harassPhoneDialog.setCancelable(false);
        }
        harassPhoneDialog.show();
        hideSoftKeyboard();
    }


}
