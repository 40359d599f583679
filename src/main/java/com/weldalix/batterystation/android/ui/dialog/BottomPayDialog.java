/*
 * Wraps a bottom sheet that shows an amount and lets the user pick a payment option, then hands
 * the chosen type code to a listener. Panel taps only update payType and the check marks via
 * setPayUI; the confirm button reports payType and dismisses. payType starts as PAY_TYPE_ZFB (2)
 * and persists on the instance, so showing the same dialog again keeps the last choice. Call
 * setOnBottomPayListener before show(money), or confirm does nothing.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mywallet.freezecard.CustomBottomSheetDialog;

import java.text.DecimalFormat;

public class BottomPayDialog {
    CustomBottomSheetDialog mDialog;
    ImageView wxFlag, zfbFlag, uppayFlag;

    private final int PAY_TYPE_WX = 1;//微信支付
    private final int PAY_TYPE_ZFB = 2;//支付宝支付
    private final int PAY_TYPE_UPPAY = 5;//银联支付

    private int payType = PAY_TYPE_ZFB;

    private LinearLayout uppay_panel;

    public interface OnBottomPayListener {
        void setOnClickPay(int payType);
    }

    OnBottomPayListener onBottomPayListener;

    private TextView pay_money_number;

    public BottomPayDialog(Context context) {
        mDialog = new CustomBottomSheetDialog(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_pay, null, false);

        ImageView close_img = contentView.findViewById(R.id.close_img);
        pay_money_number = contentView.findViewById(R.id.pay_money_number);
        TextView sure_pay_tv = contentView.findViewById(R.id.sure_pay_tv);

        LinearLayout zfb_panel = contentView.findViewById(R.id.zfb_panel);
        LinearLayout wx_panel = contentView.findViewById(R.id.wx_panel);
        uppay_panel = contentView.findViewById(R.id.uppay_panel);
        // The third panel starts hidden and no method here shows it, so by default only the first
        // two options can be chosen.
        uppay_panel.setVisibility(View.GONE);
        zfbFlag = contentView.findViewById(R.id.zfb_flag);
        wxFlag = contentView.findViewById(R.id.wx_flag);
        uppayFlag = contentView.findViewById(R.id.uppay_flag);
        zfb_panel.setOnClickListener(this::actionZFBPay);
        wx_panel.setOnClickListener(this::actionWXPay);
        uppay_panel.setOnClickListener(this::actionUPPay);

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        sure_pay_tv.setOnClickListener(this::ActionPay);

        mDialog.setContentView(contentView);
        mDialog.setCanceledOnTouchOutside(false);
        // Looked up after setContentView so the sheet container exists; clearing its background
        // leaves only the inflated layout's own background visible.
        mDialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);

        payType = PAY_TYPE_ZFB;
    }

    /**
     * Without a listener the tap neither reports nor dismisses, leaving the dialog open.
     */
    public void ActionPay(View view) {
        if (onBottomPayListener != null) {
            onBottomPayListener.setOnClickPay(payType);
            mDialog.dismiss();
        }
    }


    public void actionUPPay(View view) {
        payType = PAY_TYPE_UPPAY;
        setPayUI();
    }

    public void actionWXPay(View view) {
        payType = PAY_TYPE_WX;
        setPayUI();
    }

    public void actionZFBPay(View view) {
        payType = PAY_TYPE_ZFB;
        setPayUI();
    }

    public void hideUpPay() {
        uppay_panel.setVisibility(View.GONE);
    }

    public void setOnBottomPayListener(OnBottomPayListener onBottomPayListener) {
        this.onBottomPayListener = onBottomPayListener;
    }

    void setPayUI() {
        // payType only ever holds one of the three constants, so exactly one flag gets the checked
        // image; for example, payType 5 checks uppayFlag and unchecks the other two.
        wxFlag.setBackgroundResource(payType == PAY_TYPE_WX ? R.mipmap.wx_button_check
                : R.mipmap.wx_button_uncheck);
        zfbFlag.setBackgroundResource(payType == PAY_TYPE_ZFB ? R.mipmap.wx_button_check
                : R.mipmap.wx_button_uncheck);
        uppayFlag.setBackgroundResource(payType == PAY_TYPE_UPPAY ? R.mipmap.wx_button_check
                : R.mipmap.wx_button_uncheck);
    }

    public void show(double money) {
        // The pattern 0.00 always prints two decimals, so 12.5 shows as 12.50 and 3 as 3.00.
        pay_money_number.setText("" + new DecimalFormat("0.00").format(money));
        setPayUI();
        mDialog.show();
    }

}
