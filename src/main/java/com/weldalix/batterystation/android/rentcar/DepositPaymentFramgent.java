/*
 * Runs the rent-car payment screen in one of two modes, chosen by the fragment arguments: paying
 * the deposit for a newly created order (type 0), or settling an ongoing short-rent order (type
 * 1). The user picks either a money deposit, which opens a pay-type popup for WeChat, Alipay or
 * wallet balance, or an Alipay fund authorization. Alipay results return through mHandler from a
 * background thread, and WeChat results return as an EventBus BaseResp. Both lead to the
 * presenter's queryOrder with the shared preOrderReq, whose callbacks then navigate to riding, car
 * backing or back. queryOrderSuccess decides whether leaving the screen cancels the order.
 */
package com.weldalix.batterystation.android.rentcar;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.alipay.AliPayResult;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.databinding.FragmentDepositPaymentBinding;
import com.weldalix.batterystation.android.entity.RentCarStatusChange;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.contract.DepositPaymentContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.RentCarFailureToReportEvent;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarOrderFinishEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarRefreashEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.presente.DepositPaymentPresenter;
import com.weldalix.batterystation.android.rentcar.weight.SelectPayTypePopup;
import com.weldalix.batterystation.android.rentcar.weight.ShowGradientBillingDialog;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.GsonUtils;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.MiddlewareWebClientBase;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

/**
 * Serves as the presenter's view and as the click listener for its own controls, so every
 * presenter callback below ends in UI updates or navigation.
 */
public class DepositPaymentFramgent extends MVPSupportFragment<DepositPaymentContract.View, DepositPaymentPresenter> implements DepositPaymentContract.View, View.OnClickListener {
    /**
     * Bundle key for the mode; missing means 0, the deposit mode.
     */
    private static final String TYPE="type";
    /**
     * Bundle key for where the screen was opened from; missing means SHORT_RENT_MAIN.
     */
    private static final String FROMTYPE="fromType";
    /**
     * Message.what value marking an Alipay payment result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Message.what value marking an Alipay authorization result for mHandler.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Request code passed to startForResult and checked again in onFragmentResult.
     */
    private static int FAILURE_TO_REPORT_CODE = 1;
    /**
     * Order being paid; read from arguments in deposit mode and replaced by
     * shortRentApplyPaySuccess in order mode; while null the pay button does nothing.
     */
    AddOrderResp addOrderResp;
    /**
     * Becomes true once payment or pickup is confirmed; while false, a back press cancels the
     * order.
     */
    boolean queryOrderSuccess =false;
    /**
     * Mode values stored in binding.getType(); getOrderInstance writes the literal 1, which equals
     * ORDER_PAYMENT.
     */
    public static final int DEPOSIT_PAYMENT=0;
    public static final int ORDER_PAYMENT=1;
    /**
     * Values for fromType; isFromMain compares against SHORT_RENT_MAIN.
     */
    public static int  SHORT_RENT_MAIN =0;
    public static int  ORDER_LIST=1;
    private FragmentDepositPaymentBinding binding;
    private Dialog progressDialog;
    /**
     * Last request built by initPreOrderReq; it is reused by every queryOrder call and stays null
     * until a pay option has been chosen.
     */
    private PreOrderReq preOrderReq;
    /**
     * Authorization order kept from openAliAuth until the auth result arrives, then passed to
     * checkAliAuthResult; cleared when authorization fails.
     */
    private AddOrderResp openAliAuthDate;
    ShortRentUsingDetailResp shortRentUsingDetailResp;
    /**
     * WeChat order number, used to match the incoming BaseResp to this payment.
     */
    private String trade_no;
    private SelectPayTypePopup selectPayTypePopup;
    private QuickPopup returnDepositGuide;
    private int fromType;
    private QuickPopup quickPopup2;

    public DepositPaymentFramgent() {
    }

    /**
     * Builds the deposit-mode screen; TYPE and FROMTYPE are not put, so initUIViews reads 0 and
     * SHORT_RENT_MAIN.
     */
    public static DepositPaymentFramgent getInstance(AddOrderResp addOrderResp) {
        DepositPaymentFramgent framgent = new DepositPaymentFramgent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("addOrderResp", addOrderResp);
        framgent.setArguments(bundle);
        return framgent;
    }

    /**
     * Builds the order-mode screen; only the detail response is passed, and the order to pay is
     * fetched later through getShortRentOrderDetail.
     */
    public static DepositPaymentFramgent getOrderInstance(ShortRentUsingDetailResp resp,int fromType) {
        DepositPaymentFramgent framgent = new DepositPaymentFramgent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("shortRentUsingDetailResp", resp);
        bundle.putInt(TYPE, 1);
        bundle.putInt(FROMTYPE, fromType);
        framgent.setArguments(bundle);
        return framgent;
    }

    /**
     * Needs getView() to be non-null, so it may run only after the view exists, as it does at the
     * start of initUIViews.
     */
    private void initOnClick() {
        binding.depositPaymentMoney.setOnClickListener(this);
        binding.depositPaymentZm.setOnClickListener(this);
        binding.depositPaymentBottonToPay.setOnClickListener(this);
        binding.lookMoreBilling.setOnClickListener(this);

        getView().findViewById(R.id.delete).setOnClickListener(this);
    }

    /**
     * Builds the request and also stores it in preOrderReq, so the later queryOrder uses the same
     * request; on null input it returns null and leaves the field unchanged.
     */
    private PreOrderReq initPreOrderReq(boolean useWallet, AddOrderResp addOrderResp, int payType) {
        if (addOrderResp == null) {
            return null;
        } else {
            preOrderReq = new PreOrderReq();
            preOrderReq.setPayType(payType);
            // With useWallet false the balance sent is 0; otherwise the cast drops any fraction,
            // so a balance of 12.7 would be sent as 12.
            preOrderReq.setWalletBalance(useWallet ? (int) addOrderResp.getWalletBalance() : 0);
            preOrderReq.setBody("e换电-租车");
            preOrderReq.setDeposit((int) addOrderResp.getNeedPayFee());
            preOrderReq.setTradeNo(addOrderResp.getPayOrderNo());
            return preOrderReq;
        }
    }

    /**
     * Called from the close button and from back presses; does nothing when no order has been
     * loaded.
     */
    private void onCancelOrder() {
        if (addOrderResp != null) {
            mPresenter.cancelOrder(addOrderResp.getOrderId());
        }
    }

    private void openRidingViewByOrderId(String orderId) {
        startActivity(RentCarMainActivity.getRidingFIntents(_mActivity, orderId, RidingFramgent.FROM_SHORT_RENT_CAR_MAIN));
    }

    @Override
    public void cancelOrderSuccess() {
    }

    /**
     * Receives the maps posted by the Alipay pay and auth threads and handles them on the
     * handler's looper, where the UI can be updated.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the map returned by payV2 in requestAliPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtil.i("######   " + resultInfo);
                    // On success with a non-null result the popup is closed and the server is
                    // queried; a success status with a null result does nothing.
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        String resultString = payResult.getResult();
                        if (resultString != null) {
                            Logger.i("支付成功！");
                                if (selectPayTypePopup != null && selectPayTypePopup.isShowing()) {
                                    selectPayTypePopup.dismiss();
                                }
                                // Relies on preOrderReq set when the pay option was chosen; the
                                // query outcome arrives in onQueryOrderSuccess,
                                // onQueryOrderIsCancle or onQueryOrderFaild.
                                mPresenter.queryOrder(preOrderReq,binding.getType());//查询订单
                                Logger.i("查询支付结果");

                        }
                    } else {
                        // Shows the SDK memo when there is one, otherwise the generic pay-fail
                        // string.
                        if (payResult.getMemo() != null && !payResult.getMemo().isEmpty())
                            showSnackbar(payResult.getMemo() + "");
                        else
                            showSnackbar(R.string.pay_fail);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    // msg.obj holds the map from the payV2 call started in openAliAuth.
                    PayResult authResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = authResult.getResultStatus();
                    LogUtil.i("######   " + resultInfo);
                    if (TextUtils.equals(resultInfo, "9000")) {
                        if (authResult.getResult() != null) {
                            AliPayResult aliAuthResult = GsonUtils.fromGson(authResult.getResult(), AliPayResult.class);
                            // Only a parsed freeze response with code "10000" leads to a status
                            // check, in which INIT and CLOSED show a message and other statuses
                            // show none; other codes show sub_msg, falling back to msg.
                            if (aliAuthResult != null && aliAuthResult.getAlipay_fund_auth_order_app_freeze_response() != null) {
                                String code = aliAuthResult.getAlipay_fund_auth_order_app_freeze_response().getCode();
                                if (TextUtils.equals("10000", code)) {
                                    //授权成功 根据订单状态判断是否是真的成功
                                    String status = aliAuthResult.getAlipay_fund_auth_order_app_freeze_response().getStatus();
                                    switch (status) {
                                        case "INIT":
                                            showSnackbar(" INIT 未完成");
                                            break;
                                        case "CLOSED":
                                            showSnackbar(" CLOSED 已取消");
                                            break;
                                    }
                                } else {
                                    showSnackbar(aliAuthResult.getAlipay_fund_auth_order_app_freeze_response().getSub_msg() == null ? aliAuthResult.getAlipay_fund_auth_order_app_freeze_response().getMsg() : aliAuthResult.getAlipay_fund_auth_order_app_freeze_response().getSub_msg());
                                }
                            }
                            // 无论授权成功与否 调用订单落地接口
                            mPresenter.checkAliAuthResult(openAliAuthDate);
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        }
                    } else {
                        if (authResult.getMemo() != null && !authResult.getMemo().isEmpty())
                            showSnackbar(authResult.getMemo() + "");
                        else
                            showSnackbar("授权失败");
                        // Drops the stored auth order so a later result cannot reuse it.
                        openAliAuthDate = null;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected DepositPaymentPresenter createPresenter() {
        return new DepositPaymentPresenter();
    }

    @Override
    public void checkGetCarFaild() {
        // Leaves the screen when the pickup check fails.
        _mActivity.onBackPressed();
    }

    @Override
    public void checkAliAuthSuccess(AddOrderResp addOrderResp) {
    }

    /**
     * Stores the auth order for the later checkAliAuthResult call, then runs the blocking payV2
     * call on a new thread and hands its map to mHandler as SDK_AUTH_FLAG.
     */
    @Override
    public void openAliAuth(AddOrderResp openAliAuthDate) {
        this.openAliAuthDate = openAliAuthDate;
        String orderInfo = openAliAuthDate.getOrderStr();   // 订单信息
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask authTask = new PayTask(mActivity);
                // 调用支付接口，获取授权结果
                Map<String, String> result = authTask.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    public void checkAliAuthFaild() {
        // Clears the stored auth order once the server reports that the authorization check
        // failed.
        openAliAuthDate = null;
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        // The base class inflates this stub for the empty-data state.
        return binding.depositPaymentViewSubNoData.getViewStub();
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        // The base class inflates this stub for the no-network state.
        return binding.depositPaymentViewSubNoNet.getViewStub();
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        // Pull-to-refresh container whose refresh leads to refreshData.
        return binding.depositPaymentSwip;
    }

    private AgentWeb agentWeb;

    @Override
    public void initUIViews() {
        initOnClick();
        // Reads the arguments; exactly one of addOrderResp and shortRentUsingDetailResp is
        // normally set, depending on which factory was used.
        fromType = getArguments().getInt(FROMTYPE, SHORT_RENT_MAIN);
        addOrderResp = getArguments().getParcelable("addOrderResp");
        shortRentUsingDetailResp = getArguments().getParcelable("shortRentUsingDetailResp");
        binding.setType(getArguments().getInt(TYPE, 0));
        binding.setDate(addOrderResp);
        // The money deposit starts selected and the Alipay authorization unselected.
        binding.setSelect(true);
        binding.setSelectZm(false);
        binding.setOrderBean(shortRentUsingDetailResp);
        TextView textView = binding.depositPaymentTitle.findViewById(R.id.common_title);
        textView.setText(binding.getType() == 0 ? "缴纳押金" : "订单支付");
        // In order mode the order to pay is not yet known; the detail request continues in
        // getShortRentOrderDetailSuccess.
        if (binding.getType() == 1) {
            mPresenter.getShortRentOrderDetail(shortRentUsingDetailResp.getOrderId());
        }
        String url;
        // Each mode loads its own article page into the web container below the form.
        if(binding.getType() == 1) {
            url="https://content.example/h5/article.html?id=7";
        }else{
            url="https://content.example/h5/article.html?id=6";
        }

        // Places the web view in depositPaymentFl with width -1 (match parent) and height -2 (wrap
        // content), as LinearLayout.LayoutParams to match the parent type.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(binding.depositPaymentFl, new LinearLayout.LayoutParams(-1, -2))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
               .closeIndicator()
               .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        // Keeps the library's default settings and then only changes the default
                        // font size to 14.
                        super.toSetting(webView);
                        getWebSettings().setDefaultFontSize(14);
                        return this;
                    }
                })//设置 WebSettings。
                .useMiddlewareWebClient(new MiddlewareWebClientBase(){
                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Cancels the load on any SSL error instead of proceeding.
                        handler.cancel();
                    }
                })
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_deposit_payment;
    }

    /**
     * Builds a fresh popup on each call after dismissing any open one; back press and outside
     * touches are disabled, so its confirm button, which runs finishOrder, is the way out.
     */
    @Override
    public void showReturnDepositGuide(String s) {
        if (returnDepositGuide != null && returnDepositGuide.isShowing()) {
            returnDepositGuide.dismiss();
        }
        returnDepositGuide = QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.pop_rent_car_deposit_refund_can_not).config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .backpressEnable(false)
                        .dismissOnOutSideTouch(false)
                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                        .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                        .outSideTouchable(false)
                        .allowInterceptTouchEvent(true)
                        .withClick(R.id.pop_sure, v -> {
                            finishOrder();
                        }, true)).build();
        // Repeats the back-press setting on the built popup.
        returnDepositGuide.setBackPressEnable(false);
        ((TextView) returnDepositGuide.getContentView().findViewById(R.id.textView9)).setText("可在我的-我的钱包-租车押金处退还押金");
        ((TextView) returnDepositGuide.getContentView().findViewById(R.id.pop_sure)).setText("知道了");
        ((TextView) returnDepositGuide.getContentView().findViewById(R.id.title)).setText("当前订单已完成");
        ((TextView) returnDepositGuide.getContentView().findViewById(R.id.title)).setVisibility(View.VISIBLE);

        returnDepositGuide.showPopupWindow();

    }

    /**
     * 刷新数据
     */
    @Override
    protected void refreshData() {
        // Re-fetches the order detail only in order mode, then reloads the article page; agentWeb
        // must already exist from initUIViews.
        super.refreshData();
        if(shortRentUsingDetailResp!=null){
            mPresenter.getShortRentOrderDetail(shortRentUsingDetailResp.getOrderId());
        }
        this.agentWeb.getUrlLoader().reload();
    }

    @Override
    public void onBalancePaySuccess() {
        // Balance payments end in the same server query as the other pay types, using the request
        // built in onBalancePay.
        mPresenter.queryOrder(preOrderReq,binding.getType());
    }

    /**
     * Ignores the call while the popup is already showing, so repeated taps do not stack popups; a
     * new popup is built otherwise.
     */
    public void initBottomSheetlist(AddOrderResp addOrderResp) {
        if (selectPayTypePopup != null) {
            if (selectPayTypePopup.isShowing()) {
                return;
            }
        }
        // The popup gets the fee, the wallet balance and whether this is order mode.
        selectPayTypePopup = new SelectPayTypePopup(getContext(), addOrderResp.getNeedPayFee(), addOrderResp.getWalletBalance(), binding.getType() == 1);
        selectPayTypePopup.setOnSelectPayTypeListener(new SelectPayTypePopup.OnSelectPayTypeListener() {
            @Override
            public void onWxPay(boolean isChecked) {
                // Pay type 1 here, 2 for Alipay and 3 for balance; isChecked decides whether the
                // wallet balance is applied.
                mPresenter.gotoPay(initPreOrderReq(isChecked, addOrderResp, 1));

            }

            @Override
            public void onZfbPay(boolean isChecked) {
                mPresenter.gotoPay(initPreOrderReq(isChecked, addOrderResp, 2));

            }

            @Override
            public void onBalancePay() {//余额支付
                // Always applies the wallet balance, since the whole amount is paid from it.
                mPresenter.onBalancePay(initPreOrderReq(true, addOrderResp, 3));
            }

            @Override
            public void onCancel() {
                // In order mode the pending pay order is cancelled on the server; both modes then
                // close the popup.
                if (binding.getType() == 1) {
                    mPresenter.cancelPay(binding.getDate().getPayOrderNo());
                }
                selectPayTypePopup.dismiss();
            }
        });
        // The popup can only be closed through its own buttons or by this fragment.
        selectPayTypePopup.setOutSideDismiss(false);
        selectPayTypePopup.setBackPressEnable(false);
        selectPayTypePopup.showPopupWindow();
    }

    @Override
    public void showLoadingDialog() {
        // Created once and reused; it cannot be cancelled by the user and is not shown after the
        // activity is destroyed.
        if (progressDialog == null) {
            progressDialog = CommonDialog.createLoadingDialog(_mActivity, null);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing() && !mActivity.isDestroyed()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The two deposit options behave as exclusive toggles: tapping one flips it and clears
            // the other, so tapping the selected one again leaves both off; e.g. select on, tap
            // Alipay auth gives selectZm on and select off, tapping it again gives both off.
            case R.id.deposit_payment_money:
                binding.setSelect(!binding.getSelect());
                binding.setSelectZm(false);
                break;
            case R.id.deposit_payment_zm:
                binding.setSelectZm(!binding.getSelectZm());
                binding.setSelect(false);
                break;
            // Nothing happens until an order is loaded; then the chosen option decides between the
            // pay-type popup and the Alipay auth request, and with neither chosen a prompt is
            // shown.
            case R.id.deposit_payment_botton_to_pay:
                if (addOrderResp == null) {
                    return;
                }
                if (binding.getSelect()) {//支付
                    initBottomSheetlist(addOrderResp);
                } else if (binding.getSelectZm()) {
                    mPresenter.getShortOrderAliAuth(addOrderResp.getOrderId());
                } else {
                    showSnackbar("请选择押金支付方式");
                }
                break;
            // Cancels the loaded order on the server before leaving.
            case R.id.delete://关闭订单
                onCancelOrder();
                _mActivity.onBackPressed();
                break;
            case R.id.lookMoreBilling:
                // Parses the order's charge info JSON into billing tiers; only available once an
                // order detail is bound.
                if (binding.getOrderBean() != null) {
                    List<RentalTypeBean> rentalTypeBeanList = GsonUtils.fromGson(binding.getOrderBean().getChargeInfo(), new TypeToken<List<RentalTypeBean>>() {
                    }.getType());
                    showGradientBillingDialog(rentalTypeBeanList);
                }
                break;
            default:
                break;
        }
    }

    private ShowGradientBillingDialog showGradientBillingDialog;

    private void showGradientBillingDialog(List<RentalTypeBean> rentalTypeBeans) {

        // The dialog is created once and refilled with the new list on each call.
        if (showGradientBillingDialog == null) {
            showGradientBillingDialog = new ShowGradientBillingDialog(getContext());
        }
        showGradientBillingDialog.setDataList(rentalTypeBeans);
        showGradientBillingDialog.showPopupWindow();

    }

    @Override
    public void requestAliPay(Map<String, String> stringStringMap) {
        // The signed order string comes from the presenter's map under "orderStr".
        final String orderInfo = stringStringMap.get("orderStr");   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(_mActivity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void requestWxPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String sign, String orderNo) {
        // Kept so onPayResultEvent can ignore WeChat responses for other orders.
        this.trade_no = orderNo;
        WXPayManager.getInstance(getContext()).requestPay(appId, partnerId, prepayId, nonceStr, timeStamp, sign, orderNo);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * WeChat results are delivered as BaseResp events on the main thread; those failing
     * checkPayResult against trade_no are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp baseResp) {
        if (!WXPayManager.checkPayResult(baseResp, trade_no)) {
            return;
        }
        // Code -2 is treated as a user cancel; every other code that passes the check leads to the
        // server query, so the server decides success.
        if (baseResp.errCode == -2) {
            showSnackbar("用户取消支付");
        } else {
            // Without a built request there is nothing to query, so only the log line runs.
            if (preOrderReq != null) {
                if (selectPayTypePopup != null && selectPayTypePopup.isShowing()) {
                    selectPayTypePopup.dismiss();
                }
                mPresenter.queryOrder(preOrderReq,binding.getType());
            }
            Logger.i("查询支付结果");
        }
    }

    /**
     * Tells other screens that orders changed; the refresh event's flag is true when this screen
     * was not opened from the short-rent main screen.
     */
    private void sendEventBus() {
        EventBus.getDefault().post(new ShortRentCarRefreashEvent(!isFromMain()));
        EventBus.getDefault().post(new ShortRentCarOrderFinishEvent());
        EventBus.getDefault().post(new RentOrderChangeEvent(true));
    }

    @Override
    public void openCarBackingView(String orderId) {
        sendEventBus();
        // startWithPop replaces this fragment, so back from car backing does not return here.
        startWithPop(CarBackingFramgent.getInstance(orderId));
    }

    @Override
    public void getShortRentOrderDetailSuccess(ShortRentUsingDetailResp shortRentUsingDetailResp) {
        // Status 5 keeps this screen and, in order mode, asks to start payment; status 6 goes
        // straight to car backing; any other status refreshes and leaves.
        if (shortRentUsingDetailResp.getOrderStatus() == 5) {
            this.shortRentUsingDetailResp = shortRentUsingDetailResp;
            binding.setOrderBean(shortRentUsingDetailResp);
            List<RentalTypeBean> rentalTypeBeanList = GsonUtils.fromGson(shortRentUsingDetailResp.getChargeInfo(), new TypeToken<List<RentalTypeBean>>() {
            }.getType());
            // Binds the first billing tier when the charge info parsed to a non-empty list.
            if (StringUtil.isNotEmpty(rentalTypeBeanList) && rentalTypeBeanList.size() > 0) {
                binding.setData(rentalTypeBeanList.get(0));
            }
            if (binding.getType() == 1) {
                EventBus.getDefault().post(new ShortRentCarOrderFinishEvent());
                // The pay order created here arrives in shortRentApplyPaySuccess.
                mPresenter.shortRentApplyPay(this.shortRentUsingDetailResp.getOrderId());
            }
        } else if (shortRentUsingDetailResp.getOrderStatus() == 6) {
            sendEventBus();
            startWithPop(CarBackingFramgent.getInstance(shortRentUsingDetailResp.getOrderId()));
        } else {
            EventBus.getDefault().post(new ShortRentCarRefreashEvent(true));
            _mActivity.onBackPressed();
        }
    }

    @Override
    public void shortRentApplyPaySuccess(AddOrderResp addOrderResp) {
        // Showing content also reveals the bottom pay bar, now that an order to pay exists.
        showSuccessView();
        this.addOrderResp = addOrderResp;
        binding.setDate(addOrderResp);
        // Asks about a vehicle fault only for a free-charge ride with no fault recorded yet.
        if (shortRentUsingDetailResp != null && shortRentUsingDetailResp.isFreeCharge() && StringUtil.isEmpty(shortRentUsingDetailResp.getFaultId())) {
            showSelectToFailureToReportPop();
        }
    }

    @Override
    public void onQueryOrderSuccess(QueryOrderResp queryOrderResp) {
        // Set first so the back press below does not cancel the paid order.
        queryOrderSuccess = true;
        // Deposit mode opens riding and leaves; order mode lets the presenter fetch the detail
        // again and pick the next page.
        if (binding.getType() == 0) {//跳转骑行
            EventBus.getDefault().post(new RentOrderChangeEvent(true));
            openRidingViewByOrderId(queryOrderResp.getOrderId());
            _mActivity.onBackPressed();
        } else if (binding.getType() == 1) {//跳转订单详情
            mPresenter.getShortRentOrderDetailCheckNextPage(queryOrderResp.getOrderId(),binding.getOrderBean());
        }
    }

    @Override
    public void onQueryOrderIsCancle() {
        // The order was cancelled on the server, so the user is told to scan and rent again before
        // leaving.
        showSnackbar("下单失败，请重新扫码租车!");
        _mActivity.onBackPressed();
    }

    @Override
    public void onQueryOrderFaild() {
        // Still tells other screens to refresh, since the order state is uncertain.
        EventBus.getDefault().post(new RentOrderChangeEvent(true));
        EventBus.getDefault().post(new RentCarStatusChange());
        _mActivity.onBackPressed();
    }

    @Override
    public void checkGetCarSuccess() {
        // Pickup succeeded, so the order must not be cancelled on the way out.
        queryOrderSuccess = true;
        EventBus.getDefault().post(new RentOrderChangeEvent(true));
        EventBus.getDefault().post(new RentCarStatusChange());
        if (addOrderResp != null) {
            openRidingViewByOrderId(addOrderResp.getOrderId());
        }
        _mActivity.onBackPressed();
    }

    @Override
    public void applyFreeChargeSuccess() {
        sendEventBus();
        // Needs binding.getOrderBean(), so it applies only in order mode.
        startWithPop(CarBackingFramgent.getInstance(binding.getOrderBean().getOrderId()));
    }

    @Override
    public void finishOrder() {
        // Shared exit for the finished-order guide: refresh other screens, then leave.
        sendEventBus();
        _mActivity.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRentCarFailureToReportEvent(RentCarFailureToReportEvent event) {
        // Only order mode reacts; the event chooses car backing for the current order or simply
        // leaving, and both paths refresh other screens.
        if (binding.getType() == 1) {
            if (event.isOpenCarBacking()) {
                startWithPop(CarBackingFramgent.getInstance(binding.getDate().getOrderId()));
            } else {
                _mActivity.onBackPressed();
            }
            sendEventBus();
        }
    }

    public boolean isFromMain() {
        // Compares against SHORT_RENT_MAIN, which also covers a missing FROMTYPE argument.
        return fromType == SHORT_RENT_MAIN;
    }
    public void showSelectToFailureToReportPop() {
        // The popup text needs the order detail, so nothing is shown without it.
        if (shortRentUsingDetailResp == null) {
            return;
        }
        // Built once and reused; the texts below are refreshed on each call so the free-charge
        // minutes stay current, e.g. a value of 5 is inserted into the message as 5.
        if (quickPopup2 == null) {
            quickPopup2 = QuickPopupBuilder.with(getContext())
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .dismissOnOutSideTouch(false)
                            .outSideTouchable(false)
                            .withClick(R.id.pop_sure, v -> {
                                // The trailing true makes each button also dismiss the popup;
                                // confirm opens the fault report for a result, while the
                                // continue-to-pay button only dismisses.
                                if (shortRentUsingDetailResp != null) {
                                    startForResult(RentCarFailureToReportFragment.getInstance(shortRentUsingDetailResp.getOrderId(), shortRentUsingDetailResp.getSn()), FAILURE_TO_REPORT_CODE);
                                }
                            }, true)

                            .withClick(R.id.pop_cancle, v -> {
                            }, true))
                    .build();
        }
        ((TextView) quickPopup2.getContentView().findViewById(R.id.pop_sure)).setText("车辆故障");
        ((TextView) quickPopup2.getContentView().findViewById(R.id.pop_cancle)).setText("继续支付");
        ((TextView) quickPopup2.getContentView().findViewById(R.id.title)).setVisibility(View.GONE);
        ((TextView) quickPopup2.getContentView().findViewById(R.id.pop_info)).setText("您当前骑行时长低于" + shortRentUsingDetailResp.getFreeChargeTime() + "分钟，为了给您更好的骑行体验，请帮忙确认结束原因。");
        if (!quickPopup2.isShowing()) {
            quickPopup2.showPopupWindow();
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A successful fault report closes this screen as well.
        if (requestCode == FAILURE_TO_REPORT_CODE && resultCode == RESULT_OK) {
            pop();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // A back press cancels the order held in addOrderResp, if any and not yet confirmed paid,
        // before the normal back handling.
        if (!queryOrderSuccess) {
            // Back presses also arrive here after a confirmed payment, so the flag keeps a paid
            // order from being cancelled.
            onCancelOrder();
        }
        return super.onBackPressedSupport();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment's resume to the web view's lifecycle.
        if (this.agentWeb != null) {
            this.agentWeb.getWebLifeCycle().onResume();
        }
    }
    @Override
    protected boolean isBindEventBusHere() {
        // Enables EventBus registration so the two @Subscribe methods receive events.
        return true;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the web cache and destroys the web view, then closes an open pay popup and drops
        // pending Alipay messages so no result is handled after destroy.
        if (this.agentWeb != null) {
            this.agentWeb.clearWebCache();
            this.agentWeb.getWebLifeCycle().onDestroy();
        }
        if (selectPayTypePopup != null && selectPayTypePopup.isShowing()) {
            selectPayTypePopup.dismiss();
            selectPayTypePopup = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void showSuccessView() {
        super.showSuccessView();
        // The bottom pay bar is shown only with content and hidden in the empty and no-network
        // states below.
        binding.depositPaymentBottonRl.setVisibility(View.VISIBLE);
    }

    @Override
    protected void showNoDataLayout(String msg) {
        super.showNoDataLayout(msg);
        binding.depositPaymentBottonRl.setVisibility(View.GONE);
    }

    @Override
    protected void showNoNetLayout() {
        super.showNoNetLayout();
        binding.depositPaymentBottonRl.setVisibility(View.GONE);
    }
}
