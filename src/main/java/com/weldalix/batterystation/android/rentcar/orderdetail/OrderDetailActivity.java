/*
 * Shows one rental or purchase order: initData fetches the order by the id passed in the launch
 * intent, binds it into the data-binding layout, and fills the fee rows, installment and deposit
 * lists, battery serial list, vehicle photo grid and pickup/return store panel. onResume reloads
 * the order every time the screen returns, unless a flag was set just before opening a picker or
 * viewer. Taps go through onClicks to the presenter, which answers through the
 * OrderDetailContract.View methods here. Payment runs from a cost dialog, an optional coupon
 * picker returning in onActivityResult, and a pay-type popup that builds the shared preOrderReq.
 * It then goes to Alipay on a worker thread posting to mHandler, or to WeChat Pay whose result
 * arrives as an EventBus event; both end in queryOrder and a reload.
 */
package com.weldalix.batterystation.android.rentcar.orderdetail;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.alipay.AliPayResult;
import com.weldalix.batterystation.android.alipay.PayResult;
import com.weldalix.batterystation.android.databinding.ActivityOrderDetailBinding;
import com.weldalix.batterystation.android.databinding.ItemDetailBasicDepositFeeAgingTabTitleViewBinding;
import com.weldalix.batterystation.android.databinding.ItemDetailBasicFeeAgingTabTitleViewBinding;
import com.weldalix.batterystation.android.entity.HbBean;
import com.weldalix.batterystation.android.entity.RefundAuthInfo;
import com.weldalix.batterystation.android.entity.RentCarStatusChange;
import com.weldalix.batterystation.android.entity.WxAuthLoginReq;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.http.rentcarhttp.RentCarHttpMethods;
import com.weldalix.batterystation.android.mybattery.MyBatteryActivity;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardActivity;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.rentcar.CollectBackCardActivity;
import com.weldalix.batterystation.android.rentcar.CommentsMainActivity;
import com.weldalix.batterystation.android.rentcar.RentCarQRCodeActivity;
import com.weldalix.batterystation.android.rentcar.RentCarQRResultActivity;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingUseAdapter;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.OrderDetailContract;
import com.weldalix.batterystation.android.rentcar.coupon.CouponMainActivity;
import com.weldalix.batterystation.android.rentcar.entity.BackStoreInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.BaseRentFeeResp;
import com.weldalix.batterystation.android.rentcar.entity.CancleOrderReasonResp;
import com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.CouponResp;
import com.weldalix.batterystation.android.rentcar.entity.GoodsCommentsInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.InvoiceDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.LongRentCarScanlSnEvent;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.RentFeeInstallmentBean;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.SendImageReq;
import com.weldalix.batterystation.android.rentcar.entity.StagingInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.rentcar.entity.UpdateUserBankCardReq;
import com.weldalix.batterystation.android.rentcar.invoice.InvoiceMainActivity;
import com.weldalix.batterystation.android.rentcar.presente.OrderDetailPresenter;
import com.weldalix.batterystation.android.rentcar.selectstore.SelectStoreActivity;
import com.weldalix.batterystation.android.rentcar.weight.CommItemDecoration;
import com.weldalix.batterystation.android.rentcar.weight.CostDetailsDialog;
import com.weldalix.batterystation.android.rentcar.weight.SelectCancleOrderReasonDialog;
import com.weldalix.batterystation.android.rentcar.weight.SelectPayTypePopup;
import com.weldalix.batterystation.android.rentcar.weight.ShowGradientBillingDialog;
import com.weldalix.batterystation.android.sellCar.weight.GoodsCostDetailsDialog;
import com.weldalix.batterystation.android.ui.activity.FullScreenBitmapListActivity;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.BuriedPointManager;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.DialogUtil;
import com.weldalix.batterystation.android.util.GsonUtils;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.NetworkUtils;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.weldalix.batterystation.android.util.image.SelectImageFactory;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;
import kotlin.Unit;

/**
 * Activity acting as the view side of the MVP pair: user actions are forwarded to mPresenter, an
 * OrderDetailPresenter from createPresenter, and results come back through the overridden contract
 * methods below.
 */
public class OrderDetailActivity extends MVPSupportActivity<OrderDetailContract.View, OrderDetailPresenter> implements OrderDetailContract.View {
    /**
     * Holds the loaded OrderDetailBean through getBean; many handlers dereference getBean()
     * without a null check, so they expect initData to have succeeded at least once.
     */
    private ActivityOrderDetailBinding binding;
    private SingleDataBindingNoPUseAdapter mAdapter;
    /**
     * Message "what" that tags Alipay results posted from the pay thread; handleMessage ignores
     * messages carrying any other value.
     */
    private static final int SDK_PAY_FLAG = 987137;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Request code for the coupon picker; onActivityResult tells it apart from the scanner's
     * IntentIntegrator.REQUEST_CODE, and other codes fall through to the image picker. Its name
     * matches the onActivityResult parameter, so there it is read as
     * OrderDetailActivity.requestCode.
     */
    private final static int requestCode = 0x103;
    /**
     * Read once in onCreate from the "orderId" extra and sent with every getOrderDetail request.
     */
    private String orderId;
    /**
     * Return-store list for the store picker; it may arrive in the launch intent, otherwise
     * openBackCarStoreLocation builds it once from the order and reuses it.
     */
    ArrayList<StorePointsBean> storePointsBeans;
    private QuickPopup quickPopup1;
    private QuickPopup showBasicFeeAgineInfoDialog;
    private SelectPayTypePopup showSelectPayTypeDialog;
    /**
     * Last payment request built by the pay-type popup; the Alipay handler and the WeChat result
     * event both reuse it to query the order, and dismissDialog closes the popup only once it is
     * set.
     */
    private PreOrderReq preOrderReq;
    /**
     * Trade number of the last WeChat pay request, matched in onPayResultEvent so that only
     * results for this payment are handled.
     */
    private String trade_no;
    private Dialog progressDialog;
    private QuickPopup inFreezeDialog;
    private Dialog mDialog;
    /**
     * Vehicle photo grid: rows of type 0 show a photo and the row of type 1 is the add-photo tile,
     * which is kept last.
     */
    private SingleDataBindingUseAdapter carImgAdapter;
    private SelectImageFactory selectImageFactory;
    private SingleDataBindingNoPUseAdapter carAdapter;
    /**
     * Single-entry list holding the pickup store, built once by openGetCarStoreLocation.
     */
    private ArrayList<StorePointsBean> takeStorePointsBeans;
    private List<String> mDataList;
    private SelectCancleOrderReasonDialog selectCancleOrderReasonDialog;
    /**
     * Coupon chosen in the picker; cleared before each new installment payment and after an
     * installment order is placed, so an old choice is never applied to a new payment.
     */
    private CouponResp couponResp;
    /**
     * Coupons offered by the last agingPaySuccess; their selection flags are rewritten when the
     * picker returns.
     */
    private ArrayList<CouponResp> couponRespList;
    /**
     * 是否此界面返回不需要刷新数据
     */
    private boolean isBackNoRefreshData;
    /**
     * 下一步添加电池的pop
     */
    private QuickPopup quickPopup2;
    /**
     * Reused across payments; onActivityResult reads its StagingInfoResp to recompute the amount
     * due after a coupon is chosen.
     */
    private CostDetailsDialog costDetailsDialog;
    private GoodsCostDetailsDialog goodsCostDetailsDialog;
    private QuickPopup onlyKnowDialog;
    /**
     * Created lazily by initRentExpenseRv, so the header, divider and layout manager are added
     * only once however often the order reloads.
     */
    private SingleDataBindingNoPUseAdapter<RentFeeInstallmentBean> basicFeeAgineAdapter;
    private SingleDataBindingNoPUseAdapter<RentFeeInstallmentBean> depositAgineAdapter;
    private QuickPopup renewLeaseEarlyDialog;
    private OrderDetailBean renewLeaseEarlyBean;
    private ShowGradientBillingDialog showGradientBillingDialog;

    /**
     * Cached cancel reasons; while null, the cancel menu asks the presenter for them, and
     * onShowSelectCancleReasonDialog stores whatever list it receives so later taps skip the
     * request.
     */
    private List<CancleOrderReasonResp> reasonRespList;
    /**
     * Registered in onCreate, before the activity starts as the Activity Result API requires;
     * receives the bank card editor's result.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * 支付宝支付结果回调
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is the map returned by PayTask.payV2 in requestAliPay.
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                LogUtil.i("######   " + resultStatus);
                Gson gson = new Gson();
                // Status "9000" is the only branch that queries the order; any other status shows
                // the SDK's memo text, or the generic failure string when the memo is null or
                // empty.
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (payResult.getResult() != null) {
                        AliPayResult aliPayResult = gson.fromJson(payResult.getResult(), AliPayResult.class);
                        // The query result returns through onQueryOrderSuccess or
                        // onQueryOrderFaild, and both reload the order detail.
                        mPresenter.queryOrder(preOrderReq);
                    }
                } else if (payResult.getMemo() != null && !payResult.getMemo().isEmpty()) {
                    showSnackbar("" + payResult.getMemo());
                } else {
                    showSnackbar(R.string.pay_fail);
                }
            }
        }
    };

    /**
     * Puts the store list in the intent only when it is non-null; onCreate reads it back, so a
     * null list leaves storePointsBeans null and the return stores are then built from the order
     * itself.
     */
    public static Intent getIntents(Context context, Class<?> clazz, String orderId, ArrayList<StorePointsBean> storePointsBeans) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        if (storePointsBeans != null)
            intent.putExtra("storePointsBeans", storePointsBeans);
        return intent;
    }

    public static Intent getIntents(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    @Override
    public void initUIView() {
    }

    /**
     * Builds the three-line fee text for one fee row; fees are stored in hundredths and divided by
     * 100 before StringUtil.numToEndTwo formats them. With rentUnitFee 1500, rentUnitNum 1 and
     * rentUnitCount 3 the lines show a unit fee of 15 per unit, a duration of 3 units and 15 x 3 =
     * 45. With rentUnitNum 2 the unit line gains "2" before the unit name and the duration reads
     * "3 x 2".
     */
    private String getRentMoneyInfo(BaseRentFeeResp bean) {
        String stringBuffer = "租赁类型：" + StringUtil.numToEndTwo(bean.getRentUnitFee() / 100d) + "元/"
                + (bean.getRentUnitNum() > 1 ? bean.getRentUnitNum() : "") + ViewBindinAdapter.getRentTypeString(bean.getRentUnitCode()) + "\n"
                + "租赁时长：" + bean.getRentUnitCount() + (bean.getRentUnitNum() > 1 ? " x " + bean.getRentUnitNum() : "") + ViewBindinAdapter.getRentTypeString(bean.getRentUnitCode()) + "\n"
                + "租赁费用：" + StringUtil.numToEndTwo(bean.getRentUnitFee() / 100d) + " x " + bean.getRentUnitCount() + "=" + StringUtil.numToEndTwo(bean.getRentUnitFee() * bean.getRentUnitCount() / 100d) + "元";
        return stringBuffer;
    }

    private void initCarImgDataRv(String path) {
        // Saved photo URLs come from the presenter's stored edit-image data for this order
        // together with the order's takeGoodsImg path.
        List<String> url = mPresenter.getSPEditImgData(binding.getBean(), path);
        if (carImgAdapter.getData() != null) {
            carImgAdapter.getData().clear();
            carImgAdapter.notifyDataSetChanged();
        }
        // The add tile is appended first and each URL is then inserted at index 0, so the tile
        // stays last and the URLs end up reversed: URLs [a, b] give [b, a, add]. Only status 1
        // gets a tile and deletable photos.
        if (binding.getBean().getOrderStatus() == 1) {
            carImgAdapter.addData(new SendImageReq(1));
        }
        if (url != null)
            for (String s : url) {
                carImgAdapter.addData(0, new SendImageReq(binding.getBean().getOrderStatus() == 1, s));
            }
        // Title and divider are shown only when there is at least one entry, counting the add
        // tile.
        binding.carImgTv.setVisibility(carImgAdapter.getData() != null && carImgAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
        binding.carImgLineV.setVisibility(carImgAdapter.getData() != null && carImgAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void initCarImgRv() {
        // Photos are laid out three per row.
        binding.carImgRv.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        // Each cell gets 10dp above and 8dp on each side; initCarImgRv runs only from onCreate, so
        // the decoration is added once.
        binding.carImgRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtil.dp2px(10f);
                outRect.left = DensityUtil.dp2px(8f);
                outRect.right = DensityUtil.dp2px(8f);
            }
        });
        carImgAdapter = new SingleDataBindingUseAdapter<SendImageReq, OrderDetailPresenter>(mPresenter) {
            @Override
            public void setMultiTypeDelegate() {
                super.setMultiTypeDelegate();
                setMultiTypeDelegate(new MultiTypeDelegate<SendImageReq>() {
                    @Override
                    protected int getItemType(SendImageReq sendImageReq) {
                        // The row layout is chosen by SendImageReq.getType: 0 maps to the photo
                        // layout and 1 to the add-photo layout registered below.
                        return sendImageReq.getType();
                    }
                });
                getMultiTypeDelegate().registerItemType(0, R.layout.item_show_car_img_in_order_view)
                        .registerItemType(1, R.layout.item_add_car_img_in_order_view);
            }
        };
        binding.carImgRv.setAdapter(carImgAdapter);
    }

    /**
     * Every tappable view goes to the single onClicks switch, which dispatches on view id; titleTv
     * belongs to the included basic-fee title view.
     */
    private void initClicks() {
        binding.driveRecordLl.setOnClickListener(this::onClicks);
        binding.orderScanlSn.setOnClickListener(this::onClicks);
        binding.imgRightIv.setOnClickListener(this::onClicks);
        binding.imgBack.setOnClickListener(this::onClicks);
        binding.lookMoreStoreTv.setOnClickListener(this::onClicks);
        binding.navigationTv.setOnClickListener(this::onClicks);
        binding.itemDetailBasicFeeTitleView.titleTv.setOnClickListener(this::onClicks);
        binding.carGuaranteeCl.setOnClickListener(this::onClicks);
        binding.agingPay.setOnClickListener(this::onClicks);
        binding.payUseCarContract.setOnClickListener(this::onClicks);
        binding.showInvoiceButton.setOnClickListener(this::onClicks);
        binding.withholdIv.setOnClickListener(this::onClicks);
        binding.bankCarInfo.setOnClickListener(this::onClicks);
    }

    /**
     * 初始化租金列表数据
     */
    private void initRentExpenseRv() {
        // Installment lists exist only for charge mode 3; for any other mode rentFeeRv is left
        // untouched.
        if (binding.getBean() == null) return;
        if (binding.getBean().getChargeMode() != 3) return;
        // Adapter, divider and header are built on the first call only; the header's coupon column
        // is shown for order type 1 and its package-fee column only when that order is also
        // signed, and these are evaluated once, at creation.
        if (basicFeeAgineAdapter == null) {
            basicFeeAgineAdapter = new SingleDataBindingNoPUseAdapter<RentFeeInstallmentBean>(R.layout.item_detail_basic_fee_aging_view) {
                @Override
                public void convert(BaseViewHolder helper, RentFeeInstallmentBean item, ViewDataBinding binding) {
                    super.convert(helper, item, binding);
                    // 数据绑定变量 id
                    binding.setVariable(237, true);
                    // Rows get the same order-level flags as the header columns, so row cells line
                    // up with the header.
                    binding.setVariable(473, OrderDetailActivity.this.binding.getBean().getOrderType() == 1);
                    binding.setVariable(479, OrderDetailActivity.this.binding.getBean().getOrderType() == 1 && OrderDetailActivity.this.binding.getBean().isSignedProtocol());
                    if (OrderDetailActivity.this.binding.getBean() != null) {
                        // True when the order status is 2 or 9; comparing the status as a string
                        // gives the same result as comparing the int.
                        binding.setVariable(471, String.valueOf(OrderDetailActivity.this.binding.getBean().getOrderStatus()).equals("2") || String.valueOf(OrderDetailActivity.this.binding.getBean().getOrderStatus()).equals("9"));
                    }
                }
            };
            binding.rentFeeRv.setLayoutManager(new LinearLayoutManager(this));
            binding.rentFeeRv.addItemDecoration(CommItemDecoration.createVertical(this, getResources().getColor(R.color.color_cdcd), DensityUtil.dp2px(MyApplication.myApplication, 1f)));
            binding.rentFeeRv.setAdapter(basicFeeAgineAdapter);
            ItemDetailBasicFeeAgingTabTitleViewBinding titleViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_detail_basic_fee_aging_tab_title_view, binding.rentFeeRv, false);
            basicFeeAgineAdapter.setHeaderView(titleViewBinding.getRoot());
            titleViewBinding.couponAmountsTv.setVisibility(binding.getBean().getOrderType() == 1 ? View.VISIBLE : View.GONE);
            titleViewBinding.packageFee.setVisibility(binding.getBean().getOrderType() == 1 && binding.getBean().isSignedProtocol() ? View.VISIBLE : View.GONE);
        }
        // The first installment with payStatus 0 is marked waitPay in place, and the current
        // installment is the one before it, or the first when the unpaid one is first. With
        // statuses [1, 1, 0, 0], index 2 is marked and index 1 becomes current; if every
        // installment is paid, current is null. An empty list changes neither the adapter nor the
        // current installment.
        if (binding.getBean().getRentFeeInstallment().size() > 0) {
            RentFeeInstallmentBean waitPayBean = binding.getBean().getRentFeeInstallment().stream().filter(t -> t.getPayStatus() == 0).findFirst().orElse(null);
            if (waitPayBean != null) {
                waitPayBean.setWaitPay(true);
                int index = binding.getBean().getRentFeeInstallment().indexOf(waitPayBean);
                binding.setCurrentInstallment(binding.getBean().getRentFeeInstallment().get(index > 0 ? index - 1 : 0));
            } else {
                binding.setCurrentInstallment(null);
            }
            basicFeeAgineAdapter.setNewData(binding.getBean().getRentFeeInstallment());
        }
    }

    /**
     * Deposit installments are listed only for charge mode 3 and only when getFreeDepositUser is
     * 0; otherwise depositRv is left as it is.
     */
    private void initDepositRv() {

        if (binding.getBean() == null) return;
        if (binding.getBean().getChargeMode() != 3) return;
        if (binding.getBean().getFreeDepositUser() != 0) return;

        if (depositAgineAdapter == null) {
            depositAgineAdapter = new SingleDataBindingNoPUseAdapter<RentFeeInstallmentBean>(R.layout.item_detail_basic_fee_aging_view) {
                @Override
                public void convert(BaseViewHolder helper, RentFeeInstallmentBean item, ViewDataBinding binding) {
                    super.convert(helper, item, binding);
                    if (OrderDetailActivity.this.binding.getBean() != null) {
                        binding.setVariable(471, String.valueOf(OrderDetailActivity.this.binding.getBean().getOrderStatus()).equals("2") || String.valueOf(OrderDetailActivity.this.binding.getBean().getOrderStatus()).equals("9"));
                    }
                }
            };
            binding.depositRv.setLayoutManager(new LinearLayoutManager(this));
            binding.depositRv.addItemDecoration(CommItemDecoration.createVertical(this, getResources().getColor(R.color.color_cdcd), DensityUtil.dp2px(MyApplication.myApplication, 1f)));
            binding.depositRv.setAdapter(depositAgineAdapter);
            ItemDetailBasicDepositFeeAgingTabTitleViewBinding titleViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_detail_basic_deposit_fee_aging_tab_title_view, binding.depositRv, false);
            depositAgineAdapter.setHeaderView(titleViewBinding.getRoot());
        }
        // The deposit list is hidden when the order has no deposit installments.
        binding.depositRv.setVisibility(binding.getBean().getDepositFeeInstallment().size() > 0 ?
                View.VISIBLE : View.GONE);

        if (binding.getBean().getDepositFeeInstallment().size() > 0) {
            // Only the first unpaid deposit installment is flagged waitPay; unlike the rent list,
            // no current installment is set here.
            RentFeeInstallmentBean waitPayBean = binding.getBean().getDepositFeeInstallment().stream().filter(t -> t.getPayStatus() == 0).findFirst().orElse(null);
            if (waitPayBean != null) {
                waitPayBean.setWaitPay(true);
            }
            depositAgineAdapter.setNewData(binding.getBean().getDepositFeeInstallment());
        }
    }

    private void initRv() {
        binding.carRv.setLayoutManager(new LinearLayoutManager(this));
        carAdapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_order_info_battery_sn_view) {
            @Override
            public void convert(BaseViewHolder helper, String item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
                // Each serial is numbered from 1 by its position; indexOf returns the first match,
                // so two equal serials would show the same number. Serials [X, Y] show 1 and 2.
                binding.setVariable(249, carAdapter.getData().indexOf(item) + 1);
            }
        };
        binding.carRv.setAdapter(carAdapter);
    }

    private void initSelectImgFactory() {
        // Only single-file uploads are used: a picked or captured file goes to the presenter,
        // whose result comes back in upLoadImageFileSuccess.
        selectImageFactory = new SelectImageFactory() {
            @Override
            public void upLoadMultipleUrlImage(List<Uri> uriList) {

            }

            @Override
            public void upLoadImageFile(File file) {
                mPresenter.upLoadImageFile(file);
            }
        };
    }

    /**
     * 进入还车所在门店
     */
    private void openBackCarStoreLocation() {
        // Nothing opens when the order is not loaded or has no return stores.
        if (binding.getBean() == null) {
            return;
        }
        if (binding.getBean().getBackStoreInfoBean() == null || binding.getBean().getBackStoreInfoBean().size() == 0) {
            return;
        }

        // Built only once: a list from the launch intent, or one built earlier, is reused, and its
        // distances stay as they were when first computed.
        if (storePointsBeans == null) {
            storePointsBeans = new ArrayList<>();
            for (BackStoreInfoResp resp : binding.getBean().getBackStoreInfoBean()) {
                StorePointsBean storePointsBean = new StorePointsBean();
                storePointsBean.setName(resp.getName());
                storePointsBean.setAddress(resp.getAddress());
                // Straight-line distance from the app-wide last known position in MyApplication to
                // the store.
                float distance = AMapUtils.calculateLineDistance(new LatLng(MyApplication.mLatitude, MyApplication.mLongitude), new LatLng(resp.getLatitude(), resp.getLongitude()));
                storePointsBean.setDistance(distance);
                storePointsBean.setLatitude(resp.getLatitude());
                storePointsBean.setLongitude(resp.getLongitude());
                storePointsBeans.add(storePointsBean);
            }
        }
        startActivity(SelectStoreActivity.getIntents(this, 2, storePointsBeans, true, false));
    }

    /**
     * 进入优惠券选择界面
     */
    private void openCouponMainActivity() {
        // With no coupons there is nothing to pick, so the tap does nothing; the chosen coupon
        // returns in onActivityResult under requestCode.
        if (couponRespList == null || couponRespList.size() == 0) {
            return;
        }
        startActivityForResult(CouponMainActivity.getCouponMainIntent(getActivity(), couponRespList), requestCode);
    }

    /**
     * 进入取车所在门店
     */
    private void openGetCarStoreLocation() {
        if (binding.getBean() == null) {
            return;
        }
        BackStoreInfoResp storePointsBean = binding.getBean().getTakeStoreInfoBean();
        if (storePointsBean == null) {
            return;
        }
        // The pickup store entry is built once, so its distance is the one computed on the first
        // tap.
        if (takeStorePointsBeans == null) {
            StorePointsBean storePointsBean1 = new StorePointsBean();
            storePointsBean1.setName(storePointsBean.getName());
            storePointsBean1.setAddress(storePointsBean.getAddress());
            float distance = AMapUtils.calculateLineDistance(new LatLng(MyApplication.mLatitude, MyApplication.mLongitude), new LatLng(storePointsBean.getLatitude(), storePointsBean.getLongitude()));
            storePointsBean1.setDistance(distance);
            storePointsBean1.setLatitude(storePointsBean.getLatitude());
            storePointsBean1.setLongitude(storePointsBean.getLongitude());
            takeStorePointsBeans = new ArrayList<>();
            takeStorePointsBeans.add(storePointsBean1);
        }
        startActivity(SelectStoreActivity.getIntents(this, 2, takeStorePointsBeans, true, false));
    }


    /**
     * 展示梯度计费info
     */
    private void showGradientBillingDialog(List<RentalTypeBean> rentalTypeBeans) {
        // One gradient billing dialog is reused and only its data is replaced before each show.
        if (showGradientBillingDialog == null) {
            showGradientBillingDialog = new ShowGradientBillingDialog(this);
        }
        showGradientBillingDialog.setDataList(rentalTypeBeans);
        showGradientBillingDialog.showPopupWindow();
    }

    /**
     * 展示订单冻结状态的dialog
     */
    private void showInFreezeDialog() {
        // Returns while a dialog already exists, so the repeated calls from initData show it once
        // per screen; the installment-pay tap nulls the field first to show it again.
        if (inFreezeDialog != null) return;
        if (inFreezeDialog == null) {
            inFreezeDialog = QuickPopupBuilder.with(this)
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .outSideTouchable(false)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.pop_sure, view -> {
                                Intent intent = new Intent(this, FreezeCardActivity.class);
                                startActivity(intent);
                                // Clearing the flag makes onResume reload the order after the
                                // unfreeze screen closes.
                                isBackNoRefreshData = false;
                            }, true)
                            .withClick(R.id.pop_cancle, view -> {
                            }, true))
                    .build();
        }
        ((TextView) inFreezeDialog.getContentView().findViewById(R.id.pop_sure)).setText("去解冻");
        ((TextView) inFreezeDialog.getContentView().findViewById(R.id.pop_cancle)).setText("知道了");
        ((TextView) inFreezeDialog.getContentView().findViewById(R.id.title)).setText("租车订单冻结中");
        ((TextView) inFreezeDialog.getContentView().findViewById(R.id.pop_info)).setText("租车订单冻结中，套餐冻结期间无法使用换电服务，冻结天数到期后自动解冻。");
        if (!inFreezeDialog.isShowing()) {
            inFreezeDialog.showPopupWindow();
        }
    }

    private void showSelectImageDialog() {
        // The bottom sheet is built once and reused.
        if (mDialog == null) {
            mDialog = new BottomSheetDialog(this);
            View customView = LayoutInflater.from(this).inflate(R.layout.take_photo_sheet, null, false);
            Button take_photo_bt = (Button) customView.findViewById(R.id.take_photo_bt);
            Button picture_bt = (Button) customView.findViewById(R.id.picture_bt);
            take_photo_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set so the resume after the camera returns skips initData and does not
                    // rebuild the photo grid from saved data.
                    isBackNoRefreshData = true;
                    selectImageFactory.cameraPhotoFile(getActivity());
                    mDialog.dismiss();
                }
            });

            picture_bt.setOnClickListener(view -> {
                isBackNoRefreshData = true;
                selectImageFactory.gallery(getActivity());
                mDialog.dismiss();
            });
            customView.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
                mDialog.dismiss();
            });
            ((BottomSheetDialog) mDialog).setContentView(customView);
        }
        // The count includes the add tile, so fewer than 10 entries means at most nine photos,
        // matching the toast.
        if (carImgAdapter.getData().size() < 10) {
            mDialog.show();
        } else {
            ToastUtils.showShort("最多选择九张");
        }
    }

    private void takeScooterByQr(String s) {
        if (binding.getBean() == null) {
            return;
        }
        // Sends the scanned or typed code together with the order's takeGoodsCode.
        addDisposable(RentCarHttpMethods.getInstance()
                .takeScooterByQr(s, binding.getBean().getTakeGoodsCode(), "0", null)
                .compose(LoadingTransHelper.loadingDialog(getActivity()))
                .subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The exception is reported with one of two ids, chosen by whether the
                        // online configuration is active.
                        BuriedPointManager.postCatchedException(e, MyConfiguration.isOnline() ? 196076 : 196075);
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        // Other screens are told the order changed, and this screen then reloads
                        // the order.
                        EventBus.getDefault().post(new RentOrderChangeEvent(true));
                        initData();
                    }

                    @Override
                    protected void onFail(ErrorMsgBean ex) {
                        // Failures go through this activity's onError, which also handles the
                        // authorization-required code.
                        OrderDetailActivity.this.onError(ex, true, false);
                    }
                }));
    }

    @Override
    public void agingPaySellGoodsSuccess(StagingInfoResp data) {
        if (goodsCostDetailsDialog == null) {
            goodsCostDetailsDialog = new GoodsCostDetailsDialog(this);
        }
        goodsCostDetailsDialog.setData(data);

        if (!goodsCostDetailsDialog.isShowing())
            goodsCostDetailsDialog.setOnBtnClickListener(new GoodsCostDetailsDialog.OnSelectClickListener() {
                @Override
                public void isRead(boolean ok) {
                }

                @Override
                public void toPay() {
                    goodsCostDetailsDialog.dismiss();
                    showSelectPayTypeDialog(data);
                }
            }).showPopupWindow();
    }

    @Override
    public void agingPaySuccess(StagingInfoResp stagingInfoResp, ArrayList<CouponResp> couponRespList) {
        // Keeps the offered coupons for the picker; the amount due starts as the current
        // installment fee with no coupon applied.
        this.couponRespList = couponRespList;
        if (costDetailsDialog == null) {
            costDetailsDialog = new CostDetailsDialog(this);
        }
        stagingInfoResp.setNeedPayFee(stagingInfoResp.getCurrentPayFee());
        costDetailsDialog.setData(stagingInfoResp).setCouponAmount(null, couponRespList == null ? 0 : couponRespList.size());
        if (!costDetailsDialog.isShowing())
            costDetailsDialog.setOnBtnClickListener(new CostDetailsDialog.OnSelectClickListener() {
                @Override
                public void isRead(boolean ok) {
                }

                @Override
                public void toPay() {
                    costDetailsDialog.dismiss();
                    // Order type 1 places the installment order directly with the chosen coupon
                    // and then forgets that coupon; other types go to the pay-type popup.
                    if (binding.getBean() != null && binding.getBean().getOrderType() == 1) {
                        String id = couponResp != null ? couponResp.getId() : null;
                        mPresenter.addInstallmentOrder(binding.getBean(), id, couponResp);
                        clearCouponCache();
                    } else {
                        showSelectPayTypeDialog(stagingInfoResp);
                    }
                }

                @Override
                public void selectCoupons() {
                    openCouponMainActivity();
                }
            }).showPopupWindow();
    }

    @Override
    public void clearCouponCache() {
        couponResp = null;
    }

    @Override
    public void deleteItem(SendImageReq p) {
        // Nothing happens if the entry is no longer in the list; after removal the remaining
        // entries are saved under the order id, so initCarImgDataRv restores them on the next
        // reload.
        int position = carImgAdapter.getData().indexOf(p);
        if (position < 0) {
            return;
        }
        carImgAdapter.remove(position);
        mPresenter.setSPEditImgData(binding.getBean().getOrderId(), carImgAdapter.getData());
    }

    @Override
    public void dismissDialog() {
        // Closes the pay-type popup only after a pay method has been picked, which is when
        // preOrderReq is set.
        if (showSelectPayTypeDialog != null && preOrderReq != null) {
            showSelectPayTypeDialog.dismiss();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getCommentsInfoSuccess(CommentsInfoResp commentsInfoResp) {
        // Reveals the "my comment" row; the flag set on tap keeps onResume from reloading when the
        // comments screen closes.
        binding.setShowMyComment(true);
        binding.myCommentLl.setOnClickListener(v -> {
            startActivity(CommentsMainActivity.getCommentsInfoIntents(getActivity(), commentsInfoResp));
            isBackNoRefreshData = true;
        });
    }

    @Override
    public void getGoodsCommentsInfoSuccess(GoodsCommentsInfoResp commentsInfoResp) {
        // Same as the rental case, but opens the goods comments screen.
        binding.setShowMyComment(true);
        binding.myCommentLl.setOnClickListener(v -> {
            startActivity(CommentsMainActivity.getGoodsCommentsInfoIntents(getActivity(), commentsInfoResp));
            isBackNoRefreshData = true;
        });
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        // The base class inflates this stub when showing the empty-data layout.
        return binding.orderDetailViewSubNoData.getViewStub();
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        // The base class inflates this stub when showing the no-network layout.
        return binding.orderDetailViewSub.getViewStub();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefundAuthInfo(RefundAuthInfo authInfo) {
        // Runs on the main thread; forwards the refund authorization code with the loaded order's
        // id and payType 1, so it expects the order to be loaded.
        wxAuthLogin(authInfo.getAuthCode(), binding.getBean().getOrderId(), 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSn(LongRentCarScanlSnEvent event) {
        // Reacts only to events of type 61696, the same type the scan button passes to the
        // scanner, then broadcasts a status change and reloads.
        if (RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR == event.type) {
            EventBus.getDefault().post(new RentCarStatusChange());
            initData();
        }
    }

    public void initData() {
        // Fetches the order shown by this screen; every reload, whether from resume, scans,
        // payments or events, goes through here.
        addDisposable(RentCarHttpMethods.getInstance()
                .getOrderDetail(orderId)
                .compose(LoadingTransHelper.loadingDialog(getActivity()))
                .subscribeWith(new NullAbleObserver<OrderDetailBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A server error shows its own message, a missing network shows the
                        // no-network layout, and anything else shows a generic message; the menu
                        // icon is hidden in every case.
                        if (e instanceof ApiException) {
                            showNoDataLayout(e.getMessage());
                        } else if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
                            showNoNetLayout();
                        } else {
                            showNoDataLayout("请求出错");
                        }
                        binding.imgRightIv.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    protected void onSuccess(OrderDetailBean p) {
                        if (p == null) {
                            showNoDataLayout("数据为空!");
                            return;
                        } else {
                            showSuccessView();
                        }
                        // For order type 2, fee rows whose lable is 0 are removed before display;
                        // the list is changed in place through the iterator.
                        if (p.getOrderType() == 2) {
                            Iterator<BaseRentFeeResp> iterator = p.getBaseRentFeeList().iterator();
                            while (iterator.hasNext()) {
                                BaseRentFeeResp baseRentFeeResp = iterator.next();
                                if (baseRentFeeResp.getLable() == 0) {
                                    iterator.remove();
                                }
                            }
                        }
                        // Only the first fee row carries the dispatch and deposit fees and the
                        // isFirst flag that mAdapter reads; an empty list leaves the adapter's
                        // previous rows in place.
                        if (p.getBaseRentFeeList() != null && p.getBaseRentFeeList().size() > 0) {
                            p.getBaseRentFeeList().get(0).setFirst(true);
                            p.getBaseRentFeeList().get(0).setDispatchFee(p.getDispatchFee());
                            p.getBaseRentFeeList().get(0).setDepositFee(p.getDepositFee());
                            mAdapter.setNewData(p.getBaseRentFeeList());
                        }
                        if (p.getBatteryVo() != null) {
                            // Battery serials are shown only when the order has a battery object.
                            carAdapter.setNewData(p.getBatteryVo().getBatterySn());
                        }
                        // The helper calls after this read binding.getBean(), so they must run
                        // after setBean.
                        binding.setBean(p);
                        binding.orderDetailCl.setVisibility(View.VISIBLE);
                        initCarImgDataRv(p.getTakeGoodsImg());
                        // A notice code of 721 triggers the prompt to bind a battery.
                        if (p.getNoticeCode() == 721) {
                            showNextAddBatteryPop();
                        }
                        initMyComments();
                        initRentExpenseRv();
                        initDepositRv();
                        initTakeStoreInfo();
                        if (binding.getBean().getFreezeDays() > 0) {
                            //订单冻结的时候直接赌弹窗
                            showInFreezeDialog();
                        }

                    }

                    @Override
                    protected void onFail(ErrorMsgBean ex) {

                    }
                })
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            //手动输入编号返回
            if (RentCarQRCodeActivity.MANUAL_RESULT_CODE == resultCode) {
                // Manually typed codes arrive under "manual_input"; an empty value is ignored.
                String sn = intent.getStringExtra("manual_input");
                if (StringUtil.isNotEmpty(sn))
                    takeScooterByQr(sn);
            } else {
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
                if (result != null) {
                    String sn = result.getContents();
                    Logger.i("scan qr code sn: start :" + sn);
                    // Scanned text longer than 12 characters is cut to what follows "sn=" when
                    // that marker appears after the first character: "xyz?sn=ABC123" gives
                    // "ABC123", while text starting with "sn=" is kept whole.
                    if (StringUtil.isNotEmpty(sn) && sn.length() > 12) {
                        int index = sn.indexOf("sn=");
                        if (index > 0) {
                            sn = sn.substring(index + 3);
                        }
                    }
                    Logger.i("scan qr code sn:" + sn);
                    if (StringUtil.isNotEmpty(sn))
                        takeScooterByQr(sn);
                } else {
                    // A null parse result means nothing was scanned, and a toast says so.
                    Toast.makeText(this, "未扫描到数据", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestCode == OrderDetailActivity.requestCode && resultCode == RESULT_OK) {
            //优惠券选择回调
            CouponResp couponResp = intent.getParcelableExtra("data");
            // Stored for the next installment order placed from the cost dialog.
            this.couponResp = couponResp;
            if (couponRespList != null) {
                // Every offered coupon's select flag is set from the new choice, and all are
                // cleared when no coupon came back.
                for (CouponResp couponResp1 : couponRespList) {
                    couponResp1.setSelect(this.couponResp != null && this.couponResp.getId().equals(couponResp1.getId()));
                }
            }
            // The coupon amount is multiplied by 100 into the hundredths the installment fees use;
            // no coupon counts as 0.
            double couponAmount = this.couponResp == null ? 0 : this.couponResp.getAmount() * 100D;

            if (costDetailsDialog != null && costDetailsDialog.isShowing()) {
                StagingInfoResp stagingInfoResp = costDetailsDialog.getStagingInfoResp();
                if (stagingInfoResp != null) {
                    double totalCanDiscountFee = 0;
                    if (stagingInfoResp.getInstallmentList().size() > 0 && stagingInfoResp.getInstallmentList().get(0) != null) {
                        RentFeeInstallmentBean installmentBean = stagingInfoResp.getInstallmentList().get(0);
                        //抵扣额度不超过首期费用
                        if (stagingInfoResp.isSignedProtocol() && couponResp != null && couponResp.getPfIdentity() == 0) {
                            // The discount is capped at the first installment: its package fee for
                            // signed orders with a coupon whose pfIdentity is 0, otherwise its
                            // rent fee. A coupon of 10 gives 1000; with a first rent fee of 800
                            // the discount is 800, and a current fee of 2500 leaves 1700 to pay.
                            totalCanDiscountFee = installmentBean.getPackageFee() > couponAmount ? couponAmount : installmentBean.getPackageFee();
                        } else {
                            totalCanDiscountFee = installmentBean.getRentFee() > couponAmount ? couponAmount : installmentBean.getRentFee();
                        }
                    }
                    // The amount due never goes below zero.
                    stagingInfoResp.setNeedPayFee(stagingInfoResp.getCurrentPayFee() > totalCanDiscountFee ? stagingInfoResp.getCurrentPayFee() - totalCanDiscountFee : 0);
                }
                // The dialog shows the coupon amount as the coupon stores it, not the capped
                // discount.
                costDetailsDialog.setData(stagingInfoResp).setCouponAmount(this.couponResp == null ? null : this.couponResp.getAmount(), couponRespList == null ? 0 : couponRespList.size());
            }
        } else {
            // Any other request code is handed to the image factory, which ends in
            // upLoadImageFile.
            selectImageFactory.onActivityResult(requestCode, resultCode, intent, null, this);
        }
    }

    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.titleTv:
                showBasicFeeAgineInfoDialog();
                break;
            case R.id.lookMoreStoreTv://查看更多门店
                // getCarWay 0 is the pickup tab and anything else the return tab, so "more stores"
                // opens the list for the selected tab.
                if (binding.getGetCarWay() == 0) {
                    openGetCarStoreLocation();
                } else {
                    openBackCarStoreLocation();
                }
                break;
            case R.id.navigationTv://导航
                if (binding.getStoreInfoBean() != null)
                    DialogUtil.navi(getActivity(), binding.getStoreInfoBean().getLatitude(), binding.getStoreInfoBean().getLongitude());
                break;
            case R.id.driveRecordLl://行驶记录
                if (binding.getBean() != null)
                    startActivity(DriveRecordMapActivity.getIntents(getActivity(), String.valueOf(binding.getBean().getOrderId())));
                break;
            case R.id.order_scanl_sn://扫码取车
                // The order id is passed to the presenter before the scanner opens.
                mPresenter.setEditImg(binding.getBean().getOrderId());
                // The scan result returns to onActivityResult under IntentIntegrator.REQUEST_CODE;
                // the extras pass type 61696 and the order's takeGoodsCode to
                // RentCarQRCodeActivity.
                new IntentIntegrator(this)
                        .setOrientationLocked(false)
                        .addExtra("type", RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR)
                        .addExtra("takeGoodsCode", binding.getBean().getTakeGoodsCode())
                        .addExtra("setResultInThis", true)
                        .setCaptureActivity(RentCarQRCodeActivity.class)
                        .initiateScan();
                break;
            case R.id.pay_use_car_contract://查看协议
                startActivity(PromoteWebActivity.getIntents(getActivity(), false, -1, "https://static.example/app/protocol/motorUsage.html", "用车须知", null, null));
                break;
            case R.id.img_right_iv:
                // A small menu anchored to the right icon; order type 3 confirms cancellation
                // directly, and other types first choose a reason, loading the reasons once if
                // they are not cached.
                QuickPopupBuilder.with(this)
                        .contentView(R.layout.view_order_detail_pop)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.END | Gravity.BOTTOM)
                                .backgroundColor(Color.TRANSPARENT)
                                .withClick(R.id.oder_detail_pop_tv, view1 -> {
                                    if (binding.getBean() != null && binding.getBean().getOrderType() == 3) {
                                        showSureDialog();
                                    } else {
                                        if (reasonRespList == null) {
                                            mPresenter.dictList();
                                        } else {
                                            onShowSelectCancleReasonDialog(reasonRespList);
                                        }
                                    }
                                }, true)

                                .allowInterceptTouchEvent(false)
                        )
                        .show(binding.imgRightIv);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.carGuaranteeCl:
                startActivity(PromoteWebActivity.getIntents(getActivity(), false, -1, MyConfiguration.get_rent_car_insurance_url(), null, null, null));
                break;
            case R.id.withholdIv:
                //我已知晓
                String msg = binding.getBean().getOrderType() == 3 ? "首次下单需用户支付，后续根据售车分期订单到期时间" +
                        "自动进行扣款，本服务仅支持支付宝付" :
                        "首次下单需用户支付，后续订单到期时根据上一次订单周期自动续租，扣款成功则" +
                                "订单周期延长。本服务仅支持支付宝付款";
                // The explanation differs for order type 3; it is shown with no title.
                showKnowDialog(null, msg);
                break;
            case R.id.bankCarInfo:
                // Opens the bank card editor with the stored card, or a new request seeded with
                // the order id; the last argument is false for status 3 or 4. The result is
                // applied in initResultListenner.
                launcher.launch(CollectBackCardActivity.getIntents(getActivity(), binding.getBean().getUserBankCardVo() == null ?
                                new UpdateUserBankCardReq(String.valueOf(binding.getBean().getOrderId())) : binding.getBean().getUserBankCardVo(),
                        1, binding.getBean().getOrderStatus() == 3 || binding.getBean().getOrderStatus() == 4 ? false : true));
                break;
            case R.id.showInvoiceButton:
                mPresenter.getInvoiceDetail(binding.getBean().getOrderId());
                break;
            case R.id.agingPay:
                // Frozen orders of type 1 cannot start an installment payment; the freeze dialog
                // is rebuilt and shown instead.
                if (binding.getBean() != null && binding.getBean().getFreezeDays() > 0 && binding.getBean().getOrderType() == 1) {
                    inFreezeDialog = null;
                    showInFreezeDialog();
                    return;
                }
                // Any coupon from an earlier payment is dropped before a new payment flow starts.
                clearCouponCache();
                mPresenter.checkRenewOrderIsWithholding(binding.getBean());
                break;

        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher and click handlers are set up before anything else; mAdapter and the other
        // adapters must exist before onResume calls initData, which feeds them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        initResultListenner();
        initClicks();
        binding.setGetCarWay(0);
        // Fee rows read the loaded order through binding.getBean(), so they bind only once an
        // order has been set.
        mAdapter = new SingleDataBindingNoPUseAdapter<BaseRentFeeResp>(R.layout.item_order_detail_view) {
            @Override
            public void convert(BaseViewHolder helper, BaseRentFeeResp item, ViewDataBinding binding) {
                super.convert(helper, item, binding);
                // 数据绑定变量 id
                binding.setVariable(319, OrderDetailActivity.this.binding.getBean().getOrderType());
                binding.setVariable(249, mAdapter.getData().indexOf(item));
                // Only the first row shows the order's aliAuthDepositFee; every other row gets 0.
                binding.setVariable(23, item.isFirst() ? OrderDetailActivity.this.binding.getBean().aliAuthDepositFee : 0D);
                binding.setVariable(184, OrderDetailActivity.this.binding.getBean().getFreeDepositUser());
                helper.addOnClickListener(R.id.car_service_charge);
            }
        };
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.car_service_charge) {
                // Charge mode 2 parses the order's chargeInfo JSON into billing tiers and shows
                // them instead of the per-row breakdown.
                if (binding.getBean() != null && binding.getBean().getChargeMode() == MyConfiguration.GRADIENT_BILLING_MODE) {
                    Type type = new TypeToken<List<RentalTypeBean>>() {
                    }.getType();
                    List<RentalTypeBean> rentalTypeBeans = (List<RentalTypeBean>) GsonUtils.fromGson(binding.getBean().getChargeInfo(), type);
                    showGradientBillingDialog(rentalTypeBeans);
                    return;
                }
                BaseRentFeeResp bean = (BaseRentFeeResp) adapter.getData().get(position);
                if (bean == null) return;
                // The breakdown popup is built once and only its text changes per tapped row.
                if (quickPopup1 == null) {
                    quickPopup1 = QuickPopupBuilder.with(this)
                            .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                            .config(new QuickPopupConfig()
                                    .gravity(Gravity.CENTER)
                                    .allowInterceptTouchEvent(true)
                                    .withClick(R.id.pop_sure, v -> {
                                    }, true))
                            .build();
                }
                ((TextView) quickPopup1.getContentView().findViewById(R.id.textView9)).setText(getRentMoneyInfo(bean));
                quickPopup1.showPopupWindow();
            }

        });
        binding.orderDetailRv.setLayoutManager(new LinearLayoutManager(this));
        binding.orderDetailRv.setAdapter(mAdapter);
        // orderId and the optional store list come from the intent built by getIntents.
        orderId = getIntent().getStringExtra("orderId");
        storePointsBeans = getIntent().getParcelableArrayListExtra("storePointsBeans");
        initRv();
        initCarImgRv();
        initSelectImgFactory();
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        // Two fixed tabs: index 0 for pickup and index 1 for return, matching getCarWay.
        mDataList = Arrays.asList("取车点", "还车点");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#484848"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF6800"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // There is no ViewPager, so the tap sets getCarWay, fills the store panel
                        // and then moves the indicator itself.
                        binding.setGetCarWay(index);
                        if (index == 0) {
                            binding.lookMoreStoreTv.setVisibility(View.GONE);
                            initTakeStoreInfo();
                        } else {
                            // The return tab shows the first return store and offers "more" only
                            // with two or more; with none, it falls back to the pickup store.
                            if (binding.getBean().getBackStoreInfoBean().size() > 0) {
                                binding.setStoreInfoBean(binding.getBean().getBackStoreInfoBean().get(0));
                                binding.lookMoreStoreTv.setVisibility(binding.getBean().getBackStoreInfoBean().size() > 1 ? View.VISIBLE : View.GONE);
                            } else {
                                initTakeStoreInfo();
                            }
                        }
                        binding.magicIndicator.onPageSelected(index);
                        binding.magicIndicator.onPageScrolled(index, 0, 0);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setBackgroundColor(Color.parseColor("#ffffff"));
                indicator.setColors(Color.parseColor("#FF6800"));
                // The indicator line is inset 70dp horizontally.
                indicator.setXOffset(UIUtil.dip2px(getActivity(), 70));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
    }

    private void initMyComments() {
        // Comments are requested only for orders in status 3.
        if (3 == binding.getBean().getOrderStatus()) {
            mPresenter.getMyComment(binding.getBean().getOrderId(),
                    binding.getBean().getOrderNo(),
                    binding.getBean().getOrderType());
        }
    }

    /**
     * 设置取车状态下门店信息
     */
    private void initTakeStoreInfo() {
        // When the order has no pickup store, the panel keeps whatever store it showed before.
        if (binding.getBean().getTakeStoreInfoBean() != null) {
            binding.setStoreInfoBean(binding.getBean().getTakeStoreInfoBean());
        }
    }

    private void initResultListenner() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A returned card replaces the one on the loaded bean; the order is not fetched again.
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                UpdateUserBankCardReq resultData = result.getData().getParcelableExtra("data");
                binding.getBean().setUserBankCardVo(resultData);
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every sticky event on the default bus, not only this screen's, and drops pending
        // Alipay messages so no late result runs after destroy.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onError(ErrorMsgBean ex, boolean isShowHotUpdateDialog, boolean isSilent) {
        super.onError(ex, isShowHotUpdateDialog, isSilent);
        if (ex == null) {
            return;
        }
        try {
            // For error code 761 the result map carries appId and paymentType; Gson reads JSON
            // numbers in such maps as Double, hence the cast. Type 2 opens the auth scheme with
            // appId, and any other type starts WeChat login; a bad map is ignored by the catch.
            if (ex.getCode() == 761) {
                LinkedTreeMap linkedTreeMap = (LinkedTreeMap) ex.getResult();
                ToastUtils.showShort("请先授权!");
                if (linkedTreeMap != null) {
                    String appId = (String) linkedTreeMap.get("appId");
                    double paymentType = (Double) linkedTreeMap.get("paymentType");
                    if (paymentType == 2) {
                        Common.openAuthScheme(getActivity(), appId);
                    } else {
                        WXPayManager.getInstance(getActivity()).requestLogin();
                    }
                }
            }
        } catch (Exception e) {

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHbEventE(HbBean hbBean) {
        // Values 301 and 302 are handled: for orders not of type 3 in status 1, 2 or 9, the result
        // screen opens with 1 for 301 and 0 for 302, plus whether the event's type is 1. The order
        // reloads either way.
        if (hbBean.getVal() == 301 || hbBean.getVal() == 302) {
            if (binding.getBean().getOrderType() != 3) {
                if (binding.getBean().getOrderStatus() == 1 || binding.getBean().getOrderStatus() == 2 || binding.getBean().getOrderStatus() == 9) {
                    Intent intentToQRResult = RentCarQRResultActivity.getIntents(this, RentCarQRResultActivity.GET_CAR_BY_QR_RESULT, hbBean.getVal() == 301 ? 1 : 0, hbBean.getType() == 1);
                    // SINGLE_TOP keeps a result screen already on top from being stacked a second
                    // time.
                    intentToQRResult.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intentToQRResult);
                }
            }
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(BaseResp resp) {
        // Events whose trade number does not match trade_no are ignored; a user cancel shows a
        // message, and every other code queries the order status.
        if (!WXPayManager.checkPayResult(resp, trade_no)) {
        } else {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    showSnackbar("用户取消支付");
                    break;
                default:
                    if (preOrderReq != null) {
                        dismissLoadingDialog();
                        mPresenter.queryOrder(preOrderReq);
                    }
                    Logger.i("查询支付结果");
                    break;
            }
        }
    }

    @Override
    public void onQueryOrderFaild() {
        dismissLoadingDialog();
        onRefreshData();
    }

    @Override
    public void onQueryOrderSuccess(QueryOrderResp item) {
        onQueryOrderFaild();
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return unless a flag was set before leaving; resetting it makes each
        // flag skip exactly one reload.
        if (!isBackNoRefreshData)
            initData();
        isBackNoRefreshData = false;
    }

    @Override
    public void onShowSelectCancleReasonDialog(List<CancleOrderReasonResp> list) {
        reasonRespList = list;
        // The dialog is built with the list from the first call and reused; the chosen reason and
        // remark are sent joined as "reason#remark".
        if (selectCancleOrderReasonDialog == null) {
            selectCancleOrderReasonDialog = new SelectCancleOrderReasonDialog(this, reasonRespList);
            selectCancleOrderReasonDialog.setOnSelectListener((reason, remark) -> {
                selectCancleOrderReasonDialog.dismiss();
                mPresenter.refund(reason + "#" + remark, binding.getBean());
            });
        }
        selectCancleOrderReasonDialog.showPopupWindow();
    }

    @Override
    public void openAddInvoiceView() {
        startActivity(InvoiceMainActivity.getApplyInvoiceIntents(getActivity(), String.valueOf(binding.getBean().getOrderId())));
    }

    @Override
    public void openInvoiceDetailView(InvoiceDetailResp invoiceDetail) {
        startActivity(InvoiceMainActivity.getInvoiceDetailIntents(getActivity(), invoiceDetail));
    }

    @Override
    public void refundSuccess(OrderDetailBean orderDetailBean) {
        //刷新列表
        EventBus.getDefault().post(new RentOrderChangeEvent(true));
        // Type 3 orders just reload; others show a popup that cannot be dismissed, and its confirm
        // resets the user type to 0, closes this screen and broadcasts a status change.
        if (orderDetailBean.getOrderType() == 3) {
            ToastUtils.showShort("取消订单成功");
            onRefreshData();
            EventBus.getDefault().post(new RentCarStatusChange());
        } else {
            BasePopupWindow popupWindow = QuickPopupBuilder.with(getActivity())
                    .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .dismissOnOutSideTouch(false)
                            .backpressEnable(false)
                            .allowInterceptTouchEvent(true)
                            .withClick(R.id.pop_sure, v -> {
                                mPreferences.setUserType(0);
                                finish();
                                EventBus.getDefault().post(new RentCarStatusChange());
                            }, true))
                    .build();
            TextView textView9 = popupWindow.getContentView().findViewById(R.id.textView9);
            textView9.setText("租赁费用已原路退还，押金费用可在APP-我-钱包-押金处，申请押金退还。");
            TextView sureTV = popupWindow.getContentView().findViewById(R.id.pop_sure);
            sureTV.setText("确定");
            TextView titleTV = popupWindow.getContentView().findViewById(R.id.title);
            titleTV.setText("取消订单成功");
            titleTV.setVisibility(View.VISIBLE);
            popupWindow.showPopupWindow();
        }
    }

    @Override
    public void renewLeaseEarly(String prompt, OrderDetailBean bean) {

        // An open prompt is closed before being reshown; the dialog is built once, and its confirm
        // calls agingPay with the bean from the latest call.
        renewLeaseEarlyBean = bean;
        if (renewLeaseEarlyDialog != null && renewLeaseEarlyDialog.isShowing()) {
            renewLeaseEarlyDialog.dismiss();
        }

        if (renewLeaseEarlyDialog == null) {
            renewLeaseEarlyDialog = QuickPopupBuilder.with(getActivity())
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .outSideTouchable(false)
                            .withClick(R.id.pop_sure, view -> {
                                mPresenter.agingPay(renewLeaseEarlyBean);
                            }, true)
                            .withClick(R.id.pop_cancle, view -> {
                            }, true))
                    .build();
        }
        ((TextView) renewLeaseEarlyDialog.getContentView().findViewById(R.id.pop_info)).setText(prompt);
        ((TextView) renewLeaseEarlyDialog.getContentView().findViewById(R.id.pop_sure)).setText("继续续租");
        ((TextView) renewLeaseEarlyDialog.getContentView().findViewById(R.id.title)).setText("确定要提前续租吗？");
        renewLeaseEarlyDialog.showPopupWindow();
    }

    @Override
    public void requestAliPay(Map<String, String> stringStringMap) {
        String orderStr = stringStringMap.get("orderStr");
        // payV2 blocks until the payment ends, so it runs on a new thread and hands its result map
        // to mHandler tagged SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetailActivity.this);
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

    @Override
    public void requestWxPay(String appId, String partnerid, String prepayId, String packageValue, String nonceStr, String sign, String trade_no) {
        // Stored before the request so the later result event can be matched against it.
        this.trade_no = trade_no;
        WXPayManager.getInstance(this).requestPay(appId, partnerid, prepayId, packageValue, nonceStr, sign, trade_no);
    }

    public void showBasicFeeAgineInfoDialog() {
        // The explanation popup and its fixed text are built once; later calls only show it if it
        // is hidden.
        if (showBasicFeeAgineInfoDialog == null) {
            showBasicFeeAgineInfoDialog = QuickPopupBuilder.with(getActivity())
                    .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .outSideTouchable(false)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .withClick(R.id.pop_sure, view -> {
                            }, true))
                    .build();
            ((TextView) showBasicFeeAgineInfoDialog.getContentView().findViewById(R.id.pop_sure)).setText("确定");
            ((TextView) showBasicFeeAgineInfoDialog.getContentView().findViewById(R.id.title)).setVisibility(View.VISIBLE);
            ((TextView) showBasicFeeAgineInfoDialog.getContentView().findViewById(R.id.title)).setText("分期租赁说明");
            ((TextView) showBasicFeeAgineInfoDialog.getContentView().findViewById(R.id.textView9)).setText("分期租赁商品，可在订单列表续租，若到期后未续租，则续租后扣除逾期天数。");
        }
        if (!showBasicFeeAgineInfoDialog.isShowing()) {
            showBasicFeeAgineInfoDialog.showPopupWindow();
        }
    }


    @Override
    public void showImage(SendImageReq path) {
        if (path == null || carImgAdapter == null || carImgAdapter.getData() == null) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        // Entries with empty paths are skipped; photos sit before the add tile, so a photo's index
        // in the full list matches its index in paths.
        for (SendImageReq p : (List<SendImageReq>) carImgAdapter.getData()) {
            if (StringUtil.isNotEmpty(p.getPath()))
                paths.add(p.getPath());
        }
        startActivity(FullScreenBitmapListActivity.getIntent(getActivity(), paths, carImgAdapter.getData().indexOf(path)));
        // Set so returning from the full-screen viewer does not reload the order.
        isBackNoRefreshData = true;
    }

    @Override
    public void showKnowDialog(String title, String msg) {
        // The dialog is reused; the title line is hidden when the title is empty.
        if (onlyKnowDialog != null && onlyKnowDialog.isShowing()) {
            onlyKnowDialog.dismiss();
        }
        if (onlyKnowDialog == null) {
            onlyKnowDialog = QuickPopupBuilder.with(this)
                    .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .dismissOnOutSideTouch(false)
                            .outSideTouchable(false)
                            .backpressEnable(false)
                            .withClick(R.id.pop_sure, v -> {
                            }, true))
                    .build();

        }
        ((TextView) onlyKnowDialog.getContentView().findViewById(R.id.textView9)).setText(msg);
        ((TextView) onlyKnowDialog.getContentView().findViewById(R.id.title)).setText(title);
        ((TextView) onlyKnowDialog.getContentView().findViewById(R.id.title)).setVisibility(StringUtil.isNotEmpty(title) ? View.VISIBLE : View.GONE);
        onlyKnowDialog.showPopupWindow();
    }

    @Override
    public void showLoadingDialog() {
        // Not cancellable by the user; show is skipped once the activity is destroyed.
        if (progressDialog == null) {
            progressDialog = CommonDialog.createLoadingDialog(this, null);
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing() && !isDestroyed())
            progressDialog.show();
    }

    /**
     * 提示前往添加电池
     */
    public void showNextAddBatteryPop() {
        // Built once; both buttons clear the flag so the order reloads after the user returns.
        if (quickPopup2 == null) {
            quickPopup2 = QuickPopupBuilder.with(this)
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .dismissOnOutSideTouch(false)
                            .outSideTouchable(false)
                            .withClick(R.id.pop_sure, view -> {
                                startActivity(new Intent(getActivity(), MyBatteryActivity.class));
                                isBackNoRefreshData = false;
                            }, true)
                            .withClick(R.id.pop_cancle, view -> {
                                startActivity(PromoteWebActivity.getIntents(getActivity(), false, -1, "https://static.example/h5/helpCenter/index.html#/bindingBattery", null, null, null));
                                isBackNoRefreshData = false;
                            }, true))
                    .build();
            ((TextView) quickPopup2.getContentView().findViewById(R.id.pop_sure)).setText("去绑定电池");
            ((TextView) quickPopup2.getContentView().findViewById(R.id.pop_cancle)).setText("查看教程");
            ((TextView) quickPopup2.getContentView().findViewById(R.id.title)).setText("还差一步就可取车成功啦");
            ((TextView) quickPopup2.getContentView().findViewById(R.id.pop_info)).setText("在APP-我-电池绑定电池，绑定成功即可取车成功。");
        }

        if (!quickPopup2.isShowing()) {
            quickPopup2.showPopupWindow();
        }
    }

    @Override
    protected void showNoDataLayout(String msg) {
        super.showNoDataLayout(msg);
        binding.orderDetailCl.setVisibility(View.GONE);
        binding.imgRightIv.setVisibility(View.INVISIBLE);
        binding.orderScanlSnCv.setVisibility(View.GONE);
    }

    @Override
    protected void showNoNetLayout() {
        super.showNoNetLayout();
        binding.orderDetailCl.setVisibility(View.GONE);
        binding.imgRightIv.setVisibility(View.INVISIBLE);
        binding.orderScanlSnCv.setVisibility(View.GONE);
    }

    @Override
    public void showSelectImgPop() {
        String[] per1 = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The photo source sheet opens only from the permission callback, after the user grants
        // camera and storage access.
        ContextExtKt.showRequestPermissions(this, per1, "选择图片，需要申请相机,读写外部存储读写等权限", "相机、存储", new OrderDetailAction(this));
    }

    Unit showSelectImageDialogUnit() {
        showSelectImageDialog();
        return null;
    }

    @Override
    public void showSelectPayTypeDialog(StagingInfoResp stagingInfoResp) {
        // A new popup is built for every call; the wallet-balance option is offered only for order
        // type 1 with a positive balance.
        showSelectPayTypeDialog = new SelectPayTypePopup(this,
                stagingInfoResp.getNeedPayFee(),
                stagingInfoResp.getWalletBalance(),
                binding.getBean() != null && binding.getBean().getOrderType() == 1 && stagingInfoResp.getWalletBalance() > 0D,
                stagingInfoResp.getPromptMsg());
        showSelectPayTypeDialog.setOnSelectPayTypeListener(new SelectPayTypePopup.OnSelectPayTypeListener() {
            @Override
            public void onBalancePay() {
                // Balance payment uses pay type 3 and the whole balance; fees are cast to int,
                // dropping any fraction.
                preOrderReq = new PreOrderReq();
                preOrderReq.setPayType(3);
                preOrderReq.setWalletBalance((int) stagingInfoResp.getWalletBalance());
                if (stagingInfoResp == null) {
                    return;
                }
                preOrderReq.setBody("e换电-租车");
                preOrderReq.setDeposit((int) (stagingInfoResp.getNeedPayFee()));
                preOrderReq.setTradeNo(stagingInfoResp.getPayOrderNo());
                mPresenter.onBalancePay(preOrderReq);
            }

            @Override
            public void onCancel() {
                showSelectPayTypeDialog.dismiss();
            }

            @Override
            public void onWxPay(boolean useWalletBalance) {
                preOrderReq = new PreOrderReq();
                // WeChat uses pay type 1 and includes the balance only when the user chose to.
                preOrderReq.setPayType(1);
                preOrderReq.setWalletBalance(useWalletBalance ? (int) stagingInfoResp.getWalletBalance() : 0);
                if (stagingInfoResp == null) {
                    return;
                }
                preOrderReq.setBody("e换电-租车");
                preOrderReq.setDeposit((int) (stagingInfoResp.getNeedPayFee()));
                preOrderReq.setTradeNo(stagingInfoResp.getPayOrderNo());
                mPresenter.gotoPay(preOrderReq);
            }

            @Override
            public void onZfbPay(boolean useWalletBalance) {
                preOrderReq = new PreOrderReq();
                // Alipay uses pay type 2; the answer comes back through requestAliPay or
                // requestWxPay.
                preOrderReq.setPayType(2);
                preOrderReq.setWalletBalance(useWalletBalance ? (int) stagingInfoResp.getWalletBalance() : 0);
                if (stagingInfoResp == null) {
                    return;
                }
                preOrderReq.setBody("e换电-租车");
                preOrderReq.setDeposit((int) (stagingInfoResp.getNeedPayFee()));
                preOrderReq.setTradeNo(stagingInfoResp.getPayOrderNo());
                mPresenter.gotoPay(preOrderReq);
            }
        });
        // The popup cannot be closed by an outside touch or back, only by its own cancel or a
        // completed payment.
        showSelectPayTypeDialog.setOutSideDismiss(false);
        showSelectPayTypeDialog.setBackPressEnable(false);
        showSelectPayTypeDialog.showPopupWindow();
    }

    @Override
    public void showSureDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("取消订单");
        builder.setMessage("您确定需要取消订单？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Confirming cancels the order through the presenter with no reason attached.
                mPresenter.refund(null, binding.getBean());
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();

        List<CancleOrderReasonResp> cancleOrderReasonList = new ArrayList<>();
        cancleOrderReasonList.add(new CancleOrderReasonResp("1", "1"));
        cancleOrderReasonList.add(new CancleOrderReasonResp("2", "2"));
        cancleOrderReasonList.add(new CancleOrderReasonResp("3", "3"));
        cancleOrderReasonList.add(new CancleOrderReasonResp("4", "其他"));
    }


    @Override
    public void upLoadImageFileSuccess(List<String> path) {
        for (String s : path) {
            // Each uploaded path is inserted at index 0, so new photos come first and the add tile
            // stays last; the list is then saved for the next reload.
            carImgAdapter.addData(0, new SendImageReq(true, s));
        }
        carImgAdapter.notifyDataSetChanged();
        mPresenter.setSPEditImgData(binding.getBean().getOrderId(), carImgAdapter.getData());
    }

    /**
     * 同步退款授权结果
     */
    public void wxAuthLogin(String authcode, int orderId, int payType) {
        // Only a toast reports the outcome; on success the user is asked to tap refund again,
        // since this call does not retry it.
        addDisposable(RentCarHttpMethods.getInstance()
                .wxAuthLogin(new WxAuthLoginReq(authcode, orderId, payType))
                .compose(LoadingTransHelper.loadingDialog(getLoading()))
                .subscribeWith(new NullAbleObserver<Object>() {

                    @Override
                    protected void onFail(ErrorMsgBean ex) {
                        ToastUtils.showShort("授权同步失败!");
                    }

                    @Override
                    protected void onSuccess(Object object) {
                        ToastUtils.showShort("授权同步成功,请再次点击退款!");
                    }
                }));
    }


}
