/*
 * Shows the account-cancellation screen in one of two states, chosen by the boolean extra
 * "entry_status". When it is false, the CheckOutLogoutEntity items from the "entry_list" extra are
 * listed in a RecyclerView. When it is true, the screen shows the bound phone number, a code field
 * and a confirm button. In that second state, tapping the get-code text asks the server for a code
 * and starts a 60-second countdown driven by myHandler. Typing at least six characters then
 * unlocks the confirm button, which submits the code. Every tap goes through onClick, and both
 * server calls are registered with addDisposable.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CheckOutLogoutEntity;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.ui.adapter.CancellationAccountResultAdapter;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.Common;

import java.util.List;

import kotlin.Unit;

/*
注销账号
根据 entry_status 显示不同布局：
不能注销时，展示不满足的条件列表；
可以注销时，先获取并输入验证码，再确认注销
* */
public class CancellationAccountResultActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These include containers are alternatives: onCreate shows one of the first two, and hides
     * the success-last one in both branches.
     */
    private RelativeLayout include_cancellation_account_fail_rlyt;
    private LinearLayout include_cancellation_account_scuess_llyt;
    private LinearLayout include_cancellation_account_success_last_llyt;
    private TextView success_telephone_tv;
    private EditText includeCancellationAccountSuccessInputCodeTv;
    private Button includeCancellationAccountSuccessSureCancelBtn;
    /**
     * Read from the intent in onCreate: true selects the code-entry layout, and false selects the
     * list of unmet conditions.
     */
    private boolean entry_status;

    /**
     * May be null when the extra is missing; initUIView fills the adapter only when it is not
     * null.
     */
    private List<CheckOutLogoutEntity> intentResult;
    private TextView tvCountDown; // 获取验证码按钮
    /**
     * The only message code that myHandler acts on; messages with any other code are ignored.
     */
    private static final int HANDLER_TIMER_TICK = 0x001;
    /**
     * Seconds left in the countdown. It is 0 while idle, and initCountDown sets it to 60.
     */
    private int timeCount = 0;

    /**
     * Requests CALL_PHONE through the shared extension, passing the rationale text, a title, and
     * callPhone as the callback to run.
     */
    public void checkAndCall() {
        String str = "拨打电话，需要申请拨打电话等权限";
        ContextExtKt.showRequestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, str, "拨打电话", () -> callPhone());
    }

    @Override
    public void initUIView() {
        ImageView iv_back = findViewById(R.id.nav_left_iv);
        iv_back.setOnClickListener(this);
        iv_back.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        TextView nav_title_tv = findViewById(R.id.nav_title_tv);
        nav_title_tv.setText("注销账号");
        include_cancellation_account_success_last_llyt = findViewById(R.id.include_cancellation_account_success_last_llyt);
        include_cancellation_account_fail_rlyt = findViewById(R.id.include_cancellation_account_fail_rlyt);
        include_cancellation_account_scuess_llyt = findViewById(R.id.include_cancellation_account_scuess_llyt);
        TextView include_cancellation_account_success_last_know_tv = findViewById(R.id.include_cancellation_account_success_last_know_tv);
        include_cancellation_account_success_last_know_tv.setOnClickListener(this);
        includeCancellationAccountSuccessInputCodeTv = findViewById(R.id.include_cancellation_account_success_input_code_etv);
        includeCancellationAccountSuccessSureCancelBtn = findViewById(R.id.include_cancellation_account_success_sure_cancel_btn);
        includeCancellationAccountSuccessSureCancelBtn.setOnClickListener(this);
        tvCountDown = findViewById(R.id.include_cancellation_account_success_get_code_tv);//获取验证码按钮
        tvCountDown.setOnClickListener(this);
        TextView fail_call_phone = findViewById(R.id.fail_call_phone);
        fail_call_phone.setOnClickListener(this);
        success_telephone_tv = findViewById(R.id.include_cancellation_account_success_telephone_tv);
        // The list and its adapter are built only in the failure state; in the success state the
        // RecyclerView gets no adapter.
        if (!entry_status) {
            RecyclerView recyclerView = findViewById(R.id.include_cancellation_account_fail_recy);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            CancellationAccountResultAdapter cancellationAccountResultAdapter = new CancellationAccountResultAdapter(R.layout.item_include_cancellation_acction_fail);
            recyclerView.setAdapter(cancellationAccountResultAdapter);
            // With a null extra, replaceData is skipped and the list stays empty.
            if (intentResult != null) {
                cancellationAccountResultAdapter.replaceData(intentResult);
            }
        }
        initListener();
    }

    //输入监听，控制是否可以提交注销按钮
    private void initListener() {
        includeCancellationAccountSuccessInputCodeTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both setClickable and setSelected follow the trimmed length. " 12345 " trims to
                // five characters and switches both off, while "123456" switches them on. Inner
                // spaces count, so "123 45" also enables the button.
                if (!(editable == null || editable.toString().trim().isEmpty()) && editable.toString().trim().length() >= 6) {
                    includeCancellationAccountSuccessSureCancelBtn.setClickable(true);
                    includeCancellationAccountSuccessSureCancelBtn.setSelected(true);
                } else {
                    includeCancellationAccountSuccessSureCancelBtn.setClickable(false);
                    includeCancellationAccountSuccessSureCancelBtn.setSelected(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nav_left_iv:
                finish();
                break;
            case R.id.fail_call_phone:
                checkAndCall();
                break;
            // finish removes this screen, so pressing back from the login page does not return
            // here.
            case R.id.include_cancellation_account_success_last_know_tv://跳转到登录页面
                Intent intent = new Intent(CancellationAccountResultActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.include_cancellation_account_success_sure_cancel_btn://确认注销
                if (includeCancellationAccountSuccessInputCodeTv.getText().toString().trim().length() >= 6) {

                    // Users of type 1 are stopped with a message before any request is sent; the
                    // message text names them as rental users.
                    if (mPreferences.getUserType() == 1) {
                        showSnackbar("租车用户暂不能注销");
                        return;
                    }
                    // Sends the raw text without trimming; only the length rule in initListener
                    // gates the button.
                    getLogOut(includeCancellationAccountSuccessInputCodeTv.getText().toString());
                } else {
                    showSnackbar("请先获取验证码");
                }
                break;
            case R.id.include_cancellation_account_success_get_code_tv://获取验证码
                // The countdown starts at once and does not wait for the request's result, so a
                // failed send still locks the button for a minute.
                getLogOutCode();
                initCountDown();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUIView reads entry_status and intentResult, so both extras are taken before
        // setContentView.
        Intent intent = getIntent();
        entry_status = intent.getBooleanExtra("entry_status", false);
        // Unchecked cast; a missing extra gives null.
        intentResult = (List<CheckOutLogoutEntity>) intent.getSerializableExtra("entry_list");
        setContentView(R.layout.cancellation_account_result_activity);
        // These calls use view fields that only initUIView assigns, so they depend on initUIView
        // having run by this point.
        if (entry_status) {
            include_cancellation_account_fail_rlyt.setVisibility(View.GONE);
            include_cancellation_account_success_last_llyt.setVisibility(View.GONE);
            include_cancellation_account_scuess_llyt.setVisibility(View.VISIBLE);
            success_telephone_tv.setText(mPreferences.getPhone());//绑定的手机号
        } else {
            include_cancellation_account_scuess_llyt.setVisibility(View.GONE);
            include_cancellation_account_success_last_llyt.setVisibility(View.GONE);
            include_cancellation_account_fail_rlyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开始倒数
     */
    private void initCountDown() {
        // Disabling the text view blocks further taps until setTextGetGraphicCaptchaAgain
        // re-enables it; the grey colour marks the locked state.
        tvCountDown.setEnabled(false);
        tvCountDown.setTextColor(Color.parseColor("#ff999999"));
        timeCount = 60;
        // The first tick is sent without delay, so "60秒后重新获取" appears at once.
        myHandler.sendEmptyMessage(HANDLER_TIMER_TICK);
    }


    /**
     * 每秒刷新一次验证码倒计时
     */
    private Handler myHandler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            if (msg.what == HANDLER_TIMER_TICK) {
                if (timeCount > 0) {

                    // Guards against tvCountDown not being assigned yet; without a view, the tick
                    // still counts down and reschedules.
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

            }
        }
    };

    /**
     * Undoes initCountDown: re-enables the text view, restores the dark text colour and sets the
     * retry label.
     */
    private void setTextGetGraphicCaptchaAgain() {
        tvCountDown.setEnabled(true);
        tvCountDown.setTextColor(Color.parseColor("#ff333333"));
        tvCountDown.setText("重新获取验证码");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending tick, so none reaches the views after the activity is destroyed.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    //获取注销的验证码
    public void getLogOutCode() {
        // Both outcomes only show a snackbar; the caller starts the countdown separately.
        addDisposable(HttpMethods.getInstance().getLogoutCode()
                .subscribeWith(new NullAbleObserver<String>() {

                    @Override
                    protected void onSuccess(@NonNull String baseResponse) {
                        showSnackbar("发送验证码成功");
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        showSnackbar("发送验证码失败");
                    }
                }));
    }

    //提交注销的验证码
    public void getLogOut(String code) {
        // On success the code-entry layout gives way to the last step, whose button leads to the
        // login page; on failure the server's message from ErrorMsgBean is shown.
        addDisposable(HttpMethods.getInstance().getLogout(code)
                .subscribeWith(new NullAbleObserver<String>() {

                    @Override
                    protected void onSuccess(@NonNull String baseResponse) {
                        showSnackbar("注销成功");
                        include_cancellation_account_scuess_llyt.setVisibility(View.GONE);
                        include_cancellation_account_success_last_llyt.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        showSnackbar(errorMsgBean.getMsg());
                    }
                }));
    }

    /**
     * Returns null as the Unit value so it fits the Kotlin callback in checkAndCall;
     * Common.callPhone does the actual dialling.
     */
    public Unit callPhone() {
        doCallPhone();
        return null;
    }


    private Unit doCallPhone() {
        Common.callPhone(this);
        return null;
    }
}
