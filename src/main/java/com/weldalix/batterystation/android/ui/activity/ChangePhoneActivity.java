/*
 * Lets a signed-in user enter a new mobile number and checks it against an 11-digit pattern. The
 * number is confirmed in a dialog, and the server is then asked to send a change code. On success,
 * CommitPhoneActivity opens with the confirmed number. The stored phone number is shown masked at
 * the top.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

public class ChangePhoneActivity extends BaseActivity {

    private EditText etPhone;
    private Button btnNext;
    /**
     * Holds the number confirmed in the dialog; this is the value passed on to
     * CommitPhoneActivity.
     */
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
    }

    @Override
    public void initUIView() {
        ImageView iv_back = findViewById(R.id.nav_left_iv);
        iv_back.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvCurrentPhone = findViewById(R.id.tv_current_phone);

        String phoneStr = mPreferences.getPhone();

        // Keeps the first three characters and everything from index 7 on, so "13812345678" shows
        // as "138****5678".
        if (!TextUtils.isEmpty(phoneStr)) {
            phoneStr = phoneStr.substring(0, 3) + "****" + phoneStr.substring(7, phoneStr.length());
            tvCurrentPhone.setText("当前手机号：" + phoneStr);
        }
        etPhone = findViewById(R.id.et_phone);

        btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getPhone has already shown the error snackbar, so an empty result simply ends
                // the click.
                phone = getPhone();
                if (!phone.isEmpty()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ChangePhoneActivity.this);
                    builder.setTitle("确认手机号码");
                    builder.setMessage("我们将发送验证码短信到这个号码：\n" + phone);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            httpGetCode();
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            }
        });
    }

    /**
     * Trims outer whitespace and removes inner spaces before validating, so "138 1234 5678"
     * becomes "13812345678". Returns "" for anything isMobileNO rejects.
     */
    private String getPhone(){
        String phone = etPhone.getText().toString().trim();
        phone = phone.replace(" ","");
        if (isMobileNO(phone)) {
            return phone;
        }else {
            showSnackbar("请输入正确的手机号！");
        }
        return "";
    }

    private boolean httpGetCode(){
        // Without a network only a toast is shown, no request is made, and false is returned.
        if (!isNetworkAvaliable()) {
            Toast.makeText(ChangePhoneActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return false;
        }

        SubscriberOnNextListener onnext = new SubscriberOnNextListener() {

            @Override
            public void onNext(Object result) {
                showSnackbar("验证码发送成功，请查看手机短信");

                // Passes the phone field that was set before the dialog opened, not a fresh read
                // of the input.
                Intent i = new Intent(ChangePhoneActivity.this,CommitPhoneActivity.class);
                i.putExtra("phone",phone);
                startActivity(i);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof com.weldalix.batterystation.android.http.ApiException) {
                    showSnackbar(e.getMessage());
                } else {
                    showSnackbar("网络错误,请稍后再试");
                }
            }
        };
        // getPhone runs again here, so the input is re-read and re-validated at send time; the
        // token comes from mPreferences.
        HttpMethods.getInstance().getChangeCode(new ProgressSubscriber(onnext,this,null), mPreferences.getToken(),getPhone());
        return true;
    }

    private boolean isMobileNO(String mobileNums) {
        if (TextUtils.isEmpty(mobileNums)) {
            return false;
        }
        // matches requires the whole string to fit, so the number must be exactly 11 digits
        // starting with 1. "13812345678" passes, while "1381234567" and "+8613812345678" fail.
        return mobileNums.matches("[1][0123456789]\\d{9}");//验证手机号,第1位是1，第2位是0-9中任一数字，之后是9位数字
    }

}
