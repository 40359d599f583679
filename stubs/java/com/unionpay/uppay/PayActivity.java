// Stand-in for UnionPay's payment plug-in (com.unionpay.uppay): its pay screen. No payment can be made here,
// so it answers at once that the order was not paid ("pay_result" = "cancel") and closes.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    public static final String EXTRA_TN = "tn";
    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_PAY_RESULT = "pay_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PAY_RESULT, "cancel"));
        finish();
    }
}
