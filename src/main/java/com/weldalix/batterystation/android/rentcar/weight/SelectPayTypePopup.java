/*
 * Bottom popup for picking how to pay an order: wallet balance, zfb or WeChat. The state lives in
 * binding flags (yeSelect, zfbSelect, wxSelect, useBalance) and in the order and balance amounts.
 * Click handlers change these flags, and the confirm button turns them into exactly one listener
 * callback or a toast. The constructors chain from six to five to four arguments, and each outer
 * one adjusts extra views after the base setup. The listener must be set before confirm or close
 * is tapped.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.PopupSelectPayTypeDialogBinding;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class SelectPayTypePopup extends BasePopupWindow {

    private PopupSelectPayTypeDialogBinding binding;

    private OnSelectPayTypeListener listener;


    public SelectPayTypePopup(Context context, double orderPayNum, double balanceNum, boolean isVisible, String description) {
        this(context, orderPayNum, balanceNum, isVisible);
        // The description line is shown only for non-empty text.
        binding.descriptionTv.setVisibility(StringUtil.isNotEmpty(description) ? View.VISIBLE : View.GONE);
        binding.descriptionTv.setText(description);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0f, 1f, 150);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1f, 0f, 150);
    }

    @Override
    public View onCreateContentView() {
        binding = DataBindingUtil.bind(createPopupById(R.layout.popup_select_pay_type_dialog));
        return binding.getRoot();
    }

    public SelectPayTypePopup setOnSelectPayTypeListener(OnSelectPayTypeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    public SelectPayTypePopup(Context context, double orderPayNum, double balanceNum, boolean isVisible, String description, boolean payWechat) {
        this(context, orderPayNum, balanceNum, isVisible, description);
        // Hides or shows only the WeChat panel and leaves the selection flags unchanged, so zfb
        // stays the default choice.
        binding.wxpayPanel.setVisibility(payWechat?View.VISIBLE:View.GONE);
    }

    public SelectPayTypePopup(Context context, double orderPayNum, double balanceNum, boolean isVisible) {
        super(context);

        setPopupGravity(Gravity.BOTTOM);

        binding.setUseBalance(isVisible);
        binding.setZfbSelect(false);
        binding.setYeSelect(false);
        binding.setWxSelect(false);
        binding.setOrderPayNum(0.00);
        binding.setBalanceNum(0.00);
        binding.setOrderPayNum(orderPayNum);
        binding.setBalanceNum(balanceNum);
        // Initial choice, for an order of 100 with balance allowed: a balance of 30 selects both
        // balance and zfb; a balance of 150 selects balance alone. A zero balance, or balance not
        // allowed, selects zfb alone.
        if (binding.getUseBalance() && binding.getBalanceNum()>0) {
            binding.setYeSelect(true);
            if (binding.getBalanceNum() < binding.getOrderPayNum()) {
                //余额小于订单钱
                binding.setZfbSelect(true);
            }
        } else {
            binding.setZfbSelect(true);
        }


        binding.yeFlag.setOnClickListener(view -> {
            // When the balance covers the whole order, balance is the only method: the others are
            // cleared and it stays selected. Otherwise it toggles on and off and can be combined
            // with zfb or WeChat.
            if (binding.getOrderPayNum() <= binding.getBalanceNum()) {
                //余额可支付订单全部金额  则只能使用余额付款
                binding.setWxSelect(false);
                binding.setZfbSelect(false);
                if (binding.getYeSelect()) {
                    return;
                }
                binding.setYeSelect(true);
            } else {
                binding.setYeSelect(!binding.getYeSelect());
            }
        });
        binding.zfbFlag.setOnClickListener(view -> {
            // zfb and WeChat exclude each other. Choosing one also clears balance when balance
            // alone could have paid the full order.
            if (binding.getZfbSelect()) {
                return;
            }
            binding.setZfbSelect(!binding.getZfbSelect());
            binding.setWxSelect(false);
            if (binding.getOrderPayNum() <= binding.getBalanceNum() && binding.getUseBalance()) {
                binding.setYeSelect(false);
            }

        });
        binding.wxFlag.setOnClickListener(view -> {
            // Tapping WeChat when it is already selected does nothing.
            if (binding.getWxSelect()) {
                return;
            }
            binding.setWxSelect(!binding.getWxSelect());
            binding.setZfbSelect(false);
            if (binding.getOrderPayNum() <= binding.getBalanceNum() && binding.getUseBalance()) {
                binding.setYeSelect(false);
            }
        });

        binding.surePayTv.setOnClickListener(view -> {
            // zfb is checked before WeChat. The boolean passed on says whether balance is also
            // selected, meaning a combined payment.
            if (binding.getZfbSelect()) {
                listener.onZfbPay(binding.getYeSelect());
            } else if (binding.getWxSelect()) {
                // The WeChat handoff happens only after WXPayManager reports support; otherwise a
                // toast is shown.
                if (!WXPayManager.getInstance(MyApplication.myApplication).isSupport()) {
                    ToastUtils.showShort("您还没有安装微信或微信版本过低");
                } else {
                    listener.onWxPay(binding.getYeSelect());
                }
            } else {
                // Balance-only payment needs balance to be allowed, selected and at least the
                // order amount. An order of 100 with a balance of 30 gives the
                // insufficient-balance toast.
                if (binding.getUseBalance() && binding.getYeSelect()) {
                    if (binding.getBalanceNum() >= binding.getOrderPayNum()) {
                        listener.onBalancePay();
                    } else {
                        ToastUtils.showShort("钱包可用余额不足");
                    }
                } else {
                    ToastUtils.showShort("请选择支付方式");
                }
            }
        });
        // The close icon only notifies the listener and does not dismiss the popup itself.
        binding.closeImg.setOnClickListener(view -> listener.onCancel());
    }

    /**
     * Callbacks for each outcome of the popup. The pay callbacks carry whether balance was
     * combined with that method.
     */
    public interface OnSelectPayTypeListener {
        void onCancel();

        void onBalancePay();

        void onZfbPay(boolean isSelect);

        void onWxPay(boolean isSelect);
    }
}
