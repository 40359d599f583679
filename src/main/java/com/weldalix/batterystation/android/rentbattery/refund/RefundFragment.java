/*
 * Shows the user's refundable deposits and drives the refund flow for one chosen record. The list
 * is reloaded through RefundPresent on every onResume, and the IRefundView callbacks switch
 * between list, empty and no-network layouts. A row's refund button either opens a web page, or
 * confirms and opens an appointment page for result 29; a positive result sends the refund to the
 * presenter or to the Ali unfreeze call. Error code 718 starts a third-party authorization, whose
 * result arrives as a RefundAuthInfo event and is submitted before the refund is retried.
 * refundData and isAliZMFreeDeposit carry the chosen record across these asynchronous steps.
 */
package com.weldalix.batterystation.android.rentbattery.refund;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.BatteryListChange;
import com.weldalix.batterystation.android.entity.DataServer;
import com.weldalix.batterystation.android.entity.RefundAuthInfo;
import com.weldalix.batterystation.android.entity.RefundPayListBean;
import com.weldalix.batterystation.android.entity.StartUnAliFreeDepositResp;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.mybattery.MyBatteryActivity;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentbattery.refund.mvpView.IRefundView;
import com.weldalix.batterystation.android.rentbattery.refund.mvppresent.RefundPresent;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RefundFragment extends MVPSupportFragment implements View.OnClickListener, IRefundView {

    private ScrollView mScrollview;
    private LinearLayout mNoNetLayout;
    private RecyclerView mRecyView;
    private RelativeLayout mNoRefundView;
    private ConstraintLayout mListmsg;
    /**
     * Rebuilt from scratch on each confirm in showdialog, so it only ever holds the last
     * appointment URL.
     */
    private StringBuffer stringBuffer;
    private TextView go_to_rent_tv;
    private String token;
    private RefundPresent refundPresent;
    /**
     * Set only when a non-type-3 refund row is chosen, then read later by onActivityResult,
     * getRefundAuthInfo and authUserInfo. Those steps therefore depend on a row having been picked
     * first.
     */
    private RefundPayListBean.ContentBean refundData;
    /**
     * Filled from the "appId" entry of a code-718 error result and passed to the auth scheme.
     */
    private String mAppId = "";
    /**
     * Set from the chosen record's type (9 gives true) when the appointment page is launched;
     * onActivityResult uses it to choose between the unfreeze call and the presenter refund.
     */
    private boolean isAliZMFreeDeposit = false;
    /**
     * Keeps at most one failure dialog; each new failure dismisses it and builds a replacement.
     */
    private CustomDialog mFailDialog;

    public static RefundFragment getInstance() {
        return new RefundFragment();
    }

    /**
     * The presenter is built with the token stored at creation time, and refundPresent must exist
     * before initData or any click handler calls it.
     */
    @Override
    protected MVPBasePresenter createPresenter() {
        refundPresent = new RefundPresent(_mActivity,
                Preferences.getInstance(_mActivity).getToken());
        return refundPresent;
    }

    /**
     * Called from onResume and after a successful unfreeze, so the list refreshes whenever the
     * fragment returns to the foreground, including after the appointment web page closes.
     */
    private void initData() {
        refundPresent.requestRefundList();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_refund;
    }

    @Override
    public void initUIViews() {
        initUIView();
        token = mPreferences.getToken();

    }

    @Override
    public void onClick(View v) {
        switch ((v.getId())) {
            case R.id.refund_back:
                onBack();
                break;
            case R.id.no_net_try_tv:
                refundPresent.requestRefundList();
                break;
            case R.id.go_to_rent_tv:
                // When the deposit-proxy flag is set, the user is shown a dialog pointing to local
                // service outlets instead of being sent to MyBatteryActivity.
                if (mPreferences.getDeposit_proxy()) {
                    startToMyCarDialog();
                } else {
                    startActivity(new Intent(getContext(), MyBatteryActivity.class));
                }
                break;
            // Tapping the empty-state layout retries the load, the same as the no-network retry
            // button.
            case R.id.no_data_layout:
                refundPresent.requestRefundList();
                break;
        }
    }

    /**
     * No-network state: only the retry layout stays visible, and the list, header and empty views
     * are hidden.
     */
    @Override
    public void getBatteryFail() {
        mScrollview.setVisibility(View.GONE);
        mNoRefundView.setVisibility(View.GONE);
        mNoNetLayout.setVisibility(View.VISIBLE);
        mListmsg.setVisibility(View.GONE);
    }

    /**
     * 列表页代理方法
     */
    @Override
    public void BatteryListShow() {
        mNoNetLayout.setVisibility(View.GONE);
        mScrollview.setVisibility(View.VISIBLE);
        mNoRefundView.setVisibility(View.GONE);
        mListmsg.setVisibility(View.VISIBLE);
    }

    /**
     * Each load builds a new RefundMultiAdapter from DataServer.getRefundMultiData and replaces
     * the previous one. The child-click listener must therefore be attached again every time.
     */
    @Override
    public void addData(RefundPayListBean list) {
        RefundMultiAdapter refundMultiAdapter = new RefundMultiAdapter(DataServer.getRefundMultiData(list));
        mRecyView.setAdapter(refundMultiAdapter);
        ititListener(refundMultiAdapter);
    }

    /**
     * Empty state: only the no-data layout is visible, and it doubles as a retry button.
     */
    @Override
    public void onBatteryShow() {
        mNoNetLayout.setVisibility(View.GONE);
        mScrollview.setVisibility(View.GONE);
        mNoRefundView.setVisibility(View.VISIBLE);
        mListmsg.setVisibility(View.GONE);
    }

    /**
     * Handles the two child buttons of the multi-type rows: battery refunds (item_refund_btn) and
     * control deposit refunds (item_deposit_refund_btn).
     */
    private void ititListener(RefundMultiAdapter refundMultiAdapter) {
        refundMultiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_refund_btn:
                        // A global order flag blocks both refund kinds until that order is
                        // cancelled; the toast asks the user to cancel the reservation first.
                        if (MyApplication.haveOrderStatus) {
                            Toast.makeText(_mActivity, "请先取消预订单，再退押金", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Rows with no battery data stop here with a toast, so the getType and
                        // getRefundDes calls below never run on a null record.
                        if (refundMultiAdapter.getData().get(position) == null ||
                                refundMultiAdapter.getData().get(position).getBatteryData() == null) {
                            Toast.makeText(_mActivity, "未获取到数据", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Type 3 records go straight to their refund description URL in
                        // PromoteWebActivity with sharing off. refundData is not set on this path.
                        if (refundMultiAdapter.getData().get(position).getBatteryData().getType()
                                == 3) {
                            if (refundMultiAdapter.getData().get(position).getBatteryData().getRefundDes() == null) {
                                Toast.makeText(_mActivity, "未获取到跳转链接", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(_mActivity, PromoteWebActivity.class);
                            intent.putExtra("needShare", false);
                            intent.putExtra("url", refundMultiAdapter.getData().get(position).getBatteryData().getRefundDes());
                            startActivity(intent);
                        } else {
                            // The record is kept in refundData so its id is still available when
                            // the appointment page returns or an authorization event arrives.
                            refundData = refundMultiAdapter.getData().get(position).getBatteryData();
                            showdialog(refundMultiAdapter.getData().get(position).getBatteryData());
                        }
                        break;
                    case R.id.item_deposit_refund_btn:
                        if (MyApplication.haveOrderStatus) {
                            Toast.makeText(_mActivity, "请先取消预订单，再退押金", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Deposit rows pass their ScooterDepositsBean straight to the confirm
                        // dialog; the request later uses its serial number.
                        showContralDepositDialog(refundMultiAdapter.getData().get(position).getDepositsData());
                        break;
                }
            }
        });
    }

    /**
     * Asks for confirmation before refunding the control deposit; only the positive button sends
     * the request, with the current token and the record's sn.
     */
    private void showContralDepositDialog(RefundPayListBean.ScooterDepositsBean data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
        builder.setTitle("提示");
        builder.setMessage("退还押金将不能继续使用超级中控，您确定要退吗？");
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                httprequestRefundpay(_mActivity, mPreferences.getToken(), data.getSn());
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 退还中控押金
     */
    private void httprequestRefundpay(Context context, String token, String sn) {
        SubscriberOnNextListener<Object> listener = new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(Throwable e) {
                String msg;
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    // Codes 605, 606 and 647 get fixed texts (deposit not enabled, system error,
                    // return the controller first); any other ApiException or other throwable
                    // shows its own message.
                    if (code == 605) {
                        msg = "中控押金没有开启， 不需要交押金";
                    } else if (code == 606) {
                        msg = "系统处理异常";
                    } else if (code == 647) {
                        msg = "请先归还中控";
                    } else {
                        msg = e.getMessage();
                    }
                } else {
                    msg = e.getMessage();
                }
                showRefundFailReasonDialog(msg);
            }

            @Override
            public void onNext(Object o) {
                // Posting BatteryListChange lets EventBus subscribers elsewhere refresh; this
                // fragment then reloads its own list.
                EventBus.getDefault().post(new BatteryListChange());
                Toast.makeText(context, "退还中控押金成功", Toast.LENGTH_SHORT).show();
                refundPresent.requestRefundList();
            }
        };
        HttpMethods.getInstance().refundControlDepositPay(new ProgressSubscriber<>(listener, _mActivity), token, sn);
    }

    /**
     * On confirm, builds the appointment page URL from the configured base and appends status, a
     * four-character city code, latitude and longitude, then "#/". For example, city code "440300"
     * gives "citycode=4403". A shorter or empty city code leaves the value blank, as in
     * "citycode=&lat=…".
     */
    private void showdialog(RefundPayListBean.ContentBean data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
        builder.setTitle(R.string.refund);
        builder.setMessage(R.string.refund_dialog_msg);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(_mActivity, PromoteWebActivity.class);
                intent.putExtra("entrytype", 27);

                stringBuffer = new StringBuffer();
                stringBuffer.append(MyConfiguration.getAppointmentPageHtml());

                stringBuffer.append("?status=");
                stringBuffer.append(data.getStatus());

                stringBuffer.append("&citycode=");
                if (!TextUtils.isEmpty(MyApplication.mCityCode) && MyApplication.mCityCode.length() >= 4) {
                    stringBuffer.append(MyApplication.mCityCode.substring(0, 4));
                } else {
                    stringBuffer.append("");
                }

                stringBuffer.append("&lat=");
                stringBuffer.append(MyApplication.mLatitude);
                stringBuffer.append("&lon=");
                stringBuffer.append(MyApplication.mLongitude);
                stringBuffer.append("#/");
                intent.putExtra("url", stringBuffer.toString());
                // Request code 29 is the only one onActivityResult acts on.
                startActivityForResult(intent, 29);
                // Set right after launch; the result comes back asynchronously, so the flag is
                // already in place when onActivityResult reads it.
                isAliZMFreeDeposit = data.getType() == 9;
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Proceeds only for request 29, a non-null result intent, a true "refund_ask_web_status"
        // extra and a chosen record; otherwise nothing happens.
        if (requestCode == 29 && data != null) {
            boolean isAppointmentOk = data.getBooleanExtra("refund_ask_web_status", false);
            if (isAppointmentOk) {
                if (refundData != null) {
                    if (isAliZMFreeDeposit) {
                        startAliUnFreeDeposit(String.valueOf(refundData.getId()));
                    } else {
                        refundPresent.requestRefund(String.valueOf(refundData.getId()));
                    }

                }
            }
        }
    }

    /**
     * Cancelling, tapping outside and the cancel button all just dismiss the dialog; only the
     * positive button opens the service outlet page.
     */
    public void startToMyCarDialog() {
        new CustomDialog.Builder(getActivity())
                .setMessage("您还不能缴纳电池/中控押金，请联系当地车辆服务网点！")
                .setPositiveButton("查看服务网点", (dialog, which) -> {
                    startActivity(PromoteWebActivity.getRefitAddressIntents(getActivity()));
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setCanceledOnTouchOutside(true)
                .setCancelButton((dialogInterface, i) -> {
                    dialogInterface.dismiss();
                })
                .create().show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment becomes visible.
        initData();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so RefundAuthInfo events reach the
        // fragment for its whole lifetime, not only while it is visible.
        EventBus.getDefault().register(this);
    }

    /**
     * 接收退押用户的授权信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefundAuthInfo(RefundAuthInfo refundAuthInfo) {
        // Runs on the main thread. It submits the auth code with type 1 and the chosen record's id
        // converted to a long, so refundData must already be set from an earlier refund attempt.
        authUserInfo(1, Long.parseLong(String.valueOf(refundData.getId())), refundAuthInfo.getAuthCode(), refundAuthInfo.getAuthType());
    }

    @Override
    public void getRufundError(Throwable e) {
        // A null error is ignored, and any error other than an ApiException with code 718 is not
        // shown here.
        if (e == null)
            return;

        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if (apiException.getCode() == 718) {
                // Gson parses untyped JSON objects into LinkedTreeMap and stores numbers as
                // Double, which is why paymentType is read as a double.
                LinkedTreeMap resultMap = (LinkedTreeMap) ((ApiException) e).getResult();

                ToastUtils.showShort("请先授权!");
                if (resultMap != null) {
                    mAppId = (String) resultMap.get("appId");
                    double paymentType = (double) resultMap.get("paymentType");
                    if (paymentType == 2) { //2 支付宝
                        Common.openAuthScheme(getActivity(), mAppId);
                    } else {//默认微信
                        WXPayManager.getInstance(getActivity()).requestLogin();
                    }
                }
            }
        }

    }

    @Override
    public void getRufundFail(String msg) {
        showRefundFailReasonDialog(msg);
    }


    /**
     * Builds and shows the failure dialog with the given message. The positive button dismisses
     * the dialog, then runs the permission-checked call to customer service.
     */
    public void showRefundFailReasonDialog(String msg) {
        // The dialog is rebuilt on every failure so it shows the current message.
        if (mFailDialog != null) {
            mFailDialog.dismiss();
            mFailDialog = null;
        }
        if (mFailDialog == null) {
            String customerPhone = mPreferences.getCustomerPhone();
            String callStrPhone = "";
            // The stored support number is used only if it has at least 12 characters, with
            // hyphens removed. For example, "123-4567-8901" becomes "12345678901". Shorter values
            // leave the call number empty.
            if (!TextUtils.isEmpty(customerPhone) && customerPhone.length() >= 12) {
                customerPhone = customerPhone.replace("-", "");
                callStrPhone = customerPhone;
            }

            // Copied to an effectively final local so the click listener can capture it.
            String finalCallStrPhone = callStrPhone;
            mFailDialog = new CustomDialog.Builder(getActivity())
                    .setTitle("退押失败")
                    .setMessage(msg)
                    .setNegativeButton(
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog1, int w) {
                                    dialog1.dismiss();
                                }
                            })
                    .setPositiveButton("拨打客服电话", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            checkAndCall(finalCallStrPhone);
                        }
                    })
                    .create();
        }
        mFailDialog.show();
    }

    /**
     * 先判定是否有拨打电话权限，再进行拨打
     */
    public void checkAndCall(String callStr) {
        String[] permission = {Manifest.permission.CALL_PHONE};
        ContextExtKt.showRequestPermissions(requireContext(),
                permission,
                "拨打电话，需要申请拨打电话等权限",
                "拨打电话",
                new RefundFragmentCallback(this, callStr)
        );
    }

    /**
     * Declares a Kotlin Unit return type, but the value returned is always null; the dial itself
     * is done by Common.callPhoneNoCheck without a permission check.
     */
    public Unit callPhone(String callStr) {
        callPhoneWithoutCheck(callStr);
        return null;
    }

    private Unit callPhoneWithoutCheck(String callStr) {
        Common.callPhoneNoCheck(callStr, getActivity());

        return null;
    }

    /**
     * 支付宝资金解冻
     *
     * @param refundId
     */
    public void startAliUnFreeDeposit(String refundId) {

        addDisposable(HttpMethods.getInstance().startAliUnFreeDeposit(refundId)
                .compose(LoadingTransHelper.loadingDialog(getLoading()))
                .subscribeWith(new NullAbleObserver<StartUnAliFreeDepositResp>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getRufundFail(errorMsgBean.getMsg());
                    }

                    @Override
                    protected void onSuccess(@Nullable StartUnAliFreeDepositResp t) {
                        if (t != null && !StringUtil.isEmpty(t.getOut_order_no()) && !StringUtil.isEmpty(t.getOut_request_no())) {

                            queryAliFreeDepositData(2, t.getOut_order_no(), t.getOut_request_no());
                        } else {
                            ToastUtils.showShort("芝麻信用解冻成功");
                            initData();
                        }
                    }
                }));
    }

    /**
     * 查询支付宝资金冻结状态
     *
     * @param type
     * @param out_order_no
     * @param out_request_no
     */
    public void queryAliFreeDepositData(int type, String out_order_no, String out_request_no) {
        addDisposable(HttpMethods.getInstance().queryAliFreeDepositData(type, out_order_no, out_request_no)
                .compose(LoadingTransHelper.loadingDialog(getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        getRufundFail(errorMsgBean.getMsg());
                    }

                    @Override
                    protected void onSuccess(@Nullable Object t) {
                        ToastUtils.showShort("芝麻信用解冻成功");
                        initData();
                    }
                }));
    }


    /**
     * 提交退押用户授权信息，成功后发起退押
     */
    public void authUserInfo(int type, long id, String authCode, int authType) {
        addDisposable(HttpMethods.getInstance().authUserInfo(type, id, authCode, authType)
                .compose(LoadingTransHelper.loadingDialog(getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        showSnackbar(errorMsgBean.getMsg());
                    }

                    @Override
                    protected void onSuccess(@Nullable Object t) {
                        ToastUtils.showShort("授权成功!");
                        refundPresent.requestRefund(String.valueOf(refundData.getId()));
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // Removes every sticky event on the default EventBus, not only those for this fragment,
        // before unregistering.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 初始化baseView的各控件
     */
    public void initUIView() {
        ImageView mRefundBack = (ImageView) getView().findViewById(R.id.refund_back);
        mRefundBack.setOnClickListener(this);
        mScrollview = (ScrollView) getView().findViewById(R.id.refund_scrowview);
        mNoNetLayout = (LinearLayout) getView().findViewById(R.id.no_net_layout);
        mRecyView = (RecyclerView) getView().findViewById(R.id.refund_recy);
        mRecyView.setLayoutManager(new GridLayoutManager(_mActivity, 1));
        mNoRefundView = (RelativeLayout) getView().findViewById(R.id.no_data_layout);
        go_to_rent_tv = (TextView) getView().findViewById(R.id.go_to_rent_tv);
        go_to_rent_tv.setOnClickListener(this);
        mListmsg = (ConstraintLayout) getView().findViewById(R.id.cl_list_msg);
        getView().findViewById(R.id.no_net_try_tv).setOnClickListener(this);
        getView().findViewById(R.id.no_data_layout).setOnClickListener(this);
    }

}
