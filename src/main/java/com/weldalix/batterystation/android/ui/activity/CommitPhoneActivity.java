/*
 * Second step of changing the phone number. It takes the new number from the "phone" extra, lets
 * the user request the code for it again, and submits the number with the typed code. On success,
 * the new number is saved to preferences. The task is then rebuilt with HomeActivity at the bottom
 * and LoginActivity on top, so the user signs in again.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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

public class CommitPhoneActivity extends BaseActivity {

    private EditText etCode;
    private Button btnCommit;
    private TextView tvGetCode;
    /**
     * Set from the intent in onCreate and used unchanged for both the resend and the submit; it is
     * not validated again here.
     */
    private String phone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_phone);
        Intent i = getIntent();
        phone = i.getStringExtra("phone");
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

        etCode = findViewById(R.id.et_code);

        btnCommit = findViewById(R.id.btn_commit);
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCode only strips spaces, so any non-empty code, of any length, is submitted.
                if (!getCode().isEmpty()) {
                    updataPhone();
                }else {
                    showSnackbar("请输入验证码！");
                }
            }
        });
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shows the number so the user can check it before a resend; only the
                // confirm button sends.
                AlertDialog.Builder builder = new AlertDialog.Builder(CommitPhoneActivity.this);
                builder.setTitle("重新获取验证码");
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
        });
    }

    /**
     * Returns the trimmed text with every space removed, so " 12 34 56 " gives "123456" and blank
     * input gives "".
     */
    private String getCode(){
        String code = etCode.getText().toString().trim();
        code = code.replace(" ","");
        return code;
    }

    private boolean httpGetCode(){
        // Without a network a toast is shown, nothing is sent, and false is returned.
        if (!isNetworkAvaliable()) {
            Toast.makeText(CommitPhoneActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return false;
        }

        SubscriberOnNextListener onnext = new SubscriberOnNextListener() {

            @Override
            public void onNext(Object result) {
                showSnackbar("验证码发送成功，请查看手机短信");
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
        // Calls the same endpoint as the first step with the stored number, so the code goes to
        // the number confirmed there.
        HttpMethods.getInstance().getChangeCode(new ProgressSubscriber(onnext,this,null), mPreferences.getToken(),phone);
        return true;
    }

    private boolean updataPhone(){
        // Same network guard as httpGetCode: a toast, no request, and false.
        if (!isNetworkAvaliable()) {
            Toast.makeText(CommitPhoneActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return false;
        }

        SubscriberOnNextListener onnext = new SubscriberOnNextListener() {

            @Override
            public void onNext(Object result) {
                showSnackbar("更换手机号成功！");
                // The new number is saved only after the server accepts the change, so a failed
                // change leaves the old value in preferences.
                mPreferences.setPhone(phone);
                // startActivities puts the last intent on top. The flags on the HomeActivity
                // intent clear the existing task, LoginActivity opens above it, and finish closes
                // this screen.
                startActivities(new Intent[]{new Intent(CommitPhoneActivity.this, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK),
                        new Intent(CommitPhoneActivity.this, LoginActivity.class)});
                finish();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof com.weldalix.batterystation.android.http.ApiException) {
                    com.weldalix.batterystation.android.http.ApiException apiException = (com.weldalix.batterystation.android.http.ApiException) e;
                    int statusCode = apiException.getCode();
                    // Per the messages shown, 615 means a wrong or expired code and 606 means a
                    // system error.
                    if (statusCode == 615){
                        showSnackbar("验证码错误或者已过期！");
                    }else if (statusCode == 606){
                        showSnackbar("系统错误！");
                    }else {
                        showSnackbar(e.getMessage());
                    }
                } else {
                    showSnackbar("网络错误,请稍后再试！");
                }
            }
        };
        // Sends the token, the new number and the cleaned code, in that order.
        HttpMethods.getInstance().updatePhone(new ProgressSubscriber(onnext,this,null), mPreferences.getToken(),phone,getCode());
        return true;
    }
}
