/*
 * Shows the details of one battery passed in by the caller: onCreate reads a BatsBean from the
 * intent extra, and setData writes its id, cycle count, voltage and serial number into four text
 * views that initUIView looks up. The back icon in the navigation bar closes the screen through
 * onClick.
 */
package com.weldalix.batterystation.android.mycar.batterysettingdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatsBean;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

public class BatterySettingDetailActivity extends BaseActivity implements View.OnClickListener{

    private TextView id;
    private TextView times;
    private TextView voltage;
    private TextView sn;
    private BatsBean mData;

    /**
     * Needs mData non-null and the four view fields already bound by initUIView. Nominal voltage
     * is divided by 100 before the unit suffix is added. A null serial number shows a fixed
     * placeholder text instead.
     */
    private void setData() {
        id.setText(mData.getId()+"");
        times.setText(mData.getCycleCount()+"");
        voltage.setText(mData.getNominalVoltage()/100+"v");
        if(mData.getSn()==null) {
            sn.setText("暂无法获取");
        }else{
            sn.setText(mData.getSn()+"");
        }

    }

    @Override
    public void initUIView() {
        ImageView left =  (ImageView) findViewById(R.id.nav_left_img);
        left.setImageResource(R.mipmap.nav_back_icon_white);
        left.setOnClickListener(this);

        id=(TextView)findViewById(R.id.car_batttery_id);
        times=(TextView)findViewById(R.id.car_batttery_times);
        voltage=(TextView)findViewById(R.id.car_batttery_voltage);
        sn=(TextView)findViewById(R.id.car_batttery_sn);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.nav_left_img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.battery_detail_setting_activity);
        // The key must match the one used by the sender. If the extra is missing, mData is null
        // and the views keep their layout defaults.
        mData = (BatsBean) getIntent().getSerializableExtra("batteryt_setting_data");

        if (mData!=null) {
            setData();
        }
    }
}
