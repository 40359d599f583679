/*
 * Shows the detail of one order, fetched through the presenter, and lets the user act on it.
 * onCreate inflates the data-binding layout, reads the "orderId" extra and wires the static views.
 * onResume asks the presenter for the detail every time, and the presenter answers through
 * getOrderDetailHongHuSuc, which binds the bean, picks a payment icon and configures each section
 * by order type. The fields dataList, orderNumber and mMerchantPhone are filled there and read
 * later by the list adapter, the copy button and the phone-call flow. The bind-car button opens a
 * QR screen for result; a 111/112 result shows a success popup and refreshes the user info.
 */
package com.weldalix.batterystation.android.rentcar.orderdetail;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.databinding.ActivityOrderDetailHongHuAndHuanDianBinding;
import com.weldalix.batterystation.android.entity.BatteryTypeChange;
import com.weldalix.batterystation.android.entity.OrderDetailHongHuBean;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.rentcar.RentCarQRCodeActivity;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.contract.OrderDetailHongHuContract;
import com.weldalix.batterystation.android.rentcar.presente.OrderDetailHongHuPresenter;
import com.weldalix.batterystation.android.ui.activity.BuyBatteryScuessGuideActivity;
import com.weldalix.batterystation.android.ui.base.MVPBaseActivity;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;

/**
 * MVP view for the order detail; the base class creates the presenter through createPresenter and
 * exposes it as mPresenter, which onResume uses.
 */
public class OrderDetailHongHuAndHuanDianActivity extends MVPBaseActivity<OrderDetailHongHuContract.View, OrderDetailHongHuContract.Presenter> implements OrderDetailHongHuContract.View {

    /**
     * Assigned in onCreate; every other method reaches views through it, so none of them may run
     * before onCreate has set it.
     */
    private ActivityOrderDetailHongHuAndHuanDianBinding dataBinding;
    /**
     * One list instance that is reused: each branch clears it and refills it before handing it to
     * the adapter, so repeated loads on every onResume do not pile up rows.
     */
    private List<OrderDetailHongHuBean.ProductListBean> dataList = new ArrayList<>();
    /**
     * Raw-typed adapter created in initData; it stays empty until getOrderDetailHongHuSuc calls
     * setNewData.
     */
    private SingleDataBindingNoPUseAdapter mAdapter;

    /**
     * Taken from the "orderId" intent extra, or 0 when the extra is absent, and sent to the
     * presenter again on every onResume.
     */
    private int orderId;
    /**
     * Set only in the type 11/12 branch, either to the contact phone or to ""; read at click time
     * by the contact button and again after the permission result.
     */
    private String mMerchantPhone;
    /**
     * Stays "" until a detail arrives, and the copy click ignores an empty value, so nothing is
     * copied before the first load.
     */
    private String orderNumber = "";

    /**
     * 申请联系商家电话权限
     */
    /*************************************************************申请电话权限start************************************************************************************/
    private void callPhone(final String phone) {
        // Dials only after a confirm dialog, and only once CALL_PHONE is held. An empty number
        // returns without any feedback.
        if (StringUtil.isEmpty(phone)) return;
        // Without the permission, it only requests it with code 100; onRequestPermissionsResult
        // then calls back in here with mMerchantPhone, which reaches the dialog branch once
        // granted.
        if (ContextCompat.checkSelfPermission(this,
    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(OrderDetailHongHuAndHuanDianActivity.this,
                    new String[]{Manifest.permission.CALL_PHONE}, 100);
        } else {
            // The dialog is made non-cancelable below, so only the "呼叫" or "取消" buttons close it.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("拨打电话");
            builder.setMessage(phone);
            builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Even after confirming, the call goes through checkAndCall, which runs the
                    // permission request helper once more before dialing.
                    checkAndCall(phone);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setCancelable(false);
            builder.show();
        }
    }

    /**
     * Public entry that dials through the private helper. It skips the permission check and dialog
     * that callPhone performs, and returns null typed as kotlin Unit so its shape fits a Kotlin
     * function result.
     */
    public Unit callPhoneWithoutCheck(String phone) {
        callPhoneNoCheck(phone);
        return null;
    }

    /**
     * Hands the number and this activity to Common.callPhoneNoCheck; the null return stands for
     * kotlin Unit.
     */
    private Unit callPhoneNoCheck(String phone) {
        Common.callPhoneNoCheck(phone, this);
        return null;
    }

    /**
     * Passes the CALL_PHONE permission, a rationale text and a title to the Kotlin extension, with
     * an OrderDetailHongHuAction holding this activity and the number as the follow-up.
     */
    public void checkAndCall(final String phone){
        ContextExtKt.showRequestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                "拨打电话，需要申请拨打电话等权限",
                "拨打电话", new OrderDetailHongHuAction(this, phone));
    }
    /*************************************************************申请电话权限end************************************************************************************/

    private void initData() {
        // Each row inflates item_battery_combo_refit_fee for one ProductListBean.
        mAdapter = new SingleDataBindingNoPUseAdapter<OrderDetailHongHuBean.ProductListBean>(R.layout.item_battery_combo_refit_fee);
        // Rows are stacked vertically, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rvBatteryComboRefit.setLayoutManager(layoutManager);
        dataBinding.rvBatteryComboRefit.setAdapter(mAdapter);
    }

    private void initListen() {
        // The back icon in the included header just closes this screen.
        dataBinding.clHead.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.tvCopyOrderSerialNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guard for the window before the first detail arrives, when orderNumber is still
                // "".
                if (TextUtils.isEmpty(orderNumber)) return;
                // The manager and the clip are kept in fields but are only used inside this click.
                mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //创建ClipData对象
                clipData = ClipData.newPlainText(null, orderNumber);
                //添加ClipData对象到剪切板中
                mClipboardManager.setPrimaryClip(clipData);
                // The toast confirms the copy; it is not shown when the guard above returns early.
                ToastUtils.showShort(R.string.exchange_order_detail_copy_suc);
            }
        });
    }

    /**
     * Written and read only by the copy click listener.
     */
    private ClipboardManager mClipboardManager;
    private ClipData clipData;


    /**
     * Reloads the user profile with the stored token after a binding succeeds. It stores the new
     * info, derives the fetch-battery flag, sets the voltage type and broadcasts BatteryTypeChange
     * so listeners elsewhere can refresh.
     */
    private void updateUserToken() {
        SubscriberOnNextListener<UserInfo> listener = new SubscriberOnNextListener<UserInfo>() {
            @Override
            public void onNext(UserInfo info) {
                // Stored before the null check, so a null reply also overwrites the saved user
                // info.
                Preferences.getInstance().setUserInfo(info);
                if (info != null) {
                    // A reserve_hide of 0 enables the fetch-battery flag; any other value disables
                    // it.
                    if (info.getReserve_hide() == 0) {
                        mPreferences.setUserCanFetchBatteryStatus(true);
                    } else {
                        mPreferences.setUserCanFetchBatteryStatus(false);
                    }
                    Common.setVoltageBatteryType(info.getVoltage());
                    // Posted only when info is non-null, after the voltage type is updated, so
                    // subscribers read the new value.
                    EventBus.getDefault().post(new BatteryTypeChange());
                }
            }

            // Errors are ignored: the screen and the stored preferences stay as they were.
            @Override
            public void onError(Throwable e) {

            }
        };
        // The false third argument is passed to ProgressSubscriber together with the host activity
        // from getActivity(); the token comes from the inherited mPreferences.
        HttpMethods.getInstance().updateToken(new ProgressSubscriber<>(listener, getActivity(), false), mPreferences.getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initData and initListen, which both reach views through
        // it.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail_hong_hu_and_huan_dian);
        // Pads the header for the status bar before StatusBarUtil makes the bar transparent.
        ViewBindinAdapter.setStatusBarHeight(dataBinding.clHead.clHead, "");
        StatusBarUtil.transparencyBar(this);

        // The shared header include gets this screen's gradient background and title.
        dataBinding.clHead.clHead.setBackgroundResource(R.drawable.bg_rectangle_gradient_orange);
        dataBinding.clHead.tvTitle.setText(getString(R.string.exchange_order_detail_title));
        // A missing extra yields 0, which is still sent to the presenter unchanged.
        orderId = getIntent().getIntExtra("orderId", 0);
        // Sets up the adapter first and the listeners second; neither needs any order data.
        initData();
        initListen();


    }

    /**
     * Called by the MVP base class to build the presenter that becomes mPresenter.
     */
    @Override
    protected OrderDetailHongHuContract.Presenter createPresenter() {
        return new OrderDetailHongHuPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume lets the screen show changes made in screens opened from it,
        // such as the refund or QR-binding screens.
        mPresenter.getOrderDetailHongHu(orderId);
    }

    /**
     * Presenter callback that renders one order. A null bean or order info returns early and
     * leaves the previous UI untouched.
     */
    @Override
    public void getOrderDetailHongHuSuc(OrderDetailHongHuBean orderDetailHongHuBean) {
        if (orderDetailHongHuBean == null ||
                orderDetailHongHuBean.getOrderInfo() == null) {
            return;
        }
        // Gives the layout the whole bean for its bound expressions; the code below handles what
        // those expressions do not cover.
        dataBinding.setData(orderDetailHongHuBean);


        // Only the bean and its order info are null-checked above; getExpense() is used directly
        // here.
        String mix = orderDetailHongHuBean.getExpense().getMix();
        int type = orderDetailHongHuBean.getOrderInfo().getType();

        // A one-letter mix selects an icon directly; for example "c" shows the WeChat icon. A
        // one-letter value outside a, b, c, d and h leaves the image visible with whatever
        // resource it already had.
        if (!StringUtil.isEmpty(mix) && mix.length() == 1) {
            dataBinding.ivModeOfPaymentImage.setVisibility(View.VISIBLE);
            if ("a".equals(mix)) {//优惠券
                dataBinding.ivModeOfPaymentImage.setImageResource(R.mipmap.coupon_pay);
            } else if ("b".equals(mix)) {//余额
                dataBinding.ivModeOfPaymentImage.setImageResource(R.mipmap.balance_pay);
            } else if ("c".equals(mix)) {//微信
                dataBinding.ivModeOfPaymentImage.setImageResource(R.mipmap.ic_wx_pay);
            } else if ("d".equals(mix)) {//支付宝
                dataBinding.ivModeOfPaymentImage.setImageResource(R.mipmap.ic_alipay);
            } else if ("h".equals(mix)) {//云闪付
                dataBinding.ivModeOfPaymentImage.setImageResource(R.mipmap.uppay_icon);
            }
        } else {
            // With an empty mix and type 2, 4 or 19, payment_type decides instead; for example 6
            // gives the Alipay icon and 10 the UnionPay icon. Any other combination, such as mix
            // "ab", hides the icon.
            if (StringUtil.isEmpty(mix) && (type == 2 || type == 4 || type == 19)) {
                int payType = orderDetailHongHuBean.getOrderInfo().getPayment_type();
                dataBinding.ivModeOfPaymentImage.setVisibility(View.VISIBLE);
                if (payType == 1 || payType == 4 || payType == 19 || payType == 9) {
                    dataBinding.ivModeOfPaymentImage.setImageResource(R.mipmap.ic_wx_pay);
                } else if (payType == 2 || payType == 6 || payType == 11) {
                    dataBinding.ivModeOfPaymentImage.setImageResource(R.mipmap.ic_alipay);
                } else if (payType == 10) {
                    dataBinding.ivModeOfPaymentImage.setImageResource(R.mipmap.uppay_icon);
                }
            } else {
                dataBinding.ivModeOfPaymentImage.setVisibility(View.GONE);
            }
        }


        // Refreshed on every load so the copy button always copies the latest order number.
        orderNumber = orderDetailHongHuBean.getOrderInfo().getOrderNumber();
        // Shown by default here; only the type 11/12 branch can hide it again, when no extra items
        // exist.
        dataBinding.groupExtraCharge.setVisibility(View.VISIBLE);
        // Branch for types 2, 4 and 19: the list gets a single row built from the order's discount
        // name and amount.
        if (type == 2 || type == 4 || type == 19) {//换电
            dataList.clear();
            OrderDetailHongHuBean.ProductListBean bean = new OrderDetailHongHuBean.ProductListBean();
            bean.setDes(orderDetailHongHuBean.getOrderInfo().getDiscountName());
            bean.setPrice(orderDetailHongHuBean.getOrderInfo().getAmount());
            dataList.add(bean);
            mAdapter.setNewData(dataList);

            dataBinding.tvExtraCharge.setText(getString(R.string.exchange_order_detail_battery_deposit));

            // The merchant contact row is hidden in this branch, so the phone flow cannot start
            // from here.
            dataBinding.groupContactMerchant.setVisibility(View.GONE);
            // The bottom bar appears only when nothing is bound and depositStatus is 1, and the
            // refund button stays hidden. A bound order, or any other deposit status, hides the
            // bar.
            if (orderDetailHongHuBean.getHasBind() == 0) {
                if (orderDetailHongHuBean.getDepositStatus() == 1) {
                    dataBinding.tvApplicationRefund.setVisibility(View.GONE);
                    dataBinding.cvBottom.setVisibility(View.VISIBLE);

                } else {
                    dataBinding.cvBottom.setVisibility(View.GONE);
                }
                dataBinding.tvBindCar.setText(getString(R.string.exchange_order_detail_bind_battery));
                // The bind-battery button opens the battery guide screen instead of the QR binding
                // flow.
                dataBinding.tvBindCar.setOnClickListener(v -> startActivity(new Intent(this, BuyBatteryScuessGuideActivity.class)));
            } else {
                dataBinding.cvBottom.setVisibility(View.GONE);
            }
            dataBinding.ivOrderDetail.setImageResource(R.mipmap.exchange_order_detail_to_done);
            dataBinding.tvBindingStatus.setText(getString(R.string.exchange_order_done));
            dataBinding.tvDesc.setText(getString(R.string.exchange_order_bind_battery_suc_tip));
        } else if (type == 3) {//电池套餐
            dataBinding.cvBottom.setVisibility(View.GONE);
            dataBinding.groupContactMerchant.setVisibility(View.GONE);
            dataBinding.tvExtraCharge.setText(getString(R.string.exchange_order_detail_buy_combo));
            dataList.clear();
            OrderDetailHongHuBean.ProductListBean bean = new OrderDetailHongHuBean.ProductListBean();
            bean.setDes(StringUtil.isEmpty(orderDetailHongHuBean.getOrderInfo().getDiscountName()) ? getString(R.string.exchange_order_exchange_battery_combo_default) : orderDetailHongHuBean.getOrderInfo().getDiscountName());
            bean.setPrice(orderDetailHongHuBean.getOrderInfo().getAmount());
            dataList.add(bean);
            mAdapter.setNewData(dataList);
            dataBinding.tvBindingStatus.setText(getString(R.string.exchange_order_done));
            dataBinding.tvDesc.setText(getString(R.string.exchange_order_buy_combo_suc_tip));
            dataBinding.ivOrderDetail.setImageResource(R.mipmap.exchange_order_detail_to_done);
        } else if (type == 11 || type == 12) {//整车购买 12退款
            dataBinding.mergeCLHongHuCombo.cLHongHuCombo.setVisibility(View.VISIBLE);
            // An empty contact phone hides the contact row and clears mMerchantPhone, so a later
            // permission result has nothing to dial.
            if (TextUtils.isEmpty(orderDetailHongHuBean.getContactPhone())) {
                dataBinding.groupContactMerchant.setVisibility(View.GONE);
                mMerchantPhone = "";
            } else {
                dataBinding.groupContactMerchant.setVisibility(View.VISIBLE);
                mMerchantPhone = orderDetailHongHuBean.getContactPhone();
                // The listener reads the field when clicked, not the value held at the time it was
                // set.
                dataBinding.tvContactMerchant.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callPhone(mMerchantPhone);
                    }
                });
            }
            if (type == 11) {
                // Refund status 1 or 5 falls through to the binding checks; 3, 4 or 6 and any
                // other value each get their own final state below.
                if (orderDetailHongHuBean.getRefundStatus() == 1 ||
                        orderDetailHongHuBean.getRefundStatus() == 5) {
                    // If no scooter is bound yet, the bottom bar offers car binding, and refund
                    // under the condition checked below.
                    if (orderDetailHongHuBean.getHasBindScooter() == 0) {
                        dataBinding.tvBindingStatus.setText(getString(R.string.exchange_order_to_be_binding));
                        dataBinding.tvDesc.setText(getString(R.string.exchange_order_bind_car_tip));

                        dataBinding.ivOrderDetail.setImageResource(R.mipmap.exchange_order_detail_to_be_bind);
                        dataBinding.cvBottom.setVisibility(View.VISIBLE);

                        // Refund is offered only when hasBind and bindScooter are both 0 and
                        // refund status is exactly 1; status 5 shows the bar without the refund
                        // button.
                        if (orderDetailHongHuBean.getHasBind() == 0
                                && orderDetailHongHuBean.getBindScooter() == 0
                                && orderDetailHongHuBean.getRefundStatus() == 1) {
                            dataBinding.tvApplicationRefund.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.tvApplicationRefund.setVisibility(View.GONE);
                        }
                        dataBinding.tvApplicationRefund.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(OrderDetailHongHuAndHuanDianActivity.this, ApplicationRefundActivty.class);
                                // Sends pmoney + bmoney from the expense under the key
                                // "orderPmomey", together with the order id, to the refund screen.
                                intent.putExtra("orderPmomey", orderDetailHongHuBean.getExpense().getPmoney() + orderDetailHongHuBean.getExpense().getBmoney());
                                intent.putExtra("orderId", orderDetailHongHuBean.getOrderInfo().getId());
                                startActivity(intent);
                            }
                        });

                        dataBinding.tvBindCar.setText(getString(R.string.exchange_order_bind_car));
                        dataBinding.tvBindCar.setOnClickListener(view -> {
                            // Opens the QR screen in binding mode with setResultInThis set.
                            // Request code 111 is the one onActivityResult matches.
                            Intent intent = new Intent(this, RentCarQRCodeActivity.class);
                            intent.putExtra("type", RentCarQRCodeActivity.QR_TYPE_BINDING_CAR);
                            intent.putExtra("setResultInThis", true);
                            startActivityForResult(intent, 111);
                        });


                    } else if (orderDetailHongHuBean.getHasBind() == 0) {//未绑定
                        dataBinding.tvBindingStatus.setText(getString(R.string.exchange_order_to_be_binding));
                        dataBinding.tvDesc.setText(getString(R.string.exchange_order_bind_battery_tip));

                        dataBinding.ivOrderDetail.setImageResource(R.mipmap.exchange_order_detail_to_be_bind);
                        dataBinding.cvBottom.setVisibility(View.VISIBLE);
                        dataBinding.tvApplicationRefund.setVisibility(View.GONE);
                        dataBinding.tvBindCar.setText(getString(R.string.exchange_order_detail_bind_battery));

                        dataBinding.tvBindCar.setOnClickListener(v -> {
                            startActivity(new Intent(OrderDetailHongHuAndHuanDianActivity.this, BuyBatteryScuessGuideActivity.class));

                        });
                    } else {
                        dataBinding.tvBindingStatus.setText(getString(R.string.exchange_order_done));
                        dataBinding.tvDesc.setText(getString(R.string.exchange_order_buy_suc_tip));

                        dataBinding.ivOrderDetail.setImageResource(R.mipmap.exchange_order_detail_to_done);
                        dataBinding.cvBottom.setVisibility(View.GONE);

                    }
                } else if (orderDetailHongHuBean.getRefundStatus() == 3) {//退款中
                    dataBinding.tvBindingStatus.setText(getString(R.string.exchange_order_refunding_title));
                    dataBinding.tvDesc.setText(getString(R.string.exchange_order_refunding_tip));

                    dataBinding.ivOrderDetail.setImageResource(R.mipmap.exchange_order_detail_to_done);
                    dataBinding.cvBottom.setVisibility(View.GONE);
                } else if (orderDetailHongHuBean.getRefundStatus() == 4
                        || orderDetailHongHuBean.getRefundStatus() == 6) {

                    // Statuses 4 and 6 show the same completed state as a fully bound order.
                    dataBinding.tvBindingStatus.setText(getString(R.string.exchange_order_done));
                    dataBinding.tvDesc.setText(getString(R.string.exchange_order_buy_suc_tip));

                    dataBinding.ivOrderDetail.setImageResource(R.mipmap.exchange_order_detail_to_done);
                    dataBinding.cvBottom.setVisibility(View.GONE);
                } else {//其它状态
                    // Any remaining status, for example 0 or 2, is shown as refund-success.
                    dataBinding.tvBindingStatus.setText(getString(R.string.exchange_order_refund_success));
                    dataBinding.tvDesc.setText(getString(R.string.exchange_order_refund_suc_tip));

                    dataBinding.ivOrderDetail.setImageResource(R.mipmap.exchange_order_detail_to_done);
                    dataBinding.cvBottom.setVisibility(View.GONE);
                }
            } else {
                // Type 12 hides the combo card entirely and shows the refund-success state.
                dataBinding.mergeCLHongHuCombo.cLHongHuCombo.setVisibility(View.GONE);
                dataBinding.tvBindingStatus.setText(getString(R.string.exchange_order_refund_success));
                dataBinding.tvDesc.setText(getString(R.string.exchange_order_refund_suc_tip));

                dataBinding.ivOrderDetail.setImageResource(R.mipmap.exchange_order_detail_to_done);
                dataBinding.cvBottom.setVisibility(View.GONE);
            }

            // Each device fills one of two rows: type 1 the battery row, any other type the
            // center-control row. If several devices share a row, the last one in the list wins.
            List<OrderDetailHongHuBean.DeviceListBean> deviceList = orderDetailHongHuBean.getDeviceList();
            for (OrderDetailHongHuBean.DeviceListBean deviceListBean : deviceList) {
                if (deviceListBean.getType() == 1) {
                    dataBinding.mergeCLHongHuCombo.tvBattery.setText(deviceListBean.getName());
                    // Each label comes from a format resource filled with the model, the count or
                    // the total price; prices pass through StringUtil.numToEndTwo first.
                    dataBinding.mergeCLHongHuCombo.tvBatterySpecification.setText(String.format(getString(R.string.exchange_order_detail_battery_specication), deviceListBean.getModel()));
                    dataBinding.mergeCLHongHuCombo.tvBatteryNum.setText(String.format(getString(R.string.exchange_order_detail_battery_num), deviceListBean.getNum()));
                    dataBinding.mergeCLHongHuCombo.tvBatteryPrice.setText(String.format(getString(R.string.exchange_order_detail_battery_price), StringUtil.numToEndTwo(deviceListBean.getTotalPrice())));
                    // A count above 1 swaps in the two-battery image; 1 or less uses the
                    // single-battery image.
                    if (deviceListBean.getNum() > 1) {
                        dataBinding.mergeCLHongHuCombo.ivBattery.setImageResource(R.mipmap.order_battery_two);
                    } else {
                        dataBinding.mergeCLHongHuCombo.ivBattery.setImageResource(R.mipmap.order_battery);
                    }
                } else {
                    // Type 2 gets the center-control icon; every other non-battery type gets the
                    // communication icon.
                    if(deviceListBean.getType()==2)
                        dataBinding.mergeCLHongHuCombo.ivCenterControl.setImageResource(R.mipmap.order_center_control);
                    else
                        dataBinding.mergeCLHongHuCombo.ivCenterControl.setImageResource(R.mipmap.order_communicate);
                    dataBinding.mergeCLHongHuCombo.tvCenterControl.setText(deviceListBean.getName());
                    dataBinding.mergeCLHongHuCombo.tvCenterControlSpecification.setText(String.format(getString(R.string.exchange_order_detail_battery_specication), deviceListBean.getModel()));
                    dataBinding.mergeCLHongHuCombo.tvCenterControlPrice.setText(String.format(getString(R.string.exchange_order_detail_battery_price), StringUtil.numToEndTwo(deviceListBean.getTotalPrice())));
                }
            }

            // Keeps the product entries of type 1 or 2; only the first match is displayed, and no
            // match hides the frame group.
            List<OrderDetailHongHuBean.ProductListBean> frameList = orderDetailHongHuBean.getProductList().stream().filter(bea -> bea.getType() == 1 || bea.getType() == 2).collect(Collectors.toList());
            if (frameList != null && frameList.size() > 0) {
                dataBinding.mergeCLHongHuCombo.groupFrame.setVisibility(View.VISIBLE);
                // A type-1 first entry is shown as a frame cost with its own image. When imgs is
                // comma-separated, only the first path is used, e.g. "a.png,b.png" loads "a.png".
                // An empty path falls back to a bundled image.
                if (frameList.get(0).getType() == 1) {
                    dataBinding.mergeCLHongHuCombo.tvFrameCost.setText(getString(R.string.exchange_order_detail_frame_cost));
                    String path = frameList.get(0).getImgs();
                    if (!TextUtils.isEmpty(path)) {
                        if (path.contains(",")) {
                            path = path.split(",")[0];
                            ViewBindinAdapter.setImageView(dataBinding.mergeCLHongHuCombo.ivElectorcar, path);
                        } else {
                            ViewBindinAdapter.setImageView(dataBinding.mergeCLHongHuCombo.ivElectorcar, path);
                        }
                    } else {
                        dataBinding.mergeCLHongHuCombo.ivElectorcar.setImageResource(R.mipmap.order_detail_frame_cost);
                    }
                } else {
                    // A type-2 first entry is labelled as a refit cost and always uses a bundled
                    // image.
                    dataBinding.mergeCLHongHuCombo.tvFrameCost.setText(getString(R.string.exchange_order_detail_refit_cost));
                    dataBinding.mergeCLHongHuCombo.ivElectorcar.setImageResource(R.mipmap.order_detail_refit_cost);
                }

                dataBinding.mergeCLHongHuCombo.tvElectorcar.setText(frameList.get(0).getName());
                dataBinding.mergeCLHongHuCombo.tvElectorcarDesc.setText(frameList.get(0).getDes());
                dataBinding.mergeCLHongHuCombo.tvElectorcarPrice.setText(String.format(getString(R.string.exchange_order_detail_battery_price), StringUtil.numToEndTwo(frameList.get(0).getPrice())));
            } else {
                dataBinding.mergeCLHongHuCombo.groupFrame.setVisibility(View.GONE);
            }
            // The combo group is shown only when package info exists. Its picture falls back to a
            // bundled image when listPicture is empty.
            if (orderDetailHongHuBean.getPackageInfo() != null) {
                dataBinding.mergeCLHongHuCombo.tvComboType.setText(orderDetailHongHuBean.getPackageInfo().getName());
                dataBinding.mergeCLHongHuCombo.tvComboTypeDesc.setText(orderDetailHongHuBean.getPackageInfo().getRemark());
                dataBinding.mergeCLHongHuCombo.tvComboTypePrice.setText(String.format(getString(R.string.exchange_order_detail_battery_price), StringUtil.numToEndTwo(orderDetailHongHuBean.getPackageInfo().getPrice())));
                if (!TextUtils.isEmpty(orderDetailHongHuBean.getPackageInfo().getListPicture())) {
                    ViewBindinAdapter.setImageView(dataBinding.mergeCLHongHuCombo.ivComboType, orderDetailHongHuBean.getPackageInfo().getListPicture());
                } else {
                    dataBinding.mergeCLHongHuCombo.ivComboType.setImageResource(R.mipmap.order_combo);
                }
                dataBinding.mergeCLHongHuCombo.groupCombo.setVisibility(View.VISIBLE);
            } else {
                dataBinding.mergeCLHongHuCombo.groupCombo.setVisibility(View.GONE);
            }
            // This overrides the heading set for other types; here the list holds only type-3
            // products. For example, product types [1, 3, 3] give one frame row and two extra
            // rows.
            dataBinding.tvExtraCharge.setText(getString(R.string.exchange_order_detail_extra_charge));
            dataList.clear();
            List<OrderDetailHongHuBean.ProductListBean> exchangeItemList = orderDetailHongHuBean.getProductList().stream().filter(bea -> bea.getType() == 3).collect(Collectors.toList());
            dataList.addAll(exchangeItemList);
            mAdapter.setNewData(dataList);
            // With no type-3 products, the extra-charge group shown earlier is hidden again.
            if (dataList.size() == 0) {
                dataBinding.groupExtraCharge.setVisibility(View.GONE);
            }
        } else {
            // Any other order type shows a completed state, and the list and adapter keep whatever
            // rows they already held.
            dataBinding.tvBindingStatus.setText(getString(R.string.exchange_order_done));
            dataBinding.tvDesc.setText(getString(R.string.exchange_order_buy_suc_tip));
            dataBinding.ivOrderDetail.setImageResource(R.mipmap.exchange_order_detail_to_done);
            dataBinding.cvBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 100 is the code callPhone requests with. On a grant it retries callPhone with
        // mMerchantPhone, not with the number first passed; a denial shows the settings hint
        // through the base snackbar.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(mMerchantPhone);
            } else {
                showSnackbar("请去设置中允许拨打电话权限，否则不能拨打电话！");
            }
        } else {
            // Other request codes, such as those raised by the Kotlin permission helper, go to the
            // superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 matches the request started from the bind-car button, and only a
        // result of 112 from that screen counts as a completed binding.
        if (requestCode==111&&resultCode==112){
            // The popup opens first; the profile refresh then runs in the background with its
            // progress flag set to false.
            showSuccessDialog();
            updateUserToken();
        }
    }

    /**
     * Centered popup with scale-in and scale-out animations. Back press and outside touches cannot
     * close it; only the tvIKnow click, whose dismiss flag is true, closes it, and its handler
     * does nothing else.
     */
    public void showSuccessDialog() {
        BasePopupWindow basePopupWindow = QuickPopupBuilder.with(this)
                .contentView(R.layout.dialog_user_activation_pay_suc)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER)
                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                        .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                        .backpressEnable(false)
                        //点击外部取消
                        .dismissOnOutSideTouch(false)
                        //外部点击后响应touch
                        .outSideTouchable(false)
                        .withClick(R.id.tvIKnow, v -> {

                        }, true)
                ).build();
        // Back press is disabled on the built window as well as in the config.
        basePopupWindow.setBackPressEnable(false);
        // The layout's tip text is replaced after build and before showing, so the popup opens
        // with the bind-success message.
        TextView tvTip = basePopupWindow.getContentView().findViewById(R.id.tvTip);
        tvTip.setText(getString(R.string.exchange_order_detail_bind_suc));
        basePopupWindow.showPopupWindow();
    }
}
