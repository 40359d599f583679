/*
 * Lets a user in the activation flow pick a deposit product and pay for it through one of three
 * payment channels, then refreshes the user's info and moves the activation navigation on to the
 * next step. initUIViews asks the presenter for products, and addData fills the list with the
 * first one preselected. The pay button requires the agreement checkbox and opens BottomPayDialog,
 * whose choice leads to a WX, ZFB or UpPay pre-order request. Each channel reports back its own
 * way: WX through an EventBus BaseResp, ZFB through a worker thread posting to mHandler, and UpPay
 * through onActivityResult. When the result is not a cancel, the order is queried on the server,
 * and a successful query leads to updateUserToken and then gotoNextUserActivationProcess. Across
 * these callbacks the fragment shares selectBean, payType, tradeNo and the global
 * MyApplication.tradeNo.
 */
package com.weldalix.batterystation.android.activation;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.activation.contract.UserActivationPayDepositContract;
import com.weldalix.batterystation.android.activation.eventbusbean.FragmentBack;
import com.weldalix.batterystation.android.activation.eventbusbean.FragmentResult;
import com.weldalix.batterystation.android.activation.presenter.UserActivationPayDepositPresenter;
import com.weldalix.batterystation.android.alipay.AliPayResult;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.databinding.FragmentUserActivationPayDepositBinding;
import com.weldalix.batterystation.android.entity.BatteryTypeChange;
import com.weldalix.batterystation.android.entity.MyBatteryListNewEntry;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.pay.uppay.UpPayManager;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.ui.activity.QrcodePayActivity;
import com.weldalix.batterystation.android.ui.activity.WebActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseFragment;
import com.weldalix.batterystation.android.ui.dialog.BottomPayDialog;
import com.weldalix.batterystation.android.util.LogUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;

/**
 * 用户激活流程中的押金支付界面
 */
public class UserActivationPayDepositFragment extends
        MVPBaseFragment<UserActivationPayDepositContract.View, UserActivationPayDepositPresenter>
        implements UserActivationPayDepositContract.View {

    /**
     * Assigned in onCreateView and used for the product list and the agreement checkbox, so it is
     * null before the view exists.
     */
    private FragmentUserActivationPayDepositBinding binding;
    private SingleDataBindingNoPUseAdapter adapter;
    /**
     * This is the product whose code is sent with every pre-order request. It stays null until
     * addData receives a non-empty list, and the pay button refuses to continue while it is null.
     */
    private MyBatteryListNewEntry.DepositProductListBean selectBean;
    /**
     * Holds the out_trade_no from the latest WX or UpPay pre-order. onPayResultEvent passes it to
     * WXPayManager.checkPayResult to match the incoming response.
     */
    private String tradeNo;
    /**
     * Read from the "groupCode" argument in onCreate, and 0 when there are no arguments. It is
     * sent with the product-list request and with each pre-order request.
     */
    private int groupCode;
    private UserActivationPayDepositPresenter presenter;
    /**
     * Lets only one ZFB order query run at a time. Both callbacks of that query clear it again.
     */
    private boolean isAliRequest = false;

    private BottomPayDialog mBottomPayDialog;

    /**
     * Marks that a channel request has been started. The error paths put the channel value back
     * only while payType still equals this value.
     */
    private final int PAY_TYPE_WAIT = 0;

    private final int PAY_TYPE_WX = 1;
    private final int PAY_TYPE_ZFB = 2;
    /**
     * These values are compared with the int that BottomPayDialog hands to setOnClickPay.
     */
    private final int PAY_TYPE_UPPAY = 5;
    private int payType = PAY_TYPE_ZFB;

    /**
     * The what value of the message that the ZFB pay thread posts to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected UserActivationPayDepositPresenter createPresenter() {
        // Kept in a field so initUIViews can call the presenter directly.
        presenter = new UserActivationPayDepositPresenter();
        return presenter;
    }

    @Override
    public void initUIViews() {
        // Relies on groupCode, which onCreate has already read from the arguments.
        presenter.getBatteryList(getContext(), groupCode);
        // Gives the layout's binding access to this fragment, which is how the layout can reach
        // onViewClick.
        binding.setFragment(this);
    }

    @Override
    public void addData(MyBatteryListNewEntry bean) {
        // When the bean or its list is null or empty, no adapter is set and selectBean stays null,
        // so tapping pay only shows the "select one" snackbar.
        if (bean != null && bean.getDepositProductList() != null && bean.getDepositProductList().size() > 0) {
            adapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_user_activation_pay_deposit);
            binding.rvDeposit.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvDeposit.setAdapter(adapter);
            // Clears the flag on every product and then marks only the tapped one, so exactly one
            // product stays selected. It reads from the same list that was handed to the adapter.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (MyBatteryListNewEntry.DepositProductListBean item : bean.getDepositProductList()) {
                        item.setSelect(false);
                    }
                    selectBean=bean.getDepositProductList().get(position);
                    selectBean.setSelect(true);
                }
            });
            // The first product is preselected so the user can pay without tapping a row.
            selectBean = bean.getDepositProductList().get(0);
            selectBean.setSelect(true);
            adapter.addData(bean.getDepositProductList());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_user_activation_pay_deposit;
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvDepositProtocol:
                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("web_type", WebActivity.TYPE_VALUE_DEPOSIT_INSTRUCTIONS);
                startActivity(intent);
                break;
            case R.id.tvPayNow:
                if (selectBean == null) {
                    showSnackbar(getString(R.string.please_select_more_one));
                    return;
                }
                // Paying needs the deposit-agreement checkbox to be ticked, and the accepted state
                // is saved to preferences before the channel dialog opens.
                if (binding.checkBox.isChecked()) {
                    mPreferences.setUserChargeXieYiSelectStatus(true);

                    // The dialog is built once and reused. Its listener reads the selectBean field
                    // at click time, so a product chosen later is still the one that gets paid.
                    if (mBottomPayDialog == null) {
                        mBottomPayDialog = new BottomPayDialog(getContext());
                        mBottomPayDialog.hideUpPay();
                        mBottomPayDialog.setOnBottomPayListener(new BottomPayDialog.OnBottomPayListener() {
                            @Override
                            public void setOnClickPay(int payTypeTemp) {
                                payType = payTypeTemp;

                                // Each branch sets payType to WAIT before calling the channel
                                // method. For example, choosing 1 sets payType to 1, then to 0,
                                // and gotoWXPay sees 0 and sets it back to 1. gotoZFBPay and
                                // gotoUPPay overwrite the value right away.
                                if (payType == PAY_TYPE_WX) {
                                    payType = PAY_TYPE_WAIT;
                                    gotoWXPay(selectBean.getCode());
                                } else if (payType == PAY_TYPE_ZFB) {
                                    payType = PAY_TYPE_WAIT;
                                    gotoZFBPay(selectBean.getCode());
                                } else if (payType == PAY_TYPE_UPPAY) {
                                    payType = PAY_TYPE_WAIT;
                                    gotoUPPay(selectBean.getCode());
                                }
                            }
                        });
                    }
                    // The dialog is shown with the selected product's deposit amount.
                    mBottomPayDialog.show(selectBean.getDeposit());
                } else {
                    showSelectXieYiDialog();
                }
                break;
            default:
                break;
        }
    }

    private void showSelectXieYiDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("请先勾选同意《押金协议》！");
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 网络获取微信端支付参数
     */
    private void gotoWXPay(int id) {
        if (payType == PAY_TYPE_WAIT) {
            payType = PAY_TYPE_WX;
        }
        // When there is no network, it shows a toast and returns before any request is made.
        if (!isNetworkAvaliable()) {
            payType = PAY_TYPE_WX;
            Toast.makeText(this.getContext(), R.string.network_error, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        // When the WX SDK reports no support, it stops here with a snackbar.
        if (!WXPayManager.getInstance(this.getContext().getApplicationContext()).isSupport()) {
            showSnackbar(getString(R.string.not_install_wx));
            payType = PAY_TYPE_WX;
            return;
        }

        SubscriberOnNextListener<Map<String, String>> getWechatPayListener = new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onNext(Map<String, String> result) {
                if (result != null) {
                    // When payConfig's android value is "1", the QR-code screen is opened instead
                    // of the SDK, with channel 1. The amount is parsed with Integer.valueOf, so a
                    // non-numeric value throws NumberFormatException, and a null amount means
                    // nothing is opened.
                    if ("1".equals(HttpMethods.payConfig.getAndroid())) {
                        String outTradeNo = result.get("outTradeNo");
                        String amount = result.get("amount");
                        if (amount != null) {
                            Intent intent = new Intent(getActivity(), QrcodePayActivity.class);
                            intent.putExtra("outTradeNo", outTradeNo);
                            intent.putExtra("amount", Integer.valueOf(amount).intValue());
                            intent.putExtra("payType", 1);
                            startActivity(intent);
                        }
                    } else {
                        LogUtil.d("gotoWXPay result:" + result);
                        String noncestr = result.get("nonce_str");
                        String out_trade_no = result.get("out_trade_no");
                        String packagename = result.get("package");
                        String sign = result.get("sign");
                        String partnerid = result.get("partnerid");
                        String prepayid = result.get("prepay_id");
                        String timestamp = result.get("timestamp");
                        // The global copy is what queryOrder sends to the server. The field copy
                        // is what onPayResultEvent matches the SDK response against.
                        MyApplication.tradeNo = out_trade_no;
                        tradeNo = out_trade_no;
                        LogUtil.d("wx pay prepayid=" + prepayid + ", nonce_str=" + noncestr + ", partnerid=" + partnerid + ", trade_no=" + out_trade_no);
                        // The outcome comes back later as a BaseResp event, which onPayResultEvent
                        // handles.
                        WXPayManager.getInstance(getContext().getApplicationContext()).requestPay(partnerid, prepayid, packagename, noncestr, timestamp, sign, out_trade_no);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // An ApiException shows the server's message, and any other failure shows a
                // generic network message.
                if (e instanceof ApiException) {
                    showSnackbar(e.getMessage());
                } else {
                    showSnackbar("网络异常，稍后重试");
                }

                if (payType == PAY_TYPE_WAIT)
                    payType = PAY_TYPE_WX;
            }
        };

        // ProgressSubscriber wraps the listener, so onNext or onError above receives the server's
        // pre-order map.
        HttpMethods.getInstance().wxPayPreOrderUserActivation(new ProgressSubscriber(getWechatPayListener, getContext()), mPreferences.getToken(), groupCode, id);
    }



    public void getAliPreOrderHttp(int id) {
        if (!isNetworkAvaliable()) {
            payType = PAY_TYPE_ZFB;
            Toast.makeText(getContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        SubscriberOnNextListener<Map<String, String>> listener = new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onError(Throwable e) {
                showSnackbar(e.getMessage());
                if (payType == PAY_TYPE_WAIT)
                    payType = PAY_TYPE_ZFB;
            }

            @Override
            public void onNext(Map<String, String> result) {
                if (result != null) {
                    // This is the same QR-code switch as the WX path, but it passes channel 2.
                    if ("1".equals(HttpMethods.payConfig.getAndroid())) {
                        String outTradeNo = result.get("outTradeNo");
                        String amount = result.get("amount");
                        if (amount != null) {
                            Intent intent = new Intent(getActivity(), QrcodePayActivity.class);
                            intent.putExtra("outTradeNo", outTradeNo);
                            intent.putExtra("amount", Integer.valueOf(amount).intValue());
                            intent.putExtra("payType", 2);
                            startActivity(intent);
                        }
                    } else {
                        String orderString = result.get("orderStr");
                        String out_trade_no = result.get("out_trade_no");

                        // PayTask.payV2 blocks until the user leaves the payment screen, so it
                        // runs on a new thread. Its result map is handed to mHandler, which
                        // processes it on the main thread.
                        final Runnable payRunnable = new Runnable() {

                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(getActivity());
                                // Set before payV2 so that AliorderQueryhttp can send it with the
                                // query afterwards.
                                MyApplication.tradeNo = out_trade_no;
                                Map<String, String> result = alipay.payV2(orderString, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                }
            }
        };


        HttpMethods.getInstance().zfbPayOrderUserActivation(new ProgressSubscriber(listener, getContext()), mPreferences.getToken(),groupCode, id);
    }


    /**
     * The tn value starts the UpPay SDK, and the outcome returns through onActivityResult in the
     * "pay_result" extra.
     */
    public void getUPPayPreOrderHttp(int id) {
        if (!isNetworkAvaliable()) {
            payType = PAY_TYPE_UPPAY;
            Toast.makeText(getContext(), R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }

        SubscriberOnNextListener<Map<String, String>> listener = new SubscriberOnNextListener<Map<String, String>>() {
            @Override
            public void onError(Throwable e) {
                showSnackbar(e.getMessage());
                if (payType == PAY_TYPE_WAIT)
                    payType = PAY_TYPE_UPPAY;
            }

            @Override
            public void onNext(Map<String, String> data) {
                if (data != null) {
                    tradeNo = data.get("out_trade_no");
                    MyApplication.tradeNo = tradeNo;
                    UpPayManager.getInstance().startUPPay(getContext(), data.get("tn"));
                }
            }
        };

        HttpMethods.getInstance().upPayOrderUserActivation(new ProgressSubscriber(listener, getContext()), mPreferences.getToken(), groupCode, id);
    }


    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtil.i("######   " + resultStatus);
                    Gson gson = new Gson();
                    // On success, the result JSON is parsed with Gson and its trade_no is sent to
                    // the server query. On any other status, the SDK memo is shown, or pay_fail
                    // when the memo is empty or null.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (payResult.getResult() != null) {
                            AliPayResult aliPayResult = gson.fromJson(payResult.getResult(), AliPayResult.class);
                            AliorderQueryhttp(aliPayResult.getAlipay_trade_app_pay_response().getTrade_no());
                        }
                    } else {
                        if (payResult.getMemo() != null && !payResult.getMemo().isEmpty()) {
                            Toast.makeText(getContext(), "" + payResult.getMemo(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), R.string.pay_fail, Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝主动查询支付结果
     */
    private void AliorderQueryhttp(String tradeNo) {
        // A second query that arrives while one is still running is dropped.
        if (isAliRequest)
            return;
        isAliRequest = true;
        SubscriberOnNextListener orderQueryListener = new SubscriberOnNextListener() {
            @Override
            public void onNext(Object data) {
                isAliRequest = false;
                updateUserToken();
            }

            @Override
            public void onError(Throwable e) {
                isAliRequest = false;
                if (e instanceof ApiException) {
                    // An ApiException with code 617 ends in a pay_fail toast. Every other failure,
                    // from the API or elsewhere, goes to showPayQueryDialog. queryOrder and
                    // upPayqueryOrder follow the same rule.
                    if (((ApiException) e).getCode() == 617) {
                        Toast.makeText(getContext(), R.string.pay_fail, Toast.LENGTH_SHORT).show();
                    } else {
                        showPayQueryDialog();
                    }
                } else {
                    showPayQueryDialog();
                }
            }
        };
        // Sends both the out_trade_no stored at pre-order time and the trade_no returned by the
        // SDK.
        HttpMethods.getInstance().zfbPayOrderQuery(new ProgressSubscriber(orderQueryListener, getContext(), null), mPreferences.getToken(), MyApplication.tradeNo, tradeNo);
    }

    private void gotoZFBPay(int id) {
        payType = PAY_TYPE_ZFB;
        getAliPreOrderHttp(id);
    }

    private void gotoUPPay(int id) {
        payType = PAY_TYPE_UPPAY;
        getUPPayPreOrderHttp(id);
    }


    /**
     * Runs on the main thread because it touches the UI. checkPayResult discards any response that
     * does not belong to tradeNo. A user cancel ends with a snackbar, and every other errCode,
     * failures included, is left to the server query to decide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp resp) {
        if (!WXPayManager.checkPayResult(resp, tradeNo)) {
            return;
        }

        if (resp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            queryOrder();
        } else {
            showSnackbar("用户取消支付");
        }
    }

    private void queryOrder() {
        SubscriberOnNextListener orderQueryListener = new SubscriberOnNextListener() {
            @Override
            public void onNext(Object data) {
                // 支付成功
                updateUserToken();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == 617) {
                        Toast.makeText(getContext(), R.string.pay_fail, Toast.LENGTH_SHORT).show();
                    } else {
                        showPayQueryDialog();
                    }
                } else {
                    showPayQueryDialog();
                }
            }
        };
        // Queries by the out_trade_no stored globally during gotoWXPay.
        HttpMethods.getInstance().wxPayOrderQuery(new ProgressSubscriber(orderQueryListener, getContext(), null), mPreferences.getToken(), MyApplication.tradeNo);
    }

    /**
     * Reached from onActivityResult for both "success" and "fail", so the server makes the final
     * decision either way.
     */
    private void upPayqueryOrder() {
        SubscriberOnNextListener orderQueryListener = new SubscriberOnNextListener() {
            @Override
            public void onNext(Object data) {
                // 支付成功
                updateUserToken();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == 617) {
                        Toast.makeText(getContext(), R.string.pay_fail, Toast.LENGTH_SHORT).show();
                    } else {
                        showPayQueryDialog();
                    }
                } else {
                    showPayQueryDialog();
                }
            }
        };
        HttpMethods.getInstance().upPayOrderQuery(new ProgressSubscriber(orderQueryListener, getContext(), null), mPreferences.getToken(), MyApplication.tradeNo);
    }

    private void showPayQueryDialog() {
    }

    /**
     * Refreshes the user info after a payment is confirmed. Both success and error call
     * gotoNextUserActivationProcess, so a failed refresh still moves the flow on.
     */
    private void updateUserToken() {
        SubscriberOnNextListener listener = new SubscriberOnNextListener<UserInfo>() {
            @Override
            public void onNext(UserInfo data) {
                // Saved before the null check, so a null response also overwrites the stored user
                // info.
                mPreferences.setUserInfo(data);
                if (data != null) {
                    int userHide = data.getReserve_hide();
                    // A reserve_hide of 0 allows fetching a battery, and any other value blocks
                    // it. The stored group code is updated and BatteryTypeChange is posted for the
                    // screens that listen for it.
                    if (userHide == 0) {
                        mPreferences.setUserCanFetchBatteryStatus(true);
                    } else {
                        mPreferences.setUserCanFetchBatteryStatus(false);
                    }
                    mPreferences.setGroupCode(data.getGroupCode());
                    EventBus.getDefault().post(new BatteryTypeChange());
                }
                gotoNextUserActivationProcess();
            }

            @Override
            public void onError(Throwable e) {
                gotoNextUserActivationProcess();
            }
        };
        HttpMethods.getInstance().updateToken(new ProgressSubscriber(listener, getActivity(), false), mPreferences.getToken());
    }

    public void gotoNextUserActivationProcess() {
        // Battery types 0 to 3 post FragmentResult(3) and go to mBuyComboFragment, and any other
        // type posts FragmentResult(2) and goes to mBindCarFragment. For example, type 2 leads to
        // buy combo and type 5 leads to bind car. The current destination is popped first, so it
        // does not stay underneath the next step.
        NavController navController = Navigation.findNavController(getActivity(), R.id.user_activation_host_fragment);
        int batteryType = mPreferences.getBatteryType();
        if (batteryType == 0 || batteryType == 1 || batteryType == 2 || batteryType == 3) {
            FragmentResult fragmentResult = new FragmentResult(3);
            EventBus.getDefault().post(fragmentResult);
            navController.popBackStack();
            navController.navigate(R.id.mBuyComboFragment);
        } else {
            FragmentResult fragmentResult = new FragmentResult(2);
            EventBus.getDefault().post(fragmentResult);
            navController.popBackStack();
            navController.navigate(R.id.mBindCarFragment);
        }
        showSuccessDialog();
    }

    public void showSuccessDialog() {
        // A centered popup with scale animations that closes on back press or an outside touch.
        // The tvIKnow listener is empty, and its true flag makes that tap simply close the popup.
        QuickPopupBuilder.with(getContext())
                .contentView(R.layout.dialog_user_activation_pay_suc)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                        .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                        .backpressEnable(true)
                        .dismissOnOutSideTouch(true)
                        .outSideTouchable(false)
                        .withClick(R.id.tvIKnow, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, true))
                .build()
                .showPopupWindow();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent is ignored. "success" and "fail" both go to the server query, "cancel"
        // shows a snackbar, and any other value does nothing.
        if (data == null) {
            return;
        }
        /**
         * 支付结果在 data 中。
         * "success" - 支付成功
         * "fail"    - 支付失败
         * "cancel"  - 取消支付
         */
        String result = data.getExtras().getString("pay_result");

        if (result != null) {
            if ("success".equalsIgnoreCase(result)) {
                upPayqueryOrder();
            } else if ("fail".equalsIgnoreCase(result)) {
                upPayqueryOrder();
            } else if ("cancel".equalsIgnoreCase(result)) {
                showSnackbar("用户取消支付");
            }
        }
    }

    /**
     * Back presses are posted as FragmentBack instead of popping the stack, which leaves the host
     * to handle them.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {

        @Override
        public void handleOnBackPressed() {
            EventBus.getDefault().post(new FragmentBack());
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with this fragment as lifecycle owner, so the callback is active only while the
        // fragment is started and is removed when it is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        if (getArguments() != null) {
            groupCode = getArguments().getInt("groupCode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, as onCreateView requires, and the binding
        // is kept for later view access.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_activation_pay_deposit, container, false);
        return binding.getRoot();
    }

}
