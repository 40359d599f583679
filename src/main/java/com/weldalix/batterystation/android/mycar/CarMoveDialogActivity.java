/*
 * Shows a move warning that cannot be dismissed by back or outside taps; its only button clears
 * the stored move status, posts a Move with status 0 on the default EventBus, and closes the
 * activity.
 */
package com.weldalix.batterystation.android.mycar;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.entity.Move;
import com.weldalix.batterystation.android.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 车辆非法异动提醒：用户确认后结束异动状态，并发出 Move（status 0），心跳里循环的报警声和震动随之停止。
 */
public class CarMoveDialogActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the dialog is not cancelable, the button is the only way out of it.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您的车辆正在被非法移动，请及时查看！")
                .setCancelable(false)
                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MyApplication.myApplication.saveMoveSatatus(0);
                        Move move = new Move();
                        move.setStatus(0);
                        EventBus.getDefault().post(move);
                        // The dialog is dismissed before finish so that its window does not
                        // outlive the activity.
                        dialog.dismiss();
                        finish();
                    }
                }).show();
    }
}
