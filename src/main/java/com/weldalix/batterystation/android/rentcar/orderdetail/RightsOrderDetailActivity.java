/*
 * Shows one rights order, loaded by its rid, and lets the user pay an unpaid one from a bottom
 * sheet that combines wallet balance with one of Alipay, WeChat or the UpPayManager channel. The
 * presenter answers through the contract callbacks, which store the order in mDetailBean and the
 * balance in mMyWalletBean for the sheet to read. The PAY_TYPE_* flags are shared state: the
 * sheet's taps set them, getPayPanel turns them into a pay type string, and getSinglePayResultSuc
 * reads them again to pick the SDK to launch. Every channel's completion ends in queryOrder, which
 * asks the server for the outcome using the saved trade number.
 */
package com.weldalix.batterystation.android.rentcar.orderdetail;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.databinding.ActivityDetailOrderRightsBinding;
import com.weldalix.batterystation.android.entity.MyWalletBean;
import com.weldalix.batterystation.android.entity.RightsOrderDetailBean;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.pay.uppay.UpPayManager;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.contract.RightsOrderDetailContract;
import com.weldalix.batterystation.android.rentcar.presente.RightsOrderDetailPresenter;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.text.DecimalFormat;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RightsOrderDetailActivity extends MVPBaseActivity<RightsOrderDetailContract.View, RightsOrderDetailContract.Presenter> implements RightsOrderDetailContract.View {
    /**
     * Value that marks the Alipay result message in mHandler; payRunnable posts its messages with
     * it.
     */
    private static final int SDK_PAY_FLAG = 1;//支付宝
    private ActivityDetailOrderRightsBinding binding;
    private ClipboardManager mClipboardManager;
    /**
     * True when Alipay is the chosen external channel; the sheet's click handlers and
     * setZfbselectMethod keep the Alipay, WeChat and UpPayManager flags mutually exclusive.
     */
    private boolean PAY_TYPE_ZFB_SELECT = false;
    /**
     * 是否使用微信支付
     */
    private boolean PAY_TYPE_WX_SELECT = false;
    /**
     * 减免券叠加
     */
    private boolean PAY_TYPE_USE_RED_PACKET = false;
    /**
     * 抵用券叠加
     */
    private boolean PAY_TYPE_USE_RED_CASH_PACKET = false;
    /**
     * 使用余额支付
     */
    private boolean PAY_TYPE_RS_USE = false;
    /**
     * 调用银联支付
     */
    private boolean PAY_TYPE_UPPAY_SELECT = false;
    /**
     * Kept so initBottomSheetlist can refuse to open a second sheet while one is showing, and so
     * the sheet's own buttons can dismiss it.
     */
    private BottomSheetDialog bottomPayDialog;
    /**
     * Order id from the "rid" extra, used for every detail request, including the refresh in
     * onResume.
     */
    private String mRid;
    /**
     * mPayType is the code string sent with both the pay request and queryOrder; mTrade_no is the
     * trade number from the last pay response, which queryOrder and WeChat result matching depend
     * on.
     */
    String mPayType, mTrade_no;
    RightsOrderDetailBean mDetailBean;
    MyWalletBean mMyWalletBean;
    /**
     * Set when a pay request is sent and cleared in both result callbacks, so repeated taps while
     * one request is in flight send nothing.
     */
    boolean isRequestToPayStatus;
    /**
     * Opens the success page; whatever result comes back, the callback registered in onCreate
     * sends the user to the home screen.
     */
    private ActivityResultLauncher launcher;

    /**
     * Builds the launch intent; the "rid" extra is what onCreate reads to load the order.
     */
    public static Intent getIntents(Context context, String rid) {
        Intent intent = new Intent(context, RightsOrderDetailActivity.class);
        intent.putExtra("rid", rid);
        return intent;
    }

    @Override
    protected RightsOrderDetailContract.Presenter createPresenter() {
        return new RightsOrderDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_order_rights);
        mRid = getIntent().getStringExtra("rid");
        // Starts loading the detail; the views are filled later in getRightsOrderDetailSuc.
        mPresenter.getRightsOrderDetail(mRid);
        binding.tvConfirm.setOnClickListener(this::onclick);
        binding.tvOddNumCopy.setOnClickListener(this::onclick);
        binding.head.ivReturn.setOnClickListener(this::onclick);
        binding.head.tvTitle.setText(R.string.exchange_order_detail_title);
        // Registering here in onCreate, before the activity starts, is what the result API
        // requires, so the launcher is kept in a field. The result itself is ignored: returning
        // from the success page always opens the first home tab and closes this screen.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {//支付完成 回到首页
            Intent launch = new Intent(this, HomeActivity.class);
            launch.putExtra("fragment_type", HomeActivity.TAB_INDICTOR_ONE_INDEX);
            startActivity(launch);
            finish();
        });
    }

    private void onclick(View view) {
        switch (view.getId()) {
            case R.id.tvOddNumCopy://复制
                mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Does nothing until the detail has loaded.
                if (mDetailBean == null) {
                    break;
                }
                // Copies getNumbers as plain text with no clip label.
                ClipData mClipDatePush = ClipData.newPlainText(null, mDetailBean.getNumbers());
                mClipboardManager.setPrimaryClip(mClipDatePush);
                ToastUtils.showShort(R.string.exchange_order_detail_copy_suc);
                break;
            case R.id.tvConfirm://支付
                // The sheet needs a loaded order with a positive amount, because it displays
                // mDetailBean.getAmount() and compares the balance against it.
                if (mDetailBean != null && mDetailBean.getAmount() > 0) {
                    initBottomSheetlist();
                }
                break;
            case R.id.ivReturn:
                finish();
                break;
        }
    }

    @Override
    public void getRightsOrderDetailSuc(RightsOrderDetailBean bean) {
        mDetailBean = bean;
        // Status 0 shows the unpaid look with the pay bar and fetches the wallet balance the pay
        // sheet uses to offer balance payment; 1 shows the paid look without the bar; any other
        // status only hides the bar.
        if (mDetailBean.getStatus() == 0) {//未支付
            binding.mView.setBackgroundResource(R.drawable.bg_deep_orange);
            binding.ivPaymentStatus.setImageResource(R.mipmap.ic_hook_white);
            binding.tvPaymentStatus.setText(R.string.rights_pay_obligation);
            binding.tvPaymentStatusTip.setText(R.string.rights_pay_nonpayment_tip);
            binding.llBottom.setVisibility(View.VISIBLE);
            mPresenter.getMyRemainingSum("");
        } else if (mDetailBean.getStatus() == 1) {//已支付
            binding.mView.setBackgroundResource(R.drawable.bg_deep_blue);
            binding.ivPaymentStatus.setImageResource(R.mipmap.ic_packagebacking);
            binding.tvPaymentStatus.setText(R.string.rights_pay_done);
            binding.tvPaymentStatusTip.setText(R.string.rights_pay_paid_tip);
            binding.llBottom.setVisibility(View.GONE);
        } else {
            binding.llBottom.setVisibility(View.GONE);
        }
        // Hands the bean to the layout's data binding for the remaining fields.
        binding.setData(mDetailBean);
    }

    @Override
    public void getRightsOrderDetailFail() {

    }

    /**
     * Builds the pay type from the current flags and checks that something is selected, that the
     * network is up and, for WeChat, that the app is installed. It then sends one pay request for
     * this order, and the answer arrives in getSinglePayResultSuc or getSinglePayResultFail.
     */
    private void goToSinglePay() {

        mPayType = getPayPanel().toString();

        // Empty only when balance and every channel are off, for example after the user taps the
        // selected channel to clear it while no balance is usable.
        if (TextUtils.isEmpty(mPayType)) {
            ToastUtils.showShort(R.string.rights_pg_please_select_pay_way_tip);
            return;
        }
        if (!isNetworkAvaliable()) {
            ToastUtils.showShort(R.string.network_error);
            return;
        }

        // Checked before the busy flag is set, so a missing WeChat app still leaves a retry
        // possible.
        if (PAY_TYPE_WX_SELECT) {
            if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                showSnackbar(getString(R.string.not_install_wx));
                return;
            }
        }

        // Ignores the tap while an earlier request has not been answered.
        if (isRequestToPayStatus) {
            return;
        }
        isRequestToPayStatus = true;
        mPresenter.singlePay(mPayType, "", "", mDetailBean.getId() + "");
    }

    /**
     * Concatenates one letter per active option in the fixed order a, b, c, h, d, where a stands
     * for either coupon flag. For example, balance plus Alipay gives "bd" and balance alone gives
     * "b".
     */
    private StringBuffer getPayPanel() {
        StringBuffer paySb = new StringBuffer();
        if (PAY_TYPE_USE_RED_PACKET || PAY_TYPE_USE_RED_CASH_PACKET) {
            paySb.append("a");
        }
        if (PAY_TYPE_RS_USE) {
            paySb.append("b");
        }
        if (PAY_TYPE_WX_SELECT) {
            paySb.append("c");
        }
        if (PAY_TYPE_UPPAY_SELECT) {
            //银联支付
            paySb.append("h");
        }
        if (PAY_TYPE_ZFB_SELECT) {//支付宝
            paySb.append("d");
        }
        return paySb;
    }

    @Override
    public void getMyRemainingSumSuc(MyWalletBean myWalletBean) {
        mMyWalletBean = myWalletBean;
    }

    @Override
    public void getMyRemainingSumFail() {
    }

    /**
     * Clears the busy flag first, then picks the SDK by checking the WeChat, Alipay and
     * UpPayManager flags in that order. Each branch saves the returned out_trade_no into mTrade_no
     * before launching, so the later order query and result matching use it.
     */
    @Override
    public void getSinglePayResultSuc(Map<String, String> map) {
        isRequestToPayStatus = false;
        if (map != null) {
            if (PAY_TYPE_WX_SELECT) {
                LogUtil.d("gotoWXPay result:" + map);
                String nonce_str = map.get("noncestr");
                String trade_no = map.get("out_trade_no");
                final String prepayid = map.get("prepayid");
                String partnerid = map.get("partnerid");
                String packageValue = map.get("package");
                String timestamp = map.get("timestamp");
                String sign = map.get("sign");
                mTrade_no = trade_no;
                LogUtil.d("wx pay prepayid=" + prepayid + ", nonce_str=" + nonce_str + ", partnerid=" + partnerid + ", trade_no=" + trade_no);
                // Completion comes back as a BaseResp event to onPayResultEvent, not as a return
                // value.
                WXPayManager.getInstance(getApplicationContext()).requestPay(partnerid, prepayid, packageValue, nonce_str, timestamp, sign, trade_no);
            } else if (PAY_TYPE_ZFB_SELECT) {
                final String orderStr = map.get("orderStr");
                final String trade_no = map.get("out_trade_no");
                mTrade_no = trade_no;
                // Without an order string there is nothing to pay, so no Alipay task is started.
                if (TextUtils.isEmpty(orderStr)) {
                    return;
                }
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its
                // result map is posted to mHandler to be handled on the main thread.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(getActivity());
                        Map<String, String> result = alipay.payV2(orderStr, true);

                        //支付结果
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (PAY_TYPE_UPPAY_SELECT) {
                mTrade_no = map.get("out_trade_no");
                // The tn value from the response starts the payment; its outcome returns through
                // onActivityResult.
                UpPayManager.getInstance().startUPPay(RightsOrderDetailActivity.this, map.get("tn"));
            }
        } else {//余额支付
            if (PAY_TYPE_RS_USE) {//使用余额支付后，map为空
                showSuccessDialog();
            }
        }
    }

    @Override
    public void getSinglePayResultFail(String msg) {
        isRequestToPayStatus = false;
        new CustomDialog.Builder(this)
                .setMessage(msg)
                .setCanceledOnTouchOutside(true)
                .setIKnowButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * Builds a fresh pay sheet on each opening and preselects options from the wallet balance. No
     * wallet or a zero balance leaves balance off and selects Alipay; a balance below the order
     * amount selects balance plus Alipay; a balance that covers it selects balance alone. For
     * example, 30.00 against 50.00 gives pay type "bd", and 80.00 against 50.00 gives "b".
     */
    public void initBottomSheetlist() {

        // Prevents a double tap from stacking two sheets.
        if (bottomPayDialog != null && bottomPayDialog.isShowing()) {
            return;
        }
        bottomPayDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.mixture_pay_dialog, null, false);
        ImageView closeImg = view.findViewById(R.id.close_img);

        TextView payMoneyNumber = view.findViewById(R.id.pay_money_number);
        TextView sure_pay_tv = view.findViewById(R.id.sure_pay_tv);

        LinearLayout rspay_no_use_panel = view.findViewById(R.id.rspay_no_use_panel);
        LinearLayout rspay_can_use_panel = view.findViewById(R.id.rspay_can_use_panel);
        LinearLayout mLlAliPay = view.findViewById(R.id.mLlAliPay);
        LinearLayout mLlWeChat = view.findViewById(R.id.mLlWeChat);
        LinearLayout mLlCupPay = view.findViewById(R.id.uppay_panel);

        ImageView rs_can_use_flag = view.findViewById(R.id.rs_can_use_flag);
        TextView rspay_can_use_tv = view.findViewById(R.id.rspay_can_use_tv);
        ImageView mIvAliPay = view.findViewById(R.id.mIvAliPay);
        ImageView mIvWeChat = view.findViewById(R.id.mIvWeChat);
        ImageView mIvCupPay = view.findViewById(R.id.uppay_flag);

        payMoneyNumber.setText(StringUtil.numToEndTwo(mDetailBean.getAmount()));

        // Each channel row toggles its own flag and clears the other two, so at most one channel
        // is selected; tapping the selected row again leaves none selected.
        mLlAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PAY_TYPE_ZFB_SELECT = !PAY_TYPE_ZFB_SELECT;
                PAY_TYPE_WX_SELECT = false;
                PAY_TYPE_UPPAY_SELECT = false;
                mIvWeChat.setBackgroundResource(R.mipmap.wx_button_uncheck);
                mIvCupPay.setBackgroundResource(R.mipmap.wx_button_uncheck);
                mIvAliPay.setBackgroundResource(PAY_TYPE_ZFB_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        });
        mLlWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PAY_TYPE_WX_SELECT = !PAY_TYPE_WX_SELECT;
                PAY_TYPE_ZFB_SELECT = false;
                PAY_TYPE_UPPAY_SELECT = false;
                mIvAliPay.setBackgroundResource(R.mipmap.wx_button_uncheck);
                mIvCupPay.setBackgroundResource(R.mipmap.wx_button_uncheck);
                mIvWeChat.setBackgroundResource(PAY_TYPE_WX_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        });
        mLlCupPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PAY_TYPE_UPPAY_SELECT = !PAY_TYPE_UPPAY_SELECT;
                PAY_TYPE_ZFB_SELECT = false;
                PAY_TYPE_WX_SELECT = false;
                mIvAliPay.setBackgroundResource(R.mipmap.wx_button_uncheck);
                mIvWeChat.setBackgroundResource(R.mipmap.wx_button_uncheck);
                mIvCupPay.setBackgroundResource(PAY_TYPE_UPPAY_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        });
        // The balance toggle is independent of the channel flags, so balance can be combined with
        // one channel.
        rspay_can_use_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PAY_TYPE_RS_USE = !PAY_TYPE_RS_USE;
                rs_can_use_flag.setBackgroundResource(PAY_TYPE_RS_USE ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        });
        // Every branch below sets the balance flag and all three channel flags, which overwrites
        // any choice left over from an earlier opening of the sheet.
        if (mMyWalletBean == null) {
            rspay_no_use_panel.setVisibility(View.VISIBLE);
            rspay_can_use_panel.setVisibility(View.GONE);
            rspay_no_use_panel.setClickable(false);
            PAY_TYPE_RS_USE = false;
            setZfbselectMethod(mIvWeChat, mIvAliPay, mIvCupPay);
        } else {
            if (mMyWalletBean != null) {
                if (mMyWalletBean.getAmount() > 0) {
                    rspay_no_use_panel.setVisibility(View.GONE);
                    rspay_can_use_panel.setVisibility(View.VISIBLE);
                    rspay_can_use_panel.setClickable(true);
                    PAY_TYPE_RS_USE = true;
                    // The balance is shown with two decimals, for example 12.5 becomes "12.50".
                    rspay_can_use_tv.setText("可用余额 (" + new DecimalFormat("0.00").format(mMyWalletBean.getAmount()) + ")元");
                    rs_can_use_flag.setBackgroundResource(PAY_TYPE_RS_USE ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
                    // Strictly less: a balance exactly equal to the order amount counts as
                    // covering it, so no external channel is preselected.
                    if (mMyWalletBean.getAmount() < mDetailBean.getAmount()) {
                        setZfbselectMethod(mIvWeChat, mIvAliPay, mIvCupPay);
                    } else {
                        PAY_TYPE_ZFB_SELECT = false;
                        PAY_TYPE_WX_SELECT = false;
                        PAY_TYPE_UPPAY_SELECT = false;
                        mIvWeChat.setBackgroundResource(R.mipmap.wx_button_uncheck);
                        mIvCupPay.setBackgroundResource(R.mipmap.wx_button_uncheck);
                        mIvAliPay.setBackgroundResource(PAY_TYPE_ZFB_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
                    }
                } else {
                    rspay_no_use_panel.setVisibility(View.VISIBLE);
                    rspay_can_use_panel.setVisibility(View.GONE);
                    rspay_no_use_panel.setClickable(false);
                    PAY_TYPE_RS_USE = false;
                    setZfbselectMethod(mIvWeChat, mIvAliPay, mIvCupPay);
                }
            } else {
                rspay_no_use_panel.setVisibility(View.VISIBLE);
                rspay_can_use_panel.setVisibility(View.GONE);
                rspay_no_use_panel.setClickable(false);
                PAY_TYPE_RS_USE = false;
                setZfbselectMethod(mIvWeChat, mIvAliPay, mIvCupPay);
            }
        }

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPayDialog.dismiss();
            }
        });
        sure_pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomPayDialog.dismiss();
                // The sheet is dismissed first, then the request is sent with whatever flags the
                // sheet left set.
                goToSinglePay();
            }
        });
        bottomPayDialog.setContentView(view);
        // Finds the sheet's container view from the Material library so the sheet opens fully
        // expanded instead of at its peek height.
        View parent = bottomPayDialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        if (parent != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        bottomPayDialog.show();
    }

    /**
     * Selects Alipay as the default channel and updates all three indicator images to match.
     */
    private void setZfbselectMethod(ImageView mIvWeChat, ImageView mIvAliPay, ImageView mIvCupPay) {
        PAY_TYPE_ZFB_SELECT = true;
        PAY_TYPE_WX_SELECT = false;
        PAY_TYPE_UPPAY_SELECT = false;
        mIvWeChat.setBackgroundResource(R.mipmap.wx_button_uncheck);
        mIvCupPay.setBackgroundResource(R.mipmap.wx_button_uncheck);
        mIvAliPay.setBackgroundResource(PAY_TYPE_ZFB_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an intent no query is made for that payment.
        if (data == null) {
            return;
        }
        //支付在线回调
        String msg = data.getExtras().getString("pay_result");
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        if ("success".equalsIgnoreCase(msg)) {
            queryOrder();
        } else if ("fail".equalsIgnoreCase(msg)) {
            queryOrder();
        } else if ("cancel".equalsIgnoreCase(msg)) {
            queryOrder();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp baseResp) {
        if (!WXPayManager.checkPayResult(baseResp, mTrade_no)) {
            return;
        }
        if (baseResp.errCode == -2) {//用户取消
            queryOrder();
        } else {
            queryOrder();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the order each time the screen becomes visible again, for example on returning
        // from a payment app, so the status and the pay bar show the latest state.
        reFreshData();
    }


    public void reFreshData() {
        mPresenter.getRightsOrderDetail(mRid);
    }

    /**
     * Created as a field, so it is bound to the thread that constructs the activity; it turns the
     * Alipay thread's message back into main-thread work.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Gson gson = new Gson();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        queryOrder();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        queryOrder();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Asks the server for the final state of the trade in mTrade_no, sending the same mPayType
     * used to pay, and opens the success page on any reply. It relies on a pay response having set
     * mTrade_no earlier.
     */
    private void queryOrder() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener() {
            @Override
            public void onNext(Object response) {
                showSnackbar(R.string.pay_scuess);
                showSuccessDialog();
            }


            @Override
            public void onError(Throwable e) {
                // Codes 617 and 606 both show the retry dialog, each with a different notice. Any
                // other server error that has a message reuses the acknowledge dialog, and
                // failures that are not server errors only show a network notice.
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    if (code == 617) {
                        showSnackbar(R.string.pay_fail);
                        showPayFailDialog().show();
                    } else if (code == 606) {
                        showSnackbar("系统处理异常");
                        showPayFailDialog().show();
                    } else {
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            getSinglePayResultFail(e.getMessage());
                        }
                    }
                } else {
                    showSnackbar("网络异常");
                }
            }
        };
        // The stored token is sent along with the query.
        String token = mPreferences.getToken();
        HttpMethods.getInstance().mixPayOrderQuery(new ProgressSubscriber(onNextListener, this, false), token, mTrade_no, mPayType);

    }


    /**
     * Starts the success page through the launcher, so leaving it leads home as registered in
     * onCreate; balance-only payments reach here directly from getSinglePayResultSuc.
     */
    public void showSuccessDialog() {
        launcher.launch(new Intent(this, RightsPaySucActivity.class));
    }


    /**
     * Builds the failure dialog but does not show it; callers call show() on the result. Its retry
     * button reruns goToSinglePay with the flags still set from the last attempt.
     */
    public Dialog showPayFailDialog() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.pay_fail_dialog_layout, null, false);
        LinearLayout pay_fail_dialog_layout = contentView.findViewById(R.id.pay_fail_dialog_layout);

        TextView repay_text = contentView.findViewById(R.id.tv_pay_agin);

        ImageView close_img = contentView.findViewById(R.id.iv_exit);


        Dialog payFailDialog = new Dialog(RightsOrderDetailActivity.this, R.style.dialog_style);

        payFailDialog.setContentView(pay_fail_dialog_layout);

        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payFailDialog.dismiss();
            }
        });
        repay_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payFailDialog.dismiss();
                goToSinglePay();
            }
        });
        return payFailDialog;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
