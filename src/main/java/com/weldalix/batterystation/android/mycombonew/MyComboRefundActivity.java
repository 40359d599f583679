/*
 * Runs the refund form for one package: it fetches that package's refund fee rows, shows live fee
 * and refund amounts, validates input and submits a refund request through
 * RefundRecordListViewModel. The refund rule picks between a typed day count, watched by a
 * TextWatcher, and a month picked from SelectWeekDialog; the refund type decides whether bank card
 * fields are shown and required. With type 1, submit calls the pre-apply request first, and its
 * returned tip opens the confirm dialog. Otherwise the confirm dialog opens at once. Confirming
 * calls startRefund, whose result comes back through LiveData as a success or failure dialog. An
 * error code of 718 starts an authorization flow, and a RefundAuthInfo event posted on EventBus
 * then resubmits the refund.
 */
package com.weldalix.batterystation.android.mycombonew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.internal.LinkedTreeMap;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.common.mvvm.BaseNormalVActivity;
import com.weldalix.batterystation.android.databinding.ActivityComboRefundLayoutBinding;
import com.weldalix.batterystation.android.entity.DetailRefundFeeBean;
import com.weldalix.batterystation.android.entity.RefundAuthInfo;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.mycombonew.viewmodel.RefundRecordListViewModel;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.ui.dialog.SelectWeekDialog;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyComboRefundActivity extends BaseNormalVActivity<RefundRecordListViewModel, ActivityComboRefundLayoutBinding> {
    /**
     * Kept in a field so onDestroy can detach the same listener instance from the days input.
     */
    private TextWatcher mTextWatcher;
    /**
     * Filled by the detail fee observer and null until that response arrives. The day rule reads
     * only element 0, the month-based branch of the watcher indexes it by 30-day block, and the
     * month picker shows the whole list.
     */
    private List<DetailRefundFeeBean> mDetailRefundFeeBean;

    public static final String ID = "id";
    public static final String REFUND_RULE = "refund_rule";
    public static final String REFUND_TYPE = "refund_type";
    private String mStrId;
    /**
     * Read from the REFUND_RULE extra. Only the value 1 shows the month picker; 0 and 2 both show
     * the days field.
     */
    private int mRefundRule = 0; //0 表示按照天数退款 1标识是按照周期退款 2 按照天数退款
    private int mRefundType = 2; //1 在线退款， 2线下退款
    /**
     * The success dialog is built once and reused, while the confirm and failure dialogs are
     * rebuilt on each show.
     */
    private CustomDialog mRefundDialog, mRefundTipDialog, mRefundFailTipDialog;
    /**
     * Set only by the month picker callback. Rule 1 submits require it to be non-null before any
     * confirm dialog appears.
     */
    private DetailRefundFeeBean mSelectDetailRefundFee;
    /**
     * True only between the packRefundApply call and its result, so the loadState observer shows
     * the failure dialog only for that request and not for the fee or pre-apply calls.
     */
    private boolean isRequestRefund = false;

    @Override
    public int title() {
        return R.string.str_combo_refund;
    }

    @Override
    protected void getIntentExtras(Intent bundle) {
        super.getIntentExtras(bundle);
        mStrId = bundle.getStringExtra(ID);
        mRefundRule = bundle.getIntExtra(REFUND_RULE, 0);
        mRefundType = bundle.getIntExtra(REFUND_TYPE, 2);
    }

    /**
     * Runs on the main thread once the external authorization flow posts its result. mStrId must
     * hold a decimal long here, because Long.parseLong throws for anything else.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefundAuthInfo(RefundAuthInfo refundAuthInfo) {
        authUserInfo(4, Long.parseLong(mStrId), refundAuthInfo.getAuthCode(), refundAuthInfo.getAuthType());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this);
        mBinding.tvSummit.setOnClickListener(this);
        // Both amount labels start at zero until the fee rows and an input arrive.
        mBinding.tvHandlingFee.setText("￥" + StringUtil.numToEndTwo(0.00));
        mBinding.tvRefundFee.setText("￥" + StringUtil.numToEndTwo(0.00));
        mBinding.clrRefundMonths.setOnClickListener(this);
        mBinding.tvExplain.setOnClickListener(this);
        // Each of the four bank card fields is capped at 50 characters.
        mBinding.clrName.getTitleEdView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        mBinding.clrCardNO.getTitleEdView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        mBinding.clrCardNOAddress.getTitleEdView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        mBinding.clrCardNODetailAddress.getTitleEdView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        // Up to 10 digits can still exceed int range, so Integer.parseInt in the watcher can
        // throw; the watcher's catch resets the fee labels to zero and shows a message.
        mBinding.clrRefundDays.getTitleEdView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        // The number input type limits typing to digits, so a parse failure in the watcher mostly
        // comes from an int overflow.
        mBinding.clrRefundDays.getTitleEdView().setInputType(InputType.TYPE_CLASS_NUMBER);
        mBinding.clrRefundDays.getTitleEdView().setGravity(Gravity.RIGHT);
        mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field resets both labels to zero instead of keeping the last
                // computed amounts.
                if (editable.length() == 0) {
                    mBinding.tvHandlingFee.setText("￥" + StringUtil.numToEndTwo(0.00));
                    mBinding.tvRefundFee.setText("￥" + StringUtil.numToEndTwo(0.00));
                } else {
                    try {
                        // Day rule: the fee is computed locally from row 0 of the server list.
                        if (mRefundRule == 0) { //按照天数退款
                            int days = Integer.parseInt(editable.toString());
                            // An input of 0 shows zero amounts and skips the fee rows entirely.
                            if (days == 0) {
                                mBinding.tvHandlingFee.setText("￥" + StringUtil.numToEndTwo(0.00));
                                mBinding.tvRefundFee.setText("￥" + StringUtil.numToEndTwo(0.00));
                                return;
                            }
                            if (mDetailRefundFeeBean != null && mDetailRefundFeeBean.size() > 0) {
                                DetailRefundFeeBean detailRefundFeeBean = mDetailRefundFeeBean.get(0);
                                // An input above the refundable day count only shows a toast and
                                // returns, so both labels keep whatever values they showed before.
                                if (days > detailRefundFeeBean.getCanRefundDays()) {
                                    ToastUtils.showShort("请输入小于套餐天数");
                                    return;
                                }
                                // Example: packAmount 300, packDays 30, refundUnit 10, fee 0.1,
                                // input 10 gives a base of 300 - (30 - 10) * 10 = 100, so the
                                // handling charge is 10 and the refund is 90.
                                double handlingCharge = (detailRefundFeeBean.getPackAmount() - (detailRefundFeeBean.getPackDays()
                                        - days) * detailRefundFeeBean.getRefundUnit()) * detailRefundFeeBean.getFee();
                                double refundAmount = (detailRefundFeeBean.getPackAmount() - (detailRefundFeeBean.getPackDays() -
                                        days) * detailRefundFeeBean.getRefundUnit()) * (1 - detailRefundFeeBean.getFee());

                                // Negative results, for example when few days are entered against
                                // a large unit price, are shown as zero.
                                handlingCharge = handlingCharge > 0 ? handlingCharge : 0;
                                refundAmount = refundAmount > 0 ? refundAmount : 0;

                                mBinding.tvHandlingFee.setText("￥" + StringUtil.numToEndTwo(handlingCharge));
                                mBinding.tvRefundFee.setText("￥" + StringUtil.numToEndTwo(refundAmount));
                            }
                        } else {    //按照周期退款
                            // Reached for every rule other than 0. Rule 2 shows the days field, so
                            // typed input for rule 2 is computed here.
                            int days = Integer.parseInt(editable.toString());
                            if (days == 0) {
                                mBinding.tvHandlingFee.setText("￥" + StringUtil.numToEndTwo(0.00));
                                mBinding.tvRefundFee.setText("￥" + StringUtil.numToEndTwo(0.00));
                                return;
                            }
                            if (mDetailRefundFeeBean != null && mDetailRefundFeeBean.size() > 0) {
                                DetailRefundFeeBean detailRefundFeeBean = mDetailRefundFeeBean.get(0);
                                if (days > detailRefundFeeBean.getCanRefundDays()) {
                                    ToastUtils.showShort("请输入小于套餐天数");
                                    return;
                                }
                                // Example: packDays 90 and an input of 50 leave 40, which is used
                                // from here on for both the row index and the amount.
                                days = detailRefundFeeBean.getPackDays() - days;
                                // Maps that count to a list index by 30-day blocks, rounding up:
                                // 30 gives index 0, 31 gives 1, 60 gives 1. A count of 0 gives -1
                                // and a count beyond the list size gives an out-of-range index;
                                // both exceptions land in the catch, which resets the labels to
                                // zero and shows a message.
                                int periodIndex = (days / 30) - 1;
                                if (days % 30 > 0) { //说明有余数
                                    periodIndex += 1;
                                }
                                DetailRefundFeeBean selectDetailRefundFeeBean = mDetailRefundFeeBean.get(periodIndex);
                                // In this branch the handling charge is the selected row's service
                                // fee as it stands, not a percentage of an amount.
                                double handlingCharge = selectDetailRefundFeeBean.getWeldalixServiceFee();

                                double refundAmount;
                                // Counts of 30 or less are charged as a full 30 days. Example:
                                // packAmount 200, refundUnit 2, service fee 5 and a count of 40
                                // give 200 - 80 - 5 = 115, and a count of 20 gives 200 - 60 - 5 =
                                // 135.
                                if (days > 30) {
                                    refundAmount = selectDetailRefundFeeBean.getPackAmount() - selectDetailRefundFeeBean.getRefundUnit()
                                            * days - handlingCharge;
                                } else {
                                    refundAmount = selectDetailRefundFeeBean.getPackAmount() - selectDetailRefundFeeBean.getRefundUnit()
                                            * 30 - handlingCharge;
                                }
                                handlingCharge = handlingCharge > 0 ? handlingCharge : 0;
                                refundAmount = refundAmount > 0 ? refundAmount : 0;

                                mBinding.tvHandlingFee.setText("￥" + StringUtil.numToEndTwo(handlingCharge));
                                mBinding.tvRefundFee.setText("￥" + StringUtil.numToEndTwo(refundAmount));
                            }
                        }
                    } catch (Exception e) {
                        // A number-format or index error from either branch lands here, zeroing
                        // both labels and asking for a valid day count.
                        mBinding.tvHandlingFee.setText("￥" + StringUtil.numToEndTwo(0.00));
                        mBinding.tvRefundFee.setText("￥" + StringUtil.numToEndTwo(0.00));
                        ToastUtils.showShort("请输入有效的退款天数");
                    }

                }
            }
        };
        mBinding.clrRefundDays.getTitleEdView().addTextChangedListener(mTextWatcher);
        // The month picker shows only for rule 1 and the days field for every other rule, and the
        // bank card section shows only for refund type 2.
        mBinding.clrRefundMonths.setVisibility(mRefundRule == 1 ? View.VISIBLE : View.GONE);
        mBinding.clrRefundDays.setVisibility(mRefundRule == 1 ? View.GONE : View.VISIBLE);
        mBinding.llOffLine.setVisibility(mRefundType == 2 ? View.VISIBLE : View.GONE);
        // The fee request is sent before the observers are attached. LiveData still delivers its
        // latest value once observe is called, so an early response is not lost.
        initData();
        addObserver();
    }

    private void initData() {
        // Asks for the fee rows of this package. The rows arrive in mDetailRefundLiveData.
        getViewModel().getDetailRefundFee(mStrId);
    }

    private void addObserver() {
        getViewModel().mDetailRefundLiveData.observe(this, data -> {
            // The list is stored even when it is null or empty. Submit and the month picker treat
            // that case as a failed load and do nothing.
            mDetailRefundFeeBean = data;
            if (data != null && data.size() > 0) {
                mBinding.clrRefundDays.getTitleEdView().setHint(getString(R.string.str_refund_days,
                        data.get(0).getCanRefundDays()));
            }
        });
        // A successful packRefundApply clears the in-flight flag and shows the success dialog.
        getViewModel().mRefundSummitLiveData.observe(this, data -> {
            isRequestRefund = false;
            showRefundTipDialog();
        });
        // The pre-apply response is a tip string that becomes the confirm dialog's message, so
        // refund type 1 gets its confirm text from the server.
        getViewModel().mRefundPreLiveData.observe(this, data -> {
            String refundTip = (String) data;
            LogUtil.d("" + refundTip);
            showRefundDialog(refundTip);
        });
        getViewModel().loadState.observe(this, loadState -> {
            try {
                if (loadState != null) {
                    // Only ErrorMsgBean errors are handled. Any cast failure below is caught and
                    // printed instead of crashing the activity.
                    if (loadState.getErrorMsgBean() != null && loadState.getErrorMsgBean() instanceof ErrorMsgBean) {
                        ErrorMsgBean bean = (ErrorMsgBean) loadState.getErrorMsgBean();
                        // This branch opens an external authorization screen. The refund resumes
                        // when a RefundAuthInfo event arrives.
                        if (bean != null && bean.getCode() == 718) { //未授权
                            LinkedTreeMap result = (LinkedTreeMap) bean.getResult();
                            ToastUtils.showShort("请先授权!");
                            if (result != null) {
                                String appId = (String) result.get("appId");
                                // Gson parses untyped JSON objects into LinkedTreeMap and numbers
                                // into Double, which is why paymentType is read as a double.
                                double paymentType = (double) result.get("paymentType");
                                if (paymentType == 2) {
                                    Common.openAuthScheme(getActivity(), appId);
                                } else {
                                    WXPayManager.getInstance(getActivity()).requestLogin();
                                }
                            }
                        } else {
                            // Errors from requests other than the final refund apply fall through
                            // silently here.
                            if (bean != null && isRequestRefund) { //申请退款失败，显示退款失败框
                                isRequestRefund = false;
                                showRefundFailTipDialog(bean.getMsg());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before initViews can run, so auth events delivered while the screen is open
        // reach getRefundAuthInfo. onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected RefundRecordListViewModel onCreateViewModel() {
        // The ViewModel is scoped to this activity, so the fee rows and pending request survive a
        // configuration change.
        return new ViewModelProvider(this).get(RefundRecordListViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_combo_refund_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the days watcher so a late text change can't write to the labels of a destroyed
        // activity.
        if (mTextWatcher != null)
            mBinding.clrRefundDays.getTitleEdView().removeTextChangedListener(mTextWatcher);
        // Clears every sticky event on the default bus, not just the ones this activity subscribes
        // to.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNoDoubleClick(View v) {
        super.onNoDoubleClick(v);
        // Submit validates according to the refund type and rule, then either pre-applies (type 1)
        // or confirms directly (other types).
        if (v.getId() == R.id.tvSummit) {
            hideSoftInput();
            // Without fee rows, nothing can be validated or computed, so the click is ignored
            // without any message.
            if (mDetailRefundFeeBean == null || mDetailRefundFeeBean.size() == 0) { //请求失败了，不在提交了
                return;
            }
            // Online refunds need only the day count or the month selection. preRefund then asks
            // the server for the confirm text.
            if (mRefundType == 1) {
                if (mRefundRule == 0) {//输入天数，提交退款
                    if (TextUtils.isEmpty(mBinding.clrRefundDays.getTitleEdView().getText())) {
                        ToastUtils.showShort("请输入退款天数。");
                    } else {
                        preRefund();//提交退款请求
                    }
                } else if (mRefundRule == 2) {//输入天数，提交退款
                    if (TextUtils.isEmpty(mBinding.clrRefundDays.getTitleEdView().getText())) {
                        ToastUtils.showShort("请输入退款天数。");
                    } else {
                        preRefund();//提交退款请求
                    }
                } else {
                    if (mSelectDetailRefundFee == null) {
                        ToastUtils.showShort("请选择退款月数");
                    } else {
                        preRefund();//提交退款请求
                    }
                }
            } else {
                // Any type other than 1 goes through this branch, which also requires all four
                // bank card fields to be non-empty.
                if (mRefundRule == 0 || mRefundRule == 2) {
                    if (TextUtils.isEmpty(mBinding.clrRefundDays.getTitleEdView().getText())) {
                        ToastUtils.showShort("请输入退款天数。");
                        return;
                    }
                } else {
                    if (mSelectDetailRefundFee == null) {
                        ToastUtils.showShort("请选择退款月数");
                        return;
                    }
                }
                if (TextUtils.isEmpty(mBinding.clrName.getEtTitleText())) {
                    ToastUtils.showShort("请输入持卡人名称");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.clrCardNO.getEtTitleText())) {
                    ToastUtils.showShort("请输入银行卡号");
                    return;
                }

                if (TextUtils.isEmpty(mBinding.clrCardNOAddress.getEtTitleText())) {
                    ToastUtils.showShort("请输入开户行");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.clrCardNODetailAddress.getEtTitleText())) {
                    ToastUtils.showShort("请输入开户支行");
                    return;
                }
                // The offline path skips pre-apply and confirms with this fixed text, and
                // confirming goes straight to startRefund.
                showRefundDialog("该套餐仅有1次退款机会，退款申请一旦发送，不可撤销！请确认是否要申请退款？");
            }
        } else if (v.getId() == R.id.clrRefundMonths) {
            if (mDetailRefundFeeBean == null || mDetailRefundFeeBean.size() == 0) { //请求失败了，不在提交了
                return;
            }
            // The picker is built from the same fee rows. Its callback receives the list with the
            // chosen row's select flag set.
            SelectWeekDialog selectWeekDialog = new SelectWeekDialog(mContext, mDetailRefundFeeBean);
            selectWeekDialog.setOnSelectClickListener(data -> {
                // The first selected row wins. If nothing is selected, the previous choice and
                // labels stay.
                List<DetailRefundFeeBean> detailRefundFeeBeanList = data.stream().filter(DetailRefundFeeBean::isSelect).collect(Collectors.toList());
                if (detailRefundFeeBeanList.size() > 0) {
                    mSelectDetailRefundFee = detailRefundFeeBeanList.get(0);
                    // In month mode the labels show the server's fee and refund amount for that
                    // row instead of a locally computed value.
                    mBinding.tvHandlingFee.setText("￥" + StringUtil.numToEndTwo(mSelectDetailRefundFee.getFee()));
                    mBinding.tvRefundFee.setText("￥" + StringUtil.numToEndTwo(mSelectDetailRefundFee.getRefundAmount()));
                    mBinding.clrRefundMonths.setTvTitleText(mSelectDetailRefundFee.getPeriod() + "个月");
                }
            });
            selectWeekDialog.showPopupWindow();
        } else if (v.getId() == R.id.tvExplain) { //退款规则说明
            hideSoftInput();
            RefundExplainWebViewFragment
                    .newInstance(mStrId).show(getSupportFragmentManager(), "RefundExplainWebViewFragment");
        }
    }

    private void preRefund() {
        // Builds the pre-apply body with the package id plus either the period (rule 1) or the raw
        // day text (other rules).
        HashMap<String, Object> request = new HashMap<>();
        request.put("packageConsumeId", mStrId);
        if (mRefundType == 2) { //线下退款，不需要进行预申请退款

        } else {
            if (mRefundRule == 1) {
                request.put("period", mSelectDetailRefundFee.getPeriod());
            } else {
                if (TextUtils.isEmpty(mBinding.clrRefundDays.getTitleEdView().getText())) {
                    ToastUtils.showShort("请输入退款天数。");
                    return;
                }
                request.put("days", mBinding.clrRefundDays.getTitleEdView().getText().toString());
            }
            // The response arrives through mRefundPreLiveData, which opens the confirm dialog.
            getViewModel().packRefundPreApply(request);
        }

    }

    private void startRefund() {
        // Sends the final refund request. It is called from the confirm button and again after a
        // successful authorization sync.
        HashMap<String, Object> request = new HashMap<>();
        request.put("packageConsumeId", mStrId);
        if (mRefundType == 2) { //线下退款
            // The bank card fields are added only for type 2. For other types they are left out
            // even if filled in.
            request.put("name", mBinding.clrName.getEtTitleText());
            request.put("bankCardNo", mBinding.clrCardNO.getEtTitleText());
            request.put("bankName", mBinding.clrCardNOAddress.getEtTitleText());
            request.put("bankBranchName", mBinding.clrCardNODetailAddress.getEtTitleText());
        }
        // Rule 1 reads the month selection, which the submit checks require before any confirm
        // dialog is shown.
        if (mRefundRule == 1) {
            request.put("period", mSelectDetailRefundFee.getPeriod());
        } else {
            if (TextUtils.isEmpty(mBinding.clrRefundDays.getTitleEdView().getText())) {
                ToastUtils.showShort("请输入退款天数。");
                return;
            }
            request.put("days", mBinding.clrRefundDays.getTitleEdView().getText().toString());
        }
        // The flag is set only after validation passes, so an early return leaves the loadState
        // observer ignoring errors.
        isRequestRefund = true;
        getViewModel().packRefundApply(request);
    }

    /**
     * 同步授权信息，成功后重新提交退款
     */
    public void authUserInfo(int loginFlag, long id, String authCode, int authType) {
        // The loading dialog wraps the call, and the disposable is tracked so it is disposed with
        // the activity.
        addDisposable(HttpMethods.getInstance().authUserInfo(loginFlag, id, authCode, authType)
                .compose(LoadingTransHelper.loadingDialog(getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean bean) {
                        ToastUtils.showShort("授权同步失败!");
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        ToastUtils.showShort("授权同步成功!");
                        // After a successful sync the refund is resubmitted directly, without
                        // pre-apply or a second confirmation.
                        startRefund();
                    }
                }));
    }

    public void showRefundDialog(String content) {
        // The dialog is rebuilt on each call, so its message is always the current content.
        mRefundDialog = new CustomDialog.Builder(getActivity())
                .setTitle("温馨提示")
                .setMessage(content)
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("确认退款", (dialog, which) -> {
                    startRefund();
                    dialog.dismiss();
                })
                .create();
        // The dialog is not cancelable, so it closes only through its two buttons. Only the
        // positive button starts the refund.
        mRefundDialog.setCancelable(false);
        mRefundDialog.show();
    }

    public void showRefundFailTipDialog(String content) {
        // Rebuilt every time so that the server's failure message is placed inside the fixed text.
        mRefundFailTipDialog = new CustomDialog.Builder(getActivity())
                .setTitle("申请失败")
                .setMessage("因" + content + "套餐退款失败，如果疑问请拨打客服电话！")
                .setNegativeButton("我知道了", (dialog, which) -> {
                    // Acknowledging the failure closes the refund screen. The other button calls
                    // support and leaves the screen open.
                    finish();
                    dialog.dismiss();
                })
                .setPositiveButton("拨打客服电话", (dialog, which) -> {
                    dialog.dismiss();
                    Common.callPhone(this);
                })
                .create();
        mRefundFailTipDialog.setCancelable(false);
        mRefundFailTipDialog.show();
    }

    public void showRefundTipDialog() {
        // Built on first use only. Later calls just show the same dialog again.
        if (mRefundTipDialog == null) {
            mRefundTipDialog = new CustomDialog.Builder(getActivity())
                    .setTitle("申请成功")
                    .setMessage("您的套餐退款申请已提交，预计7个工作日内到帐！如有疑问请拨打客服电话！")
                    .setNegativeButton("我知道了", (dialog, which) -> {
                        // Acknowledging success closes the refund screen. The rules button instead
                        // opens the explanation sheet over it.
                        finish();
                        dialog.dismiss();
                    })
                    .setPositiveButton("退款规则", (dialog, which) -> {
                        dialog.dismiss();
                        hideSoftInput();
                        RefundExplainWebViewFragment
                                .newInstance(mStrId).show(getSupportFragmentManager(), "RefundExplainWebViewFragment");
                    })
                    .create();
            mRefundTipDialog.setCancelable(false);
        }
        mRefundTipDialog.show();
    }

    /**
     * Launcher that writes the three extras read back in getIntentExtras. refundRule and
     * refundType take the same values as the mRefundRule and mRefundType fields.
     */
    public static void startMyComboRefundActivity(Context activity, String strId, int refundRule, int refundType) {
        Intent intent = new Intent(activity, MyComboRefundActivity.class);
        intent.putExtra(ID, strId);
        intent.putExtra(REFUND_RULE, refundRule);
        intent.putExtra(REFUND_TYPE, refundType);
        activity.startActivity(intent);
    }
}
