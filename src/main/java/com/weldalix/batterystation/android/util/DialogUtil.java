/*
 * Builds the app's pop-up dialogs: an overdue-battery reminder whose text and tap action depend on
 * a type code, a notice dialog that asks a presenter to fetch notices, a bottom sheet for choosing
 * a navigation app, and a two-button alert. The two Dialog builders only build and return, so the
 * caller must call show(); navi and showDialog show their dialogs at once. Both builders cast the
 * context to HomeActivity, so they work only when given that activity. The navi overloads ask
 * PackageManagerUtil which map apps are installed and hand it the coordinates to launch one.
 */
package com.weldalix.batterystation.android.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.selectcombo.SelectComboActivity;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;

/**
 * Holds only static methods and keeps no state between calls.
 */
public class DialogUtil {

    //电池逾期未归还的提示dialog
    public static Dialog BatterycustomizeDialog(final Context context, int type, String msg) {
        // The context must be a HomeActivity, because it is cast for the display and to an
        // Activity for the permission request.
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.battery_custom_dialog_layout, null);

        RelativeLayout layout = v.findViewById(R.id.battery_custom_dialog_layout);
        TextView tx_msg = v.findViewById(R.id.battery_custom_dialog_message);
        TextView not_sure = v.findViewById(R.id.battery_dialog_not_sure);
        TextView sure = v.findViewById(R.id.battery_dialog_sure);

        // Cancelable, so the back key closes the dialog without opening the combo page.
        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setCancelable(true);
        dialog.setContentView(layout);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = ((HomeActivity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕尺寸
        lp = dialogWindow.getAttributes();
        // The size is fixed in dp and converted to pixels for this context by DensityUtil.dp2px:
        // 200 dp high and 265 dp wide, whatever the screen size.
        lp.height = DensityUtil.dp2px(context, 200);
        lp.width = DensityUtil.dp2px(context, 265);
        dialogWindow.setAttributes(lp);
        // Types 1 to 4 pick their own text; 0, negative values and anything above 4 fall to the
        // default text.
        String msgStr;
        // Clicking the message: text type 1 opens the combo page, and the default text, the only
        // one that mentions customer service, dials it.
        switch (type) {
            case 1:
                msgStr = "您的电池已超过 <font color='#FF8A41'>1天</font>未归还，请及时续费。";
                break;
            case 2:
                msgStr = "您的电池已超过 <font color='#FF8A41'>4天</font>未归还，续费有优惠，查看 <font color='#FF8A41'>我的优惠券</font>";
                break;
            case 3:
                msgStr = "您的电池已超过 <font color='#FF8A41'>4天</font>未归还，持续逾期将有失信风险。";
                break;
            case 4:
                msgStr = "您的电池已超过 <font color='#FF8A41'>4天</font>未归还，请及时续费。";
                break;
            default:
                msgStr = "您的电池已超过 <font color='#FF8A41'>4天</font>未归还，已有失信记录，请 <font color='#FF8A41'>联系客服</font>归还。";
             break;
        }
        // Html.fromHtml turns the font tags into colored spans, so the day counts and link-like
        // words show in the accent color.
        tx_msg.setText(Html.fromHtml(msgStr));

        tx_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 1:
                        //回到选择套餐的页面
                        Intent intent = new Intent(context, SelectComboActivity.class);
                        // NEW_TASK lets startActivity succeed even when the context is not an
                        // Activity. This tap opens the page but leaves the dialog open.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        break;
                    case 0:
                    default:
                        //拨打电话
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 100);
                        } else {
                            Common.callPhone(context);
                        }
                        break;
                }
            }
        });

        // The negative button only closes the dialog.
        not_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The positive button opens the combo page for every type, then closes the dialog.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到选择套餐的页面
                Intent intent = new Intent(context, SelectComboActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        // Returned unshown; nothing happens until the caller calls show().
        return dialog;
    }

    /**
     * Builds a centered notice dialog. The context must be a HomeActivity, because its display
     * sets the size.
     */
    public static Dialog mapNoticeDialog(Context context, MainMapPresent presenter) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.notice_dialog_layout, null);

        RelativeLayout layout = v.findViewById(R.id.notice_dialog);
        TextView sure = v.findViewById(R.id.notice_sure);

        Dialog dialog = new Dialog(context, R.style.dialog_style);
        dialog.setCancelable(true);
        // Cancelable, so closing with back skips presenter.requestGetNotice, which runs only from
        // the confirm button.
        dialog.setContentView(layout);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = ((HomeActivity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕尺寸
        lp = dialogWindow.getAttributes();
        // Sized from the display rather than fixed dp: on a 1080 by 1920 display, height is
        // (int)(1920 * 0.65) = 1248 and width is (int)(1080 * 0.8) = 864 pixels.
        lp.height = (int) (d.getHeight() * 0.65);
        lp.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestGetNotice();
                dialog.dismiss();
            }
        });

        return dialog;
    }


    /**
     * 地图执行导航
     *
     */
    public static void navi(final Context context, final double lat, final double lon) {
        // With neither map app installed, a toast is shown and no sheet is built.
        if (!PackageManagerUtil.haveGaodeMap() && !PackageManagerUtil.haveBaiduMap()) {
            Toast.makeText(context, "请先安装高德地图或者百度地图", Toast.LENGTH_SHORT).show();
            return;
        }

        final BottomSheetDialog mNavidialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_navi, null, false);
        LinearLayout gaodaMapLlyt;
        gaodaMapLlyt = view.findViewById(R.id.gao_map_llyt);
        LinearLayout baiduMapLlyt;
        baiduMapLlyt = view.findViewById(R.id.baidu_map_llyt);


        // At least one row stays visible here, since the early return covers the case where both
        // apps are missing.
        if (PackageManagerUtil.haveGaodeMap()) {
            gaodaMapLlyt.setVisibility(View.VISIBLE);
        } else {
            gaodaMapLlyt.setVisibility(View.GONE);
        }

        if (PackageManagerUtil.haveBaiduMap()) {
            baiduMapLlyt.setVisibility(View.VISIBLE);
        } else {
            baiduMapLlyt.setVisibility(View.GONE);
        }


        gaodaMapLlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This overload passes only the destination to the Gaode launcher; the Baidu
                // option below gets its start point from MyApplication.mLatitude and mLongitude.
                PackageManagerUtil.startGaodeApp(context, lat, lon);
                mNavidialog.dismiss();
            }
        });
        baiduMapLlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManagerUtil.startBaiduApp(context, MyApplication.mLatitude, MyApplication.mLongitude, lat, lon);
                mNavidialog.dismiss();
            }
        });
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavidialog.dismiss();
            }
        });


        mNavidialog.setContentView(view);

        // This lookup comes after setContentView, which places the view inside the sheet container
        // with this id; clearing its background lets the layout's own shape show.
        mNavidialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        mNavidialog.show();
    }

    /**
     * Shows a standard alert at once. Each button first calls its matching method on listener and
     * then dismisses, so listener must be non-null before any button is tapped. When cancelable is
     * false, back does not close it.
     */
    public static void showDialog(Context context, String title, String message, String positiveButtonText, String negativeButtonText, boolean cancelable, final CustomAlertDialogListener listener) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(cancelable);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onPositiveButton();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onNegativeButton();
                dialog.dismiss();
            }
        });
        builder.show();
    }


    /**
     * 地图执行导航
     */
    public static void navi(final Context context, final double latStart, final double lonStart, final double lat, final double lon) {
        // Same flow as the destination-only navi, but the Gaode option receives an explicit start
        // point.
        if (!PackageManagerUtil.haveGaodeMap() && !PackageManagerUtil.haveBaiduMap()) {
            Toast.makeText(context, "请先安装高德地图或者百度地图", Toast.LENGTH_SHORT).show();
            return;
        }

        final BottomSheetDialog mNavidialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_navi, null, false);
        LinearLayout gaodaMapLlyt;
        gaodaMapLlyt = view.findViewById(R.id.gao_map_llyt);
        LinearLayout baiduMapLlyt;
        baiduMapLlyt = view.findViewById(R.id.baidu_map_llyt);


        if (PackageManagerUtil.haveGaodeMap()) {
            gaodaMapLlyt.setVisibility(View.VISIBLE);
        } else {
            gaodaMapLlyt.setVisibility(View.GONE);
        }

        if (PackageManagerUtil.haveBaiduMap()) {
            baiduMapLlyt.setVisibility(View.VISIBLE);
        } else {
            baiduMapLlyt.setVisibility(View.GONE);
        }


        gaodaMapLlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManagerUtil.startGaodeApp(context, latStart, lonStart, lat, lon);
                mNavidialog.dismiss();
            }
        });
        baiduMapLlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Baidu option still takes its start point from MyApplication.mLatitude and
                // mLongitude, so latStart and lonStart reach only the Gaode launcher.
                PackageManagerUtil.startBaiduApp(context, MyApplication.mLatitude, MyApplication.mLongitude, lat, lon);
                mNavidialog.dismiss();
            }
        });
        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavidialog.dismiss();
            }
        });


        mNavidialog.setContentView(view);

        // Must follow setContentView, for the same reason as in the other overload.
        mNavidialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        mNavidialog.show();
    }
}
