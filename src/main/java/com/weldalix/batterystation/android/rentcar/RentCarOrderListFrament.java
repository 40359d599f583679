/*
 * Shows one page of the user's rental orders and drives the payment and renewal flows started from
 * each row. Paging goes through the presenter via initPageData, and results come back through the
 * contract's View callbacks, which open dialogs, popups and activities. Choosing a payment type
 * builds preOrderReq; after a WeChat or Alipay result arrives, that request is passed to
 * queryOrder and then cleared. EventBus events and the freeze dialog set isRefresh, and the list
 * reloads right away if the fragment is visible or later in onSupportVisible. A coupon picked in
 * CouponMainActivity is stored in couponResp and lowers the amount due in the open cost dialog.
 */
package com.weldalix.batterystation.android.rentcar;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.alipay.AliPayResult;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.databinding.FragmentRentCarOrderListBinding;
import com.weldalix.batterystation.android.entity.HbBean;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardActivity;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.RentCarOrderListContract;
import com.weldalix.batterystation.android.rentcar.coupon.CouponMainActivity;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.CouponResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.RefreshOrderListEvent;
import com.weldalix.batterystation.android.rentcar.entity.RentFeeInstallmentBean;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StagingInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.rentcar.orderpay.PayOrderActivity;
import com.weldalix.batterystation.android.rentcar.presente.RentCarOrderListPresenter;
import com.weldalix.batterystation.android.rentcar.weight.CostDetailsDialog;
import com.weldalix.batterystation.android.rentcar.weight.SelectPayTypePopup;
import com.weldalix.batterystation.android.rentcar.weight.SelectRentTimePopup;
import com.weldalix.batterystation.android.sellCar.weight.GoodsCostDetailsDialog;
import com.weldalix.batterystation.android.ui.base.MVPListSupportFragment;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

public class RentCarOrderListFrament extends MVPListSupportFragment<RentCarOrderListContract.View, RentCarOrderListPresenter> implements RentCarOrderListContract.View {

    /**
     * Bundle keys for the factory arguments; the order status uses the literal key "orderStatus"
     * instead of a constant.
     */
    private static final String ORDER_YPE = "orderType";
    private static final String LEASE_IMMEDIATELY = "lease_immediately";
    private SelectPayTypePopup showSelectPayTypeDialog;

    /**
     * Replaced in onViewCreated by the "orderStatus" argument, which becomes null when that
     * argument is absent.
     */
    private String orderStatus = "1";

    /**
     * Set when the user picks a payment method. While it is non-null, a payment is pending:
     * payment results query it and dismissDialog closes the pay popup. It goes back to null after
     * the order query answers.
     */
    private PreOrderReq preOrderReq;
    private QuickPopup scooterIsOverDialog;
    private Dialog progressDialog;
    private QuickPopup inFreezeDialog, onlyKnowDialog, renewLeaseEarlyDialog;
    /**
     * Read by the reused renew-early dialog's confirm click, so they must hold the order most
     * recently passed to renewLeaseEarly.
     */
    private String renewOrderId;
    private OrderListInfoBean renewOrderItem;
    private CostDetailsDialog costDetailsDialog;
    private GoodsCostDetailsDialog goodsCostDetailsDialog;
    /**
     * Coupons offered for the current installment payment, saved in agingPaySuccess. The coupon
     * picker is fed from this list, and onActivityResult marks the chosen entry in it.
     */
    private ArrayList<CouponResp> couponRespList;
    /**
     * Coupon chosen in CouponMainActivity. addInstallmentOrder uses it, and clearCouponCache
     * resets it to null.
     */
    private CouponResp couponResp;
    /**
     * Request code that links startActivityForResult for the coupon picker to the check in
     * onActivityResult.
     */
    private int requestCode = 100;
    private String orderType;
    private boolean leaseImmediately;  //是否立即租车

    private FragmentRentCarOrderListBinding binding;

    /**
     * Creates the fragment with its arguments in a Bundle. They are read back in onViewCreated,
     * where the type defaults to "1" and the immediate-lease flag defaults to false.
     */
    public static RentCarOrderListFrament getInstance(String orderStatus, String type, boolean leaseImmediately) {
        RentCarOrderListFrament orderListFrament = new RentCarOrderListFrament();
        Bundle bundle = new Bundle();
        bundle.putString("orderStatus", orderStatus);
        bundle.putString(ORDER_YPE, type);
        bundle.putBoolean(LEASE_IMMEDIATELY, leaseImmediately);
        orderListFrament.setArguments(bundle);
        return orderListFrament;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public String title() {
        return "租车订单";
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_rent_car_order_list;
    }

    @Override
    protected RentCarOrderListPresenter createPresenter() {
        return new RentCarOrderListPresenter();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.orderListRv;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // convert registers each row button as a child click target, which is needed for
        // setOnItemChildClickListener below to receive taps on them.
        mAdapter = new SingleDataBindingNoPUseAdapter(R.layout.item_rent_car_order_list) {
            @Override
            public void convert(BaseViewHolder holder, Object item, ViewDataBinding binding) {
                super.convert(holder, item, binding);
                holder.addOnClickListener(R.id.item_car_order_list_add_pay)
                        .addOnClickListener(R.id.item_car_order_add_next)
                        .addOnClickListener(R.id.item_car_order_get_car)
                        .addOnClickListener(R.id.item_car_order_comment)
                        .addOnClickListener(R.id.item_car_order_list_call)
                        .addOnClickListener(R.id.continueBooking)
                        .addOnClickListener(R.id.installmentPay);
            }
        };

        // A row tap routes by order type and status. Types 1 and 3, and status "3", open the order
        // detail. Otherwise status "5" opens payment with the pickup and return times, "6" opens
        // car return, and "2" opens riding. Any other status does nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderListInfoBean data = (OrderListInfoBean) mAdapter.getItem(position);
            if (data == null) {
                ToastUtils.showShort("数据异常，请刷新后重试");
                return;
            }
            // Example: an order with type 2 and status "5" fails this test and reaches the payment
            // branch; an order with type 1 and status "5" opens the detail screen instead.
            if (data.getOrderType() == 1 || data.getOrderType() == 3 || data.getOrderStatus().equals("3")) {
                startActivity(OrderDetailActivity.getIntents(_mActivity, OrderDetailActivity.class, data.getOrderId(), null));
            } else {
                if (data.getOrderStatus().equals("5")) {
                    // Only the order id and the take and return times are copied into this
                    // response object for the payment screen.
                    ShortRentUsingDetailResp shortRentUsingDetailResp = new ShortRentUsingDetailResp();
                    shortRentUsingDetailResp.setBackGoodsTime(data.getBackGoodsTime());
                    shortRentUsingDetailResp.setOrderId(data.getOrderId());
                    shortRentUsingDetailResp.setTakeGoodsTime(data.getTakeGoodsTime());
                    startActivity(RentCarMainActivity.getPayOrderIntents(_mActivity, shortRentUsingDetailResp, DepositPaymentFramgent.ORDER_LIST));
                } else if (data.getOrderStatus().equals("6")) {
                    startActivity(RentCarMainActivity.getIntents(_mActivity, RentCarMainActivity.CAR_BACKING_RENT_CAR, data.getOrderId()));
                } else if (data.getOrderStatus().equals("2")) { //骑行中
                    startActivity(RentCarMainActivity.getRidingFIntents(_mActivity, data.getOrderId(), RidingFramgent.FROM_RENT_CAR_ORDER_LIST));
                }
            }
        });

        // Handles the buttons registered in convert. A null row is ignored without a message.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderListInfoBean data = (OrderListInfoBean) adapter.getItem(position);
            if (data == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.item_car_order_list_call:
                    Common.callPhone("拨商家电话", data.getTakeStoreInfoBean().getPhone(), getActivity());
                    break;
                case R.id.item_car_order_list_add_pay:
                    // Both add-pay and add-next ask the presenter for car info on this row. They
                    // differ only in the last argument, 0 or 1.
                    mPresenter.getCarInfo(data, mPreferences, MyApplication.mLongitude, MyApplication.mLatitude, 0);
                    break;
                case R.id.item_car_order_add_next:
                    mPresenter.getCarInfo(data, mPreferences, MyApplication.mLongitude, MyApplication.mLatitude, 1);
                    break;
                case R.id.item_car_order_comment: //评论
                    // Order types 1 and 3 open different comment forms; any other type leaves the
                    // tap without effect.
                    if (data.getOrderType() == 1)
                        startActivity(CommentsMainActivity.getSubmitCommentsIntents(getActivity(), data.getOrderId(), data.getScooterId()));
                    else if (data.getOrderType() == 3)
                        startActivity(CommentsMainActivity.getSubmitGoodsCommentsIntents(getActivity(), data.getOrderId(), data.getScooterId()));

                    break;
                case R.id.item_car_order_get_car://去取车  取车码
                    // The order id is passed to the presenter before scanning starts. The scanner
                    // is started from the fragment, and its extras carry the take code and order
                    // id to RentCarQRCodeActivity.
                    mPresenter.setEditImg(data.getOrderId());
                    IntentIntegrator.forSupportFragment(getFragment())
                            .setOrientationLocked(false)
                            .addExtra("type", RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR_FROM_ORDER_LIST)
                            .addExtra("takeGoodsCode", data.getTakeGoodsCode())
                            .addExtra("ORDER_ID", data.getOrderId())
                            .addExtra("setResultInThis", true)
                            .setCaptureActivity(RentCarQRCodeActivity.class)
                            .initiateScan();
                    break;
                case R.id.continueBooking://继续租车
                    startActivity(RentInfoActivity.getSellProductDetailsIntents(_mActivity, data.getScooterId()));
                    break;
                case R.id.installmentPay://分期支付
                    // For type 1 orders with freeze days left, installment payment is blocked and
                    // the freeze dialog is shown instead.
                    if (data.getOrderType() == 1) {
                        if (data.getFreezeDays() > 0) {
                            showInFreezeDialog();
                            return;
                        }
                    }
                    // Any coupon left from an earlier flow is dropped before the presenter checks
                    // whether this order is on withholding.
                    clearCouponCache();
                    mPresenter.checkRenewOrderIsWithholding(data.getOrderId(), data);
                    break;
            }
        });
        return mAdapter;
    }

    @Override
    protected void initPageData() {
        // Requests one page using the user id as a string, the status and type from the arguments,
        // and the paging fields of the base class.
        mPresenter.getOrderList("" + mPreferences.getUserID(), null, null, orderStatus, orderType, pageSize, pageIndex);
    }

    @Override
    public void updateListItems(List items) {
        // Read before super.updateListItems runs, so the check uses the page index as it was when
        // this batch arrived.
        boolean isFlush = pageIndex == defaultStartPageIndex;
        super.updateListItems(items);
        List<OrderListInfoBean> data = mAdapter.getData();
        // Auto-leasing runs only on the first page and only while the flag is set. The first order
        // must be of type 1 with status "2" or "9"; it then gets the same getCarInfo call as the
        // add-pay button, mode 0.
        if (isFlush && leaseImmediately && !data.isEmpty() && data.get(0).getOrderType() == 1 && ("2".equals(data.get(0).getOrderStatus()) || "9".equals(data.get(0).getOrderStatus()))) {
            mPresenter.getCarInfo(data.get(0), mPreferences, MyApplication.mLongitude, MyApplication.mLatitude, 0);
            // Cleared so later refreshes of the first page don't start the lease flow again.
            leaseImmediately = false;
        }
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read here, after super.onViewCreated, because the factory stores them as a
        // Bundle instead of fields.
        orderStatus = getArguments().getString("orderStatus", null);
        orderType = getArguments().getString(ORDER_YPE, "1");
        binding.titleLayout.setPresenter(mPresenter);
        leaseImmediately = getArguments().getBoolean(LEASE_IMMEDIATELY, false);
        // The title bar is bound to the presenter but always hidden in this fragment.
        binding.titleLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load happens when the fragment is lazily initialised: the refresh layout
        // triggers it and reaches initPageData.
        binding.swipRefresh.autoRefresh();
    }

    @Override
    public void initUIViews() {

    }

    @Override
    public void requestWxPay(String appId, String partnerId, String prepayId, String packageValue, String noncestr, String timestamp, String trade_no) {
        // Kept so onPayResultEvent can tell whether a WeChat result belongs to this request.
        this.trade_no = trade_no;
        WXPayManager.getInstance(getContext()).requestPay(appId, partnerId, prepayId, packageValue, noncestr, timestamp, trade_no);
    }

    @Override
    public void requestAliPay(Map<String, String> info) {
        // The order string is kept in a field and the Alipay payV2 call runs on its own thread,
        // because it blocks until the payment UI finishes. Its result map is posted to mHandler so
        // it is handled on the handler's looper thread.
        orderStr = info.get("orderStr");
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // 调用pay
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

    /**
     * what code that marks a message as an Alipay result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 987138;
    String orderStr;
    /**
     * Created without an explicit Looper, so messages run on the looper of the thread that builds
     * the fragment.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Logger.i("######   " + resultStatus);
                    Gson gson = new Gson();
                    // Only status "9000" leads to an order query, and only when a payment request
                    // is pending and the result body is present. Every other status shows the SDK
                    // memo, or the generic failure text if the memo is empty.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (payResult.getResult() != null) {
                            AliPayResult aliPayResult = gson.fromJson(payResult.getResult(), AliPayResult.class);
                            if (preOrderReq != null) {
                                mPresenter.queryOrder(preOrderReq);
                            }
                        }
                    } else {
                        if (payResult.getMemo() != null && !payResult.getMemo().isEmpty()) {
                            showSnackbar("" + payResult.getMemo());
                        } else {
                            showSnackbar(R.string.pay_fail);
                        }
                    }
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp event) {
        // WeChat results whose trade number doesn't match the one saved in requestWxPay are
        // ignored.
        if (!WXPayManager.checkPayResult(event, trade_no)) {
            return;
        }
        // In the WeChat SDK, errCode -2 means the user cancelled. Every other code, failures
        // included, triggers a server query so the list reflects the real order state.
        if (event.errCode != -2) {
            if (preOrderReq != null) {
                dismissLoadingDialog();
                mPresenter.queryOrder(preOrderReq);
            }
            Logger.i("查询支付结果");
        } else {
            showSnackbar("用户取消支付");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHbEventE(HbBean bean) {
        // Only values 301 and 302 matter. The refresh runs now if the fragment is visible;
        // otherwise the flag stays set and onSupportVisible runs it later.
        if (bean.getVal() == 301 || bean.getVal() == 302) {
            isRefresh = true;
            if (isRefresh && isSupportVisible()) {
                refreshData();
                isRefresh = false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RentOrderChangeEvent event) {
        // ORed in, so an event without a change can't cancel a refresh that is already pending.
        isRefresh = isRefresh || event.isChange();
        if (event.isChange() && isSupportVisible()) {
            refreshData();
            isRefresh = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOrderListEvent(RefreshOrderListEvent event) {
        // This event always marks the list stale, whatever it carries.
        isRefresh = true;
        if (isSupportVisible()) {
            refreshData();
            isRefresh = false;
        }
    }

    private String trade_no;

    @Override
    public void onQueryOrderFaild() {
        dismissLoadingDialog();
        refreshData();
        preOrderReq = null;
    }

    @Override
    public void onQueryOrderSuccess(QueryOrderResp resp) {
        // Success is handled the same way as failure; the response body is not read.
        onQueryOrderFaild();
        preOrderReq = null;
    }

    @Override
    public void dismissDialog() {
        // The pay-type popup closes only while a payment request is pending.
        if (showSelectPayTypeDialog != null && preOrderReq != null) {
            showSelectPayTypeDialog.dismiss();
        }
    }

    @Override
    public void showLoadingDialog() {
        // The loading dialog is built once and reused, and it can't be cancelled by the user. It
        // is shown only when not already showing and while the host activity is alive.
        if (progressDialog == null) {
            progressDialog = CommonDialog.createLoadingDialog(getContext(), null);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing() && !getActivity().isDestroyed()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    //拨打服务电话
    public void checkAndCall(String data) {
        // Asks for CALL_PHONE through the shared permission helper. The invoker gets this fragment
        // and the number, so the call can go ahead after the grant.
        String[] perms = {Manifest.permission.CALL_PHONE};
        ContextExtKt.showRequestPermissions(requireContext(), perms, "拨打电话，需要申请拨打电话等权限", "拨打电话",
                new RentCarOrderListInvoker(this, data));
    }

    // Runs once the call permission has been granted
    public Unit callMerchantPhone(String data) {
        Common.callPhone("拨商家电话", data, getActivity());
        // Returns null where the Kotlin Unit type is declared; callers get no value from it.
        return null;
    }

    @Override
    public void agingPaySuccess(StagingInfoResp data, ArrayList<CouponResp> couponRespList, int orderType, OrderListInfoBean item) {
        // Saved for the coupon picker and for marking the selected coupon in onActivityResult.
        this.couponRespList = couponRespList;

        if (costDetailsDialog == null)
            costDetailsDialog = new CostDetailsDialog(getContext());

        // The amount due is reset to the full current fee. With a null coupon amount below, this
        // drops any discount shown before.
        data.setNeedPayFee(data.getCurrentPayFee());

        costDetailsDialog.setData(data).setCouponAmount(null, couponRespList == null ? 0 : couponRespList.size());
        // Listeners are attached only when the dialog is not already visible, so an open dialog
        // keeps its current handlers.
        if (!costDetailsDialog.isShowing()) {
            costDetailsDialog.setOnBtnClickListener(new CostDetailsDialog.OnSelectClickListener() {
                @Override
                public void selectCoupons() {
                    openCouponMainActivity();
                }

                @Override
                public void toPay() {
                    costDetailsDialog.dismiss();
                    // The orderType parameter, not the field, picks the path: 1 creates an
                    // installment order with the selected coupon's id, and any other value goes to
                    // the payment-type choice.
                    if (orderType == 1) { //分期支付
                        String s = null;
                        if (couponResp != null)
                            s = couponResp.getId();
                        mPresenter.addInstallmentOrder(item, s, couponResp);
                        // The coupon is cleared once it has been sent, so the next flow starts
                        // without one.
                        clearCouponCache();
                    } else {  //分期订单
                        showSelectPayTypeDialog(data, item);
                    }
                }

                @Override
                public void isRead(boolean read) {

                }
            }).showPopupWindow();
        }
    }


    @Override
    public void agingPaySellGoodsSuccess(StagingInfoResp data, OrderListInfoBean item) {
        // Goods version of the cost dialog: it takes no coupons, and confirming goes straight to
        // choosing a payment type.
        if (goodsCostDetailsDialog == null)
            goodsCostDetailsDialog = new GoodsCostDetailsDialog(getContext());

        goodsCostDetailsDialog.setData(data);
        if (!goodsCostDetailsDialog.isShowing()) {
            goodsCostDetailsDialog.setOnBtnClickListener(new GoodsCostDetailsDialog.OnSelectClickListener() {
                @Override
                public void toPay() {
                    goodsCostDetailsDialog.dismiss();
                    showSelectPayTypeDialog(data, item);
                }

                @Override
                public void isRead(boolean read) {

                }
            })
                    .showPopupWindow();
        }
    }

    //分期支付，显示选择充值方式
    @Override
    public void showSelectPayTypeDialog(StagingInfoResp stagingInfoResp, OrderListInfoBean item) {
        // A new popup is built on every call. The balance option is offered only for type 1 orders
        // with a positive wallet balance.
        showSelectPayTypeDialog =
                new SelectPayTypePopup(getContext(), stagingInfoResp.getNeedPayFee(),
                        stagingInfoResp.getWalletBalance(), item != null && item.getOrderType() == 1 && stagingInfoResp.getWalletBalance() > 0, stagingInfoResp.getPromptMsg());
        showSelectPayTypeDialog.setOnSelectPayTypeListener(new SelectPayTypePopup.OnSelectPayTypeListener() {
            @Override
            public void onCancel() {
                showSelectPayTypeDialog.dismiss();
            }

            @Override
            public void onWxPay(boolean isUseBalance) {
                // Each payment choice creates a new request; type 1 is WeChat, 2 is Alipay and 3
                // is wallet balance. Both amounts are cast to int, so a due amount of 1999.6 is
                // sent as 1999.
                preOrderReq = new PreOrderReq();
                preOrderReq.setPayType(1);
                preOrderReq.setWalletBalance(isUseBalance ? (int) stagingInfoResp.getWalletBalance() : 0);
                if (stagingInfoResp == null) {
                    return;
                }
                preOrderReq.setBody("e换电-租车");
                preOrderReq.setDeposit((int) stagingInfoResp.getNeedPayFee());
                preOrderReq.setTradeNo(stagingInfoResp.getPayOrderNo());

                // WeChat and Alipay go through gotoPay, which later returns to requestWxPay or
                // requestAliPay.
                mPresenter.gotoPay(preOrderReq);
            }

            @Override
            public void onZfbPay(boolean isUseBalance) {
                preOrderReq = new PreOrderReq();
                preOrderReq.setPayType(2);
                preOrderReq.setWalletBalance(isUseBalance ? (int) stagingInfoResp.getWalletBalance() : 0);
                if (stagingInfoResp == null) {
                    return;
                }
                preOrderReq.setBody("e换电-租车");
                preOrderReq.setDeposit((int) stagingInfoResp.getNeedPayFee());
                preOrderReq.setTradeNo(stagingInfoResp.getPayOrderNo());

                mPresenter.gotoPay(preOrderReq);
            }

            @Override
            public void onBalancePay() {
                // Balance payment sends the whole wallet balance and uses a separate presenter
                // call, not gotoPay.
                preOrderReq = new PreOrderReq();
                preOrderReq.setPayType(3);
                preOrderReq.setWalletBalance((int) stagingInfoResp.getWalletBalance());
                if (stagingInfoResp == null) {
                    return;
                }
                preOrderReq.setBody("e换电-租车");
                preOrderReq.setDeposit((int) stagingInfoResp.getNeedPayFee());
                preOrderReq.setTradeNo(stagingInfoResp.getPayOrderNo());
                mPresenter.onBalancePay(preOrderReq);
            }
        });


        // Outside taps and the back key can't close this popup; the user must pick a method or
        // cancel.
        showSelectPayTypeDialog.setOutSideDismiss(false);
        showSelectPayTypeDialog.setBackPressEnable(false);
        showSelectPayTypeDialog.showPopupWindow();
    }

    @Override
    public void openPayOrderActivity(AddOrderReq addOrderReq, ArrayList<StorePointsBean> storeInfoRespList, StorePointsBean storeSelected, ScooterDetailResp scooterDetailResp, RentalTypeBean rentalTypeBean, int rentalCount, String oldOrderId) {
        // Opens the renewal payment screen with the scooter, chosen rental type and count, the
        // selected store and the order being renewed.
        startActivity(PayOrderActivity.getIntentsReNew(_mActivity, scooterDetailResp, rentalTypeBean, rentalCount, storeSelected, oldOrderId));
    }

    @Override
    public void openCarInfoView(String scooterId) {
        startActivity(RentInfoActivity.getIntents(_mActivity, RentInfoActivity.CAR_INFO, scooterId, null));
    }

    @Override
    public void openGoodsInfoView(String s) {

    }

    @Override
    public void showKnowDialog(String title, String data) {
        // Built once and reused; each call only sets the title and message. The true flag passed
        // with the confirm click closes the popup after the tap.
        if (onlyKnowDialog == null) {
            onlyKnowDialog = QuickPopupBuilder.with(getContext())
                    .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .dismissOnOutSideTouch(false)
                            .outSideTouchable(false)
                            .backpressEnable(false)
                            .withClick(R.id.pop_sure, v -> {

                            }, true)
                    )
                    .build();
        }
        TextView info = onlyKnowDialog.getContentView().findViewById(R.id.textView9);
        info.setText(data);
        TextView dialogTitle = onlyKnowDialog.getContentView().findViewById(R.id.title);
        dialogTitle.setText(title);
        dialogTitle.setVisibility(View.VISIBLE);
        onlyKnowDialog.showPopupWindow();
    }

    @Override
    public void showScooterIsOver(String info) {
        // Built once. The title is hidden and the confirm label is set only at creation, while the
        // message is replaced on each call. Confirm opens the rental filter screen with an empty
        // id.
        if (scooterIsOverDialog == null) {
            scooterIsOverDialog = QuickPopupBuilder.with(_mActivity)
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .dismissOnOutSideTouch(true)
                            .outSideTouchable(false)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.pop_sure, v -> {
                                startActivity(RentCarMainActivity.getIntents(_mActivity, RentCarMainActivity.FILTRATE_RENT_CAR, ""));
                            }, true)
                            .withClick(R.id.pop_cancle, v -> {
                            }, true)
                    )
                    .build();
            scooterIsOverDialog.getContentView().findViewById(R.id.title).setVisibility(View.GONE);
            TextView sure = scooterIsOverDialog.getContentView().findViewById(R.id.pop_sure);
            sure.setText("去看看");
        }
        TextView info1 = scooterIsOverDialog.getContentView().findViewById(R.id.pop_info);
        info1.setText(info);
        scooterIsOverDialog.showPopupWindow();
    }

    @Override
    public void showInFreezeDialog() {
        if (inFreezeDialog == null) {
            inFreezeDialog = QuickPopupBuilder.with(getContext())
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .outSideTouchable(false)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.pop_sure, v -> {

                                startActivity(new Intent(getActivity(), FreezeCardActivity.class));
                                // Marks the list stale so it reloads when this fragment becomes
                                // visible again after the freeze screen.
                                isRefresh = true;
                            }, true)
                            .withClick(R.id.pop_cancle, v -> {

                            }, true)
                    )
                    .build();
            TextView pop_sure = inFreezeDialog.getContentView().findViewById(R.id.pop_sure);
            pop_sure.setText("去解冻");

            TextView pop_cancle = inFreezeDialog.getContentView().findViewById(R.id.pop_cancle);
            pop_cancle.setText("知道了");

            ((TextView) inFreezeDialog.getContentView().findViewById(R.id.title)).setText("租车订单冻结中");

            ((TextView) inFreezeDialog.getContentView().findViewById(R.id.pop_info)).setText("租车订单冻结中，套餐冻结期间无法使用换电服务，冻结天数到期后自动解冻。");
        }
        // Prevents showing the popup a second time while it is already open.
        if (!inFreezeDialog.isShowing()) {
            inFreezeDialog.showPopupWindow();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null){
            // Drops any Alipay result still queued, so handleMessage can't run after the fragment
            // is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void shouSelectRentTimePopup(ScooterDetailResp scooterDetailResp, OrderListInfoBean orderListInfoBean) {
        // The popup is created once. Data is checked afterwards, and a scooter without rental
        // types only shows an error.
        if (selectRentTimePopup == null)
            selectRentTimePopup = new SelectRentTimePopup(_mActivity);

        if (scooterDetailResp == null || scooterDetailResp.getRentalTypeDetailVOS() == null) {
            showSnackbar("数据异常");
            return;
        }

        selectRentTimePopup.showPopupWindow(1, null, scooterDetailResp.getRentalTypeDetailVOS(), scooterDetailResp);
        selectRentTimePopup.setOnSelectRentTimeListener(new SelectRentTimePopup.OnSelectRentTimeListener() {
            @Override
            public void onSelectData(RentalTypeBean data, int num) {
                // The chosen rental type and count go back to the presenter, which answers through
                // openPayOrderActivity.
                mPresenter.openPayOrderActivity(scooterDetailResp, orderListInfoBean, data, num);
            }
        });
    }

    private SelectRentTimePopup selectRentTimePopup;

    @Override
    public void clearCouponCache() {
        couponResp = null;
    }

    @Override
    public void renewLeaseEarly(String data, String orderId, OrderListInfoBean item) {

        // A visible dialog is closed first, so the one shown next holds the new text and order.
        if (renewLeaseEarlyDialog != null && renewLeaseEarlyDialog.isShowing()) {
            renewLeaseEarlyDialog.dismiss();
        }

        // The dialog is reused, so the confirm button reads the latest order
        renewOrderId = orderId;
        renewOrderItem = item;

        if (renewLeaseEarlyDialog == null) {
            renewLeaseEarlyDialog = QuickPopupBuilder.with(getActivity())
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .outSideTouchable(false)
                            .withClick(R.id.pop_sure, v -> {
                                // Reads the fields when the button is clicked, not when the dialog
                                // was built, so the reused dialog acts on the latest order.
                                mPresenter.installmentPay(renewOrderId, renewOrderItem);
                            }, true)
                            .withClick(R.id.pop_cancle, v -> {
                            }, true)
                    )
                    .build();
        }

        TextView info = renewLeaseEarlyDialog.getContentView().findViewById(R.id.pop_info);
        info.setText(data);
        TextView pop_sure = renewLeaseEarlyDialog.getContentView().findViewById(R.id.pop_sure);
        pop_sure.setText("继续续租");

        TextView title = renewLeaseEarlyDialog.getContentView().findViewById(R.id.title);
        title.setText("确定要提前续租吗？");

        renewLeaseEarlyDialog.showPopupWindow();
    }

    private void openCouponMainActivity() {
        // With no coupons saved, tapping coupon selection does nothing.
        if (couponRespList == null || couponRespList.size() == 0)
            return;
        startActivityForResult(CouponMainActivity.getCouponMainIntent(getActivity(), couponRespList), requestCode);
    }

    private boolean isRefresh;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs a refresh that was deferred while the fragment was hidden, then clears the flag.
        if (isRefresh) {
            refreshData();
            isRefresh = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the coupon picker is handled. A null coupon in the result
        // clears the selection and the discount.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            couponResp = data.getParcelableExtra("data");
            if (couponRespList != null) {
                for (CouponResp resp : couponRespList) {
                    // Marks only the chosen coupon as selected; a null choice unselects them all.
                    resp.setSelect(couponResp != null && couponResp.getId().equals(resp.getId()));
                }
            }
            // Scales the coupon amount by 100, so an amount of 5 becomes 500, the unit used for
            // the fees below.
            double couponPrice = couponResp == null ? 0 : couponResp.getAmount() * 100;

            //这个就是我们需要展示的费用
            if (costDetailsDialog != null && costDetailsDialog.isShowing()) {

                StagingInfoResp stagingInfoResp = costDetailsDialog.getStagingInfoResp();

                if (stagingInfoResp != null) {
                    double rentFee = 0.0;
                    //这个是第一次分期的费
                    if (stagingInfoResp.getInstallmentList().size() > 0) {
                        // The discount is capped at the first installment's fee: the package fee
                        // when the protocol is signed and the coupon's pfIdentity is 0, otherwise
                        // the rent fee. Example: a rent fee of 2000 with a couponPrice of 500
                        // gives 500; with 3000 it gives 2000.
                        RentFeeInstallmentBean rentFeeInstallmentBean = stagingInfoResp.getInstallmentList().get(0);
                        if (rentFeeInstallmentBean != null) {
                            if (stagingInfoResp.isSignedProtocol() && couponResp != null && couponResp.getPfIdentity() == 0) {
                                rentFee = rentFeeInstallmentBean.getPackageFee() > couponPrice ? couponPrice : rentFeeInstallmentBean.getPackageFee();
                            } else {
                                rentFee = rentFeeInstallmentBean.getRentFee() > couponPrice ? couponPrice : rentFeeInstallmentBean.getRentFee();
                            }
                        }
                    }

                    // The amount due is the current fee minus the capped discount, never below 0.
                    // Example: a current fee of 3000 minus 500 leaves 2500; if the discount
                    // reaches or passes 3000, the amount due is 0.
                    stagingInfoResp.setNeedPayFee(stagingInfoResp.getCurrentPayFee() > rentFee ? stagingInfoResp.getCurrentPayFee() - rentFee : 0);
                }

                // Shows the updated amount together with the coupon's face value, or null when
                // none is chosen, and the number of coupons offered.
                costDetailsDialog.setData(stagingInfoResp).setCouponAmount(couponResp == null ? null : couponResp.getAmount(), couponRespList == null ? 0 : couponRespList.size());  //选择优惠券后 刷新价格
            }
        }
    }
}
