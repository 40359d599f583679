package com.weldalix.batterystation.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mybattery.MyBatteryActivity;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

/**
 * Success screen after a payment with two exits, to HomeActivity or to MyBatteryActivity; each
 * exit calls finish, so back navigation does not return here.
 */
public class PayCUserSucessActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_c_user_sucess_activity);
    }
    @Override
    public void initUIView() {
        findViewById(R.id.pay_scuess_go_home_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayCUserSucessActivity.this, HomeActivity.class);
                // The fragment_type extra is passed to HomeActivity as 0.
                intent.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
                startActivity(intent);

                finish();
            }
        });

        findViewById(R.id.pay_scuess_go_bind_battery_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the battery screen, then closes this one.
                startActivity(new Intent(PayCUserSucessActivity.this, MyBatteryActivity.class));

                finish();
            }
        });
    }

}
