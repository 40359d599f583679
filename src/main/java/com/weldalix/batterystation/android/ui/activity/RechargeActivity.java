package com.weldalix.batterystation.android.ui.activity;

import com.weldalix.batterystation.android.mywallet.mywalletmian.MyWalletAtivity;

/**
 * 充值：网页路由 weldalix://app-links/recharge 打开的页面，即账户余额所在的我的钱包 MyWalletAtivity
 */
public class RechargeActivity extends MyWalletAtivity {
}
