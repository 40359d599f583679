/*
 * Shows a bottom popup where the user picks how to pay an order: balance alone, one external
 * channel alone, or balance plus one channel. The constructor sets the binding flags from the
 * order amount and the balance, and sets a default choice. Each option's click handler then keeps
 * the flags consistent. The confirm button reads the flags and passes the choice to the listener.
 * That listener must be set through setOnSelectPayTypeListener before any tap, because the
 * handlers call it without a null check.
 */
package com.weldalix.batterystation.android.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.PopupBatterySelectPayTypeDialogBinding;
import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.util.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class BatterySelectPayTypePopup extends BasePopupWindow {


    /**
     * Assigned in onCreateContentView and read straight after super(context), so it must be bound
     * by then; its variables hold the whole selection state.
     */
    private PopupBatterySelectPayTypeDialogBinding binding;
    private OnSelectPayTypeListener listener;

    public BatterySelectPayTypePopup(Context context, double orderPayNum, double balanceNum, boolean useBalance, boolean canUseYsf) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        // Outside taps and the back key are ignored, so only the listener decides when the popup
        // closes.
        setOutSideDismiss(false);
        setBackPressEnable(false);

        binding.setUseBalance(useBalance);
        binding.setZfbSelect(false);
        binding.setYeSelect(false);
        binding.setWxSelect(false);
        binding.setYsfSelect(false);
        binding.setCanUseYsf(canUseYsf);
        binding.setOrderPayNum(0d);
        binding.setBalanceNum(0d);
        // Amounts are stored before the default selection below, which compares them.
        binding.setOrderPayNum(orderPayNum);
        binding.setBalanceNum(balanceNum);

        // E.g. balance 5 and order 8 selects balance plus the first channel for the rest, while
        // balance 10 and order 8 selects balance alone; no usable balance falls back to the first
        // channel.
        if (binding.getUseBalance() && binding.getBalanceNum() > 0) {
            binding.setYeSelect(true);
            if (binding.getBalanceNum() < binding.getOrderPayNum()) {
                binding.setZfbSelect(true);
            }
        } else {
            binding.setZfbSelect(true);
        }
        binding.yeFlag.setOnClickListener(view -> {
            // A balance that covers the order is an exclusive choice that tapping again keeps
            // selected; a smaller balance just toggles as a partial payment.
            if (binding.getOrderPayNum() <= binding.getBalanceNum()) {
                binding.setWxSelect(false);
                binding.setZfbSelect(false);
                binding.setYsfSelect(false);
                if (binding.getYeSelect()) {
                    return;
                }
                binding.setYeSelect(true);
            } else {
                binding.setYeSelect(!binding.getYeSelect());
            }
        });
        binding.zfbFlag.setOnClickListener(view -> {
            // An already selected channel can't be deselected by tapping it again.
            if (binding.getZfbSelect()) {
                return;
            }
            binding.setZfbSelect(!binding.getZfbSelect());
            binding.setWxSelect(false);
            binding.setYsfSelect(false);
            // Balance is cleared only when it could pay the whole order alone; a partial balance
            // stays combined with the new channel.
            if (binding.getOrderPayNum() <= binding.getBalanceNum() && binding.getUseBalance()) {
                binding.setYeSelect(false);
            }
        });
        binding.wxFlag.setOnClickListener(view -> {
            if (binding.getWxSelect()) {
                return;
            }
            binding.setWxSelect(!binding.getWxSelect());
            binding.setZfbSelect(false);
            binding.setYsfSelect(false);
            if (binding.getOrderPayNum() <= binding.getBalanceNum() && binding.getUseBalance()) {
                binding.setYeSelect(false);
            }
        });
        binding.uppayPanel.setOnClickListener(view -> {
            if (binding.getYsfSelect()) {
                return;
            }
            binding.setYsfSelect(!binding.getYsfSelect());
            binding.setZfbSelect(false);
            binding.setWxSelect(false);
            if (binding.getOrderPayNum() <= binding.getBalanceNum() && binding.getUseBalance()) {
                binding.setYeSelect(false);
            }
        });
        // Checked in order: first channel, WeChat, the third channel, then balance alone; each
        // channel callback is told whether balance is also checked.
        binding.surePayTv.setOnClickListener(view -> {
            if (binding.getZfbSelect()) {
                listener.onZfbPay(binding.getYeSelect(), this);
            } else if (binding.getWxSelect()) {
                // Without usable WeChat support only a toast is shown and the popup stays open.
                if (WXPayManager.getInstance(MyApplication.myApplication).isSupport()) {
                    listener.onWxPay(binding.getYeSelect(), this);
                } else {
                    ToastUtils.showShort("您还没有安装微信或微信版本过低");
                }
            } else if (binding.getYsfSelect()) {
                listener.onYsfPay(binding.getYeSelect(), this);
            } else {
                // Balance alone must cover the full order, e.g. balance 5 against order 8 shows
                // the shortfall toast.
                if (binding.getUseBalance() && binding.getYeSelect()) {
                    if (binding.getBalanceNum() >= binding.getOrderPayNum()) {
                        listener.onBalancePay(this);
                    } else {
                        ToastUtils.showShort("钱包可用余额不足");
                    }
                } else {
                    ToastUtils.showShort("请选择支付方式");
                }
            }
        });
        // The popup doesn't dismiss itself here; the listener gets the popup to close it.
        binding.closeImg.setOnClickListener(view -> listener.onCancel(this));
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The dismiss animation runs the same vertical translate in reverse.
        return getTranslateVerticalAnimation(1, 0, 150);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 150);
    }

    @Override
    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.popup_battery_select_pay_type_dialog);
        binding = DataBindingUtil.bind(contentView);

        return binding.getRoot();
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();

    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public BatterySelectPayTypePopup setOnSelectPayTypeListener(OnSelectPayTypeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * isChecked tells whether balance is also selected; every callback receives the popup so the
     * caller can dismiss it.
     */
    public interface OnSelectPayTypeListener {
        void onCancel(BasePopupWindow basePopupWindow);

        void onZfbPay(boolean isChecked, BasePopupWindow basePopupWindow);

        void onWxPay(boolean isChecked, BasePopupWindow basePopupWindow);

        void onYsfPay(boolean isChecked, BasePopupWindow basePopupWindow);

        void onBalancePay(BasePopupWindow basePopupWindow);
    }
}
