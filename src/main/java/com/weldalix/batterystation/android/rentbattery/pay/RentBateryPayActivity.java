/*
 * onCreate reads the product and amount extras and registers for EventBus events. initUIView shows
 * the amount, or fetches it first. The confirm button opens BottomPayDialog, whose choice goes to
 * preOrder. preOrder creates the server order, keeps out_trade_no in MyApplication.tradeNo and
 * starts WeChat or Alipay. A WeChat result returns as a BaseResp event, and an Alipay result is
 * posted back from a worker thread. Both paths end in queryOrder, which reads mPayType and the
 * stored order number, so it only works after preOrder has set them.
 */
package com.weldalix.batterystation.android.rentbattery.pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.entity.BatteryListChange;
import com.weldalix.batterystation.android.entity.MyBatteryListNewEntry;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.BottomPayDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.DecimalFormat;
import java.util.Map;

/**
 * Pays a battery deposit: the deposit product is the "rent_code" extra (without it, the first product on
 * offer), its amount the "rent_money" extra (read from the user's deposit list when not given). The order is made for
 * WeChat or Alipay, and whatever the payment app answers, the server is asked whether it was paid.
 */
public class RentBateryPayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Compared with the type that the pay dialog hands to preOrder; any value other than
     * PAY_TYPE_WX takes the Alipay path.
     */
    private static final int PAY_TYPE_WX = 1;
    private static final int PAY_TYPE_ZFB = 2;

    /**
     * 0 means no product was given; requestDeposit then takes the first product in the list.
     */
    private int mRentCode;
    /**
     * 0 or less means the amount is unknown, and initUIView fetches it from the deposit list.
     */
    private double mRentMoney;
    /**
     * Set by preOrder before the order request and read by queryOrder to choose the WeChat or
     * Alipay query.
     */
    private int mPayType;
    private TextView mMoneyTv;
    private BottomPayDialog mBottomPayDialog;
    /**
     * Bound to the main looper so that the Alipay thread's result, its toasts and queryOrder run
     * on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRentCode = getIntent().getIntExtra("rent_code", 0);
        mRentMoney = getIntent().getDoubleExtra("rent_money", 0);
        // Registered for as long as the activity lives, so a WeChat BaseResp posted while another
        // screen is in front still reaches onPayResultEvent. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_rent_battery_pay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initUIView() {
        findViewById(R.id.rent_pay_back).setOnClickListener(this);
        findViewById(R.id.rent_pay_sure).setOnClickListener(this);
        mMoneyTv = findViewById(R.id.rent_pay_money);
        // For example, rent_money 299 is shown at once, while a missing extra reads as 0 and
        // starts the fetch.
        if (mRentMoney > 0) {
            showMoney();
        } else {
            requestDeposit();
        }
    }

    private void showMoney() {
        // For example, 299.0 shows "299.00" followed by the currency string.
        mMoneyTv.setText(new DecimalFormat("0.00").format(mRentMoney) + getString(R.string.chense_money));
    }

    /**
     * The amount of the chosen product, from the deposit list of the account.
     */
    private void requestDeposit() {
        addDisposable(HttpMethods.getBatteryStationService()
                .getMyBatteryListNewWithGroupCode(mPreferences.getToken(), mPreferences.getGroupCode(), mPreferences.getUserFamilyStatus())
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiHttpTransData2())
                .subscribeWith(new NullAbleObserver<MyBatteryListNewEntry>() {
                    @Override
                    protected void onSuccess(MyBatteryListNewEntry entry) {
                        // If the list is null or no product matches, mRentMoney keeps its previous
                        // value, possibly 0, and that value is shown.
                        if (entry != null && entry.getDepositProductList() != null) {
                            for (MyBatteryListNewEntry.DepositProductListBean product : entry.getDepositProductList()) {
                                // Opened without a product (the first rent from the map), the first one on offer is paid.
                                if (product.getCode() == mRentCode || mRentCode == 0) {
                                    // Storing the code matters when mRentCode was 0, because
                                    // preOrder then creates the order for this product.
                                    mRentCode = product.getCode();
                                    mRentMoney = product.getDeposit();
                                    break;
                                }
                            }
                        }
                        showMoney();
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsg) {
                        // On failure only a toast appears; the amount text is not updated.
                        Toast.makeText(RentBateryPayActivity.this, errorMsg.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rent_pay_back) {
            finish();
        } else if (v.getId() == R.id.rent_pay_sure) {
            // The dialog is built once and reused, and its listener sends the chosen pay type to
            // preOrder.
            if (mBottomPayDialog == null) {
                mBottomPayDialog = new BottomPayDialog(this);
                mBottomPayDialog.setOnBottomPayListener(this::preOrder);
            }
            // Shows whatever amount is held at that moment, which is still 0 if requestDeposit has
            // not answered yet.
            mBottomPayDialog.show(mRentMoney);
        }
    }

    private void preOrder(int payType) {
        // Both checks return before mPayType is set, so a rejected attempt leaves the previous pay
        // type in place.
        if (!isNetworkAvaliable()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (payType == PAY_TYPE_WX && !WXPayManager.getInstance(getApplicationContext()).isSupport()) {
            Toast.makeText(this, R.string.not_install_wx, Toast.LENGTH_SHORT).show();
            return;
        }
        mPayType = payType;
        SubscriberOnNextListener<Map<String, String>> listener = new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> result) {
                if (result == null) {
                    // A null reply ends the flow silently: no payment app starts and
                    // MyApplication.tradeNo keeps its previous value.
                    return;
                }
                // Kept globally so that onPayResultEvent and queryOrder can match and query this
                // order after the payment app returns.
                MyApplication.tradeNo = result.get("out_trade_no");
                if (payType == PAY_TYPE_WX) {
                    WXPayManager.getInstance(getApplicationContext()).requestPay(result.get("partnerid"), result.get("prepayid"),
                            result.get("package"), result.get("noncestr"), result.get("timestamp"), result.get("sign"), MyApplication.tradeNo);
                } else {
                    String orderStr = result.get("orderStr");
                    // PayTask.payV2 waits for the Alipay flow to end, so it runs off the main thread.
                    new Thread(() -> {
                        PayResult payResult = new PayResult(new PayTask(RentBateryPayActivity.this).payV2(orderStr, true));
                        mHandler.post(() -> {
                            // Any result status other than "6001" leads to a server query, so the
                            // server decides whether the deposit was paid.
                            if (!TextUtils.equals(payResult.getResultStatus(), "6001")) {
                                queryOrder();
                            } else {
                                Toast.makeText(RentBateryPayActivity.this, R.string.pay_fail, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }).start();
                }
            }

            @Override
            public void onError(Throwable e) {
                // If the order cannot be created, the exception message is shown and nothing else
                // changes.
                Toast.makeText(RentBateryPayActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        int groupCode = mPreferences.getGroupCode();
        if (payType == PAY_TYPE_WX) {
            // Both order requests send the token, the group code and mRentCode, which
            // requestDeposit may have replaced.
            HttpMethods.getInstance().wxPayPreOrderUserActivation(new ProgressSubscriber<>(listener, this), mPreferences.getToken(), groupCode, mRentCode);
        } else {
            HttpMethods.getInstance().zfbPayOrderUserActivation(new ProgressSubscriber<>(listener, this), mPreferences.getToken(), groupCode, mRentCode);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp resp) {
        // Only a PayResp whose extData equals the stored order number starts a query; every other
        // BaseResp event is ignored.
        if (WXPayManager.checkPayResult(resp, MyApplication.tradeNo)) {
            queryOrder();
        }
    }

    /**
     * The server says whether the deposit was paid; only then the batteries of the account change.
     */
    private void queryOrder() {
        SubscriberOnNextListener<Object> listener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                // Posted before the screen closes, so subscribers to BatteryListChange can reload
                // the account's batteries.
                EventBus.getDefault().post(new BatteryListChange());
                Toast.makeText(RentBateryPayActivity.this, R.string.pay_scuess, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(RentBateryPayActivity.this, R.string.pay_fail, Toast.LENGTH_SHORT).show();
            }
        };
        if (mPayType == PAY_TYPE_WX) {
            HttpMethods.getInstance().wxPayOrderQuery(new ProgressSubscriber<>(listener, this), mPreferences.getToken(), MyApplication.tradeNo);
        } else {
            // The Alipay query passes null as its last argument, while the WeChat query takes only
            // the token and the order number.
            HttpMethods.getInstance().zfbPayOrderQuery(new ProgressSubscriber<>(listener, this), mPreferences.getToken(), MyApplication.tradeNo, null);
        }
    }
}
