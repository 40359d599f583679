/*
 * Shows the result screen after an order is paid: the order id, amount and name arrive as intent
 * extras, which startOrderPayStateActivity puts. onCreate sets the layout, shows price and name
 * through getIntentData, then asks the server through initData for the points this order earned.
 * getIntentData writes to the text views, so initUIView must already have bound them.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.PayOrderPoint;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.util.ToastUtils;

public class OrderPayStateActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra keys shared by the static starter and getIntentData.
     */
    public static final String PACKAGE_ID = "package_id";
    public static final String ORDER_AMOUNT = "order_amount";
    public static final String ORDER_NAME = "order_name";
    private String mOrderId;
    private String mOrderAmount;
    private String mOrderName;
    private TextView mTvPrice;
    private TextView mTvOrderPackage;
    private TextView mTvIntegral;


    private void getIntentData() {
        // Without an intent the fields stay null and the views unchanged; initData still runs with
        // those null values.
        if (getIntent() == null) {
            return;
        }
        mOrderId = getIntent().getStringExtra(PACKAGE_ID);
        mOrderAmount = getIntent().getStringExtra(ORDER_AMOUNT);
        mOrderName = getIntent().getStringExtra(ORDER_NAME);

        // The amount is shown as passed, after the currency sign; a missing extra shows "null".
        mTvPrice.setText("￥"+mOrderAmount);
        mTvOrderPackage.setText(mOrderName);
    }

    private void initData() {
        // The points button is hidden on a failure or a null result, with INVISIBLE keeping its
        // layout space; a failure also toasts the server message.
        addDisposable(RedPacketHttpMethods.getInstance()
                .getPointPayOrder(mOrderId, mOrderAmount)
                .subscribeWith(new NullAbleObserver<PayOrderPoint>() {
                    @Override
                    protected void onFail(ErrorMsgBean err) {
                        ToastUtils.showShort(err.getMsg());
                        findViewById(R.id.tvCheckIntegral).setVisibility(View.INVISIBLE);
                    }

                    @Override
                    protected void onSuccess(PayOrderPoint orderPoint) {
                        if (orderPoint == null) {
                            findViewById(R.id.tvCheckIntegral).setVisibility(View.INVISIBLE);
                        } else {
                            findViewById(R.id.tvCheckIntegral).setVisibility(View.VISIBLE);
                            // The earned points are formatted into the string resource.
                            mTvIntegral.setText(getString(R.string.str_get_order_point, orderPoint.getOrderPoint()));
                        }

                    }
                }));
    }

    /**
     * Starts the screen with the three extras that getIntentData reads back.
     */
    public static void startOrderPayStateActivity(Context context,  String id, String amount, String name) {
        Intent intent = new Intent(context, OrderPayStateActivity.class);
        intent.putExtra(OrderPayStateActivity.PACKAGE_ID, id);
        intent.putExtra(OrderPayStateActivity.ORDER_AMOUNT, amount);
        intent.putExtra(OrderPayStateActivity.ORDER_NAME, name);
        context.startActivity(intent);
    }

    @Override
    public void initUIView() {
        mTvPrice = findViewById(R.id.tvPrice);
        mTvOrderPackage = findViewById(R.id.tvOrderPackage);
        mTvIntegral = findViewById(R.id.tvIntegral);

        findViewById(R.id.tvCheckIntegral).setOnClickListener(this);
        findViewById(R.id.tvFinish).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCheckIntegral) {
            // Opens the points web page from MyConfiguration with a fixed title.
            Intent intent1 = PromoteWebActivity.getIntents(v.getContext(), false, -1, MyConfiguration.getMyPointsHTML(), "我的积分", null, null);
            startActivity(intent1);
        } else if (id == R.id.tvFinish) {
            finish();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_finish);
        getIntentData();
        initData();
    }
}
