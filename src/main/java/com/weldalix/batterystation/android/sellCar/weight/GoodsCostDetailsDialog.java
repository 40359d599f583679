/*
 * Bottom popup that shows a cost breakdown and a pay button gated by an agreement check. Callers
 * fill it through one of the setData overloads, which all lead into setEndData to turn amounts in
 * hundredths into displayed strings. A listener registered with setOnBtnClickListener learns of
 * agreement toggles and pay taps. The read-agreement flag lives in the binding and starts false,
 * and only the pay button checks it.
 */
package com.weldalix.batterystation.android.sellCar.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.DialogGoodsCostDetailViewBinding;
import com.weldalix.batterystation.android.rentcar.entity.InstallmentDetailsBean;
import com.weldalix.batterystation.android.rentcar.entity.RentFeeInstallmentBean;
import com.weldalix.batterystation.android.rentcar.entity.StagingInfoResp;
import com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean;
import com.weldalix.batterystation.android.ui.activity.PromoteWebActivity;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class GoodsCostDetailsDialog extends BasePopupWindow {


    private DialogGoodsCostDetailViewBinding binding;
    private OnSelectClickListener lis;



    public GoodsCostDetailsDialog(Context context) {
        super(context);
        setOutSideTouchable(false);
        setOutSideDismiss(true);
        setPopupGravity(Gravity.BOTTOM);

        // Closes the popup at once, skipping the alpha dismiss animation.
        findViewById(R.id.closeIv).setOnClickListener(v->{
            dismissWithOutAnimate();
        });

        binding.setIsReadContract(false);
        binding.readButtonCheck.setOnClickListener(read->{
            // Toggles the flag stored on the binding, then reports the new value so the caller can
            // keep it.
            binding.setIsReadContract(!binding.getIsReadContract());
            if(lis!=null){
                lis.isRead(binding.getIsReadContract());
            }
        });
        binding.payOrderSureTv.setOnClickListener(tv->{
            // Payment is refused with a toast until the agreement flag is true.
            // setData(StagingInfoResp) sets the flag to true up front, so on that path the user
            // can pay without the checkbox.
            if(!binding.getIsReadContract()){
                ToastUtils.showShort("请勾选协议");
                return;
            }

            if(lis!=null){
                lis.toPay();
            }
        });

        binding.payOrderSureContract.setOnClickListener(v->{
            getContext().startActivity(PromoteWebActivity.getIntents(getContext(),
                    false,-1,
                    "https://agreement.example/rentalScooter/H5/index.html#/buyAgreement",
                    "",null,null));
        });
    }


    @Override
    public View onCreateContentView() {
        binding = DataBindingUtil.bind(createPopupById(R.layout.dialog_goods_cost_detail_view));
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
     * 设置参数
     * @param logisticsBool 是否有物流费用
     * @return GoodsCostDetailsDialog
     */
    public GoodsCostDetailsDialog setData(boolean logisticsBool){
        // The label and the amount of the logistics fee are hidden together when no fee applies.
        binding.logisticsFeeTv.setVisibility(logisticsBool?View.VISIBLE:View.GONE);
        binding.logisticsFeeNumTv.setVisibility(logisticsBool?View.VISIBLE:View.GONE);

        return this;
    }

    public void setEndData(int benum,double rentFee, double logisticsFee, boolean showLogisticsFee, int numCount){
        // A benum of 0 means no installment label. Any other value builds a label from the number
        // and prefixes it to the rent amount.
        binding.setNumString(benum == 0?null:"第"+benum+"期");
        // Amounts arrive in hundredths of the unit. For example, rentFee 1999 with numCount 2
        // gives 39.98 before formatting, and a logisticsFee of 500 gives 5.00.
        binding.setRentExpenseNum((benum == 0?"":binding.getNumString())+ StringUtil.numToEndTwo(rentFee*numCount/100.00));
        binding.setLogisticsFee(StringUtil.numToEndTwo(logisticsFee/100.00));
        // The total adds the logistics fee only when it is shown. With the numbers above, it is
        // 44.98 when showLogisticsFee is true and 39.98 otherwise.
        binding.setPayNumNum(showLogisticsFee?
                StringUtil.numToEndTwo((rentFee*numCount+logisticsFee)/100.00):StringUtil.numToEndTwo(rentFee*numCount/100.00));

        setData(showLogisticsFee);
    }

    /**
     * @param isShowReadContract 是否要显示协议选项
     * @param isRead 是否阅读过协议
     */
    public void setIsShowContract(boolean isShowReadContract,boolean isRead){

        binding.setIsReadContract(isRead);
        binding.linearLayout.setVisibility(isShowReadContract?View.VISIBLE:View.GONE);
    }

    public GoodsCostDetailsDialog setOnBtnClickListener(OnSelectClickListener lis){
        this.lis = lis;
        return this;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Scrolls back to the top after showing, so a reused dialog does not open at its previous
        // scroll position.
        binding.nsv.scrollTo(0,0);
    }

    public void setData(SpecificationsBean data, double logisticsFee, boolean showLogisticsFee, int count) {
        // The agreement row is made visible before the null check, so it appears even when no
        // specification is passed.
        binding.linearLayout.setVisibility(View.VISIBLE);
        if(data==null){
            return;
        }
        setEndData(0,data.getAmount(),logisticsFee,showLogisticsFee,count);
    }

    public void setData(InstallmentDetailsBean stageType,double logisticsFee, boolean showLogisticsFee, int count) {
        binding.linearLayout.setVisibility(View.VISIBLE);
        if(stageType==null){
            return;
        }
        // Passing 1 as benum makes the amount carry the installment label for period 1.
        setEndData(1,stageType.getAmount(),logisticsFee,showLogisticsFee,count);
    }

    public GoodsCostDetailsDialog setData(StagingInfoResp payConfig) {
        setIsShowContract(false,true);

        if(payConfig==null|| payConfig.getInstallmentList().size()<=0){
            ToastUtils.showShort("数据异常");
            return this;
        }
        // Only the first installment entry is shown, with no logistics fee and a quantity of 1.
        RentFeeInstallmentBean p = payConfig.getInstallmentList().get(0);
        if(p==null){
            return this;
        }

        setEndData(p.getItemNum(),p.getRentFee(),0,false,1);
        return this;
    }

    public interface OnSelectClickListener{
        /**
         *  是否阅读合同
         */
        void isRead(boolean isRead);

        /**
         * 去支付
         */
        void toPay();
    }
}
