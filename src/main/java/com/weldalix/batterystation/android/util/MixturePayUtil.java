/*
 * Shows a bottom-sheet dialog where the user picks how to pay an amount, and reports the choice as
 * a short code string to a callback. Four boolean flags hold the selection; they live on a single
 * shared instance, so their values carry over from one dialog to the next until
 * initBottomSheetlist resets them from the wallet state. Click listeners toggle the flags and swap
 * the check icons. The confirm button turns the flags into a code with getPayPanel and passes it
 * on.
 */
package com.weldalix.batterystation.android.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MyWalletBean;
import com.weldalix.batterystation.android.rentbattery.pay.PayDialogSureToPayInterface;

import java.text.DecimalFormat;

public class MixturePayUtil {
    private boolean  PAY_TYPE_RS_USE = false;
    private boolean  PAY_TYPE_ZFB_SELECT = false;
    private boolean  PAY_TYPE_WX_SELECT = false;
    private boolean  PAY_TYPE_UPPAY_SELECT = false;

    /**
     * Holder idiom: the instance is created the first time getInstance touches this class, with no
     * explicit locking.
     */
    private static class SingletonHolder {
        private static final MixturePayUtil INSTANCE = new MixturePayUtil();
    }

    public static MixturePayUtil getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Builds the code in a fixed order, whatever order the user clicked in: "b" for
     * PAY_TYPE_RS_USE, "c" for WX, "h" for UPPAY, "d" for ZFB. For example, with the balance and
     * ZFB both on, the result is "bd". With no flag set it is empty, and the confirm handler
     * treats that as no choice made.
     */
    private StringBuffer getPayPanel(){
        StringBuffer  s = new StringBuffer();
        if(PAY_TYPE_RS_USE){
            s.append("b");
        }
        if(PAY_TYPE_WX_SELECT){
            s.append("c");
        }
        if(PAY_TYPE_UPPAY_SELECT){
            s.append("h");
        }
        if(PAY_TYPE_ZFB_SELECT){
            s.append("d");
        }

        return s;
    }

    /**
     * Makes ZFB the only external option and updates all three icons. It leaves PAY_TYPE_RS_USE as
     * it is, so the balance can stay selected alongside ZFB.
     */
    private void setZfbselectMethod(ImageView wx,ImageView zfb,ImageView upbay){
        PAY_TYPE_ZFB_SELECT = true;
        PAY_TYPE_WX_SELECT = false;
        PAY_TYPE_UPPAY_SELECT = false;

        wx.setBackgroundResource(R.mipmap.wx_button_uncheck);
        upbay.setBackgroundResource(R.mipmap.wx_button_uncheck);
        zfb.setBackgroundResource(PAY_TYPE_ZFB_SELECT ?  R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
    }

    /**
     * Each call inflates a new dialog but reuses the instance's flags. The wallet branch below is
     * what gives them their starting values, so it must run before the dialog is shown.
     */
    public void initBottomSheetlist(Context context, float payMonayNumber, MyWalletBean walletBean, PayDialogSureToPayInterface payDialogToPay) {
        BottomSheetDialog mDialog = new BottomSheetDialog(context);
        View layout = LayoutInflater.from(context).inflate(R.layout.mixture_pay_dialog, null,false);
        ImageView close_img = layout.findViewById(R.id.close_img);
        TextView pay_money_number =  layout.findViewById(R.id.pay_money_number);
        TextView sure_pay_tv =  layout.findViewById(R.id.sure_pay_tv);
        //如果余额不可用的情况下显示这个界面
        LinearLayout rspay_no_use_panel =  layout.findViewById(R.id.rspay_no_use_panel );
        //如果余额可用的情况下显示这个界面
        LinearLayout rspay_can_use_panel =  layout.findViewById(R.id.rspay_can_use_panel);

        LinearLayout zfb_panel =  layout.findViewById(R.id.zfb_panel);
        LinearLayout wx_panel =  layout.findViewById(R.id.wx_panel);
        LinearLayout uppay_panel =  layout.findViewById(R.id.uppay_panel);
        //如果余额可用的情况下显示这个界面,这里判断余额是 可以用于支付，还是可以用于抵消一部分钱
        ImageView rs_can_use_flag =  layout.findViewById(R.id.rs_can_use_flag);
        TextView rspay_can_use_tv =  layout.findViewById(R.id.rspay_can_use_tv);

        ImageView zfb_flag =  layout.findViewById(R.id.zfb_flag);
        ImageView wx_flag =  layout.findViewById(R.id.wx_flag);
        ImageView uppay_flag =  layout.findViewById(R.id.uppay_flag);

        // Always shows two decimals, so 12.5 displays as "12.50".
        pay_money_number.setText(""+new DecimalFormat("0.00").format(payMonayNumber));
        // Selecting ZFB clears WX, which keeps those two options mutually exclusive. Tapping it
        // again turns ZFB off and leaves no external option selected.
        zfb_panel.setOnClickListener(view-> {
            PAY_TYPE_ZFB_SELECT = !PAY_TYPE_ZFB_SELECT;
            PAY_TYPE_WX_SELECT = false;
            wx_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
            zfb_flag.setBackgroundResource(PAY_TYPE_ZFB_SELECT ?  R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
        });

        wx_panel.setOnClickListener(view-> {
            PAY_TYPE_WX_SELECT = !PAY_TYPE_WX_SELECT;
            PAY_TYPE_ZFB_SELECT = false;
            zfb_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
            wx_flag.setBackgroundResource(PAY_TYPE_WX_SELECT ?  R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
        });

        // The UPPAY panel is hidden just below, so this handler cannot be reached by tapping while
        // the panel stays GONE.
        uppay_panel.setOnClickListener(view-> {
            PAY_TYPE_UPPAY_SELECT = !PAY_TYPE_UPPAY_SELECT;
            PAY_TYPE_ZFB_SELECT = false;
            PAY_TYPE_WX_SELECT = false;
            zfb_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
            wx_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
            uppay_flag.setBackgroundResource(PAY_TYPE_UPPAY_SELECT ?  R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
        });

        uppay_panel.setVisibility(View.GONE);

        rspay_can_use_panel.setOnClickListener(view-> {
            PAY_TYPE_RS_USE = !PAY_TYPE_RS_USE;
            rs_can_use_flag.setBackgroundResource(PAY_TYPE_RS_USE?  R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
        });


        // With no wallet data, the balance panel shows as unusable and ZFB is preselected, so the
        // code starts as "d".
        if(walletBean == null){
            rspay_no_use_panel.setVisibility(View.VISIBLE);
            rspay_can_use_panel.setVisibility(View.GONE);
            rspay_no_use_panel.setClickable(false);
            PAY_TYPE_RS_USE = false;
            setZfbselectMethod(wx_flag,zfb_flag,uppay_flag);
        }else if(walletBean.getAmount() > 0){
            rspay_no_use_panel.setVisibility(View.GONE);
            rspay_can_use_panel.setVisibility(View.VISIBLE);
            rspay_can_use_panel.setClickable(true);
            PAY_TYPE_RS_USE = true;
            rspay_can_use_tv.setText("可用余额 ("+ new DecimalFormat("0.00").format(walletBean.getAmount())+")元");
            rs_can_use_flag.setBackgroundResource(PAY_TYPE_RS_USE?  R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            if(walletBean.getAmount() < payMonayNumber){
                setZfbselectMethod(wx_flag,zfb_flag, uppay_flag);
            }else{
                PAY_TYPE_ZFB_SELECT = false;
                PAY_TYPE_WX_SELECT = false;
                PAY_TYPE_UPPAY_SELECT = false;
                wx_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                // PAY_TYPE_ZFB_SELECT was just set to false, so this always shows the unchecked
                // icon.
                zfb_flag.setBackgroundResource(PAY_TYPE_ZFB_SELECT ?  R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        }else{
            rspay_no_use_panel.setVisibility(View.VISIBLE);
            rspay_can_use_panel.setVisibility(View.GONE);
            rspay_no_use_panel.setClickable(false);
            PAY_TYPE_RS_USE = false;
            setZfbselectMethod(wx_flag,zfb_flag,uppay_flag);
        }

        close_img.setOnClickListener(view -> mDialog.dismiss() );

        sure_pay_tv.setOnClickListener(view -> {
            // An empty code means nothing is selected, so the user sees a toast and the callback
            // is not called.
            if(getPayPanel().toString().isEmpty()){
                Toast.makeText(context, "请选择支付方式" , Toast.LENGTH_SHORT).show();
            }else {
                payDialogToPay.payDialogToPay(getPayPanel().toString());
            }
        });


        mDialog.setContentView(layout);
        // The sheet container is looked up after setContentView, and only if it is found is it
        // forced to STATE_EXPANDED. This opens the sheet at full height instead of its collapsed
        // peek height.
        View mView = mDialog.getDelegate().findViewById(com.weldalix.batterystation.android.R.id.design_bottom_sheet);
        if (mView != null) {
            BottomSheetBehavior from = BottomSheetBehavior.from(mView);
            from.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        mDialog.show();
    }
}
