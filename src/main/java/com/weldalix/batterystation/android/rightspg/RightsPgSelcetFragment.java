/*
 * Lets the user pick a rights package from a server-loaded list, accept the protocol, choose a
 * payment channel in a bottom sheet and pay, then confirms the order with the server and refreshes
 * the stored user profile. Data flows from initUIViews and initPageData to the presenter, back
 * through showRightsPgData into the adapter, and the tvConfirm click leads through
 * checkOpenCondition, initBottomSheetlist and goToBenefitPay to presenter.benefitPay.
 * getBenefitPayResultSuc then starts the WeChat or Alipay SDK. The WeChat result returns through
 * onPayResultEvent and the Alipay result through mHandler, and both end in queryOrder, then
 * updateUserInfo, showSuccessDialog and gotoNextStep. The payment flags, mPayType, mTrade_no,
 * mSelectedRightsBean and isRequestToPayStatus are the state these steps share.
 */
package com.weldalix.batterystation.android.rightspg;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.activation.eventbusbean.FragmentBack;
import com.weldalix.batterystation.android.activation.eventbusbean.FragmentResult;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.databinding.FragmentRightsPgSelcetBinding;
import com.weldalix.batterystation.android.entity.BatteryTypeChange;
import com.weldalix.batterystation.android.entity.RightsPgBean;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseListFragment;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

public class RightsPgSelcetFragment extends MVPBaseListFragment<RightsPgSelcetContract.View, RightsPgSelcetPresenter> implements RightsPgSelcetContract.View{
    private FragmentRightsPgSelcetBinding binding;
    private SingleDataBindingNoPUseAdapter<RightsPgBean> mRightsPgAdapter;
    /**
     * Read from the "groupCode" argument (default 0) and sent both with the package list request
     * and with the pay request.
     */
    private int groupCode;
    /**
     * The PAY_TYPE_* booleans record the chosen channels; getPayPanel turns them into the pay-type
     * string, and the bottom-sheet listeners keep the Alipay, WeChat and UnionPay flags mutually
     * exclusive.
     */
    private boolean PAY_TYPE_USE_RED_PACKET; //红包支付
    private boolean PAY_TYPE_WX_SELECT; //微信支付
    private boolean PAY_TYPE_ZFB_SELECT = false; //支付宝支付
    private boolean PAY_TYPE_UPPAY_SELECT; //银联支付
    private boolean PAY_TYPE_RS_USE;
    /**
     * Built in goToBenefitPay and reused by queryOrder, so the order query sends the same channel
     * string as the pay request.
     */
    String mPayType;
    private boolean PAY_TYPE_USE_RED_CASH_PACKET; //红包+现金支付
    /**
     * Guards against a second pay request while one is in flight; set just before benefitPay and
     * cleared in both presenter callbacks.
     */
    boolean isRequestToPayStatus;
    /**
     * Message.what used to recognise the Alipay result posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * out_trade_no from the server's pay response; WXPayManager.checkPayResult matches WeChat
     * callbacks against it and queryOrder sends it to the server.
     */
    String mTrade_no;
    /**
     * The package being paid for; set to the first item when a non-empty list arrives and replaced
     * on each item tap.
     */
    RightsPgBean mSelectedRightsBean;
    /**
     * Fragment-owned list backing the adapter; the item click indexes it by adapter position, so
     * it must hold the same items passed to updateListItems.
     */
    List<RightsPgBean> mRightsPgList=new ArrayList<>();
    private BottomSheetDialog bottomPayDialog;
    /**
     * Constructed with no Looper argument, so it is bound to the thread that creates the fragment
     * and handleMessage runs there, not on the Alipay worker thread.
     */
    Handler mHandler=new Handler(){
        @Override
        public void handleMessage(@NonNull  Message msg) {

            // Whatever resultStatus the SDK reports, queryOrder runs, so what the user sees is
            // decided by the server query rather than by the client-side status.
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                Gson gson =new Gson();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 支付成功处理支付申请单数据
                    queryOrder();
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    queryOrder();
                }
            }
        }
    };
    QuickPopup mRightStateDialog;
    /**
     * Back presses are not handled here; a FragmentBack event is posted and its EventBus
     * subscriber decides the navigation.
     */
    OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            FragmentBack fragmentBack =new FragmentBack();
            EventBus.getDefault().post(fragmentBack);
        }
    };
    @Override
    public void initUIViews() {
//将OnBackPressedCallback注册到OnBackPressedDispatcher
        onBackPressedCallback.remove();
        // The callback is removed first so that a repeated initUIViews does not register it twice;
        // passing this ties its lifetime to the fragment's lifecycle.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        groupCode=getArguments().getInt("groupCode",0);
        // Packages come as one page, so load-more is switched off before the first refresh.
        setEnableLoadMore(false);
        refreshData();
        binding.llCheckBox.setOnClickListener(view->onclick(view));
        binding.rightsProtocol.setOnClickListener(view->onclick(view));
        binding.tvConfirm.setOnClickListener(view->onclick(view));
    }

    private void onclick(View view ){
        switch (view.getId()){
            case R.id.llCheckBox:
                // Tapping anywhere on the row flips the protocol checkbox.
                binding.checkBox.setChecked(!binding.checkBox.isChecked());
                break;
            case R.id.rightsProtocol:
                startActivity(PromoteWebActivity.getIntents(_mActivity,false, -1, MyConfiguration.getRightsAgreement(),null,null,null));
                break;
            case R.id.tvConfirm:
                // The payment sheet opens only when checkOpenCondition passes.
                if (checkOpenCondition()){
                    initBottomSheetlist();
                }
                break;
        }
    }
    /**
     * Checks the protocol checkbox first, then the selection, and toasts only the first failing
     * condition.
     */
    private boolean checkOpenCondition(){
        if (!binding.checkBox.isChecked()){
            ToastUtils.showShort(R.string.rights_pg_please_protocol_tip);
            return false;
        }
        if (mSelectedRightsBean==null){
            ToastUtils.showShort(R.string.rights_pg_please_select_right_tip);
            return false;
        }
        return true;
    }
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
    @Override
    public int getContentLayout() {
        return R.layout.fragment_rights_pg_selcet;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.rvRightsPg;
    }

    @Override
    protected RightsPgSelcetPresenter createPresenter() {
        return new RightsPgSelcetPresenter();
    }
    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }


    /**
     * WeChat's result arrives as an EventBus event on the main thread; checkPayResult against
     * mTrade_no drops responses that do not belong to this order, and both cancelled and other
     * results go to queryOrder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp baseResp){
        if (!WXPayManager.checkPayResult(baseResp,mTrade_no)){
            return;
        }
        if (baseResp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            queryOrder();
        } else {
            queryOrder();
        }
    }
    @Override
    protected BaseQuickAdapter createAdapter() {
        mRightsPgAdapter=new SingleDataBindingNoPUseAdapter<RightsPgBean>(R.layout.item_rights_pg) {

            @Override
            protected void convert(BaseViewHolder helper, RightsPgBean item) {
                super.convert(helper, item);
                // For a formatted price such as "¥12.50", start is 1 and end is 3, so only "12" is
                // drawn at 18dp; without "¥", indexOf returns -1 and start becomes 0, and the
                // start<end check keeps an empty or reversed span from being applied.
                String price=String.format(getString(R.string.rights_pg_price),StringUtil.numToEndTwo(item.getSalesPrice()));
                TextView priceText =helper.getView(R.id.tvRightsPgPrice);
                if (price.contains(".")){
                    SpannableString spannableString = new SpannableString(price);
                    int start=price.indexOf("¥")+1;
                    int end=price.indexOf(".");
                    if (start<end){
                        spannableString.setSpan(new AbsoluteSizeSpan(18, true),start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        priceText.setText(spannableString);
                    }else {
                        priceText.setText(price);
                    }
                }else {
                    priceText.setText(price);
                }

                // Asks the presenter for this package's explanation; the reply comes back through
                // getBenefitExplainSuc into showRightState.
                helper.getView(R.id.tvRightsPgState).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.getBenefitExplain("" + item.getId());
                    }
                });
            }
        };

        mRightsPgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: only the tapped position is marked,
                // mSelectedRightsBean and the total price follow it, and the whole list is redrawn
                // so the old checkmark clears.
                for (int i = 0; i < mRightsPgList.size(); i++) {
                    if (i==position){
                        mSelectedRightsBean=mRightsPgList.get(position);
                        mRightsPgList.get(i).setSelect(true);
                        binding.tvPrice.setText(String.format(getString(R.string.rights_pg_price_total),StringUtil.numToEndTwo(mSelectedRightsBean.getSalesPrice())));
                    }else {
                        mRightsPgList.get(i).setSelect(false);
                    }
                }
                mRightsPgAdapter.notifyDataSetChanged();
            }
        });
        return mRightsPgAdapter;
    }
    /**
     * The bundle is left empty, so groupCode reads as 0 unless the caller adds it.
     */
    public static RightsPgSelcetFragment getInstance(){
        RightsPgSelcetFragment fragment=new RightsPgSelcetFragment();
        Bundle bundle =new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageData() {
        // Called by the list base class to load data; the reply arrives in showRightsPgData.
        mPresenter.getRightsPgData(groupCode);
    }

    @Override
    public void showRightsPgData(List<RightsPgBean> data) {
        // The list is always cleared first; with null or empty data it stays empty and tvPrice is
        // not touched.
        mRightsPgList.clear();
        if (data!=null&&data.size()>0){
            // The first package is preselected so the confirm button works without a tap, and its
            // price is shown as the total.
            data.get(0).setSelect(true);
            mRightsPgList.addAll(data);
            mSelectedRightsBean=mRightsPgList.get(0);
            binding.tvPrice.setText(String.format(getString(R.string.rights_pg_price_total),StringUtil.numToEndTwo(mSelectedRightsBean.getSalesPrice())));
        }
        updateListItems(mRightsPgList);
    }
    @Override
    public void showNoDataLayout(String tips) {
        super.showNoDataLayout(tips);
        // The no-data views are customised only when the layout contains no_data_tv.
        if (getNoDataLayout().findViewById(R.id.no_data_tv)!=null){
            ImageView noDataIv=getNoDataLayout().findViewById(R.id.no_data_iv);
            noDataIv.setImageResource(R.mipmap.freeze_card_no_data);
            TextView  noDataTv=getNoDataLayout().findViewById(R.id.no_data_tv);
            noDataTv.setText(getString(R.string.rights_pg_no_data_tip));
        }
    }
    public void showRightState(String message) {

        // Builds a new centred popup on each call; ivDismiss closes it, as does a touch outside,
        // and the message text is rendered as HTML.
        mRightStateDialog = QuickPopupBuilder.with(getContext())
                .contentView(R.layout.dialog_rights_state)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .dismissOnOutSideTouch(true)
                        .outSideTouchable(true)
                        .withClick(R.id.ivDismiss, v -> {},true)
                )
                .build();
        mRightStateDialog.showPopupWindow();
        Spanned spanned = Html.fromHtml(message);
        ((TextView)mRightStateDialog.getContentView().findViewById(R.id.tvRightsContent)).setText(spanned);
    }
    @Override
    public void getBenefitExplainSuc(String message) {
        showRightState(message);
    }

    @Override
    public void getBenefitPayResultSuc(Map<String, String> object) {
        // The guard is cleared first so the user can retry even if this response leads nowhere.
        isRequestToPayStatus = false;
        if (object != null) {
            // The WeChat branch copies the server's signed fields straight into the SDK request
            // and keeps trade_no so the later callback can be matched.
            if (PAY_TYPE_WX_SELECT) {
                LogUtil.d("gotoWXPay result:" + object);
                String nonce_str = object.get("noncestr");
                String trade_no = object.get("out_trade_no");
                String packageValue = object.get("package");
                String sign = object.get("sign");
                String partnerId = object.get("partnerid");
                String prepay_id = object.get("prepayid");
                String timeStamp = object.get("timestamp");
                mTrade_no = trade_no;
                LogUtil.d("wx pay prepayid=" + prepay_id + ", nonce_str=" + nonce_str
                        + ", partnerid=" + partnerId
                        + ", trade_no=" + trade_no);
                WXPayManager.getInstance(getContext().getApplicationContext()).requestPay(partnerId, prepay_id, packageValue, nonce_str, timeStamp, sign, trade_no);
            } else if (PAY_TYPE_ZFB_SELECT) {
                final String orderStr = object.get("orderStr");
                String trade_no = object.get("out_trade_no");
                mTrade_no = trade_no;
                if (TextUtils.isEmpty(orderStr)) {
                    return;
                }
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its
                // result map is posted to mHandler under SDK_PAY_FLAG.
                final Runnable payRunnable = new Runnable() {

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
            }
        }
    }

    @Override
    public void getBenefitPayResultFail(String resultInfo) {
        // Clears the in-flight guard and shows the server's message in a dismissable dialog.
        isRequestToPayStatus = false;
        Dialog alertDialog = new CustomDialog.Builder(getContext())
                .setMessage(resultInfo)
                .setCanceledOnTouchOutside(true)
                .setIKnowButton(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
    }
    private void goToBenefitPay() {
        // An empty string here means no channel flag is set, which the check below turns into the
        // "choose a pay way" toast.
        mPayType = getPayPanel().toString();
        if (mSelectedRightsBean==null){
            ToastUtils.showShort(R.string.rights_pg_please_select_right_tip);
            return;
        }

        if (TextUtils.isEmpty(mPayType)) {
            ToastUtils.showShort(R.string.rights_pg_please_select_pay_way_tip);
            return;
        }

        // Checks run in order: selection, channel, network, WeChat support (only when WeChat is
        // chosen), then the duplicate-request guard.
        if (!isNetworkAvaliable()) {
            ToastUtils.showShort(R.string.network_error);
            return;
        }

        if (PAY_TYPE_WX_SELECT) {
            if (!WXPayManager.getInstance(getContext().getApplicationContext()).isSupport()) {
                showSnackbar(getString(R.string.not_install_wx));
                return;
            }
        }

        if (isRequestToPayStatus)
            return;
        isRequestToPayStatus = true;
        // The two empty strings are positional arguments of benefitPay; the package id is sent as
        // a string together with groupCode.
        mPresenter.benefitPay(mPayType,"" ,"", mSelectedRightsBean.getId()+"", groupCode);

    }
    /**
     * Appends one letter per set flag in the fixed order a, b, c, h, d; for example
     * PAY_TYPE_RS_USE with WeChat gives "bc", and the sheet's default Alipay choice alone gives
     * "d".
     */
    private StringBuffer getPayPanel() {
        StringBuffer financialProductID = new StringBuffer();

        //PAY_TYPE_USE_RED_PACKET 退押金后的可用余额
        //PAY_TYPE_USE_RED_CASH_PACKET 退押金后的可用余额和现金混合支付返回的改值
        if (PAY_TYPE_USE_RED_PACKET || PAY_TYPE_USE_RED_CASH_PACKET) {
            financialProductID.append("a");
        }
        if (PAY_TYPE_RS_USE) {
            financialProductID.append("b");
        }
        if (PAY_TYPE_WX_SELECT) {
            financialProductID.append("c");
        }
        if (PAY_TYPE_UPPAY_SELECT) {
            financialProductID.append("h");
        }
        if (PAY_TYPE_ZFB_SELECT) {
            financialProductID.append("d");
        }


        return financialProductID;
    }

    /**
     * 开始请求支付选择弹窗
     */
    public void initBottomSheetlist() {
        // A second tap while the sheet is showing does nothing.
        if (bottomPayDialog != null && bottomPayDialog.isShowing()) {
            return;
        }
        bottomPayDialog = new BottomSheetDialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mixture_pay_dialog, null, false);
        ImageView closeImg = view.findViewById(R.id.close_img);
        TextView payMoneyText = view.findViewById(R.id.pay_money_number);
        TextView surePayText = view.findViewById(R.id.sure_pay_tv);

        LinearLayout rspayNoUsePanel = view.findViewById(R.id.rspay_no_use_panel);
        LinearLayout rspayCanUsePanel = view.findViewById(R.id.rspay_can_use_panel);
        LinearLayout pay_panel = view.findViewById(R.id.zfb_panel);
        LinearLayout wx_panel = view.findViewById(R.id.wx_panel);
        LinearLayout uppay_panel = view.findViewById(R.id.uppay_panel);
        ImageView rs_can_use_flag = view.findViewById(R.id.rs_can_use_flag);
        TextView rs_can_use_tv = view.findViewById(R.id.rspay_can_use_tv);
        ImageView zfbFlag = view.findViewById(R.id.zfb_flag);
        ImageView wx_flag = view.findViewById(R.id.wx_flag);
        ImageView uppay_flag = view.findViewById(R.id.uppay_flag);


        // The stored-value rows and the UnionPay row are hidden in this sheet.
        rspayNoUsePanel.setVisibility(View.GONE);
        rspayCanUsePanel.setVisibility(View.GONE);
        uppay_panel.setVisibility(View.GONE);

        // Each time the sheet opens, Alipay is preselected and WeChat and UnionPay are cleared;
        // PAY_TYPE_RS_USE keeps its previous value.
        PAY_TYPE_ZFB_SELECT=true;
        PAY_TYPE_WX_SELECT=false;
        PAY_TYPE_UPPAY_SELECT=false;

        wx_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
        uppay_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
        zfbFlag.setBackgroundResource(PAY_TYPE_ZFB_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);


        if (mSelectedRightsBean!=null){
            payMoneyText.setText(StringUtil.numToEndTwo(mSelectedRightsBean.getSalesPrice()));
        }


        pay_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the already chosen row toggles it off, leaving no channel selected, so
                // goToBenefitPay then shows the choose-pay-way toast.
                PAY_TYPE_ZFB_SELECT = !PAY_TYPE_ZFB_SELECT;
                PAY_TYPE_WX_SELECT = false;
                PAY_TYPE_UPPAY_SELECT = false;
                wx_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                uppay_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                zfbFlag.setBackgroundResource(PAY_TYPE_ZFB_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        });

        wx_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PAY_TYPE_WX_SELECT = !PAY_TYPE_WX_SELECT;
                PAY_TYPE_ZFB_SELECT = false;
                PAY_TYPE_UPPAY_SELECT = false;
                zfbFlag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                uppay_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                wx_flag.setBackgroundResource(PAY_TYPE_WX_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        });


        uppay_panel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PAY_TYPE_UPPAY_SELECT = !PAY_TYPE_UPPAY_SELECT;
                PAY_TYPE_ZFB_SELECT = false;
                PAY_TYPE_WX_SELECT = false;
                zfbFlag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                wx_flag.setBackgroundResource(R.mipmap.wx_button_uncheck);
                uppay_flag.setBackgroundResource(PAY_TYPE_UPPAY_SELECT ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        });

        // Toggles stored-value use independently of the three exclusive channels, adding "b" to
        // the pay type.
        rspayCanUsePanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PAY_TYPE_RS_USE = !PAY_TYPE_RS_USE;
                rs_can_use_flag.setBackgroundResource(PAY_TYPE_RS_USE ? R.mipmap.wx_button_check : R.mipmap.wx_button_uncheck);
            }
        });

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomPayDialog.dismiss();
            }
        });

        // The sheet closes after goToBenefitPay whether or not its checks passed.
        surePayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToBenefitPay();
                bottomPayDialog.dismiss();
            }
        });

        bottomPayDialog.setContentView(view);
        // The sheet is forced to STATE_EXPANDED so the whole panel is visible at once.
        View v = bottomPayDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (v != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(v);
            // 初始展开整个View高度
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        bottomPayDialog.show();

    }

    public void gotoNextStep(){
        // Battery types 0 to 3 end the flow by finishing the activity; any other type goes on to
        // the bind-car screen.
        if (mPreferences.getBatteryType()==0||mPreferences.getBatteryType()==1||mPreferences.getBatteryType()==2||mPreferences.getBatteryType()==3){
            getActivity().finish();
        }else{
            // The result event is posted before navigating; the NavController is found from the
            // activity's tvReaded view and opens mBindCarFragment with entryType 1.
            FragmentResult result=new FragmentResult(2);//2表示跳转到绑定车辆页面
            EventBus.getDefault().post(result);
            Bundle bundle =new Bundle();
            bundle.putInt("entryType",1);
            Navigation.findNavController(getActivity(),R.id.tvReaded).navigate(R.id.mBindCarFragment,bundle);
        }
    }

    /**
     * 支付成功动态获取用户信息
     */
    public void updateUserInfo() {
        // Refreshes the profile through updateToken and copies its fields into Preferences and
        // MyApplication statics; success and error both end in showSuccessDialog, so the success
        // popup appears even if the refresh fails.
        SubscriberOnNextListener getUserInfoOnNext = new SubscriberOnNextListener<UserInfo>() {
            @Override
            public void onNext(UserInfo userInfo) {
                Preferences.getInstance().setUserInfo(userInfo);
                if (userInfo != null) {
                    mPreferences.setUserType(userInfo.getUserType());
                    mPreferences.setRealNameStatus(userInfo.getIsRealName());
                    Preferences.getInstance().setFaceRealNameStatus(userInfo.getAuthStage());// 保存实名认证的信息
                    mPreferences.setDayRentLimitTimes(userInfo.getRent_limited());
                    mPreferences.setElectrickOpenStates(userInfo.getElectric());
                    mPreferences.setUserFamilyStatus(userInfo.getUser_family());
                    mPreferences.setUserName(userInfo.getName());
                    mPreferences.setProfession(userInfo.getProfession());
                    mPreferences.setClientStatus(userInfo.getBy_client());
                    // Any positive agreement_time counts as the user protocol being accepted.
                    if (0 < userInfo.getAgreement_time()) {
                        MyApplication.UserProtocolStatus = true;
                    } else {
                        MyApplication.UserProtocolStatus = false;
                    }
                    if (userInfo.getReserve_hide()==0){//0 显示取车 1 隐藏取车
                        mPreferences.setUserCanFetchBatteryStatus(true);
                    }else{
                        mPreferences.setUserCanFetchBatteryStatus(false);
                    }

                    mPreferences.setUserBlackStatus(userInfo.getIsBlackUser());
                    MyApplication.BlackUserWarningReson = userInfo.getReason();
                    MyApplication.isBy_soc = userInfo.getBy_soc();
                    Common.setVoltageBatteryType(userInfo.getVoltage());
                    // BatteryTypeChange(1) is posted after the voltage type is saved, so
                    // subscribers read the updated value.
                    BatteryTypeChange change =new BatteryTypeChange(1);
                    EventBus.getDefault().post(change);

                }
                showSuccessDialog();
            }

            @Override
            public void onError(Throwable e) {
                showSuccessDialog();
            }
        };
        addDisposable(HttpMethods.getInstance().updateToken(new ProgressSubscriber<>(getUserInfoOnNext, getContext(), null), mPreferences.getToken()));
    }

    /**
     * 通过http的方式去查询支付结果
     */
    private void queryOrder() {
        // A successful query shows the success snackbar and then refreshes the user info.
        SubscriberOnNextListener getPaymentList = new SubscriberOnNextListener() {
            @Override
            public void onNext(Object object) {
                showSnackbar(R.string.pay_scuess);
                updateUserInfo();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getCode();
                    // Codes 617 and 606 show a snackbar and the retry dialog; any other
                    // ApiException with a message goes to getBenefitPayResultFail, and non-API
                    // errors show only a snackbar.
                    if (code == 617) {
                        showSnackbar(R.string.pay_fail);
                        showPayFailDialog().show();
                    }else if (code == 606) {
                        showSnackbar("\u7cfb\u7edf\u5904\u7406\u5f02\u5e38");
                        showPayFailDialog().show();
                    }else{
                        if (!TextUtils.isEmpty(e.getMessage())){
                            getBenefitPayResultFail(e.getMessage());
                        }
                    }
                } else {
                    showSnackbar("\u7f51\u7edc\u5f02\u5e38");
                }
            }

        };
        // Sends the token, the stored trade number and the channel string from the last pay
        // attempt.
        HttpMethods.getInstance().mixPayOrderQuery(new ProgressSubscriber<>(getPaymentList, getContext(), false), mPreferences.getToken(), mTrade_no, mPayType);
    }
    /**
     * Returns the dialog without showing it, so the caller calls show().
     */
    public Dialog showPayFailDialog() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pay_fail_dialog_layout, null, false);
        LinearLayout layout = view.findViewById(R.id.pay_fail_dialog_layout);
        TextView retryText = view.findViewById(R.id.pay_fail_dialog_retry_tv);
        ImageView cancel_img = view.findViewById(R.id.cancel_img);
        Dialog dialog = new Dialog(getContext(), R.style.dialog_style);
        dialog.setContentView(layout);

        cancel_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Retry reruns goToBenefitPay with the current flags and selection, which rebuilds
        // mPayType and asks the server for a new payment.
        retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToBenefitPay();
                dialog.dismiss();
            }
        });

        return dialog;
    }
    public void showSuccessDialog(){
        // The first-payment flag changes from 0 to 1 only when the paid package's type is 2.
        if (mPreferences.getFreeOfSecretPaymentFirst()==0){
            if (mSelectedRightsBean!=null&&mSelectedRightsBean.getType()==2){
                mPreferences.setFreeOfSecretPaymentFirst(1);
            }
        }
        BasePopupWindow basePopupWindow;
        // The popup ignores the back key and outside touches, so tvIKnow is the way out; it
        // dismisses the popup and calls gotoNextStep.
        basePopupWindow = QuickPopupBuilder.with(getContext())
                .contentView(R.layout.dialog_user_activation_pay_suc)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                        .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                        .backpressEnable(false)
                        .dismissOnOutSideTouch(false)
                        .outSideTouchable(false)
                        .withClick(R.id.tvIKnow, v -> gotoNextStep(), true)
                )
                .build();
        basePopupWindow.setBackPressEnable(false);

        View v = basePopupWindow.getContentView();
        ((TextView)v.findViewById(R.id.tvTip)).setText(getString(R.string.pay_scuess) );
        basePopupWindow.showPopupWindow();
    }
}
