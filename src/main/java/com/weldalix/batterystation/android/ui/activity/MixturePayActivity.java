/*
 * Checkout screen for a battery-swap package. It totals the package price, any unpaid electricity
 * bill and the chosen discounts, then pays with wallet balance, WeChat Pay, Alipay, UpPayManager
 * or a QR-code page, in full or in installments. Startup chains these requests in order: package
 * contents (which may replace the price), unpaid electricity and its best voucher, wallet balance,
 * coupons, then cash packets. Each callback rewrites mTotalPayNumber and pay_number_tv. The bottom
 * sheet sets the PAY_TYPE flags, which getPayPanel encodes for gotoMixPay or payPackage. Every
 * external payment result ends in queryOrder.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.app.TypeStatus;
import com.weldalix.batterystation.android.electrick.myelectricitybill.ElectricityBillListActivity;
import com.weldalix.batterystation.android.entity.BuyComboScuessEntry;
import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.entity.DataServer;
import com.weldalix.batterystation.android.entity.DepositInstallmentListResp;
import com.weldalix.batterystation.android.entity.ElectricNotChargedEntry;
import com.weldalix.batterystation.android.entity.MyWalletBean;
import com.weldalix.batterystation.android.entity.QueryPackagePeriodizationResp;
import com.weldalix.batterystation.android.entity.RechargeGoodsInfo;
import com.weldalix.batterystation.android.entity.RedCashPacketEntry;
import com.weldalix.batterystation.android.entity.SelectComboBean;
import com.weldalix.batterystation.android.entity.SignSwitchBean;
import com.weldalix.batterystation.android.entity.UserPacketIncludeEntry;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpFailMessage;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.redpackethttp.RedPacketHttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mywallet.coupontopay.CouponToPayActivity;
import com.weldalix.batterystation.android.mywallet.redcashpackettopay.RedCashPacketCanUseToPayActivity;
import com.weldalix.batterystation.android.mywallet.redpacketcanusetopay.RedPacketCanUseToPayActivity;
import com.weldalix.batterystation.android.pay.uppay.UpPayManager;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.InstallmentDetailActivity;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.ui.adapter.MixturePayContentMultAdapter;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.weldalix.batterystation.android.view.SwitchButtonIOS;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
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
 * The Alipay worker thread writes no fields; it passes its result map to mHandler, so queryOrder
 * and all dialog work run on the thread that created the activity, as the other callbacks here
 * assume.
 */
public class MixturePayActivity extends BaseActivity
        implements
        View.OnClickListener {
    public MixturePayActivity() {
        super();
    }

    /**
     * Message.what tag that mHandler uses to recognise the Alipay result posted from the payment
     * thread; both gotoMixPay and payPackage post with it.
     */
    private final static int SDK_PAY_FLAG = 1;
    private TextView combo_name, pay_combo_times, combo_current_price, old_combo_price, pay_number_tv, mTvAutoDeduction;
    private ImageView pay_combo_img, mImgOneTime, mImgInstallment;
    private LinearLayout combo_message_llyt, combo_preference_desc_llyt;
    private TextView mixture_to_select_red_packet_tv, combo_preference_desc;
    private LinearLayout mGetRedPacketPanel, pay_combo_content;
    private TextView electric_charge_number;
    private LinearLayout no_net_layout, electric_charge_llyt, mixture_to_select_voucher_llyt, bottom_btn_llyt;
    private NestedScrollView mixture_pay_scrollview;
    private TextView mixture_to_select_voucher_tv;
    private RecyclerView contentRecyclerView;
    private TextView combo_preference_desc_tag;
    private LinearLayout mPacketDescribellyt, mixture_to_select_cash_packet_llyt;
    private TextView mPacketDescribetv, mixture_to_select_cash_packet_tv;
    private ConstraintLayout mClInstallment;
    private RecyclerView mRvInstallment;
    private SwitchButtonIOS mSBAutoDeduction;
    /**
     * Holds the installment periods loaded by getPackageInstallmentList. Element 0 is read as the
     * first payment amount by the installment option, the sheet and the schedule callback, so
     * those paths expect the list to be already loaded and non-empty.
     */
    private SingleDataBindingNoPUseAdapter<DepositInstallmentListResp> mInstallmentAdapter;
    private TextView mTvInstallmentCountTip;

    /**
     * Wallet data and whether the last balance request succeeded; initBottomSheetlist reads both
     * each time it opens to decide whether balance is offered and preselected.
     */
    private MyWalletBean mMyWalletBean;
    private boolean requestMyRemainingSumStatus;

    /**
     * Channel flags. The bottom sheet keeps at most one of ZFB, WX and UPPAY true, while the
     * coupon, cash packet and balance flags combine freely with them; getPayPanel encodes the
     * whole set.
     */
    private boolean PAY_TYPE_ZFB_SELECT = false;//支付宝支付方式
    private boolean PAY_TYPE_WX_SELECT;//微信支付方式
    private boolean PAY_TYPE_UPPAY_SELECT;//银联支付方式
    private boolean PAY_TYPE_USE_RED_PACKET;//是否使用红包
    private boolean PAY_TYPE_RS_USE;//是否使用余额
    private boolean PAY_TYPE_USE_RED_CASH_PACKET;
    /**
     * Unpaid electricity amount added to every total; it stays 0 when the electricity feature is
     * off or no bill record arrives.
     */
    private float mElectricBillNumber;
    /**
     * Pay code of the last gotoMixPay call, set before installment routing too, and sent again by
     * queryOrder together with mTrade_no.
     */
    private String mPayType;
    private boolean isAliRequest = false;
    /**
     * Amount due as a "0.00" formatted string. It is displayed and also parsed back with
     * Float.parseFloat for the balance comparison and the negative clamp, so every writer must
     * keep that numeric format.
     */
    private String mTotalPayNumber;//支付的金额
    /**
     * Unpaid electricity response; its presence makes gotoMixPay send electricity flag 1 and
     * allows the chosen voucher id to go with the pre-order.
     */
    private ElectricNotChargedEntry mElectricNotChargedData;
    /**
     * Full lists of usable coupons and cash packets. Keeping them lets the selection screens open
     * only when something is available and lets the available-count text be restored after a
     * selection is cleared.
     */
    List<CouponCanUseToPayEntry> mRedpacketList = new ArrayList<>();
    List<RedCashPacketEntry> mRedCashPacketList = new ArrayList<>();

    /**
     * Package passed in the intent under combo_to_pay. Its price may be replaced by
     * requestUserPacketIncludeMethod and it caps every package-side discount.
     */
    private SelectComboBean mComboData;
    /**
     * Coupon returned by the coupon screen (request 7), or null when none is chosen; its id leads
     * the rid list.
     */
    private CouponCanUseToPayEntry mGoodsData;
    List<RechargeGoodsInfo> mData = new ArrayList<>();
    /**
     * Electricity voucher chosen automatically as the largest discount against the bill; its id
     * goes with the pre-order and the voucher row opens its details.
     */
    private CouponCanUseToPayEntry couponCanUseToPayEntry;
    /**
     * Cash packets returned by request 12. Their ids follow the coupon id in rid, and their summed
     * amount is a discount capped at the package price.
     */
    private ArrayList<RedCashPacketEntry> selctRedCashPacketList;
    /**
     * Non-cancelable loading dialog made in onCreate. initData and gotoMixPay show it and request
     * callbacks dismiss it, so every branch of those chains has to reach a dismiss or the screen
     * stays blocked.
     */
    private Dialog mloadingDialog;

    /**
     * Also set for UpPayManager payments, and onPayResultEvent checks WeChat responses against it.
     */
    private String mTrade_no;//使用支付宝和微信支付后拿到的服务器生成的订单id
    private CustomDialog mDepositTipDialog;
    private CustomDialog mInstallmentOrderTipDialog;
    private long mInstallmentOrderId;

    /**
     * Grey placeholder used when the cash-packet request fails or returns an empty list.
     */
    private void NoCashPacketCanUseViewShow() {
        mixture_to_select_cash_packet_tv.setText(Html.fromHtml(" <font color='#A5A5A5'>您暂时没有可用红包优惠券～</font>"));
    }

    /**
     * Grey placeholder used when no coupon is available, when the coupon request fails, or after a
     * cleared selection with an empty list.
     */
    private void NoRedPacketCanUseViewShow() {
        mixture_to_select_red_packet_tv.setText(Html.fromHtml(" <font color='#A5A5A5'>您暂时没有可用优惠券～</font>"));
    }

    // rid  订单使用优惠券ID（非必填）
    private void getPackageInstallmentList(long pid, String rid) {
        // Builds the schedule request for package pid and leaves rid out when it is null or empty.
        // For example, a cash packet list that is non-null but empty yields "" and no rid is sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        if (!TextUtils.isEmpty(rid)) {
            map.put("rid", rid);
        }
        // On success the schedule replaces the adapter data. The first period becomes the shown
        // amount only when installments are offered and the installment option is selected;
        // otherwise the full total returns with the total label.
        addDisposable(HttpMethods.getInstance().getPackageInstallmentList(map)
                .subscribeWith(new NullAbleObserver<List<DepositInstallmentListResp>>() {

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        ToastUtils.showShort(errorMsgBean.getMsg());
                    }

                    @Override
                    protected void onSuccess(List<DepositInstallmentListResp> list) {
                        mInstallmentAdapter.replaceData(list);
                        // Example: with two periods of 40 each and installment selected, the
                        // amount field shows 40 under the first-period label instead of the full
                        // 80.
                        if (mCurrentPackageInstallment == 1 && mImgInstallment.isSelected()) {
                            pay_number_tv.setText(StringUtil.numToEndTwoMinZero(mInstallmentAdapter.getData().get(0).getAmount()));
                            mTvInstallmentCountTip.setText("第一期：");
                        } else {
                            pay_number_tv.setText(mTotalPayNumber + "");
                            mTvInstallmentCountTip.setText("共");
                        }
                    }
                }));
    }

    /**
     * Encodes the flags as letters in fixed order a, b, c, h, d: a for any coupon or cash packet,
     * b for balance, c for WX, h for UPPAY, d for ZFB. Example: a coupon, balance and Alipay give
     * "abd". An empty result means nothing is selected, and the sheet refuses to pay.
     */
    private StringBuffer getPayPanel() {
        StringBuffer strbuf = new StringBuffer();
        if (PAY_TYPE_USE_RED_PACKET || PAY_TYPE_USE_RED_CASH_PACKET) {
            strbuf.append("a");
        }
        if (PAY_TYPE_RS_USE) {
            strbuf.append("b");
        }
        if (PAY_TYPE_WX_SELECT) {
            strbuf.append("c");
        }
        if (PAY_TYPE_UPPAY_SELECT) {
            strbuf.append("h");
        }
        if (PAY_TYPE_ZFB_SELECT) {
            strbuf.append("d");
        }
        return strbuf;
    }

    /**
     * Sums the selected cash packet amounts and caps the sum at the package price. Example:
     * packets of 30 and 50 on a 60 package give 60. A null selection gives 0.
     */
    private double getRedCashpacketSpareNumber() {
        double redCashpacketNumber = 0;
        if (selctRedCashPacketList == null) {
            return redCashpacketNumber;
        }

        for (int i = 0; i < selctRedCashPacketList.size(); i++) {
            double mRedCashPacket = selctRedCashPacketList.get(i).getAmount();
            redCashpacketNumber += mRedCashPacket;
        }

        if (redCashpacketNumber >= mComboData.getPrice()) {
            redCashpacketNumber = mComboData.getPrice();
        }
        return redCashpacketNumber;
    }

    /**
     * Value of the chosen coupon. Discount type 1 is a fixed amount; type 2 takes discount tenths
     * off the price; any other type is worth 0. The result is capped at the package price.
     * Example: price 100 with discount 8 gives 100 × (1 − 0.8) = 20.
     */
    private double getRedPacketSpareNumber() {
        double redpacketSpareNumber = 0;
        if (mGoodsData == null) {
            return redpacketSpareNumber;
        }
        if (mGoodsData.getDiscountType() == 1) {
            redpacketSpareNumber = mGoodsData.getAmount();
        } else if (mGoodsData.getDiscountType() == 2) {
            redpacketSpareNumber = mComboData.getPrice() * (1 - 0.1 * mGoodsData.getDiscount());
        }
        if (redpacketSpareNumber >= mComboData.getPrice()) {
            redpacketSpareNumber = mComboData.getPrice();
        }
        return redpacketSpareNumber;
    }

    /**
     * The Handler is created during activity construction, so handleMessage runs on that thread.
     * It wraps the Alipay result map in PayResult and hands off to queryOrder.
     */
    Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Gson gson = new Gson();
                    // 无论同步返回结果如何，都以服务端订单查询为准
                    if (TextUtils.equals(resultStatus, "9000")) {
                        queryOrder();

                    } else {
                        queryOrder();
                    }
                    break;
                }
            }
        }
    };

    /**
     * Reentrancy guard. It is set when a payment request starts and cleared in the request
     * callbacks, so repeated taps on confirm do not create several orders while one is in flight.
     */
    private boolean isRequestToPayStatus = false;

    /**
     * Starts a payment for package pid with discount ids rid. It records pay_panel in mPayType and
     * checks that WeChat is installed when WX is chosen. It then blocks a second concurrent
     * request and either hands off to payPackage for installments or creates a mixed pre-order.
     * The pre-order response selects the client-side payment flow.
     */
    private void gotoMixPay(final String pay_panel, final long pid, final String rid) {
        if (!isNetworkAvaliable()) {
            Toast.makeText(MixturePayActivity.this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        } else {
            mPayType = pay_panel;
            // Checked before the guard is set, so a missing WeChat app leaves the screen free to
            // retry with another channel.
            if (PAY_TYPE_WX_SELECT) {
                if (!WXPayManager.getInstance(getApplicationContext()).isSupport()) {
                    showSnackbar(getString(R.string.not_install_wx));
                    return;
                }
            }

            if (isRequestToPayStatus) {
                return;
            }

            isRequestToPayStatus = true;
            if (mloadingDialog != null) {
                mloadingDialog.show();
            }

            // Installment orders use a separate endpoint. getPayPanel() is recomputed here from
            // the same flags the caller used, so it matches pay_panel.
            if (mIsInstallmentPay) {
                payPackage(getPayPanel().toString(), pid, rid);
                return;
            }


            SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<Map<String, String>>() {
                @Override
                public void onError(Throwable throwable) {
                    if (mloadingDialog != null) {
                        mloadingDialog.dismiss();
                    }
                    isRequestToPayStatus = false;
                    // The guard and dialog are reset first so the user can retry. Known server
                    // codes get fixed messages, and any other API code goes to HttpFailMessage.
                    if (throwable instanceof ApiException) {
                        int errorCode = ((ApiException) throwable).getCode();
                        if (errorCode == 640) {
                            showSnackbar("优惠券不存在");
                        } else if (errorCode == 641) {
                            showSnackbar("支付金额不足");
                        } else if (errorCode == 626) {
                            showSnackbar("余额不足");
                        } else if (errorCode == 605) {
                            showSnackbar("套餐不存在");
                        } else if (errorCode == 606) {
                            showSnackbar("系统处理异常");
                        } else if (errorCode == 631) {
                            showSnackbar("请使用完当前套餐，再购买新的套餐");
                        } else {
                            HttpFailMessage.showfailMessage(MixturePayActivity.this, null, throwable);
                        }

                    } else {
                        showSnackbar("error:" + throwable.getMessage());
                    }
                }

                @Override
                public void onNext(Map<String, String> map) {
                    LogUtil.d("result:" + map);
                    if (mloadingDialog != null) {
                        mloadingDialog.dismiss();
                    }
                    // A non-null map means money is still owed to an external channel. A null map
                    // means balance and discounts covered the order, and the else branch treats it
                    // as immediate success.
                    if (map != null) {
                        // When the server payConfig for Android is "1" and the channel is not
                        // UPPAY, payment moves to QrcodePayActivity instead of an SDK, with
                        // payType 1 for WX and 2 otherwise. The amount string must parse as an
                        // integer, or Integer.valueOf throws.
                        if (!PAY_TYPE_UPPAY_SELECT && HttpMethods.payConfig != null && "1".equals(HttpMethods.payConfig.getAndroid())) {
                            String outTradeNo = map.get("outTradeNo");
                            String amount = map.get("amount");
                            if (amount != null) {
                                Intent myIntent = new Intent(getActivity(), QrcodePayActivity.class);
                                myIntent.putExtra("outTradeNo", outTradeNo);
                                myIntent.putExtra("amount", Integer.valueOf(amount));
                                myIntent.putExtra("payType", PAY_TYPE_WX_SELECT ? 1 : 2);
                                startActivity(myIntent);

                            }
                        } else if (PAY_TYPE_WX_SELECT) {
                            // The WeChat outcome does not return here. It arrives later as a
                            // BaseResp event in onPayResultEvent, which matches it against the
                            // mTrade_no stored below.
                            LogUtil.d("gotoWXPay result:" + map);
                            String nonce_str = map.get("noncestr");
                            String trade_no = map.get("out_trade_no");
                            String packageValue = map.get("package");
                            String sign = map.get("sign");
                            String partnerid = map.get("partnerid");
                            String prepayid = map.get("prepayid");
                            String timestamp = map.get("timestamp");
                            mTrade_no = trade_no;
                            LogUtil.d("wx pay prepayid=" + prepayid + ", nonce_str=" + nonce_str + ", partnerid=" + partnerid + ", trade_no=" + trade_no);
                            WXPayManager.getInstance(getApplicationContext()).requestPay(partnerid, prepayid, packageValue, nonce_str, timestamp, sign, trade_no);
                        } else if (PAY_TYPE_ZFB_SELECT) {
                            // payV2 blocks until the Alipay flow ends, so it runs on a new thread.
                            // The result map reaches mHandler under SDK_PAY_FLAG and then
                            // queryOrder.
                            final String orderStr = map.get("orderStr");
                            mTrade_no = map.get("out_trade_no");
                            if (TextUtils.isEmpty(orderStr)) {
                                isRequestToPayStatus = false;
                                return;
                            }
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(MixturePayActivity.this);
                                    Map<String, String> result = alipay.payV2(orderStr, true);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);

                                }
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        } else if (PAY_TYPE_UPPAY_SELECT) {
                            // The UpPayManager outcome comes back through onActivityResult under
                            // the pay_result extra, which then calls queryOrder.
                            mTrade_no = map.get("out_trade_no");
                            UpPayManager.getInstance().startUPPay(MixturePayActivity.this, map.get("tn"));
                        }

                    } else {
                        // Fully covered order: opens the result page, broadcasts
                        // BuyComboScuessEntry, and returns result code 113 to the caller before
                        // finishing.
                        OrderPayStateActivity.startOrderPayStateActivity(MixturePayActivity.this, String.valueOf(mComboData.getId()), mTotalPayNumber, combo_name.getText().toString());
                        EventBus.getDefault().post(new BuyComboScuessEntry());
                        showSnackbar("购买成功");
                        MixturePayActivity.this.setResult(113);
                        finish();
                    }

                    isRequestToPayStatus = false;
                }
            };

            // The flag after rid is 1 when an unpaid electricity record was loaded and 0
            // otherwise. The voucher id is sent only together with that record.
            if (mElectricNotChargedData != null) {
                if (couponCanUseToPayEntry != null) {
                    HttpMethods.getInstance().mixPayPreOrder(
                            new ProgressSubscriber(subscriberOnNextListener, MixturePayActivity.this,
                                    null), mPreferences.getToken(), pay_panel, pid, rid, 1, couponCanUseToPayEntry.getId());
                } else {
                    HttpMethods.getInstance().mixPayPreOrder(
                            new ProgressSubscriber(subscriberOnNextListener, MixturePayActivity.this,
                                    null), mPreferences.getToken(), pay_panel, pid, rid, 1, null);
                }

            } else {
                HttpMethods.getInstance().mixPayPreOrder(
                        new ProgressSubscriber(subscriberOnNextListener, MixturePayActivity.this,
                                null), mPreferences.getToken(), pay_panel, pid, rid, 0, null);
            }
        }
    }

    /**
     * Loads usable cash packets for goodsCode. As the last request of the startup chain, both
     * callbacks dismiss the loading dialog. A null result keeps the previous list, while an empty
     * one shows the placeholder.
     */
    private void httpRedCashMethod(final Context context, final String token, int goodsCode) {

        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<List<RedCashPacketEntry>>() {
            @Override
            public void onError(Throwable throwable) {
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }
                showSnackbar("获取红包优惠券列表失败");
                NoCashPacketCanUseViewShow();
            }

            @Override
            public void onNext(List<RedCashPacketEntry> result) {
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }

                if (result != null) {
                    mRedCashPacketList.clear();
                    mRedCashPacketList.addAll(result);
                }
                if (result != null && result.size() > 0) {
                    String showMessage = " <font color='#FC9153'>" + result.size() + "张</font> <font color='#A5A5A5'>可用</font>";
                    mixture_to_select_cash_packet_tv.setText(Html.fromHtml(showMessage));

                } else {
                    NoCashPacketCanUseViewShow();
                }
            }
        };

        RedPacketHttpMethods.getInstance().getRedCashMethod(new ProgressSubscriber(subscriberOnNextListener, context, null),
                token, 1, goodsCode);
    }

    /**
     * Electricity voucher discount, capped at the bill. Every total recomputed in onActivityResult
     * subtracts it, and it stays 0 when no voucher applies.
     */
    private double mCouponSpareNumber;

    /**
     * Loads electricity vouchers of the given type and keeps the one worth the most, starting from
     * the value already in mCouponSpareNumber. A tie goes to the later entry because the test is
     * >=. Type-2 vouchers are worth tenths off the unpaid money; others are worth their amount.
     * Example: bill 12, price 30, vouchers of amount 5 and discount 9 are worth 5 and 1.2, so the
     * total is 12 + 30 − 5 = 37.00.
     */
    private void httpRequestCouponListMethod(String token, int type) {

        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<List<CouponCanUseToPayEntry>>() {
            @Override
            public void onError(Throwable throwable) {
                showSnackbar("获取优惠券列表失败");
                mixture_to_select_voucher_llyt.setVisibility(View.GONE);

                // Without vouchers the total is the package price plus the bill.
                mTotalPayNumber = new DecimalFormat("0.00").format(mComboData.getPrice() + mElectricBillNumber);
                pay_number_tv.setText(mTotalPayNumber + "");
            }

            @Override
            public void onNext(List<CouponCanUseToPayEntry> result) {
                if (result != null && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        CouponCanUseToPayEntry couponCanUseToPayEntry = result.get(i);
                        double couponNumber = 0;
                        if (couponCanUseToPayEntry.getDiscountType() == 2) {
                            couponNumber = (1 - 0.1 * couponCanUseToPayEntry.getDiscount()) * mElectricNotChargedData.getMoney();
                        } else {
                            couponNumber = couponCanUseToPayEntry.getAmount();
                        }

                        if (couponNumber >= mCouponSpareNumber) {
                            MixturePayActivity.this.couponCanUseToPayEntry = result.get(i);
                            mCouponSpareNumber = couponNumber;
                        }
                    }
                    // Caps the voucher at the bill so it never eats into the package part of the
                    // total.
                    if (mCouponSpareNumber >= mElectricBillNumber) {
                        mCouponSpareNumber = mElectricBillNumber;
                    }
                    mixture_to_select_voucher_tv.setText("-" + new DecimalFormat("0.00").format(mCouponSpareNumber) + "元");
                    mixture_to_select_voucher_llyt.setVisibility(View.VISIBLE);
                    mTotalPayNumber = new DecimalFormat("0.00").format(mElectricBillNumber + mComboData.getPrice() - mCouponSpareNumber);
                    pay_number_tv.setText(mTotalPayNumber + "");
                    
                } else {
                    mixture_to_select_voucher_llyt.setVisibility(View.GONE);
                    mTotalPayNumber = new DecimalFormat("0.00").format(mElectricBillNumber + mComboData.getPrice());
                    pay_number_tv.setText(mTotalPayNumber + "");
                }
            }
        };

        RedPacketHttpMethods.getInstance().getCouponCanUseToPayMethod(new ProgressSubscriber(subscriberOnNextListener, MixturePayActivity.this, null),
                token, type);
    }

    /**
     * Loads usable coupons, stores them and updates the count text. Both callbacks continue with
     * httpRedCashMethod, so the cash packet list still loads when this request fails.
     */
    private void httprequestRedPacketListMethod(final Context context, final String token, int goodsCode) {
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<List<CouponCanUseToPayEntry>>() {
            @Override
            public void onError(Throwable throwable) {
                showSnackbar("获取优惠券列表失败");
                NoRedPacketCanUseViewShow();
                httpRedCashMethod(context, token, goodsCode);
            }

            @Override
            public void onNext(List<CouponCanUseToPayEntry> result) {

                if (result != null) {
                    mRedpacketList.clear();
                    mRedpacketList.addAll(result);
                }

                if (result != null && result.size() > 0) {
                    String showMessage = " <font color='#FC9153'>" + result.size() + "张</font> <font color='#A5A5A5'>可用</font>";
                    mixture_to_select_red_packet_tv.setText(Html.fromHtml(showMessage));

                } else {
                    NoRedPacketCanUseViewShow();
                }
                httpRedCashMethod(context, token, goodsCode);

            }
        };

        RedPacketHttpMethods.getInstance().getCanUseRedPacketMethod(new ProgressSubscriber(subscriberOnNextListener, context, null),
                token, 1, goodsCode);
    }

    /**
     * Entry point of the loading chain; it is also reached from the retry button and from request
     * code 9. With a package it first fetches the package contents, whose callbacks continue with
     * initNextData; without one it goes straight to initNextData.
     */
    private void initData() {
        if (mComboData != null) {
            if (mloadingDialog != null) {
                mloadingDialog.show();
            }
            requestUserPacketIncludeMethod();

        } else {
            initNextData();
        }
    }

    /**
     * Loads the unpaid electricity bill. A positive bill shows the row and fetches vouchers, which
     * set the total later. A zero bill or null result makes the price alone the total.
     * setComboData(1) then fills the package card without touching the total. Failure swaps the
     * page for the retry layout.
     */
    private void initElectricityNotCharge() {
        SubscriberOnNextListener<ElectricNotChargedEntry> subscriberOnNextListener = new SubscriberOnNextListener<ElectricNotChargedEntry>() {
            @Override
            public void onError(Throwable throwable) {
                if (mloadingDialog != null) {
                    mloadingDialog.dismiss();
                }

                showFailView();
            }

            @Override
            public void onNext(ElectricNotChargedEntry result) {
                if (result != null) {
                    mElectricNotChargedData = result;
                    mElectricBillNumber = result.getMoney();
                    electric_charge_llyt.setVisibility(View.VISIBLE);
                    electric_charge_number.setText(new DecimalFormat("0.00").format(result.getMoney()) + "元");

                    // Only a positive bill looks for a voucher, so mCouponSpareNumber stays 0 and
                    // the voucher row hidden otherwise.
                    if (mElectricBillNumber > 0) {
                        httpRequestCouponListMethod(mPreferences.getToken(), 2);
                    } else {
                        mTotalPayNumber = new DecimalFormat("0.00").format(mComboData.getPrice());
                        pay_number_tv.setText(mTotalPayNumber + "");
                        mixture_to_select_voucher_llyt.setVisibility(View.GONE);
                    }
                } else {
                    mTotalPayNumber = new DecimalFormat("0.00").format(mComboData.getPrice());
                    pay_number_tv.setText(mTotalPayNumber + "");
                    electric_charge_llyt.setVisibility(View.GONE);
                    mixture_to_select_voucher_llyt.setVisibility(View.GONE);
                }
                setComboData(1);
            }
        };

        HttpMethods.getInstance().electricityNotCharge(
                new ProgressSubscriber<>(subscriberOnNextListener,
                        this, null), mPreferences.getToken());
    }

    /**
     * One-button message dialog that keeps the user on this page, unlike showPayQueryDialog, which
     * leaves it.
     */
    private void payResultShowDialog(String msg) {
        View dialogview = LayoutInflater.from(MixturePayActivity.this).inflate(R.layout.mixture_pay_fail_dialog_layout, null);
        LinearLayout mixture_pay_fail_dialog_layout = (LinearLayout) dialogview.findViewById(R.id.mixture_pay_fail_dialog_layout);
        TextView dialog_message = (TextView) dialogview.findViewById(R.id.dialog_message);
        TextView dialog_sure = (TextView) dialogview.findViewById(R.id.dialog_sure);
        dialog_message.setText(msg);
        final Dialog dialog =
                new Dialog(MixturePayActivity.this, R.style.dialogstyle);
        dialog.setContentView(mixture_pay_fail_dialog_layout);
        dialog_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

    /**
     * Asks the server for the status of order mTrade_no paid via mPayType. This is the one place
     * that decides success. Success opens the result page, posts BuyComboScuessEntry and returns
     * result 113. Codes 617 and 619 show a dialog and stay. Every other failure, including errors
     * that are not API errors, goes through showPayQueryDialog, which leaves the page.
     */
    private void queryOrder() {
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(Throwable throwable) {

                if (throwable instanceof ApiException) {
                    int errorCode = ((ApiException) throwable).getCode();
                    if (errorCode == 617) {
                        payResultShowDialog("订单支付失败");
                    } else if (errorCode == 618) {
                        // These codes send the user back to the package list through
                        // showPayQueryDialog instead of keeping the checkout open.
                        showPayQueryDialog();
                        showSnackbar("支付中");
                    } else if (errorCode == 619) {
                        payResultShowDialog("订单未支付");
                    } else if (errorCode == 620) {
                        showPayQueryDialog();
                        showSnackbar("支付已关闭");
                    } else if (errorCode == 605) {
                        showPayQueryDialog();
                        showSnackbar("对象不存在");
                    } else if (errorCode == 606) {
                        showPayQueryDialog();
                        showSnackbar("系统处理异常");
                    } else if (errorCode == 631) {
                        showPayQueryDialog();
                        showSnackbar("请使用完当前月套餐，再购买新的月套餐");
                    } else {
                        showPayQueryDialog();
                    }
                } else {
                    showPayQueryDialog();
                }
            }

            @Override
            public void onNext(Object result) {
                OrderPayStateActivity.startOrderPayStateActivity(MixturePayActivity.this, String.valueOf(mComboData.getId()), mTotalPayNumber, combo_name.getText().toString());
                EventBus.getDefault().post(new BuyComboScuessEntry());
                showSnackbar(R.string.pay_scuess);
                MixturePayActivity.this.setResult(113);
                finish();
            }
        };

        HttpMethods.getInstance().mixPayOrderQuery(
                new ProgressSubscriber(
                        subscriberOnNextListener, MixturePayActivity.this, false), mPreferences.getToken(), mTrade_no, mPayType);
    }

    /**
     * Non-cancelable dialog whose only button returns result 113 and finishes, so the caller
     * receives the same code as on success.
     */
    private void showPayQueryDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage("返回套餐列表，查看套餐状态");
        dialog.setCancelable(false);
        dialog.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MixturePayActivity.this.setResult(113);
                dialog.dismiss();
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Continues the startup chain after the package contents, so totals use any server-supplied
     * price. With electricity state 1 the bill request later calls setComboData(1); otherwise
     * setComboData(0) sets the total to the price at once. The balance request runs alongside.
     * Coupons need a package and a network; without them the loading dialog is dismissed here,
     * since no later callback would do it.
     */
    private void initNextData() {
        if (mPreferences.getElectrickOpenStates() == 1) {
            initElectricityNotCharge();
        } else {
            setComboData(0);
        }

        requestMyRemainingSum();

        if (mComboData != null && isNetworkAvaliable()) {
            httprequestRedPacketListMethod(MixturePayActivity.this, mPreferences.getToken(), mComboData.getId());
        } else {
            if (mloadingDialog != null) {
                mloadingDialog.dismiss();
            }
        }
    }

    /**
     * Fetches the package contents by code. On success the server total replaces the price in
     * mComboData before any total is computed, and the contents list is shown. Both callbacks
     * continue with initNextData, so a failure only hides the contents block.
     */
    private void requestUserPacketIncludeMethod() {
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<UserPacketIncludeEntry>() {
            @Override
            public void onError(Throwable throwable) {
                pay_combo_content.setVisibility(View.GONE);
                initNextData();
            }

            @Override
            public void onNext(UserPacketIncludeEntry result) {
                if (result != null) {
                    mComboData.setPrice(result.getTotalPrice());
                    MixturePayContentMultAdapter mixturePayContentMultAdapter = new MixturePayContentMultAdapter(DataServer.getMixturePayContentMultiData(result));
                    contentRecyclerView.setAdapter(mixturePayContentMultAdapter);
                    pay_combo_content.setVisibility(View.VISIBLE);
                } else {
                    pay_combo_content.setVisibility(View.GONE);
                }
                initNextData();
            }
        };
        HttpMethods.getInstance().getUserPacketIncludeMethod(new ProgressSubscriber<>(subscriberOnNextListener, MixturePayActivity.this,
                null), mPreferences.getToken(), mComboData.getCode() + "");
    }

    /**
     * Fetches the wallet. initBottomSheetlist reads the flag and bean, so a sheet opened before
     * this returns, or after it fails, treats the balance as unavailable.
     */
    private void requestMyRemainingSum() {
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<MyWalletBean>() {
            @Override
            public void onError(Throwable throwable) {
                showSnackbar("获取余额失败");
                requestMyRemainingSumStatus = false;
            }

            @Override
            public void onNext(MyWalletBean result) {
                requestMyRemainingSumStatus = true;
                mMyWalletBean = result;
            }

        };
        HttpMethods.getInstance().getMyAmount(new ProgressSubscriber<MyWalletBean>(subscriberOnNextListener, MixturePayActivity.this,
                null), mPreferences.getToken());
    }

    /**
     * Withholding sign-up popup. It is rebuilt every time showProtocolDialog runs and dismissed
     * from its own confirm handler.
     */
    private QuickPopup mProtocolDialog;

    /**
     * Pay button handler. It requires package data and the agreement box, and sets installment
     * mode when the installment option is both selected and visible. When installments are
     * offered, one of the two options must be chosen. Installment mode passes through a
     * confirmation dialog before the payment sheet.
     */
    public void ActionPay(View view) {
        if (mComboData == null) {
            Toast.makeText(this, "未获取到数据", Toast.LENGTH_SHORT).show();
            return;
        }
        if (checkbox.isChecked()) {
            mIsInstallmentPay = mImgInstallment.isSelected() && mImgInstallment.getVisibility() == View.VISIBLE;

            if (mCurrentPackageInstallment == 1 && !mImgInstallment.isSelected() && !mImgOneTime.isSelected()) {
                ToastUtils.showShort("请选择一次性支付或者是分期支付");
                return;
            }
            if (mIsInstallmentPay) {
                showDepositTipDialog();
            } else {
                initBottomSheetlist();
            }
        } else {
            showSelectXieYiDialog();
        }
    }

    /**
     * Builds the payment sheet. It shows the first period or the full total and wires the channel
     * rows as toggles that clear each other. No usable balance preselects Alipay. A positive
     * balance is preselected, with Alipay added when the balance is below the total. Example:
     * balance 20 against 37.00 gives code "bd"; balance 50 gives "b". Confirm assembles rid and
     * calls gotoMixPay.
     */
    public void initBottomSheetlist() {
        final BottomSheetDialog mDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.mixture_pay_dialog, null, false);
        ImageView close_img = (ImageView) view.findViewById(R.id.close_img);
        TextView pay_money_number = (TextView) view.findViewById(R.id.pay_money_number);
        TextView sure_pay_tv = (TextView) view.findViewById(R.id.sure_pay_tv);
        final LinearLayout mRsNoUsePanel = (LinearLayout) view.findViewById(R.id.rspay_no_use_panel);
        final LinearLayout mRsCanUsePanel = (LinearLayout) view.findViewById(R.id.rspay_can_use_panel);
        LinearLayout mZfbPayPanel = (LinearLayout) view.findViewById(R.id.zfbpay_panel);
        LinearLayout mWXPayPanel = (LinearLayout) view.findViewById(R.id.wxpay_panel);
        LinearLayout uppay_panel = (LinearLayout) view.findViewById(R.id.uppay_panel);
        final ImageView mRsCanUseflag = (ImageView) view.findViewById(R.id.rs_can_use_flag);
        final TextView mRsCanUseText = (TextView) view.findViewById(R.id.rspay_can_use_tv);
        final ImageView mZfbflag = (ImageView) view.findViewById(R.id.zfbpay_flag);
        final ImageView mWXflag = (ImageView) view.findViewById(R.id.wxpay_flag);
        final ImageView uppay_flag = (ImageView) view.findViewById(R.id.uppay_flag);

        // Installment mode shows period 0 of the schedule rather than the whole total.
        if (mIsInstallmentPay) {
            pay_money_number.setText(StringUtil.numToEndTwoMinZero(mInstallmentAdapter.getData().get(0).getAmount()));
        } else if (pay_number_tv != null && mTotalPayNumber != null) {
            pay_money_number.setText(mTotalPayNumber);
        }

        mZfbPayPanel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the selected channel again deselects it. That can leave no channel, and
                // with balance also off confirm then refuses to proceed.
                PAY_TYPE_ZFB_SELECT = !PAY_TYPE_ZFB_SELECT;
                PAY_TYPE_WX_SELECT = false;
                PAY_TYPE_UPPAY_SELECT = false;
                mWXflag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                uppay_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                mZfbflag.setBackgroundResource(PAY_TYPE_ZFB_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);

            }
        });
        mWXPayPanel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PAY_TYPE_WX_SELECT = !PAY_TYPE_WX_SELECT;
                PAY_TYPE_ZFB_SELECT = false;
                PAY_TYPE_UPPAY_SELECT = false;
                mZfbflag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                uppay_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                mWXflag.setBackgroundResource(PAY_TYPE_WX_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);

            }
        });
        uppay_panel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PAY_TYPE_UPPAY_SELECT = !PAY_TYPE_UPPAY_SELECT;
                PAY_TYPE_ZFB_SELECT = false;
                PAY_TYPE_WX_SELECT = false;
                mZfbflag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                mWXflag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                uppay_flag.setBackgroundResource(PAY_TYPE_UPPAY_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);

            }
        });

        mRsCanUsePanel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Balance toggles independently of the channels, so it combines with any of them
                // or stands alone.
                PAY_TYPE_RS_USE = !PAY_TYPE_RS_USE;
                mRsCanUseflag.setBackgroundResource(PAY_TYPE_RS_USE ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);

            }
        });

        // Balance is unavailable when the wallet request failed or has not returned; the disabled
        // row shows and Alipay becomes the default channel.
        if (requestMyRemainingSumStatus == false) {
            mRsNoUsePanel.setVisibility(View.VISIBLE);
            mRsCanUsePanel.setVisibility(View.GONE);
            mRsNoUsePanel.setClickable(false);
            PAY_TYPE_RS_USE = false;
            setZfbselectMethod(mWXflag, mZfbflag, uppay_flag);

        } else {
            if (mMyWalletBean != null) {
                if (mMyWalletBean.getAmount() > 0) {
                    mRsNoUsePanel.setVisibility(View.GONE);
                    mRsCanUsePanel.setVisibility(View.VISIBLE);
                    mRsCanUsePanel.setClickable(true);
                    PAY_TYPE_RS_USE = true;
                    mRsCanUseText.setText("可用余额 (" + new DecimalFormat("0.00").format(mMyWalletBean.getAmount()) + ")元");
                    mRsCanUseflag.setBackgroundResource(PAY_TYPE_RS_USE ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);

                    // Compares the balance with the total parsed back from its string. When the
                    // balance covers the whole total, all external channels are cleared.
                    if (mMyWalletBean.getAmount() < Float.parseFloat(mTotalPayNumber)) {
                        setZfbselectMethod(mWXflag, mZfbflag, uppay_flag);
                    } else {
                        PAY_TYPE_ZFB_SELECT = false;
                        PAY_TYPE_WX_SELECT = false;
                        PAY_TYPE_UPPAY_SELECT = false;
                        mWXflag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                        uppay_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                        mZfbflag.setBackgroundResource(PAY_TYPE_ZFB_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
                    }

                } else {
                    mRsNoUsePanel.setVisibility(View.VISIBLE);
                    mRsCanUsePanel.setVisibility(View.GONE);
                    mRsNoUsePanel.setClickable(false);
                    PAY_TYPE_RS_USE = false;
                    setZfbselectMethod(mWXflag, mZfbflag, uppay_flag);
                }
            } else {
                mRsNoUsePanel.setVisibility(View.VISIBLE);
                mRsCanUsePanel.setVisibility(View.GONE);
                mRsNoUsePanel.setClickable(false);
                PAY_TYPE_RS_USE = false;
                setZfbselectMethod(mWXflag, mZfbflag, uppay_flag);
            }
        }
        close_img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });
        sure_pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(getPayPanel().toString())) {
                    Toast.makeText(MixturePayActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                } else {
                    // rid lists the coupon id first, then the cash packet ids, comma-separated.
                    // Example: coupon "7" with packets 3 and 4 gives "7,3,4", and packets alone
                    // give "3,4". An empty but non-null packet list yields an empty string, or
                    // just the coupon id.
                    if (mGoodsData == null) {
                        if (selctRedCashPacketList != null) {
                            StringBuffer strbuff = new StringBuffer();
                            for (int i = 0; i < selctRedCashPacketList.size(); i++) {
                                if (i == 0) {
                                    strbuff.append(selctRedCashPacketList.get(i).getId());
                                } else {
                                    strbuff.append("," + selctRedCashPacketList.get(i).getId());
                                }
                            }
                            gotoMixPay(getPayPanel().toString(), mComboData.getId(), String.valueOf(strbuff));
                        } else {
                            gotoMixPay(getPayPanel().toString(), mComboData.getId(), null);
                        }
                    } else if (selctRedCashPacketList != null) {
                        StringBuffer strbuff = new StringBuffer();
                        strbuff.append(mGoodsData.getId());
                        for (int i = 0; i < selctRedCashPacketList.size(); i++) {
                            strbuff.append("," + selctRedCashPacketList.get(i).getId());
                        }
                        gotoMixPay(getPayPanel().toString(), mComboData.getId(), String.valueOf(strbuff));
                    } else {
                        gotoMixPay(getPayPanel().toString(), mComboData.getId(), mGoodsData.getId());
                    }
                    // The sheet closes after any confirmed selection, including when gotoMixPay
                    // returns early for lack of network.
                    mDialog.dismiss();
                }

            }
        });

        //分期支付时隐藏银联支付
        if(mIsInstallmentPay){
            // Installment payment never offers UPPAY, which matches payPackage handling only the c
            // and d codes.
            uppay_panel.setVisibility(View.GONE);
        }

        mDialog.setContentView(view);
        // Opens the sheet fully expanded instead of at its peek height. design_bottom_sheet is the
        // container that BottomSheetBehavior is attached to, and the lookup may return null, hence
        // the check.
        View parent = mDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior;
        if (parent != null) {
            behavior = BottomSheetBehavior.from(parent);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        mDialog.show();
    }

    /**
     * Routes row taps. The selection screens open only when their list is non-empty and return
     * through requests 7 and 12 in onActivityResult. The voucher row opens its detail only when a
     * voucher was picked.
     */
    @Override
    public void onClick(View v) {
        Intent mIntent;
        switch (v.getId()) {
            case R.id.electric_charge_llyt:
                mIntent = new Intent(MixturePayActivity.this, ElectricityBillListActivity.class);
                startActivity(mIntent);
                break;
            case R.id.no_net_try_tv:
                initData();
                break;
            case R.id.mixture_to_select_red_packet:
                if (mRedpacketList != null && mRedpacketList.size() > 0) {
                    mIntent = new Intent(MixturePayActivity.this, RedPacketCanUseToPayActivity.class);
                    // Passes the package id and, when set, the current coupon id to the coupon
                    // screen.
                    mIntent.putExtra("combo_code", mComboData.getId());
                    if (mGoodsData != null) {
                        mIntent.putExtra("coupon_packet_id", mGoodsData.getId());
                    }
                    startActivityForResult(mIntent, TypeStatus.MIXTURE_TO_USE_REDPACKET_REQUEST);
                }
                break;
            case R.id.mixture_to_select_cash_packet:
                if (mRedCashPacketList != null && mRedCashPacketList.size() > 0) {
                    mIntent = new Intent(MixturePayActivity.this, RedCashPacketCanUseToPayActivity.class);

                    if (selctRedCashPacketList != null) {
                        // Passes the current cash packet selection so the screen starts from it.
                        mIntent.putExtra("select_red_cash_packet", selctRedCashPacketList);
                    }
                    mIntent.putExtra("combo_code", mComboData.getId());
                    startActivityForResult(mIntent, TypeStatus.MIXTURE_TO_USE_RED_CASH_PACKET_REQUEST);
                }
                break;

            case R.id.mixture_to_select_voucher_llyt:
                if (couponCanUseToPayEntry != null) {
                    Intent couponToPayIntent = new Intent(MixturePayActivity.this, CouponToPayActivity.class);
                    couponToPayIntent.putExtra("coupon_id", couponCanUseToPayEntry.getId());
                    startActivity(couponToPayIntent);
                }
                break;
            case R.id.recharge_protocol:
                Intent webIntent = new Intent(MixturePayActivity.this, WebActivity.class);
                webIntent.putExtra("web_type", WebActivity.TYPE_VALUE_BUY_COMBO_AGREEMENT);
                startActivity(webIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Binds the page views and click handlers. The request callbacks write to these fields, so
     * binding has to happen before any response arrives. The agreement box starts unchecked, so
     * ActionPay asks for consent first.
     */
    @Override
    public void initUIView() {
        findViewById(R.id.buy_combo_btn).setOnClickListener(this::ActionPay);
        ImageView back_img = (ImageView) findViewById(R.id.title_bar_back_img);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        combo_name = (TextView) this.findViewById(R.id.pay_combo_name);
        old_combo_price = (TextView) this.findViewById(R.id.old_combo_price);
        combo_preference_desc = (TextView) this.findViewById(R.id.combo_preference_desc);
        combo_preference_desc_llyt = (LinearLayout) this.findViewById(R.id.combo_preference_desc_llyt);
        combo_preference_desc_tag = (TextView) this.findViewById(R.id.combo_preference_desc_tag);
        combo_current_price = (TextView) this.findViewById(R.id.pay_combo_current_price_tv);
        pay_combo_times = (TextView) this.findViewById(R.id.pay_combo_times);
        combo_message_llyt = (LinearLayout) this.findViewById(R.id.combo_message_llyt);
        pay_combo_img = (ImageView) this.findViewById(R.id.pay_combo_img);
        mGetRedPacketPanel = (LinearLayout) findViewById(R.id.mixture_to_select_red_packet);
        mixture_to_select_red_packet_tv = (TextView) findViewById(R.id.mixture_to_select_red_packet_tv);
        pay_combo_content = (LinearLayout) findViewById(R.id.pay_combo_content);
        contentRecyclerView = (RecyclerView) findViewById(R.id.pay_combo_content_recy);
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(MixturePayActivity.this));
        mGetRedPacketPanel.setOnClickListener(this);
        pay_number_tv = (TextView) this.findViewById(R.id.mixture_pay_number_tv);
        electric_charge_llyt = (LinearLayout) this.findViewById(R.id.electric_charge_llyt);
        electric_charge_llyt.setOnClickListener(this);
        electric_charge_number = (TextView) this.findViewById(R.id.electric_charge_number);

        no_net_layout = (LinearLayout) findViewById(R.id.no_net_layout);
        findViewById(R.id.no_net_try_tv).setOnClickListener(this);
        bottom_btn_llyt = (LinearLayout) findViewById(R.id.bottom_btn_llyt);
        mixture_pay_scrollview = (NestedScrollView) findViewById(R.id.mixture_pay_scrollview);
        mixture_to_select_voucher_tv = (TextView) findViewById(R.id.mixture_to_select_voucher_tv);
        mixture_to_select_voucher_llyt = (LinearLayout) findViewById(R.id.mixture_to_select_voucher_llyt);
        mixture_to_select_voucher_llyt.setOnClickListener(this);
        mPacketDescribellyt = (LinearLayout) findViewById(R.id.pay_combo_describe_llyt);
        mPacketDescribetv = (TextView) findViewById(R.id.pay_combo_describe_tv);
        mixture_to_select_cash_packet_llyt = (LinearLayout) findViewById(R.id.mixture_to_select_cash_packet);
        mixture_to_select_cash_packet_llyt.setOnClickListener(this);
        mixture_to_select_cash_packet_tv = (TextView) findViewById(R.id.mixture_to_select_cash_packet_tv);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        checkbox.setChecked(false);

        TextView recharge_protocol = (TextView) findViewById(R.id.recharge_protocol);
        recharge_protocol.setText(Html.fromHtml("勾选即表示同意<font color='#FE8F50'>《套餐协议》</font>"));
        recharge_protocol.setOnClickListener(this);
    }

    private CheckBox checkbox;

    /**
     * Makes Alipay the only selected channel and updates the three check images to match.
     */
    private void setZfbselectMethod(ImageView mWXflag, ImageView mZfbflag, ImageView uppayImgflag) {
        PAY_TYPE_ZFB_SELECT = true;
        PAY_TYPE_WX_SELECT = false;
        PAY_TYPE_UPPAY_SELECT = false;
        mWXflag.setBackgroundResource(R.mipmap.wx_button_uncheck);
        uppayImgflag.setBackgroundResource(R.mipmap.wx_button_uncheck);
        mZfbflag.setBackgroundResource(PAY_TYPE_ZFB_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
    }

    /**
     * Replaces the content and pay button with the no-network layout, whose retry button reruns
     * initData; showNomalView reverses this.
     */
    private void showFailView() {
        mixture_pay_scrollview.setVisibility(View.GONE);
        bottom_btn_llyt.setVisibility(View.GONE);
        no_net_layout.setVisibility(View.VISIBLE);
    }

    private void showNomalView() {
        mixture_pay_scrollview.setVisibility(View.VISIBLE);
        bottom_btn_llyt.setVisibility(View.VISIBLE);
        no_net_layout.setVisibility(View.GONE);
    }

    /**
     * Fills the package card. Type 0 also sets the total to the price alone and hides the
     * electricity and voucher rows, while type 1 leaves totals to the electricity callbacks. A
     * null package finishes the activity. The int casts truncate shown prices, so 29.9 shows as
     * 29.
     */
    private void setComboData(int type) {
        if (mComboData != null) {
            combo_name.setText(mComboData.getName());
            combo_current_price.setText((int) mComboData.getPrice() + "");

            if (!TextUtils.isEmpty(mComboData.getRemark())) {
                combo_preference_desc_llyt.setVisibility(View.VISIBLE);
                combo_preference_desc.setText(mComboData.getRemark());
                if (!TextUtils.isEmpty(mComboData.getTag())) {
                    combo_preference_desc_tag.setText(mComboData.getTag());
                    combo_preference_desc_tag.setVisibility(View.VISIBLE);
                } else {
                    combo_preference_desc_tag.setVisibility(View.GONE);
                }

            } else {
                combo_preference_desc_llyt.setVisibility(View.GONE);
            }

            // The struck-through original price appears only when it exceeds the current price.
            if (mComboData.getPrice() < mComboData.getOriginal_price()) {
                old_combo_price.setText("¥" + (int) mComboData.getOriginal_price());
                old_combo_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间线
                old_combo_price.setVisibility(View.VISIBLE);
            } else {
                old_combo_price.setVisibility(View.GONE);
            }

            if (mComboData.getType() == 0) {
                if (TextUtils.isEmpty(mComboData.getDetailPicture())) {
                    pay_combo_img.setImageResource(R.mipmap.combo_detail_month_img);
                } else {
                    Glide.with(this).load(mComboData.getDetailPicture()).crossFade().error(R.mipmap.combo_detail_month_img).into(pay_combo_img);
                }

                // More than 9999 times shows as unlimited for the duration. For type 1, a duration
                // over 365 drops the day count, and MyApplication.isBy_soc == 1 selects the other
                // unit label.
                if (mComboData.getTimes() > 9999) {
                    pay_combo_times.setText("无限次/" + mComboData.getDuration() + "天");
                } else {
                    pay_combo_times.setText(mComboData.getTimes() + "颗/" + mComboData.getDuration() + "天");
                }

            } else if (mComboData.getType() == 1) {
                if (TextUtils.isEmpty(mComboData.getDetailPicture())) {
                    pay_combo_img.setImageResource(R.mipmap.combo_detail_times_img);
                } else {
                    Glide.with(this).load(mComboData.getDetailPicture()).crossFade().error(R.mipmap.combo_detail_times_img).into(pay_combo_img);
                }

                if (MyApplication.isBy_soc == 1) {
                    if (mComboData.getDuration() > 365) {
                        pay_combo_times.setText(mComboData.getTimes() + "次");
                    } else {
                        pay_combo_times.setText(mComboData.getTimes() + "次/" + mComboData.getDuration() + "天");
                    }
                } else {
                    if (mComboData.getDuration() > 365) {
                        pay_combo_times.setText(mComboData.getTimes() + "颗");
                    } else {
                        pay_combo_times.setText(mComboData.getTimes() + "颗/" + mComboData.getDuration() + "天");
                    }
                }

            }

            // Type 0 is the path without electricity data, so the price alone is the total here.
            if (type == 0) {
                mTotalPayNumber = new DecimalFormat("0.00").format(mComboData.getPrice());
                pay_number_tv.setText(mTotalPayNumber + "");
                electric_charge_llyt.setVisibility(View.GONE);
                mixture_to_select_voucher_llyt.setVisibility(View.GONE);
            }
            showNomalView();
        } else {
            finish();
        }

    }


    /**
     * Handles coupon selection (7 with 8), cash packet selection (12 with 13) and
     * re-initialisation (9); any other request with data carries the UpPayManager result. Both
     * selection branches recompute the total as bill − voucher + price − coupon − cash packets.
     * The package part is dropped when discounts reach the price, a negative result is clamped to
     * 0.00, and the installment schedule is refreshed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TypeStatus.MIXTURE_TO_USE_REDPACKET_REQUEST) {
            if (resultCode == TypeStatus.MIXTURE_TO_USE_REDPACKET_RESULT) {
                // data is read without a null check, so this branch relies on the coupon screen
                // always returning an intent with result code 8.
                if (data.getBooleanExtra("use_repacket", false)) {
                    mGoodsData = (CouponCanUseToPayEntry) data.getSerializableExtra("red_packet_goodsdata");
                    if (mGoodsData == null) {
                        PAY_TYPE_USE_RED_PACKET = false;
                        return;
                    } else {
                        PAY_TYPE_USE_RED_PACKET = true;
                    }
                    double redPacketNumber = getRedPacketSpareNumber();
                    double redCashNumber = 0;
                    //如果使用了现金优惠券
                    if (PAY_TYPE_USE_RED_CASH_PACKET) {
                        redCashNumber = getRedCashpacketSpareNumber();
                    }

                    // Example: bill 10, voucher 2, price 50, coupon 20, cash 40 gives 60 ≥ 50, so
                    // the total is 10 − 2 = 8.00. With cash 10 instead, it is 10 + 50 − 2 − 20 −
                    // 10 = 28.00.
                    if (redPacketNumber + redCashNumber >= mComboData.getPrice()) {
                        mTotalPayNumber = new DecimalFormat("0.00").format(mElectricBillNumber - mCouponSpareNumber);
                    } else {
                        mTotalPayNumber = new DecimalFormat("0.00").format(mElectricBillNumber + mComboData.getPrice() - mCouponSpareNumber - redPacketNumber - redCashNumber);
                    }

                    // Clamp used when the voucher exceeds what is left, so a negative total is
                    // never shown or paid.
                    if (Float.parseFloat(mTotalPayNumber) < 0) {
                        mTotalPayNumber = "0.00";
                    }

                    pay_number_tv.setText(mTotalPayNumber + "");
                    // The row now shows the coupon value instead of the available count.
                    mixture_to_select_red_packet_tv.setText("-" + new DecimalFormat("0.00").format(redPacketNumber) + "元");
                } else {
                    PAY_TYPE_USE_RED_PACKET = false;

                    double redCashNumber = 0;
                    //如果使用了现金优惠券
                    if (PAY_TYPE_USE_RED_CASH_PACKET) {
                        redCashNumber = getRedCashpacketSpareNumber();
                    }

                    // With no coupon, only the cash packets can cover the package part.
                    if (redCashNumber >= mComboData.getPrice()) {
                        mTotalPayNumber = new DecimalFormat("0.00").format(mElectricBillNumber - mCouponSpareNumber);
                    } else {
                        mTotalPayNumber = new DecimalFormat("0.00")
                                .format(mElectricBillNumber + mComboData.getPrice() - mCouponSpareNumber - redCashNumber);
                    }

                    if (Float.parseFloat(mTotalPayNumber) < 0) {
                        mTotalPayNumber = "0.00";
                    }
                    pay_number_tv.setText(mTotalPayNumber + "");

                    if (mRedpacketList.size() > 0) {
                        String showMessage = " <font color='#FC9153'>" + mRedpacketList.size() + "张</font> <font color='#A5A5A5'>可用</font>";
                        mixture_to_select_red_packet_tv.setText(Html.fromHtml(showMessage));
                    } else {
                        NoRedPacketCanUseViewShow();
                    }
                    // Clearing the coupon drops its id from rid in the sheet and in
                    // refreshInstallmentMoney.
                    mGoodsData = null;
                }

                refreshInstallmentMoney();
            }
        } else if (requestCode == TypeStatus.MIXTURE_TO_USE_RED_CASH_PACKET_REQUEST) {
            if (resultCode == TypeStatus.MIXTURE_TO_USE_RED_CASH_PACKET_RESULT) {
                // The returned list replaces the selection. A null or empty list turns cash packet
                // use off and restores the available-count text.
                selctRedCashPacketList = data.getParcelableArrayListExtra("key_use_cash_repacket_to_mixpay");
                if (selctRedCashPacketList != null && selctRedCashPacketList.size() > 0) {
                    PAY_TYPE_USE_RED_CASH_PACKET = true;
                    double redCashNumber = getRedCashpacketSpareNumber();

                    double redPacketNumber = 0;
                    //如果使用了优惠券
                    if (PAY_TYPE_USE_RED_PACKET) {
                        redPacketNumber = getRedPacketSpareNumber();
                    }

                    // Same formula as the coupon branch, with the coupon counted only when one is
                    // in use.
                    if (redCashNumber + redPacketNumber >= mComboData.getPrice()) {
                        mTotalPayNumber = new DecimalFormat("0.00").format(mElectricBillNumber - mCouponSpareNumber);
                    } else {
                        mTotalPayNumber = new DecimalFormat("0.00")
                                .format(mElectricBillNumber - mCouponSpareNumber + mComboData.getPrice() - redPacketNumber - redCashNumber);
                    }
                    if (Float.parseFloat(mTotalPayNumber) < 0) {
                        mTotalPayNumber = "0.00";
                    }
                    pay_number_tv.setText(mTotalPayNumber + "");
                    mixture_to_select_cash_packet_tv.setText("-" + new DecimalFormat("0.00").format(redCashNumber));
                } else {
                    PAY_TYPE_USE_RED_CASH_PACKET = false;
                    if (selctRedCashPacketList != null) {
                        selctRedCashPacketList.clear();
                    }

                    double redpacketNumber = 0;
                    //如果使用了优惠券
                    if (PAY_TYPE_USE_RED_PACKET) {
                        redpacketNumber = getRedPacketSpareNumber();
                    }

                    if (redpacketNumber >= mComboData.getPrice()) {
                        mTotalPayNumber = new DecimalFormat("0.00").format(mElectricBillNumber - mCouponSpareNumber);
                    } else {
                        mTotalPayNumber = new DecimalFormat("0.00")
                                .format(mElectricBillNumber - mCouponSpareNumber + mComboData.getPrice() - redpacketNumber);
                    }
                    if (Float.parseFloat(mTotalPayNumber) < 0) {
                        mTotalPayNumber = "0.00";
                    }
                    pay_number_tv.setText(mTotalPayNumber + "");

                    // The count comes from the full list loaded at startup, not from the cleared
                    // selection.
                    String showMessage = " <font color='#FC9153'>" + mRedCashPacketList.size() + "张</font> <font color='#A5A5A5'>可用</font>";
                    mixture_to_select_cash_packet_tv.setText(Html.fromHtml(showMessage));
                }

                refreshInstallmentMoney();
            }
        } else if (requestCode == 9) {
            // Request 9 reloads everything through initData.
            initData();
        } else if (data == null) {
            return;
        } else {
            // 银联支付结果，均以服务端订单查询为准
            String str = data.getExtras().getString("pay_result");
            // All three known outcomes query the server; any other value does nothing.
            if ("success".equalsIgnoreCase(str)) {
                queryOrder();
            } else if ("fail".equalsIgnoreCase(str)) {//fail - 支付失败
                queryOrder();
            } else if ("cancel".equalsIgnoreCase(str)) {//cancel - 用户取消
                queryOrder();
            }
        }
    }

    /**
     * When installments are offered, re-fetches the schedule with the same rid format the sheet
     * sends, so the period amounts follow the current coupon and cash packet selection.
     */
    private void refreshInstallmentMoney() {
        if (mCurrentPackageInstallment == 1) {
            if (mGoodsData == null) {
                if (selctRedCashPacketList != null) {
                    StringBuffer strbuff = new StringBuffer();
                    for (int i = 0; i < selctRedCashPacketList.size(); i++) {
                        if (i == 0) {
                            strbuff.append(selctRedCashPacketList.get(i).getId());
                        } else {
                            strbuff.append("," + selctRedCashPacketList.get(i).getId());
                        }
                    }
                    getPackageInstallmentList(mComboData.getId(), String.valueOf(strbuff));
                } else {
                    getPackageInstallmentList(mComboData.getId(), null);
                }
            } else if (selctRedCashPacketList != null) {
                StringBuffer strbuff = new StringBuffer();
                strbuff.append(mGoodsData.getId());
                for (int i = 0; i < selctRedCashPacketList.size(); i++) {
                    strbuff.append("," + selctRedCashPacketList.get(i).getId());
                }
                getPackageInstallmentList(mComboData.getId(), String.valueOf(strbuff));
            } else {
                getPackageInstallmentList(mComboData.getId(), mGoodsData.getId());
            }
        }
    }

    /**
     * Reads the package before setContentView and registers for EventBus so WeChat results reach
     * onPayResultEvent. The loading dialog must exist before initData shows it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mComboData = (SelectComboBean) getIntent().getSerializableExtra("combo_to_pay");
        setContentView(R.layout.activity_mixture_pay);
        //用于微信支付返回的结果处理
        EventBus.getDefault().register(this);

        if (mloadingDialog == null) {
            mloadingDialog = CommonDialog.createLoadingDialog(this, null);
            mloadingDialog.setCancelable(false);
        }
        initData();

        if (mComboData != null) {
            initPacketDescrib();
        }
        // Binds the installment views before queryDepositDepositInstallment, whose callback writes
        // to mClInstallment and the schedule adapter.
        initInstallmentRecycle();

        // Caches the withholding sign state without touching the switch.
        getAgreementSignSwitch(false);
        queryDepositDepositInstallment();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in onCreate, so events stop reaching a finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * WeChat payment callback, delivered on the main thread. Responses that checkPayResult rejects
     * for the current mTrade_no are ignored, and every accepted one, cancelled or not, ends in
     * queryOrder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp resp) {
        if (!WXPayManager.checkPayResult(resp, mTrade_no)) {
            return;
        }
        if (resp.errCode == -2) {
            queryOrder();
        } else {
            queryOrder();
        }
    }

    /**
     * Loads package description lines and joins them with newlines, so ["A","B","C"] becomes
     * "A\nB\nC". Failures and empty lists leave the description row as it is.
     */
    private void initPacketDescrib() {
        SubscriberOnNextListener subscriberOnNextListener = new SubscriberOnNextListener<List<String>>() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onNext(List<String> result) {
                if (result != null && result.size() > 0) {
                    StringBuffer strbuf = new StringBuffer();
                    for (int i = 0; i < result.size(); i++) {
                        if (i == 0) {
                            strbuf.append("" + result.get(i));
                        } else if (i > 0 && i < result.size() - 1) {
                            strbuf.append("\n" + result.get(i));
                        } else {
                            strbuf.append("\n" + result.get(i));
                        }
                    }
                    mPacketDescribellyt.setVisibility(View.VISIBLE);
                    mPacketDescribetv.setText(strbuf);
                }
            }
        };

        HttpMethods.getInstance().getUserPacketDescriptionMethod(new ProgressSubscriber<List<String>>(subscriberOnNextListener, this,
                null), mPreferences.getToken(), "" + mComboData.getCode());
    }

    /**
     * Binds the installment block. Each row shows the period number, cycle days, a status label
     * for 0, 1 or 2 (blank otherwise) and the amount. One-time and installment act as an exclusive
     * pair, starting on one-time with the schedule hidden. The auto-deduction switch stays on only
     * in installment mode.
     */
    private void initInstallmentRecycle() {
        mClInstallment = findViewById(R.id.clInstallment);
        mRvInstallment = findViewById(R.id.rvInstallment);
        mRvInstallment.setLayoutManager(new LinearLayoutManager(this));
        mInstallmentAdapter = new SingleDataBindingNoPUseAdapter<DepositInstallmentListResp>(R.layout.item_buy_battery_installment_layout) {
            @Override
            protected void convert(BaseViewHolder helper, DepositInstallmentListResp item) {
                super.convert(helper, item);
                helper.setText(R.id.tvTimes, "第" + item.getNum() + "期");
                helper.setText(R.id.tvDays, item.getCycle() + "天");
                helper.setText(R.id.tvPayStatus, item.getStatus() == 0 ? "待支付"
                        : item.getStatus() == 1 ? "已支付"
                        : item.getStatus() == 2 ? "已逾期" : "");
                helper.setText(R.id.tvMoney, StringUtil.numToEndTwoMinZero(item.getAmount()) + "元");
            }
        };
        mRvInstallment.setAdapter(mInstallmentAdapter);

        mSBAutoDeduction = findViewById(R.id.switchAutoDeduction);
        mImgOneTime = findViewById(R.id.imgOnceTime);
        mImgInstallment = findViewById(R.id.imgInstallment);
        mImgOneTime.setSelected(true);
        mRvInstallment.setVisibility(View.GONE);
        // Choosing one-time hides the schedule and puts the full total back under the total label.
        mImgOneTime.setOnClickListener((view) -> {
            mImgInstallment.setSelected(false);
            mRvInstallment.setVisibility(View.GONE);
            mImgOneTime.setSelected(!mImgInstallment.isSelected());
            pay_number_tv.setText(mTotalPayNumber + "");
            mTvInstallmentCountTip.setText("共");
        });
        // Choosing installment shows period 0 as the amount; before the schedule has loaded (or
        // after it failed) a tap does nothing.
        mImgInstallment.setOnClickListener((view) -> {
            if (mInstallmentAdapter.getData().isEmpty()) {
                return;
            }
            mImgOneTime.setSelected(false);
            mImgInstallment.setSelected(!mImgInstallment.isSelected());
            mRvInstallment.setVisibility(mImgInstallment.isSelected() ? View.VISIBLE : View.GONE);
            pay_number_tv.setText(StringUtil.numToEndTwoMinZero(mInstallmentAdapter.getData().get(0).getAmount()));
            mTvInstallmentCountTip.setText("第一期：");
        });

        // Forces the switch off while one-time payment is selected. Turning it on while unsigned
        // opens the sign-up popup, which resets it.
        mSBAutoDeduction.setOnCheckedChangeListener((isChecked) -> {
            if (mImgOneTime.isSelected()) {
                mSBAutoDeduction.setChecked(false);
                return;
            }
            Logger.d("mSBAutoDeduction===");

            if (isChecked) {
                if (!mIsAutoSign) {
                    showProtocolDialog();
                }
            }
        });
        mTvAutoDeduction = findViewById(R.id.tvAutoDeduction);
        mTvAutoDeduction.setOnClickListener((view) -> showAutoTipDialog());

        mTvInstallmentCountTip = findViewById(R.id.tvInstallmentCountTip);
    }

    /**
     * Set by ActionPay. It changes the sheet amount, hides UPPAY and routes gotoMixPay to
     * payPackage.
     */
    private boolean mIsInstallmentPay;//标记是否通过分期支付
    /**
     * 1 when queryDepositDepositInstallment reports installments for the user's group. It gates
     * the schedule refresh and the option check in ActionPay.
     */
    private int mCurrentPackageInstallment = 0; //当前套餐是否能分期支付
    private QuickPopup cancelCheckDialog;

    /**
     * Replaces any open copy with a blocking popup asking whether withholding is active. Confirm
     * re-queries the sign state with isCheck true, which turns the switch on if the server reports
     * it signed; cancel only closes.
     */
    public void showUserInitiativeCheckWithholdResultDialog() {
        if (cancelCheckDialog != null && cancelCheckDialog.isShowing()) {
            cancelCheckDialog.dismiss();
        }

        cancelCheckDialog = QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.pop_rent_car_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .dismissOnOutSideTouch(false)
                        .outSideTouchable(false)
                        .withClick(R.id.pop_sure, v -> getAgreementSignSwitch(true), true)
                        .withClick(R.id.pop_cancle, v -> {
                        }, true)
                )
                .build();
        // Back press and outside taps cannot close it, so the user must answer one of the two
        // buttons.
        cancelCheckDialog.setBackPressEnable(false);//不允许返回
        cancelCheckDialog.setOutSideDismiss(false);

        ((TextView) cancelCheckDialog.getContentView().findViewById(R.id.pop_sure)).setText("已开通");
        ((TextView) cancelCheckDialog.getContentView().findViewById(R.id.pop_cancle)).setText("未开通");
        ((TextView) cancelCheckDialog.getContentView().findViewById(R.id.pop_info)).setText("是否已开通到期自动扣费服务？");
        ((TextView) cancelCheckDialog.getContentView().findViewById(R.id.title)).setVisibility(View.GONE);

        cancelCheckDialog.showPopupWindow();
    }

    //代扣签约确认弹窗
    private void showProtocolDialog() {

        // Confirm starts the Alipay sign-up and resets the switch; it passes false so the popup
        // stays until its own handler dismisses it. The switch turns on later only through
        // getAgreementSignSwitch once the server confirms. Cancel also resets the switch.
        mProtocolDialog = QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.pop_withhold_info_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideTouchable(false)
                        .dismissOnOutSideTouch(false)

                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))

                        .withClick(R.id.pop_sure, v -> {
                                    agreementAliPageSign();
                                    mSBAutoDeduction.setChecked(false);
                                    mProtocolDialog.dismiss();
                                }, false)
                        .withClick(R.id.pop_cancle, v -> {
                            mSBAutoDeduction.setChecked(false);
                        }, true)
                )
                .build();
        mProtocolDialog.getContentView().findViewById(R.id.protocol).setVisibility(View.GONE);
        mProtocolDialog.getContentView().findViewById(R.id.protocolInfo).setVisibility(View.GONE);
        mProtocolDialog.showPopupWindow();
    }

    /**
     * Gets the sign parameters from the server, opens the manual confirmation popup, then runs
     * OpenAuthTask with the Deduct type. Result 9000 closes that popup and re-queries the sign
     * state; other results show a message, with 4001 getting its own text.
     */
    public void agreementAliPageSign() {
        addDisposable(HttpMethods.getInstance().agreementAliPageSign()
                .subscribeWith(new NullAbleObserver<String>() {

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        ToastUtils.showShort(errorMsgBean.getMsg());
                    }

                    @Override
                    protected void onSuccess(String s) {
                        showUserInitiativeCheckWithholdResultDialog();
                        OpenAuthTask task = new OpenAuthTask(getActivity());
                        HashMap<String, String> map = new HashMap<>();
                        map.put("sign_params", s);
                        //s是服务器返回的签约字符串参数
                        task.execute("exampleapp://alipay", OpenAuthTask.BizType.Deduct, map, (resultCode, result, memo) -> {
                            //处理签约结果
                            if (resultCode == 9000) {
                                cancelCheckDialog.dismiss();
                                getAgreementSignSwitch(true);
                            } else {
                                ToastUtils.showShort(resultCode == 4001 ? "未安装支付宝App" : "代扣签约失败");
                            }
                        }, true);
                    }
                }));
    }

    /**
     * Sign state cached by getAgreementSignSwitch. While it is true the switch can turn on without
     * the protocol popup.
     */
    private boolean mIsAutoSign = false;

    /**
     * Refreshes mIsAutoSign. With isCheck true and a signed account, it turns the switch on and
     * closes the confirmation popup. mIsAutoSign is assigned before setChecked, so the switch
     * listener sees the signed state and does not reopen the protocol popup.
     */
    public void getAgreementSignSwitch(boolean isCheck) {
        addDisposable(HttpMethods
                .getInstance()
                .getAgreementSignSwitch()
                .compose(LoadingTransHelper.loadingDialog(getLoading()))
                .subscribeWith(new NullAbleObserver<SignSwitchBean>() {

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        ToastUtils.showShort(errorMsgBean.getMsg());
                    }

                    @Override
                    protected void onSuccess(SignSwitchBean s) {
                        mIsAutoSign = s.getAliSign() == 1;
                        if (mIsAutoSign && isCheck) {
                            mSBAutoDeduction.setChecked(true);
                            if (cancelCheckDialog != null)
                                cancelCheckDialog.dismiss();
                        }
                    }
                }));
    }

    private CustomDialog mAutoSighDialog;

    /**
     * Built on first use and reused; it explains the auto-deduction rule and closes only through
     * its button.
     */
    public void showAutoTipDialog() {
        if (mAutoSighDialog == null) {
            mAutoSighDialog = new CustomDialog.Builder(getActivity())
                    .setMessage("首次下单需用户支付，后续订单到期后自动扣费，扣款成功则订单周期延长。 本服务仅支持支付宝付款")
                    .setIKnowButton("我知道了", (di, i) -> {
                        di.dismiss();
                    })
                    .create();
            mAutoSighDialog.setCancelable(false);
        }
        mAutoSighDialog.show();
    }


    /**
     * Asks whether the user's group allows package installments. When it does, it shows the block
     * and loads the schedule, passing the package id both as pid and as rid.
     */
    private void queryDepositDepositInstallment() {
        addDisposable(HttpMethods.getInstance().queryPackagePeriodization(mPreferences.getGroupCode())
                .subscribeWith(new NullAbleObserver<QueryPackagePeriodizationResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        ToastUtils.showShort(errorMsgBean.getMsg());
                    }

                    @Override
                    protected void onSuccess(QueryPackagePeriodizationResp s) {
                        mCurrentPackageInstallment = s.isPackagePeriodization();
                        mClInstallment.setVisibility(mCurrentPackageInstallment == 1 ? View.VISIBLE : View.GONE);
                        if (mCurrentPackageInstallment == 1 && mComboData != null) {
                            getPackageInstallmentList(mComboData.getId(), String.valueOf(mComboData.getId()));
                        }
                    }
                }));
    }

    /**
     * Created on first use and reused. Confirm opens the payment sheet, with mIsInstallmentPay
     * already set by ActionPay.
     */
    public void showDepositTipDialog() {

        if (mDepositTipDialog == null) {
            mDepositTipDialog = new CustomDialog.Builder(getActivity())
                    .setTitle("分期确认")
                    .setMessage("您确认使用套餐分期并进行支付？")
                    .setNegativeButton("取消", (di, i) -> di.dismiss())
                    .setPositiveButton("确认", (di, i) -> {
                        di.dismiss();
                        initBottomSheetlist();
                    })
                    .create();
            mDepositTipDialog.setCancelable(false);
        }
        mDepositTipDialog.show();

    }

    /**
     * Created on the first call and reused afterwards. Confirm opens InstallmentDetailActivity for
     * the order id given in the latest call.
     */
    public void showDepositOrderTipDialog(long orderId) {
        mInstallmentOrderId = orderId;
        if (mInstallmentOrderTipDialog == null) {
            mInstallmentOrderTipDialog = new CustomDialog.Builder(getActivity())
                    .setTitle("温馨提示")
                    .setMessage("您已有一个分期订单待付款，是否去付款？")
                    .setNegativeButton("取消", (di, i) -> di.dismiss())
                    .setPositiveButton("确认", (di, i) -> {
                        InstallmentDetailActivity.Companion.startInstallmentDetailActivity(getActivity(), mInstallmentOrderId);
                        di.dismiss();
                    })
                    .create();
            mInstallmentOrderTipDialog.setCancelable(false);
        }

        mInstallmentOrderTipDialog.show();
    }


    /**
     * Creates an installment order (orderType 21) with the pay code, the package, an optional rid
     * and the auto-deduction flag. A null response means nothing is owed externally, and the page
     * finishes. Otherwise the code picks WeChat when it contains c and Alipay when it contains d,
     * using the same SDK flows as gotoMixPay, so results reach queryOrder.
     */
    private void payPackage(String strType, long pid, String rid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", strType);
        map.put("orderType", 21);
        map.put("pid", pid);
        map.put("isWithhold", mSBAutoDeduction.isChecked() ? 1 : 0);
        if (!TextUtils.isEmpty(rid)) {
            map.put("rid", rid);
        }

        addDisposable(HttpMethods.getInstance().payPackage(map)
                .compose(LoadingTransHelper.loadingDialog(getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        if (mloadingDialog != null) {
                            mloadingDialog.dismiss();
                        }
                        isRequestToPayStatus = false;
                        // Code 717 carries an existing order id in its result. If parsing fails
                        // the id stays 0, and the user is offered that order either way.
                        if (errorMsgBean.getCode() == 717) {
                            long orderId = 0;
                            try {
                                orderId = Long.parseLong(StringUtil.getDefaultIntStringFromGson(errorMsgBean.getResult()));
                            } catch (Exception e) {
                                e.getMessage();
                            }

                            showDepositOrderTipDialog(orderId);
                        } else {
                            ToastUtils.showShort(errorMsgBean.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        if (mloadingDialog != null) {
                            mloadingDialog.dismiss();
                        }
                        isRequestToPayStatus = false;
                        if (o == null) {
                            ToastUtils.showShort("支付成功");
                            finish();
                            return;
                        }

                        Map<String, String> map = (Map<String, String>) o;
                        // c and d cannot both be present because the channel toggles exclude each
                        // other.
                        if (strType.contains("c")) {
                            LogUtil.d("gotoWXPay result:" + map);
                            String nonce_str = map.get("noncestr");
                            String trade_no = map.get("out_trade_no");
                            String packageValue = map.get("package");
                            String sign = map.get("sign");
                            String partnerid = map.get("partnerid");
                            String prepayid = map.get("prepayid");
                            String timestamp = map.get("timestamp");
                            mTrade_no = trade_no;
                            LogUtil.d("wx pay prepayid=" + prepayid + ", nonce_str=" + nonce_str + ", partnerid=" + partnerid + ", trade_no=" + trade_no);
                            WXPayManager.getInstance(getApplicationContext()).requestPay(partnerid, prepayid, packageValue, nonce_str, timestamp, sign, trade_no);
                        } else if (strType.contains("d")) {
                            final String orderStr = map.get("orderStr");
                            mTrade_no = map.get("out_trade_no");
                            // Same blocking payV2 hand-off as in gotoMixPay, posting to mHandler.
                            Runnable payRunnable = () -> {
                                PayTask alipay = new PayTask(getActivity());
                                Map<String, String> resultMap = alipay.payV2(orderStr, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = resultMap;
                                mHandler.sendMessage(msg);
                            };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    }
                }));
    }

    /**
     * Shown when pay is pressed without the agreement checked. It only dismisses; the box stays
     * unchecked.
     */
    private void showSelectXieYiDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(MixturePayActivity.this);
        dialog.setTitle("提示");
        dialog.setMessage("请先勾选同意《套餐协议》！");
        dialog.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
