/*
 * Shows a bottom popup with a payment cost breakdown (rent, deposit, deposit deducted, deposit
 * still owed, energy charge, coupons and total), and lets the user pay only after ticking the
 * agreement checkbox. It is filled through one of two setData overloads. One takes a scooter
 * detail plus fee amounts in hundredths; the other takes an installment response and shows its
 * first entry. Both write formatted strings into the data binding and finish with
 * setData(CostDetailsBean), which decides which deposit rows are visible. Pay, coupon and checkbox
 * taps go to the listener set through setOnBtnClickListener.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.DialogCostDetailViewBinding;
import com.weldalix.batterystation.android.rentcar.entity.CostDetailsBean;
import com.weldalix.batterystation.android.rentcar.entity.RentFeeInstallmentBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StagingInfoResp;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CostDetailsDialog extends BasePopupWindow implements View.OnClickListener{
    /**
     * Assigned only in onCreateContentView; the constructor uses it right after super(context), so
     * it relies on the base class having created the content view by then.
     */
    private DialogCostDetailViewBinding binding;
    /**
     * Last installment response passed to setData, kept even when it then fails the checks there;
     * returned by getStagingInfoResp.
     */
    private StagingInfoResp stagingInfoResp;
    private OnSelectClickListener listener;

    public CostDetailsDialog(Context context) {
        super(context);
        setOutSideTouchable(false);
        // A tap outside the popup dismisses it.
        setOutSideDismiss(true);
        setPopupGravity(Gravity.BOTTOM);
        // Starts unticked with no coupons, so paying is blocked until the user ticks the box or a
        // caller or the installment setData sets the flag.
        binding.setIsReadContract(false);
        binding.setCouponCount(0);
        // The close icon dismisses at once, with no fade.
        findViewById(R.id.closeIv).setOnClickListener(v -> dismissWithOutAnimate());
        // Toggles the binding's read flag and reports the new state; this flag is what the pay
        // button checks.
        binding.readButtonCheck.setOnClickListener(v -> {
            binding.setIsReadContract(!binding.getIsReadContract());
            if (null != listener)
                listener.isRead(binding.getIsReadContract());
        });
        binding.payOrderSureTv.setOnClickListener(v -> {
            // Without the agreement ticked, a short toast is shown and toPay is never called.
            if (!binding.getIsReadContract()) {
                ToastUtils.showShort("请勾选协议");
                return;
            }
            if (null != listener)
                listener.toPay();
        });
        // Opens the agreement page in PromoteWebActivity. A scooter that reports a signed protocol
        // gets the rental agreement page; a missing or unsigned scooter detail gets the rental
        // services page.
        binding.payOrderSureContract.setOnClickListener(v -> {
            getContext().startActivity(PromoteWebActivity.getIntents(getContext(),
                    false,
                    -1,
                    binding.getScooterDetailResp() == null ? "https://h5.rental.example/rentalScooter/H5/index.html#/rentalServices" : binding.getScooterDetailResp().isSignedProtocol() ? "https://h5.rental.example/rentalScooter/H5/index.html#/rentAgreement" : "https://h5.rental.example/rentalScooter/H5/index.html#/rentalServices",
                    "",
                    null,
                    null
            ));
        });
        // Both coupon views route through onClick, which sends them to selectCoupons.
        binding.couponCountTv.setOnClickListener(this);
        binding.couponSizeTv.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.dialog_cost_detail_view);
        binding = DataBindingUtil.bind(view);
        return binding.getRoot();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultAlphaAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultAlphaAnimation(false);
    }
    /**
     * Fees are in hundredths and are divided by 100 before formatting, e.g. rentFee 12345 becomes
     * 123.45 passed to StringUtil.numToEndTwo. Shows the pay button and the row container that the
     * installment overload hides, and returns this for chaining.
     */
    public CostDetailsDialog setData(ScooterDetailResp data, boolean isFree, double rentFee, double needPayFee, double depositFee, double deductDepositFee, boolean isOverDeposit,double eleChargePerFee) {
        binding.setNeedPayBtn(true);
        binding.setEnergyCharge(eleChargePerFee);
        binding.linearLayout.setVisibility(View.VISIBLE);
        binding.setScooterDetailResp(data);
        binding.payOrderSureContract.setText(data.isSignedProtocol()?"《速骑电动车租赁服务协议》":"《电动车租赁服务协议》");
        // Price plan 2 prefixes the rent text with the first-period label, and the deposit text
        // too when depositPayMode is also 2; otherwise the label is null and nothing is prefixed.
        binding.setNumString(data.getPricePlan()==2?"第1期":null);
        binding.setRentExpenseNum(new StringBuilder().append(data.getPricePlan()==2?binding.getNumString():"").append(StringUtil.numToEndTwo(rentFee / 100)).append("元").toString());
        binding.setDepositExpenseNum(new StringBuilder().append(data.getDepositPayMode()==2&&binding.getNumString()!=null?binding.getNumString():"").append(StringUtil.numToEndTwo(depositFee / 100)).append("元").toString());
        // The deducted amount is capped at the deposit: deposit 50000 with deduction 80000 shows
        // minus 500.00.
        binding.setHaveDepositNum(new StringBuilder().append("-").append(StringUtil.numToEndTwo(deductDepositFee >= depositFee?depositFee / 100:deductDepositFee / 100)).append("元").toString());
        // Deposit still owed is deposit minus deduction, e.g. 50000 minus 20000 gives 300.00; a
        // deduction larger than the deposit gives the fixed zero text instead of a negative
        // amount.
        binding.setPayDepositNum(deductDepositFee > depositFee ? "0.00元" : new StringBuilder().append(StringUtil.numToEndTwo((depositFee - deductDepositFee) / 100)).append("元").toString());
        binding.setPayNumNum(StringUtil.numToEndTwo(needPayFee / 100));
        // Neither flag is set for a free order, a zero deposit or a false isOverDeposit; the first
        // flag also needs a positive deduction.
        setData(new CostDetailsBean(!isFree && deductDepositFee > 0 && depositFee > 0 && isOverDeposit, !isFree && depositFee > 0 && isOverDeposit));
        initEnergyCharge(eleChargePerFee);
        return this;
    }
    /**
     * Hides both energy charge views only when the charge is exactly zero.
     */
    private void initEnergyCharge(double energyCharge){
        binding.energyCharge.setVisibility(energyCharge==0?View.GONE:View.VISIBLE);
        binding.energyChargeNumTv.setVisibility(energyCharge==0?View.GONE:View.VISIBLE);
    }
    public StagingInfoResp getStagingInfoResp() {
        return stagingInfoResp;
    }

    /**
     * Hides the row container and marks the agreement read. Null data or an empty installment list
     * shows an error toast and returns with those two changes already made; a null first entry
     * returns silently.
     */
    public CostDetailsDialog setData(StagingInfoResp data) {
        stagingInfoResp = data;
        binding.linearLayout.setVisibility(View.GONE);
        binding.setIsReadContract(true);
        if (null == data || data.getInstallmentList().size() <= 0) {
            ToastUtils.showShort("数据异常");
            return this;
        }

        RentFeeInstallmentBean installmentBean = data.getInstallmentList().get(0);
        if (null == installmentBean) {
            return this;
        }
        // The first installment's package fee is shown as the energy charge and, through
        // initEnergyCharge, decides whether those rows show.
        binding.setEnergyCharge(installmentBean.getPackageFee());
        binding.setNeedPayBtn(true);
        binding.setNumString(new StringBuilder().append("第").append(installmentBean.getItemNum()).append("期").toString());
        binding.setRentExpenseNum(new StringBuilder().append(binding.getNumString()).append(StringUtil.numToEndTwo(installmentBean.getRentFee() / (double) 100)).append("元").toString());
        binding.setDepositExpenseNum(new StringBuilder().append(binding.getNumString()).append(StringUtil.numToEndTwo(installmentBean.getDepositFee() / (double) 100)).append("元").toString());
        binding.setHaveDepositNum(new StringBuilder().append("-").append(StringUtil.numToEndTwo((installmentBean.getDeductDepositFee() >= installmentBean.getDepositFee() ? installmentBean.getDepositFee() : installmentBean.getDeductDepositFee()) / (double) 100)).append("元").toString());
        binding.setPayDepositNum(installmentBean.getDeductDepositFee() > installmentBean.getDepositFee() ? "0.00元" : new StringBuilder().append(StringUtil.numToEndTwo((installmentBean.getDepositFee() - installmentBean.getDeductDepositFee()) / (double) 100)).append("元").toString());
        // The total comes from the response, not from the installment entry.
        binding.setPayNumNum(StringUtil.numToEndTwo(data.getNeedPayFee() / (double) 100));
        // Unlike the other overload, these flags ignore free orders and over-deposit state: a
        // positive deposit alone sets the second, and a positive deduction as well sets the first.
        setData(new CostDetailsBean(installmentBean.getDeductDepositFee() > 0 && installmentBean.getDepositFee() > 0, installmentBean.getDepositFee() > 0));
        initEnergyCharge(binding.getEnergyCharge());
        return this;
    }

    /**
     * 设置同意租赁协议
     */
    public CostDetailsDialog setIsReadContract(boolean isReadContract) {
        binding.setIsReadContract(isReadContract);
        return this;
    }

    /**
     * 设置优惠券信息
     */
    public CostDetailsDialog setCouponAmount(Double couponAmount,int couponCount) {
        // Shows the coupon label and both views that open coupon selection.
        binding.setCouponCount(couponCount);
        binding.setCouponAmount(couponAmount);
        binding.couponTv.setVisibility(View.VISIBLE);
        binding.couponSizeTv.setVisibility(View.VISIBLE);
        binding.couponCountTv.setVisibility(View.VISIBLE);
        return this;
    }

    public CostDetailsDialog setData(CostDetailsBean bean) {
        // A null bean is replaced by a default one so the getters below can be read.
        if (bean == null) bean = new CostDetailsBean();
        binding.setData(bean);
        binding.payDepositNumTv.setVisibility(binding.getData().isShowDepositView() ? View.VISIBLE : View.GONE);
        binding.payDepositTv.setVisibility(binding.getData().isShowDepositView() ? View.VISIBLE : View.GONE);
        binding.depositExpenseTv.setVisibility(binding.getData().isShowDepositView() ? View.VISIBLE : View.GONE);
        binding.depositExpenseNumTv.setVisibility(binding.getData().isShowDepositView() ? View.VISIBLE : View.GONE);
        binding.payDepositTv.setVisibility(binding.getData().isShowDepositView() ? View.VISIBLE : View.GONE);
        binding.payDepositNumTv.setVisibility(binding.getData().isShowDepositView() ? View.VISIBLE : View.GONE);
        // The deducted-deposit row needs both flags from the bean.
        binding.haveDepositTv.setVisibility(binding.getData().isShowHaveDepositView() && (binding.getData().isShowDepositView()) ? View.VISIBLE : View.GONE);
        binding.haveDepositNumTv.setVisibility(binding.getData().isShowHaveDepositView() && (binding.getData().isShowDepositView()) ? View.VISIBLE : View.GONE);
        // These two lines override the pay-deposit settings made above, so the amount still owed
        // shows exactly when the deducted row does.
        binding.payDepositTv.setVisibility(binding.haveDepositTv.getVisibility());
        binding.payDepositNumTv.setVisibility(binding.payDepositTv.getVisibility());
        return this;
    }

    public CostDetailsDialog setOnBtnClickListener(OnSelectClickListener listener) {
        this.listener = listener;
        return this;
    }
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Scrolls the content back to the top each time the dialog is shown.
        binding.nsv.scrollTo(0,0);
    }
    @Override
    public void onClick(View v) {
        // Only the two coupon views use this handler; any other id does nothing.
        switch (v.getId()) {
            case R.id.couponCountTv:
            case R.id.couponSizeTv:
                {
                if (null != listener) {
                    listener.selectCoupons();
                }
                break;
            }
        }
    }

    /**
     * Callbacks for the pay button, the coupon views and agreement checkbox changes; none fires
     * when no listener is set.
     */
    public interface OnSelectClickListener {
        void toPay();

        void selectCoupons();

        void isRead(boolean isRead);
    }
}
