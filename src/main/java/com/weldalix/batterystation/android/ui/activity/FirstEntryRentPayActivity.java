package com.weldalix.batterystation.android.ui.activity;

import com.weldalix.batterystation.android.rentbattery.pay.RentBateryPayActivity;

/**
 * 首次租电支付：即电池押金支付页 RentBateryPayActivity
 */
public class FirstEntryRentPayActivity extends RentBateryPayActivity {
}
