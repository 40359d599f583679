/*
 * Shows the wallet balance and opens the coupon, red packet, battery rights and password-free
 * payment screens. createPresenter builds the MyWalletPresent that initUIView later uses, so it
 * has to run before initUIView. initUIView first shows the amount from the cached UserInfo and
 * then asks the presenter to refresh the profile by token. The presenter answers through addData,
 * showFail or showEmpty, which all write to the one balance TextView.
 */
package com.weldalix.batterystation.android.mywallet.mywalletmian;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.mywallet.batteryrights.MyBatteryRightsMainActivity;
import com.weldalix.batterystation.android.mywallet.couponlist.CouponActivity;
import com.weldalix.batterystation.android.mywallet.mywalletmian.mvppresent.MyWalletPresent;
import com.weldalix.batterystation.android.mywallet.mywalletmian.mvpview.IMyWalletView;
import com.weldalix.batterystation.android.mywallet.redpacketlist.RedPacketActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

import java.text.DecimalFormat;

/**
 * 我的钱包：账户余额（随用户信息 updateToken 返回），以及优惠券、红包、电池权益、免密支付的入口。
 */
public class MyWalletAtivity extends MVPBaseActivity implements IMyWalletView, View.OnClickListener {

    /**
     * Assigned in createPresenter and dereferenced in initUIView; it is null until createPresenter
     * has run.
     */
    private MyWalletPresent mMyWalletPresent;
    private TextView mBalanceTv;

    @Override
    protected MVPBasePresenter createPresenter() {
        mMyWalletPresent = new MyWalletPresent(this);
        return mMyWalletPresent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
    }

    @Override
    public void initUIView() {
        // Has to be looked up before the cached addData call below and before any presenter
        // callback, because addData and showEmpty both write to it.
        mBalanceTv = findViewById(R.id.wallet_balance_tv);
        findViewById(R.id.wallet_back).setOnClickListener(this);
        findViewById(R.id.wallet_coupon_llyt).setOnClickListener(this);
        findViewById(R.id.wallet_red_packet_llyt).setOnClickListener(this);
        findViewById(R.id.wallet_battery_rights_llyt).setOnClickListener(this);
        findViewById(R.id.wallet_free_secret_llyt).setOnClickListener(this);
        // 先显示本地缓存的余额，再向服务器刷新
        if (mPreferences.getUserInfo() != null) {
            addData(mPreferences.getUserInfo());
        }
        // Runs even when nothing is cached. A successful reply reaches addData and overwrites
        // whatever cached amount was shown.
        mMyWalletPresent.requestUpDataToken(mPreferences.getToken());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wallet_back:
                finish();
                break;
            case R.id.wallet_coupon_llyt://优惠券
                startActivity(new Intent(this, CouponActivity.class));
                break;
            case R.id.wallet_red_packet_llyt://红包
                startActivity(new Intent(this, RedPacketActivity.class));
                break;
            case R.id.wallet_battery_rights_llyt://电池权益
                MyBatteryRightsMainActivity.Companion.startBatteryRightsActivity(this);
                break;
            case R.id.wallet_free_secret_llyt://免密支付
                FreeSecretPayActivity.startFreeSecretPayActivity(this);
                break;
        }
    }

    @Override
    public void addData(UserInfo userInfo) {
        // The "0.00" pattern always gives two decimals: an amount of 12.5 shows "12.50" and an
        // amount of 3 shows "3.00".
        mBalanceTv.setText(new DecimalFormat("0.00").format(userInfo.getAmount()));
    }

    @Override
    public void showFail() {
        // The balance text is left alone on failure, so the cached amount from initUIView stays
        // visible.
        showSnackbar(R.string.wallet_balance_fail);
    }

    @Override
    public void showEmpty() {
        // An empty reply shows zero in the same two-decimal form that addData produces.
        mBalanceTv.setText("0.00");
    }
}
