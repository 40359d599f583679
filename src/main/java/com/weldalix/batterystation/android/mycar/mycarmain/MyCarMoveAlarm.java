/*
 * Lets the user turn a vehicle's movement alarm on or off, for the car whose sID arrives in the
 * launching intent. The starting state comes from the intent's car_move_status extra. A switch
 * change updates the label and top image at once, then setHttpMoveStatus sends the new status to
 * the server. Turning on needs confirmation in a dialog first. A failed request flips the switch
 * and views back, while success posts a CarAlarmMoveStatusEvent on the default EventBus so other
 * screens can follow the new state.
 */
package com.weldalix.batterystation.android.mycar.mycarmain;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ch.ielse.view.SwitchView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CarAlarmMoveStatusEvent;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.carhttp.CarHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.CustomAlertDialogListener;
import com.weldalix.batterystation.android.util.DialogUtil;
import com.weldalix.batterystation.android.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：电车异动报警<br>
 */

public class MyCarMoveAlarm extends BaseActivity{

    private TextView car_alarm_control_status_tv;
    private ImageView car_alarm_control_top_img;
    private SwitchView swMoveStatus;
    /**
     * Car sID read from the intent in onCreate and sent as the sID parameter with every status
     * request.
     */
    private String car_sid;

    /**
     * Sends status 1 for on or 0 for off, with the stored token. Callers have already updated the
     * switch and views, so the callbacks here only confirm or undo that change.
     */
    private void setHttpMoveStatus(String sid, int status) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", mPreferences.getToken());
        params.put("sID", sid);
        params.put("status", status);
        SubscriberOnNextListener<String> onNextListener = new SubscriberOnNextListener<String>() {

            @Override
            public void onNext(String result) {
                LogUtil.d("setHttpMoveStatus , result =  " + result);
                CarAlarmMoveStatusEvent carAlarmMoveStatusEvent=new CarAlarmMoveStatusEvent();
                // The event carries the switch's current state rather than the requested status,
                // so it matches any toggles made while the request was pending.
                if(swMoveStatus.isOpened()){
                    carAlarmMoveStatusEvent.setOpen(true);
                }else{
                    carAlarmMoveStatusEvent.setOpen(false);
                }
                EventBus.getDefault().post(carAlarmMoveStatusEvent);
                showSnackbar("设置成功");
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    LogUtil.d("setHttpMoveStatus , Error =  " + ((ApiException) e).getCode());
                } else {
                    LogUtil.d("setHttpMoveStatus , Error =  " + e.getMessage());
                }
                showSnackbar("设置失败");
                // Undoes the optimistic change: if a failed "on" request left the switch opened,
                // the label and image go back to closed and the switch is set to false, and the
                // reverse happens for a failed "off".
                if(swMoveStatus.isOpened()){
                    car_alarm_control_status_tv.setText("已关闭");
                    car_alarm_control_top_img.setImageResource(R.mipmap.car_alarm_control_top_img_close);
                }else{
                    car_alarm_control_status_tv.setText("已开启");
                    car_alarm_control_top_img.setImageResource(R.mipmap.car_alarm_control_top_img);
                }
                swMoveStatus.setOpened(!swMoveStatus.isOpened());
            }
        };
        CarHttpMethods.getInstance().setHttpMoveStatus(new ProgressSubscriber<String>(onNextListener, this), params);
    }

    @Override
    public void initUIView() {
        car_alarm_control_status_tv= (TextView) findViewById(R.id.car_alarm_control_status_tv);
        car_alarm_control_top_img= (ImageView) findViewById(R.id.car_alarm_control_top_img);
        swMoveStatus = (SwitchView) findViewById(R.id.sw_move_status);
        swMoveStatus.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                // Turning off needs no confirmation, so the switch, label and image move to closed
                // at once, before the request is sent.
                view.toggleSwitch(false);
                car_alarm_control_status_tv.setText("已关闭");
                car_alarm_control_top_img.setImageResource(R.mipmap.car_alarm_control_top_img_close);
                setHttpMoveStatus(car_sid, 0);
            }

            @Override
            public void toggleToOn(SwitchView view) {
                // The switch only becomes on after the user confirms a warning: the car loses
                // power unless the alarm is turned off again before riding. Cancelling leaves the
                // switch off and sends no request.
                DialogUtil.showDialog(MyCarMoveAlarm.this, "提示", "开启异动报警后，需要先关闭异动报警后再使用车辆，否则会断电！", "确定", "取消", false, new CustomAlertDialogListener() {
                    @Override
                    public void onNegativeButton() {
                        view.toggleSwitch(false);
                        car_alarm_control_status_tv.setText("已关闭");
                        car_alarm_control_top_img.setImageResource(R.mipmap.car_alarm_control_top_img_close);
                    }

                    @Override
                    public void onPositiveButton() {
                        view.toggleSwitch(true);
                        car_alarm_control_status_tv.setText("已开启");
                        car_alarm_control_top_img.setImageResource(R.mipmap.car_alarm_control_top_img);
                        setHttpMoveStatus(car_sid, 1);
                    }
                });
            }
        });
        ImageView ivBack= (ImageView) findViewById(R.id.car_alarm_control_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_move_alarm);
        car_sid=getIntent().getStringExtra("car_sid");
        // A missing car_move_status extra defaults to 0 and shows the alarm as off; any nonzero
        // value shows it on. These views are used right here, so initUIView must already have
        // bound them.
        int car_move_status= getIntent().getIntExtra("car_move_status",0);
        if (car_move_status==0){
            swMoveStatus.setOpened(false);
            car_alarm_control_status_tv.setText("已关闭");
            car_alarm_control_top_img.setImageResource(R.mipmap.car_alarm_control_top_img_close);
        }else{
            swMoveStatus.setOpened(true);
            car_alarm_control_status_tv.setText("已开启");
            car_alarm_control_top_img.setImageResource(R.mipmap.car_alarm_control_top_img);
        }
    }
}
