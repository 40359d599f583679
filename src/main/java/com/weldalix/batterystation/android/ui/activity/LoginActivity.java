/*
 * First login screen: the user enters a phone number and ticks the agreement box, and the send
 * button opens LoginSecondActivity with the phone, mUUID and startTime. setButtonStatus keeps the
 * button's selected look in step with the phone length and the checkbox, while
 * checkPhoneNumAndProtocol does the real check on click. A picture-captcha chain also lives here:
 * getCaptcha fetches image bytes for mUUID, myHandler passes them to receiveCapthaData, and the
 * InputCodeDialog's entered code goes to verifyGraphicCaptcha. verifyGraphicCaptcha asks for the
 * login code and on success opens the same next screen. The agreement pages open in WebActivity,
 * and their result can tick the box.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.FinishCurPageBean;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpFailMessage;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.dialog.InputCodeDialog;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.view.MyToast;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    ImageView loginBackImg;
    TextView tvLoginTitleBold;
    TextView tvLoginHint;
    TextView tvLoginPhoneNumText;
    TextView tvLoginPhoneNumPreText;
    EditText editPhone;
    View vLine;
    Button btnSendVerification;
    CheckBox checkBox;
    TextView tvReaded;
    TextView userProtocol;
    LinearLayout llCheckBox;
    ConstraintLayout clLoginFirstRoot;
    LinearLayout llTitleAnimate;
    /**
     * Created on the first captcha image and then reused, with only its bitmap swapped on later
     * images.
     */
    InputCodeDialog dlg;
    /**
     * Text typed into the captcha dialog; getCaptcha clears it before each new image is fetched.
     */
    private String captcha;
    private TextWatcher phoneWatcher;

    /**
     * Used both as the key the captcha image is fetched under and as captchaCode when it is
     * checked, and also passed on to LoginSecondActivity.
     */
    private String mUUID;
    private InputMethodManager imm;
    private CustomDialog harassPhoneDialog;
    //for login second activity
    private long startTime = 0;

    private ValueAnimator animatorScale0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Taken when the activity is created and passed on in the extras to LoginSecondActivity.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void initUIView() {

        loginBackImg = (ImageView) findViewById(R.id.login_back_img);
        tvLoginTitleBold = (TextView) findViewById(R.id.tvLoginTitleBold);
        tvLoginHint = (TextView) findViewById(R.id.tvLoginHint);
        tvLoginPhoneNumText = (TextView) findViewById(R.id.tvLoginPhoneNumText);
        tvLoginPhoneNumPreText = (TextView) findViewById(R.id.tvLoginPhoneNumPreText);
        editPhone = (EditText) findViewById(R.id.edit_phone);
        vLine = findViewById(R.id.vLine);
        btnSendVerification = (Button) findViewById(R.id.btnSendVerification);
        checkBox = (CheckBox) findViewById(R.id.checkBox);
        tvReaded = (TextView) findViewById(R.id.tvReaded);
        userProtocol = (TextView) findViewById(R.id.user_protocol);
        llCheckBox = (LinearLayout) findViewById(R.id.llCheckBox);
        clLoginFirstRoot = (ConstraintLayout) findViewById(R.id.clLoginFirstRoot);
        llTitleAnimate = (LinearLayout) findViewById(R.id.llTitleAnimate);

        // All these clicks go to onclick, which tells the views apart by id.
        findViewById(R.id.login_back_img).setOnClickListener(this::onclick);
        findViewById(R.id.user_protocol).setOnClickListener(this::onclick);
        findViewById(R.id.deposit_protocol).setOnClickListener(this::onclick);
        findViewById(R.id.top_up_protocol).setOnClickListener(this::onclick);
        findViewById(R.id.btnSendVerification).setOnClickListener(this::onclick);
        findViewById(R.id.edit_phone).setOnClickListener(this::onclick);
        findViewById(R.id.llCheckBox).setOnClickListener(this::onclick);
        /* 获取UUID，为空时重新生成并保存 */
        mUUID = mPreferences.getUUID();

        // Saved so the same UUID is reused on later launches.
        if (TextUtils.isEmpty(mUUID)) {

            mUUID = MyConfiguration.calculateUUID();
            mPreferences.setUUID(mUUID);
        }

        // The text is set before initListen adds the watcher, so the button state is first updated
        // on the next edit or checkbox change.
        if (!TextUtils.isEmpty(mPreferences.getPhone())) {
            editPhone.setText(mPreferences.getPhone().trim());
        }
        initListen();
    }

    private void initListen() {
        // Kept in a field so onDestroy can remove the same watcher.
        editPhone.addTextChangedListener(phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setButtonStatus();
            }
        });
        editPhone.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the phone field hides the title block at alpha 0, takes focus and shows
                // the keyboard with the cursor at the end. Returning true consumes the event, so
                // the EditText's own touch handling does not run.
                llTitleAnimate.setVisibility(View.GONE);
                llTitleAnimate.setAlpha(0F);
                editPhone.requestFocus();
                editPhone.setFocusableInTouchMode(true);
                if(imm == null){
                    imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                }
                imm.showSoftInput(editPhone, 0);
                if (!TextUtils.isEmpty(editPhone.getText())) {
                    editPhone.setSelection(editPhone.getText().toString().length());
                }
                return true;
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setButtonStatus();
            }
        });

        // A touch anywhere else on the root clears focus, hides the keyboard and fades the title
        // back in if it was hidden. Returning false lets the touch go on to other handlers.
        clLoginFirstRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                editPhone.clearFocus();
                hideSoftKeyboard();
                if(llTitleAnimate.getVisibility() == View.GONE){
                    llTitleAnimate.setVisibility(View.VISIBLE);
                    animatorScale0.start();
                }
                return false;
            }
        });

        //显示
        animatorScale0 = ValueAnimator.ofFloat(0f, 1f);
        animatorScale0.setDuration(300);
        // The animated value, running from 0 to 1 over 300 ms, is applied straight to the title
        // block's alpha.
        animatorScale0.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if(llTitleAnimate != null){
                    llTitleAnimate.setAlpha(value);
                }
            }
        });
    }

    private void setButtonStatus() {
        // Selected only when the box is ticked and the text is exactly 11 characters long; this
        // only changes the look, and a click is still checked by checkPhoneNumAndProtocol.
        if (checkBox.isChecked() && editPhone.getText().length() == 11) {
            btnSendVerification.setSelected(true);
        } else {
            btnSendVerification.setSelected(false);
        }
    }

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.login_back_img://返回
                initHome();
                break;

            case R.id.btnSendVerification://获取验证码
                // When the checks pass, this path goes straight to the next screen without sending
                // any request here.
                if (checkPhoneNumAndProtocol()) {
                        hideSoftKeyboard();
                        Intent intent = new Intent(this, LoginSecondActivity.class);
                        intent.putExtra("phoneNum", editPhone.getText().toString().trim());
                        intent.putExtra("mUUID", mUUID);
                        intent.putExtra("startTime", startTime);
                        startActivity(intent);

                }
                break;

            case R.id.user_protocol://用户注册协议15
                // The number is passed to WebActivity as web_type to choose which agreement page
                // it shows.
                startToWebActivity(15);
                break;
            case R.id.deposit_protocol:
                startToWebActivity(5);
                break;
            case R.id.top_up_protocol:
                startToWebActivity(2);
                break;
            case R.id.llCheckBox:
                // Tapping the row toggles the box, and the checked listener then updates the
                // button state.
                checkBox.setChecked(!checkBox.isChecked());
                break;
            default:
                break;
        }
    }

    /**
     * 防骚扰号码
     */
    public void showHarassPhoneDialog() {
        // Built once on first use and shown again on later calls; it cannot be cancelled by back
        // or by touching outside, only by its buttons.
        if (harassPhoneDialog == null) {
            harassPhoneDialog = new CustomDialog.Builder(getActivity())
                    .setMessage("您的号码在防骚扰名单中，请联系客服处理!")
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .setPositiveButton("拨打客服电话", (dialog, which) -> {
                        dialog.dismiss();
                        // The dialog is dismissed first, then the CALL_PHONE permission is
                        // requested through showRequestPermissions, with LoginActivityAction as
                        // the callback.
                        checkAndCall();
                    })
                    .create();
            harassPhoneDialog.setCancelable(false);
        }
        harassPhoneDialog.show();
        hideSoftKeyboard();
    }

    public void checkAndCall() {
        ContextExtKt.showRequestPermissions(this,new String[]{Manifest.permission.CALL_PHONE},"拨打电话，需要申请拨打电话等权限","拨打电话", new LoginActivityAction(this));
    }

    public void onCallPhonePermissionGranted() {
        Common.callPhone(this);
    }

    /* 点击手机回退键 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is handled: it closes the screen, and returning true stops the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            initHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean checkPhoneNumAndProtocol() {

        // The checks run in order and only the first failure is toasted: an empty field, then a
        // length other than 11 (a 10-character entry gets the second message), then an unticked
        // box.
        if (editPhone.getText().length() == 0) {
            MyToast.showToastCenter(this, "请输入您的手机号码");
            return false;
        } else if (editPhone.getText().length() != 11) {
            MyToast.showToastCenter(this, "请输入正确的手机号码");
            return false;
        } else if (!checkBox.isChecked()) {
            MyToast.showToastCenter(this, "请阅读并勾选用户服务协议");
            return false;
        } else {
            return true;
        }
    }

    private void verifyGraphicCaptcha() {
        // Without a network only a toast is shown and no request is sent.
        if (!isNetworkAvaliable()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        SubscriberOnNextListener next = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object data) {
                hideSoftKeyboard();
                if (dlg != null) {
                    dlg.dismiss();
                }
                Intent intent = new Intent(LoginActivity.this, LoginSecondActivity.class);
                intent.putExtra("phoneNum", editPhone.getText().toString().trim());
                intent.putExtra("mUUID", mUUID);
                intent.putExtra("startTime", startTime);
                startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {
                // On ApiException code 615 a fresh captcha is fetched and a snackbar shown. On 652
                // the captcha dialog is closed, focus is cleared and the harass-number dialog
                // appears 250 ms later on the UI scheduler, through a subscription registered with
                // addDisposable. Other API codes go to HttpFailMessage, and any other error shows
                // its message in a snackbar.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    int code = apiException.getCode();
                    if (code == 615) {
                        getCaptcha();
                        showSnackbar(getString(R.string.auth_code_import_error));
                    } else if (code == 652) {
                        if (dlg != null) {
                            dlg.dismiss();
                        }
                        editPhone.clearFocus();
                        addDisposable(Observable.timer(250, TimeUnit.MILLISECONDS)
                                .compose(ServiceGenerator.uiScheduler())
                                .subscribe(aLong -> showHarassPhoneDialog())
                        );
                    } else {
                        HttpFailMessage.showfailMessage(LoginActivity.this, null, e);
                    }
                } else {
                    showSnackbar(e.getMessage());
                }
            }
        };

        // captchaCode is mUUID, the same key the image was fetched under, so the server can pair
        // it with captchaValue, the typed text.
        Map<String, Object> params = new HashMap<>();
        params.put("captchaCode", mUUID);
        params.put("captchaValue", captcha);
        params.put("phone", editPhone.getText().toString().trim());
        HttpMethods.getInstance().getLoginCode(new ProgressSubscriber<>(next, this, null), params);
    }


    private void initHome() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 22 is the request code used by startToWebActivity. The box can only go from unticked to
        // ticked here: an already ticked box stays ticked, and an unticked one takes the extra's
        // value.
        if (requestCode == 22 && resultCode == 24) {
            boolean checked = data.getBooleanExtra("web_user_back_to_login_result_status", false);
            if (checkBox != null) {
                if (checkBox.isChecked()) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(checked);
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The watcher and touch listener are removed, and any pending handler messages are
        // dropped, so receiveCapthaData does not run after the activity is destroyed.
        if (editPhone != null) {
            editPhone.removeTextChangedListener(phoneWatcher);
            editPhone.setOnTouchListener(null);
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        if (animatorScale0 != null){
            animatorScale0.removeAllUpdateListeners();
        }
    }

    /**
     * Created with the no-argument constructor, so it is tied to the looper of the thread that
     * builds the activity. what 10 shows a snackbar, and what 11 treats obj as the image bytes.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 10:
                    showSnackbar("未获取到图片码");
                    break;
                //显示图形验证码对话框
                case 11:
                    receiveCapthaData((byte[])msg.obj);
                    break;

            }
        }
    };

    private boolean getCaptcha() {

        // Returns false only when there is no network; true means the request was started, not
        // that an image arrived.
        captcha = null;
        if (!isNetworkAvaliable()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return false;
        }

        HttpMethods.getInstance().getCaptcha(new HttpMethods.IHttpStreamReceiver() {
            @Override
            public void onError(Exception e) {

                // The error path only reports the exception to the Bugly crash reporter, tagged
                // with this scene number and the typed phone as the user id. The user sees
                // nothing.
                CrashReport.setUserSceneTag(getActivity(), 193976);
                if (editPhone != null && editPhone.getText() != null) {
                    CrashReport.setUserId(editPhone.getText().toString());
                }
                CrashReport.postCatchedException(e);
            }

            @Override
            public void receiveData(byte[] data) {
                // Data arriving while the activity is finishing is dropped; otherwise it goes
                // through myHandler, so receiveCapthaData runs on the handler's thread.
                if(isFinishing()){
                    return;
                }
                if (data != null) {
                    Message msg = new Message();
                    msg.what = 11;
                    msg.obj = data;
                    myHandler.sendMessage(msg);
                }else{
                    myHandler.sendEmptyMessage(10);
                }
            }
        }, mUUID);


        return true;
    }


    private void receiveCapthaData(byte[] data) {

        if (data == null) {
            return;
        }

        // There are three cases. With no dialog yet, one is created and shown; while it is
        // showing, only the bitmap is swapped, which is what a reset does; if it was hidden, the
        // bitmap is swapped and it is shown again.
        if (dlg == null) {

            // inputCode stores the typed code and checks it at once; reset fetches a new image,
            // which comes back through myHandler into the showing-dialog case.
            dlg = new InputCodeDialog(this, R.style.loading_dialog, BitmapFactory.decodeByteArray(data, 0, data.length), new InputCodeDialog.IInputCodeReceiver() {
                @Override
                public void inputCode(String code) {
                    captcha = code;
                    verifyGraphicCaptcha();
                }
            },new InputCodeDialog.resetCode(){
                @Override
                public void reset() {
                    getCaptcha();
                }
            });
            dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
            dlg.show();
            return;
        }

        if (dlg.isShowing()) {
            dlg.reSetBitMap(BitmapFactory.decodeByteArray(data, 0, data.length));
            return;
        }

        dlg.reSetBitMap(BitmapFactory.decodeByteArray(data, 0, data.length));
        dlg.show();
    }
    /**
     * Closes this screen on any FinishCurPageBean event, handled on the main thread;
     * isBindEventBusHere returns true for this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishCurPage(FinishCurPageBean event) {
            finish();
    }
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }



    /* 进入web页面 */
    private void startToWebActivity(int webType) {
        // Request code 22 is the one onActivityResult checks for the agreement page's result.
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("entry_from", 23);
        intent.putExtra("web_type", webType);
        startActivityForResult(intent, 22);
    }
}
