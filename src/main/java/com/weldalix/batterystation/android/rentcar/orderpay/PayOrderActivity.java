/*
 * Drives the rental checkout screen: it shows the cost breakdown, lets the user pick a deposit or
 * credit option, a pick-up or return point, bank card details and the auto-renew switch, and then
 * places a new or renewal order through PayOrderPresenter. Nearly all screen state lives in the
 * data binding, and initOrderTotalNum recomputes the payable total whenever an input changes
 * (deposit paid, energy charge, rights purchase, coupon or option choice). When an order is
 * created, addOrderResp is stored and the pay-type popup opens. The chosen method fills
 * preOrderReq, which later result handlers reuse. Alipay results arrive through mHandler, WeChat
 * results through an EventBus event and balance payments through onBalancePaySuccess. All three
 * lead into queryOrder, which polls the order status a limited number of times before opening the
 * order detail screen or giving up.
 */
package com.weldalix.batterystation.android.rentcar.orderpay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import ch.ielse.view.SwitchView;

import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.alipay.AliPayResult;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.databinding.ActivityPayOrderBinding;
import com.weldalix.batterystation.android.entity.RentCarStatusChange;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.CollectBackCardActivity;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.PayOrderContract;
import com.weldalix.batterystation.android.rentcar.coupon.CouponMainActivity;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.CouponResp;
import com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.RenewOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.rentcar.entity.UpdateUserBankCardReq;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.rentcar.presente.PayOrderPresenter;
import com.weldalix.batterystation.android.rentcar.selectstore.SelectStoreActivity;
import com.weldalix.batterystation.android.rentcar.weight.CommItemDecoration;
import com.weldalix.batterystation.android.rentcar.weight.CostDetailsDialog;
import com.weldalix.batterystation.android.rentcar.weight.SelectPayTypePopup;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.DialogUtil;
import com.weldalix.batterystation.android.util.GsonUtils;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

/**
 * 租车下单支付界面
 */
public class PayOrderActivity extends MVPSupportActivity<PayOrderContract.View, PayOrderPresenter> implements PayOrderContract.View {

    /**
     * Popup asking whether auto-renew was opened. It is rebuilt on every
     * showUserInitiativeCheckWithholdResultDialog call and closed when the Alipay sign-up callback
     * reports code 9000.
     */
    private QuickPopup cancelCheckDialog;
    /**
     * Built lazily on the first showFailDialog call and reused, with its title and text
     * overwritten each time it is shown.
     */
    private QuickPopup quickPopup1;
    /**
     * Built once in showKnowDialog; later calls only swap its title and content.
     */
    private QuickPopup showKnowDialog;
    private QuickPopup depositFeeDialog;
    private QuickPopup renewLeaseEarlyDialog;
    private RenewOrderReq renewLeaseEarlyReq;
    private CouponResp renewLeaseEarlyCoupon;
    private QuickPopup carServiceFeeDialog;
    private QuickPopup showBasicFeeAgineInfoDialog;
    private QuickPopup withholdProtocolDialog;
    /**
     * Rebuilt each time the pay button is pressed while the card number or real name is still
     * empty.
     */
    private QuickPopup showCollectBankInfoDialog;//是否收集银行卡信息

    /**
     * Stays null unless the scooter's price plan is 2, so code touching it must tolerate null.
     */
    private SingleDataBindingNoPUseAdapter<InstallmentDetailsBean> basicFeeAgineAdapter;//基础服务费分期详情列表
    /**
     * Created only when the deposit pay mode is 2; otherwise it stays null and depositRv gets no
     * adapter.
     */
    private SingleDataBindingNoPUseAdapter<InstallmentDetailsBean> depositAgineAdapter;//基础押金分期详情列表

    /**
     * Registered in onCreate because AndroidX requires registerForActivityResult to be called
     * before the activity reaches STARTED; launching it later would fail otherwise.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Sent in RenewOrderReq and also written over the order id in renewOrderSuccess, so the
     * renewal's order detail screen opens on this id.
     */
    private String oldOrderId;//旧的订单id

    /**
     * Created on the first detail click and kept, so a coupon change in onActivityResult can
     * refresh it while it is open.
     */
    private CostDetailsDialog costDetailsDialog;
    private ActivityPayOrderBinding binding;

    /**
     * Builds the launch intent for a new order. numMouth falls back to 1 in onCreate when missing,
     * and sn, if non-empty, adds an extra "still pending" condition to the polling in queryOrder.
     */
    public static Intent getIntents(Context context, ScooterDetailResp scooterDetailResp,
                                    RentalTypeBean rentalTypeBean, int numMouth, StorePointsBean takeStorePoint, String sn) {
        Intent intent = new Intent(context, PayOrderActivity.class);
        intent.putExtra(SCOOTER_DETAIL_RESP, scooterDetailResp);
        intent.putExtra(SELECT_TYPE_BEAN, rentalTypeBean);
        intent.putExtra(NUM_MOUTH, numMouth);
        intent.putExtra(TAKE_POSITION, takeStorePoint);
        intent.putExtra(SN, sn);
        return intent;
    }

    /**
     * Builds an intent for any target class from the same shared extra keys; the order request
     * travels under DATA.
     */
    public static Intent getIntents(Context context, Class<?> target, AddOrderReq addOrderReq, ScooterDetailResp resp,
                                    StorePointsBean takePosition) {
        Intent intent = new Intent(context, target);
        intent.putExtra(DATA, addOrderReq);
        intent.putExtra(SCOOTER_DETAIL_RESP, resp);
        intent.putExtra(TAKE_POSITION, takePosition);
        return intent;
    }

    //续租订单
    public static Intent getIntentsReNew(Context context, ScooterDetailResp scooterDetailResp,
                                         RentalTypeBean rentalTypeBean, int numMouth, StorePointsBean takeStorePoint, String oldOrderId) {
        Intent intent = new Intent(context, PayOrderActivity.class);
        intent.putExtra(SCOOTER_DETAIL_RESP, scooterDetailResp);
        intent.putExtra(SELECT_TYPE_BEAN, rentalTypeBean);
        intent.putExtra(NUM_MOUTH, numMouth);
        intent.putExtra(TAKE_POSITION, takeStorePoint);
        intent.putExtra(OLD_ORDER_ID, oldOrderId);
        intent.putExtra(RENEW, true);
        return intent;
    }

    /**
     * Also the key under which the coupon page and the bank card page return their results.
     */
    public static final String DATA = "data";

    /**
     * Created lazily when the card page is launched and replaced by the object that page returns;
     * it counts as complete only when both the card number and the real name are non-empty.
     */
    private UpdateUserBankCardReq updateUserBankCardReq;//填写的银行卡信息

    /**
     * Extra keys read back in onCreate; a caller that uses a different key gets the defaults
     * (null, 1 or false) instead of its data.
     */
    public static final String SCOOTER_DETAIL_RESP = "back_list";
    public static final String SELECT_TYPE_BEAN = "selectTypeBean";
    public static final String NUM_MOUTH = "numMouth";
    public static final String TAKE_POSITION = "take_list";
    public static final String RENEW = "renew";
    public static final String OLD_ORDER_ID = "oldOrderId";
    public static final String SN = "SN";

    /**
     * Passed to startActivityForResult for the coupon page and matched again in onActivityResult;
     * the parameter of the same name there shadows it, hence the class-qualified reference.
     */
    private static final int requestCode = 258;//优惠券页面请求码

    /**
     * Never null after onCreate, because a missing list is replaced with an empty one; the return
     * tab and the "look more" click rely on that.
     */
    ArrayList<StorePointsBean> storePointsBeans;//还车点
    /**
     * Built on the first "look more" click and holding only the pick-up point, so a same-place
     * rental lists just that one point.
     */
    private ArrayList<StorePointsBean> takeSorePointBeanList;//用于 同地取还 使用
    private StorePointsBean takeSorePointBean;//取车点
    /**
     * The pay-type popup; it is replaced on every addOrderSuccess or renewOrderSuccess and
     * dismissed before each status query.
     */
    private SelectPayTypePopup mDialog;
    private AddOrderReq addOrderReq;
    /**
     * Filled when a pay method is chosen. queryOrder and cancelRenew read it afterwards, so it
     * must be set before any payment result arrives.
     */
    private PreOrderReq preOrderReq;
    /**
     * The last created or renewed order; queryOrder needs it non-null to open the order detail
     * screen.
     */
    private AddOrderResp addOrderResp;

    private String sn;

    /**
     * Polling subscription. nextQuery only starts a new one when this is null or already disposed,
     * which keeps two polls from running at once.
     */
    private DisposableObserver<Long> timer;

    /**
     * Coupons available to this order; null or empty means the coupon page is never opened.
     */
    private ArrayList<CouponResp> couponRespList;
    private CouponResp couponResp;//优惠券

    private List<String> mDataList;

    /**
     * Response of a pending fund authorisation. openAliAuth sets it; a failed authorisation, a
     * cancelled pay popup or checkAliAuthFaild clears it, and the auth handler branch passes it to
     * checkAliAuthResult.
     */
    private AddOrderResp openAliAuthDate;

    private ScooterDetailResp scooterDetailResp;

    /**
     * The Message.what codes that let mHandler tell a payment result from a fund authorisation
     * result.
     */
    private static final int SDK_PAY_FLAG = 1;//支付宝sdk支付
    private static final int SDK_AUTH_FLAG = 2;//支付宝sdk资金授权

    //支付宝支付与授权结果
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The Alipay SDK returns its outcome as a string map, which PayResult wraps
                    // for field access.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    LogUtil.i("######   " + resultStatus);
                    // Only status "9000" counts as success. The counter is reset before querying,
                    // so the polling in queryOrder gets its full three attempts.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (payResult.getResult() != null) {
                            //订单支付成功
                            onQueryOrderCount = 0;//先重置查询次数
                            queryOrder();
                        }
                    } else {
                        // Prefers the SDK memo text and falls back to the generic pay-fail string
                        // when the memo is null or empty.
                        if (payResult.getMemo() != null && !payResult.getMemo().isEmpty()) {
                            showSnackbar(payResult.getMemo() + "");
                        } else {
                            showSnackbar(R.string.pay_fail);
                        }
                        // Any non-success status, including a user cancel, goes to cancelRenew
                        // with the renew flag, so the presenter can tell renewals from new orders.
                        mPresenter.cancelRenew(preOrderReq, addOrderResp, binding.getRenew());//取消续租订单
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    LogUtil.i("######   " + resultStatus);
                    if (TextUtils.equals(resultStatus, "9000")) {   // 9000		请求处理成功
                        if (payResult.getResult() != null) {
                            // The result string holds JSON, which is parsed into AliPayResult. A
                            // failed parse yields null and skips straight to the server check
                            // below.
                            AliPayResult aliPayResult = GsonUtils.fromGson(payResult.getResult(), AliPayResult.class);
                            if (aliPayResult != null) {
                                if (aliPayResult.getAlipay_fund_auth_order_app_freeze_response() != null)
                                    if (TextUtils.equals("10000", aliPayResult.getAlipay_fund_auth_order_app_freeze_response().getCode())) {
                                        AliPayResult.AlipayTradeAppPayResponseBean alipayTradeAppPayResponseBean = aliPayResult.getAlipay_fund_auth_order_app_freeze_response();
                                        switch (alipayTradeAppPayResponseBean.getStatus()) {
                                            case "INIT":
                                                showSnackbar(" INIT 未完成");
                                                break;
                                            case "CLOSED":
                                                showSnackbar(" CLOSED 已取消");
                                                break;
                                        }
                                    } else {
                                        showSnackbar(aliPayResult.getAlipay_fund_auth_order_app_freeze_response().getSub_msg() == null ?
                                                aliPayResult.getAlipay_fund_auth_order_app_freeze_response().getMsg() :
                                                aliPayResult.getAlipay_fund_auth_order_app_freeze_response().getSub_msg());
                                    }
                            }
                            // Reached whenever the result string is non-null, whatever code or
                            // status was parsed above, so the presenter's check decides between
                            // checkAliAuthSuccess and checkAliAuthFaild.
                            mPresenter.checkAliAuthResult(openAliAuthDate);
                        }
                    } else {
                        if (payResult.getMemo() != null && !payResult.getMemo().isEmpty()) {
                            showSnackbar(payResult.getMemo() + "");
                        } else {
                            showSnackbar("授权失败");
                        }
                        // Dropping the pending authorisation means a later retry has to call
                        // openAliAuth again rather than reuse stale data.
                        openAliAuthDate = null;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    //选择支付方式弹窗
    public void initBottomSheetlist(AddOrderResp resp) {
        mDialog = new SelectPayTypePopup(this, resp.getNeedPayFee(),
                resp.getWalletBalance(), binding.getRenew(), resp.getPromptMsg(), true);
        mDialog.setOnSelectPayTypeListener(new SelectPayTypePopup.OnSelectPayTypeListener() {

            @Override
            public void onZfbPay(boolean hasSelectWallet) {
                preOrderReq = new PreOrderReq();
                preOrderReq.setPayType(2);
                // The wallet amount goes into the request only when the user ticked the wallet
                // option in the popup; otherwise 0 is sent.
                preOrderReq.setWalletBalance(hasSelectWallet ? (int) resp.getWalletBalance() : 0);
                if (resp == null) {
                    return;
                }
                preOrderReq.setBody("示例-租车");
                preOrderReq.setDeposit((int) resp.getNeedPayFee());
                preOrderReq.setTradeNo(resp.getPayOrderNo());
                mPresenter.gotoPay(preOrderReq);
            }

            @Override
            public void onWxPay(boolean hasSelectWallet) {
                preOrderReq = new PreOrderReq();
                preOrderReq.setPayType(1);
                preOrderReq.setWalletBalance(hasSelectWallet ? (int) resp.getWalletBalance() : 0);
                if (resp == null) {
                    return;
                }
                preOrderReq.setBody("示例-租车");
                preOrderReq.setDeposit((int) resp.getNeedPayFee());
                preOrderReq.setTradeNo(resp.getPayOrderNo());
                mPresenter.gotoPay(preOrderReq);
            }

            //余额支付
            @Override
            public void onBalancePay() {
                preOrderReq = new PreOrderReq();
                preOrderReq.setPayType(3);
                // Balance payment always sends the whole wallet balance. dismissDialog later
                // closes the popup only when this value is above 0.
                preOrderReq.setWalletBalance((int) resp.getWalletBalance());
                if (resp == null) {
                    return;
                }
                preOrderReq.setBody("示例-租车");
                preOrderReq.setDeposit((int) resp.getNeedPayFee());
                preOrderReq.setTradeNo(resp.getPayOrderNo());
                mPresenter.onBalancePay(preOrderReq);
            }

            @Override
            public void onCancel() {
                mDialog.dismiss();
                if (binding.getRenew()) {
                    return;
                }
                openAliAuthDate = null;
                mPresenter.cancelOrder(resp.getOrderId());
            }
        });
        // With outside taps and the back key disabled, the user can leave the popup only by
        // choosing a method or pressing its cancel action, so an order is never left half open by
        // accident.
        mDialog.setOutSideDismiss(false);
        mDialog.setBackPressEnable(false);
        mDialog.showPopupWindow();
    }

    @Override
    protected PayOrderPresenter createPresenter() {
        return new PayOrderPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_order);
        initResultListenner();
        initOnClick();
        initMagicIndicator();

        // Assumes no rights package until haveBuyRights reports otherwise; until then the deposit
        // is included in the total.
        binding.setRightsUser(false);//是否购买了权益套餐
        scooterDetailResp = (ScooterDetailResp) getIntent().getParcelableExtra(SCOOTER_DETAIL_RESP);
        binding.setScooterDetailResp(scooterDetailResp);
        storePointsBeans = scooterDetailResp == null ? null : scooterDetailResp.getReturnPoints();//还车列表

        RentalTypeBean rentalTypeBean = getIntent().getParcelableExtra(SELECT_TYPE_BEAN);
        binding.setRentalTypeBean(rentalTypeBean);

        // A missing count defaults to 1 period.
        int numMouth = getIntent().getIntExtra(NUM_MOUTH, 1);
        binding.setNumMouth(numMouth);

        takeSorePointBean = (StorePointsBean) getIntent().getParcelableExtra(TAKE_POSITION);//取车点
        binding.setStorePointData(takeSorePointBean);

        binding.setRenew(getIntent().getBooleanExtra(RENEW, false));//是不是续租订单？

        //续租订单的旧订单id
        oldOrderId = getIntent().getStringExtra(OLD_ORDER_ID);

        //创建订单需要的sn码
        sn = getIntent().getStringExtra(SN);

        // Starts at zero paid deposit so the first total includes the full deposit;
        // getRentCarRefundSuccess raises it once the server answers.
        binding.setHaveDepositFee(0.0);//已交押金
        // Way 0 matches the pick-up tab at index 0 of the indicator, whose click handler sets the
        // same values.
        binding.setGetCarWay(0);//取车方式默认 取车点
        if (storePointsBeans == null) {
            storePointsBeans = new ArrayList<>();
        }
        // The credit option and the deposit option are kept mutually exclusive by
        // selectZmChangeStatusView and selectDepositChangeStatusView; deposit is the starting
        // choice.
        binding.setSelectUseZm(false);
        binding.setSelectUseDeposit(true);

        // A missing scooter detail switches to the no-data layout, which also hides the pay button
        // in the override below.
        if (binding.getScooterDetailResp() == null) {
            showNoDataLayout("");
        }
        // Renewals start with the contract already ticked, so the pay button's agreement check
        // passes without the user tapping it.
        binding.setIsReadContract(binding.getRenew());

        initOrderTotalNum();
        initRentExpenseRv();
        initDepositRv();
        // Zero until getCouponListSuccess delivers the list.
        binding.setCouponCount(0);
        onRefreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    //初始化 取还车点切换页面
    private void initMagicIndicator() {
        mDataList = Arrays.asList("取车点", "还车点");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
                linePagerIndicator.setColors(Color.parseColor("#FF6800"));
                // The 70dp horizontal offset narrows the underline so it does not span the whole
                // tab width.
                linePagerIndicator.setXOffset(UIUtil.dip2px(getActivity(), 70));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#484848"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF6800"));
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    // The pick-up tab always shows the pick-up point and hides "look more", since
                    // there is only one pick-up point.
                    if (index == 0) {
                        binding.setGetCarWay(0);
                        binding.lookMoreStoreTv.setVisibility(View.GONE);
                        binding.setStorePointData(takeSorePointBean);
                    } else {
                        binding.setGetCarWay(1);
                        // For a same-place rental the return tab shows the pick-up point too.
                        // Otherwise it shows the first return point, and "look more" appears only
                        // when there are at least two; with an empty list the point is null.
                        if (binding.getScooterDetailResp() != null && binding.getScooterDetailResp().isConsistent()) {
                            binding.setStorePointData(takeSorePointBean);
                        } else {
                            binding.lookMoreStoreTv.setVisibility(
                                    storePointsBeans != null && storePointsBeans.size() > 1 ? View.VISIBLE : View.GONE);
                            binding.setStorePointData(storePointsBeans != null && storePointsBeans.size() > 0 ? storePointsBeans.get(0) : null);//这里默认取第一个还车点
                        }
                    }
                    binding.magicIndicator.onPageSelected(index);
                    binding.magicIndicator.onPageScrolled(index, 0, 0);
                });
                return colorTransitionPagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
    }

    //租车费用明细
    private void initRentExpenseRv() {
        if (binding.getScooterDetailResp() == null || binding.getScooterDetailResp().getPricePlan() != 2) {
            return;
        }
        if (basicFeeAgineAdapter != null) {
            return;
        }
        basicFeeAgineAdapter = new SingleDataBindingNoPUseAdapter<InstallmentDetailsBean>() {
            @Override
            public void setMultiTypeDelegate() {
                super.setMultiTypeDelegate();
                setMultiTypeDelegate(new MultiTypeDelegate<InstallmentDetailsBean>() {
                    @Override
                    protected int getItemType(InstallmentDetailsBean installmentDetailsBean) {
                        // The bean carries its own view type, which must be one of the two types
                        // registered below or the adapter has no layout for it.
                        return installmentDetailsBean.getViewType();
                    }
                });
                getMultiTypeDelegate().registerItemType(0, R.layout.item_basic_fee_aging_view)
                        .registerItemType(1, R.layout.item_basic_fee_aging_title_view);

            }

            @Override
            public void convert(BaseViewHolder helper, InstallmentDetailsBean item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
                switch (item.getViewType()) {
                    case 0:
                        break;
                    case 1:
                        // Only the header row registers a click on titleTv, so the item child
                        // listener below fires only for the header.
                        helper.addOnClickListener(R.id.titleTv);
                        break;
                    default:
                        break;
                }
            }
        };
        basicFeeAgineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.titleTv) {
                showBasicFeeAgineInfoDialog();
            }
        });
        binding.rentFeeRv.setLayoutManager(new LinearLayoutManager(this));
        binding.rentFeeRv.addItemDecoration(
                CommItemDecoration.createVertical(this, getResources().getColor(R.color.color_cdcd), DensityUtil.dp2px(MyApplication.myApplication, 1)));
        binding.rentFeeRv.setAdapter(basicFeeAgineAdapter);

        if (binding.getScooterDetailResp().getPriceInstallmentPlans().size() > 0) {
            // A header bean is added first and then the first plan's detail rows, so the title
            // sits above the installments.
            basicFeeAgineAdapter.addData(new InstallmentDetailsBean(1));
            basicFeeAgineAdapter.addData(binding.getScooterDetailResp().getPriceInstallmentPlans().get(0).getInstallmentDetails());
        }
    }

    //租金押金明细
    private void initDepositRv() {
        if (binding.getScooterDetailResp() == null || binding.getScooterDetailResp().getDepositPayMode() != 2) {
            return;
        }
        if (depositAgineAdapter != null) {
            return;
        }

        depositAgineAdapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_deposit_fee_aging_view);
        binding.depositRv.setLayoutManager(new LinearLayoutManager(this));
        binding.depositRv.addItemDecoration(
                CommItemDecoration.createVertical(this, getResources().getColor(R.color.color_cdcd), DensityUtil.dp2px(MyApplication.myApplication, 1)));
        binding.depositRv.setAdapter(depositAgineAdapter);

        if (binding.getScooterDetailResp().getDepositPlanAppDetailVO() != null) {
            depositAgineAdapter.setNewData(binding.getScooterDetailResp().getDepositPlanAppDetailVO().getInstallmentDetails());
        }

    }

    //初始化点击事件
    private void initOnClick() {
        // Every tap view is routed into onClicks, which switches on the view id; a view added to
        // the layout needs both a line here and a case there.
        findViewById(R.id.deposit_zm_cl).setOnClickListener(this::onClicks);
        findViewById(R.id.deposit_cl).setOnClickListener(this::onClicks);
        findViewById(R.id.pay_use_car_contract).setOnClickListener(this::onClicks);
        findViewById(R.id.pay_order_sure_contract).setOnClickListener(this::onClicks);
        findViewById(R.id.navigationTv).setOnClickListener(this::onClicks);
        findViewById(R.id.lookMoreStoreTv).setOnClickListener(this::onClicks);
        findViewById(R.id.pay_order_sure_tv).setOnClickListener(this::onClicks);
        findViewById(R.id.img_back).setOnClickListener(this::onClicks);
        findViewById(R.id.read_button_check).setOnClickListener(this::onClicks);
        findViewById(R.id.deposit_fee).setOnClickListener(this::onClicks);
        findViewById(R.id.car_service_charge).setOnClickListener(this::onClicks);
        findViewById(R.id.carGuaranteeCl).setOnClickListener(this::onClicks);
        findViewById(R.id.detailTv).setOnClickListener(this::onClicks);
        findViewById(R.id.couponTv).setOnClickListener(this::onClicks);
        findViewById(R.id.couponCountTv).setOnClickListener(this::onClicks);
        findViewById(R.id.bankCarInfo).setOnClickListener(this::onClicks);
        binding.withholdIv.setOnClickListener(this::onClicks);
        binding.protocolInfo.setOnClickListener(this::onClicks);

        //代扣开关
        binding.withholdBtn.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The switch is snapped back to off at once. It turns on only when the presenter's
                // check reaches userIsAlreadyWithholdSigned, so its state always reflects the
                // signing result and not the tap itself.
                view.toggleSwitch(false);
                mPresenter.checkUserWithholdSigned(true);//点击后 开通或取消
            }

            @Override
            public void toggleToOff(SwitchView view) {
                // Turning the switch off needs no server call; only the local flag is cleared.
                view.toggleSwitch(false);
                binding.setIsOpenWithhold(false);
            }
        });
    }

    //收集银行卡信息的返回结果
    private void initResultListenner() {
        // Only RESULT_OK with data replaces the stored card info, and a cancelled card page keeps
        // the previous values. The label then reflects whether card number and real name are both
        // filled; this callback never places an order, so the user has to press pay again.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                updateUserBankCardReq = result.getData().getParcelableExtra(DATA);
                if (updateUserBankCardReq == null || StringUtil.isEmpty(updateUserBankCardReq.getBankCardNo()) ||
                        StringUtil.isEmpty(updateUserBankCardReq.getRealName())) {
                    binding.perfectBankInfo.setText("请填写银行卡信息");
                } else {
                    binding.perfectBankInfo.setText("已填写");
                }
            }
        });
    }

    @Override
    public void showFailDialog(String title, String content123) {
        if (quickPopup1 == null) {
            quickPopup1 = QuickPopupBuilder.with(this)
                    .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .outSideTouchable(false)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.pop_sure, v -> {
                            }, true)
                    )
                    .build();
        }
        ((TextView) quickPopup1.getContentView().findViewById(R.id.textView9)).setText(content123);
        ((TextView) quickPopup1.getContentView().findViewById(R.id.title)).setText(title);
        ((TextView) quickPopup1.getContentView().findViewById(R.id.title)).setVisibility(View.VISIBLE);
        quickPopup1.showPopupWindow();
    }

    //拉支付宝密码框
    @Override
    public void openAliAuth(AddOrderResp addOrderResp) {
        // Kept so the SDK_AUTH_FLAG branch of mHandler can pass it to checkAliAuthResult once the
        // SDK returns.
        openAliAuthDate = addOrderResp;
        String orderInfo = addOrderResp.getOrderStr();
        // payV2 blocks until the user finishes in Alipay, so it runs on a new thread and hands its
        // result map to mHandler under SDK_AUTH_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        if (!binding.getRenew()) {
            mPresenter.getRentCarRefund();//查询已缴押金
        }
        //检测是否购买了权益套餐
        mPresenter.checkHaveBuyRights(binding.getScooterDetailResp());
        mPresenter.getEnergyCharge(binding.getScooterDetailResp(), binding.getRentalTypeBean(), binding.getNumMouth());
    }

    //资金授权失败
    @Override
    public void checkAliAuthFaild() {
        // Drops the pending authorisation and falls back to the deposit option, which recomputes
        // the total with the deposit included.
        openAliAuthDate = null;
        selectDepositChangeStatusView();
    }

    //资金授权成功
    @Override
    public void checkAliAuthSuccess(AddOrderResp addOrderResp) {
        // Selects the credit option first so the total drops the deposit, then opens the pay-type
        // popup for this order.
        selectZmChangeStatusView();
        addOrderSuccess(addOrderResp);
    }

    @Override
    public void initUIView() {
    }

    @Override
    public void checkHaveBuyRightsFail() {
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void haveBuyRights(boolean b) {
        // A user with the rights package has the deposit set to zero in the next recomputation,
        // provided the scooter has a rights plan id.
        binding.setRightsUser(b);
        initOrderTotalNum();
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return binding.payOrderViewSub.getViewStub();
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        return binding.payOrderViewSubNoData.getViewStub();
    }

    @Override
    protected void showNoDataLayout(String msg) {
        super.showNoDataLayout(msg);
        // The pay button is hidden whenever the no-data or no-network layout shows, so no order
        // can be placed without data.
        binding.payOrderBtn.setVisibility(View.GONE);
    }

    @Override
    protected void showNoNetLayout() {
        super.showNoNetLayout();
        binding.payOrderBtn.setVisibility(View.GONE);
    }

    @Override
    public void showSuccessView() {
        super.showSuccessView();
        binding.payOrderBtn.setVisibility(View.VISIBLE);
    }

    //获得能量费用信息
    @Override
    public void showEnergyCharge(Double orderFee) {
        // The energy charge is added to the total and capped against the coupon, so the total is
        // recomputed at once.
        binding.setEnergyCharge(orderFee);
        initOrderTotalNum();
    }

    //优惠券页面返回后更新抵扣金额
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // RESULT_OK from the coupon page is expected to carry data. A null coupon means none was
        // chosen, which clears the amount and unselects every list entry. Otherwise only the entry
        // with the matching id is marked selected: returned id B in a list of A and B gives A
        // false and B true, so reopening the page shows the current choice.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PayOrderActivity.requestCode:
                if (resultCode == RESULT_OK) {
                    couponResp = data.getParcelableExtra(DATA);
                    binding.setCouponAmount(couponResp == null ? null : couponResp.getAmount());
                    if (couponRespList != null) {
                        for (CouponResp resp : couponRespList) {
                            resp.setSelect(couponResp != null && couponResp.getId().equals(resp.getId()));
                        }
                    }
                    initOrderTotalNum();
                    if (costDetailsDialog != null && costDetailsDialog.isShowing()) {
                        setCostDetailDialogData();
                    }
                }
                break;
        }
    }

    /**
     * Also called directly by the cost details dialog for its agree and pay buttons, so those
     * behave exactly like the on-screen controls.
     */
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.deposit_zm_cl://使用芝麻
                selectZmChangeStatusView();
                break;
            case R.id.deposit_cl://使用押金
                selectDepositChangeStatusView();
                break;
            case R.id.pay_use_car_contract://用车须知
                startActivity(PromoteWebActivity.getIntents(getActivity(), false, -1,
                        "https://static.example/app/protocol/motorUsage.html", "用车须知", null, null));
                break;
            case R.id.bankCarInfo:
                //补充填写银行卡信息
                launcher.launch(CollectBackCardActivity.getIntents(getActivity(),
                        updateUserBankCardReq == null ? updateUserBankCardReq = new UpdateUserBankCardReq()
                                : updateUserBankCardReq, 0));
                break;
            case R.id.pay_order_sure_contract://用车协议
                if (binding.getScooterDetailResp() != null) {
                    startActivity(PromoteWebActivity.getIntents(getActivity(), false, -1,
                            binding.getScooterDetailResp().isSignedProtocol() ?
                                    "https://h5.example/rentalScooter/H5/index.html#/rentAgreement" :
                                    "https://h5.example/rentalScooter/H5/index.html#/rentalServices", "", null, null));
                }
                break;
            case R.id.navigationTv:
                // Navigates to whichever point is currently shown, pick-up or return depending on
                // the selected tab.
                if (binding.getStorePointData() != null) {
                    DialogUtil.navi(getActivity(), binding.getStorePointData().getLatitude(), binding.getStorePointData().getLongitude());
                }
                break;
            case R.id.lookMoreStoreTv://点击多个点
                if (binding.getScooterDetailResp() != null) {
                    if (binding.getScooterDetailResp().isConsistent()) {//同地取还 显示取车点列表
                        if (takeSorePointBeanList == null) {
                            takeSorePointBeanList = new ArrayList<>();
                            takeSorePointBeanList.add(takeSorePointBean);
                        }
                        // Same-place rentals list only the pick-up point, built once and then
                        // reused.
                        startActivity(SelectStoreActivity.getIntents(PayOrderActivity.this, 2, takeSorePointBeanList, true, false));
                    } else {
                        // The list is never null after onCreate; an empty list simply opens
                        // nothing.
                        if (storePointsBeans.size() > 0){
                            startActivity(SelectStoreActivity.getIntents(PayOrderActivity.this, 2, storePointsBeans, true, false));
                        }
                    }
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.pay_order_sure_tv://点击立即支付
                // The steps run in a fixed order: contract ticked, cost dialog closed, renewal
                // handled separately, bank card check, and only then addNewOrder. Returning or
                // breaking early skips every later step.
                if (!binding.getIsReadContract()) {//判断是否勾选了协议
                    showSnackbar("请勾选协议");
                    return;
                }
                if (costDetailsDialog != null && costDetailsDialog.isShowing()) {
                    costDetailsDialog.dismiss();
                }
                if (binding.getRenew()) {
                    if (binding.getScooterDetailResp() == null) {
                        showSnackbar("数据为空");
                        return;
                    }
                    //续租订单走单独的接口
                    RenewOrderReq obj = new RenewOrderReq(0, oldOrderId, null,
                            binding.getRentalTypeBean().getUnit() + "", binding.getNumMouth(),
                            binding.getRentalTypeBean().getAmount(), binding.getRentalTypeBean().getCycle() == 0 ? 1 :
                            binding.getRentalTypeBean().getCycle());
                    mPresenter.renewOrder(obj, couponResp);
                    return;
                }
                // When the merchant needs a card and it is incomplete, the user must choose
                // between filling it in, which only opens the card page, and continuing, which
                // places the order without it. The break keeps the order from being placed twice.
                if (binding.getScooterDetailResp().isCollectBankCard()) {//是否收集银行卡信息？
                    if (updateUserBankCardReq == null || StringUtil.isEmpty(updateUserBankCardReq.getBankCardNo()) ||
                            StringUtil.isEmpty(updateUserBankCardReq.getRealName())) {
                        if (showCollectBankInfoDialog != null && showCollectBankInfoDialog.isShowing()) {
                            showCollectBankInfoDialog.dismiss();
                        }
                        // Rebuilt each time rather than reused, after closing any copy that is
                        // still showing.
                        showCollectBankInfoDialog = QuickPopupBuilder.with(this)
                                .contentView(R.layout.pop_rent_car_cancle_or_sure)
                                .config(new QuickPopupConfig()
                                        .gravity(Gravity.CENTER)
                                        .outSideTouchable(false)
                                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                                        .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                                        .withClick(R.id.pop_sure, view -> {
                                            launcher.launch(CollectBackCardActivity.getIntents(getActivity(),
                                                    updateUserBankCardReq == null ?
                                                            updateUserBankCardReq = new UpdateUserBankCardReq() : updateUserBankCardReq, 0));//完善银行卡信息
                                        }, true)
                                        .withClick(R.id.pop_cancle, view -> {
                                            addNewOrder();//创建新的租车订单
                                        }, true))
                                .build();
                        ((TextView) showCollectBankInfoDialog.getContentView().findViewById(R.id.pop_cancle)).setText("继续租赁");
                        ((TextView) showCollectBankInfoDialog.getContentView().findViewById(R.id.pop_sure)).setText("完善银行卡");
                        ((TextView) showCollectBankInfoDialog.getContentView().findViewById(R.id.title)).setVisibility(View.GONE);
                        ((TextView) showCollectBankInfoDialog.getContentView().findViewById(R.id.pop_info)).setText
                                ("当前商品商家需收集您的银行卡信息，您可选择完善银行卡信息再继续租赁，如有疑问可与当前商家沟通。");
                        showCollectBankInfoDialog.showPopupWindow();//是否收集银行卡信息
                        break;
                    }
                }

                //创建新的租车订单
                addNewOrder();
                break;
            case R.id.deposit_fee://押金可退说明
                // Built once; its texts are reset on every show because the same layout serves
                // other popups.
                if (depositFeeDialog == null) {
                    depositFeeDialog = QuickPopupBuilder.with(getActivity())
                            .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                            .config(new QuickPopupConfig()
                                    .gravity(Gravity.CENTER)
                                    .allowInterceptTouchEvent(true)
                                    .withClick(R.id.pop_sure, v1 -> {
                                    }, true)
                            ).build();
                }
                ((TextView) depositFeeDialog.getContentView().findViewById(R.id.textView9)).setText("商家扫码还车后，用户可在我-钱包-押金处，申请押金退还。");
                ((TextView) depositFeeDialog.getContentView().findViewById(R.id.pop_sure)).setText("确定");
                ((TextView) depositFeeDialog.getContentView().findViewById(R.id.title)).setText("押金费用可退");
                ((TextView) depositFeeDialog.getContentView().findViewById(R.id.title)).setVisibility(View.VISIBLE);
                depositFeeDialog.showPopupWindow();
                break;
            case R.id.car_service_charge://租金费用说明
                // The text is recomputed on every tap, so it always matches the current rental
                // type and count.
                if (carServiceFeeDialog == null) {
                    carServiceFeeDialog = QuickPopupBuilder.with(getActivity())
                            .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                            .config(new QuickPopupConfig()
                                    .gravity(Gravity.CENTER)
                                    .allowInterceptTouchEvent(true)
                                    .withClick(R.id.pop_sure, v1 -> {
                                    }, true)
                            ).build();
                }
                ((TextView) carServiceFeeDialog.getContentView().findViewById(R.id.textView9)).setText(getRentMoneyInfo());
                ((TextView) carServiceFeeDialog.getContentView().findViewById(R.id.pop_sure)).setText("确定");
                carServiceFeeDialog.showPopupWindow();
                break;
            case R.id.carGuaranteeCl://车险保障
                Intent intent = PromoteWebActivity.getIntents(getActivity(), false, -1, MyConfiguration.get_rent_car_insurance_url()
                        , null, null, null);
                startActivity(intent);
                break;
            case R.id.detailTv://租车费用明细
                // The dialog is created once. Its listener is attached only when it is not
                // showing, and its data is pushed on every tap so it reflects the latest total.
                if (binding.getScooterDetailResp() == null) {
                    return;
                }
                if (costDetailsDialog == null) {
                    costDetailsDialog = new CostDetailsDialog(this);
                }
                if (!costDetailsDialog.isShowing()) {
                    costDetailsDialog.setOnBtnClickListener(new CostDetailsDialog.OnSelectClickListener() {
                        @Override
                        public void isRead(boolean isRead) {
                            // Routes through the checkbox case, so the dialog's agree control
                            // toggles the same binding flag as the screen's checkbox.
                            onClicks(binding.readButtonCheck);
                        }

                        @Override
                        public void toPay() {
                            onClicks(binding.payOrderSureTv);
                        }

                        @Override
                        public void selectCoupons() {
                            openCouponMainActivity();
                        }
                    });
                    costDetailsDialog.showPopupWindow();
                }
                if (costDetailsDialog != null) {
                    setCostDetailDialogData();
                }
                break;
            case R.id.couponTv:
            case R.id.couponCountTv://优惠券
                openCouponMainActivity();
                break;
            case R.id.read_button_check:
                // Flips the agreement flag that the pay button checks first.
                binding.setIsReadContract(!binding.getIsReadContract());
                break;

            case R.id.withholdIv://问号提示
                showKnowDialog(null, "首次下单需用户支付，后续订单到期时根据上一次订单周期自动续租，扣款成功则订单周期延长。本服务仅支持支付宝付款");
                break;
            case R.id.protocolInfo://代扣协议
                openWithholdHTML();
                break;
        }
    }

    //打开优惠券选择页面
    private void openCouponMainActivity() {
        // Does nothing without coupons. The chosen coupon comes back through onActivityResult
        // under the shared request code.
        if (couponRespList != null && couponRespList.size() != 0) {
            startActivityForResult(CouponMainActivity.getCouponMainIntent(getActivity(), couponRespList), requestCode);
        }
    }

    //选择使用芝麻改变底部颜色与 价格
    private void selectZmChangeStatusView() {
        // The flags change only when the credit option was not already selected, but the total is
        // recomputed either way.
        if (!binding.getSelectUseZm()) {
            binding.setSelectUseZm(true);
            binding.setSelectUseDeposit(false);
        }
        initOrderTotalNum();
    }

    //选择使用押金 改变底部颜色与 价格
    private void selectDepositChangeStatusView() {
        // Mirror of the credit case: picking deposit sets the deposit flag and clears the credit
        // flag.
        if (!binding.getSelectUseDeposit()) {
            binding.setSelectUseDeposit(true);
            binding.setSelectUseZm(false);
        }
        initOrderTotalNum();
    }

    //计算订单总价与优惠券
    private void initOrderTotalNum() {
        // The rent comes from ViewBindinAdapter. The detail line always carries the raw deposit,
        // while the payable deposit is zero for a user who bought the rights package of a scooter
        // whose rights plan has an id.
        double orderFee = ViewBindinAdapter.getOrderTotalFee(binding.getScooterDetailResp(), binding.getRentalTypeBean(),
                binding.getNumMouth());//租金费用
        binding.setOrderFee(orderFee);
        binding.setRightsTotalDepositFee(ViewBindinAdapter.getRentDepositFee(binding.getScooterDetailResp(), binding.getRenew()));//明细中 租金费用中的 押金费用
        double depositFee =
                (binding.getScooterDetailResp() != null && binding.getScooterDetailResp().getRightsPlanVo() != null
                        && StringUtil.isNotEmpty(binding.getScooterDetailResp().getRightsPlanVo().getId())) && binding.getRightsUser() //是否购买了权益套餐
                        ? 0 : ViewBindinAdapter.getRentDepositFee(binding.getScooterDetailResp(), binding.getRenew());//算出押金费用

        binding.setDepositFee(depositFee);
        double havedeposit = binding.getHaveDepositFee() == null ? 0 : binding.getHaveDepositFee();//已缴纳押金
        double energyCharge = binding.getEnergyCharge() == null ? 0 : binding.getEnergyCharge();//能量费用
        // The deposit is charged only when the deposit option is on and the already-paid deposit
        // does not exceed it. Example: rent 30000, deposit 50000, paid 20000 gives 30000 + 50000 -
        // 20000 = 60000; with paid 60000 only 30000 remains. The energy charge is then added:
        // 60000 + 1000 = 61000.
        binding.setOrderTotalFee(
                !binding.getSelectUseDeposit() || havedeposit > depositFee ? orderFee : orderFee + depositFee - havedeposit);
        binding.setOrderTotalFee(binding.getOrderTotalFee() + energyCharge);

        //优惠券抵扣金额
        double mCouponAmount = binding.getCouponAmount() == null ? 0 : binding.getCouponAmount() * 100;
        double finalCouponAmount = 0;

        // With a signed withhold protocol and a known energy charge, the coupon is capped at the
        // energy charge (5000 against 1000 gives 1000), unless the coupon's pfIdentity is 1, in
        // which case it is capped at the rent. Without a signed protocol it is capped at the rent:
        // min(5000, 30000) = 5000. In any other case, such as no scooter detail, no coupon is
        // applied.
        if (binding.getScooterDetailResp() != null && binding.getScooterDetailResp().isSignedProtocol()//签约了代扣协议
                && binding.getEnergyCharge() != null) {
            finalCouponAmount = mCouponAmount > binding.getEnergyCharge() ? binding.getEnergyCharge() : mCouponAmount;
            if (couponResp != null && couponResp.getPfIdentity() == 1) {
                finalCouponAmount = Math.min(mCouponAmount, orderFee);//优惠券抵用金额
            }
        } else if (binding.getScooterDetailResp() != null && !binding.getScooterDetailResp().isSignedProtocol()) {//未签约
            finalCouponAmount = Math.min(mCouponAmount, orderFee);
        }
        // The total never goes below zero: 61000 - 5000 = 56000, while a discount larger than the
        // total gives 0.
        binding.setOrderTotalFee(binding.getOrderTotalFee() > finalCouponAmount ?
                binding.getOrderTotalFee() - finalCouponAmount : 0);
    }

    //查询订单支付情况
    boolean queryOrderSuccess;
    /**
     * Counts query attempts. Payment handlers reset it to 0 before the first query, and nextQuery
     * resets it again when it starts the timer.
     */
    int onQueryOrderCount;

    /**
     * Closes the pay popup and shows a non-cancelable loading dialog before asking the server for
     * the order status; each answer either retries, stops, or finishes the screen.
     */
    private void queryOrder() {
        if (mDialog != null && !isDestroyed()) {
            mDialog.dismiss();
        }
        showLoadingDialog();//展示加载数据框
        addDisposable(RentCarHttpMethods.getInstance().queryOrder(preOrderReq)
                .subscribeWith(new NullAbleObserver<QueryOrderResp>() {
                    @Override
                    protected void onSuccess(QueryOrderResp t) {
                        onQueryOrderCount++;
                        Logger.i("次数：" + onQueryOrderCount);
                        Logger.i("#####   " + t);
                        if (t == null) {
                            showSnackbar("数据异常!");
                            finish();
                            return;
                        }
                        // Status -1 on order type 1 is treated as a failed order: the screen
                        // closes at once and there are no retries.
                        if (t.getOrderStatus() == -1 && t.getOrderType() == 1) {
                            showSnackbar("下单失败，请重新扫码租车!");
                            finish();
                            return;
                        }

                        //订单未成功 继续查询 三次结束
                        if ((t.getOrderType() == 1 && t.getPayStatus() != 1) || t.getOrderStatus() == 0 ||
                                (StringUtil.isNotEmpty(sn) && t.getOrderStatus() == 1)) {
                            if (onQueryOrderCount < 3) {
                                nextQuery();
                                return;
                            } else {
                                if (t.getOrderStatus() == 0 || t.getPayStatus() != 1) {
                                    dismissLoadingDialog();
                                    EventBus.getDefault().post(new RentCarStatusChange(true));
                                    return;
                                }
                            }
                        }
                        // Success path: renewals also post RentOrderChangeEvent, every order posts
                        // RentCarStatusChange, the detail screen opens once if an order response
                        // exists, and this screen closes.
                        dismissLoadingDialog();
                        if (binding.getRenew()) {
                            EventBus.getDefault().post(new RentOrderChangeEvent(true));
                        }
                        EventBus.getDefault().post(new RentCarStatusChange(true));
                        if (addOrderResp != null && !queryOrderSuccess) {
                            //跳转到订单详情页面
                            queryOrderSuccess = true;
                            startActivity(OrderDetailActivity.getIntents(PayOrderActivity.this, OrderDetailActivity.class,
                                    addOrderResp.getOrderId(), null));
                        }

                        finish();
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        // Errors count as attempts too, so a failing network stops after three
                        // tries with a message and refresh events instead of polling forever.
                        PayOrderActivity.this.onError(errorMsgBean, true, false);
                        onQueryOrderCount++;
                        if (onQueryOrderCount < 3) {
                            nextQuery();
                        } else {
                            if (binding.getRenew()) {
                                //如果是续租订单 刷新续租订单信息
                                EventBus.getDefault().post(new RentOrderChangeEvent(true));
                            }
                            EventBus.getDefault().post(new RentCarStatusChange());
                            dismissLoadingDialog();
                            showSnackbar("查询结果失败");
                        }
                    }
                }));
    }

    public void nextQuery() {
        // Only one timer can run. Within it, interval emits at 0, 1 and 2 seconds and take(3)
        // limits it to three ticks, each calling queryOrder. nextQuery calls made from those
        // queries are ignored while the timer is alive, so one round makes at most three queries.
        if (timer == null || timer.isDisposed()) {
            onQueryOrderCount = 0;
            timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(3)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            Logger.i("次数：" + aLong + "时间 ： " + DateTimeUtil.getSystemTime());
                            queryOrder();
                            // Disposing after the third tick ends the round, so a later nextQuery
                            // call can start a fresh one.
                            if (aLong >= 2 && !timer.isDisposed()) {
                                timer.dispose();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            addDisposable(timer);
        }
    }

    @Override
    public void dismissDialog() {
        // Closes the popup only when a wallet amount above zero was part of the request, such as a
        // balance payment.
        if (mDialog != null && preOrderReq != null && preOrderReq.getWalletBalance() > 0) {//钱包余额支付 成功
            mDialog.dismiss();//退出

        }
    }

    //请求支付宝接口
    @Override
    public void requestAliPay(final Map<String, String> payData) {
        // The presenter's map must carry the signed order string under "orderStr"; it is passed to
        // the SDK unchanged.
        final String orderInfo = payData.get("orderStr");   // 订单信息

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayOrderActivity.this);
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

    //请求微信支付接口
    private String trade_no;

    @Override
    public void requestWxPay(String appid, String partnerid, String prepayid, String packageValue,
                             String noncestr, String timestamp, String trade_no) {
        this.trade_no = trade_no;
        WXPayManager.getInstance(this).requestPay(appid, partnerid, prepayid, packageValue, noncestr, timestamp, trade_no);
    }

    //余额支付 成功
    @Override
    public void onBalancePaySuccess() {
        // A balance payment has no SDK result to wait for, so the status query starts at once; the
        // counter is reset first so the polling gets its full attempts.
        onQueryOrderCount = 0;
        queryOrder();
    }

    //微信支付 回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp baseResp) {
        // Events that do not match the stored trade number are ignored, so results meant for other
        // screens do not trigger queries here.
        if (!WXPayManager.checkPayResult(baseResp, trade_no)) {
            return;
        }
        // Every result except a user cancel, including error codes, starts a fresh poll, so the
        // server status decides the outcome; a cancel goes through cancelRenew like a failed
        // Alipay payment.
        if (baseResp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            onQueryOrderCount = 0;
            queryOrder();
        } else {
            showSnackbar("用户取消支付");
            mPresenter.cancelRenew(preOrderReq, addOrderResp, binding.getRenew());//取消续租订单
        }
    }

    //生成订单
    @Override
    public void addOrderSuccess(AddOrderResp addOrderResp) {
        // Stored before the popup opens, because the pay callbacks and queryOrder both read it.
        this.addOrderResp = addOrderResp;
        initBottomSheetlist(addOrderResp);
    }

    //生成续租订单
    @Override
    public void renewOrderSuccess(AddOrderResp addOrderResp) {
        this.addOrderResp = addOrderResp;
        // The renewal response's id is replaced with the old order's id, so queryOrder opens the
        // detail screen of the order being extended.
        addOrderResp.setOrderId(oldOrderId);//赋值 旧订单id
        initBottomSheetlist(addOrderResp);
    }

    //提前续租
    @Override
    public void renewLeaseEarly(String msg, RenewOrderReq renewOrderReq, CouponResp couponResp) {
        // An open copy is closed before its text is replaced. Confirming calls realRenewOrder, and
        // cancel only closes the popup.
        if (renewLeaseEarlyDialog != null && renewLeaseEarlyDialog.isShowing()) {
            renewLeaseEarlyDialog.dismiss();
        }
        renewLeaseEarlyReq = renewOrderReq;
        renewLeaseEarlyCoupon = couponResp;
        if (renewLeaseEarlyDialog == null) {
            renewLeaseEarlyDialog = QuickPopupBuilder.with(getActivity())
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .outSideTouchable(false)
                            .withClick(R.id.pop_sure, view -> {
                                mPresenter.realRenewOrder(renewLeaseEarlyReq, renewLeaseEarlyCoupon);
                            }, true)
                            .withClick(R.id.pop_cancle, view -> {
                            }, true)
                    )
                    .build();
        }
        ((TextView) renewLeaseEarlyDialog.getContentView().findViewById(R.id.pop_info)).setText(msg);
        ((TextView) renewLeaseEarlyDialog.getContentView().findViewById(R.id.pop_sure)).setText("继续续租");
        ((TextView) renewLeaseEarlyDialog.getContentView().findViewById(R.id.title)).setText("确定要提前续租吗？");
        renewLeaseEarlyDialog.showPopupWindow();
    }

    //是否有优惠券 刷新
    @Override
    public void getCouponListSuccess(ArrayList<CouponResp> couponRespList) {
        this.couponRespList = couponRespList;
        // The count shown on screen follows the list size, with null treated as zero.
        binding.setCouponCount(couponRespList == null ? 0 : couponRespList.size());
    }

    //取消订单 成功
    @Override
    public void cancelOrderSuccess() {
        // Closing a popup that is already closed is harmless, since onCancel has dismissed it once
        // before.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    //代扣协议网页
    public void openWithholdHTML() {
        // Opened both from the screen's protocol link and from inside the withhold protocol
        // dialog.
        startActivity(PromoteWebActivity.getIntents(this, false, -1,
                "https://h5.example/rentalScooter/H5/index.html#/withholdAndRemitTax",
                "", null, null));
    }


    //获得已缴押金后 重新计算总价
    @Override
    public void getRentCarRefundSuccess(QueryDepositResp resp) {
        // Only a positive amount replaces the initial 0.0; zero or negative answers leave it
        // unchanged, and the total is recomputed either way.
        if (resp.getDepositFee() > 0) {
            binding.setHaveDepositFee(resp.getDepositFee());
        }
        initOrderTotalNum();
    }

    /**
     * The request uses the binding's current point, deposit fee and total, so initOrderTotalNum
     * must already reflect every choice; the option flags, the switch state and the coupon go to
     * addOrder beside it.
     */
    private void addNewOrder() {
        //创建新的租车订单
        addOrderReq = mPresenter.getAddOrderReq(binding.getScooterDetailResp(), binding.getStorePointData(), binding.getDepositFee(),
                binding.getOrderTotalFee(), binding.getNumMouth(), binding.getRentalTypeBean(), sn, updateUserBankCardReq);
        this.mPresenter.addOrder(addOrderReq, binding.getSelectUseZm(), binding.getSelectUseDeposit(), binding.getScooterDetailResp(),
                binding.withholdBtn.isOpened(), couponResp);
    }

    //设置费用详情弹窗
    private void setCostDetailDialogData() {
        // A null energy charge is sent as 0. The coupon amount is sent unscaled, unlike the ×100
        // value used in initOrderTotalNum, together with the number of available coupons.
        costDetailsDialog.setData(binding.getScooterDetailResp(), binding.getRenew(),
                binding.getOrderFee(), binding.getOrderTotalFee(), binding.getDepositFee(), binding.getHaveDepositFee(),
                binding.getSelectUseDeposit(), binding.getEnergyCharge() == null ? 0 : binding.getEnergyCharge())
                .setIsReadContract(binding.getIsReadContract());
        costDetailsDialog.setCouponAmount(binding.getCouponAmount() == null ? 0 : binding.getCouponAmount(),
                couponRespList == null ? 0 : couponRespList.size());
    }

    //--------------------------------------支付宝 代扣签约相关----------------------------------------//

    boolean isAgree = false;//是否同意开通代扣协议

    //拉起支付宝代扣签约
    @Override
    public void startOpenAliWithholdView(Map<String, String> str) {
        // The question popup is shown before leaving for Alipay, so it is waiting when the user
        // returns even if the callback never arrives. Code 9000 closes it and re-checks the
        // signing status with the server. Any other code turns the switch off, and code 4001 gets
        // its own toast text.
        showUserInitiativeCheckWithholdResultDialog();//弹窗询问用户 代扣结果
        new OpenAuthTask(getActivity()).execute("example://alipay", OpenAuthTask.BizType.Deduct, str, (code, operationType, str12) ->
        {
            if (code == 9000) {
                if (cancelCheckDialog != null && cancelCheckDialog.isShowing()) {
                    cancelCheckDialog.dismiss();
                }
                mPresenter.checkUserWithholdSigned(false);//成功后再次请求 检测结果
            } else {
                startOpenAliWithholdViewFail();
                ToastUtils.showShort(code == 4001 ? "未安装支付宝App" : "代扣签约失败");
            }
        }, true);
    }

    //开通或取消 代扣协议 失败
    @Override
    public void startOpenAliWithholdViewFail() {
        // Puts the switch and the binding flag back to off together so they never disagree.
        binding.withholdBtn.toggleSwitch(false);
        binding.setIsOpenWithhold(false);
    }

    //用户已签约代扣
    @Override
    public void userIsAlreadyWithholdSigned() {
        // The only place the switch is turned on, after the presenter confirms the user has
        // signed.
        binding.withholdBtn.toggleSwitch(true);
        binding.setIsOpenWithhold(true);
    }

    //用户未签约代扣 sign为true时弹出开通协议
    @Override
    public void userNoWithholdSigned(boolean sign) {
        // With sign false, the switch is simply reset. Otherwise a fresh protocol dialog is built;
        // its agreement toggle and confirm button keep it open, and only confirm with agreement
        // given, or cancel, ends it.
        if (withholdProtocolDialog != null && withholdProtocolDialog.isShowing()) {
            withholdProtocolDialog.dismiss();
        }
        if (!sign) {//不需要开通
            startOpenAliWithholdViewFail();
            return;
        }

        //需要开通
        isAgree = false;
        withholdProtocolDialog = QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.pop_withhold_info_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideTouchable(false)
                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                        .withClick(R.id.protocol, view -> {
                            // Flips the agreement state and swaps the checkbox icon; false keeps
                            // the dialog open.
                            isAgree = !isAgree;
                            ((TextView) view.findViewById(R.id.protocol)).setCompoundDrawablesRelativeWithIntrinsicBounds
                                    (isAgree ? R.mipmap.ic_protocol_select : R.mipmap.ic_protocol_unselect, 0, 0, 0);
                        }, false)
                        .withClick(R.id.pop_sure, view -> {
                            // Without agreement, the dialog stays open and the switch is reset, so
                            // the user can tick the box and confirm again.
                            if (isAgree) {
                                mPresenter.startWithholdSigned();//请求代扣协议  开通代扣
                                withholdProtocolDialog.dismiss();
                            } else {
                                showSnackbar("请先阅读并同意协议");
                                startOpenAliWithholdViewFail();
                            }
                        }, false)
                        .withClick(R.id.pop_cancle, view -> {
                            //取消
                            startOpenAliWithholdViewFail();
                        }, true)
                        .withClick(R.id.protocolInfo, view -> {
                            openWithholdHTML();
                        }, false))
                .build();
        withholdProtocolDialog.showPopupWindow();
    }

    //弹窗提示 检测结果 （主动请求 做成询问 已开通未开通）
    public void showUserInitiativeCheckWithholdResultDialog() {
        // Back key and outside taps are disabled, so the user must answer. "已开通" re-checks with
        // the server and "未开通" resets the switch.
        if (cancelCheckDialog != null && cancelCheckDialog.isShowing()) {
            cancelCheckDialog.dismiss();
        }
        cancelCheckDialog = QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.pop_rent_car_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .dismissOnOutSideTouch(false)
                        .outSideTouchable(false)
                        .withClick(R.id.pop_sure, view -> {
                            mPresenter.checkUserWithholdSigned(false);//点击已开通后 再次请求 检测结果
                        }, true)
                        .withClick(R.id.pop_cancle, view -> {
                            startOpenAliWithholdViewFail();
                        }, true))
                .build();
        cancelCheckDialog.setBackPressEnable(false);
        cancelCheckDialog.setOutSideDismiss(false);
        ((TextView) cancelCheckDialog.getContentView().findViewById(R.id.pop_sure)).setText("已开通");
        ((TextView) cancelCheckDialog.getContentView().findViewById(R.id.pop_cancle)).setText("未开通");
        ((TextView) cancelCheckDialog.getContentView().findViewById(R.id.pop_info)).setText("是否已开通订单到期自动续租服务？");
        ((TextView) cancelCheckDialog.getContentView().findViewById(R.id.title)).setVisibility(View.GONE);
        cancelCheckDialog.showPopupWindow();
    }

    //显示提示弹窗
    public void showKnowDialog(String title, String content) {
        // The title view is hidden when the title is null or empty, so the same popup serves
        // messages with or without a heading.
        if (showKnowDialog != null && showKnowDialog.isShowing()) {
            showKnowDialog.dismiss();
        }
        if (showKnowDialog == null) {
            showKnowDialog = QuickPopupBuilder.with(getActivity())
                    .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .outSideTouchable(false)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.pop_sure, v -> {
                            }, true)
                    )
                    .build();
        }
        ((TextView) showKnowDialog.getContentView().findViewById(R.id.textView9)).setText(content);
        ((TextView) showKnowDialog.getContentView().findViewById(R.id.title)).setText(title);
        showKnowDialog.getContentView().findViewById(R.id.title).setVisibility(StringUtil.isNotEmpty(title) ? View.VISIBLE : View.GONE);
        showKnowDialog.showPopupWindow();
    }

    //租车费用说明
    private String getRentMoneyInfo() {

        // Without a rental type there is nothing to describe, so an empty string is returned.
        // Example: amount 29900, cycle 3, count 2 gives a rate of 299.0 per 3 units, a duration of
        // 2 × 3 = 6 units and a fee of 299.0 x 2 = 598.0, each formatted by numToEndTwo. A cycle
        // of 1 or less leaves the cycle number out and counts one unit per period.
        if (binding.getRentalTypeBean() == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        sb.append("租赁类型：").append(StringUtil.numToEndTwo(binding.getRentalTypeBean().getAmount() / 100d)).append("元/")
                .append(binding.getRentalTypeBean().getCycle() > 1 ? binding.getRentalTypeBean().getCycle() : "")
                .append(ViewBindinAdapter.getRentTypeString(binding.getRentalTypeBean().getUnit() + "")).append("\n").append("租赁时长：")
                .append(binding.getNumMouth() * (binding.getRentalTypeBean().getCycle() > 1 ? binding.getRentalTypeBean().getCycle() : 1))
                .append(ViewBindinAdapter.getRentTypeString(binding.getRentalTypeBean().getUnit() + "")).append("\n").append("租赁费用：")
                .append(StringUtil.numToEndTwo(binding.getRentalTypeBean().getAmount() / 100d))
                .append(" x ").append(binding.getNumMouth()).append("=").append(StringUtil.numToEndTwo((binding.getRentalTypeBean().getAmount() * binding.getNumMouth() / 100d)))
                .append("元");
        return sb.toString();
    }

    public void showLoadingDialog() {
        // Created once and made non-cancelable so the user cannot dismiss it during polling. It is
        // never shown twice or on a destroyed activity.
        if (progressDialog == null) {
            progressDialog = CommonDialog.createLoadingDialog(this, null);
            progressDialog.setCancelable(false);
        }
        if (!(progressDialog.isShowing()) && (!isDestroyed())) {
            progressDialog.show();
        }
    }

    /**
     * Shared by showLoadingDialog and dismissLoadingDialog; null until the first loading display.
     */
    private Dialog progressDialog;

    public void dismissLoadingDialog() {
        // Safe to call before any loading dialog exists; without one it does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    //显示基础服务费分期
    public void showBasicFeeAgineInfoDialog() {
        // Its texts are fixed and set only when it is created; a popup already showing is not
        // shown again.
        if (showBasicFeeAgineInfoDialog == null) {
            showBasicFeeAgineInfoDialog = QuickPopupBuilder.with(getActivity())
                    .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .outSideTouchable(false)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.pop_sure, view -> {
                            }, true)
                    )
                    .build();
            ((TextView) showBasicFeeAgineInfoDialog.getContentView().findViewById(R.id.pop_sure)).setText("确定");
            ((TextView) showBasicFeeAgineInfoDialog.getContentView().findViewById(R.id.title)).setVisibility(View.VISIBLE);
            ((TextView) showBasicFeeAgineInfoDialog.getContentView().findViewById(R.id.title)).setText("分期租赁说明");
            ((TextView) showBasicFeeAgineInfoDialog.getContentView().findViewById(R.id.textView9)).setText
                    ("分期租赁商品，可在订单列表续租，若到期后未续租，则续租后扣除逾期天数。");
        }
        if (!showBasicFeeAgineInfoDialog.isShowing()) {
            showBasicFeeAgineInfoDialog.showPopupWindow();
        }
    }
}
