/*
 * Shows the user's unpaid electricity charge and wallet balance, lets them choose a payment mix,
 * runs the chosen checkout channel, and then asks the server for the order's status. initUIView
 * binds the views and starts two requests: one for the bill and one for the wallet. The confirm
 * button opens a MixturePayUtil bottom sheet, which calls back payDialogToPay with a panel string.
 * gotoMixPay then asks the server for order parameters and hands them to the WeChat, Alipay or
 * UpPayManager channel. Each channel reports back by its own route (the handler, onActivityResult
 * or an EventBus event), and every route ends in queryOrder, which relies on the panel and
 * mTrade_no fields set earlier.
 */
package com.weldalix.batterystation.android.rentbattery.pay;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.electrick.myelectricitybill.ElectricityBillListActivity;
import com.weldalix.batterystation.android.entity.ElectricNotChargedEntry;
import com.weldalix.batterystation.android.entity.MyWalletBean;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.pay.uppay.UpPayManager;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.MixturePayUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.text.DecimalFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectrickPayActivity extends BaseActivity implements View.OnClickListener, PayDialogSureToPayInterface {
    //no net class
    private ScrollView scroll_nomal;
    private LinearLayout no_net_layout;
    /**
     * Created once in onCreate; initElectrickPayData shows it, and only the bill request's outcome
     * dismisses it.
     */
    private Dialog mloadingDialog;
    //bottom view
    private LinearLayout electric_pay_bottom_llyt;
    private TextView electric_pay_elec_price;
    private TextView electric_pay_soc_num;
    private TextView electric_pay_money;
    /**
     * Amount due from the last bill response; stays 0 until that response arrives or when the bill
     * is null, and is what the payment sheet is given.
     */
    private float mTottalMoney;
    /**
     * Stays null if the wallet request fails or has not finished, and is passed to the payment
     * sheet as it is.
     */
    private MyWalletBean mMyWalletBean;
    /**
     * Panel chosen in the payment sheet; kept because queryOrder must send the same panel that
     * created the order.
     */
    private String panel;
    /**
     * Set from out_trade_no in each channel branch of gotoMixPay; queryOrder and onPayResultEvent
     * both depend on it.
     */
    private String mTrade_no;//mix pay

    @Override
    public void payDialogToPay(String panel) {
        this.panel = panel;
        gotoMixPay(panel);
    }

    private void gotoMixPay(final String panel) {
        // Both checks return before any server call, so no order is requested when offline or when
        // WeChat cannot be opened.
        if (!isNetworkAvaliable()) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (panel.contains("c") && !WXPayManager.getInstance(getApplicationContext()).isSupport()) {
            Toast.makeText(this, R.string.not_install_wx, Toast.LENGTH_SHORT).show();
            return;
        }
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onError(Throwable e) {
                // Codes 641, 626 and 606 only show a message; 650 also closes the screen, since
                // nothing is left to pay; any other error shows its own message.
                if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    int code = exception.getCode();
                    if (code == 641) {
                        Toast.makeText(ElectrickPayActivity.this, "支付金额不足", Toast.LENGTH_SHORT).show();
                    } else if (code == 626) {
                        Toast.makeText(ElectrickPayActivity.this, "余额不足", Toast.LENGTH_SHORT).show();
                    } else if (code == 606) {
                        Toast.makeText(ElectrickPayActivity.this, "系统处理异常", Toast.LENGTH_SHORT).show();
                    } else if (code == 650) {
                        Toast.makeText(ElectrickPayActivity.this, "没有待支付的电费", Toast.LENGTH_SHORT).show();
                        ElectrickPayActivity.this.finish();
                    } else {
                        Toast.makeText(ElectrickPayActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ElectrickPayActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Map<String, String> result) {
                LogUtil.d("result:" + result);
                // A null map is treated as payment finished with no external channel, so a success
                // toast is shown and the screen closes without queryOrder.
                if (result != null) {
                    // Checks run in this order, so a panel containing both "c" and "d" takes only
                    // the WeChat branch; a non-null map matching no letter does nothing.
                    if (panel.contains("c")) {
                        LogUtil.d("gotoWXPay result:" + result);
                        String nonceString = result.get("noncestr");
                        String tradeNo = result.get("out_trade_no");
                        String pack = result.get("package");
                        String sign = result.get("sign");
                        String partnerid = result.get("partnerid");
                        String prepayid = result.get("prepayid");
                        String timeStamps = result.get("timestamp");
                        // Stored so the later WeChat result event can be checked against this
                        // trade and the order can be queried.
                        mTrade_no = tradeNo;
                        LogUtil.d("wx pay prepayid=" + prepayid + ", nonce_str=" + nonceString + ", partnerid=" + partnerid + ", trade_no=" + tradeNo);
                        WXPayManager.getInstance(getApplicationContext()).requestPay(partnerid, prepayid, pack, nonceString, timeStamps, sign, tradeNo);
                    } else if (panel.contains("d")) {
                        final String orderStr = result.get("orderStr");
                        mTrade_no = result.get("out_trade_no");
                        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new
                        // thread and posts its result map back as message 1 on handler.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(ElectrickPayActivity.this);
                                Map<String, String> result = alipay.payV2(orderStr, true);
                                Message msg = handler.obtainMessage(1);
                                msg.obj = result;
                                handler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else if (panel.contains("h")) {
                        mTrade_no = result.get("out_trade_no");
                        // The outcome of this channel comes back later through onActivityResult.
                        UpPayManager.getInstance().startUPPay(ElectrickPayActivity.this, result.get("tn"));
                    }
                } else {
                    Toast.makeText(ElectrickPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        };
        // The response is given to the listener above as onNext for the parameter map or onError
        // for failures.
        ProgressSubscriber mElecPayMethod = new ProgressSubscriber(subscriberOnNextListener, this);
        HttpMethods.getInstance().getMixElecPayMethod(mElecPayMethod, mPreferences.getToken(), panel);
    }

    /**
     * Created while the activity is constructed, so it handles messages on the main thread; only
     * what == 1, the Alipay result, is handled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Gson gson = new Gson();
                    //根据状态码进行逻辑处理，两种结果都向服务端查询订单
                    if (TextUtils.equals(resultStatus, "9000")) {
                        queryOrder();
                    } else {
                        queryOrder();
                    }
                    break;
            }
        }
    };

    /**
     * Binds the title and content views, sets this activity as their click listener, and starts
     * the first data load.
     */
    @Override
    public void initUIView() {
        //init title
        ImageView nav_back = (ImageView) findViewById(R.id.nav_back);
        nav_back.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        nav_back.setOnClickListener(this);
        TextView nav_title = (TextView) findViewById(R.id.nav_title);
        nav_title.setText("支付电费");
        //init others
        scroll_nomal = findViewById(R.id.scroll_nomal);
        no_net_layout = findViewById(R.id.no_net_layout);
        electric_pay_bottom_llyt = findViewById(R.id.electric_pay_bottom_llyt);
        electric_pay_elec_price = findViewById(R.id.electric_pay_elec_price);
        electric_pay_soc_num = findViewById(R.id.electric_pay_soc_num);
        electric_pay_money = findViewById(R.id.electric_pay_money);
        LinearLayout electric_pay_detail_llyt = findViewById(R.id.electric_pay_detail_llyt);
        electric_pay_detail_llyt.setOnClickListener(this);
        TextView electric_pay_sure = findViewById(R.id.electric_pay_sure);
        electric_pay_sure.setOnClickListener(this);

        TextView no_net_try_tv = findViewById(R.id.no_net_try_tv);
        no_net_try_tv.setOnClickListener(this);

        //进行数据的请求
        initElectrickPayData();
    }

    /**
     * Both requests run at the same time. Only the bill request switches the screen between normal
     * and failure views, while a failed wallet request only shows a toast. The retry button and a
     * failed queryOrder call this again.
     */
    private void initElectrickPayData() {
        if (mloadingDialog != null) {
            mloadingDialog.show();
        }
        requestMyRemainingSum();
        initElectricityNotCharge();
    }

    /**
     * Loads the unpaid bill and fills the price, energy and money labels with two decimals; for
     * example, a price of 1.5 is shown as "1.50元/度". On error the no-network view replaces the
     * content.
     */
    private void initElectricityNotCharge() {
        SubscriberOnNextListener listener = new SubscriberOnNextListener<ElectricNotChargedEntry>() {
            @Override
            public void onError(Throwable e) {
                showFailView();
            }

            @Override
            public void onNext(ElectricNotChargedEntry mElectricNotChargedEntry) {
                showNomal();
                if (mElectricNotChargedEntry != null) {
                    // Kept as the total that the payment sheet charges against.
                    mTottalMoney = mElectricNotChargedEntry.getMoney();
                    electric_pay_elec_price.setText(new DecimalFormat("0.00").format(mElectricNotChargedEntry.getPrice()) + "元/度");
                    electric_pay_soc_num.setText(new DecimalFormat("0.00").format(mElectricNotChargedEntry.getEnergy()) + "度");
                    electric_pay_money.setText(new DecimalFormat("0.00").format(mElectricNotChargedEntry.getMoney()) + "元");
                } else {
                    // A null entry resets the total to 0 and shows zero labels, so an earlier
                    // value is never kept.
                    mTottalMoney = 0.0f;
                    electric_pay_elec_price.setText("0.0元/度");
                    electric_pay_soc_num.setText("0.0度");
                    electric_pay_money.setText("0.0元");
                }

            }
        };
        HttpMethods.getInstance().electricityNotCharge(new ProgressSubscriber<>(listener, this, null), mPreferences.getToken());
    }

    /**
     * Hides the content and bottom bar and shows the retry layout; also dismisses the loading
     * dialog, since it was shown before the request.
     */
    private void showFailView() {
        if (mloadingDialog != null) {
            mloadingDialog.dismiss();
        }
        no_net_layout.setVisibility(View.VISIBLE);
        scroll_nomal.setVisibility(View.GONE);
        electric_pay_bottom_llyt.setVisibility(View.GONE);
    }

    /**
     * Reverse of showFailView; used on every successful bill response, including a null one.
     */
    private void showNomal() {
        if (mloadingDialog != null) {
            mloadingDialog.dismiss();
        }
        no_net_layout.setVisibility(View.GONE);
        scroll_nomal.setVisibility(View.VISIBLE);
        electric_pay_bottom_llyt.setVisibility(View.VISIBLE);
    }

    /**
     * 获取我的余额
     */
    private void requestMyRemainingSum() {
        // Only the bean is stored here; the views are never changed by this request.
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<MyWalletBean>() {
            @Override
            public void onError(Throwable e) {
                Toast.makeText(ElectrickPayActivity.this, "获取余额失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(MyWalletBean myWalletBean) {
                mMyWalletBean = myWalletBean;
            }
        };
        HttpMethods.getInstance().getMyAmount(new ProgressSubscriber<>(subscriberOnNextListener, this, null), mPreferences.getToken());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent ends here without an order query.
        if (data == null) {
            return;
        }
        String str = data.getExtras().getString("pay_result");
        // Success, fail and cancel all lead to the same server query, since the server decides the
        // order's real state; any other value is ignored.
        if ("success".equalsIgnoreCase(str)) {
            queryOrder();
        } else if ("fail".equalsIgnoreCase(str)) {
            queryOrder();
        } else if ("cancel".equalsIgnoreCase(str)) {
            queryOrder();
        }
    }

    /**
     * Asks the server about the order identified by mTrade_no and panel. Success shows a paid
     * toast and closes the screen. Errors map known codes to messages, with 650 also closing the
     * screen; other errors then reload the bill so the shown amount is current.
     */
    private void queryOrder() {
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ApiException exception = (ApiException) e;
                    int code = exception.getCode();
                    if (code == 617) {
                        Toast.makeText(ElectrickPayActivity.this, R.string.pay_fail, Toast.LENGTH_SHORT).show();
                    } else if (code == 618) {
                        Toast.makeText(ElectrickPayActivity.this, "支付中", Toast.LENGTH_SHORT).show();
                    } else if (code == 619) {
                        Toast.makeText(ElectrickPayActivity.this, "未支付", Toast.LENGTH_SHORT).show();
                    } else if (code == 620) {
                        Toast.makeText(ElectrickPayActivity.this, "支付已关闭", Toast.LENGTH_SHORT).show();
                    } else if (code == 605) {
                        Toast.makeText(ElectrickPayActivity.this, "对象不存在", Toast.LENGTH_SHORT).show();
                    } else if (code == 606) {
                        Toast.makeText(ElectrickPayActivity.this, "系统处理异常", Toast.LENGTH_SHORT).show();
                    } else if (code == 650) {
                        Toast.makeText(ElectrickPayActivity.this, "没有待支付的电费", Toast.LENGTH_SHORT).show();
                        ElectrickPayActivity.this.finish();
                        return;
                    } else {
                        Toast.makeText(ElectrickPayActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Errors that are not ApiException, such as a failed connection, are shown as
                    // a network error.
                    Toast.makeText(ElectrickPayActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
                }
                // Runs after every error message except code 650, where the screen is already
                // closing.
                initElectrickPayData();
            }

            @Override
            public void onNext(Object result) {
                Toast.makeText(ElectrickPayActivity.this, R.string.pay_scuess, Toast.LENGTH_SHORT).show();
                ElectrickPayActivity.this.finish();
            }
        };
        ProgressSubscriber subscriber;
        subscriber = new ProgressSubscriber(subscriberOnNextListener, this, false);
        HttpMethods.getInstance().mixPayOrderQuery(subscriber, mPreferences.getToken(), mTrade_no, panel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.electric_pay_detail_llyt:
                // Opens the bill list screen; this screen stays open behind it.
                startActivity(new Intent(this, ElectricityBillListActivity.class));
                break;
            case R.id.electric_pay_sure:
                //支付方式底部弹窗
                MixturePayUtil.getInstance().initBottomSheetlist(ElectrickPayActivity.this, mTottalMoney, mMyWalletBean, ElectrickPayActivity.this);
                break;
            case R.id.no_net_try_tv:
                // Retry from the no-network layout repeats both the bill and wallet requests.
                initElectrickPayData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onPayResultEvent receive WeChat results; it is paired with unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        mloadingDialog = CommonDialog.createLoadingDialog(this, null);
        // The dialog can be dismissed by the user; requests keep running and still switch the
        // views when they finish.
        mloadingDialog.setCancelable(true);
        setContentView(R.layout.activity_electrick_pay);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * WeChat pay responses arrive here on the main thread; the order is queried only when
     * WXPayManager.checkPayResult accepts the response for the stored mTrade_no, and otherwise the
     * event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp resp) {
        if (!WXPayManager.checkPayResult(resp, mTrade_no)) {
            return;
        }

        queryOrder();
    }

}
