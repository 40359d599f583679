/*
 * Lets the user rename one car. onCreate takes the car number from the intent, initUIView hooks
 * the save button to saveName, and saveName sends the trimmed name with the stored token. Only a
 * successful save hands the name back to the caller and closes the screen. A failed save shows the
 * error and leaves the text in place for another try.
 */
package com.weldalix.batterystation.android.mycar.mycarsetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.carhttp.CarHttpFailMessage;
import com.weldalix.batterystation.android.http.carhttp.CarHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 车辆昵称：保存成功后以结果码 14 返回新昵称（NickName），车辆编号来自 battery_car_sid。
 */
public class CarNameSettingActivity extends BaseActivity {

    private EditText etName;
    private String sID;

    @Override
    public String title() {
        return getString(R.string.scooter_name_title);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the caller sends no car number, and it is still put into the request.
        sID = getIntent().getStringExtra("battery_car_sid");
        setContentView(R.layout.activity_car_name_setting);
    }

    @Override
    public void initUIView() {
        etName = findViewById(R.id.et_car_name);
        findViewById(R.id.btn_car_name_save).setOnClickListener(v -> saveName());
    }

    private void saveName() {
        // Trimming means a name made only of spaces counts as empty, so it gets the hint instead
        // of a request.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showSnackbar(R.string.scooter_name_hint);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", mPreferences.getToken());
        params.put("sID", sID);
        params.put("nickName", name);
        addDisposable(CarHttpMethods.getInstance().setCarNickName(new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object data) {
                Intent intent = new Intent();
                // The returned name is the trimmed text that was saved; MyCarSettingActivity reads
                // it only for request code 13 together with this result code.
                intent.putExtra("NickName", name);
                setResult(14, intent);
                finish();
            }

            @Override
            public void onError(Throwable e) {
                CarHttpFailMessage.carfailMessageShow(CarNameSettingActivity.this, "car/nickName", e);
            }
        }, this), params));
    }
}
