/*
 * Shows the deposit refund details passed in through getInstance and lets the user choose WeChat
 * or Alipay as the refund channel. The refund request itself goes through the presenter bound into
 * the layout. If the server answers with code 761, onError starts the matching authorization. The
 * resulting RefundAuthInfo arrives over EventBus, and getRefundAuthInfo forwards its code to
 * wxAuthLogin. The user is then told to tap refund again; nothing retries it. The EventBus
 * registration made in onCreate is undone in onDestroy.
 */
package com.weldalix.batterystation.android.rentcar;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.internal.LinkedTreeMap;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentRentCarRefundBinding;
import com.weldalix.batterystation.android.entity.RefundAuthInfo;
import com.weldalix.batterystation.android.entity.WxAuthLoginReq;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.contract.RentCarRefundContract;
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.rentcar.presente.RentCarRefundPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

public class RentCarRefundFragment extends MVPSupportFragment<RentCarRefundContract.View, RentCarRefundPresenter> implements RentCarRefundContract.View,View.OnClickListener {

    private FragmentRentCarRefundBinding binding;
    /**
     * Payment-type sheet, built on the first onClick and reshown on later clicks.
     */
    private QuickPopup popup;

    /**
     * Stores the deposit under "data"; initUIViews reads it back from the arguments to bind the
     * page.
     */
    public static RentCarRefundFragment getInstance(QueryDepositResp date) {
        final RentCarRefundFragment instance = new RentCarRefundFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", date);
        instance.setArguments(bundle);
        return instance;
    }

    public static RentCarRefundFragment getInstance() {
        return new RentCarRefundFragment();
    }

    @Override
    public String title() {
        return "押金退还";
    }
    @Override
    protected RentCarRefundPresenter createPresenter() {
        return new RentCarRefundPresenter();
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rent_car_refund, container, false);
        return binding.getRoot();
    }
    @Override
    public int getContentLayout() {
        return R.layout.fragment_rent_car_refund;
    }

    @Override
    public void initUIViews() {
        // Binds the presenter to both the page and its title bar, so layout clicks call it
        // directly.
        binding.setPresenter(mPresenter);
        binding.rentCarRefundTitle.setPresenter(mPresenter);
        binding.setDate(getArguments() != null ? (QueryDepositResp)getArguments().getParcelable("data") : null);
        // 1: WeChat, 2: Alipay
        binding.setSelectPayType(binding.getDate()!=null&& StringUtil.isNotEmpty(binding.getDate().getWxOpenId()) ? 1 : 2);
        // The reason popup is built anew on every tap, and its single button only closes it.
        binding.rentCarReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickPopupBuilder.with(_mActivity)
                        .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.CENTER)
                                .allowInterceptTouchEvent(true)
                                .withClick(R.id.pop_sure, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }, true)).show();
            }
        });
    }
    @Override
    public void refundDepositSuccess() {
        // After a successful refund, shows a message and leaves the screen through the activity's
        // back handling.
        showSnackbar("操作成功");
        _mActivity.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration lasts until onDestroy, so getRefundAuthInfo can run whenever a
        // RefundAuthInfo is posted in between.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread and syncs the received auth code, passing 0 for both scene type and
     * reason.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefundAuthInfo(RefundAuthInfo info) {
        wxAuthLogin(info.getAuthCode(), 0, 0);
    }

    public void wxAuthLogin(String code, int sceneType, int reason) {
        // The request is tracked as a disposable of this fragment and shows a loading dialog.
        // Either outcome only shows a toast; on success the toast asks the user to tap refund
        // again.
        addDisposable(RentCarHttpMethods.getInstance().wxAuthLogin(new WxAuthLoginReq(code, sceneType, reason)).compose(LoadingTransHelper.loadingDialog(getLoading())).subscribeWith(new NullAbleObserver<Object>() {
            @Override
            protected void onSuccess(Object data) {
                ToastUtils.showShort("授权同步成功,请再次点击退款!");
            }

            @Override
            protected void onFail(ErrorMsgBean errorMsg) {
                ToastUtils.showShort("授权同步失败!");
            }
        }));
    }

    @Override
    public void onError(ErrorMsgBean e, boolean isPullToRefresh, boolean isPtrEmpty) {
        // The base class handles the error first; the extra handling below applies only to code
        // 761.
        super.onError(e, isPullToRefresh, isPtrEmpty);
        if (e==null){
            return;
        }
        try {
            // 761: payment authorization not done yet
            if (e.getCode()==761){
                // Gson turns an untyped result object into a LinkedTreeMap and its JSON numbers
                // into Double, which is why these casts are used. A failed cast or a missing
                // paymentType is caught by the empty catch, leaving only the toast.
                LinkedTreeMap result = (LinkedTreeMap) e.getResult();
                ToastUtils.showShort("请先授权!");
                if (result!=null) {
                    String appId = (String) result.get("appId");
                    double palTyp = (double) result.get("paymentType");
                    // A paymentType of 2 opens an auth scheme for the appId; any other value
                    // starts WeChat login.
                    if (palTyp==2) {
                        Common.openAuthScheme(getActivity(), appId);
                    }else {
                        WXPayManager.getInstance(getActivity()).requestLogin();
                    }
                }
            }
        }catch (Exception error){

        }

    }

    @Override
    public void onDestroy() {
        // removeAllStickyEvents clears every sticky event on the default bus, not only ones this
        // fragment uses. Unregistering stops getRefundAuthInfo from being called after this point.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (popup!=null){
            popup.showPopupWindow();
        }else {
            // The sheet slides up from the bottom over 500 ms. WeChat sets selectPayType to 1 and
            // Alipay to 2, the same values the default in initUIViews uses, and every button
            // closes the sheet.
            popup = QuickPopupBuilder.with(_mActivity)
                    .contentView(R.layout.pop_select_rent_car_deposit_refund_type)
                    .config(new QuickPopupConfig()
                            .withShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1, 0,500))
                            .withDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0, 1,500))
                            .gravity(Gravity.BOTTOM)
                            .allowInterceptTouchEvent(true)
                            .withClick(R.id.pop_select_close_iv, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }, true).withClick(R.id.pop_select_wx_tv, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    binding.setSelectPayType(1);
                                }
                            },true).withClick(R.id.pop_select_ali_tv, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.setSelectPayType(2);
                        }
                    },true)).show();
        }
    }
}
