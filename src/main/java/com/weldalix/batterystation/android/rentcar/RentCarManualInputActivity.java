/*
 * Lets the user type a scooter or helmet SN by hand, groups the characters with spaces as they
 * type, and on confirm sends the space-stripped code down a path chosen by the "type" intent
 * extra. The presenter does the network work and calls back into the View methods here. Those
 * callbacks post EventBus events that close the QR scanner screen, open the next rent or order
 * screen, or show popups, and then finish. Any type not handled by the presenter returns the code
 * to the caller through setResult instead. The type is read in onCreate before initView, because
 * the title, the help label and the confirm handler all depend on it.
 */
package com.weldalix.batterystation.android.rentcar;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.ActivityRentCarManualInputBinding;
import com.weldalix.batterystation.android.entity.RentCarStatusChange;
import com.weldalix.batterystation.android.ext.ContextExtKt;
import com.weldalix.batterystation.android.rentcar.contract.RentCarManualInputContract;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.CloseActivityOrFragmentEvent;
import com.weldalix.batterystation.android.rentcar.entity.LongRentCarScanlSnEvent;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.orderdetail.OrderDetailActivity;
import com.weldalix.batterystation.android.rentcar.presente.RentCarManualInputPresenter;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportActivity;
import com.weldalix.batterystation.android.util.Common;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class RentCarManualInputActivity extends MVPSupportActivity<RentCarManualInputContract.View, RentCarManualInputPresenter> implements RentCarManualInputContract.View {
    private ActivityRentCarManualInputBinding binding;
    /**
     * Last formatted text written by afterTextChanged. While it is null, onTextChanged skips its
     * cursor work, so deleteSelect stays 0 until the first edit has been formatted.
     */
    private String lastString;
    /**
     * Cursor position worked out in onTextChanged and applied in afterTextChanged after
     * reformatting. It is the end of the text when the formatted text grew, and the edit's start
     * offset otherwise.
     */
    private int deleteSelect;

    /**
     * Flow selector read from the intent, defaulting to 61696. It is compared in onCreate,
     * initView, the confirm handler and the pickup success callbacks.
     */
    private int type;
    /**
     * Built once in showPop and reused; quickPopup2 and getShortCarFailCallPhonePop are rebuilt on
     * every call.
     */
    private QuickPopup quickPopup1;
    private QuickPopup quickPopup2;
    private QuickPopup getShortCarFailCallPhonePop;

    @Override
    public String title() {
        return "手动输码";
    }

    @Override
    protected RentCarManualInputPresenter createPresenter() {
        return new RentCarManualInputPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rent_car_manual_input);
        type = getIntent().getIntExtra("type", RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR);
        binding.includeTitle.setPresenter(mPresenter);
        // Type 61701 only relabels the screen for a helmet SN and hides the image. Its confirm
        // falls to the setResult branch in initView.
        if (type == RentCarQRCodeActivity.QR_TYPE_BINDING_HELMET){
            binding.includeTitle.topTitle.setText("手动输入头盔SN码");
            binding.iv.setVisibility(View.INVISIBLE);
            binding.noticeTv.setText("请输入头盔SN码");
        }
        initView();
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
    }

    /**
     * Returns null where a Kotlin function type expects Unit, so it can be passed as the callback
     * in checkAndCall. It dials without requesting the permission itself.
     */
    public Unit callPhoneNoCheck(String pointStr) {
        Common.callPhoneNoCheck(pointStr, this);
        return null;
    }

    /**
     * Requests CALL_PHONE with an explanatory prompt and hands callPhoneNoCheck over as the
     * callback to run for the given number.
     */
    public void checkAndCall(String pointStr) {
        ContextExtKt.showRequestPermissions(this, new String[] {Manifest.permission.CALL_PHONE}, "拨打电话，需要申请拨打电话等权限", "拨打电话", () -> callPhoneNoCheck(pointStr));
    }

    @Override
    public void takeScooterByQrSuccess(String sn) {
        sendTakeScooterByQrSuccessEvent(sn, type);
        showSnackbar("取车成功", 1);
        if (type == RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR_FROM_ORDER_LIST){
            startActivity(OrderDetailActivity.getIntents(this, OrderDetailActivity.class, getIntent().getStringExtra("ORDER_ID"), null));
        }
        finish();
    }

    @Override
    public void takeScooterByQrSuccessNeedAddBattery(String sn) {
        sendTakeScooterByQrSuccessEvent(sn, type);
        if (type == RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR_FROM_ORDER_LIST){
            startActivity(OrderDetailActivity.getIntents(this, OrderDetailActivity.class, getIntent().getStringExtra("ORDER_ID"), null));
        }
        finish();
    }

    @Override
    public void shortRentCarAddOrderSuccess(AddOrderResp resp, String mId) {
        EventBus.getDefault().post(new CloseActivityOrFragmentEvent("RentCarQRCodeActivity"));
        if (null != resp){
            if (resp.getNeedPayFee() > 0){
                // 未支付--跳转订单支付
                startActivity(RentCarMainActivity.getIntents(getActivity(), 10, resp));
            }else {
                // 已支付--跳转骑行界面
                EventBus.getDefault().post(new RentCarStatusChange());
                startActivity(RentCarMainActivity.getRidingFIntents(getActivity(), resp.getOrderId(), RidingFramgent.FROM_SHORT_RENT_CAR_MAIN));
            }
        }
        finish();
    }

    @Override
    public void getShortRentTypeSuccess(QrLongRentCarDetailResp resp, String mSN) {
        if (resp.getRentalTypeDetailVOS().size() > 1){
            // 跳转租期选择页面
            startActivity(RentCarMainActivity.getIntents(getActivity(), 11, resp));
            EventBus.getDefault().post(new CloseActivityOrFragmentEvent("RentCarQRCodeActivity"));
            finish();
        }else if (resp.getRentalTypeDetailVOS().size() > 0){
            mPresenter.shortRentCarAddOrder(resp, resp.getRentalTypeDetailVOS().get(0), mSN);
        }
    }

    @Override
    public void getQrLongRentCarDetailSuccess(QrLongRentCarDetailResp resp) {
        EventBus.getDefault().post(new CloseActivityOrFragmentEvent("RentCarQRCodeActivity"));
        EventBus.getDefault().post(new LongRentCarScanlSnEvent(type, resp.getScooterId(), resp.getSn()));
        finish();
    }


    @Override
    public void onBack() {
        super.onBack();
        finish();
    }

    public void initView() {
        // Confirm handler: hides the keyboard, strips the grouping spaces, then branches on type.
        // 61697 queries long-rent detail; 61696 and 61699 request pickup with the takeGoodsCode
        // extra and flag "0" (the confirm popup resends with "1"); anything else returns the code
        // via setResult.
        binding.sureBtn.setOnClickListener(v -> {
            hideSoftKeyboard();


            String sn = "";
            if (StringUtil.isNotEmpty(binding.snEdt.getText().toString())){
                sn = binding.snEdt.getText().toString().replaceAll(" ", "");
            }
            if (type == RentCarQRCodeActivity.QR_TYPE_RENT_LONG_CAR){
                Logger.i("填码租车");
                mPresenter.getQrLongRentCarDetail(sn);
            }else if (type == RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR || type == RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR_FROM_ORDER_LIST){
                Logger.i("填码取车");
                mPresenter.takeScooterByQr(sn, getIntent().getStringExtra("takeGoodsCode"), "0");
            }else {
                initIntent(sn);
            }
        });
        // Only the pickup types label the title's right action as help; onRightAction opens the
        // help web page.
        if (type == RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR || type == RentCarQRCodeActivity.QR_TYPE_GET_RENT_LONG_CAR_FROM_ORDER_LIST){
            Logger.i("填码取车");
            binding.includeTitle.topRight.setText("使用帮助");
        }
        initEidText();
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        startActivity(PromoteWebActivity.getIntents(this, false, -1, MyConfiguration.getGET_CAR_BY_QR_HELPE_HTML(), "使用帮助", null, null));
    }

    /**
     * Returns the stripped SN under "manual_input" with result code 234567, which the caller has
     * to match.
     */
    private void initIntent(String sn) {
        Intent intent = new Intent();
        intent.putExtra("manual_input", sn);
        setResult(RentCarQRCodeActivity.MANUAL_RESULT_CODE, intent);
        finish();
    }

    /**
     * 输入SN
     */
    public void initEidText() {
        binding.snEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An insertion at offset 0, such as the first character or a paste at the start,
                // skips the cursor bookkeeping and leaves deleteSelect at its previous value.
                if (start == 0 && count > 0) {
                    return;
                }
                String snString = binding.snEdt.getText().toString();
                // Nothing to compare against yet: either the field is empty, or afterTextChanged
                // has not formatted any text so far.
                if (TextUtils.isEmpty(snString) || TextUtils.isEmpty(lastString)) {
                    return;
                }
                // Formats the current text with the same arguments afterTextChanged uses, so its
                // length can be compared with the previously formatted text.
                snString = StringUtil.addSpace(snString, 12, 4);
                //delete or backspace
                if (snString.length() > lastString.length()) {
                    // The formatted text got longer, e.g. 9 characters before and 10 after, so the
                    // cursor goes to 10, the end.
                    deleteSelect = snString.length();
                } else {
                    // Same length or shorter, as after a backspace, so the cursor returns to the
                    // offset where the change began.
                    deleteSelect = start;
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // An empty field shows the hint and disables confirm; lastString keeps its last
                // value.
                if (TextUtils.isEmpty(str)) {
                    binding.hintInfo.setVisibility(View.VISIBLE);
                    binding.sureBtn.setEnabled(false);
                    return;
                }
                binding.hintInfo.setVisibility(View.INVISIBLE);
                String newString = StringUtil.addSpace(str, 12, 4);
                // Stored before any setText, so the nested watcher pass that setText triggers
                // compares against this text.
                lastString = newString;
                // Rewrites the field only when formatting changed it. setText fires this watcher
                // again, and the nesting stops once the text already equals its formatted form.
                if (!str.equals(newString)) {
                    binding.snEdt.setText(newString);
                    // Clamps the saved cursor to the new length, because deleteSelect may have
                    // been computed on a different string.
                    binding.snEdt.setSelection(Math.min(deleteSelect, newString.length()));
                }
                // Confirm stays enabled only if something other than spaces is left.
                if (StringUtil.isNotEmpty(newString.replaceAll(" ", ""))) {
                    binding.sureBtn.setEnabled(true);
                } else {
                    binding.sureBtn.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void showPop(String tipTitle, String tip) {
        if (null == quickPopup1){
            quickPopup1 = QuickPopupBuilder.with(this)
                    .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .allowInterceptTouchEvent(true)
                            .withClick(R.id.pop_sure, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }, true)).build();
        }
        ((TextView)quickPopup1.getContentView().findViewById(R.id.textView9)).setText(tip);
        ((TextView)quickPopup1.getContentView().findViewById(R.id.title)).setText(tipTitle);
        ((TextView)quickPopup1.getContentView().findViewById(R.id.title)).setVisibility(View.VISIBLE);
        quickPopup1.showPopupWindow();
    }

    @Override
    public void showNextSurePop(String sn, String takeGoodsCode, String tipTitle, String tip) {
        // Built fresh on each call and closable by neither back nor an outside tap, so the user
        // has to choose. Confirming repeats takeScooterByQr for the same SN and code with flag "1"
        // instead of "0"; cancelling only closes the popup.
        quickPopup2 = QuickPopupBuilder.with(this)
                .contentView(R.layout.pop_rent_car_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .dismissOnOutSideTouch(false)
                        .outSideTouchable(false)
                        .withClick(R.id.pop_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.takeScooterByQr(sn, takeGoodsCode, "1");
                            }
                        }, true)
                        .withClick(R.id.pop_cancle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }, true)).build();
        quickPopup2.setBackPressEnable(false);
        quickPopup2.setOutSideDismiss(false);
        ((TextView)quickPopup2.getContentView().findViewById(R.id.pop_info)).setText(tip);
        ((TextView)quickPopup2.getContentView().findViewById(R.id.title)).setText(tipTitle);
        quickPopup2.showPopupWindow();
    }

    @Override
    public void showGetShortCarFailCallPhonePop(String tip, String pointTel) {
        // Reuses the two-button layout with the title hidden and the confirm button relabelled to
        // call. Confirming goes through checkAndCall with the given number.
        getShortCarFailCallPhonePop = QuickPopupBuilder.with(this)
                .contentView(R.layout.pop_rent_car_cancle_or_sure)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideTouchable(false)
                        .withClick(R.id.pop_cancle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }, true)
                        .withClick(R.id.pop_sure, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                checkAndCall(pointTel);
                            }
                        }, true)).build();
        TextView sureTv = getShortCarFailCallPhonePop.getContentView().findViewById(R.id.pop_sure);
        sureTv.setText("拨打");
        TextView titleTv = getShortCarFailCallPhonePop.getContentView().findViewById(R.id.title);
        titleTv.setVisibility(View.GONE);
        TextView infoTv = getShortCarFailCallPhonePop.getContentView().findViewById(R.id.pop_info);
        infoTv.setText(tip);
        getShortCarFailCallPhonePop.showPopupWindow();
    }

    @Override
    public void showErrorInfo() {
        // Reveals the error view; nothing in this class hides it again.
        binding.scvError.setVisibility(View.VISIBLE);
    }

    /**
     * 发送取车成功的事件
     */
    private void sendTakeScooterByQrSuccessEvent(String sn, int type){
        // Posts, in this order: an order-change flag, the SN with an empty scooter id and the
        // current type, and a request to close the scanner screen.
        EventBus.getDefault().post(new RentOrderChangeEvent(true));
        EventBus.getDefault().post(new LongRentCarScanlSnEvent(type, "", sn));
        EventBus.getDefault().post(new CloseActivityOrFragmentEvent("RentCarQRCodeActivity"));
    }
}
