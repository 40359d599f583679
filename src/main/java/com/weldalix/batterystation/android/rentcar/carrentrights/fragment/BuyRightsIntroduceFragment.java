/*
 * Drives the purchase of a rent-car rights card, from showing the plan details to paying for it
 * and moving on to the success screen. The fragment observes LiveData on an activity-scoped view
 * model in a fixed sequence. The plan detail fills the binding, and an add-order response opens
 * the pay-type popup. The chosen type builds a PreOrderReq that gotoPay turns into a WeChat or
 * Alipay request. A payment result then triggers queryOrder, whose response posts a status event
 * and navigates on. preOrderReq and trade_no are kept in fields so later, asynchronous payment
 * callbacks can refer back to the order being paid.
 */
package com.weldalix.batterystation.android.rentcar.carrentrights.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.alipay.AliPayResult;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.common.delegate.ToolBarEventDefaults;
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVFragment;
import com.weldalix.batterystation.android.databinding.FragmentBuyRightsIntroduceBinding;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.rentcar.carrentrights.viewmodel.RightIntroduceViewModel;
import com.weldalix.batterystation.android.rentcar.entity.BuyRightsAddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.RentRightsStatusChangeEvent;
import com.weldalix.batterystation.android.rentcar.weight.SelectPayTypePopup;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyRightsIntroduceFragment  extends BaseNormalVFragment<RightIntroduceViewModel, FragmentBuyRightsIntroduceBinding> implements View.OnClickListener {

    /**
     * Built when a pay type is chosen and reused by both payment callbacks for queryOrder; while
     * it is null no order query is sent.
     */
    private PreOrderReq preOrderReq;
    private SelectPayTypePopup selectPayTypeDialog;

    public static BuyRightsIntroduceFragment getInstance() {
        BuyRightsIntroduceFragment fragment = new BuyRightsIntroduceFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void initClicks() {
        mBinding.payOrderSureTv.setOnClickListener(this);
        mBinding.lookRightsGoods.setOnClickListener(this);
        mBinding.rightsControl.setOnClickListener(this);
    }

    /**
     * Must run before onRefresh so the detail response is observed; because the view model is
     * shared across the activity, each observer first captures the value already held and ignores
     * it, since LiveData replays the current value to a new observer and an old order or payment
     * would otherwise be acted on again.
     */
    private void initObserve() {
        getViewModel().rightsPlanDetailRespMutableLiveData.observe(this, resp -> {
            mBinding.setData(resp);
        });
        final Object staleAddOrder = getViewModel().buyRightsAddOrderRespMutableLiveData.getValue();
        getViewModel().buyRightsAddOrderRespMutableLiveData.observe(getViewLifecycleOwner(), resp -> {
            if (resp == staleAddOrder) {
                return;
            }
            showSelectPayTypeDialog(resp);
        });
        final Object staleWxPay = getViewModel().requestWxPay.getValue();
        getViewModel().requestWxPay.observe(getViewLifecycleOwner(), map -> {
            if (map == staleWxPay) {
                return;
            }
            // The WeChat map keys are read as the server sends them; trade_no is stored so
            // onPayResultEvent can match the later WeChat callback to this payment.
            String nonceStr = map.get("nonce_str");
            this.trade_no = map.get("out_trade_no");
            String packagee = map.get("package");
            String sign = map.get("sign");
            String partnerId = map.get("partnerid");
            String prepayId = map.get("prepay_id");
            String timestamp = map.get("timestamp");
            WXPayManager.getInstance(getContext()).requestPay(partnerId, prepayId, packagee, nonceStr, timestamp, sign, trade_no);
        });

        final Object staleAliPay = getViewModel().requestAliPay.getValue();
        getViewModel().requestAliPay.observe(getViewLifecycleOwner(), map -> {
            if (map == staleAliPay) {
                return;
            }
            this.orderStr = map.get("orderStr");
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its
            // result map to mHandler, which processes it on the thread the handler was created on.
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
            Thread payThread = new Thread(payRunnable);
            payThread.start();

        });

        final Object staleQueryOrder = getViewModel().queryOrderRespMutableLiveData.getValue();
        getViewModel().queryOrderRespMutableLiveData.observe(getViewLifecycleOwner(), resp -> {
            if (resp == staleQueryOrder) {
                return;
            }
            // A confirmed order broadcasts the rights status change, then passes the plan id to
            // the success fragment through this fragment's own arguments bundle.
            EventBus.getDefault().post(new RentRightsStatusChangeEvent(true));
            Bundle bundle = getArguments();
            bundle.putString("rightsPlanId", mBinding.getData().getId());
            Navigation.findNavController(getView()).navigate(R.id.actionBuyRightsIntroduceFragmentToBuyRightsSuccessFragment, bundle);
        });
    }

    /**
     * The request is created and given its pay type before the null check, so a null response
     * leaves preOrderReq set but sends nothing to gotoPay. The int cast narrows the fee to an int.
     */
    private void initPayDataAndToPay(BuyRightsAddOrderResp data, int payType) {
        this.preOrderReq = new PreOrderReq();
        preOrderReq.setPayType(payType);
        if (data == null) {
            return;
        }
        preOrderReq.setBody("示例品牌-租车权益卡");
        preOrderReq.setDeposit((int) data.getNeedPayFee());
        preOrderReq.setTradeNo(data.getPayOrderNo());

        getViewModel().gotoPay(preOrderReq);
    }

    private void showSelectPayTypeDialog(BuyRightsAddOrderResp data) {
        // Prevents stacking a second popup when the add-order response arrives while one is
        // already open.
        if (selectPayTypeDialog != null && selectPayTypeDialog.isShowing()) {
            return;
        }
        selectPayTypeDialog = new SelectPayTypePopup(getActivity(), data.getNeedPayFee(), 0d, false, "",  true);
        selectPayTypeDialog.setOnSelectPayTypeListener(new SelectPayTypePopup.OnSelectPayTypeListener() {
            @Override
            public void onWxPay(boolean isUseCrash) {
                // Pay type 1 is sent for WeChat and 2 for Alipay; balance payment and cancel only
                // close the popup without creating a request.
                initPayDataAndToPay(data, 1);
                selectPayTypeDialog.dismiss();
            }

            @Override
            public void onZfbPay(boolean isUseCrash) {
                initPayDataAndToPay(data, 2);
                selectPayTypeDialog.dismiss();
            }

            @Override
            public void onBalancePay() {
                selectPayTypeDialog.dismiss();

            }

            @Override
            public void onCancel() {
                selectPayTypeDialog.dismiss();
            }
        });
        // Outside taps and back presses are disabled, so the popup closes only through one of the
        // listener callbacks.
        selectPayTypeDialog.setOutSideDismiss(false);
        selectPayTypeDialog.setBackPressEnable(false);
        selectPayTypeDialog.showPopupWindow();

    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        super.initViews(view, savedInstanceState);
        mBinding.setViewModel(viewModel);
        // Callers can pass gonePayBtn to show the plan read-only without the pay card.
        if (getArguments() != null && getArguments().getBoolean("gonePayBtn", false)) {
            mBinding.payCV.setVisibility(View.GONE);
        }
        initClicks();
        initObserve();
        onRefresh();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public int title() {
        return R.string.textRentRightsCard;
    }

    @Override
    public void onBack() {
        ToolBarEventDefaults.onBack(this);
        if (!Navigation.findNavController(getActivity(), R.id.topBack).popBackStack()) {
            getActivity().finish();
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The plan to load comes from the "Data" argument; null is passed when it is absent.
        getViewModel().getRightsDetail(getArguments().getString("Data", null));
    }

    @Override
    public void onRightAction() {
        ToolBarEventDefaults.onRightActionNoOp(this);
    }

    @Override
    protected RightIntroduceViewModel onCreateViewModel() {
        // Scoped to the activity rather than the fragment, so LiveData values survive this
        // fragment being recreated, which is why initObserve filters out earlier values.
        return new ViewModelProvider(getActivity()).get(RightIntroduceViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_rights_introduce;
    }

    /**
     * The order is created only after the agreement checkbox is ticked; the goods list needs the
     * loaded plan data for its id.
     */
    @Override
    public void onNoDoubleClick(View v) {
        super.onNoDoubleClick(v);
        switch (v.getId()) {
            case R.id.pay_order_sure_tv:
                if (mBinding.cb.isChecked()) {
                    getViewModel().buyRightsAddOrder(mBinding.getData());
                } else {
                    ToastUtils.showShort("请勾选协议");
                }
                break;
            case R.id.lookRightsGoods:
                if (mBinding.getData() != null) {
                    startActivity(RentCarMainActivity.getCanUseRightsCouponCarList(getActivity(), mBinding.getData().getId()));
                }
                break;
            case R.id.rightsControl:
                startActivity(PromoteWebActivity.getIntents(getActivity(), false, -1, "https://h5.example/agreement/member.html", "", null, null));
                break;
        }
    }

    String orderStr;
    private String trade_no;
    /**
     * Only identifies Alipay results among messages reaching mHandler.
     */
    private static final int SDK_PAY_FLAG = 987138;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Anything other than the success status shows the SDK memo when present, else
                    // the generic pay_fail text; on success the server is asked to confirm the
                    // order rather than trusting the client result alone.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String result = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Logger.i("######   " + resultStatus);
                    Gson gson = new Gson();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (payResult.getResult() != null) {
                            AliPayResult aliPayResult = gson.fromJson(payResult.getResult(), AliPayResult.class);
                            if (preOrderReq != null) {
                                getViewModel().queryOrder(preOrderReq);
                            }
                        }

                    } else {
                        if (payResult.getMemo() != null && !payResult.getMemo().isEmpty()) {
                            ToastUtils.showShort(payResult.getMemo() + "");
                        } else {
                            ToastUtils.showShort(R.string.pay_fail);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    //微信支付监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp data) {
        if (!WXPayManager.checkPayResult(data, trade_no)) {
            return;
        }
        if (data.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            showToast("用户取消支付");
        } else {
            if (preOrderReq != null) {
                getViewModel().queryOrder(preOrderReq);
            }
            Logger.i("查询支付结果");
        }
    }
}
