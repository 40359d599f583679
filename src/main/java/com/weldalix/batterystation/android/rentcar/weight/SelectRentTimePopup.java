/*
 * Bottom popup where the user picks one rental type from a two-column grid and a quantity, then
 * confirms to pass both to the OnSelectRentTimeListener set through setOnSelectRentTimeListener.
 * The chosen type lives in selectBean and the quantity in the binding's numCount. Item clicks,
 * setListData, showPopupWindow and initDefaultData write these, and the confirm button reads them.
 * showPopupWindow(num, data, list, detail) shows the popup, then binds the chosen type and marks
 * the matching list entry.
 */
package com.weldalix.batterystation.android.rentcar.weight;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.PopupSelectRentTimeViewBinding;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.entity.RentalTypeBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.util.DensityUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择租赁类型
 */
public class SelectRentTimePopup extends BasePopupWindow {
    private final SingleDataBindingNoPUseAdapter adapter;
    private PopupSelectRentTimeViewBinding binding;
    private OnSelectRentTimeListener listener;
    private View popupView;
    private OnSelectRentTimeListener selectRentTimeListener;
    private RentalTypeBean selectBean;


    public SelectRentTimePopup(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        // binding is already set here because onCreateContentView runs inside super(context), and
        // the field has no initializer that would reset it afterwards.
        binding.popSRRv.setLayoutManager(layoutManager);
        binding.popSRRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 7.5dp on each side of every cell gives 15dp between the two columns.
                outRect.left = DensityUtil.dp2px(getContext(), 7.5f);
                outRect.right = DensityUtil.dp2px(getContext(), 7.5f);
            }
        });
        adapter = new SingleDataBindingNoPUseAdapter<>(R.layout.item_select_rent_time_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With a single entry there is nothing else to pick, so clicks are ignored and its
                // selection stands.
                if (adapter.getData().size() == 1) {
                    return;
                }
                for (int i = 0; i < adapter.getData().size(); i++) {
                    RentalTypeBean itemBean = (RentalTypeBean) adapter.getData().get(i);
                    if (i == position) {
                        // Tapping the entry that is already chosen does nothing, so the quantity
                        // is not reset.
                        if (itemBean.isSelect()) {
                            return;
                        }
                        // Switching to another rental type resets the quantity to 1 before the new
                        // entry is bound.
                        binding.setNumCount(1);
                        itemBean.setSelect(!itemBean.isSelect());
                        if (itemBean.isSelect()) {
                            selectBean = itemBean;
                            binding.popSRAddBtn.setEnabled(true);
                            binding.setData(itemBean);
                        } else {
                            binding.popSRAddBtn.setEnabled(false);
                            selectBean = null;
                        }
                    } else {
                        // Other entries are cleared, so a single entry stays marked.
                        itemBean.setSelect(false);
                    }
                }
            }
        });
        binding.popSRRv.setAdapter(adapter);

        binding.popSRClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.setNumCount(1);
        binding.popSRSubtractTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity never drops below 1.
                if (binding.getNumCount() > 1) {
                    binding.setNumCount(binding.getNumCount() - 1);
                }
            }
        });
        binding.popSRAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.setNumCount(binding.getNumCount() + 1);
            }
        });

        binding.popSRAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming needs a chosen type; without one a toast asks the user to pick a
                // rental type and the popup stays open.
                if (selectBean == null) {
                    Toast.makeText(getContext(), "请选择租赁类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The listener is optional; after a valid confirm the popup closes whether or not
                // one is set.
                if (selectRentTimeListener != null) {
                    selectRentTimeListener.onSelectData(selectBean, binding.getNumCount());
                }
                dismiss();
            }
        });
    }

    public void setListData(List<RentalTypeBean> data) {
        // A one-item list is preselected, since item clicks are ignored when only one entry
        // exists; data must be non-null.
        if (data.size() == 1) {
            data.get(0).setSelect(true);
            selectBean = data.get(0);
        }
        adapter.setNewData(data);
    }


    @Override
    public View onCreateContentView() {
        popupView = createPopupById(R.layout.popup_select_rent_time_view);
        binding = DataBindingUtil.bind(popupView);
        return binding.getRoot();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0.0f, 1.0f, 500);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1.0f, 0.0f, 500);
    }

    public void setOnSelectRentTimeListener(OnSelectRentTimeListener listener) {
        this.selectRentTimeListener = listener;
    }

    public interface OnSelectRentTimeListener {
        public void onSelectData(RentalTypeBean data, int num);
    }

    public void showPopupWindow(int num,RentalTypeBean data, List<RentalTypeBean> listData, ScooterDetailResp scooterDetailResp) {
        showPopupWindow();
        binding.setScooterDetailResp(scooterDetailResp);
        // A caller-supplied choice wins: it becomes selectBean and the quantity is set to num.
        if (data != null) {
            selectBean = data;
            binding.setData(data);
            binding.popSRAddBtn.setEnabled(true);
            binding.setNumCount(num);
        } else {
            // Without a supplied choice, the first show selects the first entry with quantity num,
            // while later shows reuse the earlier selectBean and its current quantity. listData
            // must be non-null, since its size is read on every path.
            if (listData.size() > 0) {
                if (selectBean == null) {
                    initDefaultData(num,listData);
                }else {
                    data = selectBean;
                }
            }
        }
        adapter.setNewData(listData);
        if (data == null||listData.size()<=0){
            return;
        }
        boolean isFinish = false;
        for (int i = 0; i < adapter.getData().size(); i++) {
            RentalTypeBean bean = (RentalTypeBean) adapter.getData().get(i);
            // An entry counts as the chosen one when unit, cycle, amount and type all agree, so a
            // choice kept from an earlier list is marked in a reloaded one.
            if (bean.getUnit() == data.getUnit() && bean.getCycle() == data.getCycle() && bean.getAmount() == data.getAmount() && bean.getType() == data.getType()) {
                isFinish = true;
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
        if (isFinish){
            return;
        }
        // No entry matched, for example because the previous choice is gone from a reloaded list,
        // so the first entry becomes the choice with quantity num.
        initDefaultData(num,listData);
    }

    private void initDefaultData(int num,List<RentalTypeBean> listData) {
        // Requires a non-empty list; only index 0 is marked here, and other flags are left as they
        // are.
        listData.get(0).setSelect(true);
        selectBean = listData.get(0);
        binding.setData(selectBean);
        binding.popSRAddBtn.setEnabled(true);
        binding.setNumCount(num);
    }
}
