/*
 * Bottom popup for choosing a product specification and a quantity before purchase. setData fills
 * a one-entry voltage list and the specification list, and it restores any earlier choice. Tapping
 * a specification moves the selection flag to that item and stores it in the binding, which the
 * quantity buttons and the confirm button then read. Confirming hands the specification, the
 * voltage value and the count to OnSelectListener. The constructor body reads binding, so it
 * relies on onCreateContentView having run inside super(context). setData must come after
 * construction because it uses both adapters.
 */
package com.weldalix.batterystation.android.sellCar.weight;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.DialogSelectGoodsTypeViewBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.sellCar.entity.ProductDetailResp;
import com.weldalix.batterystation.android.sellCar.entity.SpecificationsBean;
import com.weldalix.batterystation.android.sellCar.entity.VoltageTypeBean;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import razerdp.basepopup.BasePopupWindow;

public class SelectGoodsTypeDialog extends BasePopupWindow {


    private DialogSelectGoodsTypeViewBinding binding;
    private OnSelectListener listener;
    private SingleDataBindingNoPUseAdapter<SpecificationsBean> specificationAdapter;
    private SingleDataBindingNoPUseAdapter voltageAdapter;

    public SelectGoodsTypeDialog(Context context) {
        super(context);
        setOutSideTouchable(false);
        setPopupGravity(Gravity.BOTTOM);

        findViewById(R.id.closeIv).setOnClickListener(v->{
            //关闭
            dismissWithOutAnimate();
        });


        // The adapters are created here, so they exist before any setData call reaches replaceData
        // on them.
        initVoltageRv();
        initGoodsTypeRv();

        findViewById(R.id.sureBtn).setOnClickListener(v->{
            if(binding.getData()==null){
                ToastUtils.showShort("请选择商品规格");
                return;
            }
            if(listener!=null){
                // A missing voltage type is sent as 0. The dialog closes only when a listener is
                // registered.
                listener.onSelectData(binding.getData(),binding.getVoltageTypeBean()==null?0:binding.getVoltageTypeBean().getName(),binding.getNumCount());
                dismiss();
            }
        });

        // The quantity starts at 1; setData may overwrite it with the caller's count.
        binding.setNumCount(1);


        binding.subtract.setOnClickListener(v->{
            if(binding.getData()==null){
                ToastUtils.showShort("请选择商品规格");
                return;
            }
            // The decrement stops at 1, so this button never takes the count below one.
            if(binding.getNumCount()>1){
                binding.setNumCount(binding.getNumCount()-1);
            }
        });
        binding.add.setOnClickListener(v->{
            if(binding.getData()==null){
                ToastUtils.showShort("请选择商品规格");
                return;
            }

            // The quantity is capped at 10 per purchase; at 10, a tap only shows a toast.
            if(binding.getNumCount()>=10){
                ToastUtils.showShort("一次最多购买十辆车");
                return;
            }

            binding.setNumCount(binding.getNumCount()+1);
        });
    }

    /**
     * 规格 条目
     */
    private void initGoodsTypeRv(){
        binding.specificationGoodsRv.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        binding.specificationGoodsRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 10dp of space below each specification row.
                outRect.bottom = DensityUtil.dp2px(10);
            }
        });
        specificationAdapter = new SingleDataBindingNoPUseAdapter<SpecificationsBean>(R.layout.item_specification_type_view);
        specificationAdapter.setOnItemClickListener((a,v,p)->{
            // Ignores taps when the adapter reports its data list as empty.
            if(!StringUtil.isNotEmpty(a.getData())){
                return;
            }
            if(binding.getData()!=null){
                //如果之前选过
                SpecificationsBean selectData = (SpecificationsBean) a.getData().stream().filter(new Predicate<SpecificationsBean>() {
                    @Override
                    public boolean test(SpecificationsBean i) {
                        return i.getInstallmentPlanId()==binding.getData().getInstallmentPlanId();
                    }
                }).findFirst().orElse(null);
                if(selectData!=null){
                    selectData.setSelect(false);
                }
            }

            // The tapped item becomes the binding's selection, which the quantity buttons and the
            // confirm button require.
            SpecificationsBean clickData = (SpecificationsBean) a.getData().get(p);
            clickData.setSelect(true);
            binding.setData(clickData);
        });

        binding.specificationGoodsRv.setAdapter(specificationAdapter);
    }


    private void initVoltageRv() {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.voltageRv.setLayoutManager(flexboxLayoutManager);
        binding.voltageRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.bottom = DensityUtil.dp2px(10);
                // The left inset spaces the voltage items apart within each wrapped flex row.
                outRect.left = DensityUtil.dp2px(10);
            }
        });
        voltageAdapter = new SingleDataBindingNoPUseAdapter<VoltageTypeBean>(R.layout.item_voltage_type_view);


        binding.voltageRv.setAdapter(voltageAdapter);
    }

    @Override
    public View onCreateContentView() {
        binding = DataBindingUtil.bind(createPopupById(R.layout.dialog_select_goods_type_view));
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
     * Returns this without changes when data is null, leaving the previous lists in place.
     */
    public SelectGoodsTypeDialog setData(ProductDetailResp data, SpecificationsBean selectGoods, int count) {
        if(data==null){
            return this;
        }

        List<SpecificationsBean> productList = data.getSpecifications();

        List<VoltageTypeBean> voltageTypeList = new ArrayList<>();
        // The voltage list always holds one entry built from the product's battery type, and the
        // binding's voltage value is set to that entry.
        voltageTypeList.add(new VoltageTypeBean(true,data.getBatteryType()));
        binding.setVoltageTypeBean(voltageTypeList.get(0));
        voltageAdapter.replaceData(voltageTypeList);

        binding.setData(selectGoods);
        // With no preselected specification, the count is reset to 1; otherwise the caller's count
        // is restored.
        binding.setNumCount(binding.getData() == null?1:count);
        binding.setProductDetailResp(data);
        //赋值
        for (SpecificationsBean p:productList){
            // The flag is rewritten on every entry, so only items whose installmentPlanId matches
            // the restored selection stay selected. This clears flags left over from earlier use
            // of the same beans.
            if(binding.getData()!=null&&p.getInstallmentPlanId()==binding.getData().getInstallmentPlanId()){
                p.setSelect(true);
            }else {
                p.setSelect(false);
            }
        }

        specificationAdapter.replaceData(productList);
        return this;
    }

    public SelectGoodsTypeDialog setOnSelectListener(OnSelectListener lis){
        this.listener = lis;
        return this;
    }


    public interface OnSelectListener{
        /**
         * 选择
         */
        void onSelectData(SpecificationsBean data, int voltageType, int numCount);



    }
}
