/*
 * Shows the user's rights card and lets them refund its balance. onRefresh asks the view model for
 * the card, and the card observer fills in the price, refundable balance, end time and name. It
 * also caches the plan id and balance, which later clicks depend on. Confirming the refund dialog
 * sends that balance to refundRightsFee, and success posts a RentRightsStatusChangeEvent and
 * closes the screen. One specific error starts an authorization step, and when a RefundAuthInfo
 * event then arrives, wxAuthLogin syncs the auth code so the user can retry.
 */
package com.weldalix.batterystation.android.rentcar.carrentrights.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.internal.LinkedTreeMap;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVActivity;
import com.weldalix.batterystation.android.databinding.ActivityRentRightsInfoBinding;
import com.weldalix.batterystation.android.entity.RefundAuthInfo;
import com.weldalix.batterystation.android.entity.WxAuthLoginReq;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.RentCarMainActivity;
import com.weldalix.batterystation.android.rentcar.carrentrights.RentCarRightsMainActivity;
import com.weldalix.batterystation.android.rentcar.carrentrights.viewmodel.RentRightsInfoViewModel;
import com.weldalix.batterystation.android.rentcar.entity.MyRightsCarBean;
import com.weldalix.batterystation.android.rentcar.entity.RentRightsStatusChangeEvent;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

/**
 * @Description: 权益主页
 */
public class RentRightsInfoActivity extends BaseNormalVActivity<RentRightsInfoViewModel, ActivityRentRightsInfoBinding>
        implements View.OnClickListener {

    @Override
    public int title() {
        return R.string.textRentRightsCard;
    }

    public static Intent getIntents(Context context) {
        return new Intent(context, RentRightsInfoActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rent_rights_info;
    }

    @Override
    protected RentRightsInfoViewModel onCreateViewModel() {
        return new ViewModelProvider(this).get(RentRightsInfoViewModel.class);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding.setViewModel(viewModel);
        // The title bar's right-hand text leads to the detail list through onRightAction.
        mBinding.includeTitle.topRight.setText("明细");
        initClicks();
        addObserver();
        onRefresh();
    }

    @Override
    public void onRightAction() {
        startActivity(RentCarRightsExpenseCalendarActivity.getIntents(getActivity()));
    }

    private void initClicks() {
        mBinding.lookGoods.setOnClickListener(this);
        mBinding.tvCardDescription.setOnClickListener(this);
        mBinding.reqBackRights.setOnClickListener(this);
    }

    @Override
    public void onNoDoubleClick(View view) {
        super.onNoDoubleClick(view);
        if (view.getId() == R.id.lookGoods) {
            // mStrId is set only once card data has been observed, so a tap before the first load
            // passes null.
            startActivity(RentCarMainActivity.getCanUseRightsCouponCarList(getActivity(), mStrId));

        } else if (view.getId() == R.id.tvCardDescription) {
            // Opens the rights host with the buy graph, passing true for gonePayBtn alongside the
            // plan id.
            startActivity(RentCarRightsMainActivity.getLookRightsInfoIntents(getActivity(), mStrId, true));

        } else if (view.getId() == R.id.reqBackRights) {
            showRefundRightsDialog();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, and needed so that getRefundAuthInfo receives
        // events.
        EventBus.getDefault().register(this);
        StatusBarUtil.StatusBarLightMode(this);
    }

    private QuickPopup mRefundRightsDialog;

    //权益的plainId
    private String mStrId;
    //权益的余额
    private double mBalanceFee;

    private void showRefundRightsDialog() {
        // A dialog still on screen is dismissed before a fresh one is built, so two confirm
        // dialogs are not stacked.
        if (mRefundRightsDialog != null && mRefundRightsDialog.isShowing()) {
            mRefundRightsDialog.dismiss();
        }
        mRefundRightsDialog = QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.pop_rent_car_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                        .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                        .dismissOnOutSideTouch(false)
                        .outSideTouchable(false)
                        .withClick(R.id.pop_sure, v -> {
                            HashMap<String, Object> params = new HashMap<>();
                            // mBalanceFee is in hundredths, since the display code divides it by
                            // 100, and the cast drops any fraction: a balance of 1999 is shown as
                            // 19.99 and sent as rightsFee 1999.
                            params.put("rightsFee", (int) mBalanceFee);
                            getViewModel().refundRightsFee(params);
                        }, true)
                        .withClick(R.id.pop_cancle, v -> {
                        }, true))
                .build();
        // Back press and outside-touch dismissal are both disabled, which leaves the two buttons
        // as the way to respond.
        mRefundRightsDialog.setBackPressEnable(false);
        mRefundRightsDialog.setOutSideDismiss(false);

        ((TextView) mRefundRightsDialog.getContentView().findViewById(R.id.pop_sure)).setText("确定退款");
        ((TextView) mRefundRightsDialog.getContentView().findViewById(R.id.pop_info)).setText("权益退出后已发放优惠券不可继续使用，无法享受免押金租车服务，请确认后操作。");
        ((TextView) mRefundRightsDialog.getContentView().findViewById(R.id.title)).setText("确定要进行退款吗？");

        mRefundRightsDialog.showPopupWindow();
    }

    @Override
    public void onDestroy() {
        // removeAllStickyEvents clears every sticky event on the default bus, not just the ones
        // this screen used, before unregistering.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefundAuthInfo(RefundAuthInfo event) {
        // Delivered on the main thread, so the toasts and loading dialog in wxAuthLogin start from
        // the UI thread.
        wxAuthLogin(event.getAuthCode(), 0, 2);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The view model answers through mMyCarLiveData, which initViews observes through
        // addObserver before it calls onRefresh.
        getViewModel().myCard();
    }

    private void addObserver() {
        getViewModel().mMyCarLiveData.observe(this, (MyRightsCarBean myRightsCarBean) -> {
            // Prices arrive in hundredths: a buyPrice of 29900 is divided by 100.00 to give 299.0,
            // and StringUtil.numToEndTwo then formats it after the ¥ sign.
            mBinding.totalNum.setText(String.format("¥%s", StringUtil.numToEndTwo(myRightsCarBean.getBuyPrice() / 100.00)));
            mBinding.canBackRightsMoneyNum.setText(String.format("¥%s", StringUtil.numToEndTwo(myRightsCarBean.getBalanceFee() / 100.00)));
            mBinding.tvEffectTime.setText(getString(R.string.textRentRightEffectTime, myRightsCarBean.getEndTime()));
            mBinding.nameTv.setText(myRightsCarBean.getCardName());
            mStrId = myRightsCarBean.getRightsPlanId();
            mBalanceFee = myRightsCarBean.getBalanceFee();
        });
        getViewModel().mRefundRightLiveData.observe(this, o -> {
            showToast("退款成功");
            // Posts a status change with false so that other subscribers can react before this
            // screen finishes.
            EventBus.getDefault().post(new RentRightsStatusChangeEvent(false));
            finish();
        });

        //请先授权
        getViewModel().mErrorMsgBean.observe(this, errorMsgBean -> {
            // A null value is ignored, so clearing the LiveData triggers nothing.
            if (errorMsgBean == null) {
                return;
            }

            try {
                ErrorMsgBean errorBean = (ErrorMsgBean) errorMsgBean;
                //请先授权
                if (errorBean.getType() == 3000 && errorBean.getCode() == 761) {
                    LinkedTreeMap resultBean = (LinkedTreeMap) errorBean.getResult();
                    ToastUtils.showShort("请先授权!");
                    if (resultBean != null) {
                        String appId = (String) resultBean.get("appId");
                        // Gson stores untyped JSON numbers in a LinkedTreeMap as Double, hence the
                        // cast. A missing paymentType unboxes null and throws, and the catch below
                        // absorbs that along with any failed cast.
                        double paymentType = (Double) resultBean.get("paymentType");
                        // A paymentType of 2 opens the auth scheme for the returned appId, and any
                        // other value starts a login request through WXPayManager.
                        if (paymentType == 2d) {
                            Common.openAuthScheme(getActivity(), appId);
                        } else {
                            WXPayManager.getInstance(getActivity()).requestLogin();
                        }
                    }
                }
            } catch (Exception e) {
            }

        });
    }

    //用于退款的同步授权
    public void wxAuthLogin(String authCode, int registerClient, int paymentType) {
        // The request runs behind the loading dialog, and either outcome only shows a toast, so
        // the user has to start the refund again.
        addDisposable(RentCarHttpMethods.getInstance().wxAuthLogin(new WxAuthLoginReq(authCode, registerClient, paymentType))
                .compose(LoadingTransHelper.loadingDialog(getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {

                    @Override
                    protected void onSuccess(Object objectObject) {
                        ToastUtils.showShort("授权同步成功,请再次点击退款!");
                    }

                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        ToastUtils.showShort("授权同步失败!");
                    }
                }));
    }


}
