/*
 * Runs the checkout screen for buying vehicles. It reads the product, specification, pick-up store
 * and quantity from the launch intent into the data binding, which then holds all order state. It
 * loads installment plans through the presenter and lets the user choose pick-up or delivery,
 * one-off or installment payment, a delivery date, a quantity and agreement to the contract.
 * Submitting calls the presenter's addBuyGoodsOrder, and its success opens a pay-type popup that
 * builds preOrderReq and calls gotoPay. The presenter answers with requestAliPay or requestWxPay.
 * Alipay results return through mHandler and WeChat results through EventBus, and both lead to
 * queryOrder with the shared preOrderReq. A separate flow turns on Alipay withholding only after
 * the presenter confirms the user has signed.
 */
package com.weldalix.batterystation.android.sellCar.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ch.ielse.view.SwitchView;

import com.alipay.sdk.app.OpenAuthTask;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.alipay.AliPayResult;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.certification.facerecognition.FaceRecognitionActivity;
import com.weldalix.batterystation.android.databinding.ActivityConfirmOrderBinding;
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.PriceInstallmentPlanBean;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.rentcar.weight.CommItemDecoration;
import com.weldalix.batterystation.android.rentcar.weight.SelectPayTypePopup;
import com.weldalix.batterystation.android.sellCar.contract.ConfirmOrderContract;
import com.weldalix.batterystation.android.sellCar.entity.BuyGoodsOrderResp;
import com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp;
import com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean;
import com.weldalix.batterystation.android.sellCar.presenter.ConfirmOrderPresenter;
import com.weldalix.batterystation.android.sellCar.weight.DatePickerDialog;
import com.weldalix.batterystation.android.sellCar.weight.GoodsCostDetailsDialog;
import com.weldalix.batterystation.android.ui.activity.MyAddressActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.DialogUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

/**
 * 卖车确认订单页
 */
public class ConfirmOrderActivity extends MVPBaseActivity<ConfirmOrderContract.View, ConfirmOrderPresenter> implements ConfirmOrderContract.View, View.OnClickListener {

    /**
     * Tab titles for the delivery-mode indicator. Index 0 is store pick-up and index 1 is home
     * delivery; the tab click handler in initMagicIndicator depends on this order.
     */
    private List<String> mDataList;
    /**
     * Reusable information popup. It is built on first use by showKnowDialog and only its texts
     * change afterwards.
     */
    private QuickPopup showKnowDialog;
    private DatePickerDialog datePickerDialog;
    private GoodsCostDetailsDialog goodsCostDetailsDialog;
    private ActivityConfirmOrderBinding binding;
    /**
     * Created when the user picks WeChat or Alipay in the pay-type popup. Its being non-null is
     * the condition for querying the order after a pay result and for dismissDialog closing the
     * popup.
     */
    private PreOrderReq preOrderReq;
    private SelectPayTypePopup showSelectPayTypeDialog;
    private Dialog progressDialog;
    /**
     * Adapter for the installment rows. It stays null until the first plan list arrives, so
     * notifyData does nothing before then.
     */
    private SingleDataBindingNoPUseAdapter<InstallmentDetailsBean> basicFeeAgineAdapter;
    private CustomDialog showRealNameDialog;

    /**
     * Extra keys shared by getIntents, which writes them, and onCreate, which reads them back; the
     * two must stay in step.
     */
    public static final String DATA = "data";
    public static final String CURRENT_GOOD = "selectGoods";
    public static final String NUM_COUNT = "NUM_COUNT";
    public static final String GET_CAR_STORE = "getCarPoint";

    /**
     * Builds the launch intent. Each model object is cast to Parcelable, so each type must
     * implement it or the cast throws ClassCastException. numCount is later read with a default of
     * 1.
     */
    public static Intent getIntents(Context context, ProductDetailResp record, SpecificationsBean selectGoods, StorePointsBean selectStore, int numCount) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra(DATA, (Parcelable) record);
        intent.putExtra(CURRENT_GOOD, (Parcelable) selectGoods);
        intent.putExtra(GET_CAR_STORE, (Parcelable) selectStore);
        intent.putExtra(NUM_COUNT, numCount);
        return intent;
    }

    /**
     * Order string taken from the presenter's prepay map under the key "orderStr". It is handed to
     * PayTask on the background pay thread.
     */
    private String orderStr;

    /**
     * Message tag that marks Alipay results posted to mHandler. Messages with any other what value
     * fall to the default branch and are ignored.
     */
    private static final int SDK_PAY_FLAG = 987140;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Logger.i("######   " + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    Gson gson = new Gson();
                    // A "9000" status alone does not finish the order. The code only asks the
                    // presenter to query the order when a result string exists and a pay request
                    // was built.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (payResult.getResult() != null) {
                            String result = payResult.getResult();
                            AliPayResult aliPayBaseBean = gson.fromJson(result, AliPayResult.class);
                            if (null != preOrderReq) {
                                mPresenter.queryOrder(preOrderReq);
                            }
                        }


                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败

                        if (payResult.getMemo() != null && !payResult.getMemo().isEmpty()) {
                            showSnackbar(payResult.getMemo() + "");
                        } else {
                            showSnackbar(R.string.pay_fail);
                        }
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    public void onBack() {
        // Run the base back handling first, then close this screen.
        super.onBack();
        finish();
    }

    @Override
    public String title() {
        return "确认订单";
    }

    @Override
    protected ConfirmOrderPresenter createPresenter() {
        return new ConfirmOrderPresenter();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before anything else, because every later step reads or writes
        // order state through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);
        binding.includeTitle.setPresenter(mPresenter);

        // The parcelled extras become binding variables. onClick and the cost dialog then read
        // order details only from the binding, never from the intent again.
        binding.setProductInfo(getIntent().getParcelableExtra(DATA));
        binding.setGetCarPoint(getIntent().getParcelableExtra(GET_CAR_STORE));
        binding.setSpecification(getIntent().getParcelableExtra(CURRENT_GOOD));
        binding.setNumCount(getIntent().getIntExtra(NUM_COUNT, 1));

        // Defaults are one-off payment and no logistics fee, which matches tab 0, store pick-up.
        binding.setSelectOncePay(true);
        binding.setNeedLogisticsFee(false);
        // The contract counts as already read when the product has no signed protocol. Example:
        // isSignedProtocol false gives isReadContract true, so submit is not blocked by the
        // agreement check.
        binding.setIsReadContract(!binding.getProductInfo().isSignedProtocol());

        initClicks();

        initMagicIndicator();
        // Loads installment plans for the specification that was just bound, so this must follow
        // the binding setup.
        onRefreshData();

        // The switch never flips by itself: both callbacks force it off. Turning it on only starts
        // a signed check, and it turns on only through userIsAlreadyWithholdSigned.
        binding.withholdBtn.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(false);
            }

            @Override
            public void toggleToOn(SwitchView view) {
                view.toggleSwitch(false);
                //检查是否已签约
                mPresenter.checkUserWithholdSigned(true);
            }
        });

    }

    /**
     * Every listed view sends its clicks to this activity's onClick, which switches on the view
     * id.
     */
    private void initClicks() {
        binding.navigationTv.setOnClickListener(this);
        binding.addressInfoTv.setOnClickListener(this);
        binding.selectAddressTv.setOnClickListener(this);
        binding.selectDeliveryDay.setOnClickListener(this);
        binding.buyCarInfoTv.setOnClickListener(this);
        binding.oncePayIv.setOnClickListener(this);
        binding.installmentPayIv.setOnClickListener(this);
        binding.detailTv.setOnClickListener(this);
        binding.payOrderSureTv.setOnClickListener(this);
        binding.readButtonCheck.setOnClickListener(this);
        binding.payOrderSureContract.setOnClickListener(this);
        binding.add.setOnClickListener(this);
        binding.subtract.setOnClickListener(this);
        binding.withholdIv.setOnClickListener(this);
    }


    /**
     * Builds the two-tab selector for pick-up or delivery. Adjust mode spreads the tabs evenly
     * across the width.
     */
    private void initMagicIndicator() {
        mDataList = Arrays.asList("门店提车", "送货上门");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setBackgroundColor(Color.parseColor("#ffffff"));
                indicator.setColors(Color.parseColor("#FF6800"));
                indicator.setXOffset(UIUtil.dip2px(ConfirmOrderActivity.this.getActivity(), 70));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#484848"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF6800"));
                // The indicator has no ViewPager behind it, so a tab click must call
                // onPageSelected and onPageScrolled itself to move the line. Index 0 shows the
                // store address with no logistics fee; index 1 shows the user address and adds the
                // fee.
                colorTransitionPagerTitleView.setOnClickListener(v -> {
                    binding.userAddressGroup.setVisibility(index == 0 ? View.GONE : View.VISIBLE);
                    binding.storeAddressGroup.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
                    binding.setNeedLogisticsFee(index != 0);
                    binding.magicIndicator.onPageSelected(index);
                    binding.magicIndicator.onPageScrolled(index, 0, 0);
                });
                return colorTransitionPagerTitleView;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.navigationTv:
                // Navigation needs coordinates, so it only runs when a pick-up store was passed
                // in.
                if (null != binding.getGetCarPoint()) {
                    DialogUtil.navi(getActivity(), binding.getGetCarPoint().getLatitude(), binding.getGetCarPoint().getLongitude());
                }
                break;

            case R.id.selectAddressTv:
            case R.id.addressInfoTv:
                // Opens the address list in select mode. The chosen address comes back by EventBus
                // to onMyAddressBean, not as an activity result.
                startActivity(MyAddressActivity.getIntents(getActivity(), true));
                break;

            case R.id.selectDeliveryDay:
                showDatePickerDialog();
                break;

            case R.id.oncePayIv:
                // The pay-once and installment icons act as a radio pair. Each one only writes the
                // flag when it would change.
                if (!binding.getSelectOncePay()) {
                    binding.setSelectOncePay(true);
                }
                break;

            case R.id.installmentPayIv:
                if (binding.getSelectOncePay()) {
                    binding.setSelectOncePay(false);
                }
                break;

            case R.id.detailTv:
                showGoodsCostDetailsDialog();
                break;
            case R.id.read_button_check:
                // Toggles agreement. The cost dialog's isRead callback reaches this same branch.
                binding.setIsReadContract(!binding.getIsReadContract());
                break;

            case R.id.pay_order_sure_contract:
                startActivity(PromoteWebActivity.getIntents(this, false, -1, "https://h5.example/rentalScooter/H5/index.html#/buyAgreement", "", null, null));

                break;
            case R.id.pay_order_sure_tv:
                // Submitting is refused until the agreement flag is set. After that the whole
                // binding state and the current withhold switch state go to the presenter.
                if (!binding.getIsReadContract()) {
                    showSnackbar("请勾选协议");
                    return;
                }
                mPresenter.addBuyGoodsOrder(binding.getProductInfo(), binding.getSpecification(),
                        binding.getInstallmentSB(), binding.getSelectOncePay(), binding.getGetCarPoint(),
                        binding.getUserAddress(), binding.getNeedLogisticsFee(), binding.getDate(), binding.getNumCount(),binding.withholdBtn.isOpened());
                break;


            case R.id.add:
                // Quantity stays between 1 and 10. Add refuses at 10 with a toast and subtract
                // does nothing at 1. Example: 10 then add gives a toast and stays 10; 2 then
                // subtract gives 1. Each accepted change is pushed to the installment rows by
                // notifyData.
                if (binding.getNumCount() >= 10) {
                    ToastUtils.showShort("一次最多购买十辆车");
                    return;
                }
                binding.setNumCount(binding.getNumCount() + 1);
                notifyData();
                break;
            case R.id.subtract:
                if (binding.getNumCount() > 1) {
                    binding.setNumCount(binding.getNumCount() - 1);
                    notifyData();
                }
                break;
            case R.id.withholdIv:
                // Info popup without a title; showKnowDialog hides the title view when the title
                // is empty.
                showKnowDialog(null, "首次下单需用户支付，后续订单到期时根据上一次订单周期自动续租，扣款成功则订单周期延长。本服务仅支持支付宝付款");
                break;
        }
    }

    private void initSpecificationsRv() {
        // The guard means later plan loads reuse the same adapter, so item decorations are not
        // added again.
        if (null != basicFeeAgineAdapter) return;
        basicFeeAgineAdapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_basic_fee_goods_view);
        binding.installmentRv.setLayoutManager(new LinearLayoutManager(this));
        binding.installmentRv.addItemDecoration(CommItemDecoration.createVertical(this, getResources().getColor(R.color.color_cdcd), DensityUtil.dp2px(MyApplication.myApplication, 1)));
        binding.installmentRv.setAdapter(basicFeeAgineAdapter);

    }

    //购买数量变化后同步到分期数据
    private void notifyData() {
        // Copies the current quantity into every installment bean. It runs after quantity changes
        // and right after new plan data is set.
        if (null != basicFeeAgineAdapter) {
            List<InstallmentDetailsBean> datas = basicFeeAgineAdapter.getData();
            for (InstallmentDetailsBean bean : datas) {
                bean.setNumCount(binding.getNumCount());
            }
        }
    }

    /**
     * Created lazily. The picked date is stored in the binding and read when the order is
     * submitted.
     */
    private void showDatePickerDialog() {
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(this)
                    .setOnSelectClickListener(date -> {
                        binding.setDate(date);
                    });
        }
        if (!datePickerDialog.isShowing()) {
            datePickerDialog.showPopupWindow();
        }
    }

    private void showGoodsCostDetailsDialog() {
        if (goodsCostDetailsDialog == null) {
            // Both callbacks go back through onClick with the real views, so the agreement and
            // submit rules apply exactly as on the page.
            goodsCostDetailsDialog = new GoodsCostDetailsDialog(this)
                    .setOnBtnClickListener(new GoodsCostDetailsDialog.OnSelectClickListener() {

                        @Override
                        public void isRead(boolean isRead) {
                            ConfirmOrderActivity.this.onClick(binding.readButtonCheck);
                        }

                        @Override
                        public void toPay() {
                            ConfirmOrderActivity.this.onClick(binding.payOrderSureTv);
                        }

                    });
        }
        // Cost details use the whole specification for one-off payment and the currently selected
        // installment bean otherwise.
        if (binding.getSelectOncePay()) {
            goodsCostDetailsDialog.setData(binding.getSpecification(),
                    binding.getProductInfo().getLogisticsFees(), binding.getNeedLogisticsFee(), binding.getNumCount());
        } else {
            goodsCostDetailsDialog.setData(binding.getInstallmentSB(),
                    binding.getProductInfo().getLogisticsFees(), binding.getNeedLogisticsFee(), binding.getNumCount());
        }
        // The contract shows as accepted when the product has no signed protocol or the user has
        // ticked the agreement.
        goodsCostDetailsDialog.setIsShowContract(binding.getProductInfo().isSignedProtocol(), !binding.getProductInfo().isSignedProtocol() || binding.getIsReadContract());

        if (!goodsCostDetailsDialog.isShowing()) {
            goodsCostDetailsDialog.showPopupWindow();
        }
    }


    @Override
    public void showLoadingDialog() {
        // Built lazily and made non-cancelable. It is only shown while the activity is not
        // destroyed, because a dialog needs a live window.
        if (null == progressDialog) {
            progressDialog = CommonDialog.createLoadingDialog(this, null);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            if (!getActivity().isDestroyed()) {
                progressDialog.show();
            }
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }

    private BuyGoodsOrderResp addOrderResp;

    @Override
    public void addBuyGoodsOrderSuccess(BuyGoodsOrderResp addOrderResp) {
        // Kept along with the popup's own copy of the order, then the pay-type chooser is opened.
        this.addOrderResp = addOrderResp;
        initBottomSheetlist(addOrderResp);
    }

    @Override
    public void getSpecificationsListSuccess(PriceInstallmentPlanBean result) {
        // Binds the plan, fills the rows, syncs the quantity and preselects the first installment
        // detail, so the list is expected to be non-empty.
        binding.setPriceInstallmentPlan(result);
        initSpecificationsRv();
        basicFeeAgineAdapter.setNewData(result.getInstallmentDetails());
        notifyData();
        binding.setInstallmentSB(result.getInstallmentDetails().get(0));
    }

    @Override
    public void requestAliPay(Map<String, String> prepay) {
        orderStr = prepay.get("orderStr");
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderStr, true);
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

    /**
     * Stored so onPayResultEvent can match the WeChat callback to this payment through
     * checkPayResult.
     */
    private String trade_no;

    @Override
    public void requestWxPay(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String trade_no) {
        this.trade_no = trade_no;
        WXPayManager.getInstance(ConfirmOrderActivity.this).requestPay(appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, trade_no);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp baseResp) {
        //处理消息
        if (WXPayManager.checkPayResult(baseResp, trade_no)) {
            if (baseResp.errCode != -2) {
                if (null != preOrderReq) {
                    dismissLoadingDialog();
                    mPresenter.queryOrder(preOrderReq);
                }
                Logger.i("查询支付结果");
            } else {
                showSnackbar("用户取消支付");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending pay-result messages so a late Alipay callback is not handled after the
        // screen is gone.
        if (null != mHandler)
            mHandler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyAddressBean(MyAddressBean myAddressBean) {
        // Receives the address chosen in MyAddressActivity and makes it the delivery address used
        // at submit.
        binding.setUserAddress(myAddressBean);
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        // Reloads the installment plans for the bound specification.
        mPresenter.getSpecificationsList(binding.getSpecification());
    }

    @Override
    public void onQueryOrderFaild() {
        // A failed query still closes the screen and sends the user to the order list. A
        // successful one opens the pay-success page with the order id.
        showSnackbar("查询失败！请前往订单列表查看！");
        finish();
    }

    @Override
    public void onQueryOrderSuccess(QueryOrderResp data) {
        startActivity(PaySuccessActivity.getIntents(getActivity(), data.getOrderId()));
        finish();
    }

    @Override
    public void dismissDialog() {
        // Only closes the pay popup once a pay type has been chosen, which is when preOrderReq
        // exists.
        if (null != showSelectPayTypeDialog && null != preOrderReq) {
            showSelectPayTypeDialog.dismiss();
        }
    }

    private void initBottomSheetlist(BuyGoodsOrderResp data) {
        // A new popup is built for each created order. Outside taps and back are disabled, so only
        // its own buttons close it.
        showSelectPayTypeDialog = new SelectPayTypePopup(getActivity(), data.getNeedPayFee(), data.getWalletBalance(), false);
        showSelectPayTypeDialog.setOnSelectPayTypeListener(new SelectPayTypePopup.OnSelectPayTypeListener() {
            @Override
            public void onCancel() {
                showSelectPayTypeDialog.dismiss();
            }

            @Override
            public void onWxPay(boolean isWallet) {
                // WeChat is pay type 1 and Alipay is 2. Wallet balance and fee are cast to int,
                // which truncates. Example: a wallet balance of 12.9 becomes 12, and 0 is sent
                // when the wallet is not used.
                preOrderReq = new PreOrderReq();
                preOrderReq.setPayType(1);
                preOrderReq.setWalletBalance(isWallet ? (int) data.getWalletBalance() : 0);
                if (null == data) return;
                preOrderReq.setBody("示例应用-卖车");
                preOrderReq.setDeposit((int) data.getNeedPayFee());
                preOrderReq.setTradeNo(data.getPayOrderNo());
                mPresenter.gotoPay(preOrderReq);
            }

            @Override
            public void onZfbPay(boolean isWallet) {
                preOrderReq = new PreOrderReq();
                preOrderReq.setPayType(2);
                preOrderReq.setWalletBalance(isWallet ? (int) data.getWalletBalance() : 0);
                if (null == data) return;
                preOrderReq.setBody("示例应用-卖车");
                preOrderReq.setDeposit((int) data.getNeedPayFee());
                preOrderReq.setTradeNo(data.getPayOrderNo());
                mPresenter.gotoPay(preOrderReq);
            }

            @Override
            public void onBalancePay() {

            }
        });
        showSelectPayTypeDialog.setOutSideDismiss(false);
        showSelectPayTypeDialog.setBackPressEnable(false);
        showSelectPayTypeDialog.showPopupWindow();
    }


    /**
     * Any popup already showing is dismissed before the texts are replaced and it is shown again.
     */
    public void showKnowDialog(String title, String baseType) {
        if (null != showKnowDialog && showKnowDialog.isShowing()) {
            showKnowDialog.dismiss();
        }
        if (null == showKnowDialog) {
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
        ((TextView) showKnowDialog.getContentView().findViewById(R.id.textView9)).setText(
                baseType);
        ((TextView) showKnowDialog.getContentView().findViewById(R.id.title)).setText(
                title);
        // The title view is hidden when the title is null or empty, so callers can pass null.
        showKnowDialog.getContentView().findViewById(R.id.title).setVisibility(StringUtil.isNotEmpty(title) ? View.VISIBLE : View.GONE);

        showKnowDialog.showPopupWindow();
    }

    /**
     * 显示实名认证弹窗
     */
    @Override
    public void showRealNameDialog() {
        // Built once and reused. The positive button starts face verification and the negative one
        // only closes the dialog.
        if (showRealNameDialog == null) {
            showRealNameDialog = new CustomDialog.Builder(getActivity())
                    .setMessage("为保证您的车辆资产，购车前请先完成实名认证")
                    .setNegativeButton("暂不实名", (dialog1, which) -> {
                        dialog1.dismiss();
                    }).setPositiveButton("去实名", (dialog12, which) -> {
                        FaceRecognitionActivity.getAutoIntentsVerifiedBackStartHeart(this);
                        dialog12.dismiss();
                    }).create();
            showRealNameDialog.setCancelable(true);
        }
        if (!showRealNameDialog.isShowing()) {
            showRealNameDialog.show();
        }
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        // These stubs let the base class inflate its empty and no-network layouts inside this
        // screen.
        return binding.noDataViewSub.getViewStub();
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return binding.noNetViewSub.getViewStub();
    }

    @Override
    protected void showNoDataLayout(String noDataStr) {
        super.showNoDataLayout(noDataStr);
        // The pay bar is hidden for empty and no-network states and comes back in showSuccessView.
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

    @Override
    public void userIsAlreadyWithholdSigned() {
        // The only place that turns the withhold switch on, reached after the presenter finds the
        // user already signed.
        binding.withholdBtn.toggleSwitch(true);
    }

    private QuickPopup withholdProtocolDialog;

    @Override
    public void userNoWithholdSigned(boolean isUserInitiativeCheck) {
        if (withholdProtocolDialog != null && withholdProtocolDialog.isShowing()) {
            withholdProtocolDialog.dismiss();
        }
        if (!isUserInitiativeCheck) {
            startOpenAliWithholdViewFail();
            return;
        }
        withholdProtocolDialog = QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.pop_withhold_info_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideTouchable(false)
                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                        .withClick(R.id.pop_sure, v -> {
                            mPresenter.startWithholdSigned();
                            withholdProtocolDialog.dismiss();
                        }, false).withClick(R.id.pop_cancle, view -> {
                            startOpenAliWithholdViewFail();
                        }, true))
                .build();
        ((TextView) (withholdProtocolDialog.getContentView().findViewById(R.id.title))).setText("开通售车分期代扣服务");
        ((TextView) (withholdProtocolDialog.getContentView().findViewById(R.id.pop_info))).setText("分期订单到期后不再发生代扣。开启后需在支付宝同意授权，首期需手动支付，自第二期订单到期后将发起订单代扣。代扣服务仅支持支付宝付款。");
        withholdProtocolDialog.getContentView().findViewById(R.id.protocol).setVisibility(View.GONE);
        withholdProtocolDialog.getContentView().findViewById(R.id.protocolInfo).setVisibility(View.GONE);
        withholdProtocolDialog.showPopupWindow();
    }

    @Override
    public void startOpenAliWithholdView(Map<String, String> result) {
        // The "已开通/未开通" prompt is shown before the Alipay authorisation starts, so the user can
        // report the outcome manually too.
        showUserInitiativeCheckWithholdResultDialog();
        OpenAuthTask task = new OpenAuthTask(getActivity());
        task.execute("exampleapp://alipay"
                , OpenAuthTask.BizType.Deduct
                , result
                , (resultCode, memo, bizResult) -> {
                    // 9000 closes that prompt and re-checks signing status with false, so an
                    // unsigned result only resets the switch. Any other code resets the switch,
                    // and 4001 is shown as the Alipay app not being installed.
                    if (resultCode == 9000) {
                        //签约成功
                        if (cancelCheckDialog != null && cancelCheckDialog.isShowing()) {
                            cancelCheckDialog.dismiss();
                        }
                        mPresenter.checkUserWithholdSigned(false);
                    } else {
                        //签约失败
                        startOpenAliWithholdViewFail();
                        if (resultCode == 4001) {
                            ToastUtils.showShort("未安装支付宝App");
                        } else {
                            ToastUtils.showShort("代扣签约失败");
                        }
                    }
                }, true);
    }

    @Override
    public void startOpenAliWithholdViewFail() {
        // Forces the withhold switch off. It is used by every failure and cancel path.
        binding.withholdBtn.toggleSwitch(false);
    }

    private QuickPopup cancelCheckDialog;

    /**
     * "已开通" asks the presenter to re-check signing and "未开通" resets the switch. Back and outside
     * taps are disabled, so the user must answer.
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
                        .withClick(R.id.pop_sure, v -> mPresenter.checkUserWithholdSigned(false), true)
                        .withClick(R.id.pop_cancle, view -> startOpenAliWithholdViewFail(), true)
                )
                .build();
        cancelCheckDialog.setBackPressEnable(false);
        cancelCheckDialog.setOutSideDismiss(false);
        ((TextView) (cancelCheckDialog.getContentView().findViewById(R.id.pop_sure))).setText("已开通");
        ((TextView) (cancelCheckDialog.getContentView().findViewById(R.id.pop_cancle))).setText("未开通");
        ((TextView) (cancelCheckDialog.getContentView().findViewById(R.id.pop_info))).setText("是否已开通售车分期代扣服务？");
        ((TextView) (cancelCheckDialog.getContentView().findViewById(R.id.title))).setVisibility(View.GONE);
        cancelCheckDialog.showPopupWindow();
    }
}
